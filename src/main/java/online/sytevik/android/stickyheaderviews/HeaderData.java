/*
 * Describes a header row by its layout resource, display name and type code.
 */
package online.sytevik.android.stickyheaderviews;

import androidx.annotation.LayoutRes;

public interface HeaderData extends StickyMainData {
    @LayoutRes
    int getHeaderLayout();

    String getHeaderName();

    int getHeaderType();
}
