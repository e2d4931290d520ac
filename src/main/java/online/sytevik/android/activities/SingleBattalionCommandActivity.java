/*
 * Displays one battalion command, chosen by the integer "command_id" intent extra, and lets the
 * user act on it. Each onResume fetches the command from "battalion/commands/{id}" and fills the
 * type, content, students, image, video and audio views from the JSON response, while delete sends
 * a DELETE to the same path and closes the screen on success. A commander flag saved in BMPrefs
 * decides whether edit and delete or a raise-problem button are shown. Audio streams from the
 * storage bucket through one MediaPlayer field: play() rebuilds and prepares it, the play/pause
 * tap starts it, a Handler chain moves the seek bar once a second, and onCompletion, onPause and
 * onDestroy wind it down. Video either opens ExoplayerActivity for a url or plays a YouTube id
 * inside a WebView.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Acts as click listener for the video thumbnail and play button, and as completion and buffering
 * listener of each MediaPlayer built by initControl.
 */
public class SingleBattalionCommandActivity extends BaseActivity implements View.OnTouchListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, View.OnClickListener {
    private DrawerLayout drawer;
    TextView pageTitle;
    BMPrefs prefs;
    /**
     * Stays 0 when the launching intent has no "command_id" extra. It is used in both requests and
     * in the extras passed to the edit, raise-problem and comment screens.
     */
    int commandId = 0;
    TextView typeText;
    TextView studentsText;
    TextView commandText;
    OpenSansRegularTextView editButton;
    OpenSansRegularTextView deleteButton;
    ImageView commandImageView;
    /**
     * commandImage, selectedCommandType, students and command hold the last values parsed by
     * getData and are forwarded by the edit button. They stay empty until a successful response
     * arrives.
     */
    private String commandImage = "";
    private String selectedCommandType = "";
    private String students = "";
    private String command = "";
    ImageView closeButton;
    TextView addCommentButton;

    TextView raiseProblemButton;
    RelativeLayout audioLayout;
    LinearLayout studentsLayout;
    LinearLayout actionButtonsLayout;

    private static final int REQUEST_CODE_SELECT_AUDIO_FILE = 1;
    private static final int REQUEST_CODE_READ_EXTERNAL_PERMISSION = 2;
    private static final int UPDATE_AUDIO_PROGRESS_BAR = 3;
    public static final String TAG_PLAY_AUDIO = "PLAY_AUDIO";

    /**
     * Recreated by each play() call. onCompletion and onDestroy set it to null.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * Posts the once-a-second progress runnables of primarySeekBarProgressUpdater. It is created
     * along with the activity, so those runnables run on the main thread.
     */
    private final Handler handler = new Handler();
    private ImageView playPauseView;
    TextView startTime, endTime;
    private SeekBar audioProgressBar;
    /**
     * False from the start of play() until onPrepared. The play/pause tap refuses to start while
     * it is false.
     */
    private boolean audioReady = false;
    /**
     * Set in onPrepared and read only by onTouch.
     */
    private int mediaFileLengthInMilliseconds;

    private final MediaPlayer audioPlayer = null;
    private final Uri audioFileUri = null;


    private final Handler audioProgressHandler = null;
    private final Thread updateAudioPalyerProgressThread =null;

    private boolean audioIsPlaying = false;
    private WebView webViewVideo;
    private final String scTime = "";
    /**
     * Path of the command's audio relative to the media bucket, taken from the response's "audio"
     * field. An empty value means there is no audio.
     */
    private String audioUrl = "";

    RelativeLayout videoLayout;
    ImageView thumbImageView;
    ImageView playVideoButton;
    /**
     * videoLink is the response's "url", which onClick opens in ExoplayerActivity. youtubeId is
     * loaded into webViewVideo when there is no usable url.
     */
    private String videoLink ="";
    private String youtubeId ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception anywhere in setup is logged, and every lookup and listener registration
        // after it is skipped.
        try {
            setContentView(R.layout.activity_single_battailon_command);
            setUpNavigation(this);
            prefs = new BMPrefs(this);
            drawer = findViewById(R.id.drawer_layout);
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText(R.string.battalion_commands);
            if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey("command_id")){
                commandId = getIntent().getExtras().getInt("command_id",0);
            }
            webViewVideo = findViewById(R.id.webViewVideo);

