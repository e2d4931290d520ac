/*
 * Binds layout item_offline_mocktest_papers, exposing three LinearLayout children, two
 * RelativeLayout children and two text views under a LinearLayout root. inflate builds the tree,
 * optionally adds it to a parent, and hands the root to bind. bind checks the seven ids in a fixed
 * order and stops at the first one it cannot find. Otherwise it passes all views to the private
 * constructor, so any binding that exists has every field non-null.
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
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemOfflineMocktestPapersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswerSheet;

  @NonNull
  public final LinearLayout llCheckresult;

  @NonNull
  public final LinearLayout llToppers;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final OpenSansSemiBoldTextView tvDate;

  @NonNull
  public final OpenSansBoldTextView tvTitle;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ItemOfflineMocktestPapersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnswerSheet, @NonNull LinearLayout llCheckresult,
      @NonNull LinearLayout llToppers, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlLockDrawable, @NonNull OpenSansSemiBoldTextView tvDate,
      @NonNull OpenSansBoldTextView tvTitle) {
    this.rootView = rootView;
    this.llAnswerSheet = llAnswerSheet;
    this.llCheckresult = llCheckresult;
    this.llToppers = llToppers;
    this.rlDownload = rlDownload;
    this.rlLockDrawable = rlLockDrawable;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineMocktestPapersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no layout params from a parent apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineMocktestPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the view separately keeps root as the
    // layout's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_offline_mocktest_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineMocktestPapersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If ll_toppers is absent, llAnswerSheet and llCheckresult are
    // found, the break leaves id at R.id.ll_toppers, and the later four ids are never searched.
    missingId: {
      id = R.id.llAnswerSheet;
      LinearLayout llAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerSheet == null) {
        break missingId;
      }

      id = R.id.ll_checkresult;
      LinearLayout llCheckresult = ViewBindings.findChildViewById(rootView, id);
      if (llCheckresult == null) {
        break missingId;
      }

      id = R.id.ll_toppers;
      LinearLayout llToppers = ViewBindings.findChildViewById(rootView, id);
      if (llToppers == null) {
        break missingId;
      }

      id = R.id.rlDownload;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.tv_date;
      OpenSansSemiBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemOfflineMocktestPapersBinding((LinearLayout) rootView, llAnswerSheet,
          llCheckresult, llToppers, rlDownload, rlLockDrawable, tvDate, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
