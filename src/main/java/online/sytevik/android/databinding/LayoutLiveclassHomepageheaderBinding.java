/*
 * Binds the layout_liveclass_homepageheader view, a RelativeLayout root with one required
 * RecyclerView child. inflate builds the tree and passes the root to bind. bind finds the recycler
 * view by ID and either returns the binding or throws naming that ID.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class LayoutLiveclassHomepageheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewLiveclass;

  private LayoutLiveclassHomepageheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewLiveclass) {
    this.rootView = rootView;
    this.recyclerviewLiveclass = recyclerviewLiveclass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveclassHomepageheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveclassHomepageheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_liveclass_homepageheader, parent, false);
    // A true attachToParent needs a non-null parent, which gets the root only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveclassHomepageheaderBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // With a single lookup, any break means recyclerview_liveclass was not found, and that is the
    // ID reported.
    missingId: {
      id = R.id.recyclerview_liveclass;
      RecyclerView recyclerviewLiveclass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLiveclass == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new LayoutLiveclassHomepageheaderBinding((RelativeLayout) rootView, recyclerviewLiveclass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
