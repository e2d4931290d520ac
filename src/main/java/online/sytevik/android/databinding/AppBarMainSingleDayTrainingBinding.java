/*
 * Wraps the CoordinatorLayout root of app_bar_main_single_day_training and exposes its single
 * required descendant, a NestedScrollView. inflate builds the tree and passes its root to bind.
 * bind returns the object when nestedScroll is found and otherwise throws a NullPointerException
 * naming the missing id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class AppBarMainSingleDayTrainingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Never null after construction, because bind checks the lookup before calling the constructor.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  private AppBarMainSingleDayTrainingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainSingleDayTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainSingleDayTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters; when
    // attachToParent is true, a non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.app_bar_main_single_day_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainSingleDayTrainingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only one lookup, so if the block is left, id can only be R.id.nestedScroll.
      id = R.id.nestedScroll;
      // The search covers descendants of rootView but not rootView itself, so a root that carries
      // this id still counts as missing.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // rootView is cast only after the lookup succeeds; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new AppBarMainSingleDayTrainingBinding((CoordinatorLayout) rootView, nestedScroll);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
