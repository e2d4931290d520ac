/*
 * Gives typed access to the three text views in the item_bookmarked_dps_list layout and to its
 * LinearLayout root. Each inflate overload passes the hierarchy to bind. bind looks up
 * tv_questions, tv_standard and tv_title in that order, returns a holder only when all three are
 * found, and otherwise throws with the name of the first id it could not find.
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

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemBookmarkedDpsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView tvQuestions;

  @NonNull
  public final OpenSansLightTextView tvStandard;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private ItemBookmarkedDpsListBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView tvQuestions, @NonNull OpenSansLightTextView tvStandard,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvQuestions = tvQuestions;
    this.tvStandard = tvStandard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkedDpsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, leaving layout params to whoever
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkedDpsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; if attachToParent is true, parent must be non-null
    // because addView is called on it directly below.
    View root = inflater.inflate(R.layout.item_bookmarked_dps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkedDpsListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the absent view and the shared
    // throw below can report it.
    missingId: {
      id = R.id.tv_questions;
      OpenSansLightTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      OpenSansLightTextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a layout whose root is not a LinearLayout
      // fails with ClassCastException only after all three children were found.
      return new ItemBookmarkedDpsListBinding((LinearLayout) rootView, tvQuestions, tvStandard,
          tvTitle);
    }
    // getResourceName converts the numeric id into a readable name, for example one ending in
    // id/tv_standard when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
