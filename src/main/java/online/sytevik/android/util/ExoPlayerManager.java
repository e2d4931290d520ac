/*
 * Creates a player together with a view for it and loads media into that player; three static
 * factories decide how long an instance lives. The two static slots each cache one instance keyed
 * by a screen's Context and a player id: asking again with the same pair returns the cached
 * instance, while any other pair releases the cached player and replaces it. Every load goes
 * through buildMediaSource, which picks HLS or progressive playback from the URI path.
 */
package online.sytevik.android.util;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one SimpleExoPlayer and a PlayerView bound to it. Screens take the player from
 * getPlayerView().getPlayer() and attach it to their own PlayerView; this class only loads media.
 * <p>
 * getSharedInstance keeps one instance in mInstance for the full screen players
 * (ExoplayerActivity clears mInstance before asking, so it always gets a fresh player that it
 * releases itself). getExoplayerInstance keeps a separate one for the home page, so releasing the
 * full screen player never releases the home player. getNewInstance always builds a new one; the
 * caller releases it.
 * <p>
 * Loading a URL never changes playWhenReady: a new player stays paused until the screen starts
 * it, and a player that is already playing keeps playing after a quality switch.
 */
public class ExoPlayerManager {

    /**
     * The shared instance used by getSharedInstance.
     */
    public static ExoPlayerManager mInstance = null;

    /**
     * The home page instance used by getExoplayerInstance.
     */
    private static ExoPlayerManager mExoplayerInstance = null;

    /**
     * Used only as an identity in belongsTo.
     */
    private final Context mContext;
    /**
     * null is stored as "", so null and "" count as the same id.
     */
    private final String mPlayerId;
    private final SimpleExoPlayer mPlayer;
    private final PlayerView mPlayerView;
    private final DataSource.Factory mDataSourceFactory;
    /**
     * The listener added by the last setPlaylist, kept so the next call can take it off the
     * player.
     */
    private Player.Listener mPlaylistListener;

    private ExoPlayerManager(Context context, String playerId) {
        mContext = context;
        mPlayerId = playerId == null ? "" : playerId;
        mPlayer = new SimpleExoPlayer.Builder(context).build();
        mPlayerView = new PlayerView(context);
        mPlayerView.setPlayer(mPlayer);
        mDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()));
    }

    /**
     * Returns the shared instance, building a new one when there is none yet or when it belongs to
     * another screen or player id (the one it replaces is released).
     */
    public static ExoPlayerManager getSharedInstance(Context context, String playerId) {
        // Example: asking twice with (activity, "a") returns the same object; asking next with
        // (activity, "b") releases the "a" player and builds a new one, so anything still holding
        // the "a" player now holds a released one.
        if (mInstance == null || !mInstance.belongsTo(context, playerId)) {
            // Accepts null, which covers the first call when the slot is empty.
            releaseQuietly(mInstance);
            mInstance = new ExoPlayerManager(context, playerId);
        }
        return mInstance;
    }

    /**
     * Returns the home page instance, building a new one when there is none yet or when it belongs
     * to another screen or player id (the one it replaces is released).
     */
    public static ExoPlayerManager getExoplayerInstance(Context context, String playerId) {
        if (mExoplayerInstance == null || !mExoplayerInstance.belongsTo(context, playerId)) {
            releaseQuietly(mExoplayerInstance);
            mExoplayerInstance = new ExoPlayerManager(context, playerId);
        }
        return mExoplayerInstance;
    }

    /**
     * Always builds a new instance with its own player; it is not kept here.
     */
    public static ExoPlayerManager getNewInstance(Context context, String playerId) {
        return new ExoPlayerManager(context, playerId);
    }

    /**
     * A kept instance that is replaced belongs to a screen that is gone, so its player is released.
     */
    private static void releaseQuietly(ExoPlayerManager manager) {
        try {
            if (manager != null) {
                // Only the player is released; a failure is printed and the replacement goes on.
                manager.mPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean belongsTo(Context context, String playerId) {
        // The Context is compared by reference, so the same id coming from a recreated activity (a
        // new Context object) does not match and gets a new player.
        return mContext == context && mPlayerId.equals(playerId == null ? "" : playerId);
    }

    public PlayerView getPlayerView() {
        return mPlayerView;
    }

    /**
     * Loads a stream URL and prepares it. A URL whose path ends in .m3u8 is played as HLS, any
     * other as a progressive file (mp4 and the like).
     */
    public void playStream(String urlToPlay) {
        try {
            // setMediaSource replaces whatever was loaded before; prepare begins loading the new
            // source.
            mPlayer.setMediaSource(buildMediaSource(Uri.parse(urlToPlay)));
            mPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a file on the device, given as a file:// or content:// Uri. A downloaded HLS video
     * (a local .m3u8 playlist) is played as HLS.
     */
    public void playLocalVideo(Uri uri) {
        try {
            // Uses the same builder as streams, so the HLS-or-progressive choice follows the local
            // path as well.
            mPlayer.setMediaSource(buildMediaSource(uri));
            mPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the URLs as one playlist and starts at index. The callback hears
     * onItemClickOnItem(index) each time another video of the list starts, and onPlayingEnd()
     * when the last one ends.
     */
    public void setPlaylist(ArrayList<String> uriList, int index, final CallBacks.playerCallBack callBack) {
        try {
            List<MediaSource> sources = new ArrayList<>();
            // Every source is built before the old listener is touched, so an exception here
            // leaves the previous playlist and callback in place.
            for (String url : uriList) {
                sources.add(buildMediaSource(Uri.parse(url)));
            }
            if (mPlaylistListener != null) {
                // Taking off the previous listener stops an earlier playlist's callback from
                // hearing about this one.
                mPlayer.removeListener(mPlaylistListener);
            }
            mPlaylistListener = new Player.Listener() {
                @Override
                public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                    try {
                        // PLAYLIST_CHANGED is the transition caused by setMediaSources itself, so
                        // skipping it means the callback hears only moves within the list, not the
                        // initial load.
                        if (callBack != null && reason != Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) {
                            // Sources are built in uriList order, so the window index is also the
                            // index into uriList.
                            callBack.onItemClickOnItem(mPlayer.getCurrentWindowIndex());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    try {
                        // STATE_ENDED comes once the last item finishes, not after every video.
                        if (callBack != null && state == Player.STATE_ENDED) {
                            callBack.onPlayingEnd();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            mPlayer.addListener(mPlaylistListener);
            // Out-of-range indexes fall back to the first item. Example: index 5 with three URLs,
            // or index -1, starts at 0.
            int start = (index >= 0 && index < sources.size()) ? index : 0;
            // The start index and a position of 0 ms go in with the sources, so playback starts
            // directly at the chosen item.
            mPlayer.setMediaSources(sources, start, 0);
            mPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        MediaItem mediaItem = MediaItem.fromUri(uri);
        String path = uri.getPath();
        if (path != null && path.toLowerCase().endsWith(".m3u8")) {
            return new HlsMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaItem);
        }
        return new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaItem);
    }
}
