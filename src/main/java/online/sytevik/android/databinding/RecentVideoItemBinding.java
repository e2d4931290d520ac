/*
 * Holds typed references to the views of the recent video item layout, whose root is a CardView.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up each required child by id and
 * builds the single immutable instance. A missing child aborts with a NullPointerException naming
 * the absent id, so a returned object has every field set.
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
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class RecentVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ResizableImageView imgThumbnail;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayThumb;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final OpenSansLightTextView tvLive;

  @NonNull
  public final OpenSansRegularTextView txtVideoTitle;

  @NonNull
  public final OpenSansRegularTextView txtVideoTopicName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RecentVideoItemBinding(@NonNull CardView rootView,
      @NonNull ResizableImageView imgThumbnail, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayThumb, @NonNull RelativeLayout rlLockDrawable,
      @NonNull OpenSansLightTextView tvLive, @NonNull OpenSansRegularTextView txtVideoTitle,
      @NonNull OpenSansRegularTextView txtVideoTopicName) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.ivPlay = ivPlay;
    this.ivPlayThumb = ivPlayThumb;
    this.rlLockDrawable = rlLockDrawable;
    this.tvLive = tvLive;
    this.txtVideoTitle = txtVideoTitle;
    this.txtVideoTopicName = txtVideoTopicName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from its container, and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build matching layout
    // params, and attaching is done below by hand. A true attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.recent_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the return inside this block; any break skips it
    // and lands on the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.img_thumbnail;
      // The result is assigned through a generic type, so a view with this id but of another class
      // fails here with a ClassCastException rather than being reported as missing.
      ResizableImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_thumb;
      ImageView ivPlayThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThumb == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.tv_live;
      OpenSansLightTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      OpenSansRegularTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoTopicName;
      OpenSansRegularTextView txtVideoTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTopicName == null) {
        break missingId;
      }

      // The root must itself be a CardView or this cast throws ClassCastException.
      return new RecentVideoItemBinding((CardView) rootView, imgThumbnail, ivPlay, ivPlayThumb,
          rlLockDrawable, tvLive, txtVideoTitle, txtVideoTopicName);
    }
    // For example, if iv_play is absent, the break after its lookup leaves id equal to
    // R.id.iv_play, and getResourceName turns it into the full resource name in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
