/*
 * Binds the priority-MCQ no-question layout, rooted at a CardView, to a LinearLayout and a
 * LottieAnimationView. inflate hands the new tree to bind, which requires both children and
 * reports the first one missing by resource name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;

public final class DialogPriorityMcqNoQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LottieAnimationView lottieEmpty;

  private DialogPriorityMcqNoQuestionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llEmpty, @NonNull LottieAnimationView lottieEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.lottieEmpty = lottieEmpty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriorityMcqNoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriorityMcqNoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is applied only by the addView below, so a null
    // parent with true throws.
    View root = inflater.inflate(R.layout.dialog_priority_mcq_no_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriorityMcqNoQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so if ll_empty is present but lottie_empty is not, the
    // thrown message names lottie_empty.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lottie_empty;
      // The generic lookup result is cast to LottieAnimationView on assignment, so a view of
      // another class under this ID throws ClassCastException instead of breaking.
      LottieAnimationView lottieEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lottieEmpty == null) {
        break missingId;
      }

      return new DialogPriorityMcqNoQuestionBinding((CardView) rootView, llEmpty, lottieEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