            addCommentButton = findViewById(R.id.tv_add_comment);
            // Opens VideoCommentActivity with the command id sent under the "video_id" key and
            // "from" set to "commands".
            addCommentButton.setOnClickListener(view -> {
                try{
                    Intent intent = new Intent(this, VideoCommentActivity.class);
                    intent.putExtra("video_id", commandId);
                    intent.putExtra("sc_time", scTime);
                    intent.putExtra("from", "commands");
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
            studentsLayout = findViewById(R.id.ll_students);
            actionButtonsLayout = findViewById(R.id.ll_action_buttons);
            raiseProblemButton =findViewById(R.id.btn_raise_problem);
            // Users whose saved flag marks them as commander get edit and delete. Everyone else
            // gets only the raise-problem button.
            if(!prefs.getIsCommander()){
                raiseProblemButton.setVisibility(View.VISIBLE);
                actionButtonsLayout.setVisibility(View.GONE);
            }else{
                raiseProblemButton.setVisibility(View.GONE);
                actionButtonsLayout.setVisibility(View.VISIBLE);
            }
            videoLayout = findViewById(R.id.rl_video);
            thumbImageView =findViewById(R.id.iv_thumb);
            playVideoButton =findViewById(R.id.iv_play);
            thumbImageView.setOnClickListener(this);
            playVideoButton.setOnClickListener(this);

            deleteButton = findViewById(R.id.btn_delete);
            editButton = (OpenSansRegularTextView) findViewById(R.id.btn_edit);
            typeText = findViewById(R.id.tv_type);
            studentsText = findViewById(R.id.tv_students);
            commandText  = findViewById(R.id.tv_command);
            commandImageView = findViewById(R.id.iv_command);
            closeButton = findViewById(R.id.iv_close);
            //audio controls
            audioLayout =findViewById(R.id.ll_audio);
            playPauseView = findViewById(R.id.iv_play_pause);
            startTime = findViewById(R.id.tv_start_time);
            endTime  = findViewById(R.id.tv_end_time);
            audioProgressBar = findViewById(R.id.play_audio_progressbar);
            // SRC_IN tints only the drawable's painted pixels dark grey, so the bar keeps its
            // shape.
            audioProgressBar.getProgressDrawable().setColorFilter(
                    Color.parseColor("#333333"), PorterDuff.Mode.SRC_IN);
            playPauseView.setOnClickListener(view -> {
                {
                    try{
                        // With no player yet, either because the response had no audio or because
                        // getData has not finished, the tap does nothing.
                        if (mediaPlayer != null) {
                            if (!mediaPlayer.isPlaying()) {
                                if (!audioReady) return;
                                playPauseView.setImageResource(R.drawable.pause_icon_black);
                                // audioReady is set only by onPrepared, so a tap before then is
                                // ignored rather than calling start on an unprepared player.
                                mediaPlayer.start();
                                // Starts the polling chain that moves the seek bar for as long as
                                // playback lasts.
                                primarySeekBarProgressUpdater();
                                audioIsPlaying = true;
                            } else {
                                pause();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            });
            raiseProblemButton.setOnClickListener(view -> {
                try{
                    Intent intent = new Intent(getApplicationContext(), RaiseProblemActivity.class);
                    intent.putExtra("command_id", commandId);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
            // Hands the currently loaded values to AddCommandActivity. The thumbnail and audio_url
            // keys are added only when non-empty, so otherwise they are absent from the intent.
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try{
                        Intent intent = new Intent(SingleBattalionCommandActivity.this, AddCommandActivity.class);
                        intent.putExtra("command_id", commandId);
                        intent.putExtra("type", selectedCommandType);
                        intent.putExtra("content",command);
                        intent.putExtra("students", students);
                        if(!commandImage.isEmpty())
                            intent.putExtra("thumbnail", commandImage);
                        if(!audioUrl.isEmpty()){
                            intent.putExtra("audio_url", audioUrl);
                        }
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try{
                        deleteCommand(commandId);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });


        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sends a DELETE for the given command with an empty parameter map while a "Loading..." dialog
     * is shown. On success the activity finishes. On failure the error body, if any, is parsed as
     * JSON and its non-null "message" is shown as a toast. The dialog is dismissed first in the
     * callback, so it closes on both paths, and a body that is not JSON only logs an exception.
     */
    private void deleteCommand(int commandId){
        try
        {
            final ProgressDialog progressDialog =new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String,String> params = new HashMap<String,String>();

            NetworkClientVolley.delete(this, "battalion/commands/" + commandId, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object data) {
                    try
                    {
                        progressDialog.dismiss();
                        if(!error){
                            finish();
                        }else{
                            if(data!=null) {
                                JSONObject jsonObject = new JSONObject(data.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(SingleBattalionCommandActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Fetches the command and fills the views, handling errors with the same toast logic as
     * deleteCommand. On success, Gson parses the body into BaseModel and its data member is read
     * as a JSON object. Fields are applied in order inside one inner try, so an exception on one
     * of them leaves every later view untouched. For example, a missing "type" or "content" makes
     * get return null. This runs on every onResume, so each call shows a new dialog.
     */
    private void getData(){
        try
        {
            final ProgressDialog progressDialog =new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String,String> params = new HashMap<String,String>();

            NetworkClientVolley.get(this, "battalion/commands/"+commandId, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object data) {
                    try
                    {
                        progressDialog.dismiss();
                        if(error){
                            if(data!=null) {
                                JSONObject jsonObject = new JSONObject(data.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(SingleBattalionCommandActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }else{

                            String dataString = data.toString();
                            Gson gson = new Gson();
                            BaseModel response = gson.fromJson(dataString, BaseModel.class);
                            JsonObject commandObject = response.data.getAsJsonObject();
                            try{
                                selectedCommandType = commandObject.get("type").getAsString();
                                command =commandObject.get("content").getAsString();

                                //set data on views
                                typeText.setText(selectedCommandType);
                                commandText.setText(command);
                                // The thumbnail is a path relative to the media bucket. It is
                                // reused below as the preview image for a url video.
                                if(commandObject.has("thumbnail")){

                                    commandImage = commandObject.get("thumbnail").getAsString();
                                    Picasso.with(SingleBattalionCommandActivity.this).load("https://storage.googleapis.com/app-media-bucket/"+commandImage).into(commandImageView);
                                }
                                // The students row is shown when the key is present; this method
                                // never hides it again.
                                if(commandObject.has("students")){
                                    students =commandObject.get("students").getAsString();
                                    studentsLayout.setVisibility(View.VISIBLE);
                                    studentsText.setText(students);
                                }
                                // A usable url takes priority over a YouTube id. For example, an
                                // empty url with a youtube_id shows only the WebView. A non-empty
                                // url other than the text "null" shows the bucket thumbnail with a
                                // play button and hides the WebView. The outer video layout is
                                // shown when either value is non-empty and not "null".
                                if(commandObject.has("video")){

                                    if(commandObject.has("youtube_id")){
                                        youtubeId =commandObject.get("youtube_id").getAsString();
                                    }
                                    // A missing or JSON null url is read as an empty string, so
                                    // the rest of this block, including audio, still runs.
                                    videoLink = commandObject.has("url") && !commandObject.get("url").isJsonNull() ? commandObject.get("url").getAsString() : "";

                                    if(!videoLink.isEmpty() && !videoLink.equalsIgnoreCase("null")){
                                        commandImageView.setVisibility(View.GONE);
                                        thumbImageView.setVisibility(View.VISIBLE);
                                        playVideoButton.setVisibility(View.VISIBLE);
                                        // The thumbnail is loaded with the same bucket prefix used
                                        // for commandImageView
                                        // above.
                                        Picasso.with(SingleBattalionCommandActivity.this).load("https://storage.googleapis.com/app-media-bucket/"+commandImage).into(thumbImageView);
                                        webViewVideo.setVisibility(View.GONE);
                                    }else if(!youtubeId.isEmpty()){
                                        commandImageView.setVisibility(View.GONE);
                                        thumbImageView.setVisibility(View.GONE);
                                        playVideoButton.setVisibility(View.GONE);
                                        webViewVideo.setVisibility(View.VISIBLE);
                                        CommonUtility.loadYoutubeVideoInWebView(SingleBattalionCommandActivity.this, youtubeId, webViewVideo, 16f);
                                    }
                                    if((!youtubeId.isEmpty() && !youtubeId.equalsIgnoreCase("null")) || (!videoLink.isEmpty() && !videoLink.equalsIgnoreCase("null"))  ){
                                        videoLayout.setVisibility(View.VISIBLE);
                                    }else{
                                        videoLayout.setVisibility(View.GONE);
                                    }

                                }
                                // The JSON-null check comes before getAsString, because Gson's
                                // null element throws from getAsString.
                                if(commandObject.has("audio")&& !commandObject.get("audio").isJsonNull()){

                                    audioUrl =commandObject.get("audio").getAsString();

                                    if(!audioUrl.isEmpty()){
                                        audioLayout.setVisibility(View.GONE);
                                        audioLayout.setVisibility(View.VISIBLE);
                                        // play() only prepares the stream asynchronously; nothing
                                        // starts until the user taps play. Each call releases any
                                        // previous instance and builds a fresh MediaPlayer
                                        // through initControl.
                                        play();
                                    }else{
                                        audioLayout.setVisibility(View.GONE);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            },false);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Truncates both durations to whole seconds before dividing, then truncates the percentage.
     * For example, 45,500 ms of 120,000 ms gives 45 / 120 * 100 = 37.5, returned as 37. The
     * division is done in double, so a total under 1000 ms raises no exception: 0 / 0 yields NaN,
     * whose intValue is 0.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration){
        Double percentage = (double) 0;
        try{
            long currentSeconds = (int) (currentDuration / 1000);
            long totalSeconds = (int) (totalDuration / 1000);

            // calculating percentage
            percentage =(((double)currentSeconds)/totalSeconds)*100;

        }catch (Exception e){
            e.printStackTrace();
        }
        // return percentage
        return percentage.intValue();
    }


    /**
     * Builds a fresh MediaPlayer on the music stream with this activity as completion and
     * buffering listener, and re-attaches the seek bar listener. Only play() calls it, so dragging
     * the bar has no effect until play() has run once.
     */
    private void initControl() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            audioProgressBar
                    .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            try{
                                // Progress is kept in seconds, since onPrepared sets the max that
                                // way, so it is multiplied by 1000 for both the label and seekTo.
                                // For example, releasing at 75 seeks to 75,000 ms and shows
                                // "00:01:15".
                                int progress = seekBar.getProgress();
                                Log.d("Tag", String.valueOf(progress));
                                startTime.setText(getTimeFromMillis(progress * 1000));
                                mediaPlayer.seekTo(progress * 1000);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress,
                                                      boolean fromUser) {
                            seekBar.setProgress(progress);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Acts only while playing. The polling chain then ends by itself because its runnable checks
     * isPlaying.
     */
    private void pause() {
        try{
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                playPauseView.setImageResource(R.drawable.play_icon_black);
                mediaPlayer.pause();
                audioIsPlaying=false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // prepare the command's audio for streaming
    private void play() {
        try {
            // Cleared before the old player goes away, so taps are ignored until the new one
            // reports prepared.
            audioReady = false;
            // After onCompletion the field is already null, so nothing is released twice.
            if (mediaPlayer != null) mediaPlayer.release();
            initControl();
            mediaPlayer.setDataSource("https://storage.googleapis.com/app-media-bucket/" + audioUrl);
            mediaPlayer.prepareAsync();
            // Registering after prepareAsync still catches the event. MediaPlayer delivers
            // callbacks through the creating thread's looper, here the main thread, so they cannot
            // arrive before this method returns.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        // The seek bar max is the duration in whole seconds. For example, 185,000
                        // ms gives a max of 185 and an end label of "00:03:05".
                        audioProgressBar.setMax(mediaPlayer.getDuration() / 1000);
                        endTime.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                        mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                        audioReady = true;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the bar to the current position in seconds and, while playing, posts itself again after
     * 1000 ms, forming a chain that stops once playback stops. The runnable writes the start label
     * with the position read when it was scheduled, so the label trails the bar by one tick.
     */
    private void primarySeekBarProgressUpdater() {
        try {
            if (mediaPlayer != null) {
                final int currentPosition = mediaPlayer.getCurrentPosition();
                audioProgressBar.setProgress(currentPosition/1000); // progress is kept in seconds
                if (mediaPlayer.isPlaying()){
                    Runnable notification = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mediaPlayer.isPlaying()){
                                    startTime.setText(getTimeFromMillis(currentPosition));
                                    primarySeekBarProgressUpdater();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    };
                    handler.postDelayed(notification, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits milliseconds into hours, leftover minutes and leftover seconds, each zero-padded to
     * two digits. For example, 3,723,000 ms is 1 h, 62 - 60 = 2 min and 3,723 - 3,720 = 3 s,
     * giving "01:02:03". Hours are not wrapped at 24, and an exception yields an empty string.
     */
    public String getTimeFromMillis(long timeMill){
        try{
            return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(timeMill),
                    TimeUnit.MILLISECONDS.toMinutes(timeMill) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(timeMill)),
                    TimeUnit.MILLISECONDS.toSeconds(timeMill) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(timeMill)));
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    @Override
    public void onClick(View v) {
        // Both the thumbnail and its play button open the url video in ExoplayerActivity. YouTube
        // playback stays inside the WebView instead.
        if (v == playVideoButton || v == thumbImageView) {
            Intent intent = new Intent(this, ExoplayerActivity.class);
            intent.putExtra("video_link", videoLink);
            intent.putExtra("isExplanationVideo", true);
            startActivity(intent);
        }
    }
    /**
     * Resets the controls to zero, frees the finished player and calls play() to prepare a new one
     * from the same audioUrl, so a later tap plays from the start. The field is nulled before
     * play(), so play() skips its own release.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        try{
            if(this.mediaPlayer!=null) {
                playPauseView.setImageResource(R.drawable.play_icon_black);
                audioIsPlaying=false;
                audioProgressBar.setProgress(0);
                startTime.setText("00:00:00");
                this.mediaPlayer.stop();
                this.mediaPlayer.reset();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                play();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Treats the bar's progress as a percentage: the duration is first divided by 100 with integer
     * division, then multiplied by the progress. For example, 200,000 ms at progress 50 seeks to
     * 2,000 * 50 = 100,000 ms. It acts only while playing and returns false, so the seek bar still
     * handles the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try{
            if (mediaPlayer.isPlaying()) {
                SeekBar sb = (SeekBar) v;
                int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                mediaPlayer.seekTo(playPositionInMillisecconds);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Buffering percentages reported to this listener are ignored.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    /**
     * Stops and releases the player so it does not keep streaming once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            if (mediaPlayer != null) {
                audioReady = false;
                playPauseView.setImageResource(R.drawable.play_icon_black);
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                audioIsPlaying=false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Only pauses, keeping the player. When the command has audio, onResume's getData then
        // rebuilds the player through play(), so the playback position is lost on return.
        pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Refetching on every resume refreshes the screen after returning from the edit or
            // other screens.
            getData();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
