package online.sytevik.android.activities;

import android.app.PendingIntent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.ReportModel;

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
    LinearLayout card,answerContainer,optionALayout,optionBLayout,optionCLayout,optionDLayout;
    WebView questionEnglishWebView,questionHindiWebView2,optionAWebView,optionBWebView,optionCWebView,optionDWebView,explanationWebView;

    TextView questionNumberText,questionEnglishLabel,questionHindiLabel,explanationLabel,explanationTitle;
    TextView optionALetter,optionBLetter,optionCLetter,optionDLetter;
    TextView optionAText3,optionBText3,optionCText3,optionDText2,explanationText2,secondOptionValue;
    LinearLayout paneTwoLayout,footerLayout,optionABox,optionBBox,optionCBox,optionDBox;
    WebView questionEnglishView,questionHindiView,optionAView,optionBView,optionCView,optionDView,explanationView;

    TextView questionNumberText3,questionEnglishText3,questionHindiText3,askDoubt3,report3;
    TextView optionATitle3,optionBTitle3,optionCTitle3,optionDTitle3;
    TextView optionATextView3,optionBTextView3,optionCTextView3,optionDTextView3,explanationTextView3,optionValue3;
    LinearLayout card3,answerContainer3,optionALayout3,optionBLayout3,optionCLayout3,optionDLayout3;
    WebView questionEnglishWebView3,questionHindiWebView3,optionAWebView3,optionBWebView3,optionCWebView3,optionDWebView3,explanationWebView3;

    TextView headerText,hintText,actionLabel,actionLabel2,nextButton,openButton,scoreText,statusText,progressText;
    ProgressBar questionEnglishProgress,questionHindiProgress,optionAProgress,optionBProgress,optionCProgress,optionDProgress,explanationProgress;
    ProgressBar questionEnglishProgress2,questionHindiProgress2,optionAProgress2,optionBProgress2,optionCProgress2,optionDProgress2,explanationProgress2;
    ProgressBar questionEnglishProgress3,questionHindiProgress3,optionAProgress3,optionBProgress3,optionCProgress3,optionDProgress3,explanationProgress3;
    RelativeLayout latexQuestionEnglishLayout,latexQuestionHindiLayout,latexOptionALayout,latexOptionBLayout,latexOptionCLayout,latexOptionDLayout,latexExplanationLayout;
    RelativeLayout latexQuestionEnglishLayout2,latexQuestionHindiLayout2,latexOptionALayout2,latexOptionBLayout2,latexOptionCLayout2,latexOptionDLayout2,latexExplanationLayout2;
    RelativeLayout latexQuestionEnglishLayout3,latexQuestionHindiLayout3,latexOptionALayout3,latexOptionBLayout3,latexOptionCLayout3,latexOptionDLayout3,latexExplanationLayout3;
    NestedScrollView nestedScrollView;
    TextInputEditText reportInput;
    JsonObject testJson;
    JsonArray questions;
    private CountDown countDown;
    /**
     * This Handler binds to the Looper of the thread that constructs the activity, which is the
     * main thread. Work posted to it can therefore touch the views bound below.
     */
    Handler handler = new Handler();
    String emptyText = "";
    private boolean isActivityVisible = false;
    private boolean testTimeUp = false;
    int counter = 0;

    private int current_page = 0;
    private final String topic_name = "";
    private String topic_ids = "";
    private String student_ids = "";
    private int open_test = 0;
    private boolean fromJoinTest = false;
    private boolean fromReview = false;

    private ReportModel reportModel;
    /**
     * Final and created up front, so the list is never null even before any report is added.
     */
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();

    ArrayList<Integer> answerIndexes = new ArrayList<>();
    public static final int TITAN_TEST = 6;
    public static final int TITAN_TEST_REVIEW = 7;

    private PendingIntent pendingIntent;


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
            questionImage = findViewById(R.id.img_question);
            askDoubt = findViewById(R.id.tv_ask_a_doubt);
            report = findViewById(R.id.tv_report);
            // The cast is redundant with the generic findViewById, but it throws
            // ClassCastException if ll_card is not a LinearLayout.
            card = (LinearLayout) findViewById(R.id.ll_card);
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
            explanationText2 = findViewById(R.id.txt_explanation_text2);
            secondOptionValue = findViewById(R.id.txt_option_val2);
            // As in the first pane, these two views become visible only if every preceding step
            // succeeded.
            explanationLabel.setVisibility(View.VISIBLE);
            explanationTitle.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
