/*
 * Binds the OMR image dialog layout, rooted at a ConstraintLayout, to a close-button text view and
 * an AppCompatImageView. The inflate methods create the tree, then bind looks up both children and
 * throws if either is missing.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogOmrImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnClose;

  @NonNull
  public final AppCompatImageView ivOMR;

  private DialogOmrImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenSansRegularTextView btnClose, @NonNull AppCompatImageView ivOMR) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivOMR = ivOMR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOmrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOmrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. attachToParent is honoured by the addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_omr_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOmrImageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a missing ivOMR with btnClose present leaves id at
    // R.id.ivOMR for the error message.
    missingId: {
      id = R.id.btnClose;
      OpenSansRegularTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivOMR;
      AppCompatImageView ivOMR = ViewBindings.findChildViewById(rootView, id);
      if (ivOMR == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after both children
      // were found.
      return new DialogOmrImageBinding((ConstraintLayout) rootView, btnClose, ivOMR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
