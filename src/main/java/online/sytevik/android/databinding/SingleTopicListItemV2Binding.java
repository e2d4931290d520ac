/*
 * Gives typed access to the views inside the single_topic_list_item_v2 layout so callers don't
 * have to look each one up by hand. The two static inflate methods inflate that layout, optionally
 * attach it to a parent, and pass the root to bind. bind looks up each required view by ID in a
 * fixed order and stops at the first one it cannot find. In that case it throws a
 * NullPointerException naming the missing resource; otherwise it hands the views to the private
 * constructor, which stores them in final fields. getRoot returns the top-level LinearLayout, and
 * no instance exposes a way to swap its views afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.HorizontalProgressView;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * An instance exists only once every required child was found, because the constructor is private
 * and is reached only from bind. Code that holds a binding can therefore read any public field
 * without a null check.
 */
public final class SingleTopicListItemV2Binding implements ViewBinding {
  /**
   * The top-level view of the item. bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with a ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOpen;

  @NonNull
  public final CardView cardPlayOffline;

  @NonNull
  public final CardView cardVideo;

  /**
   * Two ProgressBar fields exist, this one and progressBar below, bound to the separate IDs
   * circularProgressbar and progressBar.
   */
  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ConstraintLayout clTopic;

  /**
   * A ConstraintLayout Guideline is a helper that draws nothing, yet bind still requires it, so
   * removing it from the layout makes every bind call throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView imgDownload;

  @NonNull
  public final ImageView imgvVideoThumbnail;

  @NonNull
  public final ImageView ivAudiobook;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LinearLayout llAudiobook;

  @NonNull
  public final LinearLayout llDPSAccuracy;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Typed as the project's HorizontalProgressView; bind's generic lookup infers that type from
   * this declaration, so the layout must declare that class for this ID.
   */
  @NonNull
  public final HorizontalProgressView progress80;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlDPSProgress;

  /**
   * Several RelativeLayout fields sit side by side, including the pairs with and without a
   * trailing 2. Because they share a type, only the constructor argument order keeps each one tied
   * to its own ID.
   */
  @NonNull
  public final RelativeLayout rlDownloadDrawable;

  @NonNull
  public final RelativeLayout rlDownloadDrawable2;

  @NonNull
  public final RelativeLayout rlDownloadVideoProgress;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final RelativeLayout rlLockDrawable2;

  @NonNull
  public final RelativeLayout rlTextDrawable;

  @NonNull
  public final OpenSansRegularTextView textAccuracy;

  @NonNull
  public final OpenSansRegularTextView textQuesoutoftotal;

  @NonNull
  public final OpenSansRegularTextView textSpeed;

  @NonNull
  public final OpenSansSemiBoldTextView tvAccuracy;

  @NonNull
  public final OpenSansSemiBoldTextView tvDownloadProgress;

  @NonNull
  public final OpenSansSemiBoldTextView tvDpsNumber;

  @NonNull
  public final OpenSansLightTextView tvDuration;

  @NonNull
  public final OpenSansLightTextView tvLive;

  @NonNull
  public final OpenSansSemiBoldTextView tvMarkSolvedTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvMarkViewedTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvOpen;

  @NonNull
  public final OpenSansSemiBoldTextView tvPlayOffline;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTag2;

  @NonNull
  public final OpenSansLightTextView tvSize;

  @NonNull
  public final OpenSansSemiBoldTextView tvSolvedTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvSpeed;

  @NonNull
  public final OpenSansSemiBoldTextView tvTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvTag2;

  @NonNull
  public final OpenSansBoldTextView tvTextDrawable;

  @NonNull
  public final OpenSansRegularTextView tvVideoName;

  @NonNull
  public final OpenSansLightTextView tvVideoTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvViewedTag;

  @NonNull
  public final OpenSansSemiBoldTextView txtTitle;

  @NonNull
  public final OpenSansLightTextView txtType;

  @NonNull
  public final OpenSansLightTextView txtType2;

