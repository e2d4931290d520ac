/*
 * Gives typed access to the views of the video_item_testimonial layout, whose root is a CardView.
 * inflate creates the layout and forwards the root to bind, which finds three children by ID and
 * passes them, with the root, to the private constructor. A missing child makes bind throw a
 * NullPointerException naming its ID.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class VideoItemTestimonialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final CardView itemCardview;

  @NonNull
  public final ImageView ivPlayThumb;

  @NonNull
  public final OpenSansSemiBoldTextView txtVideoTitle;

  private VideoItemTestimonialBinding(@NonNull CardView rootView, @NonNull ImageView imgThumbnail,
      @NonNull CardView itemCardview, @NonNull ImageView ivPlayThumb,
      @NonNull OpenSansSemiBoldTextView txtVideoTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.itemCardview = itemCardview;
    this.ivPlayThumb = ivPlayThumb;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to addView below; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.video_item_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemTestimonialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // The root card itself is the item card view
      CardView itemCardview = (CardView) rootView;

      // Because the cast above comes after the thumbnail check, a root that is not a CardView
      // throws ClassCastException only once the thumbnail is found; the card itself needs no ID
      // lookup.
      id = R.id.iv_play_thumb;
      ImageView ivPlayThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThumb == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      OpenSansSemiBoldTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      return new VideoItemTestimonialBinding((CardView) rootView, imgThumbnail, itemCardview,
          ivPlayThumb, txtVideoTitle);
    }
    // id holds the ID of the lookup that broke out, so the message names the first missing view in
    // the order thumbnail, play icon, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
