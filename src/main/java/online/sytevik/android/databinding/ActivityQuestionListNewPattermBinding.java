/*
 * Wraps the activity_question_list_new_patterm layout: the root ConstraintLayout and ten views
 * beneath it are kept as final fields for direct use. Both inflate overloads build the view tree
 * and pass its root to bind, the only code that constructs a binding. bind looks the children up
 * by id in a fixed order and throws on the first absent one, so a returned instance has no null
 * fields.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityQuestionListNewPattermBinding implements ViewBinding {
  /**
   * Holds the root cast to ConstraintLayout; getRoot hands back this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDownload;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llScores;

  @NonNull
  public final LinearLayout lnlDps;

  @NonNull
  public final LinearLayout lnlTest;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final OpenSansSemiBoldTextView tvAiimsScore;

  @NonNull
  public final OpenSansSemiBoldTextView tvNeetScore;

  @NonNull
  public final OpenSansBoldTextView txt1;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ActivityQuestionListNewPattermBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenSansRegularTextView btnDownload, @NonNull OpenSansRegularTextView btnSubmit,
      @NonNull ImageView imgClose, @NonNull LinearLayout llScores, @NonNull LinearLayout lnlDps,
      @NonNull LinearLayout lnlTest, @NonNull RecyclerView rvQuestionList,
      @NonNull OpenSansSemiBoldTextView tvAiimsScore, @NonNull OpenSansSemiBoldTextView tvNeetScore,
      @NonNull OpenSansBoldTextView txt1) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnSubmit = btnSubmit;
    this.imgClose = imgClose;
    this.llScores = llScores;
    this.lnlDps = lnlDps;
    this.lnlTest = lnlTest;
    this.rvQuestionList = rvQuestionList;
    this.tvAiimsScore = tvAiimsScore;
    this.tvNeetScore = tvNeetScore;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root loses its XML layout params for lack of
   * a parent, and nothing is attached.
   */
  @NonNull
  public static ActivityQuestionListNewPattermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListNewPattermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root rather than the parent; a
    // given parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_question_list_new_patterm, parent, false);
    // Attaching is done by hand here; with a null parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout; it must be a ConstraintLayout and contain each
   * expected id.
   */
  @NonNull
  public static ActivityQuestionListNewPattermBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so execution reaches the
    // throw with id naming that view. For example, if lnl_dps is missing, the lookups after it are
    // never tried and the message names lnl_dps.
    missingId: {
      id = R.id.btn_download;
      OpenSansRegularTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_scores;
      LinearLayout llScores = ViewBindings.findChildViewById(rootView, id);
      if (llScores == null) {
        break missingId;
      }

      id = R.id.lnl_dps;
      LinearLayout lnlDps = ViewBindings.findChildViewById(rootView, id);
      if (lnlDps == null) {
        break missingId;
      }

      id = R.id.lnl_test;
      LinearLayout lnlTest = ViewBindings.findChildViewById(rootView, id);
      if (lnlTest == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_aiims_score;
      OpenSansSemiBoldTextView tvAiimsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAiimsScore == null) {
        break missingId;
      }

      id = R.id.tv_neet_score;
      OpenSansSemiBoldTextView tvNeetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNeetScore == null) {
        break missingId;
      }

      id = R.id.txt1;
      OpenSansBoldTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is another view type.
      return new ActivityQuestionListNewPattermBinding((ConstraintLayout) rootView, btnDownload,
          btnSubmit, imgClose, llScores, lnlDps, lnlTest, rvQuestionList, tvAiimsScore,
          tvNeetScore, txt1);
    }
    // getResourceName converts the int id into its package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
