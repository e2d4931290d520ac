/*
 * Gives typed, non-null handles to the views of the item_recent_videos layout: a ConstraintLayout
 * root and twelve children found by id. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves every child before it calls the private constructor, so an instance
 * exists only when all twelve were found. The first child that cannot be found stops binding with
 * a NullPointerException naming its id. All fields are final, so the handles stay fixed for the
 * life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemRecentVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgvVideoThumbnail;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final OpenSansRegularTextView tvLive;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvTag;

  @NonNull
  public final OpenSansRegularTextView tvVideoName;

  @NonNull
  public final OpenSansRegularTextView tvVideoTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvViewedTag;

  @NonNull
  public final OpenSansRegularTextView txtType;

  @NonNull
  public final View viewDisabled;

  private ItemRecentVideosBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardVideo,
      @NonNull Guideline guideline, @NonNull ImageView imgvVideoThumbnail,
      @NonNull RelativeLayout rlLockDrawable, @NonNull OpenSansRegularTextView tvLive,
      @NonNull OpenSansSemiBoldTextView tvPrimeTag, @NonNull OpenSansSemiBoldTextView tvTag,
      @NonNull OpenSansRegularTextView tvVideoName, @NonNull OpenSansRegularTextView tvVideoTime,
      @NonNull OpenSansSemiBoldTextView tvViewedTag, @NonNull OpenSansRegularTextView txtType,
      @NonNull View viewDisabled) {
    this.rootView = rootView;
    this.cardVideo = cardVideo;
    this.guideline = guideline;
    this.imgvVideoThumbnail = imgvVideoThumbnail;
    this.rlLockDrawable = rlLockDrawable;
    this.tvLive = tvLive;
    this.tvPrimeTag = tvPrimeTag;
    this.tvTag = tvTag;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvViewedTag = tvViewedTag;
    this.txtType = txtType;
    this.viewDisabled = viewDisabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root tag are not turned into layout
    // params, and the new tree is attached to nothing; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but the inflater is never allowed to attach it, so
    // parent still supplies the root's layout params. When attaching is asked for, it is done with
    // addView instead. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentVideosBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up at that moment, so a break out of this labelled block
    // leaves the missing view's id for the code after it. Lookups run in field order and stop at
    // the first miss: if tv_live and tv_tag were both absent, only tv_live is reported.
    missingId: {
      id = R.id.card_video;
      // Each child is looked up among the views under rootView, and a null result means the layout
      // has no view with that id.
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgv_video_thumbnail;
      ImageView imgvVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgvVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.tv_live;
      OpenSansRegularTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_prime_tag;
      OpenSansSemiBoldTextView tvPrimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      OpenSansSemiBoldTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      OpenSansRegularTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      OpenSansRegularTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_viewed_tag;
      OpenSansSemiBoldTextView tvViewedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvViewedTag == null) {
        break missingId;
      }

      id = R.id.txt_type;
      OpenSansRegularTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.view_disabled;
      View viewDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabled == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemRecentVideosBinding((ConstraintLayout) rootView, cardVideo, guideline,
          imgvVideoThumbnail, rlLockDrawable, tvLive, tvPrimeTag, tvTag, tvVideoName, tvVideoTime,
          tvViewedTag, txtType, viewDisabled);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, so a failed guideline lookup reports a name ending in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
