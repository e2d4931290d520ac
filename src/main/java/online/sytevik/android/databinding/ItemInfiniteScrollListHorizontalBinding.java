/*
 * Binds the item_infinite_scroll_list_horizontal layout, whose root is itself an ImageView with no
 * children to look up. inflate creates that view and bind wraps it, so bind has no missing-id
 * failure path.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import online.sytevik.android.R;

/**
 * A view binding for {@link ImageView} target layouts.
 */
public final class ItemInfiniteScrollListHorizontalBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView infiniteScrollImage;

  private ItemInfiniteScrollListHorizontalBinding(@NonNull ImageView rootView,
      @NonNull ImageView infiniteScrollImage) {
    this.rootView = rootView;
    this.infiniteScrollImage = infiniteScrollImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfiniteScrollListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfiniteScrollListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the image is added to it separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_infinite_scroll_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfiniteScrollListHorizontalBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input rejected by name, and it throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is the image, so rootView and infiniteScrollImage end up as the same object. A
    // root that is not an ImageView throws ClassCastException here.
    ImageView infiniteScrollImage = (ImageView) rootView;

    return new ItemInfiniteScrollListHorizontalBinding((ImageView) rootView, infiniteScrollImage);
  }
}
