/*
 * Lets a pager tell a page when it becomes current or leaves view.
 */
package app.cydatec.views.appIntro.listener;

public interface ViewPagerFragmentLifecycleManager {

    void onResumeFragment();

    void onPauseFragment();
}
