// Stands in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart):
// a small replacement, because no registry serves the library.
// It is a plain View, the code only binds it by id.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Has no setData or axes, unlike MPAndroidChart's BarChart, which plots bars.
 */
public class BarChart extends View {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
