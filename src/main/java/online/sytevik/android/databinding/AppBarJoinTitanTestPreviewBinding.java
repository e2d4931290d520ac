/*
 * Holds the FrameLayout root of app_bar_join_titan_test_preview. No children are bound, so inflate
 * and bind only create the view tree and cast its root.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.sytevik.android.R;

public final class AppBarJoinTitanTestPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppBarJoinTitanTestPreviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarJoinTitanTestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarJoinTitanTestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_join_titan_test_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarJoinTitanTestPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check here. A root of another class throws ClassCastException
    // instead of the null-check message above.
    return new AppBarJoinTitanTestPreviewBinding((FrameLayout) rootView);
  }
}
