/*
 * Binds the three required child views of the app_bar_main_notification_center layout to typed
 * final fields under a FrameLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws an exception naming the
 * first id it could not find. The one-argument inflate returns a detached tree, while the
 * three-argument form can also add the root to a parent.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class AppBarMainNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoNotification;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainNotificationCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoNotification, @NonNull RecyclerView rvNotifications,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivNoNotification = ivNoNotification;
    this.rvNotifications = rvNotifications;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so here the parent only supplies layout params
    // and the explicit addView below does the attaching. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainNotificationCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_no_notification;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when nothing there has the id.
      ImageView ivNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNotification == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new AppBarMainNotificationCenterBinding((FrameLayout) rootView, ivNoNotification,
          rvNotifications, tvNoDataFound);
    }
    // Control reaches this line only through a break, while id still holds the lookup that
    // returned null. For example, if rv_notifications is absent, the message names
    // rv_notifications and not iv_no_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
