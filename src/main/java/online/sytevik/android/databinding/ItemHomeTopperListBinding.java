/*
 * Binds item_home_topper_list, a LinearLayout root with a rounded profile image and a name text.
 * inflate creates the tree. bind finds both children by ID in order, then casts the root and
 * builds the binding, so each instance refers to one inflated tree.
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

public final class ItemHomeTopperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its layout ID is camel case (ivProfile), unlike tv_name, and the R.id constant keeps that
   * exact spelling.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  private ItemHomeTopperListBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeTopperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root for bind; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.item_home_topper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopperListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // ivProfile is checked first, so when both views are absent only ivProfile is reported.
    missingId: {
      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type with both IDs present throws a
      // ClassCastException rather than the missing-view error.
      return new ItemHomeTopperListBinding((LinearLayout) rootView, ivProfile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, ending in ":id/tv_name"
    // when the name text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
