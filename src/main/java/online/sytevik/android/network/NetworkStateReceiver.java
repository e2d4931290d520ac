/*
 * Tracks whether an internet-capable network is present through ConnectivityManager callbacks and
 * reports changes to an OnNetworkStateChange listener on the main thread. registerNetworkObservers
 * registers the shared NetworkStateCallback once, guarded by a flag. It uses requestNetwork for
 * Wi-Fi or cellular networks with internet when Utils.hasAndroidNougat() is true, and a plain
 * internet callback otherwise. It also reports false right away if NetworkUtil finds no internet.
 * The callback writes mCurrentConnectionStatus, which getCurrentStatus and sendNetworkStatusUpdate
 * read. unSubscribeNetworkStateChange unregisters the callback and clears the flag, so observers
 * can be registered again.
 */
package online.sytevik.android.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;

import online.sytevik.android.util.NetworkUtil;
import online.sytevik.android.util.Utils;

public class NetworkStateReceiver {
    public final String TAG = NetworkStateReceiver.class.getSimpleName();
    Context context;
    /**
     * Holding the context weakly does not stop it from being garbage-collected. get() can
     * therefore return null once it is gone.
     */
    private WeakReference<Context> contextWeakReference;
    private OnNetworkStateChange onNetworkStateChange;
    private IntentFilter mConnectivityReceiverIntentFilter;
    private NetworkStateCallback mNetworkStateCallback;
    /**
     * Set by registerNetwork and registerNetworkObservers and cleared by
     * unSubscribeNetworkStateChange. It keeps the callback from being registered twice or
     * unregistered when it was never registered.
     */
    private boolean mIsNetworkAppReceiverRegistered = false;
    /**
     * false until the first onAvailable. It is written from the ConnectivityManager callback
     * thread and read from the main thread.
     */
    private boolean mCurrentConnectionStatus;

    public NetworkStateReceiver(Context context, OnNetworkStateChange onNetworkStateChange) {
        this.contextWeakReference = new WeakReference<>(context);

        this.onNetworkStateChange = onNetworkStateChange;
        mConnectivityReceiverIntentFilter = new IntentFilter();
        mConnectivityReceiverIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        mNetworkStateCallback = new NetworkStateCallback();
    }


    /**
     * Sets only the context field; the weak reference, listener and callback are created by the
     * two-argument constructor alone.
     */
    public NetworkStateReceiver(Context context) {
        this.context = context;
    }

    /**
     * registerNetworkCallback only listens for matching networks, whereas requestNetwork also asks
     * the system to bring one up.
     */
    private void registerNetworkCallbackForAndroidL(ConnectivityManager connectivityManager) {
        NetworkRequest.Builder request = new NetworkRequest.Builder();
        request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        connectivityManager.registerNetworkCallback(request.build(), mNetworkStateCallback);
    }

    private void runOnUiThread(Runnable runnable) {
        // Runs the task directly when already on the main thread; otherwise it posts the task to
        // the main looper, so the listener always runs on the main thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public boolean getCurrentStatus() {
        return mCurrentConnectionStatus;
    }

    /**
     * Uses the context passed in rather than the weak reference, and sets the registered flag. A
     * later registerNetworkObservers call then returns early, and unSubscribeNetworkStateChange
     * will unregister this callback. getSystemService(Class) needs API level 23 or later.
     */
    public void registerNetwork(Context context) {
        final NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        connectivityManager.requestNetwork(networkRequest, mNetworkStateCallback);
        mIsNetworkAppReceiverRegistered = true;
    }


    public void registerNetworkObservers() {
        if (mIsNetworkAppReceiverRegistered) {
            return;
        }

        // The flag is set before registering, so a second call returns early even if registration
        // below throws.
        mIsNetworkAppReceiverRegistered = true;
        final ConnectivityManager connectivityManager = (ConnectivityManager) contextWeakReference.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        if (Utils.hasAndroidNougat()) {
            connectivityManager.requestNetwork(networkRequest, mNetworkStateCallback);

        } else {
            registerNetworkCallbackForAndroidL(connectivityManager);

        }
        // Only the offline state is pushed at once. The online state is reported when onAvailable
        // fires.
        if (!NetworkUtil.isInternetAvailable(contextWeakReference.get())) {
            if (onNetworkStateChange != null) {
                onNetworkStateChange.internetAvailableStatus(false);
            }
        }
    }

    public void sendNetworkStatusUpdate() {
        if (onNetworkStateChange != null) {
            onNetworkStateChange.internetAvailableStatus(mCurrentConnectionStatus);
        }
    }

    public void unSubscribeNetworkStateChange() {
        if (!mIsNetworkAppReceiverRegistered) {
            return;
        }

        mIsNetworkAppReceiverRegistered = false;
        // Uses the weakly held context to obtain the service, and therefore needs that context to
        // still be alive.
        final ConnectivityManager connectivityManager = (ConnectivityManager) contextWeakReference.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(mNetworkStateCallback);
            Log.d(TAG, "UNREGISTER RECEIVER");
        }
    }


    public interface OnNetworkStateChange {
        void internetAvailableStatus(boolean isInternetAvailable);
    }

    /**
     * An inner, non-static class, so it writes the outer mCurrentConnectionStatus and uses the
     * outer runOnUiThread.
     */
    public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            // Callbacks arrive on a ConnectivityManager thread, so the listener call is moved to
            // the main thread.
            mCurrentConnectionStatus = true;
            runOnUiThread(() -> sendNetworkStatusUpdate());
        }

        @Override
        public void onLost(Network network) {
            // Losing one network does not mean being offline, so internet access is checked again.
            // Example: Wi-Fi is lost while cellular still has internet; the status stays true and
            // no update is sent.
            mCurrentConnectionStatus = NetworkUtil.isInternetAvailable(contextWeakReference.get());
            Log.e(TAG, "Network onLost: " + network.toString());
            if (!mCurrentConnectionStatus) {
                runOnUiThread(() -> sendNetworkStatusUpdate());
            }
        }
    }
}
