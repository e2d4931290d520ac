/*
 * Binds the exo_playback_control_view_potrait layout, a RelativeLayout, to typed fields. It uses
 * the same seven child ids and view types as the exo_playback_control_view_ binding: two text
 * views, a DefaultTimeBar and four ImageViews. An inflate overload creates the tree and hands it
 * to bind, which finds every child once. If a child is absent, bind throws with the resource name
 * of the first one missing, so later code can use the fields without null checks.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import online.sytevik.android.R;

public final class ExoPlaybackControlViewPotraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  /**
   * The constructor is private so instances exist only after bind has found all seven children.
   */
  private ExoPlaybackControlViewPotraitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoFfwd, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ExoPlaybackControlViewPotraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so the inflater always returns the RelativeLayout root, then adds it by
   * hand if asked. A null parent together with attachToParent true makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ExoPlaybackControlViewPotraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_playback_control_view_potrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error: lookups run top to bottom, and the first null result ends
   * the search. For example, with both exo_pause and exo_rew missing, the message names exo_pause.
   */
  @NonNull
  public static ExoPlaybackControlViewPotraitBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, breaking out of this labeled block leaves it
    // holding the id that was not found.
    missingId: {
      id = R.id.exo_duration;
      // The type is inferred from the variable, so a view with this id but a different class
      // throws ClassCastException at this assignment.
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a root of a
      // different type fails here.
      return new ExoPlaybackControlViewPotraitBinding((RelativeLayout) rootView, exoDuration,
          exoFfwd, exoPause, exoPlay, exoPosition, exoProgress, exoRew);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
