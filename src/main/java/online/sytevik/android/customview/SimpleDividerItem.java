/*
 * A RecyclerView decoration that draws the line_divider drawable under each attached child, across
 * the width inside the list's padding.
 */
package online.sytevik.android.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.R;

public class SimpleDividerItem extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public SimpleDividerItem(Context context) {
        try {
            mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the children are drawn, so the line is painted on top of their
        // content.
        try {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            // Only the attached children are visited, the last one included.
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // With a child bottom of 200, a bottom margin of 8 and a divider 2 high, the line
                // spans 208 to 210.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                // The same drawable is moved to each child's bounds and drawn in turn.
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
