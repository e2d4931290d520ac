/*
 * Typed view binding for the activity_grid_horizontal_auto_scroll layout, holding its root
 * ConstraintLayout, an InfiniteAutoScrollRecyclerView and a Toolbar. Both inflate overloads funnel
 * into bind(), which checks each child and only then calls the private constructor.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.infinitescrollview.InfiniteAutoScrollRecyclerView;

public final class ActivityGridHorizontalAutoScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfiniteAutoScrollRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGridHorizontalAutoScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfiniteAutoScrollRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridHorizontalAutoScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridHorizontalAutoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when requested, so bind() always sees the layout root.
    // A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_grid_horizontal_auto_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridHorizontalAutoScrollBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the view that was not found. recyclerView
    // is checked before toolbar, so when both are missing, recyclerView is named.
    int id;
    missingId: {
      id = R.id.recyclerView;
      InfiniteAutoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new ActivityGridHorizontalAutoScrollBinding((ConstraintLayout) rootView, recyclerView,
          toolbar);
    }
    // getResourceName turns the failing ID into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
