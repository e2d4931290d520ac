/*
 * Binds the activity_booklets_list layout, whose CoordinatorLayout root is also exposed as the
 * container field, together with a DrawerLayout and a LinearLayout found beneath it. inflate
 * creates the tree and hands it to bind, which throws naming the first id it cannot find.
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

public final class ActivityBookletsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  private ActivityBookletsListBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityBookletsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookletsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booklets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookletsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container field is the root itself, cast rather than looked up, so it needs no null
      // check and getRoot and container return the same object. A root of another class throws
      // ClassCastException here, before any id is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Only the two ids below can fail; if drawer_layout is absent, ll_content is never searched
      // and the message names drawer_layout.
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

      // The root is cast a second time for the rootView field, and it is the same object as
      // container.
      return new ActivityBookletsListBinding((CoordinatorLayout) rootView, container, drawerLayout,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
