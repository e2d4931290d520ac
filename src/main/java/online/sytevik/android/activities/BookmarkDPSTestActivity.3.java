package online.sytevik.android.activities;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

/**
 * Screen for reviewing bookmarked questions. Up to three question layouts share this activity, and
 * each has its own option views, explanation views and audio controls. A single shared MediaPlayer
 * serves whichever audio container is visible.
 */
public class BookmarkDPSTestActivity extends AppCompatActivity implements
        BookmarkDPSTestPaperAdapter.DPSTestListener,
        ReportListAdapter.ReportsListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener{

    // view Holder

    LinearLayout answerLayout, answerLayout2;
    LinearLayout answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D,answerLayout23;
    LinearLayout answerLayout3,answerLayout3B,answerLayout3D,answerLayout3C,answerLayout32;
    LinearLayout optionAButton, optionBButton, optionCButton, optionDButton;
    LinearLayout audioContainer2,audioContainer3;
    TextView titleText, explanationText, optionAText, optionAText2, optionBText, optionCText, optionDText, optionCLabel, explanationTextView, answerValueView, elapsedTimeText, answerTextView;
    TextView dateView, extraTextView, optionCTitle2, optionDTitle2, optionText2, optionAText22, optionBText2, optionCText2, optionDText2, explanationText2, auxTextView21;
    TextView auxTextView6 ,auxTextView7 ,auxTextView8 ,auxTextView9 ,auxTextView10 ,auxTextView11 ,auxTextView12 ,auxTextView13 ,auxTextView15 ,auxTextView17 ,auxTextView22;
    TextView audioEndText1, durationText2, durationText3;
    ImageView explanationImage, explanationImage2, auxImageView2;
    WebView optionAWebView ,optionBWebView ,optionCWebView ,optionDWebView ,explanationWeb;
    WebView optionAWeb2 ,optionBWeb2 ,optionCWeb2 ,optionDWeb2 ,explanationWeb2;
    WebView optionAWebView3,optionBWebView3,optionCWebView3,optionDWebView3, auxWebView6;

    /**
     * Holds one JsonObject per question, indexed by adapter layout position. Answer handlers write
     * the updated object back at that position, so the index must stay in range or set() throws,
     * which the handler's catch swallows.
     */
    JsonArray questions = new JsonArray();
    /**
     * Null means no audio has been started yet. The toggle methods treat null as "create and
     * prepare a new player" and treat non-null as "pause or resume".
     */
    MediaPlayer mediaPlayer = null;

    BMPrefs prefs;

    private ImageView iv_play_pause,iv_play_pause2, iv_play_pause3;
    private SeekBar play_audio_progressbar, play_audio_progressbar2, play_audio_progressbar3;

    /**
     * Filled from getDuration() once the player is prepared or resumed. It is in milliseconds,
     * while the seek bars use seconds (duration / 1000).
     */
    private int mediaFileLengthInMilliseconds ;


    /**
     * Set false while a new source is preparing and true once playback starts. Code that reads
     * player position should check this first, because position and duration are not valid before
     * preparation.
     */
    private boolean audioReady = false;
    private boolean audioIsPlaying = false;



    /**
     * Records option C as the answer for a question in the first layout. It acts only on
     * ACTION_UP, so a press-and-drag does not commit an answer. It returns false so the touch
     * still reaches the view's own handling.
     */
    private boolean onDpsPaperOptionCTouch(JsonObject jsonObject,boolean isWeb,int layoutPosition,View view, MotionEvent motionEvent) {


        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                // All four options are disabled, and the web views' touch listeners are removed,
                // before any state is written. This makes a question answerable once only: a
                // second tap cannot overwrite user_answer.
                optionAButton.setEnabled(false);
                optionBButton.setEnabled(false);
                optionCButton.setEnabled(false);
                optionDButton.setEnabled(false);

                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                // option_e and user_answer are both set to the chosen letter, lowercase "a" to
                // "d". The styling helpers read the object after this, so these writes must come
                // before the styling call.
                jsonObject.addProperty("option_e","c");

                jsonObject.addProperty("user_answer","c");

                // The isWeb flag chooses the helper for how the options are shown, either as
                // WebViews or as plain TextViews. The integer argument (1, 2 or 3) picks which
                // layout's views are being styled.
                if(isWeb){

                    styleWebOptions(jsonObject, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionAText, explanationWeb, optionAWebView, answerTextView, optionBWebView, elapsedTimeText, optionCWebView, optionCLabel, optionDWebView, explanationTextView);

                }else{

                    styleTextOptions(jsonObject,answerLayout,explanationImage,answerValueView,1,optionAButton,optionBButton,optionCButton,optionDButton,optionAText,explanationText,optionAText2,answerTextView,optionBText,elapsedTimeText,optionCText,optionCLabel,optionDText,explanationTextView);
                }

                // Answering a question clears its mark-for-later flag, whatever value it had
                // before.
                jsonObject.addProperty("marklater","0");

                // The object is written back into the shared list so the answer survives view
                // rebinding. If layoutPosition is out of range, the exception is logged and the
                // styling already applied stays on screen.
                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same flow as option C, but it records "d" for the first layout.
     */
    private boolean onDpsPaperOptionDTouch(JsonObject jsonObject,boolean isWeb,int layoutPosition,View view, MotionEvent motionEvent) {


        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                optionAButton.setEnabled(false);
                optionBButton.setEnabled(false);
                optionCButton.setEnabled(false);
                optionDButton.setEnabled(false);

                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                jsonObject.addProperty("option_e","d");

                jsonObject.addProperty("user_answer","d");

                if(isWeb){

                    styleWebOptions(jsonObject, answerLayout, explanationImage, answerValueView, 1, optionAButton, optionBButton, optionCButton, optionDButton, optionAText, explanationWeb, optionAWebView, answerTextView, optionBWebView, elapsedTimeText, optionCWebView, optionCLabel, optionDWebView, explanationTextView);

                }else{

                    styleTextOptions(jsonObject,answerLayout,explanationImage,answerValueView,1,optionAButton,optionBButton,optionCButton,optionDButton,optionAText,explanationText,optionAText2,answerTextView,optionBText,elapsedTimeText,optionCText,optionCLabel,optionDText,explanationTextView);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Passes the question's id to the doubt flow. If "id" is missing, get() returns null and the
     * resulting exception is logged, so nothing happens.
     */
    private void onDpsAskDoubtClick(JsonObject jsonObject,View view) {
        try{
            onAskDoubtClicked(jsonObject.get("id").getAsString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Second-layout handler for option D. It disables that layout's own option containers and
     * WebViews, not the first layout's, and then styles them with layout index 2.
     */
    private  boolean onDpsPaper2OptionDTouch(JsonObject jsonObject,boolean isWeb ,int layoutPosition, View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout22.setEnabled(false);
                answerLayout2B.setEnabled(false);
                answerLayout2C.setEnabled(false);
                answerLayout2D.setEnabled(false);

                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                jsonObject.addProperty("option_e","d");
                jsonObject.addProperty("user_answer","d");

                if(isWeb){

                    styleWebOptions(jsonObject, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2, explanationWeb2, optionAWeb2, extraTextView, optionBWeb2, dateView, optionCWeb2, optionCTitle2, optionDWeb2, optionDTitle2);
                }else{

                    styleTextOptions(jsonObject,answerLayout23,explanationImage2,auxTextView21,2,answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D,optionText2,explanationText2,optionAText22,extraTextView,optionBText2,dateView,optionCText2,optionCTitle2,optionDText2,optionDTitle2);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Opens an explanation video. A prefs value of "CDN" (case-insensitive) sends the link to the
     * ExoPlayer screen under "video_link". Any other value uses the other player with the
     * "birthday_video" extra. If getVideoPlayer() returns null, the exception is caught and no
     * screen opens.
     */
    private void playDpsExplanationVideo(String videoLink,View view) {
        try{
            if(prefs.getVideoPlayer().equalsIgnoreCase("CDN")){
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,ExoplayerActivity.class);
                videoIntent.putExtra("video_link",videoLink);
                videoIntent.putExtra("isExplanationVideo",true);
                startActivity(videoIntent);
            }else{ Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,BirthdayVideoActivity.class);
                videoIntent.putExtra("birthday_video",videoLink);
                startActivity(videoIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Second-layout handler that records "a".
     */
    private  boolean onDpsPaper2OptionATouch(JsonObject jsonObject,boolean isWeb ,int layoutPosition, View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout22.setEnabled(false);
                answerLayout2B.setEnabled(false);
                answerLayout2C.setEnabled(false);
                answerLayout2D.setEnabled(false);

                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                jsonObject.addProperty("option_e","a");
                jsonObject.addProperty("user_answer","a");

                if(isWeb){

                    styleWebOptions(jsonObject, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2, explanationWeb2, optionAWeb2, extraTextView, optionBWeb2, dateView, optionCWeb2, optionCTitle2, optionDWeb2, optionDTitle2);
                }else{

                    styleTextOptions(jsonObject,answerLayout23,explanationImage2,auxTextView21,2,answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D,optionText2,explanationText2,optionAText22,extraTextView,optionBText2,dateView,optionCText2,optionCTitle2,optionDText2,optionDTitle2);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Second-layout handler that records "b".
     */
    private boolean onDpsPaper2OptionBTouch(JsonObject jsonObject,boolean isWeb ,int layoutPosition, View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout22.setEnabled(false);
                answerLayout2B.setEnabled(false);
                answerLayout2C.setEnabled(false);
                answerLayout2D.setEnabled(false);

                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                jsonObject.addProperty("option_e","b");
                jsonObject.addProperty("user_answer","b");

                if(isWeb){

                    styleWebOptions(jsonObject, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2, explanationWeb2, optionAWeb2, extraTextView, optionBWeb2, dateView, optionCWeb2, optionCTitle2, optionDWeb2, optionDTitle2);
                }else{

                    styleTextOptions(jsonObject,answerLayout23,explanationImage2,auxTextView21,2,answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D,optionText2,explanationText2,optionAText22,extraTextView,optionBText2,dateView,optionCText2,optionCTitle2,optionDText2,optionDTitle2);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Second-layout handler that records "c".
     */
    private boolean onDpsPaper2OptionCTouch(JsonObject jsonObject,boolean isWeb ,int layoutPosition, View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout22.setEnabled(false);
                answerLayout2B.setEnabled(false);
                answerLayout2C.setEnabled(false);
                answerLayout2D.setEnabled(false);

                optionAWeb2.setOnTouchListener(null);
                optionBWeb2.setOnTouchListener(null);
                optionCWeb2.setOnTouchListener(null);
                optionDWeb2.setOnTouchListener(null);

                jsonObject.addProperty("option_e","c");
                jsonObject.addProperty("user_answer","c");

                if(isWeb){

                    styleWebOptions(jsonObject, answerLayout23, explanationImage2, auxTextView21, 2, answerLayout22, answerLayout2B, answerLayout2C, answerLayout2D, optionText2, explanationWeb2, optionAWeb2, extraTextView, optionBWeb2, dateView, optionCWeb2, optionCTitle2, optionDWeb2, optionDTitle2);
                }else{

                    styleTextOptions(jsonObject,answerLayout23,explanationImage2,auxTextView21,2,answerLayout22,answerLayout2B,answerLayout2C,answerLayout2D,optionText2,explanationText2,optionAText22,extraTextView,optionBText2,dateView,optionCText2,optionCTitle2,optionDText2,optionDTitle2);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same player choice as the other video launchers, used for the third layout.
     */
    private void playDpsPaper3Video(String s,View view) {

        try{
            if(prefs.getVideoPlayer().equalsIgnoreCase("CDN")){
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,ExoplayerActivity.class);
                videoIntent.putExtra("video_link",s);
                videoIntent.putExtra("isExplanationVideo",true);
                startActivity(videoIntent);
            }else{ Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,BirthdayVideoActivity.class);
                videoIntent.putExtra("birthday_video",s);
                startActivity(videoIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }




    /**
     * Third-layout handler that records "a". Its text and web views are the aux* fields passed in
     * position order to the styling helpers, so the argument order must match the helper's
     * parameter list.
     */
    private  boolean onDpsPaper3OptionATouch(final JsonObject jsonObject,boolean styleWeb,final int layoutPosition,View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout3.setEnabled(false);
                answerLayout3B.setEnabled(false);
                answerLayout3C.setEnabled(false);
                answerLayout3D.setEnabled(false);

                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);

                jsonObject.addProperty("option_e","a");
                jsonObject.addProperty("user_answer","a");

                if(styleWeb){

                    styleWebOptions(jsonObject, answerLayout32, auxImageView2, auxTextView22, 3, answerLayout3, answerLayout3B, answerLayout3C, answerLayout3D, auxTextView10, auxWebView6, optionAWebView3, auxTextView6, optionBWebView3, auxTextView7, optionCWebView3, auxTextView8, optionDWebView3, auxTextView9);
                }else{

                    styleTextOptions(jsonObject,answerLayout32,auxImageView2,auxTextView22,3,answerLayout3,answerLayout3B,answerLayout3C,answerLayout3D,auxTextView10,auxTextView17,auxTextView11,auxTextView6,auxTextView12,auxTextView7,auxTextView13,auxTextView8,auxTextView15,auxTextView9);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Third-layout handler that records "b".
     */
    private  boolean onDpsPaper3OptionBTouch(final JsonObject jsonObject,boolean styleWeb,final int layoutPosition,View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout3.setEnabled(false);
                answerLayout3B.setEnabled(false);
                answerLayout3C.setEnabled(false);
                answerLayout3D.setEnabled(false);

                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);

                jsonObject.addProperty("option_e","b");
                jsonObject.addProperty("user_answer","b");

                if(styleWeb){

                    styleWebOptions(jsonObject, answerLayout32, auxImageView2, auxTextView22, 3, answerLayout3, answerLayout3B, answerLayout3C, answerLayout3D, auxTextView10, auxWebView6, optionAWebView3, auxTextView6, optionBWebView3, auxTextView7, optionCWebView3, auxTextView8, optionDWebView3, auxTextView9);
                }else{

                    styleTextOptions(jsonObject,answerLayout32,auxImageView2,auxTextView22,3,answerLayout3,answerLayout3B,answerLayout3C,answerLayout3D,auxTextView10,auxTextView17,auxTextView11,auxTextView6,auxTextView12,auxTextView7,auxTextView13,auxTextView8,auxTextView15,auxTextView9);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Third-layout handler that records "c".
     */
    private  boolean onDpsPaper3OptionCTouch(final JsonObject jsonObject,boolean styleWeb,final int layoutPosition,View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout3.setEnabled(false);
                answerLayout3B.setEnabled(false);
                answerLayout3C.setEnabled(false);
                answerLayout3D.setEnabled(false);

                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);

                jsonObject.addProperty("option_e","c");
                jsonObject.addProperty("user_answer","c");

                if(styleWeb){

                    styleWebOptions(jsonObject, answerLayout32, auxImageView2, auxTextView22, 3, answerLayout3, answerLayout3B, answerLayout3C, answerLayout3D, auxTextView10, auxWebView6, optionAWebView3, auxTextView6, optionBWebView3, auxTextView7, optionCWebView3, auxTextView8, optionDWebView3, auxTextView9);
                }else{

                    styleTextOptions(jsonObject,answerLayout32,auxImageView2,auxTextView22,3,answerLayout3,answerLayout3B,answerLayout3C,answerLayout3D,auxTextView10,auxTextView17,auxTextView11,auxTextView6,auxTextView12,auxTextView7,auxTextView13,auxTextView8,auxTextView15,auxTextView9);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Third-layout handler that records "d".
     */
    private  boolean onDpsPaper3OptionDTouch(final JsonObject jsonObject,boolean styleWeb,final int layoutPosition,View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            try{

                answerLayout3.setEnabled(false);
                answerLayout3B.setEnabled(false);
                answerLayout3C.setEnabled(false);
                answerLayout3D.setEnabled(false);

                optionAWebView3.setOnTouchListener(null);
                optionBWebView3.setOnTouchListener(null);
                optionCWebView3.setOnTouchListener(null);
                optionDWebView3.setOnTouchListener(null);

                jsonObject.addProperty("option_e","d");
                jsonObject.addProperty("user_answer","d");

                if(styleWeb){

                    styleWebOptions(jsonObject, answerLayout32, auxImageView2, auxTextView22, 3, answerLayout3, answerLayout3B, answerLayout3C, answerLayout3D, auxTextView10, auxWebView6, optionAWebView3, auxTextView6, optionBWebView3, auxTextView7, optionCWebView3, auxTextView8, optionDWebView3, auxTextView9);
                }else{

                    styleTextOptions(jsonObject,answerLayout32,auxImageView2,auxTextView22,3,answerLayout3,answerLayout3B,answerLayout3C,answerLayout3D,auxTextView10,auxTextView17,auxTextView11,auxTextView6,auxTextView12,auxTextView7,auxTextView13,auxTextView8,auxTextView15,auxTextView9);
                }

                jsonObject.addProperty("marklater","0");

                questions.set(layoutPosition,jsonObject);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    private void playExplanationVideo(String videoLink,View view) {
        try{
            if(prefs.getVideoPlayer().equalsIgnoreCase("CDN")){
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,ExoplayerActivity.class);
                videoIntent.putExtra("video_link",videoLink);
                videoIntent.putExtra("isExplanationVideo",true);
                startActivity(videoIntent);
            }else{  Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,BirthdayVideoActivity.class);
                videoIntent.putExtra("birthday_video",videoLink);
                startActivity(videoIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Three-way toggle on the shared player. With no player it prepares audioFile. If the player
     * is playing, it pauses. Otherwise it resumes the existing player; on that path audioFile is
     * ignored, so a different file will not load until the player is reset to null.
     */
    private void toggleExplanationAudio(String audioFile,View view) {
        try{
            if (mediaPlayer == null){
                play(audioFile);
            }else if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                // Only the first visible container's icon is updated, checked in order 1, 2, 3. If
                // more than one container is visible, the later ones keep a stale icon.
                if(answerLayout2.getVisibility() == View.VISIBLE){
                    iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                }else if(audioContainer2.getVisibility() == View.VISIBLE){
                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                }else if(audioContainer3.getVisibility() == View.VISIBLE){
                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);

                }
                audioReady = true;
                // Reads the duration again on resume because the player may have been paused
                // before the cached value was set.
                mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); //this is in milliseconds

                audioReady = true;

                mediaPlayer.start();
                // The progress updater is restarted on each resume, because pausing stops the seek
                // bar from advancing.
                primarySeekBarProgressUpdater();

                audioIsPlaying = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void playExplanationNewVideo(String videoLink,View view) {
        try{
            if(prefs.getVideoPlayer().equalsIgnoreCase("CDN")){
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,ExoplayerActivity.class);
                videoIntent.putExtra("video_link",videoLink);
                videoIntent.putExtra("isExplanationVideo",true);
                startActivity(videoIntent);
            }else{
                Intent videoIntent = new Intent(BookmarkDPSTestActivity.this,BirthdayVideoActivity.class);
                videoIntent.putExtra("birthday_video",videoLink);
                startActivity(videoIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same toggle as toggleExplanationAudio. The one difference is that resuming in the third
     * container also refreshes its duration label.
     */
    private void toggleExplanationNewAudio(String audioFile,View view) {
        try{
            if (mediaPlayer == null){
                play(audioFile);
            } else if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                if(answerLayout2.getVisibility() == View.VISIBLE){
                    iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                }else if(audioContainer2.getVisibility() == View.VISIBLE){
                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                }else if(audioContainer3.getVisibility() == View.VISIBLE){
                    durationText3.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                }
                audioReady = true;
                mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); //this is in milliseconds

                audioReady = true;

                mediaPlayer.start();
                primarySeekBarProgressUpdater();

                audioIsPlaying = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This does nothing when there is no player or it is already paused, so calling it again is
     * harmless. The icon switches back to "play" for the first visible container only.
     */
    private void pause(){
        try{
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {

                if(answerLayout2.getVisibility() == View.VISIBLE){
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                }else if(audioContainer2.getVisibility() == View.VISIBLE){
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                }else if(audioContainer3.getVisibility() == View.VISIBLE){
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);

                }

                mediaPlayer.pause();
                audioIsPlaying = false;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Creates and prepares a new player for audioFile. The field is cleared first so initControl()
     * builds a fresh instance; the old player is not released here. The file name is appended to a
     * fixed base URL without encoding, so it must already be URL-safe.
     */
    private void play(String audioFile){
        try{
            mediaPlayer = null;

            // initControl() creates a fresh player
            initControl();
            audioReady = false;
            mediaPlayer.setDataSource("https://storage.example/media/" + audioFile);
            // The prepared listener is attached after prepareAsync(). This works because
            // preparation completes through a later callback, but the listener has to be set
            // before preparation can finish.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try{

                        // Seek bar maximums are in whole seconds. For example, a 95500 ms clip
                        // gives a maximum of 95, and any partial second at the end is dropped.
                        if(answerLayout2.getVisibility() == View.VISIBLE){
                            play_audio_progressbar.setMax(mediaPlayer.getDuration() / 1000);
                            audioEndText1.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                        }else if(audioContainer2.getVisibility() == View.VISIBLE){
                            play_audio_progressbar2.setMax(mediaPlayer.getDuration() / 1000);
                            durationText2.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                        }else if(audioContainer3.getVisibility() == View.VISIBLE){
                            play_audio_progressbar3.setMax(mediaPlayer.getDuration() / 1000);
                            durationText3.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                        }

                        // The duration is cached before audioReady is set true, so that the
                        // progress updater started right after sees a valid length.
                        mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); //this is in milliseconds

                        audioReady = true;

                        mediaPlayer.start();
                        primarySeekBarProgressUpdater();

                        audioIsPlaying = true;
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }

    }
}
