/*
 * Hosts a horizontal RecyclerView with a PagerSnapHelper inside a FrameLayout, and drives
 * automatic paging with a main-thread Handler. setImages builds a PriorityMCQAdapter, gives it
 * margins computed from screen density and the loop flag, then jumps to a start page near the
 * middle of the Integer.MAX_VALUE range. The Runnable mTurner reposts itself after every step.
 * startTurning always removes any pending post first, so calls from touch, attach, visibility,
 * setInterval and setCanLoop never stack a second timer. Public entry points catch exceptions and
 * only print them.
 */
package online.sytevik.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import online.sytevik.android.kotlin.models.PriorityMCQSubjectModel;

/**
 * The priority-MCQ banner of the home page: one subject card per page (PriorityMCQAdapter) in a
 * horizontal list that snaps page by page, the neighbouring cards peeking in at the sides. With
 * setCanLoop(true) the pages repeat without end and the banner turns to the next one every
 * setInterval milliseconds; turning pauses while the user touches it and while it is off screen.
 */
public class PriorityMCQLoopBanner extends FrameLayout {

    /**
     * Used until setInterval is called, and whenever it is given zero or a negative value.
     */
    private static final long DEFAULT_INTERVAL = 3000;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 12dp and 24dp, converted to pixels once in the constructor and handed to every adapter that
     * setImages creates.
     */
    private final int mPageMargin;
    private final int mLrMargin;
    private PriorityMCQAdapter mAdapter;
    private long mInterval = DEFAULT_INTERVAL;
    private boolean mCanLoop = false;

    private final Runnable mTurner = new Runnable() {
        @Override
        public void run() {
            try {
                // If looping stopped after this run was posted, it returns without reposting,
                // which ends the cycle until startTurning runs again.
                if (mAdapter != null && mAdapter.isLooping()) {
                    // The snapped page plus one. Page numbers keep growing, and the adapter folds
                    // them back onto an item.
                    int next = getCurrentPosition() + 1;
                    // Null when the next card has no laid-out view yet, for example right after a
                    // jump.
                    View nextView = mLayoutManager.findViewByPosition(next);
                    if (nextView != null) {
                        // Centres the next card, as a swipe would.
                        int[] distance = mSnapHelper.calculateDistanceToFinalSnap(mLayoutManager, nextView);
                        mRecyclerView.smoothScrollBy(distance[0], distance[1]);
                    } else {
                        // Fallback when the next card has no view: the layout manager scrolls it
                        // into view without the snap distance computed above.
                        mRecyclerView.smoothScrollToPosition(next);
                    }
                    // Reposts only after a step was issued, so turns stay mInterval apart.
                    mHandler.postDelayed(this, mInterval);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public PriorityMCQLoopBanner(Context context) {
        this(context, null);
    }

    public PriorityMCQLoopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Example: at density 2.0 this is 24 px, and mLrMargin is 48 px.
        mPageMargin = Math.round(12 * density);
        mLrMargin = Math.round(24 * density);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setPadding(mLrMargin, 0, mLrMargin, 0);
        // Side padding with clipping off lets the neighbouring cards draw inside the padding,
        // which is what makes them peek in.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Gives the page-by-page swipe, and is also the source of the centred card for
        // getCurrentPosition and mTurner.
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows one card per subject, starting from the first.
     */
    public void setImages(List<PriorityMCQSubjectModel> list) {
        try {
            // A new adapter on every call. The old one and its page numbering are dropped.
            mAdapter = new PriorityMCQAdapter(getContext(), list);
            mAdapter.setPageMargins(mPageMargin, mLrMargin);
            mAdapter.setCanLoop(mCanLoop);
            mRecyclerView.setAdapter(mAdapter);
            // Jumps without animation to the first item. With looping on, that is a page near the
            // middle; otherwise it is page 0.
            mRecyclerView.scrollToPosition(getStartPosition());
            // Restarts the timer, so the first turn comes a full interval after the new list
            // appears.
            startTurning();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time each page stays before the next, in milliseconds.
     */
    public void setInterval(long interval) {
        mInterval = interval > 0 ? interval : DEFAULT_INTERVAL;
        // Clears the pending turn, so the new interval counts from now.
        startTurning();
    }

    /**
     * Turns looping and automatic turning on or off, staying on the card shown.
     */
    public void setCanLoop(boolean canLoop) {
        // If the flag is unchanged, only the timer is restarted, which also resets the wait to a
        // full interval.
        if (mCanLoop == canLoop) {
            startTurning();
            return;
        }
        mCanLoop = canLoop;
        if (mAdapter != null) {
            // Read before the flag changes, because afterwards the item count and the snapped page
            // number no longer match. Example: with 3 items the looping start is 1073741823, so
            // page 1073741825 is item 2; turning looping off then scrolls to page 2.
            int realPosition = mAdapter.getRealPosition(getCurrentPosition());
            mAdapter.setCanLoop(canLoop);
            // The item count switches between the true size and Integer.MAX_VALUE, so the whole
            // data set is invalidated.
            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(getStartPosition() + realPosition);
        }
        startTurning();
    }

    /**
     * A page in the middle of the endless list showing the first item, so the user can also
     * scroll back; 0 when not looping.
     */
    private int getStartPosition() {
        if (mAdapter == null || !mAdapter.isLooping()) {
            return 0;
        }
        int middle = Integer.MAX_VALUE / 2;
        // Rounds down to a multiple of the item count, so the start page folds to item 0. Example:
        // with 4 items, 1073741823 % 4 = 3, giving 1073741820. The count is at least 2 here,
        // because isLooping requires it.
        return middle - middle % mAdapter.getRealCount();
    }

    private int getCurrentPosition() {
        // The card the snap helper would centre; null when nothing is laid out.
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView != null) {
            return mLayoutManager.getPosition(snapView);
        }
        // Falls back to the first visible page, and to 0 when that reports -1 (no position).
        return Math.max(mLayoutManager.findFirstVisibleItemPosition(), 0);
    }

    private void startTurning() {
        stopTurning();
        // Checking attachment and window visibility keeps the timer off while the banner is hidden
        // or has left the window.
        if (mCanLoop && mAdapter != null && mAdapter.isLooping() && isAttachedToWindow() && getWindowVisibility() == VISIBLE) {
            mHandler.postDelayed(mTurner, mInterval);
        }
    }

    private void stopTurning() {
        mHandler.removeCallbacks(mTurner);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Stopping on press keeps the timer from scrolling under the user's finger. Release or
        // cancel restarts it with a full interval.
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        // Events still reach the RecyclerView, so swipes work as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The Handler runs on the main looper, so a post left pending would still run mTurner
        // after detach.
        stopTurning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            startTurning();
        } else {
            stopTurning();
        }
    }
}
