/*
 * Binds the app_bar_contact_us layout, whose CoordinatorLayout root must contain a
 * NestedScrollView with ID nestedScroll. inflate builds the tree and delegates to bind, which
 * fails when that child is absent and otherwise wraps the root and the child in a binding with
 * final fields.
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

public final class AppBarContactUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  private AppBarContactUsBinding(@NonNull CoordinatorLayout rootView,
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
  public static AppBarContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added afterwards, so bind always works on the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarContactUsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The assignment inside the call records which ID was tried, so the code after the block can
      // name it.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id = R.id.nestedScroll);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type surfaces here
      // as ClassCastException.
      return new AppBarContactUsBinding((CoordinatorLayout) rootView, nestedScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
