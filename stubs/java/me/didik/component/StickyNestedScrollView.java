// Stands in for StickyNestedScrollView (com.github.didikk:sticky-nestedscrollview):
// a small replacement, because no registry serves the library.
// It is a NestedScrollView; nothing sticks, the code only scrolls it and binds it by id.
package me.didik.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Views tagged sticky scroll away; the library pins them on top.
 */
public class StickyNestedScrollView extends NestedScrollView {

    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
