/*
 * Binds fragment_bottom_sheet_filter, whose one required child is a TabLayout under a
 * ConstraintLayout root. inflate always routes through bind, and bind is the only caller of the
 * private constructor, so tabLayoutBottomSheet is non-null in every instance.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import online.sytevik.android.R;

public final class FragmentBottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutBottomSheet;

  private FragmentBottomSheetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutBottomSheet) {
    this.rootView = rootView;
    this.tabLayoutBottomSheet = tabLayoutBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind. tabLayoutBottomSheet was found beneath it, so both
    // refer to one live view tree.
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetFilterBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; on failure id names the missing one.
    int id;
    // With only one child, the break can fire only with id equal to R.id.tab_layout_bottom_sheet,
    // so that is the only name the exception can report.
    missingId: {
      id = R.id.tab_layout_bottom_sheet;
      TabLayout tabLayoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBottomSheet == null) {
        break missingId;
      }

      return new FragmentBottomSheetFilterBinding((ConstraintLayout) rootView,
          tabLayoutBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
