/*
 * Binds the activity_bookmark_dps_question_list layout: a LinearLayout root holding a load-more
 * text view, a close image, a RecyclerView and two more text views. inflate produces the tree and
 * passes it to bind. bind looks up the five ids in a fixed order and builds the binding only when
 * every one is found; otherwise it throws with the name of the first missing id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityBookmarkDpsQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnLoadMore;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final OpenSansSemiBoldTextView tvNeetScore;

  @NonNull
  public final OpenSansBoldTextView txt1;

  /**
   * Called only from bind after all five lookups succeeded, so the fields need no further null
   * checks.
   */
  private ActivityBookmarkDpsQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnLoadMore, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvQuestionList, @NonNull OpenSansSemiBoldTextView tvNeetScore,
      @NonNull OpenSansBoldTextView txt1) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.imgClose = imgClose;
    this.rvQuestionList = rvQuestionList;
    this.tvNeetScore = tvNeetScore;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkDpsQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkDpsQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the new root and not the parent; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_bookmark_dps_question_list, parent, false);
    // When attachToParent is true, the parent must be non-null, and the root is added to it before
    // bind checks any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkDpsQuestionListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first absent id ends the search: if imgClose and txt1 were both missing, id would hold
      // R.id.imgClose and only that name would be reported.
      id = R.id.btn_load_more;
      OpenSansRegularTextView btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_neet_score;
      OpenSansSemiBoldTextView tvNeetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNeetScore == null) {
        break missingId;
      }

      id = R.id.txt1;
      // The declared type comes from this assignment, so a view with the txt1 id that is not an
      // OpenSansBoldTextView throws ClassCastException instead of being treated as missing.
      OpenSansBoldTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root passed to bind
      // throws ClassCastException.
      return new ActivityBookmarkDpsQuestionListBinding((LinearLayout) rootView, btnLoadMore,
          imgClose, rvQuestionList, tvNeetScore, txt1);
    }
    // getResourceName maps the stored numeric id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
