/*
 * Plays a lecture, explanation, birthday or downloaded video full screen in landscape with
 * ExoPlayer, with popups for resize mode, playback speed and stream quality. onCreate reads the
 * intent extras, builds the quality rows in downloadSizes from a settings JSON held by BMPrefs,
 * wires the popups, then starts a remote stream through playVideo or a file through
 * playLocalVideo. Both play methods take the player from ExoPlayerManager.getSharedInstance,
 * attach it to mPlayerView and reapply PLAY_SPEED and resumePosition, so switching quality or
 * resuming keeps the speed and the position. onPause records the position, and below Android N it
 * stops the player so that onResume rebuilds playback from currentUrl or the file extra. The inner
 * DownloadSizeAdapter shows downloadSizes in a dialog and restarts playVideo with the chosen
 * quality's URL.
 */
package online.sytevik.android.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.VideoDownloadSizeModel;
import online.sytevik.android.util.ExoPlayerManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExoplayerActivity extends AppCompatActivity {

    /**
     * View the player is shown in; each play method calls setPlayer on it again, because the
     * player comes from the manager's own PlayerView and may be a new object.
     */
    private PlayerView mPlayerView;
    /**
     * Null until the first play method runs, which is why the lifecycle methods check it before
     * use; reassigned on every playVideo or playLocalVideo call.
     */
    Player player;
    ExoPlayerManager playerManager;
    /**
     * Last chosen speed multiplier, starting at 1.0. Both play methods apply it again after
     * loading a source, so a speed picked before a quality switch carries over to the new stream.
     */
    private float PLAY_SPEED = 1.0f;
    /**
     * Last URL given to playVideo; onResume plays it again when the player was stopped in onPause.
     */
    private String currentUrl = "";
    /**
     * Set only in onPause below Android N, where the player is stopped rather than paused;
     * onResume clears it after reloading the source.
     */
    private boolean stoppedOnPause = false;

    /**
     * Passed as the tag to ExoPlayerManager.getSharedInstance by playVideo; nothing in this class
     * changes it from the empty string.
     */
    String sharedTag = "";
    /**
     * Playback position in milliseconds, saved in onPause and before a quality switch, then
     * applied by seekTo in the play methods and onResume.
     */
    long resumePosition = 0;
    boolean isLocalVideo = false;
    /**
     * Replaced in onCreate for every non-local video; the quality dialog plays it when row 0 is
     * tapped in the non-omp4 list, and birthday and explanation videos start with it.
     */
    private String autoUrl = "https://media.cdn.example/lectures/010621-1-lec1/master.m3u8";
    /**
     * Value of the "video_link" extra. For birthday videos it is used whole as the stream URL;
     * otherwise it is both a path segment and the file-name prefix in the built URLs.
     */
    String videoLink = "";
    TextView qualityView;
    TextView speedView;
    TextView speedView2;

    LinearLayout optionsLayout;


    /**
     * Parsed quality entries from the settings JSON; only entries with "enabled" true become rows
     * in downloadSizes.
     */
    private JSONArray jsonArrayVideoPlaySettings = new JSONArray();
    /**
     * Rows for the quality dialog, shared by reference with DownloadSizeAdapter. In the non-omp4
     * case row 0 is a synthetic "Auto" entry, so row n is JSON entry n-1 among the enabled ones.
     */
    ArrayList<VideoDownloadSizeModel> downloadSizes = new ArrayList<>();
    /**
     * Kept as a field so the adapter's row click can dismiss the dialog before switching streams.
     */
    private Dialog dialog_video;
    boolean isExplanationVideo = false;
    boolean isBirthdayVideo = false;

    /**
     * URL of the default quality, built while the settings are parsed; it stays empty when
     * settings are missing or no enabled entry qualifies.
     */
    private String default_url = "";
    /**
     * Value of the "video_format" extra; "omp4" (any case) picks a separate settings key, leaves
     * out the Auto row and builds URLs without a folder segment.
     */
    private String video_format = "";

    private BMPrefs bmPrefs;
    private ImageView iv_resize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_main_exo);
            // ExoPlayerManager's static mInstance is cleared here, before either play method calls
            // getSharedInstance, so no value left in that static field from earlier is carried
            // into this screen.
            ExoPlayerManager.mInstance = null;

            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Orientation and the two window flags are set before any playback starts; landscape
            // is fixed for the whole activity.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            bmPrefs = new BMPrefs(this);

            // Without extras every flag stays false and videoLink and video_format stay empty, so
            // the URLs built below have an empty video segment.
            if (getIntent().getExtras() != null) {
                isLocalVideo = getIntent().getBooleanExtra("isLocalVideo", false);
                videoLink = getIntent().getExtras().getString("video_link", "");
                isExplanationVideo = getIntent().getBooleanExtra("isExplanationVideo", false);
                isBirthdayVideo = getIntent().getBooleanExtra("isBirthdayVideo", false);
                video_format = getIntent().getExtras().getString("video_format", "");

            }

            qualityView = findViewById(R.id.video_quality);
            speedView = findViewById(R.id.video_speed);
            speedView2 = findViewById(R.id.video_speed2);
            optionsLayout = findViewById(R.id.ll_options);

            mPlayerView = findViewById(R.id.mPlayerView);

            // The controller hides after 3000 ms without interaction or on a touch; the visibility
            // listener below mirrors each change onto the option views.
            mPlayerView.setControllerShowTimeoutMs(3000);
            mPlayerView.setControllerHideOnTouch(true);

            // Settings are a JSON string whose "data" object holds the quality lists as strings.
            // Each list is embedded as text, so it is parsed a second time into a JSONArray.
            if (bmPrefs.getSettings() != null) {
                JSONObject responseSettings = new JSONObject(bmPrefs.getSettings());
                if (!responseSettings.isNull("data")) {
                    JSONObject dataSettings = responseSettings.getJSONObject("data");
                    // The omp4 list gets no Auto row, and its URL is base path, then videoLink,
                    // then videoLink plus suffix, with no folder.
                    if (video_format.equalsIgnoreCase("omp4")) {
                        if (!dataSettings.isNull("omp4_video_quality")) {
                            // Line breaks and every backslash are removed from the embedded string
                            // before it is parsed, so an escaped list such as [{\"title\":...}]
                            // becomes plain JSON.
                            jsonArrayVideoPlaySettings = new JSONArray(dataSettings.getString("omp4_video_quality").replace("\r\n", "").replace("\\", ""));
                            for (int i = 0; i < jsonArrayVideoPlaySettings.length(); i++) {
                                JSONObject jObject = jsonArrayVideoPlaySettings.getJSONObject(i);
                                // optBoolean with default false means an entry without "enabled"
                                // is skipped entirely, and its index still counts for the i == 2
                                // test below.
                                if (jObject.optBoolean("enabled", false)) {
                                    VideoDownloadSizeModel model = new VideoDownloadSizeModel();
                                    model.setTitle(jObject.optString("title"));
                                    model.setFolder(jObject.optString("folder"));
                                    model.setSuffix(jObject.optString("suffix"));
                                    model.setDimensions(jObject.optString("quality"));
                                    // Size is fixed at "0" here; the adapter's ViewHolder hides
                                    // the size view anyway.
                                    model.setSizes("0");
                                    downloadSizes.add(model);
                                    // An entry becomes the default when flagged "default" or when
                                    // it sits at JSON index 2, and each match overwrites
                                    // default_url and the label. Example: enabled entries at 0
                                    // (default true), 1 and 2 give the URL and title of entry 2,
                                    // the last match.
                                    if (jObject.optBoolean("default") || i == 2) {
                                        default_url = String.format(isExplanationVideo ? "https://www.learnsite.example/explanations/%s/%s" : "https://www.learnsite.example/lectures/%s/%s", videoLink, videoLink + jObject.optString("suffix"));
                                        qualityView.setText(jObject.optString("title"));
                                    }
                                }
                            }
                        }

                    } else {
                        // The Auto row is added first, before any JSON entry, and has no folder or
                        // suffix; the adapter treats its position 0 as a request for autoUrl.
                        if (!dataSettings.isNull("video_download_settings")) {
                            jsonArrayVideoPlaySettings = new JSONArray(dataSettings.getString("video_download_settings").replace("\r\n", "").replace("\\", ""));
                            VideoDownloadSizeModel model = new VideoDownloadSizeModel();
                            model.setTitle("Auto");
                            model.setFolder("");
                            model.setSuffix("");
                            model.setDimensions("");
                            model.setSizes("0");
                            downloadSizes.add(model);
                            for (int i = 0; i < jsonArrayVideoPlaySettings.length(); i++) {
                                JSONObject jObject = jsonArrayVideoPlaySettings.getJSONObject(i);
                                if (jObject.optBoolean("enabled", false)) {
                                    VideoDownloadSizeModel model1 = new VideoDownloadSizeModel();
                                    model1.setTitle(jObject.optString("title"));
                                    model1.setFolder(jObject.optString("folder"));
                                    model1.setSuffix(jObject.optString("suffix"));
                                    model1.setDimensions(jObject.optString("quality"));
                                    model1.setSizes("0");
                                    downloadSizes.add(model1);
                                    if (jObject.optBoolean("default") || i == 2) {
                                        // Non-omp4 URLs have three segments: videoLink, the
                                        // entry's folder, then videoLink plus the entry's suffix.
                                        default_url = String.format(isExplanationVideo ? "https://www.learnsite.example/explanations/%s/%s/%s" : "https://www.learnsite.example/lectures/%s/%s/%s", videoLink, jObject.optString("folder"), videoLink + jObject.optString("suffix"));
                                        qualityView.setText(jObject.optString("title"));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Resize popup: each menu choice maps to one AspectRatioFrameLayout resize mode on
            // mPlayerView.
            iv_resize = findViewById(R.id.iv_resize);
            iv_resize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PopupMenu popup = new PopupMenu(ExoplayerActivity.this, v);

                    popup.getMenuInflater().inflate(R.menu.menu_video_resize, popup.getMenu());

                    // PopupMenu.setGravity exists only from API 23, so older devices keep the
                    // default placement.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        popup.setGravity(Gravity.CENTER);
                    }

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {

                            // Items are matched by their visible title text, ignoring case; a
                            // title that matches none of the five leaves the resize mode as it
                            // was, and returning true consumes the click.
                            if (item.getTitle().toString().equalsIgnoreCase("Fit Screen")) {
                                mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                            }
                            if (item.getTitle().toString().equalsIgnoreCase("Full Screen")) {
                                mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                            }
                            if (item.getTitle().toString().equalsIgnoreCase("Fixed Height")) {
                                mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                            }
                            if (item.getTitle().toString().equalsIgnoreCase("Fixed Width")) {
                                mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                            }
                            if (item.getTitle().toString().equalsIgnoreCase("Zoom")) {
                                mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                            }
                            return true;
                        }
                    });

                    popup.show();
                }
            });

            // Birthday videos hide the options row and the second speed label from the start,
            // before the controller is ever shown.
            if (isBirthdayVideo) {
                optionsLayout.setVisibility(View.GONE);
                speedView2.setVisibility(View.GONE);
            }

            // Called with the controller's new visibility. For birthday videos the option views
            // are forced to GONE every time; otherwise optionsLayout follows the controller.
            mPlayerView.setControllerVisibilityListener(visibility -> {
                try {

                    if (isBirthdayVideo) {
                        optionsLayout.setVisibility(View.GONE);
                        speedView2.setVisibility(View.GONE);
                    } else {
                        // For local files speedView2 follows the controller and speedView is
                        // always hidden, so only one speed label is used.
                        if (isLocalVideo){
                            speedView2.setVisibility(visibility);
                            speedView.setVisibility(View.GONE);
                        }
                        optionsLayout.setVisibility(visibility);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            // Speed popup for speedView2; same menu and speeds as the speedView popup below, but
            // it updates speedView2's label.
            speedView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        PopupMenu popup = new PopupMenu(ExoplayerActivity.this, v);

                        popup.getMenuInflater().inflate(R.menu.play_speed, popup.getMenu());

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            popup.setGravity(Gravity.CENTER);
                        }

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                try {
                                    // Each branch stores the speed in PLAY_SPEED, applies it to
                                    // the current player and shows the chosen title. An unmatched
                                    // title changes nothing; a tap before any player exists throws
                                    // on the null player and is caught and printed.
                                    if (item.getTitle().toString().equalsIgnoreCase("0.5x")) {
                                        PLAY_SPEED = 0.5f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView2.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("0.75x")) {
                                        PLAY_SPEED = 0.75f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView2.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("1x")) {
                                        PLAY_SPEED = 1f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView2.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("1.25x")) {
                                        PLAY_SPEED = 1.25f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView2.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("1.5x")) {
                                        PLAY_SPEED = 1.5f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView2.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("1.75x")) {
                                        PLAY_SPEED = 1.75f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView2.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("2x")) {
                                        PLAY_SPEED = 2.0f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView2.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("2.5x")) {
                                        PLAY_SPEED = 2.5f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView2.setText(item.getTitle().toString());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                return true;
                            }
                        });

                        popup.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Speed popup for speedView; the stored PLAY_SPEED is shared with speedView2, so
            // whichever label was used last sets the speed the play methods reapply.
            speedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        PopupMenu popup = new PopupMenu(ExoplayerActivity.this, v);

                        popup.getMenuInflater().inflate(R.menu.play_speed, popup.getMenu());

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            popup.setGravity(Gravity.CENTER);
                        }

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                try {
                                    if (item.getTitle().toString().equalsIgnoreCase("0.5x")) {
                                        PLAY_SPEED = 0.5f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("0.75x")) {
                                        PLAY_SPEED = 0.75f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("1x")) {
                                        PLAY_SPEED = 1f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("1.25x")) {
                                        PLAY_SPEED = 1.25f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("1.5x")) {
                                        PLAY_SPEED = 1.5f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("1.75x")) {
                                        PLAY_SPEED = 1.75f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("2x")) {
                                        PLAY_SPEED = 2.0f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView.setText(item.getTitle().toString());
                                    } else if (item.getTitle().toString().equalsIgnoreCase("2.5x")) {
                                        PLAY_SPEED = 2.5f;
                                        PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
                                        player.setPlaybackParameters(playbackParameters);
                                        speedView.setText(item.getTitle().toString());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                return true;
                            }
                        });

                        popup.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Remote playback: autoUrl is filled in, the quality dialog is wired up, and one of
            // the two prepared URLs starts playing.
            if (!isLocalVideo) {
                // A birthday video link is already a complete URL and is not wrapped in the
                // lecture or explanation path.
                if (isBirthdayVideo)
                    autoUrl = videoLink;
                else
                    autoUrl = String.format(isExplanationVideo ? "https://www.learnsite.example/explanations/%s/master.m3u8" : "https://www.learnsite.example/lectures/%s/master.m3u8", videoLink);
                // The quality picker is only wired up for streams; for local files qualityView is
                // hidden instead.
                qualityView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            showVideoQualityDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Start choice: omp4 always uses default_url; a non-omp4 birthday or explanation
                // video uses autoUrl; any other non-omp4 video uses default_url from the settings.
                if (video_format.equalsIgnoreCase("omp4"))
                    playVideo(default_url);
                else if (isBirthdayVideo || isExplanationVideo) {
                    playVideo(autoUrl);
                } else {
                    playVideo(default_url);
                }
            } else {
                // Local files have no quality choices, so the label is hidden and the dialog can
                // never open.
                qualityView.setVisibility(View.GONE);
                ContextWrapper cw = new ContextWrapper(ExoplayerActivity.this);
                File directory = cw.getDir(getIntent().getExtras().getString("videoSubject"), Context.MODE_PRIVATE);

                File file = new File(directory, getIntent().getExtras().getString("videoID") + "->" + getIntent().getExtras().getString("videoTitle") + ".MP4");
                // The file comes from the serializable "videoFile" extra and is played through a
                // file Uri by playLocalVideo.
                playLocalVideo((File) getIntent().getExtras().getSerializable("videoFile"));
            }

        } catch (Exception e) {
            // Any failure during setup is printed, and the screen keeps whatever views and
            // listeners were set up before it.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {

            // Stops and releases the player when the activity is destroyed; skipped when no play
            // method ever obtained one.
            if (player != null) {
                player.stop();
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {

            // The position is saved before pausing so onResume can seek back to it.
            if (player != null) {
                resumePosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                // Below Android N the player is fully stopped and the flag set, so onResume knows
                // the source must be loaded again; on N and above it is only paused.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    player.stop();
                    stoppedOnPause = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (player != null) {
                // After a stop the source is rebuilt the same way it was first started: from the
                // file extra for local videos, otherwise from currentUrl.
                if (stoppedOnPause) {
                    stoppedOnPause = false;
                    if (isLocalVideo)
                        playLocalVideo((File) getIntent().getExtras().getSerializable("videoFile"));
                    else
                        playVideo(currentUrl);
                }
                // Playback restarts and seeks to resumePosition whether or not the source was
                // reloaded; playVideo and playLocalVideo already seek there too.
                player.setPlayWhenReady(true);
                player.seekTo(resumePosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the shared player, binds it to mPlayerView, loads the URL and reapplies speed and
     * position. Example: switching quality at 95000 ms sets resumePosition to 95000 first, so the
     * new stream starts at 95000 ms at the same PLAY_SPEED.
     */
    private void playVideo(String url) {
        try {
            // Recorded first so that onResume can reload this same URL after a stop below Android
            // N.
            currentUrl = url;

            // Rewind and fast-forward buttons jump 10000 ms.
            mPlayerView.setRewindIncrementMs(10000);
            mPlayerView.setFastForwardIncrementMs(10000);
            // The player is taken from the manager's own PlayerView and then set on this
            // activity's view, so mPlayerView always shows the manager's player.
            playerManager = ExoPlayerManager.getSharedInstance(this, sharedTag);
            player = playerManager.getPlayerView().getPlayer();
            mPlayerView.setPlayer(player);
            if (isLocalVideo) {
                Uri mp4VideoUri = FileProvider.
                        getUriForFile(this,
                                "android.support.v4.content.FileProvider",
                                new File(url));
                playerManager.playLocalVideo(mp4VideoUri);
            } else
                playerManager.playStream(url);


            // Speed is applied after the source is given to the manager, so a new stream keeps the
            // last chosen speed.
            PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
            player.setPlaybackParameters(playbackParameters);

            if (player != null)
                player.seekTo(resumePosition);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as playVideo for a file on the device, using the manager with an empty tag; it
     * does not change currentUrl.
     */
    private void playLocalVideo(File url) {
        try {
            playerManager = ExoPlayerManager.getSharedInstance(this, "");
            player = playerManager.getPlayerView().getPlayer();
            mPlayerView.setPlayer(player);

            // Uri.fromFile gives a file scheme Uri for the downloaded file.
            Uri mp4VideoUri = Uri.fromFile(url);
            playerManager.playLocalVideo(mp4VideoUri);

            PlaybackParameters playbackParameters = new PlaybackParameters(PLAY_SPEED);
            player.setPlaybackParameters(playbackParameters);
            if (player != null)
                player.seekTo(resumePosition);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls finish after the default back handling; onDestroy then stops and releases the player.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds a new dialog on each call, listing downloadSizes through DownloadSizeAdapter; the
     * chosen row is handled in the adapter's click listener.
     */
    public void showVideoQualityDialog() {
        try {
            dialog_video = new Dialog(this);
            dialog_video.setContentView(R.layout.dialog_select_video_quality);
            dialog_video.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // The rl_memory part of the shared quality layout is hidden here.
            dialog_video.findViewById(R.id.rl_memory).setVisibility(View.GONE);
            RecyclerView rvSizes = (RecyclerView) dialog_video.findViewById(R.id.rv_sizes);
            rvSizes.setLayoutManager(new LinearLayoutManager(this));
            rvSizes.setHasFixedSize(false);
            // The adapter holds the same downloadSizes list built in onCreate, not a copy.
            DownloadSizeAdapter parentAdapter = new DownloadSizeAdapter(downloadSizes);
            rvSizes.setAdapter(parentAdapter);
            dialog_video.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one row per quality entry; the row click dismisses the dialog and restarts playback
     * with that quality's URL.
     */
    private class DownloadSizeAdapter extends RecyclerView.Adapter<DownloadSizeAdapter.ViewHolder> {
        ArrayList<VideoDownloadSizeModel> items = new ArrayList<>();

        public DownloadSizeAdapter(ArrayList<VideoDownloadSizeModel> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null list is shown as an empty dialog rather than throwing.
            return (items != null ? items.size() : 0);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            try {
                VideoDownloadSizeModel model = items.get(position);
                holder.tv_title.setText(model.getTitle());
                holder.tv_dimension.setText(model.getDimensions());
                holder.tv_size.setText(model.getSizes());
                holder.itemView.setTag(model.getLinks());
                // Click order matters: the dialog closes, the current position is saved, then
                // playVideo loads the new URL and seeks to that saved position.
                holder.itemView.setOnClickListener(view -> {
                    try {
                        dialog_video.dismiss();
                        resumePosition = player.getCurrentPosition();
                        // For omp4 every row builds its own URL from the suffix, since there is no
                        // Auto row to treat specially.
                        if (video_format.equalsIgnoreCase("omp4")) {
                            String _autoQualityUrl = String.format(isExplanationVideo ? "https://www.learnsite.example/explanations/%s/%s" : "https://www.learnsite.example/lectures/%s/%s", videoLink, videoLink + model.getSuffix());
                            playVideo(_autoQualityUrl);
                        } else if (position == 0) {
                            playVideo(autoUrl);
                        } else {
                            String _autoQualityUrl = String.format(isExplanationVideo ? "https://www.learnsite.example/explanations/%s/%s/%s" : "https://www.learnsite.example/lectures/%s/%s/%s", videoLink, model.getFolder(), videoLink + model.getSuffix());
                            playVideo(_autoQualityUrl);
                        }
                        // The label is updated after playVideo, even if that call hit an exception
                        // and printed it.
                        qualityView.setText(model.getTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(ExoplayerActivity.this).inflate(R.layout.item_video_quality, parent, false);
            return new ViewHolder(v);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_title, tv_size, tv_dimension;

            /**
             * Only the title is shown; the dimension and size views are hidden for every row.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                try {
                    tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                    tv_dimension = (TextView) itemView.findViewById(R.id.tv_dimension);
                    tv_size = (TextView) itemView.findViewById(R.id.tv_size);
                    tv_dimension.setVisibility(View.GONE);
                    tv_size.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
