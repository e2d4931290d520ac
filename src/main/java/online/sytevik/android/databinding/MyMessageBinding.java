/*
 * Binds the my_message layout, a RelativeLayout holding a SocialTextView body and a TextView time,
 * to typed fields. The inflate overloads create the tree, and bind looks up both children by id.
 * bind throws a NullPointerException with the resource name of the first missing id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hendraanggrian.appcompat.widget.SocialTextView;

import online.sytevik.android.R;

public final class MyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SocialTextView messageBody;

  @NonNull
  public final TextView messageTime;

  private MyMessageBinding(@NonNull RelativeLayout rootView, @NonNull SocialTextView messageBody,
      @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.messageBody = messageBody;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root for bind. Attaching is done
    // only by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // message_body is checked first, so if both children are absent the error names
      // message_body.
      id = R.id.message_body;
      SocialTextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // An unchecked cast of the root; any other root type throws ClassCastException here, after
      // both children were found.
      return new MyMessageBinding((RelativeLayout) rootView, messageBody, messageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
