/*
 * Gives typed access to the dialog_webview layout. inflate builds the tree, and bind looks up an
 * ImageView, a nested RelativeLayout and an OpenSansSemiBoldTextView by id, returning them with
 * the RelativeLayout root. The lookups run in a fixed order, and the first id not found ends
 * binding with an exception.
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
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout linearHead;

  @NonNull
  public final OpenSansSemiBoldTextView txtHead;

  private DialogWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout linearHead, @NonNull OpenSansSemiBoldTextView txtHead) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearHead = linearHead;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout params, yet keeps the returned view
    // as this layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearHead;
      RelativeLayout linearHead = ViewBindings.findChildViewById(rootView, id);
      if (linearHead == null) {
        break missingId;
      }

      id = R.id.txtHead;
      OpenSansSemiBoldTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      return new DialogWebviewBinding((RelativeLayout) rootView, imgClose, linearHead, txtHead);
    }
    // If only txtHead were missing, id still holds R.id.txtHead here, so its resource name, in the
    // form package:id/txtHead, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
