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

public class DpsTestActivity extends AppCompatActivity implements  DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {
    BMPrefs prefs;

    int testType;

    JsonArray questions;

    WebView questionEnglishWebView2, questionHindiWebView2, optionDWebView, optionAWebView, optionBWebView, optionCWebView, explanationWebView;
    TextView optionDText, optionBText, optionAText,  optionCText, optionDTitle, optionBTitle, optionATitle,  optionCTitle, questionNumberText3;
    TextView explanationText;
    ImageView questionImage2;

    LinearLayout answerLayout, optionALayout, optionBLayout, optionCLayout, optionDLayout;

    ImageView reportButton;

    ProgressBar questionEnglishProgress2, optionAProgress2, optionBProgress2;
    ProgressBar explanationProgress2;
    TextView bookmarkLabel;

    NestedScrollView scrollView;
    RelativeLayout card1SubLayout, card1NavLayout, card1TimerLayout;

    RelativeLayout card2HeaderLayout;
    RelativeLayout card2ContentLayout, card2WrapLayout, card2ButtonLayout;

    Handler handler;
    private ImageView iv_bookmark;
    ArrayList<Integer> questionIndexes;
    TextView questionEnglishText3, questionHindiText3;
    ProgressBar optionCProgress2;
    ImageView askDoubtButton3;
    ProgressBar questionHindiProgress2;
    ProgressBar optionDProgress2;
    String audioUrl;
    LinearLayout audioContainer3;


