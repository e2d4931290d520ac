package online.sytevik.android.activities;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener {


    /**
     * The handler is bound to the Looper of the thread that creates the activity, normally the
     * main thread.
     */
    Handler handler = new Handler();
    BMPrefs prefs;


    RelativeLayout  contentLayout, answerLayout, latexLayout1, latexLayout2, latexLayout3, latexLayout5, latexLayout6;
    NestedScrollView  scrollView;
    TextView headerText, statusText, questionEnglishText2, questionNumberText2, questionHindiText2;
    ImageView questionImage2, explanationImage;
    WebView questionEnglishWebView, questionHindiWebView2, optionAWebView, optionBWebView, optionCWebView, optionDWebView, explanationWebView;
    LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout;
    TextView optionAText, optionBText, optionCText, optionDText, explanationText;
    TextView askDoubt, bookmarkButton, explanationVideoButton, report, optionATitle, optionBTitle, optionCTitle, optionDTitle, optionValue,actionLabel;
    ProgressBar englishProgressBar, hindiProgressBar, optionAProgress3, optionBProgress3, optionCProgress3, optionDProgress3, explanationProgress3;
    JsonArray questions;


    private int current_page = 0;

    /**
     * Renders one question of the review paper at the given zero-based index into the shared
     * views. Every view state is set on both branches, so that a previous question's latex or
     * plain-text layout, colours and highlights do not carry over. Any exception, such as an index
     * out of range or a missing field, is printed and leaves the screen partly updated.
     */
    private void setTestReviewPaper(int page) {

        try {
            scrollView.scrollTo(0, 0);
            // The questions index must be below questions.size(), otherwise the get throws and the
            // outer catch swallows it.
            JsonObject currentQuestion = questions.get(page).getAsJsonObject();
            boolean hasLatex = false;
            // has_latex is optional and defaults to plain-text rendering. If present it must be a
            // JSON boolean or a boolean-like string.
            if (currentQuestion.has("has_latex")) {
                hasLatex = currentQuestion.get("has_latex").getAsBoolean();
            }

                // Action controls are always shown in review mode, whatever the question content.
                askDoubt.setVisibility(View.VISIBLE);
                report.setVisibility(View.VISIBLE);
                bookmarkButton.setVisibility(View.VISIBLE);
                actionLabel.setVisibility(View.VISIBLE);

            // bookmarked is read from current_page, not from the page argument. It must be a
            // string value; "y" in any case counts as bookmarked.
            if (questions.get(current_page).getAsJsonObject().get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                bookmarkButton.setText("Question Bookmarked");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
            } else {
                bookmarkButton.setText("Bookmark Question");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
            }
            // The padding is in pixels, not dp, so the gap between the bookmark icon and its text
            // varies with screen density.
            bookmarkButton.setCompoundDrawablePadding(5);

            // question_english, question_hindi, question_media, explanation, explanation_media and
            // explanation_video must be present as keys, because get() on a missing key returns
            // Java null. An explicit JSON null hides the matching views.
            if (currentQuestion.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            } else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                // The shown number is one-based, so page 0 shows "Q 1. ".
                questionNumberText2.setText("Q " + (page + 1) + ". ");
            }

            if (currentQuestion.get("question_hindi").isJsonNull()) {
                questionHindiWebView2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            } else {
                questionHindiWebView2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }

            if (currentQuestion.get("question_media").isJsonNull()) {
                questionImage2.setVisibility(View.GONE);
            } else {
                questionImage2.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://cdn.example/media_v3/" + currentQuestion.get("question_media").getAsString()).into(questionImage2);
            }

            // The latex branch shows the WebView containers and hides the plain TextViews. The
            // else branch does the exact reverse, so the two sets of views are never visible
            // together.
            if (hasLatex) {
                latexLayout1.setVisibility(View.VISIBLE);
                latexLayout2.setVisibility(View.VISIBLE);
                latexLayout3.setVisibility(View.VISIBLE);
                answerLayout.setVisibility(View.VISIBLE);
                latexLayout5.setVisibility(View.VISIBLE);
                latexLayout6.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);

                // This runs after the visibility set just above, so for latex questions the plain
                // question TextViews end up hidden even when the text is present.
                questionEnglishText2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);
                explanationText.setVisibility(View.GONE);

                String questionEnglishData;
                String questionHindiData;

                String optionAData;
                String optionBData;
                String optionCData;
                String optionDData;

                // The night-mode preference is read once per render and again in D's finish
                // callback, so toggling it between the two gives mixed colours.
                if (prefs.getNightMode()) {
                    questionEnglishData = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style>" + "<div id='question_english'>" + currentQuestion.get("question_english").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiData = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style>" + "<div id='question_hindi'>" + currentQuestion.get("question_hindi").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    // Option CSS pre-defines the correct, incorrect, answered and unmarked
                    // classes. The answer-review code later adds one of these to the option div by
                    // id, so the ids option_a to option_d must keep matching the ids used in the
                    // later getElementById calls.
                    optionAData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_a'>" + currentQuestion.get("option_a").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_b'>" + currentQuestion.get("option_b").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_c'>" + currentQuestion.get("option_c").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_d'>" + currentQuestion.get("option_d").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    questionEnglishData = "<style>div{font-size:14px}</style>" + "<div id='question_english'>" + currentQuestion.get("question_english").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiData = "<style>div{font-size:14px}</style>" + "<div id='question_hindi'>" + currentQuestion.get("question_hindi").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_a'>" + currentQuestion.get("option_a").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_b'>" + currentQuestion.get("option_b").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_c'>" + currentQuestion.get("option_c").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDData = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_d'>" + currentQuestion.get("option_d").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }
                // The asset base URL is what lets the relative MathJax.js script src load. With an
                // empty or remote base it would not resolve.
                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", questionEnglishData, "text/html", "UTF-8", "");
                questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/", questionHindiData, "text/html", "UTF-8", "");
                optionAWebView.loadDataWithBaseURL("file:///android_asset/", optionAData, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", optionBData, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", optionCData, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", optionDData, "text/html", "UTF-8", "");

                // When the explanation is null, explanationWebView keeps whatever the previous
                // question loaded.
                if (!currentQuestion.get("explanation").isJsonNull()) {

                    String explanationData;

                    if (prefs.getNightMode()) {
                        explanationData = "<style>div{font-size:14px}.correct{color:white}</style>" + "<div id='explanation'>" + currentQuestion.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    } else {
                        explanationData = "<style>div{font-size:14px}</style>" + "<div id='explanation'>" + currentQuestion.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationWebView.loadDataWithBaseURL("file:///android_asset/", explanationData, "text/html", "UTF-8", "");
                }

                // WebViewClients are attached after loadDataWithBaseURL has already been called. A
                // load that starts before the client is set reports its start and finish to
                // whatever client was there before. A fresh client is created for every page
                // change.
                questionEnglishWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // A failure to hide the progress bar is printed and does not stop the page
                        // load.
                        try {
                            englishProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            englishProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            englishProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Returning false lets the WebView follow any link inside question content
                    // itself, rather than handing it to another app.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                });

                // The Hindi view mirrors the English client and drives only hindiProgressBar.
                questionHindiWebView2.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            hindiProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            hindiProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            hindiProgressBar.setVisibility(View.GONE);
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
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionAProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionAProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionAProgress3.setVisibility(View.GONE);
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
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionBProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionBProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionBProgress3.setVisibility(View.GONE);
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
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionCProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionCProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionCProgress3.setVisibility(View.GONE);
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
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress3.setVisibility(View.GONE);

                            // Only optionDWebView's finish callback recolours the body text of all
                            // seven WebViews. It runs on the assumption that D loads last, so the
                            // others may still be loading when it fires. If D's load fails,
                            // onReceivedError runs instead and no recolouring happens.
                            if (prefs.getNightMode()) {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                            optionDProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionDProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                });

                // The explanation client is attached even when no explanation was loaded this
                // time.
                explanationWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationProgress3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationProgress3.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationProgress3.setVisibility(View.GONE);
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

                // The plain-text branch hides every latex container, including answerLayout and
                // contentLayout.
                latexLayout1.setVisibility(View.GONE);
                latexLayout2.setVisibility(View.GONE);
                latexLayout3.setVisibility(View.GONE);
                answerLayout.setVisibility(View.GONE);
                latexLayout5.setVisibility(View.GONE);
                latexLayout6.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);

                questionEnglishText2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
                optionAText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.VISIBLE);

                // Html.fromHtml here gets the same raw field strings as the WebView branch. A
                // JSON-null question_english or question_hindi throws at getAsString, even though
                // the views were hidden above for that case.
                questionEnglishText2.setText(Html.fromHtml(currentQuestion.get("question_english").getAsString()));
                questionHindiText2.setText(Html.fromHtml(currentQuestion.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(currentQuestion.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(currentQuestion.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(currentQuestion.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(currentQuestion.get("option_d").getAsString()));

                // Option text colours are reset to the default each time, because the answer
                // highlighting below may have turned them white or black for an earlier question.
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDText.setTextColor(getResources().getColor(R.color.textColor));

                // As in the latex branch, a null explanation leaves the previous explanation text
                // on screen.
                if (!currentQuestion.get("explanation").isJsonNull()) {
                    explanationText.setText(Html.fromHtml(currentQuestion.get("explanation").getAsString()));
                }
            }

            if (!currentQuestion.get("explanation_media").isJsonNull()) {
                explanationImage.setVisibility(View.VISIBLE);
                // Media names are appended to a fixed CDN path with no encoding. Picasso loads
                // them asynchronously into the ImageView.
                Picasso.with(TitanTestActivity.this).load("https://cdn.example/media_v3/" + currentQuestion.get("explanation_media").getAsString()).into(explanationImage);
            } else {
                explanationImage.setVisibility(View.GONE);
            }

            if (!currentQuestion.get("explanation_video").isJsonNull()) {
                String url;
                url = currentQuestion.get("explanation_video").getAsString();
                explanationVideoButton.setVisibility(View.VISIBLE);
                // The lambda captures this question's URL, and a new listener replaces the
                // previous question's listener.
                explanationVideoButton.setOnClickListener(view -> onExplanationVideoClicked(url, view));
            } else {
                explanationVideoButton.setVisibility(View.GONE);
            }


            // This writes into the shared questions array, not a copy. The default "e" stays on
            // the stored question for later calls. Nothing else in this method reads option_e.
            if (!currentQuestion.has("option_e")) {
                currentQuestion.addProperty("option_e", "e");
            }

            // Resets every option title, text and background to the neutral style before the
            // answer switch highlights at most two options. Without this reset, highlights from
            // the previously shown question would remain.
            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
            // The typefaces come from static fields on SplashActivity, so they must have been set
            // before this screen renders, otherwise the default typeface is used.
            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            // setBackgroundColor replaces any gradient drawable set by the switches below for an
            // earlier question.
            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // Scoring compares answer and user_answer ignoring case. The switch below matches
            // answer exactly against lower-case "a" to "d", so an upper-case answer scores as
            // CORRECT but no option is highlighted. A missing or JSON-null answer or user_answer
            // throws here; the outer catch then leaves the option styling from the reset steps
            // above in place.
            if (currentQuestion.get("answer").getAsString().equalsIgnoreCase(currentQuestion.get("user_answer").getAsString())) {

                optionValue.setText("CORRECT");

                // Only lower-case "a" to "d" match. Any other answer value highlights nothing,
                // while the label still reads CORRECT.
                switch (currentQuestion.get("answer").getAsString()) {
                    case "a":
                        // A green gradient marks the answered option. In latex mode the body
                        // colour is changed now and the class is added once the page is ready. In
                        // plain mode the TextView is styled directly.
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // give the page a moment before styling the option element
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
                        optionATitle.setTextColor(getResources().getColor(R.color.white));
                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                        optionBTitle.setTextColor(getResources().getColor(R.color.white));
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                        optionCTitle.setTextColor(getResources().getColor(R.color.white));
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                        optionDTitle.setTextColor(getResources().getColor(R.color.white));
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }

            } else {
                // "e" means the question was left unanswered. In that case no option gets the
                // orange highlight, and only the correct option is marked by the switch below.
                if (currentQuestion.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                    // The label shows the raw answer string, so "a" appears lower-case.
                    optionValue.setText("UNMARKED." + " The correct answer is " + currentQuestion.get("answer").getAsString());
                } else {
                    optionValue.setText("INCORRECT." + " The correct answer is " + currentQuestion.get("answer").getAsString());

                    // The wrong pick is shown in orange. A user_answer outside "a" to "d" other
                    // than "e" gets only the INCORRECT label.
                    switch (currentQuestion.get("user_answer").getAsString()) {
                        case "a":
                            // An orange gradient marks the wrong pick, with white bold text to
                            // contrast against it.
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
                            optionATitle.setTextColor(getResources().getColor(R.color.white));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                            optionBTitle.setTextColor(getResources().getColor(R.color.white));
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                            optionCTitle.setTextColor(getResources().getColor(R.color.white));
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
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
                            optionDTitle.setTextColor(getResources().getColor(R.color.white));
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                    }
                }

                // Marks the correct option after any wrong pick was highlighted. A correct option
                // that is a, b, c or d always ends up with the question_notselected background,
                // black text and bold title. For an unmarked answer ("e") this is the only option
                // that gets highlighted.
                switch (currentQuestion.get("answer").getAsString()) {
                    case "a":
                        optionALayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        // The transparent WebView background lets the question_notselected layout
                        // colour show behind the latex content.
                        optionAWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasLatex) {
                            // The correct option is shown in black on the lighter not-selected
                            // colour, unlike the white text used on the gradients.
                            optionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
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
                            optionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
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
                            optionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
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
                            optionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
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

            // The listeners capture this question's object, so the id is read when the view is
            // clicked. A missing id throws inside the try, and the click then does nothing.
            askDoubt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onAskDoubtClicked(currentQuestion.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The same capture rule applies as for the doubt button, and each page change replaces
            // the listener.
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onReportClicked(currentQuestion.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // This catch covers the whole render, so one bad field stops styling at that step
            // without crashing the activity.
            e.printStackTrace();
        }
    }
}
