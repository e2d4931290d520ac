/*
 * Turns RecyclerView scroll callbacks into page requests. Each onScrolled compares the item count
 * with the count seen last time, to notice a shrunk list or an arrived page. It then calls
 * onLoadMore once while nothing is pending. The loading flag is the only guard against repeat
 * requests, so it stays set until the item count grows, the list shrinks, or reset() is called.
 */
package online.sytevik.android.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * EndlessScrollEventListener
 *
 * Purpose:
 * scroll listener for paged lists: when the user scrolls near the end of what is loaded, asks
 * for the next page. The first page (0) is loaded by the screen itself; onLoadMore gets 1, 2, ...
 * Call reset() when the list starts again from page 0 (new sort or filter).
 *
 */

public abstract class EndlessScrollEventListener extends RecyclerView.OnScrollListener {

    /** How many items below the last visible one remain when the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 5;
    private static final int STARTING_PAGE_INDEX = 0;

    private final LinearLayoutManager layoutManager;
    /** The last page asked for. */
    private int currentPage = STARTING_PAGE_INDEX;
    /** The item count after the last load. */
    private int previousTotalItemCount = 0;
    /** True while a page was asked for and its items have not arrived yet. */
    private boolean loading = true;

    public EndlessScrollEventListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The list was emptied (new adapter or cleared data): start over.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE_INDEX;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // The page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            // Recording the new count lets the next page's arrival show up as a further increase.
            previousTotalItemCount = totalItemCount;
        }
        // Near the end and nothing pending: ask for the next page.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            // Example: with 20 items loaded and last visible position 16, 16 + 5 = 21 > 20, so
            // page 1 is asked for; at position 15 the sum is 20 and nothing happens.
            currentPage++;
            onLoadMore(currentPage, view);
            // This is set after the call, so later scroll events ask for nothing until the item
            // count grows.
            loading = true;
        }
    }

    /**
     * Starts the paging over from the first page.
     */
    public void reset() {
        // Puts the state back to that of a new listener: the next items to arrive count as page 0,
        // and the first onLoadMore again gets 1.
        currentPage = STARTING_PAGE_INDEX;
        previousTotalItemCount = 0;
        loading = true;
    }

    /**
     * Asks for the given page (1 for the page after the first) of the list shown in view.
     */
    public abstract void onLoadMore(int page, RecyclerView view);
}
