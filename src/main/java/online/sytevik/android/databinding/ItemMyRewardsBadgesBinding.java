/*
 * Binds the item_my_rewards_badges layout: a LinearLayout root with one reward image and one title
 * text view. inflate builds the tree and forwards it to bind, which resolves both children or
 * throws.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemMyRewardsBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private ItemMyRewardsBadgesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReward,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRewardsBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRewardsBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is handled by addView, so bind still gets
    // this item's root.
    View root = inflater.inflate(R.layout.item_my_rewards_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRewardsBadgesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The image is checked before the title, so a root missing both reports iv_reward.
      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once both children are found. A root of another type
      // throws ClassCastException here.
      return new ItemMyRewardsBadgesBinding((LinearLayout) rootView, ivReward, tvTitle);
    }
    // id holds whichever lookup broke out of the block. It is resolved to its full resource name
    // so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
