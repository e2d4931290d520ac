/*
 * Shows a test paper as swipeable pages, one page per JSON object in the array, and records the
 * chosen answer in that same object. instantiateItem inflates question_view, adds it to the
 * container, then fills it from the question. It loads the question image with Picasso. When
 * "has_latex" is true it renders the English and Hindi text and the four options in MathViews
 * using the MathJax config; otherwise it renders them as HTML in TextViews. The selection lives in
 * the question's "option_e" field ("a" to "d", or "e" for none), so it is shared with whoever
 * holds the array. Click listeners on the four option rows change that field, and instantiateItem
 * reads it back to restore the highlight when a page is rebuilt. destroyItem only removes the
 * view, so the recorded answers outlive the pages.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.graphics.Color;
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
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.activities.SplashActivity;

public class TestQuestionPaperAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Each element must be a JSON object. The adapter writes "option_e" and "marklater" back into
     * these objects, so the caller's array reflects every selection change.
     */
    private final JsonArray paperObj;

    private final LayoutInflater layoutInflater;

    public TestQuestionPaperAdapter(Context context, JsonArray paperObj) {
        this.context = context;
        // Fetched once from the context's system service and reused to inflate every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.paperObj = paperObj;
    }

    /**
     * MathJax configuration handed to every MathView before its text is set: scale 80 shrinks
     * rendered math to 80 percent, and automatic linebreaks wrap long expressions. The field is
     * public and not final, so it is read at bind time.
     */
    public String config = "MathJax.Hub.Config({ \"HTML-CSS\": {scale:80,linebreaks: {automatic: true}} });";

    // Wraps the given HTML in a page with dark gray text, dropping a white-text wrapper if present
    private String getGrayColoredString(String s) {
        // Closing body/html tags inside s are stripped and one closing pair is appended, so
        // re-wrapping an already wrapped string yields a single document rather than nested ones.
        return "<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n}body{font-family: MyFont; font-size: small; color: #333;}</style></head><body>"
                + s.replace("<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n}body{font-family: MyFont; font-size: small; color: #fff;}</style></head><body>",
                "").replace("</body></html>", "") + "</body></html>";
    }

    // Wraps the given HTML in a page with white text, dropping a gray-text wrapper if present
    private String getWhiteColoredString(String s) {
        return "<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n}body{font-family: MyFont; font-size: small; color: #fff;}</style></head><body>"
                + s.replace("<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/OpenSans-SemiBold.ttf\")\n}body{font-family: MyFont; font-size: small; color: #333;}</style></head><body>",
                "").replace("</body></html>", "") + "</body></html>";
    }

    @Override
    public int getCount() {
        // One page per element of the question array.
        return paperObj.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough to match a page to its view.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false because the view is added to the container explicitly just below.
        View view = layoutInflater.inflate(R.layout.question_view, container, false);
        try {
            // The page is added first, so a question that fails to bind still has its page.
            container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A non-object element makes getAsJsonObject throw. The outer catch then returns the
            // already added, unbound page.
            final JsonObject question = paperObj.get(position).getAsJsonObject();

            // A missing "has_latex" key counts as false and selects the plain HTML path.
            boolean has_latex = question.has("has_latex") && question.get("has_latex").getAsBoolean();

            TextView txt_question_no = (TextView) view.findViewById(R.id.txt_question_no);
            final MathView txt_question_english = (MathView) view.findViewById(R.id.txt_question_english);
            MathView txt_question_hindi = (MathView) view.findViewById(R.id.txt_question_hindi);

            final TextView txt_question_english_text = (TextView) view.findViewById(R.id.txt_question_english_text);
            TextView txt_question_hindi_text = (TextView) view.findViewById(R.id.txt_question_hindi_text);

            ImageView img_question_english = (ImageView) view.findViewById(R.id.img_question);
            ImageView img_explanation = (ImageView) view.findViewById(R.id.img_explanation);

            TextView tv_ask_a_doubt = (TextView) view.findViewById(R.id.tv_ask_a_doubt);

            // The ask-a-doubt control is hidden on every page of this adapter.
            tv_ask_a_doubt.setVisibility(View.GONE);


            // "question_media" must be present; a missing key makes get() return null and the
            // outer catch stops binding the page.
            if (question.get("question_media").isJsonNull()) {
                img_question_english.setVisibility(View.GONE);
            } else {
                img_question_english.setVisibility(View.VISIBLE);

                // The stored value is a relative media path appended to a fixed storage bucket
                // base URL.
                String imgUrl = "https://storage.googleapis.com/sample-bucket/" + question.get("question_media").getAsString();
                // Picasso fetches and sets the image asynchronously, so the rest of the binding
                // does not wait for the download.
                Picasso.with(context)
                        .load(imgUrl)
                        .into(img_question_english);
            }

            LinearLayout lnl_optionb = (LinearLayout) view.findViewById(R.id.lnl_optionb);
            LinearLayout lnl_optionc = (LinearLayout) view.findViewById(R.id.lnl_optionc);
            final LinearLayout lnl_optiona = (LinearLayout) view.findViewById(R.id.lnl_optiona);
            final LinearLayout lnl_optiond = (LinearLayout) view.findViewById(R.id.lnl_optiond);

            LinearLayout lnlSolution = (LinearLayout) view.findViewById(R.id.lnl_answer);

            final MathView txt_optiona = (MathView) view.findViewById(R.id.txt_optiona);
            final MathView txt_optionb = (MathView) view.findViewById(R.id.txt_optionb);
            final MathView txt_optionc = (MathView) view.findViewById(R.id.txt_optionc);
            final MathView txt_optiond = (MathView) view.findViewById(R.id.txt_optiond);

            TextView txt_option_val = (TextView) view.findViewById(R.id.txt_option_val);
            MathView txt_explanation = (MathView) view.findViewById(R.id.txt_explanation);

            final TextView txt_optiona_text = (TextView) view.findViewById(R.id.txt_optiona_text);
            final TextView txt_optionb_text = (TextView) view.findViewById(R.id.txt_optionb_text);
            final TextView txt_optionc_text = (TextView) view.findViewById(R.id.txt_optionc_text);
            final TextView txt_optiond_text = (TextView) view.findViewById(R.id.txt_optiond_text);
            final TextView txt_explanation_text = (TextView) view.findViewById(R.id.txt_explanation_text);

            // A JSON null English question hides both English views. The "Q n." label is only
            // written in the else branch; for example, position 4 gives "Q 5. ".
            if (question.get("question_english").isJsonNull()) {
                txt_question_english.setVisibility(View.GONE);
                txt_question_english_text.setVisibility(View.GONE);
            } else {
                txt_question_english.setVisibility(View.VISIBLE);
                txt_question_english_text.setVisibility(View.VISIBLE);

                txt_question_no.setText("Q " + (position + 1) + ". ");

            }

            if (question.get("question_hindi").isJsonNull()) {
                txt_question_hindi.setVisibility(View.GONE);
                txt_question_hindi_text.setVisibility(View.GONE);
            } else {
                txt_question_hindi.setVisibility(View.VISIBLE);
                txt_question_hindi_text.setVisibility(View.VISIBLE);
            }

            // This block overrides the visibility chosen by the null checks above. All MathViews
            // are shown and all text views are hidden even when a language field was null; the
            // null checks further down only skip setting that view's text.
            if (has_latex) {
                txt_question_english.setVisibility(View.VISIBLE);
                txt_question_hindi.setVisibility(View.VISIBLE);

                txt_optiona.setVisibility(View.VISIBLE);
                txt_optionb.setVisibility(View.VISIBLE);
                txt_optionc.setVisibility(View.VISIBLE);
                txt_optiond.setVisibility(View.VISIBLE);
                txt_explanation.setVisibility(View.VISIBLE);

                txt_question_english_text.setVisibility(View.GONE);
                txt_question_hindi_text.setVisibility(View.GONE);
                txt_optiona_text.setVisibility(View.GONE);
                txt_optionb_text.setVisibility(View.GONE);
                txt_optionc_text.setVisibility(View.GONE);
                txt_optiond_text.setVisibility(View.GONE);
                txt_explanation_text.setVisibility(View.GONE);


                // Each MathView gets the shared config before its text, so every rendered question
                // and option uses the same MathJax scale and line-breaking settings.
                txt_question_english.config(this.config);
                // getAsString() throws on a JSON null, so a null language field is skipped here.
                if (!question.get("question_english").isJsonNull()) {
                    txt_question_english.setText(question.get("question_english").getAsString());
                }

                txt_question_hindi.config(this.config);
                if (!question.get("question_hindi").isJsonNull()) {
                    txt_question_hindi.setText(question.get("question_hindi").getAsString());
                }

                txt_optiona.config(this.config);
                // Options are read without a null check. A missing key or JSON null throws here,
                // which skips the rest of the binding, including the click listeners and hiding
                // the solution panel.
                txt_optiona.setText(question.get("option_a").getAsString());

                txt_optionb.config(this.config);
                txt_optionb.setText(question.get("option_b").getAsString());

                txt_optionc.config(this.config);
                txt_optionc.setText(question.get("option_c").getAsString());

                txt_optiond.config(this.config);
                txt_optiond.setText(question.get("option_d").getAsString());

            } else {
                // Mirror image of the LaTeX branch: MathViews are hidden and the plain TextViews
                // are shown.
                txt_question_english.setVisibility(View.GONE);
                txt_question_hindi.setVisibility(View.GONE);
                txt_optiona.setVisibility(View.GONE);
                txt_optionb.setVisibility(View.GONE);
                txt_optionc.setVisibility(View.GONE);
                txt_optiond.setVisibility(View.GONE);
                txt_explanation.setVisibility(View.GONE);

                txt_question_english_text.setVisibility(View.VISIBLE);
                txt_question_hindi_text.setVisibility(View.VISIBLE);
                txt_optiona_text.setVisibility(View.VISIBLE);
                txt_optionb_text.setVisibility(View.VISIBLE);
                txt_optionc_text.setVisibility(View.VISIBLE);
                txt_optiond_text.setVisibility(View.VISIBLE);
                txt_explanation_text.setVisibility(View.VISIBLE);


                // Unlike the options, the language fields are passed as raw JsonElements to
                // CommonUtility.setHtmlOrHide rather than read with getAsString here.
                CommonUtility.setHtmlOrHide(txt_question_english_text, question.get("question_english"));

                CommonUtility.setHtmlOrHide(txt_question_hindi_text, question.get("question_hindi"));

                // Option strings are parsed as HTML, so markup inside them renders as styled text
                // in the TextView.
                txt_optiona_text.setText(Html.fromHtml(question.get("option_a").getAsString()));

                txt_optionb_text.setText(Html.fromHtml(question.get("option_b").getAsString()));

                txt_optionc_text.setText(Html.fromHtml(question.get("option_c").getAsString()));

                txt_optiond_text.setText(Html.fromHtml(question.get("option_d").getAsString()));


                // The text colour comes from the app's textColor resource. Only the plain
                // TextViews get it; the MathView path sets no colour.
                txt_optiona_text.setTextColor(context.getResources().getColor(R.color.textColor));
                txt_optionb_text.setTextColor(context.getResources().getColor(R.color.textColor));
                txt_optionc_text.setTextColor(context.getResources().getColor(R.color.textColor));
                txt_optiond_text.setTextColor(context.getResources().getColor(R.color.textColor));


            }

            // "option_e" holds the selected option; "e" means none selected
            if (!question.has("option_e")) {
                question.addProperty("option_e", "e");
            } else {
                String optionSelected = question.get("option_e").getAsString();

                // The string switch is case-sensitive. "e", or any other value, leaves pos at -1,
                // which matches no case below, so no row is highlighted. For example, after the
                // user taps row b and scrolls away and back, "b" maps to 1 and row b is shaded
                // again.
                int pos = -1;
                switch (optionSelected) {
                    case "a":
                        pos = 0;
                        break;
                    case "b":
                        pos = 1;
                        break;
                    case "c":
                        pos = 2;
                        break;
                    case "d":
                        pos = 3;
                        break;
                }
                switch (pos) {
                    case 0:
                        // The restored highlight uses the same shade the click handlers use. The
                        // bold typeface is only applied in plain-text mode, because the MathView
                        // rows are styled by MathJax rather than a Typeface.
                        String backgroundColor = "#e9eaef";
                        lnl_optiona.setBackgroundColor(Color.parseColor(backgroundColor));

                        if (!has_latex) {
                            txt_optiona_text.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        break;
                    case 1:
                        backgroundColor = "#e9eaef";
                        lnl_optionb.setBackgroundColor(Color.parseColor(backgroundColor));

                        if (!has_latex) {
                            txt_optionb_text.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        break;
                    case 2:
                        backgroundColor = "#e9eaef";
                        lnl_optionc.setBackgroundColor(Color.parseColor(backgroundColor));

                        if (!has_latex) {
                            txt_optionc_text.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        break;
                    case 3:
                        backgroundColor = "#e9eaef";
                        lnl_optiond.setBackgroundColor(Color.parseColor(backgroundColor));


                        if (!has_latex) {
                            txt_optiond_text.setTypeface(SplashActivity.tf_openSans_bold);
                        }

                        break;
                }
            }

            // Tapping a row that is not selected highlights it, paints the other three white and
            // stores "a". Tapping the already selected row clears it back to white and stores "e",
            // so a second tap deselects. Row a writes "marklater" as "0" on both paths, while rows
            // b to d write it only when selecting.
            lnl_optiona.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The comparison ignores case, but every value this adapter stores is
                        // lowercase. "option_e" is guaranteed present here because the listeners
                        // are attached after it is seeded.
                        if (!question.get("option_e").getAsString().equalsIgnoreCase("a")) {
                            String backgroundColor = "#e9eaef";

                            lnl_optiona.setBackgroundColor(Color.parseColor(backgroundColor));
                            lnl_optionb.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            lnl_optionc.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            lnl_optiond.setBackgroundColor(Color.parseColor("#FFFFFF"));

                            question.addProperty("option_e", "a");

                            // Typefaces change only in plain-text mode. Selecting bolds the chosen
                            // option and sets the other three to the light face.
                            if (!has_latex) {
                                txt_optiona_text.setTypeface(SplashActivity.tf_openSans_bold);
                                txt_optionb_text.setTypeface(SplashActivity.tf_openSans_light);
                                txt_optionc_text.setTypeface(SplashActivity.tf_openSans_light);
                                txt_optiond_text.setTypeface(SplashActivity.tf_openSans_light);
                            }


                        } else {

                            // Deselecting repaints only this row; the others are already white,
                            // because at most one row is highlighted at a time.
                            lnl_optiona.setBackgroundColor(Color.parseColor("#FFFFFF"));

                            question.addProperty("option_e", "e");

                            if (!has_latex) {
                                txt_optiona_text.setTypeface(SplashActivity.tf_openSans_light);
                            }
                        }
                        question.addProperty("marklater", "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Same toggle as row a, but for option "b". "marklater" is reset only on the selecting
            // path.
            lnl_optionb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!question.get("option_e").getAsString().equalsIgnoreCase("b")) {
                            String backgroundColor = "#e9eaef";

                            lnl_optiona.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            lnl_optionb.setBackgroundColor(Color.parseColor(backgroundColor));
                            lnl_optionc.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            lnl_optiond.setBackgroundColor(Color.parseColor("#FFFFFF"));

                            question.addProperty("option_e", "b");
                            question.addProperty("marklater", "0");

                            if (!has_latex) {
                                txt_optionb_text.setTypeface(SplashActivity.tf_openSans_bold);
                                txt_optiona_text.setTypeface(SplashActivity.tf_openSans_light);
                                txt_optionc_text.setTypeface(SplashActivity.tf_openSans_light);
                                txt_optiond_text.setTypeface(SplashActivity.tf_openSans_light);
                            }

                        } else {

                            lnl_optionb.setBackgroundColor(Color.parseColor("#FFFFFF"));

                            question.addProperty("option_e", "e");

                            if (!has_latex) {
                                txt_optionb_text.setTypeface(SplashActivity.tf_openSans_light);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Same toggle as row a, but for option "c". "marklater" is reset only on the selecting
            // path.
            lnl_optionc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!question.get("option_e").getAsString().equalsIgnoreCase("c")) {
                            String backgroundColor = "#e9eaef";

                            lnl_optiona.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            lnl_optionb.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            lnl_optionc.setBackgroundColor(Color.parseColor(backgroundColor));
                            lnl_optiond.setBackgroundColor(Color.parseColor("#FFFFFF"));

                            question.addProperty("option_e", "c");
                            question.addProperty("marklater", "0");

                            if (!has_latex) {
                                txt_optionc_text.setTypeface(SplashActivity.tf_openSans_bold);
                                txt_optionb_text.setTypeface(SplashActivity.tf_openSans_light);
                                txt_optiona_text.setTypeface(SplashActivity.tf_openSans_light);
                                txt_optiond_text.setTypeface(SplashActivity.tf_openSans_light);
                            }

                        } else {

                            lnl_optionc.setBackgroundColor(Color.parseColor("#FFFFFF"));

                            question.addProperty("option_e", "e");

                            if (!has_latex) {
                                txt_optionc_text.setTypeface(SplashActivity.tf_openSans_light);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Same toggle as row a, but for option "d". "marklater" is reset only on the selecting
            // path.
            lnl_optiond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!question.get("option_e").getAsString().equalsIgnoreCase("d")) {
                            String backgroundColor = "#e9eaef";

                            lnl_optiona.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            lnl_optionb.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            lnl_optionc.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            lnl_optiond.setBackgroundColor(Color.parseColor(backgroundColor));


                            question.addProperty("option_e", "d");
                            question.addProperty("marklater", "0");

                            if (!has_latex) {
                                txt_optiond_text.setTypeface(SplashActivity.tf_openSans_bold);
                                txt_optionb_text.setTypeface(SplashActivity.tf_openSans_light);
                                txt_optionc_text.setTypeface(SplashActivity.tf_openSans_light);
                                txt_optiona_text.setTypeface(SplashActivity.tf_openSans_light);
                            }

                        } else {


                            lnl_optiond.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            question.addProperty("option_e", "e");
                            if (!has_latex) {
                                txt_optiond_text.setTypeface(SplashActivity.tf_openSans_light);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // The answer/explanation panel is hidden only when binding reaches the end. An earlier
            // failure leaves it with the layout's own visibility.
            lnlSolution.setVisibility(View.GONE);
        } catch (Exception e) {
            // The view was added to the container before binding began, so returning it keeps the
            // pager's page count and keys consistent even for a malformed question.
            e.printStackTrace();
            // On a bad question the page keeps what was bound before the failure.
            return view;
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is dropped. The question object keeps its "option_e" value, so the
        // selection is restored when the page is instantiated again.
        container.removeView((View) object);
    }
}
