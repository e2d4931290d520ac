/*
 * Holds typed references to the root RelativeLayout of the activity_setpassword layout and sixteen
 * of its child views, so callers read fields instead of repeating findViewById. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or call bind
 * on a view tree they already have. bind looks up every child id and throws if any is absent, and
 * only then calls the private constructor, so every public field of a built instance is non-null.
 * Beyond these references the class keeps no state, and getRoot hands back the top view to place
 * on screen.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.activities.Typewriter;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivitySetpasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSetPsd;

  @NonNull
  public final OpenSansRegularTextView btnsubmit;

  @NonNull
  public final AppCompatEditText inputConfirmPassword;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final AppCompatImageView ivback;

  @NonNull
  public final LinearLayout llGif;

  @NonNull
  public final LinearLayout llSetpsd;

  @NonNull
  public final LottieAnimationView lottieMain;

  @NonNull
  public final AppCompatImageView showPassBtn;

  @NonNull
  public final AppCompatImageView showRepassBtn;

  @NonNull
  public final LightTextView tvHeader;

  @NonNull
  public final OpenSansSemiBoldTextView tvLogout;

  @NonNull
  public final LightTextView txtErrorCnfPwd;

  @NonNull
  public final LightTextView txtErrorPwd;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final Typewriter typewriter;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the constructor just stores the references.
   */
  private ActivitySetpasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnSetPsd, @NonNull OpenSansRegularTextView btnsubmit,
      @NonNull AppCompatEditText inputConfirmPassword, @NonNull AppCompatEditText inputPassword,
      @NonNull AppCompatImageView ivback, @NonNull LinearLayout llGif,
      @NonNull LinearLayout llSetpsd, @NonNull LottieAnimationView lottieMain,
      @NonNull AppCompatImageView showPassBtn, @NonNull AppCompatImageView showRepassBtn,
      @NonNull LightTextView tvHeader, @NonNull OpenSansSemiBoldTextView tvLogout,
      @NonNull LightTextView txtErrorCnfPwd, @NonNull LightTextView txtErrorPwd,
      @NonNull AppCompatTextView txtMsg, @NonNull Typewriter typewriter) {
    this.rootView = rootView;
    this.btnSetPsd = btnSetPsd;
    this.btnsubmit = btnsubmit;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputPassword = inputPassword;
    this.ivback = ivback;
    this.llGif = llGif;
    this.llSetpsd = llSetpsd;
    this.lottieMain = lottieMain;
    this.showPassBtn = showPassBtn;
    this.showRepassBtn = showRepassBtn;
    this.tvHeader = tvHeader;
    this.tvLogout = tvLogout;
    this.txtErrorCnfPwd = txtErrorCnfPwd;
    this.txtErrorPwd = txtErrorPwd;
    this.txtMsg = txtMsg;
    this.typewriter = typewriter;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere, so the
   * caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivitySetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds the result.
   */
  @NonNull
  public static ActivitySetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated layout rather than parent, while
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_setpassword, parent, false);
    // Attaching is done by hand so that root, not parent, is what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel through bind, so a layout lacking a required id fails here with
    // the same exception.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order with ViewBindings.findChildViewById
   * and stops at the first null; rootView must be a RelativeLayout because the constructor call
   * casts it.
   */
  @NonNull
  public static ActivitySetpasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the throw below,
    // and only a run where all sixteen lookups succeed reaches the return inside.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the failing view; for
      // example if btnSetPsd is found but btnsubmit is not, id still holds R.id.btnsubmit when the
      // block ends.
      id = R.id.btnSetPsd;
      OpenSansRegularTextView btnSetPsd = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPsd == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      OpenSansRegularTextView btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      AppCompatEditText inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      AppCompatEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ivback;
      AppCompatImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ll_gif;
      LinearLayout llGif = ViewBindings.findChildViewById(rootView, id);
      if (llGif == null) {
        break missingId;
      }

      id = R.id.ll_setpsd;
      LinearLayout llSetpsd = ViewBindings.findChildViewById(rootView, id);
      if (llSetpsd == null) {
        break missingId;
      }

      id = R.id.lottie_main;
      LottieAnimationView lottieMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieMain == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      AppCompatImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.show_repass_btn;
      AppCompatImageView showRepassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showRepassBtn == null) {
        break missingId;
      }

      id = R.id.tv_header;
      LightTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      OpenSansSemiBoldTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.txtErrorCnfPwd;
      LightTextView txtErrorCnfPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCnfPwd == null) {
        break missingId;
      }

      id = R.id.txtErrorPwd;
      LightTextView txtErrorPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPwd == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.typewriter;
      Typewriter typewriter = ViewBindings.findChildViewById(rootView, id);
      if (typewriter == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivitySetpasswordBinding((RelativeLayout) rootView, btnSetPsd, btnsubmit,
          inputConfirmPassword, inputPassword, ivback, llGif, llSetpsd, lottieMain, showPassBtn,
          showRepassBtn, tvHeader, tvLogout, txtErrorCnfPwd, txtErrorPwd, txtMsg, typewriter);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without one of these views breaks at bind instead of later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
