/*
 * Binds the app_bar_main_doubts layout and exposes the btnAskADoubt text view and its
 * NestedScrollView as final fields. inflate builds the view tree, adds it to a parent if asked,
 * and passes it to bind. bind finds the two children by id and fails on the first one that is
 * absent.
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

public final class AppBarMainDoubtsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnAskADoubt;

  @NonNull
  public final NestedScrollView nestedScroll;

  private AppBarMainDoubtsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OpenSansRegularTextView btnAskADoubt, @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.btnAskADoubt = btnAskADoubt;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainDoubtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainDoubtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_doubts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainDoubtsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order matters only for the error. btnAskADoubt is checked first, so when both views
      // are missing the message names it.
      OpenSansRegularTextView btnAskADoubt = ViewBindings.findChildViewById(rootView, R.id.btnAskADoubt);
      if (btnAskADoubt == null) {
        id = R.id.btnAskADoubt;
        break missingId;
      }

      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.id.nestedScroll);
      if (nestedScroll == null) {
        id = R.id.nestedScroll;
        break missingId;
      }

      // Both children were found by this point. Any root type other than CoordinatorLayout still
      // fails this cast.
      return new AppBarMainDoubtsBinding((CoordinatorLayout) rootView, btnAskADoubt, nestedScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
