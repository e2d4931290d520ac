/*
 * Typed view binding for activity_my_test_v2, whose root is a CoordinatorLayout holding a
 * DrawerLayout and a LinearLayout found by ID. It inflates the layout unattached, optionally adds
 * it to the parent, then resolves each child or throws, naming the first missing ID.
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

public final class ActivityMyTestV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  private ActivityMyTestV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_test_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestV2Binding bind(@NonNull View rootView) {
    int id;
    // drawer_layout is checked before ll_content, so a layout missing both reports drawer_layout.
    missingId: {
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

      // Casting assumes a CoordinatorLayout root; a different root type throws ClassCastException
      // instead.
      return new ActivityMyTestV2Binding((CoordinatorLayout) rootView, drawerLayout, llContent);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
