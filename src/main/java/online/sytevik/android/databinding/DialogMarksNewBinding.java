/*
 * Binds the dialog_marks_new layout, a RelativeLayout root holding two action text views, a
 * GifImageView, a LinearLayout container and five semi-bold text views. inflate creates the tree
 * and hands the root to bind, which looks up all nine children in a fixed order. It builds the
 * holder only when every lookup succeeds, so callers can use any field without a null check. The
 * holder keeps references, not copies, so text or visibility set through a field shows on the view
 * inside getRoot.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogMarksNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnClose;

  @NonNull
  public final OpenSansRegularTextView btnReview;

  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final LinearLayout llUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvNeetScore;

  @NonNull
  public final OpenSansSemiBoldTextView tvQuestion;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarked;

  /**
   * Private; every argument has already passed a null check in bind.
   */
  private DialogMarksNewBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnClose, @NonNull OpenSansRegularTextView btnReview,
      @NonNull GifImageView ivGif, @NonNull LinearLayout llUnmarked,
      @NonNull OpenSansSemiBoldTextView tvCorrect, @NonNull OpenSansSemiBoldTextView tvIncorrect,
      @NonNull OpenSansSemiBoldTextView tvNeetScore, @NonNull OpenSansSemiBoldTextView tvQuestion,
      @NonNull OpenSansSemiBoldTextView tvUnmarked) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReview = btnReview;
    this.ivGif = ivGif;
    this.llUnmarked = llUnmarked;
    this.tvCorrect = tvCorrect;
    this.tvIncorrect = tvIncorrect;
    this.tvNeetScore = tvNeetScore;
    this.tvQuestion = tvQuestion;
    this.tvUnmarked = tvUnmarked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarksNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned root is the layout itself; it is added to
    // parent afterwards only on request. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_marks_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarksNewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a null result breaks out, id names that view.
    // Example: if tv_correct and tv_unmarked are both missing, tv_correct is reported because it
    // is checked first.
    missingId: {
      id = R.id.btn_close;
      OpenSansRegularTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_review;
      OpenSansRegularTextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      // GifImageView comes from the android-gif-drawable library; the assignment casts the found
      // view, so declaring iv_gif as another view type throws ClassCastException rather than
      // breaking out.
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ll_unmarked;
      // llUnmarked is a LinearLayout child, separate from tvUnmarked; both are required, and both
      // must carry their own IDs.
      LinearLayout llUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (llUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      OpenSansSemiBoldTextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_incorrect;
      OpenSansSemiBoldTextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_neet_score;
      OpenSansSemiBoldTextView tvNeetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNeetScore == null) {
        break missingId;
      }

      id = R.id.tv_question;
      OpenSansSemiBoldTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_unmarked;
      OpenSansSemiBoldTextView tvUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarked == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogMarksNewBinding((RelativeLayout) rootView, btnClose, btnReview, ivGif,
          llUnmarked, tvCorrect, tvIncorrect, tvNeetScore, tvQuestion, tvUnmarked);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
