/*
 * Gives typed access to the item_calls_students layout: its LinearLayout root, a rounded profile
 * image and a name text view. Each inflate overload hands the new hierarchy to bind. bind looks up
 * iv_profile and then tv_name, and either returns a holder with both fields set or throws naming
 * whichever id was absent first.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemCallsStudentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  private ItemCallsStudentsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull OpenSansSemiBoldTextView tvName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallsStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallsStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_calls_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallsStudentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the absent view's id for the
    // error message below.
    missingId: {
      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a non-LinearLayout root raises
      // ClassCastException here.
      return new ItemCallsStudentsBinding((LinearLayout) rootView, ivProfile, tvName);
    }
    // If iv_profile is absent, tv_name is never searched and the message names iv_profile's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
