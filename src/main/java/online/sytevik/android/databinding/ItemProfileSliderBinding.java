/*
 * Binds the item_profile_slider layout, whose root is a CardView, to typed references for its
 * icon, slider container, count text and title text. Both inflate overloads pass the inflated root
 * to bind, which looks up the four ids in order and either builds the binding or throws a
 * NullPointerException naming the first id that is missing.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Holds only final view references, each set once by the private constructor.
 */
public final class ItemProfileSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ResizableImageView ivIcon;

  @NonNull
  public final RelativeLayout rlSlider;

  @NonNull
  public final OpenSansSemiBoldTextView tvCount;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  private ItemProfileSliderBinding(@NonNull CardView rootView, @NonNull ResizableImageView ivIcon,
      @NonNull RelativeLayout rlSlider, @NonNull OpenSansSemiBoldTextView tvCount,
      @NonNull OpenSansLightTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlSlider = rlSlider;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets layout params from the
    // parent while inflate still returns the item view itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both iv_icon and tv_title are missing, only iv_icon is reported, because the checks run
      // in this order and stop at the first failure.
      id = R.id.iv_icon;
      ResizableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_slider;
      RelativeLayout rlSlider = ViewBindings.findChildViewById(rootView, id);
      if (rlSlider == null) {
        break missingId;
      }

      id = R.id.tv_count;
      OpenSansSemiBoldTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CardView; any other root class throws
      // ClassCastException here.
      return new ItemProfileSliderBinding((CardView) rootView, ivIcon, rlSlider, tvCount, tvTitle);
    }
    // id holds the value that failed its lookup, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
