/*
 * Binds the activity_mobile_otp_verification layout to public final fields for its RelativeLayout
 * root and thirteen child views: four EditText fields, text views, image, layout rows, a Lottie
 * animation and a Typewriter view. Either inflate overload creates the view tree and hands its
 * root to bind, the only place views are looked up. bind checks the thirteen IDs in a fixed order
 * and throws on the first one absent, so a returned binding never holds a null field. getRoot
 * returns the same root that bind received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.activities.Typewriter;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityMobileOtpVerificationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSignIn;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout linearResendOtp;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llGif;

  @NonNull
  public final LottieAnimationView lottieMain;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final OpenSansSemiBoldTextView txtResendOtp;

  @NonNull
  public final Typewriter typewriter;

  private ActivityMobileOtpVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnSignIn, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull ImageView ivback,
      @NonNull LinearLayout linearResendOtp, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llGif, @NonNull LottieAnimationView lottieMain,
      @NonNull AppCompatTextView txtMsg, @NonNull OpenSansSemiBoldTextView txtResendOtp,
      @NonNull Typewriter typewriter) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.ivback = ivback;
    this.linearResendOtp = linearResendOtp;
    this.llContact = llContact;
    this.llGif = llGif;
    this.lottieMain = lottieMain;
    this.txtMsg = txtMsg;
    this.txtResendOtp = txtResendOtp;
    this.typewriter = typewriter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater is always told false and the view is added by
    // hand afterwards. A true value with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mobile_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileOtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching. If et3 is absent, the block is left with
    // id equal to R.id.et3, the error names that ID, and et4 through typewriter are never looked
    // up.
    missingId: {
      id = R.id.btnSignIn;
      // findChildViewById returns null rather than throwing when no child matches. Its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // ID throws ClassCastException here.
      OpenSansRegularTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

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

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.linearResendOtp;
      LinearLayout linearResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (linearResendOtp == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_gif;
      LinearLayout llGif = ViewBindings.findChildViewById(rootView, id);
      if (llGif == null) {
        break missingId;
      }

      id = R.id.lottie_main;
      LottieAnimationView lottieMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieMain == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      OpenSansSemiBoldTextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.typewriter;
      // Typewriter comes from the app's activities package, so the view with this ID must be that
      // exact class for the assignment to succeed.
      Typewriter typewriter = ViewBindings.findChildViewById(rootView, id);
      if (typewriter == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast of the root throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityMobileOtpVerificationBinding((RelativeLayout) rootView, btnSignIn, et1,
          et2, et3, et4, ivback, linearResendOtp, llContact, llGif, lottieMain, txtMsg,
          txtResendOtp, typewriter);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
