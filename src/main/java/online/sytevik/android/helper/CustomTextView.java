/*
 * Text view that applies the regular typeface held statically by SplashActivity, so that typeface
 * must be loaded before these views are created; all three constructors funnel into init.
 */
package online.sytevik.android.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import online.sytevik.android.activities.SplashActivity;

/**
 * CustomTextView
 *
 * Purpose:
 * generate textview out of font asset.
 *
 */

public class CustomTextView extends androidx.appcompat.widget.AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        try {
            // The layout editor has no SplashActivity state, so the typeface is only applied at
            // run time.
            if (!isInEditMode()) {
                setTypeface(SplashActivity.tf_regular);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
