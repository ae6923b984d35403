// Stand-in for com.onesignal.OneSignal of the OneSignal push SDK (not served here): keeps the setup
// BaseApplication gives it and hands a received or opened notification to the registered handler.
// No push service reaches this machine, so a run or test delivers notifications through
// notificationReceived / notificationOpened.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    private static Context appContext;
    private static String appId;
    private static NotificationReceivedHandler receivedHandler;
    private static NotificationOpenedHandler openedHandler;

    /** The stand-in shows no on-screen alerts, so only the logcat level counts. */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        OneSignal.logCatLevel = logCatLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        log("initWithContext");
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        log("setAppId " + newAppId);
    }

    public static void setNotificationReceivedHandler(NotificationReceivedHandler handler) {
        receivedHandler = handler;
    }

    public static void setNotificationOpenedHandler(NotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** Delivers a notification that arrived; returns false when OneSignal is not set up or no handler is registered. */
    public static boolean notificationReceived(OSNotification notification) {
        log("notification received: " + notification.payload.additionalData);
        if (appContext == null || appId == null || receivedHandler == null) return false;
        receivedHandler.notificationReceived(notification);
        return true;
    }

    /** Delivers a notification the user opened; returns false when OneSignal is not set up or no handler is registered. */
    public static boolean notificationOpened(OSNotificationOpenResult result) {
        log("notification opened: " + result.notification.payload.additionalData);
        if (appContext == null || appId == null || openedHandler == null) return false;
        openedHandler.notificationOpened(result);
        return true;
    }

    private static void log(String message) {
        if (logCatLevel.compareTo(LOG_LEVEL.DEBUG) >= 0) Log.d("OneSignal", message);
    }
}
