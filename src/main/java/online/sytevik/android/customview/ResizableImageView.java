/*
 * An image view whose height follows its measured width so the drawable keeps its aspect ratio.
 */
package online.sytevik.android.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Drawable d = getDrawable();
            if (d != null) {
                // keep the drawable's aspect ratio at the measured width
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                // For a width of 300 and a 200×100 drawable, ceil(300 × 100 / 200) gives 150. A
                // drawable reporting -1 for both sides yields a height equal to the width.
                int height = (int) Math.ceil((float) widthSize * d.getIntrinsicHeight() / d.getIntrinsicWidth());
                setMeasuredDimension(widthSize, height);
            } else {
                // Without a drawable the normal image view measuring applies.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
