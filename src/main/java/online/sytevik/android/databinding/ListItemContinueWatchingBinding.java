/*
 * Gives typed access to the views of the list_item_continue_watching layout: a RelativeLayout
 * root, a CardView, three image views, a ProgressBar, two inner RelativeLayouts and three text
 * views. Both inflate methods create the view tree and pass its root to bind. bind searches for
 * ten ids one after another, casts the root, and builds the holder through the private constructor
 * only when every view was found. The first missing id ends the search and is reported in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ListItemContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardVideoThumbnail;

  /**
   * ResizableImageView is a custom view class of this app; bind only requires that a view with the
   * img_thumbnail id exists.
   */
  @NonNull
  public final ResizableImageView imgThumbnail;

  /**
   * Typed as AppCompatImageView, so the view found under the ivMore id must be of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPlayThumb;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final OpenSansRegularTextView txtVideoPendingDuration;

  @NonNull
  public final OpenSansRegularTextView txtVideoTitle;

  @NonNull
  public final OpenSansRegularTextView txtVideoTopicName;

  /**
   * Private: only bind calls it, and only after all ten lookups have returned non-null views.
   */
  private ListItemContinueWatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardVideoThumbnail, @NonNull ResizableImageView imgThumbnail,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivPlayThumb,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlLockDrawable,
      @NonNull RelativeLayout rlVideo, @NonNull OpenSansRegularTextView txtVideoPendingDuration,
      @NonNull OpenSansRegularTextView txtVideoTitle,
      @NonNull OpenSansRegularTextView txtVideoTopicName) {
    this.rootView = rootView;
    this.cardVideoThumbnail = cardVideoThumbnail;
    this.imgThumbnail = imgThumbnail;
    this.ivMore = ivMore;
    this.ivPlayThumb = ivPlayThumb;
    this.progress = progress;
    this.rlLockDrawable = rlLockDrawable;
    this.rlVideo = rlVideo;
    this.txtVideoPendingDuration = txtVideoPendingDuration;
    this.txtVideoTitle = txtVideoTitle;
    this.txtVideoTopicName = txtVideoTopicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflate with true returns the
    // parent and bind would then search the parent instead of the new root.
    View root = inflater.inflate(R.layout.list_item_continue_watching, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContinueWatchingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in the order of the fields; each first writes its id into id, so when, say,
    // cardVideoThumbnail through progress are found but rl_lock_drawable is not, the break leaves
    // id at R.id.rl_lock_drawable and the last four lookups never run.
    missingId: {
      id = R.id.cardVideoThumbnail;
      CardView cardVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ResizableImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_play_thumb;
      AppCompatImageView ivPlayThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThumb == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      // rlVideo is a separate child from the root, found by its own id, while the root is only
      // reached through the cast below.
      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.txtVideoPendingDuration;
      OpenSansRegularTextView txtVideoPendingDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoPendingDuration == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      OpenSansRegularTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoTopicName;
      OpenSansRegularTextView txtVideoTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTopicName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all ten children were found.
      return new ListItemContinueWatchingBinding((RelativeLayout) rootView, cardVideoThumbnail,
          imgThumbnail, ivMore, ivPlayThumb, progress, rlLockDrawable, rlVideo,
          txtVideoPendingDuration, txtVideoTitle, txtVideoTopicName);
    }
    // getResourceName gives the full package:type/entry form, for example
    // online.sytevik.android:id/ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException rather than a resource exception, and it is reached only
    // through a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