  /**
   * A plain View bound to R.id.view; only the generic View API is available through it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDisabled;

  /**
   * Stores each argument in the field of the same name and nothing else. Many parameters share a
   * type, for example the eight RelativeLayouts and the many OpenSansSemiBoldTextViews. Swapping
   * two of them here or at the call in bind would still compile but would point fields at the
   * wrong views.
   */
  private SingleTopicListItemV2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardOpen,
      @NonNull CardView cardPlayOffline, @NonNull CardView cardVideo,
      @NonNull ProgressBar circularProgressbar, @NonNull ConstraintLayout clTopic,
      @NonNull Guideline guideline, @NonNull RoundedImageView imgDownload,
      @NonNull ImageView imgvVideoThumbnail, @NonNull ImageView ivAudiobook,
      @NonNull AppCompatImageView ivTick, @NonNull LinearLayout llAudiobook,
      @NonNull LinearLayout llDPSAccuracy, @NonNull LinearLayout llTag,
      @NonNull HorizontalProgressView progress80, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlDPSProgress,
      @NonNull RelativeLayout rlDownloadDrawable, @NonNull RelativeLayout rlDownloadDrawable2,
      @NonNull RelativeLayout rlDownloadVideoProgress, @NonNull RelativeLayout rlLockDrawable,
      @NonNull RelativeLayout rlLockDrawable2, @NonNull RelativeLayout rlTextDrawable,
      @NonNull OpenSansRegularTextView textAccuracy,
      @NonNull OpenSansRegularTextView textQuesoutoftotal,
      @NonNull OpenSansRegularTextView textSpeed, @NonNull OpenSansSemiBoldTextView tvAccuracy,
      @NonNull OpenSansSemiBoldTextView tvDownloadProgress,
      @NonNull OpenSansSemiBoldTextView tvDpsNumber, @NonNull OpenSansLightTextView tvDuration,
      @NonNull OpenSansLightTextView tvLive, @NonNull OpenSansSemiBoldTextView tvMarkSolvedTag,
      @NonNull OpenSansSemiBoldTextView tvMarkViewedTag, @NonNull OpenSansSemiBoldTextView tvOpen,
      @NonNull OpenSansSemiBoldTextView tvPlayOffline,
      @NonNull OpenSansSemiBoldTextView tvPrimeTag, @NonNull OpenSansSemiBoldTextView tvPrimeTag2,
      @NonNull OpenSansLightTextView tvSize, @NonNull OpenSansSemiBoldTextView tvSolvedTag,
      @NonNull OpenSansSemiBoldTextView tvSpeed, @NonNull OpenSansSemiBoldTextView tvTag,
      @NonNull OpenSansSemiBoldTextView tvTag2, @NonNull OpenSansBoldTextView tvTextDrawable,
      @NonNull OpenSansRegularTextView tvVideoName, @NonNull OpenSansLightTextView tvVideoTime,
      @NonNull OpenSansSemiBoldTextView tvViewedTag, @NonNull OpenSansSemiBoldTextView txtTitle,
      @NonNull OpenSansLightTextView txtType, @NonNull OpenSansLightTextView txtType2,
      @NonNull View view, @NonNull View viewDisabled) {
    this.rootView = rootView;
    this.cardOpen = cardOpen;
    this.cardPlayOffline = cardPlayOffline;
    this.cardVideo = cardVideo;
    this.circularProgressbar = circularProgressbar;
    this.clTopic = clTopic;
    this.guideline = guideline;
    this.imgDownload = imgDownload;
    this.imgvVideoThumbnail = imgvVideoThumbnail;
    this.ivAudiobook = ivAudiobook;
    this.ivTick = ivTick;
    this.llAudiobook = llAudiobook;
    this.llDPSAccuracy = llDPSAccuracy;
    this.llTag = llTag;
    this.progress80 = progress80;
    this.progressBar = progressBar;
    this.rlBar = rlBar;
    this.rlDPSProgress = rlDPSProgress;
    this.rlDownloadDrawable = rlDownloadDrawable;
    this.rlDownloadDrawable2 = rlDownloadDrawable2;
    this.rlDownloadVideoProgress = rlDownloadVideoProgress;
    this.rlLockDrawable = rlLockDrawable;
    this.rlLockDrawable2 = rlLockDrawable2;
    this.rlTextDrawable = rlTextDrawable;
    this.textAccuracy = textAccuracy;
    this.textQuesoutoftotal = textQuesoutoftotal;
    this.textSpeed = textSpeed;
    this.tvAccuracy = tvAccuracy;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDpsNumber = tvDpsNumber;
    this.tvDuration = tvDuration;
    this.tvLive = tvLive;
    this.tvMarkSolvedTag = tvMarkSolvedTag;
    this.tvMarkViewedTag = tvMarkViewedTag;
    this.tvOpen = tvOpen;
    this.tvPlayOffline = tvPlayOffline;
    this.tvPrimeTag = tvPrimeTag;
    this.tvPrimeTag2 = tvPrimeTag2;
    this.tvSize = tvSize;
    this.tvSolvedTag = tvSolvedTag;
    this.tvSpeed = tvSpeed;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTextDrawable = tvTextDrawable;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvViewedTag = tvViewedTag;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
    this.txtType2 = txtType2;
    this.view = view;
    this.viewDisabled = viewDisabled;
  }

  /**
   * Returns the same LinearLayout that bind received, so it is the view a caller places into a
   * container or returns as the item's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the inflater has no
   * container to build layout params for the root from its XML layout attributes.
   */
  @NonNull
  public static SingleTopicListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used to generate the root's layout params even if attachToParent
   * is false. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static SingleTopicListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would then
    // search the wrong tree and cast the parent. Attaching is instead done by hand just below.
    View root = inflater.inflate(R.layout.single_topic_list_item_v2, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a NullPointerException
    // before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are bound only after any attach, so a missing ID still throws after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated elsewhere, so it can be called without inflate. The
   * view must be a LinearLayout whose descendants carry all the IDs looked up below; each lookup
   * searches beneath rootView.
   */
  @NonNull
  public static SingleTopicListItemV2Binding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup currently in progress. After a break, the code below uses
    // it to report exactly which view was absent.
    int id;
    // A labeled block stands in for a goto. Each failed lookup runs break missingId and skips
    // straight to the error code after the block. The block itself ends in a return, so control
    // reaches the throw only through a break.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. When several IDs are
      // missing, only the earliest in this sequence is reported; for example, if both card_open
      // and tv_live are missing, the error names card_open.
      id = R.id.card_open;
      // ViewBindings.findChildViewById is generic, so the assigned variable's type sets the
      // expected class. A view with this ID but an unrelated class would fail with a
      // ClassCastException here, not with the missing-ID error.
      CardView cardOpen = ViewBindings.findChildViewById(rootView, id);
      if (cardOpen == null) {
        break missingId;
      }

      id = R.id.card_play_offline;
      CardView cardPlayOffline = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayOffline == null) {
        break missingId;
      }

      id = R.id.card_video;
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_topic;
      ConstraintLayout clTopic = ViewBindings.findChildViewById(rootView, id);
      if (clTopic == null) {
        break missingId;
      }

      // Same rule as every other lookup: even a non-drawing helper such as this Guideline aborts
      // binding if its ID is absent.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      RoundedImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgv_video_thumbnail;
      ImageView imgvVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgvVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_audiobook;
      ImageView ivAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (ivAudiobook == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ll_audiobook;
      LinearLayout llAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (llAudiobook == null) {
        break missingId;
      }

      id = R.id.llDPSAccuracy;
      LinearLayout llDPSAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (llDPSAccuracy == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // The type here must match the custom class declared in the layout for progress80, for the
      // same reason as every other typed lookup.
      id = R.id.progress80;
      HorizontalProgressView progress80 = ViewBindings.findChildViewById(rootView, id);
      if (progress80 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rlDPSProgress;
      RelativeLayout rlDPSProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlDPSProgress == null) {
        break missingId;
      }

      id = R.id.rl_download_drawable;
      RelativeLayout rlDownloadDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadDrawable == null) {
        break missingId;
      }

      id = R.id.rl_download_drawable2;
      RelativeLayout rlDownloadDrawable2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadDrawable2 == null) {
        break missingId;
      }

      id = R.id.rl_download_video_progress;
      RelativeLayout rlDownloadVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadVideoProgress == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable2;
      RelativeLayout rlLockDrawable2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable2 == null) {
        break missingId;
      }

      id = R.id.rl_text_drawable;
      RelativeLayout rlTextDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlTextDrawable == null) {
        break missingId;
      }

      id = R.id.text_accuracy;
      OpenSansRegularTextView textAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (textAccuracy == null) {
        break missingId;
      }

      id = R.id.text_quesoutoftotal;
      OpenSansRegularTextView textQuesoutoftotal = ViewBindings.findChildViewById(rootView, id);
      if (textQuesoutoftotal == null) {
        break missingId;
      }

      id = R.id.text_speed;
      OpenSansRegularTextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      OpenSansSemiBoldTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      OpenSansSemiBoldTextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_dps_number;
      OpenSansSemiBoldTextView tvDpsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDpsNumber == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      OpenSansLightTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_live;
      OpenSansLightTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_mark_solved_tag;
      OpenSansSemiBoldTextView tvMarkSolvedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkSolvedTag == null) {
        break missingId;
      }

      id = R.id.tv_mark_viewed_tag;
      OpenSansSemiBoldTextView tvMarkViewedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewedTag == null) {
        break missingId;
      }

      id = R.id.tv_open;
      OpenSansSemiBoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_play_offline;
      OpenSansSemiBoldTextView tvPlayOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOffline == null) {
        break missingId;
      }

      id = R.id.tv_prime_tag;
      OpenSansSemiBoldTextView tvPrimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTag == null) {
        break missingId;
      }

      id = R.id.tv_prime_tag2;
      OpenSansSemiBoldTextView tvPrimeTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTag2 == null) {
        break missingId;
      }

      id = R.id.tv_size;
      OpenSansLightTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_solved_tag;
      OpenSansSemiBoldTextView tvSolvedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSolvedTag == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      OpenSansSemiBoldTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      OpenSansSemiBoldTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      OpenSansSemiBoldTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_text_drawable;
      OpenSansBoldTextView tvTextDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDrawable == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      OpenSansRegularTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      OpenSansLightTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_viewed_tag;
      OpenSansSemiBoldTextView tvViewedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvViewedTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      OpenSansSemiBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      OpenSansLightTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_type2;
      OpenSansLightTextView txtType2 = ViewBindings.findChildViewById(rootView, id);
      if (txtType2 == null) {
        break missingId;
      }

      // The ID is simply named view and is looked up as a bare View, so no subclass check applies
      // to it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required ID was found, and the constructor
      // below can run.
      id = R.id.view_disabled;
      View viewDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabled == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order position by position. The
      // cast of rootView happens only here, at the very end, after all lookups have succeeded.
      return new SingleTopicListItemV2Binding((LinearLayout) rootView, cardOpen, cardPlayOffline,
          cardVideo, circularProgressbar, clTopic, guideline, imgDownload, imgvVideoThumbnail,
          ivAudiobook, ivTick, llAudiobook, llDPSAccuracy, llTag, progress80, progressBar, rlBar,
          rlDPSProgress, rlDownloadDrawable, rlDownloadDrawable2, rlDownloadVideoProgress,
          rlLockDrawable, rlLockDrawable2, rlTextDrawable, textAccuracy, textQuesoutoftotal,
          textSpeed, tvAccuracy, tvDownloadProgress, tvDpsNumber, tvDuration, tvLive,
          tvMarkSolvedTag, tvMarkViewedTag, tvOpen, tvPlayOffline, tvPrimeTag, tvPrimeTag2, tvSize,
          tvSolvedTag, tvSpeed, tvTag, tvTag2, tvTextDrawable, tvVideoName, tvVideoTime,
          tvViewedTag, txtTitle, txtType, txtType2, view, viewDisabled);
    }
    // Turns the numeric ID left in id into its full resource name, in the form package:id/entry.
    // For example, if card_open and card_play_offline are found but card_video is not, id still
    // holds R.id.card_video and the name ends in id/card_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound instance. The
    // message joins a fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
