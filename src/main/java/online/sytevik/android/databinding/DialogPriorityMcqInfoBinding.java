/*
 * Binds the priority-MCQ information dialog, rooted at a CardView, to its one information text
 * view. Inflation leads into bind, which finds that single child by ID. If it is absent, bind
 * throws a NullPointerException carrying its resource name.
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

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogPriorityMcqInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView tvPriorityMCQsInformation;

  private DialogPriorityMcqInfoBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView tvPriorityMCQsInformation) {
    this.rootView = rootView;
    this.tvPriorityMCQsInformation = tvPriorityMCQsInformation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriorityMcqInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriorityMcqInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below attaches instead, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_priority_mcq_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriorityMcqInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPriorityMCQsInformation;
      OpenSansRegularTextView tvPriorityMCQsInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityMCQsInformation == null) {
        break missingId;
      }

      // The root must be a CardView; any other type fails this cast with ClassCastException.
      return new DialogPriorityMcqInfoBinding((CardView) rootView, tvPriorityMCQsInformation);
    }
    // With only one lookup, id here is always R.id.tvPriorityMCQsInformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
