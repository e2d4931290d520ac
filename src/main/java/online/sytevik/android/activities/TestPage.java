/*
 * Runs one timed test: it opens a paper from an intent extra or resumes the test in progress,
 * shows its pages in a ViewPager, counts the time down and posts the answers when time runs out.
 * Progress is kept in two places that must stay in step. BMPrefs holds the student-test id, the
 * test info and the last page. Database holds the paper JSON, which saveTest rewrites on every
 * page change. A repeating AlarmManager broadcast to AlarmReceiver is armed when a test starts and
 * cancelled after a successful submit. Three buttons open the question list screen, which returns
 * a page index to jump to.
 */
package online.sytevik.android.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.adapters.TestQuestionPaperAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.receiver.AlarmReceiver;

public class TestPage extends AppCompatActivity {
    /**
     * Request code shared by the alarm PendingIntent in triggerAlarmManager, the existence check
     * in onCreate and closeService; all three must use it for the cancel to find the alarm.
     */
    private static final int REQUEST_CODE = 5505;
    private CountDown countDown;
    private TextView timer;
    private ViewPager viewPager;
    private TextView txt_ans_later;
    private ImageView txt_prev, txt_next;
    /**
     * Test info object; its "time" field gives the test length in minutes.
     */
    private JsonObject test;
    private Database db;
    private PendingIntent pendingIntent;
    private BMPrefs prefs;
    /**
     * The paper, keyed by page index as the strings "0", "1" and so on; the answer-later button
     * looks pages up by these keys, and saveTest and submitTest use the whole object.
     */
    private JsonObject test_paper;
    /**
     * Page to open first: 0 for a new test, the saved last page when resuming.
     */
    private int questionNumber = 0;
    private ImageView imgQuestionList;
    /**
     * Request code for results from QuestionListActivityNewPattern, kept apart from the alarm's
     * REQUEST_CODE.
     */
    private final int RequestCode = 2001;
    /**
     * These keys hold the scheduled-test field names. onCreate reassigns them for an on-demand
     * test, so every later lookup of the JSON, the submit parameters and the QuestionListActivityNewPattern
     * extras follows whichever mode was chosen.
     */
    public String testDataKey = "TestData";
    public String studentTestKey = "studenttest";
    public String studentIdKey = "studenttest_id";
    public String testPaperKey = "testpaper";
    public String testInfoKey = "test";
    public String studenttestIdKey = "studenttest_id";
    /**
     * True when the on-demand keys are in use; it selects the submit endpoint and the question
     * numbering in submitTest and is passed on to the question list.
     */
    public boolean flagOndemand = false;

