/*
 * Binds the global_app_bar_layout_video layout to typed references for its AppBarLayout root and
 * twenty-one views inside it, so callers reach the toolbar, search box, download controls,
 * progress views and text labels without looking them up themselves. Both inflate overloads end in
 * bind. bind looks up every id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find; otherwise it passes all the views to the private constructor. The resulting
 * object only holds these references and keeps no other state.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Each public field is final and assigned exactly once, in the constructor, so a binding refers to
 * the same views for its whole life; a new hierarchy needs a new instance from bind or inflate.
 */
public final class GlobalAppBarLayoutVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as AppBarLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardDownloadVideo;

  @NonNull
  public final CardView cardPause;

  @NonNull
  public final CardView cardPlayOffline;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final RoundedImageView imgMyAcc;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivNotification;

  /**
   * The field's type is the AppCompat SearchView, not an ImageView, so the view with the iv_search
   * id must be of that class.
   */
  @NonNull
  public final SearchView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlDownloadVideoProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvCancel;

  @NonNull
  public final OpenSansSemiBoldTextView tvDownloadProgress;

  @NonNull
  public final OpenSansSemiBoldTextView tvDownloadVideo;

  @NonNull
  public final OpenSansLightTextView tvLive;

  @NonNull
  public final OpenSansSemiBoldTextView tvPageTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvPause;

  @NonNull
  public final OpenSansSemiBoldTextView tvPlayOffline;

  @NonNull
  public final OpenSansSemiBoldTextView tvStudentsLiveCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order matches the argument order in bind's return statement.
   */
  private GlobalAppBarLayoutVideoBinding(@NonNull AppBarLayout rootView,
      @NonNull CardView cardCancel, @NonNull CardView cardDownloadVideo,
      @NonNull CardView cardPause, @NonNull CardView cardPlayOffline,
      @NonNull ProgressBar circularProgressbar, @NonNull RoundedImageView imgMyAcc,
      @NonNull ImageView ivAttendance, @NonNull ImageView ivNotification,
      @NonNull SearchView ivSearch, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlDownloadVideoProgress, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvCancel,
      @NonNull OpenSansSemiBoldTextView tvDownloadProgress,
      @NonNull OpenSansSemiBoldTextView tvDownloadVideo, @NonNull OpenSansLightTextView tvLive,
      @NonNull OpenSansSemiBoldTextView tvPageTitle, @NonNull OpenSansSemiBoldTextView tvPause,
      @NonNull OpenSansSemiBoldTextView tvPlayOffline,
      @NonNull OpenSansSemiBoldTextView tvStudentsLiveCount) {
    this.rootView = rootView;
    this.cardCancel = cardCancel;
    this.cardDownloadVideo = cardDownloadVideo;
    this.cardPause = cardPause;
    this.cardPlayOffline = cardPlayOffline;
    this.circularProgressbar = circularProgressbar;
    this.imgMyAcc = imgMyAcc;
    this.ivAttendance = ivAttendance;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.rlBar = rlBar;
    this.rlDownloadVideoProgress = rlDownloadVideoProgress;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadVideo = tvDownloadVideo;
    this.tvLive = tvLive;
    this.tvPageTitle = tvPageTitle;
    this.tvPause = tvPause;
    this.tvPlayOffline = tvPlayOffline;
    this.tvStudentsLiveCount = tvStudentsLiveCount;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalAppBarLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither attached nor given layout params from a
    // container, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAppBarLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root; with true, inflate would return the parent instead and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.global_app_bar_layout_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAppBarLayoutVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order and the checks stop at the first miss, so when several views
      // are absent only the earliest is reported; if card_cancel and tv_pause are both missing,
      // the message names card_cancel.
      id = R.id.card_cancel;
      // The result is assigned to the declared type, so a view that has this id but a different
      // class throws ClassCastException here instead of reaching the null check.
      CardView cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
        // At this point id still holds the value assigned just above, and that value is what the
        // code after the block reports.
        break missingId;
      }

      id = R.id.card_download_video;
      CardView cardDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadVideo == null) {
        break missingId;
      }

      id = R.id.card_pause;
      CardView cardPause = ViewBindings.findChildViewById(rootView, id);
      if (cardPause == null) {
        break missingId;
      }

      id = R.id.card_play_offline;
      CardView cardPlayOffline = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayOffline == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.imgMyAcc;
      RoundedImageView imgMyAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgMyAcc == null) {
        break missingId;
      }

      id = R.id.iv_attendance;
      ImageView ivAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendance == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search;
      SearchView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_download_video_progress;
      RelativeLayout rlDownloadVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadVideoProgress == null) {
        break missingId;
      }

      // The toolbar is required like every other view, so bind fails rather than returning a
      // binding without it; any layout bound here must define every id in this block.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      OpenSansSemiBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      OpenSansSemiBoldTextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_video;
      OpenSansSemiBoldTextView tvDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideo == null) {
        break missingId;
      }

      id = R.id.tv_live;
      OpenSansLightTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      OpenSansSemiBoldTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      OpenSansSemiBoldTextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_play_offline;
      OpenSansSemiBoldTextView tvPlayOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOffline == null) {
        break missingId;
      }

      id = R.id.tv_students_live_count;
      OpenSansSemiBoldTextView tvStudentsLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentsLiveCount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the view passed to bind is not an AppBarLayout.
      return new GlobalAppBarLayoutVideoBinding((AppBarLayout) rootView, cardCancel,
          cardDownloadVideo, cardPause, cardPlayOffline, circularProgressbar, imgMyAcc,
          ivAttendance, ivNotification, ivSearch, llTitle, rlBar, rlDownloadVideoProgress, toolbar,
          tvCancel, tvDownloadProgress, tvDownloadVideo, tvLive, tvPageTitle, tvPause,
          tvPlayOffline, tvStudentsLiveCount);
    }
    // getResourceName gives the full package:type/entry name, for example
    // online.sytevik.android:id/card_cancel when card_cancel was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, because that is
    // the type thrown even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
