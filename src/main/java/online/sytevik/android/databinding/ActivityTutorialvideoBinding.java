/*
 * Binds the tutorial-video layout, whose root is a RelativeLayout holding an ExoPlayer PlayerView
 * and a skip text view. Both inflate overloads inflate R.layout.activity_tutorialvideo and give
 * the tree to bind. bind returns a binding only when both child ids resolve.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import online.sytevik.android.R;

public final class ActivityTutorialvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view reference is held; the binding attaches no player to it.
   */
  @NonNull
  public final PlayerView mPlayerView;

  @NonNull
  public final AppCompatTextView txtSkip;

  private ActivityTutorialvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView mPlayerView, @NonNull AppCompatTextView txtSkip) {
    this.rootView = rootView;
    this.mPlayerView = mPlayerView;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then adds the view
    // only on request; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorialvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // mPlayerView is looked up first, so it is reported when both views are absent; a view with
      // this id of another class throws ClassCastException here.
      id = R.id.mPlayerView;
      PlayerView mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      AppCompatTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityTutorialvideoBinding((RelativeLayout) rootView, mPlayerView, txtSkip);
    }
    // The message names the id held at the break, for example id/txt_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
