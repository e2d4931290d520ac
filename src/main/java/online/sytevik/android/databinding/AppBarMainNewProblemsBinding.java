/*
 * Binds the app_bar_main_new_problems layout: a CoordinatorLayout root, a LinearLayout, a
 * RecyclerView and an OpenSansRegularTextView. Both inflate overloads hand the inflated tree to
 * bind, which checks the three ids in turn and constructs the holder only when every one resolves;
 * otherwise it throws with the readable name of the first absent id. The fields are final, so one
 * holder stays tied to one inflated tree.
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

public final class AppBarMainNewProblemsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvNewProblems;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainNewProblemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvNewProblems,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvNewProblems = rvNewProblems;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainNewProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainNewProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only by the check
    // below, after inflation and before bind.
    View root = inflater.inflate(R.layout.app_bar_main_new_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainNewProblemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_new_problems;
      RecyclerView rvNewProblems = ViewBindings.findChildViewById(rootView, id);
      if (rvNewProblems == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast and the constructor run only once all lookups have succeeded; a root that is not
      // a CoordinatorLayout throws ClassCastException at this point.
      return new AppBarMainNewProblemsBinding((CoordinatorLayout) rootView, llMain, rvNewProblems,
          tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
