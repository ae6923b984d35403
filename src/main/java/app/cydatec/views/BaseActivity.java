/*
 * Shows a snackbar on network connectivity changes for activities that supply a data binding.
 * onCreate creates a ConnectivityReceiver and observes its LiveData. onResume registers the
 * receiver for connectivity broadcasts and onPause unregisters it, so it only receives broadcasts
 * while the activity is resumed. Losing the connection shows an indefinite snackbar. Regaining it
 * shows a short one, but only when wasNotConnected() is true.
 */
package app.cydatec.views;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.cydatec.InAppUpdatesActivity;
import app.cydatec.R;
import app.cydatec.utilities.ConnectivityReceiver;

import com.google.android.material.snackbar.Snackbar;

import timber.log.Timber;

public abstract class BaseActivity extends InAppUpdatesActivity {
    protected ConnectivityReceiver connectivityReceiver;

    /**
     * Its root view anchors every connectivity snackbar, so it must return a bound, non-null
     * binding whenever the LiveData emits.
     */
    protected abstract ViewDataBinding getBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectivityReceiver = new ConnectivityReceiver();
        // Observing with this activity as owner stops the callbacks once the activity is
        // destroyed.
        connectivityReceiver.getIsConnectedLiveData().observe(this, isConnected -> {
            if (isConnected && connectivityReceiver.wasNotConnected()) {
                showConnectionSnackBar(getBinding(), getString(R.string.connected), Snackbar.LENGTH_SHORT);
            } else if (!isConnected) {
                showConnectionSnackBar(getBinding(), getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.i("onPause");
        // Paired with the registration in onResume; onPause always follows onResume, so the
        // receiver is registered when this runs.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.i("onResume");
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * Makes the snackbar wrap its content and centres it at the bottom. Its params class depends
     * on the layout that holds it, and any other params type keeps the default size and position.
     */
    private void showConnectionSnackBar(ViewDataBinding binding, String message, int length) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, length);
        ViewGroup.LayoutParams layoutParams;
        FrameLayout view = (FrameLayout) snackbar.getView();
        layoutParams = view.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            view.setLayoutParams(layoutParams);
        } else if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            view.setLayoutParams(layoutParams);
        }
        snackbar.show();
    }
}
