/*
 * Binds a dialog layout holding a RecyclerView and two semi-bold text views beneath a
 * RelativeLayout root. inflate builds the view hierarchy and passes it to bind. bind looks up
 * recyclerview, tv_cancel and tv_ok in that order and constructs the binding only when all three
 * exist; otherwise it throws, naming the first absent ID.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogCommanderAddTimeSlotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final OpenSansSemiBoldTextView tvCancel;

  @NonNull
  public final OpenSansSemiBoldTextView tvOk;

  private DialogCommanderAddTimeSlotBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull OpenSansSemiBoldTextView tvCancel,
      @NonNull OpenSansSemiBoldTextView tvOk) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommanderAddTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached, for the caller to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommanderAddTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens below through
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_commander_add_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommanderAddTimeSlotBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // If recyclerview is found but tv_cancel is not, control leaves the block with id equal to
    // R.id.tv_cancel, and tv_ok is never looked up.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      OpenSansSemiBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      OpenSansSemiBoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogCommanderAddTimeSlotBinding((RelativeLayout) rootView, recyclerview, tvCancel,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
