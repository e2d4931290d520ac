/*
 * Wraps the root CoordinatorLayout of app_bar_main_help_single_questions in a binding that exposes
 * no child views. Inflating with or without a parent leads to bind, which throws on a null root
 * and otherwise casts it.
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

public final class AppBarMainHelpSingleQuestionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private AppBarMainHelpSingleQuestionsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainHelpSingleQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainHelpSingleQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is left to
    // addView, which fails for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main_help_single_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainHelpSingleQuestionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
    return new AppBarMainHelpSingleQuestionsBinding((CoordinatorLayout) rootView);
  }
}
