/*
 * Horizontal, non-reversed list whose smooth scrolling runs at a pace chosen by the caller; every
 * smoothScrollToPosition call starts a new LinearSmoothScroller aimed at the position.
 */
package online.sytevik.android.infinitescrollview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoScrollHorizontalListLayoutManager(val context: Context, val scrollSpeed: Float) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State,
        position: Int
    ) {

        val smoothScroller = object : LinearSmoothScroller(context) {
            private val SPEED = scrollSpeed

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel, so a higher scrollSpeed means slower motion: 9500 at 160
                // dpi is about 59 ms per pixel.
                return SPEED / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
