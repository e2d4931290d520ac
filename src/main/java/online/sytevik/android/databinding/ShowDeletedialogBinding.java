/*
 * Binds a dialog layout with a LinearLayout root to typed fields for an EditText and three text
 * views. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and then call bind. bind finds the four children by id and either returns the immutable
 * binding or throws a NullPointerException naming the first absent id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ShowDeletedialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final OpenSansRegularTextView tvCancel;

  @NonNull
  public final OpenSansRegularTextView tvMessage;

  @NonNull
  public final OpenSansRegularTextView tvYes;

  private ShowDeletedialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputMessage, @NonNull OpenSansRegularTextView tvCancel,
      @NonNull OpenSansRegularTextView tvMessage, @NonNull OpenSansRegularTextView tvYes) {
    this.rootView = rootView;
    this.inputMessage = inputMessage;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDeletedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDeletedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a true attachToParent adds the root by hand
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.show_deletedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDeletedialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The break target: a null result anywhere jumps past the return to the throw, so no binding
    // is constructed.
    missingId: {
      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      OpenSansRegularTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      OpenSansRegularTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new ShowDeletedialogBinding((LinearLayout) rootView, inputMessage, tvCancel, tvMessage,
          tvYes);
    }
    // Example: if tv_message is absent, input_message and tv_cancel have already been found, id
    // equals R.id.tv_message, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
