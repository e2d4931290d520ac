/*
 * Binds the activity_otp_verification layout's nine child views, four EditText fields et1 to et4
 * among them, to typed final fields on an instance whose root is a LinearLayout. inflate builds
 * the tree and passes its root to bind. bind finds each id in turn and either returns a filled
 * instance or throws on the first absent view.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind casts it to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final LinearLayout linearResendOtp;

  @NonNull
  public final OpenSansSemiBoldTextView txtEmail;

  @NonNull
  public final OpenSansLightTextView txtNoteEmail;

  @NonNull
  public final OpenSansSemiBoldTextView txtResendOtp;

  /**
   * Private, so only bind creates instances, and only after all nine lookups have succeeded.
   */
  private ActivityOtpVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull LinearLayout linearResendOtp,
      @NonNull OpenSansSemiBoldTextView txtEmail, @NonNull OpenSansLightTextView txtNoteEmail,
      @NonNull OpenSansSemiBoldTextView txtResendOtp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.linearResendOtp = linearResendOtp;
    this.txtEmail = txtEmail;
    this.txtNoteEmail = txtNoteEmail;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root rather than the parent; the
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    // Attaching is done by hand after inflation; a true flag needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // On a null lookup, break leaves this block with id set to the missing view's id, skipping the
    // return below.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // et1 through et4 are checked in numeric order, so if et2 and et4 are both absent the
      // message names et2.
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

      id = R.id.linearResendOtp;
      LinearLayout linearResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (linearResendOtp == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      OpenSansSemiBoldTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtNoteEmail;
      OpenSansLightTextView txtNoteEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteEmail == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      OpenSansSemiBoldTextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, even though
      // every child was found.
      return new ActivityOtpVerificationBinding((LinearLayout) rootView, cardView, et1, et2, et3,
          et4, linearResendOtp, txtEmail, txtNoteEmail, txtResendOtp);
    }
    // Turns the numeric id into its package:id/entry name, such as one ending in :id/txtEmail, so
    // the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
