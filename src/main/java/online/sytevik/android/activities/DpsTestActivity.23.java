package online.sytevik.android.activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.ReportModel;
import online.sytevik.android.receiver.AlarmReceiver;

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    JsonArray questions;
    TextView resultText, optionCText2;
    JsonObject testData;
    MediaPlayer mediaPlayer;
    String dpsId;
    int testType;
    private int current_page;
    private int lastVisibleQue;
    BMPrefs prefs;
    private boolean audioReady;
    private boolean dpsFinished;
    TextView queTimerText, card3Title, card3Timer, bookmarkLabel, counterText;
    private ImageView iv_bookmark2, iv_play_pause, iv_play_pause2, iv_play_pause3;
    LinearLayout difficultyTypeBar, questionTypeBar;
    RelativeLayout answerPanel1, answerPanel2, answerPanel3, card2WrapLayout, audioBar1, audioBar2, card2HeaderLayout;
    TextView titleText;
    private boolean testTimeUp;
    private boolean isActivityVisible;
    private boolean reportOptionClicked;
    public static JsonObject dpsJsonObject = new JsonObject(); // all question of DPS
    private boolean audioIsPlaying;
    private PendingIntent pendingIntent;
    long card1Time;
    long card2Time;
    long card3Time;

    TextInputEditText doubtInput;
    private Database db;
    private DBHelper dbHelper;
    ImageView askDoubtButton3;
    private final ArrayList<ReportModel> question_report_list;
    private ReportModel reportModel;

    LinearLayout audioContainer1, audioContainer2, audioContainer3;
    Handler handler;

    ArrayList<Integer> questionIndexes;

    /**
     * Releases the player before saving progress. The play icon is reset on whichever audio
     * container is showing, so the control does not stay on pause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mediaPlayer != null) {
                audioReady = false;
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    iv_play_pause.setImageResource(online.sytevik.android.R.drawable.play_icon_black);
                } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(online.sytevik.android.R.drawable.play_icon_black);
                } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    iv_play_pause3.setImageResource(online.sytevik.android.R.drawable.play_icon_black);
                }
                // Calls stop, then reset, then release, and nulls the field so later callbacks see
                // that no player exists.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                audioIsPlaying = false;
            }

            // A finished DPS is not written again, so its final state is not overwritten by a
            // partial one.
            if (!dpsFinished) {
                backPressUpdateQuestionTimer();
                updateDPSToDatabase();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Saves progress on every pause, because onDestroy is not guaranteed to run once the app is in
     * the background. isActivityVisible is cleared first so a timer that finishes now defers its
     * alert.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            isActivityVisible = false;
            pause();
            if (!dpsFinished) {
                backPressUpdateQuestionTimer();
                updateDPSToDatabase();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }


    /**
     * For types 3 and 10, the id and timer of the question being left must be recorded before
     * current_page changes. Reversed, the time would be charged to the new question.
     */
    @Override
    public void onQuestionClick(int position) {
        try {
            if (testType == 3 || testType == 10) {
                lastVisibleQue = questions.get(current_page).getAsJsonObject().get("id").getAsInt();
                backPressUpdateQuestionTimer();
            }
            this.current_page = position;
            checkForButtons(position);
            audioContainer1.setVisibility(View.GONE);
            audioContainer2.setVisibility(View.VISIBLE);
            audioContainer3.setVisibility(View.GONE);
            answerPanel1.setVisibility(View.GONE);
            answerPanel2.setVisibility(View.VISIBLE);
            answerPanel3.setVisibility(View.GONE);
            if (testType == 3 || testType == 10) {
                // The neighbouring cards are filled on each side of the chosen question. A
                // previous card exists only when the index is above zero.
                if (current_page - 1 >= 0) {
                    setDPSPaper(current_page - 1);
                }

                if (current_page + 1 <= questions.size()) {
                    setDPSPaper3(current_page + 1);
                }

                setDPSPaper2(current_page);
                startQuestionTimer();
            } else if (testType == 1 || testType == 4 || testType == 8) {
                setQuestionPaper2(current_page);
                if (current_page - 1 >= 0) {
                    setQuestionPaper(current_page - 1);
                }

                if (current_page + 1 <= questions.size()) {
                    setQuestionPaper3(current_page + 1);
                }
            } else if (testType == 2 || testType == 5 || testType == 9) {
                if (current_page - 1 >= 0) {
                    setTestReviewPaper(current_page - 1);
                }

                if (current_page + 1 <= questions.size()) {
                    setTestReviewPaper3(current_page + 1);
                }
                setTestReviewPaper2(current_page);
            }
            // Only types 1 and 4 save progress on each question change.
            if (testType == 1 || testType == 4) {
                saveTest(current_page);
            }

            if (testType == 3 || testType == 10 || testType == 2 || testType == 5 || testType == 8 || testType == 9) {
                iv_bookmark2.setVisibility(View.VISIBLE);
                bookmarkLabel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Choosing "Others" (case ignored) shows the free text box. Any other reason hides it.
     * doubtInput is null until a report dialog has been opened.
     */
    @Override
    public void onRadiobuttonClickListener(ReportModel reportModel) {
        try {
            this.reportModel = reportModel;
            reportOptionClicked = true;
            if (doubtInput != null) {
                if (reportModel.getReport_name().equalsIgnoreCase("Others")) {
                    doubtInput.setVisibility(View.VISIBLE);
                } else {
                    doubtInput.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the chosen flag and rebinds doubtInput to this dialog's field, so the radio callback
     * toggles the field of the dialog currently open.
     */
    @Override
    public void onReportClicked(String s) {
        try {
            reportOptionClicked = false;
            Dialog dialog = new Dialog(this, online.sytevik.android.R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(online.sytevik.android.R.layout.dialog_report_list);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            ImageView closeButton = (ImageView) dialog.findViewById(online.sytevik.android.R.id.iv_close);
            RecyclerView reportRecycler = (RecyclerView) dialog.findViewById(online.sytevik.android.R.id.rv_students);
            TextView submitButton = (TextView) dialog.findViewById(online.sytevik.android.R.id.btn_submit);
            doubtInput = (TextInputEditText) dialog.findViewById(online.sytevik.android.R.id.et_other);
            reportRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // clear any selection left from a previous report
            for (int i = 0; i < question_report_list.size(); i++) {
                question_report_list.get(i).setIs_Selected(Boolean.FALSE);
            }
            ReportListAdapter adapter = new ReportListAdapter(this, question_report_list, this);
            reportRecycler.setHasFixedSize(false);
            reportRecycler.setNestedScrollingEnabled(false);
            reportRecycler.setAdapter(adapter);
            // Submission is handed the adapter, the reported item and the dialog, so it can read
            // the selection and dismiss the dialog.
            submitButton.setOnClickListener(view -> onReportSubmitClicked(adapter, s, dialog, view));
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * If the test timer ran out while the activity was hidden, the deferred alert is shown here.
     * Any existing player is resumed and the first container's icon is set to pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            isActivityVisible = true;
            if (testTimeUp) {
                showAlert();
            }
            if (mediaPlayer != null) {
                audioReady = true;
                iv_play_pause.setImageResource(online.sytevik.android.R.drawable.pause_icon_black);
                mediaPlayer.start();
                primarySeekBarProgressUpdater();
                audioIsPlaying = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down the whole test time into titleText. When it finishes it sets testTimeUp, so
     * onResume can raise the alert later if the screen was hidden at that moment.
     */
    class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            try {
                // Splits the remaining time into hours, minutes and seconds. For example, 3725000
                // ms gives 01:02:05.
                String hms = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(l),
                        TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                        TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));

                titleText.setText(hms);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            try {
                titleText.setText("00:00:00");
                testTimeUp = true;
                // The alert is raised only when the activity is visible. Otherwise it waits for
                // onResume.
                if (isActivityVisible) {
                    showAlert();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the whole testData JSON over the stored row for the current test paper id, then
     * remembers the position so the test can reopen on the same question.
     */
    public void saveTest(int position) {
        try {
            String id = prefs.getPrefsTestPaper() + "";
            db.updateTestData(testData.toString(), id);
            prefs.setPrefsLastQuestion(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows elapsed time on card 1 as mm:ss. For example, 75000 ms gives "Time - 01:15". Minutes
     * are not capped, so 3700000 ms gives "Time - 61:40".
     */
    public void setQuestionTimerText() {
        try {
            long second = (card1Time / 1000) % 60;
            long minute = (card1Time / 1000) / 60;

            // The text turns red once a single question has taken 60 seconds or more.
            if ((card1Time / 1000) >= 60) {
                queTimerText.setTextColor(getResources().getColor(online.sytevik.android.R.color.red));
            } else {
                queTimerText.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            }

            String timer = "Time - " + String.format("%02d:%02d", minute, second);
            queTimerText.setText(timer);
            Log.d("DPS timer 1", timer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same format and 60 second red threshold as card 1, applied to card2Time.
     */
    public void setQuestionTimerText2() {
        try {
            long second = (card2Time / 1000) % 60;
            long minute = (card2Time / 1000) / 60;

            if ((card2Time / 1000) >= 60) {
                card3Title.setTextColor(getResources().getColor(online.sytevik.android.R.color.red));
            } else {
                card3Title.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            }

            String timer = "Time - " + String.format("%02d:%02d", minute, second);
            card3Title.setText(timer);
            Log.d("DPS timer 2", timer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same format and 60 second red threshold, applied to card3Time.
     */
    public void setQuestionTimerText3() {
        try {
            long second = (card3Time / 1000) % 60;
            long minute = (card3Time / 1000) / 60;

            if ((card3Time / 1000) >= 60) {
                card3Timer.setTextColor(getResources().getColor(online.sytevik.android.R.color.red));
            } else {
                card3Timer.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            }
            String timer = "Time - " + String.format("%02d:%02d", minute, second);
            card3Timer.setText(timer);
            Long sec = new Long(second);
            Long min = new Long(10 * 60 * 1000);
            sec.compareTo(min);

            Log.d("DPS timer 3", timer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    public void triggerAlarmManager() {
        try {
            Intent intent = new Intent(this, AlarmReceiver.class);
            // Request code 5505 identifies this PendingIntent. Creating it again with the same
            // code and intent refers to the same alarm. FLAG_IMMUTABLE is required for API 31 and
            // above, which this method targets.
            pendingIntent = PendingIntent.getBroadcast(this, 5505, intent, PendingIntent.FLAG_IMMUTABLE);

            // first alarm 10 seconds from now, then every 2 minutes
            Calendar calendar = Calendar.getInstance();
            long startTime = calendar.getTimeInMillis() + TimeUnit.SECONDS.toMillis(10);

            AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP uses wall clock time and wakes the device. The alarm keeps repeating
            // after the activity is gone, until it is cancelled with the same PendingIntent.
            alarm.setRepeating(AlarmManager.RTC_WAKEUP, startTime, TimeUnit.MINUTES.toMillis(2), pendingIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only testType 3 is saved, and only while the DPS continue preference is on. Other types
     * return without writing anything.
     */
    public void updateDPSToDatabase() {
        try {
            if (testType == 3) {
                if (prefs.getIsDPSContinueON()) {
                    int gaveAnswer = 0, correctAnswer = 0;
                    for (int i = 0; i < questions.size(); i++) {
                        // The answered and correct counts are rebuilt from scratch on every save,
                        // so calling this repeatedly never double counts.
                        JsonObject jsonObject = questions.get(i).getAsJsonObject();
                        if (jsonObject != null) {
                            // A question counts as answered when option_e is present and not "e".
                            // A missing option_e leaves it uncounted.
                            if (jsonObject.has("option_e")) {
                                String option_e = jsonObject.get("option_e").getAsString();
                                if (!option_e.equalsIgnoreCase("e")) {
                                    gaveAnswer++;
                                }
                            }

                            if (jsonObject.has("user_answer")) {
                                // When user_answer is present, answer must be present too.
                                // Otherwise getAsString throws, the catch below takes it, and
                                // nothing is written for this save.
                                String user_answer = jsonObject.get("user_answer").getAsString();
                                String answer = jsonObject.get("answer").getAsString();
                                if (user_answer.equalsIgnoreCase(answer)) {
                                    correctAnswer++;
                                }
                            }
                        }
                    }

                    // dpsJsonObject is static, so it outlives this activity and is shared with any
                    // other instance. Its "questions" member is replaced each time.
                    dpsJsonObject.add("questions", questions);

                    // Acts as an upsert keyed on user id plus dpsId, so saving again updates the
                    // same row instead of adding one.
                    if (dbHelper.CheckIsDpsIDExist(String.valueOf(prefs.getID()), dpsId)) {
                        // if dps exist in table then update dps
                        Log.e("DPSDatabase", "updated");
                        dbHelper.updateQueNo("" + prefs.getID(), dpsId, current_page, gaveAnswer, correctAnswer, questions.size(), dpsJsonObject.toString(), 0, 0);
                    } else {
                        // if dps does not exist in table then insert dps
                        Log.e("DPSDatabase", "added");
                        dbHelper.insertDpsData("" + prefs.getID(), dpsId, current_page, gaveAnswer, correctAnswer, questions.size(), dpsJsonObject.toString(), 0, 0);
                    }
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void updateDPSToDatabaseOld() {
    }


}
