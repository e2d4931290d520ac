/*
 * Applies one typeface to a run of text, both when drawing and when measuring. Any bold or italic
 * style the paint already carries is kept.
 */
package online.sytevik.android.helper;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * CustomTypefaceSpan
 *
 * Purpose:
 * span that draws its part of a text in the given typeface (e.g. one of SplashActivity's fonts).
 * A null typeface leaves the text as it is.
 *
 */

public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring with the same typeface keeps width and line wrapping in step with what is
        // drawn.
        applyCustomTypeface(paint, typeface);
    }

    /**
     * Keeps the bold or italic style the text already had: a style the typeface lacks is faked
     * (fake bold, skew).
     */
    private static void applyCustomTypeface(Paint paint, Typeface tf) {
        if (tf == null) {
            return;
        }
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // These are the style bits the old paint had but the new typeface lacks. For example, an
        // old BOLD_ITALIC (3) with a BOLD (1) typeface gives 3 & ~1 = 2, so only italic is faked.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
