/*
 * Binds the dialog_book_appointment_confirmation layout, rooted in a LinearLayout, to four typed
 * fields: cancel and request buttons, a coins image and a coins count text view. Both inflate
 * overloads delegate to bind. bind finds each view once by id in a fixed order and either returns
 * the binding or throws at the first missing one. The fields are final and set only in the private
 * constructor.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogBookAppointmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnCancel;

  @NonNull
  public final OpenSansRegularTextView btnRequestAppointment;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final OpenSansRegularTextView tvCoinsCount;

  /**
   * Private, so a binding is built only by bind after all four views are found; the parameter
   * order must match bind's call.
   */
  private DialogBookAppointmentConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnCancel,
      @NonNull OpenSansRegularTextView btnRequestAppointment, @NonNull ImageView ivCoins,
      @NonNull OpenSansRegularTextView tvCoinsCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRequestAppointment = btnRequestAppointment;
    this.ivCoins = ivCoins;
    this.tvCoinsCount = tvCoinsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static DialogBookAppointmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent only supplies layout parameters. addView
   * attaches the root afterwards when requested, which requires a non-null parent.
   */
  @NonNull
  public static DialogBookAppointmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_book_appointment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_cancel, btn_request_appointment, iv_coins, then tv_coins_count. If
   * btn_request_appointment and tv_coins_count are both absent, only btn_request_appointment is
   * named, because the search stops at the first gap.
   */
  @NonNull
  public static DialogBookAppointmentConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      OpenSansRegularTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_request_appointment;
      OpenSansRegularTextView btnRequestAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAppointment == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins_count;
      OpenSansRegularTextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new DialogBookAppointmentConfirmationBinding((LinearLayout) rootView, btnCancel,
          btnRequestAppointment, ivCoins, tvCoinsCount);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
