/*
 * Binds the item_report_question layout, a LinearLayout whose only required child is a
 * RadioButton. Both inflate overloads end in bind. bind builds an instance only when rb_reports is
 * found; otherwise it throws a NullPointerException that names the id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class ItemReportQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbReports;

  private ItemReportQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbReports) {
    this.rootView = rootView;
    this.rbReports = rbReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params. addView does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_reports;
      RadioButton rbReports = ViewBindings.findChildViewById(rootView, id);
      if (rbReports == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemReportQuestionBinding((LinearLayout) rootView, rbReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
