// Stands in for AnimatedPieView (com.github.razerdp:AnimatedPieView):
// a small replacement, because no registry serves the library.
// It is a plain View, the code only binds it by id.
package com.razerdp.widget.animatedpieview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws and animates no pie slices, unlike the library.
 */
public class AnimatedPieView extends View {

    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
