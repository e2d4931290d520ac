/*
 * Maps an unbounded page index onto a list of items for a horizontal RecyclerView. While looping,
 * getItemCount reports Integer.MAX_VALUE, and every bind folds the page back through
 * getRealPosition before handing the item to the subclass's onBindView. Card width and margins
 * come from a helper object that setPageMargins replaces, so margins should be set before cards
 * are created or bound. setCanLoop only changes the flag, so whoever calls it must also notify the
 * adapter to refresh the item count.
 */
package online.sytevik.android;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of PriorityMCQLoopBanner, one R.layout.item_priority_mcq_home_slider card per item.
 * While looping, the list repeats without end (page n shows item n % size), so the banner can
 * keep moving forward. Subclasses fill a card in onBindView, finding its views with
 * ViewHolder.getView.
 */
public abstract class PriorityMCQLoopAdapter<T> extends RecyclerView.Adapter<PriorityMCQLoopAdapter.ViewHolder> {

    private final List<T> mList;
    /**
     * Starts with zero margins, so binding still works if setPageMargins is never called.
     */
    private PriorityMCQLoopAdapterHelper mHelper = new PriorityMCQLoopAdapterHelper(0, 0);
    private boolean mCanLoop = false;

    public PriorityMCQLoopAdapter(List<T> list) {
        // A null list becomes an empty one, so the size and position methods never see null. The
        // given list is kept by reference, not copied.
        this.mList = list != null ? list : new ArrayList<>();
    }

    protected abstract void onBindView(ViewHolder holder, T item, int position);

    /**
     * Space between two cards, and how far a card stays in from each side of the banner (in px).
     */
    void setPageMargins(int pageMargin, int lrMargin) {
        mHelper = new PriorityMCQLoopAdapterHelper(pageMargin, lrMargin);
    }

    void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    /**
     * Loops only with two items or more.
     */
    boolean isLooping() {
        return mCanLoop && mList.size() > 1;
    }

    int getRealCount() {
        return mList.size();
    }

    int getRealPosition(int position) {
        // The empty check avoids a modulo by zero. Example: with 3 items, page 7 gives 7 % 3 = 1,
        // the second item.
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE pages let the banner start near the middle and move either way without
        // reaching an end in practice. With looping off, or only one item, the true size is used.
        return isLooping() ? Integer.MAX_VALUE : mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_priority_mcq_home_slider, parent, false);
        // A width of 0 means the parent has not been measured yet, so the helper's width
        // calculation runs only once a real width exists.
        if (parent.getWidth() > 0) {
            mHelper.applyItemWidth(parent, itemView);
        } else {
            // Not laid out yet: the card takes the banner's width less its padding.
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Margins are applied at bind time rather than at creation, so a holder reused after
            // setPageMargins picks up the current helper.
            mHelper.applyPageMargins(holder);
            int realPosition = getRealPosition(position);
            // The subclass always gets the folded position, 0 to size-1, never the raw page index.
            onBindView(holder, mList.get(realPosition), realPosition);
        } catch (Exception e) {
            // Any failure here, including one thrown by the subclass, is printed and leaves the
            // card partly bound or not bound, instead of crashing the list.
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The view with this id inside the card, looked up once.
         */
        public View getView(int viewId) {
            // An id that is not in the card stores null, so it is searched again on every call.
            View view = mViews.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return view;
        }
    }
}
