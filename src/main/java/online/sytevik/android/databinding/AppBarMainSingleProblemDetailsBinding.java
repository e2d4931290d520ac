/*
 * Wraps the CoordinatorLayout root of app_bar_main_single_problem_details and exposes the one
 * NestedScrollView it requires. inflate creates the tree from the layout and passes its root to
 * bind. bind returns a bound object when that view exists and otherwise throws a
 * NullPointerException carrying the id's resource name.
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

public final class AppBarMainSingleProblemDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Assigned once from a lookup that bind has already null-checked, so it is never null.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  private AppBarMainSingleProblemDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach: the root's layout parameters are not resolved against
   * a container, and the caller must add getRoot() wherever it belongs.
   */
  @NonNull
  public static AppBarMainSingleProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainSingleProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so parent only shapes layout parameters; attaching, which needs a
    // non-null parent, happens in the if below.
    View root = inflater.inflate(R.layout.app_bar_main_single_problem_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainSingleProblemDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a break can leave only R.id.nestedScroll in id.
      id = R.id.nestedScroll;
      // Only descendants are searched, so the id on rootView itself does not satisfy this lookup.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // rootView is cast only after the lookup succeeds, so a root of another type fails with
      // ClassCastException here.
      return new AppBarMainSingleProblemDetailsBinding((CoordinatorLayout) rootView, nestedScroll);
    }
    // getResourceName supplies the package:type/entry name so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
