/*
 * Binds the item_watch_layout views to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up five required children by ID and passes them, with the root, to the
 * private constructor. Callers then reach the children through the final fields and the
 * ConstraintLayout root through getRoot.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

import online.sytevik.android.R;
import online.sytevik.android.util.SeedBtnPauseVideo;

public final class ItemWatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeedBtnPauseVideo btnPauseVideo;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final ShapeableImageView imageViewProfilePic;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final AppCompatTextView textViewAccountHandle;

  private ItemWatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeedBtnPauseVideo btnPauseVideo, @NonNull ConstraintLayout containerProfile,
      @NonNull ShapeableImageView imageViewProfilePic, @NonNull PlayerView playerview,
      @NonNull AppCompatTextView textViewAccountHandle) {
    this.rootView = rootView;
    this.btnPauseVideo = btnPauseVideo;
    this.containerProfile = containerProfile;
    this.imageViewProfilePic = imageViewProfilePic;
    this.playerview = playerview;
    this.textViewAccountHandle = textViewAccountHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Passing parent still lets the inflater build layout params for
    // it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_watch_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. If several are missing, the earliest check in this order is the one reported.
    missingId: {
      id = R.id.btn_pause_video;
      SeedBtnPauseVideo btnPauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseVideo == null) {
        break missingId;
      }

      id = R.id.container_profile;
      ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.image_view_profile_pic;
      ShapeableImageView imageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.text_view_account_handle;
      AppCompatTextView textViewAccountHandle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountHandle == null) {
        break missingId;
      }

      // The cast assumes the given view is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemWatchLayoutBinding((ConstraintLayout) rootView, btnPauseVideo,
          containerProfile, imageViewProfilePic, playerview, textViewAccountHandle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
