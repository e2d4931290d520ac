/*
 * Binds the dialog_schedule_call layout, rooted in a LinearLayout, to five typed fields. Callers
 * either use inflate, which creates the view tree and passes its root to bind, or call bind
 * directly on an existing tree. bind resolves the ids one after another and calls the private
 * constructor only when all are found. A missing one ends in a NullPointerException naming it, so
 * no field of a returned binding is null.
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

public final class DialogScheduleCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnCancel;

  @NonNull
  public final OpenSansRegularTextView btnSchedule;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayout llAddNotes;

  @NonNull
  public final OpenSansLightTextView tvTime;

  /**
   * Stores the already checked views unchanged; reachable only through bind.
   */
  private DialogScheduleCallBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnCancel, @NonNull OpenSansRegularTextView btnSchedule,
      @NonNull EditText etNotes, @NonNull LinearLayout llAddNotes,
      @NonNull OpenSansLightTextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSchedule = btnSchedule;
    this.etNotes = etNotes;
    this.llAddNotes = llAddNotes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_schedule_call, parent, false);
    // The root is added here rather than by the inflater so that bind receives the inflated root.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // For example, if ll_add_notes is missing, btn_cancel, btn_schedule and et_notes are found
    // first. id then holds ll_add_notes, and tv_time is never searched.
    missingId: {
      id = R.id.btn_cancel;
      OpenSansRegularTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      OpenSansRegularTextView btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.ll_add_notes;
      LinearLayout llAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (llAddNotes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansLightTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogScheduleCallBinding((LinearLayout) rootView, btnCancel, btnSchedule,
          etNotes, llAddNotes, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
