/*
 * Binds the app_bar_main_battalion_command layout: a CoordinatorLayout with a text view named
 * btnGiveCommand, a container, a RecyclerView and an empty-state text view. inflate builds the
 * view tree and passes its root to bind. bind resolves the four children in order and either
 * returns a binding of final references or throws, naming the first absent ID.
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

public final class AppBarMainBattalionCommandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as OpenSansRegularTextView, not a Button; bind assigns whatever view carries ID
   * btnGiveCommand to that class.
   */
  @NonNull
  public final OpenSansRegularTextView btnGiveCommand;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvBattalionCommand;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainBattalionCommandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OpenSansRegularTextView btnGiveCommand, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvBattalionCommand, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.btnGiveCommand = btnGiveCommand;
    this.llMain = llMain;
    this.rvBattalionCommand = rvBattalionCommand;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBattalionCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBattalionCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added below, so bind gets the inflated root, not
    // the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_battalion_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBattalionCommandBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first lookup: if btnGiveCommand is missing, the message names it even when later views
      // are missing too.
      OpenSansRegularTextView btnGiveCommand = ViewBindings.findChildViewById(rootView, id = R.id.btnGiveCommand);
      if (btnGiveCommand == null) {
        break missingId;
      }

      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id = R.id.ll_main);
      if (llMain == null) {
        break missingId;
      }

      RecyclerView rvBattalionCommand = ViewBindings.findChildViewById(rootView, id = R.id.rv_battalion_command);
      if (rvBattalionCommand == null) {
        break missingId;
      }

      // With the three earlier views present and this one absent, id equals R.id.tv_no_data_found
      // when the block exits.
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id = R.id.tv_no_data_found);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all four lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new AppBarMainBattalionCommandBinding((CoordinatorLayout) rootView, btnGiveCommand,
          llMain, rvBattalionCommand, tvNoDataFound);
    }
    // Only the break paths lead here, so id always holds the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
