/*
 * Binds the list_item_commander_timeslot_date layout, whose root is a CardView holding a ChipGroup
 * and a text view. Both inflate methods build the tree and call bind. bind looks up availableSlots
 * and then tvDate, and throws a NullPointerException naming the first one that is absent. A holder
 * is only built when both are present.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;

public final class ListItemCommanderTimeslotDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ChipGroup from the Material Components library, found by the availableSlots id.
   */
  @NonNull
  public final ChipGroup availableSlots;

  @NonNull
  public final OpenSansLightTextView tvDate;

  private ListItemCommanderTimeslotDateBinding(@NonNull CardView rootView,
      @NonNull ChipGroup availableSlots, @NonNull OpenSansLightTextView tvDate) {
    this.rootView = rootView;
    this.availableSlots = availableSlots;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommanderTimeslotDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommanderTimeslotDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand makes bind receive the inflated CardView rather
    // than the parent.
    View root = inflater.inflate(R.layout.list_item_commander_timeslot_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommanderTimeslotDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.availableSlots;
      ChipGroup availableSlots = ViewBindings.findChildViewById(rootView, id);
      if (availableSlots == null) {
        break missingId;
      }

      id = R.id.tvDate;
      OpenSansLightTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListItemCommanderTimeslotDateBinding((CardView) rootView, availableSlots, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
