/*
 * Binds the views of the activity_open_discussion_single_thread_post_new layout to typed final
 * fields, so callers reach seventeen child views without looking each one up. Callers either use
 * inflate, which builds the view tree and hands its root to bind, or call bind directly on a tree
 * that is already inflated. bind looks up every id in turn. It either returns an instance with
 * every field filled or throws, so no field of a returned binding is null.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cuneytayyildiz.gestureimageview.GestureImageView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityOpenDiscussionSingleThreadPostNewBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out through getRoot; bind casts it to
   * RelativeLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReplyThread;

  @NonNull
  public final CardView cardviewBottom;

  @NonNull
  public final AppCompatEditText edtDoubt;

  @NonNull
  public final GestureImageView fullimage;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final OpenSansRegularTextView ivCrop;

  @NonNull
  public final ImageView ivSubjectLogo;

  @NonNull
  public final OpenSansRegularTextView ivSubmit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView removeFullimage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFull;

  @NonNull
  public final RelativeLayout rlFullimage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvPageTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has found its view.
   */
  private ActivityOpenDiscussionSingleThreadPostNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReplyThread, @NonNull CardView cardviewBottom,
      @NonNull AppCompatEditText edtDoubt, @NonNull GestureImageView fullimage,
      @NonNull ImageView imageview, @NonNull AppCompatImageView ivBack,
      @NonNull OpenSansRegularTextView ivCrop, @NonNull ImageView ivSubjectLogo,
      @NonNull OpenSansRegularTextView ivSubmit, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView nestedScroll, @NonNull ImageView removeFullimage,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlFull,
      @NonNull RelativeLayout rlFullimage, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvPageTitle) {
    this.rootView = rootView;
    this.btnReplyThread = btnReplyThread;
    this.cardviewBottom = cardviewBottom;
    this.edtDoubt = edtDoubt;
    this.fullimage = fullimage;
    this.imageview = imageview;
    this.ivBack = ivBack;
    this.ivCrop = ivCrop;
    this.ivSubjectLogo = ivSubjectLogo;
    this.ivSubmit = ivSubmit;
    this.llBottom = llBottom;
    this.nestedScroll = nestedScroll;
    this.removeFullimage = removeFullimage;
    this.rlBottom = rlBottom;
    this.rlFull = rlFull;
    this.rlFullimage = rlFullimage;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenDiscussionSingleThreadPostNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDiscussionSingleThreadPostNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater would return the parent rather
    // than the layout's own root, and bind needs that root. Passing the parent still lets the
    // inflater give the root layout params that suit it.
    View root = inflater.inflate(R.layout.activity_open_discussion_single_thread_post_new, parent, false);
    // Attaching happens here instead, after inflation; a true flag needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent, so a layout without one fails here, before the
    // caller ever holds a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenDiscussionSingleThreadPostNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, which
    // skips the constructor call. Falling out of the block normally cannot happen, because it ends
    // in a return.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported;
      // with btn_reply_thread and cardviewBottom both absent, the message names btn_reply_thread.
      id = R.id.btn_reply_thread;
      ImageView btnReplyThread = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyThread == null) {
        break missingId;
      }

      id = R.id.cardviewBottom;
      CardView cardviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBottom == null) {
        break missingId;
      }

      id = R.id.edt_doubt;
      AppCompatEditText edtDoubt = ViewBindings.findChildViewById(rootView, id);
      if (edtDoubt == null) {
        break missingId;
      }

      id = R.id.fullimage;
      GestureImageView fullimage = ViewBindings.findChildViewById(rootView, id);
      if (fullimage == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      OpenSansRegularTextView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_subject_logo;
      ImageView ivSubjectLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectLogo == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      OpenSansRegularTextView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.remove_fullimage;
      ImageView removeFullimage = ViewBindings.findChildViewById(rootView, id);
      if (removeFullimage == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_full;
      RelativeLayout rlFull = ViewBindings.findChildViewById(rootView, id);
      if (rlFull == null) {
        break missingId;
      }

      id = R.id.rl_fullimage;
      RelativeLayout rlFullimage = ViewBindings.findChildViewById(rootView, id);
      if (rlFullimage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      OpenSansSemiBoldTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityOpenDiscussionSingleThreadPostNewBinding((RelativeLayout) rootView,
          btnReplyThread, cardviewBottom, edtDoubt, fullimage, imageview, ivBack, ivCrop,
          ivSubjectLogo, ivSubmit, llBottom, nestedScroll, removeFullimage, rlBottom, rlFull,
          rlFullimage, toolbar, tvPageTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing
    // cardviewBottom yields a message ending in :id/cardviewBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
