package online.sytevik.android.activities;
import android.graphics.Bitmap;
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

import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

/**
 * Review screen for a finished test. It shows one question at a time from questions, with the
 * user's answer compared against the correct one.
 */
public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener,
                                                                    ReportListAdapter.ReportsListener {

    ImageView questionImage;
    ImageView explanationImage2;
    NestedScrollView scrollView;
    TextView headerText;
    TextView questionNumber;
    TextView questionEnglishText;
    WebView questionEnglishWebView2;
    ProgressBar questionEnglishProgress;
    RelativeLayout latexRowOne;
    RelativeLayout latexRowTwo;
    RelativeLayout latexRowThree;
    RelativeLayout latexRowFour;
    RelativeLayout latexRowFive;
    RelativeLayout latexRowSix;
    TextView questionHindiText;
    WebView questionHindiWebView;
    WebView contentWebView;
    ProgressBar questionHindiProgress;
    TextView optionALabel;
    TextView optionAText2;
    LinearLayout optionALayout2;
    WebView optionAWebView2;
    ProgressBar optionAProgress2;
    TextView optionBLabel;
    TextView optionBText2;
    LinearLayout optionBLayout2;
    WebView optionBWebView2;
    ProgressBar optionBProgress2;
    TextView optionCLabel;
    TextView optionCText2;
    LinearLayout optionCLayout2;
    WebView optionCWebView2;
    ProgressBar optionCProgress2;
    TextView optionDLabel;
    TextView optionDText;
    LinearLayout optionDLayout2;
    WebView optionDWebView2;
    ProgressBar optionDProgress2;
    TextView bookmarkButton;
    TextView optionValueText;
    TextView statusText;
    RelativeLayout explanationWrapper;
    ProgressBar explanationProgress2;
    WebView explanationText2;
    TextView explanationText3;
    RelativeLayout answerLayout;
    TextView askDoubtButton;
    TextView reportButton;
    TextView reviewLabel;
    TextView actionLabel;
    ProgressBar contentProgress;
    BMPrefs prefs;
    JsonArray questions;
    Handler handler = new Handler();
    /**
     * current_page is the page index used for the bookmark check in setTestReviewPaper3.
     */
    private int current_page = 0;


    /**
     * Renders the question at position in review mode: stem, options, media, explanation, bookmark
     * state and the correct/incorrect/unmarked highlighting. Views are reused between questions,
     * so every visibility, colour and typeface a later step may change is set again here. Any
     * exception is caught at the end, so the screen can be left partly updated.
     */
    private void setTestReviewPaper3(final int position) {
        try {
            // Each question starts at the top, because the scroll view is reused across questions.
            scrollView.scrollTo(0, 0);
            final JsonObject question = questions.get(position).getAsJsonObject();

            // A missing has_latex key counts as false, so such questions use the plain TextView
            // path.
            boolean has_latex = question.has("has_latex") && question.get("has_latex").getAsBoolean();

            // The action buttons are always visible in review mode, whatever the question
            // contains.
            askDoubtButton.setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);
            bookmarkButton.setVisibility(View.VISIBLE);

            actionLabel.setVisibility(View.VISIBLE);

            // bookmark state is read from the current page, not from the shown position
            if(questions.get(current_page).getAsJsonObject().get("bookmarked").getAsString().equalsIgnoreCase("y")){
                bookmarkButton.setText("Question Bookmarked");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(online.sytevik.android.R.drawable.ic_bookmark_solid_white,0,0,0);
            }else{
                bookmarkButton.setText("Bookmark Question");
                bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(online.sytevik.android.R.drawable.ic_bookmark_white,0,0,0);
            }

            // The drawable padding is in pixels, not dp.
            bookmarkButton.setCompoundDrawablePadding(5);


            // A JSON null question_english hides both the WebView and the TextView for English.
            // The key must still be present, because get on a missing key returns null and
            // isJsonNull would then throw.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView2.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            } else {
                questionEnglishWebView2.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                // The question number is shown as one-based, for example position 0 becomes "Q 1.
                // ". It is updated only when English text exists.
                questionNumber.setText("Q " + (position + 1) + ". ");
            }

            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
            } else {
                questionHindiWebView.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
            }

            if (question.get("question_media").isJsonNull()) {
                questionImage.setVisibility(View.GONE);
            } else {
                questionImage.setVisibility(View.VISIBLE);
                // question_media holds an object path that is appended to the storage bucket URL.
                // Picasso loads the image asynchronously into the reused ImageView.
                Picasso.with(TitanTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("question_media").getAsString())
                        .into(questionImage);
            }

            // In LaTeX mode the WebView rows and the explanation wrapper are shown and the plain
            // TextViews are hidden. The else branch does the reverse, so exactly one of the two
            // sets is visible.
            if (has_latex) {

                latexRowOne.setVisibility(View.VISIBLE);
                latexRowTwo.setVisibility(View.VISIBLE);
                latexRowThree.setVisibility(View.VISIBLE);
                latexRowFour.setVisibility(View.VISIBLE);
                latexRowFive.setVisibility(View.VISIBLE);
                latexRowSix.setVisibility(View.VISIBLE);
                explanationWrapper.setVisibility(View.VISIBLE);

                // These TextViews were made visible by the null checks above. In LaTeX mode they
                // are hidden again so that only the WebViews show.
                questionEnglishText.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
                optionAText2.setVisibility(View.GONE);
                optionBText2.setVisibility(View.GONE);
                optionCText2.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);
                explanationText3.setVisibility(View.GONE);

                String html_text_en;
                String html_text_hi;
                String optionAview;
                String optionBview;
                String optionCview;
                String optionDview;

                // In night mode the stylesheets make the text white. The option pages also get
                // rules for the correct, incorrect, answered and unmarked classes that the answer
                // highlighting adds later.
                if (prefs.getNightMode()) {
                    html_text_en = "<style>div{font-size:14px}" +
                            ".correct{font-weight:normal}" +
                            "{color:white}</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    html_text_hi = "<style>div{font-size:14px}" +
                            ".correct{font-weight:bold}" +
                            "{color:white}</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                } else {

                    // In day mode the question pages set only the font size, so they show the
                    // WebView's default text colour.
                    html_text_en = "<style>div{font-size:14px}</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    html_text_hi = "<style>div{font-size:14px}</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    // In day mode unmarked text is black, while correct, incorrect and answered
                    // text stays white for the coloured gradients.
                    optionAview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDview = "<style>div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                }

                // The base URL points relative resources at the app assets, so the relative
                // MathJax.js in each page loads from there. Without it the script would not
                // resolve and LaTeX would show as raw markup.
                questionEnglishWebView2.loadDataWithBaseURL("file:///android_asset/", html_text_en, "text/html", "UTF-8", "");
                questionHindiWebView.loadDataWithBaseURL("file:///android_asset/", html_text_hi, "text/html", "UTF-8", "");
                optionAWebView2.loadDataWithBaseURL("file:///android_asset/", optionAview, "text/html", "UTF-8", "");
                optionBWebView2.loadDataWithBaseURL("file:///android_asset/", optionBview, "text/html", "UTF-8", "");
                optionCWebView2.loadDataWithBaseURL("file:///android_asset/", optionCview, "text/html", "UTF-8", "");
                optionDWebView2.loadDataWithBaseURL("file:///android_asset/", optionDview, "text/html", "UTF-8", "");

                // The explanation WebView is loaded only when explanation is not JSON null.
                if (!question.get("explanation").isJsonNull()) {
                    String explanationview;
                    if (prefs.getNightMode()) {

                        // In night mode only the .correct rule is white here, unlike the option
                        // pages.
                        explanationview = "<style>div{font-size:14px}.correct{color:white}</style>" +
                                "<div id='explanation'>" + question.get("explanation").getAsString() + "</div>" +
                                "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    } else {

                        explanationview = "<style>div{font-size:14px}</style>" +
                                "<div id='explanation'>" + question.get("explanation").getAsString() + "</div>" +
                                "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    }
                    explanationText2.loadDataWithBaseURL("file:///android_asset/", explanationview, "text/html", "UTF-8", "");
                }

                // Each client only toggles its progress bar. onPageStarted shows it, and both
                // onPageFinished and onReceivedError hide it, so an error does not leave it
                // spinning.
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

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets the WebView load a clicked URL itself instead of
                        // handing it to another app.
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

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress2.setVisibility(View.GONE);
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
                            // When the option D page reports an error, the body text colour is set
                            // again in every LaTeX WebView, white in night mode and black
                            // otherwise.
                            if (prefs.getNightMode()) {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationText2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationText2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }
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
                explanationText3.setVisibility(View.VISIBLE);

                // Html.fromHtml renders the basic HTML tags in the fields as styled text. LaTeX is
                // not rendered here, which is why has_latex questions use the WebViews.
                questionEnglishText.setText(Html.fromHtml(question.get("question_english").getAsString()));
                questionHindiText.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
                optionAText2.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));
                // The option text colour is reset here because earlier highlighting may have set
                // it to white or black.
                optionAText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
                optionDText.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
                // The explanation text is set only when explanation is not JSON null.
                if (!question.get("explanation").isJsonNull()) {
                    explanationText3.setText(Html.fromHtml(question.get("explanation").getAsString()));
                }
            }

            // The explanation image is hidden when explanation_media is JSON null, so a reused
            // ImageView does not keep the previous question's image.
            if (!question.get("explanation_media").isJsonNull()) {
                explanationImage2.setVisibility(View.VISIBLE);
                Picasso.with(TitanTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString())
                        .into(explanationImage2);
            } else {
                explanationImage2.setVisibility(View.GONE);
            }

            // The status text becomes the link to the explanation video only when one exists.
            if (!question.get("explanation_video").isJsonNull()) {
                String videoUrl = question.get("explanation_video").getAsString();

                statusText.setVisibility(View.VISIBLE);
                // The listener captures this question's URL and replaces the listener set for any
                // earlier question.
                statusText.setOnClickListener(view -> {openExplanationVideo(videoUrl,view);});

            } else{
                statusText.setVisibility(View.GONE);
            }


            // This writes into the JsonObject held by questions, not a copy, so the added option_e
            // stays on the question for later calls.
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");

            }

            // Labels, option texts and backgrounds are reset to neutral for every question before
            // the answer highlighting runs. Otherwise a highlight from the previously shown
            // question would remain on the reused views.
            optionALabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            optionBLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            optionCLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));
            optionDLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.textColor));

            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

            optionAText2.setTypeface(SplashActivity.tf_openSans_light);
            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            // Every option starts on the bookmark_text_color background. Only the options named by
            // answer or user_answer are changed afterwards.
            optionALayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.bookmark_text_color));
            optionBLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.bookmark_text_color));
            optionCLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.bookmark_text_color));
            optionDLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.bookmark_text_color));



            // The answers are compared ignoring case, but the switch below matches only lowercase
            // "a" to "d". Any other value leaves every option in the neutral style reset above.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                optionValueText.setText("CORRECT");
                switch (question.get("answer").getAsString()) {
                    case "a":
                        // The green gradient marks the chosen answer when it equals the correct
                        // one.
                        optionALayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_gradient_green));
                        if (has_latex) {
                            // Setting the body colour to white now gives white text straight away.
                            // The class added after the delay applies the bold weight.
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The class is added 200 ms later because loadDataWithBaseURL loads
                            // asynchronously and the option_a div may not exist yet when this
                            // runs. Nothing retries, so the class is added only if the page has
                            // loaded by then.
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            // The correct class matches the CSS rules built into
                                            // optionAview, which make the text bold and white on
                                            // the green background.
                                            optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                        }
                                    }
                                    , 200);
                        } else {
                            optionAText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));
                            optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionALabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                        optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_gradient_green));
                        if (has_latex) {
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                        }
                                    }
                                    , 200);
                        } else {
                            optionBText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                        optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_gradient_green));

                        if (has_latex) {
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                        }
                                    }
                                    , 200);
                        } else {
                            optionCText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                        optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_gradient_green));
                        if (has_latex) {
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                        }
                                    }
                                    , 200);
                        } else {
                            optionDText.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                        optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    default:
                        break;
                }
            } else{
                // A user_answer of "e" means unmarked. No option gets the orange style; only the
                // correct answer is marked below.
                if(question.get("user_answer").getAsString().equalsIgnoreCase("e")){
                    optionValueText.setText("UNMARKED. The correct answer is " + question.get("answer").getAsString());
                } else {
                    optionValueText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                    // The user's wrong choice gets the orange gradient. The correct answer is then
                    // marked separately in the next switch.
                    switch(question.get("user_answer").getAsString()){
                        case "a":
                            optionALayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_orange_gradient));
                            if(has_latex){
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                            }
                                        }
                                        , 200);
                            }else{
                                optionAText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                                optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionALabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "b":
                            optionBLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_orange_gradient));
                            if(has_latex){
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                            }
                                        }
                                        , 200);
                            }else{
                                optionBText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                                optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionBLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            optionCLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_orange_gradient));
                            if(has_latex) {
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                            }
                                        }
                                        , 200);
                            }else{
                                optionCText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                                optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionCLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "d":
                            optionDLayout2.setBackground(getResources().getDrawable(online.sytevik.android.R.drawable.button_orange_gradient));
                            if(has_latex){
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                                            }
                                        }
                                        , 200);
                            }else{
                                optionDText.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                                optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionDLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.white));

                            optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;

                        default:
                            break;
                    }
                }

                // On both the incorrect and unmarked paths the correct answer gets the
                // question_notselected background and black bold text. It is not shown in green as
                // on the correct path.
                switch(question.get("answer").getAsString()){
                    case "a":
                        optionALayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.question_notselected));
                        // A fully transparent WebView background lets the layout colour set above
                        // show through behind the option text.
                        optionAWebView2.setBackgroundColor(0x00000000);
                        if(has_latex){
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            // The unmarked class uses the black text set for day
                                            // mode in optionAview. In night mode the same class
                                            // makes the text white.
                                            optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                        }
                                    }
                                    , 200);
                        } else{
                            optionAText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                            optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionALabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                        optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.question_notselected));
                        optionBWebView2.setBackgroundColor(0x00000000);
                        if(has_latex){
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                        }
                                    }
                                    , 200);
                        } else{
                            optionBText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                        optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.question_notselected));
                        optionCWebView2.setBackgroundColor(0x00000000);
                        if(has_latex) {
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                        }
                                    }
                                    , 200);
                        } else{
                            optionCText2.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                        optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout2.setBackgroundColor(getResources().getColor(online.sytevik.android.R.color.question_notselected));
                        optionDWebView2.setBackgroundColor(0x00000000);
                        if(has_latex){
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                        }
                                    }
                                    , 200);
                        } else{
                            optionDText.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));
                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDLabel.setTextColor(getResources().getColor(online.sytevik.android.R.color.black));

                        optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;

                    default:
                        break;
                }

            }
            // Both listeners capture this question and are rebound on every call, so the id sent
            // is always the one for the question last shown.
            askDoubtButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // An exception from a missing or null id is caught here, so a tap then
                        // does nothing instead of ending the activity.
                        onAskDoubtClicked(question.get("id").getAsString());


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onReportClicked(question.get("id").getAsString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception stops rendering at that point. Views already updated keep their new
            // state, and the rest keep the previous question's state.
            e.printStackTrace();
        }
    }


}
