/*
 * Inflates or wraps the activity_question_list layout and exposes its root ConstraintLayout plus
 * eleven views found beneath it as final fields, so callers reach them without their own id
 * lookups. Both inflate overloads end in bind, which is the only code that constructs a binding.
 * bind either finds every required view or throws, so a returned binding never holds a null field.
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

public final class ActivityQuestionListBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns exactly this
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDownload;

  @NonNull
  public final OpenSansSemiBoldTextView btnFinish;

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
   * Private so that every instance goes through bind, which has already checked each argument for
   * null.
   */
  private ActivityQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenSansRegularTextView btnDownload, @NonNull OpenSansSemiBoldTextView btnFinish,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull ImageView imgClose,
      @NonNull LinearLayout llScores, @NonNull LinearLayout lnlDps, @NonNull LinearLayout lnlTest,
      @NonNull RecyclerView rvQuestionList, @NonNull OpenSansSemiBoldTextView tvAiimsScore,
      @NonNull OpenSansSemiBoldTextView tvNeetScore, @NonNull OpenSansBoldTextView txt1) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnFinish = btnFinish;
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
   * Shortcut with no parent: the layout root's XML layout params are dropped because no parent can
   * build them, and the view is attached nowhere.
   */
  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root that bind
    // expects; a non-null parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent;
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the return below, so control falls to the error path with id still holding the
    // failed id. Example: if btn_download is found but btnFinish is not, id equals R.id.btnFinish
    // when the message is built, and no later lookup is tried.
    missingId: {
      id = R.id.btn_download;
      OpenSansRegularTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      OpenSansSemiBoldTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new ActivityQuestionListBinding((ConstraintLayout) rootView, btnDownload, btnFinish,
          btnSubmit, imgClose, llScores, lnlDps, lnlTest, rvQuestionList, tvAiimsScore,
          tvNeetScore, txt1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
