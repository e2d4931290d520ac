/*
 * Binds the exo_playback_control_view_testimonial RelativeLayout to typed fields. Unlike the other
 * two exo control bindings, it has btnNext and btnPrev ImageButtons and no rewind or fast-forward
 * images, along with duration and position text views, a DefaultTimeBar, and play and pause
 * images. The inflate overloads create the tree and pass it to bind, which resolves all seven
 * children in one pass. If any child is missing, bind throws with that child's resource name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import online.sytevik.android.R;

public final class ExoPlaybackControlViewTestimonialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * The constructor is private so every instance comes from bind with all seven views already
   * found.
   */
  private ExoPlaybackControlViewTestimonialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev, @NonNull TextView exoDuration,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; adding the root to a container is left to the
   * caller.
   */
  @NonNull
  public static ExoPlaybackControlViewTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's RelativeLayout rather than the
   * parent. The root is then added by hand when attachToParent is true, and that case requires a
   * non-null parent.
   */
  @NonNull
  public static ExoPlaybackControlViewTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_playback_control_view_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and stop at the first null. If btnPrev and exo_play are both
   * absent, the reported id is btnPrev, because it comes first.
   */
  @NonNull
  public static ExoPlaybackControlViewTestimonialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view, and
    // that value feeds the error message.
    missingId: {
      id = R.id.btnNext;
      // The type comes from the variable, so a view with this id that is not an ImageButton throws
      // ClassCastException here.
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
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

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // fails at this point.
      return new ExoPlaybackControlViewTestimonialBinding((RelativeLayout) rootView, btnNext,
          btnPrev, exoDuration, exoPause, exoPlay, exoPosition, exoProgress);
    }
    // Turns the numeric id that failed into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
