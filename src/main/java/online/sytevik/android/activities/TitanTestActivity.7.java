package online.sytevik.android.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.receiver.AlarmReceiver;

/**
 * Test screen for one paper. It renders questions into several reused slots and either runs a
 * timed attempt or, when fromReview is set, replays a finished paper with bookmark state. The DPS
 * test and report listener callbacks come from the two adapters.
 */
public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener {

    BMPrefs prefs;

    ProgressBar progressBar, questionHindiProgress, questionEnglishProgress;
    ImageView questionImage;
    WebView questionHindiWebView, webView;
    WebView questionEnglishWebView2;

    TextView questionNumber, questionEnglishText,  questionHindiText, askDoubtButton, reportButton, explanationLabel;
    TextView optionALabel, optionBLabel, optionCLabel, optionDLabel, resultText;

    TextView optionDText;

    TextView headerText, statusText, actionLabel, bookmarkButton, progressText;

    private CountDown countDown;

    private Database db;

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
     * Created when the activity is constructed, on the main thread, so it posts to the main
     * looper.
     */
    Handler handler = new Handler();
    RelativeLayout latexRowOne, latexRowTwo, latexRowThree, latexRowFour, latexRowFive, latexRowSix, explanationRow, explanationWrapper;
    NestedScrollView scrollView;
    WebView optionAWebView2, optionBWebView2, optionCWebView2, optionDWebView2, explanationText2;
    LinearLayout optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, answerContainer2;
    ProgressBar optionAProgress2, optionBProgress2, optionCProgress2, optionDProgress2, explanationProgress2;
    TextView optionAText2, optionBText2, optionCText2, explanationText3;

    /**
     * setTestPage assigns the paper's test id to this field.
     */
    String emptyText = "";
    /**
     * Index of the question used by the review bookmark lookup in setQuestionPaper3. It starts at
     * 0.
     */
    private int current_page = 0;
    JsonArray questions;
    JsonObject testJson;

    /**
     * Holds question ids. setTestPage compares them with each question's "id" to set the
     * "bookmarked" flag.
     */
    ArrayList<Integer> answerIndexes = new ArrayList<>();

    private boolean fromReview;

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

                emptyText = testData.get("id").getAsString();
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
                emptyText = testPaper.get("titan_test_id").getAsString();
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
}
