/*
 * Asks the system ConnectivityManager for the active network and reports whether it is connected
 * or about to be; every failure path ends in false, so callers treat doubt as offline.
 */
package online.sytevik.android.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * NetworkHelper
 *
 * Purpose:
 * tells whether the device has a connected network before a request is made or a screen that
 * needs the server is opened.
 *
 */

public class NetworkHelper {

    /**
     * True when the active network is connected (or connecting); false when there is none or the
     * check fails.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getSystemService may return null; the method then falls through to false.
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Connecting counts too, so a network that is still coming up already reports
                // true.
                return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
