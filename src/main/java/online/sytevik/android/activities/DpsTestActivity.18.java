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
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener,
        DPSHorizonalQuestionListAdapter.OnQuestionClickListener

{

    private String pr_audio;
    JsonArray questions;
    LinearLayout audioContainer2, audioContainer3;

    TextView  questionNumberText;
    WebView questionEnglishWeb, questionHindiWeb;
    TextView questionEnglishText, questionHindiText;
    ImageView questionImage, askDoubtButton, reportButton2;
    TextView altOptionATitle, altOptionBTitle, card3OptionCText;
    TextView altOptionCTitle, altOptionDTitle, card3OptionDText;
    LinearLayout card3OptionsWrap;
    RelativeLayout card1Layout, card1OptionLayout, card3OptionLayout, card1HeaderLayout, card2HeaderLayout;
    RelativeLayout card2ExplainLayout;

    LinearLayout altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout;
    ProgressBar optionBProgress2;
    TextView headerText;
    ProgressBar englishLoadingBar,hindiLoadingBar ;
    WebView altOptionAWebView, altOptionBWebView, altOptionCWebView, altOptionDWebView;
    ProgressBar loadProgressOptionA, loadProgressOptionB, loadProgressOptionC, loadProgressOptionD;
    TextView resultText, bookmarkLabel;
    private ImageView iv_bookmark3;

    private boolean audioReady;
    LinearLayout audioContainer1;
    RelativeLayout audioBar3;
    RelativeLayout audioBar1;
    private ImageView iv_play_pause,iv_play_pause2, iv_play_pause3;
    private int mediaFileLengthInMilliseconds;
    private boolean audioIsPlaying;
    private boolean showAskDoubt;

    NestedScrollView scrollView;
    WebView explanationWeb;
    ProgressBar explanationLoadingBar;
    ImageView explanationImage2;
    TextView optionAText, optionBText2, optionCText2, optionDText2, explanationText2;
    TextView card2QuestionText;
    BMPrefs prefs;
    ArrayList<Integer> positionList;

    int testType;
    /**
     * Renders the question at paperPosition in review mode: question text, options, explanation
     * media, and the correct, incorrect or unmarked highlight taken from "answer" and
     * "user_answer". Any exception in here is caught at the end, so a missing JSON key leaves the
     * view partly updated instead of crashing.
     */
    private void setTestReviewPaper3(int paperPosition) {

        try {
            // Each question reuses the same views, so the scroll position is reset before the new
            // content goes in.
            scrollView.scrollTo(0,0);
            // Throws for a position outside questions. The catch at the end of the method swallows
            // that exception, so nothing on screen changes.
            JsonObject paperObject = questions.get(paperPosition).getAsJsonObject();
            boolean hasMathJax = false;
            // A missing "has_latex" key counts as false and selects the plain TextView path.
            if (paperObject.has("has_latex")) {
                if (paperObject.get("has_latex").getAsBoolean()) {
                    hasMathJax = true;
                }
            }


            if(showAskDoubt)
            {
                askDoubtButton.setVisibility(View.VISIBLE);
            }
            else
            {
                askDoubtButton.setVisibility(View.GONE);
            }
            reportButton2.setVisibility(View.VISIBLE);
            iv_bookmark3.setVisibility(View.VISIBLE);
            bookmarkLabel.setVisibility(View.GONE);
            // Every question turns the bookmark icon on and hides its label, so the state never
            // carries over from the previous question.
            setBookmarkImage(iv_bookmark3, paperObject);
            // get() returns Java null for a key that is absent, so isJsonNull() then throws. Each
            // key read here must be present, even if its value is JSON null.
            if (paperObject.get("question_english").isJsonNull()) {
                questionEnglishWeb.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            } else {
                questionEnglishWeb.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                // The number shown is one-based, so position 0 is shown as "Q 1. ". It is set only
                // when the English text exists, so a Hindi-only question keeps the number of the
                // question shown before it.
                questionNumberText.setText("Q " + (paperPosition + 1) + ". ");

            }

            if (paperObject.get("question_hindi").isJsonNull()) {
                questionHindiWeb.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
            } else {
                questionHindiWeb.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);

            }
            if (paperObject.get("question_media").isJsonNull()) {
                questionImage.setVisibility(View.GONE);
            } else {
                questionImage.setVisibility(View.VISIBLE);
                // The stored media value is a path that gets appended to the bucket URL. It is not
                // a full URL.
                Picasso.with(DpsTestActivity.this).load("https://storage.googleapis.com/media_bucket/" + paperObject.get("question_media").getAsString()).into(questionImage);
            }


            // With LaTeX, every field is rendered in a WebView and the TextViews are hidden.
            // Without it, the layout is reversed further down. Both branches set every view's
            // visibility, so switching questions never leaves both kinds showing.
            if (hasMathJax) {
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
                explanationText2.setVisibility(View.GONE);

                String mathHtmlEnglish = "";
                String mathHtmlHindi = "";
                String mathOptionAHtml = "";
                String mathOptionBHtml = "";
                String mathOptionCHtml = "";
                String mathOptionDHtml = "";
                String mathExplanationHtml = "";
                if (prefs.getNightMode()) {
                    // Only in this night branch is ".correct" defined for the question, and the
                    // trailing "{color:white}" block has no selector. Do not rely on this
                    // stylesheet for text colour; the body colour is also set later through
                    // JavaScript.
                    mathHtmlEnglish = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style><div id='question_english'>" + paperObject.get("question_english").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    // getAsString() on a JSON-null "question_hindi" throws here. That exception is
                    // caught below, so the rest of the question is never drawn.
                    mathHtmlHindi = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style><div id='question_hindi'>" + paperObject.get("question_hindi").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    // The option classes "correct", "incorrect", "answered" and "unmarked" are the
                    // names the delayed classList.add calls below attach. Renaming them here
                    // without renaming them there removes the highlight.
                    mathOptionAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_a'>" + paperObject.get("option_a").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_b'>" + paperObject.get("option_b").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_c'>" + paperObject.get("option_c").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_d'>" + paperObject.get("option_d").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";


                } else {
                    // In day mode, "correct" and "incorrect" options keep white text on their
                    // coloured background, while "unmarked" text is black.
                    mathHtmlEnglish = "<style>div{font-size:14px}</style><div id='question_english'>" + paperObject.get("question_english").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathHtmlHindi = "<style>div{font-size:14px}</style><div id='question_hindi'>" + paperObject.get("question_hindi").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_a'>" + paperObject.get("option_a").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_b'>" + paperObject.get("option_b").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_c'>" + paperObject.get("option_c").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    mathOptionDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_d'>" + paperObject.get("option_d").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                }

                // The assets base URL is what lets the relative "MathJax.js" script src resolve to
                // a file bundled in the app's assets.
                questionEnglishWeb.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathHtmlEnglish,
                        "text/html",
                        "UTF-8",
                        "");
                questionHindiWeb.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathHtmlHindi,
                        "text/html",
                        "UTF-8",
                        "");
                altOptionAWebView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathOptionAHtml,
                        "text/html",
                        "UTF-8",
                        "");
                altOptionBWebView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathOptionBHtml,
                        "text/html",
                        "UTF-8",
                        "");
                altOptionCWebView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathOptionCHtml,
                        "text/html",
                        "UTF-8",
                        "");
                altOptionDWebView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        mathOptionDHtml,
                        "text/html",
                        "UTF-8",
                        "");


                // Without an explanation, the explanation WebView is not reloaded and still shows
                // whatever was loaded into it last.
                if (!paperObject.get("explanation").isJsonNull()) {
                    if (prefs.getNightMode()) {
                        mathExplanationHtml = "<style>div{font-size:14px}.correct{color:white}</style><div id='explanation'>" + paperObject.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    } else {
                        mathExplanationHtml = "<style>div{font-size:14px}</style><div id='explanation'>" + paperObject.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    }

                    explanationWeb.loadDataWithBaseURL(
                            "file:///android_asset/",
                            mathExplanationHtml,
                            "text/html",
                            "UTF-8",
                            "");
                }

                // The clients are attached after loadDataWithBaseURL has already been called.
                // Whether the first onPageStarted reaches them depends on WebView timing, so the
                // loading bars may stay hidden for that load.
                questionEnglishWeb.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            englishLoadingBar.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            englishLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            englishLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // Returning false lets the WebView follow links itself rather than handing
                    // them to another app.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                questionHindiWeb.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            hindiLoadingBar.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            hindiLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            hindiLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                altOptionAWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionA.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionA.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionA.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                altOptionBWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionB.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionB.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionB.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                altOptionCWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionC.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionC.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionC.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                altOptionDWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionD.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionD.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Only option D's error handler re-applies the body text colour, and it does
                    // so for every WebView on the screen. The other clients only hide their own
                    // progress bar.
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionD.setVisibility(View.GONE);
                            // The colour matches the theme: white text at night, black by day.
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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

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
                        try {
                            explanationLoadingBar.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationLoadingBar.setVisibility(View.GONE);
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
                // This is the plain-text path. Html.fromHtml renders basic markup but not LaTeX,
                // which is why has_latex switches to the WebViews instead.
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
                explanationText2.setVisibility(View.VISIBLE);


                // Like the WebView path, this path throws on a JSON-null question field, which
                // rules out questions that have only one language.
                questionEnglishText.setText(Html.fromHtml(paperObject.get("question_english").getAsString()));
                questionHindiText.setText(Html.fromHtml(paperObject.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(paperObject.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(paperObject.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(paperObject.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(paperObject.get("option_d").getAsString()));
                // All options are reset to the default colour here. The answer highlighting below
                // then recolours only the options that need it.
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                // With no explanation, the TextView keeps the text of the previous question.
                if (!paperObject.get("explanation").isJsonNull()) {

                    explanationText2.setText(Html.fromHtml(paperObject.get("explanation").getAsString()));
                }
            }

            // Test type 9 does not hide card3OptionsWrap; it only skips the update. The wrapper
            // keeps its last visibility and labels, while the other types require the "difficulty"
            // and "type" keys.
            if (testType != 9) {
            card3OptionsWrap.setVisibility(View.VISIBLE);

            card3OptionCText.setText("Difficulty:" + paperObject.get("difficulty").getAsString());

            // The match ignores case. Any difficulty other than Easy, Hard or Medium keeps the
            // background from the previous question.
            if (paperObject.get("difficulty").getAsString().equalsIgnoreCase("Easy")) {
                card3OptionCText.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
            } else if (paperObject.get("difficulty").getAsString().equalsIgnoreCase("Hard")) {
                card3OptionCText.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient_reverse));
            } else if (paperObject.get("difficulty").getAsString().equalsIgnoreCase("Medium")) {
                card3OptionCText.setBackground(getResources().getDrawable(R.drawable.button_gradient));
            }

            card3OptionDText.setText("Type:" + paperObject.get("type").getAsString());
            card3OptionDText.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue));
                        }


            if (!paperObject.get("explanation_media").isJsonNull()) {
                explanationImage2.setVisibility(View.VISIBLE);
                Picasso.with(DpsTestActivity.this).load("https://storage.googleapis.com/media_bucket/" + paperObject.get("explanation_media").getAsString()).into(explanationImage2);
            } else {
                explanationImage2.setVisibility(View.GONE);
            }


            // The lambda captures explanationVideo as final, so each question's listener opens its
            // own video.
            if (!paperObject.get("explanation_video").isJsonNull()) {

                final String explanationVideo = paperObject.get("explanation_video").getAsString();
                card2QuestionText.setVisibility(View.VISIBLE);
                card2QuestionText.setOnClickListener(view -> openExplanationVideo(explanationVideo, view));
            } else {

                card2QuestionText.setVisibility(View.GONE);
            }


            // A new listener is installed for each question, but mediaPlayer is a single field
            // shared by all of them. If a player already exists, it is paused or resumed no matter
            // which question's audio it holds. Only a null player causes audioPath to be loaded.
            if (!paperObject.get("explanation_audio").isJsonNull()) {
                final String audioPath = paperObject.get("explanation_audio").getAsString();
                audioBar3.setVisibility(View.VISIBLE);
                iv_play_pause3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // pr_audio is set to the full URL on every tap, even when the existing
                        // player is only paused or resumed.
                        pr_audio = "https://storage.googleapis.com/media_bucket/" + audioPath;
                        try {

                            if (mediaPlayer == null) {
                                play(audioPath);
                            } else if (mediaPlayer.isPlaying()) {
                                pause();
                            } else {
                                // resume the already prepared player
                                if (audioContainer1.getVisibility() == View.VISIBLE) {
                                    iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                }

                                audioReady = true;
                                // The duration is read again before resuming. The progress updater
                                // called next relies on this value.
                                mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); // length of the audio in milliseconds
                                audioReady = true;
                                mediaPlayer.start();
                                primarySeekBarProgressUpdater();
                                audioIsPlaying = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                audioBar3.setVisibility(View.GONE);
            }

            // "e" stands for an unanswered question
            if (!paperObject.has("option_e")) {
                // Both defaults are written into the shared JSON object itself, so they persist in
                // questions for any later reads.
                paperObject.addProperty("option_e", "e");
            }
            if (!paperObject.has("user_answer")) {
                // With no "user_answer" the question counts as unmarked: "e" never matches a/b/c/d
                // and selects the UNMARKED branch.
                paperObject.addProperty("user_answer", "e");
            }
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
            // Every option's background is reset before the highlight is applied, so the previous
            // question's green or orange does not carry over.
            altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            // An answer counts as correct only when it matches ignoring case and is not "e". The
            // case statements below match lowercase only, so an uppercase answer is reported as
            // correct but nothing gets highlighted.
            if (paperObject.get("answer").getAsString().equalsIgnoreCase(paperObject.get("user_answer").getAsString()) && !paperObject.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                resultText.setText("CORRECT");

                // the delay lets the option page render before its class is changed
                switch (paperObject.get("answer").getAsString()) {
                    case "a":
                        altOptionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasMathJax) {
                            altOptionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This runs 200 ms later on the main thread. If another
                                    // question has been loaded by then, the class lands on the new
                                    // page.
                                    altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        altOptionATitle.setTextColor(getResources().getColor(R.color.white));
                        altOptionATitle.setTypeface(SplashActivity.tf_openSans_bold);

                        break;
                    case "b":
                        altOptionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasMathJax) {
                            altOptionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {
                            optionBText2.setTextColor(getResources().getColor(R.color.white));
                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        altOptionBTitle.setTextColor(getResources().getColor(R.color.white));
                        altOptionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        altOptionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasMathJax) {
                            altOptionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {
                            optionCText2.setTextColor(getResources().getColor(R.color.white));
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        altOptionCTitle.setTextColor(getResources().getColor(R.color.white));
                        altOptionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        altOptionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasMathJax) {
                            altOptionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {
                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        altOptionDTitle.setTextColor(getResources().getColor(R.color.white));
                        altOptionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    default:
                        break;
                }


            } else {

                // The text reports the letter stored in "answer" exactly as stored.
                if (paperObject.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                    resultText.setText("UNMARKED. The correct answer is " + paperObject.get("answer").getAsString());
                } else {
                    resultText.setText("INCORRECT. The correct answer is " + paperObject.get("answer").getAsString());

                    // The user's wrong choice turns orange. The correct option is marked
                    // separately in the switch after this one.
                    switch (paperObject.get("user_answer").getAsString()) {
                        case "a":
                            altOptionALayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasMathJax) {
                                altOptionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);

                                    }
                                }, 200);

                            } else {
                                optionAText.setTextColor(getResources().getColor(R.color.white));
                                optionAText.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            altOptionATitle.setTextColor(getResources().getColor(R.color.white));
                            altOptionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "b":
                            altOptionBLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasMathJax) {
                                altOptionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);

                                    }
                                }, 200);

                            } else {
                                optionBText2.setTextColor(getResources().getColor(R.color.white));
                                optionBText2.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            altOptionBTitle.setTextColor(getResources().getColor(R.color.white));
                            altOptionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            altOptionCLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasMathJax) {
                                altOptionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);

                                    }
                                }, 200);

                            } else {
                                optionCText2.setTextColor(getResources().getColor(R.color.white));
                                optionCText2.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            altOptionCTitle.setTextColor(getResources().getColor(R.color.white));
                            altOptionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "d":
                            altOptionDLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasMathJax) {
                                altOptionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);

                                    }
                                }, 200);

                            } else {
                                optionDText2.setTextColor(getResources().getColor(R.color.white));
                                optionDText2.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            altOptionDTitle.setTextColor(getResources().getColor(R.color.white));
                            altOptionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        default:
                            break;
                    }
                }


                // In both the unmarked and the incorrect case, the correct option gets the
                // "question_notselected" background with black bold text. The WebView's background
                // is made transparent so that the layout colour shows through.
                switch (paperObject.get("answer").getAsString()) {
                    case "a":
                        altOptionALayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        altOptionAWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasMathJax)
                        {
                            altOptionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);

                                }
                            }, 200);

                        } else {
                        optionAText.setTextColor(getResources().getColor(R.color.black));
                        optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        altOptionATitle.setTextColor(getResources().getColor(R.color.black));
                        altOptionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        altOptionBWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasMathJax) {
                            altOptionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);

                                }
                            }, 200);

                        } else  {
                        optionBText2.setTextColor(getResources().getColor(R.color.black));
                        optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        altOptionBTitle.setTextColor(getResources().getColor(R.color.black));
                        altOptionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        altOptionCWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasMathJax) {
                            altOptionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);

                                }
                            }, 200);

                        } else  {
                        optionCText2.setTextColor(getResources().getColor(R.color.black));
                        optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        altOptionCTitle.setTextColor(getResources().getColor(R.color.black));
                        altOptionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        altOptionDWebView.setBackgroundColor(Color.TRANSPARENT);
                        if (hasMathJax) {
                            altOptionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                                }
                            }, 200);

                        } else  {
                        optionDText2.setTextColor(getResources().getColor(R.color.black));
                        optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        altOptionDTitle.setTextColor(getResources().getColor(R.color.black));
                        altOptionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    default:
                        break;
                }


            }


            // The listeners below capture paperObject, so each action uses the "id" of the
            // question being shown. They are replaced every time this method runs.
            askDoubtButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onAskDoubtClicked(paperObject.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });



            reportButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onReportClicked(paperObject.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            iv_bookmark3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other two listeners, a missing or null "id" here throws inside
                    // the click handler, because there is no try/catch.
                    onBookmarkClicked(paperObject.get("id").getAsString(), iv_bookmark3);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    RelativeLayout explanationContainer3;
    Handler handler;
    RelativeLayout explanationProgressBar;

    /**
     * There is a single player for the whole activity, shared by every question's audio bar.
     */
    MediaPlayer mediaPlayer;
    String audioId;

}
