// Stands in for YPWaveView (com.yangping:ypwaveview):
// a small replacement, because no registry serves the library.
// It is a plain View, the code only binds it by id.
package com.yangp.ypwaveview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws no animated wave or progress level, unlike the library.
 */
public class YPWaveView extends View {

    public YPWaveView(Context context) {
        super(context);
    }

    public YPWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YPWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
