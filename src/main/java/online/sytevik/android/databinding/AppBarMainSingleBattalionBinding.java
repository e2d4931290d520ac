/*
 * Binds the app_bar_main_single_battalion layout, whose CoordinatorLayout root must contain a
 * NestedScrollView with id nestedScroll. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves that one child and returns a binding holding the root and the scroll
 * view, or throws an exception naming the id when the child is absent.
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

public final class AppBarMainSingleBattalionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  private AppBarMainSingleBattalionBinding(@NonNull CoordinatorLayout rootView,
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
  public static AppBarMainSingleBattalionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainSingleBattalionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params; the addView below
    // attaches the root, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main_single_battalion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainSingleBattalionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nestedScroll;
      // The id is searched for only among the descendants of rootView; a null result skips the
      // return and leads to the throw.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type raises
      // a ClassCastException here.
      return new AppBarMainSingleBattalionBinding((CoordinatorLayout) rootView, nestedScroll);
    }
    // Reached only through the single break, so id is R.id.nestedScroll and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
