/*
 * Gives typed access to the views of item_battalion_call_list, whose root is a ConstraintLayout
 * holding a profile image, name and time texts, a button row and call and notes areas. A call
 * flows from inflate to bind to the private constructor. bind resolves eight children by id in
 * order and throws on the first one missing, so a returned binding never holds a null view.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemBattalionCallListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final TextView tvCallNow;

  @NonNull
  public final TextView tvCallSchedule;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansLightTextView tvTime;

  /**
   * Only bind calls this, after each of the eight lookups has returned a view, so the fields need
   * no null checks.
   */
  private ItemBattalionCallListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull LinearLayout llButtons,
      @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlNotes,
      @NonNull TextView tvCallNow, @NonNull TextView tvCallSchedule,
      @NonNull OpenSansSemiBoldTextView tvName, @NonNull OpenSansLightTextView tvTime) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.llButtons = llButtons;
    this.rlCall = rlCall;
    this.rlNotes = rlNotes;
    this.tvCallNow = tvCallNow;
    this.tvCallSchedule = tvCallSchedule;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattalionCallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout parameters; the caller must attach it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBattalionCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root rather than the
    // parent, which is the view bind searches and casts.
    View root = inflater.inflate(R.layout.item_battalion_call_list, parent, false);
    // Attaching happens separately here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBattalionCallListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return below and goes to the error path, with id left at
    // the failed lookup.
    missingId: {
      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rl_call;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_notes;
      RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.tv_call_now;
      TextView tvCallNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNow == null) {
        break missingId;
      }

      id = R.id.tv_call_schedule;
      TextView tvCallSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSchedule == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansLightTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ItemBattalionCallListBinding((ConstraintLayout) rootView, ivProfile, llButtons,
          rlCall, rlNotes, tvCallNow, tvCallSchedule, tvName, tvTime);
    }
    // For example, if llButtons is absent, id still equals R.id.llButtons and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
