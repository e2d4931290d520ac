/*
 * Inflates fragment_bookmark_dps_list_fragment and resolves its topic RecyclerView, no-data text
 * and view-all text into final public fields. An instance is created only through bind, called
 * directly or by either inflate overload. A caller therefore gets either a binding with all three
 * views or a NullPointerException naming the first absent one.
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

public final class FragmentBookmarkDpsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansRegularTextView tvViewAll;

  private FragmentBookmarkDpsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTopicList, @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansRegularTextView tvViewAll) {
    this.rootView = rootView;
    this.rvTopicList = rvTopicList;
    this.tvNoDataFound = tvNoDataFound;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkDpsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkDpsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; the root is added by hand only when asked,
    // so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_bookmark_dps_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkDpsListFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; on failure id names the missing one.
    int id;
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

      // Checked last. With this order, a layout lacking both tv_no_data_found and tv_view_all
      // reports only tv_no_data_found.
      id = R.id.tv_view_all;
      OpenSansRegularTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The RelativeLayout cast depends on the layout's root element; getRoot later returns this
      // same object typed as RelativeLayout.
      return new FragmentBookmarkDpsListFragmentBinding((RelativeLayout) rootView, rvTopicList,
          tvNoDataFound, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
