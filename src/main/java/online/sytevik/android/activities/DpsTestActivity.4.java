package online.sytevik.android.activities;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.models.ReportModel;

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    public static JsonObject dpsJsonObject = new JsonObject();
    int answeredCount, testType;
    TextView optionATitle, optionBTitle, optionCTitle, optionDTitle, questionNumberText, totalQuestionsText, answerText, optionAText, optionBText, optionCText, optionDText,
            explanationText, headerText, titleText, explanationLabel, timeText, questionTimerText, audioStartTime1, audioStartTime2, audioStartTime3;
    LinearLayout audioContainer2, optionALayout, optionBLayout, optionCLayout, optionDLayout, explanationLayout, answerPanel1, bottomLayout, audioContainer3;
    RelativeLayout answerLayout, answerPanel2, answerPanel3, audioBar1;
    ImageView explanationImage, indicatorImage;
    private ImageView iv_play_pause;
    WebView optionAWebView, optionBWebView, optionCWebView, optionDWebView, explanationWebView;
    TextInputEditText doubtInput;
    JsonObject testData;
    JsonArray questions;
    BMPrefs prefs;
    MediaPlayer mediaPlayer;
    private int current_page;
    private int lastVisibleQue;
    RecyclerView questionPager;
    String reportDescription, dpsId;
    private String subject_name, download_test_id;
    // DPP variables
    boolean showMarkDpsSolved, dpsComplete;
    private SeekBar play_audio_progressbar, play_audio_progressbar2, play_audio_progressbar3;
    // Timer Variables
    Handler timerHandler1, timerHandler2, timerHandler3;
    long card1Time, card2Time, card3Time;
    private Runnable runnable1, runnable2, runnable3;
    private DBHelper dbHelper;
    private boolean reportOptionClicked;
    private ReportModel reportModel;

    /**
     * Moving back rotates through three reused cards. Whichever of the three panels is visible
     * marks the card being left, and the previous card in the cycle (1→3, 2→1, 3→2) becomes
     * visible.
     */
    private void handlePreviousButtonClick() {
        try {
            // The id is read before current_page is decremented, so lastVisibleQue is the question
            // being left. The timer updates below store that question's time under this id.
            lastVisibleQue = questions.get(current_page).getAsJsonObject().get("id").getAsInt();
            current_page--;
            questionPager.smoothScrollToPosition(current_page);
            // Stops the audio of the question being left
            resetMediaPlayer();
            // Card 1 is shown, so card 3 becomes visible. By now current_page points at the
            // question card 3 shows, and current_page - 1 is preloaded into card 2 so the next
            // step back is ready.
            if (answerPanel1.getVisibility() == View.VISIBLE) {
                answerPanel1.setVisibility(View.GONE);
                audioContainer2.setVisibility(View.GONE);
                audioContainer3.setVisibility(View.VISIBLE);
                answerLayout.setVisibility(View.GONE);
                answerPanel2.setVisibility(View.GONE);
                answerPanel3.setVisibility(View.VISIBLE);
                // The test is >= 0 because current_page has already been decremented. A step back
                // from question 0 gives -1 and skips all loading.
                if (current_page >= 0) {
                    if (testType == 3 || testType == 10) {
                        // For timed types (3 and 10), the shown card's clock resumes from the
                        // value stored in the database for this user, test and question.
                        card3Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText3();
                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                // The time of the card being left is saved only while its question
                                // is unanswered or answered "e". An answered question keeps the
                                // time it had when the option was picked.
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card1Time, 0);
                            }
                        } else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card1Time, 0);
                        }
                    }

                    if (testType == 1 || testType == 4 || testType == 8) {
                        setQuestionPaper2(current_page-1);
                    } else if (testType == 2 || testType == 5 || testType == 9) {
                        setTestReviewPaper2(current_page - 1);
                        setupVideoExplanation(current_page, 3);
                    } else if (testType == 3 || testType == 10) {
                        setDPSPaper2(current_page-1);
                        // The card and index arguments run from the left question (current_page +
                        // 1) to the shown one (current_page). The order is "to" first, then
                        // "from".
                        handleQuestionTimerHandler("card3", "card1", current_page+1, current_page);
                        setupVideoExplanation(current_page, 3);
                    }
                }
            } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                answerPanel1.setVisibility(View.VISIBLE);
                audioContainer2.setVisibility(View.GONE);
                audioContainer3.setVisibility(View.GONE);
                answerLayout.setVisibility(View.VISIBLE);
                answerPanel2.setVisibility(View.GONE);
                answerPanel3.setVisibility(View.GONE);
                // Unlike the card 1 branch, this needs current_page > 0, because preloading
                // current_page - 1 requires a question before it. The first question is handled
                // separately below.
                if (current_page > 0) {
                    if (testType == 3 || testType == 10) {
                        card1Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText();
                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                            }
                        } else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                        }
                    }
                    if (testType == 1 || testType == 4 || testType == 8) {
                        setQuestionPaper3(current_page - 1);
                    } else if (testType == 2 || testType == 5 || testType == 9) {
                        setTestReviewPaper3(current_page - 1);
                        setupVideoExplanation(current_page, 1);
                    } else if (testType == 3 || testType == 10) {
                        setDPSPaper3(current_page - 1);
                        handleQuestionTimerHandler("card1", "card2", current_page + 1, current_page);
                        setupVideoExplanation(current_page, 1);
                    }
                }
                else if (current_page == 0) {
                    // This branch also runs for the review types 2, 5 and 9. For those, the stored
                    // timer is read and written as well, unlike in the other branches.
                    if (testType == 3 || testType == 10 || testType == 2 ||
                            testType == 5 || testType == 9) {
                        setupVideoExplanation(current_page, 1);
                        card1Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText();
                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                            }
                        } else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                        }
                        handleQuestionTimerHandler("card1", "card2", current_page + 1, current_page);
                    }
                }
            } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                answerPanel1.setVisibility(View.GONE);
                audioContainer2.setVisibility(View.VISIBLE);
                audioContainer3.setVisibility(View.GONE);
                answerLayout.setVisibility(View.GONE);
                answerPanel2.setVisibility(View.VISIBLE);
                answerPanel3.setVisibility(View.GONE);
                if (current_page > 0) {
                    if (testType == 3 || testType == 10) {
                        card2Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText2();
                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card3Time, 0);
                            }
                        } else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card3Time, 0);
                        }
                    }
                    if (testType == 1 || testType == 4 || testType == 8) {
                        setQuestionPaper(current_page - 1);
                    } else if (testType == 2 || testType == 5 || testType == 9) {
                        setTestReviewPaper(current_page - 1);
                        setupVideoExplanation(current_page, 2);
                    } else if (testType == 3 || testType == 10) {
                        setDPSPaper(current_page - 1);
                        handleQuestionTimerHandler("card2", "card3", current_page + 1, current_page);
                        setupVideoExplanation(current_page, 2);
                    }
                }
            }
            // Only types 1 and 4 save progress on navigation. Types 3 and 10 persist through the
            // timer updates instead.
            if (testType == 1 || testType == 4) {
                saveTest(current_page);
            }
            checkForButtons(current_page);
            if (testType == 3) {
                checkForButtons(current_page);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the timer of the card being left and starts the timer of the card shown,
     * each only while its question has no user_answer or the answer "e".
     */
    private void handleQuestionTimerHandler(
            String scrollTo,
            String scrollFrom,
            int question_index,
            int question_index_incrementer_or_decrementer
    ) {
        try {
            if (scrollFrom.equalsIgnoreCase("card1")) {
                if (questions.get(question_index).getAsJsonObject().has("user_answer")) {
                    if (questions.get(question_index).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                        // removeCallbacksAndMessages(null) drops every pending post on this
                        // handler. That stops the card's one-second tick loop.
                        timerHandler1.removeCallbacksAndMessages(null);
                    }
                } else {
                    timerHandler1.removeCallbacksAndMessages(null);
                }
                // The log line prints even when the timer was kept running because the question is
                // answered.
                Log.d("DPS timer 1", "remove");
            } else if (scrollFrom.equalsIgnoreCase("card2")) {
                if (questions.get(question_index).getAsJsonObject().has("user_answer")) {
                    if (questions.get(question_index).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                        timerHandler2.removeCallbacksAndMessages(null);
                    }
                } else {
                    timerHandler2.removeCallbacksAndMessages(null);
                }
                Log.d("DPS timer 2", "remove");
            } else if (scrollFrom.equalsIgnoreCase("card3")) {
                if (questions.get(question_index).getAsJsonObject().has("user_answer")) {
                    if (questions.get(question_index).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                        timerHandler3.removeCallbacksAndMessages(null);
                    }
                } else {
                    timerHandler3.removeCallbacksAndMessages(null);
                }
                Log.d("DPS timer 3", "remove");
            }
            if (scrollTo.equalsIgnoreCase("card1")) {
                if (questions.get(question_index_incrementer_or_decrementer).getAsJsonObject().has("user_answer")) {
                    if (questions.get(question_index_incrementer_or_decrementer).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                        // A delay of 0 runs the first tick at once. The runnable then reposts
                        // itself every second until removed.
                        timerHandler1.postDelayed(runnable1, 0);
                    }
                } else {
                    timerHandler1.postDelayed(runnable1, 0);
                }
                Log.d("DPS timer 1", "start");
            } else if (scrollTo.equalsIgnoreCase("card2")) {
                if (questions.get(question_index_incrementer_or_decrementer).getAsJsonObject().has("user_answer")) {
                    if (questions.get(question_index_incrementer_or_decrementer).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                        timerHandler2.postDelayed(runnable2, 0);
                    }
                } else {
                    timerHandler2.postDelayed(runnable2, 0);
                }
                Log.d("DPS timer 2", "start");
            }
            else if (scrollTo.equalsIgnoreCase("card3")) {
                if (questions.get(question_index_incrementer_or_decrementer).getAsJsonObject().has("user_answer")) {
                    if (questions.get(question_index_incrementer_or_decrementer).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                        timerHandler3.postDelayed(runnable3, 0);
                    }
                } else {
                    timerHandler3.postDelayed(runnable3, 0);
                }
                Log.d("DPS timer 3", "start");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initControl() {
        try {
            // One MediaPlayer is shared by all three cards. Every seek bar listener below seeks
            // this same player.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            play_audio_progressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The SeekBar already holds this value, so setting it again only repeats the
                    // given progress.
                    seekBar.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        // The seek bar's progress is counted in seconds. For example, progress 90
                        // becomes 90 * 1000 = 90000 ms for both the label and seekTo.
                        int totalDuration = seekBar.getProgress();
                        Log.d("Tag", String.valueOf(totalDuration));
                        audioStartTime1.setText(getTimeFromMillis(totalDuration * 1000));
                        int currentPosition = totalDuration * 1000;
                        // The player is only repositioned when the drag ends, not on every
                        // progress change. This avoids seeking for each intermediate value.
                        mediaPlayer.seekTo(currentPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
            play_audio_progressbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    seekBar.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        int totalDuration = seekBar.getProgress();
                        Log.d("Tag", String.valueOf(totalDuration));
                        audioStartTime2.setText(getTimeFromMillis(totalDuration * 1000));
                        int currentPosition = totalDuration * 1000;
                        mediaPlayer.seekTo(currentPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
            play_audio_progressbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    seekBar.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        int totalDuration = seekBar.getProgress();
                        Log.d("Tag", String.valueOf(totalDuration));
                        audioStartTime3.setText(getTimeFromMillis(totalDuration * 1000));
                        int currentPosition = totalDuration * 1000;
                        mediaPlayer.seekTo(currentPosition);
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
     * Renders all three clocks from their current card times before the tick loops exist, so the
     * labels show stored values straight away.
     */
    private void initializeRunners() {
        try {
            setQuestionTimerText();
            setQuestionTimerText2();
            setQuestionTimerText3();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            runnable1 = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each tick shows the time first and then adds 1000 ms. A clock starting
                        // at 0 therefore shows 0, then 1000 one second later, and so on.
                        setQuestionTimerText();
                        card1Time = card1Time + 1000;
                        // The runnable reschedules itself. It keeps ticking until
                        // handleQuestionTimerHandler removes its callbacks.
                        timerHandler1.postDelayed(this, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            runnable2 = new Runnable() {
                @Override
                public void run() {
                    try {
                        setQuestionTimerText2();
                        card2Time = card2Time + 1000;
                        timerHandler2.postDelayed(this, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            runnable3 = new Runnable() {
                @Override
                public void run() {
                    try {
                        setQuestionTimerText3();
                        card3Time = card3Time + 1000;
                        timerHandler3.postDelayed(this, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openQuestionList(View view) {
        try {
            if (testType == 1 || testType == 4) {
                saveTest(current_page);
            }
            // The question list screen gets the answers through prefs rather than the intent, so
            // the full questions array never passes through the Intent extras.
            prefs.setQuestionsList(questions.toString());
            if (testType == 3 || testType == 10) {
                // For timed types, the time of the visible question is stored before leaving the
                // screen.
                lastVisibleQue = questions.get(current_page).getAsJsonObject().get("id").getAsInt();
                backPressUpdateQuestionTimer();
            }
            Intent intent = new Intent(this, QuestionListActivity.class);
            intent.putExtra("dpp_id", dpsId);
            intent.putExtra("Type", testType);
            intent.putExtra("time", timeText.getText().toString());
            intent.putExtra("current_page", current_page);
            intent.putExtra("dpsJsonObject", dpsJsonObject.toString());
            // An empty download_test_id means no downloaded test, and the extra is omitted.
            if (!download_test_id.equalsIgnoreCase("")) {
                intent.putExtra("download_test_id", download_test_id);
            }
            if (testType == 3 || testType == 4 || testType == 10) {
                intent.putExtra("subject", subject_name);
            }
            if (testType == 1 || testType == 4) {
                // Type 1 takes its id from "student_test_id" and type 4 from "ondemand_test_id".
                // Both are sent under the same extra key.
                intent.putExtra("student_test_id",
                        testData.get(testType == 1 ? "student_test_id" : "ondemand_test_id").getAsString());
            }
            if (testType == 8 || testType == 10) {
                intent.putExtra("title", titleText.getText().toString());
            }
            if (testType == 3) {
                intent.putExtra("show_mark_dps_solved", showMarkDpsSolved);
                intent.putExtra("dps_complete", dpsComplete);
            }
            // Request code 2001 identifies the return from the question list in onActivityResult.
            startActivityForResult(intent, 2001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitReport(ReportListAdapter adapter, String questionId, Dialog reportDialog, View view) {
        try {
            // reportOptionClicked has to be set by picking a reason first. Without it only a toast
            // appears and nothing is sent.
            if (reportOptionClicked) {
                reportDescription = adapter.getDescription();
                // The "Others" reason needs typed text. Other reasons are sent even when the input
                // is empty.
                if (reportModel.getReport_name().equalsIgnoreCase("Others") && doubtInput.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Please enter report message", Toast.LENGTH_SHORT).show();
                } else {
                    callReportQuestionMethod(questionId, reportModel, reportDescription, reportDialog);
                }
            } else {
                Toast.makeText(this, "Please select at least one option", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openExplanationVideo(String videoLink, View view) {
        try {
            // The preference value "CDN" chooses ExoplayerActivity. Any other value opens
            // BirthdayVideoActivity, which reads the link under a different extra key.
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(this, ExoplayerActivity.class);
                intent.putExtra("video_link", videoLink);
                intent.putExtra("isExplanationVideo", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoLink);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Locks the options once option A is picked and stores it as the answer
    private boolean onOptionATouched(JsonObject question, boolean isWebViewPaper, int position, View view, MotionEvent event) {
        // Only the finger-up event records the answer, so a touch that starts a scroll does not
        // pick A.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                // Disabling every layout and removing the WebView touch listeners makes the first
                // pick final for this display of the question.
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);
                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);
                // option_e and user_answer are both set to "a". Since the answer is no longer "e",
                // the timer logic above stops counting this question.
                question.addProperty("option_e", "a");
                question.addProperty("user_answer", "a");
                if (isWebViewPaper) {
                    showWebViewAnswer(question, explanationLayout, explanationImage, explanationLabel, audioBar1, iv_play_pause, 1,
                            optionALayout, optionBLayout, optionCLayout, optionDLayout, answerText, explanationWebView,
                            optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showTextAnswer(question, explanationLayout, explanationImage, explanationLabel, audioBar1, iv_play_pause, 1,
                            optionALayout, optionBLayout, optionCLayout, optionDLayout, answerText, explanationText,
                            optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                // Answering clears marklater. The edited object is then written back at position
                // before the whole set is saved.
                question.addProperty("marklater", "0");
                questions.set(position, question);
                updateDPSToDatabaseOld();
                // The time is stored after the answer is saved, so the stored time reflects the
                // moment the option was picked.
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
        return false;
    }
}
