/*
 * Image view that starts hidden, transparent and scaled fivefold, while actionPauseVideo decides
 * whether to animate it in or put it back in that reset state.
 */
package online.sytevik.android.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SeedBtnPauseVideo @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    init {
        resetPauseView()
    }

    private fun resetPauseView() {
        visibility = GONE
        scaleX = 5f
        scaleY = 5f
        alpha = 0f
    }

    fun actionPauseVideo(playWhenReady: Boolean, timeCurrent : Long, isPause : Boolean) {
        visibility = VISIBLE
        // Fades in and shrinks to normal size over 300 ms only when play-when-ready is off, the
        // time is nonzero and isPause is true.
        if (playWhenReady.not() && timeCurrent!= 0L && isPause) {
            this.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300).start()
        } else {
            resetPauseView()
        }
    }


}
