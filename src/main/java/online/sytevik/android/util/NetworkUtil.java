/*
 * Null-safe front for NetworkHelper.isNetworkAvailable.
 */
package online.sytevik.android.util;

import android.content.Context;

import online.sytevik.android.network.NetworkHelper;

/**
 * NetworkUtil
 *
 * Purpose:
 * connectivity check used by NetworkStateReceiver to report "offline" at once when no network
 * callback will fire.
 *
 */

public class NetworkUtil {

    /**
     * NetworkHelper.isNetworkAvailable's check; false when the context is null.
     */
    public static boolean isInternetAvailable(Context context) {
        // The && short-circuits, so a null context returns false without NetworkHelper being
        // called.
        return context != null && NetworkHelper.isNetworkAvailable(context);
    }
}
