/*
 * Binds item_help_questions, a CardView root with one required text view; the root is exposed both
 * through getRoot and as mainView. inflate builds the tree, and bind casts the root, finds tv_name
 * and returns the binding, or throws naming tv_name when it is absent.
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
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemHelpQuestionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind fills both from the one cast.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  private ItemHelpQuestionsBinding(@NonNull CardView rootView, @NonNull CardView mainView,
      @NonNull OpenSansSemiBoldTextView tvName) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the CardView itself rather than the parent;
    // attachToParent is honoured separately.
    View root = inflater.inflate(R.layout.item_help_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpQuestionsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with a
      // ClassCastException before tv_name is checked.
      CardView mainView = (CardView) rootView;

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHelpQuestionsBinding((CardView) rootView, mainView, tvName);
    }
    // tv_name is the only ID that can be named here, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
