package online.sytevik.android.activities;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

// This file holds a portion of the class. It covers the touch handlers that mark answer options,
// the launchers that open video explanations, and a helper that highlights a selected option title.
public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener {
    BMPrefs prefs;
    TextView headerText;
    LinearLayout optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2;
    WebView optionAWebView2, optionBWebView2, optionCWebView2, optionDWebView2;
    TextView optionAText2, optionBText2, optionCText2, optionDText;
    TextView optionALetter, optionBLetter, optionCLetter, optionDLetter;
    TextView optionALabel, optionBLabel, optionCLabel, optionDLabel;
    LinearLayout optionABox, optionBBox, optionCBox, optionDBox;
    WebView optionAView, optionBView, optionCView, optionDView;
    TextView optionAText3, optionBText3, optionCText3, optionDText2;


    /**
     * Handles a tap on option C in the second option set (Letter, Box, View and Text3 views), not
     * the Label, Layout2 and WebView2 set used by the other handlers. It toggles: tapping an
     * unselected C selects it, and tapping C again clears the selection.
     */
    private boolean handleSecondOptionCTouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {

        // Only ACTION_UP acts, so one tap toggles once. DOWN and MOVE events of the same gesture
        // do nothing.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                // Every letter title is reset to normal before the branch. If C ends up selected,
                // resetOptionsTitles then highlights its letter again.
                optionALetter.setTextColor(getResources().getColor(R.color.textColor));
                optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
                optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
                optionDLetter.setTextColor(getResources().getColor(R.color.textColor));
                optionALetter.setTypeface(SplashActivity.tf_openSans_light);
                optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
                optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
                optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
                // "option_e" stores the selected letter for this question, and "e" means no
                // selection. If the key is missing, get returns null and the resulting exception
                // is caught below. The titles are already reset by then, but the question and the
                // boxes stay unchanged.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("c")) {
                    // Only one box carries the gradient at a time, so the other three are
                    // repainted plain whenever C is chosen.
                    optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    jsoncurrentQuestion.addProperty("option_e", "c");
                    // With hasCorrect the option content is rendered in WebViews and is styled by
                    // adding CSS classes through JavaScript. Without it, the TextViews are
                    // restyled directly.
                    if (hasCorrect) {
                        // The WebView background is made transparent so that the gradient box
                        // behind it shows through the selected option.
                        optionCView.setBackgroundColor(Color.TRANSPARENT);
                        optionCView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                        optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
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
                    // Passing true makes resetOptionsTitles draw this letter white and bold.
                    resetOptionsTitles(optionCLetter, true);
                } else {
                    // Clearing touches only C, because C was the only option highlighted. The
                    // other boxes are already plain.
                    optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // classList.add only adds a class, so any class added by an earlier selection
                    // stays on the element alongside "unmarked".
                    optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                    // Writing "e" records that no option is selected, so the next tap on any
                    // option is treated as a new selection.
                    jsoncurrentQuestion.addProperty("option_e", "e");
                    if (!hasCorrect) {
                        optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    // Passing false leaves the letter as the reset at the top of the method left
                    // it.
                    resetOptionsTitles(optionCLetter, false);
                }
                // Any tap on an option, whether it selects or clears, sets "marklater" to "0" for
                // this question.
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the event unconsumed, so other handlers for this view still
        // receive it.
        return false;
    }

    /**
     * Handles a tap on option A in the Label/Layout2/WebView2 set. Tapping an unselected A selects
     * it, and tapping A again clears "option_e" back to "e".
     */
    private boolean handleOptionATouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                // All four labels are reset first, so no earlier highlight survives. Only the
                // selected label is highlighted again below.
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);
                // A missing "option_e" throws here and is swallowed by the catch. The labels are
                // already reset at that point, but the selection is unchanged.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("a")) {
                    optionALayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    jsoncurrentQuestion.addProperty("option_e", "a");
                    // With hasCorrect the options are WebViews marked through CSS classes.
                    // Otherwise the TextViews get a bold typeface and white text.
                    if (hasCorrect) {
                        optionAWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionAWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.white));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionALabel, true);
                } else {
                    // Clearing repaints only A and marks it "unmarked". classList.add does not
                    // remove classes added by an earlier selection.
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                    jsoncurrentQuestion.addProperty("option_e", "e");

                    if (!hasCorrect) {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionALabel, false);
                }
                // "marklater" is set to "0" on every tap, whether the tap selects or clears.
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // false keeps the touch unconsumed, so later handlers for the view still run.
        return false;
    }

    /**
     * Same toggle as option A, applied to B. "option_e" becomes "b" on selection and "e" when B is
     * tapped again.
     */
    private boolean handleOptionBTouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);
                // The comparison ignores case, so a stored "B" also counts as B already being
                // selected.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("b")) {
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    jsoncurrentQuestion.addProperty("option_e", "b");
                    if (hasCorrect) {
                        optionBWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionBWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.white));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionBLabel, true);
                } else {
                    // Only B's box is repainted, since B was the only highlighted option.
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                    jsoncurrentQuestion.addProperty("option_e", "e");
                    if (!hasCorrect) {
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionBLabel, false);
                }
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same toggle applied to C in the Label/Layout2/WebView2 set. The Letter/Box/View set is
     * handled by handleSecondOptionCTouch.
     */
    private boolean handleOptionCTouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);
                // If C is not the current selection, whether another option or none ("e") is
                // selected, this branch selects C.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("c")) {
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    jsoncurrentQuestion.addProperty("option_e", "c");
                    if (hasCorrect) {
                        optionCWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.white));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionCLabel, true);
                } else {
                    // Clearing leaves "option_e" as "e", so a later tap on C selects it again.
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                    jsoncurrentQuestion.addProperty("option_e", "e");
                    if (!hasCorrect) {
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionCLabel, false);
                }
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same toggle applied to D. Its plain text view is optionDText rather than optionDText2, so
     * edits to this handler must keep that name.
     */
    private boolean handleOptionDTouch(JsonObject jsoncurrentQuestion, boolean hasCorrect, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);
                // "option_e" always ends as "d" or "e" after a tap here, and "e" means no option
                // is selected.
                if (!jsoncurrentQuestion.get("option_e").getAsString().equalsIgnoreCase("d")) {
                    optionALayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout2.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    jsoncurrentQuestion.addProperty("option_e", "d");
                    if (hasCorrect) {
                        optionDWebView2.setBackgroundColor(Color.TRANSPARENT);
                        optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";", null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                    } else {
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.white));
                    }
                    resetOptionsTitles(optionDLabel, true);
                } else {
                    // Only D's box is cleared, because selecting D already painted the other three
                    // plain.
                    optionDLayout2.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    jsoncurrentQuestion.addProperty("option_e", "e");
                    if (!hasCorrect) {
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionDLabel, false);
                }
                jsoncurrentQuestion.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Opens the explanation video for videoLink. If the player preference equals "CDN" (case
     * ignored), ExoplayerActivity is used. Otherwise the link goes to BirthdayVideoActivity.
     */
    private void openVideoExplanation(String videoLink, View view) {
        try {
            // If getVideoPlayer returns null, the call throws, the catch swallows it and no video
            // opens.
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(this, ExoplayerActivity.class);
                // ExoplayerActivity receives the link as "video_link" plus the
                // "isExplanationVideo" flag. The other path uses the key "birthday_video", so the
                // two extras keys must not be swapped.
                intent.putExtra("video_link", videoLink);
                intent.putExtra("isExplanationVideo", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoLink);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical to openVideoExplanation, with the same preference check and the same extras keys.
     */
    private void openVideoExplanation2(String videoLink, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(this, ExoplayerActivity.class);
                intent.putExtra("video_link", videoLink);
                intent.putExtra("isExplanationVideo", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoLink);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical to openVideoExplanation. A change to the extras keys or the "CDN" check has to be
     * repeated in every copy.
     */
    private void openVideoExplanation3(String videoLink, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(this, ExoplayerActivity.class);
                intent.putExtra("video_link", videoLink);
                intent.putExtra("isExplanationVideo", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoLink);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical to openVideoExplanation, with the same routing on the "CDN" preference.
     */
    private void openVideoExplanation4(String videoLink, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(this, ExoplayerActivity.class);
                intent.putExtra("video_link", videoLink);
                intent.putExtra("isExplanationVideo", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoLink);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights correctLabel in white and bold when isOptionCorrect is true. When it is false
     * nothing happens, and the label keeps whatever the caller reset it to.
     */
    private void resetOptionsTitles(TextView correctLabel, boolean isOptionCorrect) {
        if (isOptionCorrect) {
            try {
                // Exceptions from resource lookup or the label are caught and printed, so a failed
                // highlight never stops the calling touch handler.
                correctLabel.setTextColor(getResources().getColor(R.color.white));
                correctLabel.setTypeface(SplashActivity.tf_openSans_bold);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
