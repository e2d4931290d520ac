/*
 * Wraps one inflated copy of the global_app_bar_layout_titan_test layout, whose root is an
 * AppBarLayout, and exposes twenty-three views beneath that root as typed public final fields.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up every required id
 * and calls the private constructor only after all of them are found, so an instance never has an
 * unset field. bind can also be called directly on a tree inflated elsewhere, as long as its root
 * is an AppBarLayout and every id is present.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class GlobalAppBarLayoutTitanTestBinding implements ViewBinding {
  /**
   * The root of the bound tree, reached through getRoot. It is set from the view given to bind,
   * cast to AppBarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CardView cardAddEvent;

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

  @NonNull
  public final RoundedImageView imgMyAcc;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivHelpAudiobook;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Declared as SearchView, unlike the other iv fields, which are ImageView, so the declared type
   * rather than the prefix decides what callers can do with it.
   */
  @NonNull
  public final SearchView ivSearch;

  @NonNull
  public final ImageView ivSubjectLogo;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlDownloadVideoProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansLightTextView tvAddEvent;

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
  public final OpenSansLightTextView txtEditProfile;

  /**
   * Private, so bind is the only way to get an instance; every argument is a view that bind has
   * already checked to be non-null.
   */
  private GlobalAppBarLayoutTitanTestBinding(@NonNull AppBarLayout rootView,
      @NonNull CardView cardAddEvent, @NonNull CardView cardDownloadVideo,
      @NonNull CardView cardEdit, @NonNull CardView cardIdCard, @NonNull CardView cardPlayOffline,
      @NonNull ProgressBar circularProgressbar, @NonNull RoundedImageView imgMyAcc,
      @NonNull ImageView ivAttendance, @NonNull ImageView ivHelpAudiobook,
      @NonNull ImageView ivNotification, @NonNull SearchView ivSearch,
      @NonNull ImageView ivSubjectLogo, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlDownloadVideoProgress, @NonNull Toolbar toolbar,
      @NonNull OpenSansLightTextView tvAddEvent, @NonNull OpenSansSemiBoldTextView tvDownloadProgress,
      @NonNull OpenSansSemiBoldTextView tvDownloadVideo, @NonNull OpenSansLightTextView tvIdCard,
      @NonNull OpenSansLightTextView tvLive, @NonNull OpenSansSemiBoldTextView tvPageTitle,
      @NonNull OpenSansSemiBoldTextView tvPlayOffline, @NonNull OpenSansLightTextView txtEditProfile) {
    this.rootView = rootView;
    this.cardAddEvent = cardAddEvent;
    this.cardDownloadVideo = cardDownloadVideo;
    this.cardEdit = cardEdit;
    this.cardIdCard = cardIdCard;
    this.cardPlayOffline = cardPlayOffline;
    this.circularProgressbar = circularProgressbar;
    this.imgMyAcc = imgMyAcc;
    this.ivAttendance = ivAttendance;
    this.ivHelpAudiobook = ivHelpAudiobook;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivSubjectLogo = ivSubjectLogo;
    this.rlBar = rlBar;
    this.rlDownloadVideoProgress = rlDownloadVideoProgress;
    this.toolbar = toolbar;
    this.tvAddEvent = tvAddEvent;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadVideo = tvDownloadVideo;
    this.tvIdCard = tvIdCard;
    this.tvLive = tvLive;
    this.tvPageTitle = tvPageTitle;
    this.tvPlayOffline = tvPlayOffline;
    this.txtEditProfile = txtEditProfile;
  }

  /**
   * Narrows the ViewBinding return type from View to AppBarLayout, so callers can use the root as
   * an app bar without casting it.
   */
  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * to build LayoutParams for; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static GlobalAppBarLayoutTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAppBarLayoutTitanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams suited to that container, but attachment is
    // always false here and done below instead; the lookups in bind then run on the detached root.
    View root = inflater.inflate(R.layout.global_app_bar_layout_titan_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAppBarLayoutTitanTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and landing
    // on the throw below. id is assigned just before each lookup so that, at the break, it still
    // holds the id that was not found; setting it after the lookup would report the wrong view.
    missingId: {
      // Ids are checked in field order and the first missing one stops the method, so at most one
      // missing view is reported per call.
      id = R.id.card_add_event;
      CardView cardAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (cardAddEvent == null) {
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

      id = R.id.iv_help_audiobook;
      ImageView ivHelpAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpAudiobook == null) {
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

      id = R.id.iv_subject_logo;
      ImageView ivSubjectLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectLogo == null) {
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

      // Example: if the tree has the first nineteen views but no tv_live, id is set to
      // R.id.tv_live here, the lookup returns null and the break leaves id unchanged, so the
      // message names tv_live; tv_page_title and the later ids are never checked.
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

      id = R.id.txtEditProfile;
      OpenSansLightTextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast is applied to
      // rootView itself, so a root of any other class throws ClassCastException here, after every
      // id has passed.
      return new GlobalAppBarLayoutTitanTestBinding((AppBarLayout) rootView, cardAddEvent,
          cardDownloadVideo, cardEdit, cardIdCard, cardPlayOffline, circularProgressbar, imgMyAcc,
          ivAttendance, ivHelpAudiobook, ivNotification, ivSearch, ivSubjectLogo, rlBar,
          rlDownloadVideoProgress, toolbar, tvAddEvent, tvDownloadProgress, tvDownloadVideo,
          tvIdCard, tvLive, tvPageTitle, tvPlayOffline, txtEditProfile);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. It reads rootView's Resources, so an id those Resources do not contain makes it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException carrying the resource name,
    // rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
