// Stand-in for com.adjust.sdk.Adjust of the Adjust SDK (not served here). No attribution server is
// reached: it keeps what it was told (the config, whether a session is in the foreground, the events
// tracked after onCreate, in order) for a run or test to read.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adjust {
    private static final List<AdjustEvent> TRACKED_EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static AdjustConfig config;
    private static boolean resumed;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    /** Events before onCreate are dropped, as the SDK drops them when it is not started. */
    public static void trackEvent(AdjustEvent event) {
        if (config != null) TRACKED_EVENTS.add(event);
    }

    public static List<AdjustEvent> getTrackedEvents() {
        return TRACKED_EVENTS;
    }

    public static AdjustConfig getConfig() {
        return config;
    }

    public static boolean isResumed() {
        return resumed;
    }
}
