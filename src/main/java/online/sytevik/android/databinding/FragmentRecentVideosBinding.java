/*
 * Binds the recent-videos layout, a RelativeLayout root with a RecyclerView and a "no data" text
 * view. Child lookup and error handling follow the two list bindings in this package that use the
 * same rv_topic_list and tv_no_data_found IDs. Only the layout resource and the required root type
 * differ.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class FragmentRecentVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private FragmentRecentVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTopicList, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvTopicList = rvTopicList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes the call return the root view. The later
    // addView is the only place where the root joins parent.
    View root = inflater.inflate(R.layout.fragment_recent_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentVideosBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Both views must be found below rootView. A missing one ends the block with id naming it, and
    // nothing is constructed.
    missingId: {
      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a RelativeLayout, and both fields
      // are non-null by this point.
      return new FragmentRecentVideosBinding((RelativeLayout) rootView, rvTopicList, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