    /**
     * Renders the question at position in questions into the shared views. The views are reused
     * for every question, so each visibility, colour, typeface and listener set here replaces what
     * the previous question left behind. Any exception, including an index outside questions or a
     * JSON null read with getAsString, is caught by the outer catch. The rest of the setup for
     * that call is then skipped and the screen keeps whatever state was already applied.
     */
    private void setQuestionPaper(int position) {
        try{
            // A newly shown question starts at the top, even if the previous one was scrolled
            // down.
            scrollView.scrollTo(0,0);

            JsonObject question = questions.get(position).getAsJsonObject();


            // The has_latex flag picks between two render paths: WebViews with MathJax when true,
            // and plain TextViews via Html.fromHtml when false or absent.
            boolean hasLatex = false;
            if(question.has("has_latex") && question.get("has_latex").getAsBoolean()) hasLatex = true;


            // Both buttons are hidden for every question in this screen, whatever the test type.
            askDoubtButton3.setVisibility(View.GONE);
            reportButton.setVisibility(View.GONE);

            // Only test type 8 shows the bookmark icon. The same type also mirrors each selection
            // into user_answer in the click handlers below.
            if(testType==8) {
                iv_bookmark.setVisibility(View.VISIBLE);
                bookmarkLabel.setVisibility(View.GONE);
                setBookmarkImage(iv_bookmark, question);
            } else{
                iv_bookmark.setVisibility(View.GONE);

            }

            // A JSON null in question_english hides both English views. The number label is only
            // updated when English text exists, so a question without it keeps the previous
            // number.
            if(question.get("question_english").isJsonNull()) {
                questionEnglishWebView2.setVisibility(View.GONE);
                questionEnglishText3.setVisibility(View.GONE);
            }
            else {
                questionEnglishWebView2.setVisibility(View.VISIBLE);
                questionEnglishText3.setVisibility(View.VISIBLE);

                String q = "Q "+String.valueOf((position + 1))+". ";
                questionNumberText3.setText(q);
            }

            if(question.get("question_hindi").isJsonNull()) {
                questionHindiWebView2.setVisibility(View.GONE);
                questionHindiText3.setVisibility(View.GONE);
            }
            else {
                questionHindiWebView2.setVisibility(View.VISIBLE);
                questionHindiText3.setVisibility(View.VISIBLE);
            }

            if(question.get("question_media").isJsonNull()) {
                questionImage2.setVisibility(View.GONE);
            }
            else {
                questionImage2.setVisibility(View.VISIBLE);
                // The stored media value is appended as a path under the fixed storage prefix, so
                // it must be a relative object path, not a full URL.
                Picasso.with(this)
                        .load("https://storage.googleapis.com/example-bucket/" + question.get("question_media").getAsString())
                        .into(questionImage2);
            }


            // In the LaTeX path the card layouts are shown and the plain text views hidden; the
            // else branch does the reverse. Both lists must stay in step, or views from the other
            // mode stay visible.
            if(hasLatex) {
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
                String questionEnglishHTML;
                String questionHindiHTML;
                String optionAHTML;
                String optionBHTML;
                String optionCHTML;
                String optionDHTML;
                // Night mode and day mode differ only in the CSS. The .unmarked colour is white at
                // night and black by day, and .correct text is white in both because a selected
                // option sits on the blue gradient. Each option wraps its text in a div whose id
                // (option_a to option_d) is what the click handlers target with getElementById.
                if(prefs.getNightMode()) {
                    // The question text is inserted into the page as raw HTML, so any markup it
                    // carries is rendered as markup. A null question_hindi or option field makes
                    // getAsString throw here, which ends setup through the outer catch.
                    questionEnglishHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct{font-weight:normal}" +
                            "{color:white}" +
                            "</style>" +
                            "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    questionHindiHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct{font-weight:bold}" +
                            "{color:white}" +
                            "</style>" +
                            "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}" +
                            "</style>" +
                            "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}" +
                            "</style>" +
                            "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}" +
                            "</style>" +
                            "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:white}" +
                            "</style>" +
                            "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    questionEnglishHTML = "<style>div{font-size:14px}</style>" +
                            "<div id='question_english'>" + question.get("question_english").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    questionHindiHTML = "<style>div{font-size:14px}</style>" +
                            "<div id='question_hindi'>" + question.get("question_hindi").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}" +
                            "</style>" +
                            "<div id='option_a'>" + question.get("option_a").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}" +
                            "</style>" +
                            "<div id='option_b'>" + question.get("option_b").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}" +
                            "</style>" +
                            "<div id='option_c'>" + question.get("option_c").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDHTML = "<style>" +
                            "div{font-size:14px}" +
                            ".correct,.incorrect,.answered{font-weight:bold}" +
                            ".correct,.incorrect,.answered{color:white}" +
                            ".unmarked{font-weight:normal}" +
                            ".unmarked{color:black}" +
                            "</style>" +
                            "<div id='option_d'>" + question.get("option_d").getAsString() + "</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                // The asset base URL lets the relative MathJax.js script source resolve to the
                // copy bundled in the app's assets. Without it the script would not load and LaTeX
                // would show as source text.
                questionEnglishWebView2.loadDataWithBaseURL("file:///android_asset/", questionEnglishHTML, "text/html", "UTF-8", "");
                questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/", questionHindiHTML, "text/html", "UTF-8", "");
                optionAWebView.loadDataWithBaseURL("file:///android_asset/", optionAHTML, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", optionBHTML, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", optionCHTML, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", optionDHTML, "text/html", "UTF-8", "");

                // The explanation WebView stays hidden in this screen, although its client is
                // still installed below.
                explanationWebView.setVisibility(View.GONE);
                // Each WebViewClient only toggles the matching progress bar: visible on page
                // start, hidden on finish or error. Returning false from shouldOverrideUrlLoading
                // lets the WebView follow links itself.
                questionEnglishWebView2.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            questionEnglishProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            questionEnglishProgress2.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            questionEnglishProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });


