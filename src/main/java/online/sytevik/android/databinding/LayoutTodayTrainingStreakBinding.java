/*
 * Binds the today-training-streak layout, whose root is a RelativeLayout, to typed references for
 * its streak progress bar, progress texts and four sections (DPS, MockTest, Test, Video), each
 * with a container, a title, a completed-count text and a tick image. Callers either call inflate,
 * which builds the view tree and passes its root to bind, or pass an already inflated root
 * straight to bind. bind looks up each child id in a fixed order. It returns a binding only when
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first id it could
 * not find. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class LayoutTodayTrainingStreakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field holds the child that bind found under the id of the same name, for
   * example TestCompletedCount comes from R.id.TestCompletedCount, so renaming an id in the layout
   * changes which field it feeds.
   */
  @NonNull
  public final OpenSansRegularTextView TestCompletedCount;

  @NonNull
  public final ConstraintLayout constDPS;

  @NonNull
  public final ConstraintLayout constMockTest;

  @NonNull
  public final ConstraintLayout constTest;

  @NonNull
  public final ConstraintLayout constVideo;

  @NonNull
  public final OpenSansRegularTextView dpsCompletedCount;

  @NonNull
  public final ImageView ivTickDPS;

  @NonNull
  public final ImageView ivTickMockTest;

  @NonNull
  public final ImageView ivTickTest;

  @NonNull
  public final ImageView ivTickVideo;

  @NonNull
  public final OpenSansRegularTextView mockTestCompletedCount;

  @NonNull
  public final ProgressBar pbStreak;

  @NonNull
  public final OpenSansRegularTextView progressText;

  /**
   * The same object as rootView: bind sets it by casting the root, not by an id lookup, so it
   * never causes a missing-view error.
   */
  @NonNull
  public final RelativeLayout rlTodayStreak;

  @NonNull
  public final OpenSansRegularTextView subTitle;

  @NonNull
  public final OpenSansSemiBoldTextView title;

  @NonNull
  public final OpenSansSemiBoldTextView titleDPS;

  @NonNull
  public final OpenSansSemiBoldTextView titleMockTest;

  @NonNull
  public final OpenSansSemiBoldTextView titleTest;

  @NonNull
  public final OpenSansSemiBoldTextView titleVideo;

  @NonNull
  public final OpenSansRegularTextView videoCompletedCount;

  @NonNull
  public final OpenSansRegularTextView yourProgress;

  /**
   * Private, so the only way to get an instance is through bind, which passes every view only
   * after checking that it is non-null.
   */
  private LayoutTodayTrainingStreakBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView TestCompletedCount, @NonNull ConstraintLayout constDPS,
      @NonNull ConstraintLayout constMockTest, @NonNull ConstraintLayout constTest,
      @NonNull ConstraintLayout constVideo, @NonNull OpenSansRegularTextView dpsCompletedCount,
      @NonNull ImageView ivTickDPS, @NonNull ImageView ivTickMockTest, @NonNull ImageView ivTickTest,
      @NonNull ImageView ivTickVideo, @NonNull OpenSansRegularTextView mockTestCompletedCount,
      @NonNull ProgressBar pbStreak, @NonNull OpenSansRegularTextView progressText,
      @NonNull RelativeLayout rlTodayStreak, @NonNull OpenSansRegularTextView subTitle,
      @NonNull OpenSansSemiBoldTextView title, @NonNull OpenSansSemiBoldTextView titleDPS,
      @NonNull OpenSansSemiBoldTextView titleMockTest, @NonNull OpenSansSemiBoldTextView titleTest,
      @NonNull OpenSansSemiBoldTextView titleVideo,
      @NonNull OpenSansRegularTextView videoCompletedCount,
      @NonNull OpenSansRegularTextView yourProgress) {
    this.rootView = rootView;
    this.TestCompletedCount = TestCompletedCount;
    this.constDPS = constDPS;
    this.constMockTest = constMockTest;
    this.constTest = constTest;
    this.constVideo = constVideo;
    this.dpsCompletedCount = dpsCompletedCount;
    this.ivTickDPS = ivTickDPS;
    this.ivTickMockTest = ivTickMockTest;
    this.ivTickTest = ivTickTest;
    this.ivTickVideo = ivTickVideo;
    this.mockTestCompletedCount = mockTestCompletedCount;
    this.pbStreak = pbStreak;
    this.progressText = progressText;
    this.rlTodayStreak = rlTodayStreak;
    this.subTitle = subTitle;
    this.title = title;
    this.titleDPS = titleDPS;
    this.titleMockTest = titleMockTest;
    this.titleTest = titleTest;
    this.titleVideo = titleVideo;
    this.videoCompletedCount = videoCompletedCount;
    this.yourProgress = yourProgress;
  }

  /**
   * Returns the RelativeLayout the binding was built from, which is also the object held in
   * rlTodayStreak.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayTrainingStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new view detached and without layout params from a parent,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayTrainingStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and attached afterwards by hand.
    // With true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // needs that root. Passing parent here still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.layout_today_training_streak, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes the addView call
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout. A missing child id throws a
   * NullPointerException, and a root of another type fails the cast with a ClassCastException.
   */
  @NonNull
  public static LayoutTodayTrainingStreakBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports. For example, if both
      // constDPS and title are absent, the message names constDPS because it is checked first and
      // ends the block at once.
      id = R.id.TestCompletedCount;
      OpenSansRegularTextView TestCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (TestCompletedCount == null) {
        break missingId;
      }

      id = R.id.constDPS;
      ConstraintLayout constDPS = ViewBindings.findChildViewById(rootView, id);
      if (constDPS == null) {
        break missingId;
      }

      id = R.id.constMockTest;
      ConstraintLayout constMockTest = ViewBindings.findChildViewById(rootView, id);
      if (constMockTest == null) {
        break missingId;
      }

      id = R.id.constTest;
      ConstraintLayout constTest = ViewBindings.findChildViewById(rootView, id);
      if (constTest == null) {
        break missingId;
      }

      id = R.id.constVideo;
      ConstraintLayout constVideo = ViewBindings.findChildViewById(rootView, id);
      if (constVideo == null) {
        break missingId;
      }

      id = R.id.dpsCompletedCount;
      OpenSansRegularTextView dpsCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (dpsCompletedCount == null) {
        break missingId;
      }

      id = R.id.ivTickDPS;
      ImageView ivTickDPS = ViewBindings.findChildViewById(rootView, id);
      if (ivTickDPS == null) {
        break missingId;
      }

      id = R.id.ivTickMockTest;
      ImageView ivTickMockTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTickMockTest == null) {
        break missingId;
      }

      id = R.id.ivTickTest;
      ImageView ivTickTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTickTest == null) {
        break missingId;
      }

      id = R.id.ivTickVideo;
      ImageView ivTickVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTickVideo == null) {
        break missingId;
      }

      id = R.id.mockTestCompletedCount;
      OpenSansRegularTextView mockTestCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (mockTestCompletedCount == null) {
        break missingId;
      }

      id = R.id.pbStreak;
      ProgressBar pbStreak = ViewBindings.findChildViewById(rootView, id);
      if (pbStreak == null) {
        break missingId;
      }

      id = R.id.progressText;
      OpenSansRegularTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // This cast runs only after every lookup above has succeeded, so a root of the wrong type
      // gets past the first thirteen checks and only then fails with a ClassCastException.
      RelativeLayout rlTodayStreak = (RelativeLayout) rootView;

      id = R.id.subTitle;
      OpenSansRegularTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      OpenSansSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDPS;
      OpenSansSemiBoldTextView titleDPS = ViewBindings.findChildViewById(rootView, id);
      if (titleDPS == null) {
        break missingId;
      }

      id = R.id.titleMockTest;
      OpenSansSemiBoldTextView titleMockTest = ViewBindings.findChildViewById(rootView, id);
      if (titleMockTest == null) {
        break missingId;
      }

      id = R.id.titleTest;
      OpenSansSemiBoldTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      id = R.id.titleVideo;
      OpenSansSemiBoldTextView titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.videoCompletedCount;
      OpenSansRegularTextView videoCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCompletedCount == null) {
        break missingId;
      }

      id = R.id.yourProgress;
      OpenSansRegularTextView yourProgress = ViewBindings.findChildViewById(rootView, id);
      if (yourProgress == null) {
        break missingId;
      }

      // rootView goes in twice, once as the binding's root and once as rlTodayStreak, so both
      // fields refer to the same view.
      return new LayoutTodayTrainingStreakBinding((RelativeLayout) rootView, TestCompletedCount,
          constDPS, constMockTest, constTest, constVideo, dpsCompletedCount, ivTickDPS,
          ivTickMockTest, ivTickTest, ivTickVideo, mockTestCompletedCount, pbStreak, progressText,
          rlTodayStreak, subTitle, title, titleDPS, titleMockTest, titleTest, titleVideo,
          videoCompletedCount, yourProgress);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message names
    // the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every binding that bind does return has all of
    // its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
