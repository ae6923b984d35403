/*
 * Reports completion: onDone on success, or onFailed with its cause.
 */
package app.cydatec.api;

public interface QuickCallBack {

  void onDone();

  void onFailed(Exception e);

}
