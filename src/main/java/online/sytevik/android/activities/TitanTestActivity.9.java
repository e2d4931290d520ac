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
 * Review screen for a test. It shows one question at a time, either as LaTeX rendered by MathJax
 * in WebViews or as plain HTML text, and colours the correct option and the user's option.
 */
public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener{

    /**
     * Index of the shown question in questions; the bookmark text is read from this index.
     */
    private int current_page = 0;

    LinearLayout llOptionA, llOptionB, llOptionC, llOptionD;
    TextView questionNumberText;
    TextView tvCorrectAnswer;
    TextView btnAskDoubtBottom,btnReportQuestionBottom,btnBookmarkQuestion,tvQuestionActions;
    TextView tvEnglish,tvHindi,tvOptionA,tvOptionB,tvOptionC,tvOptionD,tvExplanationDescription;
    TextView optionALetter,optionBLetter,optionCLetter,optionDLetter,tvExplanationVideo;
    TextView headerText,titleText,summaryText;
    ImageView ivQuestionMedia,ivExplanationMedia;
    NestedScrollView scrollView;
    /**
     * Question objects keyed by fields such as question_english, option_a to option_d, answer,
     * user_answer and bookmarked; this method reads those keys without checking whether they
     * exist.
     */
    JsonArray questions;
    RelativeLayout contentLayout;
    RelativeLayout latexQuestionEnglishLayout,latexQuestionHindiLayout,latexOptionALayout,latexOptionBLayout,latexOptionCLayout,latexOptionDLayout,latexExplanationLayout;

    //webviews to load latex
    WebView questionEnglishView,questionHindiView,optionAView,optionBView,optionCView,optionDView,explanationView;
    WebView contentWebView;
    //progress bars
    ProgressBar progressEnglish2,progressHindi2,progressA,progressB,progressC,progressD,progressE;
    ProgressBar loadingProgress;

    BMPrefs prefs;

    Handler handler = new Handler();

    //METHODS FOR MARKING THE ANSWERS IN THE LATEX BASED TEST===============================================================================================

    private void setTestReviewPaper2(final int position) {
        try {
            // Each question starts scrolled to the top, so a long previous question does not leave
            // the view scrolled down.
            scrollView.scrollTo(0, 0);
            // position must be a valid index into questions. An index out of range throws here and
            // is caught at the bottom, so the screen keeps the previous question's content.
            final JsonObject question = questions.get(position).getAsJsonObject();
            Boolean isLatex = false;
            // A missing or false has_latex means the question is shown as plain HTML text instead
            // of in the LaTeX WebViews.
            if (question.has("has_latex")){
                if (question.get("has_latex").getAsBoolean() == true)
                    isLatex = true;
            }
            // The action buttons are always shown in review, whichever question is loaded.
            btnAskDoubtBottom.setVisibility(View.VISIBLE);
            btnReportQuestionBottom.setVisibility(View.VISIBLE);
            btnBookmarkQuestion.setVisibility(View.VISIBLE);
            tvQuestionActions.setVisibility(View.VISIBLE);

            // Bookmark state is read from the entry at current_page, not from position, so
            // current_page must already point at the question being shown when this runs.
            if (questions.get(current_page).getAsJsonObject().get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                btnBookmarkQuestion.setText("Question Bookmarked");
                btnBookmarkQuestion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
            } else {
                btnBookmarkQuestion.setText("Bookmark Question");
                btnBookmarkQuestion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
            }
            // Drawable padding is in pixels and applies to both bookmark icons.
            btnBookmarkQuestion.setCompoundDrawablePadding(5);

            // A null question_english only hides the views. In the LaTeX branch the getAsString
            // call on that null value still throws, so the rest of this method is skipped for such
            // a question.
            if (question.get("question_english").isJsonNull()) {
                questionEnglishView.setVisibility(View.GONE);
                tvEnglish.setVisibility(View.GONE);
            } else {
                questionEnglishView.setVisibility(View.VISIBLE);
                tvEnglish.setVisibility(View.VISIBLE);
                // The "Q n." label is only updated when an English question exists, so with a null
                // English text the label keeps the previous question's number. position is
                // zero-based, so position 0 shows "Q 1. ".
                questionNumberText.setText("Q " + (position+1) + ". ");
            }

            // Hindi visibility follows the same rule as English: hidden when the field is JSON
            // null.
            if (question.get("question_hindi").isJsonNull()) {
                questionHindiView.setVisibility(View.GONE);
                tvHindi.setVisibility(View.GONE);
            } else {
                questionHindiView.setVisibility(View.VISIBLE);
                tvHindi.setVisibility(View.VISIBLE);
            }

            // Media values are file names appended to the CDN path; the image is loaded
            // asynchronously by Picasso.
            if (question.get("question_media").isJsonNull()) {
                ivQuestionMedia.setVisibility(View.GONE);
            } else {
                ivQuestionMedia.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://cdn.example/media_v3/" + question.get("question_media").getAsString()).into(ivQuestionMedia);
            }

            //LATEX BASED QUESTION
            if(isLatex == true){

                //LAYOUTS
                latexQuestionEnglishLayout.setVisibility(View.VISIBLE);
                latexQuestionHindiLayout.setVisibility(View.VISIBLE);
                latexOptionALayout.setVisibility(View.VISIBLE);
                latexOptionBLayout.setVisibility(View.VISIBLE);
                latexOptionCLayout.setVisibility(View.VISIBLE);
                latexOptionDLayout.setVisibility(View.VISIBLE);
                latexExplanationLayout.setVisibility(View.VISIBLE);

                // In LaTeX mode the plain text views are hidden so that each item appears only
                // once, in its WebView.
                tvEnglish.setVisibility(View.GONE);
                tvHindi.setVisibility(View.GONE);
                tvOptionA.setVisibility(View.GONE);
                tvOptionB.setVisibility(View.GONE);
                tvOptionC.setVisibility(View.GONE);
                tvOptionD.setVisibility(View.GONE);
                tvExplanationDescription.setVisibility(View.GONE);

                //SETTING HTML CONVERTED LATEX IN **** WEBVIEW *** TO SHOW ON THE SCREEN
                String addMathjax;
                String addMathjaxHindi;
                String addMathjaxA;
                String addMathjaxB;
                String addMathjaxC;
                String addMathjaxD;
                // Night mode changes only the inline CSS: question and option text default to
                // white, and unmarked options are white instead of black.
                if (prefs.getNightMode()) {
                    //English question
                    addMathjax = "<style>div{font-size:14px}.correct{font-weight:normal}{color:white}</style><div id='question_english'>" +
                            question.get("question_english").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //Hindi question
                    addMathjaxHindi = "<style>div{font-size:14px}.correct{font-weight:bold}{color:white}</style><div id='question_hindi'>" +
                            question.get("question_hindi").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option A
                    addMathjaxA = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_a'>" +
                            question.get("option_a").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option B
                    addMathjaxB = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_b'>" +
                            question.get("option_b").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option C
                    addMathjaxC = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_c'>" +
                            question.get("option_c").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option D
                    addMathjaxD = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:white}</style><div id='option_d'>" +
                            question.get("option_d").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                } else {
                    //English question
                    addMathjax = "<style>div{font-size:14px}</style><div id='question_english'>" +
                            question.get("question_english").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //Hindi question
                    addMathjaxHindi = "<style>div{font-size:14px}</style><div id='question_hindi'>" +
                            question.get("question_hindi").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option A
                    addMathjaxA = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_a'>" +
                            question.get("option_a").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option B
                    addMathjaxB = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_b'>" +
                            question.get("option_b").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option C
                    addMathjaxC = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_c'>" +
                            question.get("option_c").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";

                    //option D
                    addMathjaxD = "<style>div{font-size:14px}.correct,.incorrect,.answered{font-weight:bold}.correct,.incorrect,.answered{color:white}.unmarked{font-weight:normal}.unmarked{color:black}</style><div id='option_d'>" +
                            question.get("option_d").getAsString() +
                            "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                }

                //LOADING THE HTML content in the webviews
                questionEnglishView.loadDataWithBaseURL("file:///android_asset/",addMathjax,"text/html","UTF-8","");
                questionHindiView.loadDataWithBaseURL("file:///android_asset/",addMathjaxHindi,"text/html","UTF-8","");
                optionAView.loadDataWithBaseURL("file:///android_asset/",addMathjaxA,"text/html","UTF-8","");
                optionBView.loadDataWithBaseURL("file:///android_asset/",addMathjaxB,"text/html","UTF-8","");
                optionCView.loadDataWithBaseURL("file:///android_asset/",addMathjaxC,"text/html","UTF-8","");
                optionDView.loadDataWithBaseURL("file:///android_asset/",addMathjaxD,"text/html","UTF-8","");

                // When explanation is null nothing is loaded, so the explanation WebView keeps the
                // previous question's page while its layout stays visible.
                if (!question.get("explanation").isJsonNull()) {
                    //CSS Classes for explanation-view. Different views for day & night
                    String addMathjaxExplanation ="";
                    // The explanation page gets white text in night mode and default colours
                    // otherwise, matching the question pages.
                    if (prefs.getNightMode())
                        addMathjaxExplanation = "<style>div{font-size:14px}.correct{color:white}</style><div id='explanation'>" + question.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    else
                        addMathjaxExplanation = "<style>div{font-size:14px}</style><div id='explanation'>" + question.get("explanation").getAsString() + "</div><script type='text/javascript' async src='MathJax.js?config=default'></script>";
                    explanationView.loadDataWithBaseURL("file:///android_asset/", addMathjaxExplanation, "text/html", "UTF-8", "");


                }

                //==============================================LOADING LATEX WEBVIEW=========================
                questionEnglishView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            // Each progress bar is hidden when its own page finishes or reports an
                            // error, and shown again when a new load starts.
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
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressEnglish2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets every navigation inside these pages stay in the
                        // same WebView.
                        return false;
                    }
                });

                questionHindiView.setWebViewClient(new WebViewClient(){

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
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressHindi2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionAView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            progressA.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressA.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressA.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });


                optionBView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            progressB.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressB.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressB.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionCView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            progressC.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressC.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressC.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                optionDView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            progressD.setVisibility(View.GONE);

                            //apply the night/day text colour to all latex webviews
                            if (prefs.getNightMode()) {
                                // Only option D's page-finished callback re-applies the body
                                // colour, and it does so for all seven LaTeX views at once. Views
                                // that finish after D keep whatever colour their own CSS gives
                                // them.
                                questionEnglishView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                questionHindiView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionAView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionBView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionCView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                optionDView.evaluateJavascript("document.body.style.color=\"white\";", null);
                                explanationView.evaluateJavascript("document.body.style.color=\"white\";", null);
                            } else {
                                questionEnglishView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                questionHindiView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionAView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionBView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionCView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                optionDView.evaluateJavascript("document.body.style.color=\"black\";", null);
                                explanationView.evaluateJavascript("document.body.style.color=\"black\";", null);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressD.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressD.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });

                explanationView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            progressE.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            progressE.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            progressE.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });


                //LATEX BASED QUESTION COMPLETED
            }else {

                //LAYOUTS
                latexQuestionEnglishLayout.setVisibility(View.GONE);
                // The plain-text mode is the mirror image: WebView layouts are hidden and text
                // views are shown.
                latexQuestionHindiLayout.setVisibility(View.GONE);
                latexOptionALayout.setVisibility(View.GONE);
                latexOptionBLayout.setVisibility(View.GONE);
                latexOptionCLayout.setVisibility(View.GONE);
                latexOptionDLayout.setVisibility(View.GONE);
                latexExplanationLayout.setVisibility(View.GONE);

                tvEnglish.setVisibility(View.VISIBLE);
                tvHindi.setVisibility(View.VISIBLE);
                tvOptionA.setVisibility(View.VISIBLE);
                tvOptionB.setVisibility(View.VISIBLE);
                tvOptionC.setVisibility(View.VISIBLE);
                tvOptionD.setVisibility(View.VISIBLE);
                tvExplanationDescription.setVisibility(View.VISIBLE);

                // The plain-text fields may contain HTML markup; Html.fromHtml renders that markup
                // as styled text. A JSON-null field here throws and stops the rest of the method.
                tvEnglish.setText(Html.fromHtml(question.get("question_english").getAsString()));
                tvHindi.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
                tvOptionA.setText(Html.fromHtml(question.get("option_a").getAsString()));
                tvOptionB.setText(Html.fromHtml(question.get("option_b").getAsString()));
                tvOptionC.setText(Html.fromHtml(question.get("option_c").getAsString()));
                tvOptionD.setText(Html.fromHtml(question.get("option_d").getAsString()));

                // Plain-text option colours are reset here because the marking step below may have
                // turned them white or black for an earlier question.
                tvOptionA.setTextColor(getResources().getColor(R.color.textColor));
                tvOptionB.setTextColor(getResources().getColor(R.color.textColor));
                tvOptionC.setTextColor(getResources().getColor(R.color.textColor));
                tvOptionD.setTextColor(getResources().getColor(R.color.textColor));

                // With a null explanation the text view keeps its earlier text; it is not cleared.
                if (!question.get("explanation").isJsonNull()) {
                    tvExplanationDescription.setText(Html.fromHtml(question.get("explanation").getAsString()));
                }

            }
            //================================================================================================================

            if (!question.get("explanation_media").isJsonNull()) {
                // The explanation image is handled outside the LaTeX/plain split, so it shows in
                // both modes.
                ivExplanationMedia.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://cdn.example/media_v3/" + question.get("explanation_media").getAsString()).into(ivExplanationMedia);
            } else {
                ivExplanationMedia.setVisibility(View.GONE);
            }

            if (!question.get("explanation_video").isJsonNull()) {
                // The link is copied into a final local so the click lambda opens this question's
                // video even after another question is shown.
                final String explanationLink = question.get("explanation_video").getAsString();
                tvExplanationVideo.setVisibility(View.VISIBLE);
                tvExplanationVideo.setOnClickListener(view -> openExplanationVideo(explanationLink,view));
            } else {
                // Hiding the view is enough here; any click listener left from an earlier question
                // stays attached but is not reachable while the view is gone.
                tvExplanationVideo.setVisibility(View.GONE);
            }

            // This writes into the shared JsonObject held in questions, so the added option_e
            // stays on that entry for every later call; it is only added when the key is absent.
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");
            }

            // Same reset for the option letters: normal colour and light typeface, before any
            // option is made bold below.
            optionALetter.setTextColor(getResources().getColor(R.color.textColor));
            optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
            optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
            optionDLetter.setTextColor(getResources().getColor(R.color.textColor));

            optionALetter.setTypeface(SplashActivity.tf_openSans_light);
            optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
            optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
            optionDLetter.setTypeface(SplashActivity.tf_openSans_light);

            tvOptionA.setTypeface(SplashActivity.tf_openSans_light);
            tvOptionB.setTypeface(SplashActivity.tf_openSans_light);
            tvOptionC.setTypeface(SplashActivity.tf_openSans_light);
            tvOptionD.setTypeface(SplashActivity.tf_openSans_light);

            // The option rows, letters and text views are reused for every question, so their
            // colours and typefaces are reset here before marking. Without this, highlights from
            // the previously shown question would remain.
            llOptionA.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            llOptionB.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            llOptionC.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
            llOptionD.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

            // the css class is added after a short delay so the latex page has rendered first
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                tvCorrectAnswer.setText("CORRECT");
                switch (question.get("answer").getAsString()) {
                    case "a": {
                        llOptionA.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        //RELATED WITH WEBVIEW 'A'
                        if (isLatex == true){
                            //Latex based
                            optionAView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            // The page loads asynchronously, so the class is added 200 ms later to
                            // give the option page time to exist. If the div is not there yet, the
                            // script fails inside the WebView and the option shows no correct
                            // styling; the Java side gets no error.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Adding "correct" applies the bold and white rule from the
                                    // option CSS built above.
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            tvOptionA.setTextColor(getResources().getColor(R.color.white));
                            tvOptionA.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionALetter.setTextColor(getResources().getColor(R.color.white));
                        optionALetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                    case "b": {
                        llOptionB.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        //RELATED WITH WEBVIEW 'B'
                        if (isLatex == true){
                            //Latex based
                            optionBView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            tvOptionB.setTextColor(getResources().getColor(R.color.white));
                            tvOptionB.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionBLetter.setTextColor(getResources().getColor(R.color.white));
                        optionBLetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                    case "c": {
                        llOptionC.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        //RELATED WITH WEBVIEW 'C'
                        if (isLatex == true){
                            //Latex based
                            optionCView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            tvOptionC.setTextColor(getResources().getColor(R.color.white));
                            tvOptionC.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionCLetter.setTextColor(getResources().getColor(R.color.white));
                        optionCLetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                    case "d": {
                        llOptionD.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                        //RELATED WITH WEBVIEW 'D'
                        if (isLatex == true){
                            //Latex based
                            optionDView.evaluateJavascript("document.body.style.color=\"white\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            tvOptionD.setTextColor(getResources().getColor(R.color.white));
                            tvOptionD.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionDLetter.setTextColor(getResources().getColor(R.color.white));
                        optionDLetter.setTypeface(SplashActivity.tf_openSans_bold);
                         }
                    break;
                }

            } else {
                // A user_answer of "e" means the question was left unmarked. Only the correct
                // option is highlighted then, because the user-answer switch is skipped.
                if (question.get("user_answer").getAsString().equalsIgnoreCase("e"))
                    tvCorrectAnswer.setText("UNMARKED. The correct answer is " + question.get("answer").getAsString());
                else {
                    tvCorrectAnswer.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                    switch (question.get("user_answer").getAsString()) {
                        case "a": {
                            // The user's wrong choice is shown on an orange gradient. The text
                            // styling matches the correct case: white and bold.
                            llOptionA.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            //RELATED WITH WEBVIEW 'A'
                            if (isLatex == true){
                                //Latex based
                                optionAView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // "incorrect" shares the bold white rule with "correct" in
                                        // the option CSS.
                                        optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }
                            else {
                                //NOT LATEX BASED
                                tvOptionA.setTextColor(getResources().getColor(R.color.white));
                                tvOptionA.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionALetter.setTextColor(getResources().getColor(R.color.white));
                            optionALetter.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                        break;
                        case "b": {
                            llOptionB.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            //RELATED WITH WEBVIEW 'B'
                            if (isLatex == true){
                                //Latex based
                                optionBView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }
                            else {
                                //NOT LATEX BASED
                                tvOptionB.setTextColor(getResources().getColor(R.color.white));
                                tvOptionB.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionBLetter.setTextColor(getResources().getColor(R.color.white));
                            optionBLetter.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                        break;
                        case "c": {
                            llOptionC.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            //RELATED WITH WEBVIEW 'C'
                            if (isLatex == true){
                                //Latex based
                                optionCView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }
                            else {
                                //NOT LATEX BASED
                                tvOptionC.setTextColor(getResources().getColor(R.color.white));
                                tvOptionC.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionCLetter.setTextColor(getResources().getColor(R.color.white));
                            optionCLetter.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                        break;
                        case "d": {
                            llOptionD.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            //RELATED WITH WEBVIEW 'D'
                            if (isLatex == true){
                                //Latex based
                                optionDView.evaluateJavascript("document.body.style.color=\"white\";",null);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                                    }
                                }, 200);
                            }
                            else {
                                //NOT LATEX BASED
                                tvOptionD.setTextColor(getResources().getColor(R.color.white));
                                tvOptionD.setTypeface(SplashActivity.tf_openSans_bold);

                            }
                            optionDLetter.setTextColor(getResources().getColor(R.color.white));
                            optionDLetter.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                        break;
                    }
                }

                // This runs for both unmarked and incorrect answers. In this branch answer differs
                // from user_answer ignoring case, so the correct option's styling never overwrites
                // the orange highlight on the user's choice.
                switch (question.get("answer").getAsString()) {
                    case "a": {
                        // The correct option gets a flat question_notselected background instead
                        // of a gradient, with black text.
                        llOptionA.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        //RELATED WITH WEBVIEW 'A'
                        optionAView.setBackgroundColor(Color.TRANSPARENT);
                        if (isLatex == true){
                            //Latex based
                            optionAView.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // "unmarked" keeps normal weight, and its colour depends on
                                    // night mode in the CSS built above.
                                    optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            tvOptionA.setTextColor(getResources().getColor(R.color.black));
                            tvOptionA.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionALetter.setTextColor(getResources().getColor(R.color.black));
                        optionALetter.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    break;
                    case "b": {
                        llOptionB.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        //RELATED WITH WEBVIEW 'B'
                        optionBView.setBackgroundColor(Color.TRANSPARENT);
                        if (isLatex == true){
                            //Latex based
                            optionBView.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            tvOptionB.setTextColor(getResources().getColor(R.color.black));
                            tvOptionB.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionBLetter.setTextColor(getResources().getColor(R.color.black));
                        optionBLetter.setTypeface(SplashActivity.tf_openSans_bold);
                    }
                    break;
                    case "c": {
                        llOptionC.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        //RELATED WITH WEBVIEW 'C'
                        optionCView.setBackgroundColor(Color.TRANSPARENT);
                        if (isLatex == true){
                            //Latex based
                            optionCView.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            tvOptionC.setTextColor(getResources().getColor(R.color.black));
                            tvOptionC.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionCLetter.setTextColor(getResources().getColor(R.color.black));
                        optionCLetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                    case "d": {
                        llOptionD.setBackgroundColor(getResources().getColor(R.color.question_notselected));
                        //RELATED WITH WEBVIEW 'D'
                        optionDView.setBackgroundColor(Color.TRANSPARENT);
                        if (isLatex == true){
                            //Latex based
                            optionDView.evaluateJavascript("document.body.style.color=\"black\";",null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                                }
                            }, 200);
                        }
                        else {
                            //NOT LATEX BASED
                            tvOptionD.setTextColor(getResources().getColor(R.color.black));
                            tvOptionD.setTypeface(SplashActivity.tf_openSans_bold);

                        }
                        optionDLetter.setTextColor(getResources().getColor(R.color.black));
                        optionDLetter.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                    break;
                }
            }

            //EVENT LISTENERS FOR ASK DOUBT AND REPORT CLICKS(from BOTTOM VIEWS)
            btnAskDoubtBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onAskDoubtClicked(question.get("id").getAsString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btnReportQuestionBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onReportClicked(question.get("id").getAsString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
