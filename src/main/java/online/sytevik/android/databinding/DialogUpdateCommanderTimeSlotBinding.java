/*
 * Wraps the dialog for changing a commander time slot: a LinearLayout root with a change button, a
 * message input, a close icon, a slot label and a RecyclerView. The inflate overloads inflate
 * R.layout.dialog_update_commander_time_slot and delegate to bind, which looks up the five
 * children in order and constructs the binding only after all are found. The binding only holds
 * references; it sets no listeners, text or adapters.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogUpdateCommanderTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnChange;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Found only; this class attaches no adapter or layout manager, so the RecyclerView shows
   * nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvSlotsChange;

  @NonNull
  public final OpenSansLightTextView tvSlot;

  /**
   * Private constructor; bind is the only path, which guarantees every argument was found.
   */
  private DialogUpdateCommanderTimeSlotBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnChange, @NonNull EditText inputMessage,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvSlotsChange,
      @NonNull OpenSansLightTextView tvSlot) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.inputMessage = inputMessage;
    this.ivClose = ivClose;
    this.rvSlotsChange = rvSlotsChange;
    this.tvSlot = tvSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateCommanderTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCommanderTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the method can return the binding whatever the flag; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_update_commander_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCommanderTimeSlotBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so the first missing view in it is the one reported: with both
      // ivClose and tvSlot absent, the message names ivClose.
      id = R.id.btnChange;
      OpenSansRegularTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSlotsChange;
      RecyclerView rvSlotsChange = ViewBindings.findChildViewById(rootView, id);
      if (rvSlotsChange == null) {
        break missingId;
      }

      id = R.id.tvSlot;
      OpenSansLightTextView tvSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvSlot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogUpdateCommanderTimeSlotBinding((LinearLayout) rootView, btnChange,
          inputMessage, ivClose, rvSlotsChange, tvSlot);
    }
    // Reached only through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
