/*
 * Wraps the dialog_battalion_command_commander layout in an object whose sixteen public final
 * fields hold its child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each view by id under the root once, in a fixed order, and
 * either builds the binding or throws at the first id it cannot find. The root must be a
 * RelativeLayout, because bind casts it to that type. All fields are set once in the private
 * constructor and cannot be reassigned.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogBattalionCommandCommanderBinding implements ViewBinding {
  /**
   * The inflated layout's root; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDelete;

  @NonNull
  public final OpenSansRegularTextView btnEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ResizableImageView ivCommand;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivRemoveAudio;

  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llStudents;

  @NonNull
  public final SeekBar playAudioProgressbar;

  @NonNull
  public final ScrollView scrollView;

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

  /**
   * Private, so instances come only from bind once every view has been found. The parameter order
   * here must match the order in which bind passes the views.
   */
  private DialogBattalionCommandCommanderBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnDelete, @NonNull OpenSansRegularTextView btnEdit,
      @NonNull ImageView ivClose, @NonNull ResizableImageView ivCommand,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivRemoveAudio,
      @NonNull RelativeLayout llAudio, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llStudents, @NonNull SeekBar playAudioProgressbar,
      @NonNull ScrollView scrollView, @NonNull OpenSansLightTextView tvCommand,
      @NonNull OpenSansLightTextView tvEndTime, @NonNull OpenSansLightTextView tvStartTime,
      @NonNull OpenSansSemiBoldTextView tvStudents, @NonNull OpenSansSemiBoldTextView tvType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivClose = ivClose;
    this.ivCommand = ivCommand;
    this.ivPlayPause = ivPlayPause;
    this.ivRemoveAudio = ivRemoveAudio;
    this.llAudio = llAudio;
    this.llButtons = llButtons;
    this.llStudents = llStudents;
    this.playAudioProgressbar = playAudioProgressbar;
    this.scrollView = scrollView;
    this.tvCommand = tvCommand;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStudents = tvStudents;
    this.tvType = tvType;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static DialogBattalionCommandCommanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false. A non-null parent is used only to build the
   * root's layout parameters, and attaching is done here with addView, after inflation and before
   * bind runs.
   */
  @NonNull
  public static DialogBattalionCommandCommanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_battalion_command_commander, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view. Throws ClassCastException if every
   * view is found but rootView is not a RelativeLayout. Views are checked in the order below, so
   * if btn_edit and tv_type are both absent, the message names btn_edit alone.
   */
  @NonNull
  public static DialogBattalionCommandCommanderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // The id is assigned before each search, not after, which is what lets the code after the
      // block report the id that failed.
      id = R.id.btn_delete;
      OpenSansRegularTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      OpenSansRegularTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_command;
      ResizableImageView ivCommand = ViewBindings.findChildViewById(rootView, id);
      if (ivCommand == null) {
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

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when all sixteen lookups returned a view; the cast assumes the layout's root
      // element is a RelativeLayout.
      return new DialogBattalionCommandCommanderBinding((RelativeLayout) rootView, btnDelete,
          btnEdit, ivClose, ivCommand, ivPlayPause, ivRemoveAudio, llAudio, llButtons, llStudents,
          playAudioProgressbar, scrollView, tvCommand, tvEndTime, tvStartTime, tvStudents, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message says
    // which view the layout lacks instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
