/*
 * Shows a vertically paging, full-screen list of videos copied from Constants.videoDataListGlobal
 * and plays the page that is snapped into view. onCreate copies the list and builds the
 * RecyclerView through setAdapter. Its scroll listener turns the scroll offset into a page index,
 * and on each change it calls Privious_Player to release the old player and Set_Player to build,
 * attach and start a new one. privious_player is the shared reference that the lifecycle callbacks
 * pause, resume and release, and a screen-dim wake lock is held between onStart and onStop.
 */
package online.sytevik.android.kotlin.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import java.util.Calendar
import online.sytevik.android.R
import online.sytevik.android.databinding.FragmentWatchvideoBinding
import online.sytevik.android.models.TestimonialModel
import online.sytevik.android.util.Constants
import online.sytevik.android.util.ExoPlayerManager
import online.sytevik.android.videoPlayer.VideoPlayerAdapter

class VideoPlayerActivity : AppCompatActivity(), Player.EventListener {
    private var dialog_report: Dialog? = null
    /**
     * Wall-clock milliseconds at which the current page's player was set up; Set_Player resets it.
     */
    private var video_watch_start_time: Long = 0
    private var video_watch_length = 0
    private var comment_current_page = 0
    private lateinit var binding: FragmentWatchvideoBinding
    var context: Context? = null
    private lateinit var exoPlayerManager: ExoPlayerManager

    var videoPlayerAdapter: VideoPlayerAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var smoothScroller: RecyclerView.SmoothScroller?=null
    var allowToFinish = true
    var logVideoEvent = false
    var data_list: ArrayList<TestimonialModel> = ArrayList()
    /**
     * Index of the page whose player is running. It starts at -1, so the first onScrolled call
     * counts as a change whatever page it computes, and that call starts a player.
     */
    var currentPage = -1
    /**
     * Goes up on each page change and on each replay that keeps playing; once it passes 10, the
     * ended handler stops replaying and calls onPause.
     */
    var videoCount = 0
    var position = 0
    var player: Player? =null
    /**
     * Set_Player assigns this the same player as player, so the lifecycle methods control the
     * current video through it.
     */
    var privious_player : Player? =null
    var wl: PowerManager.WakeLock? = null
    /**
     * Goes up each time the current video ends; the scroll listener resets it to 1 on a page
     * change.
     */
    private var repeat = 1
    /**
     * When this equals "true" in any case at the end of Set_Player, it is cleared and OpenComment
     * runs once for the new page.
     */
    var open_video_comment = ""
    /**
     * Length of the current video in whole seconds, set once the player reaches STATE_READY.
     */
    var videoDuration = 0L

