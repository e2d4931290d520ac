package online.sytevik.android.activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pl.droidsonroids.gif.GifImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.models.ReportModel;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.receiver.AlarmReceiver;

/**
 * Test screen that shows questions in cards and handles bookmarks, reports, audio playback
 * callbacks and question-list taps. Each card has its own set of fields, with a numeric suffix per
 * card.
 */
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
    /**
     * Selects what happens after bookmarks load. 3 and 8 continue loading, and 9 fills the review
     * cards.
     */
    int testType = 0;
    String dpsId = "";
    int answeredCount = 0;
    String pageTitle = "";
    boolean answered = false;
    boolean dpsComplete = false;
    /**
     * Ids of the bookmarked questions, filled by the bookmark load and the bookmark toggle; the
     * pager marks each question "bookmarked" from it.
     */
    ArrayList<Integer> questionIndexes = new ArrayList<>();
    /**
     * Created on the first tap of the explanation play button. While it is null, that tap starts
     * playback through play(); after that, taps toggle pause and resume on this player.
     */
    MediaPlayer mediaPlayer = null;
    private boolean isActivityVisible = false;
    private boolean testTimeUp = false;
    private int current_page = 0;
    private String test_type = "", download_test_id = "";
    private String subject_name = "";
    private int last_opened_que_no = 0;
    private boolean audioReady = false;
    /**
     * Full URL of the explanation audio for the question on screen. It is set on every tap of the
     * play button, before the player is consulted.
     */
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
    /**
     * Read from mediaPlayer.getDuration() each time playback resumes, so it follows whichever
     * explanation clip is loaded.
     */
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
    /**
     * Question list, indexed by the `position` the handlers receive. Each handler replaces its
     * slot with the updated object after an answer is chosen.
     */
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
    TextView card1EnglishText, card1HindiText;
    ImageView card1QuestionImage, card1AskDoubtButton;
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
    // Second question card
    TextView questionNumberText2;
    TextView questionEnglishText2;
    TextView questionHindiText2;
    ImageView askDoubtButton2;
    ImageView reportButton2;
    LinearLayout cardLayout2;
    RelativeLayout questionHeader2;
    TextView optionATitle2;
    TextView optionBTitle2;
    TextView optionCTitle2;
    TextView optionDTitle2;
    ImageView explanationImage2;
    LinearLayout optionALayout2;
    LinearLayout optionBLayout2;
    LinearLayout optionCLayout2;
    LinearLayout optionDLayout2;
    LinearLayout answerLayout2;
    WebView questionEnglishWebView2;
    WebView questionHindiWebView2;
    WebView optionAWebView2;
    WebView optionBWebView2;
    WebView optionCWebView2;
    WebView optionDWebView2;
    WebView explanationWebView2;
    TextView optionAText2;
    TextView optionBText2;
    TextView optionCText2;
    TextView optionDText2;
    TextView explanationText2;
    TextView resultText2;
    TextView questionTimer2;
    ImageView questionImage3;
    ImageView reportButton3;
    LinearLayout cardLayout3;
    RelativeLayout questionHeader3;
    TextView optionATitle3;
    TextView optionBTitle3;
    TextView optionCTitle3;
    TextView optionDTitle3;
    ImageView explanationImage3;
    LinearLayout optionALayout3;
    LinearLayout optionBLayout3;
    LinearLayout optionCLayout3;
    LinearLayout optionDLayout3;
    LinearLayout answerLayout3;
    WebView questionEnglishWebView3;
    WebView questionHindiWebView3;
    WebView optionAWebView3;
    WebView optionBWebView3;
    WebView optionCWebView3;
    WebView optionDWebView3;
    WebView explanationWebView3;
    TextView optionAText3;
    TextView optionBText3;
    TextView optionCText3;
    TextView optionDText3;
    TextView explanationText3;
    TextView resultText3;
    TextView questionTimer3;
    ImageView imageView;
    ImageView secondImageView;
    RelativeLayout containerLayout;
    /**
     * Ids of bookmarked questions from the last successful bookmark response. It is null until one
     * arrives.
     */
    ArrayList<Integer> bookmarkedQuestionIds;
    TextView bookmarkLabel;
    LinearLayout card2OptionsLayout;
    RelativeLayout card1NavLayout;
    RelativeLayout card2HeaderLayout;
    LinearLayout card3Container;
    TextView questionNumberText, totalQuestionsText, answerText, optionAText, headerText, explanationLabel, timeText, questionTimerText;
    LinearLayout explanationLayout, bottomLayout;
    ImageView indicatorImage;
    String reportDescription;
    // DPP variables
    boolean showMarkDpsSolved;
    TextView altOptionATitle;
    TextView altOptionBTitle;
    TextView altOptionCTitle;
    TextView altOptionDTitle;
    LinearLayout altOptionALayout;
    LinearLayout altOptionBLayout;
    LinearLayout altOptionCLayout;
    LinearLayout altOptionDLayout;
    TextView optionAMainText;
    LinearLayout answerContainer;
    WebView altOptionAWebView;
    WebView altOptionBWebView;
    WebView altOptionCWebView;
    WebView altOptionDWebView;
    WebView explanationWeb;
    TextView optionALabel;
    TextView optionBLabel;
    TextView optionCLabel;
    TextView optionDLabel;
    ImageView bookmarkIcon3;
    LinearLayout optionAContainer;
    LinearLayout optionBContainer;
    LinearLayout optionCContainer;
    LinearLayout optionDContainer;
    TextView card2QuestionText;
    TextView questionText;
    RelativeLayout card2ButtonLayout;
    RelativeLayout card1SubLayout;
    RelativeLayout card2WrapLayout;
    RelativeLayout card2ContentLayout;
    ProgressBar optionAProgress2;
    ProgressBar optionBProgress2;
    RelativeLayout card1TimerLayout;
    ProgressBar questionHindiProgress2;
    ProgressBar questionEnglishProgress2;
    ProgressBar optionCProgress2;
    ProgressBar optionDProgress2;
    ProgressBar explanationProgress2;
    TextView questionNumberText1;
    ImageView questionMediaImage;
    ProgressBar questionEnglishProgress, questionHindiProgress, optionAProgress, optionBProgress, optionCProgress, optionDProgress, explanationProgress, progressBar;
    RelativeLayout englishContainer2, card2Header, hindiContainer2, imageLayout, card3Header;
    RelativeLayout card3Layout;
    RelativeLayout doubtLayout;
    ImageView bookmarkIcon;
    WebView questionEnglishWeb;
    WebView questionHindiWeb;
    ProgressBar loadProgressOptionA;
    ProgressBar loadProgressOptionB;
    ProgressBar loadProgressOptionC;
    ProgressBar loadProgressOptionD;
    TextView questionEnglishText, questionHindiText, explanationVideoButton;
    ImageView questionImage, askDoubtButton;
    RelativeLayout card1Layout, card1OptionLayout, card3OptionLayout, card1HeaderLayout, card2ExplainLayout, explanationProgressBar, explanationContainer3;
    ProgressBar explanationLoadingBar;
    ProgressBar englishLoadingBar;
    ProgressBar loadingBar;
    ProgressBar hindiLoadingBar;
    RelativeLayout headerLayout;
    LinearLayout audioContainer;
    RelativeLayout contentLayout;
    TextView difficultyText;
    TextView typeText;
    LinearLayout difficultyTypeBar;
    String savedText;
    ProgressBar loader;
    TextView card3QuestionNumber, card3Subtitle;
    TextView questionNumberLabel;
    ArrayList<Integer> numberList;
    LinearLayout card3OptionsWrap;
    ArrayList<Integer> positionList;
    String audioId;
    ArrayList<Integer> questionPositions;
    MediaPlayer audioPlayer3;
    DPSHorizonalQuestionListAdapter horizontalListAdapter;
    /**
     * This request code must match the one checked in onActivityResult, or returned results are
     * ignored.
     */
    private static final int DPS_REQUEST_CODE = 2001;
    TextView infoText;
    private final int REQUEST_CODE = 2001;
    LinearLayout questionCard1, questionCard2, questionCard3;
    LinearLayout nextButtonLayout, previousButtonLayout;
    RelativeLayout englishLayout, hindiLayout;
    RelativeLayout englishLayout2, hindiLayout2, explanationLayout2;
    RelativeLayout englishLayout3, hindiLayout3, explanationLayout3;
    TextView videoExplanationText1, videoExplanationText2, videoExplanationText3;
    TextView playStartTime, playStartTime2, playStartTime3, playEndTime, playEndTime2, playEndTime3;
    TextView questionDifficultyText, questionTypeText;
    TextView difficultyText2, typeText2;
    LinearLayout difficultyTypeBar2;
    TextView difficultyText3, typeText3;
    LinearLayout difficultyTypeBar3;
    TextView testTitleText, timerText, answerLaterButton, nextButton, previousButton;
    ImageView questionListImageVw, backEffectIcon, forwardEffectIcon;
    TextView labelText;
    ImageView iconImage;
    TextView card3Title, card3Timer;
    LinearLayout questionTypeBar;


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
            questionNumberText1 = (TextView) findViewById(R.id.txt_question_no);
            card1EnglishText = (TextView) findViewById(R.id.txt_question_english_text);
            card1HindiText = (TextView) findViewById(R.id.txt_question_hindi_text);
            card1QuestionImage = (ImageView) findViewById(R.id.img_question);
            card1AskDoubtButton = (ImageView) findViewById(R.id.tv_ask_a_doubt);
            reportButton = (ImageView) findViewById(R.id.tv_report);
            iv_bookmark = (ImageView) findViewById(R.id.iv_bookmark);
            bookmarkLabel = (TextView) findViewById(R.id.tv_bookmark);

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
                card1AskDoubtButton.setVisibility(View.VISIBLE);
            }
            else {
                card1AskDoubtButton.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up and configures the views of the second question card. It reads showAskDoubt, so
     * that flag must be set before this is called. If any id is missing, the exception is printed,
     * and every field after the failing line stays null.
     */
    private void bindViews2() {
        try {
            questionNumberText2 = findViewById(R.id.txt_question_no2);
            questionEnglishText2 = findViewById(R.id.txt_question_english_text2);
            questionHindiText2 = findViewById(R.id.txt_question_hindi_text2);
            questionImage2 = findViewById(R.id.img_question2);
            askDoubtButton2 = findViewById(R.id.tv_ask_a_doubt2);
            reportButton2 = findViewById(R.id.tv_report2);
            iv_bookmark2 = findViewById(R.id.iv_bookmark2);
            audioContainer2 = findViewById(R.id.ll_card2);
            answerPanel2 = findViewById(R.id.rlQuestionHeader2);

            optionATitle2 = findViewById(R.id.tv_option_a_title2);
            optionBTitle2 = findViewById(R.id.tv_option_b_title2);
            optionCTitle2 = findViewById(R.id.tv_option_c_title2);
            optionDTitle2 = findViewById(R.id.tv_option_d_title2);
            explanationImage2 = findViewById(R.id.img_explanation2);
            optionALayout2 = findViewById(R.id.lnl_optiona2);
            optionBLayout2 = findViewById(R.id.lnl_optionb2);
            optionCLayout2 = findViewById(R.id.lnl_optionc2);
            optionDLayout2 = findViewById(R.id.lnl_optiond2);
            answerLayout2 = findViewById(R.id.lnl_answer2);

            questionEnglishWebView2 = findViewById(R.id.txt_question_english2);
            questionHindiWebView2 = findViewById(R.id.txt_question_hindi2);
            optionAWebView2 = findViewById(R.id.txt_optiona2);
            optionBWebView2 = findViewById(R.id.txt_optionb2);
            optionCWebView2 = findViewById(R.id.txt_optionc2);
            optionDWebView2 = findViewById(R.id.txt_optiond2);
            explanationWebView2 = findViewById(R.id.txt_explanation2);

            // A zero value is fully transparent, which lets the card's own background show through
            // each WebView.
            questionEnglishWebView2.setBackgroundColor(0x00000000);
            questionHindiWebView2.setBackgroundColor(0x00000000);
            optionAWebView2.setBackgroundColor(0x00000000);
            optionBWebView2.setBackgroundColor(0x00000000);
            optionCWebView2.setBackgroundColor(0x00000000);
            optionDWebView2.setBackgroundColor(0x00000000);
            explanationWebView2.setBackgroundColor(0x00000000);

            // The same five settings are repeated for each of the seven WebViews on this card.
            // JavaScript and DOM storage are on, while file-URL access stays off, so a change here
            // should be copied to every view on both cards.
            questionEnglishWebView2.getSettings().setJavaScriptEnabled(true);
            questionEnglishWebView2.getSettings().setDomStorageEnabled(true);
            questionEnglishWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Each WebView gets its own WebViewAppInterface, exposed to page scripts as the global
            // "android". Markup loaded later must use that exact name to call back into the app.
            questionEnglishWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishWebView2.setWebChromeClient(new WebChromeClient());

            questionHindiWebView2.getSettings().setJavaScriptEnabled(true);
            questionHindiWebView2.getSettings().setDomStorageEnabled(true);
            questionHindiWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWebView2.setWebChromeClient(new WebChromeClient());

            optionAWebView2.getSettings().setJavaScriptEnabled(true);
            optionAWebView2.getSettings().setDomStorageEnabled(true);
            optionAWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionAWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWebView2.setWebChromeClient(new WebChromeClient());

            optionBWebView2.getSettings().setJavaScriptEnabled(true);
            optionBWebView2.getSettings().setDomStorageEnabled(true);
            optionBWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionBWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWebView2.setWebChromeClient(new WebChromeClient());

            optionCWebView2.getSettings().setJavaScriptEnabled(true);
            optionCWebView2.getSettings().setDomStorageEnabled(true);
            optionCWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionCWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWebView2.setWebChromeClient(new WebChromeClient());

            optionDWebView2.getSettings().setJavaScriptEnabled(true);
            optionDWebView2.getSettings().setDomStorageEnabled(true);
            optionDWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionDWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWebView2.setWebChromeClient(new WebChromeClient());

            explanationWebView2.getSettings().setJavaScriptEnabled(true);
            explanationWebView2.getSettings().setDomStorageEnabled(true);
            explanationWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWebView2.setWebChromeClient(new WebChromeClient());


            optionAText2 = findViewById(R.id.txt_optiona_text2);
            optionBText2 = findViewById(R.id.txt_optionb_text2);
            optionCText2 = findViewById(R.id.txt_optionc_text2);
            optionDText2 = findViewById(R.id.txt_optiond_text2);
            explanationText2 = findViewById(R.id.txt_explanation_text2);
            resultText2 = findViewById(R.id.txt_option_val2);
            // Report and bookmark are always made visible here, whatever their layout default is.
            // Ask-doubt visibility depends on showAskDoubt.
            reportButton2.setVisibility(View.VISIBLE);
            iv_bookmark2.setVisibility(View.VISIBLE);

            questionTimer2 = findViewById(R.id.txt_que_timer2);
            // showAskDoubt is read once, at bind time. Changing it later does not update the
            // button until the card is bound again.
            if (showAskDoubt) {
                askDoubtButton2.setVisibility(View.VISIBLE);
            } else {
                askDoubtButton2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors bindViews2 for the third card, with the same ordering rule for showAskDoubt and the
     * same partial-binding behaviour when a lookup fails.
     */
    private void bindViews3() {
        try {
            questionNumberText3 = findViewById(R.id.txt_question_no3);
            questionEnglishText3 = findViewById(R.id.txt_question_english_text3);
            questionHindiText3 = findViewById(R.id.txt_question_hindi_text3);
            questionImage3 = findViewById(R.id.img_question3);
            askDoubtButton3 = findViewById(R.id.tv_ask_a_doubt3);
            reportButton3 = findViewById(R.id.tv_report3);
            iv_bookmark3 = findViewById(R.id.iv_bookmark3);
            audioContainer3 = findViewById(R.id.ll_card3);
            answerPanel3 = findViewById(R.id.rlQuestionHeader3);

            optionATitle3 = findViewById(R.id.tv_option_a_title3);
            optionBTitle3 = findViewById(R.id.tv_option_b_title3);
            optionCTitle3 = findViewById(R.id.tv_option_c_title3);
            optionDTitle3 = findViewById(R.id.tv_option_d_title3);
            explanationImage3 = findViewById(R.id.img_explanation3);
            optionALayout3 = findViewById(R.id.lnl_optiona3);
            optionBLayout3 = findViewById(R.id.lnl_optionb3);
            optionCLayout3 = findViewById(R.id.lnl_optionc3);
            optionDLayout3 = findViewById(R.id.lnl_optiond3);
            answerLayout3 = findViewById(R.id.lnl_answer3);

            questionEnglishWebView3 = findViewById(R.id.txt_question_english3);
            questionHindiWebView3 = findViewById(R.id.txt_question_hindi3);
            optionAWebView3 = findViewById(R.id.txt_optiona3);
            optionBWebView3 = findViewById(R.id.txt_optionb3);
            optionCWebView3 = findViewById(R.id.txt_optionc3);
            optionDWebView3 = findViewById(R.id.txt_optiond3);
            explanationWebView3 = findViewById(R.id.txt_explanation3);

            questionEnglishWebView3.setBackgroundColor(0x00000000);
            questionHindiWebView3.setBackgroundColor(0x00000000);
            optionAWebView3.setBackgroundColor(0x00000000);
            optionBWebView3.setBackgroundColor(0x00000000);
            optionCWebView3.setBackgroundColor(0x00000000);
            optionDWebView3.setBackgroundColor(0x00000000);
            explanationWebView3.setBackgroundColor(0x00000000);

            questionEnglishWebView3.getSettings().setJavaScriptEnabled(true);
            questionEnglishWebView3.getSettings().setDomStorageEnabled(true);
            questionEnglishWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionEnglishWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishWebView3.setWebChromeClient(new WebChromeClient());

            questionHindiWebView3.getSettings().setJavaScriptEnabled(true);
            questionHindiWebView3.getSettings().setDomStorageEnabled(true);
            questionHindiWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWebView3.setWebChromeClient(new WebChromeClient());

            optionAWebView3.getSettings().setJavaScriptEnabled(true);
            optionAWebView3.getSettings().setDomStorageEnabled(true);
            optionAWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionAWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWebView3.setWebChromeClient(new WebChromeClient());

            optionBWebView3.getSettings().setJavaScriptEnabled(true);
            optionBWebView3.getSettings().setDomStorageEnabled(true);
            optionBWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionBWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWebView3.setWebChromeClient(new WebChromeClient());

            optionCWebView3.getSettings().setJavaScriptEnabled(true);
            optionCWebView3.getSettings().setDomStorageEnabled(true);
            optionCWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionCWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWebView3.setWebChromeClient(new WebChromeClient());

            optionDWebView3.getSettings().setJavaScriptEnabled(true);
            optionDWebView3.getSettings().setDomStorageEnabled(true);
            optionDWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionDWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWebView3.setWebChromeClient(new WebChromeClient());

            explanationWebView3.getSettings().setJavaScriptEnabled(true);
            explanationWebView3.getSettings().setDomStorageEnabled(true);
            explanationWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWebView3.setWebChromeClient(new WebChromeClient());

            optionAText3 = findViewById(R.id.txt_optiona_text3);
            optionBText3 = findViewById(R.id.txt_optionb_text3);
            optionCText3 = findViewById(R.id.txt_optionc_text3);
            optionDText3 = findViewById(R.id.txt_optiond_text3);
            explanationText3 = findViewById(R.id.txt_explanation_text3);
            resultText3 = findViewById(R.id.txt_option_val3);
            reportButton3.setVisibility(View.VISIBLE);
            iv_bookmark3.setVisibility(View.VISIBLE);

            questionTimer3 = findViewById(R.id.txt_que_timer3);
            if (showAskDoubt) {
                askDoubtButton3.setVisibility(View.VISIBLE);
            } else {
                askDoubtButton3.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Posts with empty params and rebuilds bookmarkedQuestionIds from "question_ids". Then,
     * depending on testType, it either continues loading or flags and fills the review cards.
     * Failures inside the callback are printed and otherwise ignored.
     */
    private void callGetDPSBookmarkQuestionsMethod() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");

            HashMap<String, String> params = new HashMap<>();

            // The callback runs after the request completes, so nothing after this call can rely
            // on bookmarkedQuestionIds being filled yet.
            NetworkClientVolley.post(this, "questions/getbookmarkedquestions", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {

                    try {
                        if (isError) {


                            // The error body is parsed as a JSONObject. If the body is not JSON,
                            // this throws and skips both the toast and checkDPSDataComeFrom.
                            JSONObject jsonObject = new JSONObject(response.toString());

                            if (!jsonObject.isNull("message"))
                                Toast.makeText(DpsTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                            // On an error response the flow still goes on to checkDPSDataComeFrom,
                            // so loading continues without bookmarks. bookmarkedQuestionIds keeps
                            // whatever value it had before, which is null if no earlier call
                            // succeeded.
                            checkDPSDataComeFrom();
                        } else {

                            // model.data must be a JSON object. Any other shape throws inside
                            // getAsJsonObject, and the outer catch stops this branch before the
                            // list or flags change.
                            BaseModel model = new Gson().fromJson(response.toString(), BaseModel.class);
                            JsonObject dataObj = model.data.getAsJsonObject();
                            // The list is replaced rather than cleared, so each successful
                            // response starts from an empty set. If "question_ids" is absent or
                            // not an array, the list stays empty and every question reads as not
                            // bookmarked.
                            // The pager and the toggle read the same list as questionIndexes.
                            questionIndexes = bookmarkedQuestionIds = new ArrayList<>();
                            if (dataObj.has("question_ids")) {
                                // has() is true even for an explicit JSON null. The instanceof
                                // check is what keeps getAsJsonArray from being called on a
                                // JsonNull or a scalar.
                                if (dataObj.get("question_ids") != null && dataObj.get("question_ids") instanceof JsonArray) {
                                    JsonArray bookmarkArray = dataObj.get("question_ids").getAsJsonArray();
                                    for (int i = 0; i < bookmarkArray.size(); i++) {
                                        bookmarkedQuestionIds.add(bookmarkArray.get(i).getAsInt());
                                    }
                                }
                            }

                            // testTypes 3 and 8 go on to checkDPSDataComeFrom only after
                            // bookmarkedQuestionIds has been rebuilt, so whatever that method
                            // loads can consult the fresh list. Other testTypes stop here.
                            if (testType == DPS_TEST || testType == MOCK_TEST) {
                                checkDPSDataComeFrom();
                            }


                            // For testType 9, every question object gets a "bookmarked" property
                            // of "y" or "n" before the three review cards are filled. This happens
                            // on each successful response, so a later call overwrites the earlier
                            // flags instead of adding to them.
                            if (testType == MOCK_TEST_REVIEW) {
                                // Flag each question with whether it is among the bookmarked ids
                                for (int i = 0; i < questions.size(); i++) {

                                    // Each question must carry an "id" that reads as an int. A
                                    // missing or non-numeric id throws, the outer catch swallows
                                    // it, and the cards are not filled for that response.
                                    if (bookmarkedQuestionIds.contains(questions.get(i).getAsJsonObject().get("id").getAsInt())) {
                                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "y");
                                    } else {
                                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "n");
                                    }
                                }

                                // The three cards show questions 0, 1 and 2 in order. These calls
                                // come after the flags are written, so the cards render with the
                                // bookmark state already set.
                                setTestReviewPaper(0);
                                setTestReviewPaper2(1);
                                setTestReviewPaper3(2);
                            }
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
     * Posts dpsId to "prime/dpssolved" behind a progress dialog. Only a non-error response sets
     * dpsComplete. An error leaves the flag unchanged and shows the server message if there is
     * one.
     */
    private void callMarkSolvedMethod() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");

            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            // String.valueOf turns a null dpsId into the text "null" instead of throwing, so the
            // request is still sent.
            params.put("dps_id", String.valueOf(dpsId));
            NetworkClientVolley.post(this, "prime/dpssolved", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {

                    try {
                        // The dialog is dismissed first, for both outcomes, so a toast or an
                        // exception later in the callback cannot leave it on screen.
                        progressDialog.dismiss();

                        if (isError) {


                            // A body that cannot be parsed is caught here, so the failure is only
                            // printed and no message is shown.
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());

                                if (!jsonObject.isNull("message"))
                                    Toast.makeText(DpsTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // dpsComplete is only ever set to true in this class, and only after
                            // the server accepts the request.
                            dpsComplete = true;
                            Toast.makeText(DpsTestActivity.this, "DPS has been marked as Solved.", Toast.LENGTH_SHORT).show();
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
     * Shows the previous button only after the first question, and the next button only before
     * the last one. With an empty question list, max - 1 is -1, so every position hides next.
     * Negative positions are treated like position 0.
     */
    private void checkForButtons(int adapterPosition) {
        try {
            int max = questions.size();

            if (adapterPosition == 0 || adapterPosition < 0) {
                previousButtonLayout.setVisibility(View.INVISIBLE);
            }
            else {
                previousButtonLayout.setVisibility(View.VISIBLE);
            }
            if (adapterPosition >= max - 1) {
                nextButtonLayout.setVisibility(View.INVISIBLE);
            }
            else {
                nextButtonLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a question with the chosen report type. The description is taken from doubtInput
     * when that field exists, and is empty otherwise.
     */
    private void callReportQuestionMethod(String id, ReportModel reportModel, String description, Dialog dialog) {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("question_id", id);
            params.put("type", reportModel.getReport_name());
            if (doubtInput != null) {
                params.put("description", doubtInput.getText().toString());
            }
            else {
                params.put("description", "");
            }


            NetworkClientVolley.post(DpsTestActivity.this, "questions/reportquestion", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try {
                        // Both the progress dialog and the report dialog close before the reply is
                        // examined, whatever the outcome.
                        m.dismiss();
                        dialog.dismiss();
                        if (success) {
                            if (response != null) {
                                JSONObject object = new JSONObject(response.toString());
                                // A message is shown only when the key exists and is not JSON
                                // null. Replies without one close silently.
                                if (object.has("message") && !object.isNull("message")) {
                                    Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        else {
                            if (response != null) {
                                JSONObject object = new JSONObject(response.toString());
                                if (object.has("message") && !object.isNull("message")) {
                                    Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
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
     * Resumes from the local database when this user has attempted at least one question of this
     * DPS. In that case the saved paper JSON and the attempted count are reused. Otherwise a fresh
     * paper is fetched from the server.
     */
    private void checkDPSDataComeFrom() {
        try {
            if (dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), dpsId) > 0) {
                try {
                    Gson gson = new Gson();
                    String json = dbHelper.getDPSJSON(String.valueOf(prefs.getID()), dpsId);
                    BaseModel baseModel = gson.fromJson(json, BaseModel.class);
                    JsonObject object = baseModel.data.getAsJsonObject();

                    // answeredCount keeps the attempted count, so progress shown after a resume
                    // starts from where the user stopped.
                    answeredCount = dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), dpsId);

                    setPagerAdapter(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                getDPSPaper(dpsId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getDPSPaper(String dpsId) {
        try
        {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            // Not cancelable, so the user cannot leave the loading state before the paper arrives.
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            HashMap<String, String> params = new HashMap<>();
            params.put("dpp_id", dpsId);


            NetworkClientVolley.post(DpsTestActivity.this, "topics/solvedpp", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        // Only the branch where success is false reads data into a BaseModel and
                        // builds the pager. The true branch shows a toast only. The other loaders
                        // below follow the same split.
                        if (success) {
                            Toast.makeText(DpsTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setPagerAdapter(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getOnDemandTestPaper(String testId, String pattern) {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            HashMap<String, String> params = new HashMap<>();
            params.put("topic_id", testId);
            params.put("pattern", pattern);
            // Assumes the launching Intent carries extras. getExtras() returning null would throw
            // here and be caught below, and the request would not be sent.
            if (getIntent().getExtras().containsKey("on_demand_test_id")) {
                params.put("ondemand_test_id", getIntent().getExtras().getString("on_demand_test_id"));
            }


            NetworkClientVolley.post(DpsTestActivity.this, "ondemand/starttest", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        // For on-demand tests, the true branch shows the raw response text and
                        // closes the screen.
                        if (success) {
                            Toast.makeText(DpsTestActivity.this, response.toString(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setTestPage(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches priority MCQs for subject_name and builds the pager from the branch where success is
     * false.
     */
    private void getPriorityMcqPaper() {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            NetworkClientVolley.get(DpsTestActivity.this, String.format("priority-mcqs/get?subject=%s", subject_name), new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        if (success) {
                            Toast.makeText(DpsTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setPagerAdapter(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a playback position into a whole percentage of the total. Both durations are in
     * milliseconds and are cut to whole seconds first, so 1999 ms counts as 1 s. For example,
     * 45000 ms of 180000 ms gives 45 / 180 * 100 = 25. Double division never throws here: 0 of 0
     * gives NaN, which intValue turns into 0, and a total under 1000 ms with a nonzero current
     * gives Infinity, which becomes Integer.MAX_VALUE.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage = 0.0;
        try {
            long currentSeconds = (int) (currentDuration / 1000);
            long totalSeconds = (int) (totalDuration / 1000);


            // calculating percentage
            percentage = (((double) currentSeconds) / totalSeconds) * 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return percentage.intValue();
    }
    @RequiresApi(api = 31)
    public static void closeService(Context context) {

        // Cancel the persistent awake event.
        try {
            AlarmManager alarms =(AlarmManager)context.getSystemService(ALARM_SERVICE);
            Intent i = new Intent(context, AlarmReceiver.class);
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 5505, i, PendingIntent.FLAG_IMMUTABLE);
            alarms.cancel(pIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getQuestionPaper(String testId) {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            HashMap<String, String> params = new HashMap<>();
            params.put("test_id", testId);


            NetworkClientVolley.post(DpsTestActivity.this, "tests/starttest", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        // When success is true, the server's message is shown if present, and the
                        // screen always closes, even if the JSON fails to parse.
                        if (success) {
                            try {
                                JSONObject object = new JSONObject(response.toString());
                                if (!object.isNull("message")) {
                                    Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setTestPage(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The testType parameter goes into the request, but the endpoint is chosen by the field
     * this.testType. Value 5 means on-demand papers keyed by ondemand_test_id. Anything else uses
     * student_test_id plus the given type.
     */
    private void getSinglePaper(String testId, String testType) {
        try
        {
            // The bookmark label is hidden because this loader opens a review paper.
            bookmarkLabel.setVisibility(View.GONE);
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            String url;
            HashMap<String, String> params = new HashMap<>();
            if (this.testType == ON_DEMAND_REVIEW_TEST) {
                params.put("ondemand_test_id", testId);
                url = "ondemand/gettestpaper";
            }
            else {
                params.put("student_test_id", testId);
                params.put("test_type", testType);
                url = "account/gettestpaper";
            }

            NetworkClientVolley.post(DpsTestActivity.this, url, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        if (success) {
                            Toast.makeText(DpsTestActivity.this, response.toString(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setPagerAdapterReview(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a bookmark toggle for one question. In the branch where success is false, it resets
     * the bookmarked flag of every loaded question from the server's question_ids list.
     */
    private void callToggleBookmarkQuestionMethod(String id, ImageView bookmarkImage) {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            // Unlike the paper loaders, this dialog can be cancelled by the user. The request
            // still completes and dismisses it.
            m.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("question_id", id);


            NetworkClientVolley.post(DpsTestActivity.this, "questions/togglebookmark", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try {
                        m.dismiss();
                        if (success) {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);

                            JSONObject object = new JSONObject(response.toString());
                            if (!object.isNull("message")) {
                                Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);

                            JSONObject object = new JSONObject(response.toString());
                            if (!object.isNull("message")) {
                                Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            }

                            JsonObject questionObject = baseModel.data.getAsJsonObject();

                            // Replaced rather than added to, so ids missing from the latest reply
                            // become unbookmarked.
                            questionIndexes = new ArrayList<>();

                            try {
                                if (questionObject.has("question_ids") && questionObject.get("question_ids") != null) {
                                    // A question_ids value that is not an array leaves the list
                                    // empty, so every question is marked "n" below.
                                    if (questionObject.get("question_ids") instanceof JsonArray) {
                                        JsonArray array = questionObject.get("question_ids").getAsJsonArray();
                                        for (int i1 = 0; i1 < array.size(); i1++) {
                                            questionIndexes.add(array.get(i1).getAsInt());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            int bookMarkIndex = -1;

                            try {
                                // Compares the tapped id as a string, ignoring case, but tests
                                // membership with the id as an int. Both readings must work for
                                // each question's id. If several questions share the id, the last
                                // match sets bookMarkIndex.
                                for (int finalIndex = 0; finalIndex < questions.size(); finalIndex++) {
                                    if (questions.get(finalIndex).getAsJsonObject().get("id").getAsString().equalsIgnoreCase(id)) {
                                        bookMarkIndex = finalIndex;
                                    }
                                    if (questionIndexes.contains(questions.get(finalIndex).getAsJsonObject().get("id").getAsInt())) {
                                        // Stores "y" or "n" as a string property. setBookmarkImage
                                        // reads this updated object.
                                        questions.get(finalIndex).getAsJsonObject().addProperty("bookmarked", "y");
                                    }
                                    else {
                                        questions.get(finalIndex).getAsJsonObject().addProperty("bookmarked", "n");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The icon is left as it was when the tapped id is not among the
                            // loaded questions.
                            if (bookMarkIndex != -1) {
                                setBookmarkImage(bookmarkImage, questions.get(bookMarkIndex).getAsJsonObject());
                            }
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
     * Moves to the next question using three cards that take turns: card 1 goes to 2, 2 goes to 3,
     * and 3 goes back to 1. The card being shown already holds current_page. The card after it is
     * filled with question current_page + 1, so the following swipe has content ready. testType
     * picks the filler: 3 and 10 fill DPS papers with per-question timers, 1, 4 and 8 fill
     * answerable tests, and 2, 5 and 9 fill review papers with video explanations.
     */
    private void handleNextButtonClick() {
        try {
            // Records the id of the question being left before current_page moves. The timer saved
            // below is stored under this id, not under the new question.
            lastVisibleQue =
                    questions.get(current_page).getAsJsonObject().get("id").getAsInt();
            // Pre-increment, so current_page and position both point at the question now coming
            // into view.
            int position = ++current_page;
            questionPager.smoothScrollToPosition(position);

            // Stops audio from the card being left before the visible container changes.
            resetMediaPlayer();

            if (audioContainer1.getVisibility() == View.VISIBLE) {
                audioContainer1.setVisibility(View.GONE);
                audioContainer2.setVisibility(View.VISIBLE);
                audioContainer3.setVisibility(View.GONE);
                answerPanel1.setVisibility(View.GONE);
                answerPanel2.setVisibility(View.VISIBLE);
                answerPanel3.setVisibility(View.GONE);
                // Holds whenever current_page < questions.size(). On the last page,
                // questions.get(current_page + 1) inside the setters can throw, and the outer
                // catch ends the method there.
                if (current_page + 1 <= questions.size()) {
                    if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                        // Restores the time already spent on the incoming question from the local
                        // database, so that card's timer continues instead of restarting.
                        card2Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText2();

                        // The time of the card being left is saved only when the incoming question
                        // has no user_answer, or its answer equals "e" ignoring case. Any other
                        // answer skips the save.
                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card1Time, 0);
                            }
                        }
                        else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card1Time, 0);
                        }
                        setDPSPaper3(current_page + 1);
                        // Arguments are the incoming card, the outgoing card, the previous index
                        // and the new index. The same order is used for every card rotation below.
                        handleQuestionTimerHandler("card2", "card1", current_page - 1, current_page);
                        setupVideoExplanation(current_page, 2);
                    }
                    else if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                        setQuestionPaper3(current_page + 1);
                    }
                    else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                        setTestReviewPaper3(current_page + 1);
                        setupVideoExplanation(current_page, 2);
                    }
                }
            }
            else if (audioContainer2.getVisibility() == View.VISIBLE) {
                audioContainer1.setVisibility(View.GONE);
                audioContainer2.setVisibility(View.GONE);
                audioContainer3.setVisibility(View.VISIBLE);
                answerPanel1.setVisibility(View.GONE);
                answerPanel2.setVisibility(View.GONE);
                answerPanel3.setVisibility(View.VISIBLE);
                if (current_page + 1 <= questions.size()) {
                    if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                        card3Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText3();

                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                            }
                        }
                        else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                        }
                        setDPSPaper(current_page + 1);
                        handleQuestionTimerHandler("card3", "card2", current_page - 1, current_page);
                        setupVideoExplanation(current_page, 3);
                    }
                    else if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                        setQuestionPaper(current_page + 1);
                    }
                    else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                        setTestReviewPaper(current_page + 1);
                        setupVideoExplanation(current_page, 3);
                    }
                }
            }
            else if (audioContainer3.getVisibility() == View.VISIBLE) {
                audioContainer1.setVisibility(View.VISIBLE);
                audioContainer2.setVisibility(View.GONE);
                audioContainer3.setVisibility(View.GONE);
                answerPanel1.setVisibility(View.VISIBLE);
                answerPanel2.setVisibility(View.GONE);
                answerPanel3.setVisibility(View.GONE);
                if (current_page + 1 <= questions.size()) {
                    if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                        card1Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText();

                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card3Time, 0);
                            }
                        }
                        else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card3Time, 0);
                        }
                        setDPSPaper2(current_page + 1);
                        handleQuestionTimerHandler("card1", "card3", current_page - 1, current_page);
                        setupVideoExplanation(current_page, 1);
                    }
                    else if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                        setQuestionPaper2(current_page + 1);
                    }
                    else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                        setTestReviewPaper2(current_page + 1);
                        setupVideoExplanation(current_page, 1);
                    }
                }
            }
            // Only types 1 and 4 save progress after each move. Types 8, 3 and other types do not
            // save here.
            if (testType == TEST || testType == ON_DEMAND_TEST) {
                saveTest(current_page);
            }

            // Updates the options and doubt panels for the new position. Type 3 runs the same
            // check a second time below, with the same result.
            checkForButtons(current_page);

            if (testType == DPS_TEST) {
                checkForButtons(current_page);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
                    if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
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

                    if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                        setQuestionPaper2(current_page-1);
                    } else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                        setTestReviewPaper2(current_page - 1);
                        setupVideoExplanation(current_page, 3);
                    } else if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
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
                    if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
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
                    if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                        setQuestionPaper3(current_page - 1);
                    } else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                        setTestReviewPaper3(current_page - 1);
                        setupVideoExplanation(current_page, 1);
                    } else if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                        setDPSPaper3(current_page - 1);
                        handleQuestionTimerHandler("card1", "card2", current_page + 1, current_page);
                        setupVideoExplanation(current_page, 1);
                    }
                }
                else if (current_page == 0) {
                    // This branch also runs for the review types 2, 5 and 9. For those, the stored
                    // timer is read and written as well, unlike in the other branches.
                    if (testType == DPS_TEST || testType == PRIORITY_MCQ || testType == REVIEW_TEST ||
                            testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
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
                    if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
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
                    if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                        setQuestionPaper(current_page - 1);
                    } else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                        setTestReviewPaper(current_page - 1);
                        setupVideoExplanation(current_page, 2);
                    } else if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                        setDPSPaper(current_page - 1);
                        handleQuestionTimerHandler("card2", "card3", current_page + 1, current_page);
                        setupVideoExplanation(current_page, 2);
                    }
                }
            }
            // Only types 1 and 4 save progress on navigation. Types 3 and 10 persist through the
            // timer updates instead.
            if (testType == TEST || testType == ON_DEMAND_TEST) {
                saveTest(current_page);
            }
            checkForButtons(current_page);
            if (testType == DPS_TEST) {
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
                        playStartTime.setText(getTimeFromMillis(totalDuration * 1000));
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
                        playStartTime2.setText(getTimeFromMillis(totalDuration * 1000));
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
                        playStartTime3.setText(getTimeFromMillis(totalDuration * 1000));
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
            if (testType == TEST || testType == ON_DEMAND_TEST) {
                saveTest(current_page);
            }
            // The question list screen gets the answers through prefs rather than the intent, so
            // the full questions array never passes through the Intent extras.
            prefs.setQuestionsList(questions.toString());
            if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                // For timed types, the time of the visible question is stored before leaving the
                // screen.
                lastVisibleQue = questions.get(current_page).getAsJsonObject().get("id").getAsInt();
                backPressUpdateQuestionTimer();
            }
            Intent intent = new Intent(this, QuestionListActivityNewPattern.class);
            intent.putExtra("dpp_id", dpsId);
            intent.putExtra("Type", testType);
            intent.putExtra("time", timerText.getText().toString());
            intent.putExtra("current_page", current_page);
            intent.putExtra("dpsJsonObject", dpsJsonObject.toString());
            // An empty download_test_id means no downloaded test, and the extra is omitted.
            if (!download_test_id.equalsIgnoreCase("")) {
                intent.putExtra("download_test_id", download_test_id);
            }
            if (testType == DPS_TEST || testType == ON_DEMAND_TEST || testType == PRIORITY_MCQ) {
                intent.putExtra("subject", subject_name);
            }
            if (testType == TEST || testType == ON_DEMAND_TEST) {
                // Type 1 takes its id from "student_test_id" and type 4 from "ondemand_test_id".
                // Both are sent under the same extra key.
                intent.putExtra("student_test_id",
                        testData.get(testType == TEST ? "student_test_id" : "ondemand_test_id").getAsString());
            }
            if (testType == MOCK_TEST || testType == PRIORITY_MCQ) {
                intent.putExtra("title", titleText.getText().toString());
            }
            if (testType == DPS_TEST) {
                intent.putExtra("show_mark_dps_solved", showMarkDpsSolved);
                intent.putExtra("dps_complete", dpsComplete);
            }
            // Request code 2001 identifies the return from the question list in onActivityResult.
            startActivityForResult(intent, DPS_REQUEST_CODE);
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
                    showExplanation(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1,
                            optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationWebView,
                            optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showExplanationNew(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1,
                            optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationText,
                            optionAValueText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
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

    // Option touch handlers: lock the options, store the chosen answer and show the result
    private boolean onPaperOneOptionBTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        // Only the finger lift commits an answer. Down and move events fall through untouched, so
        // a drag that starts on an option does not select it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {

                // Disabling the layouts and dropping the WebView listeners locks the card. A
                // second tap cannot overwrite the answer that has just been stored.
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                optionAWebView.setOnTouchListener(null);

                optionBWebView.setOnTouchListener(null);

                optionCWebView.setOnTouchListener(null);

                optionDWebView.setOnTouchListener(null);
                // "option_e" and "user_answer" are both written with the same letter. The display
                // code and the saved record read from the same object, so they must agree.
                jsonObject.addProperty("option_e", "b");
                jsonObject.addProperty("user_answer", "b");
                // isCurrentAnswer picks the rendering path. The options are drawn either in
                // WebViews or in TextViews, and each path is handed its own set of views. The int
                // argument (1 here) identifies which of the three cards is being updated.
                if (isCurrentAnswer) {
                    showExplanation(jsonObject, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showExplanationNew(jsonObject, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationText, optionAValueText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                // Answering clears any mark-for-later flag on this question.
                jsonObject.addProperty("marklater", "0");
                // The updated object is written back before saving, so the save sees the answer.
                // If `position` is out of range, the exception is caught below, but by then the
                // card is already locked and the letter is set on the object.
                questions.set(position, jsonObject);
                // Must run after questions.set. Saving earlier would store the previous state of
                // this question.
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the event unconsumed, so the views still get their normal touch
        // handling.
        return false;
    }
    /**
     * Same flow as option B on card 1, recording "c".
     */
    private boolean onPaperOneOptionCTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                optionAWebView.setOnTouchListener(null);

                optionBWebView.setOnTouchListener(null);

                optionCWebView.setOnTouchListener(null);

                optionDWebView.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "c");
                jsonObject.addProperty("user_answer", "c");
                if (isCurrentAnswer) {
                    showExplanation(jsonObject, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showExplanationNew(jsonObject, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationText, optionAValueText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Same flow as option B on card 1, recording "d".
     */
    private boolean onPaperOneOptionDTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                optionAWebView.setOnTouchListener(null);

                optionBWebView.setOnTouchListener(null);

                optionCWebView.setOnTouchListener(null);

                optionDWebView.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "d");
                jsonObject.addProperty("user_answer", "d");
                if (isCurrentAnswer) {
                    showExplanation(jsonObject, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showExplanationNew(jsonObject, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationText, optionAValueText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 2 version for option D. It locks the card-2 containers and WebViews and shows the
     * result with the card-2 views (card number 2).
     */
    private boolean onPaperTwoOptionDTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                      View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout2.setEnabled(false);
                optionBLayout2.setEnabled(false);
                optionCLayout2.setEnabled(false);
                optionDLayout2.setEnabled(false);
                optionAWebView2.setOnTouchListener(null);

                optionBWebView2.setOnTouchListener(null);

                optionCWebView2.setOnTouchListener(null);

                optionDWebView2.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "d");
                jsonObject.addProperty("user_answer", "d");
                if (isCurrentAnswer) {
                    // On this card, explanationImage2 and videoExplanationText2 fill the parameter slots
                    // that card 1 fills with explanationImage and answerText. Keep the argument
                    // order aligned with card 1 when editing.
                    showExplanation(jsonObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationWebView2, optionAWebView2, optionATitle2, optionBWebView2, optionBTitle2, optionCWebView2, optionCTitle2, optionDWebView2, optionDTitle2);
                } else {
                    showExplanationNew(jsonObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationText2, optionAText2, optionATitle2, optionBText2, optionBTitle2, optionCText2, optionCTitle2, optionDText2, optionDTitle2);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Opens an explanation video. The player choice is a case-insensitive match on "CDN" from
     * prefs. The two target activities expect different extra keys, so the link goes under
     * "video_link" or "birthday_video" accordingly.
     */
    private void onPaperTwoVideoClick (String name, View v) {
        try {
            // If the stored player value is null, this call throws. The catch below then swallows
            // it and no video opens.
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent nextIntent = new Intent(this, ExoplayerActivity.class);
                nextIntent.putExtra("video_link", name);
                // Flags the player that this is an explanation video rather than a regular one.
                nextIntent.putExtra("isExplanationVideo", true);
                this.startActivity(nextIntent);
            } else {
                Intent intent = new Intent(this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", name);
                this.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Card 2 handler for option A. It follows the same lock, record, show and save order as the
     * other handlers.
     */
    private boolean onPaperTwoOptionATouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout2.setEnabled(false);
                optionBLayout2.setEnabled(false);
                optionCLayout2.setEnabled(false);
                optionDLayout2.setEnabled(false);
                optionAWebView2.setOnTouchListener(null);

                optionBWebView2.setOnTouchListener(null);

                optionCWebView2.setOnTouchListener(null);

                optionDWebView2.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "a");
                jsonObject.addProperty("user_answer", "a");
                if (isCurrentAnswer) {
                    showExplanation(jsonObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationWebView2, optionAWebView2, optionATitle2, optionBWebView2, optionBTitle2, optionCWebView2, optionCTitle2, optionDWebView2, optionDTitle2);
                } else {
                    showExplanationNew(jsonObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationText2, optionAText2, optionATitle2, optionBText2, optionBTitle2, optionCText2, optionCTitle2, optionDText2, optionDTitle2);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 2 handler for option B, recording "b".
     */
    private boolean onPaperTwoOptionBTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout2.setEnabled(false);
                optionBLayout2.setEnabled(false);
                optionCLayout2.setEnabled(false);
                optionDLayout2.setEnabled(false);
                optionAWebView2.setOnTouchListener(null);

                optionBWebView2.setOnTouchListener(null);

                optionCWebView2.setOnTouchListener(null);

                optionDWebView2.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "b");
                jsonObject.addProperty("user_answer", "b");
                if (isCurrentAnswer) {
                    showExplanation(jsonObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationWebView2, optionAWebView2, optionATitle2, optionBWebView2, optionBTitle2, optionCWebView2, optionCTitle2, optionDWebView2, optionDTitle2);
                } else {
                    showExplanationNew(jsonObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationText2, optionAText2, optionATitle2, optionBText2, optionBTitle2, optionCText2, optionCTitle2, optionDText2, optionDTitle2);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 2 handler for option C, recording "c".
     */
    private boolean onPaperTwoOptionCTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                      View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout2.setEnabled(false);
                optionBLayout2.setEnabled(false);
                optionCLayout2.setEnabled(false);
                optionDLayout2.setEnabled(false);
                optionAWebView2.setOnTouchListener(null);

                optionBWebView2.setOnTouchListener(null);

                optionCWebView2.setOnTouchListener(null);

                optionDWebView2.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "c");
                jsonObject.addProperty("user_answer", "c");
                if (isCurrentAnswer) {
                    showExplanation(jsonObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationWebView2, optionAWebView2, optionATitle2, optionBWebView2, optionBTitle2, optionCWebView2, optionCTitle2, optionDWebView2, optionDTitle2);
                } else {
                    showExplanationNew(jsonObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationText2, optionAText2, optionATitle2, optionBText2, optionBTitle2, optionCText2, optionCTitle2, optionDText2, optionDTitle2);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same player selection as onPaperTwoVideoClick, used by the third card.
     */
    private void onPaperThreeVideoClick (String name, View v) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent nextIntent = new Intent(this, ExoplayerActivity.class);
                nextIntent.putExtra("video_link", name);
                nextIntent.putExtra("isExplanationVideo", true);
                this.startActivity(nextIntent);
            } else {
                Intent intent = new Intent(this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", name);
                this.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Card 3 handler for option A. It uses the alt* layouts and WebViews and passes card number 3.
     */
    private boolean onPaperThreeOptionATouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout3.setEnabled(false);
                optionBLayout3.setEnabled(false);
                optionCLayout3.setEnabled(false);
                optionDLayout3.setEnabled(false);
                optionAWebView3.setOnTouchListener(null);

                optionBWebView3.setOnTouchListener(null);

                optionCWebView3.setOnTouchListener(null);

                optionDWebView3.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "a");
                jsonObject.addProperty("user_answer", "a");
                if (isCurrentAnswer) {
                    // Card 3 shows the result with explanationImage3 and videoExplanationText3, in the
                    // slots card 1 fills with explanationImage and answerText.
                    showExplanation(jsonObject, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationWebView3, optionAWebView3, optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3, optionDTitle3);
                } else {
                    showExplanationNew(jsonObject, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationText3, optionAText3, optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3, optionDTitle3);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 3 handler for option B, recording "b".
     */
    private boolean onPaperThreeOptionBTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout3.setEnabled(false);
                optionBLayout3.setEnabled(false);
                optionCLayout3.setEnabled(false);
                optionDLayout3.setEnabled(false);
                optionAWebView3.setOnTouchListener(null);

                optionBWebView3.setOnTouchListener(null);

                optionCWebView3.setOnTouchListener(null);

                optionDWebView3.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "b");
                jsonObject.addProperty("user_answer", "b");
                if (isCurrentAnswer) {
                    showExplanation(jsonObject, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationWebView3, optionAWebView3, optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3, optionDTitle3);
                } else {
                    showExplanationNew(jsonObject, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationText3, optionAText3, optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3, optionDTitle3);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 3 handler for option C, recording "c".
     */
    private boolean onPaperThreeOptionCTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                              View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout3.setEnabled(false);
                optionBLayout3.setEnabled(false);
                optionCLayout3.setEnabled(false);
                optionDLayout3.setEnabled(false);
                optionAWebView3.setOnTouchListener(null);

                optionBWebView3.setOnTouchListener(null);

                optionCWebView3.setOnTouchListener(null);

                optionDWebView3.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "c");
                jsonObject.addProperty("user_answer", "c");
                if (isCurrentAnswer) {
                    showExplanation(jsonObject, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationWebView3, optionAWebView3, optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3, optionDTitle3);
                } else {
                    showExplanationNew(jsonObject, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationText3, optionAText3, optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3, optionDTitle3);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 3 handler for option D, recording "d".
     */
    private boolean onPaperThreeOptionDTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                              View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout3.setEnabled(false);
                optionBLayout3.setEnabled(false);
                optionCLayout3.setEnabled(false);
                optionDLayout3.setEnabled(false);
                optionAWebView3.setOnTouchListener(null);

                optionBWebView3.setOnTouchListener(null);

                optionCWebView3.setOnTouchListener(null);

                optionDWebView3.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "d");
                jsonObject.addProperty("user_answer", "d");
                if (isCurrentAnswer) {
                    showExplanation(jsonObject, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationWebView3, optionAWebView3, optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3, optionDTitle3);
                } else {
                    showExplanationNew(jsonObject, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationText3, optionAText3, optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3, optionDTitle3);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    // Toggles option A as the selected answer ("e" means no answer selected)
    private boolean onQuestionPaperTouch (JsonObject jsonObject, boolean isCurrentAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                // All four titles are reset to the normal colour and light font before any branch
                // runs. The branch then restyles only what changes.
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
                // If "option_e" is missing, get returns null and this line throws. The exception
                // is caught, leaving only the title reset applied. Any value other than "a",
                // including "e", counts as not selected and leads to selecting A.
                if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("a")) {
                    // Option A gets the highlight gradient, and B, C and D go back to the plain
                    // background. This keeps exactly one option highlighted.
                    optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));


                    jsonObject.addProperty("option_e", "a");
                    // Only test type 8 keeps "user_answer" in step with the toggle. Other types
                    // record just "option_e" here.
                    if (testType == MOCK_TEST) {
                        jsonObject.addProperty("user_answer", "a");
                    }
                    if (isCurrentAnswer) {
                        // A fully transparent WebView background lets the highlight behind option
                        // A show through. The injected script then turns the text white to match.
                        optionAWebView.setBackgroundColor(0x00000000);
                        optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        // These scripts rely on elements with ids option_a to option_d in the
                        // loaded option HTML. If an id is missing, getElementById returns null
                        // inside the page script, and no class is applied there.
                        optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                        optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    } else {
                        optionAValueText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);

                        optionAValueText.setTextColor(getResources().getColor(R.color.white));
                        optionBText.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    // The boolean tells resetOptionsTitles whether option A is now selected (true)
                    // or cleared (false).
                    resetOptionsTitles(optionATitle, true);
                } else {
                    // A second tap on an already selected A clears it. Its background returns to
                    // the plain colour and "option_e" is set to "e", meaning no answer.
                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                    jsonObject.addProperty("option_e", "e");
                    if (testType == MOCK_TEST) {
                        jsonObject.addProperty("user_answer", "e");
                    }
                    // The TextView path needs its font and colour restored by hand. The WebView
                    // path is handled by the "unmarked" class added above.
                    if (!isCurrentAnswer) {
                        optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionATitle, false);
                }
                // Set even when A is deselected, so toggling always clears mark-for-later.
                jsonObject.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Not consuming the event keeps the view's default touch handling running after the
        // toggle.
        return false;
    }





    /**
     * Toggles option B on the first paper layout. A tap on an option other than the current
     * "option_e" selects B; a tap on B while it is already stored deselects it and stores "e",
     * which these handlers use as the no-answer value. The work runs only on ACTION_UP, so a press
     * and drag that never lifts changes nothing.
     */
    private boolean questionPaperOptionBTouch(JsonObject questionPaperModel,
                                              boolean isIntermediate, View v, MotionEvent event) {

        // All four titles go back to regular colour and light typeface before the branch, so
        // whichever option was highlighted before loses its title styling even when the tap only
        // deselects.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                // The stored letter is compared case-insensitively, so "B" and "b" both count as B
                // already being chosen. "option_e" must already be present; if it is missing,
                // get() gives null, the call throws, and the catch below logs it with no UI or
                // model change beyond the titles reset above.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("b")) {

                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    // The model is updated after the backgrounds and before the per-mode styling.
                    // If a later step throws, the selection is still recorded even though part of
                    // the view may be left unstyled.
                    questionPaperModel.addProperty("option_e", "b");
                    // Only when testType is 8 is the choice also written to "user_answer". For
                    // other test types that key is left as it was, and "option_e" alone holds the
                    // selection.
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "b");

                    // Intermediate questions render options in WebViews, so the highlight is
                    // applied by adding CSS classes through JavaScript. Otherwise plain TextViews
                    // are restyled with typeface and colour.
                    if (isIntermediate) {

                        // The chosen WebView is made transparent so the gradient drawable set on
                        // its layout shows through, and its body text is set to white to stay
                        // readable on that background.
                        optionBWebView.setBackgroundColor(Color.TRANSPARENT);
                        optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        // Classes are only added, never removed. A WebView that was once marked
                        // "correct" keeps that class after later taps, so the page CSS decides
                        // which class wins when both are present.
                        optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                        optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                    } else {
                        optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionCText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);

                        optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText.setTextColor(getResources().getColor(R.color.white));
                        optionCText.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));

                    }
                    // Passing true styles the tapped title as selected; the else branch passes
                    // false to clear it.
                    resetOptionsTitles(optionBTitle, true);
                } else {

                    // Deselect path: only B's own layout and text are reset, because the other
                    // options were already cleared when B was chosen.
                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionBText.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionBTitle, false);
                }
                // Any tap on an option, whether it selects or deselects, clears the mark-for-later
                // flag.
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns false so the touch is not consumed and later touch handling still sees it.
        // Returning true here would stop default handling of the event.
        return false;
    }

    /**
     * Same toggle as option B, applied to option C on the first paper layout. It writes "c", or
     * "e" when C was already chosen.
     */
    private boolean questionPaperOptionCTouch(JsonObject questionPaperModel,
                                              boolean isIntermediate, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                // Case-insensitive check against the stored choice. A missing "option_e" throws
                // and is caught below.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("c")) {

                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    questionPaperModel.addProperty("option_e", "c");
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "c");

                    if (isIntermediate) {

                        // Transparent background and white body text let the blue gradient show
                        // behind option C.
                        optionCWebView.setBackgroundColor(Color.TRANSPARENT);
                        optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                        optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                    } else {
                        optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);

                        optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText.setTextColor(getResources().getColor(R.color.white));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));

                    }
                    resetOptionsTitles(optionCTitle, true);
                } else {

                    optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // The "unmarked" class is added alongside any earlier "correct" class rather
                    // than replacing it.
                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionCText.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionCTitle, false);
                }
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Not consuming the event leaves the touch available to other handlers.
        return false;
    }

    /**
     * Same toggle for option D on the first paper layout. It stores "d", or "e" when D is tapped a
     * second time.
     */
    private boolean questionPaperOptionDTouch(JsonObject questionPaperModel,
                                              boolean isIntermediate, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                // Selecting D resets A to C to the plain background colour, since only one option
                // is shown as chosen at a time.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("d")) {

                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                    questionPaperModel.addProperty("option_e", "d");
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "d");

                    if (isIntermediate) {

                        // WebView styling for intermediate questions follows the same pattern as
                        // options B and C.
                        optionDWebView.setBackgroundColor(Color.TRANSPARENT);
                        optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                    } else {
                        optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_bold);

                        optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.white));

                    }
                    resetOptionsTitles(optionDTitle, true);
                } else {

                    optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    // False makes resetOptionsTitles drop the selected look from D's title.
                    resetOptionsTitles(optionDTitle, false);
                }
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }


    /**
     * Toggle for option A on the second paper layout, which uses the Label, Container, WebView2
     * and Text2/Text3 views instead of the Title, Layout, WebView and Text views. "option_e" and
     * "user_answer" follow the same rules as on the first layout.
     */
    private boolean questionPaper2OptionATouch(JsonObject questionPaperModel,
                                               boolean isIntermediate, View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                // Labels on the second layout are reset first, mirroring how the first layout
                // resets its titles.
                optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

                // A stored "a" in either case means this tap deselects A.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("a")) {

                    optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    questionPaperModel.addProperty("option_e", "a");
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "a");


                    if (isIntermediate) {

                        // Only A's WebView2 is made transparent and given white text. The other
                        // WebViews keep their existing backgrounds and only gain the "unmarked"
                        // class.
                        optionAWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                    } else {
                        // Option A's text view on this layout is optionAText2, while B to D use
                        // the Text3 fields. Keep this pairing when editing.
                        optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText2.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText2.setTextColor(getResources().getColor(R.color.white));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                    }
                    resetOptionsTitles(optionATitle2, true);
                } else {

                    // Deselecting restores A's container colour and adds "unmarked" to its
                    // WebView. In non-intermediate mode its text is also reset.
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionATitle2, false);
                }

                // Answering or clearing an option always resets mark-for-later to "0".
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns false so the touch event is not consumed.
        return false;
    }

    /**
     * Toggle for option B on the second paper layout. It stores "b", or "e" when B was already the
     * stored choice.
     */
    private boolean questionPaper2OptionBTouch(JsonObject questionPaperModel,
                                               boolean isIntermediate, View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

                // The case-insensitive match against the current "option_e" decides between
                // selecting and deselecting.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("b")) {

                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // Only B gets the gradient drawable. The other containers get a flat colour,
                    // which replaces any gradient left from an earlier selection.
                    optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    questionPaperModel.addProperty("option_e", "b");
                    // The answer is mirrored into "user_answer" only when testType is 8.
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "b");


                    if (isIntermediate) {

                        // The WebView2 instance of B is made transparent with white text so it
                        // reads well over the gradient container.
                        optionBWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        // The bold typeface with white text marks B as selected, while the rest
                        // return to light typeface with the normal text colour.
                        optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText2.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.white));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                    }
                    resetOptionsTitles(optionBTitle2, true);
                } else {

                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // On deselect B gains "unmarked", though an earlier "correct" class is left in
                    // place.
                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == MOCK_TEST)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionBTitle2, false);
                }

                // Clearing mark-for-later happens on both paths once the toggle succeeds. If an
                // exception occurs earlier, this line is skipped.
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Always false, so the event keeps propagating to other touch handling.
        return false;
    }



    /**
     * Touch handler for option C of the second question layout; it acts only on ACTION_UP, so it
     * runs once per tap rather than once per down and up event. It always returns false, so the
     * touch is never consumed and any other handling of the event still runs.
     */
    private boolean handleQuestion2OptionCTouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

                // "option_e" holds the option currently chosen for this question, so tapping an
                // option that is not yet chosen selects it and tapping the chosen one again clears
                // it. The key must already be present in data: a missing key makes get() return
                // null, the call throws, and the catch below swallows it, so the tap does nothing.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("c")) {

                    // Only one option can be highlighted at a time, so the other three containers
                    // are repainted plain before C gets the gradient.
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    // This records the selection in the shared question object, so the UI and data
                    // stay in step only if this write happens on the same tap as the repaint.
                    data.addProperty("option_e","c");
                    // Only test type 8 also copies the choice into "user_answer"; other types keep
                    // it in "option_e" alone.
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","c");
                    }
                    // The branch is chosen by whether the question's options are shown as HTML:
                    // when correctAnswer is true the options are drawn in the WebViews and styled
                    // through JavaScript, otherwise they are drawn in the plain TextViews. The
                    // flag is passed in by the caller, so this method does not decide it.
                    if(correctAnswer){
                        // A colour of 0 is fully transparent, so the gradient background of the
                        // container shows through the WebView behind the white text.
                        optionCWebView2.setBackgroundColor(0);
                        optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                        // Classes are only ever added here, never removed, so one element can hold
                        // both "unmarked" and "correct" after repeated taps; the page's CSS
                        // decides which rule wins.
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{
                        // Only the chosen option is bold and white; the other three are reset so
                        // that no highlight is left from an earlier choice.
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText2.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.white));
                        optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    // true marks optionCTitle2 as the selected title; the false call in the clear
                    // branch undoes that.
                    resetOptionsTitles( optionCTitle2,true);
                }
                else{
                    // This is the deselect path. It repaints only option C, because the other
                    // options were already left plain when C was selected.
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                    // "e" is the value meaning nothing is chosen. It never matches a through d, so
                    // the next tap on any option selects it.
                    data.addProperty("option_e","e");
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","e");
                    }
                    // Only the TextView form needs its font reset here; in WebView mode the
                    // unmarked class added above handles the styling.
                    if(!correctAnswer){
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionCTitle2,false);
                }
                // Any explicit select or clear drops the question's mark-for-later flag.
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * This is the same select and toggle logic as the handler for option C, applied to option D of
     * the second question layout. Any change made to one of these handlers must be mirrored in its
     * siblings.
     */
    private boolean handleQuestion2OptionDTouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

                // A tap on D when D is already stored in "option_e" clears the choice; any other
                // stored value, including "e", selects D.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("d")) {

                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                    // The value is stored in lower case, while the comparison above ignores case,
                    // so an upper-case "D" from elsewhere still toggles off.
                    data.addProperty("option_e","d");
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","d");
                    }
                    if(correctAnswer){
                        // Clear the WebView background so the blue gradient set just above stays
                        // visible behind the white text.
                        optionDWebView2.setBackgroundColor(0);
                        optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");",null);
                    }
                    else{
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText2.setTypeface(SplashActivity.tf_openSans_bold);

                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText2.setTextColor(getResources().getColor(R.color.white));
                    }
                    resetOptionsTitles( optionDTitle2,true);
                }
                else{
                    // This clears D only, setting "option_e" back to "e".
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    data.addProperty("option_e","e");
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","e");
                    }
                    if(!correctAnswer){
                        optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionDTitle2,false);
                }
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Handles option A of the third question layout, on the third card's own views, with the
     * same data object format as the other layouts.
     */
    private boolean handleQuestion3OptionATouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);
                // The same toggle rule applies: "a" already stored means deselect, anything else
                // means select A.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("a")) {
                    optionALayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    data.addProperty("option_e","a");
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","a");
                    }
                    if(correctAnswer){
                        // This branch adds "correct" to A and "unmarked" to the other three; the
                        // class names must match the ones in the HTML loaded into these WebViews.
                        optionAWebView3.setBackgroundColor(0);
                        optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";",null);
                        optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");",null);
                        optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                        optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{
                        // In the plain-text form, A alone is shown bold on white text to stand out
                        // against the gradient.
                        optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText3.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText3.setTextColor(getResources().getColor(R.color.white));
                        optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionATitle3,true);
                }
                else{
                    // To deselect, only A's layout and WebView are reverted; the title fonts were
                    // already reset at the top of the handler.
                    optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                    data.addProperty("option_e","e");
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","e");
                    }
                    if(!correctAnswer){
                        optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionATitle3,false);
                }
                // The mark-later flag is cleared on both the select and the deselect path.
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Handles option B of the third question layout, using the same toggle rules as the option A
     * handler.
     */
    private boolean handleQuestion3OptionBTouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);

                // If B is already stored in "option_e" the tap clears it; otherwise it selects B.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("b")) {
                    optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    data.addProperty("option_e","b");
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","b");
                    }
                    if(correctAnswer){
                        optionBWebView3.setBackgroundColor(0);
                        optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";",null);
                        optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                        optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");",null);
                        optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                        optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{
                        optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText3.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText3.setTextColor(getResources().getColor(R.color.white));
                        optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionBTitle3,true);
                }
                else{
                    // This is the deselect path, which resets only option B and stores "e".
                    optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                    data.addProperty("option_e","e");
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","e");
                    }
                    if(!correctAnswer){
                        optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionBTitle3, false);
                }
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Handles option C of the third question layout, the same as the handlers for A and B with C
     * as the highlighted option.
     */
    private boolean handleQuestion3OptionCTouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);
                // The toggle compares against "c". A stored value of "e" or any other letter leads
                // to selecting C.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("c")) {
                    optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    data.addProperty("option_e","c");
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","c");
                    }
                    if(correctAnswer){
                        optionCWebView3.setBackgroundColor(0);
                        optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";",null);
                        optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                        optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                        optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{
                        optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText3.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText3.setTextColor(getResources().getColor(R.color.white));
                        optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionCTitle3,true);
                }
                else{
                    // This is the deselect path, which reverts option C alone and stores "e" as
                    // the no-answer value.
                    optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                    data.addProperty("option_e","e");
                    if(testType == MOCK_TEST){
                        data.addProperty("user_answer","e");
                    }
                    if(!correctAnswer){
                        optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionCTitle3, false);
                }
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    // Toggles the fifth option: "option_e" holds "d" while it is selected and "e" otherwise.
    private boolean onOptionETouch(JsonObject dpsObj, boolean markLater, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));
                optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);
                // The same touch flips the state: if "option_e" is anything other than "d" (any
                // case), option D becomes selected; if it is "d", option D is cleared and the
                // value becomes "e". A missing "option_e" key throws, which the catch swallows, so
                // nothing visible changes.
                if (!dpsObj.get("option_e").getAsString().equalsIgnoreCase("d")) {
                    // The titles above were reset first so that only option D ends up highlighted
                    // after the switch.
                    optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    dpsObj.addProperty("option_e", "d");
                    // "user_answer" is written only when testType is 8; for other types only
                    // "option_e" records the choice.
                    if (testType == MOCK_TEST) {
                        dpsObj.addProperty("user_answer", "d");
                    }
                    // With markLater the options are drawn as WebViews and styled through CSS
                    // classes. Otherwise the plain TextViews get bold text for D and light text
                    // for the rest.
                    if (markLater) {
                        optionDWebView3.setBackgroundColor(Color.TRANSPARENT);
                        optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                    } else {
                        optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                        optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText3.setTextColor(getResources().getColor(R.color.white));
                    }
                    // Passing true turns the D title white and bold. The clear branch below passes
                    // false, which leaves the title as the reset above made it.
                    resetOptionsTitles(optionDTitle3, true);

                } else {
                    optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // Only option D is restyled when clearing; A to C keep whatever state they
                    // already had.
                    optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    dpsObj.addProperty("option_e", "e");
                    if (testType == MOCK_TEST) {
                        dpsObj.addProperty("user_answer", "e");
                    }
                    if (!markLater) {
                        optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionDTitle3, false);
                }
                // Both branches end with "marklater" set to "0", so answering this option always
                // drops a pending mark-later flag.
                dpsObj.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void playReviewVideo(String explanationImg, View view) {
        try {
            // The player choice is case-insensitive. "CDN" opens ExoplayerActivity with
            // "video_link" and "isExplanationVideo". Any other value opens BirthdayVideoActivity
            // with "birthday_video". Each screen reads its own extra key, so the keys must stay
            // paired with their target. The same rule applies to every video method below.
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", explanationImg);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", explanationImg);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playReviewVideo2(String explanationImg, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", explanationImg);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", explanationImg);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playReviewVideo3(String explanationImg, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", explanationImg);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", explanationImg);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RESULT_OK is set before finish() so the calling activity receives it when this one closes.
     */
    private void exitAfterMarks(Dialog dialog, View view) {
        try {
            dialog.dismiss();
            setResult(RESULT_OK);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a fresh instance with t_type 9 and the same id and title. This activity is not
     * finished here, so it stays in the back stack beneath the new one.
     */
    private void retakeTest(Dialog dialog, View view) {
        try {
            dialog.dismiss();
            Intent intent = new Intent(DpsTestActivity.this, DpsTestActivity.class);
            intent.putExtra("t_type", 9);
            intent.putExtra("id", dpsId);
            intent.putExtra("title", titleText.getText().toString());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There are three states. With no player, a new one is created and loaded. While playing, the
     * tap pauses. When paused, playback resumes from the current position.
     */
    private void toggleExplanationAudio(String audioUrl, ImageView ivPlay, View view) {
        try {
            if (mediaPlayer == null) {
                play(audioUrl);
            } else if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                if (!audioReady) return;
                // Only the first visible container, checked in order 1, 2, 3, gets its icon
                // changed. The first case uses the passed ivPlay, while the other two use the
                // fields.
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    ivPlay.setImageResource(R.drawable.pause_icon_black);
                }
                else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                }
                else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                }

                audioReady = true;
                // The duration is re-read on resume because the seek bar limits and the updater
                // depend on it.
                mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                audioReady = true;
                mediaPlayer.start();
                (DpsTestActivity.this).primarySeekBarProgressUpdater();
                audioIsPlaying = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openExplanationVideoNew(String videoUrl, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", videoUrl);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoUrl);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleExplanationAudioNew(String audioUrl, ImageView ivPlay, View view) {
        try {
            if (mediaPlayer == null) {
                play(audioUrl);
            } else if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                if (!audioReady) return;
                // Same three states as toggleExplanationAudio. Here container 3 also refreshes its
                // end-time label on resume.
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    ivPlay.setImageResource(R.drawable.pause_icon_black);
                }
                else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                }
                else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    playEndTime3.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                }
                audioReady = true;
                mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                audioReady = true;
                mediaPlayer.start();
                (DpsTestActivity.this).primarySeekBarProgressUpdater();
                audioIsPlaying = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openVideoExplanation(String explanationImg, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", explanationImg);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", explanationImg);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing unless audio is actually playing, so repeated calls are harmless. The progress
     * loop stops by itself on its next tick because isPlaying() is then false.
     */
    private void pause() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                }
                else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                }
                else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                }

                mediaPlayer.pause();
                audioIsPlaying = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // initControl() sets up a new player; playback starts once it is prepared.
    private void play(String audioUrl) {
        try {
            // Clears the old reference before initControl() builds the next player, so every
            // play() call starts from an unprepared player.
            mediaPlayer = null;
            initControl();
            // audioReady stays false until onPrepared runs, so code that checks it can tell a
            // loading stream from a ready one.
            audioReady = false;
            // audioUrl is a path appended to a fixed storage base URL, not a full address.
            mediaPlayer.setDataSource("https://storage.googleapis.com/media-bucket-example/" + audioUrl);
            // Preparation runs in the background; start() is called only from onPrepared below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        if (audioContainer1.getVisibility() == View.VISIBLE) {
                            // The seek bar works in whole seconds. For example, a duration of
                            // 95500 ms gives a max of 95, and a clip under one second gives a max
                            // of 0.
                            play_audio_progressbar.setMax(mediaPlayer.getDuration() / 1000);
                            playEndTime.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                        }
                        else if (audioContainer2.getVisibility() == View.VISIBLE) {
                            play_audio_progressbar2.setMax(mediaPlayer.getDuration() / 1000);
                            playEndTime2.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                        }
                        else if (audioContainer3.getVisibility() == View.VISIBLE) {
                            play_audio_progressbar3.setMax(mediaPlayer.getDuration() / 1000);
                            playEndTime3.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                        }
                        // Kept for the buffering and completion callbacks, which work in
                        // milliseconds.
                        mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                        audioReady = true;
                        mediaPlayer.start();
                        (DpsTestActivity.this).primarySeekBarProgressUpdater();
                        audioIsPlaying = true;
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
     * Runs once per second while audio plays. Each run posts the next one, and the chain ends as
     * soon as isPlaying() is false. Progress is in seconds to match the max set in onPrepared; for
     * example, 61800 ms gives 61.
     */
    private void primarySeekBarProgressUpdater() {
        try {
            if (mediaPlayer != null) {
                final int currentPosition = mediaPlayer.getCurrentPosition();
                // Only the first visible container, checked in order 1, 2, 3, is updated. If none
                // is visible, the timer still reschedules but nothing moves.
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar.setProgress(currentPosition / 1000);
                }
                else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar2.setProgress(currentPosition / 1000);
                }
                else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar3.setProgress(currentPosition / 1000);
                }
                if (mediaPlayer.isPlaying()) {
                    Runnable notification = new Runnable() {
                        public void run() {
                            try {
                                // Checked again after the one-second delay so a pause during the
                                // wait ends the loop. The label shows the position read when the
                                // tick was scheduled, about one second before it is displayed.
                                if (mediaPlayer.isPlaying()) {
                                    if (audioContainer1.getVisibility() == View.VISIBLE) {
                                        playStartTime.setText(getTimeFromMillis(currentPosition));
                                    }
                                    else if (audioContainer2.getVisibility() == View.VISIBLE) {
                                        playStartTime2.setText(getTimeFromMillis(currentPosition));
                                    }
                                    else if (audioContainer3.getVisibility() == View.VISIBLE) {
                                        playStartTime3.setText(getTimeFromMillis(currentPosition));
                                    }
                                    (DpsTestActivity.this).primarySeekBarProgressUpdater();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Every call that finds the player playing posts another tick, so one chain
                    // runs per start.
                    handler.postDelayed(notification, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns all three audio rows to their idle look whatever row was active. Then it stops,
     * resets and releases the player in that order, and nulls the field so the next toggle goes
     * through play() again.
     */
    private void resetMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                audioReady = false;
                iv_play_pause.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar.setProgress(0);
                playStartTime.setText("00:00:00");
                playEndTime.setText("00:00:00");
                iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar2.setProgress(0);
                playStartTime2.setText("00:00:00");
                playEndTime2.setText("00:00:00");
                iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar3.setProgress(0);
                playStartTime3.setText("00:00:00");
                playEndTime3.setText("00:00:00");
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                // After release() the old object must not be used, so the null reference is what
                // later code checks.
                mediaPlayer = null;
                audioIsPlaying = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the true case does anything: it makes the title white and bold. False leaves the title
     * as it was.
     */
    private void resetOptionsTitles(TextView view, boolean markLater) {
        if (markLater) {
            try {
                view.setTextColor(getResources().getColor(R.color.white));
                view.setTypeface(SplashActivity.tf_openSans_bold);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setBookmarkImage(ImageView ivBookmark, JsonObject questionObj) {
        try {
            // "y" in any case shows the solid icon, and every other value shows the outline. A
            // missing "bookmarked" key throws, which is caught, so the icon is left unchanged.
            if (questionObj.get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                ivBookmark.setImageResource(R.drawable.ic_bookmark_solid);
            } else {
                ivBookmark.setImageResource(R.drawable.ic_bookmark);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the question at the given position into the reused views and wires up answering,
     * bookmarking, reporting, doubts and explanation audio. The views belong to the previous
     * question until they are reset, so every colour, typeface, visibility and enabled flag set
     * for one question is set again here for the next. The whole body sits in one try: a missing
     * JSON key makes get() return null, the following call throws, and the screen is left partly
     * updated with only a stack trace.
     */
    private void setDPSPaper(int position) {
        try {
            // Each new question starts at the top of the scroll view, not at the previous
            // question's scroll offset.
            scrollView.scrollTo(0, 0);
            // The position must be inside the array, otherwise get() throws and the catch at the
            // end ends rendering.
            JsonObject question = questions.get(position).getAsJsonObject();
            // A missing "has_latex" key counts as false, so such a question goes down the
            // plain-text path.
            boolean hasLatex = question.has("has_latex") && question.get("has_latex").getAsBoolean();

            // The bookmark icon replaces the text label on every render.
            iv_bookmark.setVisibility(View.VISIBLE);
            bookmarkLabel.setVisibility(View.GONE);

            setBookmarkImage(iv_bookmark, question);
            // These keys must exist, even with a JSON null value, because get() on an absent key
            // returns null and the isJsonNull() call then throws. The same holds for every other
            // field read with get() below.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                card1EnglishText.setVisibility(View.GONE);
            } else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                card1EnglishText.setVisibility(View.VISIBLE);
                // The number label is only refreshed when an English text exists. If it is absent,
                // the label keeps its earlier text.
                questionNumberText1.setText("Q " + (position + 1) + ". ");
            }
            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView.setVisibility(View.GONE);
                card1HindiText.setVisibility(View.GONE);
            } else {
                questionHindiWebView.setVisibility(View.VISIBLE);
                card1HindiText.setVisibility(View.VISIBLE);
            }
            if (question.get("question_media").isJsonNull()) {
                card1QuestionImage.setVisibility(View.GONE);
            } else {
                card1QuestionImage.setVisibility(View.VISIBLE);
                // The media value is a path appended to the fixed storage bucket prefix. The image
                // loads asynchronously into the reused view.
                Picasso.with(this).load("https://storage.googleapis.com/example-media-v3/" + question.get("question_media").getAsString()).into(card1QuestionImage);
            }

            // LaTeX questions are drawn in one WebView per text block so MathJax can typeset them.
            // The plain TextViews are hidden. The card layouts below are shown only on this path
            // and hidden on the plain-text path.
            if (hasLatex) {

                card2HeaderLayout.setVisibility(View.VISIBLE);
                card1TimerLayout.setVisibility(View.VISIBLE);
                card2ButtonLayout.setVisibility(View.VISIBLE);
                card2WrapLayout.setVisibility(View.VISIBLE);
                card2ContentLayout.setVisibility(View.VISIBLE);
                card1SubLayout.setVisibility(View.VISIBLE);
                card1NavLayout.setVisibility(View.VISIBLE);
                card1EnglishText.setVisibility(View.GONE);
                card1HindiText.setVisibility(View.GONE);
                optionAValueText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);
                explanationText.setVisibility(View.GONE);

                String questionEnglish;
                String questionHindi;

                String a;

                String b;

                String c;

                String d;

                // Night mode pages get white text through inline CSS. The .correct, .incorrect and
                // .answered rules only take effect once one of those classes is added to the div
                // by script after load, as done further down for answered questions.
                if (prefs.getNightMode()) {
                    questionEnglish = "<style>" +
                            "div{font-size:14px}" +
                            ".correct{font-weight:normal}" +
                            ".correct{color:white}" +
                            "" + "</style><div id='question_english'>" + question.get("question_english").getAsString() + "</div><script type='text/javascript' " +
                            "async " +
                            "src='MathJax.js?config=default'></script>";

                    questionHindi = "<style>" +
                            "div{font-size:14px}" +
                            ".correct{font-weight:bold}" +
                            ".correct{color:white}" +
                            "" + "</style><div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div><script type='text/javascript' " +
                            "async " +
                            "src='MathJax.js?config=default'></script>";

                    // Each option div has the id option_a to option_d. The delayed scripts that
                    // mark an option correct or incorrect find the div by this id, so the ids must
                    // stay in step with those scripts.
                    a = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked" + "{color:white}</style><div id='option_a'>" + question.get("option_a").getAsString() + "</div><script type='text/javascript' " +
                            "async " +
                            "src='MathJax.js?config=default'></script>";

                    b = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked" + "{color:white}</style><div id='option_b'>" + question.get("option_b").getAsString() + "</div><script type='text/javascript' async " +
                            "src='MathJax.js?config=default'></script>";
                    c = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked" + "{color:white}</style><div id='option_c'>" + question.get("option_c").getAsString() + "</div><script type='text/javascript' async " +
                            "src='MathJax.js?config=default'></script>";
                    d = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked" + "{color:white}</style><div id='option_d'>" + question.get("option_d").getAsString() + "</div><script type='text/javascript' async " +
                            "src='MathJax.js?config=default'></script>";
                } else {
                    // Day mode sets only the font size for the question text. Option text gets
                    // .unmarked black, while the highlight classes switch it to white over the
                    // coloured background.
                    questionEnglish = "<style>div{font-size:14px}</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    questionHindi = "<style>div{font-size:14px}</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" +
                            "<script" +
                            " " + "type='text/javascript' async src='MathJax.js?config=default'></script>";

                    a = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked" + "{color:black}</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' " +
                            "async " +
                            "src='MathJax.js" + "?config=default'></script>";

                    b = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked" + "{color:black}</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' " +
                            "async " +
                            "src='MathJax.js" + "?config=default'></script>";

                    c = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked" + "{color:black}</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' " +
                            "async " +
                            "src='MathJax.js" + "?config=default'></script>";

                    d = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked" + "{color:black}</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' " +
                            "async " +
                            "src='MathJax.js" + "?config=default'></script>";
                }

                // The base URL lets the relative src MathJax.js resolve against the app assets.
                // The script tag is async, so typesetting may finish after the page reports it has
                // loaded.
                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", questionEnglish, "text/html", "UTF-8", "");
                questionHindiWebView.loadDataWithBaseURL("file:///android_asset/", questionHindi, "text/html", "UTF-8", "");
                optionAWebView.loadDataWithBaseURL("file:///android_asset/", a, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", b, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", c, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", d, "text/html", "UTF-8", "");

                // When the explanation is null, only the web view is hidden and nothing is loaded
                // into it.
                if (!question.get("explanation").isJsonNull()) {
                    String explanation;
                    if (prefs.getNightMode()) {
                        explanation = "<style>div{font-size:14px}.correct{color:white}</style>" + "<div id='explanation'>" + question.get("explanation").getAsString() + "</div>" +
                                "<script " +
                                "type='text/javascript' async src='MathJax.js?config=default'></script>";
                    } else {
                        explanation = "<style>div{font-size:14px}</style>" + "<div id='explanation'>" + question.get("explanation").getAsString() + "</div>" + "<script type='text/javascript'" +
                                " " +
                                "async src='MathJax.js?config=default'></script>";
                    }

                    explanationWebView.loadDataWithBaseURL("file:///android_asset/", explanation, "text/html", "UTF-8", "");

                } else {
                    explanationWebView.setVisibility(View.GONE);
                }

                // Each web view gets a client whose only job is to show its progress bar while a
                // page loads and hide it when the page finishes or fails. Returning false from
                // shouldOverrideUrlLoading lets the WebView open links itself rather than handing
                // them to another app.
                questionEnglishWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Progress bar changes are wrapped in try so that a failure inside a
                        // WebView callback is only printed.
                        try {

                            questionEnglishProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            questionEnglishProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionEnglishProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                questionHindiWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {

                            questionHindiProgress.setVisibility(View.GONE);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            questionHindiProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionHindiProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                optionAWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {

                            optionAProgress.setVisibility(View.GONE);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionAProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionAProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                optionBWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {

                            optionBProgress.setVisibility(View.GONE);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionBProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionBProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                optionCWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {


                            optionCProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {


                            optionCProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {

                            optionCProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                optionDWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Option D is the last view loaded in the sequence above, so its finish
                        // callback is used to push the theme text colour into all seven pages at
                        // once. If option D fails to load, this colour pass does not run.
                        try {

                            optionDProgress.setVisibility(View.GONE);

                            // last option page done: apply the body text colour of the current theme to every web view
                            if (prefs.getNightMode()) {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {

                            optionDProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {

                            optionDProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                explanationWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {

                            explanationProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {

                            explanationProgress.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {

                            explanationProgress.setVisibility(View.GONE);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }else{

                // Plain-text questions hide the card layouts that the LaTeX path shows. All text
                // is rendered through Html.fromHtml into TextViews instead.
                card2HeaderLayout.setVisibility(View.GONE);
                card1TimerLayout.setVisibility(View.GONE);
                card2ButtonLayout.setVisibility(View.GONE);
                card2WrapLayout.setVisibility(View.GONE);
                card2ContentLayout.setVisibility(View.GONE);
                card1SubLayout.setVisibility(View.GONE);
                card1NavLayout.setVisibility(View.GONE);


                // The TextViews are shown again because an earlier LaTeX question, or an earlier
                // null explanation, may have hidden them.
                card1EnglishText.setVisibility(View.VISIBLE);
            card1HindiText.setVisibility(View.VISIBLE);
            optionAValueText.setVisibility(View.VISIBLE);
            optionBText.setVisibility(View.VISIBLE);
            optionCText.setVisibility(View.VISIBLE);
            optionDText.setVisibility(View.VISIBLE);
            explanationText.setVisibility(View.VISIBLE);

            // A JSON-null English or Hindi field hides its view, as the visibility checks above do.
            CommonUtility.setHtmlOrHide(card1EnglishText, question.get("question_english"));
            CommonUtility.setHtmlOrHide(card1HindiText, question.get("question_hindi"));
            optionAValueText.setText(Html.fromHtml(question.get("option_a").getAsString()));
            optionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
            optionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
            optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));


            // Option text colour is reset to the theme colour because an answered question earlier
            // may have left it white.
            optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
            optionBText.setTextColor(getResources().getColor(R.color.textColor));
            optionCText.setTextColor(getResources().getColor(R.color.textColor));
            optionDText.setTextColor(getResources().getColor(R.color.textColor));
            if (!question.get("explanation").isJsonNull()){
                explanationText.setText(Html.fromHtml(question.get("explanation").getAsString()));

            }else{
                explanationText.setVisibility(View.GONE);

            }

            }

            // Titles, typefaces, backgrounds and enabled flags are reset before the answer state
            // below is applied. Without this, highlights from the previous question would carry
            // over.
            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

            optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // Options start enabled. They are disabled again just below if this question already
            // has an answer.
            optionALayout.setEnabled(true);
            optionBLayout.setEnabled(true);
            optionCLayout.setEnabled(true);
            optionDLayout.setEnabled(true);

            // An existing user_answer means the question was answered before, so options are
            // locked and the result is shown straight away instead of waiting for a tap.
            if (question.has("user_answer")) {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                // Removing the touch listeners stops taps on the option web views from recording a
                // second answer. Those listeners are only attached later, for unanswered
                // questions.
                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);


                // highlight the correct option; the CSS class is added after a short delay so the page has loaded
                switch (question.get("answer").getAsString()) {
                    case "a":
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            // The body colour is set to white at once. The class that adds bold is
                            // applied about 200 ms later, on the assumption that the page, and the
                            // div it targets, has loaded by then.
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                            // A new Handler is created on the UI thread, so the delayed script
                            // also runs there.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {
                            optionAValueText.setTextColor(getResources().getColor(R.color.white));
                            optionAValueText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        // Restyles the title of the highlighted option. resetOptionsTitles is
                        // called with the option's title view and true.
                        resetOptionsTitles(optionATitle, true);

                        break;

                    case "b":
                        optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {
                            optionBText.setTextColor(getResources().getColor(R.color.white));
                            optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionBTitle, true);
                        break;
                    case "c":
                        optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        } else {
                            optionCText.setTextColor(getResources().getColor(R.color.white));
                            optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionCTitle, true);
                        break;
                    case "d":
                        optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {
                            optionDText.setTextColor(getResources().getColor(R.color.white));
                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionDTitle, true);
                        break;
                }

                // The comparison ignores case, so "A" and "a" count as the same answer.
                if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                    questionText1.setText("CORRECT");
                } else {
                    // A user_answer of "e" is the unmarked marker. Such a question is labelled
                    // UNMARKED and no option turns orange.
                    if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                        questionText1.setText("UNMARKED");
                    } else {
                        // For a wrong answer, the user's option turns orange on top of the green
                        // correct option. The two are always different options, because equal
                        // answers took the CORRECT branch.
                        questionText1.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                        switch (question.get("user_answer").getAsString()) {
                            case "a":
                                optionALayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);

                                        }
                                    }, 200);
                                } else {
                                    optionAValueText.setTextColor(getResources().getColor(R.color.white));
                                    optionAValueText.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionATitle, true);

                                break;

                            case "b":
                                optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionBText.setTextColor(getResources().getColor(R.color.white));
                                    optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                resetOptionsTitles(optionBTitle, true);
                                break;
                            case "c":
                                optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionCText.setTextColor(getResources().getColor(R.color.white));
                                    optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionCTitle, true);
                                break;
                            case "d":
                                optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);

                                        }
                                    }, 200);
                                } else {
                                    optionDText.setTextColor(getResources().getColor(R.color.white));
                                    optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                resetOptionsTitles(optionDTitle, true);
                                break;
                        }
                    }
                }

                // Explanation image, video and audio each show only when their JSON value is not
                // null. All three keys must be present.
                if (!question.get("explanation_media").isJsonNull()) {
                    explanationImage.setVisibility(View.VISIBLE);
                    Picasso.with(this).load("https://storage.googleapis.com/example-media-v3/" + question.get("explanation_media").getAsString()).into(explanationImage);
                } else {
                    explanationImage.setVisibility(View.GONE);
                }

                // Hides both explanation views, whichever rendering path set them up.
                if (question.get("explanation").isJsonNull()){
                    explanationWebView.setVisibility(View.GONE);
                    explanationText.setVisibility(View.GONE);
                }

                answerLayout.setVisibility(View.VISIBLE);

                if (!question.get("explanation_video").isJsonNull()) {
                    final String explanationVideo = question.get("explanation_video").getAsString();

                    videoExplanationText1.setVisibility(View.VISIBLE);
                    // The video path is captured per question, so the listener always opens the
                    // current question's video.
                    videoExplanationText1.setOnClickListener(view -> openExplanationVideo(explanationVideo, view));

                } else {
                    videoExplanationText1.setVisibility(View.GONE);
                }

                if (!question.get("explanation_audio").isJsonNull()) {
                    final String explanationAudio = question.get("explanation_audio").getAsString();
                    audioBar1.setVisibility(View.VISIBLE);

                    // Each render replaces the listener, so the play button always refers to the
                    // current question's audio file. A player that already exists is reused rather
                    // than recreated.
                    iv_play_pause.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pr_audio = "https://storage.googleapis.com/example-media-v3/" + explanationAudio;

                            try {
                                if (mediaPlayer == null) {
                                    play(explanationAudio);
                                } else {
                                    if (mediaPlayer.isPlaying()) {
                                        pause();
                                    } else {
                                        if (!audioReady) return;
                                        // Only the first visible audio container gets the pause
                                        // icon. The containers are checked in order 1, 2, 3.
                                        if (audioContainer1.getVisibility() == View.VISIBLE) {
                                            iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                        } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                                            iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                        } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                                            iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                        }

                                        audioReady = true;
                                        // The duration is read before start so that the seek bar
                                        // updater has the length of the clip being resumed.
                                        mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                                        audioReady = true;

                                        mediaPlayer.start();
                                        primarySeekBarProgressUpdater();

                                        audioIsPlaying = true;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    // Questions without explanation audio hide the audio bar, which an earlier
                    // question may have shown.
                    audioBar1.setVisibility(View.GONE);
                }
            } else {
                // Unanswered questions keep the answer panel hidden until an option is chosen.
                answerLayout.setVisibility(View.GONE);
            }

            // A copy of hasLatex is made for the click and touch handlers below.
            boolean finalHasLatex = hasLatex;
            // Each option handler follows the same order. First it locks all four options and
            // removes the web view touch listeners, so a second tap cannot record another answer.
            // Then it writes option_e and user_answer, shows the result, clears marklater, stores
            // the question back at its position, saves, and updates the timer.
            optionALayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionALayout.setEnabled(false);
                        optionBLayout.setEnabled(false);
                        optionCLayout.setEnabled(false);
                        optionDLayout.setEnabled(false);

                        optionAWebView.setOnTouchListener(null);
                        optionBWebView.setOnTouchListener(null);
                        optionCWebView.setOnTouchListener(null);
                        optionDWebView.setOnTouchListener(null);

                        // option_e and user_answer are both given the chosen letter.
                        question.addProperty("option_e", "a");
                        question.addProperty("user_answer", "a");
                        if (finalHasLatex) {
                            // The answer is drawn with the renderer that matches how this question
                            // was laid out: web views for LaTeX, TextViews otherwise.
                            showExplanation(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1,
                                    explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        } else {
                            showExplanationNew(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout,
                                    optionDLayout, questionText1, explanationText, optionAValueText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }


                        // Answering a question clears its mark-for-later flag.
                        question.addProperty("marklater", "0");

                        // The question is written back at the same position before saving, so the
                        // stored paper contains the answer.
                        questions.set(position, question);

                        // Saving and the timer update only run if the answer was displayed without
                        // an exception. If the display throws, the catch skips both, even though
                        // the answer was already written into the question object.
                        updateDPSToDatabaseOld();
                        updateQuestionTimer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            optionBLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionALayout.setEnabled(false);
                        optionBLayout.setEnabled(false);
                        optionCLayout.setEnabled(false);
                        optionDLayout.setEnabled(false);

                        optionAWebView.setOnTouchListener(null);
                        optionBWebView.setOnTouchListener(null);
                        optionCWebView.setOnTouchListener(null);
                        optionDWebView.setOnTouchListener(null);

                        question.addProperty("option_e", "b");
                        question.addProperty("user_answer", "b");

                        if (finalHasLatex) {
                            showExplanation(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1,
                                    explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        } else {
                            showExplanationNew(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout,
                                    optionCLayout, optionDLayout, questionText1, explanationText, optionAValueText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }

                        question.addProperty("marklater", "0");

                        questions.set(position, question);

                        updateDPSToDatabaseOld();
                        updateQuestionTimer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            optionCLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionALayout.setEnabled(false);
                        optionBLayout.setEnabled(false);
                        optionCLayout.setEnabled(false);
                        optionDLayout.setEnabled(false);

                        optionAWebView.setOnTouchListener(null);
                        optionBWebView.setOnTouchListener(null);
                        optionCWebView.setOnTouchListener(null);
                        optionDWebView.setOnTouchListener(null);

                        question.addProperty("option_e", "c");
                        question.addProperty("user_answer", "c");

                        if (finalHasLatex) {
                            showExplanation(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1,
                                    explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        } else {
                            showExplanationNew(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout,
                                    optionCLayout, optionDLayout, questionText1, explanationText, optionAValueText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }

                        question.addProperty("marklater", "0");

                        questions.set(position, question);

                        updateDPSToDatabaseOld();
                        updateQuestionTimer();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });

            optionDLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        optionALayout.setEnabled(false);
                        optionBLayout.setEnabled(false);
                        optionCLayout.setEnabled(false);
                        optionDLayout.setEnabled(false);

                        optionAWebView.setOnTouchListener(null);
                        optionBWebView.setOnTouchListener(null);
                        optionCWebView.setOnTouchListener(null);
                        optionDWebView.setOnTouchListener(null);


                        question.addProperty("option_e", "d");
                        question.addProperty("user_answer", "d");


                        if (finalHasLatex) {
                            showExplanation(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1,
                                    explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        } else {
                            showExplanationNew(question, answerLayout, explanationImage, videoExplanationText1, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout,
                                    optionCLayout, optionDLayout, questionText1, explanationText, optionAValueText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }
                        question.addProperty("marklater", "0");

                        questions.set(position, question);


                        updateDPSToDatabaseOld();
                        updateQuestionTimer();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });

            // Taps inside the option web views do not reach the layout click listeners, so
            // unanswered questions also get touch listeners on the web views. Answered questions
            // skip this, which leaves them without any listener after the nulling above.
            if (!question.has("user_answer")) {
                optionAWebView.setOnTouchListener((view, event) -> onOptionATouched(question, finalHasLatex, position, view, event));
                optionBWebView.setOnTouchListener((view, event) -> onPaperOneOptionBTouch(question, finalHasLatex, position, view, event));
                optionCWebView.setOnTouchListener((view, event) -> onPaperOneOptionCTouch(question, finalHasLatex, position, view, event));
                optionDWebView.setOnTouchListener((view, event) -> onPaperOneOptionDTouch(question, finalHasLatex, position, view, event));
            }
            card1AskDoubtButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The doubt, report and bookmark actions all key on the question's "id"
                        // field. A missing id throws, which is caught here and ends the action.
                        onAskDoubtClicked(question.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onReportClicked(question.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler has no try, so a missing id throws out of the click handler
                    // rather than being caught.
                    onBookmarkClicked(question.get("id").getAsString(), iv_bookmark);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the question at position into the card: question text, options, media, the answered
     * state and all click handlers. Everything sits in one try block, so a missing key or a bad
     * index prints a stack trace and leaves the card half-updated instead of crashing.
     */
    private void setDPSPaper2(int position) {
        try {
            scrollView.scrollTo(0,0);
        // Throws for a position outside the array, which the outer catch swallows.
        JsonObject questionObject = questions.get(position).getAsJsonObject();
        boolean hasLatex = false;
        // A missing has_latex key counts as plain text, so the TextView path below is used.
        if (questionObject.has("has_latex")) {
            if (questionObject.get("has_latex").getAsBoolean()) {
                hasLatex = true;
            }
        }

        iv_bookmark2.setVisibility(View.VISIBLE);

        bookmarkLabel.setVisibility(View.GONE);
        // Shows the bookmark icon for this question and hides the text label.
        setBookmarkImage(iv_bookmark2, questionObject);

        // The key must be present. get() returns Java null for an absent key, so isJsonNull()
        // would throw into the outer catch. The same holds for question_hindi, question_media,
        // explanation and the other media keys below.
        if (questionObject.get("question_english").isJsonNull()) {
            questionEnglishWebView2.setVisibility(View.GONE);
            questionEnglishText2.setVisibility(View.GONE);
        } else {
            questionEnglishWebView2.setVisibility(View.VISIBLE);
            questionEnglishText2.setVisibility(View.VISIBLE);
            // The number prefix is set only when English text exists. Otherwise the label keeps
            // the text from the previously shown question.
            questionNumberText2.setText("Q " + (position + 1) + ". ");
        }

        if (questionObject.get("question_hindi").isJsonNull()) {
            questionHindiWebView2.setVisibility(View.GONE);
            questionHindiText2.setVisibility(View.GONE);
        } else {
            questionHindiWebView2.setVisibility(View.VISIBLE);
            questionHindiText2.setVisibility(View.VISIBLE);
        }


        if (questionObject.get("question_media").isJsonNull()) {
            questionImage2.setVisibility(View.GONE);
        } else {
            questionImage2.setVisibility(View.VISIBLE);
            // Media fields hold a path relative to this storage bucket, not a full URL.
            Picasso.with(DpsTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/" + questionObject.get("question_media").getAsString()).into(questionImage2);
        }

        // LaTeX questions render through WebViews running MathJax. Plain questions use TextViews
        // with Html.fromHtml. Each branch shows its own views and hides the other's, so switching
        // questions never leaves both sets visible.
        if (hasLatex) {
            englishContainer2.setVisibility(View.VISIBLE);
            hindiContainer2.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.VISIBLE);
            doubtLayout.setVisibility(View.VISIBLE);
            card2Header.setVisibility(View.VISIBLE);
            card3Header.setVisibility(View.VISIBLE);
            card3Layout.setVisibility(View.VISIBLE);

            questionEnglishText2.setVisibility(View.GONE);
            questionHindiText2.setVisibility(View.GONE);
            optionAText2.setVisibility(View.GONE);
            optionBText2.setVisibility(View.GONE);
            optionCText2.setVisibility(View.GONE);
            optionDText2.setVisibility(View.GONE);
            explanationText2.setVisibility(View.GONE);

            String question_english_string;
            String question_hindi_string;
            String option_a_string;
            String option_b_string;
            String option_c_string;
            String option_d_string;
            // In night mode the unmarked option text is white, and in day mode it is black. The
            // correct, incorrect and answered classes are always bold white, because their
            // container gets a coloured gradient background.
            if (prefs.getNightMode()) {
                // The raw field value goes into the div unescaped, so its markup and TeX reach
                // MathJax as written. The div id is what the delayed scripts below look up, so the
                // two must stay in sync.
                question_english_string = "<style>div{font-size:14px}.correct{font-weight:normal}.correct{color:white}</style>" +
                        "<div id='question_english'>" + questionObject.get("question_english").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                question_hindi_string = "<style>div{font-size:14px}.correct{font-weight:bold}.correct{color:white}</style>" +
                        "<div id='question_hindi'>" + questionObject.get("question_hindi").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_a_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                        "<div id='option_a'>" + questionObject.get("option_a").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_b_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                        "<div id='option_b'>" + questionObject.get("option_b").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_c_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                        "<div id='option_c'>" + questionObject.get("option_c").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_d_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                        "<div id='option_d'>" + questionObject.get("option_d").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
            } else {
                question_english_string = "<style>div{font-size:14px}</style>" +
                        "<div id='question_english'>" + questionObject.get("question_english").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                question_hindi_string = "<style>div{font-size:14px}</style>" +
                        "<div id='question_hindi'>" + questionObject.get("question_hindi").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_a_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                        "<div id='option_a'>" + questionObject.get("option_a").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_b_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                        "<div id='option_b'>" + questionObject.get("option_b").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_c_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                        "<div id='option_c'>" + questionObject.get("option_c").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_d_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                        "<div id='option_d'>" + questionObject.get("option_d").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
            }

            // The asset base URL lets the relative src 'MathJax.js' load from the app's assets
            // folder. Loading with a different base URL would leave the TeX unrendered.
            questionEnglishWebView2.loadDataWithBaseURL("file:///android_asset/", question_english_string, "text/html", "UTF-8", "");
            questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/", question_hindi_string, "text/html", "UTF-8", "");
            optionAWebView2.loadDataWithBaseURL("file:///android_asset/", option_a_string, "text/html", "UTF-8", "");
            optionBWebView2.loadDataWithBaseURL("file:///android_asset/", option_b_string, "text/html", "UTF-8", "");
            optionCWebView2.loadDataWithBaseURL("file:///android_asset/", option_c_string, "text/html", "UTF-8", "");
            optionDWebView2.loadDataWithBaseURL("file:///android_asset/", option_d_string, "text/html", "UTF-8", "");

            // With a null explanation nothing is loaded, so the WebView keeps whatever it last
            // displayed. It is hidden further down only when the question is answered.
            if (!questionObject.get("explanation").isJsonNull()) {
                String explanation_string;
                if (prefs.getNightMode()) {
                    explanation_string = "<style>div{font-size:14px}.correct{color:white}</style>" +
                            "<div id='explanation'>" + questionObject.get("explanation").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    explanation_string = "<style>div{font-size:14px}</style>" +
                            "<div id='explanation'>" + questionObject.get("explanation").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }
                explanationWebView2.loadDataWithBaseURL("file:///android_asset/", explanation_string, "text/html", "UTF-8", "");
            }


            // The clients are attached after loadDataWithBaseURL has been called. The spinners
            // depend on these callbacks, so a page that starts before the client is set may never
            // show its spinner.
            questionEnglishWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView itself load any link followed inside the
                    // content.
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        questionEnglishProgress2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        // Runs on both success and error, so the spinner never stays up after a
                        // finished load.
                        questionEnglishProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        questionEnglishProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            questionHindiWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        questionHindiProgress2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        questionHindiProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        questionHindiProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionAWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        optionAProgress2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        optionAProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        optionAProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionBWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        optionBProgress2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        optionBProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        optionBProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionCWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        optionCProgress2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        optionCProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        optionCProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionDWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        optionDProgress2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Only option D's finish handler forces the body text colour of all seven
                // WebViews. This takes effect when option D finishes, whether or not the other
                // pages have loaded yet.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        optionDProgress2.setVisibility(View.GONE);
                        if (prefs.getNightMode()) {
                            questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            questionHindiWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            explanationWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        } else {
                            questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            questionHindiWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            explanationWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        optionDProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            explanationWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        explanationProgress2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        explanationProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        explanationProgress2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Without LaTeX the WebView containers, image, doubt and header layouts are hidden as
            // well.
            englishContainer2.setVisibility(View.GONE);
            hindiContainer2.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
            doubtLayout.setVisibility(View.GONE);
            card2Header.setVisibility(View.GONE);
            card3Header.setVisibility(View.GONE);
            card3Layout.setVisibility(View.GONE);

            questionEnglishText2.setVisibility(View.VISIBLE);
            questionHindiText2.setVisibility(View.VISIBLE);
            optionAText2.setVisibility(View.VISIBLE);
            optionBText2.setVisibility(View.VISIBLE);
            optionCText2.setVisibility(View.VISIBLE);
            optionDText2.setVisibility(View.VISIBLE);
            explanationText2.setVisibility(View.VISIBLE);

            // fromHtml strips the markup, so TeX is not rendered on this path. A null field here
            // throws into the outer catch.
            CommonUtility.setHtmlOrHide(questionEnglishText2, questionObject.get("question_english"));
            CommonUtility.setHtmlOrHide(questionHindiText2, questionObject.get("question_hindi"));
            optionAText2.setText(Html.fromHtml(questionObject.get("option_a").getAsString()));
            optionBText2.setText(Html.fromHtml(questionObject.get("option_b").getAsString()));
            optionCText2.setText(Html.fromHtml(questionObject.get("option_c").getAsString()));
            optionDText2.setText(Html.fromHtml(questionObject.get("option_d").getAsString()));

            // The colours are reset every time the card is bound, because a previous answered
            // question may have turned these white and bold.
            optionAText2.setTextColor(getResources().getColor(R.color.textColor));
            optionBText2.setTextColor(getResources().getColor(R.color.textColor));
            optionCText2.setTextColor(getResources().getColor(R.color.textColor));
            optionDText2.setTextColor(getResources().getColor(R.color.textColor));

            if (!questionObject.get("explanation").isJsonNull()) {
                explanationText2.setText(Html.fromHtml(questionObject.get("explanation").getAsString()));
            }
        }
        // Labels, typefaces, backgrounds and enabled state are all returned to the unanswered look
        // before the answered state is applied. A recycled card would otherwise keep the previous
        // question's highlighting.
        optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
        optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
        optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
        optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

        optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
        optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
        optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
        optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
        optionDText2.setTypeface(SplashActivity.tf_openSans_light);

        optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
        optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
        optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
        optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

        optionALayout2.setEnabled(true);
        optionBLayout2.setEnabled(true);
        optionCLayout2.setEnabled(true);
        optionDLayout2.setEnabled(true);

        // The presence of user_answer alone marks the question as answered, whatever its value.
        // All inputs are locked so the answer cannot be changed.
        if (questionObject.has("user_answer")) {
            optionALayout2.setEnabled(false);
            optionBLayout2.setEnabled(false);
            optionCLayout2.setEnabled(false);
            optionDLayout2.setEnabled(false);

            // Removes the touch handlers an earlier bind may have attached. Otherwise a tap on the
            // WebView could still submit an answer.
            optionAWebView2.setOnTouchListener(null);
            optionBWebView2.setOnTouchListener(null);
            optionCWebView2.setOnTouchListener(null);
            optionDWebView2.setOnTouchListener(null);


            // The correct answer is matched case-sensitively against lowercase "a" to "d". Any
            // other value leaves no option highlighted in green.
            String correct_answer_string = questionObject.get("answer").getAsString();
            switch (correct_answer_string) {
                case "a":
                    optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    if (hasLatex) {
                        // White body text makes the option readable on the green background
                        // straight away.
                        optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        // The class is added 200 ms later, after the page loaded above has had
                        // time to build its div. Called at once, getElementById could find
                        // nothing.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                            }
                        }, 200);
                    } else {
                        optionAText2.setTextColor(getResources().getColor(R.color.white));
                        optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    resetOptionsTitles(optionATitle2, true);
                    break;
                case "b":
                    optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    if (hasLatex) {
                        optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                            }
                        }, 200);
                    } else {
                        optionBText2.setTextColor(getResources().getColor(R.color.white));
                        optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    resetOptionsTitles(optionBTitle2, true);
                    break;
                case "c":
                    optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    if (hasLatex) {
                        optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                            }
                        }, 200);
                    } else {
                        optionCText2.setTextColor(getResources().getColor(R.color.white));
                        optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    resetOptionsTitles(optionCTitle2, true);
                    break;
                case "d":
                    optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    if (hasLatex) {
                        optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                            }
                        }, 200);
                    } else {
                        optionDText2.setTextColor(getResources().getColor(R.color.white));
                        optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    resetOptionsTitles(optionDTitle2, true);
                    break;
            }

            // This comparison ignores case, unlike the switches. For example, an answer "A" with
            // user answer "a" shows CORRECT but highlights no option.
            if (questionObject.get("answer").getAsString().equalsIgnoreCase(questionObject.get("user_answer").getAsString())) {
                resultText2.setText("CORRECT");
            } else {
                // The value "e" means the question was left unmarked: no orange highlight, and no
                // correct-answer text.
                if (questionObject.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                    resultText2.setText("UNMARKED");
                } else {
                    resultText2.setText("INCORRECT. The correct answer is " + questionObject.get("answer").getAsString());
                    // The wrong pick gets the orange gradient. The correct option is already green
                    // from the switch above, so both stay visible.
                    String false_answer_string = questionObject.get("user_answer").getAsString();
                        switch (false_answer_string) {
                            case "a":
                                optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionAText2.setTextColor(getResources().getColor(R.color.white));
                                    optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionATitle2, true);
                                break;
                            case "b":
                                optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionBText2.setTextColor(getResources().getColor(R.color.white));
                                    optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionBTitle2, true);
                                break;
                            case "c":
                                optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionCText2.setTextColor(getResources().getColor(R.color.white));
                                    optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionCTitle2, true);
                                break;
                            case "d":
                                optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionDText2.setTextColor(getResources().getColor(R.color.white));
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionDTitle2, true);
                                break;
                        }
                }
            }

            // explanationImage2 shows the explanation image here, despite its name.
            if (!questionObject.get("explanation_media").isJsonNull()) {
                explanationImage2.setVisibility(View.VISIBLE);
                Picasso.with(DpsTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/" + questionObject.get("explanation_media").getAsString()).into(explanationImage2);
            } else {
                explanationImage2.setVisibility(View.GONE);
            }

            // Only hides the explanation views. A non-null explanation keeps whatever visibility
            // was set earlier in this method.
            if (questionObject.get("explanation").isJsonNull()) {
                explanationWebView2.setVisibility(View.GONE);
                explanationText2.setVisibility(View.GONE);
            }
            answerLayout2.setVisibility(View.VISIBLE);

            // videoExplanationText2 acts as the play-video link for the explanation. The URL is
            // captured per question, so the click always plays this question's video.
            if (!questionObject.get("explanation_video").isJsonNull()) {
                final String explanationVideoUrl = questionObject.get("explanation_video").getAsString();
                videoExplanationText2.setVisibility(View.VISIBLE);
                videoExplanationText2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPaperTwoVideoClick(explanationVideoUrl, v);
                    }
                });
            } else {
                videoExplanationText2.setVisibility(View.GONE);
            }

            if (!questionObject.get("explanation_audio").isJsonNull()) {
                final String explanationAudioUrl = questionObject.get("explanation_audio").getAsString();
                audioBar2.setVisibility(View.VISIBLE);

                iv_play_pause2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the full URL of the audio chosen last. play() receives the
                        // relative path.
                        pr_audio = "https://storage.googleapis.com/sytevik_v3/" + explanationAudioUrl;

                        try {
                            // A null player means nothing has been prepared yet, so playback
                            // starts from scratch. Otherwise the tap toggles between pause and
                            // resume of the existing player.
                            if (mediaPlayer == null) {
                                play(explanationAudioUrl);
                            } else {
                                if (mediaPlayer.isPlaying()) {
                                    pause();
                                } else {
                                    if (!audioReady) return;
                                    // The icon changed is the one for whichever audio container is
                                    // visible first, checked in order 1, 2, 3. This is not
                                    // necessarily the button that was tapped.
                                    if (audioContainer1.getVisibility() == View.VISIBLE) {
                                        iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                    } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                                        iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                    } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                                        iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                    }

                                    audioReady = true;
                                    // Re-reads the duration on resume so the seek-bar updater
                                    // scales against the current file.
                                    mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                                    audioReady = true;
                                    mediaPlayer.start();
                                    primarySeekBarProgressUpdater();
                                    audioIsPlaying = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                audioBar2.setVisibility(View.GONE);
            }
        } else {
            answerLayout2.setVisibility(View.GONE);
        }

        // Final copies are needed because the anonymous listeners below capture these values. The
        // listeners see the state of this bind, not a later one.
        final boolean hasLatex2 = hasLatex;
        optionALayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                // Locks all four options at once so a second tap cannot submit another answer
                // while this one is processed.
                optionALayout2.setEnabled(false);
                optionBLayout2.setEnabled(false);
                optionCLayout2.setEnabled(false);
                optionDLayout2.setEnabled(false);

                    optionAWebView2.setOnTouchListener(null);
                    optionBWebView2.setOnTouchListener(null);
                    optionCWebView2.setOnTouchListener(null);
                    optionDWebView2.setOnTouchListener(null);

                // Stores the choice under both option_e and user_answer. user_answer is what marks
                // the question as answered when it is bound again.
                questionObject.addProperty("option_e", "a");
                questionObject.addProperty("user_answer", "a");
                if (hasLatex2) {
                    showExplanation(questionObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2,optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationWebView2, optionAWebView2, optionATitle2, optionBWebView2, optionBTitle2, optionCWebView2, optionCTitle2, optionDWebView2, optionDTitle2);
                } else {
                    showExplanationNew(questionObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationText2, optionAText2, optionATitle2, optionBText2, optionBTitle2, optionCText2, optionCTitle2, optionDText2, optionDTitle2);
                }
                // Answering clears any mark-for-later flag.
                questionObject.addProperty("marklater", "0");
                // Writes the updated object back at the same index before saving, then updates the
                // question timer.
                questions.set(position, questionObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        optionBLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                optionALayout2.setEnabled(false);
                optionBLayout2.setEnabled(false);
                optionCLayout2.setEnabled(false);
                optionDLayout2.setEnabled(false);

                optionAWebView2.setOnTouchListener(null);
                optionBWebView2.setOnTouchListener(null);
                optionCWebView2.setOnTouchListener(null);
                optionDWebView2.setOnTouchListener(null);

                questionObject.addProperty("option_e", "b");
                questionObject.addProperty("user_answer", "b");
                if (hasLatex2) {
                    showExplanation(questionObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2,optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationWebView2, optionAWebView2, optionATitle2, optionBWebView2, optionBTitle2, optionCWebView2, optionCTitle2, optionDWebView2, optionDTitle2);
                } else {
                    showExplanationNew(questionObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationText2, optionAText2, optionATitle2, optionBText2, optionBTitle2, optionCText2, optionCTitle2, optionDText2, optionDTitle2);
                }
                questionObject.addProperty("marklater", "0");
                questions.set(position, questionObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
                }catch (Exception e){
                        e.printStackTrace();
                }
            }
        });
        optionCLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                optionALayout2.setEnabled(false);
                optionBLayout2.setEnabled(false);
                optionCLayout2.setEnabled(false);
                optionDLayout2.setEnabled(false);

                optionAWebView2.setOnTouchListener(null);
                optionBWebView2.setOnTouchListener(null);
                optionCWebView2.setOnTouchListener(null);
                optionDWebView2.setOnTouchListener(null);

                questionObject.addProperty("option_e", "c");
                questionObject.addProperty("user_answer", "c");
                if (hasLatex2) {
                    showExplanation(questionObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2,optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationWebView2, optionAWebView2, optionATitle2, optionBWebView2, optionBTitle2, optionCWebView2, optionCTitle2, optionDWebView2, optionDTitle2);
                } else {
                    showExplanationNew(questionObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2,optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationText2, optionAText2, optionATitle2, optionBText2, optionBTitle2, optionCText2, optionCTitle2, optionDText2, optionDTitle2);
                }
                questionObject.addProperty("marklater", "0");
                questions.set(position, questionObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
                }catch (Exception e){
                        e.printStackTrace();
                }
            }
        });
        optionDLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                optionALayout2.setEnabled(false);
                optionBLayout2.setEnabled(false);
                optionCLayout2.setEnabled(false);
                optionDLayout2.setEnabled(false);

                optionAWebView2.setOnTouchListener(null);
                optionBWebView2.setOnTouchListener(null);
                optionCWebView2.setOnTouchListener(null);
                optionDWebView2.setOnTouchListener(null);

                questionObject.addProperty("option_e", "d");
                questionObject.addProperty("user_answer", "d");
                if (hasLatex2) {
                    showExplanation(questionObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2,optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationWebView2, optionAWebView2, optionATitle2, optionBWebView2, optionBTitle2, optionCWebView2, optionCTitle2, optionDWebView2, optionDTitle2);
                } else {
                    showExplanationNew(questionObject, answerLayout2, explanationImage2, videoExplanationText2, audioBar2, iv_play_pause2, 2,optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, resultText2, explanationText2, optionAText2, optionATitle2, optionBText2, optionBTitle2, optionCText2, optionCTitle2, optionDText2, optionDTitle2);
                }
                questionObject.addProperty("marklater", "0");
                questions.set(position, questionObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
                }catch (Exception e){
                        e.printStackTrace();
                }
            }
        });

        final int position2 = position;
        // Touch handlers go on only while the question is unanswered. Answering removes them, and
        // the bind above removes them for answered questions.
        if (!questionObject.has("user_answer")) {
            // Touches on the option WebViews are handled while the question is still unanswered
            optionAWebView2.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return onPaperTwoOptionATouch(questionObject, hasLatex2, position2, v, event);
                };
            });
            optionBWebView2.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return onPaperTwoOptionBTouch(questionObject, hasLatex2, position2, v, event);
                };
            });
            optionCWebView2.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return onPaperTwoOptionCTouch(questionObject, hasLatex2, position2, v, event);
                };
            });
            optionDWebView2.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return onPaperTwoOptionDTouch(questionObject, hasLatex2, position2,v, event);
                };
            });

        }
        askDoubtButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Doubt, report and bookmark all need an id field. Without one the click
                        // only prints a stack trace.
                        onAskDoubtClicked(questionObject.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        reportButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    onReportClicked(questionObject.get("id").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        iv_bookmark2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This call has no try block, unlike the two listeners above, so a missing id
                // throws from the click handler.
                onBookmarkClicked(questionObject.get("id").getAsString(), iv_bookmark2);
            }
        });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Renders the question at position into one shared set of views and rebinds every click and
     * touch listener. Views are reused from question to question, so every colour, typeface,
     * enabled state and visibility must be set again here. Any exception is printed and the render
     * stops where it failed, which can leave the screen partly updated.
     */
    private void setDPSPaper3(int position){

        try {

            scrollView.scrollTo(0,0);

            JsonObject questionObj = questions.get(position).getAsJsonObject();

            boolean hasLatex = false;

            // A missing has_latex counts as false, so the question uses the plain TextView path.
            if (questionObj.has("has_latex") && questionObj.get("has_latex").getAsBoolean()){
                hasLatex = true;
            }

            // The bookmark icon replaces the text label for every question. Its image is set from
            // the question's own data.
            iv_bookmark3.setVisibility(View.VISIBLE);
            bookmarkLabel.setVisibility(View.GONE);
            setBookmarkImage(iv_bookmark3, questionObj);

            // The key must be present; a JSON null value is allowed. A missing key makes get
            // return null, and the outer catch then stops the render.
            if (questionObj.get("question_english").isJsonNull()){
                questionEnglishWebView3.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.GONE);
            }else{
                questionEnglishWebView3.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.VISIBLE);
                // The number is 1-based, so position 0 shows "Q 1. ". It is only updated when an
                // English question exists.
                questionNumberText3.setText("Q " + (position+1) + ". ");
            }

            if (questionObj.get("question_hindi").isJsonNull()){
                questionHindiWebView3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
            }else{
                questionHindiWebView3.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
            }

            if (questionObj.get("question_media").isJsonNull()){
                questionImage3.setVisibility(View.GONE);
            }else{
                questionImage3.setVisibility(View.VISIBLE);
                // Media values are object names appended to the storage bucket base URL.
                Picasso.with(this).load("https://storage.googleapis.com/quiz_media_v3/" + questionObj.get("question_media").getAsString()).into(questionImage3);
            }

            // For LaTeX questions the WebView cards show the content and the TextView copies are
            // hidden. The else branch does the reverse.
            if (hasLatex){

                card1Layout.setVisibility(View.VISIBLE);
                card1OptionLayout.setVisibility(View.VISIBLE);
                card3OptionLayout.setVisibility(View.VISIBLE);
                card1HeaderLayout.setVisibility(View.VISIBLE);
                card2ExplainLayout.setVisibility(View.VISIBLE);
                explanationProgressBar.setVisibility(View.VISIBLE);
                explanationContainer3.setVisibility(View.VISIBLE);

                questionEnglishText3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
                optionAText3.setVisibility(View.GONE);
                optionBText3.setVisibility(View.GONE);
                optionCText3.setVisibility(View.GONE);
                optionDText3.setVisibility(View.GONE);
                explanationText3.setVisibility(View.GONE);


                // Every option needs option_a to option_d present as strings. getAsString on a
                // JSON null throws, and the outer catch stops the render.
                String questionEnHtml = null, questionHindiHtml = null, altAHtml = null, altBHtml = null, altCHtml = null, altDHtml = null;

                // In night mode, the correct and answered classes are drawn in white. The unmarked
                // class is white here and black in day mode.
                if (prefs.getNightMode()){
                    questionEnHtml = "<style>div{font-size:14px}.correct{font-weight:normal}.correct{color:white}</style>" +
                            "<div id='question_english'>" + questionObj.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiHtml = "<style>div{font-size:14px}.correct{font-weight:bold}.correct{color:white}</style>" +
                            "<div id='question_hindi'>" + questionObj.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    altAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                            "<div id='option_a'>" + questionObj.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    altBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                            "<div id='option_b'>" + questionObj.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    altCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                            "<div id='option_c'>" + questionObj.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    altDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                            "<div id='option_d'>" + questionObj.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }else {
                    questionEnHtml = "<style>div{font-size:14px}</style>" +
                            "<div id='question_english'>" + questionObj.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiHtml = "<style>div{font-size:14px}</style>" +
                            "<div id='question_hindi'>" + questionObj.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    altAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                            "<div id='option_a'>" + questionObj.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    altBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                            "<div id='option_b'>" + questionObj.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    altCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                            "<div id='option_c'>" + questionObj.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    altDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                            "<div id='option_d'>" + questionObj.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                // The asset base URL makes the relative 'MathJax.js' in each page load from the
                // app's bundled assets. The script tag is async, so typesetting can finish after
                // onPageFinished.
                questionEnglishWebView3.loadDataWithBaseURL("file:///android_asset/", questionEnHtml, "text/html", "UTF-8", "");
                questionHindiWebView3.loadDataWithBaseURL("file:///android_asset/", questionHindiHtml, "text/html", "UTF-8", "");
                optionAWebView3.loadDataWithBaseURL("file:///android_asset/", altAHtml, "text/html", "UTF-8", "");
                optionBWebView3.loadDataWithBaseURL("file:///android_asset/", altBHtml, "text/html", "UTF-8", "");
                optionCWebView3.loadDataWithBaseURL("file:///android_asset/", altCHtml, "text/html", "UTF-8", "");
                optionDWebView3.loadDataWithBaseURL("file:///android_asset/", altDHtml, "text/html", "UTF-8", "");

                // When the explanation is null nothing is loaded here, so the WebView keeps its
                // last page. It is hidden further down only for answered questions.
                if (!questionObj.get("explanation").isJsonNull()){
                    String explainHtml;
                    if (prefs.getNightMode()){
                        explainHtml = "<style>div{font-size:14px}.correct{color:white}</style>" +
                                "<div id='explanation'>" + questionObj.get("explanation").getAsString() + "</div>" +
                                "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    }else{
                        explainHtml = "<style>div{font-size:14px}</style>" +
                                "<div id='explanation'>" + questionObj.get("explanation").getAsString() + "</div>" +
                                "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationWebView3.loadDataWithBaseURL("file:///android_asset/", explainHtml, "text/html", "UTF-8", "");
                }

                // Every client below follows the same pattern. The progress bar is shown on page
                // start and hidden on finish or error, and link loading stays inside the WebView.
                questionEnglishWebView3.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            englishLoadingBar.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            englishLoadingBar.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            englishLoadingBar.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets the WebView load navigated URLs itself instead of
                        // handing them to another app.
                        return false;
                    }
                });

                questionHindiWebView3.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            hindiLoadingBar.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            hindiLoadingBar.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            hindiLoadingBar.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionAWebView3.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {

                            loadProgressOptionA.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            loadProgressOptionA.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionA.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionBWebView3.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {

                            loadProgressOptionB.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {

                            loadProgressOptionB.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionB.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionCWebView3.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            loadProgressOptionC.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {

                            loadProgressOptionC.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionC.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionDWebView3.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            loadProgressOptionD.setVisibility(View.GONE);

                            // Option D finishing its page load is the only place that sets the
                            // body text colour of all seven WebViews, white in night mode and
                            // black otherwise. The other clients only toggle their own progress
                            // bar.
                            if (prefs.getNightMode()) {
                                questionEnglishWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);

                                optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);

                                explanationWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);

                            } else {
                                questionEnglishWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);

                                optionAWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            loadProgressOptionD.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionD.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                explanationWebView3.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            explanationLoadingBar.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationLoadingBar.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationLoadingBar.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });


            }else{
                // The plain path renders the same HTML fields through Html.fromHtml in TextViews.
                card1Layout.setVisibility(View.GONE);
                card1OptionLayout.setVisibility(View.GONE);
                card3OptionLayout.setVisibility(View.GONE);
                card1HeaderLayout.setVisibility(View.GONE);
                card2ExplainLayout.setVisibility(View.GONE);
                explanationProgressBar.setVisibility(View.GONE);
                explanationContainer3.setVisibility(View.GONE);

                questionEnglishText3.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
                optionAText3.setVisibility(View.VISIBLE);
                optionBText3.setVisibility(View.VISIBLE);
                optionCText3.setVisibility(View.VISIBLE);
                optionDText3.setVisibility(View.VISIBLE);
                explanationText3.setVisibility(View.VISIBLE);

                CommonUtility.setHtmlOrHide(questionEnglishText3, questionObj.get("question_english"));
                CommonUtility.setHtmlOrHide(questionHindiText3, questionObj.get("question_hindi"));
                optionAText3.setText(Html.fromHtml(questionObj.get("option_a").getAsString()));
                optionBText3.setText(Html.fromHtml(questionObj.get("option_b").getAsString()));
                optionCText3.setText(Html.fromHtml(questionObj.get("option_c").getAsString()));
                optionDText3.setText(Html.fromHtml(questionObj.get("option_d").getAsString()));

                // The colour is reset because an earlier answered question may have turned this
                // text white.
                optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                optionDText3.setTextColor(getResources().getColor(R.color.textColor));

                if (!questionObj.get("explanation").isJsonNull()){
                    explanationText3.setText(Html.fromHtml(questionObj.get("explanation").getAsString()));

                }

            }

            // Titles, typefaces and backgrounds are reset to neutral so highlights from the
            // previous question do not carry over.
            optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            optionDText3.setTypeface(SplashActivity.tf_openSans_light);

            optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // Options are enabled first because the previous question may have left them disabled.
            // They are disabled again just below if this one is answered.
            optionALayout3.setEnabled(true);
            optionBLayout3.setEnabled(true);
            optionCLayout3.setEnabled(true);
            optionDLayout3.setEnabled(true);

            // A question that has user_answer has already been answered. Its result is replayed
            // and input is blocked.
            if (questionObj.has("user_answer")){

                // Answered questions accept no further input. Clicks are disabled and the WebView
                // touch handlers are removed, so no option can be chosen a second time.
                optionALayout3.setEnabled(false);
                optionBLayout3.setEnabled(false);
                optionCLayout3.setEnabled(false);
                optionDLayout3.setEnabled(false);

                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);


                // The answer must be lowercase "a" to "d" to match a case. Any other value, such
                // as "A", matches nothing, so no option gets the green background.
                switch (questionObj.get("answer").getAsString()){
                    case "a":
                        // The correct option is always marked green, whatever the user chose.
                        optionALayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                        if (hasLatex){
                            optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The class name is added 200 ms after the body colour is set. The
                            // Handler is created on the calling thread's looper, so the script
                            // runs on the UI thread as WebView requires.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }else {
                            optionAText3.setTextColor(getResources().getColor(R.color.white));
                            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        // The true flag is passed for whichever option is highlighted.
                        resetOptionsTitles(optionATitle3, true);
                        break;
                    case "b":

                        optionBLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                        if (hasLatex){
                            optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }else {
                            optionBText3.setTextColor(getResources().getColor(R.color.white));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionBTitle3, true);
                        break;
                    case "c":

                        optionCLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                        if (hasLatex){
                            optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }else {
                            optionCText3.setTextColor(getResources().getColor(R.color.white));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionCTitle3, true);
                        break;
                    case "d":

                        optionDLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                        if (hasLatex){
                            optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }else {
                            optionDText3.setTextColor(getResources().getColor(R.color.white));
                            optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionDTitle3, true);
                        break;
                }

                // The comparison ignores case, so answer "b" with user_answer "B" shows CORRECT.
                // The switch below is case-sensitive, so an upper-case wrong answer gets the text
                // but no orange highlight.
                if (questionObj.get("answer").getAsString().equalsIgnoreCase(questionObj.get("user_answer").getAsString())){
                    resultText3.setText("CORRECT");
                }else if (questionObj.get("user_answer").getAsString().equalsIgnoreCase("e")){
                    resultText3.setText("UNMARKED");
                }else {
                    resultText3.setText("INCORRECT. The correct answer is " + questionObj.get("answer").getAsString());

                    // Only reached for a wrong, non-unmarked answer. The chosen option turns
                    // orange while the correct one stays green.
                    switch (questionObj.get("user_answer").getAsString()){
                        case "a":

                            optionALayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                            if (hasLatex){
                                optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }else {
                                optionAText3.setTextColor(getResources().getColor(R.color.white));
                                optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            resetOptionsTitles(optionATitle3, true);
                            break;
                        case "b":

                            optionBLayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                            if (hasLatex){
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }else {
                                optionBText3.setTextColor(getResources().getColor(R.color.white));
                                optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            resetOptionsTitles(optionBTitle3, true);
                            break;
                        case "c":

                            optionCLayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                            if (hasLatex){
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }else {
                                optionCText3.setTextColor(getResources().getColor(R.color.white));
                                optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            resetOptionsTitles(optionCTitle3, true);
                            break;
                        case "d":

                            optionDLayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                            if (hasLatex){
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }else {
                                optionDText3.setTextColor(getResources().getColor(R.color.white));
                                optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            resetOptionsTitles(optionDTitle3, true);
                            break;
                    }
                }
                // Explanation extras are only shown once the question has been answered.
                if (!questionObj.get("explanation_media").isJsonNull()){
                    explanationImage3.setVisibility(View.VISIBLE);
                    Picasso.with(this).load("https://storage.googleapis.com/quiz_media_v3/" + questionObj.get("explanation_media").getAsString()).into(explanationImage3);
                }else {
                    explanationImage3.setVisibility(View.GONE);
                }

                // Both explanation views are hidden when there is no explanation, whichever
                // rendering path is in use.
                if (questionObj.get("explanation").isJsonNull()){
                    explanationWebView3.setVisibility(View.GONE);
                    explanationText3.setVisibility(View.GONE);
                }

                answerLayout3.setVisibility(View.VISIBLE);

                // The button is only shown when explanation_video has a value. The path is
                // captured for the click handler.
                if (!questionObj.get("explanation_video").isJsonNull()){

                    String videoPath = questionObj.get("explanation_video").getAsString();

                    videoExplanationText3.setVisibility(View.VISIBLE);

                    videoExplanationText3.setOnClickListener(view -> onPaperThreeVideoClick(videoPath, view));

                }else{
                    videoExplanationText3.setVisibility(View.GONE);
                }

                // The audio bar and its play button are only wired up when explanation_audio has a
                // value.
                if (!questionObj.get("explanation_audio").isJsonNull()){

                    String audioPath = questionObj.get("explanation_audio").getAsString();

                    audioBar3.setVisibility(View.VISIBLE);

                    iv_play_pause3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The full URL is kept in pr_audio, while play receives only the
                            // relative path.
                            pr_audio = "https://storage.googleapis.com/quiz_media_v3/" + audioPath;

                            try {

                                // With no player yet, playback starts fresh. A player that is
                                // playing is paused. Otherwise playback resumes and the pause icon
                                // goes on the first visible audio container.
                                if (mediaPlayer == null){

                                    play(audioPath);

                                }else {
                                    if (mediaPlayer.isPlaying()){

                                        pause();

                                    }else {
                                        if (!audioReady) return;
                                        if (audioContainer1.getVisibility() == View.VISIBLE){
                                            iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                        }else if (audioContainer2.getVisibility() == View.VISIBLE){
                                            iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                        }else if (audioContainer3.getVisibility() == View.VISIBLE){
                                            iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                        }

                                        if( audioReady = true ){
                                            // The duration is read before start so the seek-bar
                                            // updater has a length to work with.
                                            mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                                        }
                                        audioReady = true;
                                        mediaPlayer.start();
                                        primarySeekBarProgressUpdater();
                                        audioIsPlaying = true;
                                    }
                                }
                            }catch (Exception exception){
                                exception.printStackTrace();
                            }
                        }
                    });

                }else{
                    audioBar3.setVisibility(View.GONE);
                }

            }else{
                // An unanswered question hides the result and explanation area.
                answerLayout3.setVisibility(View.GONE);
            }

            // This is an effectively final copy of hasLatex so the click and touch lambdas below
            // can capture it.
            boolean finalHasLatex = hasLatex;

            // All four option handlers follow the same order. Input is disabled first so only one
            // answer is taken, then the letter is recorded, the result is shown, and finally the
            // question is saved and the timer updated.
            optionALayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        optionALayout3.setEnabled(false);
                        optionBLayout3.setEnabled(false);
                        optionCLayout3.setEnabled(false);
                        optionDLayout3.setEnabled(false);

                        optionAWebView3.setOnTouchListener(null);
                        optionBWebView3.setOnTouchListener(null);
                        optionCWebView3.setOnTouchListener(null);
                        optionDWebView3.setOnTouchListener(null);

                        // Both option_e and user_answer are set to the chosen letter, and the
                        // replay path above reads user_answer.
                        questionObj.addProperty("option_e", "a");
                        questionObj.addProperty("user_answer", "a");

                        if (finalHasLatex){
                            showExplanation(questionObj, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationWebView3, optionAWebView3, optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3, optionDTitle3);

                        }else {
                            showExplanationNew(questionObj, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationText3, optionAText3, optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3, optionDTitle3);
                        }

                        // Answering clears any mark-later flag on the question.
                        questionObj.addProperty("marklater", "0");
                        // The updated object is written back at the same position before the
                        // database save reads the array.
                        questions.set(position, questionObj);

                        updateDPSToDatabaseOld();
                        updateQuestionTimer();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            optionBLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        optionALayout3.setEnabled(false);
                        optionBLayout3.setEnabled(false);
                        optionCLayout3.setEnabled(false);
                        optionDLayout3.setEnabled(false);

                        optionAWebView3.setOnTouchListener(null);
                        optionBWebView3.setOnTouchListener(null);
                        optionCWebView3.setOnTouchListener(null);
                        optionDWebView3.setOnTouchListener(null);

                        questionObj.addProperty("option_e", "b");
                        questionObj.addProperty("user_answer", "b");

                        if (finalHasLatex){
                            showExplanation(questionObj, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationWebView3, optionAWebView3, optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3, optionDTitle3);

                        }else {
                            showExplanationNew(questionObj, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationText3, optionAText3, optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3, optionDTitle3);
                        }

                        questionObj.addProperty("marklater", "0");
                        questions.set(position, questionObj);

                        updateDPSToDatabaseOld();
                        updateQuestionTimer();

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            optionCLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        optionALayout3.setEnabled(false);
                        optionBLayout3.setEnabled(false);
                        optionCLayout3.setEnabled(false);
                        optionDLayout3.setEnabled(false);

                        optionAWebView3.setOnTouchListener(null);
                        optionBWebView3.setOnTouchListener(null);
                        optionCWebView3.setOnTouchListener(null);
                        optionDWebView3.setOnTouchListener(null);

                        questionObj.addProperty("option_e", "c");
                        questionObj.addProperty("user_answer", "c");

                        if (finalHasLatex){
                            showExplanation(questionObj, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationWebView3, optionAWebView3, optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3, optionDTitle3);

                        }else {
                            showExplanationNew(questionObj, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationText3, optionAText3, optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3, optionDTitle3);
                        }

                        questionObj.addProperty("marklater", "0");
                        questions.set(position, questionObj);

                        updateDPSToDatabaseOld();
                        updateQuestionTimer();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            optionDLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        optionALayout3.setEnabled(false);
                        optionBLayout3.setEnabled(false);
                        optionCLayout3.setEnabled(false);
                        optionDLayout3.setEnabled(false);


                        optionAWebView3.setOnTouchListener(null);
                        optionBWebView3.setOnTouchListener(null);
                        optionCWebView3.setOnTouchListener(null);
                        optionDWebView3.setOnTouchListener(null);

                        questionObj.addProperty("option_e", "d");
                        questionObj.addProperty("user_answer", "d");

                        if (finalHasLatex){
                            showExplanation(questionObj, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationWebView3, optionAWebView3, optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3, optionDTitle3);

                        }else {
                            showExplanationNew(questionObj, answerLayout3, explanationImage3, videoExplanationText3, audioBar3, iv_play_pause3, 3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, resultText3, explanationText3, optionAText3, optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3, optionDTitle3);
                        }

                        questionObj.addProperty("marklater", "0");
                        questions.set(position, questionObj);

                        updateDPSToDatabaseOld();
                        updateQuestionTimer();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });


            // Touch handlers on the option WebViews are only attached while the question is
            // unanswered. Taps on the WebView content would otherwise not reach the layout's click
            // listener.
            if (!questionObj.has("user_answer")){
                optionAWebView3.setOnTouchListener((view, event) -> onPaperThreeOptionATouch(questionObj, finalHasLatex, position, view, event));
                optionBWebView3.setOnTouchListener((view, event) -> onPaperThreeOptionBTouch(questionObj, finalHasLatex, position, view, event));
                optionCWebView3.setOnTouchListener((view, event) -> onPaperThreeOptionCTouch(questionObj, finalHasLatex, position, view, event));
                optionDWebView3.setOnTouchListener((view, event) -> onPaperThreeOptionDTouch(questionObj, finalHasLatex, position, view, event));
            }

            askDoubtButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The question needs an id. A missing one throws here and is only printed.
                        onAskDoubtClicked(questionObj.get("id").getAsString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            reportButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onReportClicked(questionObj.get("id").getAsString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            iv_bookmark3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the two handlers above, this one has no try block, so a missing id
                    // throws out of onClick.
                    onBookmarkClicked(questionObj.get("id").getAsString(), iv_bookmark3);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the question screen from a server response and positions the three rotating cards.
     * Any exception along the way is only printed, so a missing "dpp" or "questions" key leaves
     * the screen partly set up with no error shown.
     */
    private void setPagerAdapter(JsonObject jsonObject) {
        try {
            initializeRunners();

            dpsJsonObject.add("data", jsonObject);
            // Type 10 responses are not read for subject, solved flag or completion state. Their
            // title is built from subject_name instead of the "dpp" object.
            if (testType != PRIORITY_MCQ) {
                if (jsonObject.get("dpp").getAsJsonObject().has("subject"))
                    pageTitle = jsonObject.get("dpp").getAsJsonObject().get("subject").getAsString();
                if (jsonObject.get("dpp").getAsJsonObject().has("show_mark_dps_solved"))
                    answered = jsonObject.get("dpp").getAsJsonObject().get("show_mark_dps_solved").getAsBoolean();
                if (jsonObject.get("dpp").getAsJsonObject().has("complete"))
                    dpsComplete = jsonObject.get("dpp").getAsJsonObject().get("complete").getAsBoolean();
            }
            questions = jsonObject.get("questions").getAsJsonArray();


            // Every question gets a "bookmarked" flag of "y" or "n", set by whether its numeric id
            // is in questionIndexes. The flag is written into the shared JSON before the adapters
            // read it.
            for (int i = 0; i < questions.size(); i++) {
                if (questionIndexes.contains(questions.get(i).getAsJsonObject().get("id").getAsInt())) {
                    questions.get(i).getAsJsonObject().addProperty("bookmarked", "y");
                } else {
                    questions.get(i).getAsJsonObject().addProperty("bookmarked", "n");
                }
            }

            questionPager = findViewById(R.id.rv_que_number);
            questionPager.setNestedScrollingEnabled(true);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            questionPager.setLayoutManager(layoutManager);
            // The last argument is true for type 8, or when the activity was opened with a
            // "student_test_id" extra.
            questionListAdapter = new DPSHorizonalQuestionListAdapter(this, questions, this, testType == MOCK_TEST || getIntent().hasExtra("student_test_id"));
            questionPager.setAdapter(questionListAdapter);
            String title = "";
            // Type 8 always opens at question 0 and ignores last_opened_que_no. No question timer
            // is started for it here.
            if (testType == MOCK_TEST) {
                title = jsonObject.get("dpp").getAsJsonObject().get("title").getAsString();
                setQuestionPaper(0);
                setQuestionPaper2(1);
                setQuestionPaper3(2);
            } else if (testType == PRIORITY_MCQ) {
                title = "Priority MCQ - " + subject_name;

                // resume from the last opened question
                checkForButtons(current_page = last_opened_que_no);
                // A non-zero resume point puts the current question on the middle card, with its
                // neighbours on cards one and three. Only the middle card's audio and answer panel
                // are left visible.
                if (current_page != 0) {
                    if (current_page - 1 >= 0) {
                        setDPSPaper(current_page - 1);
                    }
                    // The bound allows current_page + 1 to equal questions.size(). That happens
                    // when resuming on the final question, so setDPSPaper3 is then called with an
                    // index one past the end of the array.
                    if (current_page + 1 <= questions.size()) {
                        setDPSPaper3(current_page + 1);
                    }
                    setDPSPaper2(current_page);
                    audioContainer1.setVisibility(View.GONE);
                    audioContainer2.setVisibility(View.VISIBLE);
                    audioContainer3.setVisibility(View.GONE);
                    answerPanel1.setVisibility(View.GONE);
                    answerPanel2.setVisibility(View.VISIBLE);
                    answerPanel3.setVisibility(View.GONE);

                    // An answer of "e" (any case) restarts the running timer for the question. Any
                    // other stored answer reloads the saved time from the database and shows it
                    // without starting the timer.
                    if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                        if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                            startDpsQuestionTimer2();
                        } else {
                            card2Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                            setQuestionTimerText2();
                        }
                    } else {
                        startDpsQuestionTimer2();
                    }
                } else {
                    // Starting at the first question lays out questions 0, 1 and 2 on the three
                    // cards, and timing runs on card one. With fewer than three questions, these
                    // calls receive indexes past the end of the array.
                    setDPSPaper(0);
                    setDPSPaper2(1);
                    setDPSPaper3(2);
                    // A failed timer lookup is only printed, so card1Time keeps its previous
                    // value. The timer is then shown and started from that value.
                    try {
                        card1Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setQuestionTimerText();
                    startQuestionTimer();
                }
            } else {
                title = "DPS " + jsonObject.get("dpp").getAsJsonObject().get("dps_number").getAsString() + " - " +
                        jsonObject.get("dpp").getAsJsonObject().get("title").getAsString();

                // resume from the last opened question
                checkForButtons(current_page = last_opened_que_no);
                // Same resume layout as the type 10 branch above. Only the title differs: it
                // combines "dps_number" and "title" from "dpp".
                if (current_page != 0) {
                    if (current_page - 1 >= 0) {
                        setDPSPaper(current_page - 1);
                    }
                    if (current_page + 1 <= questions.size()) {
                        setDPSPaper3(current_page + 1);
                    }
                    setDPSPaper2(current_page);
                    audioContainer1.setVisibility(View.GONE);
                    audioContainer2.setVisibility(View.VISIBLE);
                    audioContainer3.setVisibility(View.GONE);
                    answerPanel1.setVisibility(View.GONE);
                    answerPanel2.setVisibility(View.VISIBLE);
                    answerPanel3.setVisibility(View.GONE);

                    if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                        if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                            startDpsQuestionTimer2();
                        } else {
                            card2Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                            setQuestionTimerText2();
                        }
                    } else {
                        startDpsQuestionTimer2();
                    }
                } else {
                    setDPSPaper(0);
                    setDPSPaper2(1);
                    setDPSPaper3(2);
                    try {
                        card1Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setQuestionTimerText();
                    startQuestionTimer();
                }
            }

            titleText.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Review mode always opens on questions 0, 1 and 2. Type 2 reads its title from "test", and
     * every other type reads it from "topic".
     */
    private void setPagerAdapterReview(JsonObject jsonObject) {
        try {
            String title = "";
            if (testType == REVIEW_TEST) {
                title = jsonObject.get("test").getAsJsonObject().get("title").getAsString();
            } else {
                title = jsonObject.get("topic").getAsJsonObject().get("title").getAsString();
            }
            // The title is set before the questions are parsed. A missing "questions" key
            // therefore still leaves the title showing.
            titleText.setText(title);
            questions = jsonObject.get("questions").getAsJsonArray();


            for (int i = 0; i < questions.size(); i++) {
                if (questionIndexes.contains(questions.get(i).getAsJsonObject().get("id").getAsInt())) {
                    questions.get(i).getAsJsonObject().addProperty("bookmarked", "y");
                } else {
                    questions.get(i).getAsJsonObject().addProperty("bookmarked", "n");
                }
            }
            setTestReviewPaper(0);
            setTestReviewPaper2(1);
            setTestReviewPaper3(2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Renders the question at position in questions into the shared views. The views are reused
     * for every question, so each visibility, colour, typeface and listener set here replaces what
     * the previous question left behind. Any exception, including an index outside questions or a
     * JSON null read with getAsString, is caught by the outer catch. The rest of the setup for
     * that call is then skipped and the screen keeps whatever state was already applied.
     */
    private void setQuestionPaper(int position) {
        try{
            // A newly shown question starts at the top, even if the previous one was scrolled
            // down.
            scrollView.scrollTo(0,0);

            JsonObject question = questions.get(position).getAsJsonObject();


            // The has_latex flag picks between two render paths: WebViews with MathJax when true,
            // and plain TextViews via Html.fromHtml when false or absent.
            boolean hasLatex = false;
            if(question.has("has_latex") && question.get("has_latex").getAsBoolean()) hasLatex = true;


            // Both buttons are hidden for every question in this screen, whatever the test type.
            card1AskDoubtButton.setVisibility(View.GONE);
            reportButton.setVisibility(View.GONE);

            // Only test type 8 shows the bookmark icon. The same type also mirrors each selection
            // into user_answer in the click handlers below.
            if(testType==MOCK_TEST) {
                iv_bookmark.setVisibility(View.VISIBLE);
                bookmarkLabel.setVisibility(View.GONE);
                setBookmarkImage(iv_bookmark, question);
            } else{
                iv_bookmark.setVisibility(View.GONE);

            }

            // A JSON null in question_english hides both English views. The number label is only
            // updated when English text exists, so a question without it keeps the previous
            // number.
            if(question.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                card1EnglishText.setVisibility(View.GONE);
            }
            else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                card1EnglishText.setVisibility(View.VISIBLE);

                String q = "Q "+String.valueOf((position + 1))+". ";
                questionNumberText1.setText(q);
            }

            if(question.get("question_hindi").isJsonNull()) {
                questionHindiWebView.setVisibility(View.GONE);
                card1HindiText.setVisibility(View.GONE);
            }
            else {
                questionHindiWebView.setVisibility(View.VISIBLE);
                card1HindiText.setVisibility(View.VISIBLE);
            }

            if(question.get("question_media").isJsonNull()) {
                card1QuestionImage.setVisibility(View.GONE);
            }
            else {
                card1QuestionImage.setVisibility(View.VISIBLE);
                // The stored media value is appended as a path under the fixed storage prefix, so
                // it must be a relative object path, not a full URL.
                Picasso.with(this)
                        .load("https://storage.googleapis.com/example-bucket/" + question.get("question_media").getAsString())
                        .into(card1QuestionImage);
            }


            // In the LaTeX path the card layouts are shown and the plain text views hidden; the
            // else branch does the reverse. Both lists must stay in step, or views from the other
            // mode stay visible.
            if(hasLatex) {
                card2HeaderLayout.setVisibility(View.VISIBLE);
                card1TimerLayout.setVisibility(View.VISIBLE);
                card2ButtonLayout.setVisibility(View.VISIBLE);
                card2WrapLayout.setVisibility(View.VISIBLE);
                card2ContentLayout.setVisibility(View.VISIBLE);
                card1SubLayout.setVisibility(View.VISIBLE);
                card1NavLayout.setVisibility(View.VISIBLE);
                card1EnglishText.setVisibility(View.GONE);
                card1HindiText.setVisibility(View.GONE);
                optionAValueText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);
                explanationText.setVisibility(View.GONE);
                String questionEnglishHTML;
                String questionHindiHTML;
                String optionAHTML;
                String optionBHTML;
                String optionCHTML;
                String optionDHTML;
                // Night mode and day mode differ only in the CSS. The .unmarked colour is white at
                // night and black by day, and .correct text is white in both because a selected
                // option sits on the blue gradient. Each option wraps its text in a div whose id
                // (option_a to option_d) is what the click handlers target with getElementById.
                if(prefs.getNightMode()) {
                    // The question text is inserted into the page as raw HTML, so any markup it
                    // carries is rendered as markup. A null question_hindi or option field makes
                    // getAsString throw here, which ends setup through the outer catch.
                    questionEnglishHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct{font-weight:normal}" +
                            "{color:white}" +
                            "</style>" +
                            "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    questionHindiHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct{font-weight:bold}" +
                            "{color:white}" +
                            "</style>" +
                            "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}" +
                            "</style>" +
                            "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}" +
                            "</style>" +
                            "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}" +
                            "</style>" +
                            "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}" +
                            "</style>" +
                            "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    questionEnglishHTML = "<style>div{font-size:14px}</style>" +
                            "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    questionHindiHTML = "<style>div{font-size:14px}</style>" +
                            "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}" +
                            "</style>" +
                            "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}" +
                            "</style>" +
                            "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}" +
                            "</style>" +
                            "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}" +
                            "</style>" +
                            "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                // The asset base URL lets the relative MathJax.js script source resolve to the
                // copy bundled in the app's assets. Without it the script would not load and LaTeX
                // would show as source text.
                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", questionEnglishHTML, "text/html", "UTF-8", "");
                questionHindiWebView.loadDataWithBaseURL("file:///android_asset/", questionHindiHTML, "text/html", "UTF-8", "");
                optionAWebView.loadDataWithBaseURL("file:///android_asset/", optionAHTML, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", optionBHTML, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", optionCHTML, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", optionDHTML, "text/html", "UTF-8", "");

                // The explanation WebView stays hidden in this screen, although its client is
                // still installed below.
                explanationWebView.setVisibility(View.GONE);
                // Each WebViewClient only toggles the matching progress bar: visible on page
                // start, hidden on finish or error. Returning false from shouldOverrideUrlLoading
                // lets the WebView follow links itself.
                questionEnglishWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            questionEnglishProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            questionEnglishProgress.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            questionEnglishProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });


                questionHindiWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            questionHindiProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            questionHindiProgress.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            questionHindiProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                optionAWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            optionAProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionAProgress.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            optionAProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                optionBWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            optionBProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionBProgress.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            optionBProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                optionCWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            optionCProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionCProgress.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            optionCProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                optionDWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);


                        // When option D's page finishes, the body text colour is set again on all
                        // six WebViews to match night mode. This runs inside D's callback only, so
                        // the recolouring depends on D's page finishing.
                        try {

                            optionDProgress.setVisibility(View.GONE);

                            if(prefs.getNightMode()) {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            }
                            else {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionDProgress.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            optionDProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                explanationWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            explanationProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            explanationProgress.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            explanationProgress.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });
            }
            else {
                card2HeaderLayout.setVisibility(View.GONE);
                card1TimerLayout.setVisibility(View.GONE);
                card2ButtonLayout.setVisibility(View.GONE);
                card2WrapLayout.setVisibility(View.GONE);
                card2ContentLayout.setVisibility(View.GONE);
                card1SubLayout.setVisibility(View.GONE);
                card1NavLayout.setVisibility(View.GONE);

                card1EnglishText.setVisibility(View.VISIBLE);
                card1HindiText.setVisibility(View.VISIBLE);
                optionAValueText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);

                explanationText.setVisibility(View.VISIBLE);

                CommonUtility.setHtmlOrHide(card1EnglishText, question.get("question_english"));
                CommonUtility.setHtmlOrHide(card1HindiText, question.get("question_hindi"));
                optionAValueText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));

                optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                explanationText.setVisibility(View.GONE);
            }


            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

            optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // option_e holds the currently selected letter, and "e" means no selection. A question
            // without the key is seeded with "e" so that the click handlers can always read it
            // with getAsString. A new question therefore starts unselected.
            if(!question.has("option_e")) question.addProperty("option_e", "e");

            else{

                // The switch is case-sensitive, so only lowercase "a" to "d" highlight a stored
                // answer on display. Any other value, including "e", leaves all four options in
                // their neutral state.
                switch (question.get("option_e").getAsString()) {
                    case "a":
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if(hasLatex) {
                            // A background colour of 0 makes the WebView transparent, so the blue
                            // gradient of the layout behind it shows through.
                            optionAWebView.setBackgroundColor(0);
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            Handler handler = new Handler();
                            // The class is added 200 ms later, not at once, because the page was
                            // just handed to loadDataWithBaseURL above. The delay gives the new
                            // document time to contain the option_a div before getElementById
                            // runs.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        }
                        else {
                            // Without LaTeX, the selected option is marked by white bold text on
                            // the gradient instead of by a CSS class.
                            optionAValueText.setTextColor(getResources().getColor(R.color.white));
                            optionAValueText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        // The selected option's title is passed with true; deselection below
                        // passes false.
                        resetOptionsTitles(optionATitle, true);


                        break;

                    case  "b":
                        optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if(hasLatex) {
                            optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionBWebView.setBackgroundColor(0);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        }
                        else {
                            optionBText.setTextColor(getResources().getColor(R.color.white));
                            optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionBTitle, true);

                        break;

                    case "c":

                        optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if(hasLatex) {
                            optionCWebView.setBackgroundColor(0);
                            optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        }
                        else {
                            optionCText.setTextColor(getResources().getColor(R.color.white));
                            optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionCTitle, true);
                        break;

                    case "d":
                        optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if(hasLatex) {
                            optionDWebView.setBackgroundColor(0);
                            optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        }
                        else {
                            optionDText.setTextColor(getResources().getColor(R.color.white));

                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionDTitle, true);

                        break;
                }
            }


            // The flag is copied into an effectively final local so the click and touch lambdas
            // created below can capture it.
            boolean finalHasLatex = hasLatex;
            // The four click handlers follow the same pattern. First all titles are reset to the
            // light, unhighlighted style. Tapping an unselected option selects it, repaints all
            // four backgrounds and stores the letter in option_e. Tapping the option that is
            // already selected clears option_e back to "e". Either way marklater is set to "0".
            optionALayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                        // equalsIgnoreCase accepts either case here, unlike the case-sensitive
                        // switch above.
                        if(!question.get("option_e").getAsString().equalsIgnoreCase("a")) {
                            optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                            question.addProperty("option_e", "a");

                            // Only test type 8 keeps user_answer in step with option_e, including
                            // the "e" written on deselection.
                            if(testType==MOCK_TEST) question.addProperty("user_answer", "a");

                            if(finalHasLatex) {
                                optionAWebView.setBackgroundColor(0);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                // The CSS classes are only added and never removed. An option that
                                // was "correct" and later also gets "unmarked" carries both
                                // classes, and the stylesheet order decides which colour wins.
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            } else {
                                optionAValueText.setTypeface(SplashActivity.tf_openSans_bold);
                                optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText.setTypeface(SplashActivity.tf_openSans_light);

                                optionAValueText.setTextColor(getResources().getColor(R.color.white));
                                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionATitle, true);

                        }
                        else {
                            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            // This line runs even without LaTeX, where the WebView is hidden, so
                            // it has no visible effect in that mode.
                            optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");

                            if(testType==MOCK_TEST) question.addProperty("user_answer", "e");

                            if(!finalHasLatex) {

                                optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
                                optionAValueText.setTextColor(getResources().getColor(R.color.textColor));

                            }
                            resetOptionsTitles(optionATitle, false);

                        }

                        // Any tap on an option clears the mark-for-later flag, stored as the
                        // string "0".
                        question.addProperty("marklater", "0");

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            optionBLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                        if(!question.get("option_e").getAsString().equalsIgnoreCase("b")) {

                            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                            question.addProperty("option_e", "b");

                            if(testType==MOCK_TEST) question.addProperty("user_answer", "b");

                            if(finalHasLatex) {
                                optionBWebView.setBackgroundColor(0);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            }
                            else {

                                optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                                optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText.setTypeface(SplashActivity.tf_openSans_light);

                                optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText.setTextColor(getResources().getColor(R.color.white));
                                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                            }

                            resetOptionsTitles(optionBTitle, true);

                        }
                        else {
                            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");

                            if(testType==MOCK_TEST) question.addProperty("user_answer", "e");
                            if(!finalHasLatex) {

                                optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionBTitle, false);

                        }


                        question.addProperty("marklater", "0");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            optionCLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                        if(!question.get("option_e").getAsString().equalsIgnoreCase("c")) {

                            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                            question.addProperty("option_e", "c");

                            if(testType==MOCK_TEST) question.addProperty("user_answer", "c");

                            if(finalHasLatex)  {
                                optionCWebView.setBackgroundColor(0);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            }
                            else {

                                optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                                optionDText.setTypeface(SplashActivity.tf_openSans_light);

                                optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText.setTextColor(getResources().getColor(R.color.white));
                                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                            }

                            resetOptionsTitles(optionCTitle, true);

                        }
                        else {
                            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");

                            if(testType==MOCK_TEST) question.addProperty("user_answer", "e");
                            if(!finalHasLatex) {

                                optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionCTitle, false);

                        }

                        question.addProperty("marklater", "0");

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            optionDLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                        if(!question.get("option_e").getAsString().equalsIgnoreCase("d")) {

                            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                            question.addProperty("option_e", "d");

                            if(testType==MOCK_TEST) question.addProperty("user_answer", "d");

                            if(finalHasLatex)  {
                                optionDWebView.setBackgroundColor(0);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                            }
                            else {

                                optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText.setTypeface(SplashActivity.tf_openSans_bold);

                                optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText.setTextColor(getResources().getColor(R.color.white));
                            }
                            resetOptionsTitles(optionDTitle, true);

                        }
                        else {
                            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");

                            if(testType==MOCK_TEST) question.addProperty("user_answer", "e");
                            if(!finalHasLatex) {

                                optionDText.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionDTitle, false);

                        }

                        question.addProperty("marklater", "0");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Touches on the option WebViews are handled by separate methods. These receive the
            // same question object and LaTeX flag, so they work on the same option_e state as the
            // layout clicks.
            optionAWebView.setOnTouchListener((view, event) -> onQuestionPaperTouch(question, finalHasLatex, view, event));
            optionBWebView.setOnTouchListener((view, event) -> questionPaperOptionBTouch(question, finalHasLatex, view, event));
            optionCWebView.setOnTouchListener((view, event) -> questionPaperOptionCTouch(question, finalHasLatex, view, event));
            optionDWebView.setOnTouchListener((view, event) -> questionPaperOptionDTouch(question, finalHasLatex, view, event));


            // The answer section stays hidden while a question is shown in this screen.
            answerLayout.setVisibility(View.GONE);

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the question at the given index of questions into the shared card views, and rewires
     * every option click and touch handler to that question. Each call resets visibility, colours,
     * typefaces and listeners, so whatever the last question left behind is overwritten. Any
     * exception is printed and swallowed, so a missing or mistyped key stops rendering partway and
     * leaves the earlier steps applied.
     */
    private void setQuestionPaper2(int position){
        try {
            // Jump back to the top so a long previous question doesn't leave the new one scrolled
            // halfway down.
            scrollView.scrollTo(0, 0);
            // The JsonObject stays owned by questions and is changed in place below ("option_e",
            // "user_answer", "marklater"). Coming back to the same position later therefore shows
            // the saved selection.
            JsonObject question = questions.get(position).getAsJsonObject();

            // A missing or false "has_latex" means plain text views. Only true switches to the
            // WebView and MathJax path.
            boolean hasLatex = false;
            if (question.has("has_latex") && question.get("has_latex").getAsBoolean()) {
                hasLatex = true;
            }

            // Both buttons are hidden for every question on this screen, whatever the test type.
            askDoubtButton2.setVisibility(View.GONE);
            reportButton2.setVisibility(View.GONE);
            // Test type 8 is the only type with a bookmark icon and the only type that also
            // records "user_answer".
            if (testType == MOCK_TEST) {
                iv_bookmark2.setVisibility(View.VISIBLE);
                bookmarkLabel.setVisibility(View.GONE);
                setBookmarkImage(iv_bookmark2, question);
            } else {
                iv_bookmark2.setVisibility(View.GONE);
            }

            // The key must be present. get() returns Java null for an absent key, and calling
            // isJsonNull on it throws into the outer catch. A JSON null hides both the WebView and
            // the text view for that language.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView2.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            } else {
                questionEnglishWebView2.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                // The number shown is one-based, so position 0 displays "Q 1. ". It is only set
                // when English text exists.
                questionNumberText2.setText("Q " + (position + 1) + ". ");
            }
            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            } else {
                questionHindiWebView2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }
            // The media value is appended to the storage path as it is, so it must be a relative
            // file name. A JSON null hides the image.
            if (question.get("question_media").isJsonNull()) {
                questionImage2.setVisibility(View.GONE);
            } else {
                questionImage2.setVisibility(View.VISIBLE);
                Picasso.with(DpsTestActivity.this).load("https://storage.example/media_v3/" + question.get("question_media").getAsString()).into(questionImage2);
            }

            // LaTeX questions use the WebView cards and hide the plain text views. Non-LaTeX
            // questions do the reverse in the else branch. The two sets are never shown together.
            if(hasLatex){
                englishContainer2.setVisibility(View.VISIBLE);
                hindiContainer2.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);
                doubtLayout.setVisibility(View.VISIBLE);
                card2Header.setVisibility(View.VISIBLE);
                card3Header.setVisibility(View.VISIBLE);
                card3Layout.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
                optionAText2.setVisibility(View.GONE);
                optionBText2.setVisibility(View.GONE);
                optionCText2.setVisibility(View.GONE);
                optionDText2.setVisibility(View.GONE);
                explanationText2.setVisibility(View.GONE);

                String question_english;
                String question_hindi;
                String option_a;
                String option_b;
                String option_c;
                String option_d;
                // Night mode picks white text for every class. Day mode leaves unmarked options
                // black and keeps selected ones (correct, incorrect, answered) bold white so they
                // read on the blue gradient. Each fragment is wrapped in a div whose id matches
                // the key, such as 'option_a'. The click handlers find the div by that id, so the
                // ids and class names must stay in step with those scripts.
                if (prefs.getNightMode()) {
                    // The MathJax script is loaded async and by relative name, so it resolves
                    // against the asset base URL passed to loadDataWithBaseURL below.
                    question_english = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    question_hindi = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_a = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_b = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_c = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_d = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    question_english = "<style>div{font-size:14px}</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    question_hindi = "<style>div{font-size:14px}</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_a = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_b = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_c = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_d = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                questionEnglishWebView2.loadDataWithBaseURL("file:///android_asset/", question_english, "text/html", "UTF-8", "");
                questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/", question_hindi, "text/html", "UTF-8", "");
                optionAWebView2.loadDataWithBaseURL("file:///android_asset/", option_a, "text/html", "UTF-8", "");
                optionBWebView2.loadDataWithBaseURL("file:///android_asset/", option_b, "text/html", "UTF-8", "");
                optionCWebView2.loadDataWithBaseURL("file:///android_asset/", option_c, "text/html", "UTF-8", "");
                optionDWebView2.loadDataWithBaseURL("file:///android_asset/", option_d, "text/html", "UTF-8", "");
                // The explanation is never shown while the test is running, in either branch.
                explanationWebView2.setVisibility(View.GONE);

                // Each WebView gets its own client only so that its own progress bar shows on page
                // start and hides on finish or error. Returning false from
                // shouldOverrideUrlLoading keeps any navigation inside the WebView.
                questionEnglishWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            questionEnglishProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            questionEnglishProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionEnglishProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                questionHindiWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            questionHindiProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            questionHindiProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionHindiProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                optionAWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionAProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionAProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionAProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                optionBWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionBProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionBProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionBProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                optionCWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionCProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionCProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionCProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Option D's client does more than the other clients: when its page finishes it
                // also sets the body colour on all six WebViews.
                optionDWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The body colour for all six views is applied here only, on option D's
                        // finish, and not by each view's own client. A view that finishes after D
                        // keeps the colour from its style block until the next render.
                        try {
                            optionDProgress2.setVisibility(View.GONE);
                            if (prefs.getNightMode()) {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionDProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionDProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                explanationWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
            } else {
                // Plain path: Html.fromHtml renders the same fields as styled text. These are not
                // WebViews, so MathJax markup is not typeset here.
                englishContainer2.setVisibility(View.GONE);
                hindiContainer2.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                doubtLayout.setVisibility(View.GONE);
                card2Header.setVisibility(View.GONE);
                card3Header.setVisibility(View.GONE);
                card3Layout.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
                optionAText2.setVisibility(View.VISIBLE);
                optionBText2.setVisibility(View.VISIBLE);
                optionCText2.setVisibility(View.VISIBLE);
                optionDText2.setVisibility(View.VISIBLE);
                explanationText2.setVisibility(View.VISIBLE);

                CommonUtility.setHtmlOrHide(questionEnglishText2, question.get("question_english"));
                CommonUtility.setHtmlOrHide(questionHindiText2, question.get("question_hindi"));
                optionAText2.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(question.get("option_d").getAsString()));
                // Option text goes back to the normal colour so a white "selected" colour from the
                // previous question doesn't carry over. The saved selection is reapplied further
                // down.
                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                // This runs after the VISIBLE above, so the explanation text ends up hidden.
                explanationText2.setVisibility(View.GONE);
            }

            // Reset all option labels, typefaces and containers to the unselected look before the
            // saved answer is applied. Without this step, the highlight from the previous question
            // would remain.
            optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

            optionAText2.setTypeface(SplashActivity.tf_openSans_light);
            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);

            optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            // "option_e" holds the selected option; "e" means nothing is selected
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");
            } else {
                // The values "a" to "d" restore the blue highlight for the saved answer. Any other
                // value, "e" included, matches no case and leaves all options unselected.
                String option_e = question.get("option_e").getAsString();
                switch (option_e) {
                    case "a":
                        optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            // Colour 0 is fully transparent, so the gradient drawable on the
                            // container shows through the WebView.
                            optionAWebView2.setBackgroundColor(0);
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The "correct" class is added 200 ms later rather than at once, which
                            // gives the page that loadDataWithBaseURL just started time to build
                            // the option_a div. The body colour set just before needs no element
                            // id.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        } else {
                            optionAText2.setTextColor(getResources().getColor(R.color.white));
                            optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        // The true argument marks the label as selected. The click handlers pass
                        // false when deselecting.
                        resetOptionsTitles(optionATitle2, true);
                        break;

                    case "b":
                        optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionBWebView2.setBackgroundColor(0);
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        } else {
                            optionBText2.setTextColor(getResources().getColor(R.color.white));
                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionBTitle2, true);
                        break;

                    case "c":
                        optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionCWebView2.setBackgroundColor(0);
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        } else {
                            optionCText2.setTextColor(getResources().getColor(R.color.white));
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionCTitle2, true);
                        break;

                    case "d":
                        optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionDWebView2.setBackgroundColor(0);
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        } else {
                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionDTitle2, true);
                        break;
                }
            }


            // This copy exists because the anonymous listeners and lambdas below can only capture
            // effectively final locals, and hasLatex is reassigned above.
            boolean finalHasLatex = hasLatex;
            // Clicking an option toggles it. A click on an option that is not selected selects it
            // and clears the other three. A click on the option already selected sets "option_e"
            // back to "e". Either way, "marklater" is reset to "0". The B, C and D handlers below
            // follow the same pattern with their own letter.
            optionALayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

                        // The comparison ignores case, so a stored "A" also counts as selected.
                        if (!question.get("option_e").getAsString().equalsIgnoreCase("a")) {
                            optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            question.addProperty("option_e", "a");
                            if (testType == MOCK_TEST) {
                                // Only test type 8 mirrors the choice into "user_answer". Other
                                // types keep it only in "option_e".
                                question.addProperty("user_answer", "a");
                            }
                            if (finalHasLatex) {
                                optionAWebView2.setBackgroundColor(0);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                // Here the class is added at once, with no delay, because the page
                                // has already loaded by the time the user can tap.
                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            } else {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                                optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionAText2.setTextColor(getResources().getColor(R.color.white));
                                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionATitle2, true);
                        } else {
                            optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            // This runs in both branches. In the plain-text path the WebViews are
                            // hidden, so the script only changes views the user can't see.
                            optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");
                            if (testType == MOCK_TEST) {
                                question.addProperty("user_answer", "e");
                            }
                            // The plain text views need an explicit reset to light and normal
                            // colour. In the LaTeX path, the "unmarked" class added above handles
                            // the look.
                            if (!finalHasLatex) {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionATitle2, false);
                        }
                        // Any answer click, selection or deselection alike, clears "marklater".
                        question.addProperty("marklater", "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionBLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

                        if (!question.get("option_e").getAsString().equalsIgnoreCase("b")) {
                            optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            question.addProperty("option_e", "b");
                            if (testType == MOCK_TEST) {
                                question.addProperty("user_answer", "b");
                            }
                            if (finalHasLatex) {
                                optionBWebView2.setBackgroundColor(0);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            } else {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                                optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText2.setTextColor(getResources().getColor(R.color.white));
                                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionBTitle2, true);
                        } else {
                            optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");
                            if (testType == MOCK_TEST) {
                                question.addProperty("user_answer", "e");
                            }
                            if (!finalHasLatex) {
                                optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionBTitle2, false);
                        }
                        question.addProperty("marklater", "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionCLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

                        if (!question.get("option_e").getAsString().equalsIgnoreCase("c")) {
                            optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            question.addProperty("option_e", "c");
                            if (testType == MOCK_TEST) {
                                question.addProperty("user_answer", "c");
                            }
                            if (finalHasLatex) {
                                optionCWebView2.setBackgroundColor(0);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);

                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            } else {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                                optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText2.setTextColor(getResources().getColor(R.color.white));
                                optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionCTitle2, true);
                        } else {
                            optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");
                            if (testType == MOCK_TEST) {
                                question.addProperty("user_answer", "e");
                            }
                            if (!finalHasLatex) {
                                optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionCTitle2, false);
                        }
                        question.addProperty("marklater", "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionDLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

                        if (!question.get("option_e").getAsString().equalsIgnoreCase("d")) {
                            optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            question.addProperty("option_e", "d");
                            if (testType == MOCK_TEST) {
                                question.addProperty("user_answer", "d");
                            }
                            if (finalHasLatex) {
                                optionDWebView2.setBackgroundColor(0);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);

                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                            } else {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText2.setTextColor(getResources().getColor(R.color.white));
                            }
                            resetOptionsTitles(optionDTitle2, true);
                        } else {
                            optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");
                            if (testType == MOCK_TEST) {
                                question.addProperty("user_answer", "e");
                            }
                            if (!finalHasLatex) {
                                optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionDTitle2, false);
                        }
                        question.addProperty("marklater", "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Holds the activity so the lambdas below call its handlers with the current question
            // object and its LaTeX flag.
            DpsTestActivity finalDpsTestActivity = this;

            // Touches on the option WebViews go to separate handlers, which receive this
            // question's JsonObject. Those handlers therefore update the same object the click
            // listeners change.
            optionAWebView2.setOnTouchListener((view, motionEvent) -> finalDpsTestActivity.questionPaper2OptionATouch(question, finalHasLatex, view, motionEvent));
            optionBWebView2.setOnTouchListener((view, motionEvent) -> finalDpsTestActivity.questionPaper2OptionBTouch(question, finalHasLatex, view, motionEvent));
            optionCWebView2.setOnTouchListener((view, motionEvent) -> finalDpsTestActivity.handleQuestion2OptionCTouch(question, finalHasLatex, view, motionEvent));
            optionDWebView2.setOnTouchListener((view, motionEvent) -> finalDpsTestActivity.handleQuestion2OptionDTouch(question, finalHasLatex, view, motionEvent));

            // The answer area stays hidden while the test is in progress, for every question.
            answerLayout2.setVisibility(View.GONE);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Renders the question at index into the third card. Questions flagged has_latex go into
     * WebViews with MathJax; all others go into TextViews through Html.fromHtml. The selected
     * answer is kept on the question JsonObject itself under "option_e", where "a" to "d" mean a
     * chosen option and "e" means none. The JsonObject is the same element held in questions, so
     * these edits stay visible to later reads of that array. Any exception, including an index
     * outside questions, is caught at the end and leaves the card partly updated.
     */
    private void setQuestionPaper3(int index) {
        try {
            // Each new question starts scrolled to the top, not at the previous question's offset.
            scrollView.scrollTo(0, 0);
            JsonObject question = questions.get(index).getAsJsonObject();
            // A missing has_latex key counts as false, so only questions that explicitly carry
            // true take the WebView path.
            boolean hasLatex = question.has("has_latex") && question.get("has_latex").getAsBoolean();

            askDoubtButton3.setVisibility(View.GONE);
            reportButton3.setVisibility(View.GONE);

            // Type 8 is the only type that shows the card's own bookmark icon and that mirrors the
            // answer into "user_answer" in the click handlers below.
            if (testType == MOCK_TEST) {
                iv_bookmark3.setVisibility(View.VISIBLE);
                bookmarkLabel.setVisibility(View.GONE);
                setBookmarkImage(iv_bookmark3, question);
            } else {
                iv_bookmark3.setVisibility(View.GONE);
            }

            // A JSON null hides both the web and text views for that language. A key that is
            // absent makes get return null, so this call throws and the outer catch ends setup for
            // the card.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView3.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.GONE);
            } else {
                questionEnglishWebView3.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.VISIBLE);
                // Numbers are 1-based for display: index 2 shows "Q 3. ".
                questionNumberText3.setText("Q " + (index + 1) + ". ");
            }

            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
            } else {
                questionHindiWebView3.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
            }

            if (question.get("question_media").isJsonNull()) {
                questionImage3.setVisibility(View.GONE);
            } else {
                questionImage3.setVisibility(View.VISIBLE);
                // question_media holds a path relative to this storage bucket, not a full URL.
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("question_media").getAsString()).into(questionImage3);
            }


            // Exactly one of the two rendering paths is visible at a time. This branch shows the
            // card layouts and hides the plain TextViews, and the else branch does the reverse, so
            // a card reused for a different kind of question switches cleanly.
            if (hasLatex) {
                card1Layout.setVisibility(View.VISIBLE);
                card1OptionLayout.setVisibility(View.VISIBLE);
                card3OptionLayout.setVisibility(View.VISIBLE);
                card1HeaderLayout.setVisibility(View.VISIBLE);
                card2ExplainLayout.setVisibility(View.VISIBLE);
                explanationProgressBar.setVisibility(View.VISIBLE);
                explanationContainer3.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
                optionAText3.setVisibility(View.GONE);
                optionBText3.setVisibility(View.GONE);
                optionCText3.setVisibility(View.GONE);
                optionDText3.setVisibility(View.GONE);
                explanationText3.setVisibility(View.GONE);
                // In this branch all six text fields must be JSON strings. A JSON null in, for
                // example, question_hindi makes getAsString throw, and the outer catch then skips
                // the loading, the listeners and the answer restore for this card.
                String questionEnglishHtml, questionHindiHtml, optionAHtml, optionBHtml, optionCHtml, optionDHtml;

                // Night mode draws the text white on the dark theme. The option pages in both
                // modes share the same class rules: correct, incorrect and answered are bold and
                // white on the highlighted background, and unmarked returns to normal weight in
                // the theme colour. The click handlers rely on these class names.
                if (prefs.getNightMode()) {
                    // The div id matches the id that the click handlers and the delayed restore
                    // look up with getElementById; renaming it here breaks the highlight.
                    // MathJax.js is referenced by a relative path and loads asynchronously, so the
                    // formula is typeset after the page first renders.
                    questionEnglishHtml = "<style>" + "div{font-size:14px}" + ".correct{font-weight:normal}" + ".correct{color:white}" + "</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiHtml = "<style>" + "div{font-size:14px}" + ".correct{font-weight:bold}" + ".correct{color:white}" + "</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    questionEnglishHtml = "<style>" + "div{font-size:14px}" + "</style>"               + "<div id='question_english'>"  + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiHtml = "<style>" + "div{font-size:14px}" + "</style>"         + "<div id='question_hindi'>"  + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>"    + "<div id='option_a'>"  + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>"    + "<div id='option_b'>"  + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>"    + "<div id='option_c'>"  + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>"    + "<div id='option_d'>"  + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }


                // The base URL points at the app's assets folder, which is what lets the relative
                // src 'MathJax.js' in each page resolve to the bundled copy instead of a network
                // address.
                questionEnglishWebView3.loadDataWithBaseURL("file:///android_asset/", questionEnglishHtml, "text/html", "UTF-8", "");
                questionHindiWebView3.loadDataWithBaseURL("file:///android_asset/", questionHindiHtml, "text/html", "UTF-8", "");
                optionAWebView3.loadDataWithBaseURL("file:///android_asset/", optionAHtml, "text/html", "UTF-8", "");
                optionBWebView3.loadDataWithBaseURL("file:///android_asset/", optionBHtml, "text/html", "UTF-8", "");
                optionCWebView3.loadDataWithBaseURL("file:///android_asset/", optionCHtml, "text/html", "UTF-8", "");
                optionDWebView3.loadDataWithBaseURL("file:///android_asset/", optionDHtml, "text/html", "UTF-8", "");

                // The explanation WebView stays hidden while a question is being answered; only
                // its client is set up here.
                explanationWebView3.setVisibility(View.GONE);
                // 	Set WebViewClient for handling page load events
                questionEnglishWebView3.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            englishLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            englishLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            englishLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets the WebView follow links itself rather than handing
                        // them to another app.
                        return false;
                    }
                });

                questionHindiWebView3.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            hindiLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            hindiLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            hindiLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionAWebView3.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionA.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionA.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionA.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionBWebView3.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionB.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionB.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionB.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionCWebView3.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionC.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionC.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionC.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                // Option D's client also resets the text colour of all six pages once D finishes.
                // The pages are loaded A to D in the order above, so D is normally the last to
                // finish, but the other pages are not guaranteed to be done yet.
                optionDWebView3.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionD.setVisibility(View.GONE);
                            // The body colour follows the night-mode pref, matching the CSS chosen
                            // when the pages were built.
                            if(prefs.getNightMode()) {
                                questionEnglishWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);

                            } else {
                                questionEnglishWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionD.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionD.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                explanationWebView3.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationLoadingBar.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
            } else {
                // Plain-text path: the card layouts and the explanation are hidden, and every
                // field is converted with Html.fromHtml. Here too a JSON null in any text field
                // makes getAsString throw and ends setup for this card.
                card1Layout.setVisibility(View.GONE);
                card1OptionLayout.setVisibility(View.GONE);
                card3OptionLayout.setVisibility(View.GONE);
                card1HeaderLayout.setVisibility(View.GONE);
                card2ExplainLayout.setVisibility(View.GONE);
                explanationProgressBar.setVisibility(View.GONE);
                explanationContainer3.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
                optionAText3.setVisibility(View.VISIBLE);
                optionBText3.setVisibility(View.VISIBLE);
                optionCText3.setVisibility(View.VISIBLE);
                optionDText3.setVisibility(View.VISIBLE);
                explanationText3.setVisibility(View.VISIBLE);

                CommonUtility.setHtmlOrHide(questionEnglishText3, question.get("question_english"));
                CommonUtility.setHtmlOrHide(questionHindiText3, question.get("question_hindi"));
                optionAText3.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText3.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText3.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText3.setText(Html.fromHtml(question.get("option_d").getAsString()));

                // Clears any white highlight left on these views by a previously shown question
                // before the saved answer is restored below.
                optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                explanationText3.setVisibility(View.GONE);
            }

            // Every option title and background is reset to the unselected look first, so the
            // restore step below only needs to highlight one option.
            optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);

            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            optionDText3.setTypeface(SplashActivity.tf_openSans_light);

            optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // Restore the highlight of a previously chosen answer
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");
            } else {
                // Values other than a to d, including "e", fall to default and leave every option
                // unselected.
                switch (question.get("option_e").getAsString())
                {
                    case "a":
                        optionALayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if (hasLatex) {
                            optionAWebView3.setBackgroundColor(Color.TRANSPARENT);
                            optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The "correct" class is added 200 ms later rather than at once,
                            // because the page for this option was only just handed to
                            // loadDataWithBaseURL above and its option div may not exist yet. The
                            // body colour set just before affects only the page that is current at
                            // that moment.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView3.evaluateJavascript(
                                            "document.getElementById(\"option_a\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {

                            optionAText3.setTextColor(getResources().getColor(R.color.white));
                            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        // true marks this title as the selected one; the click handlers pass false
                        // when the selection is cleared.
                        resetOptionsTitles(optionATitle3, true);

                        break;
                    case "b":
                        optionBLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionBWebView3.setBackgroundColor(Color.TRANSPARENT);
                            optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView3.evaluateJavascript(
                                            "document.getElementById(\"option_b\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {

                            optionBText3.setTextColor(getResources().getColor(R.color.white));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionBTitle3, true);
                        break;
                    case "c":
                        optionCLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionCWebView3.setBackgroundColor(Color.TRANSPARENT);
                            optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView3.evaluateJavascript(
                                            "document.getElementById(\"option_c\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {
                            optionCText3.setTextColor(getResources().getColor(R.color.white));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionCTitle3, true);
                        break;
                    case "d":
                        optionDLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionDWebView3.setBackgroundColor(Color.TRANSPARENT);
                            optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView3.evaluateJavascript(
                                            "document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {

                            optionDText3.setTextColor(getResources().getColor(R.color.white));
                            optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionDTitle3, true);
                        break;
                    default:
                        break;
                }
            }

            // Tapping an option toggles it. If it was not the current answer it becomes the answer
            // and the other three are reset; if it already was, the answer goes back to "e". In
            // both cases "marklater" is set to "0", so answering or clearing always removes a
            // mark-for-later.
            optionALayout3.setOnClickListener(view14 -> {
                try {
                    optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

                    optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    // option_e is compared case-insensitively, so a stored "A" counts as the same
                    // answer as "a".
                    if(!question.get("option_e").getAsString().equalsIgnoreCase("a")) {

                        optionALayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        // Only option_e is written for every test type; user_answer is written as
                        // well only for type 8.
                        question.addProperty("option_e", "a");
                        if (testType == MOCK_TEST) {
                            question.addProperty("user_answer", "a");
                        }

                        if (hasLatex) {
                            optionAWebView3.setBackgroundColor(Color.TRANSPARENT);
                            optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // classList.add never removes a class, so a div can carry both
                            // "correct" and "unmarked"; which look wins depends on the CSS rule
                            // order in the page built above.
                            optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                            optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                        } else {
                            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionAText3.setTextColor(getResources().getColor(R.color.white));
                            optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                            optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                            optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                        }

                        resetOptionsTitles(optionATitle3, true);
                    } else {
                        // Clearing resets only this option's own background and style; the other
                        // three were already unselected while this one was the answer.
                        optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionAWebView3.evaluateJavascript(
                                "document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);

                        question.addProperty("option_e", "e");
                        if(testType == MOCK_TEST) {
                            question.addProperty("user_answer", "e");
                        }

                        // In LaTeX mode the WebView page holds the styling, so only the plain
                        // TextView needs its bold and white reset.
                        if (!hasLatex) {
                            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                        }

                        resetOptionsTitles(optionATitle3, false);
                    }
                    question.addProperty("marklater", "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Same toggle rules as option A, with "b" as the stored answer.
            optionBLayout3.setOnClickListener(view13 -> {
                try {
                    optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

                    optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    if (!question.get("option_e").getAsString().equalsIgnoreCase("b")) {

                        optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionBLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        question.addProperty("option_e", "b");
                        if (testType == MOCK_TEST) {
                            question.addProperty("user_answer", "b");
                        }

                        if (hasLatex) {
                            optionBWebView3.setBackgroundColor(Color.TRANSPARENT);
                            optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                            optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                        } else {
                            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                            optionBText3.setTextColor(getResources().getColor(R.color.white));
                            optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                            optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                        }
                        resetOptionsTitles(optionBTitle3, true);
                    } else {
                        optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);

                        question.addProperty("option_e", "e");
                        if (testType == MOCK_TEST) {
                            question.addProperty("user_answer", "e");
                        }

                        if (!hasLatex) {
                            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                        }

                        resetOptionsTitles(optionBTitle3, false);
                    }
                    question.addProperty("marklater", "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            // Same toggle rules as option A, with "c" as the stored answer.
            optionCLayout3.setOnClickListener(view12 -> {
                try {

                    optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

                    optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    if (!question.get("option_e").getAsString().equalsIgnoreCase("c")) {

                        optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                        optionCLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        question.addProperty("option_e", "c");
                        if (testType == MOCK_TEST) {
                            question.addProperty("user_answer", "c");
                        }

                        if (hasLatex) {
                            optionCWebView3.setBackgroundColor(Color.TRANSPARENT);
                            optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                            optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                        } else {
                            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                            optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                            optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                            optionCText3.setTextColor(getResources().getColor(R.color.white));
                            optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                        }
                        resetOptionsTitles(optionCTitle3, true);
                    } else {
                        optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);

                        question.addProperty("option_e", "e");
                        if (testType == MOCK_TEST) {
                            question.addProperty("user_answer", "e");
                        }

                        if (!hasLatex) {
                            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                        }

                        resetOptionsTitles(optionCTitle3, false);
                    }
                    question.addProperty("marklater", "0");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            // Same toggle rules as option A, with "d" as the stored answer.
            optionDLayout3.setOnClickListener(view1 -> {
                try {

                    optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
                    optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

                    optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);
                    if (!question.get("option_e").getAsString().equalsIgnoreCase("d")) {
                        optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionDLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        question.addProperty("option_e", "d");
                        if (testType == MOCK_TEST) {
                            question.addProperty("user_answer", "d");
                        }


                        if (hasLatex) {
                            optionDWebView3.setBackgroundColor(Color.TRANSPARENT);
                            optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                        } else {
                            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                            optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                            optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                            optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                            optionDText3.setTextColor(getResources().getColor(R.color.white));
                        }
                        resetOptionsTitles(optionDTitle3, true);
                    } else {
                        optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                        question.addProperty("option_e", "e");
                        if (testType == MOCK_TEST) {
                            question.addProperty("user_answer", "e");
                        }
                        if (!hasLatex) {
                            optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                            optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                        }
                        resetOptionsTitles(optionDTitle3, false);
                    }
                    question.addProperty("marklater", "0");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The WebViews sit inside the option layouts and get their own touch handlers. Each
            // lambda captures this call's question and hasLatex, so a later call for another
            // question replaces them with handlers bound to that question.
            optionAWebView3.setOnTouchListener((v, event) -> handleQuestion3OptionATouch(question, hasLatex, v, event));

            optionBWebView3.setOnTouchListener((v, event) -> handleQuestion3OptionBTouch(question, hasLatex, v, event));

            optionCWebView3.setOnTouchListener((v, event) -> handleQuestion3OptionCTouch(question, hasLatex, v, event));

            optionDWebView3.setOnTouchListener((v, event) -> onOptionETouch(question, hasLatex, v, event));

            // The answer container stays hidden while the question is being taken.
            answerLayout3.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a freshly fetched test: stores it in prefs and the database, re-arms the alarm,
     * starts the countdown and fills the first three question cards. Any exception, such as a
     * missing key or a non-numeric test_length, is caught below, so the steps after the failing
     * one are simply skipped. The annotation limits callers to API level S and above, the level on
     * which the FLAG_IMMUTABLE used below is mandatory for PendingIntents.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void setTestPage(JsonObject data) {
        try {
            prefs.setPrefsTestData(data.toString());
            // Type 4 is keyed by ondemand_test_id and stored as prefs type 4; every other type is
            // keyed by student_test_id and stored as prefs type 1, so the two id fields are never
            // read from the same payload.
            if(testType != ON_DEMAND_TEST) {
                prefs.setPrefsTestOn(data.get("student_test_id").getAsString());
                prefs.setPrefsTestType(1);
            } else {
                prefs.setPrefsTestOn(data.get("ondemand_test_id").getAsString());
                prefs.setPrefsTestType(4);
            }
            // Login and submit times both start at the same moment, so any elapsed time derived
            // from them begins at zero for a new test.
            prefs.setPrefsTestLogin(System.currentTimeMillis());
            prefs.setPrefsTestSubmit(System.currentTimeMillis());
            testData = data;
            // Each single quote is doubled, the SQL string-literal escape, so question text such
            // as "Newton's law" survives being embedded in a quoted statement. The returned row id
            // is kept in prefs as the current paper. The stored row is the questions array, the
            // form QuestionListActivityNewPattern.submitTest reads the answers from.
            long testPaperId = db.saveTestData(data.get("questions").toString().replaceAll("'", "''"));
            prefs.setPrefsTestPaper(testPaperId);
            prefs.setPrefsTestData(data.toString());
            // A new test always resumes from the first question.
            prefs.setPrefsLastQuestion(0);

            // if the pending intent already exist, cancel it.
            Intent notificationIntent = new Intent(this, AlarmReceiver.class);
            // FLAG_NO_CREATE makes getBroadcast return null instead of creating anything when no
            // matching PendingIntent exists. The match is on this receiver class and request code
            // 5505, so any code that schedules or cancels the same alarm must use that exact code.
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 5505, notificationIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (broadcast != null) {
                closeService(this);
            }

            // Called unconditionally, after any existing alarm for code 5505 has been closed
            // above.
            triggerAlarmManager();

            // test_length is read as a string of whole minutes. For example "180" gives
            // TimeUnit.MINUTES.toMillis(180) = 10,800,000 ms, ticking every 1,000 ms. A
            // non-integer value makes Long.parseLong throw, so the countdown never starts and the
            // questions are not loaded.
            String test_length = data.get("test").getAsJsonObject().get("test_length").getAsString();
            countDown = new CountDown(TimeUnit.MINUTES.toMillis(Long.parseLong(test_length)), TimeUnit.SECONDS.toMillis(1));
            countDown.start();
            // The countdown is already running before questions are parsed; a missing "questions"
            // array leaves the timer running with empty cards.
            questions = data.get("questions").getAsJsonArray();
            // The three cards always show consecutive questions, starting at 0, 1 and 2. With
            // fewer than three questions the later calls get an out-of-range index, which the
            // callee's own catch absorbs, leaving that card as it was.
            setQuestionPaper(0);
            setQuestionPaper2(1);
            setQuestionPaper3(2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This renders one question in review mode at the given index. It sets visibility, content,
     * difficulty and type, media, audio and grading colours, then binds the ask-doubt, report and
     * bookmark actions to this question's id. Any exception, such as an index outside the array or
     * a missing key, is printed, and the screen is left partly updated.
     */
    private void setTestReviewPaper(final int index) {
        try {

            // Scrolls back to the top so each question starts at its beginning rather than at the
            // last question's scroll position.
            scrollView.scrollTo(0, 0);
            final JsonObject question = questions.get(index).getAsJsonObject();
            // A missing "has_latex" key counts as false, so the question falls back to plain
            // TextViews rendered through Html.fromHtml.
            final boolean hasLatex = question.has("has_latex") && question.get("has_latex").getAsBoolean();
            if (showAskDoubt)
                card1AskDoubtButton.setVisibility(View.VISIBLE);
            else
                card1AskDoubtButton.setVisibility(View.GONE);
            reportButton.setVisibility(View.VISIBLE);
            iv_bookmark.setVisibility(View.VISIBLE);
            bookmarkLabel.setVisibility(View.GONE);
            setBookmarkImage(iv_bookmark, question);
            // A JSON null question text hides both of its views. The question number is updated
            // only when English text is present, so otherwise it keeps the previous question's
            // number.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                card1EnglishText.setVisibility(View.GONE);
            } else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                card1EnglishText.setVisibility(View.VISIBLE);
                questionNumberText1.setText("Q " + (index + 1) + ". ");
            }
            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView.setVisibility(View.GONE);
                card1HindiText.setVisibility(View.GONE);
            } else {
                questionHindiWebView.setVisibility(View.VISIBLE);
                card1HindiText.setVisibility(View.VISIBLE);
            }
            // The media key is appended to the storage bucket path, and Picasso loads it into the
            // image view asynchronously.
            if (question.get("question_media").isJsonNull())
                card1QuestionImage.setVisibility(View.GONE);
            else {
                card1QuestionImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" +
                        question.get("question_media").getAsString()).into(card1QuestionImage);
            }

            // LaTeX questions show the card layouts that hold the WebViews and hide the plain
            // TextViews. The else branch does the reverse, so only one rendering path is ever
            // visible.
            if (hasLatex) {
                card2HeaderLayout.setVisibility(View.VISIBLE);
                card1TimerLayout.setVisibility(View.VISIBLE);
                card2ButtonLayout.setVisibility(View.VISIBLE);
                card2WrapLayout.setVisibility(View.VISIBLE);
                card2ContentLayout.setVisibility(View.VISIBLE);
                card1SubLayout.setVisibility(View.VISIBLE);
                card1NavLayout.setVisibility(View.VISIBLE);
                card1EnglishText.setVisibility(View.GONE);
                card1HindiText.setVisibility(View.GONE);
                optionAValueText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);
                explanationText.setVisibility(View.GONE);

                String paperHtml1, paperHtml2, paperHtml3, paperHtml4, paperHtml5, paperHtml6, paperHtml7;
                if (prefs.getNightMode()) {
                    // Options share one style. Graded classes are bold and white on the coloured
                    // background, and unmarked is normal weight. Only the unmarked colour differs
                    // between night and day mode.
                    String style2 = "<style>"
                            + "div" + "{"
                            + "font-size:14px"
                            + "}"
                            + ".correct,.incorrect,.answered" + "{"
                            + "font-weight:bold"
                            + "}"
                            + ".correct,.incorrect,.answered" + "{"
                            + "color:white"
                            + "}"
                            + ".unmarked" + "{"
                            + "font-weight:normal"
                            + "}"
                            + ".unmarked" + "{"
                            + "color:white"
                            + "}"
                            + "</style>";
                    String styleEnglish = "<style>"
                            + "div" + "{"
                            + "font-size:14px"
                            + "}"
                            + ".correct" + "{"
                            + "font-weight:normal"
                            + "}"
                            + "{"
                            + "color:white"
                            + "}"
                            + "</style>";
                    String style1 = "<style>"
                            + "div" + "{"
                            + "font-size:14px"
                            + "}"
                            + ".correct" + "{"
                            + "font-weight:bold"
                            + "}"
                            + "{"
                            + "color:white"
                            + "}"
                            + "</style>";
                    // In night mode the English question uses normal weight for .correct and the
                    // Hindi question uses bold. The bare "{color:white}" block has no selector, so
                    // white text in these views comes from the body colour set after loading.
                    paperHtml1 = styleEnglish + "<div id='question_english'>"
                            + question.get("question_english").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml2 = style1 + "<div id='question_hindi'>"
                            + question.get("question_hindi").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml3 = style2 + "<div id='option_a'>"
                            + question.get("option_a").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml4 = style2 + "<div id='option_b'>"
                            + question.get("option_b").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml5 = style2 + "<div id='option_c'>"
                            + question.get("option_c").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml6 = style2 + "<div id='option_d'>"
                            + question.get("option_d").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    // The day-mode question style only sets the font size. Text colour comes from
                    // the body colour set when option D finishes loading.
                    String style1 = "<style>"
                            + "div" + "{"
                            + "font-size:14px"
                            + "}"
                            + "</style>";
                    String style2 = "<style>"
                            + "div" + "{"
                            + "font-size:14px"
                            + "}"
                            + ".correct,.incorrect,.answered" + "{"
                            + "font-weight:bold"
                            + "}"
                            + ".correct,.incorrect,.answered" + "{"
                            + "color:white"
                            + "}"
                            + ".unmarked" + "{"
                            + "font-weight:normal"
                            + "}"
                            + ".unmarked" + "{"
                            + "color:black"
                            + "}"
                            + "</style>";
                    paperHtml1 = style1 + "<div id='question_english'>"
                            + question.get("question_english").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml2 = style1 + "<div id='question_hindi'>"
                            + question.get("question_hindi").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml3 = style2 + "<div id='option_a'>"
                            + question.get("option_a").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml4 = style2 + "<div id='option_b'>"
                            + question.get("option_b").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml5 = style2 + "<div id='option_c'>"
                            + question.get("option_c").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    paperHtml6 = style2 + "<div id='option_d'>"
                            + question.get("option_d").getAsString() + "</div>"
                            + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                // The asset base URL lets the relative MathJax.js script in each page load from
                // the app assets. That script renders the LaTeX in the question text.
                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", paperHtml1, "text/html", "UTF-8", "");
                questionHindiWebView.loadDataWithBaseURL("file:///android_asset/", paperHtml2, "text/html", "UTF-8", "");
                optionAWebView.loadDataWithBaseURL("file:///android_asset/", paperHtml3, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", paperHtml4, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", paperHtml5, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", paperHtml6, "text/html", "UTF-8", "");
                // When the explanation is JSON null, nothing is loaded, so explanationWebView
                // keeps whatever page it showed before.
                if (!question.get("explanation").isJsonNull()) {
                    if (prefs.getNightMode()) {
                        String style = "<style>"
                                + "div" + "{"
                                + "font-size:14px"
                                + "}" +
                                ".correct" + "{"
                                + "color:white"
                                + "}"
                                + "</style>";
                        paperHtml7 = style + "<div id='explanation'>"
                                + question.get("explanation").getAsString() + "</div>"
                                + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    } else {
                        String style = "<style>"
                                + "div" + "{"
                                + "font-size:14px"
                                + "}"
                                + "</style>";
                        paperHtml7 = style + "<div id='explanation'>"
                                + question.get("explanation").getAsString() + "</div>"
                                + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationWebView.loadDataWithBaseURL("file:///android_asset/", paperHtml7, "text/html", "UTF-8", "");
                }

                // Each WebView gets a new client every time a question is shown. The client only
                // shows and hides that view's progress bar. Returning false from
                // shouldOverrideUrlLoading keeps navigation inside the WebView.
                questionEnglishWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            questionEnglishProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            questionEnglishProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionEnglishProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                questionHindiWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            questionHindiProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            questionHindiProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionHindiProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionAWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionAProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionAProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionAProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionBWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionBProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionBProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionBProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionCWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionCProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionCProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionCProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionDWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionDProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress.setVisibility(View.GONE);
                            if (prefs.getNightMode()) {
                                // Only optionDWebView's finish callback sets the text colour of
                                // all seven WebViews. It relies on option D being the last of the
                                // six loads started above. A colour set here can override the
                                // white that the grading steps set earlier on the body.
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                explanationWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                            } else {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                                explanationWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionDProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                explanationWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationProgress.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationProgress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
            } else {
                // These TextViews are filled through getAsString. A JSON null question or option
                // text would throw here, and the outer catch would stop the rest of the setup.
                card2HeaderLayout.setVisibility(View.GONE);
                card1TimerLayout.setVisibility(View.GONE);
                card2ButtonLayout.setVisibility(View.GONE);
                card2WrapLayout.setVisibility(View.GONE);
                card2ContentLayout.setVisibility(View.GONE);
                card1SubLayout.setVisibility(View.GONE);
                card1NavLayout.setVisibility(View.GONE);
                card1EnglishText.setVisibility(View.VISIBLE);
                card1HindiText.setVisibility(View.VISIBLE);
                optionAValueText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.VISIBLE);

                CommonUtility.setHtmlOrHide(card1EnglishText, question.get("question_english"));
                CommonUtility.setHtmlOrHide(card1HindiText, question.get("question_hindi"));
                optionAValueText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));
                // Resetting to the theme text colour clears the white or black that the previous
                // question's grading may have left on a reused view.
                optionAValueText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                // As with the WebView path, a null explanation leaves the previous question's
                // explanation text in place.
                if (!question.get("explanation").isJsonNull()) {
                    explanationText.setText(Html.fromHtml(question.get("explanation").getAsString()));
                }
            }

            // The difficulty and type bar is filled for every test type except 9. For type 9 the
            // bar keeps its last visibility and text.
            if (!(testType == MOCK_TEST_REVIEW)) {
                difficultyTypeBar.setVisibility(View.VISIBLE);
                questionDifficultyText.setText("Difficulty:" + question.get("difficulty").getAsString());
                // Only Easy, Hard and Medium (ignoring case) change the badge background. Any
                // other value keeps the previous background.
                if (question.get("difficulty").getAsString().equalsIgnoreCase("Easy"))
                    questionDifficultyText.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                else if (question.get("difficulty").getAsString().equalsIgnoreCase("Hard"))
                    questionDifficultyText.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient_reverse));
                else if (question.get("difficulty").getAsString().equalsIgnoreCase("Medium"))
                    questionDifficultyText.setBackground(getResources().getDrawable(R.drawable.button_gradient));
                questionTypeText.setText("Type:" + question.get("type").getAsString());
                questionTypeText.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue));
            }

            if (!question.get("explanation_media").isJsonNull()) {
                explanationImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" +
                        question.get("explanation_media").getAsString()).into(explanationImage);
            } else
                explanationImage.setVisibility(View.GONE);
            // The click handler captures this question's video URL. Because the listener is
            // replaced on every render, a tap always opens the video of the question being shown.
            if (!question.get("explanation_video").isJsonNull()) {
                String video_url = question.get("explanation_video").getAsString();
                videoExplanationText1.setVisibility(View.VISIBLE);

                videoExplanationText1.setOnClickListener((View view) -> openExplanationVideo(video_url, view));

            } else
                videoExplanationText1.setVisibility(View.GONE);

            if (!question.get("explanation_audio").isJsonNull()) {
                final String audioFile = question.get("explanation_audio").getAsString();
                audioBar1.setVisibility(View.VISIBLE);

                iv_play_pause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full audio URL is kept in pr_audio for later use, while play()
                        // receives only the raw file key.
                        pr_audio = "https://storage.googleapis.com/sytevik_v3/" +
                                audioFile;
                        try {
                            // The first tap with no player starts playback through play(). Later
                            // taps toggle between pause and resume on the existing player.
                            if (mediaPlayer == null) {
                                play(audioFile);
                            } else {
                                if (mediaPlayer.isPlaying()) {
                                    pause();

                                } else {
                                    if (!audioReady) return;
                                    // Only the first visible audio container's icon switches to
                                    // pause, checked in the order 1, 2, 3.
                                    if (audioContainer1.getVisibility() == View.VISIBLE)
                                        iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                    else if (audioContainer2.getVisibility() == View.VISIBLE)
                                        iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                    else if (audioContainer3.getVisibility() == View.VISIBLE)
                                        iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                    audioReady = true;
                                    // The duration is read again on resume, so the progress
                                    // updater always works with the current track length.
                                    mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                                    audioReady = true;

                                    mediaPlayer.start();
                                    primarySeekBarProgressUpdater();
                                    audioIsPlaying = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
            else
                audioBar1.setVisibility(View.GONE);

            // Questions without these keys get "e" added, and the object is changed in place in
            // the shared questions array. From here on "e" as user_answer means unmarked, so the
            // grading below always finds a value to compare.
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");
            }
            if (!question.has("user_answer")) {
                question.addProperty("user_answer", "e");
            }
            // Every option is reset to the default colour, light typeface and bookmark_text_color
            // background before grading. This clears the highlights left by the previously shown
            // question.
            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionAValueText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // A question counts as correct only when the user answer equals the answer key,
            // ignoring case, and is not "e". Without the second check, an answer key of "e" would
            // show an unmarked question as correct.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString()) &&
                    (!question.get("user_answer").getAsString().equalsIgnoreCase("e"))) {
                questionText1.setText("CORRECT");
                // The correct option gets a green background and white bold title. Non-LaTeX
                // options also get white bold body text. LaTeX options get a white body colour now
                // and the "correct" class after a delay.
                switch (question.get("answer").getAsString()) {
                    case "a":
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionAWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                            // The class is added 200 ms later so the page just loaded into this
                            // WebView has time to build the option_a div. The style block sets the
                            // bold weight and colour for that class.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Adding "correct" picks up the bold rule in the style block
                                    // that was loaded into this option. The colour set on the body
                                    // just above still applies.
                                    optionAWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_a" + "\"" + ").classList.add(" + "\"" + "correct" + "\"" + ");", null);
                                }
                            }, 200);
                        } else {
                            optionAValueText.setTextColor(getResources().getColor(R.color.white));
                            optionAValueText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionATitle.setTextColor(getResources().getColor(R.color.white));
                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionBWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_b" + "\"" + ").classList.add(" + "\"" + "correct" + "\"" + ");", null);
                                }
                            }, 200);
                        } else {
                            optionBText.setTextColor(getResources().getColor(R.color.white));
                            optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBTitle.setTextColor(getResources().getColor(R.color.white));
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionCWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_c" + "\"" + ").classList.add(" + "\"" + "correct" + "\"" + ");", null);
                                }
                            }, 200);
                        } else {
                            optionCText.setTextColor(getResources().getColor(R.color.white));
                            optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCTitle.setTextColor(getResources().getColor(R.color.white));
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionDWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_d" + "\"" + ").classList.add(" + "\"" + "correct" + "\"" + ");", null);
                                }
                            }, 200);
                        } else {
                            optionDText.setTextColor(getResources().getColor(R.color.white));
                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDTitle.setTextColor(getResources().getColor(R.color.white));
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
            } else {
                // A user answer of "e" is shown as unmarked. No option is painted orange in that
                // case, only the correct answer is highlighted.
                if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                    questionText1.setText("UNMARKED. The correct answer is " + question.get("answer").getAsString());
                } else {
                    questionText1.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());
                    // The wrong pick is painted orange. A user answer outside a to d matches no
                    // case and leaves every option on the default background.
                    switch (question.get("user_answer").getAsString()) {
                        case "a":
                            optionALayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionAWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionAWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_a" + "\"" + ").classList.add(" + "\"" + "incorrect" + "\"" + ");", null);
                                    }
                                }, 200);
                            } else {
                                optionAValueText.setTextColor(getResources().getColor(R.color.white));
                                optionAValueText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionATitle.setTextColor(getResources().getColor(R.color.white));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "b":
                            optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionBWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionBWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_b" + "\"" + ").classList.add(" + "\"" + "incorrect" + "\"" + ");", null);
                                    }
                                }, 200);
                            } else {
                                optionBText.setTextColor(getResources().getColor(R.color.white));
                                optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionBTitle.setTextColor(getResources().getColor(R.color.white));
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionCWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionCWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_c" + "\"" + ").classList.add(" + "\"" + "incorrect" + "\"" + ");", null);
                                    }
                                }, 200);
                            } else {
                                optionCText.setTextColor(getResources().getColor(R.color.white));
                                optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionCTitle.setTextColor(getResources().getColor(R.color.white));
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "d":
                            optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionDWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionDWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_d" + "\"" + ").classList.add(" + "\"" + "incorrect" + "\"" + ");", null);
                                    }
                                }, 200);
                            } else {
                                optionDText.setTextColor(getResources().getColor(R.color.white));
                                optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionDTitle.setTextColor(getResources().getColor(R.color.white));
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                    }
                }
                // Mark the correct option when the answer was wrong or left unmarked
                switch (question.get("answer").getAsString()) {
                    case "a":
                        // A plain background colour replaces the gradient that may have been set
                        // above. The WebView background is made transparent so this colour shows
                        // behind the HTML.
                        optionALayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionAWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasLatex) {
                            // The body text is forced to black even in night mode, because this
                            // option sits on the question_notselected background.
                            optionAWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                            // The option_a div gets the "unmarked" class 200 ms later. The style
                            // block gives that class normal weight, with white text in night mode
                            // and black otherwise.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_a" + "\"" + ").classList.add(" + "\"" + "unmarked" + "\"" + ");", null);
                                }
                            }, 200);
                        } else {
                            optionAValueText.setTextColor(getResources().getColor(R.color.black));
                            optionAValueText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionATitle.setTextColor(getResources().getColor(R.color.black));
                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionBWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasLatex) {
                            optionBWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_b" + "\"" + ").classList.add(" + "\"" + "unmarked" + "\"" + ");", null);
                                }
                            }, 200);
                        } else {
                            optionBText.setTextColor(getResources().getColor(R.color.black));
                            optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBTitle.setTextColor(getResources().getColor(R.color.black));
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionCWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasLatex) {
                            optionCWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_c" + "\"" + ").classList.add(" + "\"" + "unmarked" + "\"" + ");", null);
                                }
                            }, 200);
                        } else {
                            optionCText.setTextColor(getResources().getColor(R.color.black));
                            optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCTitle.setTextColor(getResources().getColor(R.color.black));
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionDWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasLatex) {
                            optionDWebView.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView.evaluateJavascript("document.getElementById(" + "\"" + "option_d" + "\"" + ").classList.add(" + "\"" + "unmarked" + "\"" + ");", null);
                                }
                            }, 200);
                        } else {
                            optionDText.setTextColor(getResources().getColor(R.color.black));
                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDTitle.setTextColor(getResources().getColor(R.color.black));
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
            }
            // Each listener captures this question object, so ask-doubt, report and bookmark
            // always act on the question currently shown. Errors from a missing id are printed in
            // the first two. The bookmark listener does not catch them.
            card1AskDoubtButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onAskDoubtClicked(question.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onReportClicked(question.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bookmark view is passed along so the handler can update its icon for
                    // this question.
                    onBookmarkClicked(question.get("id").getAsString(), iv_bookmark);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills every view of the review card for the question at the given index in questions. Views
     * are reused from one question to the next, so every visibility, colour, background and
     * typeface this method relies on is set again here on each call. Any exception, for example a
     * missing key that makes question.get return null, is caught at the end and printed, which
     * leaves the card partly filled.
     */
    private void setTestReviewPaper2(final int index){
        try {



            // Scrolls back to the top so that a newly shown question does not open at the scroll
            // position of the previous one.
            scrollView.scrollTo(0, 0);
            JsonObject question = questions.get(index).getAsJsonObject();
            // A question is rendered through WebViews with MathJax only when has_latex is present
            // and true. A missing key, or a value of false, uses the plain TextView path further
            // below.
            boolean latex = false;
            if (question.has("has_latex"))
                if (question.get("has_latex").getAsBoolean())
                    latex = true;

            // The ask-doubt button depends only on showAskDoubt, which is declared false, and not
            // on any field of the question.
            if(showAskDoubt)
                askDoubtButton2.setVisibility(View.VISIBLE);
            else askDoubtButton2.setVisibility(View.GONE);

            reportButton2.setVisibility(View.VISIBLE);
            iv_bookmark2.setVisibility(View.VISIBLE);
            bookmarkLabel.setVisibility(View.GONE);
            // Switches to the iv_bookmark2 icon and hides the text label, then lets
            // setBookmarkImage pick the icon from the question's own data.
            setBookmarkImage(iv_bookmark2, question);


            // A JSON null English text hides both the WebView and the TextView for it. The
            // question number label is updated only on the non-null branch, so a null English text
            // keeps the number shown for the previous question.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView2.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            } else {
                questionEnglishWebView2.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                questionNumberText2.setText("Q " + (index + 1) + ". ");
            }

            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            } else {
                questionHindiWebView2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }




            // Media paths are stored relative to the bucket, so the same prefix is added here, for
            // the explanation image and for the explanation audio.
            if (question.get("question_media").isJsonNull())
                questionImage2.setVisibility(View.GONE);
            else {
                questionImage2.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("question_media").getAsString()).into(questionImage2);

            }



            // LaTeX path. The containers and headers used by the WebView layout are shown and
            // every plain TextView is hidden. The else branch further below does the opposite, so
            // the two layouts never show at the same time.
            if (latex) {
                englishContainer2.setVisibility(View.VISIBLE);
                hindiContainer2.setVisibility(View.VISIBLE);

                imageLayout.setVisibility(View.VISIBLE);
                doubtLayout.setVisibility(View.VISIBLE);
                card2Header.setVisibility(View.VISIBLE);
                card3Header.setVisibility(View.VISIBLE);

                card3Layout.setVisibility(View.VISIBLE);

                questionEnglishText2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
                optionAText2.setVisibility(View.GONE);
                optionBText2.setVisibility(View.GONE);
                optionCText2.setVisibility(View.GONE);
                optionDText2.setVisibility(View.GONE);
                explanationText2.setVisibility(View.GONE);

                String qeng, qhin, oa, ob, oc, od, explanation;
                // Each HTML fragment holds its content in a div whose id matches the JSON key, for
                // example option_a. The delayed scripts further down look the div up by that id to
                // add the correct, incorrect or unmarked class, so the ids and these class rules
                // have to stay in step with those scripts. The script tag loads MathJax from the
                // asset base URL that is passed to loadDataWithBaseURL.
                if (prefs.getNightMode()) {
                    // In night mode the unmarked class is white instead of black, because the
                    // option text is drawn on a dark card.
                    qeng = "<style>" + "div{font-size:14px}" + ".correct{font-weight:normal}" + "{color:white}" + "</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    qhin = "<style>" + "div{font-size:14px}" + ".correct{font-weight:bold}" + "{color:white}" + "</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    oa = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    ob = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    oc = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    od = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    // The question_english and question_hindi values are read with getAsString
                    // here without a null check. A JSON null in either one throws, and the outer
                    // catch then stops the rest of the setup.
                    qeng = "<style>" + "div{font-size:14px}" + "</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    qhin = "<style>" + "div{font-size:14px}" + "</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    oa = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    ob = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    oc = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    od = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }




                questionEnglishWebView2.loadDataWithBaseURL("file:///android_asset/",qeng, "text/html", "UTF-8","");
                questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/",qhin, "text/html", "UTF-8","");
                optionAWebView2.loadDataWithBaseURL("file:///android_asset/",oa, "text/html", "UTF-8","");
                optionBWebView2.loadDataWithBaseURL("file:///android_asset/",ob, "text/html", "UTF-8","");
                optionCWebView2.loadDataWithBaseURL("file:///android_asset/",oc, "text/html", "UTF-8","");
                optionDWebView2.loadDataWithBaseURL("file:///android_asset/",od, "text/html", "UTF-8","");


                // The explanation WebView is loaded only when an explanation exists. Otherwise it
                // keeps whatever content the previous question left in it.
                if (!question.get("explanation").isJsonNull()) {
                    if (prefs.getNightMode()) {
                        explanation = "<style>" + "div{font-size:14px}" + ".correct{color:white}"+"</style>" + "<div id='explanation'>" + question.get("explanation").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    } else {
                        explanation = "<style>" + "div{font-size:14px}" + "</style>" + "<div id='explanation'>" + question.get("explanation").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationWebView2.loadDataWithBaseURL("file:///android_asset/",explanation, "text/html", "UTF-8","");
                }


                // Each WebView gets a client that shows its own progress bar while the page loads,
                // and hides it again when loading finishes or fails. The client is attached after
                // loadDataWithBaseURL has been called, so whether the first onPageStarted reaches
                // it depends on the WebView's timing.
                questionEnglishWebView2.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            questionEnglishProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            questionEnglishProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionEnglishProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // Links inside the rendered HTML open in this same WebView and not in an
                    // external browser.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false means that you are going to load this url in the webView itself
                        return false;
                    }
                });


                questionHindiWebView2.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            questionHindiProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            questionHindiProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionHindiProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false means that you are going to load this url in the webView itself
                        return false;
                    }
                });


                optionAWebView2.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionAProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionAProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionAProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false means that you are going to load this url in the webView itself
                        return false;
                    }
                });


                optionBWebView2.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionBProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionBProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionBProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false means that you are going to load this url in the webView itself
                        return false;
                    }
                });


                optionCWebView2.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionCProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionCProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionCProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false means that you are going to load this url in the webView itself
                        return false;
                    }
                });


                // This client differs from the others: when option D finishes loading, it also
                // sets the body text colour in all seven WebViews. Option D is loaded last of the
                // six, which makes its finish a rough signal that the page is ready.
                optionDWebView2.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress2.setVisibility(View.GONE);
                            // This forces the body colour to match night or day mode. The colour
                            // follows prefs.getNightMode() at the moment option D finishes, not at
                            // the moment the HTML was built.
                            if (prefs.getNightMode()) {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionDProgress2.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionDProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false means that you are going to load this url in the webView itself
                        return false;
                    }
                });


                explanationWebView2.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            explanationProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationProgress2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false means that you are going to load this url in the webView itself
                        return false;
                    }
                });

            } else {
                // Plain path. Here Html.fromHtml fills TextViews, so no MathJax script runs and no
                // WebView is used.
                englishContainer2.setVisibility(View.GONE);
                hindiContainer2.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                doubtLayout.setVisibility(View.GONE);
                card2Header.setVisibility(View.GONE);
                card3Header.setVisibility(View.GONE);
                card3Layout.setVisibility(View.GONE);

                questionEnglishText2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
                optionAText2.setVisibility(View.VISIBLE);
                optionBText2.setVisibility(View.VISIBLE);
                optionCText2.setVisibility(View.VISIBLE);
                optionDText2.setVisibility(View.VISIBLE);
                explanationText2.setVisibility(View.VISIBLE);


                CommonUtility.setHtmlOrHide(questionEnglishText2, question.get("question_english"));

                CommonUtility.setHtmlOrHide(questionHindiText2, question.get("question_hindi"));

                optionAText2.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(question.get("option_d").getAsString()));

                // The option text colours are reset to the default first, so that white or black
                // set for a previous question does not carry over. The marking below then
                // overrides the colour for the answered option and the correct one.
                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                // An explanation that is a JSON null leaves explanationText2 holding the previous
                // question's text.
                if (!question.get("explanation").isJsonNull()) {
                    explanationText2.setText(Html.fromHtml(question.get("explanation").getAsString()));
                }

            }




            // For testType 9 the difficulty and type card is never filled. It is also never hidden
            // here, so it keeps whatever visibility it already had.
            if(testType!=MOCK_TEST_REVIEW) {
                difficultyTypeBar2.setVisibility(View.VISIBLE);

                difficultyText2.setText("Difficulty:" + question.get("difficulty").getAsString());
                // Only Easy, Medium and Hard are matched, ignoring case. Any other difficulty
                // keeps the background from the previous question.
                if (question.get("difficulty").getAsString().equalsIgnoreCase("Easy")) {
                    difficultyText2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                } else if (question.get("difficulty").getAsString().equalsIgnoreCase("Hard")) {
                    difficultyText2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient_reverse));
                } else if (question.get("difficulty").getAsString().equalsIgnoreCase("Medium")) {
                    difficultyText2.setBackground(getResources().getDrawable(R.drawable.button_gradient));
                }
                typeText2.setText("Type:" + question.get("type").getAsString());
                typeText2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue));
            }



            // explanationImage2 shows the explanation image here, despite its name. It is hidden when
            // explanation_media is a JSON null.
            if (!question.get("explanation_media").isJsonNull()) {
                explanationImage2.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString()).into(explanationImage2);
            } else {
                explanationImage2.setVisibility(View.GONE);
            }

            if (!question.get("explanation_video").isJsonNull()) {
                final String explanationVideo = question.get("explanation_video").getAsString();
                videoExplanationText2.setVisibility(View.VISIBLE);
                // The video link is shown only when explanation_video is not null. The listener
                // captures the value for this question.
                videoExplanationText2.setOnClickListener(view -> playReviewVideo2(explanationVideo, view));

            }else {
                videoExplanationText2.setVisibility(View.GONE);
            }

            // The play/pause button for the explanation audio. With no MediaPlayer yet, it calls
            // play. If audio is playing, it pauses. Otherwise it resumes the existing player and
            // switches the icon in whichever audio container is visible, checking 1, then 2, then
            // 3. pr_audio is set to the full URL, but play() receives the relative path.
            if (!question.get("explanation_audio").isJsonNull()) {
                final String explanationAudio = question.get("explanation_audio").getAsString();
                audioBar2.setVisibility(View.VISIBLE);
                iv_play_pause2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pr_audio = "https://storage.googleapis.com/sytevik_v3/"+explanationAudio;
                        try {
                            if (mediaPlayer == null) {
                                play(explanationAudio);
                            } else {
                                if (mediaPlayer.isPlaying()) {
                                    pause();
                                } else {
                                    if (!audioReady) return;
                                    if(audioContainer1.getVisibility()==View.VISIBLE) {
                                        iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                    }
                                    else if(audioContainer2.getVisibility()==View.VISIBLE) {
                                        iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                    }
                                    else if(audioContainer3.getVisibility()==View.VISIBLE) {
                                        iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                    }
                                    audioReady = true;
                                    // The duration is read again before resuming, for use by
                                    // primarySeekBarProgressUpdater.
                                    mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); // gets the song length in milliseconds
                                    audioReady = true;
                                    mediaPlayer.start();
                                    primarySeekBarProgressUpdater();
                                    audioIsPlaying = true;
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                });
            }else {
                audioBar2.setVisibility(View.GONE);
            }

            // A missing option_e or user_answer is filled in with "e" on the shared JsonObject
            // itself, so the change stays in questions after this call. The value "e" for
            // user_answer means unmarked in the checks below.
            if(!question.has("option_e"))
                question.addProperty("option_e","e");

            if(!question.has("user_answer"))
                question.addProperty("user_answer","e");


            // The labels, typefaces and container backgrounds of all four options are reset to
            // their neutral state before one or two options are highlighted.
            optionATitle2.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle2.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

            optionAText2.setTypeface(SplashActivity.tf_openSans_light);
            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);

            optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // The answer counts as correct only when the answer matches user_answer ignoring case,
            // and the user actually chose something other than "e". Example: answer "b" with
            // user_answer "B" is CORRECT. Answer "b" with user_answer "e" is UNMARKED.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString()) && !question.get("user_answer").getAsString().equalsIgnoreCase("e")) {

                resultText2.setText("CORRECT");

                // The switch compares case-sensitively, with no default. An answer such as "B"
                // matches the check above, but no option gets highlighted here.
                switch (question.get("answer").getAsString()) {

                    case "a":
                        optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (latex) {
                            // On the LaTeX path the body colour is set at once. The correct class
                            // is added 200 ms later, which gives the freshly loaded page time to
                            // build the option div before the script looks it up by id. If the
                            // page is not ready by then, getElementById returns null and the class
                            // is not applied.
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {
                            optionAText2.setTextColor(getResources().getColor(R.color.white));
                            optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionATitle2.setTextColor(getResources().getColor(R.color.white));
                        optionATitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "b":
                        optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(latex) {
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        }
                        else {
                            optionBText2.setTextColor(getResources().getColor(R.color.white));
                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBTitle2.setTextColor(getResources().getColor(R.color.white));
                        optionBTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(latex) {
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        }
                        else {
                            optionCText2.setTextColor(getResources().getColor(R.color.white));
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCTitle2.setTextColor(getResources().getColor(R.color.white));
                        optionCTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "d":
                        optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(latex) {
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        }
                        else {
                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDTitle2.setTextColor(getResources().getColor(R.color.white));
                        optionDTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }


            }
            else{

                // An unanswered question shows only the correct answer. An incorrect one also
                // marks the user's choice in orange in the switch that follows.
                if(question.get("user_answer").getAsString().equalsIgnoreCase("e")){
                    resultText2.setText("UNMARKED. The correct answer is " + question.get("answer").getAsString());
                }else {
                    resultText2.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());
                    switch (question.get("user_answer").getAsString()) {

                        case "a":
                            optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (latex) {
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");",null);
                                    }
                                }, 200);
                            }
                            else {
                                optionAText2.setTextColor(getResources().getColor(R.color.white));
                                optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionATitle2.setTextColor(getResources().getColor(R.color.white));
                            optionATitle2.setTypeface(SplashActivity.tf_openSans_bold);
                            break;

                        case "b":
                            optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (latex) {
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");",null);
                                    }
                                }, 200);
                            }
                            else {
                                optionBText2.setTextColor(getResources().getColor(R.color.white));
                                optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionBTitle2.setTextColor(getResources().getColor(R.color.white));
                            optionBTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if(latex) {
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");",null);
                                    }
                                }, 200);
                            }
                            else {
                                optionCText2.setTextColor(getResources().getColor(R.color.white));
                                optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionCTitle2.setTextColor(getResources().getColor(R.color.white));
                            optionCTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                            break;

                        case "d":
                            optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if(latex) {
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");",null);
                                    }
                                }, 200);
                            }
                            else {
                                optionDText2.setTextColor(getResources().getColor(R.color.white));
                                optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionDTitle2.setTextColor(getResources().getColor(R.color.white));
                            optionDTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                    }
                }



                // Whether the answer was unmarked or wrong, the correct option is then shown with
                // the question_notselected background and black bold text. Setting its WebView
                // background to transparent lets that container colour show through.
                switch (question.get("answer").getAsString()) {

                    case "a":
                        optionALayout2.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionAWebView2.setBackgroundColor(Color.TRANSPARENT);
                        if(latex) {
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                                }
                            }, 200);
                        }
                        else {
                            optionAText2.setTextColor(getResources().getColor(R.color.black));
                            optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionATitle2.setTextColor(getResources().getColor(R.color.black));
                        optionATitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "b":
                        optionBLayout2.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionBWebView2.setBackgroundColor(Color.TRANSPARENT);
                        if (latex) {
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                                }
                            }, 200);
                        }
                        else {
                            optionBText2.setTextColor(getResources().getColor(R.color.black));
                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBTitle2.setTextColor(getResources().getColor(R.color.black));
                        optionBTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout2.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionCWebView2.setBackgroundColor(Color.TRANSPARENT);
                        if (latex) {
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        }
                        else {
                            optionCText2.setTextColor(getResources().getColor(R.color.black));
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCTitle2.setTextColor(getResources().getColor(R.color.black));
                        optionCTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "d":
                        optionDLayout2.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionDWebView2.setBackgroundColor(Color.TRANSPARENT);
                        if(latex) {
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                                }
                            }, 200);
                        }
                        else {
                            optionDText2.setTextColor(getResources().getColor(R.color.black));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDTitle2.setTextColor(getResources().getColor(R.color.black));
                        optionDTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
            }


            // These listeners capture the question shown now, so every click acts on the id of the
            // current question. Each call to this method replaces the earlier listeners.
            askDoubtButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onAskDoubtClicked(question.get("id").getAsString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            reportButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onReportClicked(question.get("id").getAsString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            iv_bookmark2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the two listeners above, this click has no try block, so a question
                    // without an id throws straight out of the click handler.
                    onBookmarkClicked(question.get("id").getAsString(),iv_bookmark2);

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Renders the question at paperPosition in review mode: question text, options, explanation
     * media, and the correct, incorrect or unmarked highlight taken from "answer" and
     * "user_answer". Any exception in here is caught at the end, so a missing JSON key leaves the
     * view partly updated instead of crashing.
     */
    private void setTestReviewPaper3(int paperPosition) {

        try {
            // Each question reuses the same views, so the scroll position is reset before the new
            // content goes in.
            scrollView.scrollTo(0,0);
            // Throws for a position outside questions. The catch at the end of the method swallows
            // that exception, so nothing on screen changes.
            JsonObject paperObject = questions.get(paperPosition).getAsJsonObject();
            boolean hasMathJax = false;
            // A missing "has_latex" key counts as false and selects the plain TextView path.
            if (paperObject.has("has_latex")) {
                if (paperObject.get("has_latex").getAsBoolean()) {
                    hasMathJax = true;
                }
            }


            if(showAskDoubt)
            {
                askDoubtButton3.setVisibility(View.VISIBLE);
            }
            else
            {
                askDoubtButton3.setVisibility(View.GONE);
            }
            reportButton3.setVisibility(View.VISIBLE);
            iv_bookmark3.setVisibility(View.VISIBLE);
            bookmarkLabel.setVisibility(View.GONE);
            // Every question turns the bookmark icon on and hides its label, so the state never
            // carries over from the previous question.
            setBookmarkImage(iv_bookmark3, paperObject);
            // get() returns Java null for a key that is absent, so isJsonNull() then throws. Each
            // key read here must be present, even if its value is JSON null.
            if (paperObject.get("question_english").isJsonNull()) {
                questionEnglishWebView3.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.GONE);
            } else {
                questionEnglishWebView3.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.VISIBLE);
                // The number shown is one-based, so position 0 is shown as "Q 1. ". It is set only
                // when the English text exists, so a Hindi-only question keeps the number of the
                // question shown before it.
                questionNumberText3.setText("Q " + (paperPosition + 1) + ". ");

            }

            if (paperObject.get("question_hindi").isJsonNull()) {
                questionHindiWebView3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
            } else {
                questionHindiWebView3.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);

            }
            if (paperObject.get("question_media").isJsonNull()) {
                questionImage3.setVisibility(View.GONE);
            } else {
                questionImage3.setVisibility(View.VISIBLE);
                // The stored media value is a path that gets appended to the bucket URL. It is not
                // a full URL.
                Picasso.with(DpsTestActivity.this).load("https://storage.googleapis.com/media_bucket/" + paperObject.get("question_media").getAsString()).into(questionImage3);
            }


            // With LaTeX, every field is rendered in a WebView and the TextViews are hidden.
            // Without it, the layout is reversed further down. Both branches set every view's
            // visibility, so switching questions never leaves both kinds showing.
            if (hasMathJax) {
                card1Layout.setVisibility(View.VISIBLE);
                card1OptionLayout.setVisibility(View.VISIBLE);
                card3OptionLayout.setVisibility(View.VISIBLE);
                card1HeaderLayout.setVisibility(View.VISIBLE);
                card2ExplainLayout.setVisibility(View.VISIBLE);
                explanationProgressBar.setVisibility(View.VISIBLE);
                explanationContainer3.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
                optionAText3.setVisibility(View.GONE);
                optionBText3.setVisibility(View.GONE);
                optionCText3.setVisibility(View.GONE);
                optionDText3.setVisibility(View.GONE);
                explanationText3.setVisibility(View.GONE);

                String mathHtmlEnglish = "";
                String mathHtmlHindi = "";
                String mathOptionAHtml = "";
                String mathOptionBHtml = "";
                String mathOptionCHtml = "";
                String mathOptionDHtml = "";
                String mathExplanationHtml = "";
                if (prefs.getNightMode()) {
                    // Only in this night branch is ".correct" defined for the question, and the
                    // trailing "{color:white}" block has no selector. Do not rely on this
                    // stylesheet for text colour; the body colour is also set later through
                    // JavaScript.
                    mathHtmlEnglish = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style><div id='question_english'>" + paperObject.get("question_english").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    // getAsString() on a JSON-null "question_hindi" throws here. That exception is
                    // caught below, so the rest of the question is never drawn.
                    mathHtmlHindi = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style><div id='question_hindi'>" + paperObject.get("question_hindi").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    // The option classes "correct", "incorrect", "answered" and "unmarked" are the
                    // names the delayed classList.add calls below attach. Renaming them here
                    // without renaming them there removes the highlight.
                    mathOptionAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_a'>" + paperObject.get("option_a").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_b'>" + paperObject.get("option_b").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_c'>" + paperObject.get("option_c").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_d'>" + paperObject.get("option_d").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";


                } else {
                    // In day mode, "correct" and "incorrect" options keep white text on their
                    // coloured background, while "unmarked" text is black.
                    mathHtmlEnglish = "<style>div{font-size:14px}</style><div id='question_english'>" + paperObject.get("question_english").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathHtmlHindi = "<style>div{font-size:14px}</style><div id='question_hindi'>" + paperObject.get("question_hindi").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_a'>" + paperObject.get("option_a").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_b'>" + paperObject.get("option_b").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_c'>" + paperObject.get("option_c").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_d'>" + paperObject.get("option_d").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                }

                // The assets base URL is what lets the relative "MathJax.js" script src resolve to
                // a file bundled in the app's assets.
                questionEnglishWebView3.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathHtmlEnglish,
                        "text/html",
                        "UTF-8",
                        "");
                questionHindiWebView3.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathHtmlHindi,
                        "text/html",
                        "UTF-8",
                        "");
                optionAWebView3.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathOptionAHtml,
                        "text/html",
                        "UTF-8",
                        "");
                optionBWebView3.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathOptionBHtml,
                        "text/html",
                        "UTF-8",
                        "");
                optionCWebView3.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathOptionCHtml,
                        "text/html",
                        "UTF-8",
                        "");
                optionDWebView3.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathOptionDHtml,
                        "text/html",
                        "UTF-8",
                        "");


                // Without an explanation, the explanation WebView is not reloaded and still shows
                // whatever was loaded into it last.
                if (!paperObject.get("explanation").isJsonNull()) {
                    if (prefs.getNightMode()) {
                        mathExplanationHtml = "<style>div{font-size:14px}.correct{color:white}</style><div id='explanation'>" + paperObject.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    } else {
                        mathExplanationHtml = "<style>div{font-size:14px}</style><div id='explanation'>" + paperObject.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    }

                    explanationWebView3.loadDataWithBaseURL(
                            "file:///android_asset/",
                            mathExplanationHtml,
                            "text/html",
                            "UTF-8",
                            "");
                }

                // The clients are attached after loadDataWithBaseURL has already been called.
                // Whether the first onPageStarted reaches them depends on WebView timing, so the
                // loading bars may stay hidden for that load.
                questionEnglishWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            englishLoadingBar.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            englishLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            englishLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // Returning false lets the WebView follow links itself rather than handing
                    // them to another app.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                questionHindiWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            hindiLoadingBar.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            hindiLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            hindiLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                optionAWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionA.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionA.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionA.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                optionBWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionB.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionB.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionB.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                optionCWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionC.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionC.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionC.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                optionDWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionD.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionD.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Only option D's error handler re-applies the body text colour, and it does
                    // so for every WebView on the screen. The other clients only hide their own
                    // progress bar.
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionD.setVisibility(View.GONE);
                            // The colour matches the theme: white text at night, black by day.
                            if (prefs.getNightMode()) {
                                questionEnglishWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                explanationWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationLoadingBar.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });


            } else {
                // This is the plain-text path. Html.fromHtml renders basic markup but not LaTeX,
                // which is why has_latex switches to the WebViews instead.
                card1Layout.setVisibility(View.GONE);
                card1OptionLayout.setVisibility(View.GONE);
                card3OptionLayout.setVisibility(View.GONE);
                card1HeaderLayout.setVisibility(View.GONE);
                card2ExplainLayout.setVisibility(View.GONE);
                explanationProgressBar.setVisibility(View.GONE);
                explanationContainer3.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
                optionAText3.setVisibility(View.VISIBLE);
                optionBText3.setVisibility(View.VISIBLE);
                optionCText3.setVisibility(View.VISIBLE);
                optionDText3.setVisibility(View.VISIBLE);
                explanationText3.setVisibility(View.VISIBLE);


                // A JSON-null question field hides its view, so a question with only one
                // language still shows.
                CommonUtility.setHtmlOrHide(questionEnglishText3, paperObject.get("question_english"));
                CommonUtility.setHtmlOrHide(questionHindiText3, paperObject.get("question_hindi"));
                optionAText3.setText(Html.fromHtml(paperObject.get("option_a").getAsString()));
                optionBText3.setText(Html.fromHtml(paperObject.get("option_b").getAsString()));
                optionCText3.setText(Html.fromHtml(paperObject.get("option_c").getAsString()));
                optionDText3.setText(Html.fromHtml(paperObject.get("option_d").getAsString()));
                // All options are reset to the default colour here. The answer highlighting below
                // then recolours only the options that need it.
                optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                optionDText3.setTextColor(getResources().getColor(R.color.textColor));

                // With no explanation, the TextView keeps the text of the previous question.
                if (!paperObject.get("explanation").isJsonNull()) {

                    explanationText3.setText(Html.fromHtml(paperObject.get("explanation").getAsString()));
                }
            }

            // Test type 9 does not hide difficultyTypeBar3; it only skips the update. The wrapper
            // keeps its last visibility and labels, while the other types require the "difficulty"
            // and "type" keys.
            if (testType != MOCK_TEST_REVIEW) {
            difficultyTypeBar3.setVisibility(View.VISIBLE);

            difficultyText3.setText("Difficulty:" + paperObject.get("difficulty").getAsString());

            // The match ignores case. Any difficulty other than Easy, Hard or Medium keeps the
            // background from the previous question.
            if (paperObject.get("difficulty").getAsString().equalsIgnoreCase("Easy")) {
                difficultyText3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
            } else if (paperObject.get("difficulty").getAsString().equalsIgnoreCase("Hard")) {
                difficultyText3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient_reverse));
            } else if (paperObject.get("difficulty").getAsString().equalsIgnoreCase("Medium")) {
                difficultyText3.setBackground(getResources().getDrawable(R.drawable.button_gradient));
            }

            typeText3.setText("Type:" + paperObject.get("type").getAsString());
            typeText3.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue));
                        }


            if (!paperObject.get("explanation_media").isJsonNull()) {
                explanationImage3.setVisibility(View.VISIBLE);
                Picasso.with(DpsTestActivity.this).load("https://storage.googleapis.com/media_bucket/" + paperObject.get("explanation_media").getAsString()).into(explanationImage3);
            } else {
                explanationImage3.setVisibility(View.GONE);
            }


            // The lambda captures explanationVideo as final, so each question's listener opens its
            // own video.
            if (!paperObject.get("explanation_video").isJsonNull()) {

                final String explanationVideo = paperObject.get("explanation_video").getAsString();
                videoExplanationText3.setVisibility(View.VISIBLE);
                videoExplanationText3.setOnClickListener(view -> openExplanationVideo(explanationVideo, view));
            } else {

                videoExplanationText3.setVisibility(View.GONE);
            }


            // A new listener is installed for each question, but mediaPlayer is a single field
            // shared by all of them. If a player already exists, it is paused or resumed no matter
            // which question's audio it holds. Only a null player causes audioPath to be loaded.
            if (!paperObject.get("explanation_audio").isJsonNull()) {
                final String audioPath = paperObject.get("explanation_audio").getAsString();
                audioBar3.setVisibility(View.VISIBLE);
                iv_play_pause3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // pr_audio is set to the full URL on every tap, even when the existing
                        // player is only paused or resumed.
                        pr_audio = "https://storage.googleapis.com/media_bucket/" + audioPath;
                        try {

                            if (mediaPlayer == null) {
                                play(audioPath);
                            } else if (mediaPlayer.isPlaying()) {
                                pause();
                            } else {
                                if (!audioReady) return;
                                // resume the already prepared player
                                if (audioContainer1.getVisibility() == View.VISIBLE) {
                                    iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                }

                                audioReady = true;
                                // The duration is read again before resuming. The progress updater
                                // called next relies on this value.
                                mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); // length of the audio in milliseconds
                                audioReady = true;
                                mediaPlayer.start();
                                primarySeekBarProgressUpdater();
                                audioIsPlaying = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                audioBar3.setVisibility(View.GONE);
            }

            // "e" stands for an unanswered question
            if (!paperObject.has("option_e")) {
                // Both defaults are written into the shared JSON object itself, so they persist in
                // questions for any later reads.
                paperObject.addProperty("option_e", "e");
            }
            if (!paperObject.has("user_answer")) {
                // With no "user_answer" the question counts as unmarked: "e" never matches a/b/c/d
                // and selects the UNMARKED branch.
                paperObject.addProperty("user_answer", "e");
            }
            optionATitle3.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle3.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle3.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle3.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle3.setTypeface(SplashActivity.tf_openSans_light);
            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            optionDText3.setTypeface(SplashActivity.tf_openSans_light);
            // Every option's background is reset before the highlight is applied, so the previous
            // question's green or orange does not carry over.
            optionALayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout3.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            // An answer counts as correct only when it matches ignoring case and is not "e". The
            // case statements below match lowercase only, so an uppercase answer is reported as
            // correct but nothing gets highlighted.
            if (paperObject.get("answer").getAsString().equalsIgnoreCase(paperObject.get("user_answer").getAsString()) && !paperObject.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                resultText3.setText("CORRECT");

                // the delay lets the option page render before its class is changed
                switch (paperObject.get("answer").getAsString()) {
                    case "a":
                        optionALayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasMathJax) {
                            optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This runs 200 ms later on the main thread. If another
                                    // question has been loaded by then, the class lands on the new
                                    // page.
                                    optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {
                            optionAText3.setTextColor(getResources().getColor(R.color.white));
                            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionATitle3.setTextColor(getResources().getColor(R.color.white));
                        optionATitle3.setTypeface(SplashActivity.tf_openSans_bold);

                        break;
                    case "b":
                        optionBLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasMathJax) {
                            optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {
                            optionBText3.setTextColor(getResources().getColor(R.color.white));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBTitle3.setTextColor(getResources().getColor(R.color.white));
                        optionBTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasMathJax) {
                            optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {
                            optionCText3.setTextColor(getResources().getColor(R.color.white));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionCTitle3.setTextColor(getResources().getColor(R.color.white));
                        optionCTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasMathJax) {
                            optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {
                            optionDText3.setTextColor(getResources().getColor(R.color.white));
                            optionDText3.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionDTitle3.setTextColor(getResources().getColor(R.color.white));
                        optionDTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    default:
                        break;
                }


            } else {

                // The text reports the letter stored in "answer" exactly as stored.
                if (paperObject.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                    resultText3.setText("UNMARKED. The correct answer is " + paperObject.get("answer").getAsString());
                } else {
                    resultText3.setText("INCORRECT. The correct answer is " + paperObject.get("answer").getAsString());

                    // The user's wrong choice turns orange. The correct option is marked
                    // separately in the switch after this one.
                    switch (paperObject.get("user_answer").getAsString()) {
                        case "a":
                            optionALayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasMathJax) {
                                optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);

                                    }
                                }, 200);

                            } else {
                                optionAText3.setTextColor(getResources().getColor(R.color.white));
                                optionAText3.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionATitle3.setTextColor(getResources().getColor(R.color.white));
                            optionATitle3.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "b":
                            optionBLayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasMathJax) {
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);

                                    }
                                }, 200);

                            } else {
                                optionBText3.setTextColor(getResources().getColor(R.color.white));
                                optionBText3.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionBTitle3.setTextColor(getResources().getColor(R.color.white));
                            optionBTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            optionCLayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasMathJax) {
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);

                                    }
                                }, 200);

                            } else {
                                optionCText3.setTextColor(getResources().getColor(R.color.white));
                                optionCText3.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionCTitle3.setTextColor(getResources().getColor(R.color.white));
                            optionCTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "d":
                            optionDLayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasMathJax) {
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);

                                    }
                                }, 200);

                            } else {
                                optionDText3.setTextColor(getResources().getColor(R.color.white));
                                optionDText3.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionDTitle3.setTextColor(getResources().getColor(R.color.white));
                            optionDTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        default:
                            break;
                    }
                }


                // In both the unmarked and the incorrect case, the correct option gets the
                // "question_notselected" background with black bold text. The WebView's background
                // is made transparent so that the layout colour shows through.
                switch (paperObject.get("answer").getAsString()) {
                    case "a":
                        optionALayout3.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionAWebView3.setBackgroundColor(Color.TRANSPARENT);
                        if (hasMathJax)
                        {
                            optionAWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView3.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);

                                }
                            }, 200);

                        } else {
                        optionAText3.setTextColor(getResources().getColor(R.color.black));
                        optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionATitle3.setTextColor(getResources().getColor(R.color.black));
                        optionATitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout3.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionBWebView3.setBackgroundColor(Color.TRANSPARENT);
                        if (hasMathJax) {
                            optionBWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView3.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);

                                }
                            }, 200);

                        } else  {
                        optionBText3.setTextColor(getResources().getColor(R.color.black));
                        optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBTitle3.setTextColor(getResources().getColor(R.color.black));
                        optionBTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout3.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionCWebView3.setBackgroundColor(Color.TRANSPARENT);
                        if (hasMathJax) {
                            optionCWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView3.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);

                                }
                            }, 200);

                        } else  {
                        optionCText3.setTextColor(getResources().getColor(R.color.black));
                        optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCTitle3.setTextColor(getResources().getColor(R.color.black));
                        optionCTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout3.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionDWebView3.setBackgroundColor(Color.TRANSPARENT);
                        if (hasMathJax) {
                            optionDWebView3.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView3.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                                }
                            }, 200);

                        } else  {
                        optionDText3.setTextColor(getResources().getColor(R.color.black));
                        optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDTitle3.setTextColor(getResources().getColor(R.color.black));
                        optionDTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    default:
                        break;
                }


            }


            // The listeners below capture paperObject, so each action uses the "id" of the
            // question being shown. They are replaced every time this method runs.
            askDoubtButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onAskDoubtClicked(paperObject.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });



            reportButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onReportClicked(paperObject.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            iv_bookmark3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other two listeners, a missing or null "id" here throws inside
                    // the click handler, because there is no try/catch.
                    onBookmarkClicked(paperObject.get("id").getAsString(), iv_bookmark3);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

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
                    if (testType == MOCK_TEST) {
                        btnReview.setVisibility(View.VISIBLE);
                    } else {
                        btnReview.setVisibility(View.GONE);
                    }

                    // Stores the running question's time first, so the last answer counts. From
                    // here on, updateQuestionTimerToDatabase ignores every call, so late ticks
                    // cannot change stored times.
                    updateQuestionTimer();
                    dpsFinished = true;

                   // Only type 3 shows accuracy, persists the DPS and flags it finished (status 1)
                   // in the local table.
                   if (testType == DPS_TEST) {
                       llAccuracy.setVisibility(View.VISIBLE);
                       updateDPSToDatabase();
                       dbHelper.updateDPSFinishedStatus(String.valueOf(prefs.getID()), dpsId, 1);
                   }

                    btnClose.setOnClickListener(view -> exitAfterMarks(dialog, view));

                    btnReview.setOnClickListener(view -> retakeTest(dialog, view));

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
            if (testType == ON_DEMAND_TEST) {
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
                            if (testType == ON_DEMAND_TEST) {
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
        if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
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

    void showExplanationNew(JsonObject question, LinearLayout explanation, ImageView explanationImage,
                            TextView videoText, RelativeLayout audioBar, ImageView audioImageView, int index,
                            LinearLayout optionALayout, LinearLayout optionBLayout,
                            LinearLayout optionCLayout, LinearLayout optionDLayout,
                            TextView answerText, TextView explanatinoWeb,
                            TextView optionATitle, TextView optionAText,
                            TextView optionBTitle, TextView optionBText,
                            TextView optionCTitle, TextView optionCText,
                            TextView optionDTitle, TextView optionDText)
    {
        try {
            explanation.setVisibility(View.VISIBLE);
            // The count rises on every call, even when a later step throws, so calling this twice
            // for one question counts it twice.
            answeredCount++;

            // Every option is first reset to normal color and light font. Only the correct option,
            // and the wrong pick if there is one, is then set to white and bold, so marks from an
            // earlier question do not remain.
            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionAText.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBText.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCText.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDText.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            // A missing "answer" key throws a NullPointerException, and the catch below stops the
            // rest of the method. The explanation is already visible and answeredCount already
            // raised by then. Any value other than "a" to "d" matches no case and highlights
            // nothing.
            switch (question.get("answer").getAsString()) {
                case "a":
                    optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionATitle.setTextColor(getResources().getColor(R.color.white));
                    optionAText.setTextColor(getResources().getColor(R.color.white));

                    optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                    optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "b":
                    optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionBTitle.setTextColor(getResources().getColor(R.color.white));
                    optionBText.setTextColor(getResources().getColor(R.color.white));

                    optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "c":
                    optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionCTitle.setTextColor(getResources().getColor(R.color.white));
                    optionCText.setTextColor(getResources().getColor(R.color.white));

                    optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "d":
                    optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionDTitle.setTextColor(getResources().getColor(R.color.white));
                    optionDText.setTextColor(getResources().getColor(R.color.white));

                    optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
            }


            // The comparison ignores case, but the switches above and below match only lowercase
            // "a" to "d". An uppercase key still sets the text here but colors no option.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                answerText.setText("CORRECT");
                // The DPS sound setting controls the sound effects here and, further down, the
                // vibration too.
                if(prefs.getDPSSound())
                    audioPlayer3.start();
            } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                answerText.setText("UNMARKED");
            } else {
                answerText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                if(prefs.getDPSSound())
                    audioPlayer2.start();
                // The service is looked up only on a wrong answer, because only that path
                // vibrates.
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                switch (question.get("user_answer").getAsString()) {
                    case "a":
                        optionALayout.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionATitle.setTextColor(getResources().getColor(R.color.white));
                        optionAText.setTextColor(getResources().getColor(R.color.white));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionBTitle.setTextColor(getResources().getColor(R.color.white));
                        optionBText.setTextColor(getResources().getColor(R.color.white));

                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionCTitle.setTextColor(getResources().getColor(R.color.white));
                        optionCText.setTextColor(getResources().getColor(R.color.white));

                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionDTitle.setTextColor(getResources().getColor(R.color.white));
                        optionDText.setTextColor(getResources().getColor(R.color.white));

                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
            }

            // "explanation_media" holds a path relative to the bucket base URL. A JSON null hides
            // the image view so a picture from an earlier question is not left on screen. A
            // missing key throws and ends the method.
            if(!question.get("explanation_media").isJsonNull()) {
                explanationImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString()).into(explanationImage);
            } else
                explanationImage.setVisibility(View.GONE);

            if(!question.get("explanation_video").isJsonNull()) {
                String video = question.get("explanation_video").getAsString();
                videoText.setVisibility(View.VISIBLE);
                // The video value is copied into an effectively final local, so the click handler
                // keeps this question's video even after the views are reused.
                videoText.setOnClickListener(v -> openExplanationVideoNew(video, v));
            } else {
                videoText.setVisibility(View.GONE);
            }

            if(!question.get("explanation_audio").isJsonNull()) {
                String audio = question.get("explanation_audio").getAsString();
                audioBar.setVisibility(View.VISIBLE);
                // The listener is set only when audio exists. On a null value the bar is hidden
                // but the old listener stays on the image view.
                audioImageView.setOnClickListener(v -> toggleExplanationAudioNew(audio, audioImageView, v));
            } else {
                audioBar.setVisibility(View.GONE);
            }



            // The explanation view is only ever hidden here, never made visible again, so a reused
            // view stays hidden once a question had no explanation.
            if(question.get("explanation").isJsonNull())
                explanatinoWeb.setVisibility(View.GONE);

            // For testType 10 the marks dialog is skipped. Every other type shows it after each
            // explanation.
            if(testType!=PRIORITY_MCQ)
                showDPSMarksDialog();

            // The question strip is refreshed last so its items show the new state of this
            // question.
            questionListAdapter.notifyDataSetChanged();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * WebView form of showExplanationNew. Option text is HTML inside WebViews, so "correct" and
     * "incorrect" are CSS classes set by script, while the layouts and titles are styled natively
     * as in the TextView form.
     */
    void showExplanation(JsonObject question, LinearLayout explanation, ImageView explanationImage,
                         TextView videoText, RelativeLayout audioBar, ImageView audioImageView, int index,
                         LinearLayout a, LinearLayout b,
                         LinearLayout c, LinearLayout d,
                         TextView answerText, WebView explanatinoWeb,
                         WebView option_a, TextView optionATitle,
                         WebView option_b, TextView optionBTitle,
                         WebView option_c, TextView optionCTitle,
                         WebView option_d, TextView optionDTitle)
    {
        try {
            explanation.setVisibility(View.VISIBLE);
            answeredCount++;

            // Each WebView holds only its own option element, so each call names its own id. The
            // "correct", "incorrect" and "answered" classes are cleared first because these views
            // can still carry marks from an earlier question.
            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"correct\");" /* javascriptCode */, null);
            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"correct\");" /* javascriptCode */, null);
            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"correct\");" /* javascriptCode */, null);
            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"correct\");" /* javascriptCode */, null);

            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"incorrect\");" /* javascriptCode */, null);
            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"incorrect\");" /* javascriptCode */, null);
            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"incorrect\");" /* javascriptCode */, null);
            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"incorrect\");" /* javascriptCode */, null);

            // Scripts are queued on each WebView in call order, so these removals run before the
            // class is added further down. Moving an add above them would wipe the new mark at
            // once.
            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"answered\");" /* javascriptCode */, null);
            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"answered\");" /* javascriptCode */, null);
            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"answered\");" /* javascriptCode */, null);
            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"answered\");" /* javascriptCode */, null);


            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

            switch (question.get("answer").getAsString()) {
                case "a":
                    // The literal 00000000 is an octal int equal to 0, a fully transparent color,
                    // so the WebView's own background stops hiding the green layout drawn behind
                    // it.
                    option_a.setBackgroundColor(00000000);
                    option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");" /* javascriptCode */, null);

                    a.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                    optionATitle.setTextColor(getResources().getColor(R.color.white));

                    optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "b":
                    option_b.setBackgroundColor(00000000);
                    option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");" /* javascriptCode */, null);

                    b.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                    optionBTitle.setTextColor(getResources().getColor(R.color.white));

                    optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "c":
                    option_c.setBackgroundColor(00000000);
                    option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");" /* javascriptCode */, null);

                    c.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                    optionCTitle.setTextColor(getResources().getColor(R.color.white));

                    optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "d":
                    option_d.setBackgroundColor(00000000);
                    option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");" /* javascriptCode */, null);

                    d.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                    optionDTitle.setTextColor(getResources().getColor(R.color.white));

                    optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
            }



            // Here the sound starts before the text is set, the reverse of showExplanationNew.
            // Neither form depends on that order.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                if(prefs.getDPSSound())
                    audioPlayer3.start();
                answerText.setText("CORRECT");
            } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                answerText.setText("UNMARKED");
            } else {
                answerText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                if(prefs.getDPSSound())
                    audioPlayer2.start();
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                // Only the wrong pick shakes and turns orange. The correct option was already made
                // green above, so both marks show together.
                switch (question.get("user_answer").getAsString()) {
                    case "a":
                        a.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        // Same transparent color as above, so the orange layout behind this
                        // WebView shows through.
                        option_a.setBackgroundColor(00000000);
                        option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");" /* javascriptCode */, null);
                        a.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                        optionATitle.setTextColor(getResources().getColor(R.color.white));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        b.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        option_b.setBackgroundColor(00000000);
                        option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");" /* javascriptCode */, null);
                        b.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                        optionBTitle.setTextColor(getResources().getColor(R.color.white));

                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        c.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        option_c.setBackgroundColor(00000000);
                        option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");" /* javascriptCode */, null);
                        c.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                        optionCTitle.setTextColor(getResources().getColor(R.color.white));

                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        d.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        option_d.setBackgroundColor(00000000);
                        option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");" /* javascriptCode */, null);
                        d.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                        optionDTitle.setTextColor(getResources().getColor(R.color.white));

                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
            }


            if(!question.get("explanation_media").isJsonNull()) {
                explanationImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString()).into(explanationImage);
            } else
                explanationImage.setVisibility(View.GONE);

            if(!question.get("explanation_video").isJsonNull()) {
                String video = question.get("explanation_video").getAsString();
                videoText.setVisibility(View.VISIBLE);
                // Unlike showExplanationNew, this opens the video through showExplanationVideo.
                videoText.setOnClickListener(v -> openExplanationVideo(video, v));
            } else {
                videoText.setVisibility(View.GONE);
            }

            if(!question.get("explanation_audio").isJsonNull()) {
                String audio = question.get("explanation_audio").getAsString();
                audioBar.setVisibility(View.VISIBLE);
                // Unlike showExplanationNew, this plays audio through toggleExplanationAudio.
                audioImageView.setOnClickListener(v -> toggleExplanationAudio(audio, audioImageView, v));
            } else {
                audioBar.setVisibility(View.GONE);
            }



            if(question.get("explanation").isJsonNull())
                explanatinoWeb.setVisibility(View.GONE);



            if(testType!=PRIORITY_MCQ)
                showDPSMarksDialog();

            questionListAdapter.notifyDataSetChanged();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * layoutType 1, 2 or 3 picks which TextView carries the video link. Any other value leaves
     * videoText4 null, and the first use below throws a NullPointerException that the catch only
     * logs.
     */
    void setupVideoExplanation(int index, int layoutType) {
        TextView videoText4 = null;

        try {
            if (layoutType==1)
                videoText4 = videoExplanationText1;

            if (layoutType==2)
                videoText4 = videoExplanationText2;

            if (layoutType==3)
                videoText4 = videoExplanationText3;

            // index must lie within questions. An index out of range throws and is only logged, so
            // no listener is set.
            JsonObject obj = questions.get(index).getAsJsonObject();
            if (!obj.get("explanation_video").isJsonNull()) {
                String video = obj.get("explanation_video").getAsString();
                videoText4.setOnClickListener(v -> openVideoExplanation(video, v));
            } else {
                // A view hidden here is never made visible again in this method. A later question
                // with a video sets a listener, but the view stays hidden.
                videoText4.setVisibility(View.GONE);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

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
                            case REVIEW_TEST:
                            case ON_DEMAND_REVIEW_TEST:
                            case MOCK_TEST_REVIEW:
                                // The neighbouring slots are filled only when the neighbour index
                                // passes these bounds checks. The middle slot always gets the
                                // current page.
                                if (current_page - 1 >= 0)
                                    setTestReviewPaper(current_page - 1);
                                if (current_page + 1 <= questions.size())
                                    setTestReviewPaper3(current_page + 1);
                                setTestReviewPaper2(current_page);
                                break;
                            case TEST:
                            case ON_DEMAND_TEST:
                            case MOCK_TEST:
                                setQuestionPaper2(current_page);
                                if (current_page - 1 >= 0)
                                    setQuestionPaper(current_page - 1);
                                if (current_page + 1 <= questions.size())
                                    setQuestionPaper3(current_page + 1);
                                break;
                            case DPS_TEST:
                            case PRIORITY_MCQ:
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
                            case DPS_TEST:
                            case PRIORITY_MCQ:
                            case REVIEW_TEST:
                            case ON_DEMAND_REVIEW_TEST:
                            case MOCK_TEST:
                            case MOCK_TEST_REVIEW:
                                bookmarkLabel.setVisibility(View.GONE);
                                break;
                            case TEST:
                            case ON_DEMAND_TEST:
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
            if (testType != TEST && testType != ON_DEMAND_TEST) {
                // In this branch, progress is written and every pending handler callback and
                // message is removed before finishing. This keeps a queued timer update from
                // running after the screen closes.
                if (testType == DPS_TEST && !dpsFinished && prefs.getIsDPSContinueON()) {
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
                    playStartTime.setText("00:00:00");
                } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar2.setProgress(0);
                    playStartTime2.setText("00:00:00");
                } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar3.setProgress(0);
                    playStartTime3.setText("00:00:00");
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

    // =====================================
    // Override Functions
    // =====================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any failure during setup is only printed. The activity may then stay on screen with some
        // views or listeners left unset.
        try {
            setContentView(R.layout.activity_dps_test);
            this.dbHelper = new DBHelper(DpsTestActivity.this);
            prefs = new BMPrefs(DpsTestActivity.this);
            db = new Database(this);

            try {
                if (prefs.getSettings() != null) {
                    JSONObject settingsObject = new JSONObject(prefs.getSettings());
                    if (!settingsObject.isNull("data")) {
                        JSONObject data = settingsObject.getJSONObject("data");
                        // With no features entry for the base batch code the block is skipped,
                        // showAskDoubt keeps its default and the report issues still load.
                        if (!data.isNull("features") && data.getJSONObject("features").optJSONObject(prefs.getBaseBatchCode()) != null) {
                            JSONObject featuresObject = data.getJSONObject("features");
                            JSONObject askDoubtsInfo = featuresObject.optJSONObject(prefs.getBaseBatchCode()).optJSONObject("ask_doubts");
                            // show_menu defaults to true, so the menu shows whenever an ask_doubts
                            // object exists and does not turn it off.
                            if (askDoubtsInfo != null && askDoubtsInfo.optBoolean("show_menu", true)) {
                                showAskDoubt = true;
                            }
                        }
                        if (!data.isNull("question_report_issues")) {
                            // question_report_issues is read as a string and parsed again as a
                            // JSON array. Each entry becomes an unselected ReportModel.
                            JSONArray report_list = new JSONArray(data.getString("question_report_issues"));
                            for (int i = 0; i < report_list.length(); i++) {
                                question_report_list.add(new ReportModel(report_list.get(i).toString(), false));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // USER INTERFACE INITIALIZATION
            this.backButtonIcon = findViewById(R.id.iv_back);
            shakeAnimation = AnimationUtils.loadAnimation(DpsTestActivity.this, R.anim.shake);
            // Both sound players are created once here. They are played on a wrong and on a
            // correct answer.
            audioPlayer2 = MediaPlayer.create(DpsTestActivity.this, R.raw.wrong_dps);
            audioPlayer3 = MediaPlayer.create(DpsTestActivity.this, R.raw.correct_ans);

            this.scrollView = findViewById(R.id.scrollView);

            this.nextButtonLayout = findViewById(R.id.ll_next);
            this.previousButtonLayout = findViewById(R.id.ll_previous);
            this.card2HeaderLayout = findViewById(R.id.rl_english);
            this.card1TimerLayout = findViewById(R.id.rl_hindi);
            this.card2ButtonLayout = findViewById(R.id.rl_optiona);
            this.card2WrapLayout = findViewById(R.id.rl_optionb);
            this.card2ContentLayout = findViewById(R.id.rl_optionc);
            this.card1SubLayout = findViewById(R.id.rl_optiond);
            this.card1NavLayout = findViewById(R.id.rl_explanation);

            this.questionEnglishProgress = findViewById(R.id.pb_english);
            this.questionHindiProgress = findViewById(R.id.pb_hindi);
            this.optionAProgress = findViewById(R.id.pb_optiona);
            this.optionBProgress = findViewById(R.id.pb_optionb);
            this.optionCProgress = findViewById(R.id.pb_optionc);
            this.optionDProgress = findViewById(R.id.pb_optiond);
            this.explanationProgress = findViewById(R.id.pb_explanation);
            this.englishContainer2 = findViewById(R.id.rl_english2);
            this.hindiContainer2 = findViewById(R.id.rl_hindi2);
            this.imageLayout = findViewById(R.id.rl_optiona2);
            this.doubtLayout = findViewById(R.id.rl_optionb2);
            this.card2Header = findViewById(R.id.rl_optionc2);
            this.card3Header = findViewById(R.id.rl_optiond2);
            this.card3Layout = findViewById(R.id.rl_explanation2);

            this.questionEnglishProgress2 = findViewById(R.id.pb_english2);
            this.questionHindiProgress2 = findViewById(R.id.pb_hindi2);
            this.optionAProgress2 = findViewById(R.id.pb_optiona2);
            this.optionBProgress2 = findViewById(R.id.pb_optionb2);
            this.optionCProgress2 = findViewById(R.id.pb_optionc2);
            this.optionDProgress2 = findViewById(R.id.pb_optiond2);
            this.explanationProgress2 = findViewById(R.id.pb_explanation2);
            this.card1Layout = findViewById(R.id.rl_english3);
            this.card1OptionLayout = findViewById(R.id.rl_hindi3);
            this.card3OptionLayout = findViewById(R.id.rl_optiona3);
            this.card1HeaderLayout = findViewById(R.id.rl_optionb3);
            this.card2ExplainLayout = findViewById(R.id.rl_optionc3);
            this.explanationProgressBar = findViewById(R.id.rl_optiond3);
            this.explanationContainer3 = findViewById(R.id.rl_explanation3);

            this.englishLoadingBar = findViewById(R.id.pb_english3);
            this.hindiLoadingBar = findViewById(R.id.pb_hindi3);
            this.loadProgressOptionA = findViewById(R.id.pb_optiona3);
            this.loadProgressOptionB = findViewById(R.id.pb_optionb3);
            this.loadProgressOptionC = findViewById(R.id.pb_optionc3);
            this.loadProgressOptionD = findViewById(R.id.pb_optiond3);
            this.explanationLoadingBar = findViewById(R.id.pb_explanation3);

            this.videoExplanationText1 = findViewById(R.id.video_explanation);
            this.videoExplanationText2 = findViewById(R.id.video_explanation2);
            this.videoExplanationText3 = findViewById(R.id.video_explanation3);

            this.audioBar1 = findViewById(R.id.ll_audio);
            this.iv_play_pause = findViewById(R.id.iv_play_pause);
            this.play_audio_progressbar = findViewById(R.id.play_audio_progressbar);
            this.playStartTime = findViewById(R.id.tv_start_time);
            this.playEndTime = findViewById(R.id.tv_end_time);
            this.audioBar2 = findViewById(R.id.ll_audio2);
            this.iv_play_pause2 = findViewById(R.id.iv_play_pause2);
            this.play_audio_progressbar2 = findViewById(R.id.play_audio_progressbar2);
            this.playStartTime2 = findViewById(R.id.tv_start_time2);
            this.playEndTime2 = findViewById(R.id.tv_end_time2);
            this.audioBar3 = findViewById(R.id.ll_audio3);
            this.iv_play_pause3 = findViewById(R.id.iv_play_pause3);
            this.play_audio_progressbar3 = findViewById(R.id.play_audio_progressbar3);
            this.playStartTime3 = findViewById(R.id.tv_start_time3);
            this.playEndTime3 = findViewById(R.id.tv_end_time3);

            this.questionDifficultyText = findViewById(R.id.txt_difficulty);
            this.questionTypeText = findViewById(R.id.txt_type);
            this.difficultyTypeBar = findViewById(R.id.ll_difficultyandtype);

            this.difficultyText2 = findViewById(R.id.txt_difficulty2);
            this.typeText2 = findViewById(R.id.txt_type2);
            this.difficultyTypeBar2 = findViewById(R.id.ll_difficultyandtype2);

            this.difficultyText3 = findViewById(R.id.txt_difficulty3);
            this.typeText3 = findViewById(R.id.txt_type3);
            this.difficultyTypeBar3 = findViewById(R.id.ll_difficultyandtype3);

            // The three bindViews calls run after every field they may read has been assigned.
            bindViews1();
            bindViews2();
            bindViews3();

            switchDPSSound = findViewById(R.id.switchDPSSound);
            // The listener is attached before setChecked restores the saved value. Restoring the
            // value then fires the listener, which writes the same value back to prefs.
            switchDPSSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        prefs.setDPSSound(isChecked);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            switchDPSSound.setChecked(prefs.getDPSSound());

            this.titleText = this.testTitleText = findViewById(R.id.tv_title);
            this.timerText = findViewById(R.id.txt_timer);
            this.answerLaterButton = findViewById(R.id.btn_ans_later);
            this.nextButton = findViewById(R.id.btn_next);
            this.previousButton = findViewById(R.id.btn_prev);
            questionListImageVw = findViewById(R.id.img_question_list_menu);
            questionPager = findViewById(R.id.rv_que_number);

            this.backEffectIcon = findViewById(R.id.iv_left_arrow);
            this.forwardEffectIcon = findViewById(R.id.iv_right_arrow);

            // Without extras, no paper is loaded and testType keeps its default of 0.
            if (getIntent().getExtras() != null){
                testType = getIntent().getIntExtra("t_type",0);
                // The id defaults to the string "0" when missing.
                dpsId = getIntent().getExtras().getString("id", "0");
                if (getIntent().getExtras().containsKey("subject")){
                    subject_name = getIntent().getExtras().getString("subject", "");
                }
                if (getIntent().getExtras().containsKey("test_type")){
                    test_type = getIntent().getExtras().getString("test_type");
                }
                if (getIntent().getExtras().containsKey("test_id")){
                    download_test_id = getIntent().getExtras().getString("test_id");
                }
                if (getIntent().getExtras().containsKey("que_no")){
                    last_opened_que_no = getIntent().getExtras().getInt("que_no");
                    // A que_no of -1 is treated as "no last question" and resumes at the first
                    // question.
                    if (last_opened_que_no == -1){
                        last_opened_que_no = 0;
                    }
                }
                // The sound switch appears only for test types 10 and 3.
                if (testType == PRIORITY_MCQ || testType == DPS_TEST){
                    switchDPSSound.setVisibility(View.VISIBLE);
                } else {
                    switchDPSSound.setVisibility(View.GONE);
                }

                // The test type picks the loader. Types 3 and 8 only fetch bookmarks. Type 1 also
                // marks the window FLAG_SECURE, which blocks screenshots and recording of the
                // paper. Types 2 and 5 fetch bookmarks and the single paper. Type 9 uses the
                // question list saved in prefs. Type 4 fetches an on-demand paper by its pattern
                // extra.
                if (testType == PRIORITY_MCQ){
                    getPriorityMcqPaper();
                    difficultyTypeBar.setVisibility(View.GONE);
                } else if (testType == DPS_TEST || testType == MOCK_TEST) {
                    callGetDPSBookmarkQuestionsMethod();
                    difficultyTypeBar.setVisibility(View.GONE);
                } else if (testType == TEST){
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    getQuestionPaper(dpsId);
                    difficultyTypeBar.setVisibility(View.GONE);
                } else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST) {
                    callGetDPSBookmarkQuestionsMethod();
                    getSinglePaper(dpsId, test_type);
                } else if (testType == MOCK_TEST_REVIEW) {
                    try {
                        String title = getIntent().getExtras().getString("title","");
                        testTitleText.setText(title);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    JsonParser parser = new JsonParser();
                    // For type 9 the questions come from prefs rather than the network. Malformed
                    // JSON there throws and aborts the rest of onCreate through the outer catch.
                    questions = parser.parse(prefs.getQuestionsList()).getAsJsonArray();
                    callGetDPSBookmarkQuestionsMethod();
                } else if (testType == ON_DEMAND_TEST) {
                    getOnDemandTestPaper(dpsId, getIntent().getExtras().getString("pattern"));
                    difficultyTypeBar.setVisibility(View.GONE);
                }
            }

            // EVENT LISTENERS
            if (this.current_page == 0) {
                this.previousButtonLayout.setVisibility(View.INVISIBLE);
            } else {
                this.previousButtonLayout.setVisibility(View.VISIBLE);
            }


            questionListImageVw.setOnClickListener(this::openQuestionList);
            previousButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        handlePreviousButtonClick();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            nextButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        handleNextButtonClick();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            this.answerLaterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (testType != DPS_TEST){
                            // The "marklater" flag is written into testData's question array at
                            // current_page. This assumes the card indexes in testData and in
                            // questions line up. Test type 3 never marks questions, so the whole
                            // handler does nothing for it.
                            testData.get("questions").getAsJsonArray().get(current_page).getAsJsonObject().addProperty("marklater", "1");
                            // Only test types 1 and 4 save progress on each mark-later. The other
                            // types keep the flag only in memory.
                            if (testType == TEST || testType == ON_DEMAND_TEST) {
                                saveTest(current_page);
                            }
                            // On the last question, mark-later does not advance. It opens the
                            // question list for the whole paper instead, and the result comes back
                            // under REQUEST_CODE.
                            if (current_page == questions.size()-1){
                                Intent intent = new Intent(DpsTestActivity.this, QuestionListActivityNewPattern.class);
                                intent.putExtra("TestPaper", questions.toString());
                                if (!download_test_id.equalsIgnoreCase("")) {
                                    intent.putExtra("download_test_id", download_test_id);
                                }
                                if (testType == TEST || testType == ON_DEMAND_TEST){
                                    // Type 1 sends its id under "student_test_id" and type 4 under
                                    // "ondemand_test_id". Both are passed under the same extra
                                    // name, so the list screen does not need to know which kind of
                                    // test it is.
                                    intent.putExtra("student_test_id", testData.get(testType == TEST ? "student_test_id" : "ondemand_test_id").getAsString());
                                }
                                if (testType == MOCK_TEST){
                                    intent.putExtra("title", testTitleText.getText().toString());
                                }
                                startActivityForResult(intent, REQUEST_CODE);
                            } else {
                                current_page = current_page + 1;

                                // Three question cards rotate as a ring: the visible card gives
                                // way to the next one (1 to 2, 2 to 3, 3 to 1). While the user
                                // reads one card, the card after it is filled ahead of time. Each
                                // branch must show exactly one card and its matching answer panel.
                                // If two are left visible, the branch picked on the next press
                                // depends only on which card is tested first.
                                if (audioContainer1.getVisibility() == View.VISIBLE) {
                                    audioContainer1.setVisibility(View.GONE);
                                    audioContainer2.setVisibility(View.VISIBLE);
                                    audioContainer3.setVisibility(View.GONE);
                                    answerPanel1.setVisibility(View.GONE);
                                    answerPanel2.setVisibility(View.VISIBLE);
                                    answerPanel3.setVisibility(View.GONE);

                                    // Preload the question after the one now shown
                                    if (current_page + 1 <= questions.size()) {
                                        if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                                            setDPSPaper3(current_page + 1);
                                        } else if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                                            setQuestionPaper3(current_page + 1);
                                        } else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                                            setTestReviewPaper3(current_page + 1);
                                        }
                                    }

                                } else if (audioContainer2.getVisibility() == View.VISIBLE){
                                    audioContainer1.setVisibility(View.GONE);
                                    audioContainer2.setVisibility(View.GONE);
                                    audioContainer3.setVisibility(View.VISIBLE);
                                    answerPanel1.setVisibility(View.GONE);
                                    answerPanel2.setVisibility(View.GONE);
                                    answerPanel3.setVisibility(View.VISIBLE);

                                    // Preload the question after the one now shown
                                    if (current_page + 1 <= questions.size()) {
                                        if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                                            setDPSPaper(current_page + 1);
                                        } else if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                                            setQuestionPaper(current_page + 1);
                                        } else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                                            setTestReviewPaper(current_page + 1);
                                        }
                                    }

                                } else if (audioContainer3.getVisibility() == View.VISIBLE){
                                    audioContainer1.setVisibility(View.VISIBLE);
                                    audioContainer2.setVisibility(View.GONE);
                                    audioContainer3.setVisibility(View.GONE);
                                    answerPanel1.setVisibility(View.VISIBLE);
                                    answerPanel2.setVisibility(View.GONE);
                                    answerPanel3.setVisibility(View.GONE);

                                    // Preload the question after the one now shown
                                    if (current_page + 1 <= questions.size()) {
                                        if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
                                            setDPSPaper2(current_page + 1);
                                        } else if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                                            setQuestionPaper2(current_page + 1);
                                        } else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                                            setTestReviewPaper2(current_page + 1);
                                        }
                                    }

                                }
                                // Button state is refreshed after current_page changes, so
                                // checkForButtons sees the new page.
                                checkForButtons(current_page);

                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            this.backButtonIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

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
            if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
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
            if (testType == DPS_TEST || testType == PRIORITY_MCQ) {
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
            } else if (testType == TEST || testType == ON_DEMAND_TEST || testType == MOCK_TEST) {
                setQuestionPaper2(current_page);
                if (current_page - 1 >= 0) {
                    setQuestionPaper(current_page - 1);
                }

                if (current_page + 1 <= questions.size()) {
                    setQuestionPaper3(current_page + 1);
                }
            } else if (testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST_REVIEW) {
                if (current_page - 1 >= 0) {
                    setTestReviewPaper(current_page - 1);
                }

                if (current_page + 1 <= questions.size()) {
                    setTestReviewPaper3(current_page + 1);
                }
                setTestReviewPaper2(current_page);
            }
            // Only types 1 and 4 save progress on each question change.
            if (testType == TEST || testType == ON_DEMAND_TEST) {
                saveTest(current_page);
            }

            if (testType == DPS_TEST || testType == PRIORITY_MCQ || testType == REVIEW_TEST || testType == ON_DEMAND_REVIEW_TEST || testType == MOCK_TEST || testType == MOCK_TEST_REVIEW) {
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
            submitButton.setOnClickListener(view -> submitReport(adapter, s, dialog, view));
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
     * Writes the questions of testData over the stored row for the current test paper id, then
     * remembers the position so the test can reopen on the same question.
     */
    public void saveTest(int position) {
        try {
            String id = prefs.getPrefsTestPaper() + "";
            db.updateTestData(testData.get("questions").toString(), id);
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
                questionTimer2.setTextColor(getResources().getColor(online.sytevik.android.R.color.red));
            } else {
                questionTimer2.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            }

            String timer = "Time - " + String.format("%02d:%02d", minute, second);
            questionTimer2.setText(timer);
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
                questionTimer3.setTextColor(getResources().getColor(online.sytevik.android.R.color.red));
            } else {
                questionTimer3.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            }
            String timer = "Time - " + String.format("%02d:%02d", minute, second);
            questionTimer3.setText(timer);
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
            if (testType == DPS_TEST) {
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
