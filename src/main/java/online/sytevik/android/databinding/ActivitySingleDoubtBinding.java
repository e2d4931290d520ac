/*
 * Binds the activity_single_doubt layout, whose root is a CoordinatorLayout, to typed fields for
 * the root, a DrawerLayout and a LinearLayout. The inflate overloads produce the view tree, attach
 * it on request, and pass it to bind. bind casts the root first, then looks up drawer_layout and
 * ll_content in that order, throwing a NullPointerException with the first missing id's name. The
 * container field and getRoot refer to one and the same view.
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

public final class ActivitySingleDoubtBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root view itself under a second name, because bind fills it from rootView rather than from
   * a lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Private, so every instance comes from bind; rootView and container receive the same object.
   */
  private ActivitySingleDoubtBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivitySingleDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the returned view is this layout's root. The parent, if given,
    // supplies only layout params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_single_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. The cast for container runs before any lookup, so a
   * wrong root type throws ClassCastException even when both child views exist.
   */
  @NonNull
  public static ActivitySingleDoubtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The root needs no null check, since it is the argument itself.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // drawer_layout is reported first if missing, even when ll_content is absent too.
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

      return new ActivitySingleDoubtBinding((CoordinatorLayout) rootView, container, drawerLayout,
          llContent);
    }
    // The exception text carries the package:type/entry name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
