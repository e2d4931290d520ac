/*
 * Wraps a FirebaseAnalytics instance obtained once per object, so callers log named events with a
 * parameter bundle through setLogEvent.
 */
package online.sytevik.android.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * FirebaseAnalytics
 *
 * Purpose:
 * centralized events for firebase analytics.
 *
 */

public class AnalyticsEvents {
    public FirebaseAnalytics mFirebaseAnalytics;

    public AnalyticsEvents(Context context) {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Passes the name and bundle straight to Firebase with no checking or renaming.
     */
    public void setLogEvent(String event_name, Bundle bundle) {
        mFirebaseAnalytics.logEvent(event_name, bundle);
    }
}
