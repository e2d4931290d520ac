/*
 * Binds the content_appointment_details layout, whose root is a CardView, to nine typed child
 * views: an image, two LinearLayouts, five text views and a plain View. Callers inflate the layout
 * or pass an existing root to bind; bind resolves each id in field order and only then calls the
 * private constructor, so a returned instance has every field set. When a lookup fails, that
 * view's id is turned into its resource name for the NullPointerException message.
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
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentAppointmentDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as RoundedImageView from the app's customview package; the view with id iv_counsellor
   * must be that class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCounsellor;

  @NonNull
  public final LinearLayout llAppointments;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final OpenSansLightTextView tvApptDate;

  @NonNull
  public final OpenSansSemiBoldTextView tvApptId;

  @NonNull
  public final OpenSansSemiBoldTextView tvCounsellor;

  @NonNull
  public final OpenSansLightTextView tvNotes;

  @NonNull
  public final OpenSansLightTextView tvReason;

  /**
   * Declared as a plain View, so bind accepts a view of any type for id view2 and no cast can fail
   * for it.
   */
  @NonNull
  public final View view2;

  private ContentAppointmentDetailsBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView ivCounsellor, @NonNull LinearLayout llAppointments,
      @NonNull LinearLayout llNotes, @NonNull OpenSansLightTextView tvApptDate,
      @NonNull OpenSansSemiBoldTextView tvApptId, @NonNull OpenSansSemiBoldTextView tvCounsellor,
      @NonNull OpenSansLightTextView tvNotes, @NonNull OpenSansLightTextView tvReason,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivCounsellor = ivCounsellor;
    this.llAppointments = llAppointments;
    this.llNotes = llNotes;
    this.tvApptDate = tvApptDate;
    this.tvApptId = tvApptId;
    this.tvCounsellor = tvCounsellor;
    this.tvNotes = tvNotes;
    this.tvReason = tvReason;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only supplies layout params, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.content_appointment_details, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAppointmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw, with id holding the lookup that
    // failed.
    missingId: {
      id = R.id.iv_counsellor;
      RoundedImageView ivCounsellor = ViewBindings.findChildViewById(rootView, id);
      if (ivCounsellor == null) {
        break missingId;
      }

      id = R.id.ll_appointments;
      LinearLayout llAppointments = ViewBindings.findChildViewById(rootView, id);
      if (llAppointments == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.tv_appt_date;
      OpenSansLightTextView tvApptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApptDate == null) {
        break missingId;
      }

      id = R.id.tv_appt_id;
      OpenSansSemiBoldTextView tvApptId = ViewBindings.findChildViewById(rootView, id);
      if (tvApptId == null) {
        break missingId;
      }

      id = R.id.tv_counsellor;
      OpenSansSemiBoldTextView tvCounsellor = ViewBindings.findChildViewById(rootView, id);
      if (tvCounsellor == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      OpenSansLightTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      OpenSansLightTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.view2;
      // Only a missing id can fail this lookup, since any view type is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new ContentAppointmentDetailsBinding((CardView) rootView, ivCounsellor, llAppointments,
          llNotes, tvApptDate, tvApptId, tvCounsellor, tvNotes, tvReason, view2);
    }
    // For example, if only tv_notes is absent, the six earlier lookups succeed, id holds
    // R.id.tv_notes, and the message ends with id/tv_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
