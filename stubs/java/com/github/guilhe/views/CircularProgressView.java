// Stands in for CircularProgressView (com.github.guilhe:circular-progress-view):
// a small replacement, because no registry serves the library.
// It is a plain View, the code only binds it by id.
package com.github.guilhe.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps no progress value, unlike the library's ring-drawing view.
 */
public class CircularProgressView extends View {

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
