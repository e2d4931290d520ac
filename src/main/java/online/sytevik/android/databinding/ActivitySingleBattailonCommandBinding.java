/*
 * Binds the activity_single_battailon_command layout, whose root is a CoordinatorLayout, to a
 * DrawerLayout field and a LinearLayout field. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up drawer_layout and then ll_content, and builds the binding only
 * when both exist. If either is missing, it throws a NullPointerException naming the first missing
 * id.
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

public final class ActivitySingleBattailonCommandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only bind calls this constructor, and only after both lookups have succeeded.
   */
  private ActivitySingleBattailonCommandBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivitySingleBattailonCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleBattailonCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, only supplies the root's layout params here. Attaching
    // happens below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_single_battailon_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySingleBattailonCommandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // If drawer_layout is absent, the message names it even when ll_content is missing as well.
      // ll_content is reported only once drawer_layout has been found.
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

      return new ActivitySingleBattailonCommandBinding((CoordinatorLayout) rootView, drawerLayout,
          llContent);
    }
    // Turns the id left in "id" into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
