/*
 * Binds the app_bar_main_my_problems layout: a CoordinatorLayout root holding two
 * OpenSansRegularTextView children, a NestedScrollView, and two included layouts whose views are
 * wrapped in their own binding classes. bind walks the five ids in order, hands the two included
 * roots to ContentMyProblemsBinding.bind and GlobalAppBarLayoutBinding.bind, and builds the holder
 * only after every lookup and nested bind has returned. Code reaches views inside the includes
 * through the contentView and toolBar fields rather than by searching from the root.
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

public final class AppBarMainMyProblemsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnRaiseProblem;

  @NonNull
  public final OpenSansRegularTextView btnScheduleCall;

  /**
   * Binding of the included content layout; its views are reached through this object, not through
   * this class's own fields.
   */
  @NonNull
  public final ContentMyProblemsBinding contentView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final GlobalAppBarLayoutBinding toolBar;

  private AppBarMainMyProblemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OpenSansRegularTextView btnRaiseProblem,
      @NonNull OpenSansRegularTextView btnScheduleCall, @NonNull ContentMyProblemsBinding contentView,
      @NonNull NestedScrollView nestedScroll, @NonNull GlobalAppBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.btnRaiseProblem = btnRaiseProblem;
    this.btnScheduleCall = btnScheduleCall;
    this.contentView = contentView;
    this.nestedScroll = nestedScroll;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMyProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMyProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_my_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMyProblemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnRaiseProblem;
      OpenSansRegularTextView btnRaiseProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseProblem == null) {
        break missingId;
      }

      id = R.id.btnScheduleCall;
      OpenSansRegularTextView btnScheduleCall = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleCall == null) {
        break missingId;
      }

      id = R.id.contentView;
      // Fetched as a plain View because it is only passed on to the nested bind below.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Runs before nestedScroll and toolBar are checked, so the nested bind happens even when a
      // later lookup then fails; anything it throws is not caught here and leaves this method.
      ContentMyProblemsBinding binding_contentView = ContentMyProblemsBinding.bind(contentView);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included tool bar root is wrapped the same way, only after nestedScroll was found.
      GlobalAppBarLayoutBinding binding_toolBar = GlobalAppBarLayoutBinding.bind(toolBar);

      return new AppBarMainMyProblemsBinding((CoordinatorLayout) rootView, btnRaiseProblem,
          btnScheduleCall, binding_contentView, nestedScroll, binding_toolBar);
    }
    // Example: a layout with btnRaiseProblem but without btnScheduleCall stops at the second
    // check, and the message names btnScheduleCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
