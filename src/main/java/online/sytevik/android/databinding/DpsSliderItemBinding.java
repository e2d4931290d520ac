/*
 * Wraps the dps_slider_item card layout and exposes typed references to its sixteen child views,
 * plus the card root itself, so callers never look views up by id. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also be called on a tree that was inflated
 * elsewhere. Every lookup happens once, up front, so a layout that lacks any required id fails
 * inside bind with that id's resource name rather than later on first use. An instance holds
 * nothing but these final references.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.HorizontalProgressView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DpsSliderItemBinding implements ViewBinding {
  /**
   * This is the same object as cardView; it is kept private so that getRoot is the way to reach it
   * through the ViewBinding interface.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field is not found by id: bind fills it by casting the root, so it and getRoot always
   * return the same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivSubjectLogo;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final HorizontalProgressView progress80;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final ConstraintLayout rlView;

  @NonNull
  public final OpenSansRegularTextView textAccuracy;

  @NonNull
  public final OpenSansRegularTextView textQuesoutoftotal;

  @NonNull
  public final OpenSansRegularTextView textSpeed;

  @NonNull
  public final OpenSansRegularTextView textSuggestion;

  @NonNull
  public final OpenSansSemiBoldTextView tvAccuracy;

  @NonNull
  public final OpenSansBoldTextView tvContinue;

  @NonNull
  public final OpenSansSemiBoldTextView tvSpeed;

  @NonNull
  public final OpenSansLightTextView txtDpsNo;

  @NonNull
  public final OpenSansSemiBoldTextView txtDpsTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewHorizontal;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private DpsSliderItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivSubjectLogo, @NonNull AppCompatImageView ivTick,
      @NonNull HorizontalProgressView progress80, @NonNull RelativeLayout rlLockDrawable,
      @NonNull ConstraintLayout rlView, @NonNull OpenSansRegularTextView textAccuracy,
      @NonNull OpenSansRegularTextView textQuesoutoftotal, @NonNull OpenSansRegularTextView textSpeed,
      @NonNull OpenSansRegularTextView textSuggestion, @NonNull OpenSansSemiBoldTextView tvAccuracy,
      @NonNull OpenSansBoldTextView tvContinue, @NonNull OpenSansSemiBoldTextView tvSpeed,
      @NonNull OpenSansLightTextView txtDpsNo, @NonNull OpenSansSemiBoldTextView txtDpsTitle,
      @NonNull View view, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSubjectLogo = ivSubjectLogo;
    this.ivTick = ivTick;
    this.progress80 = progress80;
    this.rlLockDrawable = rlLockDrawable;
    this.rlView = rlView;
    this.textAccuracy = textAccuracy;
    this.textQuesoutoftotal = textQuesoutoftotal;
    this.textSpeed = textSpeed;
    this.textSuggestion = textSuggestion;
    this.tvAccuracy = tvAccuracy;
    this.tvContinue = tvContinue;
    this.tvSpeed = tvSpeed;
    this.txtDpsNo = txtDpsNo;
    this.txtDpsTitle = txtDpsTitle;
    this.view = view;
    this.viewHorizontal = viewHorizontal;
  }

  /**
   * Returns the root that bind received; a caller who used the one-argument inflate must add this
   * view to a container itself.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout params in the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static DpsSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it. When
   * attachToParent is true the parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DpsSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout's own CardView rather
    // than the parent, and bind always receives the right root.
    View root = inflater.inflate(R.layout.dps_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and fails on the first absent one. For example, if both
   * iv_tick and text_speed are missing, the exception names iv_tick because it is checked first.
   */
  @NonNull
  public static DpsSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: each failed lookup breaks out while id still holds the value that
    // failed, and the code after the block reports it.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException, not the missing-id exception.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_subject_logo;
      // The search covers only rootView's descendants. The result type is inferred from the
      // variable, so a view with this id but a different class throws ClassCastException at this
      // assignment.
      ImageView ivSubjectLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectLogo == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.progress80;
      HorizontalProgressView progress80 = ViewBindings.findChildViewById(rootView, id);
      if (progress80 == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.rl_view;
      ConstraintLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.text_accuracy;
      OpenSansRegularTextView textAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (textAccuracy == null) {
        break missingId;
      }

      id = R.id.text_quesoutoftotal;
      OpenSansRegularTextView textQuesoutoftotal = ViewBindings.findChildViewById(rootView, id);
      if (textQuesoutoftotal == null) {
        break missingId;
      }

      id = R.id.text_speed;
      OpenSansRegularTextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.text_suggestion;
      OpenSansRegularTextView textSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      OpenSansSemiBoldTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      OpenSansBoldTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      OpenSansSemiBoldTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.txt_dps_no;
      OpenSansLightTextView txtDpsNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDpsNo == null) {
        break missingId;
      }

      id = R.id.txt_dps_title;
      OpenSansSemiBoldTextView txtDpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDpsTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The same root object is passed twice, once for the private rootView and once for the
      // public cardView field.
      return new DpsSliderItemBinding((CardView) rootView, cardView, ivSubjectLogo, ivTick,
          progress80, rlLockDrawable, rlView, textAccuracy, textQuesoutoftotal, textSpeed,
          textSuggestion, tvAccuracy, tvContinue, tvSpeed, txtDpsNo, txtDpsTitle, view,
          viewHorizontal);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with the resource name appended by String.concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
