/*
 * Shows a user's bookmarked multiple-choice questions one page at a time and lets them answer each
 * one. Once answered, it reveals the correct option and the explanation, with any image, video or
 * audio. Pages of questions are fetched into the shared questions array, which current_page
 * indexes. Three card layouts take turns as the visible page while setDPSPaper, setDPSPaper2 and
 * setDPSPaper3 fill the other two with its neighbours. An answer is written into the question's
 * JSON and drawn by showExplanation for LaTeX web views or showExplanationNew for plain text. One
 * MediaPlayer serves all cards, and the visible card decides which controls it updates.
 */
package online.sytevik.android.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.models.ReportModel;
import online.sytevik.android.network.NetworkClientVolley;

/**
 * The activity is itself the listener for the paper adapter, the report list and the media player,
 * so those objects call back into it. onAskDoubtClicked, onReportClicked and
 * onRadiobuttonClickListener come from the list interfaces, and onCompletion and onBufferingUpdate
 * come from MediaPlayer. Nearly every method wraps its body in try and prints any exception. A
 * failure in one step therefore leaves the screen partly updated instead of crashing the activity.
 */
public class BookmarkDPSTestActivity extends AppCompatActivity implements BookmarkDPSTestPaperAdapter.DPSTestListener,
        ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Public keys and a code offered to other screens. onCreate itself reads its extras by the
     * literal names id, title, subject and all.
     */
    public static final String ARG_ID = "id";
    public static final String ARG_TYPE = "t_type";
    public static final int BOOKMARKED_DPS_TEST = 6;

    /**
     * Play/pause icons, one per card. The audio code swaps each between play_icon_black and
     * pause_icon_black according to whether the shared player is running. It usually picks the
     * icon of whichever card layout is visible.
     */
    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;

    /**
     * Seek bars for the three cards, counted in whole seconds. onPrepared sets the maximum to
     * duration / 1000, the progress updater sets position / 1000, and the seek listeners multiply
     * back by 1000. A 125,400 ms clip therefore gives a bar of 125 steps.
     */
    private SeekBar play_audio_progressbar;
    private SeekBar play_audio_progressbar2;
    private SeekBar play_audio_progressbar3;

    /**
     * Duration of the loaded clip in milliseconds, refreshed from getDuration whenever playback
     * starts or resumes.
     */
    private int mediaFileLengthInMilliseconds;

    /**
     * Preference store for night mode, the video player choice, subscription type, doubt-session
     * times, the batch code and the cached settings JSON that onCreate parses.
     */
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
    /**
     * Each question part has both a web view and a text view. The setters show the web views when
     * the question's has_latex flag is true and the text views otherwise, hiding the other set
     * each time.
     */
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
    /**
     * Root of the first page card. Its visibility, together with that of cardLayout2 and
     * cardLayout3, is the rotation state the navigation handlers read. The audio code also tests
     * the three in this order to choose which card's controls to update.
     */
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
    /**
     * Root of the second card. callToggleBookmarkQuestionMethod and onActivityResult make this the
     * visible card when they rebuild the rotation.
     */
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
    /**
     * Root of the third card. It follows the second card going forward and precedes the first card
     * going back.
     */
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

    /**
     * Scrolled back to the top each time any card is filled, so a newly shown question is read
     * from its beginning.
     */
    NestedScrollView scrollView;

    /**
     * Audio panels of the three cards. The third card's play handler checks their visibility,
     * rather than the cards', to decide which icon switches to pause.
     */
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
     * Created with the activity, so it posts to the thread that built it.
     * primarySeekBarProgressUpdater schedules its one-second ticks on it.
     */
    Handler handler = new Handler();
    String pendingText = "";

    /**
     * Every question loaded so far, in page order; the index is the page number shown as Q n.
     * Items are changed in place: bookmarked, user_answer, option_e and marklater are added to the
     * same objects the array holds. The question list receives this array serialized, and may
     * return a replacement.
     */
    JsonArray questions = new JsonArray();

    /**
     * Index into questions of the page on the visible card. Navigation moves it by one before any
     * card is filled. Removing a bookmark keeps it, or steps it back when it would pass the end.
     */
    private int current_page = 0;

    /**
     * Subject name from the launching intent. It is sent lower-cased as type when a whole
     * subject's bookmarks are fetched, and passed to the doubt and question-list screens.
     */
    String subject = "";
    ArrayList<Integer> bookmarkedQuestionIds = new ArrayList<>();
    private String topic_name = "";

    /**
     * Set to 1 when the last fetched page held 50 or more questions, meaning more may exist.
     * checkForButtons shows the load-more button on the last question only while this is 1.
     */
    private int load_more = 0;
    /**
     * Fetch mode. The value y, from the all extra, fetches every bookmark of the subject and takes
     * the title from the response. Any other value fetches one topic by topicId.
     */
    String bookmarkMode = "n";

    /**
     * MathJax configuration string that scales rendered output to 80 per cent with automatic line
     * breaking.
     */
    public String config = "MathJax.Hub.Config({ \"HTML-CSS\": {scale:80,linebreaks: {automatic: true}} });";
    /**
     * Single player shared by all three cards. Null means no clip is loaded. play() creates one,
     * while completion, page changes and destruction release it and set the field back to null,
     * which every toggle handler tests first.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * False from the moment play() begins preparing until onPrepared runs. The resume branches
     * return early while it is false, so taps during buffering do nothing.
     */
    private boolean audioReady = false;
    /**
     * Full address of the last tapped explanation audio, recorded by the card play/pause click
     * handlers before they act.
     */
    private String pr_audio = "";
    /**
     * Mirrors whether the player is running. It is set true when playback starts or resumes, and
     * false on pause, completion, reset and destruction.
     */
    private boolean audioIsPlaying = false;

    /**
     * Paper adapter. It is notified after a fetched page is appended, but only when one has been
     * created.
     */
    private BookmarkDPSTestPaperAdapter bookmarkDPSTestPaperAdapter;
    /**
     * Report reasons read from the settings JSON in onCreate. The same model objects are shown by
     * every report dialog, which first clears their selection flags.
     */
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();
    /**
     * Reason last picked in the report dialog. callReportQuestionMethod sends its name as the type
     * field, so it must be set before submitting.
     */
    private ReportModel reportModel;
    /**
     * Set in onCreate from the ask_doubts feature flag, before the bindViews methods run. Those
     * methods read it to show or hide the three ask-doubt buttons.
     */
    private boolean showAskDoubt = false;

    /**
     * Load-more button. It is visible only on the last question while load_more is 1, and a tap
     * fetches the next page using the current count as offset.
     */
    private TextView btn_load_more;
    /**
     * Screen title and the previous/next buttons. checkForButtons shows or hides the navigation
     * buttons with the arrows beside them.
     */
    TextView titleText, prevButton, nextButton;
    ImageView nextArrow;
    ProgressBar audioLoadingBar, audioLoadingBar2;
    /**
     * Report description field. When it is set, callReportQuestionMethod sends its text as the
     * report description; otherwise an empty description is sent.
     */
    TextInputEditText descriptionInput;
    TextView audioTimeText1, audioTimeText2, audioTimeText3;
    TextView doneButton;
    TextView detailText, extraText;
    LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout;
    TextView answerValueView;
    WebView explanationWebView;
    TextView questionNoText3, askDoubtButton, reportText3;
    LinearLayout optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3;
    WebView explanationWebView3;
    WebView optionAWebView3, optionBWebView3, optionCWebView3, optionDWebView3;
    LinearLayout answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, answerLayout23;
    LinearLayout answerLayout3B, answerLayout3D, answerLayout3C, answerLayout32;
    LinearLayout audioContainer2, audioContainer3;
    TextView optionCLabel, explanationTextView, elapsedTimeText, answerTextView;
    TextView dateView, extraTextView, optionText2, optionAText22, auxTextView21;
    TextView auxTextView6, auxTextView7, auxTextView8, auxTextView9, auxTextView10, auxTextView11, auxTextView12, auxTextView13, auxTextView15, auxTextView17, auxTextView22;
    TextView audioEndText1, durationText2, durationText3;
    ImageView auxImageView2;
    WebView auxWebView6;
    TextView audioStartText1;
    TextView audioTimeView2;
    TextView secondaryText;
    TextView audioStartText3;
    LinearLayout audioPlayerLayout1;
    LinearLayout audioPlayerLayout2;
    LinearLayout audioPlayerLayout3;
    WebView extraWebView;
    TextView optionALabel;
    TextView optionBLabel;
    TextView optionDLabel;
    TextView resultText;
    TextView infoTextView;
    TextView captionTextView;
    TextView labelTextView;
    TextInputEditText inputEditText;
    RelativeLayout latexQuestionEnglishLayout;
    RelativeLayout latexQuestionHindiLayout;
    RelativeLayout latexOptionALayout;
    RelativeLayout latexOptionBLayout;
    RelativeLayout latexOptionCLayout;
    RelativeLayout latexOptionDLayout;
    RelativeLayout latexExplanationLayout;
    ProgressBar questionEnglishProgress;
    ProgressBar questionHindiProgress;
    ProgressBar optionAProgress;
    ProgressBar optionBProgress;
    ProgressBar optionCProgress;
    ProgressBar optionDProgress;
    ProgressBar explanationProgress;
    RelativeLayout audioContainer;
    TextView extraTitleText;
    ProgressBar auxProgressBar3, auxProgressBar4, auxProgressBar5, auxLayout2, auxCardView1, auxProgressBar2, auxProgressBar1;
    RelativeLayout auxLayout1;
    RelativeLayout auxLayout22, auxLayout23, auxLayout25, auxLayout24, auxLayout20, auxLayout21, auxLayout15;
    /**
     * Free-text field of the report dialog that is open, looked up again each time onReportClicked
     * builds one. onRadiobuttonClickListener shows it only for the Others reason.
     */
    TextInputEditText answerInput;
    RelativeLayout auxLayout11;
    WebView questionHindiWebView;
    RelativeLayout questionEnglishWebLayout;
    RelativeLayout questionHindiWebLayout;
    RelativeLayout optionAWebLayout;
    RelativeLayout optionBWebLayout;
    RelativeLayout optionCWebLayout;
    RelativeLayout optionDWebLayout;
    RelativeLayout explanationWebLayout;
    LinearLayout explanationPanel;
    ProgressBar questionEnglishProgressBar;
    ProgressBar questionHindiProgressBar;
    ProgressBar optionAProgressBar;
    ProgressBar optionBProgressBar;
    ProgressBar optionCProgressBar;
    ProgressBar optionDProgressBar;
    ProgressBar explanationProgressBar;
    TextView subtitleText;
    RelativeLayout explanationAudioLayout;
    TextView toolbarTitle;
    TextView explanationVideoButton;
    RelativeLayout rootLayout;
    TextInputEditText inputText;
    WebView webView;
    ProgressBar progressBar;
    WebView questionEnglishWebView;
    /**
     * Topic id from the id extra. It is reused by the load-more button and passed to the
     * question-list screen as topic_id.
     */
    String topicId = "";
    TextView videoExplanation2;
    TextView videoExplanation3;
    TextView videoExplanation1;
    RelativeLayout rlExplanation2;
    RelativeLayout rlEnglish3;
    RelativeLayout rlHindi3;
    RelativeLayout rlOptionA3;
    RelativeLayout rlOptionB3;
    RelativeLayout rlOptionC3;
    RelativeLayout rlOptionD3;
    RelativeLayout rlExplanation3;
    ImageView rightArrow;
    ProgressBar pbEnglish2;
    ProgressBar pbHindi2;
    ProgressBar pbOptionA2;
    ProgressBar pbOptionB2;
    ProgressBar pbOptionC2;
    ProgressBar pbOptionD2;
    ProgressBar pbExplanation2;
    ProgressBar pbEnglish3;
    ProgressBar pbHindi3;
    ProgressBar pbOptionA3;
    ProgressBar pbOptionB3;
    ProgressBar pbOptionC3;
    ProgressBar pbOptionD3;
    ProgressBar pbExplanation3;
    ProgressBar pbEnglish;
    ProgressBar pbHindi;
    ProgressBar pbOptionA;
    ProgressBar pbOptionB;
    ProgressBar pbOptionC;
    ProgressBar pbOptionD;
    ProgressBar pbExplanation;
    RelativeLayout rlEnglish;
    RelativeLayout rlHindi;
    RelativeLayout rlOptionA;
    RelativeLayout rlOptionB;
    RelativeLayout rlOptionC;
    RelativeLayout rlOptionD;
    RelativeLayout rlExplanation;
    RelativeLayout rlEnglish2;
    RelativeLayout rlHindi2;
    RelativeLayout rlOptionA2;
    RelativeLayout rlOptionB2;
    RelativeLayout rlOptionC2;
    RelativeLayout rlOptionD2;
    RelativeLayout audioPanel3;
    TextView answerText;
    CardView infoCard;
    TextView questionText;
    TextView audioStartText;
    TextView audioStartText2;
    /**
     * Passed as the description argument when the report dialog's submit button is pressed.
     */
    String reportDescription;

    /**
     * Looks up the first card's views and prepares its seven web views for MathJax content. It
     * must run after setContentView and before setDPSPaper, which assumes these fields are set. A
     * missing view throws, the catch prints it, and binding for the rest of this card stops there
     * without affecting the other cards.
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

            questionEnglishWeb = findViewById(R.id.txt_question_english);
            questionHindiWeb = findViewById(R.id.txt_question_hindi);
            optionAWebView = findViewById(R.id.txt_optiona);
            optionBWebView = findViewById(R.id.txt_optionb);
            optionCWebView = findViewById(R.id.txt_optionc);
            optionDWebView = findViewById(R.id.txt_optiond);
            explanationWeb = findViewById(R.id.txt_explanation);

            // Transparent backgrounds let the option row's colour or gradient show through the
            // rendered content. This matters once an answered row turns green or orange.
            questionEnglishWeb.setBackgroundColor(Color.TRANSPARENT);
            questionHindiWeb.setBackgroundColor(Color.TRANSPARENT);
            optionAWebView.setBackgroundColor(Color.TRANSPARENT);
            optionBWebView.setBackgroundColor(Color.TRANSPARENT);
            optionCWebView.setBackgroundColor(Color.TRANSPARENT);
            optionDWebView.setBackgroundColor(Color.TRANSPARENT);
            explanationWeb.setBackgroundColor(Color.TRANSPARENT);

            questionEnglishWeb.getSettings().setJavaScriptEnabled(true);
            questionEnglishWeb.getSettings().setDomStorageEnabled(true);
            questionEnglishWeb.getSettings().setAllowFileAccessFromFileURLs(true);
            questionEnglishWeb.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Each web view gets its own WebViewAppInterface instance, which page scripts see as
            // the global android object.
            questionEnglishWeb.addJavascriptInterface(new WebViewAppInterface(this), "android");
            // Plain clients for now. setDPSPaper installs clients that drive the loading spinners
            // whenever a LaTeX question is shown.
            questionEnglishWeb.setWebChromeClient(new WebChromeClient());
            questionEnglishWeb.setWebViewClient(new WebViewClient());

            // Hindi question view, configured like the English one.
            questionHindiWeb.getSettings().setJavaScriptEnabled(true);
            questionHindiWeb.getSettings().setDomStorageEnabled(true);
            questionHindiWeb.getSettings().setAllowFileAccessFromFileURLs(true);
            questionHindiWeb.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWeb.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWeb.setWebChromeClient(new WebChromeClient());
            questionHindiWeb.setWebViewClient(new WebViewClient());

            // Option web views are configured like the question views because their text may also
            // contain LaTeX.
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

            // The explanation view gets the same settings, since it renders MathJax too.
            explanationWeb.getSettings().setJavaScriptEnabled(true);
            explanationWeb.getSettings().setDomStorageEnabled(true);
            explanationWeb.getSettings().setAllowFileAccessFromFileURLs(true);
            explanationWeb.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWeb.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWeb.setWebChromeClient(new WebChromeClient());
            explanationWeb.setWebViewClient(new WebViewClient());

            // Text views used in place of the web views for questions without LaTeX, plus the
            // result label optionValueText.
            optionAText = findViewById(R.id.txt_optiona_text);
            optionBText = findViewById(R.id.txt_optionb_text);
            optionCText = findViewById(R.id.txt_optionc_text);
            optionDText = findViewById(R.id.txt_optiond_text);
            explanationText = findViewById(R.id.txt_explanation_text);
            optionValueText = findViewById(R.id.txt_option_val);

            // showAskDoubt was settled in onCreate before this runs, so the button's visibility is
            // fixed once for the activity's life.
            if (showAskDoubt) {
                askDoubtText.setVisibility(View.VISIBLE);
            } else {
                askDoubtText.setVisibility(View.GONE);
            }

            // Reporting is always offered on this card, whatever the settings contain.
            reportButton.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the second card exactly as bindViews1 sets up the first, using ids with the suffix
     * 2. setDPSPaper2 relies on these fields, so this must run first. A missing view stops binding
     * for the rest of this card only.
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

            questionEnglishWeb2 = findViewById(R.id.txt_question_english2);
            questionHindiWeb2 = findViewById(R.id.txt_question_hindi2);
            optionAWeb2 = findViewById(R.id.txt_optiona2);
            optionBWeb2 = findViewById(R.id.txt_optionb2);
            optionCWeb2 = findViewById(R.id.txt_optionc2);
            optionDWeb2 = findViewById(R.id.txt_optiond2);
            explanationWeb2 = findViewById(R.id.txt_explanation2);

            // Transparent, as on the first card, so the row background shows behind the rendered
            // content.
            questionEnglishWeb2.setBackgroundColor(Color.TRANSPARENT);
            questionHindiWeb2.setBackgroundColor(Color.TRANSPARENT);
            optionAWeb2.setBackgroundColor(Color.TRANSPARENT);
            optionBWeb2.setBackgroundColor(Color.TRANSPARENT);
            optionCWeb2.setBackgroundColor(Color.TRANSPARENT);
            optionDWeb2.setBackgroundColor(Color.TRANSPARENT);
            explanationWeb2.setBackgroundColor(Color.TRANSPARENT);

            // Same settings as the first card: JavaScript and DOM storage on, access from file
            // URLs to other file URLs on, universal access from file URLs off, and the android
            // interface added.
            questionEnglishWeb2.getSettings().setJavaScriptEnabled(true);
            questionEnglishWeb2.getSettings().setDomStorageEnabled(true);
            questionEnglishWeb2.getSettings().setAllowFileAccessFromFileURLs(true);
            questionEnglishWeb2.getSettings().setAllowUniversalAccessFromFileURLs(false);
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

            // The explanation web view is configured like the options because it renders MathJax
            // too.
            explanationWeb2.getSettings().setJavaScriptEnabled(true);
            explanationWeb2.getSettings().setDomStorageEnabled(true);
            explanationWeb2.getSettings().setAllowFileAccessFromFileURLs(true);
            explanationWeb2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWeb2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWeb2.setWebChromeClient(new WebChromeClient());
            explanationWeb2.setWebViewClient(new WebViewClient());

            // Plain-text counterparts used for second-card questions without LaTeX, and the second
            // card's result label.
            optionAText2 = findViewById(R.id.txt_optiona_text2);
            optionBText2 = findViewById(R.id.txt_optionb_text2);
            optionCText2 = findViewById(R.id.txt_optionc_text2);
            optionDText2 = findViewById(R.id.txt_optiond_text2);
            explanationText2 = findViewById(R.id.txt_explanation_text2);
            optionValueText2 = findViewById(R.id.txt_option_val2);

            // Uses the same showAskDoubt value, set in onCreate, as the first card.
            if (showAskDoubt) {
                askDoubtButton2.setVisibility(View.VISIBLE);
            } else {
                askDoubtButton2.setVisibility(View.GONE);
            }

            // Reporting is always offered on the second card.
            reportButton2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the third card. The fields bound here, such as questionNoText3, optionALayout3 to
     * optionDLayout3, askDoubtButton and reportText3, are the ones setDPSPaper3 reads, so this
     * must run before that method. Ids are written with the fully qualified R class.
     */
    private void bindViews3() {
        try {
            questionNoText3 = findViewById(online.sytevik.android.R.id.txt_question_no3);
            questionEnglishText3 = findViewById(online.sytevik.android.R.id.txt_question_english_text3);
            questionHindiText3 = findViewById(online.sytevik.android.R.id.txt_question_hindi_text3);
            questionImage3 = findViewById(online.sytevik.android.R.id.img_question3);
            askDoubtButton = findViewById(online.sytevik.android.R.id.tv_ask_a_doubt3);
            reportText3 = findViewById(online.sytevik.android.R.id.tv_report3);
            cardLayout3 = findViewById(online.sytevik.android.R.id.ll_card3);
            optionATitle3 = findViewById(online.sytevik.android.R.id.tv_option_a_title3);
            optionBTitle3 = findViewById(online.sytevik.android.R.id.tv_option_b_title3);
            optionCTitle3 = findViewById(online.sytevik.android.R.id.tv_option_c_title3);
            optionDTitle3 = findViewById(online.sytevik.android.R.id.tv_option_d_title3);
            explanationImage3 = findViewById(online.sytevik.android.R.id.img_explanation3);

            optionALayout3 = findViewById(online.sytevik.android.R.id.lnl_optiona3);
            optionBLayout3 = findViewById(online.sytevik.android.R.id.lnl_optionb3);
            optionCLayout3 = findViewById(online.sytevik.android.R.id.lnl_optionc3);
            optionDLayout3 = findViewById(online.sytevik.android.R.id.lnl_optiond3);
            answerLayout3 = findViewById(online.sytevik.android.R.id.lnl_answer3);

            questionEnglishWeb3 = findViewById(online.sytevik.android.R.id.txt_question_english3);
            questionHindiWeb3 = findViewById(online.sytevik.android.R.id.txt_question_hindi3);
            optionAWebView3 = findViewById(online.sytevik.android.R.id.txt_optiona3);
            optionBWebView3 = findViewById(online.sytevik.android.R.id.txt_optionb3);
            optionCWebView3 = findViewById(online.sytevik.android.R.id.txt_optionc3);
            optionDWebView3 = findViewById(online.sytevik.android.R.id.txt_optiond3);
            explanationWebView3 = findViewById(online.sytevik.android.R.id.txt_explanation3);

            // 0 is the ARGB value of Color.TRANSPARENT, so these match the first two cards'
            // transparent backgrounds.
            questionEnglishWeb3.setBackgroundColor(0);
            questionHindiWeb3.setBackgroundColor(0);
            optionAWebView3.setBackgroundColor(0);
            optionBWebView3.setBackgroundColor(0);
            optionCWebView3.setBackgroundColor(0);
            optionDWebView3.setBackgroundColor(0);
            explanationWebView3.setBackgroundColor(0);

            questionEnglishWeb3.getSettings().setJavaScriptEnabled(true);
            questionEnglishWeb3.getSettings().setDomStorageEnabled(true);
            // Unlike the first two cards, scripts in these file-scheme pages may not read other
            // file URLs. Universal access stays off as on the others.
            questionEnglishWeb3.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishWeb3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Each third-card web view also gets its own android interface object.
            questionEnglishWeb3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishWeb3.setWebChromeClient(new WebChromeClient());
            questionEnglishWeb3.setWebViewClient(new WebViewClient());

            questionHindiWeb3.getSettings().setJavaScriptEnabled(true);
            questionHindiWeb3.getSettings().setDomStorageEnabled(true);
            questionHindiWeb3.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiWeb3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWeb3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWeb3.setWebChromeClient(new WebChromeClient());
            questionHindiWeb3.setWebViewClient(new WebViewClient());

            optionAWebView3.getSettings().setJavaScriptEnabled(true);
            optionAWebView3.getSettings().setDomStorageEnabled(true);
            optionAWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionAWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWebView3.setWebChromeClient(new WebChromeClient());
            optionAWebView3.setWebViewClient(new WebViewClient());

            optionBWebView3.getSettings().setJavaScriptEnabled(true);
            optionBWebView3.getSettings().setDomStorageEnabled(true);
            optionBWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionBWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWebView3.setWebChromeClient(new WebChromeClient());
            optionBWebView3.setWebViewClient(new WebViewClient());

            optionCWebView3.getSettings().setJavaScriptEnabled(true);
            optionCWebView3.getSettings().setDomStorageEnabled(true);
            optionCWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionCWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWebView3.setWebChromeClient(new WebChromeClient());
            optionCWebView3.setWebViewClient(new WebViewClient());

            optionDWebView3.getSettings().setJavaScriptEnabled(true);
            optionDWebView3.getSettings().setDomStorageEnabled(true);
            optionDWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionDWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);

            optionDWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWebView3.setWebChromeClient(new WebChromeClient());
            optionDWebView3.setWebViewClient(new WebViewClient());

            explanationWebView3.getSettings().setJavaScriptEnabled(true);
            explanationWebView3.getSettings().setDomStorageEnabled(true);
            explanationWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWebView3.setWebChromeClient(new WebChromeClient());
            explanationWebView3.setWebViewClient(new WebViewClient());

            // Plain-text counterparts used when the question has no LaTeX, plus the third card's
            // result label.
            optionAText3 = findViewById(online.sytevik.android.R.id.txt_optiona_text3);
            optionBText3 = findViewById(online.sytevik.android.R.id.txt_optionb_text3);
            optionCText3 = findViewById(online.sytevik.android.R.id.txt_optionc_text3);
            optionDText3 = findViewById(online.sytevik.android.R.id.txt_optiond_text3);
            explanationText3 = findViewById(online.sytevik.android.R.id.txt_explanation_text3);
            optionValueText3 = findViewById(online.sytevik.android.R.id.txt_option_val3);
            // The third card's ask-doubt button follows the same showAskDoubt flag as the other
            // two.
            if (showAskDoubt) {
                askDoubtButton.setVisibility(View.VISIBLE);
            } else {
                askDoubtButton.setVisibility(View.GONE);
            }
            // Reporting is always offered on the third card.
            reportText3.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one question report to the server. The progress dialog and the report dialog b are
     * both dismissed as soon as any response arrives, whether it succeeded or failed. If the
     * response holds a message, that message is shown as a toast. reportModel must hold the chosen
     * reason, because its name is read for the type field before the request is made.
     */
    private void callReportQuestionMethod(String question_id, ReportModel reportModel, String description, Dialog b) {
        try {
            // A progress dialog stays up from the request until the response arrives.
            final ProgressDialog p_dialog = new ProgressDialog(BookmarkDPSTestActivity.this);
            p_dialog.setMessage("Loading...");
            p_dialog.show();
            // Form fields: question_id names the reported question, type the reason name and
            // description the free text.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("question_id", question_id);
            map.put("type", reportModel.getReport_name());
            // The description comes from descriptionInput when that field is bound; otherwise an
            // empty string is sent, so the key is always present.
            if (descriptionInput != null)
                map.put("description", descriptionInput.getText().toString());
            else
                map.put("description", "");
            // Posts the fields to the reportquestion endpoint. The handler later receives an error
            // flag and the raw response object.
            NetworkClientVolley.post(BookmarkDPSTestActivity.this, "questions/reportquestion", map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        // Both dialogs close before the response is inspected, so even an
                        // unreadable reply leaves the screen usable.
                        p_dialog.dismiss();
                        b.dismiss();
                        // Success and error take the same path: each shows the server's message
                        // when the key exists and is not null. Without a message the dialogs just
                        // close.
                        if (!error) {
                            if (response != null) {
                                // The response is re-parsed from its string form. A body that is
                                // not a JSON object throws, and the catch below prints it after
                                // the dialogs have already closed.
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(BookmarkDPSTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(BookmarkDPSTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
     * Toggles the bookmark of one question on the server. Every question on this screen arrived
     * bookmarked, so a success is treated as a removal: the question leaves the list and the cards
     * are rebuilt around the same index. An error only shows a retry toast and leaves the list
     * unchanged.
     */
    private void callToggleBookmarkQuestionMethod(String question_id) {
        try {
            // A progress dialog blocks the screen until the toggle response arrives.
            final ProgressDialog p_dialog = new ProgressDialog(BookmarkDPSTestActivity.this);
            p_dialog.setMessage("Loading...");
            p_dialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            // Only the question id is sent; the server decides the new bookmark state.
            map.put("question_id", question_id);
            NetworkClientVolley.post(BookmarkDPSTestActivity.this, "questions/togglebookmark", map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        p_dialog.dismiss();
                        if (error) {
                            Toast.makeText(BookmarkDPSTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // On success the server's message, if it is not null, is shown as a
                            // toast before the list is changed.
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (!jsonObject.isNull("message"))
                                Toast.makeText(BookmarkDPSTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                            // The removed question's successor slides into current_page, so the
                            // same index now shows the next question.
                            questions.remove(current_page);
                            // Removing the last remaining bookmark closes the screen.
                            if (questions.size() == 0) {
                                finish();
                            } else {
                                // Removing the final item leaves current_page past the end, so it
                                // steps back one. Example: with five questions and current_page 4,
                                // the size becomes 4 after removal and current_page becomes 3.
                                if (current_page >= questions.size()) {
                                    current_page--;
                                }
                                // Navigation buttons are recomputed for the possibly shortened
                                // list.
                                checkForButtons(current_page);

                                // The rotation is reset to a known layout: the second card shows
                                // the current question, the first its predecessor and the third
                                // its successor. This is the arrangement the navigation handlers
                                // expect while cardLayout2 is visible.
                                cardLayout.setVisibility(View.GONE);
                                cardLayout2.setVisibility(View.VISIBLE);
                                cardLayout3.setVisibility(View.GONE);

                                //Current Question
                                setDPSPaper2(current_page);
                                //Previous Question
                                if (current_page - 1 >= 0) {
                                    setDPSPaper(current_page - 1);
                                }
                                //Next Question
                                if (current_page + 1 <= questions.size()) {
                                    setDPSPaper3(current_page + 1);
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
     * Shows or hides navigation for position. The previous controls hide on the first question and
     * the next controls on the last. On the last question the load-more button appears only when
     * load_more is 1; on any other question it is hidden. Example: 50 questions, load_more 1 and
     * position 49 give previous visible, next hidden and load more visible.
     */
    private void checkForButtons(int position) {
        try {
            // qs - 1 is the last valid index, which is compared against position below.
            int qs = questions.size();
            if (position == 0) {
                prevButton.setVisibility(View.GONE);
                leftArrow.setVisibility(View.GONE);
            } else {
                prevButton.setVisibility(View.VISIBLE);
                leftArrow.setVisibility(View.VISIBLE);
            }
            if (position == qs - 1) {
                nextButton.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);

                if (load_more == 1) {
                    btn_load_more.setVisibility(View.VISIBLE);
                } else {
                    btn_load_more.setVisibility(View.GONE);
                }
            } else {
                nextButton.setVisibility(View.VISIBLE);
                rightArrow.setVisibility(View.VISIBLE);
                btn_load_more.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the next page of bookmarked questions. offset is the number already loaded: the
     * first call sends 0, and after one full page of 50 the next call sends 50. In subject mode
     * the request goes to getbookmarkedsubject with the lower-cased subject as type, which needs
     * subject to be non-null. Otherwise it goes to bookmarkedtopic with topic_id, and the topic_id
     * argument is used only in this case.
     */
    private void getBookmarkedDPSPaper(String topic_id) {
        try {
            // A blocking progress dialog shows for the length of the request.
            final ProgressDialog p_dialog = new ProgressDialog(BookmarkDPSTestActivity.this);
            p_dialog.setMessage("Loading...");
            p_dialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("offset", String.valueOf(questions.size()));
            String url = "questions/bookmarkedtopic";
            if (bookmarkMode.equalsIgnoreCase("y")) {
                url = "questions/getbookmarkedsubject";
                map.put("type", subject.toLowerCase());
            } else {
                map.put("topic_id", topic_id);
            }
            NetworkClientVolley.post(BookmarkDPSTestActivity.this, url, map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        p_dialog.dismiss();
                        // On failure the load-more button is hidden and a retry toast is shown.
                        // Questions already loaded stay as they were.
                        if (error) {
                            btn_load_more.setVisibility(View.GONE);
                            Toast.makeText(BookmarkDPSTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // The body's data element is handed to setBookmarkedDPSPagerAdapter as
                            // a JSON object. A data value that is not an object throws and is
                            // caught below, leaving the list unchanged.
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            setBookmarkedDPSPagerAdapter(baseModel.data.getAsJsonObject());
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
     * Converts both durations to whole seconds before dividing, then returns the percentage
     * truncated to an int. Example: 45,500 ms of 180,000 ms gives 45 / 180 * 100 = 25. The
     * division is done in double, so a total under one second does not throw. 0 / 0 gives NaN,
     * which intValue turns into 0, and a positive count over 0 gives infinity, which becomes
     * Integer.MAX_VALUE.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage;
        try {
            long currentSeconds = (int) (currentDuration / 1000);
            long totalSeconds = (int) (totalDuration / 1000);

            percentage = (((double) currentSeconds) / totalSeconds) * 100;

        } catch (Exception e) {
            percentage = 0.0;
            e.printStackTrace();
        }
        return percentage.intValue();
    }

    /**
     * Creates a fresh player with this activity as its completion and buffering listener, and
     * attaches new seek listeners to all three bars. play() calls it for every new clip. The
     * listeners read the mediaPlayer field when they run, so they always act on the current
     * player.
     */
    private void initControl() {
        try {
            mediaPlayer = new MediaPlayer();

            // Routes output to the music stream, so the media volume applies.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);

           // All three seek bars use one scheme. Position is in whole seconds, and releasing the
           // thumb seeks the shared player whichever card the bar belongs to.
           play_audio_progressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // Echoes the reported value back to the bar. Seeking happens only when the user
               // lets go.
               seekBar.setProgress(progress);
               }

               @Override
               public void onStartTrackingTouch(SeekBar seekBar) {
               }

               @Override
               public void onStopTrackingTouch(SeekBar seekBar) {
                   // Seek the player to the position where the user released the seek bar
               try {
                   // Progress is in seconds, and multiplying by 1000 gives the player's
                   // millisecond position. Example: progress 75 seeks to 75,000 ms and labels
                   // 00:01:15.
                   int progress = seekBar.getProgress();
                   Log.d("Tag", String.valueOf(progress));
                   audioTimeText1.setText(getTimeFromMillis(progress * 1000));
                   mediaPlayer.seekTo(progress * 1000);
               } catch (Exception e) {
               e.printStackTrace();
               }
               }
           });

            // Second card's bar: same pattern, updating audioTimeText2 and seeking the same shared
            // player.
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
                    // Seek the player to the position where the user released the seek bar
                    try {
                        int progress = seekBar.getProgress();
                        Log.d("Tag", String.valueOf(progress));
                        audioTimeText2.setText(getTimeFromMillis(progress * 1000));
                        mediaPlayer.seekTo(progress * 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Third card's bar, updating audioTimeText3.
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
                    // Seek the player to the position where the user released the seek bar
                    try {
                        int progress = seekBar.getProgress();
                        Log.d("Tag", String.valueOf(progress));
                        audioTimeText3.setText(getTimeFromMillis(progress * 1000));
                        mediaPlayer.seekTo(progress * 1000);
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
     * Opens an explanation video in the player chosen in preferences. The value CDN, compared
     * ignoring case, uses ExoplayerActivity with the link as video_link and isExplanationVideo
     * true. Any other value uses BirthdayVideoActivity with the link as birthday_video. The video
     * buttons of the first two cards call this.
     */
    private void openExplanationVideo(String videoLink, View b) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(BookmarkDPSTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", videoLink);
                intent.putExtra("isExplanationVideo", true);
                startActivity(intent);

            } else {
                Intent intent = new Intent(BookmarkDPSTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoLink);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Touch listener for an option A web view. It acts only on ACTION_UP, so the down and move
     * events of a scroll inside the web view do not count as an answer. It locks the four option
     * rows, removes the web views' touch listeners so a second tap does nothing, records a as the
     * answer, and shows the explanation in the style matching isOptionWeb.
     */
    private boolean onOptionATouch(JsonObject item, boolean isOptionWeb, int pos, View v, MotionEvent m) {
        if (m.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                // option_e and user_answer both hold the chosen letter. The setters later treat
                // the presence of user_answer as answered and redraw the result.
                item.addProperty("option_e", "a");
                item.addProperty("user_answer", "a");
                if (isOptionWeb) {
                    showExplanation(item, answerLayout, explanationImage, answerValueView, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, optionValueText, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showExplanationNew(item, answerLayout, explanationImage, answerValueView, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, optionValueText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                // marklater is reset to 0 once the question is answered, and the object is written
                // back at pos. item was taken from questions, so the slot keeps the same instance.
                item.addProperty("marklater", "0");
                questions.set(pos, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the event unconsumed, so the web view still handles the touch
        // itself.
        return false;
    }

    /**
     * Option B counterpart of onOptionATouch, recording b. The same ACTION_UP check and the same
     * return of false apply.
     */
    private boolean onOptionBTouch(JsonObject item, boolean isOptionWeb, int pos, View v, MotionEvent m) {
        if (m.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                item.addProperty("option_e", "b");
                item.addProperty("user_answer", "b");
                if (isOptionWeb) {
                    showExplanation(item, answerLayout, explanationImage, answerValueView, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, optionValueText, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showExplanationNew(item, answerLayout, explanationImage, answerValueView, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, optionValueText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                item.addProperty("marklater", "0");
                questions.set(pos, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }



    /**
     * Option C touch handler for the first card, which setDPSPaper installs while the question is
     * unanswered. It follows the same flow as onOptionATouch, disables the first card's option
     * rows bound in bindViews1, and records c.
     */
    private boolean onDpsPaperOptionCTouch(JsonObject jsonObject,boolean isWeb,int layoutPosition,View view, MotionEvent motionEvent) {


        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                // Rows are disabled first so a tap on a row cannot record a second answer while
                // this one is drawn.
                optionAButton.setEnabled(false);
                optionBButton.setEnabled(false);
                optionCButton.setEnabled(false);
                optionDButton.setEnabled(false);

                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                // The letter goes into both option_e and user_answer, as in the other handlers.
                jsonObject.addProperty("option_e","c");

                jsonObject.addProperty("user_answer","c");

                if(isWeb){

                    showExplanation(jsonObject, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionAText, explanationWeb, optionAWebView, answerTextView, optionBWebView, elapsedTimeText, optionCWebView, optionCLabel, optionDWebView, explanationTextView);

                }else{

                    showExplanationNew(jsonObject,answerLayout,explanationImage,answerValueView,1,optionAButton,optionBButton,optionCButton,optionDButton,optionAText,explanationText,optionAText2,answerTextView,optionBText,elapsedTimeText,optionCText,optionCLabel,optionDText,explanationTextView);
                }

                jsonObject.addProperty("marklater","0");

                // Stores the answered question back in its slot, so navigating away and back
                // redraws it as answered.
                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Option D touch handler for the first card, recording d. Otherwise it matches the option C
     * handler step for step.
     */
    private boolean onDpsPaperOptionDTouch(JsonObject jsonObject,boolean isWeb,int layoutPosition,View view, MotionEvent motionEvent) {


        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                optionAButton.setEnabled(false);
                optionBButton.setEnabled(false);
                optionCButton.setEnabled(false);
                optionDButton.setEnabled(false);

                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                jsonObject.addProperty("option_e","d");

                jsonObject.addProperty("user_answer","d");

                if(isWeb){

                    showExplanation(jsonObject, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionAText, explanationWeb, optionAWebView, answerTextView, optionBWebView, elapsedTimeText, optionCWebView, optionCLabel, optionDWebView, explanationTextView);

                }else{

                    showExplanationNew(jsonObject,answerLayout,explanationImage,answerValueView,1,optionAButton,optionBButton,optionCButton,optionDButton,optionAText,explanationText,optionAText2,answerTextView,optionBText,elapsedTimeText,optionCText,optionCLabel,optionDText,explanationTextView);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Click handler for the first card's ask-doubt button. It forwards the question's id to
     * onAskDoubtClicked; a question without an id throws and is caught, so the tap does nothing.
     */
    private void onDpsAskDoubtClick(JsonObject jsonObject,View view) {
        try{
            onAskDoubtClicked(jsonObject.get("id").getAsString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Option D touch handler for the second card, installed by setDPSPaper2 while the question is
     * unanswered. On ACTION_UP it locks the rows, clears the touch listeners of the second card's
     * web views, and records d before the explanation is shown.
     */
    private  boolean onDpsPaper2OptionDTouch(JsonObject jsonObject,boolean isWeb ,int layoutPosition, View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout22.setEnabled(false);
                answerLayout2B.setEnabled(false);
                answerLayout2C.setEnabled(false);
                answerLayout2D.setEnabled(false);

                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                jsonObject.addProperty("option_e","d");
                jsonObject.addProperty("user_answer","d");

                if(isWeb){

                    showExplanation(jsonObject, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2, explanationWeb2, optionAWeb2, extraTextView, optionBWeb2, dateView, optionCWeb2, optionCTitle2, optionDWeb2, optionDTitle2);
                }else{

                    showExplanationNew(jsonObject,answerLayout23,explanationImage2,auxTextView21,2,answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D,optionText2,explanationText2,optionAText22,extraTextView,optionBText2,dateView,optionCText2,optionCTitle2,optionDText2,optionDTitle2);
                }

                // As on the other cards, answering clears marklater and the object is stored back
                // at its index.
                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Uses the same player choice as openExplanationVideo: CDN goes to ExoplayerActivity, anything
     * else to BirthdayVideoActivity with birthday_video.
     */
    private void playDpsExplanationVideo(String videoLink,View view) {
        try{
            if(prefs.getVideoPlayer().equalsIgnoreCase("CDN")){
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,ExoplayerActivity.class);
                videoIntent.putExtra("video_link",videoLink);
                videoIntent.putExtra("isExplanationVideo",true);
                startActivity(videoIntent);
            }else{ Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,BirthdayVideoActivity.class);
                videoIntent.putExtra("birthday_video",videoLink);
                startActivity(videoIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Option A handler for the second card's web views. It records a and draws with the second
     * card's view set, in the same ACTION_UP flow as the option D handler.
     */
    private  boolean onDpsPaper2OptionATouch(JsonObject jsonObject,boolean isWeb ,int layoutPosition, View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout22.setEnabled(false);
                answerLayout2B.setEnabled(false);
                answerLayout2C.setEnabled(false);
                answerLayout2D.setEnabled(false);

                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                jsonObject.addProperty("option_e","a");
                jsonObject.addProperty("user_answer","a");

                if(isWeb){

                    showExplanation(jsonObject, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2, explanationWeb2, optionAWeb2, extraTextView, optionBWeb2, dateView, optionCWeb2, optionCTitle2, optionDWeb2, optionDTitle2);
                }else{

                    showExplanationNew(jsonObject,answerLayout23,explanationImage2,auxTextView21,2,answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D,optionText2,explanationText2,optionAText22,extraTextView,optionBText2,dateView,optionCText2,optionCTitle2,optionDText2,optionDTitle2);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Option B handler for the second card, recording b.
     */
    private boolean onDpsPaper2OptionBTouch(JsonObject jsonObject,boolean isWeb ,int layoutPosition, View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout22.setEnabled(false);
                answerLayout2B.setEnabled(false);
                answerLayout2C.setEnabled(false);
                answerLayout2D.setEnabled(false);

                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                jsonObject.addProperty("option_e","b");
                jsonObject.addProperty("user_answer","b");

                if(isWeb){

                    showExplanation(jsonObject, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2, explanationWeb2, optionAWeb2, extraTextView, optionBWeb2, dateView, optionCWeb2, optionCTitle2, optionDWeb2, optionDTitle2);
                }else{

                    showExplanationNew(jsonObject,answerLayout23,explanationImage2,auxTextView21,2,answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D,optionText2,explanationText2,optionAText22,extraTextView,optionBText2,dateView,optionCText2,optionCTitle2,optionDText2,optionDTitle2);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Option C handler for the second card, installed by setDPSPaper2; it records c.
     */
    private boolean onDpsPaper2OptionCTouch(JsonObject jsonObject,boolean isWeb ,int layoutPosition, View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout22.setEnabled(false);
                answerLayout2B.setEnabled(false);
                answerLayout2C.setEnabled(false);
                answerLayout2D.setEnabled(false);

                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                jsonObject.addProperty("option_e","c");
                jsonObject.addProperty("user_answer","c");

                if(isWeb){

                    showExplanation(jsonObject, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2, explanationWeb2, optionAWeb2, extraTextView, optionBWeb2, dateView, optionCWeb2, optionCTitle2, optionDWeb2, optionDTitle2);
                }else{

                    showExplanationNew(jsonObject,answerLayout23,explanationImage2,auxTextView21,2,answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D,optionText2,explanationText2,optionAText22,extraTextView,optionBText2,dateView,optionCText2,optionCTitle2,optionDText2,optionDTitle2);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Plays the third card's explanation video, choosing the player with the same preference check
     * as openExplanationVideo. setDPSPaper3 wires the third card's video button here.
     */
    private void playDpsPaper3Video(String s,View view) {

        try{
            if(prefs.getVideoPlayer().equalsIgnoreCase("CDN")){
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,ExoplayerActivity.class);
                videoIntent.putExtra("video_link",s);
                videoIntent.putExtra("isExplanationVideo",true);
                startActivity(videoIntent);
            }else{ Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,BirthdayVideoActivity.class);
                videoIntent.putExtra("birthday_video",s);
                startActivity(videoIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }




    /**
     * Option A touch handler for the third card. On ACTION_UP it locks the third card's option
     * rows, removes the touch listeners of its web views, records a, and shows the explanation in
     * the style matching styleWeb.
     */
    private  boolean onDpsPaper3OptionATouch(final JsonObject jsonObject,boolean styleWeb,final int layoutPosition,View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout3.setEnabled(false);
                answerLayout3B.setEnabled(false);
                answerLayout3C.setEnabled(false);
                answerLayout3D.setEnabled(false);

                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);

                jsonObject.addProperty("option_e","a");
                jsonObject.addProperty("user_answer","a");

                if(styleWeb){

                    showExplanation(jsonObject, answerLayout32, auxImageView2, auxTextView22, 3, answerLayout3, answerLayout3B, answerLayout3C, answerLayout3D, auxTextView10, auxWebView6, optionAWebView3, auxTextView6, optionBWebView3, auxTextView7, optionCWebView3, auxTextView8, optionDWebView3, auxTextView9);
                }else{

                    showExplanationNew(jsonObject,answerLayout32,auxImageView2,auxTextView22,3,answerLayout3,answerLayout3B,answerLayout3C,answerLayout3D,auxTextView10,auxTextView17,auxTextView11,auxTextView6,auxTextView12,auxTextView7,auxTextView13,auxTextView8,auxTextView15,auxTextView9);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Option B counterpart for the third card, recording b.
     */
    private  boolean onDpsPaper3OptionBTouch(final JsonObject jsonObject,boolean styleWeb,final int layoutPosition,View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout3.setEnabled(false);
                answerLayout3B.setEnabled(false);
                answerLayout3C.setEnabled(false);
                answerLayout3D.setEnabled(false);

                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);

                jsonObject.addProperty("option_e","b");
                jsonObject.addProperty("user_answer","b");

                if(styleWeb){

                    showExplanation(jsonObject, answerLayout32, auxImageView2, auxTextView22, 3, answerLayout3, answerLayout3B, answerLayout3C, answerLayout3D, auxTextView10, auxWebView6, optionAWebView3, auxTextView6, optionBWebView3, auxTextView7, optionCWebView3, auxTextView8, optionDWebView3, auxTextView9);
                }else{

                    showExplanationNew(jsonObject,answerLayout32,auxImageView2,auxTextView22,3,answerLayout3,answerLayout3B,answerLayout3C,answerLayout3D,auxTextView10,auxTextView17,auxTextView11,auxTextView6,auxTextView12,auxTextView7,auxTextView13,auxTextView8,auxTextView15,auxTextView9);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Option C handler for the third card, installed by setDPSPaper3 while the question is
     * unanswered; it records c.
     */
    private  boolean onDpsPaper3OptionCTouch(final JsonObject jsonObject,boolean styleWeb,final int layoutPosition,View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout3.setEnabled(false);
                answerLayout3B.setEnabled(false);
                answerLayout3C.setEnabled(false);
                answerLayout3D.setEnabled(false);

                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);

                jsonObject.addProperty("option_e","c");
                jsonObject.addProperty("user_answer","c");

                if(styleWeb){

                    showExplanation(jsonObject, answerLayout32, auxImageView2, auxTextView22, 3, answerLayout3, answerLayout3B, answerLayout3C, answerLayout3D, auxTextView10, auxWebView6, optionAWebView3, auxTextView6, optionBWebView3, auxTextView7, optionCWebView3, auxTextView8, optionDWebView3, auxTextView9);
                }else{

                    showExplanationNew(jsonObject,answerLayout32,auxImageView2,auxTextView22,3,answerLayout3,answerLayout3B,answerLayout3C,answerLayout3D,auxTextView10,auxTextView17,auxTextView11,auxTextView6,auxTextView12,auxTextView7,auxTextView13,auxTextView8,auxTextView15,auxTextView9);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Option D handler for the third card, installed by setDPSPaper3; it records d.
     */
    private  boolean onDpsPaper3OptionDTouch(final JsonObject jsonObject,boolean styleWeb,final int layoutPosition,View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout3.setEnabled(false);
                answerLayout3B.setEnabled(false);
                answerLayout3C.setEnabled(false);
                answerLayout3D.setEnabled(false);

                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);

                jsonObject.addProperty("option_e","d");
                jsonObject.addProperty("user_answer","d");

                if(styleWeb){

                    showExplanation(jsonObject, answerLayout32, auxImageView2, auxTextView22, 3, answerLayout3, answerLayout3B, answerLayout3C, answerLayout3D, auxTextView10, auxWebView6, optionAWebView3, auxTextView6, optionBWebView3, auxTextView7, optionCWebView3, auxTextView8, optionDWebView3, auxTextView9);
                }else{

                    showExplanationNew(jsonObject,answerLayout32,auxImageView2,auxTextView22,3,answerLayout3,answerLayout3B,answerLayout3C,answerLayout3D,auxTextView10,auxTextView17,auxTextView11,auxTextView6,auxTextView12,auxTextView7,auxTextView13,auxTextView8,auxTextView15,auxTextView9);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Video opener wired by showExplanation. It chooses ExoplayerActivity or BirthdayVideoActivity
     * with the same CDN preference check.
     */
    private void playExplanationVideo(String videoLink,View view) {
        try{
            if(prefs.getVideoPlayer().equalsIgnoreCase("CDN")){
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,ExoplayerActivity.class);
                videoIntent.putExtra("video_link",videoLink);
                videoIntent.putExtra("isExplanationVideo",true);
                startActivity(videoIntent);
            }else{  Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,BirthdayVideoActivity.class);
                videoIntent.putExtra("birthday_video",videoLink);
                startActivity(videoIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Play button handler installed by showExplanation, covering three cases. With no player yet,
     * it starts loading the clip through play(). A running player is paused. A paused but prepared
     * player resumes. While a clip is still preparing, audioReady is false and the tap is ignored.
     */
    private void toggleExplanationAudio(String audioFile,View view) {
        try{
            if (mediaPlayer == null){
                play(audioFile);
            }else if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                if (!audioReady) return;
                // Only the first visible card, checked in the order first, second, third, gets its
                // icon switched to pause.
                if(cardLayout.getVisibility() == View.VISIBLE){
                    iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                }else if(cardLayout2.getVisibility() == View.VISIBLE){
                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                }else if(cardLayout3.getVisibility() == View.VISIBLE){
                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);

                }
                audioReady = true;
                // Resuming continues from the paused position. primarySeekBarProgressUpdater is
                // called again because its tick chain ends once a tick finds the player stopped.
                mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); //this is in milliseconds

                audioReady = true;

                mediaPlayer.start();
                primarySeekBarProgressUpdater();

                audioIsPlaying = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Video opener wired by showExplanationNew, using the same preference check as the others.
     */
    private void playExplanationNewVideo(String videoLink,View view) {
        try{
            if(prefs.getVideoPlayer().equalsIgnoreCase("CDN")){
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,ExoplayerActivity.class);
                videoIntent.putExtra("video_link",videoLink);
                videoIntent.putExtra("isExplanationVideo",true);
                startActivity(videoIntent);
            }else{
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,BirthdayVideoActivity.class);
                videoIntent.putExtra("birthday_video",videoLink);
                startActivity(videoIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Play button handler installed by showExplanationNew, with the same three cases as
     * toggleExplanationAudio. When the third card is visible, it also refreshes that card's
     * duration label before resuming.
     */
    private void toggleExplanationNewAudio(String audioFile,View view) {
        try{
            if (mediaPlayer == null){
                play(audioFile);
            } else if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                if (!audioReady) return;
                if(cardLayout.getVisibility() == View.VISIBLE){
                    iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                }else if(cardLayout2.getVisibility() == View.VISIBLE){
                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                }else if(cardLayout3.getVisibility() == View.VISIBLE){
                    // The duration is shown as hh:mm:ss; for example, 125,400 ms reads 00:02:05.
                    durationText3.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                }
                audioReady = true;
                mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); //this is in milliseconds

                audioReady = true;

                mediaPlayer.start();
                primarySeekBarProgressUpdater();

                audioIsPlaying = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Pauses only a running player. The prepared player and its position are kept, so the next tap
     * resumes. onPause also calls this, so audio stops when the screen leaves the foreground.
     */
    private void pause(){
        try{
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {

                // The icon of the first visible card goes back to play.
                if(cardLayout.getVisibility() == View.VISIBLE){
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                }else if(cardLayout2.getVisibility() == View.VISIBLE){
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                }else if(cardLayout3.getVisibility() == View.VISIBLE){
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);

                }

                mediaPlayer.pause();
                audioIsPlaying = false;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Starts loading and playing a clip by file name. It builds a new player through initControl,
     * points it at the storage base path plus audioFile, and prepares it asynchronously.
     * audioReady stays false until onPrepared. The toggle handlers call this only when mediaPlayer
     * is null.
     */
    private void play(String audioFile){
        try{
            mediaPlayer = null;

            // initControl() creates a fresh player
            initControl();
            // Cleared before preparing, so resume taps are ignored until onPrepared sets it.
            audioReady = false;
            mediaPlayer.setDataSource("https://storage.example/media/" + audioFile);
            // Preparation runs in the background. The prepared callback is delivered through the
            // looper of the thread that created the player, so when this runs on the main thread,
            // registering it on the next line still comes before the callback.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try{

                        // Sizes the visible card's seek bar in whole seconds and shows the total
                        // time: a 125,400 ms clip gives a maximum of 125 and 00:02:05. The icon
                        // switches to pause because playback starts straight away.
                        if(cardLayout.getVisibility() == View.VISIBLE){
                            play_audio_progressbar.setMax(mediaPlayer.getDuration() / 1000);
                            audioEndText1.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                        }else if(cardLayout2.getVisibility() == View.VISIBLE){
                            play_audio_progressbar2.setMax(mediaPlayer.getDuration() / 1000);
                            durationText2.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                        }else if(cardLayout3.getVisibility() == View.VISIBLE){
                            play_audio_progressbar3.setMax(mediaPlayer.getDuration() / 1000);
                            durationText3.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                        }

                        mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); //this is in milliseconds

                        audioReady = true;

                        // Playback begins as soon as preparation ends, without a second tap, and
                        // the one-second progress chain starts.
                        mediaPlayer.start();
                        primarySeekBarProgressUpdater();

                        audioIsPlaying = true;
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Method which updates the SeekBar primary progress by current audio.
     */
    private void primarySeekBarProgressUpdater() {
        try {
            if (mediaPlayer != null) {
                // Positions go to the seek bar in whole seconds, so 61,900 ms sets progress 61.
                // Only the first visible card's bar is moved.
                int currentPosition = mediaPlayer.getCurrentPosition();

                if (cardLayout.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar.setProgress(currentPosition / 1000);
                } else if (cardLayout2.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar2.setProgress(currentPosition / 1000);
                } else if (cardLayout3.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar3.setProgress(currentPosition / 1000);
                }

                // Schedule the next update after 1 second.
                if (mediaPlayer.isPlaying()) {
                    // Each tick reschedules itself only while the player keeps playing, so the
                    // chain ends on its own after a pause, completion or reset. The label shows
                    // currentPosition as captured when this tick was scheduled, about one second
                    // old: a tick queued at 10,000 ms shows 00:00:10.
                    Runnable notification = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Updating the elapsed time text
                                if (mediaPlayer.isPlaying()) {
                                    if (cardLayout.getVisibility() == View.VISIBLE) {
                                        audioStartText1.setText(getTimeFromMillis(currentPosition));
                                    } else if (cardLayout2.getVisibility() == View.VISIBLE) {
                                        audioTimeView2.setText(getTimeFromMillis(currentPosition));
                                    } else if (cardLayout3.getVisibility() == View.VISIBLE) {
                                        audioStartText3.setText(getTimeFromMillis(currentPosition));
                                    }

                                    // Going through the handler gives one update per second. If
                                    // the player was released in the meantime, the null field
                                    // throws when it is checked and the catch ends the chain.
                                    primarySeekBarProgressUpdater();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Posted on the activity's handler, so the update runs one second later on the
                    // thread that created it.
                    handler.postDelayed(notification, 1000L);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and discards the shared player; page changes call this. All three cards' icons, bars
     * and labels go back to play and 00:00:00, whichever card held the clip. The player is then
     * stopped, reset, released and set to null, so the next play tap goes through play() and loads
     * that question's clip.
     */
    private void resetMediaPlayer() {
        try {
            // Without a player there is nothing to stop, and the controls are left as they are.
            if (mediaPlayer != null) {
                audioReady = false;

                iv_play_pause.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar.setProgress(0);
                audioStartText1.setText("00:00:00");
                audioEndText1.setText("00:00:00");

                iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar2.setProgress(0);
                audioTimeView2.setText("00:00:00");
                durationText2.setText("00:00:00");

                iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar3.setProgress(0);
                audioStartText3.setText("00:00:00");
                durationText3.setText("00:00:00");

                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();

                // A released player cannot be reused, so the field is cleared for the null checks
                // in the toggle handlers.
                mediaPlayer = null;

                audioIsPlaying = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one fetched page to questions and redraws the cards. Every received question is
     * marked bookmarked y. A page of fewer than 50 is taken as the last: 37 questions set
     * load_more to 0, and exactly 50 set it to 1. Cards one to three are then filled with
     * current_page, the next page and the one after. With fewer questions than that, the
     * out-of-range calls end in those setters' own catch blocks and leave those cards unfilled.
     */
    private void setBookmarkedDPSPagerAdapter(JsonObject response) {
        try {
            if (bookmarkMode.equalsIgnoreCase("y")) {
                // In subject mode the screen title comes from the response's title field.
                titleText.setText(response.get("title").getAsString());
            }

            JsonArray paperQuestions = response.get("questions").getAsJsonArray();

            // Bookmark all questions received
            for (int i = 0; i < paperQuestions.size(); i++) {
                JsonObject question = paperQuestions.get(i).getAsJsonObject();
                question.addProperty("bookmarked", "y");
            }

            // 50 is the page size this check assumes; a full page means another fetch may return
            // more.
            if (paperQuestions.size() < 50) {
                load_more = 0;
            } else {
                load_more = 1;
            }

            // New items go after the existing ones, so the indexes of questions already shown do
            // not change.
            questions.addAll(paperQuestions);

            if (bookmarkDPSTestPaperAdapter != null) {
                bookmarkDPSTestPaperAdapter.notifyDataSetChanged();
            }

            setDPSPaper(current_page);
            setDPSPaper2(current_page+1);
            setDPSPaper3(current_page+2);
            checkForButtons(current_page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the first card with questions[qNumber]. The question must have the keys
     * question_english, question_hindi, question_media, explanation, explanation_media,
     * explanation_video and explanation_audio, each a string or JSON null. A missing key throws,
     * and the catch leaves the card partly filled. Answered questions are drawn locked with their
     * result, while unanswered ones get handlers that record the answer.
     */
    private void setDPSPaper(int qNumber)
    {
        boolean hasLatex = false;
        try{
            // Scrolls the shared scroll view to the top so the new question is seen from its
            // start.
            scrollView.scrollTo(0,0);
            JsonObject questionToShow = questions.get(qNumber).getAsJsonObject();

            // has_latex chooses the rendering path; when the flag is missing, the question is
            // drawn as plain text.
            if(questionToShow.has("has_latex")){
                if(questionToShow.get("has_latex").getAsBoolean()){
                    hasLatex = true;
                }
            }
            // A JSON-null English text hides both its views. The Q n. label is set only when
            // English text exists, so qNumber 2 shows Q 3 with the q string resource.
            if(questionToShow.get("question_english").isJsonNull())
            {
                questionEnglishWeb.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            }
            else{
                questionEnglishWeb.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                questionNumberText.setText(getResources().getString(R.string.q)+" "+(qNumber +1)+". ");
            }
            if(questionToShow.get("question_hindi").isJsonNull())
            {
                questionHindiWeb.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
            }
            else{
                questionHindiWeb.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
            }
            // Picasso fetches the image asynchronously from the storage path plus question_media
            // and places it in questionImage when it arrives.
            if(questionToShow.get("question_media").isJsonNull())
            {
                questionImage.setVisibility(View.GONE);
            }
            else{
                questionImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/"+questionToShow.get("question_media").getAsString()).into(questionImage);
            }

            // LaTeX questions are rendered in web views with MathJax, others in text views
            if(hasLatex){
                rlEnglish.setVisibility(View.VISIBLE);
                rlHindi.setVisibility(View.VISIBLE);
                rlOptionA.setVisibility(View.VISIBLE);
                rlOptionB.setVisibility(View.VISIBLE);
                rlOptionC.setVisibility(View.VISIBLE);
                rlOptionD.setVisibility(View.VISIBLE);
                rlExplanation.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);


                explanationText.setVisibility(View.GONE);

                String questionEnglish = "";
                String questionHindi = "";
                String optionA = "";
                String optionB = "";
                String optionC = "";
                String optionD = "";
                // Night mode styles the correct, incorrect and answered classes white and leaves
                // unmarked text white too; day mode uses black for unmarked text. Each field's
                // server HTML is inserted raw into a div whose id names the field, such as
                // option_a, which the later classList scripts look up. The MathJax script tag
                // follows. Every question and option field must be a string here, because
                // getAsString is called on each.
                if(prefs.getNightMode()){

                    questionEnglish = "<style>div{font-size:14px}.correct{font-weight:normal}.correct{color:white}</style><div id='question_english'>"+questionToShow.get("question_english").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindi = "<style>div{font-size:14px}.correct{font-weight:bold}.correct{color:white}</style><div id='question_hindi'>"+questionToShow.get("question_hindi").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionA = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_a'>"+questionToShow.get("option_a").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionB = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_b'>"+questionToShow.get("option_b").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionC = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_c'>"+questionToShow.get("option_c").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionD = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_d'>"+questionToShow.get("option_d").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                }
                else{

                    questionEnglish = "<style>div{font-size:14px}</style><div id='question_english'>"+questionToShow.get("question_english").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindi = "<style>div{font-size:14px}</style><div id='question_hindi'>"+questionToShow.get("question_hindi").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionA = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_a'>"+questionToShow.get("option_a").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionB = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_b'>"+questionToShow.get("option_b").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionC = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_c'>"+questionToShow.get("option_c").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionD = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_d'>"+questionToShow.get("option_d").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                }

                // Loading with the asset base lets the relative script tag reach the bundled
                // MathJax.js; the content is given as UTF-8 HTML.
                questionEnglishWeb.loadDataWithBaseURL("file:///android_asset/", questionEnglish, "text/html", "UTF-8", "");
                questionHindiWeb.loadDataWithBaseURL("file:///android_asset/", questionHindi, "text/html", "UTF-8", "");

                optionAWebView.loadDataWithBaseURL("file:///android_asset/", optionA, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", optionB, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", optionC, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", optionD, "text/html", "UTF-8", "");

                // Without an explanation, the explanation web view is hidden instead of loaded.
                if(!questionToShow.get("explanation").isJsonNull()){
                    String explanation = "";

                    if(prefs.getNightMode()) {
                        explanation = "<style>div{font-size:14px}.correct{color:white}</style><div id='explanation'>"+questionToShow.get("explanation").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    else{
                        explanation = "<style>div{font-size:14px}</style><div id='explanation'>"+questionToShow.get("explanation").getAsString()+"</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationWeb.loadDataWithBaseURL("file:///android_asset/", explanation, "text/html", "UTF-8", "");
                }
                else{
                    explanationWeb.setVisibility(View.GONE);
                }




                // Replaces the plain client from bindViews1 so that pbEnglish shows while the page
                // loads and hides when it finishes or reports an error. A new client is installed
                // for every LaTeX question shown.
                questionEnglishWeb.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbEnglish.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    // onPageStarted shows the spinner, while onPageFinished and onReceivedError
                    // hide it, so a failed load does not leave it spinning.
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbEnglish.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    // This overload is called for failed subresources as well as for the page
                    // itself, so a failed script load also hides the spinner.
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbEnglish.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    // Returning false lets the web view load any navigation itself instead of
                    // handing it elsewhere.
                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Same spinner handling for the Hindi text, using pbHindi.
                questionHindiWeb.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbHindi.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbHindi.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbHindi.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Option A's spinner pbOptionA is driven the same way.
                optionAWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbOptionA.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbOptionA.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbOptionA.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Option B's spinner pbOptionB, shown from page start until finish or error.
                optionBWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbOptionB.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbOptionB.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbOptionB.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Option C's spinner pbOptionC, with the same three callbacks.
                optionCWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbOptionC.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbOptionC.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbOptionC.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });


                // Option D's client hides pbOptionD and also sets the body text colour of all
                // seven web views on this card to match the theme: white at night, black by day.
                // It does this when option D's page has finished.
                optionDWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbOptionD.setVisibility(View.GONE);
                            if(prefs.getNightMode()) {
                                questionEnglishWeb.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWeb.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWeb.evaluateJavascript("document.body.style.color=\"white\";", null);
                            }
                            else{
                                questionEnglishWeb.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWeb.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationWeb.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbOptionD.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbOptionD.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });


                // Explanation spinner pbExplanation, handled like the others.
                explanationWeb.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbExplanation.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbExplanation.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbExplanation.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
            }
            else{
                // Plain-text path: the web view containers are hidden and the text views shown.
                rlEnglish.setVisibility(View.GONE);
                rlHindi.setVisibility(View.GONE);
                rlOptionA.setVisibility(View.GONE);
                rlOptionB.setVisibility(View.GONE);
                rlOptionC.setVisibility(View.GONE);
                rlOptionD.setVisibility(View.GONE);
                rlExplanation.setVisibility(View.GONE);

                questionEnglishText.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
                optionAText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);


                explanationText.setVisibility(View.VISIBLE);

                // setHtmlOrHide handles JSON-null question text. The options go through
                // Html.fromHtml, so the option fields must be strings.
                CommonUtility.setHtmlOrHide(questionEnglishText, questionToShow.get("question_english"));
                CommonUtility.setHtmlOrHide(questionHindiText, questionToShow.get("question_hindi"));
                optionAText.setText(Html.fromHtml(questionToShow.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(questionToShow.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(questionToShow.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(questionToShow.get("option_d").getAsString()));
                // Colours are reset because these views are reused from whichever question the
                // card showed before.
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDText.setTextColor(getResources().getColor(R.color.textColor));

                if(!questionToShow.get("explanation").isJsonNull()){
                    explanationText.setText(Html.fromHtml(questionToShow.get("explanation").getAsString()));
                }
                else{
                    // With no explanation, the explanation text view is hidden.
                    explanationText.setVisibility(View.GONE);
                }
            }

            // Every question starts from neutral styling: titles and texts light and in textColor,
            // rows in bookmark_text_color and enabled. Without this step, the green and orange
            // highlights of the question this card showed earlier would carry over.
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
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            optionAButton.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBButton.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCButton.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDButton.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            optionAButton.setEnabled(true);
            optionBButton.setEnabled(true);
            optionCButton.setEnabled(true);
            optionDButton.setEnabled(true);

            // user_answer marks a question answered in this session, so it is redrawn locked with
            // its result instead of accepting a new answer.
            if(questionToShow.has("user_answer"))
            {
                optionAButton.setEnabled(false);
                optionBButton.setEnabled(false);
                optionCButton.setEnabled(false);
                optionDButton.setEnabled(false);
                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                // The correct option always turns green. In LaTeX mode its page text goes white at
                // once and the correct class is added 200 ms later; in text mode the option text
                // goes white and bold.
                switch(questionToShow.get("answer").getAsString())
                {
                    case "a":
                        optionAButton.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(hasLatex){
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            // If the page has not built the div within 200 ms, getElementById
                            // returns null and the script fails inside the page without affecting
                            // the app.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");",null);
                                }
                            }, 200);

                        }
                        else{
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        optionATitle.setTextColor(getResources().getColor(R.color.white));
                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "b":
                        optionBButton.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(hasLatex){
                            optionBWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        }
                        else{
                            optionBText.setTextColor(getResources().getColor(R.color.white));
                            optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        optionBTitle.setTextColor(getResources().getColor(R.color.white));
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "c":
                        optionCButton.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(hasLatex){
                            optionCWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                                }
                            }, 200);

                        }
                        else{
                            optionCText.setTextColor(getResources().getColor(R.color.white));
                            optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        optionCTitle.setTextColor(getResources().getColor(R.color.white));
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "d":
                        optionDButton.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(hasLatex){
                            optionDWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");",null);
                                }
                            }, 200);

                        }
                        else{
                            optionDText.setTextColor(getResources().getColor(R.color.white));
                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        optionDTitle.setTextColor(getResources().getColor(R.color.white));
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
                // Result label rules: equal letters, ignoring case, give CORRECT, and a user
                // answer of e gives UNMARKED. Anything else gives INCORRECT with the right letter
                // and paints the chosen option orange. Example: answer c with user_answer a makes
                // C green and A orange, and reads INCORRECT. The correct answer is c.
                if(questionToShow.get("answer").getAsString().equalsIgnoreCase(questionToShow.get("user_answer").getAsString()))
                {
                    optionValueText.setText("CORRECT");
                }
                else
                {


                    if(questionToShow.get("user_answer").getAsString().equalsIgnoreCase("e"))
                    {
                        optionValueText.setText("UNMARKED");
                    }
                    else
                    {

                        optionValueText.setText("INCORRECT. The correct answer is "+questionToShow.get("answer").getAsString());
                        // The wrongly chosen option gets the orange gradient and, in LaTeX mode,
                        // the incorrect class after the same 200 ms delay.
                        switch(questionToShow.get("user_answer").getAsString())
                        {
                            case "a":
                                optionAButton.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                                if(hasLatex){
                                    optionAWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");",null);
                                        }
                                    }, 200);

                                }
                                else{
                                    optionAText.setTextColor(getResources().getColor(R.color.white));
                                    optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                optionATitle.setTextColor(getResources().getColor(R.color.white));
                                optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                                break;

                            case "b":
                                optionBButton.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                                if(hasLatex){
                                    optionBWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");",null);
                                        }
                                    }, 200);

                                }
                                else{
                                    optionBText.setTextColor(getResources().getColor(R.color.white));
                                    optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                optionBTitle.setTextColor(getResources().getColor(R.color.white));
                                optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                                break;

                            case "c":
                                optionCButton.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if(hasLatex){
                                    optionCWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");",null);
                                        }
                                    }, 200);

                                }
                                else{
                                    optionCText.setTextColor(getResources().getColor(R.color.white));
                                    optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                optionCTitle.setTextColor(getResources().getColor(R.color.white));
                                optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                                break;

                            case "d":
                                optionDButton.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                                if(hasLatex){
                                    optionDWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");",null);
                                        }
                                    }, 200);

                                }
                                else{
                                    optionDText.setTextColor(getResources().getColor(R.color.white));
                                    optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                optionDTitle.setTextColor(getResources().getColor(R.color.white));
                                optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                                break;

                        }
                    }
                }
                // The explanation image, video and audio appear only for answered questions, each
                // hidden when its field is JSON null.
                if(!questionToShow.get("explanation_media").isJsonNull()){
                    explanationImage.setVisibility(View.VISIBLE);
                    Picasso.with(BookmarkDPSTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/"+questionToShow.get("explanation_media").getAsString()).into(explanationImage);
                }
                else{
                    explanationImage.setVisibility(View.GONE);
                }
                // A null explanation hides both the web and text explanation views.
                if(questionToShow.get("explanation").isJsonNull()){
                    explanationWeb.setVisibility(View.GONE);
                    explanationText.setVisibility(View.GONE);
                }
                answerLayout.setVisibility(View.VISIBLE);
                // The link is copied into a final local so the click lambda can use it.
                if(!questionToShow.get("explanation_video").isJsonNull()){
                    final String videoLink = questionToShow.get("explanation_video").getAsString();
                    videoExplanation1.setVisibility(View.VISIBLE);
                    videoExplanation1.setOnClickListener(view -> openExplanationVideo(videoLink, view));
                }else{
                    videoExplanation1.setVisibility(View.GONE);
                }

                // The audio button gets a handler bound to this question's file; the player behind
                // it is the single shared one.
                if(!questionToShow.get("explanation_audio").isJsonNull()){
                    final String audioLink = questionToShow.get("explanation_audio").getAsString();
                    audioContainer.setVisibility(View.VISIBLE);
                    iv_play_pause.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Records the full address. play() receives only the file name and
                            // adds the base path itself.
                            pr_audio = "https://storage.googleapis.com/sytevik_v3/"+audioLink;

                            try {
                                // Same three cases as toggleExplanationAudio: create and prepare,
                                // pause, or resume once prepared.
                                if (mediaPlayer == null) {
                                    play(audioLink);
                                } else {
                                    if (mediaPlayer.isPlaying()) {


                                        pause();
                                    } else {
                                        if (!audioReady) return;

                                        // Here the visible audio panel, not the visible card,
                                        // decides which icon switches to pause.
                                        if(audioPlayerLayout1.getVisibility() == View.VISIBLE){
                                            iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                        }else if(audioPlayerLayout2.getVisibility() == View.VISIBLE){
                                            iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                        }else if(audioPlayerLayout3.getVisibility() == View.VISIBLE){
                                            iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                        }

                                        audioReady = true;
                                        mediaFileLengthInMilliseconds = mediaPlayer.getDuration();

                                        audioReady = true;
                                        mediaPlayer.start();
                                        primarySeekBarProgressUpdater();
                                        audioIsPlaying = true;
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });
                }else{
                    audioContainer.setVisibility(View.GONE);
                }

            }
            else
            {
                // Unanswered questions keep the explanation panel hidden.
                answerLayout.setVisibility(View.GONE);
            }


            // A copy that is never reassigned, which Java requires before the anonymous classes
            // and lambdas below can read it.
            boolean finalHasLatex = hasLatex;
            // Tapping the option A row answers a. All four rows are disabled and the web view
            // touch listeners removed so only one answer is recorded, then the explanation is
            // drawn in the style matching the question.
            optionAButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        optionAButton.setEnabled(false);
                        optionBButton.setEnabled(false);
                        optionCButton.setEnabled(false);
                        optionDButton.setEnabled(false);
                        optionAWebView.setOnTouchListener(null);
                        optionBWebView.setOnTouchListener(null);
                        optionCWebView.setOnTouchListener(null);
                        optionDWebView.setOnTouchListener(null);

                        // questionToShow is the object held in questions, so the answer survives
                        // navigation.
                        questionToShow.addProperty("option_e","a");
                        questionToShow.addProperty("user_answer","a");
                        if(!finalHasLatex){
                            showExplanationNew(questionToShow, answerLayout, explanationImage, videoExplanation1, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionValueText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }
                        else{
                            showExplanation(questionToShow, answerLayout, explanationImage, videoExplanation1, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionValueText, explanationWeb, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        }
                        questionToShow.addProperty("marklater","0");
                        questions.set(qNumber,questionToShow);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
            // Option B row, recording b in the same way.
            optionBButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        optionAButton.setEnabled(false);
                        optionBButton.setEnabled(false);
                        optionCButton.setEnabled(false);
                        optionDButton.setEnabled(false);
                        optionAWebView.setOnTouchListener(null);
                        optionBWebView.setOnTouchListener(null);
                        optionCWebView.setOnTouchListener(null);
                        optionDWebView.setOnTouchListener(null);

                        questionToShow.addProperty("option_e","b");
                        questionToShow.addProperty("user_answer","b");
                        if(!finalHasLatex) {
                            showExplanationNew(questionToShow, answerLayout, explanationImage, videoExplanation1, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionValueText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }
                        else{
                            showExplanation(questionToShow, answerLayout, explanationImage, videoExplanation1, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionValueText, explanationWeb, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        }
                        questionToShow.addProperty("marklater","0");
                        questions.set(qNumber,questionToShow);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
            // Option C row, recording c.
            optionCButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        optionAButton.setEnabled(false);
                        optionBButton.setEnabled(false);
                        optionCButton.setEnabled(false);
                        optionDButton.setEnabled(false);
                        optionAWebView.setOnTouchListener(null);
                        optionBWebView.setOnTouchListener(null);
                        optionCWebView.setOnTouchListener(null);
                        optionDWebView.setOnTouchListener(null);

                        questionToShow.addProperty("option_e","c");
                        questionToShow.addProperty("user_answer","c");
                        if(!finalHasLatex) {
                            showExplanationNew(questionToShow, answerLayout, explanationImage, videoExplanation1, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionValueText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }
                        else{
                            showExplanation(questionToShow, answerLayout, explanationImage, videoExplanation1, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionValueText, explanationWeb, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        }
                        questionToShow.addProperty("marklater","0");
                        questions.set(qNumber,questionToShow);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
            // Option D row, recording d.
            optionDButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        optionAButton.setEnabled(false);
                        optionBButton.setEnabled(false);
                        optionCButton.setEnabled(false);
                        optionDButton.setEnabled(false);
                        optionAWebView.setOnTouchListener(null);
                        optionBWebView.setOnTouchListener(null);
                        optionCWebView.setOnTouchListener(null);
                        optionDWebView.setOnTouchListener(null);

                        questionToShow.addProperty("option_e","d");
                        questionToShow.addProperty("user_answer","d");
                        if(!finalHasLatex) {
                            showExplanationNew(questionToShow, answerLayout, explanationImage, videoExplanation1, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionValueText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }
                        else{
                            showExplanation(questionToShow, answerLayout, explanationImage, videoExplanation1, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionValueText, explanationWeb, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        }
                        questionToShow.addProperty("marklater","0");
                        questions.set(qNumber,questionToShow);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
            // Web views take the touches on option content, so taps there are caught by touch
            // listeners as well as by the row clicks. They are installed only for unanswered
            // questions; answered ones had theirs cleared above.
            if(!questionToShow.has("user_answer"))
            {
                optionAWebView.setOnTouchListener((view, motionEvent) -> onOptionATouch(questionToShow, finalHasLatex, qNumber, view, motionEvent));
                optionBWebView.setOnTouchListener((view, motionEvent) -> onOptionBTouch(questionToShow, finalHasLatex, qNumber, view, motionEvent));
                optionCWebView.setOnTouchListener((view, motionEvent) -> onDpsPaperOptionCTouch(questionToShow, finalHasLatex, qNumber, view, motionEvent));
                optionDWebView.setOnTouchListener((view, motionEvent) -> onDpsPaperOptionDTouch(questionToShow, finalHasLatex, qNumber, view, motionEvent));
            }
            // Ask doubt and report both act on this question's id.
            askDoubtText.setOnClickListener(view -> onDpsAskDoubtClick(questionToShow, view));
            reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onReportClicked(questionToShow.get("id").getAsString());
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });

        }
        catch(Exception ex)
        {
            ex.printStackTrace();

        }
    }


    /**
     * Fills the second card from questions[i], following the same steps as setDPSPaper with the
     * second card's views. The number label is written as a literal Q n. instead of coming from a
     * string resource. Missing keys throw, and the catch at the end leaves the card partly filled.
     */
    private void setDPSPaper2(int i){


        try{

            scrollView.scrollTo(0, 0);
            // questionObj is the object held inside questions, so answers recorded by the handlers
            // below update the list directly.
            JsonObject questionObj = questions.get(i).getAsJsonObject();

            // A missing or false has_latex selects the plain-text path.
            boolean hasLatex=false;
            if(questionObj.has("has_latex")){
                if(questionObj.get("has_latex").getAsBoolean()){
                    hasLatex=true;
                }else{
                    hasLatex=false;
                }
            }else{
                hasLatex=false;
            }

            // Null English text hides both English views; otherwise the label reads Q i+1, so
            // index 0 shows Q 1.
            if(questionObj.get("question_english").isJsonNull()){
                questionEnglishWeb2.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            }else {
                questionEnglishWeb2.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                questionNumberText2.setText("Q "+(i+1)+". ");
            }

            if(questionObj.get("question_hindi").isJsonNull()){
                questionHindiWeb2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            }else{
                questionHindiWeb2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }

            if(questionObj.get("question_media").isJsonNull()){
                questionImage2.setVisibility(View.GONE);
            }else{

                questionImage2.setVisibility(View.VISIBLE);
                // Picasso loads the image asynchronously from the storage path plus
                // question_media.
                Picasso.with(this).load("https://storage.googleapis.com/example_bucket/" + questionObj.get("question_media").getAsString()).into(questionImage2);
            }



            if(hasLatex){
                rlEnglish2.setVisibility(View.VISIBLE);
                rlHindi2.setVisibility(View.VISIBLE);
                rlOptionA2.setVisibility(View.VISIBLE);
                rlOptionB2.setVisibility(View.VISIBLE);
                rlOptionC2.setVisibility(View.VISIBLE);
                rlOptionD2.setVisibility(View.VISIBLE);
                rlExplanation2.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
                optionAText2.setVisibility(View.GONE);
                optionBText2.setVisibility(View.GONE);
                optionCText2.setVisibility(View.GONE);
                optionDText2.setVisibility(View.GONE);
                explanationText2.setVisibility(View.GONE);

                // Builds one HTML page per field as setDPSPaper does: a style block chosen by
                // night mode, the field's raw HTML in a div named after the field, and the MathJax
                // script tag.
                String q1_e1, q1_h1, q1_a1, q1_b1, q1_c1, q1_d1, q1_exp1;
                if(prefs.getNightMode()){
                    q1_e1 = "<style>div{font-size:14px}"+".correct{font-weight:normal}"+".correct{color:white}"+"</style>"+"<div id='question_english'>"+ questionObj.get("question_english").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_h1 = "<style>div{font-size:14px}"+".correct{font-weight:bold}"+".correct{color:white}"+"</style>"+"<div id='question_hindi'>"+ questionObj.get("question_hindi").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_a1 = "<style>div{font-size:14px}"+".correct,.incorrect,.answered{font-weight:bold}"+".correct,.incorrect,.answered{color:white}"+".unmarked{font-weight:normal}"+".unmarked{color:white}"+"</style>"+"<div id='option_a'>"+ questionObj.get("option_a").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_b1 = "<style>div{font-size:14px}"+".correct,.incorrect,.answered{font-weight:bold}"+".correct,.incorrect,.answered{color:white}"+".unmarked{font-weight:normal}"+".unmarked{color:white}"+"</style>"+"<div id='option_b'>"+ questionObj.get("option_b").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_c1 = "<style>div{font-size:14px}"+".correct,.incorrect,.answered{font-weight:bold}"+".correct,.incorrect,.answered{color:white}"+".unmarked{font-weight:normal}"+".unmarked{color:white}"+"</style>"+"<div id='option_c'>"+ questionObj.get("option_c").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_d1 = "<style>div{font-size:14px}"+".correct,.incorrect,.answered{font-weight:bold}"+".correct,.incorrect,.answered{color:white}"+".unmarked{font-weight:normal}"+".unmarked{color:white}"+"</style>"+"<div id='option_d'>"+ questionObj.get("option_d").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }else{
                    q1_e1 = "<style>div{font-size:14px}"+"</style>"+"<div id='question_english'>"+ questionObj.get("question_english").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_h1 = "<style>div{font-size:14px}"+"</style>"+"<div id='question_hindi'>"+ questionObj.get("question_hindi").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_a1 = "<style>div{font-size:14px}"+".correct,.incorrect,.answered{font-weight:bold}"+".correct,.incorrect,.answered{color:white}"+".unmarked{font-weight:normal}"+".unmarked{color:black}"+"</style>"+"<div id='option_a'>"+ questionObj.get("option_a").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_b1 = "<style>div{font-size:14px}"+".correct,.incorrect,.answered{font-weight:bold}"+".correct,.incorrect,.answered{color:white}"+".unmarked{font-weight:normal}"+".unmarked{color:black}"+"</style>"+"<div id='option_b'>"+ questionObj.get("option_b").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_c1 = "<style>div{font-size:14px}"+".correct,.incorrect,.answered{font-weight:bold}"+".correct,.incorrect,.answered{color:white}"+".unmarked{font-weight:normal}"+".unmarked{color:black}"+"</style>"+"<div id='option_c'>"+ questionObj.get("option_c").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    q1_d1 = "<style>div{font-size:14px}"+".correct,.incorrect,.answered{font-weight:bold}"+".correct,.incorrect,.answered{color:white}"+".unmarked{font-weight:normal}"+".unmarked{color:black}"+"</style>"+"<div id='option_d'>"+ questionObj.get("option_d").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }
                questionEnglishWeb2.loadDataWithBaseURL("file:///android_asset/", q1_e1,"text/html", "UTF-8", "");
                questionHindiWeb2.loadDataWithBaseURL("file:///android_asset/", q1_h1,"text/html", "UTF-8", "");
                optionAWeb2.loadDataWithBaseURL("file:///android_asset/", q1_a1,"text/html", "UTF-8", "");
                optionBWeb2.loadDataWithBaseURL("file:///android_asset/", q1_b1,"text/html", "UTF-8", "");
                optionCWeb2.loadDataWithBaseURL("file:///android_asset/", q1_c1,"text/html", "UTF-8", "");
                optionDWeb2.loadDataWithBaseURL("file:///android_asset/", q1_d1,"text/html", "UTF-8", "");

                // The explanation page is built and loaded only when the field is not JSON null.
                if(!questionObj.get("explanation").isJsonNull()){
                    if(prefs.getNightMode()){
                        q1_exp1= "<style>div{font-size:14px}"+".correct{color:white}"+"</style>"+"<div id='explanation'>"+ questionObj.get("explanation").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }else{
                        q1_exp1= "<style>div{font-size:14px}"+"</style>"+"<div id='explanation'>"+ questionObj.get("explanation").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationWeb2.loadDataWithBaseURL("file:///android_asset/", q1_exp1,"text/html", "UTF-8", "");
                }

                // Client for pbEnglish2, shown from page start until finish or error.
                questionEnglishWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbEnglish2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbEnglish2.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbEnglish2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                // Same handling for the Hindi view with pbHindi2.
                questionHindiWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbHindi2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbHindi2.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbHindi2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });


                // Option A's spinner pbOptionA2.
                optionAWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbOptionA2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbOptionA2.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbOptionA2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                // Option B's spinner pbOptionB2.
                optionBWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbOptionB2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbOptionB2.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbOptionB2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                // Option C's spinner pbOptionC2.
                optionCWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbOptionC2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbOptionC2.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbOptionC2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                // Option D's client also applies the theme text colour to all seven second-card
                // web views once its page finishes.
                optionDWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbOptionD2.setVisibility(View.GONE);



                            if(prefs.getNightMode()){
                                questionEnglishWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                questionHindiWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                optionAWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                optionBWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                optionCWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                optionDWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                explanationWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            }else{
                                questionEnglishWeb2.evaluateJavascript("document.body.style.color=\"black\";",null);
                                questionHindiWeb2.evaluateJavascript("document.body.style.color=\"black\";",null);
                                optionAWeb2.evaluateJavascript("document.body.style.color=\"black\";",null);
                                optionBWeb2.evaluateJavascript("document.body.style.color=\"black\";",null);
                                optionCWeb2.evaluateJavascript("document.body.style.color=\"black\";",null);
                                optionDWeb2.evaluateJavascript("document.body.style.color=\"black\";",null);
                                explanationWeb2.evaluateJavascript("document.body.style.color=\"black\";",null);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbOptionD2.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbOptionD2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                // Explanation spinner pbExplanation2.
                explanationWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            pbExplanation2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            pbExplanation2.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            pbExplanation2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

            } else{

                // Plain-text path for the second card: web containers hidden, text views shown.
                rlEnglish2.setVisibility(View.GONE);
                rlHindi2.setVisibility(View.GONE);
                rlOptionA2.setVisibility(View.GONE);
                rlOptionB2.setVisibility(View.GONE);
                rlOptionC2.setVisibility(View.GONE);
                rlOptionD2.setVisibility(View.GONE);
                rlExplanation2.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
                optionAText2.setVisibility(View.VISIBLE);
                optionBText2.setVisibility(View.VISIBLE);
                optionCText2.setVisibility(View.VISIBLE);
                optionDText2.setVisibility(View.VISIBLE);
                explanationText2.setVisibility(View.VISIBLE);

                // A JSON-null question_english or question_hindi hides its view instead of
                // being read with getAsString.
                CommonUtility.setHtmlOrHide(questionEnglishText2, questionObj.get("question_english"));
                CommonUtility.setHtmlOrHide(questionHindiText2, questionObj.get("question_hindi"));
                // The options go through Html.fromHtml and must be strings.
                optionAText2.setText(Html.fromHtml(questionObj.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(questionObj.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(questionObj.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(questionObj.get("option_d").getAsString()));

                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                // A non-null explanation fills the text view.
                if(!questionObj.get("explanation").isJsonNull()){
                    explanationText2.setText(Html.fromHtml(questionObj.get("explanation").getAsString()));
                }

            }

            // Resets the reused second-card views to the neutral, enabled state before this
            // question is drawn.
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

            optionAButton2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBButton2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCButton2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDButton2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));



            optionAButton2.setEnabled(true);
            optionBButton2.setEnabled(true);
            optionCButton2.setEnabled(true);
            optionDButton2.setEnabled(true);

            // Answered question: rows locked, correct option green, a wrong choice orange, and the
            // result label set as on the first card.
            if(questionObj.has("user_answer")){

                optionAButton2.setEnabled(false);
                optionBButton2.setEnabled(false);
                optionCButton2.setEnabled(false);
                optionDButton2.setEnabled(false);

                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                // Switch on the correct letter. LaTeX options get white body text at once and the
                // correct class 200 ms later.
                switch (questionObj.get("answer").getAsString()){
                    case "a":
                        optionAButton2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(hasLatex){
                            optionAWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWeb2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                }
                            },200);
                        }else{
                            optionAText2.setTextColor(getResources().getColor(R.color.white));
                            optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionATitle2.setTextColor(getResources().getColor(R.color.white));
                        optionATitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBButton2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(hasLatex){
                            optionBWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWeb2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                }
                            },200);
                        }else{
                            optionBText2.setTextColor(getResources().getColor(R.color.white));
                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBTitle2.setTextColor(getResources().getColor(R.color.white));
                        optionBTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCButton2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(hasLatex){
                            optionCWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWeb2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                }
                            },200);
                        }else{
                            optionCText2.setTextColor(getResources().getColor(R.color.white));
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCTitle2.setTextColor(getResources().getColor(R.color.white));
                        optionCTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDButton2.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(hasLatex){
                            optionDWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWeb2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                }
                            },200);
                        }else{
                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDTitle2.setTextColor(getResources().getColor(R.color.white));
                        optionDTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }


                // The label reads CORRECT, UNMARKED for a user answer of e, or INCORRECT with the
                // right letter.
                if(questionObj.get("answer").getAsString().equalsIgnoreCase(questionObj.get("user_answer").getAsString())){

                    optionValueText2.setText("CORRECT");

                }else{
                    if(questionObj.get("user_answer").getAsString().equalsIgnoreCase("e")){

                        optionValueText2.setText("UNMARKED");
                    }else{
                        optionValueText2.setText("INCORRECT. The correct answer is "+questionObj.get("answer").getAsString());

                        switch (questionObj.get("user_answer").getAsString()){
                            case "a":
                                optionAButton2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if(hasLatex){
                                    optionAWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionAWeb2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                        }
                                    },200);
                                }else{
                                    optionAText2.setTextColor(getResources().getColor(R.color.white));
                                    optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                optionATitle2.setTextColor(getResources().getColor(R.color.white));
                                optionATitle2.setTypeface(SplashActivity.tf_openSans_bold);
                                break;
                            case "b":
                                optionBButton2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if(hasLatex){
                                    optionBWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionBWeb2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                        }
                                    },200);
                                }else{
                                    optionBText2.setTextColor(getResources().getColor(R.color.white));
                                    optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                optionBTitle2.setTextColor(getResources().getColor(R.color.white));
                                optionBTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                                break;
                            case "c":
                                optionCButton2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if(hasLatex){
                                    optionCWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionCWeb2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                        }
                                    },200);
                                }else{
                                    optionCText2.setTextColor(getResources().getColor(R.color.white));
                                    optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                optionCTitle2.setTextColor(getResources().getColor(R.color.white));
                                optionCTitle2.setTypeface(SplashActivity.tf_openSans_bold);


                                break;
                            case "d":
                                optionDButton2.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if(hasLatex){
                                    optionDWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionDWeb2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                                        }
                                    },200);
                                }else{
                                    optionDText2.setTextColor(getResources().getColor(R.color.white));
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                optionDTitle2.setTextColor(getResources().getColor(R.color.white));
                                optionDTitle2.setTypeface(SplashActivity.tf_openSans_bold);
                                break;
                        }

                    }
                }

                // The explanation image comes from the storage path plus explanation_media, or the
                // view is hidden.
                if(!questionObj.get("explanation_media").isJsonNull()){
                    explanationImage2.setVisibility(View.VISIBLE);
                    Picasso.with(this).load("https://storage.googleapis.com/example_bucket/" + questionObj.get("explanation_media").getAsString()).into(explanationImage2);

                }else{
                    explanationImage2.setVisibility(View.GONE);
                }
                // A JSON-null explanation hides both the web and text explanation views.
                if(questionObj.get("explanation").isJsonNull()){
                    explanationWeb2.setVisibility(View.GONE);
                    explanationText2.setVisibility(View.GONE);
                }
                answerLayout2.setVisibility(View.VISIBLE);
                // The video button opens the link with openExplanationVideo.
                if(!questionObj.get("explanation_video").isJsonNull()){
                    String videoUrl = questionObj.get("explanation_video").getAsString() ;
                    videoExplanation2.setVisibility(View.VISIBLE);
                    videoExplanation2.setOnClickListener(view -> {
                        openExplanationVideo(videoUrl, view);
                    });
                }else{
                    videoExplanation2.setVisibility(View.GONE);
                }

                // The audio panel auxLayout11 shows when there is a clip, and the second card's
                // play button toggles it through the shared player.
                if(!questionObj.get("explanation_audio").isJsonNull()){
                    String audioFile = questionObj.get("explanation_audio").getAsString() ;
                    auxLayout11.setVisibility(View.VISIBLE);

                    iv_play_pause2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pr_audio = "https://storage.googleapis.com/example_bucket/" + audioFile;
                            try{
                                if(mediaPlayer == null){
                                    play(audioFile);
                                } else if(mediaPlayer.isPlaying()){
                                    pause();
                                } else{
                                    if (!audioReady) return;


                                    // Only the icon in the first visible container is switched to
                                    // pause. cardLayout is checked first, then cardLayout2,
                                    // then cardLayout3.
                                    if(cardLayout.getVisibility() == View.VISIBLE){
                                        iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                    } else if(cardLayout2.getVisibility() == View.VISIBLE){
                                        iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                    } else if(cardLayout3.getVisibility() == View.VISIBLE){
                                        iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                    }

                                    audioReady = true;
                                    mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                                    audioReady = true;
                                    mediaPlayer.start();
                                    primarySeekBarProgressUpdater();
                                    audioIsPlaying = true;
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });

                }else{
                    auxLayout11.setVisibility(View.GONE);

                }

            }else{

                answerLayout2.setVisibility(View.GONE);
            }

            // Final copy of the flag for the listeners below.
            boolean finalHasLatex = hasLatex;
            // A row click answers a for the second card, using showExplanation for LaTeX and
            // showExplanationNew otherwise, then stores the object back at i.
            optionAButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        optionAButton2.setEnabled(false);
                        optionBButton2.setEnabled(false);
                        optionCButton2.setEnabled(false);
                        optionDButton2.setEnabled(false);
                        optionAWeb2.setOnTouchListener(null);
                        optionBWeb2.setOnTouchListener(null);
                        optionCWeb2.setOnTouchListener(null);
                        optionDWeb2.setOnTouchListener(null);

                        questionObj.addProperty("option_e","a");
                        questionObj.addProperty("user_answer","a");
                        if(finalHasLatex)
                            showExplanation(questionObj, answerLayout2, explanationImage2, videoExplanation2, 2, optionAButton2, optionBButton2, optionCButton2, optionDButton2, optionValueText2,explanationWeb2, optionAWeb2, optionATitle2,  optionBWeb2, optionBTitle2,  optionCWeb2, optionCTitle2,  optionDWeb2, optionDTitle2);
                        else
                            showExplanationNew(questionObj, answerLayout2, explanationImage2, videoExplanation2, 2, optionAButton2, optionBButton2, optionCButton2, optionDButton2, optionValueText2,explanationText2, optionAText2, optionATitle2,  optionBText2, optionBTitle2,  optionCText2, optionCTitle2,  optionDText2, optionDTitle2);
                        questionObj.addProperty("marklater","0");
                        questions.set(i, questionObj);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Option B row on the second card, recording b.
            optionBButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        optionAButton2.setEnabled(false);
                        optionBButton2.setEnabled(false);
                        optionCButton2.setEnabled(false);
                        optionDButton2.setEnabled(false);
                        optionAWeb2.setOnTouchListener(null);
                        optionBWeb2.setOnTouchListener(null);
                        optionCWeb2.setOnTouchListener(null);
                        optionDWeb2.setOnTouchListener(null);

                        questionObj.addProperty("option_e","b");
                        questionObj.addProperty("user_answer","b");
                        if(finalHasLatex)
                            showExplanation(questionObj, answerLayout2, explanationImage2, videoExplanation2, 2, optionAButton2, optionBButton2, optionCButton2, optionDButton2, optionValueText2,explanationWeb2, optionAWeb2, optionATitle2,  optionBWeb2, optionBTitle2,  optionCWeb2, optionCTitle2,  optionDWeb2, optionDTitle2);
                        else
                            showExplanationNew(questionObj, answerLayout2, explanationImage2, videoExplanation2, 2, optionAButton2, optionBButton2, optionCButton2, optionDButton2, optionValueText2,explanationText2, optionAText2, optionATitle2,  optionBText2, optionBTitle2,  optionCText2, optionCTitle2,  optionDText2, optionDTitle2);

                        questionObj.addProperty("marklater","0");
                        questions.set(i, questionObj);
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
            });


            // Option C row on the second card, recording c.
            optionCButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        optionAButton2.setEnabled(false);
                        optionBButton2.setEnabled(false);
                        optionCButton2.setEnabled(false);
                        optionDButton2.setEnabled(false);
                        optionAWeb2.setOnTouchListener(null);
                        optionBWeb2.setOnTouchListener(null);
                        optionCWeb2.setOnTouchListener(null);
                        optionDWeb2.setOnTouchListener(null);

                        questionObj.addProperty("option_e","c");
                        questionObj.addProperty("user_answer","c");
                        if(finalHasLatex)
                            showExplanation(questionObj, answerLayout2, explanationImage2, videoExplanation2, 2, optionAButton2, optionBButton2, optionCButton2, optionDButton2, optionValueText2,explanationWeb2, optionAWeb2, optionATitle2,  optionBWeb2, optionBTitle2,  optionCWeb2, optionCTitle2,  optionDWeb2, optionDTitle2);
                        else
                            showExplanationNew(questionObj, answerLayout2, explanationImage2, videoExplanation2, 2, optionAButton2, optionBButton2, optionCButton2, optionDButton2, optionValueText2,explanationText2, optionAText2, optionATitle2,  optionBText2, optionBTitle2,  optionCText2, optionCTitle2,  optionDText2, optionDTitle2);

                        questionObj.addProperty("marklater","0");
                        questions.set(i, questionObj);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });


            // Option D row on the second card, recording d.
            optionDButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        optionAButton2.setEnabled(false);
                        optionBButton2.setEnabled(false);
                        optionCButton2.setEnabled(false);
                        optionDButton2.setEnabled(false);
                        optionAWeb2.setOnTouchListener(null);
                        optionBWeb2.setOnTouchListener(null);
                        optionCWeb2.setOnTouchListener(null);
                        optionDWeb2.setOnTouchListener(null);

                        questionObj.addProperty("option_e","d");
                        questionObj.addProperty("user_answer","d");
                        if(finalHasLatex)
                            showExplanation(questionObj, answerLayout2, explanationImage2, videoExplanation2, 2, optionAButton2, optionBButton2, optionCButton2, optionDButton2, optionValueText2,explanationWeb2, optionAWeb2, optionATitle2,  optionBWeb2, optionBTitle2,  optionCWeb2, optionCTitle2,  optionDWeb2, optionDTitle2);
                        else
                            showExplanationNew(questionObj, answerLayout2, explanationImage2, videoExplanation2, 2, optionAButton2, optionBButton2, optionCButton2, optionDButton2, optionValueText2,explanationText2, optionAText2, optionATitle2,  optionBText2, optionBTitle2,  optionCText2, optionCTitle2,  optionDText2, optionDTitle2);

                        questionObj.addProperty("marklater","0");
                        questions.set(i, questionObj);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Only unanswered questions get web view touch listeners. A and B use onOptionATouch
            // and onOptionBTouch; C and D use the second card's own handlers.
            if(!questionObj.has("user_answer")){
                optionAWeb2.setOnTouchListener((view, motionEvent) -> onOptionATouch(questionObj, finalHasLatex, i, view, motionEvent));
                optionBWeb2.setOnTouchListener((view, motionEvent) -> onOptionBTouch(questionObj, finalHasLatex, i, view, motionEvent));
                optionCWeb2.setOnTouchListener((view, motionEvent) -> onDpsPaper2OptionCTouch(questionObj, finalHasLatex, i, view, motionEvent));
                optionDWeb2.setOnTouchListener((view, motionEvent) -> onDpsPaper2OptionDTouch(questionObj, finalHasLatex, i, view, motionEvent));
            }

            // Ask doubt for this question's id; a missing id is caught.
            askDoubtButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        onAskDoubtClicked(questionObj.get("id").getAsString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // reportButton2 opens the report flow for this question.
            reportButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        onReportClicked(questionObj.get("id").getAsString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the third card from questions[pos] with the same steps as the other two setters, using
     * the views bound in bindViews3. The same seven keys must be present, and the catch at the end
     * leaves the card partly filled otherwise.
     */
    private void setDPSPaper3(int pos) {
        try {
            scrollView.scrollTo(0, 0);
            JsonObject question = questions.get(pos).getAsJsonObject();
            // has_latex must be present and true for the LaTeX path. Short-circuit evaluation
            // skips getAsBoolean when the key is absent.
            boolean hasLatex = question.has("has_latex") && question.get("has_latex").getAsBoolean();

            if (question.get("question_english").isJsonNull()) {
                questionEnglishWeb3.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.GONE);
            } else {
                questionEnglishWeb3.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.VISIBLE);
                // The label reads Q pos+1, so index 6 shows Q 7.
                questionNoText3.setText("Q " + (pos + 1) + ". ");
            }
            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWeb3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
            } else {
                questionHindiWeb3.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
            }
            if (question.get("question_media").isJsonNull()) {
                questionImage3.setVisibility(View.GONE);
            } else {
                questionImage3.setVisibility(View.VISIBLE);
                Picasso.with(this)
                        .load("https://storage.googleapis.com/example-bucket/"
                                + question.get("question_media").getAsString()).into(questionImage3);
            }

            if (hasLatex) {
                // LaTeX content is rendered with MathJax inside the web views
                rlEnglish3.setVisibility(View.VISIBLE);
                rlHindi3.setVisibility(View.VISIBLE);
                rlOptionA3.setVisibility(View.VISIBLE);
                rlOptionB3.setVisibility(View.VISIBLE);
                rlOptionC3.setVisibility(View.VISIBLE);
                rlOptionD3.setVisibility(View.VISIBLE);
                rlExplanation3.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
                optionAText3.setVisibility(View.GONE);
                optionBText3.setVisibility(View.GONE);
                optionCText3.setVisibility(View.GONE);
                optionDText3.setVisibility(View.GONE);
                explanationText3.setVisibility(View.GONE);
                // Per-field HTML pages are built as on the other cards, and every field read here
                // must be a JSON string.
                String englishHtml;
                String hindiHtml;
                String optionAHtml;
                String optionBHtml;
                String optionCHtml;
                String optionDHtml;
                if (prefs.getNightMode()) {
                    englishHtml = "<style>div{font-size:14px}.correct{font-weight:normal}.correct{color:white}</style><div id='question_english'>"
                            + question.get("question_english").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    hindiHtml = "<style>div{font-size:14px}.correct{font-weight:bold}.correct{color:white}</style><div id='question_hindi'>"
                            + question.get("question_hindi").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_a'>"
                            + question.get("option_a").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_b'>"
                            + question.get("option_b").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_c'>"
                            + question.get("option_c").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_d'>"
                            + question.get("option_d").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    englishHtml = "<style>div{font-size:14px}</style><div id='question_english'>"
                            + question.get("question_english").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    hindiHtml = "<style>div{font-size:14px}</style><div id='question_hindi'>"
                            + question.get("question_hindi").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_a'>"
                            + question.get("option_a").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_b'>"
                            + question.get("option_b").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_c'>"
                            + question.get("option_c").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_d'>"
                            + question.get("option_d").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }
                questionEnglishWeb3.loadDataWithBaseURL("file:///android_asset/", englishHtml, "text/html", "UTF-8", "");
                questionHindiWeb3.loadDataWithBaseURL("file:///android_asset/", hindiHtml, "text/html", "UTF-8", "");
                optionAWebView3.loadDataWithBaseURL("file:///android_asset/", optionAHtml, "text/html", "UTF-8", "");
                optionBWebView3.loadDataWithBaseURL("file:///android_asset/", optionBHtml, "text/html", "UTF-8", "");
                optionCWebView3.loadDataWithBaseURL("file:///android_asset/", optionCHtml, "text/html", "UTF-8", "");
                optionDWebView3.loadDataWithBaseURL("file:///android_asset/", optionDHtml, "text/html", "UTF-8", "");
                // The ternary picks the night or day explanation page; it is built only when the
                // explanation is not JSON null.
                if (!question.get("explanation").isJsonNull()) {
                    String explanationHtml = prefs.getNightMode()
                            ? "<style>div{font-size:14px}.correct{color:white}</style><div id='explanation'>"
                            + question.get("explanation").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>"
                            : "<style>div{font-size:14px}</style><div id='explanation'>"
                            + question.get("explanation").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    explanationWebView3.loadDataWithBaseURL("file:///android_asset/", explanationHtml, "text/html", "UTF-8", "");
                }
                // Spinner client for pbEnglish3: shown on start, hidden on finish or error.
                questionEnglishWeb3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            pbEnglish3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            pbEnglish3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            pbEnglish3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Same handling for the Hindi view with pbHindi3.
                questionHindiWeb3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            pbHindi3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            pbHindi3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            pbHindi3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Option A's spinner pbOptionA3.
                optionAWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            pbOptionA3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            pbOptionA3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            pbOptionA3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Option B's spinner pbOptionB3.
                optionBWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            pbOptionB3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            pbOptionB3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            pbOptionB3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Option C's spinner pbOptionC3.
                optionCWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            pbOptionC3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            pbOptionC3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            pbOptionC3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Option D's client hides pbOptionD3, and its finish handler also recolours the
                // card as described below.
                optionDWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            pbOptionD3.setVisibility(View.GONE);
                            // Apply the text colour of the current theme to every web view
                            if (prefs.getNightMode()) {
                                questionEnglishWeb3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWeb3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWeb3.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWeb3.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            pbOptionD3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            pbOptionD3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Explanation spinner pbExplanation3.
                explanationWebView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            pbExplanation3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            pbExplanation3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            pbExplanation3.setVisibility(View.GONE);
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
                // Plain-text path for the third card: web containers hidden, text views shown.
                rlEnglish3.setVisibility(View.GONE);
                rlHindi3.setVisibility(View.GONE);
                rlOptionA3.setVisibility(View.GONE);
                rlOptionB3.setVisibility(View.GONE);
                rlOptionC3.setVisibility(View.GONE);
                rlOptionD3.setVisibility(View.GONE);
                rlExplanation3.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
                optionAText3.setVisibility(View.VISIBLE);
                optionBText3.setVisibility(View.VISIBLE);
                optionCText3.setVisibility(View.VISIBLE);
                optionDText3.setVisibility(View.VISIBLE);
                explanationText3.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the stored markup into styled text. A JSON-null question
                // field hides its view; the option calls need non-null strings and throw on one.
                CommonUtility.setHtmlOrHide(questionEnglishText3, question.get("question_english"));
                CommonUtility.setHtmlOrHide(questionHindiText3, question.get("question_hindi"));
                optionAText3.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText3.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText3.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText3.setText(Html.fromHtml(question.get("option_d").getAsString()));
                optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                if (!question.get("explanation").isJsonNull()) {
                    explanationText3.setText(Html.fromHtml(question.get("explanation").getAsString()));
                }
            }

            // Resets titles, texts and rows to the neutral, enabled state before this question is
            // drawn.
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
            optionALayout3.setEnabled(true);
            optionBLayout3.setEnabled(true);
            optionCLayout3.setEnabled(true);
            optionDLayout3.setEnabled(true);

            if (question.has("user_answer")) {
                // Already answered: lock the options and show the result
                optionALayout3.setEnabled(false);
                optionBLayout3.setEnabled(false);
                optionCLayout3.setEnabled(false);
                optionDLayout3.setEnabled(false);
                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);

                // The correct option turns green; in LaTeX mode the page text goes white and the
                // correct class follows after a delay.
                switch (question.get("answer").getAsString()) {
                    case "a":
                        optionALayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // Wait for MathJax to render before marking the option
                            new Handler().postDelayed(() -> optionAWebView3.evaluateJavascript(
                                    "document.getElementById(\"option_a\").classList.add(\"correct\");", null), 200L);
                        } else {
                            optionAText3.setTextColor(getResources().getColor(R.color.white));
                            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionATitle3.setTextColor(getResources().getColor(R.color.white));
                        optionATitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(() -> optionBWebView3.evaluateJavascript(
                                    "document.getElementById(\"option_b\").classList.add(\"correct\");", null), 200L);
                        } else {
                            optionBText3.setTextColor(getResources().getColor(R.color.white));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBTitle3.setTextColor(getResources().getColor(R.color.white));
                        optionBTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(() -> optionCWebView3.evaluateJavascript(
                                    "document.getElementById(\"option_c\").classList.add(\"correct\");", null), 200L);
                        } else {
                            optionCText3.setTextColor(getResources().getColor(R.color.white));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCTitle3.setTextColor(getResources().getColor(R.color.white));
                        optionCTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout3.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(() -> optionDWebView3.evaluateJavascript(
                                    "document.getElementById(\"option_d\").classList.add(\"correct\");", null), 200L);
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

                // The result label follows the same three-way rule as the other cards.
                if (question.get("answer").getAsString()
                        .equalsIgnoreCase(question.get("user_answer").getAsString())) {
                    optionValueText3.setText("CORRECT");
                } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                    optionValueText3.setText("UNMARKED");
                } else {
                    optionValueText3.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());
                    // Only an actual wrong letter reaches this switch, and that option turns
                    // orange.
                    switch (question.get("user_answer").getAsString()) {
                        case "a":
                            optionALayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionAWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(() -> optionAWebView3.evaluateJavascript(
                                        "document.getElementById(\"option_a\").classList.add(\"incorrect\");", null), 200L);
                            } else {
                                optionAText3.setTextColor(getResources().getColor(R.color.white));
                                optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionATitle3.setTextColor(getResources().getColor(R.color.white));
                            optionATitle3.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "b":
                            optionBLayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionBWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(() -> optionBWebView3.evaluateJavascript(
                                        "document.getElementById(\"option_b\").classList.add(\"incorrect\");", null), 200L);
                            } else {
                                optionBText3.setTextColor(getResources().getColor(R.color.white));
                                optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionBTitle3.setTextColor(getResources().getColor(R.color.white));
                            optionBTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            optionCLayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionCWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(() -> optionCWebView3.evaluateJavascript(
                                        "document.getElementById(\"option_c\").classList.add(\"incorrect\");", null), 200L);
                            } else {
                                optionCText3.setTextColor(getResources().getColor(R.color.white));
                                optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionCTitle3.setTextColor(getResources().getColor(R.color.white));
                            optionCTitle3.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "d":
                            optionDLayout3.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionDWebView3.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(() -> optionDWebView3.evaluateJavascript(
                                        "document.getElementById(\"option_d\").classList.add(\"incorrect\");", null), 200L);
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

                // The explanation image comes from the storage path plus explanation_media, or the
                // view is hidden.
                if (!question.get("explanation_media").isJsonNull()) {
                    explanationImage3.setVisibility(View.VISIBLE);
                    Picasso.with(this)
                            .load("https://storage.googleapis.com/example-bucket/"
                                    + question.get("explanation_media").getAsString()).into(explanationImage3);
                } else {
                    explanationImage3.setVisibility(View.GONE);
                }
                if (question.get("explanation").isJsonNull()) {
                    explanationWebView3.setVisibility(View.GONE);
                    explanationText3.setVisibility(View.GONE);
                }
                answerLayout3.setVisibility(View.VISIBLE);

                // The video button opens through playDpsPaper3Video.
                if (!question.get("explanation_video").isJsonNull()) {
                    String videoUrl = question.get("explanation_video").getAsString();
                    videoExplanation3.setVisibility(View.VISIBLE);
                    videoExplanation3.setOnClickListener(view -> playDpsPaper3Video(videoUrl, view));
                } else {
                    videoExplanation3.setVisibility(View.GONE);
                }

                // Third card's audio panel explanationAudioLayout and button. The current player
                // is read into a local once, so the null and playing checks see the same object.
                if (!question.get("explanation_audio").isJsonNull()) {
                    String audioPath = question.get("explanation_audio").getAsString();
                    explanationAudioLayout.setVisibility(View.VISIBLE);
                    iv_play_pause3.setOnClickListener(view -> {
                        pr_audio = "https://storage.googleapis.com/example-bucket/" + audioPath;
                        try {
                            MediaPlayer player = mediaPlayer;
                            if (player == null) {
                                play(audioPath);
                            } else if (player.isPlaying()) {
                                pause();
                            } else {
                                // Taps while the clip is still preparing are ignored.
                                if (!audioReady) return;
                                // Resume the prepared player and show the pause icon on the visible panel
                                if (audioLayout.getVisibility() == View.VISIBLE) {
                                    iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                } else if (audioLayout2.getVisibility() == View.VISIBLE) {
                                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                } else if (audioLayout3.getVisibility() == View.VISIBLE) {
                                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                }
                                audioReady = true;
                                mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                                audioReady = true;
                                mediaPlayer.start();
                                primarySeekBarProgressUpdater();
                                audioIsPlaying = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    explanationAudioLayout.setVisibility(View.GONE);
                }
            } else {
                answerLayout3.setVisibility(View.GONE);
            }

            // A row click answers a on the third card and picks showExplanation or
            // showExplanationNew by hasLatex, which is assigned once and so usable inside the
            // lambda.
            optionALayout3.setOnClickListener(view -> {
                try {
                    optionALayout3.setEnabled(false);
                    optionBLayout3.setEnabled(false);
                    optionCLayout3.setEnabled(false);
                    optionDLayout3.setEnabled(false);
                    optionAWebView3.setOnTouchListener(null);
                    optionBWebView3.setOnTouchListener(null);
                    optionCWebView3.setOnTouchListener(null);
                    optionDWebView3.setOnTouchListener(null);
                    question.addProperty("option_e", "a");
                    question.addProperty("user_answer", "a");
                    if (hasLatex) {
                        showExplanation(question, answerLayout3, explanationImage3, videoExplanation3, 3, optionALayout3,
                                optionBLayout3, optionCLayout3, optionDLayout3, optionValueText3, explanationWebView3, optionAWebView3,
                                optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3,
                                optionDTitle3);
                    } else {
                        showExplanationNew(question, answerLayout3, explanationImage3, videoExplanation3, 3, optionALayout3,
                                optionBLayout3, optionCLayout3, optionDLayout3, optionValueText3, explanationText3, optionAText3,
                                optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3,
                                optionDTitle3);
                    }
                    question.addProperty("marklater", "0");
                    questions.set(pos, question);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Option B row on the third card, recording b.
            optionBLayout3.setOnClickListener(view -> {
                try {
                    optionALayout3.setEnabled(false);
                    optionBLayout3.setEnabled(false);
                    optionCLayout3.setEnabled(false);
                    optionDLayout3.setEnabled(false);
                    optionAWebView3.setOnTouchListener(null);
                    optionBWebView3.setOnTouchListener(null);
                    optionCWebView3.setOnTouchListener(null);
                    optionDWebView3.setOnTouchListener(null);
                    question.addProperty("option_e", "b");
                    question.addProperty("user_answer", "b");
                    if (hasLatex) {
                        showExplanation(question, answerLayout3, explanationImage3, videoExplanation3, 3, optionALayout3,
                                optionBLayout3, optionCLayout3, optionDLayout3, optionValueText3, explanationWebView3, optionAWebView3,
                                optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3,
                                optionDTitle3);
                    } else {
                        showExplanationNew(question, answerLayout3, explanationImage3, videoExplanation3, 3, optionALayout3,
                                optionBLayout3, optionCLayout3, optionDLayout3, optionValueText3, explanationText3, optionAText3,
                                optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3,
                                optionDTitle3);
                    }
                    question.addProperty("marklater", "0");
                    questions.set(pos, question);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Option C row on the third card, recording c.
            optionCLayout3.setOnClickListener(view -> {
                try {
                    optionALayout3.setEnabled(false);
                    optionBLayout3.setEnabled(false);
                    optionCLayout3.setEnabled(false);
                    optionDLayout3.setEnabled(false);
                    optionAWebView3.setOnTouchListener(null);
                    optionBWebView3.setOnTouchListener(null);
                    optionCWebView3.setOnTouchListener(null);
                    optionDWebView3.setOnTouchListener(null);
                    question.addProperty("option_e", "c");
                    question.addProperty("user_answer", "c");
                    if (hasLatex) {
                        showExplanation(question, answerLayout3, explanationImage3, videoExplanation3, 3, optionALayout3,
                                optionBLayout3, optionCLayout3, optionDLayout3, optionValueText3, explanationWebView3, optionAWebView3,
                                optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3,
                                optionDTitle3);
                    } else {
                        showExplanationNew(question, answerLayout3, explanationImage3, videoExplanation3, 3, optionALayout3,
                                optionBLayout3, optionCLayout3, optionDLayout3, optionValueText3, explanationText3, optionAText3,
                                optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3,
                                optionDTitle3);
                    }
                    question.addProperty("marklater", "0");
                    questions.set(pos, question);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Option D row on the third card, recording d.
            optionDLayout3.setOnClickListener(view -> {
                try {
                    optionALayout3.setEnabled(false);
                    optionBLayout3.setEnabled(false);
                    optionCLayout3.setEnabled(false);
                    optionDLayout3.setEnabled(false);
                    optionAWebView3.setOnTouchListener(null);
                    optionBWebView3.setOnTouchListener(null);
                    optionCWebView3.setOnTouchListener(null);
                    optionDWebView3.setOnTouchListener(null);
                    question.addProperty("option_e", "d");
                    question.addProperty("user_answer", "d");
                    if (hasLatex) {
                        showExplanation(question, answerLayout3, explanationImage3, videoExplanation3, 3, optionALayout3,
                                optionBLayout3, optionCLayout3, optionDLayout3, optionValueText3, explanationWebView3, optionAWebView3,
                                optionATitle3, optionBWebView3, optionBTitle3, optionCWebView3, optionCTitle3, optionDWebView3,
                                optionDTitle3);
                    } else {
                        showExplanationNew(question, answerLayout3, explanationImage3, videoExplanation3, 3, optionALayout3,
                                optionBLayout3, optionCLayout3, optionDLayout3, optionValueText3, explanationText3, optionAText3,
                                optionATitle3, optionBText3, optionBTitle3, optionCText3, optionCTitle3, optionDText3,
                                optionDTitle3);
                    }
                    question.addProperty("marklater", "0");
                    questions.set(pos, question);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Touch listeners for unanswered questions: A and B use the shared handlers, C and D
            // the third card's own.
            if (!question.has("user_answer")) {
                optionAWebView3.setOnTouchListener((view, event) -> onOptionATouch(question, hasLatex, pos, view, event));
                optionBWebView3.setOnTouchListener((view, event) -> onOptionBTouch(question, hasLatex, pos, view, event));
                optionCWebView3.setOnTouchListener((view, event) -> onDpsPaper3OptionCTouch(question, hasLatex, pos, view, event));
                optionDWebView3.setOnTouchListener((view, event) -> onDpsPaper3OptionDTouch(question, hasLatex, pos, view, event));
            }

            // Ask doubt and report use this question's id; a missing id is caught.
            askDoubtButton.setOnClickListener(view -> {
                try {
                    onAskDoubtClicked(question.get("id").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            reportText3.setOnClickListener(view -> {
                try {
                    onReportClicked(question.get("id").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Highlights the correct and the chosen option of a question whose options are shown in web views
    void showExplanation(JsonObject questionObject, LinearLayout explanation, ImageView explanationImage, TextView explanationVideo, int which,
                              LinearLayout option1Layout, LinearLayout option2Layout, LinearLayout option3Layout, LinearLayout option4Layout,
                              TextView resultText, WebView wrongAnswerLayout, WebView option_a, TextView optionATitle, WebView option_b, TextView optionBTitle, WebView option_c, TextView optionCTitle, WebView option_d, TextView optionDTitle) {
        try{
            // Makes the explanation panel visible. The rest marks up the views passed in, so the
            // same method serves any card.
            explanation.setVisibility(View.VISIBLE);
            // Removes correct, incorrect and answered from all four option divs first, because the
            // same web views may carry marks from an earlier question.
            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"correct\");" , null);
            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"correct\");", null);
            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"correct\");", null);
            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"correct\");", null);
            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"incorrect\");" , null);
            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"incorrect\");", null);
            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"incorrect\");", null);
            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"incorrect\");", null);
            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"answered\");" , null);
            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"answered\");", null);
            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"answered\");", null);
            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"answered\");", null);
            // Titles return to normal colour and light weight before the new marks are applied.
            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
            // Maps the correct letter to an index: a is 0, b 1, c 2 and d 3. Any other value gives
            // -1, which matches no case below, so no option is marked.
            int answer = 0;
            switch (questionObject.get("answer").getAsString()){
                case "a":
                    answer = 0;
                    break;
                case "b":
                    answer = 1;
                    break;
                case "c":
                    answer = 2;
                    break;
                case "d":
                    answer = 3;
                    break;
                default:
                    answer = -1;
                    break;
            }
            switch (answer){
                case 0:
                    // The background is set transparent again so the green row shows behind the
                    // page, and the correct class is added to the option div.
                    option_a.setBackgroundColor(Color.TRANSPARENT);
                    option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                    option1Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionATitle.setTextColor(getResources().getColor(R.color.white));
                    optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case 1:
                    option_b.setBackgroundColor(Color.TRANSPARENT);
                    option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                    option2Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionBTitle.setTextColor(getResources().getColor(R.color.white));
                    optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case 2:
                    option_c.setBackgroundColor(Color.TRANSPARENT);
                    option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                    option3Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionCTitle.setTextColor(getResources().getColor(R.color.white));
                    optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case 3:
                    option_d.setBackgroundColor(Color.TRANSPARENT);
                    option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                    option4Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionDTitle.setTextColor(getResources().getColor(R.color.white));
                    optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
            }

            // Result text: CORRECT when the letters match ignoring case, UNMARKED when the user
            // answer is e, otherwise INCORRECT naming the correct letter.
            if(questionObject.get("answer").getAsString().equalsIgnoreCase(questionObject.get("user_answer").getAsString())){
                resultText.setText("CORRECT");
            }
            else{
                if(questionObject.get("user_answer").getAsString().equalsIgnoreCase("e")){
                    resultText.setText("UNMARKED");
                }
                else {
                    resultText.setText("INCORRECT. The correct answer is " + questionObject.get("answer").getAsString());
                    // The same index mapping is reused for the chosen letter, which is painted
                    // orange and given the incorrect class.
                    switch (questionObject.get("user_answer").getAsString()) {
                        case "a":
                            answer = 0;
                            break;
                        case "b":
                            answer = 1;
                            break;
                        case "c":
                            answer = 2;
                            break;
                        case "d":
                            answer = 3;
                            break;
                        default:
                            answer = -1;
                            break;
                    }
                    switch (answer) {
                        case 0:
                            option_a.setBackgroundColor(Color.TRANSPARENT);
                            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                            option1Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            optionATitle.setTextColor(getResources().getColor(R.color.white));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case 1:
                            option_b.setBackgroundColor(Color.TRANSPARENT);
                            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                            option2Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            optionBTitle.setTextColor(getResources().getColor(R.color.white));
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case 2:
                            option_c.setBackgroundColor(Color.TRANSPARENT);
                            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                            option3Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            optionCTitle.setTextColor(getResources().getColor(R.color.white));
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case 3:
                            option_d.setBackgroundColor(Color.TRANSPARENT);
                            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                            option4Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            optionDTitle.setTextColor(getResources().getColor(R.color.white));
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                    }
                }
            }

            // The explanation image comes from the storage path plus explanation_media, or the
            // view is hidden when the field is null.
            if(!questionObject.get("explanation_media").isJsonNull()){
                explanationImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/example_bucket_v3/" + questionObject.get("explanation_media").getAsString()).into(explanationImage);
            }
            else{
                explanationImage.setVisibility(View.GONE);
            }

            // The video button opens through playExplanationVideo.
            if(!questionObject.get("explanation_video").isJsonNull()){
                String url = questionObject.get("explanation_video").getAsString();
                explanationVideo.setVisibility(View.VISIBLE);
                explanationVideo.setOnClickListener(view -> {
                    playExplanationVideo(url, view);
                });
            }
            else{
                explanationVideo.setVisibility(View.GONE);
            }

            // Audio shows in audioContainer, and iv_play_pause is bound to toggleExplanationAudio
            // with this question's file.
            if(!questionObject.get("explanation_audio").isJsonNull()){
                String url = questionObject.get("explanation_audio").getAsString();
                audioContainer.setVisibility(View.VISIBLE);
                iv_play_pause.setOnClickListener(view -> {
                    toggleExplanationAudio(url, view);
                });
            }
            else{
                audioContainer.setVisibility(View.GONE);
            }

            // With no explanation text, the explanation web view passed in is hidden.
            if(questionObject.get("explanation").isJsonNull()){
                wrongAnswerLayout.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
   }

    // Highlights the correct and the chosen option of a question whose options are shown as plain text
    void showExplanationNew(JsonObject questionObject, LinearLayout explanation, ImageView explanationImage, TextView explanationVideo, int which,
                                     LinearLayout option1Layout, LinearLayout option2Layout, LinearLayout option3Layout, LinearLayout option4Layout,
                                     TextView resultText, TextView wrongAnswerLayout, TextView optionAText, TextView optionATitle, TextView optionBText, TextView optionBTitle, TextView optionCText, TextView optionCTitle, TextView optionDText, TextView optionDTitle) {
       try{
           // Shows the panel and resets every option text and title to normal colour and light
           // weight, because the text views are reused across questions.
           explanation.setVisibility(View.VISIBLE);
           optionAText.setTextColor(getResources().getColor(R.color.textColor));
           optionATitle.setTextColor(getResources().getColor(R.color.textColor));
           optionBText.setTextColor(getResources().getColor(R.color.textColor));
           optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
           optionCText.setTextColor(getResources().getColor(R.color.textColor));
           optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
           optionDText.setTextColor(getResources().getColor(R.color.textColor));
           optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
           optionAText.setTypeface(SplashActivity.tf_openSans_light);
           optionATitle.setTypeface(SplashActivity.tf_openSans_light);
           optionBText.setTypeface(SplashActivity.tf_openSans_light);
           optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
           optionCText.setTypeface(SplashActivity.tf_openSans_light);
           optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
           optionDText.setTypeface(SplashActivity.tf_openSans_light);
           optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
           // Same letter-to-index mapping as showExplanation; unknown letters give -1 and nothing
           // turns green.
           int answer = 0;
           switch (questionObject.get("answer").getAsString()){
               case "a":
                   answer = 0;
                   break;
               case "b":
                   answer = 1;
                   break;
               case "c":
                   answer = 2;
                   break;
               case "d":
                   answer = 3;
                   break;
               default:
                   answer = -1;
                   break;
           }
           switch (answer){
               case 0:
                   // The correct row turns green, and its text and title turn white and bold.
                   option1Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                   optionAText.setTextColor(getResources().getColor(R.color.white));
                   optionATitle.setTextColor(getResources().getColor(R.color.white));
                   optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                   optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                   break;
               case 1:
                   option2Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                   optionBText.setTextColor(getResources().getColor(R.color.white));
                   optionBTitle.setTextColor(getResources().getColor(R.color.white));
                   optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                   optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                   break;
               case 2:
                   option3Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                   optionCText.setTextColor(getResources().getColor(R.color.white));
                   optionCTitle.setTextColor(getResources().getColor(R.color.white));
                   optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                   optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                   break;
               case 3:
                   option4Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                   optionDText.setTextColor(getResources().getColor(R.color.white));
                   optionDTitle.setTextColor(getResources().getColor(R.color.white));
                   optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                   optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                   break;
           }

           // The result label and the orange marking of a wrong choice follow the same rules as
           // showExplanation.
           if(questionObject.get("answer").getAsString().equalsIgnoreCase(questionObject.get("user_answer").getAsString())){
               resultText.setText("CORRECT");
           }
           else{
               if(questionObject.get("user_answer").getAsString().equalsIgnoreCase("e")){
                   resultText.setText("UNMARKED");
               }
               else {
                   resultText.setText("INCORRECT. The correct answer is " + questionObject.get("answer").getAsString());
                   switch (questionObject.get("user_answer").getAsString()) {
                       case "a":
                           answer = 0;
                           break;
                       case "b":
                           answer = 1;
                           break;
                       case "c":
                           answer = 2;
                           break;
                       case "d":
                           answer = 3;
                           break;
                       default:
                           answer = -1;
                           break;
                   }
                   switch (answer) {
                       case 0:
                           option1Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                           optionAText.setTextColor(getResources().getColor(R.color.white));
                           optionATitle.setTextColor(getResources().getColor(R.color.white));
                           optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                           optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                           break;
                       case 1:
                           option2Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                           optionBText.setTextColor(getResources().getColor(R.color.white));
                           optionBTitle.setTextColor(getResources().getColor(R.color.white));
                           optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                           optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                           break;
                       case 2:
                           option3Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                           optionCText.setTextColor(getResources().getColor(R.color.white));
                           optionCTitle.setTextColor(getResources().getColor(R.color.white));
                           optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                           optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                           break;
                       case 3:
                           option4Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                           optionDText.setTextColor(getResources().getColor(R.color.white));
                           optionDTitle.setTextColor(getResources().getColor(R.color.white));
                           optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                           optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                           break;
                   }
               }
           }

           // The explanation image comes from the storage path plus explanation_media, or the view
           // is hidden.
           if(!questionObject.get("explanation_media").isJsonNull()){
               explanationImage.setVisibility(View.VISIBLE);
               Picasso.with(this).load("https://storage.googleapis.com/example_bucket_v3/" + questionObject.get("explanation_media").getAsString()).into(explanationImage);
           }
           else{
               explanationImage.setVisibility(View.GONE);
           }

           // The video button opens through playExplanationNewVideo.
           if(!questionObject.get("explanation_video").isJsonNull()){
               String url = questionObject.get("explanation_video").getAsString();
               explanationVideo.setVisibility(View.VISIBLE);
               explanationVideo.setOnClickListener(view -> {
                   playExplanationNewVideo(url, view);
               });
           }
           else{
               explanationVideo.setVisibility(View.GONE);
           }

           // Audio shows in audioContainer, and iv_play_pause is bound to
           // toggleExplanationNewAudio with this question's file.
           if(!questionObject.get("explanation_audio").isJsonNull()){
               String url = questionObject.get("explanation_audio").getAsString();
               audioContainer.setVisibility(View.VISIBLE);

               iv_play_pause.setOnClickListener(view -> {
                   toggleExplanationNewAudio(url, view);
               });
           }
           else{
               audioContainer.setVisibility(View.GONE);
           }

           // A null explanation hides the explanation text view passed in.
           if(questionObject.get("explanation").isJsonNull()){
               wrongAnswerLayout.setVisibility(View.GONE);
           }
       }
       catch (Exception e){
           e.printStackTrace();
       }
   }



    /**
     * Formats milliseconds as hh:mm:ss, taking minutes and seconds as the remainders after whole
     * hours and whole minutes. Example: 3,725,000 ms is 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5
     * s, giving 01:02:05. Hours are not wrapped at 24. The empty string is returned only if
     * formatting throws.
     */
    public String getTimeFromMillis(long millis){
        try{
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            return hms;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Handles the return from the question list started with request code 2001. The list may send
     * back an edited array in TestPaper when reload_data is y, along with load_more and the chosen
     * QuestionNumber. The cards are then rebuilt with the second card as current, as in
     * callToggleBookmarkQuestionMethod. data must be non-null and carry reload_data; otherwise the
     * first lookup throws and the catch skips the whole refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==2001){
            try{
                JsonParser jsonParser = new JsonParser();

                if(data.getStringExtra("reload_data").equalsIgnoreCase("y")){
                    if(data.hasExtra("TestPaper")){
                        // Replaces the whole list with the array parsed from the returned JSON
                        // text.
                        questions = jsonParser.parse(data.getStringExtra("TestPaper")).getAsJsonArray();
                    }
                }

                // load_more comes back as an int extra: 0 hides the load-more button and any other
                // value shows it.
                if(data.getExtras().getInt("load_more") == 0) {
                    btn_load_more.setVisibility(View.GONE);
                    load_more = 0;
                }
                else{
                    btn_load_more.setVisibility(View.VISIBLE);
                    load_more = 1;
                }
                // QuestionNumber defaults to 0 when it is absent.
                current_page = data.getIntExtra("QuestionNumber", 0);
                    checkForButtons(current_page);
                    cardLayout.setVisibility(View.GONE);
                    cardLayout2.setVisibility(View.VISIBLE);
                    cardLayout3.setVisibility(View.GONE);
                    setDPSPaper2(current_page);
                    if(current_page-1>=0){
                        setDPSPaper(current_page-1);
                    }
                    if(current_page+1<=questions.size()){
                        setDPSPaper3(current_page+1);
                    }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes an ask-doubt tap. Users without a subscription type are sent to the subscription
     * screen. Subscribers get through only when the doubt start time is above 0 and already past.
     * Then an open doubt desk starts AskADoubt with the question id and subject, and a closed one
     * shows a toast. A start time of 0 or in the future shows the coming-soon dialog instead.
     */
    @Override
    public void onAskDoubtClicked(String question) {
        try{
            // An empty subscription type means no subscription.
            if(prefs.getBmSubscriptionType().equalsIgnoreCase("")){
                Intent intent = new Intent(this, BuySubscriptionActivity.class);
                intent.putExtra("for", "Regular");
                startActivity(intent);
            }
            else{
                // Example: a start time of 0 fails the second test, so the coming-soon dialog
                // shows even though the current time is later.
                if(Calendar.getInstance().getTimeInMillis() > prefs.getDoubtsStartTime() && prefs.getDoubtsStartTime()>0){
                    if(prefs.getIsDoubtsOpen()) {
                        Intent intent = new Intent(this, AskADoubt.class);
                        intent.putExtra("question_id", question);
                        intent.putExtra("subject", subject);
                        startActivity(intent);
                    }
                    else{
                        Toast.makeText(this, "Doubt resolution is not available on weekends and public holidays OR if faculty is not available.", Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    BaseActivity.showComingSoonDialog(this, "doubts");
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Default back handling, with any exception it raises printed instead of thrown.
     */
    @Override
    public void onBackPressed() {
        try{
            super.onBackPressed();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * When a clip ends, the visible card's icon, bar and elapsed label return to the start, and
     * the player is stopped, reset, released and cleared. The next tap therefore goes through
     * play() and loads the clip again from the beginning.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        try{
            if(mediaPlayer!=null){
                if(cardLayout.getVisibility()== View.VISIBLE){
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar.setProgress(0);
                    audioStartText1.setText("00:00:00");
                }
                else if(cardLayout2.getVisibility()== View.VISIBLE){
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar2.setProgress(0);
                    audioTimeView2.setText("00:00:00");
                }
                else if(cardLayout3.getVisibility()== View.VISIBLE){
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar3.setProgress(0);
                    audioStartText3.setText("00:00:00");
                }
                audioIsPlaying = false;
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets up the screen in an order that matters. The layout and preferences come first, then the
     * settings JSON, which must be read before the bindViews methods consult showAskDoubt. View
     * lookups follow, then the first fetch and the navigation listeners. The outer try means a
     * failure in any lookup skips everything after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_bookmark_dps_test);
            prefs = new BMPrefs(this);

            // Settings parsing has its own try, so a malformed settings string leaves only the
            // defaults: no ask-doubt buttons and no report reasons.
            try {
                if (prefs.getSettings() != null) {
                    JSONObject jObject = new JSONObject(prefs.getSettings());
                    if (!jObject.isNull("data")) {
                        JSONObject data = jObject.getJSONObject("data");

                        // With no features entry for the batch code the block is skipped,
                        // showAskDoubt stays false and the report issues still load.
                        if (!data.isNull("features") && data.getJSONObject("features").optJSONObject(prefs.getBaseBatchCode()) != null) {
                            JSONObject features = data.getJSONObject("features").optJSONObject(prefs.getBaseBatchCode());

                            // show_menu defaults to true, so an ask_doubts object without that key
                            // still enables the buttons. A missing ask_doubts object leaves them
                            // hidden.
                            JSONObject askDoubt = features.optJSONObject("ask_doubts");

                            if (askDoubt != null && askDoubt.optBoolean("show_menu", true)) {
                                showAskDoubt = true;
                            }
                        }

                        // The value is read as text and parsed as a JSON array. Each element's
                        // string form becomes an unselected reason.
                        if (!data.isNull("question_report_issues")) {
                            JSONArray jsonArray = new JSONArray(data.getString("question_report_issues"));

                            for (int i = 0; i < jsonArray.length(); i++) {
                                question_report_list.add(new ReportModel(jsonArray.get(i).toString(), false));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Containers and spinners around the three cards' web views. The setters use them to
            // switch between LaTeX and text rendering and to show loading.
            scrollView = findViewById(R.id.scrollView);
            rlEnglish = findViewById(R.id.rl_english);
            rlHindi = findViewById(R.id.rl_hindi);
            rlOptionA = findViewById(R.id.rl_optiona);
            rlOptionB = findViewById(R.id.rl_optionb);
            rlOptionC = findViewById(R.id.rl_optionc);
            rlOptionD = findViewById(R.id.rl_optiond);
            rlExplanation = findViewById(R.id.rl_explanation);
            pbEnglish = findViewById(R.id.pb_english);
            pbHindi = findViewById(R.id.pb_hindi);
            pbOptionA = findViewById(R.id.pb_optiona);
            pbOptionB = findViewById(R.id.pb_optionb);
            pbOptionC = findViewById(R.id.pb_optionc);
            pbOptionD = findViewById(R.id.pb_optiond);
            pbExplanation = findViewById(R.id.pb_explanation);

            rlEnglish2 = findViewById(R.id.rl_english2);
            rlHindi2 = findViewById(R.id.rl_hindi2);
            rlOptionA2 = findViewById(R.id.rl_optiona2);
            rlOptionB2 = findViewById(R.id.rl_optionb2);
            rlOptionC2 = findViewById(R.id.rl_optionc2);
            rlOptionD2 = findViewById(R.id.rl_optiond2);
            rlExplanation2 = findViewById(R.id.rl_explanation2);

            pbEnglish2 = findViewById(R.id.pb_english2);
            pbHindi2 = findViewById(R.id.pb_hindi2);
            pbOptionA2 = findViewById(R.id.pb_optiona2);
            pbOptionB2 = findViewById(R.id.pb_optionb2);
            pbOptionC2 = findViewById(R.id.pb_optionc2);
            pbOptionD2 = findViewById(R.id.pb_optiond2);
            pbExplanation2 = findViewById(R.id.pb_explanation2);

            rlEnglish3 = findViewById(R.id.rl_english3);
            rlHindi3 = findViewById(R.id.rl_hindi3);
            rlOptionA3 = findViewById(R.id.rl_optiona3);
            rlOptionB3 = findViewById(R.id.rl_optionb3);
            rlOptionC3 = findViewById(R.id.rl_optionc3);
            rlOptionD3 = findViewById(R.id.rl_optiond3);
            rlExplanation3 = findViewById(R.id.rl_explanation3);
            pbEnglish3 = findViewById(R.id.pb_english3);
            pbHindi3 = findViewById(R.id.pb_hindi3);
            pbOptionA3 = findViewById(R.id.pb_optiona3);
            pbOptionB3 = findViewById(R.id.pb_optionb3);
            pbOptionC3 = findViewById(R.id.pb_optionc3);
            pbOptionD3 = findViewById(R.id.pb_optiond3);
            pbExplanation3 = findViewById(R.id.pb_explanation3);
            // Video buttons of the three cards, shown only when an answered question has an
            // explanation video.
            videoExplanation1 = findViewById(R.id.video_explanation);
            videoExplanation2 = findViewById(R.id.video_explanation2);
            videoExplanation3 = findViewById(R.id.video_explanation3);
            audioContainer = findViewById(R.id.ll_audio);
            iv_play_pause = findViewById(R.id.iv_play_pause);
            play_audio_progressbar = findViewById(R.id.play_audio_progressbar);
            audioStartText1 = findViewById(R.id.tv_start_time);
            audioEndText1 = findViewById(R.id.tv_end_time);

            audioContainer = findViewById(R.id.ll_audio2);
            iv_play_pause = findViewById(R.id.iv_play_pause2);
            play_audio_progressbar = findViewById(R.id.play_audio_progressbar2);
            audioStartText1 = findViewById(R.id.tv_start_time2);
            audioEndText1 = findViewById(R.id.tv_end_time2);

            // Audio controls of the third card.
            audioPanel3 = findViewById(R.id.ll_audio3);
            iv_play_pause3 = findViewById(R.id.iv_play_pause3);
            play_audio_progressbar3 = findViewById(R.id.play_audio_progressbar3);
            audioStartText3 = findViewById(R.id.tv_start_time3);
            durationText3 = findViewById(R.id.tv_end_time3);

            // Card views are bound after the settings were read, so showAskDoubt is final by now.
            bindViews1();
            bindViews2();
            bindViews3();

            infoCard = (CardView) findViewById(R.id.cv_info);

            questionPager = findViewById(R.id.viewPager);
            titleText = findViewById(R.id.tv_title);
            timerText = findViewById(R.id.txt_timer);


            bookmarkText = findViewById(R.id.tv_bookmark);
            nextButton = findViewById(R.id.btn_next);
            prevButton = findViewById(R.id.btn_prev);
            btn_load_more = findViewById(R.id.btn_load_more);

            // Load more fetches the next page for the same topic, with the offset taken from how
            // many questions are already loaded.
            btn_load_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBookmarkedDPSPaper(topicId);
                }
            });

            questionListButton = findViewById(R.id.img_question_list_menu);

            leftArrow = findViewById(R.id.iv_left_arrow);
            rightArrow = findViewById(R.id.iv_right_arrow);

            // Without extras nothing is fetched, and the screen stays empty apart from the title.
            if (getIntent().getExtras() != null) {
                topicId = getIntent().getStringExtra("id");
                topic_name = getIntent().getExtras().getString("title");
                subject = getIntent().getExtras().getString("subject");

                // The all extra sets bookmarkMode; without it the default topic mode n stays.
                if (getIntent().getExtras().containsKey("all")) {
                    bookmarkMode = getIntent().getExtras().getString("all");
                }
                // Starts the first page fetch with offset 0.
                getBookmarkedDPSPaper(topicId);
            }

            // The title from the extras is shown until a subject-mode response replaces it.
            titleText.setText(topic_name);

            // The first page is index 0, so the previous controls start hidden.
            prevButton.setVisibility(View.GONE);
            leftArrow.setVisibility(View.GONE);

            // Opens the question list with the whole array serialized to text, plus the topic,
            // current page, subject, load_more and mode. Its result comes back to onActivityResult
            // under request code 2001.
            questionListButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(BookmarkDPSTestActivity.this, BookmarkDPSQuestionList.class);
                        intent.putExtra("TestPaper", questions.toString());
                        intent.putExtra("topic_id", topicId);
                        intent.putExtra("current_page", current_page);
                        intent.putExtra("subject", subject);
                        intent.putExtra("load_more", load_more);
                        intent.putExtra("all", bookmarkMode);
                        startActivityForResult(intent, 2001);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The three page layouts rotate; the hidden neighbour is filled with the adjacent question
            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The page moves first; then the player is reset and the buttons are
                        // updated for the new index, and only after that is a card swapped in.
                        current_page--;
                        resetMediaPlayer();

                        checkForButtons(current_page);

                        // Which layout is visible acts as the rotation state. Going back runs the
                        // cycle in reverse: cardLayout to cardLayout3, cardLayout2 to
                        // cardLayout, and cardLayout3 to cardLayout2.
                        if (cardLayout.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.GONE);
                            cardLayout2.setVisibility(View.GONE);
                            cardLayout3.setVisibility(View.VISIBLE);
                            // From page 5 to 4 with the first card showing, the third card, which
                            // already holds 4, is shown and the second card is filled with 3. At
                            // page 0 there is nothing before it, so the fill is skipped.
                            if (current_page > 0) {
                                setDPSPaper2(current_page - 1);
                            }
                        } else if (cardLayout2.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.VISIBLE);
                            cardLayout2.setVisibility(View.GONE);
                            cardLayout3.setVisibility(View.GONE);
                            // Example: from page 5 to 4 with the second card showing, the first
                            // card, already holding 4, is shown and the third card is filled with
                            // 3.
                            if (current_page > 0) {
                                setDPSPaper3(current_page - 1);
                            }
                        } else if (cardLayout3.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.GONE);
                            cardLayout2.setVisibility(View.VISIBLE);
                            cardLayout3.setVisibility(View.GONE);
                            if (current_page > 0) {
                                setDPSPaper(current_page - 1);
                            }
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // The left arrow repeats the previous button's steps exactly.
            leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        current_page--;
                        resetMediaPlayer();

                        checkForButtons(current_page);

                        if (cardLayout.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.GONE);
                            cardLayout2.setVisibility(View.GONE);
                            cardLayout3.setVisibility(View.VISIBLE);
                            if (current_page > 0) {
                                setDPSPaper2(current_page - 1);
                            }
                        } else if (cardLayout2.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.VISIBLE);
                            cardLayout2.setVisibility(View.GONE);
                            cardLayout3.setVisibility(View.GONE);
                            if (current_page > 0) {
                                setDPSPaper3(current_page - 1);
                            }
                        } else if (cardLayout3.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.GONE);
                            cardLayout2.setVisibility(View.VISIBLE);
                            cardLayout3.setVisibility(View.GONE);
                            if (current_page > 0) {
                                setDPSPaper(current_page - 1);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Moves to the next page, resets any playing audio and updates the buttons
                        // before the cards are swapped.
                        current_page++;
                        resetMediaPlayer();

                        checkForButtons(current_page);

                        // Going forward, the cycle is cardLayout to cardLayout2,
                        // cardLayout2 to cardLayout3, and cardLayout3 to
                        // cardLayout. Each branch fills a layout with the page after the new
                        // one, so moving to page 4 preloads page 5.
                        if (cardLayout.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.GONE);
                            cardLayout2.setVisibility(View.VISIBLE);
                            cardLayout3.setVisibility(View.GONE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper3(current_page + 1);
                            }
                        } else if (cardLayout2.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.GONE);
                            cardLayout2.setVisibility(View.GONE);
                            cardLayout3.setVisibility(View.VISIBLE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper(current_page + 1);
                            }
                        } else if (cardLayout3.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.VISIBLE);
                            cardLayout2.setVisibility(View.GONE);
                            cardLayout3.setVisibility(View.GONE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper2(current_page + 1);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The right arrow repeats the next button's steps exactly.
            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        current_page++;
                        resetMediaPlayer();
                        checkForButtons(current_page);
                        if (cardLayout.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.GONE);
                            cardLayout2.setVisibility(View.VISIBLE);
                            cardLayout3.setVisibility(View.GONE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper3(current_page + 1);
                            }
                        } else if (cardLayout2.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.GONE);
                            cardLayout2.setVisibility(View.GONE);
                            cardLayout3.setVisibility(View.VISIBLE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper(current_page + 1);
                            }
                        } else if (cardLayout3.getVisibility() == View.VISIBLE) {
                            cardLayout.setVisibility(View.VISIBLE);
                            cardLayout2.setVisibility(View.GONE);
                            cardLayout3.setVisibility(View.GONE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper2(current_page + 1);
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // With a subscription, tapping bookmark toggles the current question on the server,
            // which on success removes it from this list. Without one, the subscription screen
            // opens.
            bookmarkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!prefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                            JsonObject question = questions.get(current_page).getAsJsonObject();

                            callToggleBookmarkQuestionMethod(question.get("id").getAsString());
                        } else {
                            Intent homeIntent = new Intent(BookmarkDPSTestActivity.this, BuySubscriptionActivity.class);
                            homeIntent.putExtra("for", "Regular");
                            startActivity(homeIntent);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Releases the player if one exists, after resetting the visible card's icon.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mediaPlayer != null) {
                audioReady = false;

                if (cardLayout.getVisibility() == View.VISIBLE) {
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                } else if (cardLayout2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                } else if (cardLayout3.getVisibility() == View.VISIBLE) {
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);

                }
                mediaPlayer.stop();

                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                audioIsPlaying = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Leaving the foreground pauses audio; the prepared player is kept so it can resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            pause();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRadiobuttonClickListener(ReportModel reportModel) {
        // Called by ReportListAdapter when a reason is picked. The reason is stored for the submit
        // button.
        this.reportModel = reportModel;
        if (answerInput != null) {
            // The free-text field is only shown for the "Others" reason
            if (reportModel.getReport_name().equalsIgnoreCase("Others")) {
                answerInput.setVisibility(View.VISIBLE);
            } else {
                answerInput.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Opens the report dialog for one question; type holds the question id passed by the setters.
     * Selections from any earlier opening are cleared, and the reasons are listed with this
     * activity as listener. Submitting calls callReportQuestionMethod, which closes the dialog
     * when the server answers. Touching outside does not dismiss it; only the close icon does.
     */
    @Override
    public void onReportClicked(String type) {
        try {
            Dialog dialog = new Dialog(BookmarkDPSTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_report_list);
            // The dialog spans the full width, with a height that wraps its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            ImageView close = dialog.findViewById(R.id.iv_close);
            RecyclerView rv_students = dialog.findViewById(R.id.rv_students);
            TextView btn_submit = dialog.findViewById(R.id.btn_submit);
            // answerInput is rebound to this dialog's field each time, so
            // onRadiobuttonClickListener always toggles the field of the dialog that is open.
            answerInput = dialog.findViewById(R.id.et_other);

            rv_students.setLayoutManager(new LinearLayoutManager(BookmarkDPSTestActivity.this, LinearLayoutManager.VERTICAL, false));
            // Clears the selection flags on the shared models so no reason starts checked.
            for (int i = 0; i < question_report_list.size(); i++) {
                question_report_list.get(i).setIs_Selected(false);
            }
            ReportListAdapter adapter = new ReportListAdapter(BookmarkDPSTestActivity.this, question_report_list, this);
            rv_students.setHasFixedSize(false);
            rv_students.setNestedScrollingEnabled(false);
            rv_students.setAdapter(adapter);
            // Submit sends the report for this question with the reason held in reportModel and
            // closes the dialog on reply.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        callReportQuestionMethod(type, reportModel, reportDescription, dialog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Required by OnBufferingUpdateListener; buffering progress is not shown anywhere.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }

}
