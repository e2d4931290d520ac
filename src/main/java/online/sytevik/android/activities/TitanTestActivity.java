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
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.models.ReportModel;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.receiver.AlarmReceiver;

/**
 * Activity for a test screen built from three parallel panes of question, option and explanation
 * views, with field names grouped by suffix: none, 2 and 3. It is also the callback target for the
 * test paper and report list adapters.
 */
public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener , ReportListAdapter.ReportsListener
{
    BMPrefs prefs;
    private Database db;
    /**
     * MathJax configuration that each pane's WebView script can apply. It renders math at 80
     * percent scale and turns on automatic line breaking, so long formulas wrap to the narrow
     * option and question views instead of overflowing sideways.
     */
    public String config = "MathJax.Hub.Config({ \"HTML-CSS\": {scale:80,linebreaks: {automatic: true}} });";
    String answer;
    ImageView questionImage,explanationImage,questionMediaImage,secondExplanationImage,questionImage3,explanationImage3,leftArrow,nextArrow,hintImage;
    TextView askDoubt, report, questionNumberText2, questionEnglishText2, questionHindiText2;
    TextView optionATitle,optionBTitle,optionCTitle,optionDTitle;
    TextView optionAText,optionBText,optionCText,optionDTextView,explanationText,optionValue;
    LinearLayout answerContainer,optionALayout,optionBLayout,optionCLayout,optionDLayout;
    WebView questionEnglishWebView,questionHindiWebView2,optionAWebView,optionBWebView,optionCWebView,optionDWebView,explanationWebView;

    TextView questionNumberText,questionEnglishLabel,questionHindiLabel,explanationLabel,explanationTitle;
    TextView optionALetter,optionBLetter,optionCLetter,optionDLetter;
    TextView optionAText3,optionBText3,optionCText3,optionDText2,secondOptionValue;
    LinearLayout paneTwoLayout,footerLayout,optionABox,optionBBox,optionCBox,optionDBox;
    WebView questionEnglishView,questionHindiView,optionAView,optionBView,optionCView,optionDView,explanationView,explanationText2;

    TextView questionNumberText3,questionEnglishText3,questionHindiText3,askDoubt3,report3;
    TextView optionATitle3,optionBTitle3,optionCTitle3,optionDTitle3;
    TextView optionATextView3,optionBTextView3,optionCTextView3,optionDTextView3,explanationTextView3,optionValue3;
    LinearLayout card3,answerContainer3,optionALayout3,optionBLayout3,optionCLayout3,optionDLayout3;
    WebView questionEnglishWebView3,questionHindiWebView3,optionAWebView3,optionBWebView3,optionCWebView3,optionDWebView3,explanationWebView3;

    TextView headerText,hintText,actionLabel,actionLabel2,nextButton,openButton,scoreText,statusText;
    ProgressBar questionEnglishProgress,questionHindiProgress,optionAProgress,optionBProgress,optionCProgress,optionDProgress,explanationProgress;
    ProgressBar questionEnglishProgress2,questionHindiProgress2,optionAProgress2,optionBProgress2,optionCProgress2,optionDProgress2,explanationProgress2;
    ProgressBar questionEnglishProgress3,questionHindiProgress3,optionAProgress3,optionBProgress3,optionCProgress3,optionDProgress3,explanationProgress3;
    RelativeLayout latexQuestionEnglishLayout,latexQuestionHindiLayout,latexOptionALayout,latexOptionBLayout,latexOptionCLayout,latexOptionDLayout,latexExplanationLayout;
    RelativeLayout latexQuestionEnglishLayout2,latexQuestionHindiLayout2,latexOptionALayout2,latexOptionBLayout2,latexOptionCLayout2,latexOptionDLayout2,latexExplanationLayout2;
    RelativeLayout latexQuestionEnglishLayout3,latexQuestionHindiLayout3,latexOptionALayout3,latexOptionBLayout3,latexOptionCLayout3,latexOptionDLayout3,latexExplanationLayout3;
    NestedScrollView nestedScrollView;
    TextInputEditText reportInput;
    JsonObject testJson;
    /**
     * Each element is a JsonObject for one question. setQuestionPaper writes the user's choice
     * back into these same objects, so the array also holds the answers given so far.
     */
    JsonArray questions;
    private CountDown countDown;
    /**
     * This Handler binds to the Looper of the thread that constructs the activity, which is the
     * main thread. Work posted to it can therefore touch the views bound below.
     */
    Handler handler = new Handler();
    private boolean isActivityVisible = false;
    private boolean testTimeUp = false;
    int counter = 0;

    /**
     * Index into questions for the page shown. The bookmark check in setQuestionPaper reads this
     * field rather than its argument.
     */
    private int current_page = 0;
    private final String topic_name = "";
    private String topic_ids = "";
    private String student_ids = "";
    private int open_test = 0;
    private boolean fromJoinTest = false;
    /**
     * When true, setQuestionPaper shows the bookmark controls and attaches no option click or
     * touch listeners.
     */
    private boolean fromReview = false;

    private ReportModel reportModel;
    /**
     * Final and created up front, so the list is never null even before any report is added.
     */
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();

    /**
     * Question ids from the server's bookmark list, used to set each question's "bookmarked" flag.
     */
    ArrayList<Integer> answerIndexes = new ArrayList<>();
    public static final int TITAN_TEST = 6;
    public static final int TITAN_TEST_REVIEW = 7;

    private PendingIntent pendingIntent;
    // Third question card views
    TextView questionNumber;
    TextView questionEnglishText, questionHindiText;
    TextView askDoubtButton;
    TextView reportButton;
    TextView optionALabel, optionBLabel, optionCLabel, optionDLabel;
    ImageView explanationImage2;
    LinearLayout optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2;
    LinearLayout answerContainer2;
    WebView questionEnglishWebView2, questionHindiWebView;
    WebView optionAWebView2, optionBWebView2, optionCWebView2, optionDWebView2;
    TextView optionAText2, optionBText2, optionCText2, optionDText;
    TextView explanationText3;
    TextView optionValueText;
    TextInputEditText doubtInputField;
    RelativeLayout answerLayout;
    TextView bookmarkButton;
    ImageView questionImage2;
    RelativeLayout latexLayout1, latexLayout2, latexLayout3, latexLayout5, latexLayout6, contentLayout;
    NestedScrollView scrollView;
    ProgressBar englishProgressBar, hindiProgressBar;
    TextView titleText;
    ProgressBar progressEnglish2, progressHindi2;
    TextView optionEText;
    ProgressBar progressBar;
    WebView webView;
    TextView resultText;
    RelativeLayout latexRowOne, latexRowTwo, latexRowThree, latexRowFour, latexRowFive, latexRowSix, explanationRow, explanationWrapper;
    TextView explanationVideoButton;
    TextView summaryText;
    WebView contentWebView;
    ProgressBar loadingProgress;
    TextView reviewLabel;
    ProgressBar contentProgress;
    TextView spareTextViewLowerD;
    TextView timerText;
    TextView answerLaterButton;
    TextView prevButton;
    TextView infoText;
    // The three question panes shown in turn while paging
    LinearLayout paneOneLayout;
    LinearLayout paneThreeLayout;
    ImageView questionListButton;
    // Views of the first set
    RelativeLayout englishLayout;
    RelativeLayout hindiLayout;
    RelativeLayout explanationLayout;
    ProgressBar englishProgress;
    ProgressBar hindiProgress;
    TextView videoExplanation;
    // Views of the second set
    RelativeLayout englishLayout2;
    RelativeLayout hindiLayout2;
    RelativeLayout explanationLayout2;
    ProgressBar englishProgress2;
    ProgressBar hindiProgress2;
    TextView videoExplanation2;
    // Views of the third set
    RelativeLayout englishLayout3;
    RelativeLayout hindiLayout3;
    RelativeLayout explanationLayout3;
    ProgressBar englishProgress3;
    ProgressBar hindiProgress3;
    TextView videoExplanation3;
    /**
     * The test id: from the Intent when joining or reviewing, then the one the loaded paper names.
     */
    String testId = "";
    String reportDescription;


    /**
     * Binds the first pane's views and configures its seven WebViews. Every step sits inside one
     * try block. If a lookup returns null because the current layout lacks that id, the first call
     * on it throws. That exception is only logged, every later step is skipped, and the fields
     * bound after that point stay null.
     */
    private void bindViews1() {

        try {
            questionNumberText2 = findViewById(R.id.txt_question_no);
            questionEnglishText2 = findViewById(R.id.txt_question_english_text);
            questionHindiText2 = findViewById(R.id.txt_question_hindi_text);
            questionImage2 = findViewById(R.id.img_question);
            askDoubt = findViewById(R.id.tv_ask_a_doubt);
            report = findViewById(R.id.tv_report);
            // The cast is redundant with the generic findViewById, but it throws
            // ClassCastException if ll_card is not a LinearLayout.
            paneOneLayout = (LinearLayout) findViewById(R.id.ll_card);
            optionATitle = findViewById(R.id.tv_option_a_title);
            optionBTitle = findViewById(R.id.tv_option_b_title);
            optionCTitle = findViewById(R.id.tv_option_c_title);
            optionDTitle = findViewById(R.id.tv_option_d_title);
            explanationImage = findViewById(R.id.img_explanation);
            optionALayout = findViewById(R.id.lnl_optiona);
            optionBLayout = findViewById(R.id.lnl_optionb);
            optionCLayout = findViewById(R.id.lnl_optionc);
            optionDLayout = findViewById(R.id.lnl_optiond);
            answerContainer = findViewById(R.id.lnl_answer);

            questionEnglishWebView = findViewById(R.id.txt_question_english);
            questionHindiWebView2 = findViewById(R.id.txt_question_hindi);
            optionAWebView = findViewById(R.id.txt_optiona);
            optionBWebView = findViewById(R.id.txt_optionb);
            optionCWebView= findViewById(R.id.txt_optionc);
            optionDWebView = findViewById(R.id.txt_optiond);
            explanationWebView = findViewById(R.id.txt_explanation);

            // A transparent WebView background lets the card's own colour show behind the rendered
            // math, instead of a white page box.
            questionEnglishWebView.setBackgroundColor(Color.TRANSPARENT);
            questionHindiWebView2.setBackgroundColor(Color.TRANSPARENT);
            optionAWebView.setBackgroundColor(Color.TRANSPARENT);
            optionBWebView.setBackgroundColor(Color.TRANSPARENT);
            optionCWebView.setBackgroundColor(Color.TRANSPARENT);
            optionDWebView.setBackgroundColor(Color.TRANSPARENT);
            explanationWebView.setBackgroundColor(Color.TRANSPARENT);

            // JavaScript has to be on for MathJax to typeset anything. Without it the WebView
            // shows the raw markup.
            questionEnglishWebView.getSettings().setJavaScriptEnabled(true);
            // DOM storage is turned on for page scripts that rely on localStorage or
            // sessionStorage.
            questionEnglishWebView.getSettings().setDomStorageEnabled(true);
            // Turning off both file-URL access flags keeps scripts in a page loaded from a file
            // URL from reading other local files or other origins. They still run inside their own
            // page.
            questionEnglishWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // This exposes a new WebViewAppInterface object to page scripts under the global name
            // "android". Each WebView gets its own instance, so the instances share no fields.
            // Only methods the interface marks with @JavascriptInterface are callable from script.
            questionEnglishWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            // A plain WebChromeClient is attached because, without any chrome client, the WebView
            // gives no handling for JavaScript dialogs, console messages or progress callbacks.
            questionEnglishWebView.setWebChromeClient(new WebChromeClient());


            // This repeats the same script setup as the English question view. Every WebView in
            // this pane has to be configured identically, or its content renders differently.
            questionHindiWebView2.getSettings().setJavaScriptEnabled(true);
            questionHindiWebView2.getSettings().setDomStorageEnabled(true);
            questionHindiWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWebView2.setWebChromeClient(new WebChromeClient());


            optionAWebView.getSettings().setJavaScriptEnabled(true);
            optionAWebView.getSettings().setDomStorageEnabled(true);
            optionAWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            optionAWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWebView.setWebChromeClient(new WebChromeClient());


            optionBWebView.getSettings().setJavaScriptEnabled(true);
            optionBWebView.getSettings().setDomStorageEnabled(true);
            optionBWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            optionBWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWebView.setWebChromeClient(new WebChromeClient());


            optionCWebView.getSettings().setJavaScriptEnabled(true);
            optionCWebView.getSettings().setDomStorageEnabled(true);
            optionCWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            optionCWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWebView.setWebChromeClient(new WebChromeClient());


            optionDWebView.getSettings().setJavaScriptEnabled(true);
            optionDWebView.getSettings().setDomStorageEnabled(true);
            optionDWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            optionDWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWebView.setWebChromeClient(new WebChromeClient());


            explanationWebView.getSettings().setJavaScriptEnabled(true);
            explanationWebView.getSettings().setDomStorageEnabled(true);
            explanationWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWebView.setWebChromeClient(new WebChromeClient());

            optionAText = findViewById(R.id.txt_optiona_text);
            optionBText = findViewById(R.id.txt_optionb_text);
            optionCText = findViewById(R.id.txt_optionc_text);
            optionDTextView = findViewById(R.id.txt_optiond_text);
            explanationText = findViewById(R.id.txt_explanation_text);
            optionValue = findViewById(R.id.txt_option_val);
            // These visibility changes run last, so they are skipped whenever any earlier lookup
            // or setup in the block has thrown.
            askDoubt.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Binds the second pane the same way as bindViews1, using the ids that end in 2. The same
     * single try block applies, so one missing id leaves every later field unbound and the
     * exception is only logged.
     */
    private void bindViews2() {

        try {
            questionNumberText = findViewById(R.id.txt_question_no2);
            questionEnglishLabel = findViewById(R.id.txt_question_english_text2);
            questionHindiLabel = findViewById(R.id.txt_question_hindi_text2);
            questionMediaImage = findViewById(R.id.img_question2);
            // The fields explanationLabel and explanationTitle are bound to the ids
            // tv_ask_a_doubt2 and tv_report2, and the last two lines of the block make those views
            // visible.
            explanationLabel = findViewById(R.id.tv_ask_a_doubt2);
            explanationTitle = findViewById(R.id.tv_report2);
            paneTwoLayout = findViewById(R.id.ll_card2);
            optionALetter = findViewById(R.id.tv_option_a_title2);
            optionBLetter = findViewById(R.id.tv_option_b_title2);
            optionCLetter = findViewById(R.id.tv_option_c_title2);
            optionDLetter = findViewById(R.id.tv_option_d_title2);
            secondExplanationImage = findViewById(R.id.img_explanation2);
            optionABox = findViewById(R.id.lnl_optiona2);
            optionBBox = findViewById(R.id.lnl_optionb2);
            optionCBox = findViewById(R.id.lnl_optionc2);
            optionDBox = findViewById(R.id.lnl_optiond2);
            footerLayout = findViewById(R.id.lnl_answer2);

            questionEnglishView = findViewById(R.id.txt_question_english2);
            questionHindiView = findViewById(R.id.txt_question_hindi2);
            optionAView = findViewById(R.id.txt_optiona2);
            optionBView = findViewById(R.id.txt_optionb2);
            optionCView= findViewById(R.id.txt_optionc2);
            optionDView = findViewById(R.id.txt_optiond2);
            explanationView = findViewById(R.id.txt_explanation2);

            // The background is transparent for the same reason as in the first pane.
            questionEnglishView.setBackgroundColor(Color.TRANSPARENT);
            questionHindiView.setBackgroundColor(Color.TRANSPARENT);
            optionAView.setBackgroundColor(Color.TRANSPARENT);
            optionBView.setBackgroundColor(Color.TRANSPARENT);
            optionCView.setBackgroundColor(Color.TRANSPARENT);
            optionDView.setBackgroundColor(Color.TRANSPARENT);
            explanationView.setBackgroundColor(Color.TRANSPARENT);

            // JavaScript, DOM storage, blocked file-URL access, the "android" interface and a
            // chrome client are configured here exactly as in the first pane. A change made to one
            // pane needs to be mirrored in the other so both panes render alike.
            questionEnglishView.getSettings().setJavaScriptEnabled(true);
            questionEnglishView.getSettings().setDomStorageEnabled(true);
            questionEnglishView.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionEnglishView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishView.setWebChromeClient(new WebChromeClient());


            questionHindiView.getSettings().setJavaScriptEnabled(true);
            questionHindiView.getSettings().setDomStorageEnabled(true);
            questionHindiView.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiView.setWebChromeClient(new WebChromeClient());


            optionAView.getSettings().setJavaScriptEnabled(true);
            optionAView.getSettings().setDomStorageEnabled(true);
            optionAView.getSettings().setAllowFileAccessFromFileURLs(false);
            optionAView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAView.setWebChromeClient(new WebChromeClient());


            optionBView.getSettings().setJavaScriptEnabled(true);
            optionBView.getSettings().setDomStorageEnabled(true);
            optionBView.getSettings().setAllowFileAccessFromFileURLs(false);
            optionBView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBView.setWebChromeClient(new WebChromeClient());


            optionCView.getSettings().setJavaScriptEnabled(true);
            optionCView.getSettings().setDomStorageEnabled(true);
            optionCView.getSettings().setAllowFileAccessFromFileURLs(false);
            optionCView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCView.setWebChromeClient(new WebChromeClient());


            optionDView.getSettings().setJavaScriptEnabled(true);
            optionDView.getSettings().setDomStorageEnabled(true);
            optionDView.getSettings().setAllowFileAccessFromFileURLs(false);
            optionDView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDView.setWebChromeClient(new WebChromeClient());


            explanationView.getSettings().setJavaScriptEnabled(true);
            explanationView.getSettings().setDomStorageEnabled(true);
            explanationView.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationView.setWebChromeClient(new WebChromeClient());

            optionAText3 = findViewById(R.id.txt_optiona_text2);
            optionBText3 = findViewById(R.id.txt_optionb_text2);
            optionCText3 = findViewById(R.id.txt_optionc_text2);
            optionDText2 = findViewById(R.id.txt_optiond_text2);
            optionEText = findViewById(R.id.txt_explanation_text2);
            secondOptionValue = findViewById(R.id.txt_option_val2);
            // As in the first pane, these two views become visible only if every preceding step
            // succeeded.
            explanationLabel.setVisibility(View.VISIBLE);
            explanationTitle.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews3() {
        try {
            // bind views
            questionNumber = findViewById(R.id.txt_question_no3);
            questionEnglishText = findViewById(R.id.txt_question_english_text3);
            questionHindiText = findViewById(R.id.txt_question_hindi_text3);
            questionImage = findViewById(R.id.img_question3);
            askDoubtButton = findViewById(R.id.tv_ask_a_doubt3);
            reportButton = findViewById(R.id.tv_report3);
            paneThreeLayout = findViewById(R.id.ll_card3);
            optionALabel = findViewById(R.id.tv_option_a_title3);
            optionBLabel = findViewById(R.id.tv_option_b_title3);
            optionCLabel = findViewById(R.id.tv_option_c_title3);
            optionDLabel = findViewById(R.id.tv_option_d_title3);
            explanationImage2 = findViewById(R.id.img_explanation3);
            optionALayout2 = findViewById(R.id.lnl_optiona3);
            optionBLayout2 = findViewById(R.id.lnl_optionb3);
            optionCLayout2 = findViewById(R.id.lnl_optionc3);
            optionDLayout2 = findViewById(R.id.lnl_optiond3);
            answerContainer2 = findViewById(R.id.lnl_answer3);
            questionEnglishWebView2 = findViewById(R.id.txt_question_english3);
            questionHindiWebView = findViewById(R.id.txt_question_hindi3);
            optionAWebView2 = findViewById(R.id.txt_optiona3);
            optionBWebView2 = findViewById(R.id.txt_optionb3);
            optionCWebView2 = findViewById(R.id.txt_optionc3);
            optionDWebView2 = findViewById(R.id.txt_optiond3);
            explanationText2 = findViewById(R.id.txt_explanation3);

            // web view setup
            questionEnglishWebView2.setBackgroundColor(0);
            questionHindiWebView.setBackgroundColor(0);
            optionAWebView2.setBackgroundColor(0);
            optionBWebView2.setBackgroundColor(0);
            optionCWebView2.setBackgroundColor(0);
            optionDWebView2.setBackgroundColor(0);
            explanationText2.setBackgroundColor(0);

            // Each WebView gets the same setup: JavaScript for the injected styling calls, DOM
            // storage, file-URL cross access off, and a bridge named "android". The bridge name
            // must match what the page scripts call.
            questionEnglishWebView2.getSettings().setJavaScriptEnabled(true);
            questionEnglishWebView2.getSettings().setDomStorageEnabled(true);
            questionEnglishWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionEnglishWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishWebView2.setWebChromeClient(new WebChromeClient());

            questionHindiWebView.getSettings().setJavaScriptEnabled(true);
            questionHindiWebView.getSettings().setDomStorageEnabled(true);
            questionHindiWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWebView.setWebChromeClient(new WebChromeClient());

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

            explanationText2.getSettings().setJavaScriptEnabled(true);
            explanationText2.getSettings().setDomStorageEnabled(true);
            explanationText2.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationText2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationText2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationText2.setWebChromeClient(new WebChromeClient());

            optionAText2 = findViewById(R.id.txt_optiona_text3);
            optionBText2 = findViewById(R.id.txt_optionb_text3);
            optionCText2 = findViewById(R.id.txt_optionc_text3);
            optionDText = findViewById(R.id.txt_optiond_text3);

            explanationText3 = findViewById(R.id.txt_explanation_text3);
            optionValueText = findViewById(R.id.txt_option_val3);

            // The doubt and report actions are always shown on this card, whatever the question
            // type.
            askDoubtButton.setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Toggle the bookmark on a question
     * @param questionId
     */
    private void callToggleBookmarkQuestionMethod(String questionId) {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("question_id", questionId);
            NetworkClientVolley.post(this, "questions/togglebookmark", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override

                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();

                        // In this callback, received == true takes the branch that only shows the
                        // server message. The bookmark list and button state are refreshed only
                        // when received is false.
                        if (received) {

                                BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if(!jsonObject.isNull("message")) {

                                    Toast.makeText(TitanTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                                }
                        } else {

                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if(!jsonObject.isNull("message")) {

                                Toast.makeText(TitanTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }

                            // Assumes data is a JSON object. If it is null or not an object, the
                            // exception skips the list rebuild and the button toggle, leaving both
                            // unchanged.
                            JsonObject jsonObject1 = baseModel.data.getAsJsonObject();
                            // Replaced rather than cleared, so a missing or malformed
                            // "question_ids" leaves an empty list and every question below becomes
                            // "n".
                            answerIndexes = new ArrayList<>();
                            try {

                                // The instanceof check also rejects JsonNull. If any element is
                                // not a number, getAsInt throws and the list keeps only the ids
                                // read before it.
                                if (jsonObject1.has("question_ids") && jsonObject1.get("question_ids") != null && jsonObject1.get("question_ids") instanceof JsonArray) {
                                    JsonArray questionArray = jsonObject1.get("question_ids").getAsJsonArray();
                                    for (int i = 0; i < questionArray.size(); i++) {
                                        answerIndexes.add(questionArray.get(i).getAsInt());
                                    }
                                }
                            }
                            catch(Exception ex){

                                ex.printStackTrace();
                            }

                            try {

                                // Writes "bookmarked" as "y" or "n" into every cached question, so
                                // the flag stays consistent with the server list when questions
                                // are revisited. If any question lacks an integer "id", the loop
                                // stops there.
                                for(int i = 0; i < questions.size(); i++){

                                    if (answerIndexes.contains(questions.get(i).getAsJsonObject().get("id").getAsInt())) {

                                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "y");
                                    } else {

                                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "n");
                                    }
                                }
                            }
                            catch (Exception ex){

                                ex.printStackTrace();
                            }

                            try{

                                // The label text doubles as the bookmark state, so the two strings
                                // here must match exactly (case aside) what the layout and the
                                // rest of the screen set. The button flips locally even if the
                                // question ids were not parsed.
                                if(bookmarkButton.getText().toString().equalsIgnoreCase("Bookmark Question")){

                                    bookmarkButton.setText("Question Bookmarked");
                                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
                                    bookmarkButton.setCompoundDrawablePadding(5);
                                }
                                else{

                                    bookmarkButton.setText("Bookmark Question");
                                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
                                    bookmarkButton.setCompoundDrawablePadding(5);

                                }
                            }
                            catch (Exception ex){

                                ex.printStackTrace();
                            }


                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Get bookmarked questions
     */
    private void callGetDPSBookmarkQuestionsMethod() {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();


            NetworkClientVolley.post(this, "questions/getbookmarkedquestions", new HashMap<>(), new NetworkClientVolley.ClientResponseHandler() {
                @Override

                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();

                        // Here too, received == true only shows the message with a longer toast.
                        // The bookmarked ids are loaded only when received is false.
                        if (received) {

                            JSONObject jsonObject = new JSONObject(response.toString());
                            if(!jsonObject.isNull("message")) {

                                Toast.makeText(TitanTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } else {

                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            JsonObject jsonObject1 = baseModel.data.getAsJsonObject();
                            // Holds question ids, not positions in the questions array, even
                            // though the name suggests indexes.
                            answerIndexes = new ArrayList<>();

                            if (jsonObject1.has("question_ids") && jsonObject1.get("question_ids") != null && jsonObject1.get("question_ids") instanceof JsonArray) {
                                JsonArray questionArray = jsonObject1.get("question_ids").getAsJsonArray();
                                for (int i = 0; i < questionArray.size(); i++) {
                                    answerIndexes.add(questionArray.get(i).getAsInt());
                                }
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Report a question with the selected report type
     */
    private void callReportQuestionMethod(String questionId, ReportModel reportModel, String openDescription, Dialog dialog) {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("question_id", questionId);
            params.put("type", reportModel.getReport_name());
            // The description comes from the doubt input field when it exists, not from the
            // openDescription argument, which is not read. An empty string is sent when there is
            // no field.
            if(doubtInputField != null) {

                params.put("description", doubtInputField.getText().toString());
            }
            else{

                params.put("description", "");
            }
            NetworkClientVolley.post(this, "questions/reportquestion", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();
                        // The report dialog is closed as soon as any response arrives, success or
                        // not, before the message is parsed.
                        dialog.dismiss();

                        if (received) {

                            // A null response or one without "message" closes the dialogs
                            // silently.
                            if(response != null) {

                                JSONObject resultObject = new JSONObject(response.toString());
                                if(resultObject.has("message") && !resultObject.isNull("message")) {
                                    Toast.makeText(TitanTestActivity.this, resultObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            }
                        } else {

                            if(response != null) {

                                JSONObject resultObject = new JSONObject(response.toString());
                                if(resultObject.has("message") && !resultObject.isNull("message")) {
                                    Toast.makeText(TitanTestActivity.this, resultObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Start the test and load its question paper
     */
    private void getQuestionPaper() {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            // Joining a test sends only "titan_test_id". Otherwise the topic, student and
            // open_test fields are sent, with open_test converted to its decimal string (e.g. 1
            // becomes "1").
            if(fromJoinTest == true){

                // Join test
                params.put("titan_test_id", testId);
            }
            else{

                params.put("topic_ids", topic_ids);
                params.put("student_ids", student_ids);
                params.put("open_test", String.valueOf(open_test));
            }

            NetworkClientVolley.post(this, "titan-tests/starttest", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override

                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();

                        // received == true ends the activity without showing anything. The test
                        // page is built only when received is false.
                        if (received) {

                            finish();
                        } else {

                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            // Expects "data" to be a JSON object. Otherwise the exception is
                            // logged and the screen stays empty behind a dismissed progress
                            // dialog.
                            setTestPage(baseModel.data.getAsJsonObject());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Check if the previous / next arrow are to be hidden based on question index
     * @param index
     */
    private void checkForButtons(int index) {


        try {

            // If questions is still null, this throws before any visibility is changed, and all
            // arrows keep their previous state.
            int questionSize = questions.size();
            if(index == 0){

                // The first question hides both backward controls.
                prevButton.setVisibility(View.GONE);
                leftArrow.setVisibility(View.GONE);
            }
            else{

                prevButton.setVisibility(View.VISIBLE);
                leftArrow.setVisibility(View.VISIBLE);
            }

            // With 5 questions, index 4 hides next. Index 0 with a single question hides both
            // directions. The >= also hides next for an index past the end.
            if(index >= questionSize - 1){

                nextButton.setVisibility(View.GONE);
                nextArrow.setVisibility(View.GONE);
            }
            else{

                nextButton.setVisibility(View.VISIBLE);
                nextArrow.setVisibility(View.VISIBLE);
            }
        }
        catch(Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Static so it can be called without an activity instance, from any Context. Cancelling an
     * alarm that was never set does nothing, and any failure is only logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public static void closeService(Context context) {

        try {

            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            // The request code and the intent target must match the ones used when the alarm was
            // scheduled. PendingIntent matching compares the request code and the intent's
            // component, so any other code yields a different PendingIntent and cancel() leaves
            // the alarm running.
            PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 5505, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(cancelIntent);
        }
        catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Get the test paper to review
     */
    private void getQuestionPaperReview() {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("student_test_id", testId);
            NetworkClientVolley.post(this, "titan-tests/gettestpaper", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override

                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();

                        // On this path the raw response is shown to the user before the activity
                        // closes.
                        if (received) {

                            Toast.makeText(TitanTestActivity.this, response.toString(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {

                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            setTestPage(baseModel.data.getAsJsonObject());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Touch handler for option A: toggles it as the selected answer
     * @param questionObject
     * @param open
     * @param view
     * @param motionEvent
     * @return
     */
    private boolean onOptionETouch(JsonObject questionObject, boolean open, View view, MotionEvent motionEvent) {

        // Only ACTION_UP toggles, so a single tap acts once rather than on both down and up.
        // Returning false lets the view still handle the event itself.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {

                // All four titles are reset before one is highlighted, so no earlier selection
                // stays styled.
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                // The "option_e" property stores the chosen option letter. "a" means option A is
                // selected, and "e" means nothing is selected. Tapping A again clears the
                // selection. A missing "option_e" throws here and nothing changes.
                if(!questionObject.get("option_e").getAsString().equalsIgnoreCase("a")) {

                    optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    questionObject.addProperty("option_e", "a");

                    // Open questions render options in WebViews and are styled through injected
                    // JavaScript on elements with ids option_a to option_d. Other questions style
                    // the plain TextViews instead.
                    if(open){

                        optionAWebView.setBackgroundColor(0);
                        // Page scripts run asynchronously. The element ids must exist in the
                        // loaded option HTML, otherwise the script fails inside the page and the
                        // native state still changes.
                        optionAWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                        optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");",null);
                        optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                        optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{

                        optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTextView.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText.setTextColor(getResources().getColor(R.color.white));
                        optionBText.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionATitle, true);

                }
                else{

                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // Only the "unmarked" class is added here. The "correct" class added when A
                    // was selected is not removed.
                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                    questionObject.addProperty("option_e", "e");
                    if(!open){

                        optionAText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionATitle, false);

                }

                // Any tap on option A, selecting or clearing, resets the mark-later flag to "0".
                questionObject.addProperty("marklater", "0");

            }
            catch (Exception ex){
                ex.printStackTrace();

            }
        }

        return false;
    }

  // Touch handler for option B of the first question paper
  private boolean onOptionBTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
    // The handler acts only on finger lift. Reacting to ACTION_DOWN or MOVE as well would toggle
    // the selection several times within one tap.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      try {
        // All four titles are reset to the normal colour and light face before the branch.
        // resetOptionsTitles then restyles only the tapped title, so no earlier highlight is left
        // behind.
        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
        // "option_e" holds the chosen letter, or "e" for no choice. Tapping a different option
        // selects B; tapping B while it is already chosen deselects it. If the key is missing,
        // get() returns null and the call throws, which the catch only logs, so no selection
        // happens.
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("b")) {
          // Exactly one layout gets the gradient drawable and the other three get the flat colour.
          // Resetting every sibling matters because any of them may have held the highlight from a
          // previous tap.
          optionALayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
          optionCLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionDLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          // The selection is written into the question's JsonObject in place, so the caller's copy
          // of the paper records the answer without any separate save step.
          jsonObject.addProperty("option_e", "b");
          // With answers shown, styling is done inside the WebView content through CSS classes.
          // Otherwise it is done on the plain TextViews, so each branch touches only the views
          // that are visible in that mode.
          if (showAnswer) {
            // The WebView background is made transparent so the layout's gradient shows through
            // behind the white text.
            optionBWebView.setBackgroundColor(Color.TRANSPARENT);
            optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
            // Classes are only ever added here, never removed, so a WebView can carry both
            // "correct" and "unmarked" after several taps. Which one wins depends on the page's
            // stylesheet.
            optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
            optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
            optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
            optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
          } else {
            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_bold);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDTextView.setTypeface(SplashActivity.tf_openSans_light);
            optionAText.setTextColor(getResources().getColor(R.color.textColor));
            optionBText.setTextColor(getResources().getColor(R.color.white));
            optionCText.setTextColor(getResources().getColor(R.color.textColor));
            optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
          }
          // The second argument tells resetOptionsTitles whether the option is being selected
          // (true) or deselected (false).
          resetOptionsTitles(optionBTitle, true);
        } else {
          // Deselecting restores only this option's background, because the other three were
          // already flat while this one was chosen.
          optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
          // "e" is the no-answer sentinel, so the next tap on any option, this one included,
          // counts as a fresh selection.
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionBTitle, false);
        }
        // Any selection or deselection clears "marklater", so answering a question also removes
        // its mark-for-later flag.
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Returning false leaves the touch unconsumed, so other listeners and the view's normal click
    // handling still receive the event.
    return false;
  }

  // Touch handler for option C of the first question paper
  private boolean onOptionCTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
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
        // This mirrors the option B handler with C as the target letter. Tapping an already chosen
        // C resets the question to "e".
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("c")) {
          optionALayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionCLayout.setBackground(getResources()
              .getDrawable(R.drawable.button_gradient_blue_test));
          optionDLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          jsonObject.addProperty("option_e", "c");
          if (showAnswer) {
            optionCWebView.setBackgroundColor(Color.TRANSPARENT);
            optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
            optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
            optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
            optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
            optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
          } else {
            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_bold);
            optionDTextView.setTypeface(SplashActivity.tf_openSans_light);
            optionAText.setTextColor(getResources().getColor(R.color.textColor));
            optionBText.setTextColor(getResources().getColor(R.color.textColor));
            optionCText.setTextColor(getResources().getColor(R.color.white));
            optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionCTitle, true);
        } else {
          optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionCTitle, false);
        }
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  // Touch handler for option D of the first question paper
  private boolean onOptionDTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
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
        // This mirrors the option B handler with D as the target letter. Tapping an already chosen
        // D resets the question to "e".
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("d")) {
          optionALayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionCLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionDLayout.setBackground(getResources()
              .getDrawable(R.drawable.button_gradient_blue_test));
          jsonObject.addProperty("option_e", "d");
          if (showAnswer) {
            optionDWebView.setBackgroundColor(Color.TRANSPARENT);
            optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
            optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
            optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
            optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
            optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
          } else {
            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDTextView.setTypeface(SplashActivity.tf_openSans_bold);
            optionAText.setTextColor(getResources().getColor(R.color.textColor));
            optionBText.setTextColor(getResources().getColor(R.color.textColor));
            optionCText.setTextColor(getResources().getColor(R.color.textColor));
            optionDTextView.setTextColor(getResources().getColor(R.color.white));
          }
          resetOptionsTitles(optionDTitle, true);
        } else {
          optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionDTextView.setTypeface(SplashActivity.tf_openSans_light);
            optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionDTitle, false);
        }
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  // Touch handler for option A of the second question paper
  private boolean onPaper2OptionATouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
    // Paper two uses the same toggle rules as paper one but operates on the Letter, Box, View and
    // Text3/Text2 views.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      try {
        optionALetter.setTextColor(getResources().getColor(R.color.textColor));
        optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionDLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionALetter.setTypeface(SplashActivity.tf_openSans_light);
        optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
        // Tapping A when A is not the stored choice selects it. Tapping A when it is already
        // stored clears the choice back to "e".
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("a")) {
          optionABox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
          optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          jsonObject.addProperty("option_e", "a");
          if (showAnswer) {
            optionAView.setBackgroundColor(Color.TRANSPARENT);
            optionAView.evaluateJavascript("document.body.style.color=\"white\";", null);
            optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
            optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
            optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
            optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
          } else {
            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            // Option D's text view on this paper is optionDText2, not optionDText3, and it must be
            // kept in step with the other three options.
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);
            optionAText3.setTextColor(getResources().getColor(R.color.white));
            optionBText3.setTextColor(getResources().getColor(R.color.textColor));
            optionCText3.setTextColor(getResources().getColor(R.color.textColor));
            optionDText2.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionALetter, true);
        } else {
          // The View and Text updates here apply to option A only. The rest of the row was left
          // flat when A was selected.
          optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionAText3.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionALetter, false);
        }
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  // Touch handler for option B of the second question paper
  private boolean onPaper2OptionBTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      try {
        optionALetter.setTextColor(getResources().getColor(R.color.textColor));
        optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionDLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionALetter.setTypeface(SplashActivity.tf_openSans_light);
        optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
        // This mirrors the A handler of paper two with B as the target letter.
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("b")) {
          optionABox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
          optionCBox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionDBox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          jsonObject.addProperty("option_e", "b");
          if (showAnswer) {
            optionBView.setBackgroundColor(Color.TRANSPARENT);
            optionBView.evaluateJavascript("document.body.style.color=\"white\";", null);
            optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
            optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
            optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
            optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
          } else {
            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);
            optionAText3.setTextColor(getResources().getColor(R.color.textColor));
            optionBText3.setTextColor(getResources().getColor(R.color.white));
            optionCText3.setTextColor(getResources().getColor(R.color.textColor));
            optionDText2.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionBLetter, true);
        } else {
          optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionBLetter, false);
        }
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  // Touch handler for option D of the second question paper
  private boolean onPaper2OptionDTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      try {
        optionALetter.setTextColor(getResources().getColor(R.color.textColor));
        optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionDLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionALetter.setTypeface(SplashActivity.tf_openSans_light);
        optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
        // This mirrors the A handler of paper two with D as the target letter. D's plain text view
        // is optionDText2.
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("d")) {
          optionABox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBBox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionCBox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionDBox.setBackground(getResources()
              .getDrawable(R.drawable.button_gradient_blue_test));
          jsonObject.addProperty("option_e", "d");
          if (showAnswer) {
            optionDView.setBackgroundColor(Color.TRANSPARENT);
            optionDView.evaluateJavascript("document.body.style.color=\"white\";", null);
            optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
            optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
            optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
            optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
          } else {
            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
            optionAText3.setTextColor(getResources().getColor(R.color.textColor));
            optionBText3.setTextColor(getResources().getColor(R.color.textColor));
            optionCText3.setTextColor(getResources().getColor(R.color.textColor));
            optionDText2.setTextColor(getResources().getColor(R.color.white));
          }
          resetOptionsTitles(optionDLetter, true);
        } else {
          optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionDLetter, false);
        }
        // Clearing "marklater" here matches paper one, so both papers treat any answer change as
        // unmarking the question for later review.
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }


    /**
     * Handles a tap on option C in the second option set (Letter, Box, View and Text3 views), not
     * the Label, Layout2 and WebView2 set used by the other handlers. It toggles: tapping an
     * unselected C selects it, and tapping C again clears the selection.
     */
    private boolean handleSecondOptionCTouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {

        // Only ACTION_UP acts, so one tap toggles once. DOWN and MOVE events of the same gesture
        // do nothing.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                // Every letter title is reset to normal before the branch. If C ends up selected,
                // resetOptionsTitles then highlights its letter again.
                optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                optionDLetter.setTextColor(getResources().getColor(R.color.textColor));
                optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
                // "option_e" stores the selected letter for this question, and "e" means no
                // selection. If the key is missing, get returns null and the resulting exception
                // is caught below. The titles are already reset by then, but the question and the
                // boxes stay unchanged.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("c")) {
                    // Only one box carries the gradient at a time, so the other three are
                    // repainted plain whenever C is chosen.
                    optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    jsoncurrentQuestion.addProperty("option_e", "c");
                    // With hasCorrect the option content is rendered in WebViews and is styled by
                    // adding CSS classes through JavaScript. Without it, the TextViews are
                    // restyled directly.
                    if (hasCorrect) {
                        // The WebView background is made transparent so that the gradient box
                        // behind it shows through the selected option.
                        optionCView.setBackgroundColor(Color.TRANSPARENT);
                        optionCView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                        optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    } else {
                        optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText3.setTextColor(getResources().getColor(R.color.white));
                        optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    // Passing true makes resetOptionsTitles draw this letter white and bold.
                    resetOptionsTitles(optionCLetter, true);
                } else {
                    // Clearing touches only C, because C was the only option highlighted. The
                    // other boxes are already plain.
                    optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // classList.add only adds a class, so any class added by an earlier selection
                    // stays on the element alongside "unmarked".
                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                    // Writing "e" records that no option is selected, so the next tap on any
                    // option is treated as a new selection.
                    jsoncurrentQuestion.addProperty("option_e", "e");
                    if (!hasCorrect) {
                        optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    // Passing false leaves the letter as the reset at the top of the method left
                    // it.
                    resetOptionsTitles(optionCLetter, false);
                }
                // Any tap on an option, whether it selects or clears, sets "marklater" to "0" for
                // this question.
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the event unconsumed, so other handlers for this view still
        // receive it.
        return false;
    }

    /**
     * Handles a tap on option A in the Label/Layout2/WebView2 set. Tapping an unselected A selects
     * it, and tapping A again clears "option_e" back to "e".
     */
    private boolean handleOptionATouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                // All four labels are reset first, so no earlier highlight survives. Only the
                // selected label is highlighted again below.
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);
                // A missing "option_e" throws here and is swallowed by the catch. The labels are
                // already reset at that point, but the selection is unchanged.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("a")) {
                    optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    jsoncurrentQuestion.addProperty("option_e", "a");
                    // With hasCorrect the options are WebViews marked through CSS classes.
                    // Otherwise the TextViews get a bold typeface and white text.
                    if (hasCorrect) {
                        optionAWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.white));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionALabel, true);
                } else {
                    // Clearing repaints only A and marks it "unmarked". classList.add does not
                    // remove classes added by an earlier selection.
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                    jsoncurrentQuestion.addProperty("option_e", "e");

                    if (!hasCorrect) {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionALabel, false);
                }
                // "marklater" is set to "0" on every tap, whether the tap selects or clears.
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // false keeps the touch unconsumed, so later handlers for the view still run.
        return false;
    }

    /**
     * Same toggle as option A, applied to B. "option_e" becomes "b" on selection and "e" when B is
     * tapped again.
     */
    private boolean handleOptionBTouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);
                // The comparison ignores case, so a stored "B" also counts as B already being
                // selected.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("b")) {
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    jsoncurrentQuestion.addProperty("option_e", "b");
                    if (hasCorrect) {
                        optionBWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.white));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionBLabel, true);
                } else {
                    // Only B's box is repainted, since B was the only highlighted option.
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                    jsoncurrentQuestion.addProperty("option_e", "e");
                    if (!hasCorrect) {
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionBLabel, false);
                }
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same toggle applied to C in the Label/Layout2/WebView2 set. The Letter/Box/View set is
     * handled by handleSecondOptionCTouch.
     */
    private boolean handleOptionCTouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);
                // If C is not the current selection, whether another option or none ("e") is
                // selected, this branch selects C.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("c")) {
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    jsoncurrentQuestion.addProperty("option_e", "c");
                    if (hasCorrect) {
                        optionCWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.white));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionCLabel, true);
                } else {
                    // Clearing leaves "option_e" as "e", so a later tap on C selects it again.
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                    jsoncurrentQuestion.addProperty("option_e", "e");
                    if (!hasCorrect) {
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionCLabel, false);
                }
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same toggle applied to D. Its plain text view is optionDText rather than optionDText2, so
     * edits to this handler must keep that name.
     */
    private boolean handleOptionDTouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);
                // "option_e" always ends as "d" or "e" after a tap here, and "e" means no option
                // is selected.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("d")) {
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    jsoncurrentQuestion.addProperty("option_e", "d");
                    if (hasCorrect) {
                        optionDWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.white));
                    }
                    resetOptionsTitles(optionDLabel, true);
                } else {
                    // Only D's box is cleared, because selecting D already painted the other three
                    // plain.
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    jsoncurrentQuestion.addProperty("option_e", "e");
                    if (!hasCorrect) {
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionDLabel, false);
                }
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Opens the explanation video for videoLink. If the player preference equals "CDN" (case
     * ignored), ExoplayerActivity is used. Otherwise the link goes to BirthdayVideoActivity.
     */
    private void openVideoExplanation(String videoLink, View view) {
        try {
            // If getVideoPlayer returns null, the call throws, the catch swallows it and no video
            // opens.
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(this, ExoplayerActivity.class);
                // ExoplayerActivity receives the link as "video_link" plus the
                // "isExplanationVideo" flag. The other path uses the key "birthday_video", so the
                // two extras keys must not be swapped.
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

    /**
     * Identical to openVideoExplanation, with the same preference check and the same extras keys.
     */
    private void openVideoExplanation2(String videoLink, View view) {
        try {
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

    /**
     * Identical to openVideoExplanation. A change to the extras keys or the "CDN" check has to be
     * repeated in every copy.
     */
    private void openVideoExplanation3(String videoLink, View view) {
        try {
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

    /**
     * Identical to openVideoExplanation, with the same routing on the "CDN" preference.
     */
    private void openVideoExplanation4(String videoLink, View view) {
        try {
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

    /**
     * Highlights correctLabel in white and bold when isOptionCorrect is true. When it is false
     * nothing happens, and the label keeps whatever the caller reset it to.
     */
    private void resetOptionsTitles(TextView correctLabel, boolean isOptionCorrect) {
        if (isOptionCorrect) {
            try {
                // Exceptions from resource lookup or the label are caught and printed, so a failed
                // highlight never stops the calling touch handler.
                correctLabel.setTextColor(getResources().getColor(R.color.white));
                correctLabel.setTypeface(SplashActivity.tf_openSans_bold);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills every view for question i and, outside review mode, wires the option handlers. Any
     * exception is caught and printed, and the remaining steps are skipped, so an error leaves the
     * screen partly updated. For example, an i outside questions, or a missing key read with
     * get(...), stops before any view changes except the scroll position.
     */
    private void setQuestionPaper(final int i) {
        try {
            // Scrolls back to the top first, so a new question never opens at the scroll offset of
            // the previous one.
            scrollView.scrollTo(0,0);
            // final because the click and touch handlers below capture it. They mutate this same
            // object, so a selection made on screen stays in questions after the user leaves the
            // page.
            final JsonObject obj=questions.get(i).getAsJsonObject();

            // final for the same reason as obj: the handlers branch on it long after this call
            // returns. A missing has_latex key counts as false.
            final boolean has_latex;
            if(obj.has("has_latex") && obj.get("has_latex").getAsBoolean()) {
                has_latex=true;
            } else {
                has_latex=false;
            }

            // Both stay hidden on every question and are not shown again anywhere in this method.
            askDoubt.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
            if(fromReview) {
                bookmarkButton.setVisibility(View.VISIBLE);
                actionLabel.setVisibility(View.VISIBLE);
                // Reads from current_page, not i. Callers need to set current_page to i before
                // calling, or the bookmark label belongs to another question. A "y" in any case
                // means bookmarked. A missing "bookmarked" key throws, and the outer catch ends
                // setup here.
                if(questions.get(current_page).getAsJsonObject().get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                    bookmarkButton.setText("Question Bookmarked");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
                } else {
                    bookmarkButton.setText("Bookmark Question");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
                }
                // Padding between the bookmark icon and the label, applied in both states.
                bookmarkButton.setCompoundDrawablePadding(5);
            }
            // A JSON null hides the English question. A missing key instead throws from
            // get(...).isJsonNull() and aborts setup.
            if (obj.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            } else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                // Numbering is 1-based: i = 0 shows "Q 1. ". It is only set when an English
                // question exists.
                final String text = "Q " + (i + 1) + ". ";
                questionNumberText2.setText(text);
            }
            if (obj.get("question_hindi").isJsonNull()) {
                questionHindiWebView2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            } else {
                questionHindiWebView2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }
            if (obj.get("question_media").isJsonNull()) {
                questionImage2.setVisibility(View.GONE);
            } else {
                questionImage2.setVisibility(View.VISIBLE);
                // question_media is a file name appended to a fixed storage bucket path, so it
                // must not already carry a scheme or host.
                Picasso.with(this).load("https://storage.googleapis.com/example_media_v3/" + obj.get("question_media").getAsString()).into(questionImage2);
            }
            // Two rendering modes. With has_latex the WebViews inside the latex layouts render
            // HTML through MathJax. Without it the plain TextViews show Html.fromHtml output. Each
            // branch hides the other mode's views, so every view is in a known state no matter
            // which mode the previous question used.
            if(has_latex) {
                latexLayout1.setVisibility(View.VISIBLE);
                latexLayout2.setVisibility(View.VISIBLE);
                latexLayout3.setVisibility(View.VISIBLE);
                answerLayout.setVisibility(View.VISIBLE);
                latexLayout5.setVisibility(View.VISIBLE);
                latexLayout6.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                // These TextViews were made visible just above when the text exists. In latex mode
                // the WebViews replace them.
                questionEnglishText2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDTextView.setVisibility(View.GONE);
                explanationText.setVisibility(View.GONE);



                String englishHtml;
                String hindiHtml;
                String optionAHtml;
                String optionBHtml;
                String optionCHtml;
                String optionDHtml;


                // Night mode only changes the inline CSS colours. The .unmarked class is white in
                // night mode and black otherwise, while .correct/.incorrect/.answered stay white
                // in both modes because they sit on the blue selected background.
                if(prefs.getNightMode()) {

                    // The question text is concatenated into the page unescaped, so it must
                    // already be valid HTML. A JSON null here throws, even though the English view
                    // was merely hidden above, and the outer catch skips the rest of setup.
                    englishHtml="<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style><div id='question_english'>"+obj.get("question_english").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    hindiHtml="<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style><div id='question_hindi'>"+obj.get("question_hindi").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style><div id='option_a'>"+obj.get("option_a").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style><div id='option_b'>"+obj.get("option_b").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style><div id='option_c'>"+obj.get("option_c").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style><div id='option_d'>"+obj.get("option_d").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                } else {
                    // Same pages as the night-mode set without the colour overrides. For plain
                    // text the body colour is set later by the option D page-finished callback.
                    englishHtml="<style>div{font-size:14px}</style><div id='question_english'>"+obj.get("question_english").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    hindiHtml="<style>div{font-size:14px}</style><div id='question_hindi'>"+obj.get("question_hindi").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style><div id='option_a'>"+obj.get("option_a").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style><div id='option_b'>"+obj.get("option_b").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style><div id='option_c'>"+obj.get("option_c").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style><div id='option_d'>"+obj.get("option_d").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                // The asset base URL lets the relative src 'MathJax.js?config=default' resolve to
                // the app's assets folder. Each option is its own page, so the div id inside it
                // (option_a ... option_d) is what the JavaScript calls below look up.
                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", englishHtml, "text/html", "UTF-8", "");
                questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/", hindiHtml, "text/html", "UTF-8", "");
                optionAWebView.loadDataWithBaseURL("file:///android_asset/", optionAHtml, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", optionBHtml, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", optionCHtml, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", optionDHtml, "text/html", "UTF-8", "");
                // The explanation WebView is never loaded here, so it stays hidden in latex mode.
                // Its client below only manages its progress bar.
                explanationWebView.setVisibility(View.GONE);


                // The clients are attached after loadDataWithBaseURL has been called. Callbacks
                // for a load already under way may arrive before or after this, so a progress bar
                // can stay in whatever state it had.
                questionEnglishWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets the WebView follow links itself instead of handing
                        // them to another app.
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
                            // Each WebView owns one progress bar: shown on start, hidden on finish
                            // or on error, so a failed load never leaves a spinner running.
                            englishProgressBar.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            englishProgressBar.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Only this request overload is overridden. It carries a
                        // WebResourceRequest, so the older URL-based error callback is not handled
                        // here.
                        super.onReceivedError(view, request, error);
                        try {
                            englishProgressBar.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                questionHindiWebView2.setWebViewClient(new WebViewClient(){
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
                            hindiProgressBar.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            hindiProgressBar.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            hindiProgressBar.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionAWebView.setWebViewClient(new WebViewClient(){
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
                            optionAProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionAProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionAProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionBWebView.setWebViewClient(new WebViewClient(){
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
                            optionBProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionBProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionBProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionCWebView.setWebViewClient(new WebViewClient(){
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
                            optionCProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionCProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionCProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });


                optionDWebView.setWebViewClient(new WebViewClient(){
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
                            // Only option D's finish applies the body colour, and it applies it to
                            // all six pages at once. The colour is correct only if D finishes last
                            // or the others have also finished. If another page finishes later, it
                            // keeps its stylesheet colour.
                            optionDProgress3.setVisibility(View.GONE);
                            // White text for night mode, black otherwise, matching the .unmarked
                            // colours in the stylesheets above.
                            if(prefs.getNightMode()) {


                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {

                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }

                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionDProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionDProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                explanationWebView.setWebViewClient(new WebViewClient(){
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
                            explanationProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });


            } else {
                latexLayout1.setVisibility(View.GONE);
                latexLayout2.setVisibility(View.GONE);
                latexLayout3.setVisibility(View.GONE);
                answerLayout.setVisibility(View.GONE);
                latexLayout5.setVisibility(View.GONE);
                latexLayout6.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
                optionAText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDTextView.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.VISIBLE);
                questionEnglishText2.setText(Html.fromHtml(obj.get("question_english").getAsString()));
                questionHindiText2.setText(Html.fromHtml(obj.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(obj.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(obj.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(obj.get("option_c").getAsString()));
                optionDTextView.setText(Html.fromHtml(obj.get("option_d").getAsString()));
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
                explanationText.setVisibility(View.GONE);
            }

            // Shared reset for both modes: all four titles go to normal colour and light face
            // before any saved choice is highlighted.
            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDTextView.setTypeface(SplashActivity.tf_openSans_light);

            // Every option starts unselected. The saved choice, if any, is then painted over one
            // of them below.
            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // option_e holds the chosen option letter, with "e" meaning none. Adding "e" when the
            // key is absent guarantees the click handlers can read it with get(...).getAsString()
            // without a null. This changes the stored question object, not just the screen.
            if (!obj.has("option_e")) {
                obj.addProperty("option_e", "e");
            } else {
                // Restores a selection made earlier, for example when returning to a question. Any
                // value other than a to d, including "e", highlights nothing.
                switch (obj.get("option_e").getAsString()) {
                    case "a":
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if(has_latex) {
                            // The transparent WebView background lets the blue gradient of the
                            // option layout show behind the white text.
                            optionAWebView.setBackgroundColor(Color.TRANSPARENT);
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The option page was only just loaded above, so the element id may
                            // not exist yet. The 200 ms delay gives the page time to build its div
                            // before the class is added. A page slower than 200 ms does not get
                            // the bold style.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        } else {
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        // resetOptionsTitles is called with true for the chosen option's title and
                        // with false when a choice is cleared.
                        resetOptionsTitles(optionATitle, true);
                        break;
                    case "b":
                        optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if(has_latex) {
                            optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionBWebView.setBackgroundColor(Color.TRANSPARENT);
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
                        optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if(has_latex) {
                            optionCWebView.setBackgroundColor(Color.TRANSPARENT);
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
                        optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if(has_latex) {
                            optionDWebView.setBackgroundColor(Color.TRANSPARENT);
                            optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        } else {
                            optionDTextView.setTextColor(getResources().getColor(R.color.white));
                            optionDTextView.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionDTitle, true);
                        break;
                }
            }
            // Click handling exists only outside review mode. Review mode attaches nothing here,
            // and listeners set on an earlier call are not removed by this method.
            if (!fromReview) {
                optionALayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                            // The comparison ignores case, so a stored "A" also counts as selected
                            // and a click clears it.
                            if (!obj.get("option_e").getAsString().equalsIgnoreCase("a")) {

                                optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                                // This write is the user's answer. It lands in the shared obj, so
                                // it survives switching questions.
                                obj.addProperty("option_e", "a");

                                if(has_latex) {
                                    optionAWebView.setBackgroundColor(Color.TRANSPARENT);
                                    optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    // Classes are only added, never removed. An option can end up
                                    // with both "correct" and "unmarked"; its final look then
                                    // depends on which CSS rule comes later in the page's
                                    // stylesheet.
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                } else {
                                    optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDTextView.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText.setTextColor(getResources().getColor(R.color.white));
                                    optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
                                }


                                resetOptionsTitles(optionATitle, true);

                            } else {
                                // Deselecting restores only option A. The other options already
                                // look unselected because at most one letter is stored in
                                // option_e.
                                optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                obj.addProperty("option_e", "e");
                                // In latex mode the "unmarked" class added above already restores
                                // the look, so only the TextView needs manual resetting.
                                if(!has_latex) {
                                    optionAText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionATitle, false);
                            }
                            // Any option click, select or deselect, clears marklater to "0".
                            obj.addProperty("marklater","0");
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionBLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                            if (!obj.get("option_e").getAsString().equalsIgnoreCase("b")) {

                                optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                                obj.addProperty("option_e", "b");

                                if(has_latex) {
                                    optionBWebView.setBackgroundColor(Color.TRANSPARENT);
                                    optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                } else {
                                    optionAText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDTextView.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText.setTextColor(getResources().getColor(R.color.white));
                                    optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
                                }

                                resetOptionsTitles(optionBTitle, true);

                            } else {
                                optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                obj.addProperty("option_e", "e");

                                if(!has_latex) {
                                    optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionBTitle, false);
                            }
                            obj.addProperty("marklater","0");
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionCLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                            if (!obj.get("option_e").getAsString().equalsIgnoreCase("c")) {

                                optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                                obj.addProperty("option_e", "c");


                                if(has_latex) {
                                    optionCWebView.setBackgroundColor(Color.TRANSPARENT);
                                    optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                                } else {
                                    optionAText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionDTextView.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText.setTextColor(getResources().getColor(R.color.white));
                                    optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
                                }

                                resetOptionsTitles(optionCTitle, true);


                            } else {
                                optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                obj.addProperty("option_e", "e");
                                if(!has_latex) {
                                    optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionCTitle, false);
                            }
                            obj.addProperty("marklater","0");
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionDLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                            if (!obj.get("option_e").getAsString().equalsIgnoreCase("d")) {

                                optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                                obj.addProperty("option_e", "d");

                                if(has_latex) {
                                    optionDWebView.setBackgroundColor(Color.TRANSPARENT);
                                    optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                                } else {
                                    optionAText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDTextView.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionAText.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDTextView.setTextColor(getResources().getColor(R.color.white));
                                }
                                resetOptionsTitles(optionDTitle, true);

                            } else {
                                optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                obj.addProperty("option_e", "e");
                                if(!has_latex) {
                                    optionDTextView.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionDTitle, false);
                            }

                            obj.addProperty("marklater","0");

                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                // WebViews receive their own touches and do not pass them to the option layout.
                // The touch handlers get the same obj and has_latex as the click handlers so both
                // paths update the same stored choice.
                optionAWebView.setOnTouchListener((view, event) -> handleOptionATouch(obj, has_latex, view, event));
                optionBWebView.setOnTouchListener((view, event) -> handleOptionBTouch(obj, has_latex, view, event));
                optionCWebView.setOnTouchListener((view, event) -> handleOptionCTouch(obj, has_latex, view, event));
                optionDWebView.setOnTouchListener((view, event) -> handleOptionDTouch(obj, has_latex, view, event));
            }
            // The answer area is hidden for every question, so it never carries over from a
            // previous page.
            answerContainer.setVisibility(View.GONE);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the question at the given index of questions. It rebuilds every question, option and
     * explanation view, restores the saved choice and, outside review mode, attaches the selection
     * handlers. Any exception is caught at the bottom and printed, so a bad entry leaves the
     * screen partly updated and does not crash.
     */
    private void setQuestionPaper2(int position) {
        try {
            // Jump back to the top so each newly shown question starts at its beginning, not at
            // the previous scroll offset.
            scrollView.scrollTo(0, 0);
            // The JsonObject is edited in place later (option_e, marklater). Those edits therefore
            // stay in questions and are seen when this position is shown again.
            final JsonObject jsonObject = questions.get(position).getAsJsonObject();
            // A missing "has_latex" key counts as false, so such questions take the plain TextView
            // path.
            boolean hasLatex = jsonObject.has("has_latex") && jsonObject.get("has_latex").getAsBoolean();
            explanationLabel.setVisibility(View.GONE);
            explanationTitle.setVisibility(View.GONE);
            if (fromReview) {
                bookmarkButton.setVisibility(View.VISIBLE);
                actionLabel.setVisibility(View.VISIBLE);
                // The bookmark state is read from the entry at current_page, not from position.
                JsonObject q = questions.get(current_page).getAsJsonObject();
                // "bookmarked" is compared to "y" ignoring case, so "Y" also counts. Any other
                // value, including an empty string, shows the unbookmarked state. A missing key
                // throws and ends the render in the outer catch.
                if (q.get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                    //Bookmarked
                    bookmarkButton.setText("Question Bookmarked");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
                } else {
                    bookmarkButton.setText("Bookmark Question");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
                }
                bookmarkButton.setCompoundDrawablePadding(5);
            }
            // A JSON null for the English text hides both its views. The question number is only
            // set when English text exists.
            if (jsonObject.get("question_english").isJsonNull()) {
                questionEnglishView.setVisibility(View.GONE);
                questionEnglishLabel.setVisibility(View.GONE);
            } else {
                questionEnglishView.setVisibility(View.VISIBLE);
                questionEnglishLabel.setVisibility(View.VISIBLE);
                questionNumberText.setText("Q " + (position + 1) + ". ");
            }
            if (jsonObject.get("question_hindi").isJsonNull()) {
                questionHindiView.setVisibility(View.GONE);
                questionHindiLabel.setVisibility(View.GONE);
            } else {
                questionHindiView.setVisibility(View.VISIBLE);
                questionHindiLabel.setVisibility(View.VISIBLE);
            }
            // Media is optional. When present, its value is appended to a fixed storage prefix and
            // loaded asynchronously by Picasso.
            if (jsonObject.get("question_media").isJsonNull()) {
                questionMediaImage.setVisibility(View.GONE);
            } else {
                questionMediaImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.example/question-media/"+jsonObject.get("question_media").getAsString()).into(questionMediaImage);
            }
            // LaTeX questions are rendered in WebViews with MathJax, and the plain labels and
            // option TextViews are hidden. The else branch does the reverse, so exactly one of the
            // two sets is visible.
            if (hasLatex) {
                latexQuestionEnglishLayout.setVisibility(View.VISIBLE);
                latexQuestionHindiLayout.setVisibility(View.VISIBLE);
                latexOptionALayout.setVisibility(View.VISIBLE);
                latexOptionBLayout.setVisibility(View.VISIBLE);
                latexOptionCLayout.setVisibility(View.VISIBLE);
                latexOptionDLayout.setVisibility(View.VISIBLE);
                latexExplanationLayout.setVisibility(View.VISIBLE);

                questionEnglishLabel.setVisibility(View.GONE);
                questionHindiLabel.setVisibility(View.GONE);

                optionAText3.setVisibility(View.GONE);
                optionBText3.setVisibility(View.GONE);
                optionCText3.setVisibility(View.GONE);
                optionDText2.setVisibility(View.GONE);
                optionEText.setVisibility(View.GONE);

                // Each string is a small HTML page: a style block, a div whose id matches the one
                // the later classList calls target, and an async MathJax script tag.
                String questionEnglish, questionHindi, optionA, optionB, optionC, optionD;

                // In night mode the CSS makes the text white. The .correct, .incorrect, .answered
                // and .unmarked classes control how an option looks once a selection script adds
                // them.
                if(prefs.getNightMode()){
                    String css1 = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style>";
                    questionEnglish = css1 + "<div id='question_english'>" + jsonObject.get("question_english").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css2 = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style>";
                    questionHindi = css2 +  "<div id='question_hindi'>" + jsonObject.get("question_hindi").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css3 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>";
                    optionA = css3 + "<div id='option_a'>" + jsonObject.get("option_a").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css4 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>";
                    optionB = css4 + "<div id='option_b'>" + jsonObject.get("option_b").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css5 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>";
                    optionC = css5 + "<div id='option_c'>" + jsonObject.get("option_c").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css6 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>";
                    optionD = css6 + "<div id='option_d'>" + jsonObject.get("option_d").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }else{
                    // The day styles keep unselected options black and selected ones white. White
                    // reads against the gradient box that marks the choice.
                    String css7 = "<style>div{font-size:14px}</style>";
                    questionEnglish = css7 + "<div id='question_english'>" + jsonObject.get("question_english").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css8 = "<style>div{font-size:14px}</style>";
                    questionHindi = css8 +  "<div id='question_hindi'>" + jsonObject.get("question_hindi").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css9 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>";
                    optionA = css9 + "<div id='option_a'>" + jsonObject.get("option_a").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css10 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>";
                    optionB = css10 + "<div id='option_b'>" + jsonObject.get("option_b").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css11 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>";
                    optionC = css11 + "<div id='option_c'>" + jsonObject.get("option_c").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css12 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>";
                    optionD = css12 + "<div id='option_d'>" + jsonObject.get("option_d").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                // The base URL is the asset folder, so the relative "MathJax.js" src in each page
                // resolves to the bundled script. Any other base would leave the formulas
                // unrendered.
                questionEnglishView.loadDataWithBaseURL("file:///android_asset/", questionEnglish, "text/html", "UTF-8", "");
                questionHindiView.loadDataWithBaseURL("file:///android_asset/", questionHindi, "text/html", "UTF-8", "");
                optionAView.loadDataWithBaseURL("file:///android_asset/", optionA, "text/html", "UTF-8", "");
                optionBView.loadDataWithBaseURL("file:///android_asset/", optionB, "text/html", "UTF-8", "");
                optionCView.loadDataWithBaseURL("file:///android_asset/", optionC, "text/html", "UTF-8", "");
                optionDView.loadDataWithBaseURL("file:///android_asset/", optionD, "text/html", "UTF-8", "");

                // The explanation WebView stays hidden while a question is shown, matching the
                // hidden explanation title and label above.
                explanationView.setVisibility(View.GONE);

                // Each WebView gets a client that shows its progress bar when a page starts and
                // hides it on finish or on error. A failed load therefore never leaves a spinner
                // running.
                questionEnglishView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            progressEnglish2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressEnglish2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        // Returning false lets the WebView handle every navigation itself rather
                        // than handing it to another app.
                        return false;
                   }
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressEnglish2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                questionHindiView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            progressHindi2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressHindi2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressHindi2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                optionAView.setWebViewClient(new WebViewClient() {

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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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


                optionBView.setWebViewClient(new WebViewClient() {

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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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


                optionCView.setWebViewClient(new WebViewClient() {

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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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



                optionDView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress.setVisibility(View.GONE);

                            // When option D finishes loading, the body text color of all six
                            // content views is set to match the night-mode preference. This
                            // overrides the color the inline CSS gave the body.
                            if(prefs.getNightMode()){
                                questionEnglishView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            }else{
                                questionEnglishView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDView.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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

                explanationView.setWebViewClient(new WebViewClient() {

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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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
            } else {
                latexQuestionEnglishLayout.setVisibility(View.GONE);
                latexQuestionHindiLayout.setVisibility(View.GONE);
                latexOptionALayout.setVisibility(View.GONE);
                latexOptionBLayout.setVisibility(View.GONE);
                latexOptionCLayout.setVisibility(View.GONE);
                latexOptionDLayout.setVisibility(View.GONE);
                latexExplanationLayout.setVisibility(View.GONE);
                questionEnglishLabel.setVisibility(View.VISIBLE);
                questionHindiLabel.setVisibility(View.VISIBLE);

                optionAText3.setVisibility(View.VISIBLE);
                optionBText3.setVisibility(View.VISIBLE);
                optionCText3.setVisibility(View.VISIBLE);
                optionDText2.setVisibility(View.VISIBLE);
                optionEText.setVisibility(View.VISIBLE);

                // Html.fromHtml turns the stored markup into styled text for the TextViews. A JSON
                // null in any of these fields makes getAsString throw, and the rest of the render
                // is skipped by the outer catch.
                questionEnglishLabel.setText(Html.fromHtml(jsonObject.get("question_english").getAsString()));
                questionHindiLabel.setText(Html.fromHtml(jsonObject.get("question_hindi").getAsString()));

                optionAText3.setText(Html.fromHtml(jsonObject.get("option_a").getAsString()));
                optionBText3.setText(Html.fromHtml(jsonObject.get("option_b").getAsString()));
                optionCText3.setText(Html.fromHtml(jsonObject.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(jsonObject.get("option_d").getAsString()));

                // Option text is reset to the normal color first. The saved-choice switch below
                // then recolors only the chosen option.
                optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                // optionEText is made visible a few lines above and hidden again here, so it ends
                // up hidden on this path.
                optionEText.setVisibility(View.GONE);
            }
            // Letters, typefaces and box backgrounds are reset for all four options before the
            // saved choice is reapplied. Otherwise a highlight from the previous question would
            // remain.
            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);


            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);


            optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            // "option_e" holds the chosen option; "e" means nothing is chosen
            if (!jsonObject.has("option_e")) {
                jsonObject.addProperty("option_e", "e");
            } else {
                // Values other than "a" to "d" (such as "e") match no case, so all options stay
                // unselected.
                switch (jsonObject.get("option_e").getAsString()) {
                    case "a":
                        optionABox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if (hasLatex) {
                            // A zero color is fully transparent, which lets the gradient
                            // background of the box show behind the WebView content.
                            optionAView.setBackgroundColor(0);
                            optionAView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            // The page was only just loaded above, so adding the class is posted
                            // 200 ms later instead of running at once. The body color call does
                            // not depend on the div and runs immediately.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        } else {
                            optionAText3.setTextColor(getResources().getColor(R.color.white));
                            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        // The second argument is true when an option is being marked as chosen and
                        // false when a choice is cleared. The same pattern is used in every branch
                        // below.
                        resetOptionsTitles(optionALetter, true);
                        break;
                    case "b":
                        optionBBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if (hasLatex) {
                            optionBView.setBackgroundColor(0);
                            optionBView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        } else {
                            optionBText3.setTextColor(getResources().getColor(R.color.white));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionBLetter, true);
                        break;
                    case "c":
                        optionCBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionCView.setBackgroundColor(0);
                            optionCView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        } else {
                            optionCText3.setTextColor(getResources().getColor(R.color.white));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionCLetter, true);
                        break;
                    case "d":
                        optionDBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if (hasLatex) {
                            optionDView.setBackgroundColor(0);
                            optionDView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        } else {
                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionDLetter, true);
                        break;
                }
            }
            // Selection handlers are attached only outside review mode. In review the saved choice
            // is shown but cannot be changed here.
            if (!fromReview) {
                // Holds hasLatex in a final local so the anonymous listeners and lambdas below can
                // capture it.
                boolean finalHasLatex = hasLatex;
                optionABox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

                            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);

                            // Tapping an option that is not the current choice selects it and
                            // clears the other three. Tapping the current choice again clears it
                            // back to "e". Case is ignored in the comparison.
                            if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("a")) {
                                optionABox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                jsonObject.addProperty("option_e", "a");
                                if (finalHasLatex) {
                                    optionAView.setBackgroundColor(0);
                                    optionAView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    // In LaTeX mode the chosen div gets "correct" and the others
                                    // get "unmarked", so the page CSS styles each one. Classes are
                                    // only ever added here, never removed.
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");",null);
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                                } else {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText3.setTextColor(getResources().getColor(R.color.white));
                                    optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionALetter, true);
                            } else {
                                optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                // Clearing adds "unmarked" even on non-LaTeX questions. The script
                                // then runs in a WebView whose layout is hidden.
                                optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                                jsonObject.addProperty("option_e", "e");
                                if (!finalHasLatex) {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionALetter, false);
                            }
                            // Any tap on an option, whether it selects or clears, sets "marklater"
                            // to "0" on the entry.
                            jsonObject.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                optionBBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

                            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
                            // Same toggle as option A, for "b".
                            if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("b")) {
                                optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                jsonObject.addProperty("option_e", "b");
                                if (finalHasLatex) {
                                    optionBView.setBackgroundColor(0);
                                    optionBView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");",null);
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                                } else {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText3.setTextColor(getResources().getColor(R.color.white));
                                    optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionBLetter, true);
                            } else {
                                optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                                jsonObject.addProperty("option_e", "e");
                                if (!finalHasLatex) {
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionBLetter, false);
                            }
                            jsonObject.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                optionCBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

                            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);

                            // Same toggle as option A, for "c".
                            if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("c")) {
                                optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                jsonObject.addProperty("option_e", "c");
                                if (finalHasLatex) {
                                    optionCView.setBackgroundColor(0);
                                    optionCView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                                } else {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText3.setTextColor(getResources().getColor(R.color.white));
                                    optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionCLetter, true);
                            } else {
                                optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                                jsonObject.addProperty("option_e", "e");
                                if (!finalHasLatex) {
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionCLetter, false);
                            }
                            jsonObject.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                optionDBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

                            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);

                            // Same toggle as option A, for "d".
                            if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("d")) {
                                optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                jsonObject.addProperty("option_e", "d");
                                if (finalHasLatex) {
                                    optionDView.setBackgroundColor(0);
                                    optionDView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");",null);
                                } else {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDText2.setTextColor(getResources().getColor(R.color.white));
                                }
                                resetOptionsTitles(optionDLetter, true);
                            } else {
                                optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                                jsonObject.addProperty("option_e", "e");
                                if (!finalHasLatex) {
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionDLetter, false);
                            }
                            jsonObject.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Touches on the option WebViews go to separate handlers, because a WebView takes
                // touch events itself and the surrounding box click listener alone would not cover
                // them. The same entry and LaTeX flag are passed on.
                optionAView.setOnTouchListener((v, event) -> onOptionETouch(jsonObject, finalHasLatex, v, event));

                optionBView.setOnTouchListener((v, event) -> onOptionBTouch(jsonObject, finalHasLatex, v, event));

                optionCView.setOnTouchListener((v, event) -> onOptionCTouch(jsonObject, finalHasLatex, v, event));

                optionDView.setOnTouchListener((v, event) -> onOptionDTouch(jsonObject, finalHasLatex, v, event));

            }
            // The footer is hidden for every question shown, whichever branch ran.
            footerLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the third question slot with the question at index "question" in the questions array.
     * Questions with the "has_latex" flag are rendered in WebViews through MathJax, and all others
     * in plain TextViews through Html.fromHtml. Every failure, including an index past the end of
     * the array, is caught by the outer catch and leaves the slot as it was.
     */
    private void setQuestionPaper3(final int question) {
        try {
            // The scroll view is reused across questions, so it is sent back to the top before new
            // content is shown.
            scrollView.scrollTo(0, 0);
            final JsonObject object = questions.get(question).getAsJsonObject();

            // A missing "has_latex" key counts as false, and only an explicit true enables the
            // WebView path.
            boolean latex = false;
            if (object.has("has_latex")) {
                if (object.get("has_latex").getAsBoolean()) {
                    latex = true;
                }
            }

            // Doubt and report buttons stay hidden for every question in this slot, in both review
            // and attempt mode.
            askDoubtButton.setVisibility(View.GONE);
            reportButton.setVisibility(View.GONE);

            // In review mode the bookmark button reflects the "bookmarked" flag, which setTestPage
            // writes as "y" or "n" for every question. The comparison ignores case.
            if (fromReview) {
                bookmarkButton.setVisibility(View.VISIBLE);
                actionLabel.setVisibility(View.VISIBLE);
                String bookmarked = questions.get(current_page).getAsJsonObject().get("bookmarked").getAsString();
                if (bookmarked.equalsIgnoreCase("y")) {
                    bookmarkButton.setText("Question Bookmarked");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
                } else {
                    bookmarkButton.setText("Bookmark Question");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
                }
                // Padding is in pixels between the bookmark icon and its text.
                bookmarkButton.setCompoundDrawablePadding(5);
            }

            // These keys must exist in the question object, because Gson's get returns null for a
            // missing key. A missing key would throw here, and the outer catch would end
            // rendering. A JSON null value only hides the matching views.
            if (object.get("question_english").isJsonNull()) {
                questionEnglishWebView2.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            } else {
                questionEnglishWebView2.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                // The question number is set only when English text is present, so a Hindi-only
                // question keeps whatever number was last shown in this slot.
                questionNumber.setText("Q " + (question + 1) + ". ");
            }
            if (object.get("question_hindi").isJsonNull()) {
                questionHindiWebView.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
            } else {
                questionHindiWebView.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
            }
            if (object.get("question_media").isJsonNull()) {
                questionImage.setVisibility(View.GONE);
            } else {
                questionImage.setVisibility(View.VISIBLE);
                // "question_media" is a path relative to the storage bucket and is appended as is,
                // with no encoding.
                Picasso.with(TitanTestActivity.this)
                        .load("https://storage.googleapis.com/media_bucket_v3/" + object.get("question_media").getAsString())
                        .into(questionImage);
            }

            // LaTeX path: the six WebView rows and the explanation wrapper are shown, and the
            // TextView twins of the same content are hidden, so that each piece of text appears
            // once.
            if (latex) {
                latexRowOne.setVisibility(View.VISIBLE);
                latexRowTwo.setVisibility(View.VISIBLE);
                latexRowThree.setVisibility(View.VISIBLE);
                latexRowFour.setVisibility(View.VISIBLE);
                latexRowFive.setVisibility(View.VISIBLE);
                latexRowSix.setVisibility(View.VISIBLE);

                explanationWrapper.setVisibility(View.VISIBLE);

                questionEnglishText.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);

                optionAText2.setVisibility(View.GONE);
                optionBText2.setVisibility(View.GONE);
                optionCText2.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);

                // The explanation TextView is hidden here, and explanationText2 is hidden further
                // down, so in this slot the explanation wrapper shows neither explanation view.
                explanationText3.setVisibility(View.GONE);

                String option_a = "<div id='option_a'>" + object.get("option_a").getAsString() + "</div>" +
                        "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                String option_b = "<div id='option_b'>" + object.get("option_b").getAsString() + "</div>" +
                        "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                String option_c = "<div id='option_c'>" + object.get("option_c").getAsString() + "</div>" +
                        "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                String option_d = "<div id='option_d'>" + object.get("option_d").getAsString() + "</div>" +
                        "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                String question_english = "<div id='question_english'>" + object.get("question_english").getAsString() + "</div>" +
                        "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                String question_hindi = "<div id='question_hindi'>" + object.get("question_hindi").getAsString() + "</div>" +
                        "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                // The CSS classes correct, incorrect, answered and unmarked defined here are never
                // set in the HTML. Only the JavaScript calls in the marking code add them. Because
                // classList.add never removes a class, a div can carry both "correct" and
                // "unmarked". Both selectors have equal specificity, and the ".unmarked" rules
                // come later in each style block, so "unmarked" wins. For example, option A marked
                // and then left for B has classes correct and unmarked, and is drawn with normal
                // weight.
                if (prefs.getNightMode()) {
                    // In night mode the English question makes ".correct" normal weight while the
                    // Hindi question makes it bold. Both use white text.
                    String style = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct{" +
                            "font-weight:normal" +
                            "}" +
                            ".correct{" +
                            "color:white" +
                            "}" +
                            "</style>";

                    question_english = style + question_english;
                    question_hindi = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct{" +
                            "font-weight:bold" +
                            "}" +
                            ".correct{" +
                            "color:white" +
                            "}" +
                            "</style>" + question_hindi;
                    // In night mode, marked and unmarked options alike are white. Only the font
                    // weight (bold or normal) tells them apart in the text itself.
                    option_a = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "font-weight:bold" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "color:white" +
                            "}" +
                            ".unmarked{" +
                            "font-weight:normal" +
                            "}" +
                            ".unmarked{" +
                            "color:white" +
                            "}" +
                            "</style>" + option_a;
                    option_b = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "font-weight:bold" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "color:white" +
                            "}" +
                            ".unmarked{" +
                            "font-weight:normal" +
                            "}" +
                            ".unmarked{" +
                            "color:white" +
                            "}" +
                            "</style>" + option_b;
                    option_c = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "font-weight:bold" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "color:white" +
                            "}" +
                            ".unmarked{" +
                            "font-weight:normal" +
                            "}" +
                            ".unmarked{" +
                            "color:white" +
                            "}" +
                            "</style>" + option_c;
                    option_d = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "font-weight:bold" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "color:white" +
                            "}" +
                            ".unmarked{" +
                            "font-weight:normal" +
                            "}" +
                            ".unmarked{" +
                            "color:white" +
                            "}" +
                            "</style>" + option_d;
                } else {
                    // Day-mode questions get only the 14px font size, and the same style string is
                    // prefixed to both languages.
                    String style = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            "</style>";

                    question_english = style + question_english;
                    question_hindi = style + question_hindi;
                    // In day mode, unmarked options are black and marked ones are white bold.
                    // White text relies on the blue gradient drawn behind the marked option, since
                    // its WebView background is set transparent.
                    option_a = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "font-weight:bold" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "color:white" +
                            "}" +
                            ".unmarked{" +
                            "font-weight:normal" +
                            "}" +
                            ".unmarked{" +
                            "color:black" +
                            "}" +
                            "</style>" + option_a;
                    option_b = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "font-weight:bold" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "color:white" +
                            "}" +
                            ".unmarked{" +
                            "font-weight:normal" +
                            "}" +
                            ".unmarked{" +
                            "color:black" +
                            "}" +
                            "</style>" + option_b;
                    option_c = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "font-weight:bold" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "color:white" +
                            "}" +
                            ".unmarked{" +
                            "font-weight:normal" +
                            "}" +
                            ".unmarked{" +
                            "color:black" +
                            "}" +
                            "</style>" + option_c;
                    option_d = "<style>" +
                            "div{" +
                            "font-size:14px" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "font-weight:bold" +
                            "}" +
                            ".correct,.incorrect,.answered{" +
                            "color:white" +
                            "}" +
                            ".unmarked{" +
                            "font-weight:normal" +
                            "}" +
                            ".unmarked{" +
                            "color:black" +
                            "}" +
                            "</style>" + option_d;
                }

                // The asset base URL lets the relative MathJax.js load from assets. The empty last
                // argument is the history URL.
                questionEnglishWebView2.loadDataWithBaseURL("file:///android_asset/", question_english, "text/html", "UTF-8", "");
                questionHindiWebView.loadDataWithBaseURL("file:///android_asset/", question_hindi, "text/html", "UTF-8", "");
                optionAWebView2.loadDataWithBaseURL("file:///android_asset/", option_a, "text/html", "UTF-8", "");
                optionBWebView2.loadDataWithBaseURL("file:///android_asset/", option_b, "text/html", "UTF-8", "");
                optionCWebView2.loadDataWithBaseURL("file:///android_asset/", option_c, "text/html", "UTF-8", "");
                optionDWebView2.loadDataWithBaseURL("file:///android_asset/", option_d, "text/html", "UTF-8",  "");

                explanationText2.setVisibility(View.GONE);

                // Each WebView shows its own progress bar from page start until it finishes or
                // reports an error. The try/catch keeps a failed visibility change from escaping
                // the callback.
                questionEnglishWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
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

                    // Returning false lets the WebView load any link itself instead of handing it
                    // to another app.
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

                optionDWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // Runs when option D's page finishes. It sets the body text colour of all six
                    // WebViews to match night mode, whether or not their own pages have finished.
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress2.setVisibility(View.GONE);
                            // Night mode is read again here, at the time the page finishes, not
                            // when the HTML was built.
                            if (prefs.getNightMode()) {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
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

                explanationText2.setWebViewClient(new WebViewClient() {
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
                // Plain-text path: the WebView rows are hidden and the TextViews are filled
                // through Html.fromHtml. MathJax markup in these fields is not rendered here.
                latexRowOne.setVisibility(View.GONE);
                latexRowTwo.setVisibility(View.GONE);
                latexRowThree.setVisibility(View.GONE);
                latexRowFour.setVisibility(View.GONE);
                latexRowFive.setVisibility(View.GONE);
                latexRowSix.setVisibility(View.GONE);

                explanationWrapper.setVisibility(View.GONE);

                questionEnglishText.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);

                optionAText2.setVisibility(View.VISIBLE);
                optionBText2.setVisibility(View.VISIBLE);
                optionCText2.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);

                // explanationText3 is made visible here and hidden again at the end of this
                // branch, so it ends hidden.
                explanationText3.setVisibility(View.VISIBLE);

                questionEnglishText.setText(Html.fromHtml(object.get("question_english").getAsString()));
                questionHindiText.setText(Html.fromHtml(object.get("question_hindi").getAsString()));

                optionAText2.setText(Html.fromHtml(object.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(object.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(object.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(object.get("option_d").getAsString()));

                // Option texts start in the default text colour. A marked option is switched to
                // white further down.
                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                explanationText3.setVisibility(View.GONE);
            }

            // Slots are reused across questions, so labels, typefaces and option backgrounds are
            // all reset before the stored mark is applied. Otherwise the previous question's
            // highlight would remain.
            optionALabel.setTextColor(getResources().getColor(R.color.textColor));
            optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

            optionAText2.setTypeface(SplashActivity.tf_openSans_light);
            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // "option_e" holds the marked answer; "e" means nothing is marked
            if (!object.has("option_e")) {
                // Writing "e" into the question object means the click handlers below can always
                // read "option_e". The object is the one held in the questions array, so the mark
                // persists across slot refreshes.
                object.addProperty("option_e", "e");
            } else {
                // Only "a" to "d" restore a highlight. "e" or any other value leaves every option
                // unmarked, and the match is case-sensitive here, unlike the click handlers.
                final String mark_option = object.get("option_e").getAsString();
                switch (mark_option) {
                    case "a":
                        optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (latex) {
                            optionAWebView2.setBackgroundColor(Color.TRANSPARENT);
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The 200 ms delay gives the asynchronously loaded option page time to
                            // create its div before the "correct" class is added. Running it at
                            // once could find no element. Handler() binds to the calling thread's
                            // looper, which is the UI thread here.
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
                        // resetOptionsTitles gets the label of the marked option and true when an
                        // option becomes marked, or false when the mark is cleared.
                        resetOptionsTitles(optionALabel, true);
                        break;
                    case "b":
                        optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (latex) {
                            optionBWebView2.setBackgroundColor(Color.TRANSPARENT);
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
                        resetOptionsTitles(optionBLabel, true);

                        break;
                    case "c":
                        optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (latex) {
                            optionCWebView2.setBackgroundColor(Color.TRANSPARENT);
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
                        resetOptionsTitles(optionCLabel, true);
                        break;
                    case "d":
                        optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (latex) {
                            optionDWebView2.setBackgroundColor(Color.TRANSPARENT);
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        } else {
                            optionDText.setTextColor(getResources().getColor(R.color.white));
                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionDLabel, true);
                        break;
                }
            }

            // Copied to a final local so the listeners and lambdas below can capture it.
            final boolean finalLatex = latex;
            // Answering is wired up only for a live attempt. In review mode no click or touch
            // listeners are set here.
            if (!fromReview) {
                // Tapping an option toggles it. Tapping the option already stored in "option_e"
                // clears the mark back to "e". Tapping another option moves the mark and resets
                // the other three layouts. The comparison ignores case.
                optionALayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

                            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

                            // The stored mark is read from the question object at the time of the
                            // click, not from a value captured when the slot was filled.
                            if (!object.get("option_e").getAsString().equalsIgnoreCase("a")) {
                                optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                                object.addProperty("option_e", "a");
                                if (finalLatex) {
                                    optionAWebView2.setBackgroundColor(Color.TRANSPARENT);
                                    optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    // On the LaTeX path the chosen div gets "correct" and the
                                    // others get "unmarked". Classes only accumulate, so the
                                    // stylesheet order described above decides how each option
                                    // looks.
                                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                } else {
                                    optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText.setTypeface(SplashActivity.tf_openSans_light);

                                    optionAText2.setTextColor(getResources().getColor(R.color.white));
                                    optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDText.setTextColor(getResources().getColor(R.color.textColor));
                                }

                                resetOptionsTitles(optionALabel, true);
                            } else {
                                optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                // Clearing adds "unmarked" without removing "correct", and the
                                // later ".unmarked" rule then decides how the option is drawn.
                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);

                                object.addProperty("option_e", "e");
                                if (!finalLatex) {
                                    optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                }

                                resetOptionsTitles(optionALabel, false);
                            }

                            // Any mark or unmark also sets "marklater" to "0" as a string.
                            object.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                optionBLayout2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

                            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

                            // Same toggle as option A, for "b". Here the body colour is set to
                            // white before the LaTeX check, so it also runs for plain-text
                            // questions.
                            if (!object.get("option_e").getAsString().equalsIgnoreCase("b")) {
                                optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                                object.addProperty("option_e", "b");
                                if (finalLatex) {
                                    optionBWebView2.setBackgroundColor(Color.TRANSPARENT);
                                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                } else {
                                    optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText.setTypeface(SplashActivity.tf_openSans_light);

                                    optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText2.setTextColor(getResources().getColor(R.color.white));
                                    optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDText.setTextColor(getResources().getColor(R.color.textColor));
                                }

                                resetOptionsTitles(optionBLabel, true);
                            } else {
                                optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);

                                object.addProperty("option_e", "e");
                                if (!finalLatex) {
                                    optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                                }

                                resetOptionsTitles(optionBLabel, false);
                            }

                            object.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                optionCLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

                            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

                            // Same toggle as option A, for "c".
                            if (!object.get("option_e").getAsString().equalsIgnoreCase("c")) {
                                optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                                object.addProperty("option_e", "c");
                                if (finalLatex) {
                                    optionCWebView2.setBackgroundColor(Color.TRANSPARENT);
                                    optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                } else {
                                    optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionDText.setTypeface(SplashActivity.tf_openSans_light);

                                    optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText2.setTextColor(getResources().getColor(R.color.white));
                                    optionDText.setTextColor(getResources().getColor(R.color.textColor));
                                }

                                resetOptionsTitles(optionCLabel, true);
                            } else {
                                optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);

                                object.addProperty("option_e", "e");
                                if (!finalLatex) {
                                    optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                                }

                                resetOptionsTitles(optionCLabel, false);
                            }

                            object.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                optionDLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

                            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

                            // Same toggle as option A, for "d".
                            if (!object.get("option_e").getAsString().equalsIgnoreCase("d")) {
                                optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                                object.addProperty("option_e", "d");
                                if (finalLatex) {
                                    optionDWebView2.setBackgroundColor(Color.TRANSPARENT);
                                    optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                } else {
                                    optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText.setTypeface(SplashActivity.tf_openSans_bold);

                                    optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDText.setTextColor(getResources().getColor(R.color.white));
                                }

                                resetOptionsTitles(optionDLabel, true);
                            } else {
                                optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                                object.addProperty("option_e", "e");
                                if (!finalLatex) {
                                    optionDText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText.setTextColor(getResources().getColor(R.color.textColor));
                                }

                                resetOptionsTitles(optionDLabel, false);
                            }

                            object.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Touches on the option WebViews go to per-option handlers that receive the same
                // question object and LaTeX flag as the click listeners.
                optionAWebView2.setOnTouchListener((v, event) -> handleOptionATouch(object, finalLatex, v, event));
                optionBWebView2.setOnTouchListener((v, event) -> handleOptionBTouch(object, finalLatex, v, event));
                optionCWebView2.setOnTouchListener((v, event) -> handleOptionCTouch(object, finalLatex, v, event));
                optionDWebView2.setOnTouchListener((v, event) -> handleOptionDTouch(object, finalLatex, v, event));
            }

            // The answer container stays hidden for every question in this slot, including in
            // review mode.
            answerContainer2.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a paper from its JSON. In review mode it stores the paper, marks bookmarks and fills
     * the three review slots. Otherwise it persists the attempt, restarts the alarm, starts the
     * countdown and fills the three question slots. Any failure is caught and printed, so the
     * steps that ran before it stay in effect.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void setTestPage(JsonObject testPaper) {
        try {

            // "questions" must be an array. The first three entries feed slots 0, 1 and 2. With
            // fewer than three questions, the later slot methods fail inside their own catch.
            questions = testPaper.get("questions").getAsJsonArray();
            if(fromReview){
                JsonObject testData = testPaper.getAsJsonObject("test");
                testJson = testPaper;

                prefs.setPrefsTestData(testPaper.toString());

                testId = testData.get("id").getAsString();
                // Test type 7 marks a review session and type 6 marks a live attempt. Login and
                // submit times are both set to the current time.
                prefs.setPrefsTestType(7);
                prefs.setPrefsTestLogin(System.currentTimeMillis());
                prefs.setPrefsTestSubmit(System.currentTimeMillis());

                String title = testData.get("test_name").getAsString();
                headerText.setText(title);

                // Every question gets an explicit "y" or "n", because setQuestionPaper3 reads
                // "bookmarked" with getAsString and would throw if it were missing.
                for (int i = 0; i < questions.size(); i++) {
                    JsonObject questionObject = questions.get(i).getAsJsonObject();
                    if(answerIndexes.contains(questionObject.get("id").getAsInt())) {
                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "y");
                    } else{
                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "n");
                    }
                }
                setTestReviewPaper(0);
                setTestReviewPaper2(1);
                setTestReviewPaper3(2);
            } else {

                prefs.setPrefsTestData(testPaper.toString());
                prefs.setPrefsTestOn(testPaper.get("titan_test_id").getAsString());
                prefs.setPrefsTestType(6);
                prefs.setPrefsTestLogin(System.currentTimeMillis());
                prefs.setPrefsTestSubmit(System.currentTimeMillis());

                testJson = testPaper;
                testId = testPaper.get("titan_test_id").getAsString();
                // Single quotes are doubled, as in an SQL string literal, before the JSON is
                // saved. The returned row id is stored as the current test paper.
                long paperId = db.saveTestData(testPaper.toString().replaceAll("'", "''"));
                prefs.setPrefsTestPaper(paperId);

                prefs.setPrefsTestData(testPaper.toString());

                // A new attempt always starts from the first question.
                prefs.setPrefsLastQuestion(0);

                // FLAG_NO_CREATE yields null unless the alarm is already scheduled
                Intent checkIntent = new Intent(TitanTestActivity.this, AlarmReceiver.class);
                PendingIntent checkIntentRunning = PendingIntent.getBroadcast(TitanTestActivity.this, 5505, checkIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
                if(checkIntentRunning != null) {
                    closeService(TitanTestActivity.this);
                }
                triggerAlarmManager();

                // "test_length" is read as a string holding whole minutes. For example, "90" gives
                // 5,400,000 ms, counted down in 1,000 ms ticks. A non-numeric value throws, and
                // the countdown is then not started even though the prefs and database have
                // already been written.
                long countDownInMillis = TimeUnit.MINUTES.toMillis(Long.parseLong(testPaper.get("test_length").getAsString()));
                countDown = new CountDown(countDownInMillis, TimeUnit.SECONDS.toMillis(1));
                countDown.start();

                // The three slots are filled in order with questions 0, 1 and 2.
                setQuestionPaper(0);
                setQuestionPaper2(1);
                setQuestionPaper3(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders one question of the review paper at the given zero-based index into the shared
     * views. Every view state is set on both branches, so that a previous question's latex or
     * plain-text layout, colours and highlights do not carry over. Any exception, such as an index
     * out of range or a missing field, is printed and leaves the screen partly updated.
     */
    private void setTestReviewPaper(int page) {

        try {
            scrollView.scrollTo(0, 0);
            // The questions index must be below questions.size(), otherwise the get throws and the
            // outer catch swallows it.
            JsonObject currentQuestion = questions.get(page).getAsJsonObject();
            boolean hasLatex = false;
            // has_latex is optional and defaults to plain-text rendering. If present it must be a
            // JSON boolean or a boolean-like string.
            if (currentQuestion.has("has_latex")) {
                hasLatex = currentQuestion.get("has_latex").getAsBoolean();
            }

                // Action controls are always shown in review mode, whatever the question content.
                askDoubt.setVisibility(View.VISIBLE);
                report.setVisibility(View.VISIBLE);
                bookmarkButton.setVisibility(View.VISIBLE);
                actionLabel.setVisibility(View.VISIBLE);

            // bookmarked is read from current_page, not from the page argument. It must be a
            // string value; "y" in any case counts as bookmarked.
            if (questions.get(current_page).getAsJsonObject().get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                bookmarkButton.setText("Question Bookmarked");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
            } else {
                bookmarkButton.setText("Bookmark Question");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
            }
            // The padding is in pixels, not dp, so the gap between the bookmark icon and its text
            // varies with screen density.
            bookmarkButton.setCompoundDrawablePadding(5);

            // question_english, question_hindi, question_media, explanation, explanation_media and
            // explanation_video must be present as keys, because get() on a missing key returns
            // Java null. An explicit JSON null hides the matching views.
            if (currentQuestion.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            } else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                // The shown number is one-based, so page 0 shows "Q 1. ".
                questionNumberText2.setText("Q " + (page + 1) + ". ");
            }

            if (currentQuestion.get("question_hindi").isJsonNull()) {
                questionHindiWebView2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            } else {
                questionHindiWebView2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }

            if (currentQuestion.get("question_media").isJsonNull()) {
                questionImage2.setVisibility(View.GONE);
            } else {
                questionImage2.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://cdn.example/media_v3/" + currentQuestion.get("question_media").getAsString()).into(questionImage2);
            }

            // The latex branch shows the WebView containers and hides the plain TextViews. The
            // else branch does the exact reverse, so the two sets of views are never visible
            // together.
            if (hasLatex) {
                latexLayout1.setVisibility(View.VISIBLE);
                latexLayout2.setVisibility(View.VISIBLE);
                latexLayout3.setVisibility(View.VISIBLE);
                answerLayout.setVisibility(View.VISIBLE);
                latexLayout5.setVisibility(View.VISIBLE);
                latexLayout6.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);

                // This runs after the visibility set just above, so for latex questions the plain
                // question TextViews end up hidden even when the text is present.
                questionEnglishText2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDTextView.setVisibility(View.GONE);
                explanationText.setVisibility(View.GONE);

                String questionEnglishData;
                String questionHindiData;

                String optionAData;
                String optionBData;
                String optionCData;
                String optionDData;

                // The night-mode preference is read once per render and again in D's finish
                // callback, so toggling it between the two gives mixed colours.
                if (prefs.getNightMode()) {
                    questionEnglishData = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style>" + "<div id='question_english'>" + currentQuestion.get("question_english").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiData = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style>" + "<div id='question_hindi'>" + currentQuestion.get("question_hindi").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    // Option CSS pre-defines the correct, incorrect, answered and unmarked
                    // classes. The answer-review code later adds one of these to the option div by
                    // id, so the ids option_a to option_d must keep matching the ids used in the
                    // later getElementById calls.
                    optionAData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_a'>" + currentQuestion.get("option_a").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_b'>" + currentQuestion.get("option_b").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_c'>" + currentQuestion.get("option_c").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_d'>" + currentQuestion.get("option_d").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    questionEnglishData = "<style>div{font-size:14px}</style>" + "<div id='question_english'>" + currentQuestion.get("question_english").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiData = "<style>div{font-size:14px}</style>" + "<div id='question_hindi'>" + currentQuestion.get("question_hindi").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_a'>" + currentQuestion.get("option_a").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_b'>" + currentQuestion.get("option_b").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_c'>" + currentQuestion.get("option_c").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_d'>" + currentQuestion.get("option_d").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }
                // The asset base URL is what lets the relative MathJax.js script src load. With an
                // empty or remote base it would not resolve.
                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", questionEnglishData, "text/html", "UTF-8", "");
                questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/", questionHindiData, "text/html", "UTF-8", "");
                optionAWebView.loadDataWithBaseURL("file:///android_asset/", optionAData, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", optionBData, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", optionCData, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", optionDData, "text/html", "UTF-8", "");

                // When the explanation is null, explanationWebView keeps whatever the previous
                // question loaded.
                if (!currentQuestion.get("explanation").isJsonNull()) {

                    String explanationData;

                    if (prefs.getNightMode()) {
                        explanationData = "<style>div{font-size:14px}.correct{color:white}</style>" + "<div id='explanation'>" + currentQuestion.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    } else {
                        explanationData = "<style>div{font-size:14px}</style>" + "<div id='explanation'>" + currentQuestion.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationWebView.loadDataWithBaseURL("file:///android_asset/", explanationData, "text/html", "UTF-8", "");
                }

                // WebViewClients are attached after loadDataWithBaseURL has already been called. A
                // load that starts before the client is set reports its start and finish to
                // whatever client was there before. A fresh client is created for every page
                // change.
                questionEnglishWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // A failure to hide the progress bar is printed and does not stop the page
                        // load.
                        try {
                            englishProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            englishProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            englishProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Returning false lets the WebView follow any link inside question content
                    // itself, rather than handing it to another app.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                });

                // The Hindi view mirrors the English client and drives only hindiProgressBar.
                questionHindiWebView2.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            hindiProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            hindiProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            hindiProgressBar.setVisibility(View.GONE);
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
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionAProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionAProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionAProgress3.setVisibility(View.GONE);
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
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionBProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionBProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionBProgress3.setVisibility(View.GONE);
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
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionCProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionCProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionCProgress3.setVisibility(View.GONE);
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
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress3.setVisibility(View.GONE);

                            // Only optionDWebView's finish callback recolours the body text of all
                            // seven WebViews. It runs on the assumption that D loads last, so the
                            // others may still be loading when it fires. If D's load fails,
                            // onReceivedError runs instead and no recolouring happens.
                            if (prefs.getNightMode()) {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                            optionDProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionDProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                });

                // The explanation client is attached even when no explanation was loaded this
                // time.
                explanationWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationProgress3.setVisibility(View.GONE);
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

                // The plain-text branch hides every latex container, including answerLayout and
                // contentLayout.
                latexLayout1.setVisibility(View.GONE);
                latexLayout2.setVisibility(View.GONE);
                latexLayout3.setVisibility(View.GONE);
                answerLayout.setVisibility(View.GONE);
                latexLayout5.setVisibility(View.GONE);
                latexLayout6.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);

                questionEnglishText2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
                optionAText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDTextView.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.VISIBLE);

                // Html.fromHtml here gets the same raw field strings as the WebView branch. A
                // JSON-null question_english or question_hindi throws at getAsString, even though
                // the views were hidden above for that case.
                questionEnglishText2.setText(Html.fromHtml(currentQuestion.get("question_english").getAsString()));
                questionHindiText2.setText(Html.fromHtml(currentQuestion.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(currentQuestion.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(currentQuestion.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(currentQuestion.get("option_c").getAsString()));
                optionDTextView.setText(Html.fromHtml(currentQuestion.get("option_d").getAsString()));

                // Option text colours are reset to the default each time, because the answer
                // highlighting below may have turned them white or black for an earlier question.
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDTextView.setTextColor(getResources().getColor(R.color.textColor));

                // As in the latex branch, a null explanation leaves the previous explanation text
                // on screen.
                if (!currentQuestion.get("explanation").isJsonNull()) {
                    explanationText.setText(Html.fromHtml(currentQuestion.get("explanation").getAsString()));
                }
            }

            if (!currentQuestion.get("explanation_media").isJsonNull()) {
                explanationImage.setVisibility(View.VISIBLE);
                // Media names are appended to a fixed CDN path with no encoding. Picasso loads
                // them asynchronously into the ImageView.
                Picasso.with(TitanTestActivity.this).load("https://cdn.example/media_v3/" + currentQuestion.get("explanation_media").getAsString()).into(explanationImage);
            } else {
                explanationImage.setVisibility(View.GONE);
            }

            if (!currentQuestion.get("explanation_video").isJsonNull()) {
                String url;
                url = currentQuestion.get("explanation_video").getAsString();
                explanationVideoButton.setVisibility(View.VISIBLE);
                // The lambda captures this question's URL, and a new listener replaces the
                // previous question's listener.
                explanationVideoButton.setOnClickListener(view -> openVideoExplanation(url, view));
            } else {
                explanationVideoButton.setVisibility(View.GONE);
            }


            // This writes into the shared questions array, not a copy. The default "e" stays on
            // the stored question for later calls. Nothing else in this method reads option_e.
            if (!currentQuestion.has("option_e")) {
                currentQuestion.addProperty("option_e", "e");
            }

            // Resets every option title, text and background to the neutral style before the
            // answer switch highlights at most two options. Without this reset, highlights from
            // the previously shown question would remain.
            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
            // The typefaces come from static fields on SplashActivity, so they must have been set
            // before this screen renders, otherwise the default typeface is used.
            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDTextView.setTypeface(SplashActivity.tf_openSans_light);

            // setBackgroundColor replaces any gradient drawable set by the switches below for an
            // earlier question.
            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // Scoring compares answer and user_answer ignoring case. The switch below matches
            // answer exactly against lower-case "a" to "d", so an upper-case answer scores as
            // CORRECT but no option is highlighted. A missing or JSON-null answer or user_answer
            // throws here; the outer catch then leaves the option styling from the reset steps
            // above in place.
            if (currentQuestion.get("answer").getAsString().equalsIgnoreCase(currentQuestion.get("user_answer").getAsString())) {

                optionValue.setText("CORRECT");

                // Only lower-case "a" to "d" match. Any other answer value highlights nothing,
                // while the label still reads CORRECT.
                switch (currentQuestion.get("answer").getAsString()) {
                    case "a":
                        // A green gradient marks the answered option. In latex mode the body
                        // colour is changed now and the class is added once the page is ready. In
                        // plain mode the TextView is styled directly.
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // give the page a moment before styling the option element
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        } else {
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionATitle.setTextColor(getResources().getColor(R.color.white));
                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                        optionBTitle.setTextColor(getResources().getColor(R.color.white));
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                        optionCTitle.setTextColor(getResources().getColor(R.color.white));
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                            optionDTextView.setTextColor(getResources().getColor(R.color.white));
                            optionDTextView.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDTitle.setTextColor(getResources().getColor(R.color.white));
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }

            } else {
                // "e" means the question was left unanswered. In that case no option gets the
                // orange highlight, and only the correct option is marked by the switch below.
                if (currentQuestion.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                    // The label shows the raw answer string, so "a" appears lower-case.
                    optionValue.setText("UNMARKED." + " The correct answer is " + currentQuestion.get("answer").getAsString());
                } else {
                    optionValue.setText("INCORRECT." + " The correct answer is " + currentQuestion.get("answer").getAsString());

                    // The wrong pick is shown in orange. A user_answer outside "a" to "d" other
                    // than "e" gets only the INCORRECT label.
                    switch (currentQuestion.get("user_answer").getAsString()) {
                        case "a":
                            // An orange gradient marks the wrong pick, with white bold text to
                            // contrast against it.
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
                                optionAText.setTextColor(getResources().getColor(R.color.white));
                                optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionATitle.setTextColor(getResources().getColor(R.color.white));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                            optionBTitle.setTextColor(getResources().getColor(R.color.white));
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                            optionCTitle.setTextColor(getResources().getColor(R.color.white));
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                                optionDTextView.setTextColor(getResources().getColor(R.color.white));
                                optionDTextView.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionDTitle.setTextColor(getResources().getColor(R.color.white));
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                    }
                }

                // Marks the correct option after any wrong pick was highlighted. A correct option
                // that is a, b, c or d always ends up with the question_notselected background,
                // black text and bold title. For an unmarked answer ("e") this is the only option
                // that gets highlighted.
                switch (currentQuestion.get("answer").getAsString()) {
                    case "a":
                        optionALayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        // The transparent WebView background lets the question_notselected layout
                        // colour show behind the latex content.
                        optionAWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasLatex) {
                            // The correct option is shown in black on the lighter not-selected
                            // colour, unlike the white text used on the gradients.
                            optionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        } else {
                            optionAText.setTextColor(getResources().getColor(R.color.black));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionATitle.setTextColor(getResources().getColor(R.color.black));
                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        optionBWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasLatex) {
                            optionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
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
                            optionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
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
                            optionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        } else {
                            optionDTextView.setTextColor(getResources().getColor(R.color.black));
                            optionDTextView.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDTitle.setTextColor(getResources().getColor(R.color.black));
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
            }

            // The listeners capture this question's object, so the id is read when the view is
            // clicked. A missing id throws inside the try, and the click then does nothing.
            askDoubt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onAskDoubtClicked(currentQuestion.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The same capture rule applies as for the doubt button, and each page change replaces
            // the listener.
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onReportClicked(currentQuestion.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // This catch covers the whole render, so one bad field stops styling at that step
            // without crashing the activity.
            e.printStackTrace();
        }
    }

    //METHODS FOR MARKING THE ANSWERS IN THE LATEX BASED TEST===============================================================================================

    private void setTestReviewPaper2(final int position) {
        try {
            // Each question starts scrolled to the top, so a long previous question does not leave
            // the view scrolled down.
            scrollView.scrollTo(0, 0);
            // position must be a valid index into questions. An index out of range throws here and
            // is caught at the bottom, so the screen keeps the previous question's content.
            final JsonObject question = questions.get(position).getAsJsonObject();
            Boolean isLatex = false;
            // A missing or false has_latex means the question is shown as plain HTML text instead
            // of in the LaTeX WebViews.
            if (question.has("has_latex")){
                if (question.get("has_latex").getAsBoolean() == true)
                    isLatex = true;
            }
            // The action buttons are always shown in review, whichever question is loaded.
            explanationLabel.setVisibility(View.VISIBLE);
            explanationTitle.setVisibility(View.VISIBLE);
            bookmarkButton.setVisibility(View.VISIBLE);
            actionLabel.setVisibility(View.VISIBLE);

            // Bookmark state is read from the entry at current_page, not from position, so
            // current_page must already point at the question being shown when this runs.
            if (questions.get(current_page).getAsJsonObject().get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                bookmarkButton.setText("Question Bookmarked");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
            } else {
                bookmarkButton.setText("Bookmark Question");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
            }
            // Drawable padding is in pixels and applies to both bookmark icons.
            bookmarkButton.setCompoundDrawablePadding(5);

            // A null question_english only hides the views. In the LaTeX branch the getAsString
            // call on that null value still throws, so the rest of this method is skipped for such
            // a question.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishView.setVisibility(View.GONE);
                questionEnglishLabel.setVisibility(View.GONE);
            } else {
                questionEnglishView.setVisibility(View.VISIBLE);
                questionEnglishLabel.setVisibility(View.VISIBLE);
                // The "Q n." label is only updated when an English question exists, so with a null
                // English text the label keeps the previous question's number. position is
                // zero-based, so position 0 shows "Q 1. ".
                questionNumberText.setText("Q " + (position+1) + ". ");
            }

            // Hindi visibility follows the same rule as English: hidden when the field is JSON
            // null.
            if (question.get("question_hindi").isJsonNull()) {
                questionHindiView.setVisibility(View.GONE);
                questionHindiLabel.setVisibility(View.GONE);
            } else {
                questionHindiView.setVisibility(View.VISIBLE);
                questionHindiLabel.setVisibility(View.VISIBLE);
            }

            // Media values are file names appended to the CDN path; the image is loaded
            // asynchronously by Picasso.
            if (question.get("question_media").isJsonNull()) {
                questionMediaImage.setVisibility(View.GONE);
            } else {
                questionMediaImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://cdn.example/media_v3/" + question.get("question_media").getAsString()).into(questionMediaImage);
            }

            //LATEX BASED QUESTION
            if(isLatex == true){

                //LAYOUTS
                latexQuestionEnglishLayout.setVisibility(View.VISIBLE);
                latexQuestionHindiLayout.setVisibility(View.VISIBLE);
                latexOptionALayout.setVisibility(View.VISIBLE);
                latexOptionBLayout.setVisibility(View.VISIBLE);
                latexOptionCLayout.setVisibility(View.VISIBLE);
                latexOptionDLayout.setVisibility(View.VISIBLE);
                latexExplanationLayout.setVisibility(View.VISIBLE);

                // In LaTeX mode the plain text views are hidden so that each item appears only
                // once, in its WebView.
                questionEnglishLabel.setVisibility(View.GONE);
                questionHindiLabel.setVisibility(View.GONE);
                optionAText3.setVisibility(View.GONE);
                optionBText3.setVisibility(View.GONE);
                optionCText3.setVisibility(View.GONE);
                optionDText2.setVisibility(View.GONE);
                optionEText.setVisibility(View.GONE);

                //SETTING HTML CONVERTED LATEX IN **** WEBVIEW *** TO SHOW ON THE SCREEN
                String addMathjax;
                String addMathjaxHindi;
                String addMathjaxA;
                String addMathjaxB;
                String addMathjaxC;
                String addMathjaxD;
                // Night mode changes only the inline CSS: question and option text default to
                // white, and unmarked options are white instead of black.
                if (prefs.getNightMode()) {
                    //English question
                    addMathjax = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style><div id='question_english'>" +
                            question.get("question_english").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //Hindi question
                    addMathjaxHindi = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style><div id='question_hindi'>" +
                            question.get("question_hindi").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option A
                    addMathjaxA = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_a'>" +
                            question.get("option_a").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option B
                    addMathjaxB = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_b'>" +
                            question.get("option_b").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option C
                    addMathjaxC = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_c'>" +
                            question.get("option_c").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option D
                    addMathjaxD = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_d'>" +
                            question.get("option_d").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    //English question
                    addMathjax = "<style>div{font-size:14px}</style><div id='question_english'>" +
                            question.get("question_english").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //Hindi question
                    addMathjaxHindi = "<style>div{font-size:14px}</style><div id='question_hindi'>" +
                            question.get("question_hindi").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option A
                    addMathjaxA = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_a'>" +
                            question.get("option_a").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option B
                    addMathjaxB = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_b'>" +
                            question.get("option_b").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option C
                    addMathjaxC = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_c'>" +
                            question.get("option_c").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option D
                    addMathjaxD = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_d'>" +
                            question.get("option_d").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                //LOADING THE HTML content in the webviews
                questionEnglishView.loadDataWithBaseURL("file:///android_asset/",addMathjax,"text/html","UTF-8","");
                questionHindiView.loadDataWithBaseURL("file:///android_asset/",addMathjaxHindi,"text/html","UTF-8","");
                optionAView.loadDataWithBaseURL("file:///android_asset/",addMathjaxA,"text/html","UTF-8","");
                optionBView.loadDataWithBaseURL("file:///android_asset/",addMathjaxB,"text/html","UTF-8","");
                optionCView.loadDataWithBaseURL("file:///android_asset/",addMathjaxC,"text/html","UTF-8","");
                optionDView.loadDataWithBaseURL("file:///android_asset/",addMathjaxD,"text/html","UTF-8","");

                // When explanation is null nothing is loaded, so the explanation WebView keeps the
                // previous question's page while its layout stays visible.
                if (!question.get("explanation").isJsonNull()) {
                    //CSS Classes for explanation-view. Different views for day & night
                    String addMathjaxExplanation ="";
                    // The explanation page gets white text in night mode and default colours
                    // otherwise, matching the question pages.
                    if (prefs.getNightMode())
                        addMathjaxExplanation = "<style>div{font-size:14px}.correct{color:white}</style><div id='explanation'>" + question.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    else
                        addMathjaxExplanation = "<style>div{font-size:14px}</style><div id='explanation'>" + question.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    explanationView.loadDataWithBaseURL("file:///android_asset/", addMathjaxExplanation, "text/html", "UTF-8", "");


                }

                //==============================================LOADING LATEX WEBVIEW=========================
                questionEnglishView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            // Each progress bar is hidden when its own page finishes or reports an
                            // error, and shown again when a new load starts.
                            progressEnglish2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressEnglish2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressEnglish2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets every navigation inside these pages stay in the
                        // same WebView.
                        return false;
                    }
                });

                questionHindiView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            progressHindi2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressHindi2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressHindi2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionAView.setWebViewClient(new WebViewClient(){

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

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });


                optionBView.setWebViewClient(new WebViewClient(){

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

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionCView.setWebViewClient(new WebViewClient(){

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

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionDView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            optionDProgress.setVisibility(View.GONE);

                            //apply the night/day text colour to all latex webviews
                            if (prefs.getNightMode()) {
                                // Only option D's page-finished callback re-applies the body
                                // colour, and it does so for all seven LaTeX views at once. Views
                                // that finish after D keep whatever colour their own CSS gives
                                // them.
                                questionEnglishView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationView.evaluateJavascript("document.body.style.color=\"black\";", null);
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

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                explanationView.setWebViewClient(new WebViewClient(){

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

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });


                //LATEX BASED QUESTION COMPLETED
            }else {

                //LAYOUTS
                latexQuestionEnglishLayout.setVisibility(View.GONE);
                // The plain-text mode is the mirror image: WebView layouts are hidden and text
                // views are shown.
                latexQuestionHindiLayout.setVisibility(View.GONE);
                latexOptionALayout.setVisibility(View.GONE);
                latexOptionBLayout.setVisibility(View.GONE);
                latexOptionCLayout.setVisibility(View.GONE);
                latexOptionDLayout.setVisibility(View.GONE);
                latexExplanationLayout.setVisibility(View.GONE);

                questionEnglishLabel.setVisibility(View.VISIBLE);
                questionHindiLabel.setVisibility(View.VISIBLE);
                optionAText3.setVisibility(View.VISIBLE);
                optionBText3.setVisibility(View.VISIBLE);
                optionCText3.setVisibility(View.VISIBLE);
                optionDText2.setVisibility(View.VISIBLE);
                optionEText.setVisibility(View.VISIBLE);

                // The plain-text fields may contain HTML markup; Html.fromHtml renders that markup
                // as styled text. A JSON-null field here throws and stops the rest of the method.
                questionEnglishLabel.setText(Html.fromHtml(question.get("question_english").getAsString()));
                questionHindiLabel.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
                optionAText3.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText3.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText3.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(question.get("option_d").getAsString()));

                // Plain-text option colours are reset here because the marking step below may have
                // turned them white or black for an earlier question.
                optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                // With a null explanation the text view keeps its earlier text; it is not cleared.
                if (!question.get("explanation").isJsonNull()) {
                    optionEText.setText(Html.fromHtml(question.get("explanation").getAsString()));
                }

            }
            //================================================================================================================

            if (!question.get("explanation_media").isJsonNull()) {
                // The explanation image is handled outside the LaTeX/plain split, so it shows in
                // both modes.
                secondExplanationImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://cdn.example/media_v3/" + question.get("explanation_media").getAsString()).into(secondExplanationImage);
            } else {
                secondExplanationImage.setVisibility(View.GONE);
            }

            if (!question.get("explanation_video").isJsonNull()) {
                // The link is copied into a final local so the click lambda opens this question's
                // video even after another question is shown.
                final String explanationLink = question.get("explanation_video").getAsString();
                spareTextViewLowerD.setVisibility(View.VISIBLE);
                spareTextViewLowerD.setOnClickListener(view -> openVideoExplanation2(explanationLink,view));
            } else {
                // Hiding the view is enough here; any click listener left from an earlier question
                // stays attached but is not reachable while the view is gone.
                spareTextViewLowerD.setVisibility(View.GONE);
            }

            // This writes into the shared JsonObject held in questions, so the added option_e
            // stays on that entry for every later call; it is only added when the key is absent.
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");
            }

            // Same reset for the option letters: normal colour and light typeface, before any
            // option is made bold below.
            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);

            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);

            // The option rows, letters and text views are reused for every question, so their
            // colours and typefaces are reset here before marking. Without this, highlights from
            // the previously shown question would remain.
            optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // the css class is added after a short delay so the latex page has rendered first
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                secondOptionValue.setText("CORRECT");
                switch (question.get("answer").getAsString()) {
                    case "a": {
                        optionABox.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        //RELATED WITH WEBVIEW 'A'
                        if (isLatex == true){
                            //Latex based
                            optionAView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            // The page loads asynchronously, so the class is added 200 ms later to
                            // give the option page time to exist. If the div is not there yet, the
                            // script fails inside the WebView and the option shows no correct
                            // styling; the Java side gets no error.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Adding "correct" applies the bold and white rule from the
                                    // option CSS built above.
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            optionAText3.setTextColor(getResources().getColor(R.color.white));
                            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionALetter.setTextColor(getResources().getColor(R.color.white));
                        optionALetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                    case "b": {
                        optionBBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        //RELATED WITH WEBVIEW 'B'
                        if (isLatex == true){
                            //Latex based
                            optionBView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            optionBText3.setTextColor(getResources().getColor(R.color.white));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionBLetter.setTextColor(getResources().getColor(R.color.white));
                        optionBLetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                    case "c": {
                        optionCBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        //RELATED WITH WEBVIEW 'C'
                        if (isLatex == true){
                            //Latex based
                            optionCView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            optionCText3.setTextColor(getResources().getColor(R.color.white));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionCLetter.setTextColor(getResources().getColor(R.color.white));
                        optionCLetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                    case "d": {
                        optionDBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        //RELATED WITH WEBVIEW 'D'
                        if (isLatex == true){
                            //Latex based
                            optionDView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionDLetter.setTextColor(getResources().getColor(R.color.white));
                        optionDLetter.setTypeface(SplashActivity.tf_openSans_bold);
                         }
                    break;
                }

            } else {
                // A user_answer of "e" means the question was left unmarked. Only the correct
                // option is highlighted then, because the user-answer switch is skipped.
                if (question.get("user_answer").getAsString().equalsIgnoreCase("e"))
                    secondOptionValue.setText("UNMARKED. The correct answer is " + question.get("answer").getAsString());
                else {
                    secondOptionValue.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                    switch (question.get("user_answer").getAsString()) {
                        case "a": {
                            // The user's wrong choice is shown on an orange gradient. The text
                            // styling matches the correct case: white and bold.
                            optionABox.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            //RELATED WITH WEBVIEW 'A'
                            if (isLatex == true){
                                //Latex based
                                optionAView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // "incorrect" shares the bold white rule with "correct" in
                                        // the option CSS.
                                        optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }
                            else {
                                //NOT LATEX BASED
                                optionAText3.setTextColor(getResources().getColor(R.color.white));
                                optionAText3.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionALetter.setTextColor(getResources().getColor(R.color.white));
                            optionALetter.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                        break;
                        case "b": {
                            optionBBox.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            //RELATED WITH WEBVIEW 'B'
                            if (isLatex == true){
                                //Latex based
                                optionBView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }
                            else {
                                //NOT LATEX BASED
                                optionBText3.setTextColor(getResources().getColor(R.color.white));
                                optionBText3.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionBLetter.setTextColor(getResources().getColor(R.color.white));
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                        break;
                        case "c": {
                            optionCBox.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            //RELATED WITH WEBVIEW 'C'
                            if (isLatex == true){
                                //Latex based
                                optionCView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }
                            else {
                                //NOT LATEX BASED
                                optionCText3.setTextColor(getResources().getColor(R.color.white));
                                optionCText3.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionCLetter.setTextColor(getResources().getColor(R.color.white));
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                        break;
                        case "d": {
                            optionDBox.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            //RELATED WITH WEBVIEW 'D'
                            if (isLatex == true){
                                //Latex based
                                optionDView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }
                            else {
                                //NOT LATEX BASED
                                optionDText2.setTextColor(getResources().getColor(R.color.white));
                                optionDText2.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionDLetter.setTextColor(getResources().getColor(R.color.white));
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                        break;
                    }
                }

                // This runs for both unmarked and incorrect answers. In this branch answer differs
                // from user_answer ignoring case, so the correct option's styling never overwrites
                // the orange highlight on the user's choice.
                switch (question.get("answer").getAsString()) {
                    case "a": {
                        // The correct option gets a flat question_notselected background instead
                        // of a gradient, with black text.
                        optionABox.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        //RELATED WITH WEBVIEW 'A'
                        optionAView.setBackgroundColor(Color.TRANSPARENT);
                        if (isLatex == true){
                            //Latex based
                            optionAView.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // "unmarked" keeps normal weight, and its colour depends on
                                    // night mode in the CSS built above.
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            optionAText3.setTextColor(getResources().getColor(R.color.black));
                            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionALetter.setTextColor(getResources().getColor(R.color.black));
                        optionALetter.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    break;
                    case "b": {
                        optionBBox.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        //RELATED WITH WEBVIEW 'B'
                        optionBView.setBackgroundColor(Color.TRANSPARENT);
                        if (isLatex == true){
                            //Latex based
                            optionBView.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            optionBText3.setTextColor(getResources().getColor(R.color.black));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionBLetter.setTextColor(getResources().getColor(R.color.black));
                        optionBLetter.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    break;
                    case "c": {
                        optionCBox.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        //RELATED WITH WEBVIEW 'C'
                        optionCView.setBackgroundColor(Color.TRANSPARENT);
                        if (isLatex == true){
                            //Latex based
                            optionCView.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            optionCText3.setTextColor(getResources().getColor(R.color.black));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionCLetter.setTextColor(getResources().getColor(R.color.black));
                        optionCLetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                    case "d": {
                        optionDBox.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        //RELATED WITH WEBVIEW 'D'
                        optionDView.setBackgroundColor(Color.TRANSPARENT);
                        if (isLatex == true){
                            //Latex based
                            optionDView.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            optionDText2.setTextColor(getResources().getColor(R.color.black));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionDLetter.setTextColor(getResources().getColor(R.color.black));
                        optionDLetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                }
            }

            //EVENT LISTENERS FOR ASK DOUBT AND REPORT CLICKS(from BOTTOM VIEWS)
            explanationLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onAskDoubtClicked(question.get("id").getAsString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            explanationTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onReportClicked(question.get("id").getAsString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }


    /**
     * Renders the question at position in review mode: stem, options, media, explanation, bookmark
     * state and the correct/incorrect/unmarked highlighting. Views are reused between questions,
     * so every visibility, colour and typeface a later step may change is set again here. Any
     * exception is caught at the end, so the screen can be left partly updated.
     */
    private void setTestReviewPaper3(final int position) {
        try {
            // Each question starts at the top, because the scroll view is reused across questions.
            scrollView.scrollTo(0, 0);
            final JsonObject question = questions.get(position).getAsJsonObject();

            // A missing has_latex key counts as false, so such questions use the plain TextView
            // path.
            boolean has_latex = question.has("has_latex") && question.get("has_latex").getAsBoolean();

            // The action buttons are always visible in review mode, whatever the question
            // contains.
            askDoubtButton.setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);
            bookmarkButton.setVisibility(View.VISIBLE);

            actionLabel.setVisibility(View.VISIBLE);

            // bookmark state is read from the current page, not from the shown position
            if(questions.get(current_page).getAsJsonObject().get("bookmarked").getAsString().equalsIgnoreCase("y")){
                bookmarkButton.setText("Question Bookmarked");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(online.sytevik.android.R.drawable.ic_bookmark_solid_white,0,0,0);
            }else{
                bookmarkButton.setText("Bookmark Question");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(online.sytevik.android.R.drawable.ic_bookmark_white,0,0,0);
            }

            // The drawable padding is in pixels, not dp.
            bookmarkButton.setCompoundDrawablePadding(5);


            // A JSON null question_english hides both the WebView and the TextView for English.
            // The key must still be present, because get on a missing key returns null and
            // isJsonNull would then throw.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView2.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            } else {
                questionEnglishWebView2.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                // The question number is shown as one-based, for example position 0 becomes "Q 1.
                // ". It is updated only when English text exists.
                questionNumber.setText("Q " + (position + 1) + ". ");
            }

            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
            } else {
                questionHindiWebView.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
            }

            if (question.get("question_media").isJsonNull()) {
                questionImage.setVisibility(View.GONE);
            } else {
                questionImage.setVisibility(View.VISIBLE);
                // question_media holds an object path that is appended to the storage bucket URL.
                // Picasso loads the image asynchronously into the reused ImageView.
                Picasso.with(TitanTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("question_media").getAsString())
                        .into(questionImage);
            }

            // In LaTeX mode the WebView rows and the explanation wrapper are shown and the plain
            // TextViews are hidden. The else branch does the reverse, so exactly one of the two
            // sets is visible.
            if (has_latex) {

                latexRowOne.setVisibility(View.VISIBLE);
                latexRowTwo.setVisibility(View.VISIBLE);
                latexRowThree.setVisibility(View.VISIBLE);
                latexRowFour.setVisibility(View.VISIBLE);
                latexRowFive.setVisibility(View.VISIBLE);
                latexRowSix.setVisibility(View.VISIBLE);
                explanationWrapper.setVisibility(View.VISIBLE);

                // These TextViews were made visible by the null checks above. In LaTeX mode they
                // are hidden again so that only the WebViews show.
                questionEnglishText.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
                optionAText2.setVisibility(View.GONE);
                optionBText2.setVisibility(View.GONE);
                optionCText2.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);
                explanationText3.setVisibility(View.GONE);

                String html_text_en;
                String html_text_hi;
                String optionAview;
                String optionBview;
                String optionCview;
                String optionDview;

                // In night mode the stylesheets make the text white. The option pages also get
                // rules for the correct, incorrect, answered and unmarked classes that the answer
                // highlighting adds later.
                if (prefs.getNightMode()) {
                    html_text_en = "<style>div{font-size:14px}" +
                            ".correct{font-weight:normal}" +
                            "{color:white}</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    html_text_hi = "<style>div{font-size:14px}" +
                            ".correct{font-weight:bold}" +
                            "{color:white}</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                } else {

                    // In day mode the question pages set only the font size, so they show the
                    // WebView's default text colour.
                    html_text_en = "<style>div{font-size:14px}</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    html_text_hi = "<style>div{font-size:14px}</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    // In day mode unmarked text is black, while correct, incorrect and answered
                    // text stays white for the coloured gradients.
                    optionAview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                }

                // The base URL points relative resources at the app assets, so the relative
                // MathJax.js in each page loads from there. Without it the script would not
                // resolve and LaTeX would show as raw markup.
                questionEnglishWebView2.loadDataWithBaseURL("file:///android_asset/", html_text_en, "text/html", "UTF-8", "");
                questionHindiWebView.loadDataWithBaseURL("file:///android_asset/", html_text_hi, "text/html", "UTF-8", "");
                optionAWebView2.loadDataWithBaseURL("file:///android_asset/", optionAview, "text/html", "UTF-8", "");
                optionBWebView2.loadDataWithBaseURL("file:///android_asset/", optionBview, "text/html", "UTF-8", "");
                optionCWebView2.loadDataWithBaseURL("file:///android_asset/", optionCview, "text/html", "UTF-8", "");
                optionDWebView2.loadDataWithBaseURL("file:///android_asset/", optionDview, "text/html", "UTF-8", "");

                // The explanation WebView is loaded only when explanation is not JSON null.
                if (!question.get("explanation").isJsonNull()) {
                    String explanationview;
                    if (prefs.getNightMode()) {

                        // In night mode only the .correct rule is white here, unlike the option
                        // pages.
                        explanationview = "<style>div{font-size:14px}.correct{color:white}</style>" +
                                "<div id='explanation'>" + question.get("explanation").getAsString() + "</div>" +
                                "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    } else {

                        explanationview = "<style>div{font-size:14px}</style>" +
                                "<div id='explanation'>" + question.get("explanation").getAsString() + "</div>" +
                                "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationText2.loadDataWithBaseURL("file:///android_asset/", explanationview, "text/html", "UTF-8", "");
                }

                // Each client only toggles its progress bar. onPageStarted shows it, and both
                // onPageFinished and onReceivedError hide it, so an error does not leave it
                // spinning.
                questionEnglishWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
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

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets the WebView load a clicked URL itself instead of
                        // handing it to another app.
                        return false;
                    }
                });

                questionHindiWebView.setWebViewClient(new WebViewClient() {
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

                optionDWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress2.setVisibility(View.GONE);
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
                            // When the option D page reports an error, the body text colour is set
                            // again in every LaTeX WebView, white in night mode and black
                            // otherwise.
                            if (prefs.getNightMode()) {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationText2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationText2.evaluateJavascript("document.body.style.color=\"black\";", null);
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

                explanationText2.setWebViewClient(new WebViewClient() {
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
                latexRowOne.setVisibility(View.GONE);
                latexRowTwo.setVisibility(View.GONE);
                latexRowThree.setVisibility(View.GONE);
                latexRowFour.setVisibility(View.GONE);
                latexRowFive.setVisibility(View.GONE);
                latexRowSix.setVisibility(View.GONE);
                explanationWrapper.setVisibility(View.GONE);

                questionEnglishText.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
                optionAText2.setVisibility(View.VISIBLE);
                optionBText2.setVisibility(View.VISIBLE);
                optionCText2.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);
                explanationText3.setVisibility(View.VISIBLE);

                // Html.fromHtml renders the basic HTML tags in the fields as styled text. LaTeX is
                // not rendered here, which is why has_latex questions use the WebViews.
                questionEnglishText.setText(Html.fromHtml(question.get("question_english").getAsString()));
                questionHindiText.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
                optionAText2.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));
                // The option text colour is reset here because earlier highlighting may have set
                // it to white or black.
                optionAText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
                optionDText.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
                // The explanation text is set only when explanation is not JSON null.
                if (!question.get("explanation").isJsonNull()) {
                    explanationText3.setText(Html.fromHtml(question.get("explanation").getAsString()));
                }
            }

            // The explanation image is hidden when explanation_media is JSON null, so a reused
            // ImageView does not keep the previous question's image.
            if (!question.get("explanation_media").isJsonNull()) {
                explanationImage2.setVisibility(View.VISIBLE);
                Picasso.with(TitanTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString())
                        .into(explanationImage2);
            } else {
                explanationImage2.setVisibility(View.GONE);
            }

            // The status text becomes the link to the explanation video only when one exists.
            if (!question.get("explanation_video").isJsonNull()) {
                String videoUrl = question.get("explanation_video").getAsString();

                statusText.setVisibility(View.VISIBLE);
                // The listener captures this question's URL and replaces the listener set for any
                // earlier question.
                statusText.setOnClickListener(view -> {openVideoExplanation3(videoUrl,view);});

            } else{
                statusText.setVisibility(View.GONE);
            }


            // This writes into the JsonObject held by questions, not a copy, so the added option_e
            // stays on the question for later calls.
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");

            }

            // Labels, option texts and backgrounds are reset to neutral for every question before
            // the answer highlighting runs. Otherwise a highlight from the previously shown
            // question would remain on the reused views.
            optionALabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            optionBLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            optionCLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            optionDLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));

            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

            optionAText2.setTypeface(SplashActivity.tf_openSans_light);
            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            // Every option starts on the bookmark_text_color background. Only the options named by
            // answer or user_answer are changed afterwards.
            optionALayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.bookmark_text_color));
            optionBLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.bookmark_text_color));
            optionCLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.bookmark_text_color));
            optionDLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.bookmark_text_color));



            // The answers are compared ignoring case, but the switch below matches only lowercase
            // "a" to "d". Any other value leaves every option in the neutral style reset above.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                optionValueText.setText("CORRECT");
                switch (question.get("answer").getAsString()) {
                    case "a":
                        // The green gradient marks the chosen answer when it equals the correct
                        // one.
                        optionALayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_gradient_green));
                        if (has_latex) {
                            // Setting the body colour to white now gives white text straight away.
                            // The class added after the delay applies the bold weight.
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The class is added 200 ms later because loadDataWithBaseURL loads
                            // asynchronously and the option_a div may not exist yet when this
                            // runs. Nothing retries, so the class is added only if the page has
                            // loaded by then.
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            // The correct class matches the CSS rules built into
                                            // optionAview, which make the text bold and white on
                                            // the green background.
                                            optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                        }
                                    }
                                    , 200);
                        } else {
                            optionAText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));
                            optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionALabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                        optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_gradient_green));
                        if (has_latex) {
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                        }
                                    }
                                    , 200);
                        } else {
                            optionBText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                        optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_gradient_green));

                        if (has_latex) {
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                        }
                                    }
                                    , 200);
                        } else {
                            optionCText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                        optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_gradient_green));
                        if (has_latex) {
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                        }
                                    }
                                    , 200);
                        } else {
                            optionDText.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                        optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    default:
                        break;
                }
            } else{
                // A user_answer of "e" means unmarked. No option gets the orange style; only the
                // correct answer is marked below.
                if(question.get("user_answer").getAsString().equalsIgnoreCase("e")){
                    optionValueText.setText("UNMARKED. The correct answer is " + question.get("answer").getAsString());
                } else {
                    optionValueText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                    // The user's wrong choice gets the orange gradient. The correct answer is then
                    // marked separately in the next switch.
                    switch(question.get("user_answer").getAsString()){
                        case "a":
                            optionALayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_orange_gradient));
                            if(has_latex){
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                            }
                                        }
                                        , 200);
                            }else{
                                optionAText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                                optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionALabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "b":
                            optionBLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_orange_gradient));
                            if(has_latex){
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                            }
                                        }
                                        , 200);
                            }else{
                                optionBText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                                optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionBLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            optionCLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_orange_gradient));
                            if(has_latex) {
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                            }
                                        }
                                        , 200);
                            }else{
                                optionCText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                                optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionCLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "d":
                            optionDLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_orange_gradient));
                            if(has_latex){
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                                            }
                                        }
                                        , 200);
                            }else{
                                optionDText.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                                optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionDLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;

                        default:
                            break;
                    }
                }

                // On both the incorrect and unmarked paths the correct answer gets the
                // question_notselected background and black bold text. It is not shown in green as
                // on the correct path.
                switch(question.get("answer").getAsString()){
                    case "a":
                        optionALayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.question_notselected));
                        // A fully transparent WebView background lets the layout colour set above
                        // show through behind the option text.
                        optionAWebView2.setBackgroundColor(0x00000000);
                        if(has_latex){
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            // The unmarked class uses the black text set for day
                                            // mode in optionAview. In night mode the same class
                                            // makes the text white.
                                            optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                        }
                                    }
                                    , 200);
                        } else{
                            optionAText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                            optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionALabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                        optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.question_notselected));
                        optionBWebView2.setBackgroundColor(0x00000000);
                        if(has_latex){
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                        }
                                    }
                                    , 200);
                        } else{
                            optionBText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                        optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.question_notselected));
                        optionCWebView2.setBackgroundColor(0x00000000);
                        if(has_latex) {
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                        }
                                    }
                                    , 200);
                        } else{
                            optionCText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                        optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.question_notselected));
                        optionDWebView2.setBackgroundColor(0x00000000);
                        if(has_latex){
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                        }
                                    }
                                    , 200);
                        } else{
                            optionDText.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));
                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                        optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    default:
                        break;
                }

            }
            // Both listeners capture this question and are rebound on every call, so the id sent
            // is always the one for the question last shown.
            askDoubtButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // An exception from a missing or null id is caught here, so a tap then
                        // does nothing instead of ending the activity.
                        onAskDoubtClicked(question.get("id").getAsString());


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onReportClicked(question.get("id").getAsString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception stops rendering at that point. Views already updated keep their new
            // state, and the rest keep the previous question's state.
            e.printStackTrace();
        }
    }

    private void showAlert() {
        try {
            Dialog dialog = new Dialog(TitanTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.submit_test_popup);
            dialog.setCancelable(false);
            View view = dialog.findViewById(R.id.lnl_footer);
            view.setVisibility(View.INVISIBLE);
            final TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
            final TextView txt2 = (TextView) dialog.findViewById(R.id.txt2);
            txt1.setText("Time Up");
            txt2.setText("Your time is up, submitting test..");
            dialog.show();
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
            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss(); //when the task runs, close the dialog
                        t.cancel(); //also stop the timer thread
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 4000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void submitTest() {
        try {
            //submit test to server
            final ProgressDialog progressDialog = new ProgressDialog(TitanTestActivity.this);
            progressDialog.setMessage("Submitting test...");
            progressDialog.show();
            HashMap<String, String> input = new HashMap<>();
            input.put("titan_test_id", prefs.getPrefsTestOn());
            input.put("final_submit", "1");
            JsonArray questionsArray = testJson.get("questions").getAsJsonArray();
            for (JsonElement element : questionsArray) {
                JsonObject questionObject = element.getAsJsonObject();
                if (questionObject.has("option_e")) {
                    if (!questionObject.get("option_e").getAsString().equalsIgnoreCase("e")) {
                        input.put("q" + questionObject.get("id").getAsString(), questionObject.get("option_e").getAsString());
                    }
                }
            }
            NetworkClientVolley.post(TitanTestActivity.this, "titan-tests/savetest", input, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isSuccessful, Object response) {
                    try {
                        progressDialog.dismiss();


                        if (isSuccessful) {
                            Toast.makeText(TitanTestActivity.this, response.toString(), Toast.LENGTH_SHORT).show();
                        } else {
                            prefs.setPrefsTestOn("");
                            db.deleteTestData(prefs.getPrefsTestPaper());
                            prefs.setPrefsTestLogin(0);
                            prefs.setPrefsTestSubmit(0);
                            prefs.setPrefsTestPaper(0);
                            prefs.setPrefsTestData("");
                            prefs.setPrefsLastQuestion(0);
                            TitanTestActivity.closeService(TitanTestActivity.this);
                            Intent I = new Intent(TitanTestActivity.this, SuccessActivity.class);
                            startActivity(I);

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




    // j selects which of the three explanation video buttons (1..3) shows question i's video
    void updateVideoExplanationViews(int i,int j){
        TextView finalView=null;
        if (j==1) finalView=explanationVideoButton;
        if (j==2) finalView=spareTextViewLowerD;
        if (j==3) finalView=statusText;
        JsonObject questionObject = questions.get(i).getAsJsonObject();
        if (!questionObject.get("explanation_video").isJsonNull()) {
            String videoURL = questionObject.get("explanation_video").getAsString();
            finalView.setVisibility(View.VISIBLE);
            finalView.setOnClickListener(view -> openVideoExplanation4(videoURL, view));
        } else {
            finalView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2001:
                if (resultCode == RESULT_OK && requestCode == 2001) {
                    try {
                        Bundle bundle2 = data.getExtras();
                        if (bundle2.containsKey("finish")) {

                            onBackPressed();
                        }else{
                            current_page = data.getIntExtra("QuestionNumber", 0);

                            checkForButtons(current_page);

                            bookmarkButton.setVisibility(View.GONE);

                            if (fromReview) {
                                setTestReviewPaper2(current_page);
                            } else {
                                setQuestionPaper2(current_page);
                            }

                            if ((current_page - 1) >= 0) {

                                if (fromReview) {
                                    setTestReviewPaper(current_page - 1);
                                } else {
                                    setQuestionPaper(current_page - 1);
                                }
                            }

                            if ((current_page + 1) <= questions.size()) {

                                if (fromReview) {
                                    setTestReviewPaper3(current_page + 1);
                                } else {
                                    setQuestionPaper3(current_page + 1);
                                }
                            }
                            saveTest(current_page);


                            paneOneLayout.setVisibility(View.GONE);
                            paneTwoLayout.setVisibility(View.VISIBLE);
                            paneThreeLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onAskDoubtClicked(String drmQuestionId) {
        try {
            if (prefs.getBmSubscriptionType().equalsIgnoreCase("") || prefs.getBmSubscriptionType().equalsIgnoreCase("Basic")) {
                Intent docIntent = new Intent(TitanTestActivity.this, BuySubscriptionActivity.class);
                docIntent.putExtra("for", "Regular");

                startActivity(docIntent);
            } else {
                if (Calendar.getInstance().getTimeInMillis() > prefs.getDoubtsStartTime() && prefs.getDoubtsStartTime() > 0) {
                    if (prefs.getIsDoubtsOpen()) {
                        Intent intent = new Intent(TitanTestActivity.this, AskADoubt.class);
                        intent.putExtra("question_id", drmQuestionId);
                        startActivity(intent);
                    } else
                        Toast.makeText(TitanTestActivity.this, "Doubt resolution is not available on weekends and public holidays OR if faculty is not available.", Toast.LENGTH_SHORT).show();
                } else {
                    BaseActivity.showComingSoonDialog(TitanTestActivity.this, "doubts");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {

            if (fromReview) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure during setup is only printed. The screen can then stay partly bound, with
        // some listeners never attached.
        try {
            setContentView(R.layout.activity_titan_test);

            scrollView = findViewById(R.id.scrollView);
            latexLayout1 = findViewById(R.id.rl_english);
            latexLayout2 = findViewById(R.id.rl_hindi);
            latexLayout3 = findViewById(R.id.rl_optiona);
            answerLayout = findViewById(R.id.rl_optionb);
            latexLayout5 = findViewById(R.id.rl_optionc);
            latexLayout6 = findViewById(R.id.rl_optiond);
            contentLayout = findViewById(R.id.rl_explanation);
            englishProgressBar = findViewById(R.id.pb_english);
            hindiProgressBar = findViewById(R.id.pb_hindi);
            optionAProgress = findViewById(R.id.pb_optiona);
            optionBProgress = findViewById(R.id.pb_optionb);
            optionCProgress = findViewById(R.id.pb_optionc);
            optionDProgress = findViewById(R.id.pb_optiond);
            explanationProgress = findViewById(R.id.pb_explanation);

            latexQuestionEnglishLayout = findViewById(R.id.rl_english2);
            latexQuestionHindiLayout = findViewById(R.id.rl_hindi2);
            latexOptionALayout = findViewById(R.id.rl_optiona2);
            latexOptionBLayout = findViewById(R.id.rl_optionb2);
            latexOptionCLayout = findViewById(R.id.rl_optionc2);
            latexOptionDLayout = findViewById(R.id.rl_optiond2);
            latexExplanationLayout = findViewById(R.id.rl_explanation2);
            progressEnglish2 = findViewById(R.id.pb_english2);
            progressHindi2 = findViewById(R.id.pb_hindi2);
            optionAProgress2 = findViewById(R.id.pb_optiona2);
            optionBProgress2 = findViewById(R.id.pb_optionb2);
            optionCProgress2 = findViewById(R.id.pb_optionc2);
            optionDProgress2 = findViewById(R.id.pb_optiond2);
            explanationProgress2 = findViewById(R.id.pb_explanation2);

            latexRowOne = findViewById(R.id.rl_english3);
            latexRowTwo = findViewById(R.id.rl_hindi3);
            latexRowThree = findViewById(R.id.rl_optiona3);
            latexRowFour = findViewById(R.id.rl_optionb3);
            latexRowFive = findViewById(R.id.rl_optionc3);
            latexRowSix = findViewById(R.id.rl_optiond3);
            explanationWrapper = findViewById(R.id.rl_explanation3);
            questionEnglishProgress = findViewById(R.id.pb_english3);
            questionHindiProgress = findViewById(R.id.pb_hindi3);
            optionAProgress3 = findViewById(R.id.pb_optiona3);
            optionBProgress3 = findViewById(R.id.pb_optionb3);
            optionCProgress3 = findViewById(R.id.pb_optionc3);
            optionDProgress3 = findViewById(R.id.pb_optiond3);
            explanationProgress3 = findViewById(R.id.pb_explanation3);

            explanationVideoButton = findViewById(R.id.video_explanation);
            spareTextViewLowerD = findViewById(R.id.video_explanation2);
            statusText = findViewById(R.id.video_explanation3);

            prefs = new BMPrefs(this);
            db = new Database(this);

            // The report-issue list is optional. Missing settings, a missing "data" or
            // "question_report_issues" key, or malformed JSON leave the list empty or partially
            // filled without stopping setup.
            try {
                if (prefs.getSettings() != null) {
                    JSONObject j = new JSONObject(prefs.getSettings());
                    if (!j.isNull("data")) {
                        JSONObject data = j.getJSONObject("data");

                        if (!data.isNull("question_report_issues")) {
                            // The issues are stored as a JSON string, not a nested array, so they
                            // are read with getString and parsed again.
                            JSONArray array = new JSONArray(data.getString("question_report_issues"));
                            for (int i = 0; i < array.length(); i++) {
                                question_report_list.add(new ReportModel(array.get(i).toString(),
                                        Boolean.FALSE));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Pane and option views must be bound before the navigation handlers below read pane
            // visibility.
            bindViews1();
            bindViews2();
            bindViews3();

            headerText = findViewById(R.id.tv_title);
            timerText = findViewById(R.id.txt_timer);
            answerLaterButton = findViewById(R.id.btn_ans_later);
            bookmarkButton = findViewById(R.id.tv_bookmark);
            actionLabel = findViewById(R.id.tv_question_actions);
            nextButton = findViewById(R.id.btn_next);
            prevButton = findViewById(R.id.btn_prev);
            questionListButton = findViewById(R.id.img_question_list_menu);
            leftArrow = findViewById(R.id.iv_left_arrow);
            nextArrow = findViewById(R.id.iv_right_arrow);

            // Three modes come from the extras. "fromReview" loads the review paper and bookmarks.
            // "fromJoinTest" resumes by test id. Otherwise a new paper is built from topic_ids,
            // student_ids and open_test, with open_test defaulting to 1. With no extras at all,
            // nothing is loaded.
            if (getIntent().getExtras() != null) {
                // The presence of the key selects the mode, whatever its value.
                if (getIntent().getExtras().containsKey("fromReview")) {
                    fromReview = true;

                    testId = getIntent().getExtras().getString("titan_test_id");
                    callGetDPSBookmarkQuestionsMethod();
                    getQuestionPaperReview();

                }
                else {
                    if (getIntent().getExtras().containsKey("fromJoinTest")) {
                        fromJoinTest = true;
                        testId = getIntent().getExtras().getString("titan_test_id");

                    }
                    else {
                        topic_ids = getIntent().getExtras().getString("topic_ids", "");
                        student_ids = getIntent().getExtras().getString("student_ids", "");
                        open_test = getIntent().getExtras().getInt("open_test", 1);
                    }
                    getQuestionPaper();

                    // Bookmarking is offered only in review mode.
                    bookmarkButton.setVisibility(View.GONE);
                }
            }

            // The screen starts on page 0, so both backward controls begin hidden. checkForButtons
            // updates them after every move.
            prevButton.setVisibility(View.GONE);

            leftArrow.setVisibility(View.GONE);

            questionListButton.setOnClickListener(v -> {

                try {
                    // The current answer is saved first, so the list screen sees up-to-date state
                    // through the questions copy stored in prefs.
                    saveTest(current_page);

                    prefs.setQuestionsList(questions.toString());

                    Intent intent = new Intent(TitanTestActivity.this, QuestionListActivityNewPattern.class);

                    // Type 7 opens the list in review mode and 6 in test mode. Only test mode
                    // passes the student test id. The result arrives under request code 2001.
                    intent.putExtra("Type", fromReview ? 7 : 6);
                    intent.putExtra("time", timerText.getText().toString());
                    if (!fromReview) {
                        intent.putExtra("student_test_id", testId);
                    }
                    startActivityForResult(intent, 2001);


                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // prevButton and leftArrow run identical logic. Keep the two handlers in step when
            // changing either.
            prevButton.setOnClickListener(view -> {
                try {
                    // The page is decremented before the pane swap, so current_page - 1 below is
                    // the page before the one now shown.
                    current_page -= 1;

                    // Going back from pane one wraps to pane three, and pane two is refilled as
                    // the new previous pane.
                    if (paneOneLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.VISIBLE);

                        // On page 0 there is no earlier question, so no preload happens.
                        if (current_page > 0) {
                            if (fromReview) {
                                setTestReviewPaper2(current_page - 1);
                                // The second argument is the number of the pane now visible, so
                                // review answers are drawn on that pane.
                                updateVideoExplanationViews(current_page, 3);
                            }
                            else {
                                setQuestionPaper2(current_page - 1);
                            }
                        }
                    }
                    else if (paneTwoLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.VISIBLE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page > 0) {
                            if (fromReview) {
                                setTestReviewPaper3(current_page - 1);
                                updateVideoExplanationViews(current_page, 1);
                            }
                            else {
                                setQuestionPaper3(current_page - 1);
                            }
                        }
                    }
                    else if (paneThreeLayout.getVisibility() == View.VISIBLE) {
                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.VISIBLE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page > 0) {
                            if (fromReview) {
                                setTestReviewPaper(current_page - 1);
                                updateVideoExplanationViews(current_page, 2);
                            }
                            else {
                                setQuestionPaper(current_page - 1);
                            }
                        }
                    }

                    // The answer is saved for the new current page after every move, then the
                    // navigation buttons are updated for its position.
                    saveTest(current_page);
                    checkForButtons(current_page);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });

            leftArrow.setOnClickListener(view -> {
                try {
                    current_page -= 1;

                    if (paneOneLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.VISIBLE);

                        if (current_page > 0) {

                            if (fromReview) {
                                setTestReviewPaper2(current_page - 1);
                                updateVideoExplanationViews(current_page, 3);
                            }
                            else {
                                setQuestionPaper2(current_page - 1);
                            }
                        }
                    }
                    else if (paneTwoLayout.getVisibility() == View.VISIBLE) {
                        paneOneLayout.setVisibility(View.VISIBLE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page > 0) {

                            if (fromReview) {
                                setTestReviewPaper3(current_page - 1);
                                updateVideoExplanationViews(current_page, 1);
                            }
                            else {
                                setQuestionPaper3(current_page - 1);
                            }
                        }
                    }
                    else if (paneThreeLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.VISIBLE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page > 0) {

                            if (fromReview) {
                                setTestReviewPaper(current_page - 1);
                                updateVideoExplanationViews(current_page, 2);
                            }
                            else {
                                setQuestionPaper(current_page - 1);
                            }
                        }
                    }

                    saveTest(current_page);
                    checkForButtons(current_page);

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });


            // nextButton and nextArrow run identical logic. Keep the two handlers in step when
            // changing either.
            nextButton.setOnClickListener(view -> {

                try {
                    // The page is incremented before the swap, so current_page + 1 below is the
                    // page after the one now shown.
                    current_page += 1;

                    // Going forward from pane one shows pane two, which was preloaded earlier, and
                    // pane three is refilled with the following page.
                    if (paneOneLayout.getVisibility() == View.VISIBLE) {
                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.VISIBLE);
                        paneThreeLayout.setVisibility(View.GONE);

                        // The preload is skipped when current_page + 1 is greater than
                        // questions.size(). For example, with 10 questions, moving to page 9 makes
                        // the check 10 <= 10, which still passes.
                        if (current_page + 1 <= questions.size()) {

                            if (fromReview) {
                                setTestReviewPaper3(current_page + 1);
                                updateVideoExplanationViews(current_page, 2);
                            }
                            else {
                                setQuestionPaper3(current_page + 1);
                            }
                        }
                    }
                    else if (paneTwoLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.VISIBLE);


                        if (current_page + 1 <= questions.size()) {
                            if (fromReview) {
                                setTestReviewPaper(current_page + 1);
                                updateVideoExplanationViews(current_page, 3);
                            }
                            else {
                                setQuestionPaper(current_page + 1);
                            }
                        }
                    }
                    else if (paneThreeLayout.getVisibility() == View.VISIBLE) {

                        // Going forward from pane three wraps to pane one, and pane two is
                        // refilled.
                        paneOneLayout.setVisibility(View.VISIBLE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page + 1 <= questions.size()) {
                            if (fromReview) {
                                setTestReviewPaper2(current_page + 1);
                                updateVideoExplanationViews(current_page, 1);
                            }
                            else {
                                setQuestionPaper2(current_page + 1);
                            }
                        }
                    }

                    saveTest(current_page);
                    checkForButtons(current_page);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });


            nextArrow.setOnClickListener(view -> {
                try {
                    current_page += 1;

                    if (paneOneLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.VISIBLE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page + 1 <= questions.size()) {

                            if (fromReview) {
                                setTestReviewPaper3(current_page + 1);
                                updateVideoExplanationViews(current_page, 2);
                            }
                            else {
                                setQuestionPaper3(current_page + 1);
                            }
                        }
                    }
                    else if (paneTwoLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.VISIBLE);

                        if (current_page + 1 <= questions.size()) {

                            if (fromReview) {
                                setTestReviewPaper(current_page + 1);
                                updateVideoExplanationViews(current_page, 3);
                            }
                            else {
                                setQuestionPaper(current_page + 1);
                            }
                        }
                    }
                    else if (paneThreeLayout.getVisibility() == View.VISIBLE) {
                        paneOneLayout.setVisibility(View.VISIBLE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page + 1 <= questions.size()) {

                            if (fromReview) {
                                setTestReviewPaper2(current_page + 1);
                                updateVideoExplanationViews(current_page, 1);
                            }
                            else {
                                setQuestionPaper2(current_page + 1);
                            }
                        }
                    }

                    saveTest(current_page);
                    checkForButtons(current_page);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });


            // Answer-later flags the question in testJson with "marklater" = "1" and saves it
            // before any navigation. It then moves forward like Next, except that no review
            // answers are drawn and saveTest is not repeated for the new page.
            answerLaterButton.setOnClickListener(v -> {
                try {
                    testJson.get("questions").getAsJsonArray().get(current_page).getAsJsonObject().addProperty("marklater", "1");
                    saveTest(current_page);

                    // On the last question there is nowhere to move, so the question list opens
                    // instead, with the paper and student test id, under request code 2001.
                    if (current_page == questions.size() - 1) {
                        Intent intent1 = new Intent(TitanTestActivity.this, QuestionListActivityNewPattern.class);
                        intent1.putExtra("TestPaper", questions.toString());
                        intent1.putExtra("student_test_id", testJson.get("student_test_id").getAsString());
                        startActivityForResult(intent1, 2001);
                    }
                    else {
                        current_page += 1;

                        if (paneOneLayout.getVisibility() == View.VISIBLE) {
                            paneOneLayout.setVisibility(View.GONE);
                            paneTwoLayout.setVisibility(View.VISIBLE);
                            paneThreeLayout.setVisibility(View.GONE);

                            // This uses the same forward rotation and preload bounds as the Next
                            // handlers.
                            if (current_page + 1 <= questions.size()) {
                                if (fromReview) {
                                    setTestReviewPaper3(current_page + 1);
                                }
                                else {
                                    setQuestionPaper3(current_page + 1);
                                }
                            }
                        }
                        else if (paneTwoLayout.getVisibility() == View.VISIBLE) {

                            paneOneLayout.setVisibility(View.GONE);
                            paneTwoLayout.setVisibility(View.GONE);
                            paneThreeLayout.setVisibility(View.VISIBLE);

                            if (current_page + 1 <= questions.size()) {
                                if (fromReview) {
                                    setTestReviewPaper(current_page + 1);
                                }
                                else {
                                    setQuestionPaper(current_page + 1);
                                }
                            }
                        }

                        else if (paneThreeLayout.getVisibility() == View.VISIBLE) {

                            paneOneLayout.setVisibility(View.VISIBLE);
                            paneTwoLayout.setVisibility(View.GONE);
                            paneThreeLayout.setVisibility(View.GONE);

                            if (current_page + 1 <= questions.size()) {
                                if (fromReview) {
                                    setTestReviewPaper2(current_page + 1);
                                }
                                else {
                                    setQuestionPaper2(current_page + 1);
                                }
                            }
                        }
                        checkForButtons(current_page);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });


            bookmarkButton.setOnClickListener(view -> {
                try {
                    // An empty subscription type sends the user to the purchase screen with "for"
                    // = "Regular" instead of toggling the bookmark.
                    if (!prefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                        // The bookmark toggle is sent by the id of the question on the current
                        // page.
                        JsonObject question = questions.get(current_page).getAsJsonObject();
                        callToggleBookmarkQuestionMethod(question.get("id").getAsString());
                    }
                    else {
                        Intent intent1 = new Intent(TitanTestActivity.this, BuySubscriptionActivity.class);
                        intent1.putExtra("for", "Regular");
                        startActivity(intent1);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        try {
            isActivityVisible = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRadiobuttonClickListener(ReportModel reportModel_) {
        reportModel = reportModel_;
        if (doubtInputField != null){
            // The match ignores case, so any casing of "Others" reveals the free-text box.
            if (reportModel_.getReport_name().equalsIgnoreCase("Others")){
                doubtInputField.setVisibility(View.VISIBLE);
            }else{
                doubtInputField.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReportClicked(String reportId) {
        try{
            final Dialog dialog = new Dialog(TitanTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_report_list);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
            RecyclerView rv_list = dialog.findViewById(R.id.rv_students);
            TextView btn_submit = dialog.findViewById(R.id.btn_submit);
            // Stored in a field so onRadiobuttonClickListener can show this box only when the
            // "Others" reason is picked; it points at the newest dialog's field.
            doubtInputField=(TextInputEditText)dialog.findViewById(R.id.et_other);
            rv_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Clears any selection left from an earlier dialog, since the same list objects are
            // reused for every report.
            for (int i=0; i<question_report_list.size(); i++){
                question_report_list.get(i).setIs_Selected(false);
            }
            final ReportListAdapter reportAdapter = new ReportListAdapter(TitanTestActivity.this, question_report_list, TitanTestActivity.this);
            rv_list.setHasFixedSize(false);
            rv_list.setNestedScrollingEnabled(false);
            rv_list.setAdapter(reportAdapter);
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        callReportQuestionMethod(reportId, reportModel, reportDescription, dialog);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        dialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        }catch (Exception e){
            try{
                e.printStackTrace();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            isActivityVisible = true;
            // Picks up a countdown that finished while the activity was paused, since onFinish
            // skips the alert when the screen is not visible.
            if (testTimeUp) {
                showAlert();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void saveTest(int qno) {
        try {
            // Concatenating with an empty string turns the stored paper id into the text key
            // expected by updateTestData.
            String id = "" + prefs.getPrefsTestPaper();
            // The whole test JSON is rewritten under that key before the last question number is
            // saved, so the stored position never refers to answers that were not written.
            db.updateTestData(testJson.toString(), id);
            prefs.setPrefsLastQuestion(qno);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    public void triggerAlarmManager() {
        try {
            Intent intent = new Intent(this, AlarmReceiver.class);
            // Request code 5505 with the same intent identifies this broadcast, so a later call
            // with the same values refers to the same pending alarm.
            pendingIntent = PendingIntent.getBroadcast(this, 5505, intent, PendingIntent.FLAG_IMMUTABLE);
            Calendar calendar = Calendar.getInstance();
            // first alarm after 10 seconds, then every 2 minutes
            long futureInMillis = calendar.getTimeInMillis() + TimeUnit.SECONDS.toMillis(10);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device; the first broadcast comes 10
            // seconds from now and then repeats every 2 minutes until cancelled with this
            // PendingIntent.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, futureInMillis, TimeUnit.MINUTES.toMillis(2), pendingIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            try{
                // onTick may not run for the final partial interval, so the display is set to zero
                // explicitly.
                headerText.setText("00:00:00");
                testTimeUp = true;
                // The alert only fires here when the screen is in front; otherwise testTimeUp
                // stays set and onResume shows it on return, so setting the flag before the check
                // is what keeps a background expiry from being lost.
                if (isActivityVisible) {
                    showAlert();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onTick(long millis) {
            try{
                // Each field is the remainder after removing the larger unit, so 3725000 ms gives
                // 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, shown as 01:02:05;
                // hours are not capped at 24.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                headerText.setText(hms);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


}
