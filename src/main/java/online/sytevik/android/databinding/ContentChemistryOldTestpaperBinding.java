/*
 * Holds typed references to the views of the content_chemistry_old_testpaper layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, and callers that already have the view tree
 * can call bind directly. bind looks up seven children by id in a fixed order and builds an
 * instance only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id that was missing. All fields are final and set once in the private constructor.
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

public final class ContentChemistryOldTestpaperBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. In this layout it is the same object as cChemistry.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout cChemistry;

  @NonNull
  public final CircularProgressBar circularProgressBar1;

  @NonNull
  public final RippleBackground content3;

  @NonNull
  public final ImageView ivChemistry;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistryMarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrectChemistry;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrectChemistry;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarkedChemistry;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ContentChemistryOldTestpaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cChemistry, @NonNull CircularProgressBar circularProgressBar1,
      @NonNull RippleBackground content3, @NonNull ImageView ivChemistry,
      @NonNull OpenSansSemiBoldTextView tvChemistryMarks,
      @NonNull OpenSansSemiBoldTextView tvCorrectChemistry,
      @NonNull OpenSansSemiBoldTextView tvIncorrectChemistry,
      @NonNull OpenSansSemiBoldTextView tvUnmarkedChemistry) {
    this.rootView = rootView;
    this.cChemistry = cChemistry;
    this.circularProgressBar1 = circularProgressBar1;
    this.content3 = content3;
    this.ivChemistry = ivChemistry;
    this.tvChemistryMarks = tvChemistryMarks;
    this.tvCorrectChemistry = tvCorrectChemistry;
    this.tvIncorrectChemistry = tvIncorrectChemistry;
    this.tvUnmarkedChemistry = tvUnmarkedChemistry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChemistryOldTestpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the addView branch, so the result is a
    // detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChemistryOldTestpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the addView below attaches the root once. The parent must be non-null
    // whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.content_chemistry_old_testpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChemistryOldTestpaperBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout cChemistry = (LinearLayout) rootView;

      // The order of these checks decides which id is reported. If both iv_chemistry and
      // tv_chemistry_marks are absent, the block breaks at iv_chemistry and the later lookup never
      // runs.
      id = R.id.circularProgressBar1;
      CircularProgressBar circularProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar1 == null) {
        break missingId;
      }

      id = R.id.content3;
      RippleBackground content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.iv_chemistry;
      ImageView ivChemistry = ViewBindings.findChildViewById(rootView, id);
      if (ivChemistry == null) {
        break missingId;
      }

      id = R.id.tv_chemistry_marks;
      OpenSansSemiBoldTextView tvChemistryMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistryMarks == null) {
        break missingId;
      }

      id = R.id.tv_correct_chemistry;
      OpenSansSemiBoldTextView tvCorrectChemistry = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectChemistry == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_chemistry;
      OpenSansSemiBoldTextView tvIncorrectChemistry = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectChemistry == null) {
        break missingId;
      }

      id = R.id.tv_unmarked_chemistry;
      OpenSansSemiBoldTextView tvUnmarkedChemistry = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarkedChemistry == null) {
        break missingId;
      }

      return new ContentChemistryOldTestpaperBinding((LinearLayout) rootView, cChemistry,
          circularProgressBar1, content3, ivChemistry, tvChemistryMarks, tvCorrectChemistry,
          tvIncorrectChemistry, tvUnmarkedChemistry);
    }
    // getResourceName gives the package:type/entry form, so a missing content3 yields a message
    // ending in ":id/content3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
