/*
 * Binds the item_reward_status layout: a CardView root with five required views under it, namely
 * an icon image, two RelativeLayouts (rl_icon and rl_main) and two semibold text views for a count
 * and a title. inflate builds the tree and passes it to bind. bind finds the five views by id in
 * order and constructs the binding only when all exist. The first missing one aborts with a
 * NullPointerException naming its id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemRewardStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final OpenSansSemiBoldTextView tvCount;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private ItemRewardStatusBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlMain,
      @NonNull OpenSansSemiBoldTextView tvCount, @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlIcon = rlIcon;
    this.rlMain = rlMain;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching through addView keeps the parent's layout params on
    // the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed. If both rl_main and tv_title were
    // absent, rl_main is reported because it is checked first.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_count;
      OpenSansSemiBoldTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException after all five
      // lookups have succeeded.
      return new ItemRewardStatusBinding((CardView) rootView, ivIcon, rlIcon, rlMain, tvCount,
          tvTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
