/*
 * Callback contract with one no-argument method that reports that some text was cleared.
 */
package app.cydatec.customviews;

public interface OnTextClearedListener {
    void onTextCleared();
}
