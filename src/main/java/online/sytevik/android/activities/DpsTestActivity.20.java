package online.sytevik.android.activities;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    ImageView explanationImage2;
    TextView card2OptionDText;
    TextView altOptionCTitle;
    TextView altOptionDTitle;
    TextView titleText;
    TextView answerText;

    RelativeLayout card2HeaderLayout;
    RelativeLayout audioBar1;
    TextView card2QuestionText;

    JsonArray questions;
    BMPrefs prefs;
    Animation shakeAnimation;
    MediaPlayer audioPlayer2;
    MediaPlayer audioPlayer3;
    DPSHorizonalQuestionListAdapter horizontalListAdapter;
    int testType;
    int answeredCount;

    void showExplanationNew(JsonObject question, LinearLayout explanation, ImageView explanationImage,
                            TextView videoText, RelativeLayout audioBar, ImageView audioImageView, int index,
                            LinearLayout optionALayout, LinearLayout optionBLayout,
                            LinearLayout optionCLayout, LinearLayout optionDLayout,
                            TextView answerText, TextView explanatinoWeb,
                            TextView optionATitle, TextView optionAText,
                            TextView optionBTitle, TextView optionBText,
                            TextView optionCTitle, TextView optionCText,
                            TextView optionDTitle, TextView optionDText)
    {
        try {
            explanation.setVisibility(View.VISIBLE);
            // The count rises on every call, even when a later step throws, so calling this twice
            // for one question counts it twice.
            answeredCount++;

            // Every option is first reset to normal color and light font. Only the correct option,
            // and the wrong pick if there is one, is then set to white and bold, so marks from an
            // earlier question do not remain.
            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionAText.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBText.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCText.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDText.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionAText.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBText.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCText.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDText.setTypeface(SplashActivity.tf_openSans_light);

            // A missing "answer" key throws a NullPointerException, and the catch below stops the
            // rest of the method. The explanation is already visible and answeredCount already
            // raised by then. Any value other than "a" to "d" matches no case and highlights
            // nothing.
            switch (question.get("answer").getAsString()) {
                case "a":
                    optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionATitle.setTextColor(getResources().getColor(R.color.white));
                    optionAText.setTextColor(getResources().getColor(R.color.white));

                    optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                    optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "b":
                    optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionBTitle.setTextColor(getResources().getColor(R.color.white));
                    optionBText.setTextColor(getResources().getColor(R.color.white));

                    optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "c":
                    optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionCTitle.setTextColor(getResources().getColor(R.color.white));
                    optionCText.setTextColor(getResources().getColor(R.color.white));

                    optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "d":
                    optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    optionDTitle.setTextColor(getResources().getColor(R.color.white));
                    optionDText.setTextColor(getResources().getColor(R.color.white));

                    optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
            }


            // The comparison ignores case, but the switches above and below match only lowercase
            // "a" to "d". An uppercase key still sets the text here but colors no option.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                answerText.setText("CORRECT");
                // The DPS sound setting controls the sound effects here and, further down, the
                // vibration too.
                if(prefs.getDPSSound())
                    audioPlayer3.start();
            } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                answerText.setText("UNMARKED");
            } else {
                answerText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                if(prefs.getDPSSound())
                    audioPlayer2.start();
                // The service is looked up only on a wrong answer, because only that path
                // vibrates.
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                switch (question.get("user_answer").getAsString()) {
                    case "a":
                        optionALayout.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        optionALayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionATitle.setTextColor(getResources().getColor(R.color.white));
                        optionAText.setTextColor(getResources().getColor(R.color.white));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        optionBLayout.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        optionBLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionBTitle.setTextColor(getResources().getColor(R.color.white));
                        optionBText.setTextColor(getResources().getColor(R.color.white));

                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        optionCLayout.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        optionCLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionCTitle.setTextColor(getResources().getColor(R.color.white));
                        optionCText.setTextColor(getResources().getColor(R.color.white));

                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        optionCText.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        optionDLayout.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        optionDLayout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                        optionDTitle.setTextColor(getResources().getColor(R.color.white));
                        optionDText.setTextColor(getResources().getColor(R.color.white));

                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        optionDText.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
            }

            // "explanation_media" holds a path relative to the bucket base URL. A JSON null hides
            // the image view so a picture from an earlier question is not left on screen. A
            // missing key throws and ends the method.
            if(!question.get("explanation_media").isJsonNull()) {
                explanationImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString()).into(explanationImage);
            } else
                explanationImage.setVisibility(View.GONE);

            if(!question.get("explanation_video").isJsonNull()) {
                String video = question.get("explanation_video").getAsString();
                videoText.setVisibility(View.VISIBLE);
                // The video value is copied into an effectively final local, so the click handler
                // keeps this question's video even after the views are reused.
                videoText.setOnClickListener(v -> showExplanationNewVideo(video, v));
            } else {
                videoText.setVisibility(View.GONE);
            }

            if(!question.get("explanation_audio").isJsonNull()) {
                String audio = question.get("explanation_audio").getAsString();
                audioBar.setVisibility(View.VISIBLE);
                // The listener is set only when audio exists. On a null value the bar is hidden
                // but the old listener stays on the image view.
                audioImageView.setOnClickListener(v -> toggleExplanationNewAudio(audio, audioImageView, v));
            } else {
                audioBar.setVisibility(View.GONE);
            }



            // The explanation view is only ever hidden here, never made visible again, so a reused
            // view stays hidden once a question had no explanation.
            if(question.get("explanation").isJsonNull())
                explanatinoWeb.setVisibility(View.GONE);

            // For testType 10 the marks dialog is skipped. Every other type shows it after each
            // explanation.
            if(testType!=10)
                showDPSMarksDialog();

            // The question strip is refreshed last so its items show the new state of this
            // question.
            horizontalListAdapter.notifyDataSetChanged();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * WebView form of showExplanationNew. Option text is HTML inside WebViews, so "correct" and
     * "incorrect" are CSS classes set by script, while the layouts and titles are styled natively
     * as in the TextView form.
     */
    void showExplanation(JsonObject question, LinearLayout explanation, ImageView explanationImage,
                         TextView videoText, RelativeLayout audioBar, ImageView audioImageView, int index,
                         LinearLayout a, LinearLayout b,
                         LinearLayout c, LinearLayout d,
                         TextView answerText, WebView explanatinoWeb,
                         WebView option_a, TextView optionATitle,
                         WebView option_b, TextView optionBTitle,
                         WebView option_c, TextView optionCTitle,
                         WebView option_d, TextView optionDTitle)
    {
        try {
            explanation.setVisibility(View.VISIBLE);
            answeredCount++;

            // Each WebView holds only its own option element, so each call names its own id. The
            // "correct", "incorrect" and "answered" classes are cleared first because these views
            // can still carry marks from an earlier question.
            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"correct\");" /* javascriptCode */, null);
            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"correct\");" /* javascriptCode */, null);
            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"correct\");" /* javascriptCode */, null);
            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"correct\");" /* javascriptCode */, null);

            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"incorrect\");" /* javascriptCode */, null);
            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"incorrect\");" /* javascriptCode */, null);
            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"incorrect\");" /* javascriptCode */, null);
            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"incorrect\");" /* javascriptCode */, null);

            // Scripts are queued on each WebView in call order, so these removals run before the
            // class is added further down. Moving an add above them would wipe the new mark at
            // once.
            option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"answered\");" /* javascriptCode */, null);
            option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"answered\");" /* javascriptCode */, null);
            option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"answered\");" /* javascriptCode */, null);
            option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"answered\");" /* javascriptCode */, null);


            optionATitle.setTextColor(getResources().getColor(R.color.textColor));
            optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
            optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

            optionATitle.setTypeface(SplashActivity.tf_openSans_light);
            optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
            optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

            switch (question.get("answer").getAsString()) {
                case "a":
                    // The literal 00000000 is an octal int equal to 0, a fully transparent color,
                    // so the WebView's own background stops hiding the green layout drawn behind
                    // it.
                    option_a.setBackgroundColor(00000000);
                    option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");" /* javascriptCode */, null);

                    a.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                    optionATitle.setTextColor(getResources().getColor(R.color.white));

                    optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "b":
                    option_b.setBackgroundColor(00000000);
                    option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");" /* javascriptCode */, null);

                    b.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                    optionBTitle.setTextColor(getResources().getColor(R.color.white));

                    optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "c":
                    option_c.setBackgroundColor(00000000);
                    option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");" /* javascriptCode */, null);

                    c.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                    optionCTitle.setTextColor(getResources().getColor(R.color.white));

                    optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case "d":
                    option_d.setBackgroundColor(00000000);
                    option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");" /* javascriptCode */, null);

                    d.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));

                    optionDTitle.setTextColor(getResources().getColor(R.color.white));

                    optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
            }



            // Here the sound starts before the text is set, the reverse of showExplanationNew.
            // Neither form depends on that order.
            if (question.get("answer").getAsString().equalsIgnoreCase(question.get("user_answer").getAsString())) {
                if(prefs.getDPSSound())
                    audioPlayer3.start();
                answerText.setText("CORRECT");
            } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                answerText.setText("UNMARKED");
            } else {
                answerText.setText("INCORRECT. The correct answer is " + question.get("answer").getAsString());

                if(prefs.getDPSSound())
                    audioPlayer2.start();
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                // Only the wrong pick shakes and turns orange. The correct option was already made
                // green above, so both marks show together.
                switch (question.get("user_answer").getAsString()) {
                    case "a":
                        a.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        // Same transparent color as above, so the orange layout behind this
                        // WebView shows through.
                        option_a.setBackgroundColor(00000000);
                        option_a.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");" /* javascriptCode */, null);
                        a.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                        optionATitle.setTextColor(getResources().getColor(R.color.white));

                        optionATitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "b":
                        b.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        option_b.setBackgroundColor(00000000);
                        option_b.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");" /* javascriptCode */, null);
                        b.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                        optionBTitle.setTextColor(getResources().getColor(R.color.white));

                        optionBTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "c":
                        c.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        option_c.setBackgroundColor(00000000);
                        option_c.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");" /* javascriptCode */, null);
                        c.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                        optionCTitle.setTextColor(getResources().getColor(R.color.white));

                        optionCTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                    case "d":
                        d.startAnimation(shakeAnimation);
                        if(prefs.getDPSSound())
                            v.vibrate(500);
                        option_d.setBackgroundColor(00000000);
                        option_d.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");" /* javascriptCode */, null);
                        d.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));

                        optionDTitle.setTextColor(getResources().getColor(R.color.white));

                        optionDTitle.setTypeface(SplashActivity.tf_openSans_bold);
                        break;
                }
            }


            if(!question.get("explanation_media").isJsonNull()) {
                explanationImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/sytevik_v3/" + question.get("explanation_media").getAsString()).into(explanationImage);
            } else
                explanationImage.setVisibility(View.GONE);

            if(!question.get("explanation_video").isJsonNull()) {
                String video = question.get("explanation_video").getAsString();
                videoText.setVisibility(View.VISIBLE);
                // Unlike showExplanationNew, this opens the video through showExplanationVideo.
                videoText.setOnClickListener(v -> showExplanationVideo(video, v));
            } else {
                videoText.setVisibility(View.GONE);
            }

            if(!question.get("explanation_audio").isJsonNull()) {
                String audio = question.get("explanation_audio").getAsString();
                audioBar.setVisibility(View.VISIBLE);
                // Unlike showExplanationNew, this plays audio through toggleExplanationAudio.
                audioImageView.setOnClickListener(v -> toggleExplanationAudio(audio, audioImageView, v));
            } else {
                audioBar.setVisibility(View.GONE);
            }



            if(question.get("explanation").isJsonNull())
                explanatinoWeb.setVisibility(View.GONE);



            if(testType!=10)
                showDPSMarksDialog();

            horizontalListAdapter.notifyDataSetChanged();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * layoutType 1, 2 or 3 picks which TextView carries the video link. Any other value leaves
     * videoText4 null, and the first use below throws a NullPointerException that the catch only
     * logs.
     */
    void setupVideoExplanation(int index, int layoutType) {
        TextView videoText4 = null;

        try {
            if (layoutType==1)
                videoText4 = answerText;

            if (layoutType==2)
                videoText4 = card2OptionDText;

            if (layoutType==3)
                videoText4 = card2QuestionText;

            // index must lie within questions. An index out of range throws and is only logged, so
            // no listener is set.
            JsonObject obj = questions.get(index).getAsJsonObject();
            if (!obj.get("explanation_video").isJsonNull()) {
                String video = obj.get("explanation_video").getAsString();
                videoText4.setOnClickListener(v -> openVideoExplanation(video, v));
            } else {
                // A view hidden here is never made visible again in this method. A later question
                // with a video sets a listener, but the view stays hidden.
                videoText4.setVisibility(View.GONE);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

}
