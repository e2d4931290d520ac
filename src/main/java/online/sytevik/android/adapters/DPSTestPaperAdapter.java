/*
 * Shows a paper of multiple-choice questions as ViewPager pages, one page per element of a Gson
 * JsonArray, and marks the user's answer in place. instantiateItem inflates a page and fills the
 * question, the four options, the image and the explanation. It uses MathView when has_latex is
 * true and Html-rendered TextViews otherwise, and it restores the answered look if the question
 * already carries user_answer. Tapping an option writes user_answer into that same JsonObject and
 * calls bindMathResult or bindTextResult, which colour the correct choice green and a wrong pick
 * orange. Because the choice lives in the shared array, a page rebuilt after destroyItem comes
 * back already answered. Ask-a-doubt and report taps go out through DPSTestListener with the
 * question id.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import online.sytevik.android.R;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.activities.SplashActivity;
import online.sytevik.android.helper.BMPrefs;

/**
 * Each page is keyed by its own root view, so isViewFromObject compares references and destroyItem
 * casts the key back to View.
 */
public class DPSTestPaperAdapter extends PagerAdapter {

    /**
     * Used for resource lookups, Picasso loads and the coming-soon dialog, both while binding
     * pages and later inside click handlers.
     */
    private Context context;
    /**
     * Obtained once from the context's system service and reused to inflate every page.
     */
    private LayoutInflater layoutInflater;
    /**
     * Questions in page order. Each element must be a JsonObject with the keys read in
     * instantiateItem. The option click handlers write answers back into it, so it holds the
     * paper's answer state as well as its content.
     */
    private JsonArray paperObj;
    private boolean isTest;
    /**
     * Receives the question id for doubt and report taps. It is called without a null check; any
     * exception this raises is caught and printed by the tap handler.
     */
    DPSTestListener listener;

    /**
     * Read on every ask-a-doubt tap to decide whether doubts are open, so a change in the stored
     * setting takes effect without rebuilding pages.
     */
    BMPrefs prefs;

