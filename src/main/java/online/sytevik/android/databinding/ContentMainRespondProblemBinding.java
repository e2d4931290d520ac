/*
 * Wraps the content_main_respond_problem layout in an object holding a typed, final reference to
 * each of its 32 required child views plus the LinearLayout root. Callers get an instance from
 * inflate, which builds the view tree and passes it to bind, or they call bind directly on a tree
 * inflated elsewhere. bind resolves every id in a fixed order. It either returns a fully populated
 * binding or throws naming the first id it could not find, so a returned binding never holds a
 * null view. getRoot hands back the root so it can be set as content or added to a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Instances cannot change: every field is final and set once by the private constructor. The
 * references therefore describe the tree as it was when bind ran, and views added or replaced
 * under the root later are not reflected here.
 */
public final class ContentMainRespondProblemBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is private and reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDeclineProblem;

  @NonNull
  public final OpenSansRegularTextView btnSubmitProblem;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalised,
   * e.g. R.id.et_problem gives etProblem and R.id.iv_mic_stop gives ivMicStop; renaming an id in
   * the layout changes the R.id constant bind must look up.
   */
  @NonNull
  public final EditText etProblem;

  /**
   * Declared as the project's ResizableImageView, so the view with id imgQs must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final ResizableImageView imgQs;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicStop;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivRemoveAudio;

  /**
   * Held as a RelativeLayout whatever its name suggests; the layout must declare a RelativeLayout
   * (or subclass) under ll_audio.
   */
  @NonNull
  public final RelativeLayout llAudio;

  /**
   * A SeekBar rather than a plain ProgressBar, so callers can both set its progress and listen for
   * the user dragging it.
   */
  @NonNull
  public final SeekBar playAudioProgressbar;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlCommand;

  @NonNull
  public final RelativeLayout rlCommandIcon;

  @NonNull
  public final RelativeLayout rlMic;

  @NonNull
  public final RelativeLayout rlProblem;

  @NonNull
  public final RelativeLayout rlSchedule;

  @NonNull
  public final OpenSansLightTextView tvAudioTitle;

  @NonNull
  public final OpenSansLightTextView tvAudioTitleStop;

  @NonNull
  public final OpenSansSemiBoldTextView tvCommandTitle;

  @NonNull
  public final OpenSansLightTextView tvEndTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansSemiBoldTextView tvProblem;

  @NonNull
  public final OpenSansLightTextView tvProblemId;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  @NonNull
  public final OpenSansLightTextView tvTime;

  @NonNull
  public final OpenSansRegularTextView tvViewProblem;

  @NonNull
  public final OpenSansLightTextView txtQuestionText;

  @NonNull
  public final OpenSansLightTextView txtUploadAudio;

  @NonNull
  public final OpenSansLightTextView txtUploadPhoto;

  /**
   * Typed as plain View, so any widget under R.id.view2 satisfies bind; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view2;

  private ContentMainRespondProblemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnDeclineProblem,
      @NonNull OpenSansRegularTextView btnSubmitProblem, @NonNull EditText etProblem,
      @NonNull ResizableImageView imgQs, @NonNull ImageView ivEdit, @NonNull ImageView ivMic,
      @NonNull ImageView ivMicStop, @NonNull ImageView ivPlayPause,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivRemoveAudio,
      @NonNull RelativeLayout llAudio, @NonNull SeekBar playAudioProgressbar,
      @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlCommand,
      @NonNull RelativeLayout rlCommandIcon, @NonNull RelativeLayout rlMic,
      @NonNull RelativeLayout rlProblem, @NonNull RelativeLayout rlSchedule,
      @NonNull OpenSansLightTextView tvAudioTitle, @NonNull OpenSansLightTextView tvAudioTitleStop,
      @NonNull OpenSansSemiBoldTextView tvCommandTitle, @NonNull OpenSansLightTextView tvEndTime,
      @NonNull OpenSansSemiBoldTextView tvName, @NonNull OpenSansSemiBoldTextView tvProblem,
      @NonNull OpenSansLightTextView tvProblemId, @NonNull OpenSansLightTextView tvStartTime,
      @NonNull OpenSansLightTextView tvTime, @NonNull OpenSansRegularTextView tvViewProblem,
      @NonNull OpenSansLightTextView txtQuestionText, @NonNull OpenSansLightTextView txtUploadAudio,
      @NonNull OpenSansLightTextView txtUploadPhoto, @NonNull View view2) {
    this.rootView = rootView;
    this.btnDeclineProblem = btnDeclineProblem;
    this.btnSubmitProblem = btnSubmitProblem;
    this.etProblem = etProblem;
    this.imgQs = imgQs;
    this.ivEdit = ivEdit;
    this.ivMic = ivMic;
    this.ivMicStop = ivMicStop;
    this.ivPlayPause = ivPlayPause;
    this.ivProfile = ivProfile;
    this.ivRemoveAudio = ivRemoveAudio;
    this.llAudio = llAudio;
    this.playAudioProgressbar = playAudioProgressbar;
    this.rlCall = rlCall;
    this.rlCommand = rlCommand;
    this.rlCommandIcon = rlCommandIcon;
    this.rlMic = rlMic;
    this.rlProblem = rlProblem;
    this.rlSchedule = rlSchedule;
    this.tvAudioTitle = tvAudioTitle;
    this.tvAudioTitleStop = tvAudioTitleStop;
    this.tvCommandTitle = tvCommandTitle;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvProblem = tvProblem;
    this.tvProblemId = tvProblemId;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvViewProblem = tvViewProblem;
    this.txtQuestionText = txtQuestionText;
    this.txtUploadAudio = txtUploadAudio;
    this.txtUploadPhoto = txtUploadPhoto;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; it never re-inflates.
    return rootView;
  }

  @NonNull
  public static ContentMainRespondProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // is left detached, so the caller must place it, e.g. via setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainRespondProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to that container, while
    // attachToRoot false makes the call return the layout's own root instead of parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.content_main_respond_problem, parent, false);
    // A non-null parent is expected whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id surfaces as an exception from this call, after inflation has already
    // happened.
    return bind(root);
  }

  @NonNull
  public static ContentMainRespondProblemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just searched
    // for, and the success path returns from inside the block, so reaching the lines after it
    // always means one lookup failed.
    missingId: {
      // The lookup order decides which id is reported when several are absent, e.g. if both
      // et_problem and view2 are missing, bind stops at et_problem (the third lookup) and never
      // searches for view2.
      id = R.id.btnDeclineProblem;
      // findChildViewById returns null when no view with this id exists under rootView; its
      // generic result is cast to the declared type at this assignment, so a view of another class
      // fails here with ClassCastException.
      OpenSansRegularTextView btnDeclineProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineProblem == null) {
        break missingId;
      }

      id = R.id.btnSubmitProblem;
      OpenSansRegularTextView btnSubmitProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProblem == null) {
        break missingId;
      }

      id = R.id.et_problem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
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

      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_remove_audio;
      ImageView ivRemoveAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAudio == null) {
        break missingId;
      }

      // A view under ll_audio that is not a RelativeLayout fails at this assignment with
      // ClassCastException rather than being reported as missing.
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

      id = R.id.rl_call;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_command;
      RelativeLayout rlCommand = ViewBindings.findChildViewById(rootView, id);
      if (rlCommand == null) {
        break missingId;
      }

      id = R.id.rl_command_icon;
      RelativeLayout rlCommandIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlCommandIcon == null) {
        break missingId;
      }

      id = R.id.rl_mic;
      RelativeLayout rlMic = ViewBindings.findChildViewById(rootView, id);
      if (rlMic == null) {
        break missingId;
      }

      id = R.id.rl_problem;
      RelativeLayout rlProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlProblem == null) {
        break missingId;
      }

      id = R.id.rl_schedule;
      RelativeLayout rlSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rlSchedule == null) {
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

      id = R.id.tv_command_title;
      OpenSansSemiBoldTextView tvCommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      OpenSansLightTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      OpenSansSemiBoldTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_problem_id;
      OpenSansLightTextView tvProblemId = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemId == null) {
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

      id = R.id.tv_view_problem;
      OpenSansRegularTextView tvViewProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProblem == null) {
        break missingId;
      }

      id = R.id.txtQuestion_text;
      OpenSansLightTextView txtQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionText == null) {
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

      // Last of the 32 lookups; passing this check means every required child was found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root is another class throws
      // ClassCastException here even when all children were found.
      return new ContentMainRespondProblemBinding((LinearLayout) rootView, btnDeclineProblem,
          btnSubmitProblem, etProblem, imgQs, ivEdit, ivMic, ivMicStop, ivPlayPause, ivProfile,
          ivRemoveAudio, llAudio, playAudioProgressbar, rlCall, rlCommand, rlCommandIcon, rlMic,
          rlProblem, rlSchedule, tvAudioTitle, tvAudioTitleStop, tvCommandTitle, tvEndTime, tvName,
          tvProblem, tvProblemId, tvStartTime, tvTime, tvViewProblem, txtQuestionText,
          txtUploadAudio, txtUploadPhoto, view2);
    }
    // getResourceName gives the "package:type/entry" form, so a missing et_problem yields a
    // message ending in online.sytevik.android:id/et_problem.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it propagates out of bind or inflate without being
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
