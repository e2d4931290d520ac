/*
 * Wraps the item_my_problems layout, whose LinearLayout root holds five text views: problem text,
 * problem id, a display date and two tags. The inflate overloads create the view tree and hand it
 * to bind. bind finds each child by id and stops at the first one absent. The resulting object
 * only holds those references, and getRoot returns the LinearLayout.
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

public final class ItemMyProblemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView tvProblem;

  @NonNull
  public final OpenSansSemiBoldTextView tvProblemId;

  @NonNull
  public final OpenSansLightTextView txtDateToDisplay;

  @NonNull
  public final OpenSansSemiBoldTextView txtImgTag;

  @NonNull
  public final OpenSansSemiBoldTextView txtStatusTag;

  private ItemMyProblemsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView tvProblem, @NonNull OpenSansSemiBoldTextView tvProblemId,
      @NonNull OpenSansLightTextView txtDateToDisplay, @NonNull OpenSansSemiBoldTextView txtImgTag,
      @NonNull OpenSansSemiBoldTextView txtStatusTag) {
    this.rootView = rootView;
    this.tvProblem = tvProblem;
    this.tvProblemId = tvProblemId;
    this.txtDateToDisplay = txtDateToDisplay;
    this.txtImgTag = txtImgTag;
    this.txtStatusTag = txtStatusTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller must put getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater. Asking the inflater to
    // attach would return the parent, and bind needs the item's own root.
    View root = inflater.inflate(R.layout.item_my_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProblemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If tv_problem_id and txtStatusTag are both
      // absent, bind stops at tv_problem_id.
      id = R.id.tv_problem;
      OpenSansLightTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_problem_id;
      OpenSansSemiBoldTextView tvProblemId = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemId == null) {
        break missingId;
      }

      id = R.id.txtDateToDisplay;
      OpenSansLightTextView txtDateToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDateToDisplay == null) {
        break missingId;
      }

      id = R.id.txtImgTag;
      OpenSansSemiBoldTextView txtImgTag = ViewBindings.findChildViewById(rootView, id);
      if (txtImgTag == null) {
        break missingId;
      }

      id = R.id.txtStatusTag;
      OpenSansSemiBoldTextView txtStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTag == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Because the children are checked first, a wrong root
      // type shows up only after all five lookups succeed.
      return new ItemMyProblemsBinding((LinearLayout) rootView, tvProblem, tvProblemId,
          txtDateToDisplay, txtImgTag, txtStatusTag);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view. A missing txtImgTag, for example, gives a message ending in id/txtImgTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
