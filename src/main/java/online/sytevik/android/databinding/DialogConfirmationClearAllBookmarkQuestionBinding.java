/*
 * Wraps the dialog_confirmation_clear_all_bookmark_question layout, rooted in a LinearLayout. It
 * exposes six required children as final fields: two text views used as buttons, a CheckBox, an
 * ImageView and two more text views. Inflation always passes through bind, which checks each child
 * in turn before building the instance. A missing child raises a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogConfirmationClearAllBookmarkQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnNo;

  @NonNull
  public final OpenSansRegularTextView btnYes;

  @NonNull
  public final CheckBox chkbxAgree;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OpenSansRegularTextView tvMessage;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private DialogConfirmationClearAllBookmarkQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnNo, @NonNull OpenSansRegularTextView btnYes,
      @NonNull CheckBox chkbxAgree, @NonNull ImageView ivIcon,
      @NonNull OpenSansRegularTextView tvMessage, @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.chkbxAgree = chkbxAgree;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationClearAllBookmarkQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams; whoever adds
    // the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationClearAllBookmarkQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs, instead
    // of parent. Attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_confirmation_clear_all_bookmark_question, parent, false);
    // Requires a non-null parent whenever attachToParent is true; addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationClearAllBookmarkQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks to the throw with id still set to that id. With btn_yes and
    // tv_title both missing, for example, only btn_yes is named.
    missingId: {
      id = R.id.btn_no;
      OpenSansRegularTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      OpenSansRegularTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.chkbx_agree;
      CheckBox chkbxAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkbxAgree == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout and is reached only once all six children
      // exist.
      return new DialogConfirmationClearAllBookmarkQuestionBinding((LinearLayout) rootView, btnNo,
          btnYes, chkbxAgree, ivIcon, tvMessage, tvTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
