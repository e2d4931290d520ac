/*
 * Binds the content_add_testimonial layout: a LinearLayout root with a text view with id btnSubmit
 * and an EditText with id et_testimonial. inflate builds the tree, attaching it by hand when
 * asked, and bind finds both children before calling the private constructor, so no field is null
 * on a returned instance. A missing child ends in a NullPointerException naming it.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentAddTestimonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final EditText etTestimonial;

  private ContentAddTestimonialBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull EditText etTestimonial) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etTestimonial = etTestimonial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.content_add_testimonial, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddTestimonialBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // btnSubmit is looked up first, so if both views are missing the message names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_testimonial;
      // The view with id et_testimonial must be an EditText or a subclass, otherwise this
      // assignment throws ClassCastException.
      EditText etTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (etTestimonial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContentAddTestimonialBinding((LinearLayout) rootView, btnSubmit, etTestimonial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
