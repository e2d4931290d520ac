/*
 * Typed handle on the results list layout: a FrameLayout root, a RecyclerView and an
 * OpenSansRegularTextView. inflate loads R.layout.fragment_on_demand_test_results_list and passes
 * the view to bind, which checks rv_topic_list and then tv_no_data_found. bind also works on a
 * view inflated elsewhere, as long as its root is a FrameLayout holding both children.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

/**
 * Instances come only from bind, so every public field refers to a view already found under
 * rootView and is never null.
 */
public final class FragmentOnDemandTestResultsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private FragmentOnDemandTestResultsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTopicList, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvTopicList = rvTopicList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnDemandTestResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDemandTestResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching, so the call returns the root; addView
    // attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_on_demand_test_results_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandTestResultsListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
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

      return new FragmentOnDemandTestResultsListBinding((FrameLayout) rootView, rvTopicList,
          tvNoDataFound);
    }
    // This line runs only after a break. At that point id holds the first ID whose lookup returned
    // null, and its resource name is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
