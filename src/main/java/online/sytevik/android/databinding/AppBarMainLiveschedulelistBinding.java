/*
 * Binds the app_bar_main_liveschedulelist layout: a RecyclerView, a no-data text view and an
 * included toolbar. The toolbar is held as its own GlobalAppBarLayoutBinding rather than a bare
 * view. inflate only creates the tree and delegates to bind. bind checks the ids in the order
 * rv_liveschedulelist, toolBar, tv_no_data_found and throws with the first missing one's name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class AppBarMainLiveschedulelistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvLiveschedulelist;

  /**
   * The toolbar's inner views are reached through this nested binding. Its root is the view found
   * under R.id.toolBar.
   */
  @NonNull
  public final GlobalAppBarLayoutBinding toolBar;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainLiveschedulelistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvLiveschedulelist, @NonNull GlobalAppBarLayoutBinding toolBar,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvLiveschedulelist = rvLiveschedulelist;
    this.toolBar = toolBar;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainLiveschedulelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainLiveschedulelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned to bind. If attachToParent is
    // true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.app_bar_main_liveschedulelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainLiveschedulelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_liveschedulelist;
      RecyclerView rvLiveschedulelist = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveschedulelist == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because the nested binding, not this class, knows the included
      // layout's view types.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_no_data_found is checked. Any exception it raises passes
      // straight out of this method, skipping the missingId path, even when tv_no_data_found is
      // also missing.
      GlobalAppBarLayoutBinding binding_toolBar = GlobalAppBarLayoutBinding.bind(toolBar);

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only after all three lookups and the nested bind succeed. The root cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new AppBarMainLiveschedulelistBinding((CoordinatorLayout) rootView,
          rvLiveschedulelist, binding_toolBar, tvNoDataFound);
    }
    // id holds the lookup that broke out of the block, for example R.id.toolBar if the include is
    // absent, and is turned into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
