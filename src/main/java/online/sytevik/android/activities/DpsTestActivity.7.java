package online.sytevik.android.activities;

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

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    int testType = 0;
    BMPrefs prefs;

    // Option views of the second question layout
    LinearLayout optionAContainer;
    LinearLayout optionBContainer;
    LinearLayout optionCContainer;
    LinearLayout optionDContainer;
    TextView optionALabel;
    TextView optionBLabel;
    TextView optionCLabel;
    TextView optionDLabel;
    WebView optionAWebView2;
    WebView optionBWebView2;
    WebView optionCWebView2;
    WebView optionDWebView2;
    TextView optionAText2;
    TextView optionBText3;
    TextView optionCText3;
    TextView optionDText3;

    // Option views of the third question layout
    LinearLayout altOptionALayout;
    LinearLayout altOptionBLayout;
    LinearLayout altOptionCLayout;
    LinearLayout altOptionDLayout;
    TextView altOptionATitle;
    TextView altOptionBTitle;
    TextView altOptionCTitle;
    TextView altOptionDTitle;
    WebView altOptionAWebView;
    WebView altOptionBWebView;
    WebView altOptionCWebView;
    WebView altOptionDWebView;
    TextView optionAText;
    TextView optionBText2;
    TextView optionCText2;
    TextView optionDText2;



    /**
     * Touch handler for option C of the second question layout; it acts only on ACTION_UP, so it
     * runs once per tap rather than once per down and up event. It always returns false, so the
     * touch is never consumed and any other handling of the event still runs.
     */
    private boolean handleQuestion2OptionCTouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

                // "option_e" holds the option currently chosen for this question, so tapping an
                // option that is not yet chosen selects it and tapping the chosen one again clears
                // it. The key must already be present in data: a missing key makes get() return
                // null, the call throws, and the catch below swallows it, so the tap does nothing.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("c")) {

                    // Only one option can be highlighted at a time, so the other three containers
                    // are repainted plain before C gets the gradient.
                    optionAContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionDContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    // This records the selection in the shared question object, so the UI and data
                    // stay in step only if this write happens on the same tap as the repaint.
                    data.addProperty("option_e","c");
                    // Only test type 8 also copies the choice into "user_answer"; other types keep
                    // it in "option_e" alone.
                    if(testType == 8){
                        data.addProperty("user_answer","c");
                    }
                    // The branch is chosen by whether the question's options are shown as HTML:
                    // when correctAnswer is true the options are drawn in the WebViews and styled
                    // through JavaScript, otherwise they are drawn in the plain TextViews. The
                    // flag is passed in by the caller, so this method does not decide it.
                    if(correctAnswer){
                        // A colour of 0 is fully transparent, so the gradient background of the
                        // container shows through the WebView behind the white text.
                        optionCWebView2.setBackgroundColor(0);
                        optionCWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                        // Classes are only ever added here, never removed, so one element can hold
                        // both "unmarked" and "correct" after repeated taps; the page's CSS
                        // decides which rule wins.
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{
                        // Only the chosen option is bold and white; the other three are reset so
                        // that no highlight is left from an earlier choice.
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText3.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText3.setTextColor(getResources().getColor(R.color.white));
                        optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    // true marks optionCLabel as the selected title; the false call in the clear
                    // branch undoes that.
                    resetOptionsTitles( optionCLabel,true);
                }
                else{
                    // This is the deselect path. It repaints only option C, because the other
                    // options were already left plain when C was selected.
                    optionCContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                    // "e" is the value meaning nothing is chosen. It never matches a through d, so
                    // the next tap on any option selects it.
                    data.addProperty("option_e","e");
                    if(testType == 8){
                        data.addProperty("user_answer","e");
                    }
                    // Only the TextView form needs its font reset here; in WebView mode the
                    // unmarked class added above handles the styling.
                    if(!correctAnswer){
                        optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionCLabel,false);
                }
                // Any explicit select or clear drops the question's mark-for-later flag.
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * This is the same select and toggle logic as the handler for option C, applied to option D of
     * the second question layout. Any change made to one of these handlers must be mirrored in its
     * siblings.
     */
    private boolean handleQuestion2OptionDTouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                optionALabel.setTextColor(getResources().getColor(R.color.textColor));
                optionBLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionCLabel.setTextColor(getResources().getColor(R.color.textColor));
                optionDLabel.setTextColor(getResources().getColor(R.color.textColor));

                optionALabel.setTypeface(SplashActivity.tf_openSans_light);
                optionBLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionCLabel.setTypeface(SplashActivity.tf_openSans_light);
                optionDLabel.setTypeface(SplashActivity.tf_openSans_light);

                // A tap on D when D is already stored in "option_e" clears the choice; any other
                // stored value, including "e", selects D.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("d")) {

                    optionAContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionBContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDContainer.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                    // The value is stored in lower case, while the comparison above ignores case,
                    // so an upper-case "D" from elsewhere still toggles off.
                    data.addProperty("option_e","d");
                    if(testType == 8){
                        data.addProperty("user_answer","d");
                    }
                    if(correctAnswer){
                        // Clear the WebView background so the blue gradient set just above stays
                        // visible behind the white text.
                        optionDWebView2.setBackgroundColor(0);
                        optionDWebView2.evaluateJavascript("document.body.style.color=\"white\";",null);
                        optionAWebView2.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                        optionBWebView2.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        optionCWebView2.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                        optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");",null);
                    }
                    else{
                        optionAText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText3.setTypeface(SplashActivity.tf_openSans_bold);

                        optionAText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText3.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText3.setTextColor(getResources().getColor(R.color.white));
                    }
                    resetOptionsTitles( optionDLabel,true);
                }
                else{
                    // This clears D only, setting "option_e" back to "e".
                    optionDContainer.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDWebView2.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    data.addProperty("option_e","e");
                    if(testType == 8){
                        data.addProperty("user_answer","e");
                    }
                    if(!correctAnswer){
                        optionDText3.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText3.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( optionDLabel,false);
                }
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Handles option A of the third question layout. It uses the alt* containers, titles and
     * WebViews and the optionAText through optionDText2 TextViews, not the second layout's fields,
     * so the two layouts keep separate view sets while sharing one data object format.
     */
    private boolean handleQuestion3OptionATouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                altOptionATitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                altOptionATitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionDTitle.setTypeface(SplashActivity.tf_openSans_light);
                // The same toggle rule applies: "a" already stored means deselect, anything else
                // means select A.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("a")) {
                    altOptionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    data.addProperty("option_e","a");
                    if(testType == 8){
                        data.addProperty("user_answer","a");
                    }
                    if(correctAnswer){
                        // This branch adds "correct" to A and "unmarked" to the other three; the
                        // class names must match the ones in the HTML loaded into these WebViews.
                        altOptionAWebView.setBackgroundColor(0);
                        altOptionAWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                        altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");",null);
                        altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                        altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{
                        // In the plain-text form, A alone is shown bold on white text to stand out
                        // against the gradient.
                        optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText2.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText.setTextColor(getResources().getColor(R.color.white));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( altOptionATitle,true);
                }
                else{
                    // To deselect, only A's layout and WebView are reverted; the title fonts were
                    // already reset at the top of the handler.
                    altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                    data.addProperty("option_e","e");
                    if(testType == 8){
                        data.addProperty("user_answer","e");
                    }
                    if(!correctAnswer){
                        optionAText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( altOptionATitle,false);
                }
                // The mark-later flag is cleared on both the select and the deselect path.
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Handles option B of the third question layout, using the same toggle rules as the option A
     * handler.
     */
    private boolean handleQuestion3OptionBTouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                altOptionATitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                altOptionATitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                // If B is already stored in "option_e" the tap clears it; otherwise it selects B.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("b")) {
                    altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    data.addProperty("option_e","b");
                    if(testType == 8){
                        data.addProperty("user_answer","b");
                    }
                    if(correctAnswer){
                        altOptionBWebView.setBackgroundColor(0);
                        altOptionBWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                        altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                        altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");",null);
                        altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                        altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{
                        optionAText.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText2.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.white));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( altOptionBTitle,true);
                }
                else{
                    // This is the deselect path, which resets only option B and stores "e".
                    altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                    data.addProperty("option_e","e");
                    if(testType == 8){
                        data.addProperty("user_answer","e");
                    }
                    if(!correctAnswer){
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( altOptionBTitle, false);
                }
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Handles option C of the third question layout, the same as the handlers for A and B with C
     * as the highlighted option.
     */
    private boolean handleQuestion3OptionCTouch(JsonObject data, boolean correctAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ) {
            try{
                altOptionATitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                altOptionATitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionDTitle.setTypeface(SplashActivity.tf_openSans_light);
                // The toggle compares against "c". A stored value of "e" or any other letter leads
                // to selecting C.
                if(!data.get("option_e").getAsString().equalsIgnoreCase("c")) {
                    altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    data.addProperty("option_e","c");
                    if(testType == 8){
                        data.addProperty("user_answer","c");
                    }
                    if(correctAnswer){
                        altOptionCWebView.setBackgroundColor(0);
                        altOptionCWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                        altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                        altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");",null);
                        altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{
                        optionAText.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText2.setTypeface(SplashActivity.tf_openSans_light);

                        optionAText.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.white));
                        optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( altOptionCTitle,true);
                }
                else{
                    // This is the deselect path, which reverts option C alone and stores "e" as
                    // the no-answer value.
                    altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                    data.addProperty("option_e","e");
                    if(testType == 8){
                        data.addProperty("user_answer","e");
                    }
                    if(!correctAnswer){
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles( altOptionCTitle, false);
                }
                data.addProperty("marklater","0");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

}
