package online.sytevik.android.activities;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

public class BookmarkDPSTestActivity extends AppCompatActivity implements BookmarkDPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener{


    JsonArray questions = new JsonArray();
    TextView dateView, titleText, resultText, extraTextView;
    RelativeLayout auxLayout15;

    private TextView btn_load_more;

    LinearLayout answerLayout2;
    TextInputEditText answerInput;

    private int current_page=0;
    BMPrefs prefs;

    String subject = "";
    private int load_more = 0;

    // Highlights the correct and the chosen option of a question whose options are shown in web views
    void showExplanation(JsonObject questionObject, LinearLayout au7, ImageView explanationImage, TextView explanationVideo, int which,
                              LinearLayout option1Layout, LinearLayout option2Layout, LinearLayout option3Layout, LinearLayout option4Layout,
                              TextView resultText, WebView wrongAnswerLayout, WebView oi, TextView oti, WebView oii, TextView otii, WebView obi, TextView obti, WebView obii, TextView obtii) {
        // Any missing key makes get(...) return null and the next call throw; the catch then stops
        // the method partway, so the highlights, result text and media rows may be only partly
        // updated.
        try{
            au7.setVisibility(View.VISIBLE);
            // The correct, incorrect and answered classes are cleared from every option before new
            // ones are added. The views are reused between questions, so without this, marks from
            // the previously shown question would remain.
            oi.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"correct\");" , null);
            oii.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"correct\");", null);
            obi.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"correct\");", null);
            obii.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"correct\");", null);
            oi.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"incorrect\");" , null);
            oii.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"incorrect\");", null);
            obi.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"incorrect\");", null);
            obii.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"incorrect\");", null);
            oi.evaluateJavascript("document.getElementById(\"option_a\").classList.remove(\"answered\");" , null);
            oii.evaluateJavascript("document.getElementById(\"option_b\").classList.remove(\"answered\");", null);
            obi.evaluateJavascript("document.getElementById(\"option_c\").classList.remove(\"answered\");", null);
            obii.evaluateJavascript("document.getElementById(\"option_d\").classList.remove(\"answered\");", null);
            // All four option labels are returned to the normal colour and light typeface before
            // the answer highlighting, for the same reuse reason. Option backgrounds are not reset
            // here.
            oti.setTextColor(getResources().getColor(R.color.textColor));
            otii.setTextColor(getResources().getColor(R.color.textColor));
            obti.setTextColor(getResources().getColor(R.color.textColor));
            obtii.setTextColor(getResources().getColor(R.color.textColor));
            oti.setTypeface(SplashActivity.tf_openSans_light);
            otii.setTypeface(SplashActivity.tf_openSans_light);
            obti.setTypeface(SplashActivity.tf_openSans_light);
            obtii.setTypeface(SplashActivity.tf_openSans_light);
            int answer = 0;
            switch (questionObject.get("answer").getAsString()){
                case "a":
                    answer = 0;
                    break;
                case "b":
                    answer = 1;
                    break;
                case "c":
                    answer = 2;
                    break;
                case "d":
                    answer = 3;
                    break;
                // An answer key other than lowercase a to d maps to -1, which matches no case
                // below, so no option is marked correct. The match is case-sensitive, unlike the
                // equalsIgnoreCase comparisons further down.
                default:
                    answer = -1;
                    break;
            }
            switch (answer){
                case 0:
                    oi.setBackgroundColor(Color.TRANSPARENT);
                    oi.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                    option1Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    oti.setTextColor(getResources().getColor(R.color.white));
                    oti.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case 1:
                    oii.setBackgroundColor(Color.TRANSPARENT);
                    oii.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"correct\");", null);
                    option2Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    otii.setTextColor(getResources().getColor(R.color.white));
                    otii.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case 2:
                    obi.setBackgroundColor(Color.TRANSPARENT);
                    obi.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"correct\");", null);
                    option3Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    obti.setTextColor(getResources().getColor(R.color.white));
                    obti.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
                case 3:
                    obii.setBackgroundColor(Color.TRANSPARENT);
                    obii.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                    option4Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                    obtii.setTextColor(getResources().getColor(R.color.white));
                    obtii.setTypeface(SplashActivity.tf_openSans_bold);
                    break;
            }

            // The comparison ignores case, so "A" and "a" count as the same answer even though
            // only lowercase letters get highlighted.
            if(questionObject.get("answer").getAsString().equalsIgnoreCase(questionObject.get("user_answer").getAsString())){
                resultText.setText("CORRECT");
            }
            else{
                // A user answer of "e" means the question was left unmarked; in that case only the
                // correct option is highlighted.
                if(questionObject.get("user_answer").getAsString().equalsIgnoreCase("e")){
                    resultText.setText("UNMARKED");
                }
                else {
                    // The correct letter is shown exactly as stored, without mapping it to an
                    // option label.
                    resultText.setText("INCORRECT. The correct answer is " + questionObject.get("answer").getAsString());
                    switch (questionObject.get("user_answer").getAsString()) {
                        case "a":
                            answer = 0;
                            break;
                        case "b":
                            answer = 1;
                            break;
                        case "c":
                            answer = 2;
                            break;
                        case "d":
                            answer = 3;
                            break;
                        default:
                            answer = -1;
                            break;
                    }
                    switch (answer) {
                        case 0:
                            oi.setBackgroundColor(Color.TRANSPARENT);
                            oi.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"incorrect\");", null);
                            option1Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            oti.setTextColor(getResources().getColor(R.color.white));
                            oti.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case 1:
                            oii.setBackgroundColor(Color.TRANSPARENT);
                            oii.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"incorrect\");", null);
                            option2Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            otii.setTextColor(getResources().getColor(R.color.white));
                            otii.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case 2:
                            obi.setBackgroundColor(Color.TRANSPARENT);
                            obi.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"incorrect\");", null);
                            option3Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            obti.setTextColor(getResources().getColor(R.color.white));
                            obti.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                        case 3:
                            obii.setBackgroundColor(Color.TRANSPARENT);
                            obii.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"incorrect\");", null);
                            option4Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                            obtii.setTextColor(getResources().getColor(R.color.white));
                            obtii.setTypeface(SplashActivity.tf_openSans_bold);
                            break;
                    }
                }
            }

            // The explanation image path is appended to a fixed storage bucket URL; a JSON null
            // hides the image instead. A missing key throws rather than hiding it.
            if(!questionObject.get("explanation_media").isJsonNull()){
                explanationImage.setVisibility(View.VISIBLE);
                Picasso.with(this).load("https://storage.googleapis.com/example_bucket_v3/" + questionObject.get("explanation_media").getAsString()).into(explanationImage);
            }
            else{
                explanationImage.setVisibility(View.GONE);
            }

            if(!questionObject.get("explanation_video").isJsonNull()){
                String url = questionObject.get("explanation_video").getAsString();
                explanationVideo.setVisibility(View.VISIBLE);
                explanationVideo.setOnClickListener(view -> {
                    onExplanationVideoClick(url, view);
                });
            }
            else{
                explanationVideo.setVisibility(View.GONE);
            }

            if(!questionObject.get("explanation_audio").isJsonNull()){
                String url = questionObject.get("explanation_audio").getAsString();
                audioContainer.setVisibility(View.VISIBLE);
                // The play button is rebound each time to the current question's audio URL, so a
                // tap always plays the clip of the most recently shown explanation.
                iv_play_pause.setOnClickListener(view -> {
                    onExplanationAudioClick(url, view);
                });
            }
            else{
                audioContainer.setVisibility(View.GONE);
            }

            // The explanation view is hidden only when the value is JSON null and is never made
            // visible here, so a view hidden for one question stays hidden for later ones unless
            // it is reset elsewhere.
            if(questionObject.get("explanation").isJsonNull()){
                wrongAnswerLayout.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
   }

    // Highlights the correct and the chosen option of a question whose options are shown as plain text
    void showExplanationNew(JsonObject questionObject, LinearLayout au7, ImageView explanationImage, TextView explanationVideo, int which,
                                     LinearLayout option1Layout, LinearLayout option2Layout, LinearLayout option3Layout, LinearLayout option4Layout,
                                     TextView resultText, TextView wrongAnswerLayout, TextView oi, TextView oti, TextView oii, TextView otii, TextView obi, TextView obti, TextView obii, TextView obtii) {
       // This mirrors showExplanation for plain text views. Because there is no web content, both
       // the option text and its label are recoloured and re-styled instead of toggling CSS
       // classes.
       try{
           au7.setVisibility(View.VISIBLE);
           oi.setTextColor(getResources().getColor(R.color.textColor));
           oti.setTextColor(getResources().getColor(R.color.textColor));
           oii.setTextColor(getResources().getColor(R.color.textColor));
           otii.setTextColor(getResources().getColor(R.color.textColor));
           obi.setTextColor(getResources().getColor(R.color.textColor));
           obti.setTextColor(getResources().getColor(R.color.textColor));
           obii.setTextColor(getResources().getColor(R.color.textColor));
           obtii.setTextColor(getResources().getColor(R.color.textColor));
           oi.setTypeface(SplashActivity.tf_openSans_light);
           oti.setTypeface(SplashActivity.tf_openSans_light);
           oii.setTypeface(SplashActivity.tf_openSans_light);
           otii.setTypeface(SplashActivity.tf_openSans_light);
           obi.setTypeface(SplashActivity.tf_openSans_light);
           obti.setTypeface(SplashActivity.tf_openSans_light);
           obii.setTypeface(SplashActivity.tf_openSans_light);
           obtii.setTypeface(SplashActivity.tf_openSans_light);
           int answer = 0;
           switch (questionObject.get("answer").getAsString()){
               case "a":
                   answer = 0;
                   break;
               case "b":
                   answer = 1;
                   break;
               case "c":
                   answer = 2;
                   break;
               case "d":
                   answer = 3;
                   break;
               default:
                   answer = -1;
                   break;
           }
           // As in the web-view variant, an unrecognised answer key leaves every option in its
           // reset state.
           switch (answer){
               case 0:
                   option1Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                   oi.setTextColor(getResources().getColor(R.color.white));
                   oti.setTextColor(getResources().getColor(R.color.white));
                   oi.setTypeface(SplashActivity.tf_openSans_bold);
                   oti.setTypeface(SplashActivity.tf_openSans_bold);
                   break;
               case 1:
                   option2Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                   oii.setTextColor(getResources().getColor(R.color.white));
                   otii.setTextColor(getResources().getColor(R.color.white));
                   oii.setTypeface(SplashActivity.tf_openSans_bold);
                   otii.setTypeface(SplashActivity.tf_openSans_bold);
                   break;
               case 2:
                   option3Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                   obi.setTextColor(getResources().getColor(R.color.white));
                   obti.setTextColor(getResources().getColor(R.color.white));
                   obi.setTypeface(SplashActivity.tf_openSans_bold);
                   obti.setTypeface(SplashActivity.tf_openSans_bold);
                   break;
               case 3:
                   option4Layout.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                   obii.setTextColor(getResources().getColor(R.color.white));
                   obtii.setTextColor(getResources().getColor(R.color.white));
                   obii.setTypeface(SplashActivity.tf_openSans_bold);
                   obtii.setTypeface(SplashActivity.tf_openSans_bold);
                   break;
           }

           // A null "user_answer" value throws here, the catch ends the method, and the media rows
           // are left as they were for the previous question.
           if(questionObject.get("answer").getAsString().equalsIgnoreCase(questionObject.get("user_answer").getAsString())){
               resultText.setText("CORRECT");
           }
           else{
               if(questionObject.get("user_answer").getAsString().equalsIgnoreCase("e")){
                   resultText.setText("UNMARKED");
               }
               else {
                   resultText.setText("INCORRECT. The correct answer is " + questionObject.get("answer").getAsString());
                   switch (questionObject.get("user_answer").getAsString()) {
                       case "a":
                           answer = 0;
                           break;
                       case "b":
                           answer = 1;
                           break;
                       case "c":
                           answer = 2;
                           break;
                       case "d":
                           answer = 3;
                           break;
                       default:
                           answer = -1;
                           break;
                   }
                   switch (answer) {
                       case 0:
                           option1Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                           oi.setTextColor(getResources().getColor(R.color.white));
                           oti.setTextColor(getResources().getColor(R.color.white));
                           oi.setTypeface(SplashActivity.tf_openSans_bold);
                           oti.setTypeface(SplashActivity.tf_openSans_bold);
                           break;
                       case 1:
                           option2Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                           oii.setTextColor(getResources().getColor(R.color.white));
                           otii.setTextColor(getResources().getColor(R.color.white));
                           oii.setTypeface(SplashActivity.tf_openSans_bold);
                           otii.setTypeface(SplashActivity.tf_openSans_bold);
                           break;
                       case 2:
                           option3Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                           obi.setTextColor(getResources().getColor(R.color.white));
                           obti.setTextColor(getResources().getColor(R.color.white));
                           obi.setTypeface(SplashActivity.tf_openSans_bold);
                           obti.setTypeface(SplashActivity.tf_openSans_bold);
                           break;
                       case 3:
                           option4Layout.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                           obii.setTextColor(getResources().getColor(R.color.white));
                           obtii.setTextColor(getResources().getColor(R.color.white));
                           obii.setTypeface(SplashActivity.tf_openSans_bold);
                           obtii.setTypeface(SplashActivity.tf_openSans_bold);
                           break;
                   }
               }
           }

           if(!questionObject.get("explanation_media").isJsonNull()){
               explanationImage.setVisibility(View.VISIBLE);
               Picasso.with(this).load("https://storage.googleapis.com/example_bucket_v3/" + questionObject.get("explanation_media").getAsString()).into(explanationImage);
           }
           else{
               explanationImage.setVisibility(View.GONE);
           }

           if(!questionObject.get("explanation_video").isJsonNull()){
               String url = questionObject.get("explanation_video").getAsString();
               explanationVideo.setVisibility(View.VISIBLE);
               explanationVideo.setOnClickListener(view -> {
                   onExplanationNewVideoClick(url, view);
               });
           }
           else{
               explanationVideo.setVisibility(View.GONE);
           }

           // Audio and video here are routed to the separate "New" click handlers rather than
           // those used by showExplanation.
           if(!questionObject.get("explanation_audio").isJsonNull()){
               String url = questionObject.get("explanation_audio").getAsString();
               audioContainer.setVisibility(View.VISIBLE);

               iv_play_pause.setOnClickListener(view -> {
                   onExplanationNewAudioClick(url, view);
               });
           }
           else{
               audioContainer.setVisibility(View.GONE);
           }

           if(questionObject.get("explanation").isJsonNull()){
               wrongAnswerLayout.setVisibility(View.GONE);
           }
       }
       catch (Exception e){
           e.printStackTrace();
       }
   }

    TextView audioStartText1, audioTimeView2, audioStartText3;
    private SeekBar play_audio_progressbar, play_audio_progressbar2, play_audio_progressbar3;
    private ImageView iv_play_pause, iv_play_pause2, iv_play_pause3;
    RelativeLayout audioContainer;
    LinearLayout audioContainer2, audioContainer3;
    MediaPlayer mediaPlayer = null;
    private boolean audioIsPlaying = false;



    /**
     * Formats a duration as zero-padded hours, minutes and seconds. Hours are not wrapped at 24,
     * so for example 3,725,000 ms gives "01:02:05" and 90,000,000 ms gives "25:00:00". An empty
     * string is returned only if formatting throws.
     */
    public String getTimeFromMillis(long millis){
        try{
            // Minutes and seconds are taken as remainders by subtracting the whole larger units
            // already counted. For example, 125,000 ms is 2 minutes total minus 0 from hours, then
            // 125 seconds minus 120, giving "00:02:05".
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            return hms;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the request coded 2001 are handled here; any other request code falls
        // through to the base class alone.
        if(requestCode==2001){
            try{
                JsonParser jsonParser = new JsonParser();

                // A missing intent, a missing "reload_data" extra or a missing "load_more" extra
                // throws here, and the catch below then skips the whole page refresh, so the paper
                // stays on the previously shown question.
                if(data.getStringExtra("reload_data").equalsIgnoreCase("y")){
                    if(data.hasExtra("TestPaper")){
                        // The question list is replaced only when "reload_data" is "y" in any
                        // letter case and a "TestPaper" extra is present; otherwise the existing
                        // array is kept and the returned question number indexes into the old
                        // list.
                        questions = jsonParser.parse(data.getStringExtra("TestPaper")).getAsJsonArray();
                    }
                }

                // The load-more flag mirrors the extra exactly: 0 hides the button and stores 0,
                // and any other value, including negative ones, shows it and stores 1.
                if(data.getExtras().getInt("load_more") == 0) {
                    btn_load_more.setVisibility(View.GONE);
                    load_more = 0;
                }
                else{
                    btn_load_more.setVisibility(View.VISIBLE);
                    load_more = 1;
                }
                // The page index defaults to 0 when "QuestionNumber" is absent, which puts the
                // paper back on the first question.
                current_page = data.getIntExtra("QuestionNumber", 0);
                    checkForButtons(current_page);
                    answerLayout2.setVisibility(View.GONE);
                    // Of the three audio rows, only the middle one is left visible after
                    // returning. onCompletion picks which row to reset by checking visibility in
                    // order, so this keeps a finished clip resetting the middle player's controls.
                    audioContainer2.setVisibility(View.VISIBLE);
                    audioContainer3.setVisibility(View.GONE);
                    // The current question is drawn into the middle slot first, then its
                    // neighbours into the previous and next slots. The previous slot is filled
                    // only when an earlier question exists.
                    setDPSPaper2(current_page);
                    if(current_page-1>=0){
                        setDPSPaper(current_page-1);
                    }
                    // The bound uses <= size, so for the last question (current_page = size - 1)
                    // this still calls setDPSPaper3 with index size, one past the end. For
                    // example, with 10 questions and current_page 9, index 10 is requested.
                    if(current_page+1<=questions.size()){
                        setDPSPaper3(current_page+1);
                    }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAskDoubtClicked(String question) {
        try{
            // An empty subscription type is treated as no subscription, and the user is sent to
            // the purchase screen for the "Regular" plan instead of asking a doubt.
            if(prefs.getBmSubscriptionType().equalsIgnoreCase("")){
                Intent intent = new Intent(this, BuySubscriptionActivity.class);
                intent.putExtra("for", "Regular");
                startActivity(intent);
            }
            else{
                // Doubts open only when a start time has been stored (greater than 0) and that
                // moment has already passed. An unset start time of 0 therefore always leads to
                // the coming-soon dialog, not the open/closed check.
                if(Calendar.getInstance().getTimeInMillis() > prefs.getDoubtsStartTime() && prefs.getDoubtsStartTime()>0){
                    if(prefs.getIsDoubtsOpen()) {
                        Intent intent = new Intent(this, AskADoubt.class);
                        intent.putExtra("question_id", question);
                        intent.putExtra("subject", subject);
                        startActivity(intent);
                    }
                    else{
                        // This message is shown whenever the doubts flag is off; the reason given
                        // in the text is not checked here.
                        Toast.makeText(this, "Doubt resolution is not available on weekends and public holidays OR if faculty is not available.", Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    BaseActivity.showComingSoonDialog(this, "doubts");
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        try{
            // A failure inside the default back handling is only logged, so a back press that
            // throws leaves the activity on screen instead of crashing it.
            super.onBackPressed();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try{
            // The null check makes a second completion callback, or one arriving after the player
            // was already released, do nothing.
            if(mediaPlayer!=null){
                // Only the first visible audio row, checked in this order, is reset to the play
                // icon, zero progress and 00:00:00. If several rows are visible, the later ones
                // keep their playing state.
                if(answerLayout2.getVisibility()== View.VISIBLE){
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar.setProgress(0);
                    audioStartText1.setText("00:00:00");
                }
                else if(audioContainer2.getVisibility()== View.VISIBLE){
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar2.setProgress(0);
                    audioTimeView2.setText("00:00:00");
                }
                else if(audioContainer3.getVisibility()== View.VISIBLE){
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                    play_audio_progressbar3.setProgress(0);
                    audioStartText3.setText("00:00:00");
                }
                // The player is stopped, reset and released, then dropped, so each playback must
                // build a new MediaPlayer. Clearing the field is what lets the null check above
                // detect a player that is already finished.
                audioIsPlaying = false;
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
