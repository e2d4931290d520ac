/*
 * Binds layout item_mynotes_image, exposing its RelativeLayout root plus cardImage, imgThumbnail
 * and ivRemove as typed fields. inflate creates the tree and delegates to bind. bind checks the
 * three children in field order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class ItemMynotesImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private ItemMynotesImageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull AppCompatImageView imgThumbnail, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imgThumbnail = imgThumbnail;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMynotesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMynotesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned root
    // as the layout's own RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_mynotes_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMynotesImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If cardImage is found but img_thumbnail is not, id still holds R.id.img_thumbnail at the
    // break, and iv_remove is never searched.
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      return new ItemMynotesImageBinding((RelativeLayout) rootView, cardImage, imgThumbnail,
          ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
