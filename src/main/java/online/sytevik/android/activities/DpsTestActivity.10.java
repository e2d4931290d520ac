package online.sytevik.android.activities;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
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

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    NestedScrollView scrollView;
    TextView questionNumberText1, questionNumberText2, resultText2;
    WebView questionEnglishWebView, questionHindiWebView, optionAWebView2, optionBWebView2, optionCWebView2, optionDWebView2, explanationWebView2;
    TextView questionEnglishText2, questionHindiText2, optionAText2, optionBText3, optionCText3, optionDText3, explanationText3;
    ImageView questionMediaImage, bookmarkIcon3;
    ImageView askDoubtButton2, reportButton3;
    TextView optionALabel, optionBLabel, optionCLabel, optionDLabel;
    ProgressBar questionEnglishProgress, questionHindiProgress, optionAProgress, optionBProgress, optionCProgress, optionDProgress, explanationProgress, progressBar;
    RelativeLayout englishContainer2, card2Header, hindiContainer2, imageLayout, card3Header;
    RelativeLayout card2HeaderLayout, card3Layout, audioBar2;
    LinearLayout optionAContainer, optionBContainer, optionCContainer, optionDContainer, answerLayout2;
    TextView bookmarkLabel, card2OptionDText;
    TextView altOptionCTitle, altOptionDTitle;
    RelativeLayout doubtLayout, audioBar1;
    ImageView bookmarkIcon;
    private ImageView iv_play_pause, iv_play_pause3, iv_play_pause2;
    LinearLayout audioContainer1, audioContainer2, audioContainer3;
    private ImageView iv_bookmark2;

    JsonArray questions;
    int testType;
    BMPrefs prefs;
    ArrayList<Integer> questionIndexes;

    private boolean audioIsPlaying;
    private boolean audioReady;
    private int mediaFileLengthInMilliseconds;
    String audioUrl;
    private String pr_audio;
    Handler handler;
    MediaPlayer mediaPlayer;

    /**
     * Binds the question at position into the card: question text, options, media, the answered
     * state and all click handlers. Everything sits in one try block, so a missing key or a bad
     * index prints a stack trace and leaves the card half-updated instead of crashing.
     */
    private void setDPSPaper2(int position) {
        try {
            scrollView.scrollTo(0,0);
        // Throws for a position outside the array, which the outer catch swallows.
        JsonObject questionObject = questions.get(position).getAsJsonObject();
        boolean hasLatex = false;
        // A missing has_latex key counts as plain text, so the TextView path below is used.
        if (questionObject.has("has_latex")) {
            if (questionObject.get("has_latex").getAsBoolean()) {
                hasLatex = true;
            }
        }

        iv_bookmark2.setVisibility(View.VISIBLE);

        bookmarkLabel.setVisibility(View.GONE);
        // Shows the bookmark icon for this question and hides the text label.
        setBookmarkImage(iv_bookmark2, questionObject);

        // The key must be present. get() returns Java null for an absent key, so isJsonNull()
        // would throw into the outer catch. The same holds for question_hindi, question_media,
        // explanation and the other media keys below.
        if (questionObject.get("question_english").isJsonNull()) {
            questionEnglishWebView.setVisibility(View.GONE);
            questionEnglishText2.setVisibility(View.GONE);
        } else {
            questionEnglishWebView.setVisibility(View.VISIBLE);
            questionEnglishText2.setVisibility(View.VISIBLE);
            // The number prefix is set only when English text exists. Otherwise the label keeps
            // the text from the previously shown question.
            questionNumberText2.setText("Q " + (position + 1) + ". ");
        }

        if (questionObject.get("question_hindi").isJsonNull()) {
            questionHindiWebView.setVisibility(View.GONE);
            questionHindiText2.setVisibility(View.GONE);
        } else {
            questionHindiWebView.setVisibility(View.VISIBLE);
            questionHindiText2.setVisibility(View.VISIBLE);
        }


        if (questionObject.get("question_media").isJsonNull()) {
            questionMediaImage.setVisibility(View.GONE);
        } else {
            questionMediaImage.setVisibility(View.VISIBLE);
            // Media fields hold a path relative to this storage bucket, not a full URL.
            Picasso.with(DpsTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/" + questionObject.get("question_media").getAsString()).into(questionMediaImage);
        }

        // LaTeX questions render through WebViews running MathJax. Plain questions use TextViews
        // with Html.fromHtml. Each branch shows its own views and hides the other's, so switching
        // questions never leaves both sets visible.
        if (hasLatex) {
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

            String question_english_string;
            String question_hindi_string;
            String option_a_string;
            String option_b_string;
            String option_c_string;
            String option_d_string;
            // In night mode the unmarked option text is white, and in day mode it is black. The
            // correct, incorrect and answered classes are always bold white, because their
            // container gets a coloured gradient background.
            if (prefs.getNightMode()) {
                // The raw field value goes into the div unescaped, so its markup and TeX reach
                // MathJax as written. The div id is what the delayed scripts below look up, so the
                // two must stay in sync.
                question_english_string = "<style>div{font-size:14px}.correct{font-weight:normal}.correct{color:white}</style>" +
                        "<div id='question_english'>" + questionObject.get("question_english").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                question_hindi_string = "<style>div{font-size:14px}.correct{font-weight:bold}.correct{color:white}</style>" +
                        "<div id='question_hindi'>" + questionObject.get("question_hindi").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_a_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                        "<div id='option_a'>" + questionObject.get("option_a").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_b_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                        "<div id='option_b'>" + questionObject.get("option_b").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_c_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                        "<div id='option_c'>" + questionObject.get("option_c").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_d_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" +
                        "<div id='option_d'>" + questionObject.get("option_d").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
            } else {
                question_english_string = "<style>div{font-size:14px}</style>" +
                        "<div id='question_english'>" + questionObject.get("question_english").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                question_hindi_string = "<style>div{font-size:14px}</style>" +
                        "<div id='question_hindi'>" + questionObject.get("question_hindi").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_a_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                        "<div id='option_a'>" + questionObject.get("option_a").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_b_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                        "<div id='option_b'>" + questionObject.get("option_b").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_c_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                        "<div id='option_c'>" + questionObject.get("option_c").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                option_d_string = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" +
                        "<div id='option_d'>" + questionObject.get("option_d").getAsString() +
                        "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
            }

            // The asset base URL lets the relative src 'MathJax.js' load from the app's assets
            // folder. Loading with a different base URL would leave the TeX unrendered.
            questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", question_english_string, "text/html", "UTF-8", "");
            questionHindiWebView.loadDataWithBaseURL("file:///android_asset/", question_hindi_string, "text/html", "UTF-8", "");
            optionAWebView2.loadDataWithBaseURL("file:///android_asset/", option_a_string, "text/html", "UTF-8", "");
            optionBWebView2.loadDataWithBaseURL("file:///android_asset/", option_b_string, "text/html", "UTF-8", "");
            optionCWebView2.loadDataWithBaseURL("file:///android_asset/", option_c_string, "text/html", "UTF-8", "");
            optionDWebView2.loadDataWithBaseURL("file:///android_asset/", option_d_string, "text/html", "UTF-8", "");

            // With a null explanation nothing is loaded, so the WebView keeps whatever it last
            // displayed. It is hidden further down only when the question is answered.
            if (!questionObject.get("explanation").isJsonNull()) {
                String explanation_string;
                if (prefs.getNightMode()) {
                    explanation_string = "<style>div{font-size:14px}.correct{color:white}</style>" +
                            "<div id='explanation'>" + questionObject.get("explanation").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    explanation_string = "<style>div{font-size:14px}</style>" +
                            "<div id='explanation'>" + questionObject.get("explanation").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }
                explanationWebView2.loadDataWithBaseURL("file:///android_asset/", explanation_string, "text/html", "UTF-8", "");
            }


            // The clients are attached after loadDataWithBaseURL has been called. The spinners
            // depend on these callbacks, so a page that starts before the client is set may never
            // show its spinner.
            questionEnglishWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView itself load any link followed inside the
                    // content.
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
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
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        // Runs on both success and error, so the spinner never stays up after a
                        // finished load.
                        questionEnglishProgress.setVisibility(View.GONE);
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
            });
            questionHindiWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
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
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        questionHindiProgress.setVisibility(View.GONE);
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
            });
            optionAWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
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
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        optionAProgress.setVisibility(View.GONE);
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
            });
            optionBWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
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
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        optionBProgress.setVisibility(View.GONE);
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
            });
            optionCWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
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
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        optionCProgress.setVisibility(View.GONE);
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
            });
            optionDWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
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

                // Only option D's finish handler forces the body text colour of all seven
                // WebViews. This takes effect when option D finishes, whether or not the other
                // pages have loaded yet.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        optionDProgress.setVisibility(View.GONE);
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
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        optionDProgress.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            explanationWebView2.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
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
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        explanationProgress.setVisibility(View.GONE);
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
            });
        } else {
            // Without LaTeX the WebView containers, image, doubt and header layouts are hidden as
            // well.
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

            // fromHtml strips the markup, so TeX is not rendered on this path. A null field here
            // throws into the outer catch.
            questionEnglishText2.setText(Html.fromHtml(questionObject.get("question_english").getAsString()));
            questionHindiText2.setText(Html.fromHtml(questionObject.get("question_hindi").getAsString()));
            optionAText2.setText(Html.fromHtml(questionObject.get("option_a").getAsString()));
            optionBText3.setText(Html.fromHtml(questionObject.get("option_b").getAsString()));
            optionCText3.setText(Html.fromHtml(questionObject.get("option_c").getAsString()));
            optionDText3.setText(Html.fromHtml(questionObject.get("option_d").getAsString()));

            // The colours are reset every time the card is bound, because a previous answered
            // question may have turned these white and bold.
            optionAText2.setTextColor(getResources().getColor(R.color.textColor));
            optionBText3.setTextColor(getResources().getColor(R.color.textColor));
            optionCText3.setTextColor(getResources().getColor(R.color.textColor));
            optionDText3.setTextColor(getResources().getColor(R.color.textColor));

            if (!questionObject.get("explanation").isJsonNull()) {
                explanationText3.setText(Html.fromHtml(questionObject.get("explanation").getAsString()));
            }
        }
        // Labels, typefaces, backgrounds and enabled state are all returned to the unanswered look
        // before the answered state is applied. A recycled card would otherwise keep the previous
        // question's highlighting.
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

        optionAContainer.setEnabled(true);
        optionBContainer.setEnabled(true);
        optionCContainer.setEnabled(true);
        optionDContainer.setEnabled(true);

        // The presence of user_answer alone marks the question as answered, whatever its value.
        // All inputs are locked so the answer cannot be changed.
        if (questionObject.has("user_answer")) {
            optionAContainer.setEnabled(false);
            optionBContainer.setEnabled(false);
            optionCContainer.setEnabled(false);
            optionDContainer.setEnabled(false);

            // Removes the touch handlers an earlier bind may have attached. Otherwise a tap on the
            // WebView could still submit an answer.
            optionAWebView2.setOnTouchListener(null);
            optionBWebView2.setOnTouchListener(null);
            optionCWebView2.setOnTouchListener(null);
            optionDWebView2.setOnTouchListener(null);


            // The correct answer is matched case-sensitively against lowercase "a" to "d". Any
            // other value leaves no option highlighted in green.
            String correct_answer_string = questionObject.get("answer").getAsString();
            switch (correct_answer_string) {
                case "a":
                    optionAContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    if (hasLatex) {
                        // White body text makes the option readable on the green background
                        // straight away.
                        optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        // The class is added 200 ms later, after the page loaded above has had
                        // time to build its div. Called at once, getElementById could find
                        // nothing.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                            }
                        }, 200);
                    } else {
                        optionAText2.setTextColor(getResources().getColor(R.color.white));
                        optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    resetOptionsTitles(optionALabel, true);
                    break;
                case "b":
                    optionBContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    if (hasLatex) {
                        optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                            }
                        }, 200);
                    } else {
                        optionBText3.setTextColor(getResources().getColor(R.color.white));
                        optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    resetOptionsTitles(optionBLabel, true);
                    break;
                case "c":
                    optionCContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    if (hasLatex) {
                        optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                            }
                        }, 200);
                    } else {
                        optionCText3.setTextColor(getResources().getColor(R.color.white));
                        optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    resetOptionsTitles(optionCLabel, true);
                    break;
                case "d":
                    optionDContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    if (hasLatex) {
                        optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                            }
                        }, 200);
                    } else {
                        optionDText3.setTextColor(getResources().getColor(R.color.white));
                        optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    resetOptionsTitles(optionDLabel, true);
                    break;
            }

            // This comparison ignores case, unlike the switches. For example, an answer "A" with
            // user answer "a" shows CORRECT but highlights no option.
            if (questionObject.get("answer").getAsString().equalsIgnoreCase(questionObject.get("user_answer").getAsString())) {
                resultText2.setText("CORRECT");
            } else {
                // The value "e" means the question was left unmarked: no orange highlight, and no
                // correct-answer text.
                if (questionObject.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                    resultText2.setText("UNMARKED");
                } else {
                    resultText2.setText("INCORRECT. The correct answer is " + questionObject.get("answer").getAsString());
                    // The wrong pick gets the orange gradient. The correct option is already green
                    // from the switch above, so both stay visible.
                    String false_answer_string = questionObject.get("user_answer").getAsString();
                        switch (false_answer_string) {
                            case "a":
                                optionAContainer.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionAText2.setTextColor(getResources().getColor(R.color.white));
                                    optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionALabel, true);
                                break;
                            case "b":
                                optionBContainer.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionBText3.setTextColor(getResources().getColor(R.color.white));
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionBLabel, true);
                                break;
                            case "c":
                                optionCContainer.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionCText3.setTextColor(getResources().getColor(R.color.white));
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionCLabel, true);
                                break;
                            case "d":
                                optionDContainer.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                                if (hasLatex) {
                                    optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                                        }
                                    }, 200);
                                } else {
                                    optionDText3.setTextColor(getResources().getColor(R.color.white));
                                    optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                                }
                                resetOptionsTitles(optionDLabel, true);
                                break;
                        }
                }
            }

            // bookmarkIcon3 shows the explanation image here, despite its name.
            if (!questionObject.get("explanation_media").isJsonNull()) {
                bookmarkIcon3.setVisibility(View.VISIBLE);
                Picasso.with(DpsTestActivity.this).load("https://storage.googleapis.com/sytevik_v3/" + questionObject.get("explanation_media").getAsString()).into(bookmarkIcon3);
            } else {
                bookmarkIcon3.setVisibility(View.GONE);
            }

            // Only hides the explanation views. A non-null explanation keeps whatever visibility
            // was set earlier in this method.
            if (questionObject.get("explanation").isJsonNull()) {
                explanationWebView2.setVisibility(View.GONE);
                explanationText3.setVisibility(View.GONE);
            }
            answerLayout2.setVisibility(View.VISIBLE);

            // card2OptionDText acts as the play-video link for the explanation. The URL is
            // captured per question, so the click always plays this question's video.
            if (!questionObject.get("explanation_video").isJsonNull()) {
                final String explanationVideoUrl = questionObject.get("explanation_video").getAsString();
                card2OptionDText.setVisibility(View.VISIBLE);
                card2OptionDText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playExplanationVideo(explanationVideoUrl, v);
                    }
                });
            } else {
                card2OptionDText.setVisibility(View.GONE);
            }

            if (!questionObject.get("explanation_audio").isJsonNull()) {
                final String explanationAudioUrl = questionObject.get("explanation_audio").getAsString();
                audioBar2.setVisibility(View.VISIBLE);

                iv_play_pause2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the full URL of the audio chosen last. play() receives the
                        // relative path.
                        pr_audio = "https://storage.googleapis.com/sytevik_v3/" + explanationAudioUrl;

                        try {
                            // A null player means nothing has been prepared yet, so playback
                            // starts from scratch. Otherwise the tap toggles between pause and
                            // resume of the existing player.
                            if (mediaPlayer == null) {
                                play(explanationAudioUrl);
                            } else {
                                if (mediaPlayer.isPlaying()) {
                                    pause();
                                } else {
                                    // The icon changed is the one for whichever audio container is
                                    // visible first, checked in order 1, 2, 3. This is not
                                    // necessarily the button that was tapped.
                                    if (audioContainer1.getVisibility() == View.VISIBLE) {
                                        iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                    } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                                        iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                    } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                                        iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                    }

                                    audioReady = true;
                                    // Re-reads the duration on resume so the seek-bar updater
                                    // scales against the current file.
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
                audioBar2.setVisibility(View.GONE);
            }
        } else {
            answerLayout2.setVisibility(View.GONE);
        }

        // Final copies are needed because the anonymous listeners below capture these values. The
        // listeners see the state of this bind, not a later one.
        final boolean hasLatex2 = hasLatex;
        optionAContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                // Locks all four options at once so a second tap cannot submit another answer
                // while this one is processed.
                optionAContainer.setEnabled(false);
                optionBContainer.setEnabled(false);
                optionCContainer.setEnabled(false);
                optionDContainer.setEnabled(false);

                    optionAWebView2.setOnTouchListener(null);
                    optionBWebView2.setOnTouchListener(null);
                    optionCWebView2.setOnTouchListener(null);
                    optionDWebView2.setOnTouchListener(null);

                // Stores the choice under both option_e and user_answer. user_answer is what marks
                // the question as answered when it is bound again.
                questionObject.addProperty("option_e", "a");
                questionObject.addProperty("user_answer", "a");
                if (hasLatex2) {
                    submitLatexAnswer(questionObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2,optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationWebView2, optionAWebView2, optionALabel, optionBWebView2, optionBLabel, optionCWebView2, optionCLabel, optionDWebView2, optionDLabel);
                } else {
                    submitTextAnswer(questionObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationText3, optionAText2, optionALabel, optionBText3, optionBLabel, optionCText3, optionCLabel, optionDText3, optionDLabel);
                }
                // Answering clears any mark-for-later flag.
                questionObject.addProperty("marklater", "0");
                // Writes the updated object back at the same index before saving, then updates the
                // question timer.
                questions.set(position, questionObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        optionBContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                optionAContainer.setEnabled(false);
                optionBContainer.setEnabled(false);
                optionCContainer.setEnabled(false);
                optionDContainer.setEnabled(false);

                optionAWebView2.setOnTouchListener(null);
                optionBWebView2.setOnTouchListener(null);
                optionCWebView2.setOnTouchListener(null);
                optionDWebView2.setOnTouchListener(null);

                questionObject.addProperty("option_e", "b");
                questionObject.addProperty("user_answer", "b");
                if (hasLatex2) {
                    submitLatexAnswer(questionObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2,optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationWebView2, optionAWebView2, optionALabel, optionBWebView2, optionBLabel, optionCWebView2, optionCLabel, optionDWebView2, optionDLabel);
                } else {
                    submitTextAnswer(questionObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationText3, optionAText2, optionALabel, optionBText3, optionBLabel, optionCText3, optionCLabel, optionDText3, optionDLabel);
                }
                questionObject.addProperty("marklater", "0");
                questions.set(position, questionObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
                }catch (Exception e){
                        e.printStackTrace();
                }
            }
        });
        optionCContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                optionAContainer.setEnabled(false);
                optionBContainer.setEnabled(false);
                optionCContainer.setEnabled(false);
                optionDContainer.setEnabled(false);

                optionAWebView2.setOnTouchListener(null);
                optionBWebView2.setOnTouchListener(null);
                optionCWebView2.setOnTouchListener(null);
                optionDWebView2.setOnTouchListener(null);

                questionObject.addProperty("option_e", "c");
                questionObject.addProperty("user_answer", "c");
                if (hasLatex2) {
                    submitLatexAnswer(questionObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2,optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationWebView2, optionAWebView2, optionALabel, optionBWebView2, optionBLabel, optionCWebView2, optionCLabel, optionDWebView2, optionDLabel);
                } else {
                    submitTextAnswer(questionObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2,optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationText3, optionAText2, optionALabel, optionBText3, optionBLabel, optionCText3, optionCLabel, optionDText3, optionDLabel);
                }
                questionObject.addProperty("marklater", "0");
                questions.set(position, questionObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
                }catch (Exception e){
                        e.printStackTrace();
                }
            }
        });
        optionDContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                optionAContainer.setEnabled(false);
                optionBContainer.setEnabled(false);
                optionCContainer.setEnabled(false);
                optionDContainer.setEnabled(false);

                optionAWebView2.setOnTouchListener(null);
                optionBWebView2.setOnTouchListener(null);
                optionCWebView2.setOnTouchListener(null);
                optionDWebView2.setOnTouchListener(null);

                questionObject.addProperty("option_e", "d");
                questionObject.addProperty("user_answer", "d");
                if (hasLatex2) {
                    submitLatexAnswer(questionObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2,optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationWebView2, optionAWebView2, optionALabel, optionBWebView2, optionBLabel, optionCWebView2, optionCLabel, optionDWebView2, optionDLabel);
                } else {
                    submitTextAnswer(questionObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2,optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationText3, optionAText2, optionALabel, optionBText3, optionBLabel, optionCText3, optionCLabel, optionDText3, optionDLabel);
                }
                questionObject.addProperty("marklater", "0");
                questions.set(position, questionObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
                }catch (Exception e){
                        e.printStackTrace();
                }
            }
        });

        final int position2 = position;
        // Touch handlers go on only while the question is unanswered. Answering removes them, and
        // the bind above removes them for answered questions.
        if (!questionObject.has("user_answer")) {
            // Touches on the option WebViews are handled while the question is still unanswered
            optionAWebView2.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return onOptionATouch(questionObject, hasLatex2, position2, v, event);
                };
            });
            optionBWebView2.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return onOptionBTouch(questionObject, hasLatex2, position2, v, event);
                };
            });
            optionCWebView2.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return onOptionCTouch(questionObject, hasLatex2, position2, v, event);
                };
            });
            optionDWebView2.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return onOptionDTouch(questionObject, hasLatex2, position2,v, event);
                };
            });

        }
        askDoubtButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Doubt, report and bookmark all need an id field. Without one the click
                        // only prints a stack trace.
                        onAskDoubtClicked(questionObject.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        reportButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    onReportClicked(questionObject.get("id").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        iv_bookmark2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This call has no try block, unlike the two listeners above, so a missing id
                // throws from the click handler.
                onBookmarkClicked(questionObject.get("id").getAsString(), iv_bookmark2);
            }
        });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
