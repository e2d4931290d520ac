package online.sytevik.android.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import online.sytevik.android.activities.SplashActivity;

/**
 * LightTextView
 *
 * Purpose:
 * text view in the light (OpenSans Light) font (SplashActivity.tf_openSans_light).
 *
 */

public class LightTextView extends AppCompatTextView {

    public LightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightTextView(Context context) {
        super(context);
        init();
    }

    /**
     * All three constructors call this. When a screen is started without the splash the typeface
     * is still null, so it is loaded here first.
     */
    private void init() {
        try {
            if (!isInEditMode()) {
                if (SplashActivity.tf_openSans_light == null) {
                    SplashActivity.loadTypefaces(getContext());
                }
                setTypeface(SplashActivity.tf_openSans_light);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