    /**
     * Only stores its arguments and builds BMPrefs from the context. An exception is printed
     * rather than thrown, so any field assigned after the failing step stays null.
     */
    public DPSTestPaperAdapter(Context context, final JsonArray paperObj, boolean isTest, DPSTestListener listener) {
        try {
            this.context = context;
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.paperObj = paperObj;
            this.isTest = isTest;
            this.listener = listener;
            this.prefs = new BMPrefs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // One page per array element; an empty array gives a pager with no pages.
        return paperObj.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page view itself as the key, so reference equality
        // identifies the page.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false because the view is added to the container explicitly just below.
        // Passing the container still lets its layout parameters apply to the page root.
        View mView = layoutInflater.inflate(R.layout.question_view, container, false);
        LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout;
        LinearLayout answerLayout;
        MathView explanationMath, optionAMath, optionBMath, optionCMath, optionDMath;
        TextView explanationText, optionAText, optionBText, optionCText, optionDText;
        TextView optionATitle, optionBTitle, optionCTitle, optionDTitle;
        MathView questionEnglishMath;
        TextView questionEnglishText;
        TextView questionNo, askDoubtView, reportView;
        MathView questionHindiMath;
        TextView questionHindiText, resultText;
        ImageView explanationImage, questionImage;

        try {
            // The page is added first, so a question that fails to bind still has its page.
            container.addView(mView);

            // getAsJsonObject throws if the element is not an object. The outer catch then returns
            // the page attached but unbound.
            final JsonObject question = paperObj.get(position).getAsJsonObject();

            questionNo = mView.findViewById(R.id.txt_question_no);
            questionEnglishMath = mView.findViewById(R.id.txt_question_english);
            questionEnglishText = mView.findViewById(R.id.txt_question_english_text);
            questionHindiMath = mView.findViewById(R.id.txt_question_hindi);
            questionHindiText = mView.findViewById(R.id.txt_question_hindi_text);
            questionImage = mView.findViewById(R.id.img_question);
            askDoubtView = mView.findViewById(R.id.tv_ask_a_doubt);
            reportView = mView.findViewById(R.id.tv_report);

            optionATitle = mView.findViewById(R.id.tv_option_a_title);
            optionBTitle = mView.findViewById(R.id.tv_option_b_title);
            optionCTitle = mView.findViewById(R.id.tv_option_c_title);
            optionDTitle = mView.findViewById(R.id.tv_option_d_title);

            // Both actions are shown for every question, answered or not.
            askDoubtView.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.VISIBLE);

            optionALayout = mView.findViewById(R.id.lnl_optiona);
            optionBLayout = mView.findViewById(R.id.lnl_optionb);
            optionCLayout = mView.findViewById(R.id.lnl_optionc);
            optionDLayout = mView.findViewById(R.id.lnl_optiond);
            answerLayout = mView.findViewById(R.id.lnl_answer);
            optionAMath = mView.findViewById(R.id.txt_optiona);
            optionBMath = mView.findViewById(R.id.txt_optionb);
            optionCMath = mView.findViewById(R.id.txt_optionc);
            optionDMath = mView.findViewById(R.id.txt_optiond);

            resultText = mView.findViewById(R.id.txt_option_val);
            explanationMath = mView.findViewById(R.id.txt_explanation);
            explanationImage = mView.findViewById(R.id.img_explanation);
            optionAText = mView.findViewById(R.id.txt_optiona_text);
            optionBText = mView.findViewById(R.id.txt_optionb_text);
            optionCText = mView.findViewById(R.id.txt_optionc_text);
            optionDText = mView.findViewById(R.id.txt_optiond_text);
            explanationText = mView.findViewById(R.id.txt_explanation_text);

            // Gson's get returns Java null for a missing key, and calling isJsonNull on that
            // throws. So question_english, question_hindi and question_media must be present, with
            // JSON null meaning "none". The number label is only set when an English text exists;
            // for position 0 it reads "Q 1. ".
            if (question.get("question_english").isJsonNull()) {
                questionEnglishMath.setVisibility(View.GONE);
                questionEnglishText.setVisibility(View.GONE);
            } else {
                questionEnglishMath.setVisibility(View.VISIBLE);
                questionEnglishText.setVisibility(View.VISIBLE);
                questionNo.setText("Q " + (position + 1) + ". ");
            }

            if (question.get("question_hindi").isJsonNull()) {
                questionHindiMath.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
            } else {
                questionHindiMath.setVisibility(View.VISIBLE);
                questionHindiText.setVisibility(View.VISIBLE);
            }

            // The stored media value is a path appended to a fixed storage base location. Picasso
            // loads it asynchronously into the image view, so the image may appear after the page
            // is shown.
            if (!question.get("question_media").isJsonNull()) {
                questionImage.setVisibility(View.VISIBLE);
                Picasso
                        .with(context)
                        .load("https://storage.googleapis.com/sample_bucket_v3/" + question.get("question_media").getAsString())
                        .into(questionImage);
            } else questionImage.setVisibility(View.GONE);

            // has_latex is optional and defaults to false. When present, it selects which of the
            // two parallel view sets (MathView or TextView) this page uses.
            boolean hasLatex = false;
            if (question.has("has_latex")) {
                hasLatex = question.get("has_latex").getAsBoolean();
            }

            // This overrides the visibility chosen from the null checks above: both question
            // MathViews are shown here even when a question field is JSON null.
            if (hasLatex) {
                questionEnglishMath.setVisibility(View.VISIBLE);
                questionHindiMath.setVisibility(View.VISIBLE);
                optionAMath.setVisibility(View.VISIBLE);
                optionBMath.setVisibility(View.VISIBLE);
                optionCMath.setVisibility(View.VISIBLE);
                optionDMath.setVisibility(View.VISIBLE);
                explanationMath.setVisibility(View.VISIBLE);

                questionEnglishText.setVisibility(View.GONE);
                questionHindiText.setVisibility(View.GONE);
                optionAText.setVisibility(View.GONE);
                optionBText.setVisibility(View.GONE);
                optionCText.setVisibility(View.GONE);
                optionDText.setVisibility(View.GONE);
                explanationText.setVisibility(View.GONE);


                // Each MathView receives the MathJax config before its text. getAsString on a
                // JSON-null field throws, so a null question or option here stops binding at that
                // field, and the outer catch leaves the later views as they were.
                questionEnglishMath.config(config);
                questionEnglishMath.setText(question.get("question_english").getAsString());
                questionHindiMath.config(config);
                questionHindiMath.setText(question.get("question_hindi").getAsString());
                optionAMath.config(config);
                optionAMath.setText(question.get("option_a").getAsString());
                optionBMath.config(config);
                optionBMath.setText(question.get("option_b").getAsString());
                optionCMath.config(config);
                optionCMath.setText(question.get("option_c").getAsString());
                optionDMath.config(config);
                optionDMath.setText(question.get("option_d").getAsString());
            } else {
                // Text mode hides every MathView. The question TextViews follow the null checks,
                // while options and explanation are always shown.
                questionEnglishMath.setVisibility(View.GONE);
                questionHindiMath.setVisibility(View.GONE);
                optionAMath.setVisibility(View.GONE);
                optionBMath.setVisibility(View.GONE);
                optionCMath.setVisibility(View.GONE);
                optionDMath.setVisibility(View.GONE);
                explanationMath.setVisibility(View.GONE);

                questionEnglishText.setVisibility(question.get("question_english").isJsonNull() ? View.GONE : View.VISIBLE);
                questionHindiText.setVisibility(question.get("question_hindi").isJsonNull() ? View.GONE : View.VISIBLE);
                optionAText.setVisibility(View.VISIBLE);
                optionBText.setVisibility(View.VISIBLE);
                optionCText.setVisibility(View.VISIBLE);
                optionDText.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.VISIBLE);


                // Html.fromHtml renders the stored markup as styled text. As above, a JSON-null
                // option field throws and ends the binding.
                if (!question.get("question_english").isJsonNull())
                    questionEnglishText.setText(Html.fromHtml(question.get("question_english").getAsString()));
                if (!question.get("question_hindi").isJsonNull())
                    questionHindiText.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
                optionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                optionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                optionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));


