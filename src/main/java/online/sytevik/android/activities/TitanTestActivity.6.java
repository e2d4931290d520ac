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

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener {
    BMPrefs prefs;
    TextView titleText, headerText, questionEnglishLabel, questionHindiLabel, optionALetter, optionBLetter, optionCLetter, optionDLetter, explanationTitle, explanationLabel;
    RelativeLayout answerLayout;
    LinearLayout footerLayout;
    ImageView questionMediaImage;
    ProgressBar progressEnglish2, progressHindi2, optionAProgress, optionBProgress, optionCProgress, optionDProgress, explanationProgress;
    JsonArray questions;
    LinearLayout optionABox, optionBBox, optionCBox, optionDBox;
    TextView bookmarkButton, actionLabel, statusText, questionNumberText, optionAText3, optionBText3, optionCText3, optionDText2, optionEText, optionBTitle;
    WebView questionEnglishView, questionHindiView, optionAView, optionBView, optionCView, optionDView, explanationView, questionHindiWebView2;
    NestedScrollView scrollView;
    RelativeLayout latexQuestionEnglishLayout, latexQuestionHindiLayout, latexOptionALayout, latexOptionBLayout, latexOptionCLayout, latexOptionDLayout, latexExplanationLayout;
    Handler handler = new Handler();
    ProgressBar explanationProgress3;
    String emptyText = "";
    private int current_page = 0;
    private boolean fromReview;

    /**
     * Shows the question at the given index of questions. It rebuilds every question, option and
     * explanation view, restores the saved choice and, outside review mode, attaches the selection
     * handlers. Any exception is caught at the bottom and printed, so a bad entry leaves the
     * screen partly updated and does not crash.
     */
    private void setQuestionPaper2(int position) {
        try {
            // Jump back to the top so each newly shown question starts at its beginning, not at
            // the previous scroll offset.
            scrollView.scrollTo(0, 0);
            // The JsonObject is edited in place later (option_e, marklater). Those edits therefore
            // stay in questions and are seen when this position is shown again.
            final JsonObject jsonObject = questions.get(position).getAsJsonObject();
            // A missing "has_latex" key counts as false, so such questions take the plain TextView
            // path.
            boolean hasLatex = jsonObject.has("has_latex") && jsonObject.get("has_latex").getAsBoolean();
            explanationLabel.setVisibility(View.GONE);
            explanationTitle.setVisibility(View.GONE);
            if (fromReview) {
                bookmarkButton.setVisibility(View.VISIBLE);
                actionLabel.setVisibility(View.VISIBLE);
                // The bookmark state is read from the entry at current_page, not from position.
                JsonObject q = questions.get(current_page).getAsJsonObject();
                // "bookmarked" is compared to "y" ignoring case, so "Y" also counts. Any other
                // value, including an empty string, shows the unbookmarked state. A missing key
                // throws and ends the render in the outer catch.
                if (q.get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                    //Bookmarked
                    bookmarkButton.setText("Question Bookmarked");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
                } else {
                    bookmarkButton.setText("Bookmark Question");
                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
                }
                bookmarkButton.setCompoundDrawablePadding(5);
            }
            // A JSON null for the English text hides both its views. The question number is only
            // set when English text exists.
            if (jsonObject.get("question_english").isJsonNull()) {
                questionEnglishView.setVisibility(View.GONE);
                questionEnglishLabel.setVisibility(View.GONE);
            } else {
                questionEnglishView.setVisibility(View.VISIBLE);
                questionEnglishLabel.setVisibility(View.VISIBLE);
                questionNumberText.setText("Q " + (position + 1) + ". ");
            }
            if (jsonObject.get("question_hindi").isJsonNull()) {
                questionHindiView.setVisibility(View.GONE);
                questionHindiLabel.setVisibility(View.GONE);
            } else {
                questionHindiView.setVisibility(View.VISIBLE);
                questionHindiLabel.setVisibility(View.VISIBLE);
            }
            // Media is optional. When present, its value is appended to a fixed storage prefix and
            // loaded asynchronously by Picasso.
            if (jsonObject.get("question_media").isJsonNull()) {
                questionMediaImage.setVisibility(View.GONE);
            } else {
                questionMediaImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.example/question-media/"+jsonObject.get("question_media").getAsString()).into(questionMediaImage);
            }
            // LaTeX questions are rendered in WebViews with MathJax, and the plain labels and
            // option TextViews are hidden. The else branch does the reverse, so exactly one of the
            // two sets is visible.
            if (hasLatex) {
                latexQuestionEnglishLayout.setVisibility(View.VISIBLE);
                latexQuestionHindiLayout.setVisibility(View.VISIBLE);
                latexOptionALayout.setVisibility(View.VISIBLE);
                latexOptionBLayout.setVisibility(View.VISIBLE);
                latexOptionCLayout.setVisibility(View.VISIBLE);
                latexOptionDLayout.setVisibility(View.VISIBLE);
                latexExplanationLayout.setVisibility(View.VISIBLE);

                questionEnglishLabel.setVisibility(View.GONE);
                questionHindiLabel.setVisibility(View.GONE);

                optionAText3.setVisibility(View.GONE);
                optionBText3.setVisibility(View.GONE);
                optionCText3.setVisibility(View.GONE);
                optionDText2.setVisibility(View.GONE);
                optionEText.setVisibility(View.GONE);

                // Each string is a small HTML page: a style block, a div whose id matches the one
                // the later classList calls target, and an async MathJax script tag.
                String questionEnglish, questionHindi, optionA, optionB, optionC, optionD;

                // In night mode the CSS makes the text white. The .correct, .incorrect, .answered
                // and .unmarked classes control how an option looks once a selection script adds
                // them.
                if(prefs.getNightMode()){
                    String css1 = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style>";
                    questionEnglish = css1 + "<div id='question_english'>" + jsonObject.get("question_english").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css2 = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style>";
                    questionHindi = css2 +  "<div id='question_hindi'>" + jsonObject.get("question_hindi").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css3 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>";
                    optionA = css3 + "<div id='option_a'>" + jsonObject.get("option_a").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css4 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>";
                    optionB = css4 + "<div id='option_b'>" + jsonObject.get("option_b").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css5 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>";
                    optionC = css5 + "<div id='option_c'>" + jsonObject.get("option_c").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css6 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style>";
                    optionD = css6 + "<div id='option_d'>" + jsonObject.get("option_d").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }else{
                    // The day styles keep unselected options black and selected ones white. White
                    // reads against the gradient box that marks the choice.
                    String css7 = "<style>div{font-size:14px}</style>";
                    questionEnglish = css7 + "<div id='question_english'>" + jsonObject.get("question_english").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css8 = "<style>div{font-size:14px}</style>";
                    questionHindi = css8 +  "<div id='question_hindi'>" + jsonObject.get("question_hindi").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css9 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>";
                    optionA = css9 + "<div id='option_a'>" + jsonObject.get("option_a").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css10 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>";
                    optionB = css10 + "<div id='option_b'>" + jsonObject.get("option_b").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css11 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>";
                    optionC = css11 + "<div id='option_c'>" + jsonObject.get("option_c").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    String css12 = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style>";
                    optionD = css12 + "<div id='option_d'>" + jsonObject.get("option_d").getAsString() + "</div>"+ "<script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                // The base URL is the asset folder, so the relative "MathJax.js" src in each page
                // resolves to the bundled script. Any other base would leave the formulas
                // unrendered.
                questionEnglishView.loadDataWithBaseURL("file:///android_asset/", questionEnglish, "text/html", "UTF-8", "");
                questionHindiView.loadDataWithBaseURL("file:///android_asset/", questionHindi, "text/html", "UTF-8", "");
                optionAView.loadDataWithBaseURL("file:///android_asset/", optionA, "text/html", "UTF-8", "");
                optionBView.loadDataWithBaseURL("file:///android_asset/", optionB, "text/html", "UTF-8", "");
                optionCView.loadDataWithBaseURL("file:///android_asset/", optionC, "text/html", "UTF-8", "");
                optionDView.loadDataWithBaseURL("file:///android_asset/", optionD, "text/html", "UTF-8", "");

                // The explanation WebView stays hidden while a question is shown, matching the
                // hidden explanation title and label above.
                explanationView.setVisibility(View.GONE);

                // Each WebView gets a client that shows its progress bar when a page starts and
                // hides it on finish or on error. A failed load therefore never leaves a spinner
                // running.
                questionEnglishView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            progressEnglish2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressEnglish2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        // Returning false lets the WebView handle every navigation itself rather
                        // than handing it to another app.
                        return false;
                   }
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressEnglish2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                questionHindiView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            progressHindi2.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressHindi2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressHindi2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                optionAView.setWebViewClient(new WebViewClient() {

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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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


                optionBView.setWebViewClient(new WebViewClient() {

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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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


                optionCView.setWebViewClient(new WebViewClient() {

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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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



                optionDView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            optionDProgress.setVisibility(View.GONE);

                            // When option D finishes loading, the body text color of all six
                            // content views is set to match the night-mode preference. This
                            // overrides the color the inline CSS gave the body.
                            if(prefs.getNightMode()){
                                questionEnglishView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            }else{
                                questionEnglishView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDView.evaluateJavascript("document.body.style.color=\"black\";", null);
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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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

                explanationView.setWebViewClient(new WebViewClient() {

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
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        return false;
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
                latexQuestionEnglishLayout.setVisibility(View.GONE);
                latexQuestionHindiLayout.setVisibility(View.GONE);
                latexOptionALayout.setVisibility(View.GONE);
                latexOptionBLayout.setVisibility(View.GONE);
                latexOptionCLayout.setVisibility(View.GONE);
                latexOptionDLayout.setVisibility(View.GONE);
                latexExplanationLayout.setVisibility(View.GONE);
                questionEnglishLabel.setVisibility(View.VISIBLE);
                questionHindiLabel.setVisibility(View.VISIBLE);

                optionAText3.setVisibility(View.VISIBLE);
                optionBText3.setVisibility(View.VISIBLE);
                optionCText3.setVisibility(View.VISIBLE);
                optionDText2.setVisibility(View.VISIBLE);
                optionEText.setVisibility(View.VISIBLE);

                // Html.fromHtml turns the stored markup into styled text for the TextViews. A JSON
                // null in any of these fields makes getAsString throw, and the rest of the render
                // is skipped by the outer catch.
                questionEnglishLabel.setText(Html.fromHtml(jsonObject.get("question_english").getAsString()));
                questionHindiLabel.setText(Html.fromHtml(jsonObject.get("question_hindi").getAsString()));

                optionAText3.setText(Html.fromHtml(jsonObject.get("option_a").getAsString()));
                optionBText3.setText(Html.fromHtml(jsonObject.get("option_b").getAsString()));
                optionCText3.setText(Html.fromHtml(jsonObject.get("option_c").getAsString()));
                optionDText2.setText(Html.fromHtml(jsonObject.get("option_d").getAsString()));

                // Option text is reset to the normal color first. The saved-choice switch below
                // then recolors only the chosen option.
                optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                optionDText2.setTextColor(getResources().getColor(R.color.textColor));

                // optionEText is made visible a few lines above and hidden again here, so it ends
                // up hidden on this path.
                optionEText.setVisibility(View.GONE);
            }
            // Letters, typefaces and box backgrounds are reset for all four options before the
            // saved choice is reapplied. Otherwise a highlight from the previous question would
            // remain.
            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);


            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);


            optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            // "option_e" holds the chosen option; "e" means nothing is chosen
            if (!jsonObject.has("option_e")) {
                jsonObject.addProperty("option_e", "e");
            } else {
                // Values other than "a" to "d" (such as "e") match no case, so all options stay
                // unselected.
                switch (jsonObject.get("option_e").getAsString()) {
                    case "a":
                        optionABox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if (hasLatex) {
                            // A zero color is fully transparent, which lets the gradient
                            // background of the box show behind the WebView content.
                            optionAView.setBackgroundColor(0);
                            optionAView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            // The page was only just loaded above, so adding the class is posted
                            // 200 ms later instead of running at once. The body color call does
                            // not depend on the div and runs immediately.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        } else {
                            optionAText3.setTextColor(getResources().getColor(R.color.white));
                            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        // The second argument is true when an option is being marked as chosen and
                        // false when a choice is cleared. The same pattern is used in every branch
                        // below.
                        resetOptionsTitles(optionALetter, true);
                        break;
                    case "b":
                        optionBBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if (hasLatex) {
                            optionBView.setBackgroundColor(0);
                            optionBView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        } else {
                            optionBText3.setTextColor(getResources().getColor(R.color.white));
                            optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionBLetter, true);
                        break;
                    case "c":
                        optionCBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                        if (hasLatex) {
                            optionCView.setBackgroundColor(0);
                            optionCView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        } else {
                            optionCText3.setTextColor(getResources().getColor(R.color.white));
                            optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionCLetter, true);
                        break;
                    case "d":
                        optionDBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                        if (hasLatex) {
                            optionDView.setBackgroundColor(0);
                            optionDView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");",null);
                                }
                            }, 200);
                        } else {
                            optionDText2.setTextColor(getResources().getColor(R.color.white));
                            optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        resetOptionsTitles(optionDLetter, true);
                        break;
                }
            }
            // Selection handlers are attached only outside review mode. In review the saved choice
            // is shown but cannot be changed here.
            if (!fromReview) {
                // Holds hasLatex in a final local so the anonymous listeners and lambdas below can
                // capture it.
                boolean finalHasLatex = hasLatex;
                optionABox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

                            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);

                            // Tapping an option that is not the current choice selects it and
                            // clears the other three. Tapping the current choice again clears it
                            // back to "e". Case is ignored in the comparison.
                            if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("a")) {
                                optionABox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                jsonObject.addProperty("option_e", "a");
                                if (finalHasLatex) {
                                    optionAView.setBackgroundColor(0);
                                    optionAView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    // In LaTeX mode the chosen div gets "correct" and the others
                                    // get "unmarked", so the page CSS styles each one. Classes are
                                    // only ever added here, never removed.
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");",null);
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                                } else {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText3.setTextColor(getResources().getColor(R.color.white));
                                    optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionALetter, true);
                            } else {
                                optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                // Clearing adds "unmarked" even on non-LaTeX questions. The script
                                // then runs in a WebView whose layout is hidden.
                                optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                                jsonObject.addProperty("option_e", "e");
                                if (!finalHasLatex) {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionALetter, false);
                            }
                            // Any tap on an option, whether it selects or clears, sets "marklater"
                            // to "0" on the entry.
                            jsonObject.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                optionBBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

                            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
                            // Same toggle as option A, for "b".
                            if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("b")) {
                                optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                jsonObject.addProperty("option_e", "b");
                                if (finalHasLatex) {
                                    optionBView.setBackgroundColor(0);
                                    optionBView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");",null);
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                                } else {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText3.setTextColor(getResources().getColor(R.color.white));
                                    optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionBLetter, true);
                            } else {
                                optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                                jsonObject.addProperty("option_e", "e");
                                if (!finalHasLatex) {
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionBLetter, false);
                            }
                            jsonObject.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                optionCBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

                            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);

                            // Same toggle as option A, for "c".
                            if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("c")) {
                                optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                jsonObject.addProperty("option_e", "c");
                                if (finalHasLatex) {
                                    optionCView.setBackgroundColor(0);
                                    optionCView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                                } else {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText3.setTextColor(getResources().getColor(R.color.white));
                                    optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionCLetter, true);
                            } else {
                                optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                                jsonObject.addProperty("option_e", "e");
                                if (!finalHasLatex) {
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionCLetter, false);
                            }
                            jsonObject.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                optionDBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

                            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);

                            // Same toggle as option A, for "d".
                            if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("d")) {
                                optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                                jsonObject.addProperty("option_e", "d");
                                if (finalHasLatex) {
                                    optionDView.setBackgroundColor(0);
                                    optionDView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");",null);
                                } else {
                                    optionAText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                                    optionAText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                                    optionDText2.setTextColor(getResources().getColor(R.color.white));
                                }
                                resetOptionsTitles(optionDLetter, true);
                            } else {
                                optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                                optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                                jsonObject.addProperty("option_e", "e");
                                if (!finalHasLatex) {
                                    optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                                    optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                                }
                                resetOptionsTitles(optionDLetter, false);
                            }
                            jsonObject.addProperty("marklater", "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Touches on the option WebViews go to separate handlers, because a WebView takes
                // touch events itself and the surrounding box click listener alone would not cover
                // them. The same entry and LaTeX flag are passed on.
                optionAView.setOnTouchListener((v, event) -> onOptionATouch(jsonObject, finalHasLatex, v, event));

                optionBView.setOnTouchListener((v, event) -> onOptionBTouch(jsonObject, finalHasLatex, v, event));

                optionCView.setOnTouchListener((v, event) -> onOptionCTouch(jsonObject, finalHasLatex, v, event));

                optionDView.setOnTouchListener((v, event) -> onOptionDTouch(jsonObject, finalHasLatex, v, event));

            }
            // The footer is hidden for every question shown, whichever branch ran.
            footerLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
