/*
 * Handles touch gestures on VideoPlayerActivity's player: a single tap toggles playback on the
 * activity's current player, a fling is consumed without effect, and a double tap keeps the
 * default handling.
 */
package online.sytevik.android.kotlin.activity

import android.view.GestureDetector
import android.view.MotionEvent

class VideoPlayerActivitySetPlayerGestureDetectorClosure2x1(private val activity: VideoPlayerActivity) :
    GestureDetector.SimpleOnGestureListener() {

    // A single tap toggles between play and pause
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        super.onSingleTapUp(e)
        // The !! assumes privious_player is set whenever a tap arrives; if it is null, this throws
        // a NullPointerException.
        activity.privious_player!!.playWhenReady = activity.privious_player!!.playWhenReady != true
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        super.onFling(e1, e2, velocityX, velocityY)
        // Returning true marks the fling as handled.
        return true
    }


    override fun onDoubleTap(e: MotionEvent): Boolean {
        return super.onDoubleTap(e)
    }
}
