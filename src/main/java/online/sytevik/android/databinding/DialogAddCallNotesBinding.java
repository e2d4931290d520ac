/*
 * Wraps the dialog_add_call_notes layout in a holder object. Both inflate overloads build the view
 * tree and pass it to bind, which finds eleven child views by ID and returns an instance that
 * exposes them as final fields, with the root available from getRoot. bind either returns a
 * binding with every field filled in or throws, naming the first ID it could not find. Callers
 * create the binding once and then read its fields; it holds no state beyond those view
 * references.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogAddCallNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnCancel;

  @NonNull
  public final OpenSansRegularTextView btnSave;

  @NonNull
  public final OpenSansRegularTextView btnSchedule;

  @NonNull
  public final CheckBox chkbxReschedule;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayout llAddNotes;

  @NonNull
  public final LinearLayout llViewNotes;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final AppCompatSpinner spStatus;

  @NonNull
  public final OpenSansLightTextView tvNotes;

  @NonNull
  public final OpenSansLightTextView tvTime;

  /**
   * Only stores references and does no checks of its own; it relies on bind having verified each
   * argument.
   */
  private DialogAddCallNotesBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnCancel, @NonNull OpenSansRegularTextView btnSave,
      @NonNull OpenSansRegularTextView btnSchedule, @NonNull CheckBox chkbxReschedule,
      @NonNull EditText etNotes, @NonNull LinearLayout llAddNotes, @NonNull LinearLayout llViewNotes,
      @NonNull RelativeLayout rlStatus, @NonNull AppCompatSpinner spStatus,
      @NonNull OpenSansLightTextView tvNotes, @NonNull OpenSansLightTextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSchedule = btnSchedule;
    this.chkbxReschedule = chkbxReschedule;
    this.etNotes = etNotes;
    this.llAddNotes = llAddNotes;
    this.llViewNotes = llViewNotes;
    this.rlStatus = rlStatus;
    this.spStatus = spStatus;
    this.tvNotes = tvNotes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCallNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCallNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while the attach is left to the explicit addView below. This means the returned view
    // is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_add_call_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes through bind so that inflated views and views that already exist get the same checks.
    return bind(root);
  }

  @NonNull
  public static DialogAddCallNotesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      OpenSansRegularTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      OpenSansRegularTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      OpenSansRegularTextView btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.chkbx_reschedule;
      CheckBox chkbxReschedule = ViewBindings.findChildViewById(rootView, id);
      if (chkbxReschedule == null) {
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

      id = R.id.ll_view_notes;
      LinearLayout llViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (llViewNotes == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.sp_status;
      AppCompatSpinner spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      OpenSansLightTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansLightTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned non-null views.
      return new DialogAddCallNotesBinding((LinearLayout) rootView, btnCancel, btnSave, btnSchedule,
          chkbxReschedule, etNotes, llAddNotes, llViewNotes, rlStatus, spStatus, tvNotes, tvTime);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_save is reported
    // with a name ending in id/btn_save. Only the first missing ID in lookup order is named, even
    // if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
