/*
 * Wraps the upgrade-subscription dialog: a RelativeLayout root with a buy button, a GIF image,
 * info, skip and title text views. The inflate overloads inflate
 * R.layout.dialog_upgrade_subscription and hand the root to bind. bind resolves the five children
 * in order and fails on the first missing one, so a built instance never holds a null view.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogUpgradeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnBuy;

  @NonNull
  public final GifImageView ivGif;

  /**
   * Unlike the subscription-end binding, tvInfo here is the regular-weight text view, not the
   * semibold one.
   */
  @NonNull
  public final OpenSansRegularTextView tvInfo;

  @NonNull
  public final OpenSansLightTextView tvSkip;

  @NonNull
  public final OpenSansBoldTextView tvTitle;

  private DialogUpgradeSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnBuy, @NonNull GifImageView ivGif,
      @NonNull OpenSansRegularTextView tvInfo, @NonNull OpenSansLightTextView tvSkip,
      @NonNull OpenSansBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivGif = ivGif;
    this.tvInfo = tvInfo;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached separately below, and then it
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_upgrade_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeSubscriptionBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // These id constants are also used by DialogSubscriptionEndBinding; each bind searches only
      // the root it is given, so the two layouts don't conflict.
      id = R.id.btn_buy;
      OpenSansRegularTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tv_info;
      OpenSansRegularTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      OpenSansLightTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new DialogUpgradeSubscriptionBinding((RelativeLayout) rootView, btnBuy, ivGif, tvInfo,
          tvSkip, tvTitle);
    }
    // If every view but tv_title is present, id is tv_title at this point and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
