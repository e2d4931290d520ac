/*
 * Keeps a target percentage and a separate drawn value. setProgress draws the target at once, and
 * runProgressAnim animates the drawn value from 0 up to the target. onDraw paints a full rounded
 * track, then a fill whose width is the drawn share of the padded width. Call setProgress before
 * runProgressAnim, since the animation reads the stored target.
 */
package online.sytevik.android.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * HorizontalProgressView
 *
 * Purpose:
 * flat horizontal progress bar (a DPS's percentage of attempted questions): a rounded track
 * filled from the left up to the progress, 0 to 100.
 *
 */

public class HorizontalProgressView extends View {

    private static final int MAX_PROGRESS = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /** The target progress set by setProgress. */
    private int progress = 0;
    /** The progress drawn now; runProgressAnim moves it from 0 to progress. */
    private float drawnProgress = 0;
    /**
     * The running fill animation, if any. It is cancelled whenever a new value or animation
     * replaces it, or the view detaches.
     */
    private ValueAnimator animator;

    public HorizontalProgressView(Context context) {
        super(context);
        init();
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.parseColor("#4CAF50"));
    }

    /**
     * Sets the progress, clamped to 0..100, and draws it at once.
     */
    public void setProgress(int progress) {
        // Example: 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        if (animator != null) {
            // Cancelling first stops an earlier animation from overwriting drawnProgress after
            // this call.
            animator.cancel();
        }
        drawnProgress = this.progress;
        invalidate();
    }

    /**
     * Fills the bar from 0 up to the current progress over the given time in milliseconds.
     */
    public void runProgressAnim(long duration) {
        if (animator != null) {
            animator.cancel();
        }
        // Always restarts at 0, even if the bar already shows the target; with a target of 0 it
        // animates from 0 to 0.
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            drawnProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Stops update callbacks from invalidating a view that is no longer attached.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Padding as large as the view leaves no area to draw in, so nothing is drawn.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the padded height makes both ends of the track fully round.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (drawnProgress > 0) {
            // Example: 200 px of padded width at drawnProgress 25 gives a fill 50 px wide.
            rect.set(left, top, left + (right - left) * drawnProgress / MAX_PROGRESS, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
