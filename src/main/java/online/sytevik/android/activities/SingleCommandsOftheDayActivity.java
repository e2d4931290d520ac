/*
 * Shows one community post fetched by its numeric id: title, text, release date, an optional
 * image, and then either a video (external player or an embedded YouTube web view) or a streamed
 * audio track with a play/pause button and a seek bar. onCreate reads command_id and calls
 * getData, whose network callback hands the parsed JSON to setData. setData picks the layout by
 * the post's "type" and, for audio, calls play to prepare a fresh MediaPlayer. mediaPlayer,
 * audioReady and the seek bar, whose progress is kept in whole seconds, are shared across these
 * methods. onClick starts playback only after onPrepared has set audioReady; the progress updater
 * then reposts itself every second while playing, onCompletion releases and re-prepares the
 * player, onPause pauses it and onDestroy releases it.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class SingleCommandsOftheDayActivity extends BaseActivity implements View.OnTouchListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, View.OnClickListener {

    private final static int REQUEST_CODE_SELECT_AUDIO_FILE = 1;
    private final static int REQUEST_CODE_READ_EXTERNAL_PERMISSION = 2;
    private static final int UPDATE_AUDIO_PROGRESS_BAR = 3;
    private DrawerLayout drawer;
    private BMPrefs bmPrefs;
    TextView pageTitleText, contentText, releaseDateText;
    ImageView thumbImage, playImage, commandImage;
    RelativeLayout audioLayout, videoLayout;
    private ImageView iv_play_pause;
    TextView startTimeText, endTimeText, addCommentText;
    private WebView webViewVideo;
    private SeekBar play_audio_progressbar;
    private String video_link = "", youtube_id = "", image_url = "";
    MediaPlayer mediaPlayer = null;
    private final Handler handler = new Handler();
    /**
     * Track length in milliseconds, set in onPrepared and read by onTouch to turn a percentage
     * into a seek position.
     */
    private int mediaFileLengthInMilliseconds;
    /**
     * False from the start of play() until onPrepared runs; onClick ignores play taps while it is
     * false, because starting an unprepared MediaPlayer is an illegal state.
     */
    private boolean audioReady = false;
    /**
     * Path of the audio file relative to the storage bucket; play() appends it to the bucket URL.
     */
    private String content_url = "";
    private final MediaPlayer audioPlayer = null;
    private final Uri audioFileUri = null;
    private final Handler audioProgressHandler = null;
    public static final String TAG_PLAY_AUDIO = "PLAY_AUDIO";
    private final Thread updateAudioPalyerProgressThread = null;
    private boolean audioIsPlaying = false;
    /**
     * Post id read from the launching intent (0 when absent); used in the request path and passed
     * on to the comment screen.
     */
    private int command_id = 0;
    /**
     * Scheduled timestamp from the post JSON, forwarded to the comment screen.
     */
    private long sc_time = 0;

    /**
     * Posts to the community-post endpoint for command_id with an empty parameter map, showing a
     * blocking progress dialog until the callback runs.
     */
    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            NetworkClientVolley.post(this, String.format("statics/getcommunityposts/%s", command_id), params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object response) {
                    try {
                        // The dialog is dismissed before any parsing, so it closes even when
                        // parsing then throws.
                        progressDialog.dismiss();
                        // When the client reports status true, only an optional non-null "message"
                        // field is shown as a toast. When it reports false, the response is parsed
                        // as a BaseModel and its data object is rendered by setData.
                        if (status) {
                            if (response != null) {
                                JSONObject jb = new JSONObject(response.toString());
                                if (jb.has("message") && !jb.isNull("message")) {
                                    Toast.makeText(SingleCommandsOftheDayActivity.this, jb.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            BaseModel model = new Gson().fromJson(response.toString(), BaseModel.class);
                            JsonObject object = model.data.getAsJsonObject();
                            setData(object);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both durations are truncated to whole seconds before dividing, so sub-second parts are lost.
     * Example: 90,500 ms of 181,000 ms gives 90 / 181 * 100 = 49.72, returned as 49. A total under
     * 1,000 ms makes totalSeconds 0; double division then yields Infinity (or NaN when current is
     * also 0), which intValue turns into Integer.MAX_VALUE (or 0) without throwing.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage = (double) 0;
        try {
            int currentSeconds = (int) (currentDuration / 1000);
            int totalSeconds = (int) (totalDuration / 1000);

            // calculating percentage
            percentage = (((double) currentSeconds) / totalSeconds) * 100;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // return percentage
        return percentage.intValue();
    }

    /**
     * Creates a new MediaPlayer on every call and wires this activity as its completion and
     * buffering listener. Callers must have released any previous player first, as onCompletion
     * does before calling play.
     */
    private void initControl() {
        try {
            // create mediaplayer
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // set callbacks
            mediaPlayer.setOnCompletionListener(SingleCommandsOftheDayActivity.this);
            mediaPlayer.setOnBufferingUpdateListener(SingleCommandsOftheDayActivity.this);
            // The seek bar works in seconds, so a drag is applied only when the finger lifts:
            // progress × 1000 gives the millisecond seek target and the elapsed-time label.
            // Example: progress 75 seeks to 75,000 ms and shows 00:01:15.
            play_audio_progressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        int progress = seekBar.getProgress();
                        Log.d("Tag", String.valueOf(progress));
                        startTimeText.setText(getTimeFromMillis(progress * 1000));
                        mediaPlayer.seekTo(progress * 1000);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    seekBar.setProgress(progress);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void pause() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                    mediaPlayer.pause();
                    audioIsPlaying = false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prepares the current content_url asynchronously; playback is not started here, only made
     * possible. The user starts it through the play/pause button once onPrepared has run.
     */
    private void play() {
        try {
            audioReady = false;
            initControl();
            mediaPlayer.setDataSource("https://storage.googleapis.com/example_bucket/" + content_url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    try {
                        // The seek bar maximum is the duration in whole seconds, e.g. 185,000 ms
                        // gives a max of 185, matching the seconds-based progress set elsewhere.
                        play_audio_progressbar.setMax((mediaPlayer.getDuration() / 1000));
                        endTimeText.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                        mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); // gets the song length in milliseconds from URL
                        audioReady = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Method which updates the SeekBar primary progress by current song playing position
     */
    private void primarySeekBarProgressUpdater() {
        try {
            if (mediaPlayer != null) {
                final int position = mediaPlayer.getCurrentPosition();
                play_audio_progressbar.setProgress(position / 1000); // progress is kept in seconds
                if (mediaPlayer.isPlaying()) {
                    Runnable notification = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mediaPlayer.isPlaying()) {
                                    startTimeText.setText(getTimeFromMillis(position));
                                    primarySeekBarProgressUpdater();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    };
                    // Posting with a one-second delay to the main-thread handler keeps the view
                    // updates on the UI thread.
                    handler.postDelayed(notification, 1000);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Convert milliseconds into an hours, minutes and seconds string.
    public String getTimeFromMillis(long timeInMilliseconds) {
        String fileTotalLengthMinutesSeconds = "";
        try {
            fileTotalLengthMinutesSeconds = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(timeInMilliseconds), TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilliseconds)),
                    TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return fileTotalLengthMinutesSeconds;
    }


    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The thumbnail and its play overlay open the full-screen player with the direct video
            // URL chosen in setData.
            if (view == playImage || view == thumbImage) {
                Intent intent = new Intent(this, ExoplayerActivity.class);
                intent.putExtra("video_link", video_link);
                intent.putExtra("isExplanationVideo", true);
                startActivity(intent);
            } else if (view == iv_play_pause) {
                // Nothing happens when no player exists or it is not yet prepared. Otherwise the
                // tap toggles between start (also starting the progress loop) and pause.
                if (mediaPlayer != null) {
                    if (!mediaPlayer.isPlaying()) {
                        if (!audioReady) return;
                        iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                        mediaPlayer.start();
                        primarySeekBarProgressUpdater();
                        audioIsPlaying = true;
                    } else {
                        pause();
                    }
                }
            } else if (view == addCommentText) {
                Intent intent = new Intent(this, VideoCommentActivity.class);
                intent.putExtra("video_id", command_id);
                intent.putExtra("from", "community");
                intent.putExtra("sc_time", sc_time);
                startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        try {
            if (mediaPlayer != null) {
                iv_play_pause.setImageResource(R.drawable.play_icon_black);
                audioIsPlaying = false;
                play_audio_progressbar.setProgress(0);
                startTimeText.setText("00:00:00");
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                play();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_single_commands_of_the_day);
            setUpNavigation(this);
            bmPrefs = new BMPrefs(this);
            drawer = findViewById(R.id.drawer_layout);
            pageTitleText = findViewById(R.id.tv_page_title);
            webViewVideo = findViewById(R.id.webViewVideo);
            contentText = findViewById(R.id.tv_content);
            releaseDateText = findViewById(R.id.tv_time);
            commandImage = findViewById(R.id.iv_command);
            videoLayout = findViewById(R.id.rl_video);
            thumbImage = findViewById(R.id.iv_thumb);
            playImage = findViewById(R.id.iv_play);
            thumbImage.setOnClickListener(this);
            playImage.setOnClickListener(this);
            audioLayout = findViewById(R.id.ll_audio);
            addCommentText = findViewById(R.id.tv_add_comment);
            addCommentText.setOnClickListener(this);
            iv_play_pause = findViewById(R.id.iv_play_pause);
            startTimeText = findViewById(R.id.tv_start_time);
            endTimeText = findViewById(R.id.tv_end_time);
            play_audio_progressbar = findViewById(R.id.play_audio_progressbar);
            // Tints the seek bar's progress drawable dark grey.
            play_audio_progressbar.getProgressDrawable()
                    .setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_IN);
            iv_play_pause.setOnClickListener(this);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Defaults to 0 when the extra is missing; the request is still sent with that id.
                command_id = extras.getInt("command_id", 0);
            }
            getData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mediaPlayer != null) {
                audioReady = false;
                iv_play_pause.setImageResource(R.drawable.play_icon_black);
                mediaPlayer.stop();
                audioIsPlaying = false;
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            if (mediaPlayer.isPlaying()) {
                SeekBar sb = (SeekBar) view;
                int playPosition = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                mediaPlayer.seekTo(playPosition);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Fills the header from the "title", "content", "released_on" and "scheduled_timestamp"
     * fields, then decides which media views are shown from "image" and "type".
     */
    public void setData(JsonObject jsonObject) {
        try {
            pageTitleText.setText(jsonObject.get("title").getAsString());
            contentText.setText(jsonObject.get("content").getAsString());
            releaseDateText.setText(jsonObject.get("released_on").getAsString());
            sc_time = jsonObject.get("scheduled_timestamp").getAsLong();
            if (!jsonObject.get("image").isJsonNull()) {
                // Backslashes in the stored path are turned into forward slashes before it is
                // appended to the bucket URL, e.g. a path "posts\a.png" becomes ".../posts/a.png".
                image_url = "https://storage.googleapis.com/example_bucket/" + (jsonObject.get("image").getAsString()).replaceAll("\\\\", "/");
                commandImage.setVisibility(View.VISIBLE);
                // GIF paths are loaded with Glide as animated GIFs; other images go through
                // Picasso.
                if ((jsonObject.get("image").getAsString()).endsWith(".gif")) {
                    Glide.with(this).asGif()
                            .load(image_url)
                            .into(commandImage);
                } else {
                    Picasso.with(this).load(image_url).into(commandImage);
                }
            } else {
                commandImage.setVisibility(View.GONE);
            }
            String content_type = jsonObject.get("type").getAsString();
            if (content_type.equalsIgnoreCase("video")) {
                if (jsonObject.has("youtube_id")) {
                    youtube_id = jsonObject.get("youtube_id").getAsString();
                }
                video_link = jsonObject.has("url") && !jsonObject.get("url").isJsonNull() ? jsonObject.get("url").getAsString() : "";
                // A non-empty direct URL that is not the text "null" takes precedence: the post
                // image is hidden and the same image URL is reused as the video thumbnail. A
                // YouTube id is embedded in the web view only when no such URL exists.
                if (!video_link.isEmpty() && !video_link.equalsIgnoreCase("null")) {
                    commandImage.setVisibility(View.GONE);
                    thumbImage.setVisibility(View.VISIBLE);
                    playImage.setVisibility(View.VISIBLE);
                    Picasso.with(this)
                            .load(image_url)
                            .into(thumbImage);
                    webViewVideo.setVisibility(View.GONE);
                } else if (!youtube_id.isEmpty()) {
                    commandImage.setVisibility(View.GONE);
                    thumbImage.setVisibility(View.GONE);
                    playImage.setVisibility(View.GONE);
                    webViewVideo.setVisibility(View.VISIBLE);
                    CommonUtility.loadYoutubeVideoInWebView(this, youtube_id, webViewVideo, 60.0F);
                }
                // The whole video block stays visible only if either a usable YouTube id or a
                // usable direct URL exists.
                if ((!youtube_id.isEmpty() && !youtube_id.equalsIgnoreCase("null")) || (!video_link.isEmpty() && !video_link.equalsIgnoreCase("null"))) {
                    videoLayout.setVisibility(View.VISIBLE);
                } else {
                    videoLayout.setVisibility(View.GONE);
                }
            } else if (content_type.equalsIgnoreCase("audio")) {
                videoLayout.setVisibility(View.GONE);
                // For audio the "url" field is required; an empty value hides the audio controls
                // and no player is prepared.
                content_url = jsonObject.get("url").getAsString();
                if (!content_url.isEmpty()) {
                    audioLayout.setVisibility(View.GONE);
                    audioLayout.setVisibility(View.VISIBLE);
                    play();
                } else {
                    audioLayout.setVisibility(View.GONE);
                }
            } else if (content_type.equalsIgnoreCase("image") || content_type.equalsIgnoreCase("text")) {
                videoLayout.setVisibility(View.GONE);
                audioLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {

    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
