/*
 * Fits items of a looping paged list: one method splits a page margin evenly across each item's
 * sides, and the other sets each item's width from its parent's.
 */
package online.sytevik.android;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

class PriorityMCQLoopAdapterHelper {

    private int pageMargin;

    private int lrMargin;

    PriorityMCQLoopAdapterHelper(int pageMargin, int lrMargin) {
        this.pageMargin = pageMargin;
        this.lrMargin = lrMargin;
    }

    void applyPageMargins(@NonNull PriorityMCQLoopAdapter.ViewHolder holder) {

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        // Integer division applies, so a pageMargin of 9 gives 4 on each side.
        lp.leftMargin = pageMargin / 2;
        lp.rightMargin = pageMargin / 2;

        holder.itemView.setLayoutParams(lp);
    }

    void applyItemWidth(@NonNull ViewGroup parent, View itemView) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Example: a parent 1080 wide with lrMargin 60 gives an item width of 960.
        lp.width = parent.getWidth() - this.lrMargin * 2;
        itemView.setLayoutParams(lp);
    }

}
