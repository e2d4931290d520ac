/*
 * Wraps the dialog_confirmation_commander_time_slot layout, rooted in a LinearLayout. It exposes
 * six required children as final fields: two text-view buttons, two AppCompatImageViews, a
 * RecyclerView and a text view. Both inflate overloads defer to bind. bind looks each child up in
 * a fixed order and calls the private constructor only when all are present. A missing child
 * raises a NullPointerException naming its id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogConfirmationCommanderTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnChange;

  @NonNull
  public final OpenSansRegularTextView btnDelete;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCoins;

  @NonNull
  public final RecyclerView rvStudents;

  @NonNull
  public final OpenSansLightTextView tvMessage;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private DialogConfirmationCommanderTimeSlotBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnChange, @NonNull OpenSansRegularTextView btnDelete,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCoins,
      @NonNull RecyclerView rvStudents, @NonNull OpenSansLightTextView tvMessage) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.ivClose = ivClose;
    this.ivCoins = ivCoins;
    this.rvStudents = rvStudents;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationCommanderTimeSlotBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater applies none of the root's layout_ attributes as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationCommanderTimeSlotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.dialog_confirmation_commander_time_slot, parent, false);
    // parent must not be null when attachToParent is true, since addView is invoked on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationCommanderTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the return, and the code below reports
    // the id then held. Only the first missing child is named; with ivClose and rvStudents both
    // gone, the message cites ivClose.
    missingId: {
      id = R.id.btnChange;
      OpenSansRegularTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      OpenSansRegularTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      AppCompatImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.rvStudents;
      // The RecyclerView is only located here; no adapter or layout manager is attached in this
      // class.
      RecyclerView rvStudents = ViewBindings.findChildViewById(rootView, id);
      if (rvStudents == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansLightTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child lookup has passed; any other root
      // class fails here.
      return new DialogConfirmationCommanderTimeSlotBinding((LinearLayout) rootView, btnChange,
          btnDelete, ivClose, ivCoins, rvStudents, tvMessage);
    }
    // The failing id is mapped to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
