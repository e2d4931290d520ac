/*
 * Gives the view the light OpenSans face when it is created, whether inflated from XML or built in
 * code. It first asks SplashActivity to load the shared typefaces, then reads the light one from
 * its static field. LightTextView inherits all of this.
 */
package online.sytevik.android.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import online.sytevik.android.activities.SplashActivity;

/**
 * OpenSansLightTextView
 *
 * Purpose:
 * text view in the OpenSans Light font (SplashActivity.tf_openSans_light).
 *
 */

public class OpenSansLightTextView extends AppCompatTextView {

    public OpenSansLightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public OpenSansLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenSansLightTextView(Context context) {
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
                setTypeface(SplashActivity.tf_openSans_light);
            }
        } catch (Exception e) {
            // A failure is only logged, so inflation goes on; if the typeface was never set, the
            // view shows the default font.
            e.printStackTrace();
        }
    }
}
