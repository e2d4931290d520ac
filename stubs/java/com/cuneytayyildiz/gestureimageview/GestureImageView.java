// Stands in for GestureImageView (com.github.cuneytayyildiz:GestureImageView):
// a small replacement, because no registry serves the library.
// It is a plain image view without gestures, the code only binds it by id.
package com.cuneytayyildiz.gestureimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GestureImageView extends AppCompatImageView {

    public GestureImageView(Context context) {
        super(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
