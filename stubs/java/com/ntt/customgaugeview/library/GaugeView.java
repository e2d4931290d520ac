// Stands in for CustomGaugeView's GaugeView (com.github.thuat26:CustomGaugeView):
// a small replacement, because no registry serves the library.
// It is a plain View, the code only binds it by id.
package com.ntt.customgaugeview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws no dial or needle, unlike the library's gauge.
 */
public class GaugeView extends View {

    public GaugeView(Context context) {
        super(context);
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
