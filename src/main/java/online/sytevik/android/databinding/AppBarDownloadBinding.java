/*
 * Gives typed access to the root of the app_bar_download layout, a FrameLayout with no children
 * bound by ID. inflate builds the view and bind wraps it.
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

public final class AppBarDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppBarDownloadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so bind always gets the inflated view. Passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_bar_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDownloadBinding bind(@NonNull View rootView) {
    // Turns a null argument into an immediate exception instead of a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppBarDownloadBinding((FrameLayout) rootView);
  }
}
