/*
 * Inflates the app_bar_refer_earn layout, or takes a view already built from it, and looks up
 * fourteen child views once so callers can use typed fields instead of repeated findViewById
 * calls. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance comes back with all fields set. bind stops at the first id it
 * cannot find and throws a NullPointerException naming that id. The faq field is a nested
 * FaqLayoutBinding built from the included view rather than a plain View.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class AppBarReferEarnBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView coin;

  /**
   * Binding for the included FAQ block, created in bind from the view with id faq, so callers
   * reach that layout's views through it.
   */
  @NonNull
  public final FaqLayoutBinding faq;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LottieAnimationView lottieCoinsRight;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final LottieAnimationView lottieReferandearn;

  @NonNull
  public final LottieAnimationView lottieShare;

  @NonNull
  public final LottieAnimationView lottieWhatsapp;

  @NonNull
  public final OpenSansBoldTextView referralCode;

  @NonNull
  public final OpenSansBoldTextView tvBmpoints;

  @NonNull
  public final OpenSansBoldTextView tvBmpointsHistory;

  @NonNull
  public final OpenSansLightTextView tvHowitworks;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitleFaqs;

  @NonNull
  public final OpenSansSemiBoldTextView txtHowitworks;

  /**
   * Only bind calls this, after every lookup has succeeded, so it just stores the views without
   * checking them again.
   */
  private AppBarReferEarnBinding(@NonNull NestedScrollView rootView, @NonNull ImageView coin,
      @NonNull FaqLayoutBinding faq, @NonNull LinearLayout llShare,
      @NonNull LottieAnimationView lottieCoinsRight, @NonNull LottieAnimationView lottiePlay,
      @NonNull LottieAnimationView lottieReferandearn, @NonNull LottieAnimationView lottieShare,
      @NonNull LottieAnimationView lottieWhatsapp, @NonNull OpenSansBoldTextView referralCode,
      @NonNull OpenSansBoldTextView tvBmpoints, @NonNull OpenSansBoldTextView tvBmpointsHistory,
      @NonNull OpenSansLightTextView tvHowitworks,
      @NonNull OpenSansSemiBoldTextView tvTitleFaqs,
      @NonNull OpenSansSemiBoldTextView txtHowitworks) {
    this.rootView = rootView;
    this.coin = coin;
    this.faq = faq;
    this.llShare = llShare;
    this.lottieCoinsRight = lottieCoinsRight;
    this.lottiePlay = lottiePlay;
    this.lottieReferandearn = lottieReferandearn;
    this.lottieShare = lottieShare;
    this.lottieWhatsapp = lottieWhatsapp;
    this.referralCode = referralCode;
    this.tvBmpoints = tvBmpoints;
    this.tvBmpointsHistory = tvBmpointsHistory;
    this.tvHowitworks = tvHowitworks;
    this.tvTitleFaqs = tvTitleFaqs;
    this.txtHowitworks = txtHowitworks;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not turned into layout params, and the
   * tree is left detached.
   */
  @NonNull
  public static AppBarReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand below; a non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.app_bar_refer_earn, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarReferEarnBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the failed
    // lookup's id; reaching the return means all fourteen lookups found a view.
    missingId: {
      id = R.id.coin;
      // findChildViewById returns null when no view under rootView has the id, and that null is
      // what triggers each break.
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.faq;
      View faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right away, so the faq field gives typed
      // access to that layout's views.
      FaqLayoutBinding binding_faq = FaqLayoutBinding.bind(faq);

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.lottie_coins_right;
      LottieAnimationView lottieCoinsRight = ViewBindings.findChildViewById(rootView, id);
      if (lottieCoinsRight == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.lottie_referandearn;
      LottieAnimationView lottieReferandearn = ViewBindings.findChildViewById(rootView, id);
      if (lottieReferandearn == null) {
        break missingId;
      }

      id = R.id.lottie_share;
      LottieAnimationView lottieShare = ViewBindings.findChildViewById(rootView, id);
      if (lottieShare == null) {
        break missingId;
      }

      id = R.id.lottie_whatsapp;
      LottieAnimationView lottieWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (lottieWhatsapp == null) {
        break missingId;
      }

      id = R.id.referral_code;
      OpenSansBoldTextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      // Lookups run in field order and only the first miss is reported: if tv_bmpoints and
      // tv_howitworks are both absent, id is R.id.tv_bmpoints at the break and the message names
      // only that one.
      id = R.id.tv_bmpoints;
      OpenSansBoldTextView tvBmpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBmpoints == null) {
        break missingId;
      }

      id = R.id.tv_bmpoints_history;
      OpenSansBoldTextView tvBmpointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBmpointsHistory == null) {
        break missingId;
      }

      id = R.id.tv_howitworks;
      OpenSansLightTextView tvHowitworks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowitworks == null) {
        break missingId;
      }

      id = R.id.tvTitleFaqs;
      OpenSansSemiBoldTextView tvTitleFaqs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFaqs == null) {
        break missingId;
      }

      id = R.id.txtHowitworks;
      OpenSansSemiBoldTextView txtHowitworks = ViewBindings.findChildViewById(rootView, id);
      if (txtHowitworks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for instance
      // when bind is given the root of another layout.
      return new AppBarReferEarnBinding((NestedScrollView) rootView, coin, binding_faq, llShare,
          lottieCoinsRight, lottiePlay, lottieReferandearn, lottieShare, lottieWhatsapp,
          referralCode, tvBmpoints, tvBmpointsHistory, tvHowitworks, tvTitleFaqs, txtHowitworks);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in
    // id/tv_bmpoints in the example above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
