/*
 * Holds typed references to the sixteen child widgets of the problem-report layout. These are a
 * text field and a type spinner, image views and containers for the mic and audio controls, a seek
 * bar with start and end time labels, and two upload labels. Views flow one way: inflate creates
 * the tree, bind looks up every child and either builds the binding or throws. Each public field
 * is final and non-null once constructed. Adding a view means keeping the field list, the
 * constructor parameters and the bind lookups in the same order.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentMainRaiseProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmitProblem;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicStop;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivRemoveAudio;

  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final SeekBar playAudioProgressbar;

  @NonNull
  public final RelativeLayout rlMic;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final OpenSansLightTextView tvAudioTitle;

  @NonNull
  public final OpenSansLightTextView tvAudioTitleStop;

  @NonNull
  public final OpenSansLightTextView tvEndTime;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  @NonNull
  public final OpenSansLightTextView txtUploadAudio;

  @NonNull
  public final OpenSansLightTextView txtUploadPhoto;

  /**
   * Parameter order matches the positional arguments passed from bind. Two parameters of the same
   * type in swapped order would still compile but put the wrong widget in a field.
   */
  private ContentMainRaiseProblemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmitProblem, @NonNull EditText etProblem,
      @NonNull ImageView ivMic, @NonNull ImageView ivMicStop, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivRemoveAudio, @NonNull RelativeLayout llAudio,
      @NonNull SeekBar playAudioProgressbar, @NonNull RelativeLayout rlMic,
      @NonNull AppCompatSpinner spType, @NonNull OpenSansLightTextView tvAudioTitle,
      @NonNull OpenSansLightTextView tvAudioTitleStop, @NonNull OpenSansLightTextView tvEndTime,
      @NonNull OpenSansLightTextView tvStartTime, @NonNull OpenSansLightTextView txtUploadAudio,
      @NonNull OpenSansLightTextView txtUploadPhoto) {
    this.rootView = rootView;
    this.btnSubmitProblem = btnSubmitProblem;
    this.etProblem = etProblem;
    this.ivMic = ivMic;
    this.ivMicStop = ivMicStop;
    this.ivPlayPause = ivPlayPause;
    this.ivRemoveAudio = ivRemoveAudio;
    this.llAudio = llAudio;
    this.playAudioProgressbar = playAudioProgressbar;
    this.rlMic = rlMic;
    this.spType = spType;
    this.tvAudioTitle = tvAudioTitle;
    this.tvAudioTitleStop = tvAudioTitleStop;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.txtUploadAudio = txtUploadAudio;
    this.txtUploadPhoto = txtUploadPhoto;
  }

  /**
   * Returns the same LinearLayout that bind received, cast, so callers can hand it to
   * setContentView or a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainRaiseProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainRaiseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A supplied parent only provides layout params until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.content_main_raise_problem, parent, false);
    // With attachToParent true and a null parent, addView is invoked on null before bind ever
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainRaiseProblemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Only the first missing view in this sequence is reported. If both iv_mic and tv_end_time are
    // absent, the loop stops at iv_mic and the message names that one alone.
    missingId: {
      id = R.id.btnSubmitProblem;
      // The generic lookup casts to the local variable's type. A view that has this id but a
      // different class fails with ClassCastException, not the missing-view error.
      OpenSansRegularTextView btnSubmitProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProblem == null) {
        break missingId;
      }

      id = R.id.et_problem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_mic_stop;
      ImageView ivMicStop = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStop == null) {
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

      id = R.id.ll_audio;
      // The layout must declare ll_audio as a RelativeLayout to match this field's type.
      RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.play_audio_progressbar;
      // A SeekBar is required here. A plain ProgressBar with this id would fail the cast above.
      SeekBar playAudioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (playAudioProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_mic;
      RelativeLayout rlMic = ViewBindings.findChildViewById(rootView, id);
      if (rlMic == null) {
        break missingId;
      }

      id = R.id.spType;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      OpenSansLightTextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_title_stop;
      OpenSansLightTextView tvAudioTitleStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitleStop == null) {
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

      id = R.id.txtUploadAudio;
      OpenSansLightTextView txtUploadAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadAudio == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      OpenSansLightTextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The cast requires the layout's
      // root element to be a LinearLayout.
      return new ContentMainRaiseProblemBinding((LinearLayout) rootView, btnSubmitProblem,
          etProblem, ivMic, ivMicStop, ivPlayPause, ivRemoveAudio, llAudio, playAudioProgressbar,
          rlMic, spType, tvAudioTitle, tvAudioTitleStop, tvEndTime, tvStartTime, txtUploadAudio,
          txtUploadPhoto);
    }
    // id is definitely assigned here because every break follows an assignment. The resource name
    // gives a readable identifier in place of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the prefix joined to the resource name, e.g. "Missing
    // required view with ID: " followed by the package:id/iv_mic form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
