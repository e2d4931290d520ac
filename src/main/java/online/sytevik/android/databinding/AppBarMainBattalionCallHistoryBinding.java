/*
 * Binds the app_bar_main_battalion_call_history layout, a CoordinatorLayout that holds a
 * container, a RecyclerView, an empty-state text view and an included toolbar layout. bind looks
 * these up in order and stops at the first one that is absent. It wraps the included toolbar in
 * its own GlobalAppBarLayoutBinding, so callers reach the toolbar's children through toolBar. The
 * result holds only final references and is not refreshed if the tree changes.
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

public final class AppBarMainBattalionCallHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvPreferredCallList;

  /**
   * A nested binding rather than a raw view, built by GlobalAppBarLayoutBinding.bind from the root
   * of the included layout.
   */
  @NonNull
  public final GlobalAppBarLayoutBinding toolBar;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainBattalionCallHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvPreferredCallList,
      @NonNull GlobalAppBarLayoutBinding toolBar,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvPreferredCallList = rvPreferredCallList;
    this.toolBar = toolBar;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBattalionCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBattalionCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_battalion_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBattalionCallHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id = R.id.ll_main);
      if (llMain == null) {
        break missingId;
      }

      RecyclerView rvPreferredCallList = ViewBindings.findChildViewById(rootView, id = R.id.rv_preferred_call_list);
      if (rvPreferredCallList == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; its typed children
      // come from the nested bind call below.
      View toolBar = ViewBindings.findChildViewById(rootView, id = R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. id still equals
      // R.id.toolBar here and changes only with the next lookup.
      GlobalAppBarLayoutBinding binding_toolBar = GlobalAppBarLayoutBinding.bind(toolBar);

      // If the toolbar and the list are found but this view is absent, id equals
      // R.id.tv_no_data_found at the break, and the message names that entry.
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id = R.id.tv_no_data_found);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new AppBarMainBattalionCallHistoryBinding((CoordinatorLayout) rootView, llMain,
          rvPreferredCallList, binding_toolBar, tvNoDataFound);
    }
    // Only reached by a break, so id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
