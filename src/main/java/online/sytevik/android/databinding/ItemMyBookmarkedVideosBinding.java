/*
 * Gives typed access to the item_my_bookmarked_videos layout, whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind. bind finds six child views by id, stops at
 * the first one that is absent, and stores the root a second time as mainView. Only a complete set
 * of views reaches the private constructor.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemMyBookmarkedVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the CardView is a child found by id, unlike in ItemMaterialsBinding, where the CardView
   * is the root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgTopicThumbnail;

  @NonNull
  public final ResizableImageView ivDelete;

  @NonNull
  public final LinearLayout llCard;

  /**
   * Holds the same object as rootView, so mainView and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final OpenSansLightTextView tvTopicName;

  private ItemMyBookmarkedVideosBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView imgTopicThumbnail, @NonNull ResizableImageView ivDelete,
      @NonNull LinearLayout llCard, @NonNull LinearLayout mainView,
      @NonNull OpenSansSemiBoldTextView tvTitle, @NonNull OpenSansLightTextView tvTopicName) {
    this.rootView = rootView;
    this.card = card;
    this.imgTopicThumbnail = imgTopicThumbnail;
    this.ivDelete = ivDelete;
    this.llCard = llCard;
    this.mainView = mainView;
    this.tvTitle = tvTitle;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBookmarkedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBookmarkedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent. addView then
    // attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_bookmarked_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBookmarkedVideosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_topic_thumbnail;
      ImageView imgTopicThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ResizableImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is taken by cast instead
      // of lookup and needs no null check. Because this cast runs before the tv_title and
      // tv_topic_name lookups, a root that is not a LinearLayout throws ClassCastException even
      // when those views are also missing.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      OpenSansLightTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new ItemMyBookmarkedVideosBinding((LinearLayout) rootView, card, imgTopicThumbnail,
          ivDelete, llCard, mainView, tvTitle, tvTopicName);
    }
    // Only the first absent view is named. If img_topic_thumbnail and tv_title are both missing,
    // id still holds R.id.img_topic_thumbnail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
