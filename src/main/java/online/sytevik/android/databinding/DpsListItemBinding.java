/*
 * Gives typed access to the twenty child views of the dps_list_item layout under its
 * ConstraintLayout root, including a Guideline, a HorizontalProgressView, OpenSans text views and
 * two plain View fields. inflate builds the view tree and calls bind, which looks each id up in
 * field order and keeps the found view in a local. Only when all twenty are present does bind pass
 * them to the private constructor. The first id that cannot be found stops the lookups and is
 * reported by name in a NullPointerException, so callers never receive a binding with a null
 * field.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.HorizontalProgressView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DpsListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View inside the ConstraintLayout, so it is bound and must be found like any
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final HorizontalProgressView progress80;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final OpenSansRegularTextView textAccuracy;

  @NonNull
  public final OpenSansRegularTextView textQuesoutoftotal;

  @NonNull
  public final OpenSansRegularTextView textSpeed;

  @NonNull
  public final OpenSansSemiBoldTextView tvAccuracy;

  @NonNull
  public final OpenSansSemiBoldTextView tvDpsNumber;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvSolvedTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvSpeed;

  @NonNull
  public final OpenSansSemiBoldTextView tvTag;

  @NonNull
  public final OpenSansRegularTextView tvVideoName;

  @NonNull
  public final OpenSansRegularTextView tvVideoTime;

  @NonNull
  public final OpenSansRegularTextView txtType;

  /**
   * Typed as plain View, so bind accepts any view class found under this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDisabled;

  /**
   * Private; bind is the only caller and passes all twenty references in declaration order. That
   * order must match the parameter order here, since many parameters share a type and a swap would
   * not be caught by the compiler.
   */
  private DpsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivTick, @NonNull LinearLayout ll, @NonNull LinearLayout llTag,
      @NonNull HorizontalProgressView progress80, @NonNull RelativeLayout rlLockDrawable,
      @NonNull OpenSansRegularTextView textAccuracy,
      @NonNull OpenSansRegularTextView textQuesoutoftotal,
      @NonNull OpenSansRegularTextView textSpeed, @NonNull OpenSansSemiBoldTextView tvAccuracy,
      @NonNull OpenSansSemiBoldTextView tvDpsNumber, @NonNull OpenSansSemiBoldTextView tvPrimeTag,
      @NonNull OpenSansSemiBoldTextView tvSolvedTag, @NonNull OpenSansSemiBoldTextView tvSpeed,
      @NonNull OpenSansSemiBoldTextView tvTag, @NonNull OpenSansRegularTextView tvVideoName,
      @NonNull OpenSansRegularTextView tvVideoTime, @NonNull OpenSansRegularTextView txtType,
      @NonNull View view, @NonNull View viewDisabled) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivTick = ivTick;
    this.ll = ll;
    this.llTag = llTag;
    this.progress80 = progress80;
    this.rlLockDrawable = rlLockDrawable;
    this.textAccuracy = textAccuracy;
    this.textQuesoutoftotal = textQuesoutoftotal;
    this.textSpeed = textSpeed;
    this.tvAccuracy = tvAccuracy;
    this.tvDpsNumber = tvDpsNumber;
    this.tvPrimeTag = tvPrimeTag;
    this.tvSolvedTag = tvSolvedTag;
    this.tvSpeed = tvSpeed;
    this.tvTag = tvTag;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.txtType = txtType;
    this.view = view;
    this.viewDisabled = viewDisabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with parent null and attachToParent false. The root then has no
    // layout params from a container until one is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the ConstraintLayout root that bind casts.
    // Attaching is done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and each stores its id first so a break carries the missing id
    // to the throw. Example: with guideline through text_speed found and tv_accuracy absent, nine
    // lookups succeed and id equals R.id.tv_accuracy. The remaining ten lookups are never tried.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.progress80;
      // The view under progress80 must be a HorizontalProgressView or a subclass, or this
      // assignment throws ClassCastException.
      HorizontalProgressView progress80 = ViewBindings.findChildViewById(rootView, id);
      if (progress80 == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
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

      id = R.id.tv_accuracy;
      OpenSansSemiBoldTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_dps_number;
      OpenSansSemiBoldTextView tvDpsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDpsNumber == null) {
        break missingId;
      }

      id = R.id.tv_prime_tag;
      OpenSansSemiBoldTextView tvPrimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTag == null) {
        break missingId;
      }

      id = R.id.tv_solved_tag;
      OpenSansSemiBoldTextView tvSolvedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSolvedTag == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      OpenSansSemiBoldTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      OpenSansSemiBoldTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      OpenSansRegularTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      OpenSansRegularTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.txt_type;
      OpenSansRegularTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.view;
      // These last two lookups only check that the ids exist; viewDisabled likewise takes any View
      // subclass.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_disabled;
      View viewDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabled == null) {
        break missingId;
      }

      // Reaching here means all twenty lookups returned non-null, so the @NonNull fields hold. The
      // cast requires the layout root to be a ConstraintLayout.
      return new DpsListItemBinding((ConstraintLayout) rootView, guideline, ivTick, ll, llTag,
          progress80, rlLockDrawable, textAccuracy, textQuesoutoftotal, textSpeed, tvAccuracy,
          tvDpsNumber, tvPrimeTag, tvSolvedTag, tvSpeed, tvTag, tvVideoName, tvVideoTime, txtType,
          view, viewDisabled);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name such as
    // package:id/tv_accuracy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
