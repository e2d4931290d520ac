/*
 * Collects typed references for the reset-confirmation layout. It holds a ConstraintLayout root,
 * two OpenSansRegularTextView fields named btnNo and btnYes, an ImageView, and two labels in other
 * font weights. inflate loads R.layout.fragment_reset_confirmation and hands the view to bind,
 * which checks five IDs in a fixed order before calling the private constructor. Callers reach the
 * views through the public final fields, and getRoot returns the same ConstraintLayout each time.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class FragmentResetConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnNo;

  @NonNull
  public final OpenSansRegularTextView btnYes;

  @NonNull
  public final ImageView img;

  @NonNull
  public final OpenSansLightTextView lblSubmitProgressMsg;

  @NonNull
  public final OpenSansSemiBoldTextView lblText;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes each
   * argument only after confirming it is non-null.
   */
  private FragmentResetConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenSansRegularTextView btnNo, @NonNull OpenSansRegularTextView btnYes,
      @NonNull ImageView img, @NonNull OpenSansLightTextView lblSubmitProgressMsg,
      @NonNull OpenSansSemiBoldTextView lblText) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.img = img;
    this.lblSubmitProgressMsg = lblSubmitProgressMsg;
    this.lblText = lblText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the ConstraintLayout itself even when parent is given.
    // The parent is used only to create layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_reset_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The checks run in the order btn_no, btn_yes, img, lbl_submit_progress_msg, lbl_text. For a
    // layout missing both img and lbl_text, the block breaks at img, so the message names img and
    // lbl_text is never looked up.
    missingId: {
      id = R.id.btn_no;
      OpenSansRegularTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      OpenSansRegularTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lbl_submit_progress_msg;
      OpenSansLightTextView lblSubmitProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblSubmitProgressMsg == null) {
        break missingId;
      }

      id = R.id.lbl_text;
      OpenSansSemiBoldTextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Passing the root of any other layout type that
      // happens to contain all five IDs would throw ClassCastException here.
      return new FragmentResetConfirmationBinding((ConstraintLayout) rootView, btnNo, btnYes, img,
          lblSubmitProgressMsg, lblText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
