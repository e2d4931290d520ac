package online.sytevik.android.activities;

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

/**
 * Hosts a test paper in which each question's four options are drawn either as plain TextViews or,
 * when answers are shown, as WebViews styled by CSS classes. The touch handlers below keep the
 * visual highlight and the "option_e"/"marklater" fields of the current question in step.
 */
public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener,
    ReportListAdapter.ReportsListener {
  /**
   * Paper one uses the Title, Text, WebView and Layout sets. Paper two uses the Letter,
   * Text3/Text2, View and Box sets, so the two families must not be mixed within one handler.
   */
  TextView optionATitle, optionBTitle, optionCTitle, optionDTitle;
  TextView optionAText, optionBText, optionCText, optionDText;
  TextView optionALetter, optionBLetter, optionCLetter, optionDLetter;
  TextView optionAText3, optionBText3, optionCText3, optionDText2;
  TextView headerText;

  WebView optionAWebView, optionBWebView, optionCWebView, optionDWebView;
  WebView optionAView, optionBView, optionCView, optionDView;
  LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout;
  LinearLayout optionABox, optionBBox, optionCBox, optionDBox;

  // Touch handler for option B of the first question paper
  private boolean onOptionBTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
    // The handler acts only on finger lift. Reacting to ACTION_DOWN or MOVE as well would toggle
    // the selection several times within one tap.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      try {
        // All four titles are reset to the normal colour and light face before the branch.
        // resetOptionsTitles then restyles only the tapped title, so no earlier highlight is left
        // behind.
        optionATitle.setTextColor(getResources().getColor(R.color.textColor));
        optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
        optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
        optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
        optionATitle.setTypeface(SplashActivity.tf_openSans_light);
        optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
        optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
        optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
        // "option_e" holds the chosen letter, or "e" for no choice. Tapping a different option
        // selects B; tapping B while it is already chosen deselects it. If the key is missing,
        // get() returns null and the call throws, which the catch only logs, so no selection
        // happens.
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("b")) {
          // Exactly one layout gets the gradient drawable and the other three get the flat colour.
          // Resetting every sibling matters because any of them may have held the highlight from a
          // previous tap.
          optionALayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
          optionCLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionDLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          // The selection is written into the question's JsonObject in place, so the caller's copy
          // of the paper records the answer without any separate save step.
          jsonObject.addProperty("option_e", "b");
          // With answers shown, styling is done inside the WebView content through CSS classes.
          // Otherwise it is done on the plain TextViews, so each branch touches only the views
          // that are visible in that mode.
          if (showAnswer) {
            // The WebView background is made transparent so the layout's gradient shows through
            // behind the white text.
            optionBWebView.setBackgroundColor(Color.TRANSPARENT);
            optionBWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
            // Classes are only ever added here, never removed, so a WebView can carry both
            // "correct" and "unmarked" after several taps. Which one wins depends on the page's
            // stylesheet.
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
          // The second argument tells resetOptionsTitles whether the option is being selected
          // (true) or deselected (false).
          resetOptionsTitles(optionBTitle, true);
        } else {
          // Deselecting restores only this option's background, because the other three were
          // already flat while this one was chosen.
          optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
          // "e" is the no-answer sentinel, so the next tap on any option, this one included,
          // counts as a fresh selection.
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionBTitle, false);
        }
        // Any selection or deselection clears "marklater", so answering a question also removes
        // its mark-for-later flag.
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Returning false leaves the touch unconsumed, so other listeners and the view's normal click
    // handling still receive the event.
    return false;
  }

  // Touch handler for option C of the first question paper
  private boolean onOptionCTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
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
        // This mirrors the option B handler with C as the target letter. Tapping an already chosen
        // C resets the question to "e".
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("c")) {
          optionALayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionCLayout.setBackground(getResources()
              .getDrawable(R.drawable.button_gradient_blue_test));
          optionDLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          jsonObject.addProperty("option_e", "c");
          if (showAnswer) {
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
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionCTitle, false);
        }
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  // Touch handler for option D of the first question paper
  private boolean onOptionDTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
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
        // This mirrors the option B handler with D as the target letter. Tapping an already chosen
        // D resets the question to "e".
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("d")) {
          optionALayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionCLayout.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionDLayout.setBackground(getResources()
              .getDrawable(R.drawable.button_gradient_blue_test));
          jsonObject.addProperty("option_e", "d");
          if (showAnswer) {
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
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionDText.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionDTitle, false);
        }
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  // Touch handler for option A of the second question paper
  private boolean onPaper2OptionATouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
    // Paper two uses the same toggle rules as paper one but operates on the Letter, Box, View and
    // Text3/Text2 views.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      try {
        optionALetter.setTextColor(getResources().getColor(R.color.textColor));
        optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionDLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionALetter.setTypeface(SplashActivity.tf_openSans_light);
        optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
        // Tapping A when A is not the stored choice selects it. Tapping A when it is already
        // stored clears the choice back to "e".
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("a")) {
          optionABox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
          optionBBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionCBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionDBox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          jsonObject.addProperty("option_e", "a");
          if (showAnswer) {
            optionAView.setBackgroundColor(Color.TRANSPARENT);
            optionAView.evaluateJavascript("document.body.style.color=\"white\";", null);
            optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
            optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
            optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
            optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
          } else {
            optionAText3.setTypeface(SplashActivity.tf_openSans_bold);
            optionBText3.setTypeface(SplashActivity.tf_openSans_light);
            optionCText3.setTypeface(SplashActivity.tf_openSans_light);
            // Option D's text view on this paper is optionDText2, not optionDText3, and it must be
            // kept in step with the other three options.
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);
            optionAText3.setTextColor(getResources().getColor(R.color.white));
            optionBText3.setTextColor(getResources().getColor(R.color.textColor));
            optionCText3.setTextColor(getResources().getColor(R.color.textColor));
            optionDText2.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionALetter, true);
        } else {
          // The View and Text updates here apply to option A only. The rest of the row was left
          // flat when A was selected.
          optionABox.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
          optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionAText3.setTypeface(SplashActivity.tf_openSans_light);
            optionAText3.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionALetter, false);
        }
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  // Touch handler for option B of the second question paper
  private boolean onPaper2OptionBTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      try {
        optionALetter.setTextColor(getResources().getColor(R.color.textColor));
        optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionDLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionALetter.setTypeface(SplashActivity.tf_openSans_light);
        optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
        // This mirrors the A handler of paper two with B as the target letter.
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("b")) {
          optionABox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBBox.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
          optionCBox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionDBox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          jsonObject.addProperty("option_e", "b");
          if (showAnswer) {
            optionBView.setBackgroundColor(Color.TRANSPARENT);
            optionBView.evaluateJavascript("document.body.style.color=\"white\";", null);
            optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
            optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
            optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
            optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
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
          optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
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
    return false;
  }

  // Touch handler for option D of the second question paper
  private boolean onPaper2OptionDTouch(JsonObject jsonObject, boolean showAnswer, View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      try {
        optionALetter.setTextColor(getResources().getColor(R.color.textColor));
        optionBLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionCLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionDLetter.setTextColor(getResources().getColor(R.color.textColor));
        optionALetter.setTypeface(SplashActivity.tf_openSans_light);
        optionBLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionCLetter.setTypeface(SplashActivity.tf_openSans_light);
        optionDLetter.setTypeface(SplashActivity.tf_openSans_light);
        // This mirrors the A handler of paper two with D as the target letter. D's plain text view
        // is optionDText2.
        if (!jsonObject.get("option_e").getAsString()
            .equalsIgnoreCase("d")) {
          optionABox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionBBox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionCBox.setBackgroundColor(getResources()
              .getColor(R.color.bookmark_text_color));
          optionDBox.setBackground(getResources()
              .getDrawable(R.drawable.button_gradient_blue_test));
          jsonObject.addProperty("option_e", "d");
          if (showAnswer) {
            optionDView.setBackgroundColor(Color.TRANSPARENT);
            optionDView.evaluateJavascript("document.body.style.color=\"white\";", null);
            optionAView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
            optionBView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
            optionCView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
            optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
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
          optionDView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
          jsonObject.addProperty("option_e", "e");
          if (!showAnswer) {
            optionDText2.setTypeface(SplashActivity.tf_openSans_light);
            optionDText2.setTextColor(getResources().getColor(R.color.textColor));
          }
          resetOptionsTitles(optionDLetter, false);
        }
        // Clearing "marklater" here matches paper one, so both papers treat any answer change as
        // unmarking the question for later review.
        jsonObject.addProperty("marklater", "0");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }
}
