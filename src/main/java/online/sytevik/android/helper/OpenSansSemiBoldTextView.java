/*
 * Text view that sets the shared OpenSans SemiBold typeface held in SplashActivity on itself as
 * soon as it is built. Each constructor lets the base class apply the XML attributes first and
 * then calls init, so the typeface set there replaces any font those attributes chose.
 */
package online.sytevik.android.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import online.sytevik.android.activities.SplashActivity;

/**
 * OpenSansSemiBoldTextView
 *
 * Purpose:
 * text view in the OpenSans SemiBold font (SplashActivity.tf_openSans_semi_bold).
 *
 */

public class OpenSansSemiBoldTextView extends AppCompatTextView {

    public OpenSansSemiBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public OpenSansSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenSansSemiBoldTextView(Context context) {
        super(context);
        init();
    }

    /**
     * All three constructors call this. When a screen is started without the splash the typeface
     * is still null, so the typefaces still missing are loaded here first.
     */
    private void init() {
        try {
            // In the layout editor preview nothing is loaded and the default font shows; any
            // exception below is printed and also leaves the default font.
            if (!isInEditMode()) {
                SplashActivity.loadTypefaces(getContext());
                setTypeface(SplashActivity.tf_openSans_semi_bold);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
