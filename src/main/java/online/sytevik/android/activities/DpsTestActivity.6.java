package online.sytevik.android.activities;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener,
        DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    BMPrefs prefs;
    WebView optionAWebView, optionBWebView, optionCWebView, optionDWebView;
    TextView optionATitle, optionBTitle, optionCTitle, optionDTitle, optionAText, optionBText, optionCText,
            optionDText;
    LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout;


    TextView optionALabel, optionBLabel, optionCLabel, optionDLabel;
    WebView optionAWebView2, optionBWebView2, optionCWebView2, optionDWebView2;
    LinearLayout optionAContainer, optionBContainer, optionCContainer, optionDContainer;
    TextView optionAText2, optionBText3, optionCText3, optionDText3;
    int testType;





    /**
     * Toggles option B on the first paper layout. A tap on an option other than the current
     * "option_e" selects B; a tap on B while it is already stored deselects it and stores "e",
     * which these handlers use as the no-answer value. The work runs only on ACTION_UP, so a press
     * and drag that never lifts changes nothing.
     */
    private boolean questionPaperOptionBTouch(JsonObject questionPaperModel,
                                              boolean isIntermediate, View v, MotionEvent event) {

        // All four titles go back to regular colour and light typeface before the branch, so
        // whichever option was highlighted before loses its title styling even when the tap only
        // deselects.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                // The stored letter is compared case-insensitively, so "B" and "b" both count as B
                // already being chosen. "option_e" must already be present; if it is missing,
                // get() gives null, the call throws, and the catch below logs it with no UI or
                // model change beyond the titles reset above.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("b")) {

                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    // The model is updated after the backgrounds and before the per-mode styling.
                    // If a later step throws, the selection is still recorded even though part of
                    // the view may be left unstyled.
                    questionPaperModel.addProperty("option_e", "b");
                    // Only when testType is 8 is the choice also written to "user_answer". For
                    // other test types that key is left as it was, and "option_e" alone holds the
                    // selection.
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "b");

                    // Intermediate questions render options in WebViews, so the highlight is
                    // applied by adding CSS classes through JavaScript. Otherwise plain TextViews
                    // are restyled with typeface and colour.
                    if (isIntermediate) {

                        // The chosen WebView is made transparent so the gradient drawable set on
                        // its layout shows through, and its body text is set to white to stay
                        // readable on that background.
                        optionBWebView.setBackgroundColor(Color.TRANSPARENT);
                        optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        // Classes are only added, never removed. A WebView that was once marked
                        // "correct" keeps that class after later taps, so the page CSS decides
                        // which class wins when both are present.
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
                    // Passing true styles the tapped title as selected; the else branch passes
                    // false to clear it.
                    resetOptionsTitles(optionBTitle, true);
                } else {

                    // Deselect path: only B's own layout and text are reset, because the other
                    // options were already cleared when B was chosen.
                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionBText.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionBTitle, false);
                }
                // Any tap on an option, whether it selects or deselects, clears the mark-for-later
                // flag.
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns false so the touch is not consumed and later touch handling still sees it.
        // Returning true here would stop default handling of the event.
        return false;
    }

    /**
     * Same toggle as option B, applied to option C on the first paper layout. It writes "c", or
     * "e" when C was already chosen.
     */
    private boolean questionPaperOptionCTouch(JsonObject questionPaperModel,
                                              boolean isIntermediate, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                // Case-insensitive check against the stored choice. A missing "option_e" throws
                // and is caught below.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("c")) {

                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    questionPaperModel.addProperty("option_e", "c");
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "c");

                    if (isIntermediate) {

                        // Transparent background and white body text let the blue gradient show
                        // behind option C.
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
                    // The "unmarked" class is added alongside any earlier "correct" class rather
                    // than replacing it.
                    optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionCText.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionCTitle, false);
                }
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Not consuming the event leaves the touch available to other handlers.
        return false;
    }

    /**
     * Same toggle for option D on the first paper layout. It stores "d", or "e" when D is tapped a
     * second time.
     */
    private boolean questionPaperOptionDTouch(JsonObject questionPaperModel,
                                              boolean isIntermediate, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                // Selecting D resets A to C to the plain background colour, since only one option
                // is shown as chosen at a time.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("d")) {

                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                    questionPaperModel.addProperty("option_e", "d");
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "d");

                    if (isIntermediate) {

                        // WebView styling for intermediate questions follows the same pattern as
                        // options B and C.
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

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    // False makes resetOptionsTitles drop the selected look from D's title.
                    resetOptionsTitles(optionDTitle, false);
                }
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }


    /**
     * Toggle for option A on the second paper layout, which uses the Label, Container, WebView2
     * and Text2/Text3 views instead of the Title, Layout, WebView and Text views. "option_e" and
     * "user_answer" follow the same rules as on the first layout.
     */
    private boolean questionPaper2OptionATouch(JsonObject questionPaperModel,
                                               boolean isIntermediate, View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                // Labels on the second layout are reset first, mirroring how the first layout
                // resets its titles.
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

                // A stored "a" in either case means this tap deselects A.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("a")) {

                    optionAContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionBContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    questionPaperModel.addProperty("option_e", "a");
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "a");


                    if (isIntermediate) {

                        // Only A's WebView2 is made transparent and given white text. The other
                        // WebViews keep their existing backgrounds and only gain the "unmarked"
                        // class.
                        optionAWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                    } else {
                        // Option A's text view on this layout is optionAText2, while B to D use
                        // the Text3 fields. Keep this pairing when editing.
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

                    // Deselecting restores A's container colour and adds "unmarked" to its
                    // WebView. In non-intermediate mode its text is also reset.
                    optionAContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionALabel, false);
                }

                // Answering or clearing an option always resets mark-for-later to "0".
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns false so the touch event is not consumed.
        return false;
    }

    /**
     * Toggle for option B on the second paper layout. It stores "b", or "e" when B was already the
     * stored choice.
     */
    private boolean questionPaper2OptionBTouch(JsonObject questionPaperModel,
                                               boolean isIntermediate, View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

                // The case-insensitive match against the current "option_e" decides between
                // selecting and deselecting.
                if (!questionPaperModel.get("option_e").getAsString().equalsIgnoreCase("b")) {

                    optionAContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // Only B gets the gradient drawable. The other containers get a flat colour,
                    // which replaces any gradient left from an earlier selection.
                    optionBContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionCContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    questionPaperModel.addProperty("option_e", "b");
                    // The answer is mirrored into "user_answer" only when testType is 8.
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "b");


                    if (isIntermediate) {

                        // The WebView2 instance of B is made transparent with white text so it
                        // reads well over the gradient container.
                        optionBWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);

                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        // The bold typeface with white text marks B as selected, while the rest
                        // return to light typeface with the normal text colour.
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
                    // On deselect B gains "unmarked", though an earlier "correct" class is left in
                    // place.
                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);

                    questionPaperModel.addProperty("option_e", "e");
                    if (testType == 8)
                        questionPaperModel.addProperty("user_answer", "e");

                    if (!isIntermediate) {
                        optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionBLabel, false);
                }

                // Clearing mark-for-later happens on both paths once the toggle succeeds. If an
                // exception occurs earlier, this line is skipped.
                questionPaperModel.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Always false, so the event keeps propagating to other touch handling.
        return false;
    }


}
