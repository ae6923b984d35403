// Stand-in for com.google.firebase.analytics.FirebaseAnalytics of Firebase Analytics (not served here).
// No analytics server is reached: it keeps the events logged (name and a copy of the parameters, in
// order) in a static list for a run or test to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {
    private static final List<Pair<String, Bundle>> LOGGED_EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        LOGGED_EVENTS.add(Pair.create(name, params == null ? null : new Bundle(params)));
    }

    public static List<Pair<String, Bundle>> getLoggedEvents() {
        return LOGGED_EVENTS;
    }
}
