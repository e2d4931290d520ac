/*
 * Wraps the app_bar_main_profile layout, whose root is a CoordinatorLayout, and binds no child
 * views; inflate builds the tree and bind only checks and casts the root.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import online.sytevik.android.R;

public final class AppBarMainProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private AppBarMainProfileBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainProfileBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail first, so a null root is caught explicitly
    // and reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any CoordinatorLayout passes, whatever children it holds.
    return new AppBarMainProfileBinding((CoordinatorLayout) rootView);
  }
}
