/*
 * Binds the message layout to typed fields: a RelativeLayout with an avatar view, the avatar's
 * text, and two text views for user and time. inflate creates the tree and passes it to bind. bind
 * finds the four children by id in order and throws a NullPointerException naming the first one
 * missing.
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

import online.sytevik.android.R;

public final class MessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so bind accepts a view of any type that carries the avatar id.
   */
  @NonNull
  public final View avatar;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageUser;

  private MessageBinding(@NonNull RelativeLayout rootView, @NonNull View avatar,
      @NonNull TextView avatarText, @NonNull TextView messageTime, @NonNull TextView messageUser) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarText = avatarText;
    this.messageTime = messageTime;
    this.messageUser = messageUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so bind receives the layout's RelativeLayout root. A
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // Lookups go avatar, avatarText, message_time, message_user; the first null ends them, so
      // only that id is reported.
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarText;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_user;
      TextView messageUser = ViewBindings.findChildViewById(rootView, id);
      if (messageUser == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a RelativeLayout throws
      // ClassCastException after all four children were found.
      return new MessageBinding((RelativeLayout) rootView, avatar, avatarText, messageTime,
          messageUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
