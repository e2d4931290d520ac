/*
 * Wraps the content_main_add_command layout in an object holding its root LinearLayout and
 * eighteen required child views. inflate builds the view tree and hands it to bind, which resolves
 * each child by id in declaration order. bind constructs the binding only when every child is
 * present; otherwise it throws with the resource name of the first missing id. Because the fields
 * are final and set once, a binding stays tied to the tree it was built from.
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

public final class ContentMainAddCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmitCommand;

  @NonNull
  public final EditText etCommand;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicStop;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivRemoveAudio;

  /**
   * Typed to match the class that bind casts the ll_audio view to. A different class under that id
   * in the layout ends in ClassCastException.
   */
  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final SeekBar playAudioProgressbar;

  @NonNull
  public final RelativeLayout rlMic;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final AppCompatSpinner spinnerBatch;

  @NonNull
  public final OpenSansLightTextView tvAudioTitle;

  @NonNull
  public final OpenSansLightTextView tvAudioTitleStop;

  @NonNull
  public final OpenSansLightTextView tvEndTime;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  @NonNull
  public final OpenSansLightTextView tvStudents;

  @NonNull
  public final OpenSansLightTextView txtUploadAudio;

  @NonNull
  public final OpenSansLightTextView txtUploadPhoto;

  /**
   * Private, so bind is the only way to get an instance. Parameters follow the lookup order, and
   * neighbouring ones of equal type, such as the seven OpenSansLightTextViews, would accept a
   * swapped argument without a compile error.
   */
  private ContentMainAddCommandBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmitCommand, @NonNull EditText etCommand,
      @NonNull ImageView ivMic, @NonNull ImageView ivMicStop, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivRemoveAudio, @NonNull RelativeLayout llAudio,
      @NonNull SeekBar playAudioProgressbar, @NonNull RelativeLayout rlMic,
      @NonNull AppCompatSpinner spType, @NonNull AppCompatSpinner spinnerBatch,
      @NonNull OpenSansLightTextView tvAudioTitle, @NonNull OpenSansLightTextView tvAudioTitleStop,
      @NonNull OpenSansLightTextView tvEndTime, @NonNull OpenSansLightTextView tvStartTime,
      @NonNull OpenSansLightTextView tvStudents, @NonNull OpenSansLightTextView txtUploadAudio,
      @NonNull OpenSansLightTextView txtUploadPhoto) {
    this.rootView = rootView;
    this.btnSubmitCommand = btnSubmitCommand;
    this.etCommand = etCommand;
    this.ivMic = ivMic;
    this.ivMicStop = ivMicStop;
    this.ivPlayPause = ivPlayPause;
    this.ivRemoveAudio = ivRemoveAudio;
    this.llAudio = llAudio;
    this.playAudioProgressbar = playAudioProgressbar;
    this.rlMic = rlMic;
    this.spType = spType;
    this.spinnerBatch = spinnerBatch;
    this.tvAudioTitle = tvAudioTitle;
    this.tvAudioTitleStop = tvAudioTitleStop;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStudents = tvStudents;
    this.txtUploadAudio = txtUploadAudio;
    this.txtUploadPhoto = txtUploadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainAddCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainAddCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. attachToRoot
    // stays false so the call returns the inflated root, not the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.content_main_add_command, parent, false);
    if (attachToParent) {
      // Attaches after inflating. A true flag with a null parent throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainAddCommandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnSubmitCommand;
      OpenSansRegularTextView btnSubmitCommand = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCommand == null) {
        break missingId;
      }

      id = R.id.et_command;
      // The EditText is only located. bind attaches no listeners and sets no text, so that state
      // is left to the caller.
      EditText etCommand = ViewBindings.findChildViewById(rootView, id);
      if (etCommand == null) {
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
      RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.play_audio_progressbar;
      // The assignment casts the looked-up view to SeekBar. A view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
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
      // Both spinners are assigned as AppCompatSpinner, so a view under these ids that is not an
      // AppCompatSpinner fails the cast.
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.spinnerBatch;
      AppCompatSpinner spinnerBatch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBatch == null) {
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

      id = R.id.tvStudents;
      OpenSansLightTextView tvStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvStudents == null) {
        break missingId;
      }

      id = R.id.txtUploadAudio;
      OpenSansLightTextView txtUploadAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadAudio == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      // Last lookup. With several ids missing, the message names the earliest in this sequence;
      // for example, with et_command and txtUploadPhoto both absent, it reports et_command.
      OpenSansLightTextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The LinearLayout cast of rootView happens only now, so a
      // wrong root type shows up as ClassCastException only when every child was found.
      return new ContentMainAddCommandBinding((LinearLayout) rootView, btnSubmitCommand, etCommand,
          ivMic, ivMicStop, ivPlayPause, ivRemoveAudio, llAudio, playAudioProgressbar, rlMic,
          spType, spinnerBatch, tvAudioTitle, tvAudioTitleStop, tvEndTime, tvStartTime, tvStudents,
          txtUploadAudio, txtUploadPhoto);
    }
    // id holds whichever value was assigned just before the failed lookup. getResourceName renders
    // it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so both inflate overloads either return a full binding or
    // propagate this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
