package online.sytevik.android.activities;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;

public class DpsTestActivity extends AppCompatActivity
        implements
        MediaPlayer.OnCompletionListener,
        DPSTestPaperAdapter.DPSTestListener,
        MediaPlayer.OnBufferingUpdateListener,
        ReportListAdapter.ReportsListener,
        DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    /**
     * This request code must match the one checked in onActivityResult, or returned results are
     * ignored.
     */
    private static final int DPS_REQUEST_CODE = 2001;
    LinearLayout audioContainer1;
    RelativeLayout answerPanel1;

    LinearLayout audioContainer2;
    RelativeLayout answerPanel2;

    LinearLayout audioContainer3;
    RelativeLayout answerPanel3;

    private SeekBar play_audio_progressbar2;
    private SeekBar play_audio_progressbar3;
    TextView audioStartTime1;
    TextView audioStartTime2;
    TextView audioStartTime3;

    TextView infoText;

    TextView bookmarkLabel;
    private ImageView iv_bookmark;
    private ImageView iv_bookmark2;
    private ImageView iv_bookmark3;

    private ImageView iv_play_pause;

    private ImageView iv_play_pause2;

    private ImageView iv_play_pause3;

    RecyclerView questionPager;
    BMPrefs prefs;
    private int current_page;
    String pageTitle;
    int testType;
    String dpsId;
    private boolean dpsFinished;
    JsonArray questions;
    MediaPlayer mediaPlayer;
    Handler handler;

    private SeekBar play_audio_progressbar;

    private boolean audioIsPlaying;

    private DBHelper dbHelper;

    /**
     * This method formats a duration as zero-padded hours, minutes and seconds. Hours are not
     * wrapped at 24.
     */
    public String getTimeFromMillis(long millis) {

        try {
            // Each field subtracts the whole units already counted in the larger field, so minutes
            // and seconds stay within 0 to 59. For example, 3,725,000 ms gives 1 hour, 62 - 60 = 2
            // minutes and 3725 - 3720 = 5 seconds, which formats as "01:02:05".
            String time = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
            );
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string is returned only when formatting throws.
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (requestCode == DPS_REQUEST_CODE) {

                if (resultCode == RESULT_OK) {
                    Bundle b = data.getExtras();
                    // A "finish" extra means the returned screen ended the DPS. The finished flag
                    // is stored only when a row already exists for this user ID and dpsId.
                    if (b.containsKey("finish")) {

                        if(dbHelper.CheckIsDpsIDExist(String.valueOf(prefs.getID()),dpsId))
                            dbHelper.updateDPSFinishedStatus(String.valueOf(prefs.getID()),dpsId,1);

                        dpsFinished = true;

                        // RESULT_OK is passed up so the caller knows this DPS is finished.
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        // If "QuestionNumber" is missing, the page falls back to 0.
                        current_page = data.getIntExtra("QuestionNumber",0);
                        checkForButtons(current_page);
                        questionPager.smoothScrollToPosition(current_page);

                        // After a jump, only the middle audio row and answer panel are shown,
                        // because slot 2 holds the current question.
                        audioContainer1.setVisibility(View.GONE);
                        audioContainer2.setVisibility(View.VISIBLE);
                        audioContainer3.setVisibility(View.GONE);

                        answerPanel1.setVisibility(View.GONE);
                        answerPanel2.setVisibility(View.VISIBLE);
                        answerPanel3.setVisibility(View.GONE);

                        switch (testType) {
                            case 2:
                            case 5:
                            case 9:
                                // The neighbouring slots are filled only when the neighbour index
                                // passes these bounds checks. The middle slot always gets the
                                // current page.
                                if (current_page - 1 >= 0)
                                    setTestReviewPaper(current_page - 1);
                                if (current_page + 1 <= questions.size())
                                    setTestReviewPaper3(current_page + 1);
                                setTestReviewPaper2(current_page);
                                break;
                            case 1:
                            case 4:
                            case 8:
                                setQuestionPaper2(current_page);
                                if (current_page - 1 >= 0)
                                    setQuestionPaper(current_page - 1);
                                if (current_page + 1 <= questions.size())
                                    setQuestionPaper3(current_page + 1);
                                break;
                            case 3:
                            case 10:
                                if (current_page - 1 >= 0)
                                    setDPSPaper(current_page - 1);
                                if (current_page + 1 <= questions.size())
                                    setDPSPaper3(current_page + 1);
                                setDPSPaper2(current_page);
                                startQuestionTimer();
                                break;
                        }

                        // Bookmark handling depends on the test type. Types without a case here
                        // leave the bookmark views as they are.
                        switch (testType) {
                            case 3:
                            case 10:
                            case 2:
                            case 5:
                            case 8:
                            case 9:
                                bookmarkLabel.setVisibility(View.GONE);
                                break;
                            case 1:
                            case 4:
                                iv_bookmark.setVisibility(View.GONE);
                                iv_bookmark2.setVisibility(View.GONE);
                                iv_bookmark3.setVisibility(View.GONE);
                                // Types 1 and 4 hide every bookmark icon and save the current page
                                // right after the jump.
                                saveTest(current_page);
                                break;
                        }
                    }

                } else if (resultCode == RESULT_CANCELED) {
                    startQuestionTimer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAskDoubtClicked(String questionId) {
        try {
            // An empty or "Basic" subscription type (case-insensitive) is sent to the purchase
            // screen with "for" set to "Regular".
            if (!prefs.getBmSubscriptionType().equalsIgnoreCase("") && !prefs.getBmSubscriptionType().equalsIgnoreCase("Basic")) {
                long now = Calendar.getInstance().getTimeInMillis();
                // Doubts require a positive start time that has already passed. Otherwise the
                // coming-soon dialog is shown.
                if (now > prefs.getDoubtsStartTime() && prefs.getDoubtsStartTime() > 0) {
                    // Even after the start time, doubts are refused while the open flag is false.
                    if (prefs.getIsDoubtsOpen()) {
                        Intent intent = new Intent(this, AskADoubt.class);
                        intent.putExtra("question_id", questionId);
                        intent.putExtra("subject", pageTitle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "Doubt resolution is not available on weekends and public holidays OR if faculty is not available.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    BaseActivity.showComingSoonDialog(this, "doubts");
                }
            } else {
                Intent intent = new Intent(this, BuySubscriptionActivity.class);
                intent.putExtra("for", "Regular");
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Test types 1 and 4 cannot be left with the back button
            if (testType != 1 && testType != 4) {
                // In this branch, progress is written and every pending handler callback and
                // message is removed before finishing. This keeps a queued timer update from
                // running after the screen closes.
                if (testType == 3 && !dpsFinished && prefs.getIsDPSContinueON()) {
                    try {
                        backPressUpdateQuestionTimer();
                        handler.removeCallbacksAndMessages(null);
                        if (!dpsFinished)
                            updateDPSToDatabase();
                        setResult(RESULT_OK);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If anything above throws, the default back behaviour runs, even for types 1 and 4.
            super.onBackPressed();
        }
    }

    public void onBookmarkClicked(String questionId, ImageView v) {

        try {
            // Any non-empty subscription type may bookmark, including "Basic".
            if (!prefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                callToggleBookmarkQuestionMethod(questionId, v);
            } else {
                Intent intent = new Intent(this, BuySubscriptionActivity.class);
                intent.putExtra("for", "Regular");
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            if (mediaPlayer != null) {
                // Visibility decides which audio row is reset. Containers are checked in the order
                // 1, 2, 3, and only the first visible one is reset.
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar.setProgress(0);
                    audioStartTime1.setText("00:00:00");
                } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar2.setProgress(0);
                    audioStartTime2.setText("00:00:00");
                } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar3.setProgress(0);
                    audioStartTime3.setText("00:00:00");
                }
                // A released player cannot be reused, so the field is set to null. The null check
                // above then turns any further completion calls into no-ops.
                audioIsPlaying = false;
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
