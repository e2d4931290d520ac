package online.sytevik.android.activities;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonArray;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.ReportModel;

/**
 * Screen that shows bookmarked DPS test questions. Each question card is held as three parallel
 * sets of fields (no suffix, "2", "3"), so any change to one card's views has to be repeated for
 * the other two or the cards drift apart.
 */
public class BookmarkDPSTestActivity extends AppCompatActivity implements BookmarkDPSTestPaperAdapter.DPSTestListener,
        ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Intent extra keys; callers that start this screen must use these exact strings for the
     * values to be found.
     */
    public static final String ARG_ID = "id";
    public static final String ARG_TYPE = "t_type";
    /**
     * Value passed under ARG_TYPE to mark this screen's test type; it has to match whatever the
     * sender puts in that extra.
     */
    public static final int BOOKMARKED_DPS_TEST = 6;

    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;

    private SeekBar play_audio_progressbar;
    private SeekBar play_audio_progressbar2;
    private SeekBar play_audio_progressbar3;

    /**
     * Length of the loaded audio in milliseconds, used to turn playback position into seek bar
     * progress. It stays 0 until a file is prepared, so any division by it needs a guard.
     */
    private int mediaFileLengthInMilliseconds;

    BMPrefs prefs;
    ViewPager questionPager;

    TextView headerText;
    TextView bookmarkText;
    TextView timerText;
    TextView questionCountText;
    TextView pageText;
    ImageView leftArrow;
    ImageView questionListButton;
    ImageView bookmarkIcon;

    // First question card
    TextView questionNumberText;
    WebView questionEnglishWeb;
    WebView questionHindiWeb;
    TextView questionEnglishText;
    TextView questionHindiText;
    ImageView questionImage;
    TextView askDoubtText;
    TextView reportButton;
    TextView optionATitle;
    TextView optionBTitle;
    TextView optionCTitle;
    TextView optionDTitle;
    ImageView explanationImage;
    LinearLayout optionAButton;
    LinearLayout optionBButton;
    LinearLayout optionCButton;
    LinearLayout optionDButton;
    LinearLayout answerLayout;
    WebView optionAWebView;
    WebView optionBWebView;
    WebView optionCWebView;
    WebView optionDWebView;
    TextView optionValueText;
    WebView explanationWeb;
    TextView optionAText;
    TextView optionBText;
    TextView optionCText;
    TextView optionDText;
    TextView explanationText;
    LinearLayout cardLayout;

    // Second question card
    TextView questionNumberText2;
    WebView questionEnglishWeb2;
    WebView questionHindiWeb2;
    TextView questionEnglishText2;
    TextView questionHindiText2;
    ImageView questionImage2;
    TextView askDoubtButton2;
    TextView reportButton2;
    TextView optionATitle2;
    TextView optionBTitle2;
    TextView optionCTitle2;
    TextView optionDTitle2;
    ImageView explanationImage2;
    LinearLayout optionAButton2;
    LinearLayout optionBButton2;
    LinearLayout optionCButton2;
    LinearLayout optionDButton2;
    LinearLayout answerLayout2;
    WebView optionAWeb2;
    WebView optionBWeb2;
    WebView optionCWeb2;
    WebView optionDWeb2;
    TextView optionValueText2;
    WebView explanationWeb2;
    TextView optionAText2;
    TextView optionBText2;
    TextView optionCText2;
    TextView optionDText2;
    TextView explanationText2;
    LinearLayout cardLayout2;

    // Third question card
    TextView questionNumberText3;
    WebView questionEnglishWeb3;
    WebView questionHindiWeb3;
    TextView questionEnglishText3;
    TextView questionHindiText3;
    ImageView questionImage3;
    TextView askDoubtButton3;
    TextView reportButton3;
    TextView optionATitle3;
    TextView optionBTitle3;
    TextView optionCTitle3;
    TextView optionDTitle3;
    ImageView explanationImage3;
    LinearLayout optionAButton3;
    LinearLayout optionBButton3;
    LinearLayout optionCButton3;
    LinearLayout optionDButton3;
    LinearLayout answerLayout3;
    WebView optionAWeb3;
    WebView optionBWeb3;
    WebView optionCWeb3;
    WebView optionDWeb3;
    TextView optionValueText3;
    WebView explanationWeb3;
    TextView optionAText3;
    TextView optionBText3;
    TextView optionCText3;
    TextView optionDText3;
    TextView explanationText3;
    LinearLayout cardLayout3;

    TextView statusText;
    TextView summaryText;
    TextView countText;
    CardView contentCard;

    // Containers and loaders around the web views of the first card
    RelativeLayout questionEnglishContainer;
    RelativeLayout questionHindiContainer;
    RelativeLayout optionAContainer;
    RelativeLayout optionBContainer;
    RelativeLayout optionCContainer;
    RelativeLayout optionDContainer;
    RelativeLayout explanationContainer;
    ProgressBar questionEnglishLoader;
    ProgressBar questionHindiLoader;
    ProgressBar optionALoader;
    ProgressBar optionBLoader;
    ProgressBar optionCLoader;
    ProgressBar optionDLoader;
    ProgressBar explanationLoader;

    // Containers and loaders around the web views of the second card
    RelativeLayout questionEnglishContainer2;
    RelativeLayout questionHindiContainer2;
    RelativeLayout optionAContainer2;
    RelativeLayout optionBContainer2;
    RelativeLayout optionCContainer2;
    RelativeLayout optionDContainer2;
    RelativeLayout explanationContainer2;
    ProgressBar questionEnglishLoader2;
    ProgressBar questionHindiLoader2;
    ProgressBar optionALoader2;
    ProgressBar optionBLoader2;
    ProgressBar optionCLoader2;
    ProgressBar optionDLoader2;
    ProgressBar explanationLoader2;

    // Containers and loaders around the web views of the third card
    RelativeLayout questionEnglishContainer3;
    RelativeLayout questionHindiContainer3;
    RelativeLayout optionAContainer3;
    RelativeLayout optionBContainer3;
    RelativeLayout optionCContainer3;
    RelativeLayout optionDContainer3;
    RelativeLayout explanationContainer3;
    ProgressBar questionEnglishLoader3;
    ProgressBar questionHindiLoader3;
    ProgressBar optionALoader3;
    ProgressBar optionBLoader3;
    ProgressBar optionCLoader3;
    ProgressBar optionDLoader3;
    ProgressBar explanationLoader3;

    NestedScrollView scrollView;

    RelativeLayout audioLayout;
    TextView audioCurrentTime;
    TextView audioTotalTime;
    RelativeLayout audioLayout2;
    TextView audioCurrentTime2;
    TextView audioTotalTime2;
    RelativeLayout audioLayout3;
    TextView audioCurrentTime3;
    TextView audioTotalTime3;

    String reportReason;
    TextInputEditText reportCommentInput;

    /**
     * Built while the activity object is constructed, so it is bound to the looper of the thread
     * that creates the activity. Posted work runs on that thread.
     */
    Handler handler = new Handler();
    String pendingText = "";

    /**
     * Starts empty, not null, so size checks and iteration work before any questions have loaded.
     */
    JsonArray questions = new JsonArray();

    /**
     * Zero-based index of the page being shown.
     */
    private int current_page = 0;

    String subject = "";
    ArrayList<Integer> bookmarkedQuestionIds = new ArrayList<>();
    private String topic_name = "";

    private int load_more = 0;
    String bookmarkMode = "n";

    /**
     * MathJax setup for the web views: text is scaled to 80 percent and long formulas wrap
     * automatically instead of overflowing the card width.
     */
    public String config = "MathJax.Hub.Config({ \"HTML-CSS\": {scale:80,linebreaks: {automatic: true}} });";
    MediaPlayer mediaPlayer = null;
    private boolean audioReady = false;
    private String pr_audio = "";
    private boolean audioIsPlaying = false;

    private BookmarkDPSTestPaperAdapter bookmarkDPSTestPaperAdapter;
    /**
     * Final so adapters that are given this list keep seeing the same instance. Refill it in place
     * rather than assigning a new list.
     */
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();
    private ReportModel reportModel;
    private boolean showAskDoubt = false;

    private TextView btn_load_more;

    /**
     * Binds and configures every view of the first question card. One try block wraps the whole
     * method, so a missing id or a null view stops binding at that point. Every field after the
     * failing line stays null, and only a stack trace is printed.
     */
    private void bindViews1() {
        try {
            questionNumberText = findViewById(R.id.txt_question_no);
            questionEnglishText = findViewById(R.id.txt_question_english_text);
            questionHindiText = findViewById(R.id.txt_question_hindi_text);
            questionImage = findViewById(R.id.img_question);
            askDoubtText = findViewById(R.id.tv_ask_a_doubt);
            reportButton = findViewById(R.id.tv_report);
            cardLayout = findViewById(R.id.ll_card);
            optionATitle = findViewById(R.id.tv_option_a_title);
            optionBTitle = findViewById(R.id.tv_option_b_title);
            optionCTitle = findViewById(R.id.tv_option_c_title);
            optionDTitle = findViewById(R.id.tv_option_d_title);
            explanationImage = findViewById(R.id.img_explanation);

            optionAButton = findViewById(R.id.lnl_optiona);
            optionBButton = findViewById(R.id.lnl_optionb);
            optionCButton = findViewById(R.id.lnl_optionc);
            optionDButton = findViewById(R.id.lnl_optiond);
            answerLayout = findViewById(R.id.lnl_answer);

            // These web views must be found before the calls below use them. If a lookup returns
            // null, the first call on it throws and skips the rest of this method.
            questionEnglishWeb = findViewById(R.id.txt_question_english);
            questionHindiWeb = findViewById(R.id.txt_question_hindi);
            optionAWebView = findViewById(R.id.txt_optiona);
            optionBWebView = findViewById(R.id.txt_optionb);
            optionCWebView = findViewById(R.id.txt_optionc);
            optionDWebView = findViewById(R.id.txt_optiond);
            explanationWeb = findViewById(R.id.txt_explanation);

            // A transparent background lets the card's own background show through behind the
            // rendered HTML.
            questionEnglishWeb.setBackgroundColor(Color.TRANSPARENT);
            questionHindiWeb.setBackgroundColor(Color.TRANSPARENT);
            optionAWebView.setBackgroundColor(Color.TRANSPARENT);
            optionBWebView.setBackgroundColor(Color.TRANSPARENT);
            optionCWebView.setBackgroundColor(Color.TRANSPARENT);
            optionDWebView.setBackgroundColor(Color.TRANSPARENT);
            explanationWeb.setBackgroundColor(Color.TRANSPARENT);

            // JavaScript is needed both for the page scripts and for the bridge added below.
            // Without it the injected "android" object is never reachable from the page.
            questionEnglishWeb.getSettings().setJavaScriptEnabled(true);
            questionEnglishWeb.getSettings().setDomStorageEnabled(true);
            questionEnglishWeb.getSettings().setAllowFileAccessFromFileURLs(true);
            questionEnglishWeb.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Exposes a new WebViewAppInterface to page scripts under the global name "android".
            // Each web view gets its own instance, so any state kept inside the interface is not
            // shared between views.
            questionEnglishWeb.addJavascriptInterface(new WebViewAppInterface(this), "android");
            // A default chrome client lets page console messages and progress reach the WebView
            // host.
            questionEnglishWeb.setWebChromeClient(new WebChromeClient());
            // With a WebViewClient set, navigation stays inside this view instead of being handed
            // to an external browser.
            questionEnglishWeb.setWebViewClient(new WebViewClient());

            questionHindiWeb.getSettings().setJavaScriptEnabled(true);
            questionHindiWeb.getSettings().setDomStorageEnabled(true);
            questionHindiWeb.getSettings().setAllowFileAccessFromFileURLs(true);
            questionHindiWeb.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWeb.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWeb.setWebChromeClient(new WebChromeClient());
            questionHindiWeb.setWebViewClient(new WebViewClient());

            optionAWebView.getSettings().setJavaScriptEnabled(true);
            optionAWebView.getSettings().setDomStorageEnabled(true);
            optionAWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            optionAWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWebView.setWebChromeClient(new WebChromeClient());
            optionAWebView.setWebViewClient(new WebViewClient());

            optionBWebView.getSettings().setJavaScriptEnabled(true);
            optionBWebView.getSettings().setDomStorageEnabled(true);
            optionBWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            optionBWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWebView.setWebChromeClient(new WebChromeClient());
            optionBWebView.setWebViewClient(new WebViewClient());

            optionCWebView.getSettings().setJavaScriptEnabled(true);
            optionCWebView.getSettings().setDomStorageEnabled(true);
            optionCWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            optionCWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWebView.setWebChromeClient(new WebChromeClient());
            optionCWebView.setWebViewClient(new WebViewClient());

            optionDWebView.getSettings().setJavaScriptEnabled(true);
            optionDWebView.getSettings().setDomStorageEnabled(true);
            optionDWebView.getSettings().setAllowFileAccessFromFileURLs(true);
            optionDWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWebView.setWebChromeClient(new WebChromeClient());
            optionDWebView.setWebViewClient(new WebViewClient());

            explanationWeb.getSettings().setJavaScriptEnabled(true);
            explanationWeb.getSettings().setDomStorageEnabled(true);
            explanationWeb.getSettings().setAllowFileAccessFromFileURLs(true);
            explanationWeb.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWeb.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWeb.setWebChromeClient(new WebChromeClient());
            explanationWeb.setWebViewClient(new WebViewClient());

            // Plain-text counterparts of the web views, looked up after the web views are set up.
            // A failure above leaves these null as well.
            optionAText = findViewById(R.id.txt_optiona_text);
            optionBText = findViewById(R.id.txt_optionb_text);
            optionCText = findViewById(R.id.txt_optionc_text);
            optionDText = findViewById(R.id.txt_optiond_text);
            explanationText = findViewById(R.id.txt_explanation_text);
            optionValueText = findViewById(R.id.txt_option_val);

            // showAskDoubt is read only at bind time. Changing it later does not update this view
            // unless the visibility is set again. Its default of false hides the button.
            if (showAskDoubt) {
                askDoubtText.setVisibility(View.VISIBLE);
            } else {
                askDoubtText.setVisibility(View.GONE);
            }

            // The report action is always shown on this card, whatever showAskDoubt is.
            reportButton.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding and web view setup as bindViews1, for the second card's ids ending in "2". The
     * same all-or-nothing rule applies: one failing lookup leaves every later field of this card
     * null.
     */
    private void bindViews2() {
        try {
            questionNumberText2 = findViewById(R.id.txt_question_no2);
            questionEnglishText2 = findViewById(R.id.txt_question_english_text2);
            questionHindiText2 = findViewById(R.id.txt_question_hindi_text2);
            questionImage2 = findViewById(R.id.img_question2);
            askDoubtButton2 = findViewById(R.id.tv_ask_a_doubt2);
            reportButton2 = findViewById(R.id.tv_report2);
            cardLayout2 = findViewById(R.id.ll_card2);
            optionATitle2 = findViewById(R.id.tv_option_a_title2);
            optionBTitle2 = findViewById(R.id.tv_option_b_title2);
            optionCTitle2 = findViewById(R.id.tv_option_c_title2);
            optionDTitle2 = findViewById(R.id.tv_option_d_title2);
            explanationImage2 = findViewById(R.id.img_explanation2);

            optionAButton2 = findViewById(R.id.lnl_optiona2);
            optionBButton2 = findViewById(R.id.lnl_optionb2);
            optionCButton2 = findViewById(R.id.lnl_optionc2);
            optionDButton2 = findViewById(R.id.lnl_optiond2);
            answerLayout2 = findViewById(R.id.lnl_answer2);

            // The second card's web views must be found before the settings below are applied to
            // them.
            questionEnglishWeb2 = findViewById(R.id.txt_question_english2);
            questionHindiWeb2 = findViewById(R.id.txt_question_hindi2);
            optionAWeb2 = findViewById(R.id.txt_optiona2);
            optionBWeb2 = findViewById(R.id.txt_optionb2);
            optionCWeb2 = findViewById(R.id.txt_optionc2);
            optionDWeb2 = findViewById(R.id.txt_optiond2);
            explanationWeb2 = findViewById(R.id.txt_explanation2);

            questionEnglishWeb2.setBackgroundColor(Color.TRANSPARENT);
            questionHindiWeb2.setBackgroundColor(Color.TRANSPARENT);
            optionAWeb2.setBackgroundColor(Color.TRANSPARENT);
            optionBWeb2.setBackgroundColor(Color.TRANSPARENT);
            optionCWeb2.setBackgroundColor(Color.TRANSPARENT);
            optionDWeb2.setBackgroundColor(Color.TRANSPARENT);
            explanationWeb2.setBackgroundColor(Color.TRANSPARENT);

            // The JavaScript, DOM storage and file URL settings match the first card's, so content
            // renders the same way in every card.
            questionEnglishWeb2.getSettings().setJavaScriptEnabled(true);
            questionEnglishWeb2.getSettings().setDomStorageEnabled(true);
            questionEnglishWeb2.getSettings().setAllowFileAccessFromFileURLs(true);
            questionEnglishWeb2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Each view gets its own interface object under the same name "android", so page
            // scripts call it the same way in every card.
            questionEnglishWeb2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishWeb2.setWebChromeClient(new WebChromeClient());
            questionEnglishWeb2.setWebViewClient(new WebViewClient());

            questionHindiWeb2.getSettings().setJavaScriptEnabled(true);
            questionHindiWeb2.getSettings().setDomStorageEnabled(true);
            questionHindiWeb2.getSettings().setAllowFileAccessFromFileURLs(true);
            questionHindiWeb2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWeb2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWeb2.setWebChromeClient(new WebChromeClient());
            questionHindiWeb2.setWebViewClient(new WebViewClient());

            optionAWeb2.getSettings().setJavaScriptEnabled(true);
            optionAWeb2.getSettings().setDomStorageEnabled(true);
            optionAWeb2.getSettings().setAllowFileAccessFromFileURLs(true);
            optionAWeb2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWeb2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWeb2.setWebChromeClient(new WebChromeClient());
            optionAWeb2.setWebViewClient(new WebViewClient());

            optionBWeb2.getSettings().setJavaScriptEnabled(true);
            optionBWeb2.getSettings().setDomStorageEnabled(true);
            optionBWeb2.getSettings().setAllowFileAccessFromFileURLs(true);
            optionBWeb2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWeb2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWeb2.setWebChromeClient(new WebChromeClient());
            optionBWeb2.setWebViewClient(new WebViewClient());

            optionCWeb2.getSettings().setJavaScriptEnabled(true);
            optionCWeb2.getSettings().setDomStorageEnabled(true);
            optionCWeb2.getSettings().setAllowFileAccessFromFileURLs(true);
            optionCWeb2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWeb2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWeb2.setWebChromeClient(new WebChromeClient());
            optionCWeb2.setWebViewClient(new WebViewClient());

            optionDWeb2.getSettings().setJavaScriptEnabled(true);
            optionDWeb2.getSettings().setDomStorageEnabled(true);
            optionDWeb2.getSettings().setAllowFileAccessFromFileURLs(true);
            optionDWeb2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDWeb2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWeb2.setWebChromeClient(new WebChromeClient());
            optionDWeb2.setWebViewClient(new WebViewClient());

            explanationWeb2.getSettings().setJavaScriptEnabled(true);
            explanationWeb2.getSettings().setDomStorageEnabled(true);
            explanationWeb2.getSettings().setAllowFileAccessFromFileURLs(true);
            explanationWeb2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWeb2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWeb2.setWebChromeClient(new WebChromeClient());
            explanationWeb2.setWebViewClient(new WebViewClient());

            // Plain-text views for the second card, bound only if every step above succeeded.
            optionAText2 = findViewById(R.id.txt_optiona_text2);
            optionBText2 = findViewById(R.id.txt_optionb_text2);
            optionCText2 = findViewById(R.id.txt_optionc_text2);
            optionDText2 = findViewById(R.id.txt_optiond_text2);
            explanationText2 = findViewById(R.id.txt_explanation_text2);
            optionValueText2 = findViewById(R.id.txt_option_val2);

            // Visibility follows showAskDoubt as it stands when this method runs.
            if (showAskDoubt) {
                askDoubtButton2.setVisibility(View.VISIBLE);
            } else {
                askDoubtButton2.setVisibility(View.GONE);
            }

            // The report action is always visible on the second card, as on the first.
            reportButton2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
