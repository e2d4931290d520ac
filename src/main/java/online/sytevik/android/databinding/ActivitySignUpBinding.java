/*
 * Gives typed access to the root RelativeLayout of the activity_sign_up layout and twenty-four
 * views inside it, among them text inputs, per-field error labels, a check box and buttons.
 * Construction goes only through bind, which both inflate overloads reach after inflating, so an
 * instance exists only when every one of the twenty-four lookups found its view. bind fails fast
 * with a NullPointerException naming the first missing id in lookup order, and a view of the wrong
 * class surfaces as a ClassCastException at its assignment. Beyond the stored references the class
 * keeps no state.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;

import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Private and only returned by getRoot; bind casts whatever view it was given to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required alongside gsignInButton; bind fails when either one is missing, so the layout must
   * keep both ids.
   */
  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final OpenSansRegularTextView btnSignUp;

  @NonNull
  public final CardView cardView;

  /**
   * The view with this id must be an AppCompatCheckBox or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkTnc;

  @NonNull
  public final SignInButton gsignInButton;

  @NonNull
  public final EditText inputConfirmpassword;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final LinearLayout linearSignIn;

  @NonNull
  public final LinearLayout llTc;

  /**
   * A RelativeLayout nested inside the root RelativeLayout; it is found by id like any other child
   * and is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout relPBar;

  /**
   * Typed as plain ImageView, while ActivitySetpasswordBinding types the same id as
   * AppCompatImageView; each binding only needs the view to be assignable to its own field type.
   */
  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final ImageView showRepassBtn;

  @NonNull
  public final OpenSansLightTextView tvPolicy;

  @NonNull
  public final OpenSansLightTextView txtDisclaimer;

  @NonNull
  public final LightTextView txtErrorCnfPwd;

  @NonNull
  public final LightTextView txtErrorEmail;

  @NonNull
  public final LightTextView txtErrorPwd;

  @NonNull
  public final LightTextView txtErrorTnc;

  @NonNull
  public final LightTextView txtErrorUsername;

  @NonNull
  public final OpenSansLightTextView txtPrivacyPolicy;

  @NonNull
  public final OpenSansRegularTextView txtSignIn;

  @NonNull
  public final OpenSansLightTextView txtTnC;

  /**
   * Only bind calls this, after every argument passed its null check. Several parameters share a
   * type, such as the four EditText inputs and five LightTextView error labels, so the order here
   * must match the argument list in bind's return or fields would silently hold the wrong views.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoogle,
      @NonNull OpenSansRegularTextView btnSignUp, @NonNull CardView cardView,
      @NonNull AppCompatCheckBox checkTnc, @NonNull SignInButton gsignInButton,
      @NonNull EditText inputConfirmpassword, @NonNull EditText inputEmail,
      @NonNull EditText inputPassword, @NonNull EditText inputUsername,
      @NonNull LinearLayout linearSignIn, @NonNull LinearLayout llTc,
      @NonNull RelativeLayout relPBar, @NonNull ImageView showPassBtn,
      @NonNull ImageView showRepassBtn, @NonNull OpenSansLightTextView tvPolicy,
      @NonNull OpenSansLightTextView txtDisclaimer, @NonNull LightTextView txtErrorCnfPwd,
      @NonNull LightTextView txtErrorEmail, @NonNull LightTextView txtErrorPwd,
      @NonNull LightTextView txtErrorTnc, @NonNull LightTextView txtErrorUsername,
      @NonNull OpenSansLightTextView txtPrivacyPolicy, @NonNull OpenSansRegularTextView txtSignIn,
      @NonNull OpenSansLightTextView txtTnC) {
    this.rootView = rootView;
    this.btnGoogle = btnGoogle;
    this.btnSignUp = btnSignUp;
    this.cardView = cardView;
    this.checkTnc = checkTnc;
    this.gsignInButton = gsignInButton;
    this.inputConfirmpassword = inputConfirmpassword;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.linearSignIn = linearSignIn;
    this.llTc = llTc;
    this.relPBar = relPBar;
    this.showPassBtn = showPassBtn;
    this.showRepassBtn = showRepassBtn;
    this.tvPolicy = tvPolicy;
    this.txtDisclaimer = txtDisclaimer;
    this.txtErrorCnfPwd = txtErrorCnfPwd;
    this.txtErrorEmail = txtErrorEmail;
    this.txtErrorPwd = txtErrorPwd;
    this.txtErrorTnc = txtErrorTnc;
    this.txtErrorUsername = txtErrorUsername;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSignIn = txtSignIn;
    this.txtTnC = txtTnC;
  }

  /**
   * Returns the RelativeLayout stored by the constructor, narrowed from ViewBinding's View type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params and is attached nowhere; the caller
   * must add it to a window or view.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the sign-up layout, optionally adds it to parent, and binds the result.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated layout rather than parent, while
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Attaching by hand keeps root, not parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing id fails the same way whichever overload was used.
    return bind(root);
  }

  /**
   * Looks up each of the twenty-four ids under rootView with ViewBindings.findChildViewById, in
   * the fixed order below, and stops at the first null; rootView must be a RelativeLayout because
   * the constructor call casts it.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Any failed lookup breaks straight to the throw after this block; only a run where every
    // lookup succeeds reaches the return inside.
    missingId: {
      // id is set before each lookup so a break leaves it naming the failing view; for example if
      // btnGoogle is found but btnSignUp is not, id holds R.id.btnSignUp and the message names
      // that view.
      id = R.id.btnGoogle;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      OpenSansRegularTextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkTnc;
      AppCompatCheckBox checkTnc = ViewBindings.findChildViewById(rootView, id);
      if (checkTnc == null) {
        break missingId;
      }

      id = R.id.gsign_in_button;
      SignInButton gsignInButton = ViewBindings.findChildViewById(rootView, id);
      if (gsignInButton == null) {
        break missingId;
      }

      id = R.id.input_confirmpassword;
      EditText inputConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmpassword == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      // The same R.id.input_password is also looked up by ActivitySetpasswordBinding; there is no
      // clash because each lookup searches only the rootView it was given.
      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.linearSignIn;
      LinearLayout linearSignIn = ViewBindings.findChildViewById(rootView, id);
      if (linearSignIn == null) {
        break missingId;
      }

      id = R.id.ll_tc;
      LinearLayout llTc = ViewBindings.findChildViewById(rootView, id);
      if (llTc == null) {
        break missingId;
      }

      id = R.id.relPBar;
      RelativeLayout relPBar = ViewBindings.findChildViewById(rootView, id);
      if (relPBar == null) {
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

      id = R.id.tv_policy;
      OpenSansLightTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.txtDisclaimer;
      OpenSansLightTextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtErrorCnfPwd;
      LightTextView txtErrorCnfPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCnfPwd == null) {
        break missingId;
      }

      id = R.id.txtErrorEmail;
      LightTextView txtErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorEmail == null) {
        break missingId;
      }

      id = R.id.txtErrorPwd;
      LightTextView txtErrorPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPwd == null) {
        break missingId;
      }

      id = R.id.txtErrorTnc;
      LightTextView txtErrorTnc = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTnc == null) {
        break missingId;
      }

      id = R.id.txtErrorUsername;
      LightTextView txtErrorUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorUsername == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      OpenSansLightTextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtSignIn;
      OpenSansRegularTextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      id = R.id.txtTnC;
      OpenSansLightTextView txtTnC = ViewBindings.findChildViewById(rootView, id);
      if (txtTnC == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnGoogle, btnSignUp, cardView,
          checkTnc, gsignInButton, inputConfirmpassword, inputEmail, inputPassword, inputUsername,
          linearSignIn, llTc, relPBar, showPassBtn, showRepassBtn, tvPolicy, txtDisclaimer,
          txtErrorCnfPwd, txtErrorEmail, txtErrorPwd, txtErrorTnc, txtErrorUsername,
          txtPrivacyPolicy, txtSignIn, txtTnC);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without one of these views break at bind rather than later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
