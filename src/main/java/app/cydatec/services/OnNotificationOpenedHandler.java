package app.cydatec.services;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

/**
 * Handles taps on OneSignal notifications; the callback takes no action.
 */
public class OnNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler
{
    // This fires when a notification is opened by tapping on it.
    @Override
    public void notificationOpened(OSNotificationOpenResult result)
    {

    }
}
