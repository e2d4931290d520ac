/*
 * Binds the customtab_v2 layout: a LinearLayout root holding an ImageView icon and a
 * CustomTextView txtTab. Instances come only from inflate or bind. bind looks up icon and then
 * txtTab, and if either is missing it raises a NullPointerException with that view's resource
 * name, so both fields are non-null in every instance.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.CustomTextView;

public final class CustomtabV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView txtTab;

  private CustomtabV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CustomTextView txtTab) {
    this.rootView = rootView;
    this.icon = icon;
    this.txtTab = txtTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomtabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomtabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so parent only gives layout params; the explicit
    // addView attaches the root once and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.customtab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomtabV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If icon is missing, the block is left with id equal to
    // R.id.icon and txtTab is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtTab;
      CustomTextView txtTab = ViewBindings.findChildViewById(rootView, id);
      if (txtTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new CustomtabV2Binding((LinearLayout) rootView, icon, txtTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
