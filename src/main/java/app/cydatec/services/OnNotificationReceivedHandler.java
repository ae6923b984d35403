/*
 * Reads the optional "test" key from each received OneSignal notification's additional data,
 * passes it on with the "showText" action and stores it under TEST_DATA.
 */
package app.cydatec.services;

import app.cydatec.utilities.PrefManager;
import app.cydatec.utilities.Utility;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import timber.log.Timber;

public class OnNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler
{
    // This fires when a notification is received.
    @Override
    public void notificationReceived(OSNotification notification)
    {
        JSONObject data = notification.payload.additionalData;

        if (data != null)
        {
            // Passing null as the fallback makes optString return null when the key is absent, so
            // only payloads carrying "test" go further.
            String test = data.optString("test", null);
            if(test != null)
            {
                Timber.e("ReceivedHandler customkey set with value: " + test);

                Utility.sendMessageToActivity(test, "showText");
                PrefManager.getInstance().setPref(PrefManager.Preference.TEST_DATA, test);
            }
        }
    }
}
