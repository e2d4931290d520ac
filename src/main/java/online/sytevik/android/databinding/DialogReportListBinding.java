/*
 * Binds the dialog_report_list layout, rooted in a LinearLayout, to five typed fields, among them
 * a RecyclerView and a material TextInputEditText. The static inflate methods build the view tree
 * and then call bind, so bind is the single place where views are looked up and checked. bind
 * searches for each id in a fixed order and constructs the binding only if all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent id.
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

import com.google.android.material.textfield.TextInputEditText;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogReportListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; every public field is a view that bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final TextInputEditText etOther;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvStudents;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private DialogReportListBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull TextInputEditText etOther,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvStudents,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etOther = etOther;
    this.ivClose = ivClose;
    this.rvStudents = rvStudents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only as a source of layout params. When attachToParent is true, the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in the order btn_submit, et_other, iv_close, rv_students, tv_title; the id
    // assigned last before a break is the one reported.
    missingId: {
      id = R.id.btn_submit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_other;
      TextInputEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_students;
      RecyclerView rvStudents = ViewBindings.findChildViewById(rootView, id);
      if (rvStudents == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReportListBinding((LinearLayout) rootView, btnSubmit, etOther, ivClose,
          rvStudents, tvTitle);
    }
    // Reached only by a break; resolves the numeric id to its name so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
