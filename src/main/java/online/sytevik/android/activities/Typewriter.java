/*
 * A text view that adds no behaviour of its own: each constructor only passes its arguments to
 * AppCompatTextView, so it draws and takes text exactly like that view.
 */
package online.sytevik.android.activities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Typewriter
 *
 * Purpose:
 * text view of the sign-up, set-password and performance layouts (id typewriter). The code only
 * binds it by id, so it shows its text like any text view.
 *
 */

public class Typewriter extends AppCompatTextView {

    public Typewriter(Context context) {
        super(context);
    }

    /**
     * This is the form that layout inflation calls, passing on the XML attributes so the layout's
     * styling still applies.
     */
    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Typewriter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
