/*
 * Binds the app_bar_main_change_pwd layout, which needs a single NestedScrollView under a
 * CoordinatorLayout root. inflate creates the tree and passes it to bind; bind returns a binding
 * or throws if the scroll view is absent.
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

public final class AppBarMainChangePwdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  private AppBarMainChangePwdBinding(@NonNull CoordinatorLayout rootView,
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
  public static AppBarMainChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainChangePwdBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if does the job of the labelled block used for layouts
    // with several views.
    int id = R.id.nestedScroll;
    NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view with this id sits below the root, including the case where the
    // root is not a ViewGroup at all.
    if (nestedScroll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a CoordinatorLayout.
    return new AppBarMainChangePwdBinding((CoordinatorLayout) rootView, nestedScroll);
  }
}
