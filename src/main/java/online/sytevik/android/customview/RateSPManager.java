/*
 * Two static methods share one preferences file. updateLaunchTimes adds a launch and stores the
 * start time on the first count. canShowDialog reads both values, compares them with the two
 * thresholds, and resets them when the dialog is due. Nothing is cached, so each call reads the
 * file again.
 */
package online.sytevik.android.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

/**
 * Keeps the counters that decide when RateDialogManager may show the rate dialog: how many times
 * the app was launched and when counting started, in their own SharedPreferences file.
 * <p>
 * The dialog is due once the app has been launched LAUNCH_TIMES times and DAYS_UNTIL_PROMPT days
 * have passed since counting started. Saying yes starts the count again, so the dialog comes back
 * only after another round of launches and days.
 */
public class RateSPManager {

    private static final String SP_NAME = "rate_dialog";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_FIRST_LAUNCH_DATE = "first_launch_date";

    /**
     * Package-private, so other classes in this package can read the thresholds.
     */
    static final int LAUNCH_TIMES = 5;
    static final int DAYS_UNTIL_PROMPT = 3;

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Counts one launch. A screen that is only being recreated (savedInstanceState is not null,
     * e.g. after a rotation) is not a new launch. The first count also stores the start date.
     */
    public static void updateLaunchTimes(Context context, Bundle savedInstanceState) {
        try {
            if (savedInstanceState != null) {
                return;
            }
            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();
            // 0 is the getLong default, so a missing start time is written once and kept on later
            // launches.
            if (prefs.getLong(KEY_FIRST_LAUNCH_DATE, 0) == 0) {
                editor.putLong(KEY_FIRST_LAUNCH_DATE, System.currentTimeMillis());
            }
            // Both values go through one editor, so they are applied together.
            editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when enough launches and days have gone by. A true answer resets both counters, since
     * the caller shows the dialog right away.
     */
    public static boolean canShowDialog(Context context) {
        try {
            SharedPreferences prefs = getPrefs(context);
            int launchTimes = prefs.getInt(KEY_LAUNCH_TIMES, 0);
            long firstLaunchDate = prefs.getLong(KEY_FIRST_LAUNCH_DATE, 0);
            // With no launch counted yet, the dialog is never due.
            if (firstLaunchDate == 0) {
                return false;
            }
            // toDays rounds down: 2 days and 23 hours count as 2, below the 3 needed.
            long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstLaunchDate);
            if (launchTimes >= LAUNCH_TIMES && days >= DAYS_UNTIL_PROMPT) {
                // Because of this reset, a second call right after returns false: launches start
                // again at 0 and the clock at now.
                prefs.edit()
                        .putInt(KEY_LAUNCH_TIMES, 0)
                        .putLong(KEY_FIRST_LAUNCH_DATE, System.currentTimeMillis())
                        .apply();
                return true;
            }
        } catch (Exception e) {
            // Any failure answers false.
            e.printStackTrace();
        }
        return false;
    }
}
