// Stands in for JcPlayer (com.github.jeancsanchez:JcPlayer, the fork the app was built with):
// a small replacement, because no registry serves the library.
// A bar with previous / play-pause / next buttons, the title and the time. It plays its playlist
// with android.media.MediaPlayer and reports every change to the JcPlayerManagerListener given to
// initPlaylist, on the main thread. When a track ends the next one in the playlist starts.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JcPlayerView extends LinearLayout {

    private static final int IDLE = 0, PREPARING = 1, PLAYING = 2, PAUSED = 3, STOPPED = 4;
    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (state == PLAYING) {
                JcStatus status = status();
                showTime(status);
                if (listener != null) {
                    listener.onTimeChanged(status);
                }
                handler.postDelayed(this, TICK_MS);
            }
        }
    };
    private ImageButton previousButton, playButton, nextButton;
    private TextView titleText, timeText;
    private List<JcAudio> playlist = new ArrayList<>();
    private JcPlayerManagerListener listener;
    private MediaPlayer mediaPlayer;
    private JcAudio currentAudio;
    private int state = IDLE;
    private boolean prepared;

    public JcPlayerView(Context context) {
        super(context);
        init(context);
    }

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JcPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The controls are built in code with no seek bar, so unlike the library's layout the user
     * cannot drag to a position.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        previousButton = button(context, android.R.drawable.ic_media_previous, "Previous");
        playButton = button(context, android.R.drawable.ic_media_play, "Play");
        nextButton = button(context, android.R.drawable.ic_media_next, "Next");
        titleText = new TextView(context);
        titleText.setSingleLine(true);
        timeText = new TextView(context);
        addView(previousButton);
        addView(playButton);
        addView(nextButton);
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(timeText);
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playAt(playlist.indexOf(currentAudio) - 1);
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playAt(playlist.indexOf(currentAudio) + 1);
            }
        });
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == PLAYING) {
                    mediaPlayer.pause();
                    state = PAUSED;
                    handler.removeCallbacks(ticker);
                    showPlayButton();
                    if (listener != null) {
                        listener.onPaused(status());
                    }
                } else if (state == PAUSED) {
                    resume();
                } else if (state != PREPARING) {
                    playAt(currentAudio != null ? Math.max(playlist.indexOf(currentAudio), 0) : 0);
                }
            }
        });
    }

    private static ImageButton button(Context context, int icon, String description) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setContentDescription(description);
        button.setBackgroundColor(0);
        return button;
    }

    /**
     * Keeps this very list (getMyPlaylist returns it) and the listener for all later events.
     */
    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    public List<JcAudio> getMyPlaylist() {
        return playlist;
    }

    /**
     * Plays the audio, or resumes it when it is the paused current one. isFirst and isLast turn
     * the previous and next buttons off.
     */
    public void playAudio(JcAudio audio, boolean isFirst, boolean isLast) {
        previousButton.setEnabled(!isFirst);
        nextButton.setEnabled(!isLast);
        if (audio.equals(currentAudio) && mediaPlayer != null && (state == PLAYING || state == PREPARING)) {
            return;
        }
        if (audio.equals(currentAudio) && state == PAUSED) {
            resume();
            return;
        }
        release();
        int index = playlist.indexOf(audio);
        currentAudio = index >= 0 ? playlist.get(index) : audio;
        titleText.setText(String.valueOf(currentAudio));
        timeText.setText("");
        state = PREPARING;
        // The MediaPlayer is owned by this view itself, whereas the library plays through its own
        // background service.
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                if (listener != null) {
                    listener.onPreparedAudio(status());
                }
                mp.start();
                playing();
                if (listener != null) {
                    listener.onPlaying(status());
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                handler.removeCallbacks(ticker);
                state = STOPPED;
                showPlayButton();
                if (listener != null) {
                    listener.onCompletedAudio();
                }
                int next = playlist.indexOf(currentAudio) + 1;
                if (next > 0 && next < playlist.size()) {
                    playAt(next);
                } else if (listener != null) {
                    listener.onStopped(status());
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    error(new IllegalStateException("MediaPlayer error " + what + "/" + extra
                            + " for " + currentAudio.getPath()));
                }
                return true;
            }
        });
        try {
            player.setDataSource(currentAudio.getPath());
            player.prepareAsync();
        } catch (Exception e) {
            error(e);
        }
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public boolean isPaused() {
        return state == PAUSED;
    }

    /**
     * The library posts a media-control notification here. This replacement posts none: playback
     * simply goes on while the screen is away.
     */
    public void createNotification() {
    }

    public void showPlayButton() {
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setContentDescription("Play");
    }

    /**
     * Takes the audio out of the playlist, stopping it first when it is the one playing.
     */
    public void removeAudio(JcAudio audio) {
        if (audio.equals(currentAudio) && mediaPlayer != null) {
            stop();
        }
        playlist.remove(audio);
    }

    /**
     * Stops playback (telling the listener) and releases the MediaPlayer.
     */
    public void kill() {
        if (mediaPlayer != null) {
            stop();
        }
        currentAudio = null;
        state = IDLE;
    }

    private void playAt(int index) {
        if (index >= 0 && index < playlist.size()) {
            playAudio(playlist.get(index), index == 0, index == playlist.size() - 1);
        }
    }

    private void resume() {
        mediaPlayer.start();
        playing();
        if (listener != null) {
            listener.onContinueAudio(status());
        }
    }

    private void playing() {
        state = PLAYING;
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        playButton.setContentDescription("Pause");
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private void stop() {
        JcStatus status = status();
        release();
        state = STOPPED;
        showPlayButton();
        if (listener != null) {
            listener.onStopped(status);
        }
    }

    private void error(Exception e) {
        release();
        state = STOPPED;
        showPlayButton();
        if (listener != null) {
            listener.onJcpError(e);
        }
    }

    private void release() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    /**
     * Duration and position come from the MediaPlayer once it is prepared, 0 before.
     */
    private JcStatus status() {
        long duration = 0, position = 0;
        if (mediaPlayer != null && prepared) {
            duration = mediaPlayer.getDuration();
            position = mediaPlayer.getCurrentPosition();
        }
        return new JcStatus(currentAudio, duration, position);
    }

    private void showTime(JcStatus status) {
        timeText.setText(time(status.getCurrentPosition()) + " / " + time(status.getDuration()));
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }
}
