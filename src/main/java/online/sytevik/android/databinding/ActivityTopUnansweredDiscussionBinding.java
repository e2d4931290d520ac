/*
 * Binds the unanswered-discussion layout, whose root is a CoordinatorLayout holding a DrawerLayout
 * and a LinearLayout content area below it. Both inflate overloads inflate
 * R.layout.activity_top_unanswered_discussion and pass the result to bind. bind builds the binding
 * only after both ids resolve. No field here refers back to the root apart from getRoot.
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

public final class ActivityTopUnansweredDiscussionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  private ActivityTopUnansweredDiscussionBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityTopUnansweredDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUnansweredDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off, then attaches only on request; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_unanswered_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUnansweredDiscussionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // drawer_layout is looked up first, so it is the one reported when both views are absent.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The inferred target type means a view with id ll_content that is not a LinearLayout throws
      // ClassCastException rather than counting as missing.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would surface as ClassCastException.
      return new ActivityTopUnansweredDiscussionBinding((CoordinatorLayout) rootView, drawerLayout,
          llContent);
    }
    // Reports the entry name of the id held at the break, such as id/drawer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
