/*
 * Binds the views of the notification list row layout, whose root is a RelativeLayout, into one
 * immutable object. The inflate overloads inflate the layout and then delegate to bind; bind
 * checks the four children it needs in a fixed order and throws on the first one absent. The root
 * is exposed twice, through getRoot and as mainView.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class RecyclerNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansLightTextView itemMessage;

  @NonNull
  public final OpenSansLightTextView itemTime;

  @NonNull
  public final OpenSansSemiBoldTextView itemTitle;

  /**
   * Same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView notificationImage;

  private RecyclerNotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansLightTextView itemMessage, @NonNull OpenSansLightTextView itemTime,
      @NonNull OpenSansSemiBoldTextView itemTitle, @NonNull RelativeLayout mainView,
      @NonNull ImageView notificationImage) {
    this.rootView = rootView;
    this.itemMessage = itemMessage;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.mainView = mainView;
    this.notificationImage = notificationImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attaching happens next only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNotificationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several children are missing only the first one reached
    // is reported, itemMessage before any of the others.
    missingId: {
      id = R.id.itemMessage;
      OpenSansLightTextView itemMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemMessage == null) {
        break missingId;
      }

      id = R.id.itemTime;
      OpenSansLightTextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      OpenSansSemiBoldTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // No lookup and no break here: the root itself becomes mainView, so this step cannot fail by
      // absence, only by the cast if the root is not a RelativeLayout.
      RelativeLayout mainView = (RelativeLayout) rootView;

      // id is set again after the mainView step, so a missing notificationImage still reports its
      // own id rather than itemTitle's.
      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      return new RecyclerNotificationItemBinding((RelativeLayout) rootView, itemMessage, itemTime,
          itemTitle, mainView, notificationImage);
    }
    // Reached only through a break; id then names the child whose lookup returned null, so a
    // missing itemTitle gives a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
