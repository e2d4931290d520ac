/*
 * Binds the app_bar_main_on_demand_test_results layout: a FrameLayout root with one required child
 * FrameLayout whose id is content. Each inflate overload hands the inflated root to bind. bind
 * resolves the child and wraps both frames in the binding, or throws an exception that names the
 * id it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class AppBarMainOnDemandTestResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private AppBarMainOnDemandTestResultsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainOnDemandTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainOnDemandTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; attaching is done by addView
    // below, so a true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.app_bar_main_on_demand_test_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainOnDemandTestResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      // Only the descendants of rootView are searched for the id, never rootView itself.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AppBarMainOnDemandTestResultsBinding((FrameLayout) rootView, content);
    }
    // Reached only by the break above, with id still set to R.id.content, so the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
