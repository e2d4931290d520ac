/*
 * Holds typed references to the views of the app_bar_common_main layout so callers can skip
 * repeated ID lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up six children by ID, assigns each to its expected widget type and hands them, with
 * the root, to the private constructor. The binding keeps only these final references, so it
 * reflects one inflated tree and does not follow later changes to it.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class AppBarCommonMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root: bind casts rootView itself instead of looking up a child, so
   * constrain and getRoot() return one instance.
   */
  @NonNull
  public final CoordinatorLayout constrain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView ivLiveBubble;

  @NonNull
  public final LinearLayout llLiveCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvStudentsLiveCount;

  @NonNull
  public final OpenSansBoldTextView txtUsername;

  private AppBarCommonMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout constrain, @NonNull ImageView img,
      @NonNull AppCompatImageView ivLiveBubble, @NonNull LinearLayout llLiveCount,
      @NonNull Toolbar toolbar, @NonNull OpenSansSemiBoldTextView tvStudentsLiveCount,
      @NonNull OpenSansBoldTextView txtUsername) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.img = img;
    this.ivLiveBubble = ivLiveBubble;
    this.llLiveCount = llLiveCount;
    this.toolbar = toolbar;
    this.tvStudentsLiveCount = tvStudentsLiveCount;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarCommonMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is created detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCommonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is passed as false and applied by hand below. Inflation can still use parent for
    // layout params, and bind always receives the inflated root. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.app_bar_common_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCommonMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      CoordinatorLayout constrain = (CoordinatorLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // If img is found but this view is absent, id is left at R.id.ivLiveBubble when the block
      // exits, and the message names that entry.
      id = R.id.ivLiveBubble;
      AppCompatImageView ivLiveBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBubble == null) {
        break missingId;
      }

      id = R.id.llLiveCount;
      LinearLayout llLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (llLiveCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_students_live_count;
      OpenSansSemiBoldTextView tvStudentsLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentsLiveCount == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      OpenSansBoldTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      return new AppBarCommonMainBinding((CoordinatorLayout) rootView, constrain, img,
          ivLiveBubble, llLiveCount, toolbar, tvStudentsLiveCount, txtUsername);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
