/*
 * Gives typed access to the root and two child views of the activity_single_problem_details
 * layout. Either inflate overload builds the tree and passes it to bind. bind casts the root,
 * finds drawer_layout and then ll_content, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class ActivitySingleProblemDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here, so container and getRoot()
   * return one view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  private ActivitySingleProblemDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater gets parent only to build layout
   * params, and the root is added to it afterwards.
   */
  @NonNull
  public static ActivitySingleProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_problem_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleProblemDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any id is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Lookups search below the root; if drawer_layout is missing, id stays R.id.drawer_layout
      // and ll_content is never looked up.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new ActivitySingleProblemDetailsBinding((CoordinatorLayout) rootView, container,
          drawerLayout, llContent);
    }
    // Reached only through a break; the message carries the resource name of the id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
