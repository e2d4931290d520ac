/*
 * Binds the dialog_add_command_students layout to five typed view references. The inflate
 * overloads create the view tree and hand it to bind, which checks each required child and builds
 * the instance only when all five are present; otherwise it throws, naming the first absent ID.
 * After creation, callers use the public fields and getRoot.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogAddCommandStudentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final CheckBox chkbxAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvStudents;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private DialogAddCommandStudentsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull CheckBox chkbxAll,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvStudents,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkbxAll = chkbxAll;
    this.ivClose = ivClose;
    this.rvStudents = rvStudents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which after inflate is the layout root and not any parent.
    return rootView;
  }

  @NonNull
  public static DialogAddCommandStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCommandStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create matching layout params. Attaching happens
    // separately below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_command_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCommandStudentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chkbx_all;
      CheckBox chkbxAll = ViewBindings.findChildViewById(rootView, id);
      if (chkbxAll == null) {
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

      return new DialogAddCommandStudentsBinding((LinearLayout) rootView, btnSubmit, chkbxAll,
          ivClose, rvStudents, tvTitle);
    }
    // The message carries the full resource name in package:type/entry form for the first missing
    // view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
