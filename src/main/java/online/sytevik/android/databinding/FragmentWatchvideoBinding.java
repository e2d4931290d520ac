/*
 * Binds the watch-video layout to typed references for an ImageButton, a FragmentContainerView, a
 * ProgressBar and a RecyclerView, plus the FrameLayout root exposed a second time as
 * MainMenuFragment. inflate builds the tree from the layout resource and hands it to bind. bind
 * checks the four children in a fixed order and throws, naming the first one it cannot find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class FragmentWatchvideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton Goback;

  /**
   * Holds the same object that getRoot returns, not a separate child, so changes made through
   * either name affect the one root view.
   */
  @NonNull
  public final FrameLayout MainMenuFragment;

  @NonNull
  public final FragmentContainerView mainFragmentsContainer;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recylerview;

  private FragmentWatchvideoBinding(@NonNull FrameLayout rootView, @NonNull ImageButton Goback,
      @NonNull FrameLayout MainMenuFragment,
      @NonNull FragmentContainerView mainFragmentsContainer, @NonNull ProgressBar pBar,
      @NonNull RecyclerView recylerview) {
    this.rootView = rootView;
    this.Goback = Goback;
    this.MainMenuFragment = MainMenuFragment;
    this.mainFragmentsContainer = mainFragmentsContainer;
    this.pBar = pBar;
    this.recylerview = recylerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. addView below runs only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_watchvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchvideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.Goback;
      ImageButton Goback = ViewBindings.findChildViewById(rootView, id);
      if (Goback == null) {
        break missingId;
      }

      // The root itself is taken here instead of being searched for, so this step never sets id
      // and can never be the view named in a missing-ID message. If Goback was found but the root
      // is not a FrameLayout, ClassCastException is thrown here, before the remaining IDs are
      // checked.
      FrameLayout MainMenuFragment = (FrameLayout) rootView;

      id = R.id.main_fragments_container;
      FragmentContainerView mainFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentsContainer == null) {
        break missingId;
      }

      // Checked only after the container is found, so if p_bar and main_fragments_container are
      // both absent, the message names main_fragments_container.
      id = R.id.p_bar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // Checked last, so it is reported only when Goback, the container and the progress bar are
      // all present.
      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      // The second cast of rootView always succeeds, because the same object already passed the
      // cast above.
      return new FragmentWatchvideoBinding((FrameLayout) rootView, Goback, MainMenuFragment,
          mainFragmentsContainer, pBar, recylerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
