/*
 * Binds the product size item layout, a ConstraintLayout root holding one text view, into a typed
 * field. Both inflate methods build the view and pass its root to bind. bind throws a
 * NullPointerException with tvSize's resource name if that view is not found below the root.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ItemProductSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpenSansRegularTextView tvSize;

  private ItemProductSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenSansRegularTextView tvSize) {
    this.rootView = rootView;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent because attachToRoot is false. The following
    // addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvSize;
      // Only the root's descendants are searched.
      OpenSansRegularTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view
      // exception, since the lookup already succeeded.
      return new ItemProductSizeBinding((ConstraintLayout) rootView, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
