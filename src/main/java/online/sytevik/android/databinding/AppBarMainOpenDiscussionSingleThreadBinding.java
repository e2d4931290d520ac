/*
 * Binds the app_bar_main_open_discussion_single_thread layout. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds the reply button and the nested
 * scroll view among the root's descendants and wraps them, with the root, in an immutable holder.
 * Callers reach the views through the public final fields, and reach the root through getRoot.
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

public final class AppBarMainOpenDiscussionSingleThreadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnReplyThread;

  @NonNull
  public final NestedScrollView nestedScroll;

  private AppBarMainOpenDiscussionSingleThreadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OpenSansRegularTextView btnReplyThread, @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.btnReplyThread = btnReplyThread;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainOpenDiscussionSingleThreadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainOpenDiscussionSingleThreadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it. Attaching is left false here
    // and done by addView below, so bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.app_bar_main_open_discussion_single_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainOpenDiscussionSingleThreadBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_reply_thread;
      OpenSansRegularTextView btnReplyThread = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyThread == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout: any other root type fails here with a
      // ClassCastException, not a missing-id error.
      return new AppBarMainOpenDiscussionSingleThreadBinding((CoordinatorLayout) rootView,
          btnReplyThread, nestedScroll);
    }
    // id still holds the lookup that failed. If both views are absent, the message names
    // btn_reply_thread, because it is checked first and nestedScroll is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
