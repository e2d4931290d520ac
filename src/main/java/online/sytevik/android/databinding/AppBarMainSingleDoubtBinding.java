/*
 * Wraps the CoordinatorLayout root of app_bar_main_single_doubt and exposes one required
 * NestedScrollView beneath it. Either inflate method creates the tree and hands it to bind. bind
 * finds nestedScroll by id and builds the object, or throws a NullPointerException naming the id
 * when that view is absent.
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

public final class AppBarMainSingleDoubtBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Always non-null, since the private constructor is called only after bind's null check.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  private AppBarMainSingleDoubtBinding(@NonNull CoordinatorLayout rootView,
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
  public static AppBarMainSingleDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainSingleDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root is the new view itself;
    // attachToParent set to true with a null parent makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_main_single_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing nestedScroll still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static AppBarMainSingleDoubtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before the lookup so that a break carries it to the error path after the block.
    missingId: {
      id = R.id.nestedScroll;
      // The search covers descendants of rootView but not rootView itself.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root cast happens only here, after the lookup, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      return new AppBarMainSingleDoubtBinding((CoordinatorLayout) rootView, nestedScroll);
    }
    // Builds a readable package:type/entry name from the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
