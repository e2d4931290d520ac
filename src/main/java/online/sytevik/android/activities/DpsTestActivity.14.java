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

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener{
    ProgressBar questionEnglishProgress, questionHindiProgress, optionAProgress, optionBProgress ;
    RelativeLayout card3Layout, card3Header;
    ProgressBar optionCProgress, optionDProgress, explanationProgress, progressBar;
    WebView questionEnglishWebView, questionHindiWebView;
    RelativeLayout card2Header, headerLayout;
    WebView optionAWebView2, optionBWebView2, optionCWebView2, optionDWebView2, explanationWebView2;
    TextView titleText, questionNumberText2;
    LinearLayout audioContainer;
    TextView optionALabel, optionBLabel, optionCLabel, optionDLabel;
    TextView bookmarkLabel;
    ImageView questionImage, askDoubtButton2, reportButton3;
    LinearLayout optionAContainer, optionBContainer, optionCContainer, optionDContainer, answerLayout2;
    RelativeLayout imageLayout, doubtLayout;
    TextView questionEnglishText2, questionHindiText2, optionAText2;
    TextView optionBText3, optionCText3, optionDText3, explanationText3;
    ImageView questionMediaImage;
    RelativeLayout englishContainer2, hindiContainer2;
    NestedScrollView scrollView;

    ArrayList<Integer> questionIndexes;
    JsonArray questions;
    BMPrefs prefs;

    int testType;
    String audioUrl;

    private ImageView iv_bookmark2;

    Handler handler;

    /**
     * Renders the question at the given index of questions into the shared card views, and rewires
     * every option click and touch handler to that question. Each call resets visibility, colours,
     * typefaces and listeners, so whatever the last question left behind is overwritten. Any
     * exception is printed and swallowed, so a missing or mistyped key stops rendering partway and
     * leaves the earlier steps applied.
     */
    private void setQuestionPaper2(int position){
        try {
            // Jump back to the top so a long previous question doesn't leave the new one scrolled
            // halfway down.
            scrollView.scrollTo(0, 0);
            // The JsonObject stays owned by questions and is changed in place below ("option_e",
            // "user_answer", "marklater"). Coming back to the same position later therefore shows
            // the saved selection.
            JsonObject question = questions.get(position).getAsJsonObject();

            // A missing or false "has_latex" means plain text views. Only true switches to the
            // WebView and MathJax path.
            boolean hasLatex = false;
            if (question.has("has_latex") && question.get("has_latex").getAsBoolean()) {
                hasLatex = true;
            }

            // Both buttons are hidden for every question on this screen, whatever the test type.
            askDoubtButton2.setVisibility(View.GONE);
            reportButton3.setVisibility(View.GONE);
            // Test type 8 is the only type with a bookmark icon and the only type that also
            // records "user_answer".
            if (testType == 8) {
                iv_bookmark2.setVisibility(View.VISIBLE);
                bookmarkLabel.setVisibility(View.GONE);
                setBookmarkImage(iv_bookmark2, question);
            } else {
                iv_bookmark2.setVisibility(View.GONE);
            }

            // The key must be present. get() returns Java null for an absent key, and calling
            // isJsonNull on it throws into the outer catch. A JSON null hides both the WebView and
            // the text view for that language.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            } else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                // The number shown is one-based, so position 0 displays "Q 1. ". It is only set
                // when English text exists.
                questionNumberText2.setText("Q " + (position + 1) + ". ");
            }
            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWebView.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            } else {
                questionHindiWebView.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }
            // The media value is appended to the storage path as it is, so it must be a relative
            // file name. A JSON null hides the image.
            if (question.get("question_media").isJsonNull()) {
                questionMediaImage.setVisibility(View.GONE);
            } else {
                questionMediaImage.setVisibility(View.VISIBLE);
                Picasso.with(DpsTestActivity.this).load("https://storage.example/media_v3/" + question.get("question_media").getAsString()).into(questionMediaImage);
            }

            // LaTeX questions use the WebView cards and hide the plain text views. Non-LaTeX
            // questions do the reverse in the else branch. The two sets are never shown together.
            if(hasLatex){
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

                String question_english;
                String question_hindi;
                String option_a;
                String option_b;
                String option_c;
                String option_d;
                // Night mode picks white text for every class. Day mode leaves unmarked options
                // black and keeps selected ones (correct, incorrect, answered) bold white so they
                // read on the blue gradient. Each fragment is wrapped in a div whose id matches
                // the key, such as 'option_a'. The click handlers find the div by that id, so the
                // ids and class names must stay in step with those scripts.
                if (prefs.getNightMode()) {
                    // The MathJax script is loaded async and by relative name, so it resolves
                    // against the asset base URL passed to loadDataWithBaseURL below.
                    question_english = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    question_hindi = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_a = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_b = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_c = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_d = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    question_english = "<style>div{font-size:14px}</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    question_hindi = "<style>div{font-size:14px}</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_a = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_b = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_c = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    option_d = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", question_english, "text/html", "UTF-8", "");
                questionHindiWebView.loadDataWithBaseURL("file:///android_asset/", question_hindi, "text/html", "UTF-8", "");
                optionAWebView2.loadDataWithBaseURL("file:///android_asset/", option_a, "text/html", "UTF-8", "");
                optionBWebView2.loadDataWithBaseURL("file:///android_asset/", option_b, "text/html", "UTF-8", "");
                optionCWebView2.loadDataWithBaseURL("file:///android_asset/", option_c, "text/html", "UTF-8", "");
                optionDWebView2.loadDataWithBaseURL("file:///android_asset/", option_d, "text/html", "UTF-8", "");
                // The explanation is never shown while the test is running, in either branch.
                explanationWebView2.setVisibility(View.GONE);

                // Each WebView gets its own client only so that its own progress bar shows on page
                // start and hides on finish or error. Returning false from
                // shouldOverrideUrlLoading keeps any navigation inside the WebView.
                questionEnglishWebView.setWebViewClient(new WebViewClient() {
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
                        return false;
                    }
                });
                // Option D's client does more than the other clients: when its page finishes it
                // also sets the body colour on all six WebViews.
                optionDWebView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The body colour for all six views is applied here only, on option D's
                        // finish, and not by each view's own client. A view that finishes after D
                        // keeps the colour from its style block until the next render.
                        try {
                            optionDProgress.setVisibility(View.GONE);
                            if (prefs.getNightMode()) {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                        return false;
                    }
                });
                explanationWebView2.setWebViewClient(new WebViewClient() {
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
                        return false;
                    }
                });
            } else {
                // Plain path: Html.fromHtml renders the same fields as styled text. These are not
                // WebViews, so MathJax markup is not typeset here.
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
                // Option text goes back to the normal colour so a white "selected" colour from the
                // previous question doesn't carry over. The saved selection is reapplied further
                // down.
                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                optionDText3.setTextColor(getResources().getColor(R.color.textColor));

                // This runs after the VISIBLE above, so the explanation text ends up hidden.
                explanationText3.setVisibility(View.GONE);
            }

            // Reset all option labels, typefaces and containers to the unselected look before the
            // saved answer is applied. Without this step, the highlight from the previous question
            // would remain.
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
            // "option_e" holds the selected option; "e" means nothing is selected
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");
            } else {
                // The values "a" to "d" restore the blue highlight for the saved answer. Any other
                // value, "e" included, matches no case and leaves all options unselected.
                String option_e = question.get("option_e").getAsString();
                switch (option_e) {
                    case "a":
                        optionAContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            // Colour 0 is fully transparent, so the gradient drawable on the
                            // container shows through the WebView.
                            optionAWebView2.setBackgroundColor(0);
                            optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The "correct" class is added 200 ms later rather than at once, which
                            // gives the page that loadDataWithBaseURL just started time to build
                            // the option_a div. The body colour set just before needs no element
                            // id.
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
                        // The true argument marks the label as selected. The click handlers pass
                        // false when deselecting.
                        resetOptionsTitles(optionALabel, true);
                        break;

                    case "b":
                        optionBContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionBWebView2.setBackgroundColor(0);
                            optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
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
                        optionCContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionCWebView2.setBackgroundColor(0);
                            optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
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
                        optionDContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionDWebView2.setBackgroundColor(0);
                            optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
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
            }


            // This copy exists because the anonymous listeners and lambdas below can only capture
            // effectively final locals, and hasLatex is reassigned above.
            boolean finalHasLatex = hasLatex;
            // Clicking an option toggles it. A click on an option that is not selected selects it
            // and clears the other three. A click on the option already selected sets "option_e"
            // back to "e". Either way, "marklater" is reset to "0". The B, C and D handlers below
            // follow the same pattern with their own letter.
            optionAContainer.setOnClickListener(new View.OnClickListener() {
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

                        // The comparison ignores case, so a stored "A" also counts as selected.
                        if (!question.get("option_e").getAsString().equalsIgnoreCase("a")) {
                            optionAContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionBContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            question.addProperty("option_e", "a");
                            if (testType == 8) {
                                // Only test type 8 mirrors the choice into "user_answer". Other
                                // types keep it only in "option_e".
                                question.addProperty("user_answer", "a");
                            }
                            if (finalHasLatex) {
                                optionAWebView2.setBackgroundColor(0);
                                optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                // Here the class is added at once, with no delay, because the page
                                // has already loaded by the time the user can tap.
                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            } else {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                                optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionAText2.setTextColor(getResources().getColor(R.color.white));
                                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionALabel, true);
                        } else {
                            optionAContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            // This runs in both branches. In the plain-text path the WebViews are
                            // hidden, so the script only changes views the user can't see.
                            optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");
                            if (testType == 8) {
                                question.addProperty("user_answer", "e");
                            }
                            // The plain text views need an explicit reset to light and normal
                            // colour. In the LaTeX path, the "unmarked" class added above handles
                            // the look.
                            if (!finalHasLatex) {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionALabel, false);
                        }
                        // Any answer click, selection or deselection alike, clears "marklater".
                        question.addProperty("marklater", "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionBContainer.setOnClickListener(new View.OnClickListener() {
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

                        if (!question.get("option_e").getAsString().equalsIgnoreCase("b")) {
                            optionAContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionCContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            question.addProperty("option_e", "b");
                            if (testType == 8) {
                                question.addProperty("user_answer", "b");
                            }
                            if (finalHasLatex) {
                                optionBWebView2.setBackgroundColor(0);
                                optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            } else {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                                optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText3.setTextColor(getResources().getColor(R.color.white));
                                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionBLabel, true);
                        } else {
                            optionBContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");
                            if (testType == 8) {
                                question.addProperty("user_answer", "e");
                            }
                            if (!finalHasLatex) {
                                optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionBLabel, false);
                        }
                        question.addProperty("marklater", "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionCContainer.setOnClickListener(new View.OnClickListener() {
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

                        if (!question.get("option_e").getAsString().equalsIgnoreCase("c")) {
                            optionAContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionDContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            question.addProperty("option_e", "c");
                            if (testType == 8) {
                                question.addProperty("user_answer", "c");
                            }
                            if (finalHasLatex) {
                                optionCWebView2.setBackgroundColor(0);
                                optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);

                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            } else {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                                optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText3.setTextColor(getResources().getColor(R.color.white));
                                optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionCLabel, true);
                        } else {
                            optionCContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");
                            if (testType == 8) {
                                question.addProperty("user_answer", "e");
                            }
                            if (!finalHasLatex) {
                                optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionCLabel, false);
                        }
                        question.addProperty("marklater", "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionDContainer.setOnClickListener(new View.OnClickListener() {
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

                        if (!question.get("option_e").getAsString().equalsIgnoreCase("d")) {
                            optionAContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            question.addProperty("option_e", "d");
                            if (testType == 8) {
                                question.addProperty("user_answer", "d");
                            }
                            if (finalHasLatex) {
                                optionDWebView2.setBackgroundColor(0);
                                optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);

                                optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                            } else {
                                optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText3.setTypeface(SplashActivity.tf_openSans_bold);
                                optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText3.setTextColor(getResources().getColor(R.color.white));
                            }
                            resetOptionsTitles(optionDLabel, true);
                        } else {
                            optionDContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");
                            if (testType == 8) {
                                question.addProperty("user_answer", "e");
                            }
                            if (!finalHasLatex) {
                                optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionDLabel, false);
                        }
                        question.addProperty("marklater", "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Holds the activity so the lambdas below call its handlers with the current question
            // object and its LaTeX flag.
            DpsTestActivity finalDpsTestActivity = this;

            // Touches on the option WebViews go to separate handlers, which receive this
            // question's JsonObject. Those handlers therefore update the same object the click
            // listeners change.
            optionAWebView2.setOnTouchListener((view, motionEvent) -> finalDpsTestActivity.handleOptionATouch(question, finalHasLatex, view, motionEvent));
            optionBWebView2.setOnTouchListener((view, motionEvent) -> finalDpsTestActivity.handleOptionBTouch(question, finalHasLatex, view, motionEvent));
            optionCWebView2.setOnTouchListener((view, motionEvent) -> finalDpsTestActivity.handleOptionCTouch(question, finalHasLatex, view, motionEvent));
            optionDWebView2.setOnTouchListener((view, motionEvent) -> finalDpsTestActivity.handleOptionDTouch(question, finalHasLatex, view, motionEvent));

            // The answer area stays hidden while the test is in progress, for every question.
            answerLayout2.setVisibility(View.GONE);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
