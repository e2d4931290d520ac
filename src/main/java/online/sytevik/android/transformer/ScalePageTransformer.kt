/*
 * Scales ViewPager pages by offset: the centred page is full size, pages one width away or more
 * shrink to mScale, with linear interpolation between.
 */
package online.sytevik.android.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScalePageTransformer @JvmOverloads constructor(
    private val mScale: Float = DEFAULT_SCALE
) : ViewPager.PageTransformer {


    override fun transformPage(view: View, position: Float) {
        val pageHeight = view.height
        val pageWidth = view.width
        view.pivotX = (pageWidth / 2).toFloat()
        view.pivotY = (pageHeight / 2).toFloat()
        when {
            position < -1 -> {
                view.scaleX = mScale
                view.scaleY = mScale
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> {
                if (position < 0) {
                    // With mScale 0.85, position -0.5 gives 0.5*0.15+0.85 = 0.925, which reaches
                    // mScale at -1.
                    val scaleFactor = (1 + position) * (1 - mScale) + mScale
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // The pivot moves from the right edge at 0 to twice the width at -1.
                    view.pivotX = pageWidth * (1f + 1f * -position)
                } else {
                    val scaleFactor = (1 - position) * (1 - mScale) + mScale
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // The pivot slides from the right edge at 0 to the left edge at 1.
                    view.pivotX = pageWidth * ((1 - position) * 1f)
                }
            }
            else -> {
                view.pivotX = 0f
                view.scaleX = mScale
                view.scaleY = mScale
            }
        }
    }

    companion object {
        private const val DEFAULT_SCALE = 0.85f
    }

}
