/*
 * Single-row horizontal grid whose smooth scrolling runs at a pace chosen by the caller; each
 * smoothScrollToPosition call builds a new LinearSmoothScroller aimed at the position and starts
 * it.
 */
package online.sytevik.android.infinitescrollview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoScrollHorizontalGridLayoutManager(val context: Context, val scrollSpeed: Float) :
    GridLayoutManager(context, 1, HORIZONTAL, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State,
        position: Int
    ) {

        val smoothScroller = object : LinearSmoothScroller(context) {
            private val SPEED = scrollSpeed

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // This value is milliseconds per pixel, so a larger scrollSpeed scrolls slower:
                // 9500 at 420 dpi gives about 22.6 ms per pixel.
                return SPEED / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
