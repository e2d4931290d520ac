/*
 * Decides on each alarm broadcast whether to auto-submit the running test or stop the service,
 * using the test state stored in BMPrefs. The deadline is the stored login time plus the test
 * length in minutes from the saved test data. Any exception, such as a missing or non-numeric
 * length, is printed and the broadcast does nothing more.
 */
package online.sytevik.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.activities.QuestionListActivityNewPattern;
import online.sytevik.android.activities.TestPage;
import online.sytevik.android.helper.BMPrefs;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            BMPrefs prefs = new BMPrefs(context);
            if (!TextUtils.isEmpty(prefs.getPrefsTestOn())) {
                JsonObject obj = prefs.getPrefsTestData();
                long login = prefs.getPrefsTestLogin();
                // Example: login at 10:00 with test_length "30" gives an end of 10:30.
                long end = login + TimeUnit.MINUTES.toMillis(Long.parseLong(obj.get("test")
                        .getAsJsonObject().get("test_length").getAsString()));
                if ((end - new Date().getTime()) > 0) {
                    long dif = new Date().getTime() - prefs.getPrefsTestSubmit();
                    // While time remains, a submit with a false third argument runs only once at
                    // least 9 whole minutes have passed since the last stored submit time.
                    if (TimeUnit.MILLISECONDS.toMinutes(dif) >= 9) {
                        QuestionListActivityNewPattern.submitTest(context, false, false);
                    }
                } else if ((end + TimeUnit.MINUTES.toMillis(20) - new Date().getTime()) > 0) {
                    // grace period after the test time has run out
                    long dif = new Date().getTime() - prefs.getPrefsTestSubmit();
                    // Up to 20 minutes after the end, a submit with a true third argument runs
                    // once at least 1 minute has passed since the last submit.
                    if (TimeUnit.MILLISECONDS.toMinutes(dif) >= 1) {
                        QuestionListActivityNewPattern.submitTest(context, false, true);
                    }
                } else {
                    // More than 20 minutes past the end, the service is closed just as when no
                    // test is flagged.
                    TestPage.closeService(context);
                }
            } else {
                TestPage.closeService(context);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
