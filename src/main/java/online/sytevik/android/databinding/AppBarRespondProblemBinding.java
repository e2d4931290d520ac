/*
 * Wraps the app_bar_respond_problem layout, whose root is a CoordinatorLayout, and exposes only
 * that root because no child views are bound; inflate builds the view tree and bind wraps it.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import online.sytevik.android.R;

public final class AppBarRespondProblemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private AppBarRespondProblemBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarRespondProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarRespondProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_respond_problem, parent, false);
    // Attachment is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarRespondProblemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, and a null root fails here
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type makes this cast throw ClassCastException.
    return new AppBarRespondProblemBinding((CoordinatorLayout) rootView);
  }
}
