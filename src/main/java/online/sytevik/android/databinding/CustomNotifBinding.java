/*
 * Wraps an inflated notification layout so its RelativeLayout root, image, progress bar and two
 * text views are reached through final fields. Both inflate overloads end in bind. bind resolves
 * every child by ID in a fixed order and builds the instance through the private constructor, so a
 * binding exists only when all four children were found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class CustomNotifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotif;

  @NonNull
  public final ProgressBar pbNotif;

  @NonNull
  public final TextView tvNotifProgress;

  @NonNull
  public final TextView tvNotifTitle;

  /**
   * Private, so instances come only from bind, after every view has been located.
   */
  private CustomNotifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNotif,
      @NonNull ProgressBar pbNotif, @NonNull TextView tvNotifProgress,
      @NonNull TextView tvNotifTitle) {
    this.rootView = rootView;
    this.ivNotif = ivNotif;
    this.pbNotif = pbNotif;
    this.tvNotifProgress = tvNotifProgress;
    this.tvNotifTitle = tvNotifTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated layout rather than the parent, which bind
    // needs, while the parent still supplies layout parameters. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotifBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // The first lookup that returns null breaks out of this block with id still naming that view.
    // For example, if both iv_notif and pb_notif are absent, only iv_notif is reported.
    missingId: {
      id = R.id.iv_notif;
      ImageView ivNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivNotif == null) {
        break missingId;
      }

      id = R.id.pb_notif;
      ProgressBar pbNotif = ViewBindings.findChildViewById(rootView, id);
      if (pbNotif == null) {
        break missingId;
      }

      id = R.id.tv_notif_progress;
      TextView tvNotifProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifProgress == null) {
        break missingId;
      }

      id = R.id.tv_notif_title;
      TextView tvNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CustomNotifBinding((RelativeLayout) rootView, ivNotif, pbNotif, tvNotifProgress,
          tvNotifTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
