/*
 * Binds the shared app bar layout, rooted at an AppBarLayout, to typed references for thirty-two
 * children: six cards, several image views, linear and relative layouts, a spinner, a search view,
 * a toolbar, one progress bar, and text views of two custom types. inflate creates the tree from
 * the layout resource and passes it to bind. bind looks the children up one at a time, in a fixed
 * order, and builds the instance only when every one is found. The object holds nothing beyond
 * these references, which callers read through its public final fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class GlobalAppBarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as AppBarLayout, so callers can use app-bar APIs such as offset
   * listeners without casting.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * One of six CardView children, each resolved from its own ID in bind. All six must exist in the
   * layout, or binding fails with the name of the first one missing.
   */
  @NonNull
  public final CardView cardAddEvent;

  @NonNull
  public final CardView cardBatch;

  @NonNull
  public final CardView cardDownloadVideo;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final CardView cardIdCard;

  @NonNull
  public final CardView cardPlayOffline;

  @NonNull
  public final ProgressBar circularProgressbar;

  /**
   * Typed as CollapsingToolbarLayout, a container. The view under header_image must be that class,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CollapsingToolbarLayout headerImage;

  /**
   * Uses the project's RoundedImageView type. The generic lookup casts to this type on assignment,
   * so a plain ImageView under imgMyAcc fails there rather than at the null check.
   */
  @NonNull
  public final RoundedImageView imgMyAcc;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivHelpAudiobook;

  @NonNull
  public final AppCompatImageView ivLiveBubble;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Typed as the appcompat SearchView, so query listeners apply to it rather than ImageView
   * methods, and the layout must declare that class for iv_search.
   */
  @NonNull
  public final SearchView ivSearch;

  @NonNull
  public final ImageView ivSubjectLogo;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llLiveCount;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlDownloadVideoProgress;

  /**
   * Holds only the spinner reference. Nothing here sets an adapter or a selection.
   */
  @NonNull
  public final AppCompatSpinner spBatches;

  /**
   * The appcompat Toolbar, not the framework class. A framework Toolbar under this ID would fail
   * the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The text fields mix OpenSansLightTextView and OpenSansSemiBoldTextView. Each ID must map to
   * the declared type, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final OpenSansLightTextView tvAddEvent;

  @NonNull
  public final OpenSansSemiBoldTextView tvDoubtCount;

  @NonNull
  public final OpenSansSemiBoldTextView tvDownloadProgress;

  @NonNull
  public final OpenSansSemiBoldTextView tvDownloadVideo;

  @NonNull
  public final OpenSansLightTextView tvIdCard;

  @NonNull
  public final OpenSansLightTextView tvLive;

  @NonNull
  public final OpenSansSemiBoldTextView tvPageTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvPlayOffline;

  @NonNull
  public final OpenSansSemiBoldTextView tvStudentsLiveCount;

  @NonNull
  public final OpenSansLightTextView txtEditProfile;

  /**
   * Takes thirty-three views in field order. Many of them share a type, so swapping two arguments
   * of one type would still compile and bind the wrong views. Keep this list matched to the call
   * in bind.
   */
  private GlobalAppBarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull CardView cardAddEvent,
      @NonNull CardView cardBatch, @NonNull CardView cardDownloadVideo, @NonNull CardView cardEdit,
      @NonNull CardView cardIdCard, @NonNull CardView cardPlayOffline,
      @NonNull ProgressBar circularProgressbar,
      @NonNull CollapsingToolbarLayout headerImage, @NonNull RoundedImageView imgMyAcc,
      @NonNull ImageView ivAttendance, @NonNull ImageView ivHelpAudiobook,
      @NonNull AppCompatImageView ivLiveBubble, @NonNull ImageView ivNotification,
      @NonNull SearchView ivSearch, @NonNull ImageView ivSubjectLogo,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llLiveCount,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlDownloadVideoProgress, @NonNull AppCompatSpinner spBatches,
      @NonNull Toolbar toolbar, @NonNull OpenSansLightTextView tvAddEvent,
      @NonNull OpenSansSemiBoldTextView tvDoubtCount,
      @NonNull OpenSansSemiBoldTextView tvDownloadProgress,
      @NonNull OpenSansSemiBoldTextView tvDownloadVideo, @NonNull OpenSansLightTextView tvIdCard,
      @NonNull OpenSansLightTextView tvLive, @NonNull OpenSansSemiBoldTextView tvPageTitle,
      @NonNull OpenSansSemiBoldTextView tvPlayOffline,
      @NonNull OpenSansSemiBoldTextView tvStudentsLiveCount,
      @NonNull OpenSansLightTextView txtEditProfile) {
    this.rootView = rootView;
    this.cardAddEvent = cardAddEvent;
    this.cardBatch = cardBatch;
    this.cardDownloadVideo = cardDownloadVideo;
    this.cardEdit = cardEdit;
    this.cardIdCard = cardIdCard;
    this.cardPlayOffline = cardPlayOffline;
    this.circularProgressbar = circularProgressbar;
    this.headerImage = headerImage;
    this.imgMyAcc = imgMyAcc;
    this.ivAttendance = ivAttendance;
    this.ivHelpAudiobook = ivHelpAudiobook;
    this.ivLiveBubble = ivLiveBubble;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivSubjectLogo = ivSubjectLogo;
    this.llButtons = llButtons;
    this.llLiveCount = llLiveCount;
    this.llTitle = llTitle;
    this.rlBar = rlBar;
    this.rlDownloadVideoProgress = rlDownloadVideoProgress;
    this.spBatches = spBatches;
    this.toolbar = toolbar;
    this.tvAddEvent = tvAddEvent;
    this.tvDoubtCount = tvDoubtCount;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadVideo = tvDownloadVideo;
    this.tvIdCard = tvIdCard;
    this.tvLive = tvLive;
    this.tvPageTitle = tvPageTitle;
    this.tvPlayOffline = tvPlayOffline;
    this.tvStudentsLiveCount = tvStudentsLiveCount;
    this.txtEditProfile = txtEditProfile;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.global_app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAppBarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // The lookups follow the field names in sorted order, from card_add_event to txtEditProfile.
      // When several IDs are absent, only the earliest in that order is reported.
      id = R.id.card_add_event;
      CardView cardAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (cardAddEvent == null) {
        break missingId;
      }

      id = R.id.card_batch;
      CardView cardBatch = ViewBindings.findChildViewById(rootView, id);
      if (cardBatch == null) {
        break missingId;
      }

      id = R.id.card_download_video;
      CardView cardDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadVideo == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.card_id_card;
      CardView cardIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cardIdCard == null) {
        break missingId;
      }

      id = R.id.card_play_offline;
      CardView cardPlayOffline = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayOffline == null) {
        break missingId;
      }

      // The only ProgressBar in this binding. It is reported as missing only when all six cards
      // were found first.
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      // findChildViewById is generic, so a different class under header_image throws
      // ClassCastException at this assignment, not the missing-ID error.
      id = R.id.header_image;
      CollapsingToolbarLayout headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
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

      id = R.id.iv_help_audiobook;
      ImageView ivHelpAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpAudiobook == null) {
        break missingId;
      }

      // Typed as AppCompatImageView, unlike the plain ImageView lookups around it. A framework
      // ImageView under ivLiveBubble would fail this assignment.
      id = R.id.ivLiveBubble;
      AppCompatImageView ivLiveBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBubble == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // Fails at the assignment, not the null check, if the layout holds any other view type under
      // iv_search.
      id = R.id.iv_search;
      SearchView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_subject_logo;
      ImageView ivSubjectLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectLogo == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llLiveCount;
      LinearLayout llLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (llLiveCount == null) {
        break missingId;
      }

      id = R.id.ll_title;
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

      // Reached only after every card, image, layout and relative-layout lookup has succeeded. A
      // missing spinner is therefore reported only once those twenty earlier lookups have all
      // resolved.
      id = R.id.spBatches;
      AppCompatSpinner spBatches = ViewBindings.findChildViewById(rootView, id);
      if (spBatches == null) {
        break missingId;
      }

      // Like every lookup here, this searches all descendants of the root, so the toolbar may sit
      // at any depth below it, but not be the root itself.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_event;
      OpenSansLightTextView tvAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEvent == null) {
        break missingId;
      }

      id = R.id.tv_doubt_count;
      OpenSansSemiBoldTextView tvDoubtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtCount == null) {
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

      id = R.id.tv_id_card;
      OpenSansLightTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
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

      // The last lookup. Passing it means all thirty-two IDs resolved, so every field of the new
      // instance is non-null.
      id = R.id.txtEditProfile;
      OpenSansLightTextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
        break missingId;
      }

      // Only the root cast remains. A root that is not an AppBarLayout throws ClassCastException
      // here, after all lookups have succeeded.
      return new GlobalAppBarLayoutBinding((AppBarLayout) rootView, cardAddEvent, cardBatch,
          cardDownloadVideo, cardEdit, cardIdCard, cardPlayOffline, circularProgressbar,
          headerImage, imgMyAcc, ivAttendance, ivHelpAudiobook, ivLiveBubble, ivNotification,
          ivSearch, ivSubjectLogo, llButtons, llLiveCount, llTitle, rlBar, rlDownloadVideoProgress,
          spBatches, toolbar, tvAddEvent, tvDoubtCount, tvDownloadProgress, tvDownloadVideo,
          tvIdCard, tvLive, tvPageTitle, tvPlayOffline, tvStudentsLiveCount, txtEditProfile);
    }
    // id still holds the failing lookup, so a missing toolbar, for example, gives a message ending
    // in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
