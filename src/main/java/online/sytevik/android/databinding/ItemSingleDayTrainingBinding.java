/*
 * Wraps one item_single_day_training row with a RelativeLayout root and exposes its text views,
 * images and nested RelativeLayouts as final fields. Callers get an instance from an inflate
 * overload, which inflates the layout and passes the root to bind, or from bind on a root they
 * already have. bind looks up nine required views in a fixed order and stops at the first one that
 * is absent. Construction happens only after all nine are found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemSingleDayTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansSemiBoldTextView btnSolveDps;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivViewed;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvTopicName;

  @NonNull
  public final ImageView view;

  /**
   * Only bind calls this, once every view is known to exist, which is why all fields can be
   * non-null and final.
   */
  private ItemSingleDayTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansSemiBoldTextView btnSolveDps, @NonNull ImageView ivThumb,
      @NonNull ImageView ivViewed, @NonNull RelativeLayout rlLockDrawable,
      @NonNull RelativeLayout rlMain, @NonNull OpenSansSemiBoldTextView tvTime,
      @NonNull OpenSansSemiBoldTextView tvTitle, @NonNull OpenSansSemiBoldTextView tvTopicName,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.btnSolveDps = btnSolveDps;
    this.ivThumb = ivThumb;
    this.ivViewed = ivViewed;
    this.rlLockDrawable = rlLockDrawable;
    this.rlMain = rlMain;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopicName = tvTopicName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; attach it to a list row or container to show
    // the item.
    return rootView;
  }

  @NonNull
  public static ItemSingleDayTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, for callers that will add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleDayTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than parent;
    // attaching, when asked for, is done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_day_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleDayTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and the first absent view ends the block, so only the first
      // missing id is ever reported.
      id = R.id.btnSolveDps;
      OpenSansSemiBoldTextView btnSolveDps = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveDps == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // findChildViewById returns whatever view carries the id; if that view is not an ImageView,
      // the implied cast on assignment throws ClassCastException.
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_viewed;
      ImageView ivViewed = ViewBindings.findChildViewById(rootView, id);
      if (ivViewed == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // rlMain is found by lookup under the root rather than cast from it, unlike single-root
      // bindings, so it is a separate view from rootView.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansSemiBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      OpenSansSemiBoldTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.view;
      // The field named view is an ImageView; the name is its layout id.
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root that is not a
      // RelativeLayout fails with ClassCastException.
      return new ItemSingleDayTrainingBinding((RelativeLayout) rootView, btnSolveDps, ivThumb,
          ivViewed, rlLockDrawable, rlMain, tvTime, tvTitle, tvTopicName, view);
    }
    // Reached only through a break, so id holds the failed lookup's id, e.g. R.id.tv_title when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
