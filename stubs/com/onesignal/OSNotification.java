// Stand-in for com.onesignal.OSNotification of the OneSignal push SDK (not served here): a notification
// as handed to OneSignal.NotificationReceivedHandler.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
