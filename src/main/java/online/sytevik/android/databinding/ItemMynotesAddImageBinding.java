/*
 * Binds layout item_mynotes_add_image, whose CardView root holds one required child,
 * llAddThumbnail. inflate builds the tree and passes it to bind. bind looks up that child and
 * either wraps both views or throws a NullPointerException naming the missing id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class ItemMynotesAddImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llAddThumbnail;

  private ItemMynotesAddImageBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llAddThumbnail) {
    this.rootView = rootView;
    this.llAddThumbnail = llAddThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMynotesAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMynotesAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and attaching happens below so that bind still gets the
    // card root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_mynotes_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMynotesAddImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llAddThumbnail;
      LinearLayout llAddThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (llAddThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CardView.
      return new ItemMynotesAddImageBinding((CardView) rootView, llAddThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
