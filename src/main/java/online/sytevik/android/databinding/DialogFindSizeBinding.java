/*
 * Wraps the dialog_find_size layout, whose root is a CardView, and exposes its single image child,
 * ivSizeChat. The inflate overloads inflate the layout, optionally add it to parent, and call
 * bind, which looks the image up and either builds the binding or throws if the image is absent.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class DialogFindSizeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivSizeChat;

  private DialogFindSizeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivSizeChat) {
    this.rootView = rootView;
    this.ivSizeChat = ivSizeChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overload, attachToParent true needs a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_find_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the cast below throws ClassCastException. The image is
   * searched for only among the root's descendants, so a root that itself carries the ivSizeChat
   * id does not count.
   */
  @NonNull
  public static DialogFindSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSizeChat;
      AppCompatImageView ivSizeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeChat == null) {
        break missingId;
      }

      // Reached only when ivSizeChat was found.
      return new DialogFindSizeBinding((CardView) rootView, ivSizeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
