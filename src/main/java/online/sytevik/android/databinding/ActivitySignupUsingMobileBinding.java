/*
 * Connects the views of the activity_signup_using_mobile layout to typed fields so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up fourteen child views by id in a fixed order and stops at the
 * first one it cannot find. When all are present, the private constructor stores them together
 * with the root, which getRoot hands back. A missing view ends in a NullPointerException naming
 * the first id that was not found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivitySignupUsingMobileBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, cast to RelativeLayout, so getRoot returns the same object
   * the caller supplied or inflated.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnGetOtp;

  @NonNull
  public final OpenSansRegularTextView btnSignEmail;

  @NonNull
  public final OpenSansRegularTextView btnSignIn;

  @NonNull
  public final AppCompatCheckBox checkTnc;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout linearSignIn;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LottieAnimationView lottieMain;

  @NonNull
  public final OpenSansLightTextView tvPolicy;

  @NonNull
  public final OpenSansLightTextView txtDisclaimer;

  @NonNull
  public final LightTextView txtErrorTnc;

  @NonNull
  public final OpenSansSemiBoldTextView txtMsg;

  @NonNull
  public final OpenSansRegularTextView txtSignIn;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view; each field is final and set once here.
   */
  private ActivitySignupUsingMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnGetOtp, @NonNull OpenSansRegularTextView btnSignEmail,
      @NonNull OpenSansRegularTextView btnSignIn, @NonNull AppCompatCheckBox checkTnc,
      @NonNull EditText etMobile, @NonNull ImageView ivback, @NonNull LinearLayout linearSignIn,
      @NonNull LinearLayout llContact, @NonNull LottieAnimationView lottieMain,
      @NonNull OpenSansLightTextView tvPolicy, @NonNull OpenSansLightTextView txtDisclaimer,
      @NonNull LightTextView txtErrorTnc, @NonNull OpenSansSemiBoldTextView txtMsg,
      @NonNull OpenSansRegularTextView txtSignIn) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.btnSignEmail = btnSignEmail;
    this.btnSignIn = btnSignIn;
    this.checkTnc = checkTnc;
    this.etMobile = etMobile;
    this.ivback = ivback;
    this.linearSignIn = linearSignIn;
    this.llContact = llContact;
    this.lottieMain = lottieMain;
    this.tvPolicy = tvPolicy;
    this.txtDisclaimer = txtDisclaimer;
    this.txtErrorTnc = txtErrorTnc;
    this.txtMsg = txtMsg;
    this.txtSignIn = txtSignIn;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the object the ViewBinding
   * contract expects as the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the caller must add the returned root to
   * a window or container itself.
   */
  @NonNull
  public static ActivitySignupUsingMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupUsingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root instead of the
    // parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_signup_using_mobile, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent fails here on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are chained, so an inflated layout that lacks a required view throws
    // before any binding is returned.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the views below rootView.
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySignupUsingMobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if btn_get_otp is
      // found but btn_sign_email is not, the exception names btn_sign_email even when later views
      // are missing too.
      id = R.id.btn_get_otp;
      OpenSansRegularTextView btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.btn_sign_email;
      OpenSansRegularTextView btnSignEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignEmail == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      OpenSansRegularTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.checkTnc;
      AppCompatCheckBox checkTnc = ViewBindings.findChildViewById(rootView, id);
      if (checkTnc == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.linearSignIn;
      LinearLayout linearSignIn = ViewBindings.findChildViewById(rootView, id);
      if (linearSignIn == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.lottie_main;
      LottieAnimationView lottieMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieMain == null) {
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

      id = R.id.txtErrorTnc;
      LightTextView txtErrorTnc = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTnc == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      OpenSansSemiBoldTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtSignIn;
      OpenSansRegularTextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so none of the public fields can hold
      // null.
      return new ActivitySignupUsingMobileBinding((RelativeLayout) rootView, btnGetOtp,
          btnSignEmail, btnSignIn, checkTnc, etMobile, ivback, linearSignIn, llContact, lottieMain,
          tvPolicy, txtDisclaimer, txtErrorTnc, txtMsg, txtSignIn);
    }
    // getResourceName returns the full package:type/entry form of the id left in "id", which is
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a binding with null fields,
    // so the failure shows up at bind time instead of at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
