/*
 * Binds the content_my_problems layout, whose root is a CardView, to final references to a
 * RecyclerView and a no-data text view. Instances come from inflate, which builds the tree and
 * calls bind, or from bind on an existing tree. bind looks up recycleMyProblems and then
 * tv_no_data_found, throws naming the first missing id, and otherwise returns a binding whose
 * getRoot is the CardView.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentMyProblemsBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot's covariant return lets callers use CardView methods on the root
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recycleMyProblems;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private ContentMyProblemsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recycleMyProblems, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.recycleMyProblems = recycleMyProblems;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and its layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the CardView root rather than parent; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.content_my_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyProblemsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.recycleMyProblems;
      RecyclerView recycleMyProblems = ViewBindings.findChildViewById(rootView, id);
      if (recycleMyProblems == null) {
        break missingId;
      }

      // Checked only after recycleMyProblems was found, so if both are missing the message names
      // recycleMyProblems.
      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a CardView; otherwise the cast throws
      // ClassCastException.
      return new ContentMyProblemsBinding((CardView) rootView, recycleMyProblems, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
