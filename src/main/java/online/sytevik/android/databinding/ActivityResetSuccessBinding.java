/*
 * Binds the activity_reset_success layout to typed fields: sixteen looked-up child views,
 * including two GifImageView views from the pl.droidsonroids.gif package, plus the root. inflate
 * builds the tree and hands its root to bind. bind looks up each id in a fixed order and casts the
 * root once it reaches llMain. It then either returns a binding whose root is exposed both through
 * getRoot and as llMain, or throws an exception naming the first missing view.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityResetSuccessBinding implements ViewBinding {
  /**
   * The root RelativeLayout; the same object is also stored in llMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnOne;

  @NonNull
  public final OpenSansRegularTextView btnTwo;

  @NonNull
  public final LinearLayout cvToppers;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView ivFirst;

  /**
   * Declared as GifImageView, so the layout must put that view type at iv_gif; findChildViewById's
   * generic return is cast to it on assignment.
   */
  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final GifImageView ivGiftop;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivTitan;

  /**
   * Not a child lookup: bind fills it with the root itself, so llMain and getRoot() return one
   * object.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final OpenSansSemiBoldTextView message;

  @NonNull
  public final OpenSansBoldTextView tvFirst;

  @NonNull
  public final OpenSansSemiBoldTextView tvSecond;

  @NonNull
  public final OpenSansBoldTextView tvThird;

  @NonNull
  public final OpenSansSemiBoldTextView txtSucess;

  /**
   * Takes the root twice, once as rootView and once as llMain; bind passes the same cast reference
   * for both.
   */
  private ActivityResetSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnOne, @NonNull OpenSansRegularTextView btnTwo,
      @NonNull LinearLayout cvToppers, @NonNull ImageView imgSuccess, @NonNull ImageView ivFirst,
      @NonNull GifImageView ivGif, @NonNull GifImageView ivGiftop, @NonNull ImageView ivSecond,
      @NonNull ImageView ivStar, @NonNull ImageView ivThird, @NonNull ImageView ivTitan,
      @NonNull RelativeLayout llMain, @NonNull OpenSansSemiBoldTextView message,
      @NonNull OpenSansBoldTextView tvFirst, @NonNull OpenSansSemiBoldTextView tvSecond,
      @NonNull OpenSansBoldTextView tvThird, @NonNull OpenSansSemiBoldTextView txtSucess) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.cvToppers = cvToppers;
    this.imgSuccess = imgSuccess;
    this.ivFirst = ivFirst;
    this.ivGif = ivGif;
    this.ivGiftop = ivGiftop;
    this.ivSecond = ivSecond;
    this.ivStar = ivStar;
    this.ivThird = ivThird;
    this.ivTitan = ivTitan;
    this.llMain = llMain;
    this.message = message;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.txtSucess = txtSucess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reset_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Every lookup assigns id before its null test, so a break leaves id set to the failed
    // resource. If iv_star and tv_third are both missing, the exception names iv_star, since it
    // comes earlier.
    missingId: {
      id = R.id.btn_one;
      OpenSansRegularTextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      OpenSansRegularTextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.cv_toppers;
      LinearLayout cvToppers = ViewBindings.findChildViewById(rootView, id);
      if (cvToppers == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_giftop;
      GifImageView ivGiftop = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftop == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_titan;
      ImageView ivTitan = ViewBindings.findChildViewById(rootView, id);
      if (ivTitan == null) {
        break missingId;
      }

      // The cast comes after the iv_titan lookup, so a wrong root type with a missing btn_one
      // still reports btn_one. A wrong root type with all earlier ids present fails here with
      // ClassCastException.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.message;
      OpenSansSemiBoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_first;
      OpenSansBoldTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      OpenSansSemiBoldTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      OpenSansBoldTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.txtSucess;
      OpenSansSemiBoldTextView txtSucess = ViewBindings.findChildViewById(rootView, id);
      if (txtSucess == null) {
        break missingId;
      }

      // The same cast root is passed for both rootView and llMain, keeping the two fields
      // identical.
      return new ActivityResetSuccessBinding((RelativeLayout) rootView, btnOne, btnTwo, cvToppers,
          imgSuccess, ivFirst, ivGif, ivGiftop, ivSecond, ivStar, ivThird, ivTitan,
          (RelativeLayout) rootView, message, tvFirst, tvSecond, tvThird, txtSucess);
    }
    // Produces the package:type/entry name for the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
