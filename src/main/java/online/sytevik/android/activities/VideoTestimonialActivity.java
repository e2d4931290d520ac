/*
 * Plays a list of videos full screen in portrait, starting at the index given in the launching
 * intent. The data extra is parsed as a JSON array, and each entry's video_link is formatted into
 * a stream address by a fixed template. playListVideo hands the whole list to the shared
 * ExoPlayerManager for instanceKey, attaches its player to this view and records current_pos,
 * which the previous and next buttons step through. onPause saves the position and pauses, also
 * stopping the player below API 24; onResume rebuilds the playlist when that stop left the player
 * idle, then seeks back and resumes.
 */
package online.sytevik.android.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.VideoDownloadSizeModel;
import online.sytevik.android.util.CallBacks;
import online.sytevik.android.util.ExoPlayerManager;

import org.json.JSONArray;

public class VideoTestimonialActivity extends AppCompatActivity implements CallBacks.playerCallBack {

    private PlayerView mPlayerView;
    /**
     * Position in milliseconds within the current video, saved in onPause and applied in onResume.
     */
    long playbackPosition = 0;
    Player player;
    String instanceKey = "";
    private BMPrefs bmPrefs;

    ExoPlayerManager playerManager;
    ArrayList<VideoDownloadSizeModel> downloadSizes = new ArrayList<>();
    private ArrayList<String> playlist = new ArrayList<>();
    private JSONArray jObjdata = new JSONArray();
    /**
     * Start index from the position extra; it stays 0 when the extra is absent.
     */
    private int pos;
    ImageView prevButton, nextButton;

    private WindowManager windowManager;
    /**
     * Index in playlist of the video now selected; only playListVideo assigns it.
     */
    private int current_pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_main_exo_testimonial);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            bmPrefs = new BMPrefs(this);
            Intent i = getIntent();
            Bundle templateBundle = i.getExtras();

            playlist = new ArrayList<>();
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("data")) {
                    String res = extras.getString("data");
                    if (res != null) {
                        jObjdata = new JSONArray(res);
                    }
                }
                if (extras.containsKey("position")) {
                    pos = extras.getInt("position");
                }
            }

            mPlayerView = findViewById(R.id.mPlayerView);
            mPlayerView.setControllerShowTimeoutMs(3000);
            mPlayerView.setControllerHideOnTouch(true);
            prevButton = findViewById(R.id.btnPrev);
            nextButton = findViewById(R.id.btnNext);
            // One address per array entry, in array order, so playlist indices match jObjdata
            // indices; an entry without video_link throws JSONException, which skips the rest of
            // onCreate, listener setup included.
            for (int i1 = 0; i1 < jObjdata.length(); i1++) {
                String url = String.format("https://media.example/explanations/%s/master.m3u8", jObjdata.getJSONObject(i1).getString("video_link"));
                Log.e("VideoUrl", url);
                playlist.add(url);
            }

            playListVideo(playlist, pos);


            // Button visibility is set here from the start position and recomputed in
            // playListVideo when the buttons move to another video.
            if (current_pos > 0) {
                prevButton.setVisibility(View.VISIBLE);
            } else {
                prevButton.setVisibility(View.GONE);
            }

            if (current_pos < jObjdata.length() - 1) {
                nextButton.setVisibility(View.VISIBLE);
            } else {
                nextButton.setVisibility(View.GONE);
            }

            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current_pos > 0) {
                        playListVideo(playlist, current_pos - 1);
                    } else {
                        Toast.makeText(VideoTestimonialActivity.this, "this is a first video", Toast.LENGTH_SHORT).show();

                    }
                }
            });
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With three videos and current_pos 1, a tap plays index 2; then 2 < 2 fails,
                    // so the next button is hidden and the toast branch is reached only if a tap
                    // still arrives.
                    if (current_pos < jObjdata.length() - 1) {
                        playListVideo(playlist, current_pos + 1);
                    } else {
                        Toast.makeText(VideoTestimonialActivity.this, "this is a last video", Toast.LENGTH_SHORT).show();
                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player is taken from the shared manager before it is attached, so every call reuses the
     * one player for instanceKey; current_pos is set before the button visibility so both buttons
     * reflect the new index.
     */
    private void playListVideo(ArrayList<String> mediaUri, final int position) {

        try {
            player = ExoPlayerManager.getSharedInstance(this, instanceKey).getPlayerView().getPlayer();
            mPlayerView.setPlayer(player);
            playerManager = ExoPlayerManager.getSharedInstance(this, instanceKey);

            current_pos = position;
            prevButton.setVisibility(current_pos > 0 ? View.VISIBLE : View.GONE);
            nextButton.setVisibility(current_pos < jObjdata.length() - 1 ? View.VISIBLE : View.GONE);
            // The manager receives the full list, the index to begin at and this activity as its
            // callback.
            playerManager.setPlaylist(mediaUri, position, this);

            PlaybackParameters param;
            param = new PlaybackParameters(1f);
            player.setPlaybackParameters(param);
            if (player != null) {
                // Seeks to the start of the current window; playbackPosition is cleared so a
                // newly chosen video starts at the beginning.
                playbackPosition = 0;
                player.seekTo(player.getCurrentWindowIndex(), playbackPosition);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Required by the player callback interface; this activity does nothing when a video ends.
     */
    @Override
    public void onPlayingEnd() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Only stops the shared player; nothing here releases it.
            if (player != null) {
                player.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (player != null) {
                // The position is captured before pausing; below API 24 the player is also
                // stopped, which returns it to the idle state that onResume checks.
                playbackPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                if (Build.VERSION.SDK_INT < 24) {
                    player.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickOnItem(Integer position) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (player != null) {
                if (Build.VERSION.SDK_INT < 24 && player.getPlaybackState() == Player.STATE_IDLE) {
                    // playListVideo zeroes playbackPosition, so the saved value is kept aside and
                    // restored; for example a pause at 42000 ms rebuilds the playlist and then
                    // seeks back to 42000 ms instead of 0.
                    long resumePosition = playbackPosition;
                    playListVideo(playlist, current_pos);
                    playbackPosition = resumePosition;
                }
                player.setPlayWhenReady(true);
                // On the first resume after onCreate, playbackPosition is still 0, so the chosen
                // video starts from its beginning.
                player.seekTo(playbackPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
