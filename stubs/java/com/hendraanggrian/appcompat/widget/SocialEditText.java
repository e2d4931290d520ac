// Stands in for SocialView's SocialEditText (com.hendraanggrian.appcompat:socialview):
// a small replacement, because no registry serves the library.
// It is a plain edit text, the code uses only what EditText has.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Hashtags and mentions stay plain; the library colours them.
 */
public class SocialEditText extends AppCompatEditText {

    public SocialEditText(Context context) {
        super(context);
    }

    public SocialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
