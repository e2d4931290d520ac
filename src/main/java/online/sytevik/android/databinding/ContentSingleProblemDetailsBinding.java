/*
 * Wraps the content_single_problem_details layout, whose root is a card holding question and
 * answer images and text, a reply button, an edit icon and two audio rows, each with a play/pause
 * icon, a seek bar and start and end time labels. Both inflate overloads lead to bind, and bind
 * alone calls the private constructor. bind looks up every required child under the root and fails
 * on the first one it cannot find. The root card is stored twice: once behind getRoot and once as
 * the public cardSingleDoubt field.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import online.sytevik.android.helper.OpenSansRegularTextView;

/**
 * Instances hold only non-null view references, because the one constructor is reached only after
 * every lookup in bind has succeeded.
 */
public final class ContentSingleProblemDetailsBinding implements ViewBinding {
  /**
   * Same object as cardSingleDoubt; kept private and handed out through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnReply;

  /**
   * Not found by id: bind fills it with the root view itself, cast to CardView.
   */
  @NonNull
  public final CardView cardSingleDoubt;

  @NonNull
  public final ResizableImageView imgAs;

  @NonNull
  public final ResizableImageView imgQs;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPauseProblem;

  @NonNull
  public final LinearLayout linearAnswer;

  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final RelativeLayout llAudioProblem;

  @NonNull
  public final SeekBar playAudioProgressbar;

  @NonNull
  public final SeekBar playAudioProgressbarProblem;

  @NonNull
  public final OpenSansLightTextView tvEndTime;

  @NonNull
  public final OpenSansLightTextView tvEndTimeProblem;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  @NonNull
  public final OpenSansLightTextView tvStartTimeProblem;

  @NonNull
  public final OpenSansLightTextView txtAnswerText;

  @NonNull
  public final OpenSansLightTextView txtQuestionText;

  /**
   * Private so that bind is the only way in, which guarantees each argument was checked for null
   * first.
   */
  private ContentSingleProblemDetailsBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnReply, @NonNull CardView cardSingleDoubt,
      @NonNull ResizableImageView imgAs, @NonNull ResizableImageView imgQs, @NonNull ImageView ivEdit,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPlayPauseProblem,
      @NonNull LinearLayout linearAnswer, @NonNull RelativeLayout llAudio,
      @NonNull RelativeLayout llAudioProblem, @NonNull SeekBar playAudioProgressbar,
      @NonNull SeekBar playAudioProgressbarProblem, @NonNull OpenSansLightTextView tvEndTime,
      @NonNull OpenSansLightTextView tvEndTimeProblem, @NonNull OpenSansLightTextView tvStartTime,
      @NonNull OpenSansLightTextView tvStartTimeProblem, @NonNull OpenSansLightTextView txtAnswerText,
      @NonNull OpenSansLightTextView txtQuestionText) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.cardSingleDoubt = cardSingleDoubt;
    this.imgAs = imgAs;
    this.imgQs = imgQs;
    this.ivEdit = ivEdit;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPauseProblem = ivPlayPauseProblem;
    this.linearAnswer = linearAnswer;
    this.llAudio = llAudio;
    this.llAudioProblem = llAudioProblem;
    this.playAudioProgressbar = playAudioProgressbar;
    this.playAudioProgressbarProblem = playAudioProgressbarProblem;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeProblem = tvEndTimeProblem;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeProblem = tvStartTimeProblem;
    this.txtAnswerText = txtAnswerText;
    this.txtQuestionText = txtQuestionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the inflated card, which is what a caller adds to a window or parent when it did not
    // attach on inflate.
    return rootView;
  }

  @NonNull
  public static ContentSingleProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so layout params declared on its root element
    // are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSingleProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's own root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.content_single_problem_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSingleProblemDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // while full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, the exception names the
      // first one reached here.
      id = R.id.btnReply;
      // Searches the views under rootView for this id; a null result means the layout in use lacks
      // that child or gives it another id.
      OpenSansRegularTextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view exception if the inflated root is
      // not a CardView.
      CardView cardSingleDoubt = (CardView) rootView;

      id = R.id.imgAs;
      ResizableImageView imgAs = ViewBindings.findChildViewById(rootView, id);
      if (imgAs == null) {
        break missingId;
      }

      id = R.id.imgQs;
      ResizableImageView imgQs = ViewBindings.findChildViewById(rootView, id);
      if (imgQs == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_play_pause_problem;
      ImageView ivPlayPauseProblem = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseProblem == null) {
        break missingId;
      }

      id = R.id.linearAnswer;
      LinearLayout linearAnswer = ViewBindings.findChildViewById(rootView, id);
      if (linearAnswer == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_audio_problem;
      RelativeLayout llAudioProblem = ViewBindings.findChildViewById(rootView, id);
      if (llAudioProblem == null) {
        break missingId;
      }

      id = R.id.play_audio_progressbar;
      SeekBar playAudioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (playAudioProgressbar == null) {
        break missingId;
      }

      id = R.id.play_audio_progressbar_problem;
      SeekBar playAudioProgressbarProblem = ViewBindings.findChildViewById(rootView, id);
      if (playAudioProgressbarProblem == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      OpenSansLightTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_problem;
      OpenSansLightTextView tvEndTimeProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeProblem == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      OpenSansLightTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_problem;
      OpenSansLightTextView tvStartTimeProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeProblem == null) {
        break missingId;
      }

      id = R.id.txtAnswer_text;
      OpenSansLightTextView txtAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerText == null) {
        break missingId;
      }

      id = R.id.txtQuestion_text;
      OpenSansLightTextView txtQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionText == null) {
        break missingId;
      }

      // rootView is passed twice, filling both the private root field and cardSingleDoubt with the
      // same card.
      return new ContentSingleProblemDetailsBinding((CardView) rootView, btnReply, cardSingleDoubt,
          imgAs, imgQs, ivEdit, ivPlayPause, ivPlayPauseProblem, linearAnswer, llAudio,
          llAudioProblem, playAudioProgressbar, playAudioProgressbarProblem, tvEndTime,
          tvEndTimeProblem, tvStartTime, tvStartTimeProblem, txtAnswerText, txtQuestionText);
    }
    // Resolves the numeric id to its full resource name in package:type/entry form, for example
    // online.sytevik.android:id/imgAs, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a half-bound object, so every public field can be used
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
