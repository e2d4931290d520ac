/*
 * Binds the rewards dialog layout, rooted at a ScrollView, to fifteen typed view fields: four
 * image views, several container layouts, five text views and a confetti view. The inflate methods
 * create the view tree and pass it to bind, which resolves each child by ID and throws if any is
 * absent. One field, rlMain, is not looked up at all. It is the root itself, so rlMain and
 * getRoot() return the same ScrollView object.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dionsegijn.konfetti.KonfettiView;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogMyRewardsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ResizableImageView ivThumb;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  /**
   * Holds the same ScrollView as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ScrollView rlMain;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final RelativeLayout rlYoutube;

  @NonNull
  public final OpenSansSemiBoldTextView tvClaim;

  @NonNull
  public final OpenSansSemiBoldTextView tvClose;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansSemiBoldTextView tvReceive;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final KonfettiView viewKonfetti;

  private DialogMyRewardsBinding(@NonNull ScrollView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlay, @NonNull ImageView ivReward, @NonNull ResizableImageView ivThumb,
      @NonNull LinearLayout llDetails, @NonNull RelativeLayout rlLockDrawable,
      @NonNull ScrollView rlMain, @NonNull RelativeLayout rlReward,
      @NonNull RelativeLayout rlYoutube, @NonNull OpenSansSemiBoldTextView tvClaim,
      @NonNull OpenSansSemiBoldTextView tvClose, @NonNull OpenSansSemiBoldTextView tvName,
      @NonNull OpenSansSemiBoldTextView tvReceive, @NonNull OpenSansSemiBoldTextView tvTitle,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivReward = ivReward;
    this.ivThumb = ivThumb;
    this.llDetails = llDetails;
    this.rlLockDrawable = rlLockDrawable;
    this.rlMain = rlMain;
    this.rlReward = rlReward;
    this.rlYoutube = rlYoutube;
    this.tvClaim = tvClaim;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the new root unattached and inflated without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attachment happens only through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Every child lookup writes its ID into id first, so a break leaves id pointing at the view
    // that was not found. With ll_details and tv_name both missing, ll_details is reported because
    // it is searched earlier.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // The generic lookup result is cast to the project's ResizableImageView on assignment, so a
      // view of another class under this ID throws ClassCastException instead of breaking.
      ResizableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      // The root view itself is the rl_main view
      ScrollView rlMain = (ScrollView) rootView;

      // The root is not searched for because findChildViewById looks only at the root's
      // descendants. The cast just above throws ClassCastException, not the missing-view error, if
      // the root is some other type.
      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.rl_youtube;
      RelativeLayout rlYoutube = ViewBindings.findChildViewById(rootView, id);
      if (rlYoutube == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      OpenSansSemiBoldTextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_close;
      OpenSansSemiBoldTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      OpenSansSemiBoldTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only after all fourteen searched children are found. The root is passed twice,
      // once as the private root and once as rlMain.
      return new DialogMyRewardsBinding((ScrollView) rootView, ivClose, ivPlay, ivReward, ivThumb,
          llDetails, rlLockDrawable, rlMain, rlReward, rlYoutube, tvClaim, tvClose, tvName,
          tvReceive, tvTitle, viewKonfetti);
    }
    // Converts the stored ID to its resource name, for example package:id/tv_claim, so the
    // NullPointerException message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
