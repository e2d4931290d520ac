/*
 * Wraps the mobile-verification dialog layout, whose root is a LinearLayout, and gives typed
 * handles to its four EditText fields, phone image, two inner layouts and two text views. Both
 * inflate methods create the view tree and pass it to bind. bind looks up every child by ID and
 * builds the instance only if all nine are present. The fields are final, so a binding stays tied
 * to the one view tree it was made from.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogMobileVerifyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout linearMobile;

  @NonNull
  public final LinearLayout linearResendOtp;

  @NonNull
  public final OpenSansSemiBoldTextView txtMobileNo;

  @NonNull
  public final OpenSansSemiBoldTextView txtResendOtp;

  private DialogMobileVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull ImageView imgPhone, @NonNull LinearLayout linearMobile,
      @NonNull LinearLayout linearResendOtp, @NonNull OpenSansSemiBoldTextView txtMobileNo,
      @NonNull OpenSansSemiBoldTextView txtResendOtp) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.imgPhone = imgPhone;
    this.linearMobile = linearMobile;
    this.linearResendOtp = linearResendOtp;
    this.txtMobileNo = txtMobileNo;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Attaching is done only by the addView below, so
    // attachToParent true needs a non-null parent. The parent, when given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_mobile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobileVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view. Lookups run in field order, so a layout missing both et2 and
    // txtMobileNo reports et2.
    missingId: {
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.linearMobile;
      LinearLayout linearMobile = ViewBindings.findChildViewById(rootView, id);
      if (linearMobile == null) {
        break missingId;
      }

      id = R.id.linearResendOtp;
      LinearLayout linearResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (linearResendOtp == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      OpenSansSemiBoldTextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      OpenSansSemiBoldTextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new DialogMobileVerifyBinding((LinearLayout) rootView, et1, et2, et3, et4, imgPhone,
          linearMobile, linearResendOtp, txtMobileNo, txtResendOtp);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/et3 for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
