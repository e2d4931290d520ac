/*
 * Keeps headers and their rows in one flat list, in the order they were added, and a row belongs
 * to the nearest header above it. getItemViewType, isHeader and getHeaderPositionForItem answer
 * questions about that list. The inner decoration uses them on every draw to find the header of
 * the topmost visible row, and it inflates, binds and measures a private copy of that header's
 * layout only when something changed. The adapter owns one decoration and moves it onto whichever
 * RecyclerView it is attached to.
 */
package online.sytevik.android.stickyheaderviews;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a list of header rows (H) each followed by its data rows (D), whose
 * current header stays pinned at the top of the list while its rows scroll under it; the next
 * header pushes it up. Subclasses create and bind the rows and fill the pinned header view in
 * bindHeaderData. A header row's view type is its getHeaderType(); data rows are TYPE_DATA.
 */
public abstract class StickHeaderRecyclerView<D extends StickyMainData, H extends HeaderData> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types from getHeaderType need to differ from this value, or getItemViewType cannot
     * tell a header row from a data row.
     */
    public static final int TYPE_DATA = 0;

    /**
     * Holds both headers and rows, which is why its element type is StickyMainData, the type both
     * kinds share.
     */
    private final List<StickyMainData> mData = new ArrayList<>();
    private final StickHeaderItemDecoration mDecoration = new StickHeaderItemDecoration();

    /**
     * Fills the pinned copy of the header at headerPosition.
     */
    public abstract void bindHeaderData(View header, int headerPosition);

    /**
     * Appends the header (when not null) and then the rows under it.
     */
    public void setHeaderAndData(@NonNull List<D> datas, @Nullable H header) {
        // Each call appends a group after the existing items and nothing is cleared, so calling it
        // twice with the same list shows that group twice; with a null header the rows fall under
        // whichever header was added last, or under none.
        if (header != null) {
            mData.add(header);
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        StickyMainData item = mData.get(position);
        return item instanceof HeaderData ? ((HeaderData) item).getHeaderType() : TYPE_DATA;
    }

    protected boolean isHeader(int position) {
        // The range check makes NO_POSITION (-1) and positions past the end count as no header,
        // which the loops in getHeaderPositionForItem and onDrawOver rely on.
        return position >= 0 && position < mData.size() && mData.get(position) instanceof HeaderData;
    }

    @SuppressWarnings("unchecked")
    public D getItemData(int position) {
        // Unchecked cast: the result is a D only at a data position; at a header position it is
        // the header object.
        return (D) mData.get(position);
    }

    /**
     * The header at position, or the header the row at position is listed under.
     */
    @SuppressWarnings("unchecked")
    public H getHeaderData(int position) {
        int headerPosition = getHeaderPositionForItem(position);
        return headerPosition == RecyclerView.NO_POSITION ? null : (H) mData.get(headerPosition);
    }

    /**
     * Position of the header the item is listed under (the item itself if it is a header), or
     * NO_POSITION when there is none above it.
     */
    protected int getHeaderPositionForItem(int itemPosition) {
        // Scans upward from the item, clamped to the last index. Example: for [H, d, d, H, d] item
        // 4 checks 4, then 3, and returns 3; item 9 starts at 4 with the same result; a negative
        // item never enters the loop.
        for (int position = Math.min(itemPosition, mData.size() - 1); position >= 0; position--) {
            if (isHeader(position)) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    protected int getHeaderLayout(int headerPosition) {
        return ((HeaderData) mData.get(headerPosition)).getHeaderLayout();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removing first keeps a second attach to the same RecyclerView from adding the decoration
        // twice, which would draw the header twice.
        recyclerView.removeItemDecoration(mDecoration);
        recyclerView.addItemDecoration(mDecoration);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Without this the decoration would keep drawing this adapter's header on a RecyclerView
        // that now shows other data.
        recyclerView.removeItemDecoration(mDecoration);
    }

    /**
     * Draws the header of the top row over the list, pushed up by the next header when that one
     * reaches it.
     */
    private class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Private copy of the header layout, drawn directly and never added to the RecyclerView as
         * a child.
         */
        private View mHeaderView;
        private int mHeaderLayout;
        /**
         * Position last bound into mHeaderView; NO_POSITION forces the next call to bind.
         */
        private int mHeaderPosition = RecyclerView.NO_POSITION;
        /**
         * Width used for the last measure, so a change in the list's width measures the header
         * again.
         */
        private int mParentWidth;

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            try {
                // The first laid-out child is taken as the top row; an empty list draws no header.
                View topChild = parent.getChildAt(0);
                if (topChild == null) {
                    return;
                }
                int topPosition = parent.getChildAdapterPosition(topChild);
                // A child that is being removed has no adapter position, so this frame is skipped.
                if (topPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                int headerPosition = getHeaderPositionForItem(topPosition);
                if (headerPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                View header = getHeaderView(parent, headerPosition);
                // If another header's top lies inside the pinned header's height, the pinned one
                // moves up by the overlap. Example: header height 60 and the next header's top at
                // 20 gives offset -40, so the pinned header's bottom meets the next header's top.
                int offset = 0;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    if (position != headerPosition && isHeader(position)
                            && child.getTop() > 0 && child.getTop() < header.getHeight()) {
                        offset = child.getTop() - header.getHeight();
                        break;
                    }
                }
                // save and restore keep the translation from shifting anything drawn after the
                // header.
                c.save();
                c.translate(0, offset);
                // The header was laid out at (0, 0), so it draws at the list's top edge, moved up
                // by offset.
                header.draw(c);
                c.restore();
            } catch (Exception e) {
                // A failure is printed and this frame draws no pinned header.
                e.printStackTrace();
            }
        }

        private View getHeaderView(RecyclerView parent, int headerPosition) {
            int layout = getHeaderLayout(headerPosition);
            // Inflates only when there is no copy yet or the new header uses another layout;
            // headers that share a layout reuse one view.
            if (mHeaderView == null || mHeaderLayout != layout) {
                // Passing parent as root without attaching gives the view the layout params read
                // below.
                mHeaderView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                mHeaderLayout = layout;
                // A fresh view holds no data yet, so the bind below must run.
                mHeaderPosition = RecyclerView.NO_POSITION;
            }
            // Binding and measuring happen only when the header or the list's width changes, not
            // on every frame.
            if (mHeaderPosition != headerPosition || mParentWidth != parent.getWidth()) {
                bindHeaderData(mHeaderView, headerPosition);
                mHeaderPosition = headerPosition;
                mParentWidth = parent.getWidth();
                int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                // The width is exact and the height unspecified, so the header's own content
                // decides how tall it is.
                int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
                ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
                // getChildMeasureSpec subtracts the list's padding and applies the header's own
                // width and height params.
                int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), lp.width);
                int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), lp.height);
                mHeaderView.measure(childWidth, childHeight);
                // Laid out at the origin; onDrawOver moves the canvas instead of the view.
                mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
            }
            return mHeaderView;
        }
    }
}
