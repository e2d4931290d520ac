/*
 * Gives typed access to the item_chip layout: a LinearLayout root, a status text view and a
 * Material Chip. Each inflate overload passes the new hierarchy to bind. bind looks up
 * available_status and then chip, casts the root, and either returns a holder with all fields set
 * or throws naming the first absent id. The private rootView and the public ll refer to the same
 * object.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansSemiBoldTextView availableStatus;

  @NonNull
  public final Chip chip;

  @NonNull
  public final LinearLayout ll;

  private ItemChipBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansSemiBoldTextView availableStatus, @NonNull Chip chip,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.availableStatus = availableStatus;
    this.chip = chip;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller supplies layout params when it adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the addView below does, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break can report which of the two children was not
    // found.
    missingId: {
      id = R.id.available_status;
      OpenSansSemiBoldTextView availableStatus = ViewBindings.findChildViewById(rootView, id);
      if (availableStatus == null) {
        break missingId;
      }

      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // ll is the root itself, cast after both lookups, so an absent child is reported by the
      // message below before the root's type is ever checked.
      LinearLayout ll = (LinearLayout) rootView;

      // The same root object fills both the private root returned by getRoot and the public ll
      // field.
      return new ItemChipBinding((LinearLayout) rootView, availableStatus, chip, ll);
    }
    // With chip absent, id holds R.id.chip and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
