/*
 * Binds the dialog_command_of_the_day layout, rooted in a CardView, to seventeen final child-view
 * fields: ImageViews, a ResizableImageView, layouts, a SeekBar, text views and a WebView. Both
 * inflate overloads funnel into bind. bind is the only caller of the private constructor and calls
 * it only after every lookup has succeeded, so no field of a returned instance is null. If a
 * required child is absent, binding stops with a NullPointerException carrying that child's
 * resource name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogCommandOfTheDayBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return the concrete class rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ResizableImageView ivCommand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivRemoveAudio;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final LinearLayout llClose;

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
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final OpenSansLightTextView tvViewMore;

  @NonNull
  public final WebView webViewVideo;

  /**
   * Assigns with no checks of its own; the non-null guarantee on every field rests on bind, its
   * only caller.
   */
  private DialogCommandOfTheDayBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull ResizableImageView ivCommand, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivRemoveAudio,
      @NonNull ImageView ivThumb, @NonNull RelativeLayout llAudio, @NonNull LinearLayout llClose,
      @NonNull SeekBar playAudioProgressbar, @NonNull RelativeLayout rlVideo,
      @NonNull OpenSansSemiBoldTextView tvAddComment, @NonNull OpenSansLightTextView tvContent,
      @NonNull OpenSansLightTextView tvEndTime, @NonNull OpenSansLightTextView tvStartTime,
      @NonNull OpenSansSemiBoldTextView tvTitle, @NonNull OpenSansLightTextView tvViewMore,
      @NonNull WebView webViewVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCommand = ivCommand;
    this.ivPlay = ivPlay;
    this.ivPlayPause = ivPlayPause;
    this.ivRemoveAudio = ivRemoveAudio;
    this.ivThumb = ivThumb;
    this.llAudio = llAudio;
    this.llClose = llClose;
    this.playAudioProgressbar = playAudioProgressbar;
    this.rlVideo = rlVideo;
    this.tvAddComment = tvAddComment;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
    this.webViewVideo = webViewVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommandOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater builds no LayoutParams from the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommandOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever the flag says: with true the inflater would return
    // parent rather than the layout root, and bind must receive the root. parent is still passed
    // so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_command_of_the_day, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommandOfTheDayBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block early, skipping the return, so control reaches the
    // throw with id set to the lookup that failed. Ids are tried in a fixed order and the first
    // failure stops the rest: if both iv_thumb and tv_title are absent, only iv_thumb is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_command;
      // The generic lookup's type comes from the local variable. A view under this id that is not
      // a ResizableImageView therefore raises a ClassCastException on assignment rather than
      // yielding null.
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

      id = R.id.iv_remove_audio;
      ImageView ivRemoveAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAudio == null) {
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

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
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

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      OpenSansLightTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.webViewVideo;
      // This is the last lookup; reaching the return below means all seventeen children were
      // found.
      WebView webViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideo == null) {
        break missingId;
      }

      // rootView must itself be a CardView; this cast runs only after every child lookup has
      // passed.
      return new DialogCommandOfTheDayBinding((CardView) rootView, ivClose, ivCommand, ivPlay,
          ivPlayPause, ivRemoveAudio, ivThumb, llAudio, llClose, playAudioProgressbar, rlVideo,
          tvAddComment, tvContent, tvEndTime, tvStartTime, tvTitle, tvViewMore, webViewVideo);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
