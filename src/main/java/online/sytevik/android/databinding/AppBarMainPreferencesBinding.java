/*
 * Binds fifteen required descendants of the app_bar_main_preferences layout, under a
 * CoordinatorLayout root, to typed final fields. Both inflate overloads inflate that layout and
 * hand the root to bind. bind looks up each id in the order the fields are declared, and stops at
 * the first null result. It then throws an exception naming that id, so the binding is built only
 * when all fifteen views are present. The result exposes the root and its child views; it holds no
 * state beyond these references.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class AppBarMainPreferencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSave;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final RadioButton rbLowLoadingTime;

  @NonNull
  public final RadioButton rbLowdata;

  @NonNull
  public final RadioGroup rgVideoPref;

  @NonNull
  public final FrameLayout rlNode;

  @NonNull
  public final AppCompatSpinner spLectureOrder;

  @NonNull
  public final AppCompatSpinner spTime;

  @NonNull
  public final AppCompatSpinner spTimeNode;

  @NonNull
  public final SwitchCompat switchDPS;

  @NonNull
  public final SwitchCompat switchDPSSound;

  @NonNull
  public final SwitchCompat switchVideos;

  @NonNull
  public final OpenSansLightTextView tvTime;

  /**
   * Several parameters share a type: three ImageViews, two RadioButtons, three AppCompatSpinners
   * and three SwitchCompats. A reordering among them at the call in bind would still compile but
   * would attach the wrong views to the fields.
   */
  private AppBarMainPreferencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OpenSansRegularTextView btnSave, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull RadioButton rbLowLoadingTime, @NonNull RadioButton rbLowdata,
      @NonNull RadioGroup rgVideoPref, @NonNull FrameLayout rlNode,
      @NonNull AppCompatSpinner spLectureOrder, @NonNull AppCompatSpinner spTime,
      @NonNull AppCompatSpinner spTimeNode, @NonNull SwitchCompat switchDPS,
      @NonNull SwitchCompat switchDPSSound, @NonNull SwitchCompat switchVideos,
      @NonNull OpenSansLightTextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.rbLowLoadingTime = rbLowLoadingTime;
    this.rbLowdata = rbLowdata;
    this.rgVideoPref = rgVideoPref;
    this.rlNode = rlNode;
    this.spLectureOrder = spLectureOrder;
    this.spTime = spTime;
    this.spTimeNode = spTimeNode;
    this.switchDPS = switchDPS;
    this.switchDPSSound = switchDPSSound;
    this.switchVideos = switchVideos;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached tree that has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only shapes layout params; the addView below does
    // the attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the descendants of rootView, so each of these views may be
      // nested at any depth, but the root itself is never matched.
      OpenSansRegularTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      // The two radio buttons and rg_video_pref are each looked up from the root independently;
      // this code does not check that the buttons sit inside the group.
      id = R.id.rb_low_loading_time;
      RadioButton rbLowLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (rbLowLoadingTime == null) {
        break missingId;
      }

      id = R.id.rb_lowdata;
      RadioButton rbLowdata = ViewBindings.findChildViewById(rootView, id);
      if (rbLowdata == null) {
        break missingId;
      }

      id = R.id.rg_video_pref;
      RadioGroup rgVideoPref = ViewBindings.findChildViewById(rootView, id);
      if (rgVideoPref == null) {
        break missingId;
      }

      id = R.id.rl_node;
      // The view with id rl_node must be a FrameLayout here; a view of a different type would fail
      // at this assignment with a ClassCastException instead of the missing-view message.
      FrameLayout rlNode = ViewBindings.findChildViewById(rootView, id);
      if (rlNode == null) {
        break missingId;
      }

      id = R.id.sp_lecture_order;
      AppCompatSpinner spLectureOrder = ViewBindings.findChildViewById(rootView, id);
      if (spLectureOrder == null) {
        break missingId;
      }

      id = R.id.sp_time;
      AppCompatSpinner spTime = ViewBindings.findChildViewById(rootView, id);
      if (spTime == null) {
        break missingId;
      }

      id = R.id.sp_time_node;
      AppCompatSpinner spTimeNode = ViewBindings.findChildViewById(rootView, id);
      if (spTimeNode == null) {
        break missingId;
      }

      // The switch ids use camel case, unlike the other ids in this layout, so the R.id names here
      // must be written exactly as they are.
      id = R.id.switchDPS;
      SwitchCompat switchDPS = ViewBindings.findChildViewById(rootView, id);
      if (switchDPS == null) {
        break missingId;
      }

      id = R.id.switchDPSSound;
      SwitchCompat switchDPSSound = ViewBindings.findChildViewById(rootView, id);
      if (switchDPSSound == null) {
        break missingId;
      }

      id = R.id.switchVideos;
      SwitchCompat switchVideos = ViewBindings.findChildViewById(rootView, id);
      if (switchVideos == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansLightTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, and the fifteen arguments must follow the
      // constructor's parameter order exactly, because same-typed neighbours such as spTime and
      // spTimeNode would not be caught by the compiler.
      return new AppBarMainPreferencesBinding((CoordinatorLayout) rootView, btnSave, ivArrow,
          ivArrow1, ivArrow2, rbLowLoadingTime, rbLowdata, rgVideoPref, rlNode, spLectureOrder,
          spTime, spTimeNode, switchDPS, switchDPSSound, switchVideos, tvTime);
    }
    // Only a break reaches this line, so id is the first failed lookup. For example, with both
    // sp_time and tv_time missing, sp_time is reported, because it is checked tenth and tv_time
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
