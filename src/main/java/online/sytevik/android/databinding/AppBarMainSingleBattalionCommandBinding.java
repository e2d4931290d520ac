/*
 * Wraps the CoordinatorLayout inflated from app_bar_main_single_battalion_command and gives typed
 * access to twenty-one views beneath it through public final fields. The two inflate methods build
 * the tree and pass its root to bind; callers that already have a tree can call bind directly.
 * bind finds every view by id in a fixed order and builds the object only when all are present, so
 * no field is ever null. If an id is missing, bind throws a NullPointerException that names that
 * id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class AppBarMainSingleBattalionCommandBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts whatever view it receives to
   * CoordinatorLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field below, this is set once by the constructor from a lookup that
   * bind has already null-checked, so readers need no null check.
   */
  @NonNull
  public final OpenSansRegularTextView btnDelete;

  @NonNull
  public final OpenSansRegularTextView btnEdit;

  @NonNull
  public final OpenSansRegularTextView btnRaiseProblem;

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
  public final LinearLayout llActionButtons;

  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llStudents;

  @NonNull
  public final SeekBar playAudioProgressbar;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final OpenSansSemiBoldTextView tvAddComment;

  @NonNull
  public final OpenSansLightTextView tvCommand;

  @NonNull
  public final OpenSansLightTextView tvEndTime;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvStudents;

  @NonNull
  public final OpenSansSemiBoldTextView tvType;

  @NonNull
  public final WebView webViewVideo;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's checks; the constructor only stores the references.
   */
  private AppBarMainSingleBattalionCommandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OpenSansRegularTextView btnDelete, @NonNull OpenSansRegularTextView btnEdit,
      @NonNull OpenSansRegularTextView btnRaiseProblem, @NonNull ResizableImageView ivCommand,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayPause, @NonNull ImageView ivRemoveAudio,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llActionButtons,
      @NonNull RelativeLayout llAudio, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llStudents, @NonNull SeekBar playAudioProgressbar,
      @NonNull RelativeLayout rlVideo, @NonNull OpenSansSemiBoldTextView tvAddComment,
      @NonNull OpenSansLightTextView tvCommand, @NonNull OpenSansLightTextView tvEndTime,
      @NonNull OpenSansLightTextView tvStartTime, @NonNull OpenSansSemiBoldTextView tvStudents,
      @NonNull OpenSansSemiBoldTextView tvType, @NonNull WebView webViewVideo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnRaiseProblem = btnRaiseProblem;
    this.ivCommand = ivCommand;
    this.ivPlay = ivPlay;
    this.ivPlayPause = ivPlayPause;
    this.ivRemoveAudio = ivRemoveAudio;
    this.ivThumb = ivThumb;
    this.llActionButtons = llActionButtons;
    this.llAudio = llAudio;
    this.llMain = llMain;
    this.llStudents = llStudents;
    this.playAudioProgressbar = playAudioProgressbar;
    this.rlVideo = rlVideo;
    this.tvAddComment = tvAddComment;
    this.tvCommand = tvCommand;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStudents = tvStudents;
    this.tvType = tvType;
    this.webViewVideo = webViewVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent, so its layout
   * parameters are not resolved against any container, and the result stays unattached.
   */
  @NonNull
  public static AppBarMainSingleBattalionCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent; with null, the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static AppBarMainSingleBattalionCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // returned view is the new root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.app_bar_main_single_battalion_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the inflated root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static AppBarMainSingleBattalionCommandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup its id is stored in id, so a break leaves id naming exactly the absent
    // view for the code after the block; reaching the return inside means every lookup succeeded.
    missingId: {
      // Lookups stop at the first miss: if btn_delete exists but btn_edit does not, id holds
      // R.id.btn_edit at the break and the remaining nineteen ids are never searched.
      id = R.id.btn_delete;
      // findChildViewById searches the views beneath rootView, not rootView itself; a match whose
      // class differs from the declared type fails with ClassCastException on assignment.
      OpenSansRegularTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      OpenSansRegularTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_raise_problem;
      OpenSansRegularTextView btnRaiseProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseProblem == null) {
        break missingId;
      }

      id = R.id.iv_command;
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

      id = R.id.ll_action_buttons;
      LinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_students;
      LinearLayout llStudents = ViewBindings.findChildViewById(rootView, id);
      if (llStudents == null) {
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

      id = R.id.tv_command;
      OpenSansLightTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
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

      id = R.id.tv_students;
      OpenSansSemiBoldTextView tvStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvStudents == null) {
        break missingId;
      }

      id = R.id.tv_type;
      OpenSansSemiBoldTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.webViewVideo;
      WebView webViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideo == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a wrong root type with every id present
      // still fails, but here.
      return new AppBarMainSingleBattalionCommandBinding((CoordinatorLayout) rootView, btnDelete,
          btnEdit, btnRaiseProblem, ivCommand, ivPlay, ivPlayPause, ivRemoveAudio, ivThumb,
          llActionButtons, llAudio, llMain, llStudents, playAudioProgressbar, rlVideo,
          tvAddComment, tvCommand, tvEndTime, tvStartTime, tvStudents, tvType, webViewVideo);
    }
    // Reached only by a break; getResourceName turns the number into its package:type/entry name,
    // ending in id/btn_edit in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a fully bound object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
