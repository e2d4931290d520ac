/*
 * Binds the dialog_reply_post layout, rooted in a LinearLayout, to three typed fields. inflate
 * creates the view tree and passes its root to bind. bind finds each child id in turn and either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogReplyPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnReply;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final OpenSansLightTextView txtUploadPhoto;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private DialogReplyPostBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnReply, @NonNull EditText etMessage,
      @NonNull OpenSansLightTextView txtUploadPhoto) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.etMessage = etMessage;
    this.txtUploadPhoto = txtUploadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. Inflating with attachToRoot true would return parent
    // instead of the new root, and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.dialog_reply_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The three lookups run in the order btn_reply, et_message, txtUploadPhoto. If et_message is
    // absent, the message names et_message and txtUploadPhoto is never searched.
    missingId: {
      id = R.id.btn_reply;
      OpenSansRegularTextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      OpenSansLightTextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even when all
      // three children exist.
      return new DialogReplyPostBinding((LinearLayout) rootView, btnReply, etMessage,
          txtUploadPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
