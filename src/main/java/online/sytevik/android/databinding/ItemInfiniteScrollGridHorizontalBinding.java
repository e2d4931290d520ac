/*
 * Binds the item_infinite_scroll_grid_horizontal layout, a LinearLayout root that holds a
 * RoundedImageView and a name text view. inflate builds the tree, and bind finds both children by
 * id. bind returns the binding only when both are present, and otherwise throws with the missing
 * id's resource name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * A view binding for {@link LinearLayout} target layouts.
 */
public final class ItemInfiniteScrollGridHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView infiniteScrollImage;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  private ItemInfiniteScrollGridHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView infiniteScrollImage, @NonNull OpenSansSemiBoldTextView tvName) {
    this.rootView = rootView;
    this.infiniteScrollImage = infiniteScrollImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfiniteScrollGridHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfiniteScrollGridHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and is then added to parent only when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_infinite_scroll_grid_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfiniteScrollGridHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, image first and then name, so with both missing the message
    // names infiniteScrollImage.
    missingId: {
      id = R.id.infiniteScrollImage;
      RoundedImageView infiniteScrollImage = ViewBindings.findChildViewById(rootView, id);
      if (infiniteScrollImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A root of another
      // type fails here with ClassCastException instead of the missing-view error.
      return new ItemInfiniteScrollGridHorizontalBinding((LinearLayout) rootView,
          infiniteScrollImage, tvName);
    }
    // Turns the id left by the failed lookup into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
