/*
 * Gives typed access to the activity_splash layout: its root RelativeLayout, an ImageView and an
 * OpenSansSemiBoldTextView. Both inflate overloads funnel into bind, which looks up each child by
 * ID in a fixed order and builds the instance only when every lookup succeeds. A missing child
 * stops construction with a NullPointerException naming the first absent ID, so a caller never
 * holds a binding with a null field.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final OpenSansSemiBoldTextView txtVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAppLogo,
      @NonNull OpenSansSemiBoldTextView txtVersion) {
    this.rootView = rootView;
    this.imgAppLogo = imgAppLogo;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. The parent only supplies layout params, and
    // the returned View is the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent fails here with a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgAppLogo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      OpenSansSemiBoldTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imgAppLogo, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
