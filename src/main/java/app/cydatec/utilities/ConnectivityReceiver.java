/*
 * Turns connectivity broadcasts into a LiveData boolean: each onReceive asks ConnectivityManager
 * for the active network, publishes whether it is connected or connecting, and stores the inverse
 * for wasNotConnected.
 */
package app.cydatec.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

public class ConnectivityReceiver extends BroadcastReceiver {
    public MutableLiveData<Boolean> isConnectedLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsConnectedLiveData() {
        return isConnectedLiveData;
    }

    /**
     * False until the first broadcast arrives, so the receiver reports connected before any event.
     */
    private boolean wasNotConnected=false;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network (null) counts as offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        Timber.i("is connected "+isConnected);
        // setValue needs the main thread, which is where onReceive runs by default.
        isConnectedLiveData.setValue(isConnected);
        wasNotConnected = !isConnected;
    }

    public boolean wasNotConnected()
    {
        return wasNotConnected;
    }
}
