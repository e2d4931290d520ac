/*
 * Binds the dialog_book_counsellor_appointment layout, rooted in a LinearLayout, to three typed
 * fields: an add-event button, a reason text input and a start-time label. The inflate overloads
 * differ only in parent handling and both end in bind. bind resolves the three ids in order and
 * throws at the first view it cannot find.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogBookCounsellorAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnAddEvent;

  @NonNull
  public final EditText etApptReason;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  /**
   * Private, so instances come only from bind once all three views are present.
   */
  private DialogBookCounsellorAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnAddEvent, @NonNull EditText etApptReason,
      @NonNull OpenSansLightTextView tvStartTime) {
    this.rootView = rootView;
    this.btnAddEvent = btnAddEvent;
    this.etApptReason = etApptReason;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookCounsellorAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; a non-null parent only provides layout parameters. With
   * attachToParent true, addView runs on parent, which must then be non-null.
   */
  @NonNull
  public static DialogBookCounsellorAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_book_counsellor_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_add_event, et_appt_reason, then tv_start_time. If et_appt_reason is missing,
   * tv_start_time is never searched and the error names et_appt_reason.
   */
  @NonNull
  public static DialogBookCounsellorAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_add_event;
      OpenSansRegularTextView btnAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEvent == null) {
        break missingId;
      }

      id = R.id.et_appt_reason;
      EditText etApptReason = ViewBindings.findChildViewById(rootView, id);
      if (etApptReason == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      OpenSansLightTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogBookCounsellorAppointmentBinding((LinearLayout) rootView, btnAddEvent,
          etApptReason, tvStartTime);
    }
    // getResourceName gives the failing id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
