/*
 * Gives typed access to a FrameLayout-rooted list layout containing a RecyclerView and a "no data"
 * text view. The inflate overloads load R.layout.fragment_on_demand_test_list and delegate to
 * bind. bind looks up rv_topic_list, then tv_no_data_found, and either returns a fully populated
 * instance or throws naming the first ID not found. The results-list and recent-videos bindings
 * bind the same two ID constants, each against a different root type.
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

public final class FragmentOnDemandTestListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private FragmentOnDemandTestListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentOnDemandTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDemandTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root is returned rather than the parent. The
    // parent only contributes layout params until addView runs for attachToParent.
    View root = inflater.inflate(R.layout.fragment_on_demand_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandTestListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // If rv_topic_list is absent, the block exits before tv_no_data_found is checked, so id still
    // holds R.id.rv_topic_list when the error message is built.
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

      return new FragmentOnDemandTestListBinding((FrameLayout) rootView, rvTopicList, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
