/*
 * Binds the app_bar_main_my_titan_test layout, holding its CoordinatorLayout root, two
 * RecyclerViews with separate ids and an OpenSansRegularTextView. bind looks the three children up
 * in order and calls the private constructor only when all are present, so the public final fields
 * are set together and never reassigned. inflate either returns a detached tree or adds it to the
 * given parent before binding.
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

public final class AppBarMainMyTitanTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * List bound to rv_my_titan_test; the list below has its own id, rv_ongoing_titan_test, so the
   * two can be filled and shown independently.
   */
  @NonNull
  public final RecyclerView rvMyTitanTest;

  @NonNull
  public final RecyclerView rvOngoingTitanTest;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainMyTitanTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvMyTitanTest, @NonNull RecyclerView rvOngoingTitanTest,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvMyTitanTest = rvMyTitanTest;
    this.rvOngoingTitanTest = rvOngoingTitanTest;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMyTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMyTitanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_my_titan_test, parent, false);
    // The one-argument overload always passes false here, so a caller passing true must supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMyTitanTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_my_titan_test;
      RecyclerView rvMyTitanTest = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTitanTest == null) {
        break missingId;
      }

      id = R.id.rv_ongoing_titan_test;
      RecyclerView rvOngoingTitanTest = ViewBindings.findChildViewById(rootView, id);
      if (rvOngoingTitanTest == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new AppBarMainMyTitanTestBinding((CoordinatorLayout) rootView, rvMyTitanTest,
          rvOngoingTitanTest, tvNoDataFound);
    }
    // With rv_my_titan_test present but rv_ongoing_titan_test absent, the block exits at the
    // second check and the message ends in id/rv_ongoing_titan_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
