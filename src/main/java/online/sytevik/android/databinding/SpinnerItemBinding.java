/*
 * Wraps a layout whose root is itself the OpenSansLightTextView. The binding therefore exposes no
 * child fields, and getRoot returns that text view. inflate creates the layout, and bind only
 * checks for null and casts.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final OpenSansLightTextView rootView;

  private SpinnerItemBinding(@NonNull OpenSansLightTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OpenSansLightTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      // The root is already a child of parent before bind runs, so if bind throws, the view stays
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed, since the root is the only bound view. A root of any other type
    // throws ClassCastException here.
    return new SpinnerItemBinding((OpenSansLightTextView) rootView);
  }
}
