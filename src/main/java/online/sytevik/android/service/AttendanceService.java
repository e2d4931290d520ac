/*
 * Measures how long the app is in the foreground and reports it to the prime/markattendance
 * endpoint. startTimer runs a one-second Timer task that increments counter on the timer thread
 * while the app is not in the background. At 900 ticks the task posts the count as msg.what to
 * mainHandler, which sends the report from the main thread. The count is also reported when the
 * task is removed and, for logged-in prime subscribers, when the service is destroyed. A response
 * carrying data.last_entry resets counter and stores that time in BMPrefs.
 */
package online.sytevik.android.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.util.NotificationUtils;

import org.json.JSONObject;

public class AttendanceService extends Service {
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds counted in the foreground since the last reset; written by both the timer thread and
     * the network response callback.
     */
    public int counter = 0;
    private Context context;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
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
            BMPrefs prefs = new BMPrefs(this);
            // On destroy the count is reported only when login details are non-empty and the
            // subscription type is prime, ignoring case.
            if (!prefs.getBmLoginDetails().equalsIgnoreCase("") && prefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                callMarkAttendanceMethod(counter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            super.onStartCommand(intent, flags, startId);
            startTimer();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand and so starts a new timer.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            stoptimertask();
            // Unlike onDestroy, this path reports the count without checking login or
            // subscription.
            callMarkAttendanceMethod(counter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each call cancels any previous Timer before creating a new one, so repeated onStartCommand
     * calls leave a single task incrementing the counter.
     */
    public void startTimer() {
        try {
            context = this;
            stoptimertask();
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // counts seconds spent with the app in the foreground
                        if (!NotificationUtils.isAppIsInBackground(context))
                            counter++;
                        // 900 one-second ticks is 15 minutes of foreground time; counter is
                        // cleared right after posting so the next period starts from zero.
                        if (counter == 900) {
                            mainHandler.obtainMessage(counter, null)
                                    .sendToTarget();
                            counter = 0;
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            };
            // First run after one second, then every second with fixed-delay timing, so ticks
            // drift later when a run is delayed.
            timer.schedule(timerTask, 1000, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cancelling the Timer also stops its task; the field is cleared so the next startTimer builds
     * a fresh one, and nothing happens when no timer exists.
     */
    public void stoptimertask() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Bound to the main looper so the network call starts on the main thread rather than on the
     * Timer thread.
     */
    @SuppressLint("HandlerLeak")
    Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                callMarkAttendanceMethod(msg.what);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    private void callMarkAttendanceMethod(int count) {
        try {
            HashMap<String, String> params = new HashMap<>();
            // The count is sent as a decimal string of seconds, e.g. 900 becomes "900".
            params.put("session_time", String.valueOf(count));
            NetworkClientVolley.post(this, "prime/markattendance", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {
                    try {
                        if (!isError && response != null) {
                            JSONObject objResp = new JSONObject(response.toString());
                            // counter is reset only when data.last_entry is present and non-null;
                            // on an error or a missing field the count keeps growing.
                            if (!objResp.isNull("data") && !objResp.getJSONObject("data").isNull("last_entry")) {
                                String lastEntryTime = objResp.getJSONObject("data").getString("last_entry");
                                counter = 0;
                                new BMPrefs(getApplicationContext()).setLastAttendanceMarked(lastEntryTime);
                            }
                        }
                    } catch (Exception ex) {
                        try {
                            ex.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
