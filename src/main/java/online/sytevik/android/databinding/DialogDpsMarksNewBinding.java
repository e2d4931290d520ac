/*
 * Binds the dialog_dps_marks_new layout, whose root is a RelativeLayout, to fourteen required
 * child views: two custom text-view buttons, a CardView, a GifImageView, two LinearLayouts and
 * eight semi-bold text views. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks up the children in the order the fields are declared. Any lookup that returns null
 * ends binding with a NullPointerException naming that id, so an instance exists only when all
 * fourteen views were found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogDpsMarksNewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnClose;

  @NonNull
  public final OpenSansRegularTextView btnReview;

  /**
   * cvTimeTaken and the two LinearLayouts are bound as containers rather than text, but they are
   * required like the rest, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final CardView cvTimeTaken;

  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final LinearLayout llDPSAccuracy;

  @NonNull
  public final LinearLayout llUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvAccuracy;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvNeetScore;

  @NonNull
  public final OpenSansSemiBoldTextView tvQuestion;

  @NonNull
  public final OpenSansSemiBoldTextView tvSpeed;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarked;

  /**
   * Private; bind is the only caller and passes the fourteen views in field order. Adding a view
   * means changing the field, this signature, the assignments and the call in bind together.
   */
  private DialogDpsMarksNewBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnClose, @NonNull OpenSansRegularTextView btnReview,
      @NonNull CardView cvTimeTaken, @NonNull GifImageView ivGif,
      @NonNull LinearLayout llDPSAccuracy, @NonNull LinearLayout llUnmarked,
      @NonNull OpenSansSemiBoldTextView tvAccuracy, @NonNull OpenSansSemiBoldTextView tvCorrect,
      @NonNull OpenSansSemiBoldTextView tvIncorrect, @NonNull OpenSansSemiBoldTextView tvNeetScore,
      @NonNull OpenSansSemiBoldTextView tvQuestion, @NonNull OpenSansSemiBoldTextView tvSpeed,
      @NonNull OpenSansSemiBoldTextView tvTime, @NonNull OpenSansSemiBoldTextView tvUnmarked) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReview = btnReview;
    this.cvTimeTaken = cvTimeTaken;
    this.ivGif = ivGif;
    this.llDPSAccuracy = llDPSAccuracy;
    this.llUnmarked = llUnmarked;
    this.tvAccuracy = tvAccuracy;
    this.tvCorrect = tvCorrect;
    this.tvIncorrect = tvIncorrect;
    this.tvNeetScore = tvNeetScore;
    this.tvQuestion = tvQuestion;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvUnmarked = tvUnmarked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDpsMarksNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDpsMarksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dps_marks_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDpsMarksNewBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so breaking out of this labeled block leaves id at
    // the failed lookup. For example, if tv_neet_score is absent, the nine lookups from btn_close
    // through tv_incorrect succeed, the tenth breaks, and the message names tv_neet_score; views
    // checked later are never reported.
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

      id = R.id.cvTimeTaken;
      CardView cvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeTaken == null) {
        break missingId;
      }

      // The lookup's result is cast to the declared type at this assignment, so a view under
      // iv_gif that is not a GifImageView fails with ClassCastException; the same holds for every
      // lookup here.
      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.llDPSAccuracy;
      LinearLayout llDPSAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (llDPSAccuracy == null) {
        break missingId;
      }

      id = R.id.ll_unmarked;
      LinearLayout llUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (llUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      OpenSansSemiBoldTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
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

      id = R.id.tv_speed;
      OpenSansSemiBoldTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansSemiBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unmarked;
      OpenSansSemiBoldTextView tvUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarked == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new DialogDpsMarksNewBinding((RelativeLayout) rootView, btnClose, btnReview,
          cvTimeTaken, ivGif, llDPSAccuracy, llUnmarked, tvAccuracy, tvCorrect, tvIncorrect,
          tvNeetScore, tvQuestion, tvSpeed, tvTime, tvUnmarked);
    }
    // getResourceName gives the full resource name, so the message shows which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
