/*
 * Binds the app_bar_single_topic_activity layout: a CoordinatorLayout root holding a FrameLayout
 * with id fragment_frame and a StickyNestedScrollView with id nestedScroll. inflate creates the
 * view tree and passes it to bind, which finds both children and builds the instance through the
 * private constructor. If either child is absent, bind throws a NullPointerException naming it.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.didik.component.StickyNestedScrollView;

import online.sytevik.android.R;

public final class AppBarSingleTopicActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final StickyNestedScrollView nestedScroll;

  private AppBarSingleTopicActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentFrame, @NonNull StickyNestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.fragmentFrame = fragmentFrame;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSingleTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSingleTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.app_bar_single_topic_activity, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSingleTopicActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // fragment_frame is checked before nestedScroll, so if both are missing the exception names
    // only fragment_frame.
    missingId: {
      id = R.id.fragment_frame;
      FrameLayout fragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      // The view with id nestedScroll must be a StickyNestedScrollView or a subclass, otherwise
      // this assignment throws ClassCastException.
      StickyNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new AppBarSingleTopicActivityBinding((CoordinatorLayout) rootView, fragmentFrame,
          nestedScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
