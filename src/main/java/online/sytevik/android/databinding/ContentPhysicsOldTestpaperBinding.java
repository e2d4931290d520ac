/*
 * Binds the content_physics_old_testpaper layout: inflate builds the tree, and bind resolves seven
 * required children by id before the private constructor stores them as final fields. A missing
 * child stops bind with a NullPointerException naming that id, so a returned binding always has
 * every field set. The root also serves as cPhysics and must be a LinearLayout.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.skyfishjy.library.RippleBackground;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentPhysicsOldTestpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child; bind assigns the cast root here, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout cPhysics;

  /**
   * Progress ring from the CircularProgressBar library; its id is circularProgressBar in
   * camelCase, unlike the snake_case ids of the text views.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * RippleBackground container found by id content1.
   */
  @NonNull
  public final RippleBackground content1;

  @NonNull
  public final ImageView ivPhysics;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrectPhysics;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrectPhysics;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsMarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarkedPhysics;

  private ContentPhysicsOldTestpaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cPhysics, @NonNull CircularProgressBar circularProgressBar,
      @NonNull RippleBackground content1, @NonNull ImageView ivPhysics,
      @NonNull OpenSansSemiBoldTextView tvCorrectPhysics,
      @NonNull OpenSansSemiBoldTextView tvIncorrectPhysics,
      @NonNull OpenSansSemiBoldTextView tvPhysicsMarks,
      @NonNull OpenSansSemiBoldTextView tvUnmarkedPhysics) {
    this.rootView = rootView;
    this.cPhysics = cPhysics;
    this.circularProgressBar = circularProgressBar;
    this.content1 = content1;
    this.ivPhysics = ivPhysics;
    this.tvCorrectPhysics = tvCorrectPhysics;
    this.tvIncorrectPhysics = tvIncorrectPhysics;
    this.tvPhysicsMarks = tvPhysicsMarks;
    this.tvUnmarkedPhysics = tvUnmarkedPhysics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPhysicsOldTestpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPhysicsOldTestpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from parent while bind still
    // receives the layout root; attaching happens next only when requested, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.content_physics_old_testpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPhysicsOldTestpaperBinding bind(@NonNull View rootView) {
    // Last id tried, declared outside the labelled block so the error path after it can report
    // which lookup failed.
    int id;
    missingId: {
      LinearLayout cPhysics = (LinearLayout) rootView;

      // Order matters for the message: if both circularProgressBar and content1 were absent,
      // circularProgressBar is the one named.
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.content1;
      RippleBackground content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.iv_physics;
      ImageView ivPhysics = ViewBindings.findChildViewById(rootView, id);
      if (ivPhysics == null) {
        break missingId;
      }

      id = R.id.tv_correct_physics;
      OpenSansSemiBoldTextView tvCorrectPhysics = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPhysics == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_physics;
      OpenSansSemiBoldTextView tvIncorrectPhysics = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectPhysics == null) {
        break missingId;
      }

      id = R.id.tv_physics_marks;
      OpenSansSemiBoldTextView tvPhysicsMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsMarks == null) {
        break missingId;
      }

      id = R.id.tv_unmarked_physics;
      OpenSansSemiBoldTextView tvUnmarkedPhysics = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarkedPhysics == null) {
        break missingId;
      }

      return new ContentPhysicsOldTestpaperBinding((LinearLayout) rootView, cPhysics,
          circularProgressBar, content1, ivPhysics, tvCorrectPhysics, tvIncorrectPhysics, tvPhysicsMarks,
          tvUnmarkedPhysics);
    }
    // Converts the numeric id to its resource name, e.g. one ending in id/tv_physics_marks, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
