/*
 * Keeps a fragment's views enabled only while it is resumed: onResume enables them and onPause
 * disables them through the subclass's setViewsEnabled.
 */
package app.cydatec;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected abstract void setViewsEnabled(boolean enabled);

    public void enableViews() {
        setViewsEnabled(true);
    }

    protected void disableViews() {
        setViewsEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        disableViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        enableViews();
    }
}
