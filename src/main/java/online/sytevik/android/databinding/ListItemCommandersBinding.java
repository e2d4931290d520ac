/*
 * Holds the views of the list_item_commanders layout: a ConstraintLayout root, a RoundedImageView
 * and a text view. inflate builds the tree and hands it to bind. bind looks up ivProfile and
 * tvCommanderName by id, and casts the root for both the private rootLayout and the public
 * rootView field. If either lookup fails, bind throws a NullPointerException naming the missing
 * id.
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

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ListItemCommandersBinding implements ViewBinding {
  /**
   * Backs getRoot; it refers to the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView ivProfile;

  /**
   * Not a child view: bind fills it with the root itself, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OpenSansRegularTextView tvCommanderName;

  private ListItemCommandersBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundedImageView ivProfile, @NonNull ConstraintLayout rootView,
      @NonNull OpenSansRegularTextView tvCommanderName) {
    this.rootLayout = rootLayout;
    this.ivProfile = ivProfile;
    this.rootView = rootView;
    this.tvCommanderName = tvCommanderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemCommandersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommandersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned root is the new view and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_commanders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommandersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a root that is not a ConstraintLayout throws
      // ClassCastException after ivProfile is found but before tvCommanderName is looked up.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvCommanderName;
      OpenSansRegularTextView tvCommanderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommanderName == null) {
        break missingId;
      }

      // rootView is cast again here; both constructor arguments end up as the same
      // ConstraintLayout.
      return new ListItemCommandersBinding((ConstraintLayout) rootView, ivProfile,
          rootConstraintLayout, tvCommanderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
