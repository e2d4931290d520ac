/*
 * Binds the app_bar_main_open_discussion layout: a CoordinatorLayout root with three required
 * descendants, ll_main, rv_open_discussion and tv_no_data_found. Both inflate overloads inflate
 * the layout and delegate to bind. bind resolves the three children in that order and returns the
 * binding only when every one of them is found. If any is missing, bind throws an exception that
 * names the first id it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class AppBarMainOpenDiscussionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvOpenDiscussion;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainOpenDiscussionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvOpenDiscussion,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvOpenDiscussion = rvOpenDiscussion;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainOpenDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainOpenDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent supplies only layout params; the root is attached
    // by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main_open_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainOpenDiscussionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_main;
      // Each lookup searches beneath rootView and yields null when no descendant has the id, which
      // sends control past the return to the throw.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_open_discussion;
      RecyclerView rvOpenDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenDiscussion == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; otherwise it throws a
      // ClassCastException.
      return new AppBarMainOpenDiscussionBinding((CoordinatorLayout) rootView, llMain,
          rvOpenDiscussion, tvNoDataFound);
    }
    // id holds the lookup that failed, so when both rv_open_discussion and tv_no_data_found are
    // absent, only rv_open_discussion is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
