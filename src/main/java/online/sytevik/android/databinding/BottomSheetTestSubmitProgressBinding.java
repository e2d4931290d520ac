/*
 * Binds the bottom_sheet_test_submit_progress layout: a LinearLayout root holding text views with
 * ids btn_yes and btn_no, an image and two message labels. inflate either returns a detached tree
 * or adds it to a parent, then calls bind, which resolves the five children in order and passes
 * them to the private constructor. A missing child stops the lookups and raises a
 * NullPointerException whose message carries that child's resource name.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class BottomSheetTestSubmitProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as OpenSansRegularTextView, so the view with id btn_no must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OpenSansRegularTextView btnNo;

  @NonNull
  public final OpenSansRegularTextView btnYes;

  @NonNull
  public final ImageView img;

  @NonNull
  public final OpenSansSemiBoldTextView lblSubmitMsg;

  @NonNull
  public final OpenSansLightTextView lblSubmitProgressMsg;

  private BottomSheetTestSubmitProgressBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnNo, @NonNull OpenSansRegularTextView btnYes,
      @NonNull ImageView img, @NonNull OpenSansSemiBoldTextView lblSubmitMsg,
      @NonNull OpenSansLightTextView lblSubmitProgressMsg) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.img = img;
    this.lblSubmitMsg = lblSubmitMsg;
    this.lblSubmitProgressMsg = lblSubmitProgressMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTestSubmitProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTestSubmitProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_test_submit_progress, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTestSubmitProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A break skips the return below and reaches the throw; the return runs only when all five
    // views were found.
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

      id = R.id.lbl_submit_msg;
      OpenSansSemiBoldTextView lblSubmitMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblSubmitMsg == null) {
        break missingId;
      }

      id = R.id.lbl_submit_progress_msg;
      // Last lookup: if every earlier view exists but lbl_submit_progress_msg does not, the
      // exception names lbl_submit_progress_msg.
      OpenSansLightTextView lblSubmitProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblSubmitProgressMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new BottomSheetTestSubmitProgressBinding((LinearLayout) rootView, btnNo, btnYes, img,
          lblSubmitMsg, lblSubmitProgressMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
