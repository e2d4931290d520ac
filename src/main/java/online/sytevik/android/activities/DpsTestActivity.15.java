package online.sytevik.android.activities;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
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
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.receiver.AlarmReceiver;

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        ReportListAdapter.ReportsListener,
        DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    LinearLayout answerContainer;

    private Database db;
    BMPrefs prefs;
    private CountDown countDown;
    Handler handler;
    ArrayList<Integer> questionIndexes;

    RelativeLayout card1Layout, card1OptionLayout, card1HeaderLayout, card2ExplainLayout, card3OptionLayout, explanationProgressBar, explanationContainer3;
    RelativeLayout contentLayout;
    LinearLayout altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, audioContainer3;
    TextView optionAText, optionBText2, optionCText2, optionDText2, altOptionATitle, altOptionBTitle, altOptionCTitle, altOptionDTitle;
    TextView explanationText2;
    ProgressBar optionBProgress2;

    WebView questionEnglishWeb, questionHindiWeb, altOptionAWebView, altOptionBWebView, altOptionCWebView, altOptionDWebView, explanationWeb;


    TextView questionEnglishText;
    TextView questionHindiText;
    TextView questionNumberText;

    ProgressBar englishLoadingBar, hindiLoadingBar, loadProgressOptionA, loadProgressOptionB, loadProgressOptionC, loadProgressOptionD, explanationLoadingBar;
    ImageView questionImage;

    TextView titleText;
    ImageView askDoubtButton, reportButton2, askDoubtButton3;
    JsonArray questions;
    JsonObject testData;
    int testType;
    String audioUrl;
    NestedScrollView scrollView;
    TextView bookmarkLabel;
    private ImageView iv_bookmark3;

    /**
     * Renders the question at index into the third card. Questions flagged has_latex go into
     * WebViews with MathJax; all others go into TextViews through Html.fromHtml. The selected
     * answer is kept on the question JsonObject itself under "option_e", where "a" to "d" mean a
     * chosen option and "e" means none. The JsonObject is the same element held in questions, so
     * these edits stay visible to later reads of that array. Any exception, including an index
     * outside questions, is caught at the end and leaves the card partly updated.
     */
    private void setQuestionPaper3(int index) {
        try {
            // Each new question starts scrolled to the top, not at the previous question's offset.
            scrollView.scrollTo(0, 0);
            JsonObject question = questions.get(index).getAsJsonObject();
            // A missing has_latex key counts as false, so only questions that explicitly carry
            // true take the WebView path.
            boolean hasLatex = question.has("has_latex") && question.get("has_latex").getAsBoolean();

            askDoubtButton.setVisibility(View.GONE);
            reportButton2.setVisibility(View.GONE);

            // Type 8 is the only type that shows the card's own bookmark icon and that mirrors the
            // answer into "user_answer" in the click handlers below.
            if (testType == 8) {
                iv_bookmark3.setVisibility(View.VISIBLE);
                bookmarkLabel.setVisibility(View.GONE);
                setBookmarkImage(iv_bookmark3, question);
            } else {
                iv_bookmark3.setVisibility(View.GONE);
            }

            // A JSON null hides both the web and text views for that language. A key that is
            // absent makes get return null, so this call throws and the outer catch ends setup for
            // the card.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishWeb.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            } else {
                questionEnglishWeb.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                // Numbers are 1-based for display: index 2 shows "Q 3. ".
                questionNumberText.setText("Q " + (index + 1) + ". ");
            }

            if (question.get("question_hindi").isJsonNull()) {
                questionHindiWeb.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
            } else {
                questionHindiWeb.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
            }

            if (question.get("question_media").isJsonNull()) {
                questionImage.setVisibility(View.GONE);
            } else {
                questionImage.setVisibility(View.VISIBLE);
                // question_media holds a path relative to this storage bucket, not a full URL.
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("question_media").getAsString()).into(questionImage);
            }


            // Exactly one of the two rendering paths is visible at a time. This branch shows the
            // card layouts and hides the plain TextViews, and the else branch does the reverse, so
            // a card reused for a different kind of question switches cleanly.
            if (hasLatex) {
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
                // In this branch all six text fields must be JSON strings. A JSON null in, for
                // example, question_hindi makes getAsString throw, and the outer catch then skips
                // the loading, the listeners and the answer restore for this card.
                String questionEnglishHtml, questionHindiHtml, optionAHtml, optionBHtml, optionCHtml, optionDHtml;

                // Night mode draws the text white on the dark theme. The option pages in both
                // modes share the same class rules: correct, incorrect and answered are bold and
                // white on the highlighted background, and unmarked returns to normal weight in
                // the theme colour. The click handlers rely on these class names.
                if (prefs.getNightMode()) {
                    // The div id matches the id that the click handlers and the delayed restore
                    // look up with getElementById; renaming it here breaks the highlight.
                    // MathJax.js is referenced by a relative path and loads asynchronously, so the
                    // formula is typeset after the page first renders.
                    questionEnglishHtml = "<style>" + "div{font-size:14px}" + ".correct{font-weight:normal}" + ".correct{color:white}" + "</style>" + "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiHtml = "<style>" + "div{font-size:14px}" + ".correct{font-weight:bold}" + ".correct{color:white}" + "</style>" + "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:white}" + "</style>" + "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    questionEnglishHtml = "<style>" + "div{font-size:14px}" + "</style>"               + "<div id='question_english'>"  + question.get("question_english").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    questionHindiHtml = "<style>" + "div{font-size:14px}" + "</style>"         + "<div id='question_hindi'>"  + question.get("question_hindi").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionAHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>"    + "<div id='option_a'>"  + question.get("option_a").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionBHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>"    + "<div id='option_b'>"  + question.get("option_b").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionCHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>"    + "<div id='option_c'>"  + question.get("option_c").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml = "<style>" + "div{font-size:14px}" + ".correct,.incorrect,.answered{font-weight:bold}" + ".correct,.incorrect,.answered{color:white}" + ".unmarked{font-weight:normal}" + ".unmarked{color:black}" + "</style>"    + "<div id='option_d'>"  + question.get("option_d").getAsString() + "</div>" + "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }


                // The base URL points at the app's assets folder, which is what lets the relative
                // src 'MathJax.js' in each page resolve to the bundled copy instead of a network
                // address.
                questionEnglishWeb.loadDataWithBaseURL("file:///android_asset/", questionEnglishHtml, "text/html", "UTF-8", "");
                questionHindiWeb.loadDataWithBaseURL("file:///android_asset/", questionHindiHtml, "text/html", "UTF-8", "");
                altOptionAWebView.loadDataWithBaseURL("file:///android_asset/", optionAHtml, "text/html", "UTF-8", "");
                altOptionBWebView.loadDataWithBaseURL("file:///android_asset/", optionBHtml, "text/html", "UTF-8", "");
                altOptionCWebView.loadDataWithBaseURL("file:///android_asset/", optionCHtml, "text/html", "UTF-8", "");
                altOptionDWebView.loadDataWithBaseURL("file:///android_asset/", optionDHtml, "text/html", "UTF-8", "");

                // The explanation WebView stays hidden while a question is being answered; only
                // its client is set up here.
                explanationWeb.setVisibility(View.GONE);
                // 	Set WebViewClient for handling page load events
                questionEnglishWeb.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            englishLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            englishLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            englishLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets the WebView follow links itself rather than handing
                        // them to another app.
                        return false;
                    }
                });

                questionHindiWeb.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            hindiLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            hindiLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            hindiLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                altOptionAWebView.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionA.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionA.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionA.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                altOptionBWebView.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionB.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionB.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionB.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                altOptionCWebView.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionC.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionC.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionC.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                // Option D's client also resets the text colour of all six pages once D finishes.
                // The pages are loaded A to D in the order above, so D is normally the last to
                // finish, but the other pages are not guaranteed to be done yet.
                altOptionDWebView.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            loadProgressOptionD.setVisibility(View.GONE);
                            // The body colour follows the night-mode pref, matching the CSS chosen
                            // when the pages were built.
                            if(prefs.getNightMode()) {
                                questionEnglishWeb.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWeb.evaluateJavascript("document.body.style.color=\"white\";", null);
                                altOptionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                altOptionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                altOptionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                altOptionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);

                            } else {
                                questionEnglishWeb.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWeb.evaluateJavascript("document.body.style.color=\"black\";", null);
                                altOptionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                altOptionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                altOptionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                altOptionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            loadProgressOptionD.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            loadProgressOptionD.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                explanationWeb.setWebViewClient(new WebViewClient() {

                    // 	Handle resource loading
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    // 	Handle page finish loading
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationLoadingBar.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 	Handle page start loading
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationLoadingBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Handle WebResourceError exceptions
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationLoadingBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //  Handle visit different url from the current WebView
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
            } else {
                // Plain-text path: the card layouts and the explanation are hidden, and every
                // field is converted with Html.fromHtml. Here too a JSON null in any text field
                // makes getAsString throw and ends setup for this card.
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

                questionEnglishText.setText(Html.fromHtml(question.get("question_english").getAsString()));
                questionHindiText.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText2.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText2.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(question.get("option_d").getAsString()));

                // Clears any white highlight left on these views by a previously shown question
                // before the saved answer is restored below.
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                explanationText2.setVisibility(View.GONE);
            }

            // Every option title and background is reset to the unselected look first, so the
            // restore step below only needs to highlight one option.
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

            altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // Restore the highlight of a previously chosen answer
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");
            } else {
                // Values other than a to d, including "e", fall to default and leave every option
                // unselected.
                switch (question.get("option_e").getAsString())
                {
                    case "a":
                        altOptionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if (hasLatex) {
                            altOptionAWebView.setBackgroundColor(Color.TRANSPARENT);
                            altOptionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The "correct" class is added 200 ms later rather than at once,
                            // because the page for this option was only just handed to
                            // loadDataWithBaseURL above and its option div may not exist yet. The
                            // body colour set just before affects only the page that is current at
                            // that moment.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionAWebView.evaluateJavascript(
                                            "document.getElementById(\"option_a\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        } else {

                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        // true marks this title as the selected one; the click handlers pass false
                        // when the selection is cleared.
                        resetOptionsTitles(altOptionATitle, true);

                        break;
                    case "b":
                        altOptionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            altOptionBWebView.setBackgroundColor(Color.TRANSPARENT);
                            altOptionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionBWebView.evaluateJavascript(
                                            "document.getElementById(\"option_b\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {

                            optionBText2.setTextColor(getResources().getColor(R.color.white));
                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(altOptionBTitle, true);
                        break;
                    case "c":
                        altOptionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            altOptionCWebView.setBackgroundColor(Color.TRANSPARENT);
                            altOptionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionCWebView.evaluateJavascript(
                                            "document.getElementById(\"option_c\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {
                            optionCText2.setTextColor(getResources().getColor(R.color.white));
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(altOptionCTitle, true);
                        break;
                    case "d":
                        altOptionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            altOptionDWebView.setBackgroundColor(Color.TRANSPARENT);
                            altOptionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    altOptionDWebView.evaluateJavascript(
                                            "document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        } else {

                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(altOptionDTitle, true);
                        break;
                    default:
                        break;
                }
            }

            // Tapping an option toggles it. If it was not the current answer it becomes the answer
            // and the other three are reset; if it already was, the answer goes back to "e". In
            // both cases "marklater" is set to "0", so answering or clearing always removes a
            // mark-for-later.
            altOptionALayout.setOnClickListener(view14 -> {
                try {
                    altOptionATitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                    altOptionATitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionDTitle.setTypeface(SplashActivity.tf_openSans_light);
                    // option_e is compared case-insensitively, so a stored "A" counts as the same
                    // answer as "a".
                    if(!question.get("option_e").getAsString().equalsIgnoreCase("a")) {

                        altOptionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        // Only option_e is written for every test type; user_answer is written as
                        // well only for type 8.
                        question.addProperty("option_e", "a");
                        if (testType == 8) {
                            question.addProperty("user_answer", "a");
                        }

                        if (hasLatex) {
                            altOptionAWebView.setBackgroundColor(Color.TRANSPARENT);
                            altOptionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // classList.add never removes a class, so a div can carry both
                            // "correct" and "unmarked"; which look wins depends on the CSS rule
                            // order in the page built above.
                            altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                            altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                        } else {
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                            optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                            optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                        }

                        resetOptionsTitles(altOptionATitle, true);
                    } else {
                        // Clearing resets only this option's own background and style; the other
                        // three were already unselected while this one was the answer.
                        altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionAWebView.evaluateJavascript(
                                "document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);

                        question.addProperty("option_e", "e");
                        if(testType == 8) {
                            question.addProperty("user_answer", "e");
                        }

                        // In LaTeX mode the WebView page holds the styling, so only the plain
                        // TextView needs its bold and white reset.
                        if (!hasLatex) {
                            optionAText.setTypeface(SplashActivity.tf_openSans_light);
                            optionAText.setTextColor(getResources().getColor(R.color.textColor));
                        }

                        resetOptionsTitles(altOptionATitle, false);
                    }
                    question.addProperty("marklater", "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Same toggle rules as option A, with "b" as the stored answer.
            altOptionBLayout.setOnClickListener(view13 -> {
                try {
                    altOptionATitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                    altOptionATitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionDTitle.setTypeface(SplashActivity.tf_openSans_light);
                    if (!question.get("option_e").getAsString().equalsIgnoreCase("b")) {

                        altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        altOptionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        question.addProperty("option_e", "b");
                        if (testType == 8) {
                            question.addProperty("user_answer", "b");
                        }

                        if (hasLatex) {
                            altOptionBWebView.setBackgroundColor(Color.TRANSPARENT);
                            altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                            altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                        } else {
                            optionAText.setTypeface(SplashActivity.tf_openSans_light);
                            optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionAText.setTextColor(getResources().getColor(R.color.textColor));
                            optionBText2.setTextColor(getResources().getColor(R.color.white));
                            optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                            optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                        }
                        resetOptionsTitles(altOptionBTitle, true);
                    } else {
                        altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);

                        question.addProperty("option_e", "e");
                        if (testType == 8) {
                            question.addProperty("user_answer", "e");
                        }

                        if (!hasLatex) {
                            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        }

                        resetOptionsTitles(altOptionBTitle, false);
                    }
                    question.addProperty("marklater", "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            // Same toggle rules as option A, with "c" as the stored answer.
            altOptionCLayout.setOnClickListener(view12 -> {
                try {

                    altOptionATitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                    altOptionATitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionDTitle.setTypeface(SplashActivity.tf_openSans_light);
                    if (!question.get("option_e").getAsString().equalsIgnoreCase("c")) {

                        altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                        altOptionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        question.addProperty("option_e", "c");
                        if (testType == 8) {
                            question.addProperty("user_answer", "c");
                        }

                        if (hasLatex) {
                            altOptionCWebView.setBackgroundColor(Color.TRANSPARENT);
                            altOptionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                            altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                        } else {
                            optionAText.setTypeface(SplashActivity.tf_openSans_light);
                            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                            optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionAText.setTextColor(getResources().getColor(R.color.textColor));
                            optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                            optionCText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                        }
                        resetOptionsTitles(altOptionCTitle, true);
                    } else {
                        altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);

                        question.addProperty("option_e", "e");
                        if (testType == 8) {
                            question.addProperty("user_answer", "e");
                        }

                        if (!hasLatex) {
                            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        }

                        resetOptionsTitles(altOptionCTitle, false);
                    }
                    question.addProperty("marklater", "0");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            // Same toggle rules as option A, with "d" as the stored answer.
            altOptionDLayout.setOnClickListener(view1 -> {
                try {

                    altOptionATitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                    altOptionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                    altOptionATitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                    altOptionDTitle.setTypeface(SplashActivity.tf_openSans_light);
                    if (!question.get("option_e").getAsString().equalsIgnoreCase("d")) {
                        altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        question.addProperty("option_e", "d");
                        if (testType == 8) {
                            question.addProperty("user_answer", "d");
                        }


                        if (hasLatex) {
                            altOptionDWebView.setBackgroundColor(Color.TRANSPARENT);
                            altOptionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                        } else {
                            optionAText.setTypeface(SplashActivity.tf_openSans_light);
                            optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                            optionAText.setTextColor(getResources().getColor(R.color.textColor));
                            optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                            optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                        }
                        resetOptionsTitles(altOptionDTitle, true);
                    } else {
                        altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                        altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                        question.addProperty("option_e", "e");
                        if (testType == 8) {
                            question.addProperty("user_answer", "e");
                        }
                        if (!hasLatex) {
                            optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                            optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                        }
                        resetOptionsTitles(altOptionDTitle, false);
                    }
                    question.addProperty("marklater", "0");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The WebViews sit inside the option layouts and get their own touch handlers. Each
            // lambda captures this call's question and hasLatex, so a later call for another
            // question replaces them with handlers bound to that question.
            altOptionAWebView.setOnTouchListener((v, event) -> handleOptionATouch(question, hasLatex, v, event));

            altOptionBWebView.setOnTouchListener((v, event) -> handleOptionBTouch(question, hasLatex, v, event));

            altOptionCWebView.setOnTouchListener((v, event) -> handleOptionCTouch(question, hasLatex, v, event));

            altOptionDWebView.setOnTouchListener((v, event) -> handleOptionDTouch(question, hasLatex, v, event));

            // The answer container stays hidden while the question is being taken.
            answerContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a freshly fetched test: stores it in prefs and the database, re-arms the alarm,
     * starts the countdown and fills the first three question cards. Any exception, such as a
     * missing key or a non-numeric test_length, is caught below, so the steps after the failing
     * one are simply skipped. The annotation limits callers to API level S and above, the level on
     * which the FLAG_IMMUTABLE used below is mandatory for PendingIntents.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void setTestPage(JsonObject data) {
        try {
            prefs.setPrefsTestData(data.toString());
            // Type 4 is keyed by ondemand_test_id and stored as prefs type 4; every other type is
            // keyed by student_test_id and stored as prefs type 1, so the two id fields are never
            // read from the same payload.
            if(testType != 4) {
                prefs.setPrefsTestOn(data.get("student_test_id").getAsString());
                prefs.setPrefsTestType(1);
            } else {
                prefs.setPrefsTestOn(data.get("ondemand_test_id").getAsString());
                prefs.setPrefsTestType(4);
            }
            // Login and submit times both start at the same moment, so any elapsed time derived
            // from them begins at zero for a new test.
            prefs.setPrefsTestLogin(System.currentTimeMillis());
            prefs.setPrefsTestSubmit(System.currentTimeMillis());
            testData = data;
            // Each single quote is doubled, the SQL string-literal escape, so question text such
            // as "Newton's law" survives being embedded in a quoted statement. The returned row id
            // is kept in prefs as the current paper.
            long testPaperId = db.saveTestData(data.toString().replaceAll("'", "''"));
            prefs.setPrefsTestPaper(testPaperId);
            prefs.setPrefsTestData(data.toString());
            // A new test always resumes from the first question.
            prefs.setPrefsLastQuestion(0);

            // if the pending intent already exist, cancel it.
            Intent notificationIntent = new Intent(this, AlarmReceiver.class);
            // FLAG_NO_CREATE makes getBroadcast return null instead of creating anything when no
            // matching PendingIntent exists. The match is on this receiver class and request code
            // 5505, so any code that schedules or cancels the same alarm must use that exact code.
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 5505, notificationIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (broadcast != null) {
                closeService(this);
            }

            // Called unconditionally, after any existing alarm for code 5505 has been closed
            // above.
            triggerAlarmManager();

            // test_length is read as a string of whole minutes. For example "180" gives
            // TimeUnit.MINUTES.toMillis(180) = 10,800,000 ms, ticking every 1,000 ms. A
            // non-integer value makes Long.parseLong throw, so the countdown never starts and the
            // questions are not loaded.
            String test_length = data.get("test").getAsJsonObject().get("test_length").getAsString();
            countDown = new CountDown(TimeUnit.MINUTES.toMillis(Long.parseLong(test_length)), TimeUnit.SECONDS.toMillis(1));
            countDown.start();
            // The countdown is already running before questions are parsed; a missing "questions"
            // array leaves the timer running with empty cards.
            questions = data.get("questions").getAsJsonArray();
            // The three cards always show consecutive questions, starting at 0, 1 and 2. With
            // fewer than three questions the later calls get an out-of-range index, which the
            // callee's own catch absorbs, leaving that card as it was.
            setQuestionPaper(0);
            setQuestionPaper2(1);
            setQuestionPaper3(2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
