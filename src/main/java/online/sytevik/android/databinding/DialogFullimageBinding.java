/*
 * Binds a layout with a LinearLayout root holding a close text view and an image view. Both
 * inflate overloads end in bind, which finds btn_close and then iv_fullimage. The binding is
 * constructed only when both exist; otherwise bind throws with the missing ID's name.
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
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogFullimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnClose;

  @NonNull
  public final ImageView ivFullimage;

  private DialogFullimageBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnClose, @NonNull ImageView ivFullimage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivFullimage = ivFullimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fullimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullimageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // With only two lookups, btn_close is reported whenever the close view is absent, regardless
    // of the image; iv_fullimage is reported only when btn_close was found.
    missingId: {
      id = R.id.btn_close;
      OpenSansRegularTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_fullimage;
      ImageView ivFullimage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullimage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFullimageBinding((LinearLayout) rootView, btnClose, ivFullimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
