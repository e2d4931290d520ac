/*
 * Binds the app_bar_main_battalion_call_list layout: a CoordinatorLayout with a search field, a
 * container, two RecyclerViews and two empty-state text views. inflate creates the tree, and bind
 * resolves the six children in declaration order. bind fails on the first child not found and
 * names its ID. The fields are final, so each binding maps to exactly one inflated tree.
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

import com.google.android.material.textfield.TextInputEditText;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class AppBarMainBattalionCallListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only exposed here; the binding attaches no listeners or text watchers.
   */
  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvPreferredCallList;

  @NonNull
  public final RecyclerView rvScheduledCallList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  /**
   * A separate view from tvNoDataFound, found by tv_no_data_found2, so each can be shown or hidden
   * on its own.
   */
  @NonNull
  public final OpenSansRegularTextView tvNoDataFound2;

  private AppBarMainBattalionCallListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText edtSearch, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvPreferredCallList, @NonNull RecyclerView rvScheduledCallList,
      @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansRegularTextView tvNoDataFound2) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.llMain = llMain;
    this.rvPreferredCallList = rvPreferredCallList;
    this.rvScheduledCallList = rvScheduledCallList;
    this.tvNoDataFound = tvNoDataFound;
    this.tvNoDataFound2 = tvNoDataFound2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBattalionCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBattalionCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation. Attaching goes through
    // addView, so bind receives the new root either way.
    View root = inflater.inflate(R.layout.app_bar_main_battalion_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBattalionCallListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing. With edt_search and
      // ll_main both absent, the message names edt_search, because the break happens before
      // ll_main is tried.
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id = R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id = R.id.ll_main);
      if (llMain == null) {
        break missingId;
      }

      RecyclerView rvPreferredCallList = ViewBindings.findChildViewById(rootView, id = R.id.rv_preferred_call_list);
      if (rvPreferredCallList == null) {
        break missingId;
      }

      // Both lists are required; a layout with only the preferred list fails here with
      // rv_scheduled_call_list in the message.
      RecyclerView rvScheduledCallList = ViewBindings.findChildViewById(rootView, id = R.id.rv_scheduled_call_list);
      if (rvScheduledCallList == null) {
        break missingId;
      }

      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id = R.id.tv_no_data_found);
      if (tvNoDataFound == null) {
        break missingId;
      }

      OpenSansRegularTextView tvNoDataFound2 = ViewBindings.findChildViewById(rootView, id = R.id.tv_no_data_found2);
      if (tvNoDataFound2 == null) {
        break missingId;
      }

      // The root is cast last, after all six lookups, so a wrong root type shows up only once
      // every child exists.
      return new AppBarMainBattalionCallListBinding((CoordinatorLayout) rootView, edtSearch, llMain,
          rvPreferredCallList, rvScheduledCallList, tvNoDataFound, tvNoDataFound2);
    }
    // id is whatever the failing lookup assigned, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
