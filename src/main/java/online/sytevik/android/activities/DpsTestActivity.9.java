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
 * Screen that shows one DPS test question at a time and lets the user answer it. It also receives
 * callbacks from the paper, report and question-list adapters, and from the explanation audio
 * player.
 */
public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    /**
     * The question objects for this paper. Answering a question writes the user's choice back into
     * the matching element, so this array also holds the user's progress.
     */
    JsonArray questions;
    int testType;
    BMPrefs prefs;

    RelativeLayout card2HeaderLayout;

    TextView bookmarkLabel;

    private ImageView iv_bookmark;
    ImageView reportButton;

    RelativeLayout card2ButtonLayout;
    RelativeLayout card1SubLayout;
    RelativeLayout card2WrapLayout;
    RelativeLayout card2ContentLayout;

    RelativeLayout card1NavLayout;
    TextView questionNumberText3;
    ProgressBar optionAProgress2;
    ProgressBar optionBProgress2;

    TextView questionEnglishText3;
    TextView questionHindiText3;
    ImageView questionImage2;
    RelativeLayout card1TimerLayout;

    LinearLayout optionALayout;
    LinearLayout optionBLayout;
    LinearLayout optionCLayout;
    LinearLayout optionDLayout;

    WebView optionAWebView;
    TextView altOptionCTitle;
    WebView optionBWebView;
    TextView altOptionDTitle;
    WebView optionCWebView;
    WebView optionDWebView;

    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;
    ProgressBar questionHindiProgress2;
    ProgressBar questionEnglishProgress2;
    ProgressBar optionCProgress2;
    ProgressBar optionDProgress2;
    ProgressBar explanationProgress2;

    WebView explanationWebView;
    ImageView explanationImage;
    TextView optionAText;
    TextView optionBText;

    WebView questionHindiWebView2;
    WebView questionEnglishWebView2;
    TextView optionCText;
    TextView optionDText;
    TextView explanationText;
    LinearLayout answerLayout;
    TextView questionText1;

    TextView optionATitle;
    TextView optionBTitle;
    TextView optionCTitle;
    TextView optionDTitle;
    NestedScrollView scrollView;
    RelativeLayout audioBar1;
    LinearLayout audioContainer1;
    LinearLayout audioContainer2;
    LinearLayout audioContainer3;
    TextView answerText;
    ImageView askDoubtButton3;

    /**
     * Question positions kept alongside the questions array; setDPSPaper itself does not read this
     * list.
     */
    ArrayList<Integer> questionIndexes;

    /**
     * Created on the first tap of the explanation play button. While it is null, that tap starts
     * playback through play(); after that, taps toggle pause and resume on this player.
     */
    MediaPlayer mediaPlayer;
    Handler handler;
    /**
     * Read from mediaPlayer.getDuration() each time playback resumes, so it follows whichever
     * explanation clip is loaded.
     */
    private int mediaFileLengthInMilliseconds;
    /**
     * Full URL of the explanation audio for the question on screen. It is set on every tap of the
     * play button, before the player is consulted.
     */
    private String pr_audio;
    private boolean audioReady;
    private boolean audioIsPlaying;

    String audioUrl;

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
                questionEnglishWebView2.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.GONE);
            } else {
                questionEnglishWebView2.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.VISIBLE);
                // The number label is only refreshed when an English text exists. If it is absent,
                // the label keeps its earlier text.
                questionNumberText3.setText("Q " + (position + 1) + ". ");
            }
            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView2.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
            } else {
                questionHindiWebView2.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
            }
            if (question.get("question_media").isJsonNull()) {
                questionImage2.setVisibility(View.GONE);
            } else {
                questionImage2.setVisibility(View.VISIBLE);
                // The media value is a path appended to the fixed storage bucket prefix. The image
                // loads asynchronously into the reused view.
                Picasso.with(this).load("https://storage.googleapis.com/example-media-v3/" + question.get("question_media").getAsString()).into(questionImage2);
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
                questionEnglishText3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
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
                questionEnglishWebView2.loadDataWithBaseURL("file:///android_asset/", questionEnglish, "text/html", "UTF-8", "");
                questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/", questionHindi, "text/html", "UTF-8", "");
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
                questionEnglishWebView2.setWebViewClient(new WebViewClient() {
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

                            optionDProgress2.setVisibility(View.GONE);

                            // last option page done: apply the body text colour of the current theme to every web view
                            if (prefs.getNightMode()) {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                questionEnglishText3.setVisibility(View.VISIBLE);
            questionHindiText3.setVisibility(View.VISIBLE);
            optionAText.setVisibility(View.VISIBLE);
            optionBText.setVisibility(View.VISIBLE);
            optionCText.setVisibility(View.VISIBLE);
            optionDText.setVisibility(View.VISIBLE);
            explanationText.setVisibility(View.VISIBLE);

            // Both the English and Hindi fields must be strings here. A JSON null makes
            // getAsString() throw, even though the visibility checks above allow null.
            questionEnglishText3.setText(Html.fromHtml(question.get("question_english").getAsString()));
            questionHindiText3.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
            optionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
            optionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
            optionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
            optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));


            // Option text colour is reset to the theme colour because an answered question earlier
            // may have left it white.
            optionAText.setTextColor(getResources().getColor(R.color.textColor));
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

            optionAText.setTypeface(SplashActivity.tf_openSans_light);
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
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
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
                                    optionAText.setTextColor(getResources().getColor(R.color.white));
                                    optionAText.setTypeface(SplashActivity.tf_openSans_bold);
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

                    answerText.setVisibility(View.VISIBLE);
                    // The video path is captured per question, so the listener always opens the
                    // current question's video.
                    answerText.setOnClickListener(view -> onExplanationVideoClicked(explanationVideo, view));

                } else {
                    answerText.setVisibility(View.GONE);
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
                            showLatexAnswer(question, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1,
                                    explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        } else {
                            showTextAnswer(question, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout,
                                    optionDLayout, questionText1, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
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
                            showLatexAnswer(question, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1,
                                    explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        } else {
                            showTextAnswer(question, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout,
                                    optionCLayout, optionDLayout, questionText1, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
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
                            showLatexAnswer(question, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1,
                                    explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        } else {
                            showTextAnswer(question, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout,
                                    optionCLayout, optionDLayout, questionText1, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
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
                            showLatexAnswer(question, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1,
                                    explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                        } else {
                            showTextAnswer(question, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout,
                                    optionCLayout, optionDLayout, questionText1, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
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
                optionBWebView.setOnTouchListener((view, event) -> onOptionBTouched(question, finalHasLatex, position, view, event));
                optionCWebView.setOnTouchListener((view, event) -> onOptionCTouched(question, finalHasLatex, position, view, event));
                optionDWebView.setOnTouchListener((view, event) -> onOptionDTouched(question, finalHasLatex, position, view, event));
            }
            askDoubtButton3.setOnClickListener(new View.OnClickListener() {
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

}
