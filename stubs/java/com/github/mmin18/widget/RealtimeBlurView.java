// Stands in for RealtimeBlurView (com.github.mmin18:realtimeblurview):
// a small replacement, because no registry serves the library.
// It is a plain View that blurs nothing, the code only binds it by id.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Takes no blur radius or overlay colour, unlike the library, which reads both.
 */
public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context) {
        super(context);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
