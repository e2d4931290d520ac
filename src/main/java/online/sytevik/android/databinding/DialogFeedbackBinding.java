/*
 * Binds a CardView-rooted feedback layout, exposing a LinearLayoutCompat field btNo, a send
 * button, a title, an editable text field and an image as final fields. inflate produces the
 * hierarchy. bind resolves the five children in the order bt_no, bt_send, dialog_title,
 * et_feedback, icon, and returns a binding only if every one is present. Any absent child stops
 * the search and is reported by resource name through a NullPointerException.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat btNo;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatImageView icon;

  private DialogFeedbackBinding(@NonNull CardView rootView, @NonNull LinearLayoutCompat btNo,
      @NonNull AppCompatButton btSend, @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatEditText etFeedback, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btSend = btSend;
    this.dialogTitle = dialogTitle;
    this.etFeedback = etFeedback;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view the CardView itself;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // Lookup order decides the message: if et_feedback and icon are both missing, only et_feedback
    // is named, because the break happens at the first null.
    missingId: {
      id = R.id.bt_no;
      LinearLayoutCompat btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((CardView) rootView, btNo, btSend, dialogTitle, etFeedback,
          icon);
    }
    // getResourceName yields the package-qualified name, so the message identifies the view by
    // name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
