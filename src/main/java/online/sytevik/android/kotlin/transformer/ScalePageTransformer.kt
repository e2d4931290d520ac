/*
 * Scales ViewPager pages by their offset from the centre. The current page at position 0 is full
 * size, pages shrink linearly to mScale as they reach -1 or 1, and pages beyond that range stay at
 * mScale, with the horizontal pivot set differently for each range.
 */
package online.sytevik.android.kotlin.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScalePageTransformer : ViewPager.PageTransformer {
    private var mScale = 0f
    constructor(scale: Float) {
        mScale = scale
    }

    constructor() {
        mScale = DEFAULT_SCALE
    }

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        view.pivotX = (pageWidth / 2).toFloat()
        view.pivotY = (pageHeight / 2).toFloat()

        if (position < -1) {
            view.scaleX = mScale
            view.scaleY = mScale
            view.pivotX = pageWidth.toFloat()
        } else if (position <= 1) {
            if (position < 0) {
                // At position -0.5 with the default 0.85, this gives 0.85 + 0.5 * 0.15 = 0.925,
                // and the pivot below lands at 1.5 times the page width.
                val scaleFactor = mScale + (1 + position) * (1 - mScale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.pivotX = pageWidth * (1 + -position)
            } else {
                val scaleFactor = mScale + (1 - position) * (1 - mScale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.pivotX = pageWidth * (1 - position)
            }
        } else {
            view.pivotX = 0f
            view.scaleX = mScale
            view.scaleY = mScale
        }
    }

    companion object {
        private const val DEFAULT_SCALE = 0.85f
    }
}
