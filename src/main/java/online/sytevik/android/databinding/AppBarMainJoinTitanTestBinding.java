/*
 * Binds the app_bar_main_join_titan_test layout to three typed fields under a CoordinatorLayout
 * root: a LinearLayout, a RecyclerView and a text view. inflate creates the view tree and passes
 * it to bind. bind builds the binding only when all three children exist, and otherwise throws
 * naming the first missing id.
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

public final class AppBarMainJoinTitanTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvJoinTitanTest;

  /**
   * Both rvJoinTitanTest and tvNoDataFound are always set. The binding changes no visibility, so
   * switching between the list and the empty message is left to the caller.
   */
  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainJoinTitanTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvJoinTitanTest,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvJoinTitanTest = rvJoinTitanTest;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainJoinTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainJoinTitanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind. parent is used only
    // for layout params, unless attachToParent asks for addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_bar_main_join_titan_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainJoinTitanTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order ll_main, rv_join_titan_test, tv_no_data_found. If the first
      // two are both missing, only ll_main is reported.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_join_titan_test;
      RecyclerView rvJoinTitanTest = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinTitanTest == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // All three children were found here. The root is cast to CoordinatorLayout and throws
      // ClassCastException if it is any other class.
      return new AppBarMainJoinTitanTestBinding((CoordinatorLayout) rootView, llMain,
          rvJoinTitanTest, tvNoDataFound);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
