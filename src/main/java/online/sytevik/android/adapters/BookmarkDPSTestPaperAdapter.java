/*
 * Displays a list of exam questions, held as Gson objects, as ViewPager pages with four options
 * each, a verdict and an explanation. Each page is built in a series of guarded stages. Questions
 * marked bookmarked get a white card, and a question that already carries a user_answer shows its
 * result right away. Otherwise a tap on an option writes the choice into the shared JSON element
 * and restyles the page through the text helper or the math helper, chosen by has_latex.
 * Unbookmarked questions sit on a grey card with locked options and a hidden answer. POSITION_NONE
 * makes every data change rebuild all pages from the mutated array.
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

import androidx.annotation.NonNull;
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
 * Each element of the array must be an object with the keys question_media, question_english,
 * question_hindi, option_a to option_d, bookmarked and id. Answered, bookmarked pages also need
 * answer, explanation_media and explanation. has_latex is the only optional key. Gson's get
 * returns null for a missing key, so the next call throws and the page stops at that stage.
 */
public class BookmarkDPSTestPaperAdapter extends PagerAdapter {

    /**
     * Obtained from the context in the constructor and used only to inflate the page layout.
     */
    private LayoutInflater layoutInflater;
    /**
     * Used for resources, Picasso loads, the coming-soon dialog and the preferences helper.
     */
    private Context context;
    /**
     * Shared between page building and the option click handlers: a handler adds properties to an
     * element in place and sets it back at its position, so later page builds see the recorded
     * answer.
     */
    private JsonArray paperObj;

    /**
     * Receives the question id from the ask-doubt and report handlers. It is only called inside a
     * try block, so a null listener just prints a stack trace on tap.
     */
    DPSTestListener listener;
    /**
     * Read on each ask-doubt tap, not at build time, so a change to the preference takes effect
     * without rebuilding pages.
     */
    BMPrefs prefs;


    /**
     * MathJax configuration handed to every MathView before its text is set: rendering scaled to
     * 80 and automatic line breaking on.
     */
    public String config = "MathJax.Hub.Config({ \"HTML-CSS\": {scale:80,linebreaks: {automatic: true}} });";