    @SuppressLint("InvalidWakeLockTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = FragmentWatchvideoBinding.inflate(layoutInflater)
            setContentView(binding.root)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // If the service is missing, the elvis branch throws, and the outer catch then skips
            // the rest of onCreate, including the adapter setup.
            val pm = this.getSystemService(POWER_SERVICE) as PowerManager?
                ?: throw NullPointerException("null cannot be cast to non-null type android.os.PowerManager")
            wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag")
            // This lock is acquired with no timeout; onStop releases it and onStart acquires it again.
            wl?.acquire()
            context = this
            val intent = intent
            if (null != intent) {
                // data_list is a separate copy, so later add or remove calls on the global list do
                // not change what the adapter shows.
                data_list.clear()
                data_list.addAll(Constants.videoDataListGlobal)
                // Defaults to 0; it is used only by the final scrollToPosition in setAdapter.
                position = intent.getIntExtra("position", 0)
                setAdapter()
            }
            binding.Goback.setOnClickListener { onBackPressed() }
            smoothScroller = object : LinearSmoothScroller(this) {
                override fun getVerticalSnapPreference(): Int {
                    // -1 is LinearSmoothScroller.SNAP_TO_START, so a target scrolled into view
                    // lines its top up with the top of the list.
                    return -1
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Every step shares one try block, so an exception in one step skips the steps after it.
     */
    public override fun onDestroy() {
        try {
            super.onDestroy()
            try {
                cancelTimerHandler()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if(null!=privious_player){
                privious_player?.release()
            }
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            wl!!.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Pauses rather than releases, so onResume can continue from the same position.
     */
    override fun onPause() {
        try {
            super.onPause()
            cancelTimerHandler()
            if(null!=privious_player){
              privious_player?.playWhenReady =false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onResume() {
        try {
            super.onResume()
            // While the report dialog is showing, playback stays paused until the next resume.
            if (dialog_report != null && dialog_report!!.isShowing) {
                Log.d("TAG", "close dialog first")
            } else {
                if(null!=privious_player){
                    privious_player?.playWhenReady =true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onStop() {
        try {
            super.onStop()
            if(null!=privious_player){
                privious_player?.playWhenReady =false
            }
            // Releasing a wake lock that is not held throws, so isHeld guards the call; the lock
            // goes back on in onStart.
            if (wl?.isHeld == true) {
                wl?.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onStart() {
        super.onStart()
        // With wl null this comparison is false, so nothing happens if onCreate failed before
        // creating the lock.
        if (wl?.isHeld == false) {
            wl?.acquire()
        }
    }
    fun OpenComment(item: TestimonialModel?) {
        comment_current_page = currentPage
    }
    /**
     * Detaches and releases the old player; the field keeps pointing at the released player until
     * Set_Player replaces it.
     */
    fun Privious_Player() {
        if (privious_player != null) {
            privious_player!!.removeListener(this)
            privious_player!!.release()
        }
    }
    fun Set_Player(currentPage: Int) {
        // Order matters: pending handler work is cleared and the watch counters are reset before
        // the new page's player is built.
        cancelTimerHandler()
        logVideoEvent = false
        try {
            video_watch_length = 0
            videoDuration = 0
            video_watch_start_time = Calendar.getInstance().timeInMillis
            // An index outside data_list throws here; the catch below logs it, and no new player
            // is created.
            val model = data_list[currentPage]
            // If the page's view is not laid out yet, playerView is null and the new player still
            // starts, but it is attached to no view.
            val view = layoutManager?.findViewByPosition(currentPage)
            val playerView = view?.findViewById<PlayerView?>(R.id.playerview)
            // Each call builds a fresh manager and player, which is why Privious_Player has to
            // release the old one first.
            exoPlayerManager = ExoPlayerManager.getNewInstance(this,"")
            player = exoPlayerManager.playerView.player
            playerView?.player = player
            // Builds an HLS master-playlist address by putting model.videoLink into the path.
            val videoURl = String.format("https://media.example/explanations/%s/master.m3u8", model.videoLink)
            exoPlayerManager.playStream(videoURl)
            // A speed of 1f sets normal playback speed on every new player.
            val params = PlaybackParameters(1f)
            player?.playbackParameters = params
            player?.playWhenReady = true
            privious_player=player
            // This listener is added to the new player only, and it goes away when Privious_Player
            // releases that player.
            privious_player?.addListener(object: Player.EventListener {
                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

                }

                override fun onRepeatModeChanged(repeatMode: Int) {

                }

                override fun onPlayerError(error: ExoPlaybackException) {

                }

                override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

                }

                override fun onPositionDiscontinuity(reason: Int) {

                }

                override fun onSeekProcessed() {

                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    try {
                        when (playbackState) {
                            // replay from the start, stopping after more than 10 videos
                            Player.STATE_ENDED -> {
                                repeat++
                                privious_player!!.seekTo(0)
                                // If playback ended while paused, the video rewinds to 0 and stays
                                // paused.
                                if (playWhenReady) {
                                    videoCount++
                                    if (videoCount <= 10) privious_player!!.playWhenReady = true else onPause()
                                } else privious_player!!.playWhenReady = false
                            }
                            Player.STATE_BUFFERING -> binding.pBar.visibility = View.VISIBLE
                            Player.STATE_READY -> {
                                binding.pBar.visibility = View.GONE
                                // Converts milliseconds to whole seconds with truncation; a
                                // duration of 45900 gives 45.
                                videoDuration = privious_player!!.duration / 1000
                            }
                            else -> {
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onTracksChanged(
                    trackGroups: TrackGroupArray,
                    trackSelections: TrackSelectionArray
                ) {

                }

                override fun onLoadingChanged(isLoading: Boolean) {

                }

            })
            // onTouch always returns true, so every touch goes to the gesture detector and the
            // PlayerView never handles touches itself.
            playerView?.setOnTouchListener(object : View.OnTouchListener {
                private val gestureDetector = GestureDetector(
                    context,
                    VideoPlayerActivitySetPlayerGestureDetectorClosure2x1(this@VideoPlayerActivity)
                )

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    try {
                        gestureDetector.onTouchEvent(event)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            })
            player?.playWhenReady = true
            privious_player=player
            if (open_video_comment.equals("true", ignoreCase = true)) {
                open_video_comment = ""
                OpenComment(model)
            }
        } catch (e: Exception) {
            Log.e("playerApp", e.message.toString())
            e.printStackTrace()
        }
    }
    fun cancelTimerHandler() {
        try {
            // A null token removes every pending callback and message on handlerWatchTime.
            handlerWatchTime.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread.
     */
    val handlerWatchTime = Handler()
    var handler: Handler? = null
    var r: Runnable? = null
    private fun setAdapter() {
        try {
            // The default vertical LinearLayoutManager combined with PagerSnapHelper makes each
            // fling settle on exactly one full-height page.
            layoutManager = LinearLayoutManager(context)
            binding.recylerview.layoutManager = layoutManager
            binding.recylerview.setHasFixedSize(false)
            val helper: SnapHelper = PagerSnapHelper()
            helper.attachToRecyclerView(binding.recylerview)
            videoPlayerAdapter = VideoPlayerAdapter(context, data_list, VideoPlayerActivitySetAdapterClosure())
            // Stable ids have to be set before the adapter is attached to the RecyclerView, so
            // this call comes first.
            videoPlayerAdapter!!.setHasStableIds(true)
            binding.recylerview.adapter = videoPlayerAdapter
            binding.recylerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (currentPage == data_list.size - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (allowToFinish) {
                        }
                    }
                    // onScrolled clears allowToFinish on any movement, and it becomes true again
                    // only once scrolling comes to rest.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        allowToFinish = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        allowToFinish = false
                        val scrollOffset = recyclerView.computeVerticalScrollOffset()
                        val itemHeight = recyclerView.height
                        // Each page fills the whole RecyclerView height, so the offset divided by
                        // that height, rounded to the nearest page, is the page index; an offset of 2400 with a height of 1200
                        // gives page 2. A height of 0 throws here and is caught below.
                        val position = (scrollOffset + itemHeight / 2) / itemHeight
                        // Because the index is rounded, scrolling less than half a page keeps the
                        // same index and leaves the running player alone.
                        if (position != currentPage) {
                            currentPage = position
                            video_watch_length = 0
                            repeat = 1
                            Privious_Player()
                            Set_Player(currentPage)
                            videoCount++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            // This jumps without animation; the layout pass that follows calls onScrolled with
            // zero deltas, and that call starts the player for this page.
            binding.recylerview.scrollToPosition(position)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
