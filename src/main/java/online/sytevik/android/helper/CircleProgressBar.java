package online.sytevik.android.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import online.sytevik.android.R;

/**
 * CircleProgressBar
 *
 * Purpose:
 * circular progress bar
 *
 */

public class CircleProgressBar extends View {
    /**
     * Sweep starts at -270 degrees, which is the same point as 90, the bottom of the circle in
     * Android's clockwise angle system.
     */
    private final int startAngle = -270;
    private Paint backgroundPaint;
    private Paint foregroundPaint;
    private RectF rectF;
    private float strokeWidth = 4;
    private float progress = 0;
    private int min = 0;
    /**
     * onDraw divides progress by max only, so min is read but never used; a max of 0 gives an
     * infinite or NaN sweep.
     */
    private int max = 100; // Allows to set the progress per percentual
    private int color = Color.parseColor("#ea3f36");

    /**
     * This constructor runs init with no attributes, so the default values are used.
     */
    public CircleProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Scales only the alpha channel by factor, keeping RGB. Example: alpha 255 with factor 0.3
     * gives 77. Returns 0, fully transparent black, on failure.
     */
    private int adjustAlpha(int color, float factor) {
        int ret = 0;
        try {
            // Assigning values to alpha, red, green and blue
            int alpha = Math.round(Color.alpha(color) * factor);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);

            ret = Color.argb(alpha, red, green, blue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Attributes must be read before the paints are built, because both paints copy strokeWidth
     * and color at this point.
     */
    private void init(Context context, AttributeSet attrs) {
        try {
            rectF = new RectF();

            // Fetch parameterst that are defined on layout on progress bar
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);

            try {
                strokeWidth = styledAttributes.getDimension(R.styleable.CircleProgressBar_progressBarThickness, strokeWidth);
                progress = styledAttributes.getFloat(R.styleable.CircleProgressBar_progress, progress);
                color = styledAttributes.getInt(R.styleable.CircleProgressBar_progressbarColor, color);
                min = styledAttributes.getInt(R.styleable.CircleProgressBar_min, min);
                max = styledAttributes.getInt(R.styleable.CircleProgressBar_max, max);
            } finally {
                // TypedArray must be recycled once read; finally does this even when a getter
                // throws.
                styledAttributes.recycle();
            }

            // Paint for the small circle, adjust alpha to 0.3 for a good transparency
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The track is the same color at 30 percent opacity, so the ring stays visible under
            // the arc.
            int backgroundColor = adjustAlpha(color, (float) 0.3);
            backgroundPaint.setColor(backgroundColor);
            backgroundPaint.setStyle(Paint.Style.STROKE);
            backgroundPaint.setStrokeWidth(strokeWidth);

            // Paint for the main circle
            foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            foregroundPaint.setColor(color);
            foregroundPaint.setStyle(Paint.Style.STROKE);
            foregroundPaint.setStrokeWidth(strokeWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            // Draw background circle
            canvas.drawOval(rectF, backgroundPaint);

            // Draw the foreground arc
            float angle = 360 * progress / max;
            canvas.drawArc(rectF, startAngle, angle, false, foregroundPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Check for size
            int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            // The smaller side is used for both dimensions so the oval drawn into rectF is always
            // a circle.
            int min = Math.min(width, height); // Get the smallest value from height and width to maintain the aspect ratio
            setMeasuredDimension(min, min); // Force the view to be a square with min, min as parameters

            // Set boundaries for arc to be drawn
            rectF.set(0 + strokeWidth / 2, 0 + strokeWidth / 2, min - strokeWidth / 2, min - strokeWidth / 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method used programatically to set a new given progress
    public void setProgress(float progress) {
        try {
            // The value is not clamped; anything above max draws a full circle or more.
            this.progress = progress;
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
