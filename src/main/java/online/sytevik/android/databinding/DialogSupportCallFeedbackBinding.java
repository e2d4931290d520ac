/*
 * Wraps the support-call feedback dialog layout: a LinearLayout root with two buttons, a notes
 * field, and three image views that each pair with a label view. The inflate overloads inflate
 * R.layout.dialog_support_call_feedback and pass the root to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves all nine children one by one, in a fixed order, before
 * construction, so every public field of a built instance is non-null. Nothing here ties an image
 * to its label beyond the shared name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogSupportCallFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnCancel;

  @NonNull
  public final OpenSansRegularTextView btnSave;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivAverage;

  @NonNull
  public final ImageView ivExcellent;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final OpenSansSemiBoldTextView tvAverage;

  @NonNull
  public final OpenSansSemiBoldTextView tvExcellent;

  @NonNull
  public final OpenSansSemiBoldTextView tvGood;

  /**
   * Private, so every instance goes through bind and its lookups.
   */
  private DialogSupportCallFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnCancel, @NonNull OpenSansRegularTextView btnSave,
      @NonNull EditText etNotes, @NonNull ImageView ivAverage, @NonNull ImageView ivExcellent,
      @NonNull ImageView ivGood, @NonNull OpenSansSemiBoldTextView tvAverage,
      @NonNull OpenSansSemiBoldTextView tvExcellent, @NonNull OpenSansSemiBoldTextView tvGood) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etNotes = etNotes;
    this.ivAverage = ivAverage;
    this.ivExcellent = ivExcellent;
    this.ivGood = ivGood;
    this.tvAverage = tvAverage;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives correct layout params while attach stays false; attaching happens
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_support_call_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportCallFeedbackBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order is buttons, notes, images, then labels, and it decides which id is
      // reported: if both ivGood and tvGood are absent, the exception names ivGood, because the
      // search stops at the first failure.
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

      id = R.id.ivAverage;
      ImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.ivExcellent;
      ImageView ivExcellent = ViewBindings.findChildViewById(rootView, id);
      if (ivExcellent == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      OpenSansSemiBoldTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvExcellent;
      OpenSansSemiBoldTextView tvExcellent = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellent == null) {
        break missingId;
      }

      id = R.id.tvGood;
      OpenSansSemiBoldTextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogSupportCallFeedbackBinding((LinearLayout) rootView, btnCancel, btnSave,
          etNotes, ivAverage, ivExcellent, ivGood, tvAverage, tvExcellent, tvGood);
    }
    // id still holds the failed lookup's constant, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
