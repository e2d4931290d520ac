package online.sytevik.android.stickyheaderviews;

// Marker type for items shown in a sticky-header list
public interface StickyMainData {
}
