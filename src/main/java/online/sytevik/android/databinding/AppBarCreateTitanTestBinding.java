/*
 * Wraps the app_bar_create_titan_test layout, whose FrameLayout root has no children bound by ID,
 * so the binding carries only the root. inflate creates the tree and bind casts its root.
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

public final class AppBarCreateTitanTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppBarCreateTitanTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarCreateTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCreateTitanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_create_titan_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCreateTitanTestBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time. Casting null would succeed and leave a binding with a
    // null root, so the failure is raised here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new AppBarCreateTitanTestBinding((FrameLayout) rootView);
  }
}
