/*
 * Adds nothing of its own. Each of the three constructors passes its arguments to the matching
 * OpenSansLightTextView constructor, whose init then loads and sets the light typeface.
 */
package online.sytevik.android.helper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * LightTextView
 *
 * Purpose:
 * text view in the light (OpenSans Light) font, the same as OpenSansLightTextView.
 *
 */

public class LightTextView extends OpenSansLightTextView {

    public LightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightTextView(Context context) {
        super(context);
    }
}
