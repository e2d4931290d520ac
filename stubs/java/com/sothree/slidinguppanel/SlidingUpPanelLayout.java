// Stands in for AndroidSlidingUpPanel's SlidingUpPanelLayout (com.sothree.slidinguppanel:library):
// a small replacement, because no registry serves the library in a usable form (the served
// 3.4.0 needs support libraries that no registry serves).
// It is a plain FrameLayout, the code only binds it by id.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Children just stack; no panel drags or slides, unlike the library.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