                // Option text colours start at the default here. The answered branch below may
                // turn one or two of them white.
                optionAText.setTextColor(context.getResources().getColor(R.color.textColor));
                optionBText.setTextColor(context.getResources().getColor(R.color.textColor));
                optionCText.setTextColor(context.getResources().getColor(R.color.textColor));
                optionDText.setTextColor(context.getResources().getColor(R.color.textColor));
            }


            // Titles are reset in both modes, because the answered branch recolours titles
            // whichever view set is in use.
            optionATitle.setTextColor(context.getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(context.getResources().getColor(R.color.textColor));

            // All options start enabled. The answered branch disables them, so a stored answer
            // cannot be changed from this page.
            optionALayout.setEnabled(true);
            optionBLayout.setEnabled(true);
            optionCLayout.setEnabled(true);
            optionDLayout.setEnabled(true);

            // user_answer comes either from the data passed in or from a tap on an earlier
            // instance of this page, because the click handlers add it to this same JsonObject.
            // This branch redraws that answered state without waiting for a tap.
            if (question.has("user_answer")) {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                // The correct option turns green. This switch is case-sensitive, so an answer of
                // "A" highlights nothing, while the case-insensitive comparison below still treats
                // a pick of "a" as correct.
                switch (question.get("answer").getAsString()) {
                    case "a":
                        optionALayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            // In LaTeX mode, the MathView's current HTML from getText is
                            // re-wrapped by getWhiteColoredString, which swaps the dark body style
                            // for white, and then set back.
                            optionAMath.setText(getWhiteColoredString(optionAMath.getText()));
                        } else {
                            // In text mode, the option text is set again from JSON before
                            // restyling. It is then coloured white and given the bold typeface
                            // held statically by SplashActivity.
                            optionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                            optionAText.setTextColor(context.getResources().getColor(R.color.white));
                            optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        optionATitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);

                        break;
                    case "b":
                        optionBLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionBMath.setText(getWhiteColoredString(optionBMath.getText()));
                        } else {
                            optionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                            optionBText.setTextColor(context.getResources().getColor(R.color.white));
                            optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionBTitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionCMath.setText(getWhiteColoredString(optionCMath.getText()));
                        } else {
                            optionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                            optionCText.setTextColor(context.getResources().getColor(R.color.white));
                            optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionCTitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                        if (hasLatex) {
                            optionDMath.setText(getWhiteColoredString(optionDMath.getText()));
                        } else {
                            optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));
                            optionDText.setTextColor(context.getResources().getColor(R.color.white));
                            optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        }
                        optionDTitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
                // Worked example: answer "b" with user_answer "d" gives "INCORRECT. The correct
                // answer is b", with B green and D orange. user_answer "e" gives UNMARKED with
                // only the correct option green. user_answer "B" against answer "b" gives CORRECT.
                if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                    resultText.setText("CORRECT");
                } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e"))
                    resultText.setText("UNMARKED");
                else {
                    resultText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                    // Only reached when the pick differs from the answer ignoring case, so the
                    // orange option is never the one just coloured green.
                    switch (question.get("user_answer").getAsString()) {
                        case "a":
                            optionALayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionAMath.setText(getWhiteColoredString(optionAMath.getText()));
                            } else {
                                optionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                                optionAText.setTextColor(context.getResources().getColor(R.color.white));
                                optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionATitle.setTextColor(context.getResources().getColor(R.color.white));
                            optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "b":
                            optionBLayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionBMath.setText(getWhiteColoredString(optionBMath.getText()));
                            } else {
                                optionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                                optionBText.setTextColor(context.getResources().getColor(R.color.white));
                                optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionBTitle.setTextColor(context.getResources().getColor(R.color.white));
                            optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "c":
                            optionCLayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionCMath.setText(getWhiteColoredString(optionCMath.getText()));
                            } else {
                                optionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                                optionCText.setTextColor(context.getResources().getColor(R.color.white));
                                optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionCTitle.setTextColor(context.getResources().getColor(R.color.white));
                            optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case "d":
                            optionDLayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                            if (hasLatex) {
                                optionDMath.setText(getWhiteColoredString(optionDMath.getText()));
                            } else {
                                optionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));
                                optionDText.setTextColor(context.getResources().getColor(R.color.white));
                                optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                            }
                            optionDTitle.setTextColor(context.getResources().getColor(R.color.white));
                            optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                    }


                }

                // The explanation image is only made visible here. When explanation_media is JSON
                // null, its visibility stays as the layout set it.
                if (!question.get("explanation_media").isJsonNull()) {
                    explanationImage.setVisibility(View.VISIBLE);
                    Picasso
                            .with(context)
                            .load("https://storage.googleapis.com/sample_bucket_v3/" + question.get("explanation_media").getAsString())
                            .into(explanationImage);
                }

                // The explanation goes into whichever view matches hasLatex; a JSON-null
                // explanation hides both views.
                if (question.get("explanation").isJsonNull()) {
                    explanationMath.setVisibility(View.GONE);
                    explanationText.setVisibility(View.GONE);
                } else {
                    if (hasLatex) {
                        explanationMath.config(config);
                        explanationMath.setText(question.get("explanation").getAsString());
                    } else {
                        explanationText.setText(Html.fromHtml(question.get("explanation").getAsString()));
                    }
                }

                // The answer area with result and explanation is shown only for answered questions
                // and hidden otherwise.
                answerLayout.setVisibility(View.VISIBLE);
            } else {
                answerLayout.setVisibility(View.GONE);
            }
            // Anonymous listeners can capture only effectively final locals, and hasLatex is
            // reassigned above, so a final copy is made for the handlers.
            boolean finalHasLatex = hasLatex;
            // All four option handlers follow the same steps with their own letter. They lock
            // every option so a second tap does nothing, record the letter as user_answer and
            // option_e, draw the result, set marklater to "0", and store the object back at this
            // position.
            optionALayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionALayout.setEnabled(false);
                        optionBLayout.setEnabled(false);
                        optionCLayout.setEnabled(false);
                        optionDLayout.setEnabled(false);

                        // addProperty replaces an existing value, so each key always holds the
                        // latest pick.
                        question.addProperty("option_e", "a");
                        question.addProperty("user_answer", "a");
                        if (finalHasLatex) {
                            // The LaTeX path receives the MathViews and explanationMath, the text
                            // path the TextViews and explanationText; the layouts, titles, image
                            // and result view are shared.
                            bindMathResult(question, answerLayout, explanationImage, optionALayout, optionBLayout, optionCLayout, optionDLayout, resultText, explanationMath, optionAMath, optionATitle, optionBMath, optionBTitle, optionCMath, optionCTitle, optionDMath, optionDTitle);
                        } else {
                            bindTextResult(question, answerLayout, explanationImage, optionALayout, optionBLayout, optionCLayout, optionDLayout, resultText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }
                        // Written after the result is drawn. If binding throws, the catch skips
                        // this line and the write-back below.
                        question.addProperty("marklater", "0");
                        // This is the same JsonObject read from this slot, so the array keeps the
                        // answer for when the pager rebuilds the page.
                        paperObj.set(position, question);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Same sequence as option A, recording "b".
            optionBLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionALayout.setEnabled(false);
                        optionBLayout.setEnabled(false);
                        optionCLayout.setEnabled(false);
                        optionDLayout.setEnabled(false);

                        question.addProperty("option_e", "b");
                        question.addProperty("user_answer", "b");
                        if (finalHasLatex) {
                            bindMathResult(question, answerLayout, explanationImage, optionALayout, optionBLayout, optionCLayout, optionDLayout, resultText, explanationMath, optionAMath, optionATitle, optionBMath, optionBTitle, optionCMath, optionCTitle, optionDMath, optionDTitle);
                        } else {
                            bindTextResult(question, answerLayout, explanationImage, optionALayout, optionBLayout, optionCLayout, optionDLayout, resultText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }
                        question.addProperty("marklater", "0");

                        paperObj.set(position, question);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Same sequence as option A, recording "c".
            optionCLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionALayout.setEnabled(false);
                        optionBLayout.setEnabled(false);
                        optionCLayout.setEnabled(false);
                        optionDLayout.setEnabled(false);

                        question.addProperty("option_e", "c");
                        question.addProperty("user_answer", "c");
                        if (finalHasLatex) {
                            bindMathResult(question, answerLayout, explanationImage, optionALayout, optionBLayout, optionCLayout, optionDLayout, resultText, explanationMath, optionAMath, optionATitle, optionBMath, optionBTitle, optionCMath, optionCTitle, optionDMath, optionDTitle);
                        } else {
                            bindTextResult(question, answerLayout, explanationImage, optionALayout, optionBLayout, optionCLayout, optionDLayout, resultText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }
                        question.addProperty("marklater", "0");

                        paperObj.set(position, question);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Same sequence as option A, recording "d".
            optionDLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionALayout.setEnabled(false);
                        optionBLayout.setEnabled(false);
                        optionCLayout.setEnabled(false);
                        optionDLayout.setEnabled(false);

                        question.addProperty("option_e", "d");
                        question.addProperty("user_answer", "d");
                        if (finalHasLatex) {
                            bindMathResult(question, answerLayout, explanationImage, optionALayout, optionBLayout, optionCLayout, optionDLayout, resultText, explanationMath, optionAMath, optionATitle, optionBMath, optionBTitle, optionCMath, optionCTitle, optionDMath, optionDTitle);
                        } else {
                            bindTextResult(question, answerLayout, explanationImage, optionALayout, optionBLayout, optionCLayout, optionDLayout, resultText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                        }
                        question.addProperty("marklater", "0");

                        paperObj.set(position, question);
                    } catch (Exception e) {
                    }
                }
            });

            // Doubts go to the listener only when BMPrefs reports them open; otherwise a
            // coming-soon dialog tagged "doubts" is shown. A missing id field throws inside the
            // try and is printed.
            askDoubtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (prefs.getIsDoubtsOpen()) {
                            listener.onAskDoubtClicked(question.get("id").getAsString());
                        } else {
                            BaseActivity.showComingSoonDialog(context, "doubts");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            reportView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Report taps always go straight to the listener with the question id,
                        // with no preference check.
                        listener.onReportClicked(question.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Any binding failure is printed, and the page already added to the container is still
            // returned, so the pager's view and key stay paired.
            e.printStackTrace();
        }


        return mView;
    }

    /**
     * MathJax configuration passed to MathView.config before every setText. It scales HTML-CSS
     * output to 80 and turns on automatic line breaking, so long formulas wrap inside the page.
     */
    public String config = "MathJax.Hub.Config({ " +
            "\"HTML-CSS\": {scale:80," +
            "linebreaks: {automatic: true}} " +
            "});";

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view that instantiateItem returned, so it is removed directly. The
        // question's JsonObject in paperObj keeps any recorded answer.
        container.removeView((View) object);
    }

    /**
     * Draws the result of a fresh tap in text mode. All option and title colours return to the
     * default first. The correct option then turns green with white bold text, and if the pick was
     * wrong, the picked option turns orange. Backgrounds are only set here, never cleared.
     */
    void bindTextResult(JsonObject question, LinearLayout answerLayout, ImageView explanationImage, LinearLayout optionALayout, LinearLayout optionBLayout,
                        LinearLayout optionCLayout, LinearLayout optionDLayout, TextView resultText, TextView explanationText,
                        TextView optionAText, TextView optionATitle, TextView optionBText, TextView optionBTitle, TextView optionCText,
                        TextView optionCTitle, TextView optionDText, TextView optionDTitle) {
        try {
            // Reveals the result and explanation area that instantiateItem hid for an unanswered
            // question.
            answerLayout.setVisibility(View.VISIBLE);
            optionAText.setTextColor(context.getResources().getColor(R.color.textColor));
            optionATitle.setTextColor(context.getResources().getColor(R.color.textColor));
            optionBText.setTextColor(context.getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            optionCText.setTextColor(context.getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            optionDText.setTextColor(context.getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            switch (question.get("answer").getAsString()) {
                case "a":
                    optionALayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    optionAText.setTextColor(context.getResources().getColor(R.color.white));
                    optionATitle.setTextColor(context.getResources().getColor(R.color.white));
                    optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                    optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "b":
                    optionBLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    optionBText.setTextColor(context.getResources().getColor(R.color.white));
                    optionBTitle.setTextColor(context.getResources().getColor(R.color.white));
                    optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                    optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "c":
                    optionCLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    optionCText.setTextColor(context.getResources().getColor(R.color.white));
                    optionCTitle.setTextColor(context.getResources().getColor(R.color.white));
                    optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                    optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "d":
                    optionDLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    optionDText.setTextColor(context.getResources().getColor(R.color.white));
                    optionDTitle.setTextColor(context.getResources().getColor(R.color.white));
                    optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                    optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
            }
            // Same rule as in instantiateItem: a case-insensitive match is CORRECT, "e" is
            // UNMARKED, and anything else is INCORRECT with the answer letter appended.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                resultText.setText("CORRECT");
            } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e"))
                resultText.setText("UNMARKED");
            else {
                resultText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                switch (question.get("user_answer").getAsString()) {
                    case "a":
                        optionALayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionAText.setTextColor(context.getResources().getColor(R.color.white));
                        optionATitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionBText.setTextColor(context.getResources().getColor(R.color.white));
                        optionBTitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionCText.setTextColor(context.getResources().getColor(R.color.white));
                        optionCTitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionDText.setTextColor(context.getResources().getColor(R.color.white));
                        optionDTitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }


            }
            // The image is shown only when media exists; a JSON-null value leaves its visibility
            // unchanged.
            if (!question.get("explanation_media").isJsonNull()) {
                explanationImage.setVisibility(View.VISIBLE);
                Picasso
                        .with(context)
                        .load("https://storage.googleapis.com/sample_bucket_v3/" + question.get("explanation_media").getAsString())
                        .into(explanationImage);
            }

            // explanationText was already made visible when the page was bound in text mode, so
            // only the null case needs a visibility change.
            if (question.get("explanation").isJsonNull()) {
                explanationText.setVisibility(View.GONE);
            } else {
                explanationText.setText(Html.fromHtml(question.get("explanation").getAsString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * LaTeX counterpart of bindTextResult. Instead of replacing the MathView's HTML, it runs a
     * script that sets the loaded document's body text colour to white. Titles, backgrounds and
     * result text change as in text mode. Only titles are reset first, since option text colour
     * lives inside each MathView's document.
     */
    void bindMathResult(JsonObject question, LinearLayout answerLayout, ImageView explanationImage, LinearLayout optionALayout, LinearLayout optionBLayout,
                        LinearLayout optionCLayout, LinearLayout optionDLayout, TextView resultText, MathView explanationMath, MathView optionAMath,
                        TextView optionATitle, MathView optionBMath, TextView optionBTitle, MathView optionCMath, TextView optionCTitle, MathView optionDMath, TextView optionDTitle) {
        try {
            answerLayout.setVisibility(View.VISIBLE);
            optionATitle.setTextColor(context.getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            switch (question.get("answer").getAsString()) {
                case "a":
                    // evaluateJavascript runs in the MathView's current page asynchronously. The
                    // null callback means the script's result is ignored.
                    optionAMath.evaluateJavascript("document.body.style.color=\"white\";", null);
                    optionALayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    optionATitle.setTextColor(context.getResources().getColor(R.color.white));
                    optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "b":
                    optionBMath.evaluateJavascript("document.body.style.color=\"white\";", null);
                    optionBLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    optionBTitle.setTextColor(context.getResources().getColor(R.color.white));
                    optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "c":
                    optionCMath.evaluateJavascript("document.body.style.color=\"white\";", null);
                    optionCLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    optionCTitle.setTextColor(context.getResources().getColor(R.color.white));
                    optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "d":
                    optionDMath.evaluateJavascript("document.body.style.color=\"white\";", null);
                    optionDLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    optionDTitle.setTextColor(context.getResources().getColor(R.color.white));
                    optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
            }
            // Same CORRECT, UNMARKED and INCORRECT rule as bindTextResult, with the wrong pick
            // recoloured by script as well.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                resultText.setText("CORRECT");
            } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e"))
                resultText.setText("UNMARKED");
            else {
                resultText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                switch (question.get("user_answer").getAsString()) {
                    case "a":
                        optionAMath.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionALayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionATitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBMath.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionBLayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionBTitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCMath.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionCLayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionCTitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDMath.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionDLayout.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionDTitle.setTextColor(context.getResources().getColor(R.color.white));
                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }


            }
            // As in text mode, the explanation image is only ever shown here, never hidden.
            if (!question.get("explanation_media").isJsonNull()) {
                explanationImage.setVisibility(View.VISIBLE);
                Picasso
                        .with(context)
                        .load("https://storage.googleapis.com/sample_bucket_v3/" + question.get("explanation_media").getAsString())
                        .into(explanationImage);
            }

            // explanationMath is already visible from binding in LaTeX mode. A null explanation
            // hides it; otherwise the config and text are loaded now.
            if (question.get("explanation").isJsonNull()) {
                explanationMath.setVisibility(View.GONE);
            } else {
                explanationMath.config(config);
                explanationMath.setText(question.get("explanation").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps text in a minimal HTML document whose head loads MathJax from the app's assets with
     * its default config, and places the text in the body.
     */
    private String getGrayColoredString(String text) {
        String header = "<html><head>" +
                "<script src=\"file:///android_asset/mathjax/MathJax.js?config=default\" " +
                "type=\"text/javascript\">" +
                "</script>" +
                "</head><body>";
        String footer = "</body></html>";


        return header + text + footer;
    }

    // Re-wraps MathView HTML so the content is rendered in white instead of the default dark text colour.
    private String getWhiteColoredString(String text) {
        // The new header uses the same font-face rule as the header removed below, but sets the
        // body colour to #fff.
        String header = "<html><head>" +
                "<style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n" +
                "}body{font-family: MyFont; color: #fff;}</style>" +
                "</head><body>";
        String footer = "</body></html>";
        // The exact dark (#333) header is stripped first. If the incoming HTML differs from it in
        // any character, nothing is removed and the white header is simply placed in front.
        text = text.replace("<html><head><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n" +
                "}body{font-family: MyFont; color: #333;}</style></head><body>", "");
        // Every closing body/html pair is removed, then one footer is appended and the white
        // header prepended. Example: "<dark header>x^2</body></html>" becomes "<white
        // header>x^2</body></html>".
        text = text.replace("</body></html>", "");
        text = text + footer;
        text = header + text;

        return text;
    }

    /**
     * Callback to the hosting screen. Both methods receive the question's "id" value from its JSON
     * as a string.
     */
    public interface DPSTestListener {
        /**
         * Called only when BMPrefs reports doubts as open.
         */
        public void onAskDoubtClicked(String qid);
        /**
         * Called on every report tap.
         */
        public void onReportClicked(String qid);
    }

}
