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

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener,
        DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    ImageView reportButton;
    LinearLayout audioContainer2;
    TextView optionATitle;
    TextView optionBTitle;
    TextView optionCTitle;
    TextView optionDTitle;
    ImageView explanationImage;
    LinearLayout optionALayout;
    LinearLayout optionBLayout;
    LinearLayout optionCLayout;
    LinearLayout optionDLayout;
    WebView optionAWebView;
    WebView optionBWebView;
    WebView optionCWebView;
    WebView optionDWebView;
    TextView questionText1;
    WebView explanationWebView;
    TextView optionAText;
    TextView optionBText;
    TextView optionCText;
    TextView optionDText;
    TextView explanationText;
    LinearLayout audioContainer1;
    NestedScrollView scrollView;
    TextView difficultyText;
    TextView typeText;
    LinearLayout difficultyTypeBar;
    BMPrefs prefs;
    LinearLayout audioContainer3;
    TextView answerText;
    TextView bookmarkLabel;
    RelativeLayout card2HeaderLayout;
    RelativeLayout audioBar1;
    private ImageView iv_bookmark;
    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;
    RelativeLayout card1TimerLayout;
    RelativeLayout card2ButtonLayout;
    JsonArray questions;
    RelativeLayout card2WrapLayout;
    RelativeLayout card2ContentLayout;
    private int mediaFileLengthInMilliseconds;
    RelativeLayout card1SubLayout;
    RelativeLayout card1NavLayout;
    ProgressBar questionEnglishProgress2;
    ProgressBar questionHindiProgress2;
    ProgressBar optionAProgress2;
    ProgressBar optionBProgress2;
    String savedText;
    TextView questionNumberText3;
    ProgressBar optionCProgress2;
    WebView questionEnglishWebView2;
    ProgressBar optionDProgress2;
    WebView questionHindiWebView2;
    ProgressBar explanationProgress2;
    TextView questionEnglishText3;
    TextView questionHindiText3;
    ImageView questionImage2;
    ImageView askDoubtButton3;
    Handler handler;
    int testType;
    ArrayList<Integer> questionIndexes;
    MediaPlayer mediaPlayer;
    private boolean audioReady;
    private String pr_audio;
    private boolean audioIsPlaying;
    private boolean showAskDoubt;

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
                askDoubtButton3.setVisibility(View.VISIBLE);
            else
                askDoubtButton3.setVisibility(View.GONE);
            reportButton.setVisibility(View.VISIBLE);
            iv_bookmark.setVisibility(View.VISIBLE);
            bookmarkLabel.setVisibility(View.GONE);
            setBookmarkImage(iv_bookmark, question);
            // A JSON null question text hides both of its views. The question number is updated
            // only when English text is present, so otherwise it keeps the previous question's
            // number.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView2.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.GONE);
            } else {
                questionEnglishWebView2.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.VISIBLE);
                questionNumberText3.setText("Q " + (index + 1) + ". ");
            }
            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView2.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
            } else {
                questionHindiWebView2.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
            }
            // The media key is appended to the storage bucket path, and Picasso loads it into the
            // image view asynchronously.
            if (question.get("question_media").isJsonNull())
                questionImage2.setVisibility(View.GONE);
            else {
                questionImage2.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" +
                        question.get("question_media").getAsString()).into(questionImage2);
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
                questionEnglishText3.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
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
                questionEnglishWebView2.loadDataWithBaseURL("file:///android_asset/", paperHtml1, "text/html", "UTF-8", "");
                questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/", paperHtml2, "text/html", "UTF-8", "");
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
                questionEnglishWebView2.setWebViewClient(new WebViewClient() {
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
                            optionDProgress2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress2.setVisibility(View.GONE);
                            if (prefs.getNightMode()) {
                                // Only optionDWebView's finish callback sets the text colour of
                                // all seven WebViews. It relies on option D being the last of the
                                // six loads started above. A colour set here can override the
                                // white that the grading steps set earlier on the body.
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                                explanationWebView.evaluateJavascript("document.body.style.color=" + "\"" + "white" + "\"" + ";", null);
                            } else {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=" + "\"" + "black" + "\"" + ";", null);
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

                explanationWebView.setWebViewClient(new WebViewClient() {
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
                questionEnglishText3.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
                optionAText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.VISIBLE);

                questionEnglishText3.setText(Html.fromHtml(question.get("question_english").getAsString()));
                questionHindiText3.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));
                // Resetting to the theme text colour clears the white or black that the previous
                // question's grading may have left on a reused view.
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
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
            if (!(testType == 9)) {
                difficultyTypeBar.setVisibility(View.VISIBLE);
                difficultyText.setText("Difficulty:" + question.get("difficulty").getAsString());
                // Only Easy, Hard and Medium (ignoring case) change the badge background. Any
                // other value keeps the previous background.
                if (question.get("difficulty").getAsString().equalsIgnoreCase("Easy"))
                    difficultyText.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                else if (question.get("difficulty").getAsString().equalsIgnoreCase("Hard"))
                    difficultyText.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient_reverse));
                else if (question.get("difficulty").getAsString().equalsIgnoreCase("Medium"))
                    difficultyText.setBackground(getResources().getDrawable(R.drawable.button_gradient));
                typeText.setText("Type:" + question.get("type").getAsString());
                typeText.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue));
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
                answerText.setVisibility(View.VISIBLE);

                answerText.setOnClickListener((View view) -> openExplanationVideo(video_url, view));

            } else
                answerText.setVisibility(View.GONE);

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
            optionAText.setTypeface(SplashActivity.tf_openSans_light);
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
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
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
                                optionAText.setTextColor(getResources().getColor(R.color.white));
                                optionAText.setTypeface(SplashActivity.tf_openSans_bold);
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
            askDoubtButton3.setOnClickListener(new View.OnClickListener() {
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
}
