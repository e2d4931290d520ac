/*
 * Binds the dialog_decline_problem layout to a LinearLayout root and three required children: a
 * custom text view, an EditText and an AppCompatSpinner. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id, throws a NullPointerException naming
 * the first id it cannot find, and otherwise builds the instance.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogDeclineProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDecline;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final AppCompatSpinner spType;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private DialogDeclineProblemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnDecline, @NonNull EditText etMessage,
      @NonNull AppCompatSpinner spType) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.etMessage = etMessage;
    this.spType = spType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclineProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclineProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and addView
    // attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_decline_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclineProblemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that after a break it names the missing view;
    // btn_decline is checked first, then et_message, then spType.
    missingId: {
      id = R.id.btn_decline;
      OpenSansRegularTextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.spType;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogDeclineProblemBinding((LinearLayout) rootView, btnDecline, etMessage,
          spType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
