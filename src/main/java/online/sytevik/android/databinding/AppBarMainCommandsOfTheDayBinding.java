/*
 * Binds the app_bar_main_commands_of_the_day layout: a CoordinatorLayout root with a LinearLayout,
 * a RecyclerView and a no-data text view. inflate creates the tree and passes it to bind. bind
 * requires all three children and otherwise throws a NullPointerException naming the first one
 * missing.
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

/**
 * Instances come only from bind, so the three view fields are always non-null.
 */
public final class AppBarMainCommandsOfTheDayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvCommandsOfTheDay;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainCommandsOfTheDayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvCommandsOfTheDay,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvCommandsOfTheDay = rvCommandsOfTheDay;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainCommandsOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainCommandsOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters during inflation. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main_commands_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainCommandsOfTheDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookup is ll_main, rv_commands_of_the_day, then tv_no_data_found. A break at any
    // step skips the rest and keeps that step's id.
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_commands_of_the_day;
      RecyclerView rvCommandsOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (rvCommandsOfTheDay == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a CoordinatorLayout for this
      // cast to pass.
      return new AppBarMainCommandsOfTheDayBinding((CoordinatorLayout) rootView, llMain,
          rvCommandsOfTheDay, tvNoDataFound);
    }
    // Lookups search only below this root, so tv_no_data_found here is separate from the same id
    // in other layouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