                questionHindiWebView2.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            questionHindiProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            questionHindiProgress2.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            questionHindiProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                optionAWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            optionAProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionAProgress2.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            optionAProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                optionBWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            optionBProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionBProgress2.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            optionBProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                optionCWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            optionCProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionCProgress2.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            optionCProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                optionDWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);


                        // When option D's page finishes, the body text colour is set again on all
                        // six WebViews to match night mode. This runs inside D's callback only, so
                        // the recolouring depends on D's page finishing.
                        try {

                            optionDProgress2.setVisibility(View.GONE);

                            if(prefs.getNightMode()) {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            }
                            else {
                                questionEnglishWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            optionDProgress2.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            optionDProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });

                explanationWebView.setWebViewClient(new WebViewClient() {
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);

                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            explanationProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        try {
                            explanationProgress2.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        try {
                            explanationProgress2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String request) {

                        return false;
                    }

                });
            }
            else {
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

                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                explanationText.setVisibility(View.GONE);
            }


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

            // option_e holds the currently selected letter, and "e" means no selection. A question
            // without the key is seeded with "e" so that the click handlers can always read it
            // with getAsString. A new question therefore starts unselected.
            if(!question.has("option_e")) question.addProperty("option_e", "e");

            else{

                // The switch is case-sensitive, so only lowercase "a" to "d" highlight a stored
                // answer on display. Any other value, including "e", leaves all four options in
                // their neutral state.
                switch (question.get("option_e").getAsString()) {
                    case "a":
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if(hasLatex) {
                            // A background colour of 0 makes the WebView transparent, so the blue
                            // gradient of the layout behind it shows through.
                            optionAWebView.setBackgroundColor(0);
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            Handler handler = new Handler();
                            // The class is added 200 ms later, not at once, because the page was
                            // just handed to loadDataWithBaseURL above. The delay gives the new
                            // document time to contain the option_a div before getElementById
                            // runs.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);

                                }
                            }, 200);

                        }
                        else {
                            // Without LaTeX, the selected option is marked by white bold text on
                            // the gradient instead of by a CSS class.
                            optionAText.setTextColor(getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        // The selected option's title is passed with true; deselection below
                        // passes false.
                        resetOptionsTitles(optionATitle, true);


                        break;

                    case  "b":
                        optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if(hasLatex) {
                            optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionBWebView.setBackgroundColor(0);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        }
                        else {
                            optionBText.setTextColor(getResources().getColor(R.color.white));
                            optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionBTitle, true);

                        break;

                    case "c":

                        optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if(hasLatex) {
                            optionCWebView.setBackgroundColor(0);
                            optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        }
                        else {
                            optionCText.setTextColor(getResources().getColor(R.color.white));
                            optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionCTitle, true);
                        break;

                    case "d":
                        optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if(hasLatex) {
                            optionDWebView.setBackgroundColor(0);
                            optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                                }
                            }, 200);
                        }
                        else {
                            optionDText.setTextColor(getResources().getColor(R.color.white));

                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        resetOptionsTitles(optionDTitle, true);

                        break;
                }
            }


            // The flag is copied into an effectively final local so the click and touch lambdas
            // created below can capture it.
            boolean finalHasLatex = hasLatex;
            // The four click handlers follow the same pattern. First all titles are reset to the
            // light, unhighlighted style. Tapping an unselected option selects it, repaints all
            // four backgrounds and stores the letter in option_e. Tapping the option that is
            // already selected clears option_e back to "e". Either way marklater is set to "0".
            optionALayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                        // equalsIgnoreCase accepts either case here, unlike the case-sensitive
                        // switch above.
                        if(!question.get("option_e").getAsString().equalsIgnoreCase("a")) {
                            optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                            question.addProperty("option_e", "a");

                            // Only test type 8 keeps user_answer in step with option_e, including
                            // the "e" written on deselection.
                            if(testType==8) question.addProperty("user_answer", "a");

                            if(finalHasLatex) {
                                optionAWebView.setBackgroundColor(0);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                // The CSS classes are only added and never removed. An option that
                                // was "correct" and later also gets "unmarked" carries both
                                // classes, and the stylesheet order decides which colour wins.
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            } else {
                                optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                                optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText.setTypeface(SplashActivity.tf_openSans_light);

                                optionAText.setTextColor(getResources().getColor(R.color.white));
                                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionATitle, true);

                        }
                        else {
                            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            // This line runs even without LaTeX, where the WebView is hidden, so
                            // it has no visible effect in that mode.
                            optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");

                            if(testType==8) question.addProperty("user_answer", "e");

                            if(!finalHasLatex) {

                                optionAText.setTypeface(SplashActivity.tf_openSans_light);
                                optionAText.setTextColor(getResources().getColor(R.color.textColor));

                            }
                            resetOptionsTitles(optionATitle, false);

                        }

                        // Any tap on an option clears the mark-for-later flag, stored as the
                        // string "0".
                        question.addProperty("marklater", "0");

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            optionBLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                        if(!question.get("option_e").getAsString().equalsIgnoreCase("b")) {

                            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                            question.addProperty("option_e", "b");

                            if(testType==8) question.addProperty("user_answer", "b");

                            if(finalHasLatex) {
                                optionBWebView.setBackgroundColor(0);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            }
                            else {

                                optionAText.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                                optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText.setTypeface(SplashActivity.tf_openSans_light);

                                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText.setTextColor(getResources().getColor(R.color.white));
                                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                            }

                            resetOptionsTitles(optionBTitle, true);

                        }
                        else {
                            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");

                            if(testType==8) question.addProperty("user_answer", "e");
                            if(!finalHasLatex) {

                                optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionBTitle, false);

                        }


                        question.addProperty("marklater", "0");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            optionCLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                        if(!question.get("option_e").getAsString().equalsIgnoreCase("c")) {

                            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                            question.addProperty("option_e", "c");

                            if(testType==8) question.addProperty("user_answer", "c");

                            if(finalHasLatex)  {
                                optionCWebView.setBackgroundColor(0);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            }
                            else {

                                optionAText.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                                optionDText.setTypeface(SplashActivity.tf_openSans_light);

                                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText.setTextColor(getResources().getColor(R.color.white));
                                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                            }

                            resetOptionsTitles(optionCTitle, true);

                        }
                        else {
                            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");

                            if(testType==8) question.addProperty("user_answer", "e");
                            if(!finalHasLatex) {

                                optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionCTitle, false);

                        }

                        question.addProperty("marklater", "0");

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            optionDLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                        if(!question.get("option_e").getAsString().equalsIgnoreCase("d")) {

                            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                            question.addProperty("option_e", "d");

                            if(testType==8) question.addProperty("user_answer", "d");

                            if(finalHasLatex)  {
                                optionDWebView.setBackgroundColor(0);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                            }
                            else {

                                optionAText.setTypeface(SplashActivity.tf_openSans_light);
                                optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText.setTypeface(SplashActivity.tf_openSans_bold);

                                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                optionDText.setTextColor(getResources().getColor(R.color.white));
                            }
                            resetOptionsTitles(optionDTitle, true);

                        }
                        else {
                            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                            optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                            question.addProperty("option_e", "e");

                            if(testType==8) question.addProperty("user_answer", "e");
                            if(!finalHasLatex) {

                                optionDText.setTypeface(SplashActivity.tf_openSans_light);
                                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                            }
                            resetOptionsTitles(optionDTitle, false);

                        }

                        question.addProperty("marklater", "0");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Touches on the option WebViews are handled by separate methods. These receive the
            // same question object and LaTeX flag, so they work on the same option_e state as the
            // layout clicks.
            optionAWebView.setOnTouchListener((view, event) -> onOptionAWebViewTouch(question, finalHasLatex, view, event));
            optionBWebView.setOnTouchListener((view, event) -> onOptionBWebViewTouch(question, finalHasLatex, view, event));
            optionCWebView.setOnTouchListener((view, event) -> onOptionCWebViewTouch(question, finalHasLatex, view, event));
            optionDWebView.setOnTouchListener((view, event) -> onOptionDWebViewTouch(question, finalHasLatex, view, event));


            // The answer section stays hidden while a question is shown in this screen.
            answerLayout.setVisibility(View.GONE);

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
