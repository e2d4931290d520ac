/*
 * Binds the recent_videodetail_item layout, rooted at a LinearLayout, to typed references for a
 * resizable thumbnail, a play icon and three light-font text views for a live label, a title and a
 * topic name. Callers either inflate the layout or bind an existing root. They get back a binding
 * holding all five views, or a NullPointerException naming the first id that bind could not find.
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
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;

/**
 * References are final and set once in the private constructor, so a binding stays tied to one
 * inflated item.
 */
public final class RecentVideodetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView imgThumbnail;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final OpenSansLightTextView tvLive;

  @NonNull
  public final OpenSansLightTextView txtVideoTitle;

  @NonNull
  public final OpenSansLightTextView txtVideoTopicName;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private RecentVideodetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView imgThumbnail, @NonNull ImageView ivPlay,
      @NonNull OpenSansLightTextView tvLive, @NonNull OpenSansLightTextView txtVideoTitle,
      @NonNull OpenSansLightTextView txtVideoTopicName) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.ivPlay = ivPlay;
    this.tvLive = tvLive;
    this.txtVideoTitle = txtVideoTitle;
    this.txtVideoTopicName = txtVideoTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentVideodetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item is created detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentVideodetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the item root, not the parent; the addView
    // below then attaches it when the caller asks.
    View root = inflater.inflate(R.layout.recent_videodetail_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentVideodetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; with img_thumbnail present but
      // iv_play and txtVideoTitle absent, the error names iv_play.
      id = R.id.img_thumbnail;
      ResizableImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The app bar binding uses the same tv_live id, but this lookup searches only under this
      // rootView, so each binding gets its own view.
      id = R.id.tv_live;
      OpenSansLightTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      OpenSansLightTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoTopicName;
      OpenSansLightTextView txtVideoTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTopicName == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new RecentVideodetailItemBinding((LinearLayout) rootView, imgThumbnail, ivPlay,
          tvLive, txtVideoTitle, txtVideoTopicName);
    }
    // getResourceName turns the numeric id back into a name such as
    // online.sytevik.android:id/iv_play for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
