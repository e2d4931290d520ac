package online.sytevik.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
     * True when the active network is connected; false when there is none, the context is null
     * or the check fails.
     */
    public static boolean isInternetAvailable(Context context) {
        try {
            if (context == null) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
