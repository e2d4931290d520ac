/*
 * Binds the item_answered_problems layout, whose root is a RelativeLayout, to five public final
 * fields. One of those fields, lnlMain, is the root itself. inflate builds the tree and passes it
 * to bind. bind casts the root, checks the four child ids in order, and throws a
 * NullPointerException naming the first id it cannot find. It constructs the binding only when
 * every lookup succeeds.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemAnsweredProblemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout lnlMain;

  @NonNull
  public final OpenSansSemiBoldTextView tvEdit;

  @NonNull
  public final OpenSansLightTextView tvId;

  @NonNull
  public final OpenSansLightTextView tvName;

  @NonNull
  public final OpenSansRegularTextView tvProblem;

  private ItemAnsweredProblemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lnlMain, @NonNull OpenSansSemiBoldTextView tvEdit,
      @NonNull OpenSansLightTextView tvId, @NonNull OpenSansLightTextView tvName,
      @NonNull OpenSansRegularTextView tvProblem) {
    this.rootView = rootView;
    this.lnlMain = lnlMain;
    this.tvEdit = tvEdit;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnsweredProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnsweredProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that adding to parent is controlled by attachToParent;
    // parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_answered_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnsweredProblemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked. No break can happen until id has been set by the next line, so
      // the message code never reads an unassigned id.
      RelativeLayout lnlMain = (RelativeLayout) rootView;

      id = R.id.tv_edit;
      OpenSansSemiBoldTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_id;
      OpenSansLightTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansLightTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last check: if tv_problem alone is missing, id is R.id.tv_problem at the break and the
      // message names it, even though the other three views were found.
      id = R.id.tv_problem;
      OpenSansRegularTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      return new ItemAnsweredProblemsBinding((RelativeLayout) rootView, lnlMain, tvEdit, tvId,
          tvName, tvProblem);
    }
    // Resolves the numeric id to its entry name through rootView's Resources, so the exception
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
