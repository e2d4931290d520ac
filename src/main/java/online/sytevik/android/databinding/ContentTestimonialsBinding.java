/*
 * Wraps the content_testimonials layout, whose root must be a LinearLayout, and exposes its six
 * id-bearing child views as final fields. The inflate methods inflate the layout and pass its root
 * to bind. bind looks up each id in order and then either builds the binding or throws, naming the
 * first absent id, so a returned instance holds no nulls.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentTestimonialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowTopper;

  @NonNull
  public final RecyclerView rvTestimonials;

  @NonNull
  public final RecyclerView rvVideotestimonials;

  @NonNull
  public final OpenSansSemiBoldTextView titleVideotestimonial;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final LightTextView txtViewMore;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded.
   */
  private ContentTestimonialsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowTopper, @NonNull RecyclerView rvTestimonials,
      @NonNull RecyclerView rvVideotestimonials,
      @NonNull OpenSansSemiBoldTextView titleVideotestimonial,
      @NonNull OpenSansRegularTextView tvNoDataFound, @NonNull LightTextView txtViewMore) {
    this.rootView = rootView;
    this.ivArrowTopper = ivArrowTopper;
    this.rvTestimonials = rvTestimonials;
    this.rvVideotestimonials = rvVideotestimonials;
    this.titleVideotestimonial = titleVideotestimonial;
    this.tvNoDataFound = tvNoDataFound;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTestimonialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root. Attaching, when
    // requested, is done by parent.addView, which needs a non-null parent, and it happens before
    // bind runs.
    View root = inflater.inflate(R.layout.content_testimonials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTestimonialsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // As in the analytics binding, break missingId jumps to the throw with id still set to the
    // failed lookup. With six lookups, a missing txtViewMore is reported only after the first five
    // succeed.
    missingId: {
      id = R.id.iv_arrow_topper;
      // The generic lookup casts on assignment, so a view with this id that is not an ImageView
      // throws ClassCastException rather than being treated as missing.
      ImageView ivArrowTopper = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTopper == null) {
        break missingId;
      }

      id = R.id.rv_testimonials;
      RecyclerView rvTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (rvTestimonials == null) {
        break missingId;
      }

      id = R.id.rv_videotestimonials;
      RecyclerView rvVideotestimonials = ViewBindings.findChildViewById(rootView, id);
      if (rvVideotestimonials == null) {
        break missingId;
      }

      id = R.id.title_videotestimonial;
      OpenSansSemiBoldTextView titleVideotestimonial = ViewBindings.findChildViewById(rootView, id);
      if (titleVideotestimonial == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.txtViewMore;
      LightTextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, even when all six children were found.
      return new ContentTestimonialsBinding((LinearLayout) rootView, ivArrowTopper, rvTestimonials,
          rvVideotestimonials, titleVideotestimonial, tvNoDataFound, txtViewMore);
    }
    // The resource name, not the raw int, goes into the message. An id these resources do not know
    // makes getResourceName throw before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
