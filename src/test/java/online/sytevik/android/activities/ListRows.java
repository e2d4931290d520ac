/*
 * Helpers that give a view a full-screen layout pass and click a row by the text it shows; finding
 * a row by its text needs the rows to exist, which the layout pass provides.
 */
package online.sytevik.android.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** For the community and account tests: lists laid out at a phone's size, rows clicked by their text. */
final class ListRows {

    private ListRows() {
    }

    /** Lays the view out at 1080x1920, so that a list's rows exist. */
    static void layOut(View list) {
        // EXACTLY specs force 1080 by 1920 whatever the view asks for; measure has to run before
        // layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Clicks the row that shows text: the nearest view up from it that takes clicks. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        // The text must be found and some ancestor must have a click listener; otherwise the walk
        // ends in an exception.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first, children in index order, whole-text match; the first match wins, so
        // duplicate texts resolve to the earliest in the tree.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
