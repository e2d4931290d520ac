/*
 * Wraps the CoordinatorLayout root of app_bar_main_single_commands_of_the_day and gives typed
 * access to thirteen views beneath it through public final fields. Both inflate methods end in
 * bind, which resolves each id in a fixed order. bind constructs the object only when none of the
 * ids is missing, and otherwise throws a NullPointerException that names the first id it could not
 * find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class AppBarMainSingleCommandsOfTheDayBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it comes from an unchecked cast in bind, so a
   * non-CoordinatorLayout root fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and the following fields are assigned once and are never null, because the only
   * constructor call is guarded by null checks on every lookup.
   */
  @NonNull
  public final ResizableImageView ivCommand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final SeekBar playAudioProgressbar;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final OpenSansSemiBoldTextView tvAddComment;

  @NonNull
  public final OpenSansLightTextView tvContent;

  @NonNull
  public final OpenSansLightTextView tvEndTime;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  @NonNull
  public final OpenSansLightTextView tvTime;

  @NonNull
  public final WebView webViewVideo;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments follow the same order as
   * the lookups.
   */
  private AppBarMainSingleCommandsOfTheDayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ResizableImageView ivCommand, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivThumb, @NonNull RelativeLayout llAudio,
      @NonNull SeekBar playAudioProgressbar, @NonNull RelativeLayout rlVideo,
      @NonNull OpenSansSemiBoldTextView tvAddComment, @NonNull OpenSansLightTextView tvContent,
      @NonNull OpenSansLightTextView tvEndTime, @NonNull OpenSansLightTextView tvStartTime,
      @NonNull OpenSansLightTextView tvTime, @NonNull WebView webViewVideo) {
    this.rootView = rootView;
    this.ivCommand = ivCommand;
    this.ivPlay = ivPlay;
    this.ivPlayPause = ivPlayPause;
    this.ivThumb = ivThumb;
    this.llAudio = llAudio;
    this.playAudioProgressbar = playAudioProgressbar;
    this.rlVideo = rlVideo;
    this.tvAddComment = tvAddComment;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.webViewVideo = webViewVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the caller to place getRoot() into a
   * container.
   */
  @NonNull
  public static AppBarMainSingleCommandsOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainSingleCommandsOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here, so inflate returns the new root even when
    // a parent is given; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.app_bar_main_single_commands_of_the_day, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException; attaching before
    // bind means a failed bind still leaves the view added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainSingleCommandsOfTheDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup just attempted, so a break carries the missing one out
    // of the block and no separate flag is needed.
    missingId: {
      // Order matters for error reporting: with iv_command present and iv_play absent, the break
      // carries R.id.iv_play and the eleven later ids go unchecked.
      id = R.id.iv_command;
      // Declared types are enforced on assignment, so a view with a matching id but a different
      // class ends in ClassCastException instead of the missing-view error.
      ResizableImageView ivCommand = ViewBindings.findChildViewById(rootView, id);
      if (ivCommand == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.play_audio_progressbar;
      SeekBar playAudioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (playAudioProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      OpenSansSemiBoldTextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      OpenSansLightTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      OpenSansLightTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      OpenSansLightTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansLightTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.webViewVideo;
      WebView webViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideo == null) {
        break missingId;
      }

      // Built only after all thirteen views are found; the cast of rootView happens here, after
      // the lookups.
      return new AppBarMainSingleCommandsOfTheDayBinding((CoordinatorLayout) rootView, ivCommand,
          ivPlay, ivPlayPause, ivThumb, llAudio, playAudioProgressbar, rlVideo, tvAddComment,
          tvContent, tvEndTime, tvStartTime, tvTime, webViewVideo);
    }
    // Only reached by a break; getResourceName gives the readable package:type/entry form, such as
    // one ending in id/iv_play, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
