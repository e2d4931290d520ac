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

public class BookmarkDPSTestActivity extends AppCompatActivity implements BookmarkDPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

    WebView questionHindiWebView;
    TextView questionEnglishText;
    TextView questionHindiText;
    ImageView questionImage;
    TextView askDoubtButton;
    TextView reportButton;
    TextView optionALabel;
    TextView optionBLabel;
    TextView optionCLabel;
    RelativeLayout questionEnglishWebLayout;
    TextView optionDLabel;
    RelativeLayout questionHindiWebLayout;
    ImageView explanationImage;
    RelativeLayout optionAWebLayout;
    LinearLayout optionALayout;
    RelativeLayout optionBWebLayout;
    LinearLayout optionBLayout;
    RelativeLayout optionCWebLayout;
    LinearLayout optionCLayout;
    RelativeLayout optionDWebLayout;
    LinearLayout optionDLayout;
    RelativeLayout explanationWebLayout;
    LinearLayout explanationPanel;
    ProgressBar questionEnglishProgressBar;
    WebView optionAWebView;
    ProgressBar questionHindiProgressBar;
    TextView titleText;
    WebView optionBWebView;
    ProgressBar optionAProgressBar;
    WebView optionCWebView;
    ProgressBar optionBProgressBar;
    LinearLayout audioLayout;
    WebView optionDWebView;
    ProgressBar optionCProgressBar;
    TextView resultText;
    ProgressBar optionDProgressBar;
    WebView explanationWebView;
    ProgressBar explanationProgressBar;
    TextView optionAText;
    NestedScrollView scrollView;
    TextView optionBText;
    TextView optionCText;
    TextView optionDText;
    TextView explanationText;
    LinearLayout audioLayout3;
    BMPrefs prefs;
    TextView headerText;
    TextView subtitleText;
    RelativeLayout explanationAudioLayout;
    TextView toolbarTitle;
    TextView explanationVideoButton;
    RelativeLayout rootLayout;
    TextInputEditText inputText;
    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;
    private int mediaFileLengthInMilliseconds;
    WebView webView;
    ProgressBar progressBar;
    LinearLayout audioLayout2;
    TextView questionNumberText;
    TextView countText;
    WebView questionEnglishWebView;
    Handler handler = new Handler();
    String pendingText = "";
    JsonArray questions = new JsonArray();
    MediaPlayer mediaPlayer = null;
    private boolean audioReady = false;
    private String pr_audio = "";
    private boolean audioIsPlaying = false;

    private void setDPSPaper3(int pos) {
        try {
            scrollView.scrollTo(0, 0);
            // Renders the question at index pos of questions, resetting the shared option views
            // first and, if user_answer is already set, showing the locked result state. pos must
            // be within questions; otherwise get throws, the outer catch swallows it, and the
            // screen keeps whatever the previous question left.
            JsonObject question = questions.get(pos).getAsJsonObject();
            // A missing has_latex key counts as false, so such a question takes the plain TextView
            // path.
            boolean hasLatex = question.has("has_latex") && question.get("has_latex").getAsBoolean();

            // question_english, question_hindi, question_media, option_a to option_d, explanation
            // and answer keys must exist, even as JSON null. A missing key makes get return null,
            // and the call throws into the outer catch, leaving the screen half updated.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            } else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                // The number is one-based for display, so pos 0 shows "Q 1. ". A null English
                // question leaves the previous number in place.
                questionNumberText.setText("Q " + (pos + 1) + ". ");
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
                Picasso.with(this)
                        .load("https://storage.googleapis.com/example-bucket/"
                                + question.get("question_media").getAsString()).into(questionImage);
            }

            // This branch overrides the visibility set just above. In LaTeX mode the text views
            // are always hidden, and in plain mode they are always shown, even when the question
            // field was null.
            if (hasLatex) {
                // LaTeX content is rendered with MathJax inside the web views
                questionEnglishWebLayout.setVisibility(View.VISIBLE);
                questionHindiWebLayout.setVisibility(View.VISIBLE);
                optionAWebLayout.setVisibility(View.VISIBLE);
                optionBWebLayout.setVisibility(View.VISIBLE);
                optionCWebLayout.setVisibility(View.VISIBLE);
                optionDWebLayout.setVisibility(View.VISIBLE);
                explanationWebLayout.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);
                explanationText.setVisibility(View.GONE);
                String englishHtml;
                String hindiHtml;
                String optionAHtml;
                String optionBHtml;
                String optionCHtml;
                String optionDHtml;
                // Night mode must change the fixed CSS as well as the body colour, because the
                // injected classes set their own colour. Only the Hindi question marks .correct as
                // bold, while the English one keeps it normal.
                if (prefs.getNightMode()) {
                    englishHtml = "<style>div{font-size:14px}.correct{font-weight:normal}.correct{color:white}</style><div id='question_english'>"
                            + question.get("question_english").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    hindiHtml = "<style>div{font-size:14px}.correct{font-weight:bold}.correct{color:white}</style><div id='question_hindi'>"
                            + question.get("question_hindi").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_a'>"
                            + question.get("option_a").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_b'>"
                            + question.get("option_b").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_c'>"
                            + question.get("option_c").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_d'>"
                            + question.get("option_d").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    englishHtml = "<style>div{font-size:14px}</style><div id='question_english'>"
                            + question.get("question_english").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    hindiHtml = "<style>div{font-size:14px}</style><div id='question_hindi'>"
                            + question.get("question_hindi").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_a'>"
                            + question.get("option_a").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_b'>"
                            + question.get("option_b").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_c'>"
                            + question.get("option_c").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_d'>"
                            + question.get("option_d").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }
                // The asset base URL lets the relative MathJax.js script resolve to the copy
                // bundled in the app's assets. With another base, the script would not load and
                // the LaTeX would stay raw.
                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", englishHtml, "text/html", "UTF-8", "");
                questionHindiWebView.loadDataWithBaseURL("file:///android_asset/", hindiHtml, "text/html", "UTF-8", "");
                optionAWebView.loadDataWithBaseURL("file:///android_asset/", optionAHtml, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", optionBHtml, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", optionCHtml, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", optionDHtml, "text/html", "UTF-8", "");
                // A null explanation leaves this web view holding the previous question's content.
                // It is hidden later only when the question is already answered.
                if (!question.get("explanation").isJsonNull()) {
                    String explanationHtml = prefs.getNightMode()
                            ? "<style>div{font-size:14px}.correct{color:white}</style><div id='explanation'>"
                            + question.get("explanation").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>"
                            : "<style>div{font-size:14px}</style><div id='explanation'>"
                            + question.get("explanation").getAsString()
                            + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    explanationWebView.loadDataWithBaseURL("file:///android_asset/", explanationHtml, "text/html", "UTF-8", "");
                }
                // These clients are attached after loadDataWithBaseURL has been called. Each one
                // shows its progress bar on page start and hides it on finish or error, so a bar
                // stays visible only while its page loads.
                questionEnglishWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            questionEnglishProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            questionEnglishProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionEnglishProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Returning false keeps any navigation inside the same web view rather than
                    // handing it to another app.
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
                            questionHindiProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            questionHindiProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            questionHindiProgressBar.setVisibility(View.GONE);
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
                            optionAProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionAProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionAProgressBar.setVisibility(View.GONE);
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
                            optionBProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionBProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionBProgressBar.setVisibility(View.GONE);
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
                            optionCProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionCProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionCProgressBar.setVisibility(View.GONE);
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
                            // Only option D's client applies the theme body colour, and it does so
                            // to all seven web views each time option D finishes loading.
                            optionDProgressBar.setVisibility(View.GONE);
                            // Apply the text colour of the current theme to every web view
                            if (prefs.getNightMode()) {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                            optionDProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionDProgressBar.setVisibility(View.GONE);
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
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationProgressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationProgressBar.setVisibility(View.GONE);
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
                questionEnglishWebLayout.setVisibility(View.GONE);
                questionHindiWebLayout.setVisibility(View.GONE);
                optionAWebLayout.setVisibility(View.GONE);
                optionBWebLayout.setVisibility(View.GONE);
                optionCWebLayout.setVisibility(View.GONE);
                optionDWebLayout.setVisibility(View.GONE);
                explanationWebLayout.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
                optionAText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the stored markup into styled text. These calls need
                // non-null strings, so a JSON null in these fields throws here.
                questionEnglishText.setText(Html.fromHtml(question.get("question_english").getAsString()));
                questionHindiText.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                if (!question.get("explanation").isJsonNull()) {
                    // When explanation is null, the text view keeps the previous question's
                    // explanation. It is hidden only in the answered path further down.
                    explanationText.setText(Html.fromHtml(question.get("explanation").getAsString()));
                }
            }

            // Reset every option to its neutral colour, font and background before any marking.
            // The views are reused between questions, so skipping this would carry the green or
            // orange marks of the last question over.
            optionALabel.setTextColor(getResources().getColor(R.color.textColor));
            optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
            optionALabel.setTypeface(SplashActivity.tf_openSans_light);
            optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionDLabel.setTypeface(SplashActivity.tf_openSans_light);
            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);
            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            // Options start enabled for each question. The answered branch below and the click
            // handlers disable them again.
            optionALayout.setEnabled(true);
            optionBLayout.setEnabled(true);
            optionCLayout.setEnabled(true);
            optionDLayout.setEnabled(true);

            // A question counts as answered when user_answer exists on the JSON object, whatever
            // its value. The click handlers add it, so returning to this position shows the result
            // instead of taking a new answer.
            if (question.has("user_answer")) {
                // Already answered: lock the options and show the result
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);
                // Removing the touch listeners stops the web views from forwarding taps, since
                // those views sit over the disabled layouts.
                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                // answer must be exactly "a" to "d" in lowercase for the green mark. Any other
                // value hits default and highlights no option.
                switch (question.get("answer").getAsString()) {
                    case "a":
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            // The body turns white at once to match the green background. The
                            // class is added 200 ms later on a new main-thread Handler, so the
                            // page has time to render before it is marked.
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // Wait for MathJax to render before marking the option
                            new Handler().postDelayed(() -> optionAWebView.evaluateJavascript(
                                    "document.getElementById(\"option_a\").classList.add(\"correct\");", null), 200L);
                        } else {
                            // In plain mode, the correct option is shown in white bold text on the
                            // green gradient.
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionALabel.setTextColor(getResources().getColor(R.color.white));
                        optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(() -> optionBWebView.evaluateJavascript(
                                    "document.getElementById(\"option_b\").classList.add(\"correct\");", null), 200L);
                        } else {
                            optionBText.setTextColor(getResources().getColor(R.color.white));
                            optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBLabel.setTextColor(getResources().getColor(R.color.white));
                        optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(() -> optionCWebView.evaluateJavascript(
                                    "document.getElementById(\"option_c\").classList.add(\"correct\");", null), 200L);
                        } else {
                            optionCText.setTextColor(getResources().getColor(R.color.white));
                            optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCLabel.setTextColor(getResources().getColor(R.color.white));
                        optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(() -> optionDWebView.evaluateJavascript(
                                    "document.getElementById(\"option_d\").classList.add(\"correct\");", null), 200L);
                        } else {
                            optionDText.setTextColor(getResources().getColor(R.color.white));
                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDLabel.setTextColor(getResources().getColor(R.color.white));
                        optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    default:
                        break;
                }

                // The comparison ignores case, so "A" and "a" both count as correct. The
                // user_answer value "e" is the unmarked answer and gets no orange mark.
                if (question.get("answer").getAsString()
                        .equalsIgnoreCase(question.get("user_answer").getAsString())) {
                    resultText.setText("CORRECT");
                } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                    resultText.setText("UNMARKED");
                } else {
                    resultText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());
                    // Unlike the comparison above, this switch is case sensitive. Only lowercase
                    // "a" to "d" paints the chosen wrong option orange, while the correct one
                    // stays green from the switch above.
                    switch (question.get("user_answer").getAsString()) {
                        case "a":
                            optionALayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(() -> optionAWebView.evaluateJavascript(
                                        "document.getElementById(\"option_a\").classList.add(\"incorrect\");", null), 200L);
                            } else {
                                optionAText.setTextColor(getResources().getColor(R.color.white));
                                optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionALabel.setTextColor(getResources().getColor(R.color.white));
                            optionALabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "b":
                            optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(() -> optionBWebView.evaluateJavascript(
                                        "document.getElementById(\"option_b\").classList.add(\"incorrect\");", null), 200L);
                            } else {
                                optionBText.setTextColor(getResources().getColor(R.color.white));
                                optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionBLabel.setTextColor(getResources().getColor(R.color.white));
                            optionBLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(() -> optionCWebView.evaluateJavascript(
                                        "document.getElementById(\"option_c\").classList.add(\"incorrect\");", null), 200L);
                            } else {
                                optionCText.setTextColor(getResources().getColor(R.color.white));
                                optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionCLabel.setTextColor(getResources().getColor(R.color.white));
                            optionCLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "d":
                            optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                new Handler().postDelayed(() -> optionDWebView.evaluateJavascript(
                                        "document.getElementById(\"option_d\").classList.add(\"incorrect\");", null), 200L);
                            } else {
                                optionDText.setTextColor(getResources().getColor(R.color.white));
                                optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionDLabel.setTextColor(getResources().getColor(R.color.white));
                            optionDLabel.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        default:
                            break;
                    }
                }

                // Media paths are relative and get appended to the storage bucket prefix, as with
                // the question image.
                if (!question.get("explanation_media").isJsonNull()) {
                    explanationImage.setVisibility(View.VISIBLE);
                    Picasso.with(this)
                            .load("https://storage.googleapis.com/example-bucket/"
                                    + question.get("explanation_media").getAsString()).into(explanationImage);
                } else {
                    explanationImage.setVisibility(View.GONE);
                }
                // Only a null explanation hides its views here. A non-null one keeps whichever
                // views the LaTeX or plain branch made visible.
                if (question.get("explanation").isJsonNull()) {
                    explanationWebView.setVisibility(View.GONE);
                    explanationText.setVisibility(View.GONE);
                }
                // The explanation panel appears only for answered questions. Unanswered ones take
                // the else branch and hide it.
                explanationPanel.setVisibility(View.VISIBLE);

                if (!question.get("explanation_video").isJsonNull()) {
                    // The URL is captured per question, so a tap on the button always opens the
                    // video of the question rendered last.
                    String videoUrl = question.get("explanation_video").getAsString();
                    explanationVideoButton.setVisibility(View.VISIBLE);
                    explanationVideoButton.setOnClickListener(view -> onExplanationVideoClick(videoUrl, view));
                } else {
                    explanationVideoButton.setVisibility(View.GONE);
                }

                if (!question.get("explanation_audio").isJsonNull()) {
                    String audioPath = question.get("explanation_audio").getAsString();
                    explanationAudioLayout.setVisibility(View.VISIBLE);
                    // A single button cycles through three states. A null player starts playback
                    // with the relative path, a playing player pauses, and a paused player
                    // resumes. pr_audio always holds the full bucket URL of the last tapped audio.
                    iv_play_pause3.setOnClickListener(view -> {
                        pr_audio = "https://storage.googleapis.com/example-bucket/" + audioPath;
                        try {
                            MediaPlayer player = mediaPlayer;
                            if (player == null) {
                                play(audioPath);
                            } else if (player.isPlaying()) {
                                pause();
                            } else {
                                // Resume the prepared player and show the pause icon on the visible panel
                                if (audioLayout.getVisibility() == View.VISIBLE) {
                                    iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                                } else if (audioLayout2.getVisibility() == View.VISIBLE) {
                                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                                } else if (audioLayout3.getVisibility() == View.VISIBLE) {
                                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                                }
                                audioReady = true;
                                // The duration is read again on every resume, before start, so the
                                // seek bar updater always scales against the current file.
                                mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                                audioReady = true;
                                mediaPlayer.start();
                                primarySeekBarProgressUpdater();
                                audioIsPlaying = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    explanationAudioLayout.setVisibility(View.GONE);
                }
            } else {
                explanationPanel.setVisibility(View.GONE);
            }

            // Each option handler disables all four options first, so a second tap cannot record
            // another answer. It then records the choice in both option_e and user_answer, which
            // is what marks the question as answered on later renders.
            optionALayout.setOnClickListener(view -> {
                try {
                    optionALayout.setEnabled(false);
                    optionBLayout.setEnabled(false);
                    optionCLayout.setEnabled(false);
                    optionDLayout.setEnabled(false);
                    optionAWebView.setOnTouchListener(null);
                    optionBWebView.setOnTouchListener(null);
                    optionCWebView.setOnTouchListener(null);
                    optionDWebView.setOnTouchListener(null);
                    question.addProperty("option_e", "a");
                    question.addProperty("user_answer", "a");
                    if (hasLatex) {
                        // hasLatex was captured when the question was rendered, so the result is
                        // drawn on the same kind of view (web or text) that displays the options.
                        showWebAnswer(question, explanationPanel, explanationImage, explanationVideoButton, 3, optionALayout,
                                optionBLayout, optionCLayout, optionDLayout, resultText, explanationWebView, optionAWebView,
                                optionALabel, optionBWebView, optionBLabel, optionCWebView, optionCLabel, optionDWebView,
                                optionDLabel);
                    } else {
                        showTextAnswer(question, explanationPanel, explanationImage, explanationVideoButton, 3, optionALayout,
                                optionBLayout, optionCLayout, optionDLayout, resultText, explanationText, optionAText,
                                optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionDText,
                                optionDLabel);
                    }
                    // Answering clears the mark-later flag to "0". The object is then written back
                    // at pos in questions, where it was read from.
                    question.addProperty("marklater", "0");
                    questions.set(pos, question);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            optionBLayout.setOnClickListener(view -> {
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
                    if (hasLatex) {
                        showWebAnswer(question, explanationPanel, explanationImage, explanationVideoButton, 3, optionALayout,
                                optionBLayout, optionCLayout, optionDLayout, resultText, explanationWebView, optionAWebView,
                                optionALabel, optionBWebView, optionBLabel, optionCWebView, optionCLabel, optionDWebView,
                                optionDLabel);
                    } else {
                        showTextAnswer(question, explanationPanel, explanationImage, explanationVideoButton, 3, optionALayout,
                                optionBLayout, optionCLayout, optionDLayout, resultText, explanationText, optionAText,
                                optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionDText,
                                optionDLabel);
                    }
                    question.addProperty("marklater", "0");
                    questions.set(pos, question);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            optionCLayout.setOnClickListener(view -> {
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
                    if (hasLatex) {
                        showWebAnswer(question, explanationPanel, explanationImage, explanationVideoButton, 3, optionALayout,
                                optionBLayout, optionCLayout, optionDLayout, resultText, explanationWebView, optionAWebView,
                                optionALabel, optionBWebView, optionBLabel, optionCWebView, optionCLabel, optionDWebView,
                                optionDLabel);
                    } else {
                        showTextAnswer(question, explanationPanel, explanationImage, explanationVideoButton, 3, optionALayout,
                                optionBLayout, optionCLayout, optionDLayout, resultText, explanationText, optionAText,
                                optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionDText,
                                optionDLabel);
                    }
                    question.addProperty("marklater", "0");
                    questions.set(pos, question);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            optionDLayout.setOnClickListener(view -> {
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
                    if (hasLatex) {
                        showWebAnswer(question, explanationPanel, explanationImage, explanationVideoButton, 3, optionALayout,
                                optionBLayout, optionCLayout, optionDLayout, resultText, explanationWebView, optionAWebView,
                                optionALabel, optionBWebView, optionBLabel, optionCWebView, optionCLabel, optionDWebView,
                                optionDLabel);
                    } else {
                        showTextAnswer(question, explanationPanel, explanationImage, explanationVideoButton, 3, optionALayout,
                                optionBLayout, optionCLayout, optionDLayout, resultText, explanationText, optionAText,
                                optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionDText,
                                optionDLabel);
                    }
                    question.addProperty("marklater", "0");
                    questions.set(pos, question);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Touch forwarding from the option web views exists only for unanswered questions. For
            // answered ones, the listeners stay null as set above.
            if (!question.has("user_answer")) {
                optionAWebView.setOnTouchListener((view, event) -> onOptionATouch(question, hasLatex, pos, view, event));
                optionBWebView.setOnTouchListener((view, event) -> onOptionBTouch(question, hasLatex, pos, view, event));
                optionCWebView.setOnTouchListener((view, event) -> onOptionCTouch(question, hasLatex, pos, view, event));
                optionDWebView.setOnTouchListener((view, event) -> onOptionDTouch(question, hasLatex, pos, view, event));
            }

            // The id key is read only when tapped. A missing id throws inside the handler and is
            // only printed.
            askDoubtButton.setOnClickListener(view -> {
                try {
                    onAskDoubtClicked(question.get("id").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Same as the doubt button, the report uses the id of this question, captured when the
            // question was rendered.
            reportButton.setOnClickListener(view -> {
                try {
                    onReportClicked(question.get("id").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