    /**
     * Stores the collaborators and builds the preferences helper. If any step throws, the
     * exception is printed and the fields after it stay null, so later calls fail on them.
     */
    public BookmarkDPSTestPaperAdapter(Context context, JsonArray paperObj, boolean isDpp, DPSTestListener listener) {

        try {

            this.context = context;
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.paperObj = paperObj;
            this.listener = listener;

            prefs = new BMPrefs(context);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One page per array element, so an empty array yields no pages. A null array throws here,
     * because nothing catches it.
     */
    @Override
    public int getCount() {

        return paperObj.size();

    }

    /**
     * instantiateItem returns the inflated view itself as the page key, so an identity comparison
     * matches the view to its key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Rewraps an HTML fragment in the gray-text head. It first strips the white-text head and
     * every closing body/html pair, then adds the gray head and one closing pair. Example:
     * whiteHead + "x" + "</body></html>" becomes head + "x" + "</body></html>". A fragment with no
     * head is simply wrapped.
     */
    private String getGrayColoredString(String answerExplanation) {

        String head = "<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n}body{font-family: MyFont; font-size: small; color: #333;}</style></head><body>";

        String whiteHead = "<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n}body{font-family: MyFont; font-size: small; color: #fff;}</style></head><body>";

        String question = answerExplanation;

        // Only an exact match of the white head is removed. A head with any other styling stays in
        // place inside the new body.
        question = question.replace(whiteHead, "");

        // replace removes every occurrence, so nested closing pairs collapse and only the single
        // pair added below remains.
        question = question.replace("</body></html>", "");

        question = head + question + "</body></html>";

        return question;
    }

    /**
     * Mirror of the gray variant. Used on a highlighted MathView option so its text renders white
     * over the green or orange background. Example: plain "x^2", as set during page build, becomes
     * the white head + "x^2" + "</body></html>".
     */
    private String getWhiteColoredString(String answerExplanation) {

        String head = "<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n}body{font-family: MyFont; font-size: small; color: #fff;}</style></head><body>";

        String grayHead = "<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n}body{font-family: MyFont; font-size: small; color: #333;}</style></head><body>";

        String question = answerExplanation;

        // Strips a gray head if one is present, so switching colors does not stack two heads in
        // front of the content.
        question = question.replace(grayHead, "");

        question = question.replace("</body></html>", "");

        question = head + question + "</body></html>";

        return question;
    }

    /**
     * Builds one page. Each stage runs in its own try block. On failure it returns the view early;
     * the view is already in the container, so the page shows what was bound before the failure.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // attachToRoot is false because the view is added explicitly just below.
        View view = layoutInflater.inflate(R.layout.question_view, container, false);

        try {

            // The page is added before any stage runs, so a stage that fails still leaves it in
            // the container. An exception here is printed and the view is still returned.
            container.addView(view);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // These locals are declared without values and assigned inside the stages. Every catch
        // returns, so the compiler can treat them as definitely assigned in all later stages.
        final JsonObject question;
        TextView txtQuestionNo;
        MathView txtQuestionEnglish, txtQuestionHindi;
        TextView txtQuestionEnglishText, txtQuestionHindiText, tvAskADoubt, tvReport;
        ImageView imgQuestion, imgExplanation;
        LinearLayout llAnswer, llCard;
        LinearLayout llOptionA, llOptionB, llOptionC, llOptionD;
        MathView txtOptionAMath, txtOptionBMath, txtOptionCMath, txtOptionDMath, txtExplanation;
        TextView txtOptionVal, txtOptionAText, txtOptionBText, txtOptionCText, txtOptionDText, txtExplanationText, tvOptionATitle, tvOptionBTitle, tvOptionCTitle, tvOptionDTitle;
        boolean hasLatex;
        boolean questionEnglishNull, bookmarked;

        try {

            // An out-of-range position or a non-object element throws here. Either one ends the
            // build with an empty page.
            question = paperObj.get(position).getAsJsonObject();

        } catch (Exception e) {

            e.printStackTrace();

            return view;
        }

        // has_latex chooses between MathView rendering and HTML-in-TextView rendering for the
        // whole page, including the styling helpers used after a tap. A missing key means plain
        // rendering.
        if (question.has("has_latex")) {

            try {

                // A value Gson cannot turn into a boolean, such as a JSON null or an array, aborts
                // the page here.
                hasLatex = question.get("has_latex").getAsBoolean();

            } catch (Exception e) {

                e.printStackTrace();

                return view;
            }

        } else {

            hasLatex = false;
        }

        try {

            // First view stage: finds the question header, the image and the action views, then
            // shows or hides the question image.
            txtQuestionNo = view.findViewById(R.id.txt_question_no);
            txtQuestionEnglish = view.findViewById(R.id.txt_question_english);
            txtQuestionHindi = view.findViewById(R.id.txt_question_hindi);
            txtQuestionEnglishText = view.findViewById(R.id.txt_question_english_text);
            txtQuestionHindiText = view.findViewById(R.id.txt_question_hindi_text);
            imgQuestion = view.findViewById(R.id.img_question);
            tvAskADoubt = view.findViewById(R.id.tv_ask_a_doubt);
            tvReport = view.findViewById(R.id.tv_report);
            llCard = view.findViewById(R.id.ll_card);
            tvOptionATitle = view.findViewById(R.id.tv_option_a_title);
            tvOptionBTitle = view.findViewById(R.id.tv_option_b_title);
            tvOptionCTitle = view.findViewById(R.id.tv_option_c_title);
            tvOptionDTitle = view.findViewById(R.id.tv_option_d_title);

            // Both actions are shown on every page that gets this far. For unbookmarked questions,
            // the branch further down only disables ask-doubt.
            tvAskADoubt.setVisibility(View.VISIBLE);

            tvReport.setVisibility(View.VISIBLE);

            imgExplanation = view.findViewById(R.id.img_explanation);

            // The key must exist. A JSON null hides the image. Any other value is taken as a path
            // relative to a fixed remote storage prefix, and Picasso loads it asynchronously into
            // the view.
            if (!question.get("question_media").isJsonNull()) {

                imgQuestion.setVisibility(View.VISIBLE);

                Picasso.with(context).load("https://storage.googleapis.com/sytevik_v3/" + question.get("question_media").getAsString()).into(imgQuestion);

            } else {

                imgQuestion.setVisibility(View.GONE);
            }

        } catch (Exception e) {

            e.printStackTrace();

            return view;
        }

        try {

            // Second view stage: finds the option rows, both renderings of each option, the answer
            // block and the explanation views.
            llOptionA = view.findViewById(R.id.lnl_optiona);
            llOptionB = view.findViewById(R.id.lnl_optionb);
            llOptionC = view.findViewById(R.id.lnl_optionc);
            llOptionD = view.findViewById(R.id.lnl_optiond);
            llAnswer = view.findViewById(R.id.lnl_answer);
            txtOptionAMath = view.findViewById(R.id.txt_optiona);
            txtOptionBMath = view.findViewById(R.id.txt_optionb);
            txtOptionCMath = view.findViewById(R.id.txt_optionc);
            txtOptionDMath = view.findViewById(R.id.txt_optiond);
            txtOptionVal = view.findViewById(R.id.txt_option_val);
            txtExplanation = view.findViewById(R.id.txt_explanation);
            txtOptionAText = view.findViewById(R.id.txt_optiona_text);
            txtOptionBText = view.findViewById(R.id.txt_optionb_text);
            txtOptionCText = view.findViewById(R.id.txt_optionc_text);
            txtOptionDText = view.findViewById(R.id.txt_optiond_text);
            txtExplanationText = view.findViewById(R.id.txt_explanation_text);

            // Computed once because the number label, both rendering branches and the visibility
            // logic all depend on it.
            questionEnglishNull = question.get("question_english").isJsonNull();

        } catch (Exception e) {

            e.printStackTrace();

            return view;
        }

        // A null English question hides both English views, and no number label is set for that
        // page.
        if (questionEnglishNull) {

            try {
                txtQuestionEnglish.setVisibility(View.GONE);
                txtQuestionEnglishText.setVisibility(View.GONE);

            } catch (Exception e) {

                e.printStackTrace();

                return view;
            }

        } else {

            try {
                txtQuestionEnglish.setVisibility(View.VISIBLE);
                txtQuestionEnglishText.setVisibility(View.VISIBLE);
                // The label is the q string, then the one-based position, then ". ". For position
                // 0 that gives the q string followed by "1. ".
                txtQuestionNo.setText(context.getResources().getString(R.string.q) + (position + 1) + ". ");

            } catch (Exception e) {

                e.printStackTrace();

                return view;
            }
        }

        try {
            // The Hindi key must be present. A JSON null hides both Hindi views, and any other
            // value shows them.
            if (!question.get("question_hindi").isJsonNull()) {
                txtQuestionHindi.setVisibility(View.VISIBLE);
                txtQuestionHindiText.setVisibility(View.VISIBLE);

            } else {
                txtQuestionHindi.setVisibility(View.GONE);
                txtQuestionHindiText.setVisibility(View.GONE);
            }

        } catch (Exception e) {

            e.printStackTrace();

            return view;
        }

        // The visibility set here replaces the visibility set by the null checks above. In LaTeX
        // mode, the English and Hindi MathViews are shown even when their field is null; they stay
        // empty because setText is skipped.
        if (hasLatex) {

            try {

                txtQuestionEnglish.setVisibility(View.VISIBLE);
                txtQuestionHindi.setVisibility(View.VISIBLE);
                txtOptionAMath.setVisibility(View.VISIBLE);
                txtOptionBMath.setVisibility(View.VISIBLE);
                txtOptionCMath.setVisibility(View.VISIBLE);
                txtOptionDMath.setVisibility(View.VISIBLE);
                txtExplanation.setVisibility(View.VISIBLE);
                txtQuestionEnglishText.setVisibility(View.GONE);
                txtQuestionHindiText.setVisibility(View.GONE);
                txtOptionAText.setVisibility(View.GONE);
                txtOptionBText.setVisibility(View.GONE);
                txtOptionCText.setVisibility(View.GONE);
                txtOptionDText.setVisibility(View.GONE);
                txtExplanationText.setVisibility(View.GONE);

                // config is called on each MathView before setText, so the text renders with the
                // scale and line-break settings.
                txtQuestionEnglish.config(config);
                if (!questionEnglishNull) {
                    txtQuestionEnglish.setText(question.get("question_english").getAsString());
                }

                txtQuestionHindi.config(config);
                // As without LaTeX, a null question field is skipped.
                if (!question.get("question_hindi").isJsonNull()) {
                    txtQuestionHindi.setText(question.get("question_hindi").getAsString());
                }


                txtOptionAMath.config(config);
                // All four option fields must be non-null strings. getAsString on a JSON null
                // throws, and the page keeps only what was bound before it.
                txtOptionAMath.setText(question.get("option_a").getAsString());

                txtOptionBMath.config(config);
                txtOptionBMath.setText(question.get("option_b").getAsString());

                txtOptionCMath.config(config);
                txtOptionCMath.setText(question.get("option_c").getAsString());

                txtOptionDMath.config(config);
                txtOptionDMath.setText(question.get("option_d").getAsString());

            } catch (Exception e) {

                e.printStackTrace();

                return view;
            }

        } else {

            try {
                // Plain mode is the reverse of the LaTeX branch: every MathView is hidden and
                // every TextView is shown.
                txtQuestionEnglish.setVisibility(View.GONE);
                txtQuestionHindi.setVisibility(View.GONE);
                txtOptionAMath.setVisibility(View.GONE);
                txtOptionBMath.setVisibility(View.GONE);
                txtOptionCMath.setVisibility(View.GONE);
                txtOptionDMath.setVisibility(View.GONE);
                txtExplanation.setVisibility(View.GONE);
                txtQuestionEnglishText.setVisibility(View.VISIBLE);
                txtQuestionHindiText.setVisibility(View.VISIBLE);
                txtOptionAText.setVisibility(View.VISIBLE);
                txtOptionBText.setVisibility(View.VISIBLE);
                txtOptionCText.setVisibility(View.VISIBLE);
                txtOptionDText.setVisibility(View.VISIBLE);
                txtExplanationText.setVisibility(View.VISIBLE);

                // Without LaTeX, question and option fields are parsed as HTML. A null question
                // field is skipped, while a null option field aborts the page.
                if (!questionEnglishNull) {
                    txtQuestionEnglishText.setText(Html.fromHtml(question.get("question_english").getAsString()));
                }
                if (!question.get("question_hindi").isJsonNull()) {
                    txtQuestionHindiText.setText(Html.fromHtml(question.get("question_hindi").getAsString()));
                }

                txtOptionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                txtOptionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                txtOptionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                txtOptionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));

                // Resets option text to the default color. The bookmarked path further down may
                // turn one or two of them white.
                txtOptionAText.setTextColor(context.getResources().getColor(R.color.textColor));
                txtOptionBText.setTextColor(context.getResources().getColor(R.color.textColor));
                txtOptionCText.setTextColor(context.getResources().getColor(R.color.textColor));
                txtOptionDText.setTextColor(context.getResources().getColor(R.color.textColor));

            } catch (Exception e) {

                e.printStackTrace();

                return view;
            }

        }

        // Third stage: restores the default title colors, enables the four option rows and reads
        // the bookmark flag.
        try {

            tvOptionATitle.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionBTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionCTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionDTitle.setTextColor(context.getResources().getColor(R.color.textColor));

            llOptionA.setEnabled(true);
            llOptionB.setEnabled(true);
            llOptionC.setEnabled(true);
            llOptionD.setEnabled(true);

            // The key must exist and be a string. "y" in either case counts as bookmarked, and any
            // other value, such as "n" or "", does not.
            bookmarked = question.get("bookmarked").getAsString().equalsIgnoreCase("y");

        } catch (Exception e) {

            e.printStackTrace();

            return view;
        }

        // Bookmarked questions are interactive: white card, stored result or click handlers, and
        // active doubt and report actions.
        if (bookmarked) {

            try {

                llCard.setBackgroundColor(context.getResources().getColor(R.color.white));

                // A present user_answer means the question was answered before, possibly by a tap
                // on an earlier build of this page. The rows are locked and the stored result is
                // drawn in place of accepting a new tap.
                if (question.has("user_answer")) {

                    llOptionA.setEnabled(false);
                    llOptionB.setEnabled(false);
                    llOptionC.setEnabled(false);
                    llOptionD.setEnabled(false);

                    // Matching is exact and lowercase. An answer such as "A" highlights no row
                    // here, but the verdict below still compares it case-insensitively.
                    switch (question.get("answer").getAsString()) {

                        case "a":

                            llOptionA.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));

                            // In LaTeX mode, the MathView's current text is rewrapped in
                            // white-text HTML. In plain mode, the option is parsed again, colored
                            // white and set in the bold typeface from SplashActivity.
                            if (hasLatex) {

                                txtOptionAMath.setText(getWhiteColoredString(txtOptionAMath.getText()));

                            } else {

                                txtOptionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                                txtOptionAText.setTextColor(context.getResources().getColor(R.color.white));
                                txtOptionAText.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            tvOptionATitle.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionATitle.setTypeface(SplashActivity.tf_openSans_bold);

                            break;

                        case "b":

                            llOptionB.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));

                            if (hasLatex) {

                                txtOptionBMath.setText(getWhiteColoredString(txtOptionBMath.getText()));

                            } else {

                                txtOptionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                                txtOptionBText.setTextColor(context.getResources().getColor(R.color.white));
                                txtOptionBText.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            tvOptionBTitle.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionBTitle.setTypeface(SplashActivity.tf_openSans_bold);

                            break;

                        case "c":

                            llOptionC.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));

                            if (hasLatex) {

                                txtOptionCMath.setText(getWhiteColoredString(txtOptionCMath.getText()));

                            } else {

                                txtOptionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                                txtOptionCText.setTextColor(context.getResources().getColor(R.color.white));
                                txtOptionCText.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            tvOptionCTitle.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionCTitle.setTypeface(SplashActivity.tf_openSans_bold);

                            break;

                        case "d":

                            llOptionD.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));

                            if (hasLatex) {

                                txtOptionDMath.setText(getWhiteColoredString(txtOptionDMath.getText()));

                            } else {

                                txtOptionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));
                                txtOptionDText.setTextColor(context.getResources().getColor(R.color.white));
                                txtOptionDText.setTypeface(SplashActivity.tf_openSans_bold);
                            }

                            tvOptionDTitle.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionDTitle.setTypeface(SplashActivity.tf_openSans_bold);

                            break;
                    }

                    // Verdict example: answer "b" with user_answer "B" gives CORRECT, because the
                    // comparison ignores case. user_answer "e" gives UNMARKED. user_answer "a"
                    // gives the INCORRECT message naming "b", and row a turns orange.
                    if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {

                        txtOptionVal.setText("CORRECT");

                    } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {

                        txtOptionVal.setText("UNMARKED");

                    } else {

                        txtOptionVal.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                        // Only a wrong pick reaches this switch, so at most two rows are
                        // highlighted: green for the answer and orange for the choice. The match
                        // is case-sensitive, like the answer switch.
                        switch (question.get("user_answer").getAsString()) {

                            case "a":

                                llOptionA.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));

                                if (hasLatex) {

                                    txtOptionAMath.setText(getWhiteColoredString(txtOptionAMath.getText()));

                                } else {

                                    txtOptionAText.setText(Html.fromHtml(question.get("option_a").getAsString()));
                                    txtOptionAText.setTextColor(context.getResources().getColor(R.color.white));
                                    txtOptionAText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                tvOptionATitle.setTextColor(context.getResources().getColor(R.color.white));
                                tvOptionATitle.setTypeface(SplashActivity.tf_openSans_bold);

                                break;

                            case "b":

                                llOptionB.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));

                                if (hasLatex) {

                                    txtOptionBMath.setText(getWhiteColoredString(txtOptionBMath.getText()));

                                } else {

                                    txtOptionBText.setText(Html.fromHtml(question.get("option_b").getAsString()));
                                    txtOptionBText.setTextColor(context.getResources().getColor(R.color.white));
                                    txtOptionBText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                tvOptionBTitle.setTextColor(context.getResources().getColor(R.color.white));
                                tvOptionBTitle.setTypeface(SplashActivity.tf_openSans_bold);

                                break;

                            case "c":

                                llOptionC.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));

                                if (hasLatex) {

                                    txtOptionCMath.setText(getWhiteColoredString(txtOptionCMath.getText()));

                                } else {

                                    txtOptionCText.setText(Html.fromHtml(question.get("option_c").getAsString()));
                                    txtOptionCText.setTextColor(context.getResources().getColor(R.color.white));
                                    txtOptionCText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                tvOptionCTitle.setTextColor(context.getResources().getColor(R.color.white));
                                tvOptionCTitle.setTypeface(SplashActivity.tf_openSans_bold);

                                break;

                            case "d":

                                llOptionD.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));

                                if (hasLatex) {

                                    txtOptionDMath.setText(getWhiteColoredString(txtOptionDMath.getText()));

                                } else {

                                    txtOptionDText.setText(Html.fromHtml(question.get("option_d").getAsString()));
                                    txtOptionDText.setTextColor(context.getResources().getColor(R.color.white));
                                    txtOptionDText.setTypeface(SplashActivity.tf_openSans_bold);
                                }

                                tvOptionDTitle.setTextColor(context.getResources().getColor(R.color.white));
                                tvOptionDTitle.setTypeface(SplashActivity.tf_openSans_bold);

                                break;
                        }

                    }

                    // Both explanation keys must exist on an answered bookmarked question. A null
                    // media value leaves the image view as it was; only a non-null path shows it
                    // and starts an async load.
                    if (!question.get("explanation_media").isJsonNull()) {

                        imgExplanation.setVisibility(View.VISIBLE);

                        Picasso.with(context).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString()).into(imgExplanation);
                    }

                    // The explanation goes to whichever view matches the page mode. The other view
                    // was already hidden by the rendering branch above.
                    if (!question.get("explanation").isJsonNull()) {

                        if (hasLatex) {

                            txtExplanation.config(config);
                            txtExplanation.setText(question.get("explanation").getAsString());

                        } else {

                            txtExplanationText.setText(Html.fromHtml(question.get("explanation").getAsString()));
                        }

                    } else {

                        // A null explanation hides both explanation views. The verdict and image
                        // in the answer block still show.
                        txtExplanation.setVisibility(View.GONE);
                        txtExplanationText.setVisibility(View.GONE);
                    }

                    // The answer block is shown only after the verdict and explanation are bound.
                    llAnswer.setVisibility(View.VISIBLE);

                } else {

                    // Unanswered bookmarked questions keep the answer block hidden until an option
                    // tap makes it visible through a styling helper.
                    llAnswer.setVisibility(View.GONE);
                }

                // The click handlers capture these final copies, so every handler for this page
                // works on the same view instances the page was built with.
                final MathView txtOptionAMathFinal = txtOptionAMath;
                final MathView txtOptionBMathFinal = txtOptionBMath;
                final MathView txtOptionCMathFinal = txtOptionCMath;
                final MathView txtOptionDMathFinal = txtOptionDMath;
                final ImageView imgExplanationFinal = imgExplanation;
                final LinearLayout llOptionAFinal = llOptionA;
                final LinearLayout llOptionBFinal = llOptionB;
                final LinearLayout llOptionCFinal = llOptionC;
                final LinearLayout llOptionDFinal = llOptionD;
                final LinearLayout llAnswerFinal = llAnswer;
                final TextView txtOptionValFinal = txtOptionVal;
                final TextView txtOptionATextFinal = txtOptionAText;
                final TextView txtOptionBTextFinal = txtOptionBText;
                final TextView txtOptionCTextFinal = txtOptionCText;
                final TextView txtOptionDTextFinal = txtOptionDText;
                final MathView txtExplanationFinal = txtExplanation;
                final TextView txtExplanationTextFinal = txtExplanationText;
                final boolean hasLatexFinal = hasLatex;
                final TextView tvOptionATitleFinal = tvOptionATitle;
                final TextView tvOptionBTitleFinal = tvOptionBTitle;
                final TextView tvOptionCTitleFinal = tvOptionCTitle;
                final TextView tvOptionDTitleFinal = tvOptionDTitle;

                // The same handler shape is used for all four rows. It locks every row first, so a
                // quick second tap cannot record another answer. It then records the letter,
                // styles the page with the helper chosen by the page's has_latex value, and writes
                // the element back.
                llOptionAFinal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            llOptionAFinal.setEnabled(false);
                            llOptionBFinal.setEnabled(false);
                            llOptionCFinal.setEnabled(false);
                            llOptionDFinal.setEnabled(false);

                            // option_e and user_answer are written with the same letter. Only
                            // user_answer is read in this class, by the styling helpers and by the
                            // next build of this page.
                            question.addProperty("option_e", "a");

                            question.addProperty("user_answer", "a");

                            if (hasLatexFinal) {

                                // The helper reads answer and user_answer from the object just
                                // updated, so the two addProperty calls must run before it.
                                applyMathAnswerStyles(question, llAnswerFinal, imgExplanationFinal, llOptionAFinal, llOptionBFinal, llOptionCFinal, llOptionDFinal, txtOptionValFinal, txtExplanationFinal, txtOptionAMathFinal, tvOptionATitleFinal, txtOptionBMathFinal, tvOptionBTitleFinal, txtOptionCMathFinal, tvOptionCTitleFinal, txtOptionDMathFinal, tvOptionDTitleFinal);

                            } else {

                                applyTextAnswerStyles(question, llAnswerFinal, imgExplanationFinal, llOptionAFinal, llOptionBFinal, llOptionCFinal, llOptionDFinal, txtOptionValFinal, txtExplanationTextFinal, txtOptionATextFinal, tvOptionATitleFinal, txtOptionBTextFinal, tvOptionBTitleFinal, txtOptionCTextFinal, tvOptionCTitleFinal, txtOptionDTextFinal, tvOptionDTitleFinal);
                            }

                            // Stored as the string "0" alongside the answer. It is not read
                            // anywhere in this class.
                            question.addProperty("marklater", "0");

                            // The element was changed in place, so this set stores the same object
                            // at its own index. It keeps the array entry pointing at the updated
                            // object.
                            paperObj.set(position, question);


                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }
                });

                // Same as the option A handler, recording "b".
                llOptionBFinal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            llOptionAFinal.setEnabled(false);
                            llOptionBFinal.setEnabled(false);
                            llOptionCFinal.setEnabled(false);
                            llOptionDFinal.setEnabled(false);

                            question.addProperty("option_e", "b");

                            question.addProperty("user_answer", "b");

                            if (hasLatexFinal) {

                                applyMathAnswerStyles(question, llAnswerFinal, imgExplanationFinal, llOptionAFinal, llOptionBFinal, llOptionCFinal, llOptionDFinal, txtOptionValFinal, txtExplanationFinal, txtOptionAMathFinal, tvOptionATitleFinal, txtOptionBMathFinal, tvOptionBTitleFinal, txtOptionCMathFinal, tvOptionCTitleFinal, txtOptionDMathFinal, tvOptionDTitleFinal);

                            } else {

                                applyTextAnswerStyles(question, llAnswerFinal, imgExplanationFinal, llOptionAFinal, llOptionBFinal, llOptionCFinal, llOptionDFinal, txtOptionValFinal, txtExplanationTextFinal, txtOptionATextFinal, tvOptionATitleFinal, txtOptionBTextFinal, tvOptionBTitleFinal, txtOptionCTextFinal, tvOptionCTitleFinal, txtOptionDTextFinal, tvOptionDTitleFinal);
                            }

                            question.addProperty("marklater", "0");

                            paperObj.set(position, question);

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }
                });

                // Same as the option A handler, recording "c".
                llOptionCFinal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            llOptionAFinal.setEnabled(false);
                            llOptionBFinal.setEnabled(false);
                            llOptionCFinal.setEnabled(false);
                            llOptionDFinal.setEnabled(false);

                            question.addProperty("option_e", "c");

                            question.addProperty("user_answer", "c");

                            if (hasLatexFinal) {

                                applyMathAnswerStyles(question, llAnswerFinal, imgExplanationFinal, llOptionAFinal, llOptionBFinal, llOptionCFinal, llOptionDFinal, txtOptionValFinal, txtExplanationFinal, txtOptionAMathFinal, tvOptionATitleFinal, txtOptionBMathFinal, tvOptionBTitleFinal, txtOptionCMathFinal, tvOptionCTitleFinal, txtOptionDMathFinal, tvOptionDTitleFinal);

                            } else {

                                applyTextAnswerStyles(question, llAnswerFinal, imgExplanationFinal, llOptionAFinal, llOptionBFinal, llOptionCFinal, llOptionDFinal, txtOptionValFinal, txtExplanationTextFinal, txtOptionATextFinal, tvOptionATitleFinal, txtOptionBTextFinal, tvOptionBTitleFinal, txtOptionCTextFinal, tvOptionCTitleFinal, txtOptionDTextFinal, tvOptionDTitleFinal);
                            }

                            question.addProperty("marklater", "0");

                            paperObj.set(position, question);

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }
                });

                // Same as the option A handler, recording "d". An exception here is swallowed
                // without being printed.
                llOptionDFinal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            llOptionAFinal.setEnabled(false);
                            llOptionBFinal.setEnabled(false);
                            llOptionCFinal.setEnabled(false);
                            llOptionDFinal.setEnabled(false);

                            question.addProperty("option_e", "d");

                            question.addProperty("user_answer", "d");

                            if (hasLatexFinal) {

                                applyMathAnswerStyles(question, llAnswerFinal, imgExplanationFinal, llOptionAFinal, llOptionBFinal, llOptionCFinal, llOptionDFinal, txtOptionValFinal, txtExplanationFinal, txtOptionAMathFinal, tvOptionATitleFinal, txtOptionBMathFinal, tvOptionBTitleFinal, txtOptionCMathFinal, tvOptionCTitleFinal, txtOptionDMathFinal, tvOptionDTitleFinal);

                            } else {

                                applyTextAnswerStyles(question, llAnswerFinal, imgExplanationFinal, llOptionAFinal, llOptionBFinal, llOptionCFinal, llOptionDFinal, txtOptionValFinal, txtExplanationTextFinal, txtOptionATextFinal, tvOptionATitleFinal, txtOptionBTextFinal, tvOptionBTitleFinal, txtOptionCTextFinal, tvOptionCTitleFinal, txtOptionDTextFinal, tvOptionDTitleFinal);
                            }

                            question.addProperty("marklater", "0");

                            paperObj.set(position, question);

                        } catch (Exception e) {
                        }
                    }
                });

                // The doubt and report handlers capture this reference and read the id from it at
                // tap time.
                final JsonObject questionFinal = question;

                tvAskADoubt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            // The preference decides between sending the doubt to the listener and
                            // showing the shared coming-soon dialog with the "doubts" key.
                            if (prefs.getIsDoubtsOpen()) {

                                // The id must be present. getAsString also turns a numeric id into
                                // its string form.
                                listener.onAskDoubtClicked(questionFinal.get("id").getAsString());

                            } else {

                                BaseActivity.showComingSoonDialog(context, "doubts");

                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }
                });

                tvReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            // Reporting does not depend on the doubts preference.
                            listener.onReportClicked(questionFinal.get("id").getAsString());

                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }
                });

            } catch (Exception e) {

                e.printStackTrace();

                return view;
            }

        } else {

            // Unbookmarked questions are read-only: grey card, locked rows, ask-doubt disabled and
            // the answer hidden. No click handlers are attached in this branch.
            final JsonObject questionFinal = question;
            final LinearLayout llCardFinal = llCard;
            final TextView tvAskADoubtFinal = tvAskADoubt;
            final LinearLayout llOptionCFinal = llOptionC;
            final LinearLayout llAnswerFinal = llAnswer;

            try {

                llCardFinal.setBackgroundColor(context.getResources().getColor(R.color.grey_back));

                llOptionA.setEnabled(false);
                llOptionB.setEnabled(false);
                llOptionCFinal.setEnabled(false);
                llOptionD.setEnabled(false);

                // Only ask-doubt is disabled. The report view stays visible and enabled but has no
                // listener on this page.
                tvAskADoubtFinal.setEnabled(false);

                llAnswerFinal.setVisibility(View.GONE);

                // The option fields are bound again here, with the same content the rendering
                // branch already set.
                if (hasLatex) {

                    txtOptionAMath.config(config);
                    txtOptionAMath.setText(questionFinal.get("option_a").getAsString());

                    txtOptionBMath.config(config);
                    txtOptionBMath.setText(questionFinal.get("option_b").getAsString());

                    txtOptionCMath.config(config);
                    txtOptionCMath.setText(questionFinal.get("option_c").getAsString());

                    txtOptionDMath.config(config);
                    txtOptionDMath.setText(questionFinal.get("option_d").getAsString());

                } else {

                    txtOptionAText.setText(Html.fromHtml(questionFinal.get("option_a").getAsString()));

                    txtOptionBText.setText(Html.fromHtml(questionFinal.get("option_b").getAsString()));

                    txtOptionCText.setText(Html.fromHtml(questionFinal.get("option_c").getAsString()));

                    txtOptionDText.setText(Html.fromHtml(questionFinal.get("option_d").getAsString()));

                    txtOptionAText.setTextColor(context.getResources().getColor(R.color.textColor));
                    txtOptionBText.setTextColor(context.getResources().getColor(R.color.textColor));
                    txtOptionCText.setTextColor(context.getResources().getColor(R.color.textColor));
                    txtOptionDText.setTextColor(context.getResources().getColor(R.color.textColor));

                }

                tvOptionATitle.setTextColor(context.getResources().getColor(R.color.textColor));
                tvOptionBTitle.setTextColor(context.getResources().getColor(R.color.textColor));
                tvOptionCTitle.setTextColor(context.getResources().getColor(R.color.textColor));
                tvOptionDTitle.setTextColor(context.getResources().getColor(R.color.textColor));

            } catch (Exception e) {

                e.printStackTrace();

                return view;
            }
        }

        // The same view was added to the container before the stages ran. It is returned as the
        // page key that isViewFromObject compares against.
        return view;
    }

    /**
     * Styles a plain-mode page after a tap. It resets all option texts and titles to the default
     * color, turns the correct row green, turns a wrong pick orange, and fills in the verdict and
     * explanation. Backgrounds are not reset, so the rows are locked on the first tap and it runs
     * once per page build.
     */
    void applyTextAnswerStyles(JsonObject question, LinearLayout llAnswerFinal, ImageView imgExplanationFinal, LinearLayout llOptionAFinal, LinearLayout llOptionBFinal, LinearLayout llOptionCFinal, LinearLayout llOptionDFinal, TextView txtOptionValFinal, TextView txtExplanationTextFinal, TextView txtOptionATextFinal, TextView tvOptionATitleFinal, TextView txtOptionBTextFinal, TextView tvOptionBTitleFinal, TextView txtOptionCTextFinal, TextView tvOptionCTitleFinal, TextView txtOptionDTextFinal, TextView tvOptionDTitleFinal) {

        try {

            llAnswerFinal.setVisibility(View.VISIBLE);

            txtOptionATextFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionATitleFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            txtOptionBTextFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionBTitleFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            txtOptionCTextFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionCTitleFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            txtOptionDTextFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionDTitleFinal.setTextColor(context.getResources().getColor(R.color.textColor));

            // Exact lowercase match on answer. Any other value leaves every row unhighlighted, but
            // the verdict below still runs.
            switch (question.get("answer").getAsString()) {

                case "a":

                    llOptionAFinal.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    txtOptionATextFinal.setTextColor(context.getResources().getColor(R.color.white));
                    tvOptionATitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                    txtOptionATextFinal.setTypeface(SplashActivity.tf_openSans_bold);
                    tvOptionATitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                    break;

                case "b":

                    llOptionBFinal.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    txtOptionBTextFinal.setTextColor(context.getResources().getColor(R.color.white));
                    tvOptionBTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                    txtOptionBTextFinal.setTypeface(SplashActivity.tf_openSans_bold);
                    tvOptionBTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                    break;

                case "c":

                    llOptionCFinal.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    txtOptionCTextFinal.setTextColor(context.getResources().getColor(R.color.white));
                    tvOptionCTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                    txtOptionCTextFinal.setTypeface(SplashActivity.tf_openSans_bold);
                    tvOptionCTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                    break;

                case "d":

                    llOptionDFinal.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    txtOptionDTextFinal.setTextColor(context.getResources().getColor(R.color.white));
                    tvOptionDTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                    txtOptionDTextFinal.setTypeface(SplashActivity.tf_openSans_bold);
                    tvOptionDTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                    break;
            }

            // When called from an option handler, user_answer is always one of a to d, so the
            // result is CORRECT or INCORRECT. CORRECT needs a case-insensitive match, for example
            // answer "C" and a tap on c.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {

                txtOptionValFinal.setText("CORRECT");

            } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {

                txtOptionValFinal.setText("UNMARKED");

            } else {

                txtOptionValFinal.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                // Reached only on a wrong pick. It paints the chosen row orange with white bold
                // text, next to the green correct row.
                switch (question.get("user_answer").getAsString()) {

                    case "a":

                        llOptionAFinal.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        txtOptionATextFinal.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionATitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                        txtOptionATextFinal.setTypeface(SplashActivity.tf_openSans_bold);
                        tvOptionATitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                        break;

                    case "b":

                        llOptionBFinal.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        txtOptionBTextFinal.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionBTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                        txtOptionBTextFinal.setTypeface(SplashActivity.tf_openSans_bold);
                        tvOptionBTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                        break;

                    case "c":

                        llOptionCFinal.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        txtOptionCTextFinal.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionCTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                        txtOptionCTextFinal.setTypeface(SplashActivity.tf_openSans_bold);
                        tvOptionCTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                        break;

                    case "d":

                        llOptionDFinal.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        txtOptionDTextFinal.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionDTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                        txtOptionDTextFinal.setTypeface(SplashActivity.tf_openSans_bold);
                        tvOptionDTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                        break;
                }
            }

            // A null media path leaves the image view as it was. A non-null path shows the view
            // and loads the image from the fixed remote prefix.
            if (!question.get("explanation_media").isJsonNull()) {

                imgExplanationFinal.setVisibility(View.VISIBLE);

                Picasso.with(context).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString()).into(imgExplanationFinal);
            }

            // The explanation key must exist. A missing key throws, the exception is printed, and
            // only part of the styling is applied.
            if (!question.get("explanation").isJsonNull()) {

                txtExplanationTextFinal.setText(Html.fromHtml(question.get("explanation").getAsString()));

            } else {

                txtExplanationTextFinal.setVisibility(View.GONE);
            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * LaTeX-mode counterpart of the text helper. The option MathViews are WebView-based, so a
     * highlighted option's text is turned white by running a script that sets the body color
     * inside the loaded page, without rebuilding and re-rendering its HTML.
     */
    void applyMathAnswerStyles(JsonObject question, LinearLayout llAnswerFinal, ImageView imgExplanationFinal, LinearLayout llOptionAFinal, LinearLayout llOptionBFinal, LinearLayout llOptionCFinal, LinearLayout llOptionDFinal, TextView txtOptionValFinal, MathView txtExplanationFinal, MathView txtOptionAMathFinal, TextView tvOptionATitleFinal, MathView txtOptionBMathFinal, TextView tvOptionBTitleFinal, MathView txtOptionCMathFinal, TextView tvOptionCTitleFinal, MathView txtOptionDMathFinal, TextView tvOptionDTitleFinal) {

        try {

            llAnswerFinal.setVisibility(View.VISIBLE);

            // Only the titles are reset. The MathView bodies keep whatever color their page
            // currently uses.
            tvOptionATitleFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionBTitleFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionCTitleFinal.setTextColor(context.getResources().getColor(R.color.textColor));
            tvOptionDTitleFinal.setTextColor(context.getResources().getColor(R.color.textColor));

            switch (question.get("answer").getAsString()) {

                case "a":

                    // The script acts on the page content already loaded in the MathView. The null
                    // callback means the script's result is ignored.
                    txtOptionAMathFinal.evaluateJavascript("document.body.style.color=\"white\";", null);
                    llOptionAFinal.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    tvOptionATitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                    tvOptionATitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                    break;

                case "b":

                    txtOptionBMathFinal.evaluateJavascript("document.body.style.color=\"white\";", null);
                    llOptionBFinal.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    tvOptionBTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                    tvOptionBTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                    break;

                case "c":

                    txtOptionCMathFinal.evaluateJavascript("document.body.style.color=\"white\";", null);
                    llOptionCFinal.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    tvOptionCTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                    tvOptionCTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                    break;

                case "d":

                    txtOptionDMathFinal.evaluateJavascript("document.body.style.color=\"white\";", null);
                    llOptionDFinal.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                    tvOptionDTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                    tvOptionDTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                    break;
            }

            // Same verdict rule as the text helper: case-insensitive match for CORRECT, "e" for
            // UNMARKED, and otherwise INCORRECT with the correct letter appended.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {

                txtOptionValFinal.setText("CORRECT");

            } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {

                txtOptionValFinal.setText("UNMARKED");

            } else {

                txtOptionValFinal.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                // Orange highlight for the wrong pick, with its MathView text turned white by the
                // same body-color script.
                switch (question.get("user_answer").getAsString()) {

                    case "a":

                        txtOptionAMathFinal.evaluateJavascript("document.body.style.color=\"white\";", null);
                        llOptionAFinal.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        tvOptionATitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionATitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                        break;

                    case "b":

                        txtOptionBMathFinal.evaluateJavascript("document.body.style.color=\"white\";", null);
                        llOptionBFinal.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        tvOptionBTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionBTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                        break;

                    case "c":

                        txtOptionCMathFinal.evaluateJavascript("document.body.style.color=\"white\";", null);
                        llOptionCFinal.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        tvOptionCTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionCTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                        break;

                    case "d":

                        txtOptionDMathFinal.evaluateJavascript("document.body.style.color=\"white\";", null);
                        llOptionDFinal.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                        tvOptionDTitleFinal.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionDTitleFinal.setTypeface(SplashActivity.tf_openSans_bold);

                        break;
                }
            }

            // Same explanation image handling as the text helper. A null value leaves the image
            // view as it was.
            if (!question.get("explanation_media").isJsonNull()) {

                imgExplanationFinal.setVisibility(View.VISIBLE);

                Picasso.with(context).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString()).into(imgExplanationFinal);
            }

            // config is applied before the explanation text, as with the question and option
            // MathViews during page build.
            if (!question.get("explanation").isJsonNull()) {

                txtExplanationFinal.config(config);
                txtExplanationFinal.setText(question.get("explanation").getAsString());
            } else {

                txtExplanationFinal.setVisibility(View.GONE);
            }

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * The key object is the page view returned by instantiateItem, so the cast holds, and removing
     * it undoes the addView done there.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Returning POSITION_NONE for every page makes the pager destroy and rebuild all pages on
     * notifyDataSetChanged. Rebuilt pages then pick up answers and bookmark changes stored in the
     * array.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Implemented by the hosting screen. Both callbacks receive the question's id field as a
     * string, read at the moment of the tap.
     */
    public interface DPSTestListener {

        /**
         * Called only when the doubts preference is on and the question is bookmarked.
         */
        void onAskDoubtClicked(String id);

        /**
         * Called from the report action on bookmarked pages only, because unbookmarked pages
         * attach no report handler.
         */
        void onReportClicked(String id);
    }

}
