/*
 * Binds the app_bar_main_my_discussion_threads layout to a holder with its CoordinatorLayout root,
 * a LinearLayout, a RecyclerView and an OpenSansRegularTextView. Inflation goes through bind,
 * which resolves the three children one after another and only then calls the private constructor,
 * so all four fields are set together and never change. The two inflate overloads differ only in
 * whether a parent provides layout params and receives the view.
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

public final class AppBarMainMyDiscussionThreadsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvMyDiscussion;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainMyDiscussionThreadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvMyDiscussion,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvMyDiscussion = rvMyDiscussion;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMyDiscussionThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout_
    // attributes have no effect until a container assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMyDiscussionThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_my_discussion_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMyDiscussionThreadsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_main;
      // Lookups run in the written order, so if both ll_main and rv_my_discussion are absent the
      // exception names ll_main only.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_my_discussion;
      RecyclerView rvMyDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (rvMyDiscussion == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Only a CoordinatorLayout root passes this cast; a layout whose root has another type
      // throws ClassCastException even though every child was found.
      return new AppBarMainMyDiscussionThreadsBinding((CoordinatorLayout) rootView, llMain,
          rvMyDiscussion, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
