/*
 * Wraps the views of the content_physics layout as typed fields so callers skip repeated lookups.
 * Both inflate overloads build the tree and pass its root to bind, which finds twelve required
 * children by id and calls the private constructor only when all are present; otherwise it throws,
 * naming the first id not found. The root must be a LinearLayout, since bind casts it and also
 * exposes it as cPhysics. All references are final, so a binding stays tied to the one tree it was
 * built from.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.razerdp.widget.animatedpieview.AnimatedPieView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentPhysicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, not a child view: bind fills it from the cast rootView.
   */
  @NonNull
  public final LinearLayout cPhysics;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final AnimatedPieView piePhysics;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrectPhysics;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrectPhysics;

  /**
   * The Sa and Sb fields form two parallel groups of three (correct, incorrect and unmarked),
   * matched to ids tv_physics_sa_* and tv_physics_sb_*.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsSaCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsSaIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsSaUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsSbCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsSbIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsSbUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsmarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarkedPhysics;

  private ContentPhysicsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cPhysics,
      @NonNull ImageView ivSubject, @NonNull AnimatedPieView piePhysics,
      @NonNull OpenSansSemiBoldTextView tvCorrectPhysics,
      @NonNull OpenSansSemiBoldTextView tvIncorrectPhysics,
      @NonNull OpenSansSemiBoldTextView tvPhysicsSaCorrect,
      @NonNull OpenSansSemiBoldTextView tvPhysicsSaIncorrect,
      @NonNull OpenSansSemiBoldTextView tvPhysicsSaUnmarked,
      @NonNull OpenSansSemiBoldTextView tvPhysicsSbCorrect,
      @NonNull OpenSansSemiBoldTextView tvPhysicsSbIncorrect,
      @NonNull OpenSansSemiBoldTextView tvPhysicsSbUnmarked,
      @NonNull OpenSansSemiBoldTextView tvPhysicsmarks,
      @NonNull OpenSansSemiBoldTextView tvUnmarkedPhysics) {
    this.rootView = rootView;
    this.cPhysics = cPhysics;
    this.ivSubject = ivSubject;
    this.piePhysics = piePhysics;
    this.tvCorrectPhysics = tvCorrectPhysics;
    this.tvIncorrectPhysics = tvIncorrectPhysics;
    this.tvPhysicsSaCorrect = tvPhysicsSaCorrect;
    this.tvPhysicsSaIncorrect = tvPhysicsSaIncorrect;
    this.tvPhysicsSaUnmarked = tvPhysicsSaUnmarked;
    this.tvPhysicsSbCorrect = tvPhysicsSbCorrect;
    this.tvPhysicsSbIncorrect = tvPhysicsSbIncorrect;
    this.tvPhysicsSbUnmarked = tvPhysicsSbUnmarked;
    this.tvPhysicsmarks = tvPhysicsmarks;
    this.tvUnmarkedPhysics = tvUnmarkedPhysics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPhysicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPhysicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent yet return
    // the layout root itself; with attach true it would return parent, and bind would then receive
    // parent as its root.
    View root = inflater.inflate(R.layout.content_physics, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPhysicsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the code below the block still knows which
    // view was missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any id is
      // checked.
      LinearLayout cPhysics = (LinearLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest, e.g. iv_subject before pie_physics.
      id = R.id.iv_subject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.pie_physics;
      AnimatedPieView piePhysics = ViewBindings.findChildViewById(rootView, id);
      if (piePhysics == null) {
        break missingId;
      }

      id = R.id.tv_correct_physics;
      OpenSansSemiBoldTextView tvCorrectPhysics = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPhysics == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_physics;
      OpenSansSemiBoldTextView tvIncorrectPhysics = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectPhysics == null) {
        break missingId;
      }

      id = R.id.tv_physics_sa_correct;
      OpenSansSemiBoldTextView tvPhysicsSaCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsSaCorrect == null) {
        break missingId;
      }

      id = R.id.tv_physics_sa_incorrect;
      OpenSansSemiBoldTextView tvPhysicsSaIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsSaIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_physics_sa_unmarked;
      OpenSansSemiBoldTextView tvPhysicsSaUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsSaUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_physics_sb_correct;
      OpenSansSemiBoldTextView tvPhysicsSbCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsSbCorrect == null) {
        break missingId;
      }

      id = R.id.tv_physics_sb_incorrect;
      OpenSansSemiBoldTextView tvPhysicsSbIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsSbIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_physics_sb_unmarked;
      OpenSansSemiBoldTextView tvPhysicsSbUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsSbUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_physicsmarks;
      OpenSansSemiBoldTextView tvPhysicsmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsmarks == null) {
        break missingId;
      }

      id = R.id.tv_unmarked_physics;
      OpenSansSemiBoldTextView tvUnmarkedPhysics = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarkedPhysics == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cPhysics.
      return new ContentPhysicsBinding((LinearLayout) rootView, cPhysics, ivSubject, piePhysics,
          tvCorrectPhysics, tvIncorrectPhysics, tvPhysicsSaCorrect, tvPhysicsSaIncorrect,
          tvPhysicsSaUnmarked, tvPhysicsSbCorrect, tvPhysicsSbIncorrect, tvPhysicsSbUnmarked,
          tvPhysicsmarks, tvUnmarkedPhysics);
    }
    // getResourceName yields the full package:type/entry form, e.g. a name ending in
    // id/pie_physics.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind either gives a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
