/*
 * Binds the item_test_schedule layout: a CardView root with eight children looked up by id, plus
 * the root itself exposed as cardScheduledSlot. Callers either inflate the layout through the two
 * inflate overloads or pass an existing view to bind. Both routes end in bind, which either
 * returns a fully populated binding or throws naming the first absent id. The fields are final, so
 * a binding is built once per item view and reused for that view.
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

public final class ItemTestScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnViewSyllabus is the RelativeLayout, while tvViewSyllabus at the end of the list is the text
   * view inside the same kind of control; click handling and text setting target different fields.
   */
  @NonNull
  public final RelativeLayout btnViewSyllabus;

  @NonNull
  public final CardView cardScheduledSlot;

  @NonNull
  public final AppCompatImageView ivTopper;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  /**
   * Declared OpenSansBoldTextView, whereas the tv_date view in item_test_papers binds as
   * OpenSansSemiBoldTextView; each field's type follows its own layout, so code shared between the
   * two items cannot assume one class.
   */
  @NonNull
  public final OpenSansBoldTextView tvDate;

  @NonNull
  public final OpenSansSemiBoldTextView tvQuestions;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansBoldTextView tvTitle;

  @NonNull
  public final OpenSansRegularTextView tvViewSyllabus;

  private ItemTestScheduleBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout btnViewSyllabus, @NonNull CardView cardScheduledSlot,
      @NonNull AppCompatImageView ivTopper, @NonNull RelativeLayout rlLockDrawable,
      @NonNull OpenSansBoldTextView tvDate, @NonNull OpenSansSemiBoldTextView tvQuestions,
      @NonNull OpenSansSemiBoldTextView tvTime, @NonNull OpenSansBoldTextView tvTitle,
      @NonNull OpenSansRegularTextView tvViewSyllabus) {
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
  public static ItemTestScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout params from a container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_schedule, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestScheduleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnViewSyllabus;
      RelativeLayout btnViewSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSyllabus == null) {
        break missingId;
      }

      // Taken by cast because the root's own id is not visible to findChildViewById, which only
      // searches the root's descendants; a root of another class throws ClassCastException here.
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
      // A tv_date view that is present but not an OpenSansBoldTextView fails here with
      // ClassCastException rather than through the missing-id exception.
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
      OpenSansRegularTextView tvViewSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSyllabus == null) {
        break missingId;
      }

      // The root is cast again for the private field, leaving rootView and cardScheduledSlot as
      // the same reference.
      return new ItemTestScheduleBinding((CardView) rootView, btnViewSyllabus, cardScheduledSlot,
          ivTopper, rlLockDrawable, tvDate, tvQuestions, tvTime, tvTitle, tvViewSyllabus);
    }
    // id names the lookup that failed; for example, if only tvQuestions is absent, the first four
    // lookups succeed and the message carries the resource name for R.id.tvQuestions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
