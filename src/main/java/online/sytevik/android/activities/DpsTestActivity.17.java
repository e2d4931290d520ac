package online.sytevik.android.activities;
import android.graphics.Bitmap;
import android.graphics.Color;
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
 * Review screen for one test paper. It renders a single question with its options, its explanation
 * and the marking of the user's answer, and it also receives callbacks from the question list,
 * paper, audio player and report adapters.
 */
public class DpsTestActivity extends AppCompatActivity implements DPSHorizonalQuestionListAdapter.OnQuestionClickListener,
        DPSTestPaperAdapter.DPSTestListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        ReportListAdapter.ReportsListener{

    ProgressBar loader;

    BMPrefs prefs;

    RelativeLayout card2Header,card3Header,imageLayout,doubtLayout;
    TextView questionNumberText2;
    RelativeLayout englishContainer2;
    WebView questionEnglishWebView;
    ProgressBar questionEnglishProgress;
    TextView questionEnglishText2;

    RelativeLayout hindiContainer2;
    WebView questionHindiWebView;
    TextView questionHindiText2;
    ProgressBar questionHindiProgress;

    ImageView questionMediaImage;

    LinearLayout optionAContainer;
    TextView optionALabel;
    WebView optionAWebView2;
    TextView optionAText2;
    ProgressBar optionAProgress;

    LinearLayout optionBContainer;
    TextView optionBLabel;
    WebView optionBWebView2;
    TextView optionBText3;
    ProgressBar optionBProgress;

    LinearLayout optionCContainer;
    TextView optionCLabel;
    WebView optionCWebView2;
    TextView optionCText3;
    ProgressBar optionCProgress;

    LinearLayout optionDContainer;
    TextView optionDLabel;
    WebView optionDWebView2;
    TextView optionDText3;
    ProgressBar optionDProgress;

    RelativeLayout card2HeaderLayout,card3Layout;
    TextView resultText2;
    WebView explanationWebView2;
    TextView explanationText3;
    ProgressBar explanationProgress;
    TextView bookmarkLabel;

    LinearLayout card3Container;
    TextView card2OptionDText,card3QuestionNumber,card3Subtitle;

    JsonArray questions;

    NestedScrollView scrollView;

    ImageView bookmarkIcon3,askDoubtButton2,reportButton3;

    TextView questionNumberLabel;

    MediaPlayer mediaPlayer;
    private ImageView iv_bookmark2;
    private int mediaFileLengthInMilliseconds; // this value contains the song duration in milliseconds. Look at getDuration() method in MediaPlayer class
    RelativeLayout audioBar1,audioBar2;
    LinearLayout audioContainer1,audioContainer2,audioContainer3;
    private ImageView iv_play_pause,iv_play_pause2,iv_play_pause3;
    String audioUrl;
    private String pr_audio;
    int testType;
    Handler handler;
    ArrayList<Integer> numberList;

    private boolean audioReady, audioIsPlaying, showAskDoubt = false;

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

            reportButton3.setVisibility(View.VISIBLE);
            iv_bookmark2.setVisibility(View.VISIBLE);
            bookmarkLabel.setVisibility(View.GONE);
            // Switches to the iv_bookmark2 icon and hides the text label, then lets
            // setBookmarkImage pick the icon from the question's own data.
            setBookmarkImage(iv_bookmark2, question);


            // A JSON null English text hides both the WebView and the TextView for it. The
            // question number label is updated only on the non-null branch, so a null English text
            // keeps the number shown for the previous question.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            } else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                questionNumberText2.setText("Q " + (index + 1) + ". ");
            }

            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            } else {
                questionHindiWebView.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }




            // Media paths are stored relative to the bucket, so the same prefix is added here, for
            // the explanation image and for the explanation audio.
            if (question.get("question_media").isJsonNull())
                questionMediaImage.setVisibility(View.GONE);
            else {
                questionMediaImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("question_media").getAsString()).into(questionMediaImage);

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
                optionBText3.setVisibility(View.GONE);
                optionCText3.setVisibility(View.GONE);
                optionDText3.setVisibility(View.GONE);
                explanationText3.setVisibility(View.GONE);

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




                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/",qeng, "text/html", "UTF-8","");
                questionHindiWebView.loadDataWithBaseURL("file:///android_asset/",qhin, "text/html", "UTF-8","");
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
                questionEnglishWebView.setWebViewClient(new WebViewClient(){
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

                    // Links inside the rendered HTML open in this same WebView and not in an
                    // external browser.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false means that you are going to load this url in the webView itself
                        return false;
                    }
                });


                questionHindiWebView.setWebViewClient(new WebViewClient(){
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
                            optionDProgress.setVisibility(View.GONE);
                            // This forces the body colour to match night or day mode. The colour
                            // follows prefs.getNightMode() at the moment option D finishes, not at
                            // the moment the HTML was built.
                            if (prefs.getNightMode()) {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                optionBText3.setVisibility(View.VISIBLE);
                optionCText3.setVisibility(View.VISIBLE);
                optionDText3.setVisibility(View.VISIBLE);
                explanationText3.setVisibility(View.VISIBLE);


                questionEnglishText2.setText(Html.fromHtml(question.get("question_english").getAsString()));

                questionHindiText2.setText(Html.fromHtml(question.get("question_hindi").getAsString()));

                optionAText2.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText3.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText3.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText3.setText(Html.fromHtml(question.get("option_d").getAsString()));

                // The option text colours are reset to the default first, so that white or black
                // set for a previous question does not carry over. The marking below then
                // overrides the colour for the answered option and the correct one.
                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                optionDText3.setTextColor(getResources().getColor(R.color.textColor));

                // An explanation that is a JSON null leaves explanationText3 holding the previous
                // question's text.
                if (!question.get("explanation").isJsonNull()) {
                    explanationText3.setText(Html.fromHtml(question.get("explanation").getAsString()));
                }

            }




            // For testType 9 the difficulty and type card is never filled. It is also never hidden
            // here, so it keeps whatever visibility it already had.
            if(testType!=9) {
                card3Container.setVisibility(View.VISIBLE);

                card3QuestionNumber.setText("Difficulty:" + question.get("difficulty").getAsString());
                // Only Easy, Medium and Hard are matched, ignoring case. Any other difficulty
                // keeps the background from the previous question.
                if (question.get("difficulty").getAsString().equalsIgnoreCase("Easy")) {
                    card3QuestionNumber.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                } else if (question.get("difficulty").getAsString().equalsIgnoreCase("Hard")) {
                    card3QuestionNumber.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient_reverse));
                } else if (question.get("difficulty").getAsString().equalsIgnoreCase("Medium")) {
                    card3QuestionNumber.setBackground(getResources().getDrawable(R.drawable.button_gradient));
                }
                card3Subtitle.setText("Type:" + question.get("type").getAsString());
                card3Subtitle.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue));
            }



            // bookmarkIcon3 shows the explanation image here, despite its name. It is hidden when
            // explanation_media is a JSON null.
            if (!question.get("explanation_media").isJsonNull()) {
                bookmarkIcon3.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString()).into(bookmarkIcon3);
            } else {
                bookmarkIcon3.setVisibility(View.GONE);
            }

            if (!question.get("explanation_video").isJsonNull()) {
                final String explanationVideo = question.get("explanation_video").getAsString();
                card2OptionDText.setVisibility(View.VISIBLE);
                // The video link is shown only when explanation_video is not null. The listener
                // captures the value for this question.
                card2OptionDText.setOnClickListener(view -> showExplanationVideo(explanationVideo, view));

            }else {
                card2OptionDText.setVisibility(View.GONE);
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
            optionALabel.setTextColor(getResources().getColor(R.color.textColor));
            optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

            optionAText2.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            optionDText3.setTypeface(SplashActivity.tf_openSans_light);

            optionAContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // The answer counts as correct only when the answer matches user_answer ignoring case,
            // and the user actually chose something other than "e". Example: answer "b" with
            // user_answer "B" is CORRECT. Answer "b" with user_answer "e" is UNMARKED.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString()) && !question.get("user_answer").getAsString().equalsIgnoreCase("e")) {

                resultText2.setText("CORRECT");

                // The switch compares case-sensitively, with no default. An answer such as "B"
                // matches the check above, but no option gets highlighted here.
                switch (question.get("answer").getAsString()) {

                    case "a":
                        optionAContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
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
                        optionALabel.setTextColor(getResources().getColor(R.color.white));
                        optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "b":
                        optionBContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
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
                            optionBText3.setTextColor(getResources().getColor(R.color.white));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBLabel.setTextColor(getResources().getColor(R.color.white));
                        optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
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
                            optionCText3.setTextColor(getResources().getColor(R.color.white));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCLabel.setTextColor(getResources().getColor(R.color.white));
                        optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "d":
                        optionDContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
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
                            optionDText3.setTextColor(getResources().getColor(R.color.white));
                            optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDLabel.setTextColor(getResources().getColor(R.color.white));
                        optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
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
                            optionAContainer.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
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
                            optionALabel.setTextColor(getResources().getColor(R.color.white));
                            optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;

                        case "b":
                            optionBContainer.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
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
                                optionBText3.setTextColor(getResources().getColor(R.color.white));
                                optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionBLabel.setTextColor(getResources().getColor(R.color.white));
                            optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            optionCContainer.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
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
                                optionCText3.setTextColor(getResources().getColor(R.color.white));
                                optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionCLabel.setTextColor(getResources().getColor(R.color.white));
                            optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;

                        case "d":
                            optionDContainer.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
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
                                optionDText3.setTextColor(getResources().getColor(R.color.white));
                                optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionDLabel.setTextColor(getResources().getColor(R.color.white));
                            optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                    }
                }



                // Whether the answer was unmarked or wrong, the correct option is then shown with
                // the question_notselected background and black bold text. Setting its WebView
                // background to transparent lets that container colour show through.
                switch (question.get("answer").getAsString()) {

                    case "a":
                        optionAContainer.setBackgroundColor(getResources().getColor(R.color.question_notselected));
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
                        optionALabel.setTextColor(getResources().getColor(R.color.black));
                        optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "b":
                        optionBContainer.setBackgroundColor(getResources().getColor(R.color.question_notselected));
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
                            optionBText3.setTextColor(getResources().getColor(R.color.black));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBLabel.setTextColor(getResources().getColor(R.color.black));
                        optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCContainer.setBackgroundColor(getResources().getColor(R.color.question_notselected));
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
                            optionCText3.setTextColor(getResources().getColor(R.color.black));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCLabel.setTextColor(getResources().getColor(R.color.black));
                        optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    case "d":
                        optionDContainer.setBackgroundColor(getResources().getColor(R.color.question_notselected));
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
                            optionDText3.setTextColor(getResources().getColor(R.color.black));
                            optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDLabel.setTextColor(getResources().getColor(R.color.black));
                        optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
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

            reportButton3.setOnClickListener(new View.OnClickListener() {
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
}
