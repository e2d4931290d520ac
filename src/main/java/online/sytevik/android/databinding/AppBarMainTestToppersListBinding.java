/*
 * Binds the app_bar_main_test_toppers_list layout. inflate builds the view tree from the resource
 * and passes its root to bind. bind resolves the download button and the nested scroll view under
 * a CoordinatorLayout root. It returns an immutable holder exposing them as public final fields,
 * or throws naming the first id it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class AppBarMainTestToppersListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDownload;

  @NonNull
  public final NestedScrollView nestedScroll;

  private AppBarMainTestToppersListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OpenSansRegularTextView btnDownload, @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainTestToppersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainTestToppersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is deferred to addView so that bind
    // receives the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.app_bar_main_test_toppers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainTestToppersListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_download;
      OpenSansRegularTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; another root type gives a ClassCastException
      // even though both child views were found.
      return new AppBarMainTestToppersListBinding((CoordinatorLayout) rootView, btnDownload,
          nestedScroll);
    }
    // Example: with btn_download missing, the block breaks at the first lookup. The message names
    // btn_download whether or not nestedScroll exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
