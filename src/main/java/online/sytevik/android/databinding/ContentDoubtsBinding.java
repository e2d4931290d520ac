/*
 * Binds the content_doubts layout, whose root is a CardView, to typed references for a
 * RecyclerView and a text view. Both inflate overloads end in bind, which checks the two ids in
 * order and only then builds the object through the private constructor, so neither field is ever
 * null.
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

public final class ContentDoubtsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recycleDoubts;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private ContentDoubtsBinding(@NonNull CardView rootView, @NonNull RecyclerView recycleDoubts,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.recycleDoubts = recycleDoubts;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDoubtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDoubtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_doubts, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind runs, so
    // it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDoubtsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If both recycleDoubts and tv_no_data_found are absent, only recycleDoubts is named,
      // because the lookups stop at the first failure.
      id = R.id.recycleDoubts;
      RecyclerView recycleDoubts = ViewBindings.findChildViewById(rootView, id);
      if (recycleDoubts == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The layout root must be a CardView; any other root type throws ClassCastException here.
      return new ContentDoubtsBinding((CardView) rootView, recycleDoubts, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
