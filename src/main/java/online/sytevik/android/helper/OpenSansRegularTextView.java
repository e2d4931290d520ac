/*
 * Gives the view the regular OpenSans face when it is created, whether inflated from XML or built
 * in code. It first asks SplashActivity to load the shared typefaces, then reads the regular one
 * from its static field.
 */
package online.sytevik.android.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import online.sytevik.android.activities.SplashActivity;

/**
 * OpenSansRegularTextView
 *
 * Purpose:
 * text view in the OpenSans Regular font (SplashActivity.tf_openSans_regular).
 *
 */

public class OpenSansRegularTextView extends AppCompatTextView {

    public OpenSansRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public OpenSansRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenSansRegularTextView(Context context) {
        super(context);
        init();
    }

    /**
     * All three constructors call this. When a screen is started without the splash the typeface
     * is still null, so the typefaces still missing are loaded here first.
     */
    private void init() {
        try {
            // In the layout editor preview nothing is loaded, and the view keeps its default font.
            if (!isInEditMode()) {
                SplashActivity.loadTypefaces(getContext());
                setTypeface(SplashActivity.tf_openSans_regular);
            }
        } catch (Exception e) {
            // A failure is only logged, so the view is still created; if the typeface was never
            // set, it keeps the default font.
            e.printStackTrace();
        }
    }
}
