/*
 * Binds item_earn_reward_points, a LinearLayout root with an icon, a nested LinearLayout and two
 * text views. The inflate overloads build the tree and delegate to bind. bind checks the four IDs
 * in order and stops at the first one it cannot find; it builds the binding only when all four are
 * present.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemEarnRewardPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Looked up by ID under the root, unlike rootView, which is the root view itself.
   */
  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final OpenSansLightTextView tvPoints;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private ItemEarnRewardPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRewards, @NonNull OpenSansLightTextView tvPoints,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRewards = llRewards;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the returned View is the item root rather
    // than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_earn_reward_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnRewardPointsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The checks run as iv_icon, ll_rewards, tv_points, tv_title, and the first null decides which
    // ID the error names.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_rewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.tv_points;
      OpenSansLightTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a LinearLayout but has all four IDs
      // fails here with a ClassCastException.
      return new ItemEarnRewardPointsBinding((LinearLayout) rootView, ivIcon, llRewards, tvPoints,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
