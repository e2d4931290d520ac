/*
 * Gives typed access to the views of one item_testimonials layout, whose root is a LinearLayout.
 * That root is also exposed as mainView, and three child views are looked up by id beneath it.
 * Both inflate overloads inflate the layout and then call bind. bind returns a binding only when
 * all three children are found and throws on the first missing one.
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
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;

public final class ItemTestimonialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgProfilePic;

  /**
   * Not a child view: bind assigns the root itself here, so mainView and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final OpenSansBoldTextView tvName;

  @NonNull
  public final OpenSansLightTextView tvTestimonial;

  private ItemTestimonialsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgProfilePic, @NonNull LinearLayout mainView,
      @NonNull OpenSansBoldTextView tvName, @NonNull OpenSansLightTextView tvTestimonial) {
    this.rootView = rootView;
    this.imgProfilePic = imgProfilePic;
    this.mainView = mainView;
    this.tvName = tvName;
    this.tvTestimonial = tvTestimonial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestimonialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_testimonials, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestimonialsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.img_profile_pic;
      RoundedImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      // Cast after the first lookup, so a missing img_profile_pic is reported before a root of the
      // wrong class would raise ClassCastException here.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tv_name;
      OpenSansBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_testimonial;
      OpenSansLightTextView tvTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonial == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; mainView already holds the same
      // object.
      return new ItemTestimonialsBinding((LinearLayout) rootView, imgProfilePic, mainView, tvName,
          tvTestimonial);
    }
    // id holds whichever of the three ids failed last, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
