/*
 * Binds the home_item_test_schedule layout, whose root is a CardView, to nine public final fields.
 * The inflate overloads build the tree and hand it to bind, which checks the eight child ids in
 * field order and constructs the binding only when every one is present. The root is stored twice:
 * as the private rootView returned by getRoot and as the public cardScheduledSlot. Both names
 * therefore refer to the same CardView.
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
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class HomeItemTestScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btnViewSyllabus;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final CardView cardScheduledSlot;

  @NonNull
  public final AppCompatImageView ivTopper;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final OpenSansBoldTextView tvDate;

  @NonNull
  public final OpenSansSemiBoldTextView tvQuestions;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansBoldTextView tvTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvViewSyllabus;

  private HomeItemTestScheduleBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout btnViewSyllabus, @NonNull CardView cardScheduledSlot,
      @NonNull AppCompatImageView ivTopper, @NonNull RelativeLayout rlLockDrawable,
      @NonNull OpenSansBoldTextView tvDate, @NonNull OpenSansSemiBoldTextView tvQuestions,
      @NonNull OpenSansSemiBoldTextView tvTime, @NonNull OpenSansBoldTextView tvTitle,
      @NonNull OpenSansSemiBoldTextView tvViewSyllabus) {
    this.rootView = rootView;
    this.btnViewSyllabus = btnViewSyllabus;
    this.cardScheduledSlot = cardScheduledSlot;
    this.ivTopper = ivTopper;
    this.rlLockDrawable = rlLockDrawable;
    this.tvDate = tvDate;
    this.tvQuestions = tvQuestions;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewSyllabus = tvViewSyllabus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTestScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTestScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the CardView's LayoutParams are built for that container, while
    // attachment is left to the addView below; that call needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_test_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTestScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks here with id still holding the failed id. For example, if
    // ivTopper is absent, id is R.id.ivTopper at the break and the message names ivTopper, while
    // rl_lock_drawable and later ids go unchecked.
    missingId: {
      id = R.id.btnViewSyllabus;
      RelativeLayout btnViewSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSyllabus == null) {
        break missingId;
      }

      // Obtained by a cast instead of a lookup, so it can never trigger the missing-id path. If
      // btnViewSyllabus is present but the root is not a CardView, this line throws
      // ClassCastException before the remaining ids are checked.
      CardView cardScheduledSlot = (CardView) rootView;

      id = R.id.ivTopper;
      AppCompatImageView ivTopper = ViewBindings.findChildViewById(rootView, id);
      if (ivTopper == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.tv_date;
      OpenSansBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      OpenSansSemiBoldTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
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

      id = R.id.tvViewSyllabus;
      OpenSansSemiBoldTextView tvViewSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSyllabus == null) {
        break missingId;
      }

      // rootView is cast again for the rootView argument, so the first two constructor arguments
      // are the same object.
      return new HomeItemTestScheduleBinding((CardView) rootView, btnViewSyllabus,
          cardScheduledSlot, ivTopper, rlLockDrawable, tvDate, tvQuestions, tvTime, tvTitle,
          tvViewSyllabus);
    }
    // Builds the message from the id held at the break, using the name from rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
