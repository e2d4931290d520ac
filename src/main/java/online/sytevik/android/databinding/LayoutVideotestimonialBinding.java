/*
 * Binds the video-testimonial layout, whose root is a CardView, to its arrow image, Lottie
 * animation, testimonial RecyclerView, title and view-more text. inflate builds the view tree and
 * passes its root to bind. bind checks each child id in a fixed order and returns a binding only
 * when all of them are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class LayoutVideotestimonialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, set in bind by casting the root rather than by looking up an id.
   */
  @NonNull
  public final CardView cardVideoTestimonial;

  @NonNull
  public final ImageView ivArrowTopper;

  @NonNull
  public final LottieAnimationView lottieTestimonial;

  @NonNull
  public final RecyclerView rvVideotestimonials;

  @NonNull
  public final OpenSansSemiBoldTextView titleVideotestimonial;

  @NonNull
  public final OpenSansRegularTextView txtViewMore;

  private LayoutVideotestimonialBinding(@NonNull CardView rootView,
      @NonNull CardView cardVideoTestimonial, @NonNull ImageView ivArrowTopper,
      @NonNull LottieAnimationView lottieTestimonial, @NonNull RecyclerView rvVideotestimonials,
      @NonNull OpenSansSemiBoldTextView titleVideotestimonial,
      @NonNull OpenSansRegularTextView txtViewMore) {
    this.rootView = rootView;
    this.cardVideoTestimonial = cardVideoTestimonial;
    this.ivArrowTopper = ivArrowTopper;
    this.lottieTestimonial = lottieTestimonial;
    this.rvVideotestimonials = rvVideotestimonials;
    this.titleVideotestimonial = titleVideotestimonial;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideotestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideotestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind receives the layout's own
    // root. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_videotestimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideotestimonialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails at once with a
      // ClassCastException, before any missing-id check.
      CardView cardVideoTestimonial = (CardView) rootView;

      // The lookups run in this order, so if several children are absent, the error names the
      // arrow image first, then the Lottie view, and so on.
      id = R.id.iv_arrow_topper;
      ImageView ivArrowTopper = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTopper == null) {
        break missingId;
      }

      id = R.id.lottieTestimonial;
      LottieAnimationView lottieTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (lottieTestimonial == null) {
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

      id = R.id.txtViewMore;
      OpenSansRegularTextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // rootView goes in both as the root and as cardVideoTestimonial, so getRoot() and that field
      // return the same CardView.
      return new LayoutVideotestimonialBinding((CardView) rootView, cardVideoTestimonial,
          ivArrowTopper, lottieTestimonial, rvVideotestimonials, titleVideotestimonial, txtViewMore);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
