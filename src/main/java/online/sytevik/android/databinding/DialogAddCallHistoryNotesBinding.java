/*
 * Binds the dialog_add_call_history_notes layout: a LinearLayout root holding two
 * OpenSansRegularTextView views, an EditText, two LinearLayout containers, a RelativeLayout, an
 * AppCompatSpinner, an OpenSansSemiBoldTextView and an OpenSansLightTextView. inflate builds the
 * tree and delegates to bind, which searches for the nine children one after another. bind returns
 * a binding only if all nine exist; otherwise it throws a NullPointerException naming the first
 * missing ID. All references are fixed once the binding is created.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogAddCallHistoryNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnCancel;

  @NonNull
  public final OpenSansRegularTextView btnSave;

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
  public final OpenSansSemiBoldTextView titlePrevNotes;

  @NonNull
  public final OpenSansLightTextView tvNotes;

  /**
   * Private and reached only from bind, so the nine child fields and the root are never null.
   */
  private DialogAddCallHistoryNotesBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnCancel, @NonNull OpenSansRegularTextView btnSave,
      @NonNull EditText etNotes, @NonNull LinearLayout llAddNotes,
      @NonNull LinearLayout llViewNotes, @NonNull RelativeLayout rlStatus,
      @NonNull AppCompatSpinner spStatus, @NonNull OpenSansSemiBoldTextView titlePrevNotes,
      @NonNull OpenSansLightTextView tvNotes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etNotes = etNotes;
    this.llAddNotes = llAddNotes;
    this.llViewNotes = llViewNotes;
    this.rlStatus = rlStatus;
    this.spStatus = spStatus;
    this.titlePrevNotes = titlePrevNotes;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCallHistoryNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCallHistoryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and the addView below
    // attaches the root.
    View root = inflater.inflate(R.layout.dialog_add_call_history_notes, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCallHistoryNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first missing
    // view. For example, a layout without et_notes ends with id equal to R.id.et_notes, and the
    // six later lookups are skipped.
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

      // The result is cast to the local variable's type at this assignment. A view that has this
      // ID but is not an AppCompatSpinner throws ClassCastException here instead of producing the
      // missing-ID error.
      id = R.id.sp_status;
      AppCompatSpinner spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.title_prev_notes;
      OpenSansSemiBoldTextView titlePrevNotes = ViewBindings.findChildViewById(rootView, id);
      if (titlePrevNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      OpenSansLightTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed; the root cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogAddCallHistoryNotesBinding((LinearLayout) rootView, btnCancel, btnSave,
          etNotes, llAddNotes, llViewNotes, rlStatus, spStatus, titlePrevNotes, tvNotes);
    }
    // getResourceName turns the stored integer ID into its full resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
