package online.sytevik.android.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.helper.Database;
import online.sytevik.android.network.NetworkClientVolley;

import pl.droidsonroids.gif.GifImageView;

/**
 * Screen for a DPS attempt. It keeps per-question elapsed time for up to three card layouts, each
 * with its own handler, runnable and counter, and writes those times to the local DPS tables keyed
 * by user id, dpsId and question id.
 */
public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener
        {

    JsonObject testData;
    JsonArray questions;
    BMPrefs prefs;
    private Database db;
    int testType;
    private DBHelper dbHelper;
    TextView statusText;
    RelativeLayout audioBar1;
    RelativeLayout audioBar3;
    LinearLayout audioContainer1;
    LinearLayout audioContainer2;
    LinearLayout audioContainer3;
    TextView counterText;
    Handler timerHandler1;
    private Runnable runnable1;
    Handler timerHandler2;
    private Runnable runnable2;
    long card1Time;
    String dpsId;
    long card2Time;
    long card3Time;
    TextView titleText;
    private String subject_name = "";
    Handler handler;
    private Runnable runnable3;
    RelativeLayout card2HeaderLayout;
    ImageView askDoubtButton3;
    Handler timerHandler3;
    private int lastVisibleQue;
    int answeredCount;
    boolean answered;
    boolean dpsComplete;
    ArrayList<Integer> questionPositions;
    private int current_page;
    private boolean dpsFinished;

    /**
     * Shown when time has run out. The popup cannot be cancelled and its footer is hidden, so the
     * only way out is the timed dismiss below, which then submits.
     */
    private void showAlert() {
        try {
            final Dialog dialog = new Dialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.submit_test_popup);
            dialog.setCancelable(false);
            View footer = dialog.findViewById(R.id.lnl_footer);
            footer.setVisibility(View.INVISIBLE);

            TextView header = dialog.findViewById(R.id.txt1);
            TextView info = dialog.findViewById(R.id.txt2);

            header.setText("Time Up");
            info.setText("Your time is up, submitting test..");

            dialog.show();

            // The listener is attached after show(). Submission is tied to dismissal, so any path
            // that dismisses this dialog also submits the test.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        submitTest();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Closes the popup after 4000 ms. The timer cancels itself after its single run, so
            // its thread does not outlive that run.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    try {
                        dialog.dismiss();
                        timer.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 4000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the result sheet. It does nothing unless every question counts as answered
     * (answeredCount equals questions.size()).
     */
    private void showDPSMarksDialog() {
        try {

            try {
                if (answeredCount == questions.size()) {
                    try{
                        // Clears every pending callback on the shared handler, so no further ticks
                        // run while the results are shown.
                        handler.removeCallbacksAndMessages(null);
                        handler.removeCallbacks(null);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    final Dialog dialog = new Dialog(this, R.style.CustomBottomSheetDialogTheme);
                    dialog.setContentView(R.layout.dialog_dps_marks_new);
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.windowAnimations = R.style.DialogAnimation;
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // The mark-solved call is made only for users with a non-empty subscription
                    // type. It is also limited to an attempt that has an answer and was not
                    // already complete, so reopening a finished DPS does not mark it again.
                    if (!prefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                        if (answered == true && dpsComplete == false) {
                            callMarkSolvedMethod();
                        }
                    }
                    final TextView time_text = dialog.findViewById(R.id.tv_time);
                    final TextView question_text = dialog.findViewById(R.id.tv_question);
                    final TextView correct_text = dialog.findViewById(R.id.tv_correct);
                    final TextView incorrect_text = dialog.findViewById(R.id.tv_incorrect);
                    final TextView score_text = dialog.findViewById(R.id.tv_neet_score);
                    final TextView btnReview = dialog.findViewById(R.id.btn_review);
                    final TextView btnClose = dialog.findViewById(R.id.btn_close);
                    final TextView unmarked_text = dialog.findViewById(R.id.tv_unmarked);
                    final TextView accuracy_text = dialog.findViewById(R.id.tv_accuracy);
                    final TextView speed_text = dialog.findViewById(R.id.tv_speed);
                    final GifImageView marksGif = dialog.findViewById(R.id.iv_gif);
                    final LinearLayout llAccuracy = dialog.findViewById(R.id.llDPSAccuracy);
                    if (testType == 8) {
                        btnReview.setVisibility(View.VISIBLE);
                    } else {
                        btnReview.setVisibility(View.GONE);
                    }

                    // Set before the timer write below. From here on,
                    // updateQuestionTimerToDatabase ignores every call, so late ticks cannot
                    // change stored times.
                    dpsFinished = true;

                   // Only type 3 shows accuracy, persists the DPS and flags it finished (status 1)
                   // in the local table.
                   if (testType == 3) {
                       llAccuracy.setVisibility(View.VISIBLE);
                       updateDPSToDatabase();
                       dbHelper.updateDPSFinishedStatus(String.valueOf(prefs.getID()), dpsId, 1);
                   }

                    btnClose.setOnClickListener(view -> onCloseMarksDialogClick(dialog, view));

                    btnReview.setOnClickListener(view -> onReviewMarksDialogClick(dialog, view));

                    int totalQue = questions.size();
                    int correctQue = 0;
                    int incorrectQue = 0;

                    for (int i = 0; i < questions.size(); i++) {
                        JsonObject row = questions.get(i).getAsJsonObject();
                        // A question with marklater "1" is skipped entirely. It counts neither
                        // correct nor incorrect, but still counts in totalQue and in the maximum
                        // score.
                        if (row.has("marklater")) {
                            if (row.get("marklater").getAsString().equalsIgnoreCase("1")) {
                                continue; // so as not to count on marks
                            }
                        }

                        // Answers are compared without regard to case. A user answer of "e" is
                        // neither correct nor incorrect. A question with no user_answer key is
                        // also uncounted.
                        if (row.has("user_answer")) {
                            if (row.get("user_answer").getAsString().equalsIgnoreCase(row.get("answer").getAsString())) {
                                correctQue++;
                            } else {
                                if (!row.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                    incorrectQue++;
                                }
                            }
                        }
                    }

                    // Each correct answer earns 4 and each incorrect answer costs 1. Example: 10
                    // questions, 7 right, 2 wrong, 1 "e" gives 28 - 2 = 26, shown as "26 / 40".
                    int score = correctQue * 4 - incorrectQue;
                    int t = dbHelper.getDPSQuestionTotalTimer(String.valueOf(prefs.getID()), dpsId);
                    // The stored total is in milliseconds, so it is converted to whole seconds
                    // here. Example: 125000 ms gives 125 s, shown as "02 Min 05 Sec". Anything
                    // under 60 s is shown as "N Seconds".
                    t = t / 1000;

                    int seconds = (int) t;

                    if (seconds < 60) {
                        time_text.setText(t + " Seconds");
                    } else {
                        int minutes = seconds / 60; // Convert total seconds to minutes
                        int remainingSeconds = seconds % 60; // Calculate remaining seconds

                        String formattedTime = String.format("%02d Min %02d Sec", minutes, remainingSeconds); // Format minutes and seconds

                        time_text.setText(formattedTime);
                    }

                    question_text.setText(String.valueOf(questions.size()));
                    correct_text.setText(String.valueOf(correctQue));
                    incorrect_text.setText(String.valueOf(incorrectQue));
                    int total = totalQue * 4;
                    score_text.setText(score + " / " + total);
                    unmarked_text.setText("0");

                    // Integer percentage of the maximum score, truncated toward zero. Example: 26
                    // * 100 / 40 = 65, which selects the "keepgoing" GIF. A negative score gives a
                    // negative percentage and falls into the under-60 branch.
                    int percentage = (score * 100) / (total);

                    // The subject is matched without regard to case. An empty subject uses the
                    // mascot set. A subject other than the four listed loads no GIF at all.
                    if (!subject_name.equalsIgnoreCase("")) {
                        if (subject_name.equalsIgnoreCase("physics")) {
                            if (percentage >= 80) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.welldone_physics)
                                        .into(marksGif);
                            } else if (percentage >= 60 && percentage < 80) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.keepgoing_physics)
                                        .into(marksGif);
                            } else if (percentage < 60) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.keeptrying_physics)
                                        .into(marksGif);
                            }
                        } else if (subject_name.equalsIgnoreCase("biology")) {
                            if (percentage >= 80) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.welldone_biology)
                                        .into(marksGif);
                            } else if (percentage >= 60 && percentage < 80) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.keepgoing_biology)
                                        .into(marksGif);
                            } else if (percentage < 60) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.keeptrying_biology)
                                        .into(marksGif);
                            }
                        } else if (subject_name.equalsIgnoreCase("chemistry")) {
                            if (percentage >= 80) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.welldone_chemistry)
                                        .into(marksGif);
                            } else if (percentage >= 60 && percentage < 80) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.keepgoing_chemistry)
                                        .into(marksGif);
                            } else if (percentage < 60) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.keeptrying_chemistry)
                                        .into(marksGif);
                            }
                        } else if (subject_name.equalsIgnoreCase("others")) {
                            if (percentage >= 80) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.welldone_mascot)
                                        .into(marksGif);
                            } else if (percentage >= 60 && percentage < 80) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.keepgoing_mascot)
                                        .into(marksGif);
                            } else if (percentage < 60) {
                                Glide.with(this)
                                        .asGif()
                                        .load(R.raw.keeptrying_mascot)
                                        .into(marksGif);
                            }
                        }
                    } else {
                        if (percentage >= 80) {
                            Glide.with(this)
                                    .asGif()
                                    .load(R.raw.welldone_mascot)
                                    .into(marksGif);
                        } else if (percentage >= 60 && percentage < 80) {
                            Glide.with(this)
                                    .asGif()
                                    .load(R.raw.keepgoing_mascot)
                                    .into(marksGif);
                        } else if (percentage < 60) {
                            Glide.with(this)
                                    .asGif()
                                    .load(R.raw.keeptrying_mascot)
                                    .into(marksGif);
                        }
                    }

                    int correctQuestions = dbHelper.getDPSCorrectQue(String.valueOf(prefs.getID()), dpsId);
                    int attemptedQuestions = dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), dpsId);

                    // Accuracy is based on the correct and attempted counts stored in the
                    // database, not on the counts from the loop above.
                    float results = correctQuestions * 100 / attemptedQuestions;

                    accuracy_text.setText(results + "%");


                    // Average seconds per attempted question, using t in whole seconds. Example: t
                    // = 150 with 4 attempted gives 37.50 Sec/Que. At 60 or more, the value is
                    // truncated to whole seconds and shown as mm:ss Min/Que.
                    float num = (float) t / dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), dpsId);

                    int time = (int) num;

                    if (num < 60) {
                        String formattedTime = String.format("%.2f", num);

                        speed_text.setText(formattedTime + " Sec/Que");
                    } else {
                        int minutes = time / 60; // Convert total seconds to minutes
                        int remainingSeconds = time % 60; // Calculate remaining seconds

                        String formattedTime = String.format("%02d:%02d", minutes, remainingSeconds); // Format minutes and seconds

                        speed_text.setText(formattedTime + " Min/Que");
                    }
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts card 1 ticking at once. Clearing pending posts first keeps only one runnable chain
     * alive, because two chains would count each second twice.
     */
    private void startDpsQuestionTimer() {
        try {
            timerHandler1.removeCallbacksAndMessages(null);
            timerHandler1.postDelayed(runnable1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the saved time for the current question before ticking, so card 2 resumes from the
     * stored value instead of zero.
     */
    private void startDpsQuestionTimer2() {
        try {
            timerHandler2.removeCallbacksAndMessages(null);
            // current_page must be a valid index into questions, and the entry must carry an "id".
            card2Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
            setQuestionTimerText2();
            timerHandler2.postDelayed(runnable2, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startDpsQuestionTimer3() {
        try {
            timerHandler3.removeCallbacksAndMessages(null);
            timerHandler3.postDelayed(runnable3, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes the timer of whichever audio container is visible. The checks run in order 1, 2, 3
     * and only the first visible container is used. The first tick comes after 1 s.
     */
    private void startQuestionTimer() {
        try {
            if (audioContainer1.getVisibility() == View.VISIBLE) {
                card1Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                setQuestionTimerText();
                // A question already answered with anything other than "e" is only displayed, not
                // timed. Unanswered questions, and questions answered "e", keep counting.
                if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                    String useranswer = questions.get(current_page).getAsJsonObject().get("user_answer").getAsString();
                    if (useranswer.equalsIgnoreCase("e")) {
                        timerHandler1.postDelayed(runnable1, 1000);
                    }
                } else {
                    timerHandler1.postDelayed(runnable1, 1000);
                }
            } else if(audioContainer2.getVisibility() == View.VISIBLE) {
                card2Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                setQuestionTimerText2();
                if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                    String useranswer = questions.get(current_page).getAsJsonObject().get("user_answer").getAsString();
                    if (useranswer.equalsIgnoreCase("e")) {
                        timerHandler2.postDelayed(runnable2, 1000);
                    }
                } else {
                    timerHandler2.postDelayed(runnable2, 1000);
                }
            } else if(audioContainer3.getVisibility() == View.VISIBLE) {
                card3Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                setQuestionTimerText3();
                if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                    String useranswer = questions.get(current_page).getAsJsonObject().get("user_answer").getAsString();
                    if (useranswer.equalsIgnoreCase("e")) {
                        timerHandler3.postDelayed(runnable3, 1000);
                    }
                } else {
                    timerHandler3.postDelayed(runnable3, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the final submission. testData must hold a "questions" array, and prefs must hold the
     * active test id.
     */
    private void submitTest() {
        try {

            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting test...");
            progressDialog.show();

            HashMap<String, String> postData = new HashMap<>();
            String submitUrl = "tests/savetest";
            // Type 4 posts to the on-demand endpoint under a different id key. All other types use
            // tests/savetest with student_test_id.
            if (testType == 4) {
                postData.put("ondemand_test_id", prefs.getPrefsTestOn());
                submitUrl = "ondemand/savetest";
            } else {
                postData.put("student_test_id", prefs.getPrefsTestOn());
            }
            postData.put("final_submit", "1");
            // Each question is sent as "q<id>" with its option_e value. Questions without
            // option_e, or whose option_e is "e", are left out of the post.
            for (JsonElement element : testData.get("questions").getAsJsonArray()) {
                JsonObject question = element.getAsJsonObject();
                if (question.has("option_e")) {
                    if (!question.get("option_e").getAsString().equalsIgnoreCase("e")) {
                        postData.put("q" + question.get("id").getAsString(), question.get("option_e").getAsString());
                    }
                }
            }

            NetworkClientVolley.post(this, submitUrl, postData, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try {
                        progressDialog.dismiss();
                        // On success, only the response text is shown. The other branch clears the
                        // stored test id, paper, data, timestamps and last question, deletes the
                        // local paper data and stops the service before opening SuccessActivity.
                        if (success) {
                            Toast.makeText(DpsTestActivity.this, response.toString(), Toast.LENGTH_SHORT).show();
                        } else {
                            prefs.setPrefsTestOn("");
                            db.deleteTestData(prefs.getPrefsTestPaper());
                            prefs.setPrefsTestLogin(Long.parseLong("0"));
                            prefs.setPrefsTestSubmit(Long.parseLong("0"));
                            prefs.setPrefsTestPaper(Long.parseLong("0"));
                            prefs.setPrefsTestData("");
                            prefs.setPrefsLastQuestion(0);
                            closeService(DpsTestActivity.this);

                            Intent intent = new Intent(DpsTestActivity.this, SuccessActivity.class);
                            if (testType == 4) {
                                intent.putExtra("subject", subject_name);
                            }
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

    /**
     * Saves the running question's elapsed time and stops its ticking. This happens only for types
     * 3 and 10, and only for the first visible container, checked in order 1, 2, 3.
     */
    private void updateQuestionTimer() {
        if (testType == 3 || testType == 10) {
            lastVisibleQue = questions.get(current_page).getAsJsonObject().get("id").getAsInt();
            if (audioContainer1.getVisibility() == View.VISIBLE) {
                timerHandler1.removeCallbacksAndMessages(null);
                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card1Time, 1);
            } else if(audioContainer2.getVisibility() == View.VISIBLE){
                lastVisibleQue = questions.get(current_page).getAsJsonObject().get("id").getAsInt();
                timerHandler2.removeCallbacksAndMessages(null);
                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 1);
            } else if(audioContainer3.getVisibility() == View.VISIBLE){
                lastVisibleQue = questions.get(current_page).getAsJsonObject().get("id").getAsInt();
                timerHandler3.removeCallbacksAndMessages(null);
                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card3Time, 1);
            }
        }
    }

    /**
     * Upserts one question's elapsed time with the given sync flag. It updates an existing row for
     * user, dpsId and question, or inserts a new one.
     */
    private void updateQuestionTimerToDatabase(String qid, long timer, int sync) {
        try {
            if(!dpsFinished){
                boolean result2 = dbHelper.CheckIsDpsQuestionExist(String.valueOf(prefs.getID()), dpsId, qid);
                if (result2) {
                    // Math.toIntExact throws if the time exceeds the int range. The surrounding
                    // catch then drops the write.
                    dbHelper.updateQueTimer(String.valueOf(prefs.getID()), dpsId, qid, Math.toIntExact(timer), sync);
                } else {
                    dbHelper.insertDpsQuestionTimer(String.valueOf(prefs.getID()), dpsId, qid, Math.toIntExact(timer), sync);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
