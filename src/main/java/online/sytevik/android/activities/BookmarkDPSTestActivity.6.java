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

public class BookmarkDPSTestActivity extends AppCompatActivity implements
        BookmarkDPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

    TextView questionNumberText,questionEnglishText,questionHindiText, extraTextView,extraTitleText;

    WebView extraWebView, questionEnglishWeb2, questionHindiWeb2,optionAWeb2,optionBWeb2,optionCWeb2,optionDWeb2,explanationWeb2;
    ImageView questionImage2 ;
    TextView dateView ;

    ProgressBar auxProgressBar3, auxProgressBar4, auxProgressBar5, auxLayout2, auxCardView1, auxProgressBar2, auxProgressBar1;

    LinearLayout answerLayout2,answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D, answerLayout23;
    TextView askDoubtButton2  ;

    LinearLayout audioContainer2, audioContainer3;
    private ImageView iv_play_pause2, iv_play_pause3, iv_play_pause;
    TextView titleText,doneButton;

    RelativeLayout auxLayout1;

    TextView optionAText22, optionBText2,optionCText2,optionDText2,explanationText2;
    ImageView explanationImage2;
    RelativeLayout auxLayout22, auxLayout23, auxLayout25, auxLayout24, auxLayout20,auxLayout21,auxLayout15;
    TextView auxTextView21, optionCTitle2, optionDTitle2, optionText2, optionBTitle2;

    NestedScrollView  scrollView;
    Handler handler=new Handler();
    String pendingText="";
    TextInputEditText answerInput;
    JsonArray questions = new JsonArray();
    BMPrefs prefs;

    private int mediaFileLengthInMilliseconds;
    RelativeLayout auxLayout11;
    ProgressBar audioLoadingBar;
    TextView elapsedTimeText;


    MediaPlayer mediaPlayer = null;
    private boolean audioReady = false;
    private String pr_audio = "";
    private boolean audioIsPlaying = false;


    /**
     * Renders question i of questions into the shared views, covering text or WebView rendering,
     * the answered state, explanation media and the option click handlers. The whole body sits in
     * one try/catch, so an exception anywhere (for example a JSON key that is absent, where get
     * returns null, or an index beyond questions.size()) stops rendering at that point and leaves
     * the views showing whatever was set before it.
     */
    private void setDPSPaper2(int i){


        try{

            // Each question reuses the same scroll view, so it is reset to the top before new
            // content is shown.
            scrollView.scrollTo(0, 0);
            JsonObject questionObj = questions.get(i).getAsJsonObject();

            // An absent has_latex key counts as false. In that case the plain TextView path below
            // is used instead of the MathJax WebViews.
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

            // The key must be present with a JSON null value. If it is absent, get returns null
            // and isJsonNull throws, which aborts the whole render.
            if(questionObj.get("question_english").isJsonNull()){
                questionEnglishWeb2.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            }else {
                questionEnglishWeb2.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                // The number is shown 1-based, so i = 0 is displayed as "Q 1. ".
                questionNumberText.setText("Q "+(i+1)+". ");
            }

            if(questionObj.get("question_hindi").isJsonNull()){
                questionHindiWeb2.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
            }else{
                questionHindiWeb2.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
            }

            if(questionObj.get("question_media").isJsonNull()){
                questionImage2.setVisibility(View.GONE);
            }else{

                questionImage2.setVisibility(View.VISIBLE);
                // question_media holds a path relative to the storage bucket and is appended
                // directly to the bucket URL.
                Picasso.with(this).load("https://storage.googleapis.com/example_bucket/" + questionObj.get("question_media").getAsString()).into(questionImage2);
            }



            // LaTeX path. The aux layouts that wrap the WebViews are shown and the plain TextViews
            // are hidden, so that only one rendering of each field is visible.
            if(hasLatex){
                auxLayout20.setVisibility(View.VISIBLE);
                auxLayout21.setVisibility(View.VISIBLE);
                auxLayout22.setVisibility(View.VISIBLE);
                auxLayout23.setVisibility(View.VISIBLE);
                auxLayout24.setVisibility(View.VISIBLE);
                auxLayout25.setVisibility(View.VISIBLE);
                auxLayout15.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
                optionAText22.setVisibility(View.GONE);
                optionBText2.setVisibility(View.GONE);
                optionCText2.setVisibility(View.GONE);
                optionDText2.setVisibility(View.GONE);
                explanationText2.setVisibility(View.GONE);

                String q1_e1, q1_h1, q1_a1, q1_b1, q1_c1, q1_d1, q1_exp1;
                // Night mode keeps the .correct, .incorrect and .answered classes, and also
                // .unmarked, in white. In day mode .unmarked is black. Marked options are always
                // white because they sit on a coloured gradient background.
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

                // The explanation WebView is only loaded when explanation is non-null. If it is
                // null, the WebView keeps the content from the previous question until it is
                // hidden further down for answered questions.
                if(!questionObj.get("explanation").isJsonNull()){
                    if(prefs.getNightMode()){
                        q1_exp1= "<style>div{font-size:14px}"+".correct{color:white}"+"</style>"+"<div id='explanation'>"+ questionObj.get("explanation").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }else{
                        q1_exp1= "<style>div{font-size:14px}"+"</style>"+"<div id='explanation'>"+ questionObj.get("explanation").getAsString() +"</div>"+"<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationWeb2.loadDataWithBaseURL("file:///android_asset/", q1_exp1,"text/html", "UTF-8", "");
                }

                // Each WebView gets its own client, which shows its paired loader when a page
                // starts and hides it on finish or on error. Returning false from
                // shouldOverrideUrlLoading keeps any navigation inside the WebView.
                questionEnglishWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        // Only delegates to the base class.
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            auxProgressBar1.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            auxProgressBar1.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            auxProgressBar1.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets the WebView load the URL itself rather than handing
                        // it to another app.
                        return false;
                    }
                });

                questionHindiWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            auxProgressBar2.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            auxProgressBar2.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            auxProgressBar2.setVisibility(View.GONE);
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


                optionAWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            auxProgressBar3.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            auxProgressBar3.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            auxProgressBar3.setVisibility(View.GONE);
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

                optionBWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            auxProgressBar4.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            auxProgressBar4.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            auxProgressBar4.setVisibility(View.GONE);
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

                optionCWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            auxCardView1.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            auxCardView1.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            auxCardView1.setVisibility(View.GONE);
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

                // This option D client also re-applies the body text colour to every WebView once
                // its page has finished.
                optionDWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    // The colour is pushed to all seven WebViews when option D finishes. The other
                    // pages may not have finished loading at that point, in which case the script
                    // runs against whatever document they hold at that moment.
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            auxLayout2.setVisibility(View.GONE);



                            // This matches the body colour to the night mode preference. Classes
                            // that were added to an option div, such as correct or incorrect, keep
                            // the colours set in that page's style block.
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
                            auxLayout2.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            auxLayout2.setVisibility(View.GONE);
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

                explanationWeb2.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try{
                            auxProgressBar5.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try{
                            auxProgressBar5.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try{
                            auxProgressBar5.setVisibility(View.GONE);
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

                // Plain text path. The WebView wrappers are hidden, and the HTML fields are
                // rendered with Html.fromHtml into TextViews.
                auxLayout20.setVisibility(View.GONE);
                auxLayout21.setVisibility(View.GONE);
                auxLayout22.setVisibility(View.GONE);
                auxLayout23.setVisibility(View.GONE);
                auxLayout24.setVisibility(View.GONE);
                auxLayout25.setVisibility(View.GONE);
                auxLayout15.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
                optionAText22.setVisibility(View.VISIBLE);
                optionBText2.setVisibility(View.VISIBLE);
                optionCText2.setVisibility(View.VISIBLE);
                optionDText2.setVisibility(View.VISIBLE);
                explanationText2.setVisibility(View.VISIBLE);

                // question_english and question_hindi are read here without a null check. A JSON
                // null makes getAsString throw, which ends rendering at this line.
                questionEnglishText.setText(Html.fromHtml(questionObj.get("question_english").getAsString()));
                questionHindiText.setText(Html.fromHtml(questionObj.get("question_hindi").getAsString()));
                optionAText22.setText(Html.fromHtml(questionObj.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(questionObj.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(questionObj.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(questionObj.get("option_d").getAsString()));

                // The colours are reset because an earlier answered question may have left these
                // views white.
                optionAText22.setTextColor(getResources().getColor(R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                // A null explanation leaves the previous question's explanation text in place. It
                // is only hidden below when the question has been answered.
                if(!questionObj.get("explanation").isJsonNull()){
                    explanationText2.setText(Html.fromHtml(questionObj.get("explanation").getAsString()));
                }

            }

            // The option titles and fonts are reset to the neutral style on every render. This
            // undoes the white and bold highlighting from the previously shown question.
            extraTextView.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle2.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle2.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle2.setTextColor(getResources().getColor(R.color.textColor));

            extraTextView.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle2.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle2.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle2.setTypeface(SplashActivity.tf_openSans_light);

            optionAText22.setTypeface(SplashActivity.tf_openSans_light);
            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);

            // The option backgrounds are reset to neutral before any correct or incorrect gradient
            // is applied.
            answerLayout22.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            answerLayout2B.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            answerLayout2C.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            answerLayout2D.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));



            // All options start out enabled. They are locked again just below if the question
            // already has a user_answer.
            answerLayout22.setEnabled(true);
            answerLayout2B.setEnabled(true);
            answerLayout2C.setEnabled(true);
            answerLayout2D.setEnabled(true);

            // Answered state. The presence of user_answer, with any value, marks the question as
            // answered. The options are locked and the result is shown instead of waiting for a
            // tap.
            if(questionObj.has("user_answer")){

                answerLayout22.setEnabled(false);
                answerLayout2B.setEnabled(false);
                answerLayout2C.setEnabled(false);
                answerLayout2D.setEnabled(false);

                // Clearing the touch listeners stops taps on the option WebViews from submitting a
                // second answer.
                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                // The correct option is highlighted green first. If the user's answer differs, it
                // is painted orange afterwards below. The match is case-sensitive on lowercase "a"
                // to "d", so any other value leaves no option highlighted.
                switch (questionObj.get("answer").getAsString()){
                    case "a":
                        answerLayout22.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        // For WebViews the body text turns white at once. The correct class is
                        // added after 200 ms so that it is applied after the page has processed
                        // the call, and the class then takes the colour from the page's style
                        // block.
                        if(hasLatex){
                            optionAWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWeb2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                }
                            },200);
                        }else{
                            optionAText22.setTextColor(getResources().getColor(R.color.white));
                            optionAText22.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        // extraTextView acts as the title for option A here. It is styled like
                        // optionBTitle2 to optionDTitle2 for the other options.
                        extraTextView.setTextColor(getResources().getColor(R.color.white));
                        extraTextView.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        answerLayout2B.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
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
                        answerLayout2C.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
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
                        answerLayout2D.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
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


                // The comparison ignores case, for example "A" matches "a". The highlight switches
                // above and below do not ignore case.
                if(questionObj.get("answer").getAsString().equalsIgnoreCase(questionObj.get("user_answer").getAsString())){

                    optionText2.setText("CORRECT");

                }else{
                    // A user_answer of "e" means the question was left unmarked. It shows UNMARKED
                    // with no orange highlight.
                    if(questionObj.get("user_answer").getAsString().equalsIgnoreCase("e")){

                        optionText2.setText("UNMARKED");
                    }else{
                        // A wrong answer shows the correct letter as it is stored, for example
                        // "INCORRECT. The correct answer is b".
                        optionText2.setText("INCORRECT. The correct answer is "+questionObj.get("answer").getAsString());

                        // The user's wrong choice is painted orange. It can never coincide with
                        // the green correct option, because the equal case was handled above.
                        switch (questionObj.get("user_answer").getAsString()){
                            case "a":
                                answerLayout22.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if(hasLatex){
                                    optionAWeb2.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionAWeb2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                        }
                                    },200);
                                }else{
                                    optionAText22.setTextColor(getResources().getColor(R.color.white));
                                    optionAText22.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                extraTextView.setTextColor(getResources().getColor(R.color.white));
                                extraTextView.setTypeface(SplashActivity.tf_openSans_bold);
                                break;
                            case "b":
                                answerLayout2B.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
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
                                answerLayout2C.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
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
                                answerLayout2D.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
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

                // explanation_media is a path relative to the bucket, in the same way as
                // question_media.
                if(!questionObj.get("explanation_media").isJsonNull()){
                    explanationImage2.setVisibility(View.VISIBLE);
                    Picasso.with(this).load("https://storage.googleapis.com/example_bucket/" + questionObj.get("explanation_media").getAsString()).into(explanationImage2);

                }else{
                    explanationImage2.setVisibility(View.GONE);
                }
                // Both the explanation WebView and the TextView are hidden when there is no
                // explanation. This also hides any text left over from the previous question.
                if(questionObj.get("explanation").isJsonNull()){
                    explanationWeb2.setVisibility(View.GONE);
                    explanationText2.setVisibility(View.GONE);
                }
                answerLayout23.setVisibility(View.VISIBLE);
                // videoUrl is copied into a local variable so that the lambda captures the value
                // for this question.
                if(!questionObj.get("explanation_video").isJsonNull()){
                    String videoUrl = questionObj.get("explanation_video").getAsString() ;
                    auxTextView21.setVisibility(View.VISIBLE);
                    auxTextView21.setOnClickListener(view -> {
                        openExplanationVideo(videoUrl, view);
                    });
                }else{
                    auxTextView21.setVisibility(View.GONE);
                }

                // The audio listener acts as a toggle. It starts playback if no player exists,
                // pauses a playing player, and otherwise resumes the existing player.
                if(!questionObj.get("explanation_audio").isJsonNull()){
                    String audioFile = questionObj.get("explanation_audio").getAsString() ;
                    auxLayout11.setVisibility(View.VISIBLE);

                    iv_play_pause2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // pr_audio is set to the full bucket URL on every tap. play(...)
                            // receives the relative audioFile.
                            pr_audio = "https://storage.googleapis.com/example_bucket/" + audioFile;
                            try{
                                // A null player means nothing has been prepared yet.
                                if(mediaPlayer == null){
                                    play(audioFile);
                                } else if(mediaPlayer.isPlaying()){
                                    pause();
                                } else{


                                    // Only the icon in the first visible container is switched to
                                    // pause. answerLayout2 is checked first, then audioContainer2,
                                    // then audioContainer3.
                                    if(answerLayout2.getVisibility() == View.VISIBLE){
                                        iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                    } else if(audioContainer2.getVisibility() == View.VISIBLE){
                                        iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                    } else if(audioContainer3.getVisibility() == View.VISIBLE){
                                        iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                    }

                                    audioReady = true;
                                    // The duration is read again on resume, so the seek bar
                                    // updater uses the length of the current file.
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

                // Unanswered questions keep the explanation area hidden until an option is chosen.
                answerLayout23.setVisibility(View.GONE);
            }

            // hasLatex is copied into an effectively final local so the click and touch lambdas
            // below can capture it.
            boolean finalHasLatex = hasLatex;
            // Option click. It locks all four options and clears the WebView touch listeners
            // before recording the answer, so a second tap cannot submit another answer.
            answerLayout22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        answerLayout22.setEnabled(false);
                        answerLayout2B.setEnabled(false);
                        answerLayout2C.setEnabled(false);
                        answerLayout2D.setEnabled(false);
                        optionAWeb2.setOnTouchListener(null);
                        optionBWeb2.setOnTouchListener(null);
                        optionCWeb2.setOnTouchListener(null);
                        optionDWeb2.setOnTouchListener(null);

                        // option_e and user_answer both record the chosen letter. The user_answer
                        // key is what later renders treat as "answered".
                        questionObj.addProperty("option_e","a");
                        questionObj.addProperty("user_answer","a");
                        // The styling follows the same rendering path as this render, either
                        // WebViews or TextViews, so the highlight lands on the views that are
                        // actually visible.
                        if(finalHasLatex)
                            styleWebOptions(questionObj, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2,explanationWeb2, optionAWeb2, extraTextView,  optionBWeb2, optionBTitle2,  optionCWeb2, optionCTitle2,  optionDWeb2, optionDTitle2);
                        else
                            styleTextOptions(questionObj, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2,explanationText2, optionAText22, extraTextView,  optionBText2, optionBTitle2,  optionCText2, optionCTitle2,  optionDText2, optionDTitle2);
                        // marklater is cleared because the question now has an answer.
                        questionObj.addProperty("marklater","0");
                        // The mutated object is written back at index i. It is the same instance
                        // that the listeners captured.
                        questions.set(i, questionObj);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Same flow as option A, recording "b".
            answerLayout2B.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        answerLayout22.setEnabled(false);
                        answerLayout2B.setEnabled(false);
                        answerLayout2C.setEnabled(false);
                        answerLayout2D.setEnabled(false);
                        optionAWeb2.setOnTouchListener(null);
                        optionBWeb2.setOnTouchListener(null);
                        optionCWeb2.setOnTouchListener(null);
                        optionDWeb2.setOnTouchListener(null);

                        questionObj.addProperty("option_e","b");
                        questionObj.addProperty("user_answer","b");
                        if(finalHasLatex)
                            styleWebOptions(questionObj, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2,explanationWeb2, optionAWeb2, extraTextView,  optionBWeb2, optionBTitle2,  optionCWeb2, optionCTitle2,  optionDWeb2, optionDTitle2);
                        else
                            styleTextOptions(questionObj, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2,explanationText2, optionAText22, extraTextView,  optionBText2, optionBTitle2,  optionCText2, optionCTitle2,  optionDText2, optionDTitle2);

                        questionObj.addProperty("marklater","0");
                        questions.set(i, questionObj);
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
            });


            // Same flow as option A, recording "c".
            answerLayout2C.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        answerLayout22.setEnabled(false);
                        answerLayout2B.setEnabled(false);
                        answerLayout2C.setEnabled(false);
                        answerLayout2D.setEnabled(false);
                        optionAWeb2.setOnTouchListener(null);
                        optionBWeb2.setOnTouchListener(null);
                        optionCWeb2.setOnTouchListener(null);
                        optionDWeb2.setOnTouchListener(null);

                        questionObj.addProperty("option_e","c");
                        questionObj.addProperty("user_answer","c");
                        if(finalHasLatex)
                            styleWebOptions(questionObj, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2,explanationWeb2, optionAWeb2, extraTextView,  optionBWeb2, optionBTitle2,  optionCWeb2, optionCTitle2,  optionDWeb2, optionDTitle2);
                        else
                            styleTextOptions(questionObj, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2,explanationText2, optionAText22, extraTextView,  optionBText2, optionBTitle2,  optionCText2, optionCTitle2,  optionDText2, optionDTitle2);

                        questionObj.addProperty("marklater","0");
                        questions.set(i, questionObj);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });


            // Same flow as option A, recording "d".
            answerLayout2D.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        answerLayout22.setEnabled(false);
                        answerLayout2B.setEnabled(false);
                        answerLayout2C.setEnabled(false);
                        answerLayout2D.setEnabled(false);
                        optionAWeb2.setOnTouchListener(null);
                        optionBWeb2.setOnTouchListener(null);
                        optionCWeb2.setOnTouchListener(null);
                        optionDWeb2.setOnTouchListener(null);

                        questionObj.addProperty("option_e","d");
                        questionObj.addProperty("user_answer","d");
                        if(finalHasLatex)
                            styleWebOptions(questionObj, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2,explanationWeb2, optionAWeb2, extraTextView,  optionBWeb2, optionBTitle2,  optionCWeb2, optionCTitle2,  optionDWeb2, optionDTitle2);
                        else
                            styleTextOptions(questionObj, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2,explanationText2, optionAText22, extraTextView,  optionBText2, optionBTitle2,  optionCText2, optionCTitle2,  optionDText2, optionDTitle2);

                        questionObj.addProperty("marklater","0");
                        questions.set(i, questionObj);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Touch listeners on the option WebViews are only attached while the question is
            // unanswered, because a WebView consumes taps that would otherwise reach the
            // surrounding layout's click listener.
            if(!questionObj.has("user_answer")){
                optionAWeb2.setOnTouchListener((view, motionEvent) -> onOptionATouch(questionObj, finalHasLatex, i, view, motionEvent));
                optionBWeb2.setOnTouchListener((view, motionEvent) -> onOptionBTouch(questionObj, finalHasLatex, i, view, motionEvent));
                optionCWeb2.setOnTouchListener((view, motionEvent) -> onOptionCTouch(questionObj, finalHasLatex, i, view, motionEvent));
                optionDWeb2.setOnTouchListener((view, motionEvent) -> onOptionDTouch(questionObj, finalHasLatex, i, view, motionEvent));
            }

            // The doubt and report actions use the question's id. A missing id throws inside the
            // handler and is only logged.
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

            // doneButton opens the report flow for this question.
            doneButton.setOnClickListener(new View.OnClickListener() {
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

}
