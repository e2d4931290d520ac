/*
 * Holds typed references to the views of the app_bar_main_my_bookmarked_videos layout: its
 * CoordinatorLayout root, a RecyclerView and an OpenSansRegularTextView named tvNoDataFound. Both
 * inflate overloads end in bind, which looks each child up once and throws if one is absent, so a
 * holder never exists with a null field. Callers keep the returned object and read its public
 * final fields instead of searching the tree again, and getRoot gives the view to place on screen.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class AppBarMainMyBookmarkedVideosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvMyBookmarkedVideos;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainMyBookmarkedVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvMyBookmarkedVideos, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvMyBookmarkedVideos = rvMyBookmarkedVideos;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMyBookmarkedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMyBookmarkedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params to the root. Adding
    // happens only on request, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.app_bar_main_my_bookmarked_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMyBookmarkedVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_my_bookmarked_videos;
      RecyclerView rvMyBookmarkedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBookmarkedVideos == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new AppBarMainMyBookmarkedVideosBinding((CoordinatorLayout) rootView,
          rvMyBookmarkedVideos, tvNoDataFound);
    }
    // getResourceName turns the int id into package:type/entry text, so a layout lacking the list
    // yields a message ending in id/rv_my_bookmarked_videos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
