/*
 * Runs as a started service that polls the server for a live student count and publishes it on an
 * event bus. Each start command stops any earlier loop and fetches once straight away. It then
 * posts a Runnable on a Handler that fetches again every minute, but only while the stored token
 * is non-empty. The Handler is created on the thread that calls startTimer, which for
 * onStartCommand is the main thread, so polling runs on its looper. onDestroy and onTaskRemoved
 * both clear the Handler's queue to end the loop, and binding is not supported.
 */
package online.sytevik.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class LiveStudentsCountService extends Service {
    public int counter = 0;
    private Timer timer;
    private TimerTask timerTask;
    private Context context;
    private Handler handler;

    public LiveStudentsCountService() {
    }

    /**
     * Requests the live-count endpoint. A non-error response whose JSON has a non-null data object
     * holding a non-null live_count is published under key LiveStudentsCount on channel "3". For
     * example, a body {"data":{"live_count":12}} publishes {"LiveStudentsCount":"12"}. Any other
     * shape, an error flag or a parse failure publishes nothing, and exceptions are only printed.
     */
    private void callLiveStudentsCountMethod() {
        try {
            NetworkClientVolley.get(this, "features/live-count", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object result) {
                    if (!isError) {
                        try {
                            if (result != null) {
                                JSONObject res = new JSONObject(result.toString());

                                if (!res.isNull("data")) {
                                    JSONObject data = res.getJSONObject("data");
                                    if (!data.isNull("live_count")) {
                                        // getString turns a numeric live_count into its text form,
                                        // so subscribers receive a string.
                                        String LiveStudentsCount = data.getString("live_count");

                                        LiveDataEventBus.publish("3", new JSONObject().put("LiveStudentsCount", LiveStudentsCount));


                                    }
                                }

                            }

                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            }, false);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            stoptimertask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            super.onStartCommand(intent, flags, startId);
            // Each start command calls this again; startTimer first removes the previous polling
            // loop, so one loop runs.
            startTimer();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent, which is not read here.
        return START_STICKY;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            // Ends polling when the app's task is removed, but the service itself is not stopped
            // here, so a later start command restarts polling.
            stoptimertask();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startTimer() {
        try {
            context = this;
            stoptimertask();
            Log.d("LiveStudent", "Api Called");
            // This first fetch runs at once and, unlike the repeating ones, does not check the
            // token.
            callLiveStudentsCountMethod();
            if (handler == null) {
                handler = new Handler();
            }
            // Captured by the Runnable, so the token is read again on every tick, and signing in
            // or out takes effect without restarting the loop.
            BMPrefs prefs = new BMPrefs(context);

            // Polls the live count every minute while a token is present
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Log.d("LiveStudent", "Api Called");
                    if (prefs.getBmToken() != null && !prefs.getBmToken().isEmpty()) {
                        callLiveStudentsCountMethod();
                    }
                    // Reposting itself keeps the loop running every 60000 ms until the handler's
                    // looper ends or stoptimertask removes it.
                    handler.postDelayed(this, 1000 * 60);
                }
            };
            handler.postDelayed(runnable, 1000 * 60);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the Timer field and removes the Handler runnables posted by startTimer.
     */
    public void stoptimertask() {
        try {
            if (handler != null) {
                // A null token removes every pending callback and message on this Handler, which
                // includes the self-reposting Runnable.
                handler.removeCallbacksAndMessages(null);
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
