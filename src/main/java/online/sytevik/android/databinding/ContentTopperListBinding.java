/*
 * Gives typed access to the two child views of content_topper_list: a RecyclerView and the text
 * view tvNoDataFound, both under a LinearLayout root. inflate creates the tree and passes its root
 * to bind. bind looks up both ids in order and returns a binding only if each is found; otherwise
 * it throws with the first missing id's name.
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
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentTopperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvToppersList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private ContentTopperListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvToppersList, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvToppersList = rvToppersList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTopperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTopperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.content_topper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTopperListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rv_toppers_list is checked first, so if both views are missing the message names it.
      id = R.id.rv_toppers_list;
      RecyclerView rvToppersList = ViewBindings.findChildViewById(rootView, id);
      if (rvToppersList == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ContentTopperListBinding((LinearLayout) rootView, rvToppersList, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
