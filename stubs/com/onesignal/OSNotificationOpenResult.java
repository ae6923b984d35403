// Stand-in for com.onesignal.OSNotificationOpenResult of the OneSignal push SDK (not served here): the
// notification the user opened, as handed to OneSignal.NotificationOpenedHandler.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;

    public OSNotificationOpenResult(OSNotification notification) {
        this.notification = notification;
    }
}
