/*
 * Binds the eleven required child views of the activity_reset_password layout, the text fields,
 * image views, card and text views, to typed fields. Callers go through inflate, which builds the
 * tree and passes its root to bind, or call bind directly on a tree they already have. bind checks
 * every id in a fixed order and returns a binding only when all eleven are present; otherwise it
 * throws an exception naming the first one missing. Unlike the other bindings, no field besides
 * the root refers to the root view itself.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * The root view given to bind, kept as a LinearLayout; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnChangePwd;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputRePassword;

  @NonNull
  public final LinearLayout linearResendOtp;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final ImageView showRepassBtn;

  @NonNull
  public final OpenSansLightTextView txtEmail;

  @NonNull
  public final OpenSansLightTextView txtNoteEmail;

  @NonNull
  public final OpenSansSemiBoldTextView txtResendOtp;

  /**
   * The constructor is private, so instances come only from bind, after it has checked every
   * argument for null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnChangePwd, @NonNull CardView cardView,
      @NonNull EditText inputOtp, @NonNull EditText inputPassword,
      @NonNull EditText inputRePassword, @NonNull LinearLayout linearResendOtp,
      @NonNull ImageView showPassBtn, @NonNull ImageView showRepassBtn,
      @NonNull OpenSansLightTextView txtEmail, @NonNull OpenSansLightTextView txtNoteEmail,
      @NonNull OpenSansSemiBoldTextView txtResendOtp) {
    this.rootView = rootView;
    this.btnChangePwd = btnChangePwd;
    this.cardView = cardView;
    this.inputOtp = inputOtp;
    this.inputPassword = inputPassword;
    this.inputRePassword = inputRePassword;
    this.linearResendOtp = linearResendOtp;
    this.showPassBtn = showPassBtn;
    this.showRepassBtn = showRepassBtn;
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
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give the root no parent layout parameters from inflation and leave
    // it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is asked for, so the root is added by hand
    // below and bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw while id still holds
    // the failing resource. If input_password and txtEmail are both absent, the message names
    // input_password, because it is checked first.
    missingId: {
      id = R.id.btnChangePwd;
      OpenSansRegularTextView btnChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.input_otp;
      EditText inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_re_password;
      EditText inputRePassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRePassword == null) {
        break missingId;
      }

      id = R.id.linearResendOtp;
      LinearLayout linearResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (linearResendOtp == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.show_repass_btn;
      ImageView showRepassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showRepassBtn == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      OpenSansLightTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout only here, after all eleven lookups pass, so a layout
      // with another root type fails with ClassCastException only once every id has been found.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnChangePwd, cardView,
          inputOtp, inputPassword, inputRePassword, linearResendOtp, showPassBtn, showRepassBtn,
          txtEmail, txtNoteEmail, txtResendOtp);
    }
    // Converts the numeric id into its package:type/entry name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
