/*
 * Binds the app_bar_main_marked_discussion layout to a RecyclerView and a no-data text view under
 * a CoordinatorLayout root. inflate creates the tree and hands it to bind, which returns a binding
 * only when both children are found. Otherwise bind throws with the first missing id.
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

public final class AppBarMainMarkedDiscussionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvMarkedDiscussion;

  /**
   * Always non-null alongside rvMarkedDiscussion. Nothing here sets visibility, so the caller
   * decides whether the list or the empty message shows.
   */
  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainMarkedDiscussionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvMarkedDiscussion, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvMarkedDiscussion = rvMarkedDiscussion;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMarkedDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMarkedDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind. Attaching is done by
    // addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.app_bar_main_marked_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMarkedDiscussionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_marked_discussion is checked first, so if both views are missing, only its id appears
      // in the error.
      id = R.id.rv_marked_discussion;
      RecyclerView rvMarkedDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkedDiscussion == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a CoordinatorLayout throws ClassCastException
      // even though both children exist.
      return new AppBarMainMarkedDiscussionBinding((CoordinatorLayout) rootView, rvMarkedDiscussion,
          tvNoDataFound);
    }
    // id keeps the value of the failed lookup, which getResourceName turns into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
