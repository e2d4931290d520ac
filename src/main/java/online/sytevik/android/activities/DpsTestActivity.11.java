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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

/**
 * Activity that shows a DPS test one question at a time and plays explanation audio. It also
 * receives callbacks from the paper, report and question-strip adapters, since it implements their
 * listener interfaces.
 */
public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    BMPrefs prefs;
    int testType;
    String audioUrl;
    ArrayList<Integer> questionIndexes;

    JsonArray questions;

    WebView questionEnglishWeb;
    WebView questionHindiWeb;
    WebView explanationWeb;
    WebView altOptionAWebView;
    ProgressBar loadProgressOptionA;
    WebView altOptionBWebView;
    ProgressBar loadProgressOptionB;
    WebView altOptionCWebView;
    ProgressBar loadProgressOptionC;
    WebView altOptionDWebView;
    ProgressBar loadProgressOptionD;

    LinearLayout answerContainer, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout;

    NestedScrollView scrollView;

    TextView resultText, titleText, questionNumberText,
            bookmarkLabel, questionEnglishText, questionHindiText,
            altOptionATitle, altOptionBTitle, altOptionCTitle, altOptionDTitle,
            explanationText, explanationVideoButton, optionAText, optionBText2,
            optionCText2, optionDText2;
    ImageView reportButton2, questionImage, explanationImage2, askDoubtButton ;

    RelativeLayout card1Layout, card1OptionLayout, card3OptionLayout,
            card1HeaderLayout, card2ExplainLayout,
            explanationProgressBar, explanationContainer3, audioBar1, audioBar2, audioBar3;
    private ImageView iv_bookmark3;

    ProgressBar explanationLoadingBar;
    ProgressBar englishLoadingBar;
    ProgressBar loadingBar;
    ProgressBar hindiLoadingBar;

    LinearLayout audioContainer1,  audioContainer2, audioContainer3;
    private ImageView iv_play_pause, iv_play_pause2, iv_play_pause3;
    private int mediaFileLengthInMilliseconds;

    MediaPlayer mediaPlayer;
    Handler handler;
    private boolean audioIsPlaying;
    private boolean audioReady;
    ImageView askDoubtButton3;
    private String pr_audio;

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
                questionEnglishWeb.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            }else{
                questionEnglishWeb.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                // The number is 1-based, so position 0 shows "Q 1. ". It is only updated when an
                // English question exists.
                questionNumberText.setText("Q " + (position+1) + ". ");
            }

            if (questionObj.get("question_hindi").isJsonNull()){
                questionHindiWeb.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
            }else{
                questionHindiWeb.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
            }

            if (questionObj.get("question_media").isJsonNull()){
                questionImage.setVisibility(View.GONE);
            }else{
                questionImage.setVisibility(View.VISIBLE);
                // Media values are object names appended to the storage bucket base URL.
                Picasso.with(this).load("https://storage.googleapis.com/quiz_media_v3/" + questionObj.get("question_media").getAsString()).into(questionImage);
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

                questionEnglishText.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
                optionBText2.setVisibility(View.GONE);
                optionCText2.setVisibility(View.GONE);
                optionDText2.setVisibility(View.GONE);
                explanationText.setVisibility(View.GONE);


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
                questionEnglishWeb.loadDataWithBaseURL("file:///android_asset/", questionEnHtml, "text/html", "UTF-8", "");
                questionHindiWeb.loadDataWithBaseURL("file:///android_asset/", questionHindiHtml, "text/html", "UTF-8", "");
                altOptionAWebView.loadDataWithBaseURL("file:///android_asset/", altAHtml, "text/html", "UTF-8", "");
                altOptionBWebView.loadDataWithBaseURL("file:///android_asset/", altBHtml, "text/html", "UTF-8", "");
                altOptionCWebView.loadDataWithBaseURL("file:///android_asset/", altCHtml, "text/html", "UTF-8", "");
                altOptionDWebView.loadDataWithBaseURL("file:///android_asset/", altDHtml, "text/html", "UTF-8", "");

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
                    explanationWeb.loadDataWithBaseURL("file:///android_asset/", explainHtml, "text/html", "UTF-8", "");
                }

                // Every client below follows the same pattern. The progress bar is shown on page
                // start and hidden on finish or error, and link loading stays inside the WebView.
                questionEnglishWeb.setWebViewClient(new WebViewClient(){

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

                questionHindiWeb.setWebViewClient(new WebViewClient(){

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

                altOptionAWebView.setWebViewClient(new WebViewClient(){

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

                altOptionBWebView.setWebViewClient(new WebViewClient(){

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

                altOptionCWebView.setWebViewClient(new WebViewClient(){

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

                altOptionDWebView.setWebViewClient(new WebViewClient(){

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
                                questionEnglishWeb.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWeb.evaluateJavascript("document.body.style.color=\"white\";", null);

                                altOptionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                altOptionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                altOptionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                altOptionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                                explanationWeb.evaluateJavascript("document.body.style.color=\"white\";", null);

                            } else {
                                questionEnglishWeb.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWeb.evaluateJavascript("document.body.style.color=\"black\";", null);

                                altOptionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                altOptionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                altOptionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                altOptionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationWeb.evaluateJavascript("document.body.style.color=\"black\";", null);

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
                explanationWeb.setWebViewClient(new WebViewClient(){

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

                questionEnglishText.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
                optionAText.setVisibility(View.VISIBLE);
                optionBText2.setVisibility(View.VISIBLE);
                optionCText2.setVisibility(View.VISIBLE);
                optionDText2.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.VISIBLE);

                questionEnglishText.setText(Html.fromHtml(questionObj.get("question_english").getAsString()));
                questionHindiText.setText(Html.fromHtml(questionObj.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(questionObj.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(questionObj.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(questionObj.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(questionObj.get("option_d").getAsString()));

                // The colour is reset because an earlier answered question may have turned this
                // text white.
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                if (!questionObj.get("explanation").isJsonNull()){
                    explanationText.setText(Html.fromHtml(questionObj.get("explanation").getAsString()));

                }

            }

            // Titles, typefaces and backgrounds are reset to neutral so highlights from the
            // previous question do not carry over.
            altOptionATitle.setTextColor(getResources().getColor(R.color.textColor));
            altOptionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            altOptionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            altOptionDTitle.setTextColor(getResources().getColor(R.color.textColor));

            altOptionATitle.setTypeface(SplashActivity.tf_openSans_light);
            altOptionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            altOptionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            altOptionDTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);

            altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // Options are enabled first because the previous question may have left them disabled.
            // They are disabled again just below if this one is answered.
            altOptionALayout.setEnabled(true);
            altOptionBLayout.setEnabled(true);
            altOptionCLayout.setEnabled(true);
            altOptionDLayout.setEnabled(true);

            // A question that has user_answer has already been answered. Its result is replayed
            // and input is blocked.
            if (questionObj.has("user_answer")){

                // Answered questions accept no further input. Clicks are disabled and the WebView
                // touch handlers are removed, so no option can be chosen a second time.
                altOptionALayout.setEnabled(false);
                altOptionBLayout.setEnabled(false);
                altOptionCLayout.setEnabled(false);
                altOptionDLayout.setEnabled(false);

                altOptionAWebView.setOnTouchListener(null);
                altOptionBWebView.setOnTouchListener(null);
                altOptionCWebView.setOnTouchListener(null);
                altOptionDWebView.setOnTouchListener(null);


                // The answer must be lowercase "a" to "d" to match a case. Any other value, such
                // as "A", matches nothing, so no option gets the green background.
                switch (questionObj.get("answer").getAsString()){
                    case "a":
                        // The correct option is always marked green, whatever the user chose.
                        altOptionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                        if (hasLatex){
                            altOptionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The class name is added 200 ms after the body colour is set. The
                            // Handler is created on the calling thread's looper, so the script
                            // runs on the UI thread as WebView requires.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }else {
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        // The true flag is passed for whichever option is highlighted.
                        resetOptionsTitles(altOptionATitle, true);
                        break;
                    case "b":

                        altOptionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                        if (hasLatex){
                            altOptionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }else {
                            optionBText2.setTextColor(getResources().getColor(R.color.white));
                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(altOptionBTitle, true);
                        break;
                    case "c":

                        altOptionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                        if (hasLatex){
                            altOptionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }else {
                            optionCText2.setTextColor(getResources().getColor(R.color.white));
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(altOptionCTitle, true);
                        break;
                    case "d":

                        altOptionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                        if (hasLatex){
                            altOptionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }else {
                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(altOptionDTitle, true);
                        break;
                }

                // The comparison ignores case, so answer "b" with user_answer "B" shows CORRECT.
                // The switch below is case-sensitive, so an upper-case wrong answer gets the text
                // but no orange highlight.
                if (questionObj.get("answer").getAsString().equalsIgnoreCase(questionObj.get("user_answer").getAsString())){
                    resultText.setText("CORRECT");
                }else if (questionObj.get("user_answer").getAsString().equalsIgnoreCase("e")){
                    resultText.setText("UNMARKED");
                }else {
                    resultText.setText("INCORRECT. The correct answer is " + questionObj.get("answer").getAsString());

                    // Only reached for a wrong, non-unmarked answer. The chosen option turns
                    // orange while the correct one stays green.
                    switch (questionObj.get("user_answer").getAsString()){
                        case "a":

                            altOptionALayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                            if (hasLatex){
                                altOptionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }else {
                                optionAText.setTextColor(getResources().getColor(R.color.white));
                                optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            resetOptionsTitles(altOptionATitle, true);
                            break;
                        case "b":

                            altOptionBLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                            if (hasLatex){
                                altOptionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }else {
                                optionBText2.setTextColor(getResources().getColor(R.color.white));
                                optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            resetOptionsTitles(altOptionBTitle, true);
                            break;
                        case "c":

                            altOptionCLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                            if (hasLatex){
                                altOptionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }else {
                                optionCText2.setTextColor(getResources().getColor(R.color.white));
                                optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            resetOptionsTitles(altOptionCTitle, true);
                            break;
                        case "d":

                            altOptionDLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                            if (hasLatex){
                                altOptionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }else {
                                optionDText2.setTextColor(getResources().getColor(R.color.white));
                                optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            resetOptionsTitles(altOptionDTitle, true);
                            break;
                    }
                }
                // Explanation extras are only shown once the question has been answered.
                if (!questionObj.get("explanation_media").isJsonNull()){
                    explanationImage2.setVisibility(View.VISIBLE);
                    Picasso.with(this).load("https://storage.googleapis.com/quiz_media_v3/" + questionObj.get("explanation_media").getAsString()).into(explanationImage2);
                }else {
                    explanationImage2.setVisibility(View.GONE);
                }

                // Both explanation views are hidden when there is no explanation, whichever
                // rendering path is in use.
                if (questionObj.get("explanation").isJsonNull()){
                    explanationWeb.setVisibility(View.GONE);
                    explanationText.setVisibility(View.GONE);
                }

                answerContainer.setVisibility(View.VISIBLE);

                // The button is only shown when explanation_video has a value. The path is
                // captured for the click handler.
                if (!questionObj.get("explanation_video").isJsonNull()){

                    String videoPath = questionObj.get("explanation_video").getAsString();

                    explanationVideoButton.setVisibility(View.VISIBLE);

                    explanationVideoButton.setOnClickListener(view -> onExplanationVideoClicked(videoPath, view));

                }else{
                    explanationVideoButton.setVisibility(View.GONE);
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
                answerContainer.setVisibility(View.GONE);
            }

            // This is an effectively final copy of hasLatex so the click and touch lambdas below
            // can capture it.
            boolean finalHasLatex = hasLatex;

            // All four option handlers follow the same order. Input is disabled first so only one
            // answer is taken, then the letter is recorded, the result is shown, and finally the
            // question is saved and the timer updated.
            altOptionALayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        altOptionALayout.setEnabled(false);
                        altOptionBLayout.setEnabled(false);
                        altOptionCLayout.setEnabled(false);
                        altOptionDLayout.setEnabled(false);

                        altOptionAWebView.setOnTouchListener(null);
                        altOptionBWebView.setOnTouchListener(null);
                        altOptionCWebView.setOnTouchListener(null);
                        altOptionDWebView.setOnTouchListener(null);

                        // Both option_e and user_answer are set to the chosen letter, and the
                        // replay path above reads user_answer.
                        questionObj.addProperty("option_e", "a");
                        questionObj.addProperty("user_answer", "a");

                        if (finalHasLatex){
                            showLatexAnswerResult(questionObj, answerContainer, explanationImage2, explanationVideoButton, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationWeb, altOptionAWebView, altOptionATitle, altOptionBWebView, altOptionBTitle, altOptionCWebView, altOptionCTitle, altOptionDWebView, altOptionDTitle);

                        }else {
                            showTextAnswerResult(questionObj, answerContainer, explanationImage2, explanationVideoButton, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationText, optionAText, altOptionATitle, optionBText2, altOptionBTitle, optionCText2, altOptionCTitle, optionDText2, altOptionDTitle);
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

            altOptionBLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        altOptionALayout.setEnabled(false);
                        altOptionBLayout.setEnabled(false);
                        altOptionCLayout.setEnabled(false);
                        altOptionDLayout.setEnabled(false);

                        altOptionAWebView.setOnTouchListener(null);
                        altOptionBWebView.setOnTouchListener(null);
                        altOptionCWebView.setOnTouchListener(null);
                        altOptionDWebView.setOnTouchListener(null);

                        questionObj.addProperty("option_e", "b");
                        questionObj.addProperty("user_answer", "b");

                        if (finalHasLatex){
                            showLatexAnswerResult(questionObj, answerContainer, explanationImage2, explanationVideoButton, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationWeb, altOptionAWebView, altOptionATitle, altOptionBWebView, altOptionBTitle, altOptionCWebView, altOptionCTitle, altOptionDWebView, altOptionDTitle);

                        }else {
                            showTextAnswerResult(questionObj, answerContainer, explanationImage2, explanationVideoButton, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationText, optionAText, altOptionATitle, optionBText2, altOptionBTitle, optionCText2, altOptionCTitle, optionDText2, altOptionDTitle);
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

            altOptionCLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        altOptionALayout.setEnabled(false);
                        altOptionBLayout.setEnabled(false);
                        altOptionCLayout.setEnabled(false);
                        altOptionDLayout.setEnabled(false);

                        altOptionAWebView.setOnTouchListener(null);
                        altOptionBWebView.setOnTouchListener(null);
                        altOptionCWebView.setOnTouchListener(null);
                        altOptionDWebView.setOnTouchListener(null);

                        questionObj.addProperty("option_e", "c");
                        questionObj.addProperty("user_answer", "c");

                        if (finalHasLatex){
                            showLatexAnswerResult(questionObj, answerContainer, explanationImage2, explanationVideoButton, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationWeb, altOptionAWebView, altOptionATitle, altOptionBWebView, altOptionBTitle, altOptionCWebView, altOptionCTitle, altOptionDWebView, altOptionDTitle);

                        }else {
                            showTextAnswerResult(questionObj, answerContainer, explanationImage2, explanationVideoButton, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationText, optionAText, altOptionATitle, optionBText2, altOptionBTitle, optionCText2, altOptionCTitle, optionDText2, altOptionDTitle);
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

            altOptionDLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        altOptionALayout.setEnabled(false);
                        altOptionBLayout.setEnabled(false);
                        altOptionCLayout.setEnabled(false);
                        altOptionDLayout.setEnabled(false);


                        altOptionAWebView.setOnTouchListener(null);
                        altOptionBWebView.setOnTouchListener(null);
                        altOptionCWebView.setOnTouchListener(null);
                        altOptionDWebView.setOnTouchListener(null);

                        questionObj.addProperty("option_e", "d");
                        questionObj.addProperty("user_answer", "d");

                        if (finalHasLatex){
                            showLatexAnswerResult(questionObj, answerContainer, explanationImage2, explanationVideoButton, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationWeb, altOptionAWebView, altOptionATitle, altOptionBWebView, altOptionBTitle, altOptionCWebView, altOptionCTitle, altOptionDWebView, altOptionDTitle);

                        }else {
                            showTextAnswerResult(questionObj, answerContainer, explanationImage2, explanationVideoButton, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationText, optionAText, altOptionATitle, optionBText2, altOptionBTitle, optionCText2, altOptionCTitle, optionDText2, altOptionDTitle);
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
                altOptionAWebView.setOnTouchListener((view, event) -> onOptionAWebTouched(questionObj, finalHasLatex, position, view, event));
                altOptionBWebView.setOnTouchListener((view, event) -> onOptionBWebTouched(questionObj, finalHasLatex, position, view, event));
                altOptionCWebView.setOnTouchListener((view, event) -> onOptionCWebTouched(questionObj, finalHasLatex, position, view, event));
                altOptionDWebView.setOnTouchListener((view, event) -> onOptionDWebTouched(questionObj, finalHasLatex, position, view, event));
            }

            askDoubtButton.setOnClickListener(new View.OnClickListener() {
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

            reportButton2.setOnClickListener(new View.OnClickListener() {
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
}
