/*
 * Both touch callbacks return false, so the scroll view never takes part in a gesture. Touches
 * pass to its children, and its position changes only through calls such as scrollTo or
 * smoothScrollTo.
 */
package online.sytevik.android.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * LockScrollView
 *
 * Purpose:
 * scroll view of the calendar widget's body that the user cannot scroll by touch: it ignores
 * touch events and leaves them to its children; only code scrolls it.
 *
 */

public class LockScrollView extends ScrollView {

    public LockScrollView(Context context) {
        super(context);
    }

    public LockScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming events means a drag or fling on the view itself never scrolls it.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves each event with the child under the finger.
        return false;
    }
}
