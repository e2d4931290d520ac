/*
 * Binds the dialog_maximum_question_marked layout, a RelativeLayout root with three regular-weight
 * text views. inflate builds the tree and passes the root to bind. bind finds btn_next, btn_ok and
 * tv_message in that order and stops with an exception at the first that is absent, so every
 * holder it returns has all three views.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogMaximumQuestionMarkedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnNext;

  @NonNull
  public final OpenSansRegularTextView btnOk;

  @NonNull
  public final OpenSansRegularTextView tvMessage;

  /**
   * Private; bind is the only caller, and it calls it only once all three lookups have succeeded.
   */
  private DialogMaximumQuestionMarkedBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnNext, @NonNull OpenSansRegularTextView btnOk,
      @NonNull OpenSansRegularTextView tvMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaximumQuestionMarkedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaximumQuestionMarkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; addView then attaches the root on request,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_maximum_question_marked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaximumQuestionMarkedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that was not found, and
    // the code after the block reports it.
    missingId: {
      id = R.id.btn_next;
      OpenSansRegularTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      OpenSansRegularTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogMaximumQuestionMarkedBinding((RelativeLayout) rootView, btnNext, btnOk,
          tvMessage);
    }
    // The ID is resolved to its resource name so the exception names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
