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

/**
 * Screen that shows one question of a test paper at a time from the questions array. It lets the
 * user pick one of four options (a to d), and in review mode it shows the bookmark state instead.
 */
public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener {
    TextView optionATitle,optionBTitle,optionCTitle,optionDTitle,optionAText,optionBText,optionCText,optionDText,explanationText,headerText,
            statusText,actionLabel,bookmarkButton,questionNumberText2, questionEnglishText2,questionHindiText2,askDoubt,report;
    ImageView questionImage2;
    LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout;
    WebView optionAWebView;
    WebView optionBWebView;
    WebView optionCWebView;
    WebView optionDWebView;
    WebView explanationWebView;
    WebView questionEnglishWebView;
    WebView questionHindiWebView2;



    RelativeLayout latexLayout1,latexLayout2,latexLayout3,answerLayout,latexLayout5,latexLayout6,contentLayout;
    LinearLayout answerContainer;
    NestedScrollView scrollView;
    BMPrefs prefs;
    ProgressBar explanationProgress3,englishProgressBar,hindiProgressBar,optionAProgress3,optionBProgress3,optionCProgress3,optionDProgress3;

    /**
     * Each element is a JsonObject for one question. setQuestionPaper writes the user's choice
     * back into these same objects, so the array also holds the answers given so far.
     */
    JsonArray questions;
    /**
     * Index into questions for the page shown. The bookmark check in setQuestionPaper reads this
     * field rather than its argument.
     */
    private int current_page=0;
    /**
     * When true, setQuestionPaper shows the bookmark controls and attaches no option click or
     * touch listeners.
     */
    private boolean fromReview;

    Handler handler=new Handler();

    String emptyText="";

    /**
     * Fills every view for question i and, outside review mode, wires the option handlers. Any
     * exception is caught and printed, and the remaining steps are skipped, so an error leaves the
     * screen partly updated. For example, an i outside questions, or a missing key read with
     * get(...), stops before any view changes except the scroll position.
     */
    private void setQuestionPaper(final int i) {
        try {
            // Scrolls back to the top first, so a new question never opens at the scroll offset of
            // the previous one.
            scrollView.scrollTo(0,0);
            // final because the click and touch handlers below capture it. They mutate this same
            // object, so a selection made on screen stays in questions after the user leaves the
            // page.
            final JsonObject obj=questions.get(i).getAsJsonObject();

            // final for the same reason as obj: the handlers branch on it long after this call
            // returns. A missing has_latex key counts as false.
            final boolean has_latex;
            if(obj.has("has_latex") && obj.get("has_latex").getAsBoolean()) {
                has_latex=true;
            } else {
                has_latex=false;
            }

            // Both stay hidden on every question and are not shown again anywhere in this method.
            askDoubt.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
            if(fromReview) {
                bookmarkButton.setVisibility(View.VISIBLE);
                actionLabel.setVisibility(View.VISIBLE);
                // Reads from current_page, not i. Callers need to set current_page to i before
                // calling, or the bookmark label belongs to another question. A "y" in any case
                // means bookmarked. A missing "bookmarked" key throws, and the outer catch ends
                // setup here.
                if(questions.get(current_page).getAsJsonObject().get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                    bookmarkButton.setText("Question Bookmarked");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
                } else {
                    bookmarkButton.setText("Bookmark Question");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
                }
                // Padding between the bookmark icon and the label, applied in both states.
                bookmarkButton.setCompoundDrawablePadding(5);
            }
            // A JSON null hides the English question. A missing key instead throws from
            // get(...).isJsonNull() and aborts setup.
            if (obj.get("question_english").isJsonNull()) {
                questionEnglishWebView.setVisibility(View.GONE);
                questionEnglishText2.setVisibility(View.GONE);
            } else {
                questionEnglishWebView.setVisibility(View.VISIBLE);
                questionEnglishText2.setVisibility(View.VISIBLE);
                // Numbering is 1-based: i = 0 shows "Q 1. ". It is only set when an English
                // question exists.
                final String text = "Q " + (i + 1) + ". ";
                questionNumberText2.setText(text);
            }
            if (obj.get("question_hindi").isJsonNull()) {
                questionHindiWebView2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
            } else {
                questionHindiWebView2.setVisibility(View.VISIBLE);
                questionHindiText2.setVisibility(View.VISIBLE);
            }
            if (obj.get("question_media").isJsonNull()) {
                questionImage2.setVisibility(View.GONE);
            } else {
                questionImage2.setVisibility(View.VISIBLE);
                // question_media is a file name appended to a fixed storage bucket path, so it
                // must not already carry a scheme or host.
                Picasso.with(this).load("https://storage.googleapis.com/example_media_v3/" + obj.get("question_media").getAsString()).into(questionImage2);
            }
            // Two rendering modes. With has_latex the WebViews inside the latex layouts render
            // HTML through MathJax. Without it the plain TextViews show Html.fromHtml output. Each
            // branch hides the other mode's views, so every view is in a known state no matter
            // which mode the previous question used.
            if(has_latex) {
                latexLayout1.setVisibility(View.VISIBLE);
                latexLayout2.setVisibility(View.VISIBLE);
                latexLayout3.setVisibility(View.VISIBLE);
                answerLayout.setVisibility(View.VISIBLE);
                latexLayout5.setVisibility(View.VISIBLE);
                latexLayout6.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                // These TextViews were made visible just above when the text exists. In latex mode
                // the WebViews replace them.
                questionEnglishText2.setVisibility(View.GONE);
                questionHindiText2.setVisibility(View.GONE);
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


                // Night mode only changes the inline CSS colours. The .unmarked class is white in
                // night mode and black otherwise, while .correct/.incorrect/.answered stay white
                // in both modes because they sit on the blue selected background.
                if(prefs.getNightMode()) {

                    // The question text is concatenated into the page unescaped, so it must
                    // already be valid HTML. A JSON null here throws, even though the English view
                    // was merely hidden above, and the outer catch skips the rest of setup.
                    englishHtml="<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style><div id='question_english'>"+obj.get("question_english").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    hindiHtml="<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style><div id='question_hindi'>"+obj.get("question_hindi").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style><div id='option_a'>"+obj.get("option_a").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style><div id='option_b'>"+obj.get("option_b").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style><div id='option_c'>"+obj.get("option_c").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionDHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:white}</style><div id='option_d'>"+obj.get("option_d").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                } else {
                    // Same pages as the night-mode set without the colour overrides. For plain
                    // text the body colour is set later by the option D page-finished callback.
                    englishHtml="<style>div{font-size:14px}</style><div id='question_english'>"+obj.get("question_english").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    hindiHtml="<style>div{font-size:14px}</style><div id='question_hindi'>"+obj.get("question_hindi").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionAHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style><div id='option_a'>"+obj.get("option_a").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionBHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style><div id='option_b'>"+obj.get("option_b").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    optionCHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style><div id='option_c'>"+obj.get("option_c").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    optionDHtml="<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}" +
                            ".unmarked{color:black}</style><div id='option_d'>"+obj.get("option_d").getAsString()+"</div>" +
                            "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                // The asset base URL lets the relative src 'MathJax.js?config=default' resolve to
                // the app's assets folder. Each option is its own page, so the div id inside it
                // (option_a ... option_d) is what the JavaScript calls below look up.
                questionEnglishWebView.loadDataWithBaseURL("file:///android_asset/", englishHtml, "text/html", "UTF-8", "");
                questionHindiWebView2.loadDataWithBaseURL("file:///android_asset/", hindiHtml, "text/html", "UTF-8", "");
                optionAWebView.loadDataWithBaseURL("file:///android_asset/", optionAHtml, "text/html", "UTF-8", "");
                optionBWebView.loadDataWithBaseURL("file:///android_asset/", optionBHtml, "text/html", "UTF-8", "");
                optionCWebView.loadDataWithBaseURL("file:///android_asset/", optionCHtml, "text/html", "UTF-8", "");
                optionDWebView.loadDataWithBaseURL("file:///android_asset/", optionDHtml, "text/html", "UTF-8", "");
                // The explanation WebView is never loaded here, so it stays hidden in latex mode.
                // Its client below only manages its progress bar.
                explanationWebView.setVisibility(View.GONE);


                // The clients are attached after loadDataWithBaseURL has been called. Callbacks
                // for a load already under way may arrive before or after this, so a progress bar
                // can stay in whatever state it had.
                questionEnglishWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets the WebView follow links itself instead of handing
                        // them to another app.
                        return false;
                    }
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            // Each WebView owns one progress bar: shown on start, hidden on finish
                            // or on error, so a failed load never leaves a spinner running.
                            englishProgressBar.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            englishProgressBar.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Only this request overload is overridden. It carries a
                        // WebResourceRequest, so the older URL-based error callback is not handled
                        // here.
                        super.onReceivedError(view, request, error);
                        try {
                            englishProgressBar.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                questionHindiWebView2.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            hindiProgressBar.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            hindiProgressBar.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            hindiProgressBar.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionAWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionAProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionAProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionAProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionBWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionBProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionBProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionBProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionCWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionCProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionCProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionCProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });


                optionDWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            // Only option D's finish applies the body colour, and it applies it to
                            // all six pages at once. The colour is correct only if D finishes last
                            // or the others have also finished. If another page finishes later, it
                            // keeps its stylesheet colour.
                            optionDProgress3.setVisibility(View.GONE);
                            // White text for night mode, black otherwise, matching the .unmarked
                            // colours in the stylesheets above.
                            if(prefs.getNightMode()) {


                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {

                                questionEnglishWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiWebView2.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDWebView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }

                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            optionDProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            optionDProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                explanationWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            explanationProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            explanationProgress3.setVisibility(View.VISIBLE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            explanationProgress3.setVisibility(View.GONE);
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });


            } else {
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
                questionEnglishText2.setText(Html.fromHtml(obj.get("question_english").getAsString()));
                questionHindiText2.setText(Html.fromHtml(obj.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(obj.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(obj.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(obj.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(obj.get("option_d").getAsString()));
                optionAText.setTextColor(getResources().getColor(R.color.textColor));
                optionBText.setTextColor(getResources().getColor(R.color.textColor));
                optionCText.setTextColor(getResources().getColor(R.color.textColor));
                optionDText.setTextColor(getResources().getColor(R.color.textColor));
                explanationText.setVisibility(View.GONE);
            }

            // Shared reset for both modes: all four titles go to normal colour and light face
            // before any saved choice is highlighted.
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

            // Every option starts unselected. The saved choice, if any, is then painted over one
            // of them below.
            optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // option_e holds the chosen option letter, with "e" meaning none. Adding "e" when the
            // key is absent guarantees the click handlers can read it with get(...).getAsString()
            // without a null. This changes the stored question object, not just the screen.
            if (!obj.has("option_e")) {
                obj.addProperty("option_e", "e");
            } else {
                // Restores a selection made earlier, for example when returning to a question. Any
                // value other than a to d, including "e", highlights nothing.
                switch (obj.get("option_e").getAsString()) {
                    case "a":
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if(has_latex) {
                            // The transparent WebView background lets the blue gradient of the
                            // option layout show behind the white text.
                            optionAWebView.setBackgroundColor(Color.TRANSPARENT);
                            optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            // The option page was only just loaded above, so the element id may
                            // not exist yet. The 200 ms delay gives the page time to build its div
                            // before the class is added. A page slower than 200 ms does not get
                            // the bold style.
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
                        // resetOptionsTitles is called with true for the chosen option's title and
                        // with false when a choice is cleared.
                        resetOptionsTitles(optionATitle, true);
                        break;
                    case "b":
                        optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if(has_latex) {
                            optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            optionBWebView.setBackgroundColor(Color.TRANSPARENT);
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

                        resetOptionsTitles(optionBTitle, true);
                        break;
                    case "c":
                        optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if(has_latex) {
                            optionCWebView.setBackgroundColor(Color.TRANSPARENT);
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

                        resetOptionsTitles(optionCTitle, true);
                        break;
                    case "d":
                        optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if(has_latex) {
                            optionDWebView.setBackgroundColor(Color.TRANSPARENT);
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
                        resetOptionsTitles(optionDTitle, true);
                        break;
                }
            }
            // Click handling exists only outside review mode. Review mode attaches nothing here,
            // and listeners set on an earlier call are not removed by this method.
            if (!fromReview) {
                optionALayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                            // The comparison ignores case, so a stored "A" also counts as selected
                            // and a click clears it.
                            if (!obj.get("option_e").getAsString().equalsIgnoreCase("a")) {

                                optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                                // This write is the user's answer. It lands in the shared obj, so
                                // it survives switching questions.
                                obj.addProperty("option_e", "a");

                                if(has_latex) {
                                    optionAWebView.setBackgroundColor(Color.TRANSPARENT);
                                    optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    // Classes are only added, never removed. An option can end up
                                    // with both "correct" and "unmarked"; its final look then
                                    // depends on which CSS rule comes later in the page's
                                    // stylesheet.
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

                            } else {
                                // Deselecting restores only option A. The other options already
                                // look unselected because at most one letter is stored in
                                // option_e.
                                optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                obj.addProperty("option_e", "e");
                                // In latex mode the "unmarked" class added above already restores
                                // the look, so only the TextView needs manual resetting.
                                if(!has_latex) {
                                    optionAText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionATitle, false);
                            }
                            // Any option click, select or deselect, clears marklater to "0".
                            obj.addProperty("marklater","0");
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionBLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                            if (!obj.get("option_e").getAsString().equalsIgnoreCase("b")) {

                                optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                                obj.addProperty("option_e", "b");

                                if(has_latex) {
                                    optionBWebView.setBackgroundColor(Color.TRANSPARENT);
                                    optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                } else {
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

                            } else {
                                optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                obj.addProperty("option_e", "e");

                                if(!has_latex) {
                                    optionBText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionBTitle, false);
                            }
                            obj.addProperty("marklater","0");
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionCLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                            if (!obj.get("option_e").getAsString().equalsIgnoreCase("c")) {

                                optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                                obj.addProperty("option_e", "c");


                                if(has_latex) {
                                    optionCWebView.setBackgroundColor(Color.TRANSPARENT);
                                    optionCWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                                } else {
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


                            } else {
                                optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                obj.addProperty("option_e", "e");
                                if(!has_latex) {
                                    optionCText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionCTitle, false);
                            }
                            obj.addProperty("marklater","0");
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                optionDLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                            if (!obj.get("option_e").getAsString().equalsIgnoreCase("d")) {

                                optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                                obj.addProperty("option_e", "d");

                                if(has_latex) {
                                    optionDWebView.setBackgroundColor(Color.TRANSPARENT);
                                    optionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                    optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);

                                } else {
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

                            } else {
                                optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                obj.addProperty("option_e", "e");
                                if(!has_latex) {
                                    optionDText.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionDTitle, false);
                            }

                            obj.addProperty("marklater","0");

                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                // WebViews receive their own touches and do not pass them to the option layout.
                // The touch handlers get the same obj and has_latex as the click handlers so both
                // paths update the same stored choice.
                optionAWebView.setOnTouchListener((view, event) -> handleOptionATouch(obj, has_latex, view, event));
                optionBWebView.setOnTouchListener((view, event) -> handleOptionBTouch(obj, has_latex, view, event));
                optionCWebView.setOnTouchListener((view, event) -> handleOptionCTouch(obj, has_latex, view, event));
                optionDWebView.setOnTouchListener((view, event) -> handleOptionDTouch(obj, has_latex, view, event));
            }
            // The answer area is hidden for every question, so it never carries over from a
            // previous page.
            answerContainer.setVisibility(View.GONE);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

}
