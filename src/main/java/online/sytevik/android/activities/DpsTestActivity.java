package online.sytevik.android.activities;

import android.app.PendingIntent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.ReportModel;

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {
    public static final int TEST = 1;
    public static final int REVIEW_TEST = 2;
    public static final int DPS_TEST = 3;
    public static final int ON_DEMAND_TEST = 4;
    public static final int ON_DEMAND_REVIEW_TEST = 5;
    public static final int MOCK_TEST = 8;
    public static final int MOCK_TEST_REVIEW = 9;
    public static final int PRIORITY_MCQ = 10;
    public static final String ARG_TYPE = "t_type";
    public static final String ARG_ID = "id";
    public static final String ARG_SUBJECT = "subject";
    public static final String QUE_NO = "que_no";
    public static JsonObject dpsJsonObject = new JsonObject();
    private final String topic_name = "";
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();
    public String config = "MathJax.Hub.Config({ \"HTML-CSS\": {scale:80,linebreaks: {automatic: true}} });";
    Handler handler = new Handler();
    int testType = 0;
    String dpsId = "";
    int answeredCount = 0;
    String pageTitle = "";
    boolean answered = false;
    boolean dpsComplete = false;
    ArrayList<Integer> questionIndexes = new ArrayList<>();
    MediaPlayer mediaPlayer = null;
    private boolean isActivityVisible = false;
    private boolean testTimeUp = false;
    private int current_page = 0;
    private String test_type = "", download_test_id = "";
    private String subject_name = "";
    private int last_opened_que_no = 0;
    private boolean audioReady = false;
    private String pr_audio = "";
    private boolean audioIsPlaying = false;
    private boolean dpsFinished = false;
    // time spent on the question shown in each of the three cards
    long card1Time = 1000L, card2Time = 1000L, card3Time = 1000L;
    Handler timerHandler1 = new Handler(), timerHandler2 = new Handler(), timerHandler3 = new Handler();
    private int lastVisibleQue = 0;
    private boolean reportOptionClicked = false;
    private boolean showAskDoubt = false;

    private CountDown countDown;
    private Database db;
    private DBHelper dbHelper;
    private int mediaFileLengthInMilliseconds;
    private LinearLayoutManager layoutManager;
    private PendingIntent pendingIntent;
    private ReportModel reportModel;
    private Runnable runnable1, runnable2, runnable3;
    private SwitchCompat switchDPSSound;
    private SeekBar play_audio_progressbar, play_audio_progressbar2, play_audio_progressbar3;
    private ImageView iv_bookmark, iv_bookmark2, iv_bookmark3, iv_play_pause, iv_play_pause2, iv_play_pause3;

    BMPrefs prefs;
    TextView titleText, subtitleText, counterText, resultText, statusText;
    ImageView backButtonIcon;
    JsonArray questions;
    JsonObject testData;
    ImageView leftArrowIcon, optionsIcon;

    TextView questionNumberText3;
    WebView questionEnglishWebView, questionHindiWebView;
    TextView questionEnglishText3, questionHindiText3;
    ImageView questionImage2, askDoubtButton3, reportButton;
    TextView optionATitle, optionBTitle, optionCTitle, optionDTitle;
    ImageView explanationImage;
    LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout, answerLayout;
    WebView optionAWebView, optionBWebView, optionCWebView, optionDWebView;
    TextView questionText1;
    WebView explanationWebView;
    TextView optionAValueText, optionBText, optionCText, optionDText, explanationText;
    LinearLayout audioContainer1;

    TextView card2QuestionNumberText;
    WebView card2EnglishWebView, card2HindiWebView;
    TextView card2EnglishText, card2HindiText;
    ImageView card2QuestionImage, card2AskDoubtButton, card2ReportButton;
    TextView card2OptionATitle, card2OptionBTitle, card2OptionCTitle, card2OptionDTitle;
    ImageView card2ExplanationImage;
    LinearLayout card2OptionALayout, card2OptionBLayout, card2OptionCLayout, card2OptionDLayout, card2AnswerLayout;
    WebView card2OptionAWebView, card2OptionBWebView, card2OptionCWebView, card2OptionDWebView;
    TextView card2OptionValueText;
    WebView card2ExplanationWebView;
    TextView card2OptionAText, card2OptionBText, card2OptionCText, card2OptionDText, card2ExplanationText;
    LinearLayout audioContainer2;

    TextView card3QuestionNumberText;
    WebView card3EnglishWebView, card3HindiWebView;
    TextView card3EnglishText, card3HindiText;
    ImageView card3QuestionImage, card3AskDoubtButton, card3ReportButton;
    TextView card3OptionATitle, card3OptionBTitle, card3OptionCTitle, card3OptionDTitle;
    ImageView card3ExplanationImage;
    LinearLayout card3OptionALayout, card3OptionBLayout, card3OptionCLayout, card3OptionDLayout, card3AnswerLayout;
    WebView card3OptionAWebView, card3OptionBWebView, card3OptionCWebView, card3OptionDWebView;
    TextView card3OptionValueText;
    WebView card3ExplanationWebView;
    TextView card3OptionAText, card3OptionBText, card3OptionCText, card3OptionDText, card3ExplanationText;
    LinearLayout audioContainer3;

    TextView headerTitleText, headerCounterText, headerStatusText;
    RelativeLayout card1EnglishLoaderLayout, card1HindiLoaderLayout, card1OptionALoaderLayout, card1OptionBLoaderLayout,
            card1OptionCLoaderLayout, card1OptionDLoaderLayout, card1ExplanationLoaderLayout;
    ProgressBar card1EnglishProgress, card1HindiProgress, card1OptionAProgress, card1OptionBProgress,
            card1OptionCProgress, card1OptionDProgress, card1ExplanationProgress;
    RelativeLayout card2EnglishLoaderLayout, card2HindiLoaderLayout, card2OptionALoaderLayout, card2OptionBLoaderLayout,
            card2OptionCLoaderLayout, card2OptionDLoaderLayout, card2ExplanationLoaderLayout;
    ProgressBar card2EnglishProgress, card2HindiProgress, card2OptionAProgress, card2OptionBProgress,
            card2OptionCProgress, card2OptionDProgress, card2ExplanationProgress;
    RelativeLayout card3EnglishLoaderLayout, card3HindiLoaderLayout, card3OptionALoaderLayout, card3OptionBLoaderLayout,
            card3OptionCLoaderLayout, card3OptionDLoaderLayout, card3ExplanationLoaderLayout;
    ProgressBar card3EnglishProgress, card3HindiProgress, card3OptionAProgress, card3OptionBProgress,
            card3OptionCProgress, card3OptionDProgress, card3ExplanationProgress;
    NestedScrollView scrollView;
    TextView card1TypeText, card1DifficultyText;
    LinearLayout card1DifficultyTypeBar;
    TextView card2TypeText, card2DifficultyText;
    LinearLayout card2DifficultyTypeBar;
    TextView card3TypeText, card3DifficultyText;
    LinearLayout card3DifficultyTypeBar;
    RelativeLayout audioBar1;
    TextView audioStartTime1, audioEndTime1;
    RelativeLayout audioBar2;
    TextView audioStartTime2, audioEndTime2;
    RelativeLayout audioBar3;
    TextView audioStartTime3, audioEndTime3;
    String audioUrl;
    MediaPlayer audioPlayer, audioPlayer2;
    Animation shakeAnimation;
    RecyclerView questionPager;
    DPSHorizonalQuestionListAdapter questionListAdapter;
    TextInputEditText doubtInput;
    LinearLayout doubtPanel, doubtContainer;
    TextView queTimerText, queTimerText2, queTimerText3;
    RelativeLayout answerPanel1, answerPanel2, answerPanel3;
    ImageView questionListMenuIcon;


    private void backPressUpdateQuestionTimer() {
        try {
            if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                lastVisibleQue = questions.get(current_page).getAsJsonObject().get("id").getAsInt();
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                        String ans = questions.get(current_page).getAsJsonObject().get("user_answer").getAsString();
                        if (ans.equalsIgnoreCase("E")) {
                            timerHandler1.removeCallbacksAndMessages(null);
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card1Time, 0);
                        }
                    } else {
                        timerHandler1.removeCallbacksAndMessages(null);
                        updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card1Time, 0);
                    }
                } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                        String ans = questions.get(current_page).getAsJsonObject().get("user_answer").getAsString();
                        if (ans.equalsIgnoreCase("E")) {
                            timerHandler2.removeCallbacksAndMessages(null);
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                        }
                    } else {
                        timerHandler2.removeCallbacksAndMessages(null);
                        updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                    }
                } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                        String ans = questions.get(current_page).getAsJsonObject().get("user_answer").getAsString();
                        if (ans.equalsIgnoreCase("E")) {
                            timerHandler3.removeCallbacksAndMessages(null);
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card3Time, 0);
                        }
                    } else {
                        timerHandler3.removeCallbacksAndMessages(null);
                        updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card3Time, 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews1() {
        try {
            questionNumberText3 = (TextView) findViewById(R.id.txt_question_no);
            questionEnglishText3 = (TextView) findViewById(R.id.txt_question_english_text);
            questionHindiText3 = (TextView) findViewById(R.id.txt_question_hindi_text);
            questionImage2 = (ImageView) findViewById(R.id.img_question);
            askDoubtButton3 = (ImageView) findViewById(R.id.tv_ask_a_doubt);
            reportButton = (ImageView) findViewById(R.id.tv_report);
            iv_bookmark = (ImageView) findViewById(R.id.iv_bookmark);

            audioContainer1 = (LinearLayout) findViewById(R.id.ll_card);
            answerPanel1 = (RelativeLayout) findViewById(R.id.rlQuestionHeader1);

            optionATitle = (TextView) findViewById(R.id.tv_option_a_title);
            optionBTitle = (TextView) findViewById(R.id.tv_option_b_title);
            optionCTitle = (TextView) findViewById(R.id.tv_option_c_title);
            optionDTitle = (TextView) findViewById(R.id.tv_option_d_title);

            explanationImage = (ImageView) findViewById(R.id.img_explanation);
            optionALayout = (LinearLayout) findViewById(R.id.lnl_optiona);
            optionBLayout = (LinearLayout) findViewById(R.id.lnl_optionb);
            optionCLayout = (LinearLayout) findViewById(R.id.lnl_optionc);
            optionDLayout = (LinearLayout) findViewById(R.id.lnl_optiond);
            answerLayout = (LinearLayout) findViewById(R.id.lnl_answer);

            questionEnglishWebView = (WebView) findViewById(R.id.txt_question_english);
            questionHindiWebView = (WebView) findViewById(R.id.txt_question_hindi);
            optionAWebView = (WebView) findViewById(R.id.txt_optiona);
            optionBWebView = (WebView) findViewById(R.id.txt_optionb);
            optionCWebView = (WebView) findViewById(R.id.txt_optionc);
            optionDWebView = (WebView) findViewById(R.id.txt_optiond);
            explanationWebView = (WebView) findViewById(R.id.txt_explanation);
            questionEnglishWebView.setBackgroundColor(0);
            questionHindiWebView.setBackgroundColor(0);
            optionAWebView.setBackgroundColor(0);
            optionBWebView.setBackgroundColor(0);
            optionCWebView.setBackgroundColor(0);
            optionDWebView.setBackgroundColor(0);
            explanationWebView.setBackgroundColor(0);
            questionEnglishWebView.getSettings().setJavaScriptEnabled(true);
            questionEnglishWebView.getSettings().setDomStorageEnabled(true);
            questionEnglishWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            questionEnglishWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionEnglishWebView.addJavascriptInterface(new WebViewAppInterface(DpsTestActivity.this),
                    "android");
            questionEnglishWebView.setWebChromeClient(new WebChromeClient());

            questionHindiWebView.getSettings().setJavaScriptEnabled(true);
            questionHindiWebView.getSettings().setDomStorageEnabled(true);
            questionHindiWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            questionHindiWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWebView.addJavascriptInterface(new WebViewAppInterface(DpsTestActivity.this),
                    "android");
            questionHindiWebView.setWebChromeClient(new WebChromeClient());

            optionAWebView.getSettings().setJavaScriptEnabled(true);
            optionAWebView.getSettings().setDomStorageEnabled(true);
            optionAWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            optionAWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView.addJavascriptInterface(new WebViewAppInterface(DpsTestActivity.this), "android");
            optionAWebView.setWebChromeClient(new WebChromeClient());

            optionBWebView.getSettings().setJavaScriptEnabled(true);
            optionBWebView.getSettings().setDomStorageEnabled(true);
            optionBWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            optionBWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView.addJavascriptInterface(new WebViewAppInterface(DpsTestActivity.this), "android");
            optionBWebView.setWebChromeClient(new WebChromeClient());

            optionCWebView.getSettings().setJavaScriptEnabled(true);
            optionCWebView.getSettings().setDomStorageEnabled(true);
            optionCWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            optionCWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView.addJavascriptInterface(new WebViewAppInterface(DpsTestActivity.this), "android");
            optionCWebView.setWebChromeClient(new WebChromeClient());

            optionDWebView.getSettings().setJavaScriptEnabled(true);
            optionDWebView.getSettings().setDomStorageEnabled(true);
            optionDWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            optionDWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDWebView.addJavascriptInterface(new WebViewAppInterface(DpsTestActivity.this), "android");
            optionDWebView.setWebChromeClient(new WebChromeClient());

            explanationWebView.getSettings().setJavaScriptEnabled(true);
            explanationWebView.getSettings().setDomStorageEnabled(true);
            explanationWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            explanationWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWebView.addJavascriptInterface(new WebViewAppInterface(DpsTestActivity.this), "android");
            explanationWebView.setWebChromeClient(new WebChromeClient());

            optionAValueText = (TextView) findViewById(R.id.txt_optiona_text);
            optionBText = (TextView) findViewById(R.id.txt_optionb_text);
            optionCText = (TextView) findViewById(R.id.txt_optionc_text);
            optionDText = (TextView) findViewById(R.id.txt_optiond_text);

            explanationText = (TextView) findViewById(R.id.txt_explanation_text);
            questionText1 = (TextView) findViewById(R.id.txt_option_val);
            reportButton.setVisibility(View.VISIBLE);
            iv_bookmark.setVisibility(View.VISIBLE);
            queTimerText = (TextView) findViewById(R.id.txt_que_timer);
            if(showAskDoubt){
                askDoubtButton3.setVisibility(View.VISIBLE);
            }
            else {
                askDoubtButton3.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
