/*
 * Binds content_biology_old_testpaper, whose LinearLayout root also serves as the cBiology view,
 * to a progress bar, a RippleBackground, an image and four semibold text views. The inflate
 * overloads create the hierarchy and pass it to bind. bind checks seven children in a fixed order
 * and throws for the first one missing; if all are found, it hands everything to the private
 * constructor. Each field is final and assigned once.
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

public final class ContentBiologyOldTestpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind uses the root view itself for this
   * field.
   */
  @NonNull
  public final LinearLayout cBiology;

  @NonNull
  public final CircularProgressBar circularProgressBar2;

  @NonNull
  public final RippleBackground content3;

  @NonNull
  public final ImageView ivBiology;

  @NonNull
  public final OpenSansSemiBoldTextView tvBiologyMarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrectBiology;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrectBiology;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarkedBiology;

  private ContentBiologyOldTestpaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cBiology, @NonNull CircularProgressBar circularProgressBar2,
      @NonNull RippleBackground content3, @NonNull ImageView ivBiology,
      @NonNull OpenSansSemiBoldTextView tvBiologyMarks,
      @NonNull OpenSansSemiBoldTextView tvCorrectBiology,
      @NonNull OpenSansSemiBoldTextView tvIncorrectBiology,
      @NonNull OpenSansSemiBoldTextView tvUnmarkedBiology) {
    this.rootView = rootView;
    this.cBiology = cBiology;
    this.circularProgressBar2 = circularProgressBar2;
    this.content3 = content3;
    this.ivBiology = ivBiology;
    this.tvBiologyMarks = tvBiologyMarks;
    this.tvCorrectBiology = tvCorrectBiology;
    this.tvIncorrectBiology = tvIncorrectBiology;
    this.tvUnmarkedBiology = tvUnmarkedBiology;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBiologyOldTestpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBiologyOldTestpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply layout params, and leaves the
    // add step to the check below, where parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.content_biology_old_testpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBiologyOldTestpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cBiology needs no lookup because it is the root. The cast comes first, so a root of
      // another type throws ClassCastException before any child is searched.
      LinearLayout cBiology = (LinearLayout) rootView;

      id = R.id.circularProgressBar2;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // ID but of another class fails with ClassCastException rather than yielding null.
      CircularProgressBar circularProgressBar2 = ViewBindings.findChildViewById(rootView, R.id.circularProgressBar2);
      if (circularProgressBar2 == null) {
        break missingId;
      }

      id = R.id.content3;
      RippleBackground content3 = ViewBindings.findChildViewById(rootView, R.id.content3);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.iv_biology;
      ImageView ivBiology = ViewBindings.findChildViewById(rootView, R.id.iv_biology);
      if (ivBiology == null) {
        break missingId;
      }

      // The order of the checks decides the report: if iv_biology and tv_biology_marks are both
      // absent, the break at iv_biology fires first and only that ID is named.
      id = R.id.tv_biology_marks;
      OpenSansSemiBoldTextView tvBiologyMarks = ViewBindings.findChildViewById(rootView, R.id.tv_biology_marks);
      if (tvBiologyMarks == null) {
        break missingId;
      }

      id = R.id.tv_correct_biology;
      OpenSansSemiBoldTextView tvCorrectBiology = ViewBindings.findChildViewById(rootView, R.id.tv_correct_biology);
      if (tvCorrectBiology == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_biology;
      OpenSansSemiBoldTextView tvIncorrectBiology = ViewBindings.findChildViewById(rootView, R.id.tv_incorrect_biology);
      if (tvIncorrectBiology == null) {
        break missingId;
      }

      id = R.id.tv_unmarked_biology;
      OpenSansSemiBoldTextView tvUnmarkedBiology = ViewBindings.findChildViewById(rootView, R.id.tv_unmarked_biology);
      if (tvUnmarkedBiology == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since four neighbouring
      // parameters share the OpenSansSemiBoldTextView type and a swap would still compile.
      return new ContentBiologyOldTestpaperBinding((LinearLayout) rootView, cBiology,
          circularProgressBar2, content3, ivBiology, tvBiologyMarks, tvCorrectBiology,
          tvIncorrectBiology, tvUnmarkedBiology);
    }
    // getResourceName gives a package:type/entry string, so a missing tv_unmarked_biology is
    // reported with an ID of the form package:id/tv_unmarked_biology.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
