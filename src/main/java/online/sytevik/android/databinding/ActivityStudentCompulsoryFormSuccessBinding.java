/*
 * Binds the activity_student_compulsory_form_success layout: a RelativeLayout root holding two
 * OpenSansRegularTextViews, an ImageView and an OpenSansSemiBoldTextView. inflate creates the view
 * tree and passes its root to bind. bind resolves the four children in the order btn_home,
 * imgSuccess, message, txtSucess and stops at the first one that is absent.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityStudentCompulsoryFormSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnHome;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final OpenSansRegularTextView message;

  @NonNull
  public final OpenSansSemiBoldTextView txtSucess;

  private ActivityStudentCompulsoryFormSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnHome, @NonNull ImageView imgSuccess,
      @NonNull OpenSansRegularTextView message, @NonNull OpenSansSemiBoldTextView txtSucess) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgSuccess = imgSuccess;
    this.message = message;
    this.txtSucess = txtSucess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCompulsoryFormSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is not attached anywhere and the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCompulsoryFormSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_compulsory_form_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCompulsoryFormSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if btn_home and imgSuccess
    // resolve but message does not, id stays R.id.message and txtSucess is never searched.
    missingId: {
      id = R.id.btn_home;
      OpenSansRegularTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.message;
      OpenSansRegularTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.txtSucess;
      OpenSansSemiBoldTextView txtSucess = ViewBindings.findChildViewById(rootView, id);
      if (txtSucess == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. Binding any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityStudentCompulsoryFormSuccessBinding((RelativeLayout) rootView, btnHome,
          imgSuccess, message, txtSucess);
    }
    // getResourceName turns the int back into a package:type/entry string, so the error names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
