/*
 * Binds the calendar header layout fragment_calendar_v2: a divider, previous and next image views,
 * and a month-name text view under a ConstraintLayout root. bind resolves the four in field order
 * and stops at the first absent one. Only when all four exist does it call the private
 * constructor, so the public fields are never null after construction.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;

public final class FragmentCalendarV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final OpenSansLightTextView txtMonthName;

  private FragmentCalendarV2Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrev,
      @NonNull OpenSansLightTextView txtMonthName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.txtMonthName = txtMonthName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarV2Binding bind(@NonNull View rootView) {
    // Required children are looked up in order; on failure id names the missing one.
    int id;
    missingId: {
      // Looked up first. If only divider is missing, the block exits before img_next, img_prev or
      // txt_month_name are searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      // Example: a layout with every view except txt_month_name leaves id at R.id.txt_month_name
      // when the break runs, and the thrown message names that entry.
      id = R.id.txt_month_name;
      OpenSansLightTextView txtMonthName = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup but fails at this cast with a
      // ClassCastException.
      return new FragmentCalendarV2Binding((ConstraintLayout) rootView, divider, imgNext, imgPrev,
          txtMonthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
