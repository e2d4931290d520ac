/*
 * Immutable header row for StickHeaderRecyclerView: the three values are fixed in the constructor
 * and returned unchanged by the HeaderData getters.
 */
package online.sytevik.android.stickyheaderviews;

import androidx.annotation.LayoutRes;

/**
 * A header row: its view type, the layout drawn for it (also when it sticks to the top) and the
 * text it shows.
 */
public class HeaderDataImpl implements HeaderData {

    /**
     * Returned as the row's view type by getItemViewType, so it needs to differ from TYPE_DATA
     * (0).
     */
    private final int headerType;
    @LayoutRes
    private final int layoutResource;
    private final String headerName;

    public HeaderDataImpl(int headerType, @LayoutRes int layoutResource, String headerName) {
        this.headerType = headerType;
        this.layoutResource = layoutResource;
        this.headerName = headerName;
    }

    @LayoutRes
    @Override
    public int getHeaderLayout() {
        return layoutResource;
    }

    @Override
    public String getHeaderName() {
        return headerName;
    }

    @Override
    public int getHeaderType() {
        return headerType;
    }
}
