/*
 * onSizeChanged builds an oval path inside the padding once per size, and onDraw clips the canvas
 * to it before the image view draws, so the picture shows only inside the oval.
 */
package online.sytevik.android.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * RoundedImageView
 *
 * Purpose:
 * image view (profile pictures, thumbnails) drawn clipped to the largest circle that fits its
 * bounds; a view that is not square is clipped to an oval.
 *
 */

public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first, so a resize replaces the old oval instead of adding a second one to the
        // path.
        clipPath.reset();
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        clipPath.addOval(bounds, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change the path is empty, and clipping to it would hide the image,
        // so it is drawn unclipped.
        if (clipPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        try {
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
        } finally {
            // restoreToCount in finally drops the clip even if drawing throws, so later drawing on
            // this canvas is not clipped.
            canvas.restoreToCount(save);
        }
    }
}
