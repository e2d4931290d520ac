/*
 * Wraps one inflated item_test_papers layout in an object with a public field for each of its
 * thirteen named views. Twelve of these views are looked up by id under a CardView root, and the
 * root card itself is exposed as cardScheduledSlot. inflate loads the layout without attaching it
 * and hands it to bind. bind checks the ids in declaration order and throws on the first one that
 * is absent. Both rootView and cardScheduledSlot end up holding the same card object.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemTestPapersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnPracticeAgain;

  /**
   * btnTopper is a RelativeLayout with id btn_topper, while btnToppers below is a text view with
   * id btnToppers; the names differ by one letter, so check which one a listener or visibility
   * change targets.
   */
  @NonNull
  public final RelativeLayout btnTopper;

  @NonNull
  public final OpenSansRegularTextView btnToppers;

  /**
   * Not a separate child: bind stores the root card here, so changes made through this field, such
   * as visibility or padding, affect the whole item.
   */
  @NonNull
  public final CardView cardScheduledSlot;

  @NonNull
  public final AppCompatImageView ivReAttempt;

  @NonNull
  public final AppCompatImageView ivTopper;

  @NonNull
  public final RelativeLayout rlDownloadDrawable;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final RelativeLayout rlPracticeAgain;

  @NonNull
  public final OpenSansSemiBoldTextView tvDate;

  @NonNull
  public final OpenSansSemiBoldTextView tvMarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansBoldTextView tvTitle;

  private ItemTestPapersBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnPracticeAgain, @NonNull RelativeLayout btnTopper,
      @NonNull OpenSansRegularTextView btnToppers, @NonNull CardView cardScheduledSlot,
      @NonNull AppCompatImageView ivReAttempt, @NonNull AppCompatImageView ivTopper,
      @NonNull RelativeLayout rlDownloadDrawable, @NonNull RelativeLayout rlLockDrawable,
      @NonNull RelativeLayout rlPracticeAgain, @NonNull OpenSansSemiBoldTextView tvDate,
      @NonNull OpenSansSemiBoldTextView tvMarks, @NonNull OpenSansSemiBoldTextView tvTime,
      @NonNull OpenSansBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnPracticeAgain = btnPracticeAgain;
    this.btnTopper = btnTopper;
    this.btnToppers = btnToppers;
    this.cardScheduledSlot = cardScheduledSlot;
    this.ivReAttempt = ivReAttempt;
    this.ivTopper = ivTopper;
    this.rlDownloadDrawable = rlDownloadDrawable;
    this.rlLockDrawable = rlLockDrawable;
    this.rlPracticeAgain = rlPracticeAgain;
    this.tvDate = tvDate;
    this.tvMarks = tvMarks;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestPapersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // own layout_ attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_papers, parent, false);
    // Attaching after inflation, not inside inflate, keeps the return value the item root; when
    // this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestPapersBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The checks stop at the first null, so when several ids are missing only the earliest in
      // this sequence is reported; restoring it can then expose the next one.
      id = R.id.btnPracticeAgain;
      // The inferred type means a view with this id but a different class fails with
      // ClassCastException, not with the missing-view exception below.
      OpenSansRegularTextView btnPracticeAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPracticeAgain == null) {
        break missingId;
      }

      id = R.id.btn_topper;
      RelativeLayout btnTopper = ViewBindings.findChildViewById(rootView, id);
      if (btnTopper == null) {
        break missingId;
      }

      id = R.id.btnToppers;
      OpenSansRegularTextView btnToppers = ViewBindings.findChildViewById(rootView, id);
      if (btnToppers == null) {
        break missingId;
      }

      // The root is cast and not looked up, because findChildViewById searches only below the root
      // and would not match the root's own id; this step can therefore never reach the missing-id
      // path.
      CardView cardScheduledSlot = (CardView) rootView;

      id = R.id.ivReAttempt;
      AppCompatImageView ivReAttempt = ViewBindings.findChildViewById(rootView, id);
      if (ivReAttempt == null) {
        break missingId;
      }

      id = R.id.ivTopper;
      AppCompatImageView ivTopper = ViewBindings.findChildViewById(rootView, id);
      if (ivTopper == null) {
        break missingId;
      }

      id = R.id.rl_download_drawable;
      RelativeLayout rlDownloadDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadDrawable == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.rlPracticeAgain;
      RelativeLayout rlPracticeAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlPracticeAgain == null) {
        break missingId;
      }

      id = R.id.tv_date;
      OpenSansSemiBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      OpenSansSemiBoldTextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansSemiBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast once more for the private field, so that field and cardScheduledSlot
      // refer to the same CardView.
      return new ItemTestPapersBinding((CardView) rootView, btnPracticeAgain, btnTopper, btnToppers,
          cardScheduledSlot, ivReAttempt, ivTopper, rlDownloadDrawable, rlLockDrawable,
          rlPracticeAgain, tvDate, tvMarks, tvTime, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
