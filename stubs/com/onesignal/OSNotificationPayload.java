// Stand-in for com.onesignal.OSNotificationPayload of the OneSignal push SDK (not served here): the
// content of a notification, of which the app reads the custom key/value data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;

    public OSNotificationPayload(JSONObject additionalData) {
        this.additionalData = additionalData;
    }
}
