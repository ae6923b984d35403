/*
 * Callback interface with a single no-argument scrolling notification.
 */
package app.cydatec.views.experienceDetails.listener;

public interface BottomSheetScrollListener{
    void onScrolling();
}
