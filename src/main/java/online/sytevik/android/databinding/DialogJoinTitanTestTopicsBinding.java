/*
 * Binds the dialog_join_titan_test_topics layout, whose LinearLayout root holds a RecyclerView and
 * a title text view. inflate creates the tree and passes its root to bind. bind resolves both
 * children by ID before it builds the holder, so neither field is null once an instance exists.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogJoinTitanTestTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private DialogJoinTitanTestTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReview, @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.rvReview = rvReview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinTitanTestTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinTitanTestTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but added by hand, so bind always
    // receives the layout's own root, even when attaching.
    View root = inflater.inflate(R.layout.dialog_join_titan_test_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinTitanTestTopicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_review, then tv_title. The first one that comes back null ends
    // the block, with id still naming that view.
    missingId: {
      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJoinTitanTestTopicsBinding((LinearLayout) rootView, rvReview, tvTitle);
    }
    // Reached only through a break; the message carries the resource name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
