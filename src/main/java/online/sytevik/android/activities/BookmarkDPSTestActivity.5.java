package online.sytevik.android.activities;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

public class BookmarkDPSTestActivity extends AppCompatActivity implements BookmarkDPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    LinearLayout optionAButton;
    LinearLayout optionBButton;
    LinearLayout optionCButton;
    LinearLayout optionDButton;
    LinearLayout answerLayout;
    LinearLayout audioPlayerLayout1;
    LinearLayout audioPlayerLayout2;
    LinearLayout audioPlayerLayout3;

    WebView questionEnglishWeb;
    WebView extraWebView;
    WebView explanationWeb;
    WebView optionAWebView;
    WebView optionBWebView;
    WebView optionCWebView;
    WebView optionDWebView;

    ImageView questionImage;
    ImageView explanationImage;

    TextView questionNumberText2;
    TextView questionEnglishText2;
    TextView questionHindiText2;
    TextView optionAText;
    TextView optionBText;
    TextView optionCText;
    TextView optionDText;
    TextView optionALabel;
    TextView optionBLabel;
    TextView optionCLabel;
    TextView optionDLabel;
    TextView explanationText;
    TextView resultText;
    TextView askDoubtText;
    TextView reportButton;
    TextView answerValueView;
    TextView infoTextView;
    TextView captionTextView;
    TextView extraTextView;
    TextView labelTextView;

    TextInputEditText inputEditText;

    NestedScrollView scrollView;
    BMPrefs prefs;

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

    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;
    private int mediaFileLengthInMilliseconds;

    private boolean audioIsPlaying = false;
    private boolean audioReady = false;
    private String pr_audio = "";

    RelativeLayout audioContainer;

    Handler handler = new Handler();
    String pendingText = "";
    JsonArray questions = new JsonArray();
    MediaPlayer mediaPlayer = null;
    /**
     * Shows the question at index qNumber of questions and rewires every option, audio, doubt and
     * report handler for it. The whole body sits in one try, so a bad index or a missing key
     * prints a stack trace and leaves the views as far as they had been updated.
     */
    private void setDPSPaper(int qNumber)
    {
        boolean hasLatex = false;
        try{
            scrollView.scrollTo(0,0);
            // questions.get throws for an index outside 0..size-1, which the outer catch absorbs.
            JsonObject questionToShow = questions.get(qNumber).getAsJsonObject();

            // has_latex is optional, and a missing key counts as false. It picks between two
            // renderings: web views with MathJax, or plain text views.
            if(questionToShow.has("has_latex")){
                if(questionToShow.get("has_latex").getAsBoolean()){
                    hasLatex = true;
                }
            }
            // The keys question_english, question_hindi, question_media, explanation and the four
            // option keys are expected on every question. A JSON null value hides the matching
            // views.
            if(questionToShow.get("question_english").isJsonNull())
            {
                questionEnglishWeb.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            }
            else{
                questionEnglishWeb.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                // The number is shown 1-based, so index 0 is displayed as 1 after the q string.
                questionNumberText2.setText(getResources().getString(R.string.q)+" "+(qNumber +1)+". ");
            }
            if(questionToShow.get("question_hindi").isJsonNull())
            {
                extraWebView.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            }
            else{
                extraWebView.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }
            if(questionToShow.get("question_media").isJsonNull())
            {
                questionImage.setVisibility(View.GONE);
            }
            else{
                questionImage.setVisibility(View.VISIBLE);
                // question_media holds a path relative to the storage bucket and is appended to
                // this fixed base URL.
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/"+questionToShow.get("question_media").getAsString()).into(questionImage);
            }

            // LaTeX questions are rendered in web views with MathJax, others in text views
            if(hasLatex){
                latexQuestionEnglishLayout.setVisibility(View.VISIBLE);
                latexQuestionHindiLayout.setVisibility(View.VISIBLE);
                latexOptionALayout.setVisibility(View.VISIBLE);
                latexOptionBLayout.setVisibility(View.VISIBLE);
                latexOptionCLayout.setVisibility(View.VISIBLE);
                latexOptionDLayout.setVisibility(View.VISIBLE);
                latexExplanationLayout.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);


                explanationText.setVisibility(View.GONE);

                // In this branch getAsString is called on the question and option values. A JSON
                // null there throws, which ends the method through the outer catch.
                String questionEnglish = "";
                String questionHindi = "";
                String optionA = "";
                String optionB = "";
                String optionC = "";
                String optionD = "";
                // The night styles make unmarked option text white. The day styles make it black.
                // Marked states (correct, incorrect, answered) are bold white in both, to sit on
                // the coloured option backgrounds.
                if(prefs.getNightMode()){

                    // Each page wraps the content in a div with a fixed id. The answer
                    // highlighting later finds the option by that id, so the ids must stay
                    // option_a..option_d.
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

                // The asset base URL makes the relative src MathJax.js load from the app's assets
                // folder.
                questionEnglishWeb.loadDataWithBaseURL("file:///android_asset/", questionEnglish, "text/html", "UTF-8", "");
                extraWebView.loadDataWithBaseURL("file:///android_asset/", questionHindi, "text/html", "UTF-8", "");

                optionAWebView.loadDataWithBaseURL("file:///android_asset/", optionA, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", optionB, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", optionC, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", optionD, "text/html", "UTF-8", "");

                // When there is an explanation, the night style only adds a white colour for the
                // correct class. The day style leaves the colours to the page.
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




                // Each web view gets its own client, which shows its progress bar while its page
                // loads and hides it on finish or error. Returning false from
                // shouldOverrideUrlLoading lets the web view follow links itself.
                questionEnglishWeb.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            questionEnglishProgress.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            questionEnglishProgress.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            questionEnglishProgress.setVisibility(View.GONE);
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
                extraWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            questionHindiProgress.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            questionHindiProgress.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            questionHindiProgress.setVisibility(View.GONE);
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
                optionAWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            optionAProgress.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            optionAProgress.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            optionAProgress.setVisibility(View.GONE);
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
                optionBWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            optionBProgress.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            optionBProgress.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            optionBProgress.setVisibility(View.GONE);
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
                optionCWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            optionCProgress.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            optionCProgress.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            optionCProgress.setVisibility(View.GONE);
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


                // Only option D's client recolours the body text. Its onPageFinished pushes white
                // or black body text into all seven web views, matching the night-mode preference.
                // It runs each time option D finishes a load, not when the others do.
                optionDWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            optionDProgress.setVisibility(View.GONE);
                            if(prefs.getNightMode()) {
                                // The style blocks above set no body colour, so the theme colour
                                // is applied by script once the page exists.
                                questionEnglishWeb.evaluateJavascript("document.body.style.color=\"white\";", null);
                                extraWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWeb.evaluateJavascript("document.body.style.color=\"white\";", null);
                            }
                            else{
                                questionEnglishWeb.evaluateJavascript("document.body.style.color=\"black\";", null);
                                extraWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                            optionDProgress.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            optionDProgress.setVisibility(View.GONE);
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


                explanationWeb.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            explanationProgress.setVisibility(View.GONE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            explanationProgress.setVisibility(View.VISIBLE);
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            explanationProgress.setVisibility(View.GONE);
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
                latexQuestionEnglishLayout.setVisibility(View.GONE);
                latexQuestionHindiLayout.setVisibility(View.GONE);
                latexOptionALayout.setVisibility(View.GONE);
                latexOptionBLayout.setVisibility(View.GONE);
                latexOptionCLayout.setVisibility(View.GONE);
                latexOptionDLayout.setVisibility(View.GONE);
                latexExplanationLayout.setVisibility(View.GONE);

                questionEnglishText2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
                optionAText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);


                explanationText.setVisibility(View.VISIBLE);

                questionEnglishText2.setText(Html.fromHtml(questionToShow.get("question_english").getAsString()));
                questionHindiText2.setText(Html.fromHtml(questionToShow.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(questionToShow.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(questionToShow.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(questionToShow.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(questionToShow.get("option_d").getAsString()));
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDText.setTextColor(getResources().getColor(R.color.textColor));

                if(!questionToShow.get("explanation").isJsonNull()){
                    explanationText.setText(Html.fromHtml(questionToShow.get("explanation").getAsString()));
                }
                else{
                    // A null explanation hides the text view here. In the answered case it is also
                    // hidden below.
                    explanationText.setVisibility(View.GONE);
                }
            }

            // These views are reused for every question. Colours, typefaces, backgrounds and
            // enabled state are reset first, so highlighting from the previous question does not
            // carry over.
            optionALabel.setTextColor(getResources().getColor(R.color.textColor));
            optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);


            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            optionAButton.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBButton.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCButton.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDButton.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // Buttons are re-enabled for every question, then locked again below if this one
            // already has an answer.
            optionAButton.setEnabled(true);
            optionBButton.setEnabled(true);
            optionCButton.setEnabled(true);
            optionDButton.setEnabled(true);

            // A question carrying user_answer was already attempted. Its options are locked, the
            // correct one is shown green, and the user's wrong choice, if any, is shown orange.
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

                // The answer is a lower-case letter from a to d. Any other value marks no option
                // green, though the result text below is still set.
                switch(questionToShow.get("answer").getAsString())
                {
                    case "a":
                        optionAButton.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if(hasLatex){
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            // The class is added 200 ms later, giving the freshly loaded page time
                            // to build the option div. Without the delay getElementById can find
                            // nothing.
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

                        optionALabel.setTextColor(getResources().getColor(R.color.white));
                        optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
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

                        optionBLabel.setTextColor(getResources().getColor(R.color.white));
                        optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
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

                        optionCLabel.setTextColor(getResources().getColor(R.color.white));
                        optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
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

                        optionDLabel.setTextColor(getResources().getColor(R.color.white));
                        optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
                // The comparison ignores case, so "A" and "a" count as the same answer.
                if(questionToShow.get("answer").getAsString().equalsIgnoreCase(questionToShow.get("user_answer").getAsString()))
                {
                    resultText.setText("CORRECT");
                }
                else
                {


                    // The user_answer value "e" means the question was left unmarked. No option is
                    // highlighted orange in that case.
                    if(questionToShow.get("user_answer").getAsString().equalsIgnoreCase("e"))
                    {
                        resultText.setText("UNMARKED");
                    }
                    else
                    {

                        // Only a wrong answer from a to d gets an orange highlight. The message
                        // shows the correct letter exactly as stored.
                        resultText.setText("INCORRECT. The correct answer is "+questionToShow.get("answer").getAsString());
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

                                optionALabel.setTextColor(getResources().getColor(R.color.white));
                                optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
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

                                optionBLabel.setTextColor(getResources().getColor(R.color.white));
                                optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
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

                                optionCLabel.setTextColor(getResources().getColor(R.color.white));
                                optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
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

                                optionDLabel.setTextColor(getResources().getColor(R.color.white));
                                optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                                break;

                        }
                    }
                }
                // explanation_media, like question_media, is a path relative to the same bucket.
                if(!questionToShow.get("explanation_media").isJsonNull()){
                    explanationImage.setVisibility(View.VISIBLE);
                    Picasso.with(BookmarkDPSTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/"+questionToShow.get("explanation_media").getAsString()).into(explanationImage);
                }
                else{
                    explanationImage.setVisibility(View.GONE);
                }
                if(questionToShow.get("explanation").isJsonNull()){
                    explanationWeb.setVisibility(View.GONE);
                    explanationText.setVisibility(View.GONE);
                }
                answerLayout.setVisibility(View.VISIBLE);
                // The video link is captured per question, so the click opens this question's
                // video even after the views are reused.
                if(!questionToShow.get("explanation_video").isJsonNull()){
                    final String videoLink = questionToShow.get("explanation_video").getAsString();
                    answerValueView.setVisibility(View.VISIBLE);
                    answerValueView.setOnClickListener(view -> onExplanationVideoClicked(videoLink, view));
                }else{
                    answerValueView.setVisibility(View.GONE);
                }

                // The audio controls only show for answered questions that have explanation_audio.
                if(!questionToShow.get("explanation_audio").isJsonNull()){
                    final String audioLink = questionToShow.get("explanation_audio").getAsString();
                    audioContainer.setVisibility(View.VISIBLE);
                    iv_play_pause.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // pr_audio is set on every tap to the full URL of this question's
                            // audio.
                            pr_audio = "https://storage.googleapis.com/sytevik_v3/"+audioLink;

                            try {
                                // The first tap starts playback through play. Later taps pause
                                // while playing, or resume the existing player when paused.
                                if (mediaPlayer == null) {
                                    play(audioLink);
                                } else {
                                    if (mediaPlayer.isPlaying()) {


                                        pause();
                                    } else {

                                        // The pause icon is set on the first visible player layout
                                        // only, checking layout 1, then 2, then 3.
                                        if(audioPlayerLayout1.getVisibility() == View.VISIBLE){
                                            iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                        }else if(audioPlayerLayout2.getVisibility() == View.VISIBLE){
                                            iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                        }else if(audioPlayerLayout3.getVisibility() == View.VISIBLE){
                                            iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                        }

                                        audioReady = true;
                                        // The duration is read again before resuming, for the seek
                                        // bar updater.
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
                // Unanswered questions hide the whole answer area, including explanation, result
                // and audio.
                answerLayout.setVisibility(View.GONE);
            }


            // This is an effectively final copy of hasLatex so the listeners below can capture it.
            boolean finalHasLatex = hasLatex;
            // Every option handler first locks all four buttons and clears the web view touch
            // listeners, so only one answer is recorded per question. It then stores the letter in
            // both option_e and user_answer and styles the result. After that, marklater is reset
            // to "0" and the object is written back at qNumber.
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

                        questionToShow.addProperty("option_e","a");
                        questionToShow.addProperty("user_answer","a");
                        if(!finalHasLatex){
                            styleTextOptions(questionToShow, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, resultText, explanationText, optionAText, optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionDText, optionDLabel);
                        }
                        else{
                            styleWebOptions(questionToShow, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, resultText, explanationWeb, optionAWebView, optionALabel, optionBWebView, optionBLabel, optionCWebView, optionCLabel, optionDWebView, optionDLabel);
                        }
                        questionToShow.addProperty("marklater","0");
                        questions.set(qNumber,questionToShow);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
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
                            styleTextOptions(questionToShow, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, resultText, explanationText, optionAText, optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionDText, optionDLabel);
                        }
                        else{
                            styleWebOptions(questionToShow, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, resultText, explanationWeb, optionAWebView, optionALabel, optionBWebView, optionBLabel, optionCWebView, optionCLabel, optionDWebView, optionDLabel);
                        }
                        questionToShow.addProperty("marklater","0");
                        questions.set(qNumber,questionToShow);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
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
                            styleTextOptions(questionToShow, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, resultText, explanationText, optionAText, optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionDText, optionDLabel);
                        }
                        else{
                            styleWebOptions(questionToShow, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, resultText, explanationWeb, optionAWebView, optionALabel, optionBWebView, optionBLabel, optionCWebView, optionCLabel, optionDWebView, optionDLabel);
                        }
                        questionToShow.addProperty("marklater","0");
                        questions.set(qNumber,questionToShow);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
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
                            styleTextOptions(questionToShow, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, resultText, explanationText, optionAText, optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionDText, optionDLabel);
                        }
                        else{
                            styleWebOptions(questionToShow, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, resultText, explanationWeb, optionAWebView, optionALabel, optionBWebView, optionBLabel, optionCWebView, optionCLabel, optionDWebView, optionDLabel);
                        }
                        questionToShow.addProperty("marklater","0");
                        questions.set(qNumber,questionToShow);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
            // Touch listeners on the option web views are attached only while unanswered. Touches
            // on a web view do not reach the surrounding button, so these stand in for its click.
            if(!questionToShow.has("user_answer"))
            {
                optionAWebView.setOnTouchListener((view, motionEvent) -> onOptionAWebTouched(questionToShow, finalHasLatex, qNumber, view, motionEvent));
                optionBWebView.setOnTouchListener((view, motionEvent) -> onOptionBWebTouched(questionToShow, finalHasLatex, qNumber, view, motionEvent));
                optionCWebView.setOnTouchListener((view, motionEvent) -> onOptionCWebTouched(questionToShow, finalHasLatex, qNumber, view, motionEvent));
                optionDWebView.setOnTouchListener((view, motionEvent) -> onOptionDWebTouched(questionToShow, finalHasLatex, qNumber, view, motionEvent));
            }
            // The doubt and report handlers are rebound per question so they act on the question
            // now shown.
            askDoubtText.setOnClickListener(view -> onAskDoubtClicked(questionToShow, view));
            reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // A question without an id throws here. The exception is caught, and
                        // nothing is reported.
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

}
