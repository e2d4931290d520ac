// Stands in for SocialView's SocialTextView (com.hendraanggrian.appcompat:socialview):
// a small replacement, because no registry serves the library.
// It is a plain text view, the code calls only setText.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Hashtags and mentions are neither coloured nor clickable, unlike the library.
 */
public class SocialTextView extends AppCompatTextView {

    public SocialTextView(Context context) {
        super(context);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
