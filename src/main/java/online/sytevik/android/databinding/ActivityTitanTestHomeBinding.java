/*
 * Binds the home layout, whose root is a CoordinatorLayout holding a DrawerLayout and a
 * LinearLayout content area below it. Both inflate overloads inflate
 * R.layout.activity_titan_test_home and hand the tree to bind. bind returns a binding only when
 * both child ids resolve, and otherwise throws with the name of the missing id.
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

public final class ActivityTitanTestHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as the root, because bind assigns the cast root to both fields, so container
   * and getRoot() are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  private ActivityTitanTestHomeBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityTitanTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitanTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off so the parent can still supply layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_titan_test_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitanTestHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root first means a non-CoordinatorLayout root throws ClassCastException before
      // any child lookup runs.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // drawer_layout is checked before ll_content, so when both are absent the error names
      // drawer_layout.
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

      return new ActivityTitanTestHomeBinding((CoordinatorLayout) rootView, container, drawerLayout,
          llContent);
    }
    // Builds the error text from the resource name of the id recorded at the break, for example
    // id/ll_content when only the content area is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