    /**
     * Both extra branches clear the saved test id first, so a new test starts whenever either
     * extra is present. The saved test is resumed only when the activity opens with neither extra.
     * Any failure during setup is caught and printed, which can leave the screen partly built.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            setContentView(R.layout.activity_test_page);
            prefs = new BMPrefs(this);
            JsonParser parser = new JsonParser();
            JsonObject jostr = null;
            if (getIntent().hasExtra("TestData")) {
                String str = getIntent().getStringExtra(testDataKey);
                jostr = parser.parse(str).getAsJsonObject();
                prefs.setPrefsTestOn("");
            } else if (getIntent().hasExtra("TestDataOnDemand")) {
                // Every key switches to the on-demand field names before the extra is read,
                // because the read below goes through testDataKey.
                testDataKey = "TestDataOnDemand";
                studentTestKey = "ondemandtest";
                studentIdKey = "id";
                testPaperKey = "testpaper";
                testInfoKey = "ondemandtest";
                studenttestIdKey = "ondemand_id";
                String str = getIntent().getStringExtra(testDataKey);
                jostr = parser.parse(str).getAsJsonObject();
                prefs.setPrefsTestOn("");
                flagOndemand = true;
            }

            db = new Database(this);
            // An empty test id means no test is in progress, so this branch stores the new one and
            // arms the alarm.
            if (TextUtils.isEmpty(prefs.getPrefsTestOn())) {
                prefs.setPrefsTestOn(jostr.get(studentTestKey).getAsJsonObject().get(studentIdKey).getAsString());
                prefs.setPrefsTestLogin(System.currentTimeMillis());
                prefs.setPrefsTestSubmit(System.currentTimeMillis());
                String TestData = jostr.get(testPaperKey).toString();
                // Single quotes are doubled as SQL string literals require, so it's becomes it''s.
                // The returned row id is the key for later reads, for the updates in saveTest and
                // for the delete after submit.
                long testPaperId = db.saveTestData(TestData.replaceAll("'", "''"));
                prefs.setPrefsTestPaper(testPaperId);
                prefs.setPrefsTestData(jostr.get(testInfoKey).toString());
                prefs.setPrefsLastQuestion(0);
                test_paper = jostr.get(testPaperKey).getAsJsonObject();
                test = jostr.get(testInfoKey).getAsJsonObject();

                // With FLAG_NO_CREATE this returns null unless a matching PendingIntent already
                // exists, so an alarm left from an earlier test is cancelled before a new one is
                // armed.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
                if (pendingIntent != null)
                    closeService(this);

                triggerAlarmManager();
            } else {
                // The stored row id is turned into the string key that Database lookups take.
                String tesPaperdata = prefs.getPrefsTestPaper() + "";
                test_paper = parser.parse(db.getTestData(tesPaperdata)).getAsJsonObject();
                test = prefs.getPrefsTestData();
                // Reopens the page that saveTest last recorded.
                questionNumber = prefs.getPrefsLastQuestion();
            }

            timer = (TextView) findViewById(R.id.txt_time);
            txt_ans_later = (TextView) findViewById(R.id.txt_later);
            txt_next = (ImageView) findViewById(R.id.txt_next);
            txt_prev = (ImageView) findViewById(R.id.txt_prev);
            imgQuestionList = (ImageView) findViewById(R.id.img_question_list);
            // The platform line separator splits the label over two lines.
            String nxt = "Answer" + System.getProperty("line.separator") + "Later";
            txt_ans_later.setText(nxt);
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            // The paper is an object keyed by page index; the adapter takes its pages in order.
            JsonArray pages = new JsonArray();
            for (Map.Entry<String, JsonElement> page : test_paper.entrySet()) {
                pages.add(page.getValue());
            }
            viewPager.setAdapter(new TestQuestionPaperAdapter(this, pages));
            // The page-change listener is added further down, so jumping to the start page here
            // does not call saveTest.
            viewPager.setCurrentItem(questionNumber);

            imgQuestionList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(TestPage.this, QuestionListActivityNewPattern.class);
                        intent.putExtra("TestPaper", test_paper.toString());
                        intent.putExtra("Key", studenttestIdKey);
                        intent.putExtra("flagOndemand", flagOndemand);
                        startActivityForResult(intent, RequestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The timer starts from the full test length and ticks once a second; a "time" of "30"
            // gives 1,800,000 ms. The resume path starts it from the full length as well.
            countDown = new CountDown(TimeUnit.MINUTES.toMillis(Long.parseLong(test.get("time").getAsString())), TimeUnit.SECONDS.toMillis(1));
            countDown.start();


            txt_prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int currentQuestion = viewPager.getCurrentItem();
                        // Page 0 has no previous page, so the tap does nothing there.
                        if (currentQuestion > 0) {
                            viewPager.setCurrentItem(currentQuestion - 1, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            txt_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int currentQuestion = viewPager.getCurrentItem();
                        // Moves forward while not on the last page. With 10 pages, indices 0 to 8
                        // advance and index 9 opens the question list instead.
                        if (currentQuestion <= (viewPager.getAdapter().getCount() - 2)) {
                            viewPager.setCurrentItem(currentQuestion + 1, true);
                        } else {
                            Intent intent = new Intent(TestPage.this, QuestionListActivityNewPattern.class);
                            intent.putExtra("TestPaper", test_paper.toString());
                            intent.putExtra("Key", studenttestIdKey);
                            intent.putExtra("flagOndemand", flagOndemand);
                            startActivityForResult(intent, RequestCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            txt_ans_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int position = viewPager.getCurrentItem();
                        // The page index is also the paper key. The marklater flag changes only
                        // the in-memory paper and reaches Database on the next saveTest, which the
                        // page change below triggers except on the last page.
                        JsonObject jsonObject = test_paper.get(position + "").getAsJsonObject();
                        jsonObject.addProperty("marklater", "1");
                        if (position == (viewPager.getAdapter().getCount() - 1)) {
                            Intent intent = new Intent(TestPage.this, QuestionListActivityNewPattern.class);
                            intent.putExtra("TestPaper", test_paper.toString());
                            intent.putExtra("Key", studenttestIdKey);
                            intent.putExtra("flagOndemand", flagOndemand);
                            startActivityForResult(intent, RequestCode);
                        } else {
                            viewPager.setCurrentItem(position + 1, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Each page change stores the whole paper and the new page index.
                    saveTest(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    public static void closeService(Context context) {
        try {
            Intent serviceIntent = new Intent(context, AlarmReceiver.class);
            PendingIntent sender = PendingIntent.getBroadcast(context, REQUEST_CODE,
                    serviceIntent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager am = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);
            am.cancel(sender);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            isActivityVisible = true;
            // If the time ran out while the activity was hidden, onFinish only set testTimeUp, so
            // the alert is shown here when the user returns.
            if (testTimeUp) {
                showAlert();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives the on-screen clock and, when it ends, the time-up alert that leads to submission.
     */
    class CountDown extends CountDownTimer {
        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            try {
                timer.setText("00:00:00");
                testTimeUp = true;
                // The alert is shown now only while the activity is visible; otherwise onResume
                // shows it later.
                if (isActivityVisible) {
                    showAlert();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        @Override
        public void onTick(long l) {
            try {
                // Formats the remaining time as hours, minutes and seconds. For 3,725,000 ms,
                // hours is 1, minutes is 62 minus 60, or 2, and seconds is 3725 minus 3720, or 5,
                // giving 01:02:05.
                String time = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(l),
                        TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                        TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
                timer.setText(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Set in onResume and cleared in onPause; onFinish reads it to decide whether the alert can
     * show now.
     */
    private boolean isActivityVisible = false;
    /**
     * Set once the countdown finishes, after which each onResume shows the alert.
     */
    private boolean testTimeUp = false;

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisible = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the question list moves the pager. QuestionNumber is a page index,
        // 0 if absent, and a change of page also saves through onPageSelected.
        if (requestCode == RequestCode && resultCode == Activity.RESULT_OK) {
            try {
                int questionNumber = data.getIntExtra("QuestionNumber", 0);
                viewPager.setCurrentItem(questionNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the stored paper row with the current JSON, including any marklater flags, and
     * records pageNumber as the page to resume on.
     */
    public void saveTest(int pageNumber) {
        try {
            String tesPaperdata = prefs.getPrefsTestPaper() + "";
            db.updateTestData(test_paper.toString(), tesPaperdata);
            prefs.setPrefsLastQuestion(pageNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    public void triggerAlarmManager() {
        try {
            pendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);

            Calendar calendar = Calendar.getInstance();
            long t = calendar.getTimeInMillis() + TimeUnit.SECONDS.toMillis(10);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, t, TimeUnit.MINUTES.toMillis(2), pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Shows a time-up dialog that cannot be cancelled, with its footer hidden. A java.util.Timer
     * dismisses it after 4000 ms, and the dismiss listener then calls submitTest, so submission
     * waits for that dismissal.
     */
    private void showAlert() {
        try {
            final Dialog dialog = new Dialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.submit_test_popup);
            dialog.setCancelable(false);
            View footerView = dialog.findViewById(R.id.lnl_footer);
            footerView.setVisibility(View.INVISIBLE);
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txt1);
            TextView txtEmail = (TextView) dialog.findViewById(R.id.txt2);
            txtTitle.setText("Time Up");
            txtEmail.setText("Your time is up, submitting test..");
            dialog.show();

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    submitTest();
                }
            });

            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                public void run() {
                    try {
                        dialog.dismiss(); // when the task active then close the dialog
                        // Cancelling the Timer ends its background thread after the single run.
                        t.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 4000); // after 4 second (or 4000 ms) the task is active
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the student-test id, testdone=1 and each answered question. On success all stored
     * progress is cleared, the paper row is deleted, the alarm is cancelled and
     * TestSuccessActivity opens. On error only the progress dialog closes and the saved progress
     * stays.
     */
    private void submitTest() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting test...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put(studenttestIdKey, prefs.getPrefsTestOn());
            params.put("testdone", "1");

            // Only questions whose "option_e" holds something other than "e" count as answered.
            // On-demand tests number questions by page index plus one, for example key "0" becomes
            // question1; scheduled tests use the question's id field.
            for (Map.Entry<String, JsonElement> obj : test_paper.entrySet()) {
                JsonObject jsonObject = obj.getValue().getAsJsonObject();

                if (jsonObject.has("option_e") && !jsonObject.get("option_e").getAsString().equalsIgnoreCase("e")) {
                    if (flagOndemand) {
                        int key = Integer.parseInt(obj.getKey()) + 1;
                        params.put("question" + key, jsonObject.get("option_e").getAsString());
                    } else
                        params.put("question" + jsonObject.get("id").getAsString(), jsonObject.get("option_e").getAsString());
                }
            }

            // The endpoint follows the mode chosen in onCreate.
            String api = "submittest";
            if (flagOndemand)
                api = "submitondemand";
            NetworkClientVolley.post(this, api, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object result) {
                    try {
                        progressDialog.dismiss();
                        if (!isError) {
                            prefs.setPrefsTestOn("");
                            // Deletes by the stored row id before that id is reset to 0 three
                            // lines below; in the other order the delete would use 0.
                            db.deleteTestData(prefs.getPrefsTestPaper());
                            prefs.setPrefsTestLogin(0);
                            prefs.setPrefsTestSubmit(0);
                            prefs.setPrefsTestPaper(0);
                            prefs.setPrefsTestData("");
                            prefs.setPrefsLastQuestion(0);
                            closeService(TestPage.this);
                            Intent intent = new Intent(TestPage.this, TestSuccessActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
