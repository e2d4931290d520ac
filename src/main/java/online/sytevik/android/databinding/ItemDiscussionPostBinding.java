/*
 * Holds typed references to the views of the item_discussion_post layout so callers can reach them
 * without their own ID lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind finds each of twelve required child views by ID, casts the root to RelativeLayout and
 * passes everything to the private constructor. Every field is final and set once, so a binding
 * refers to one view tree for its whole life, and another inflate or bind call yields a separate
 * instance.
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
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemDiscussionPostBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDeletePost;

  @NonNull
  public final ImageView ivDownvote;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ResizableImageView ivPost;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final OpenSansRegularTextView tvContent;

  @NonNull
  public final OpenSansSemiBoldTextView tvCreator;

  @NonNull
  public final OpenSansLightTextView tvDownvotes;

  @NonNull
  public final OpenSansLightTextView tvUpvotes;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemDiscussionPostBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnDeletePost, @NonNull ImageView ivDownvote,
      @NonNull ImageView ivExpand, @NonNull ResizableImageView ivPost,
      @NonNull RoundedImageView ivProfilePic, @NonNull ImageView ivReport,
      @NonNull ImageView ivUpvote, @NonNull RelativeLayout rlPost,
      @NonNull OpenSansRegularTextView tvContent, @NonNull OpenSansSemiBoldTextView tvCreator,
      @NonNull OpenSansLightTextView tvDownvotes, @NonNull OpenSansLightTextView tvUpvotes) {
    this.rootView = rootView;
    this.btnDeletePost = btnDeletePost;
    this.ivDownvote = ivDownvote;
    this.ivExpand = ivExpand;
    this.ivPost = ivPost;
    this.ivProfilePic = ivProfilePic;
    this.ivReport = ivReport;
    this.ivUpvote = ivUpvote;
    this.rlPost = rlPost;
    this.tvContent = tvContent;
    this.tvCreator = tvCreator;
    this.tvDownvotes = tvDownvotes;
    this.tvUpvotes = tvUpvotes;
  }

  /**
   * Returns the same RelativeLayout on every call; it is the view to attach or display, while the
   * public fields point into its subtree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to be resolved
   * against, and the view is left unattached.
   */
  @NonNull
  public static ItemDiscussionPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout parameters
    // and the returned view is the item root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.item_discussion_post, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it holds all twelve IDs; a root that is
   * not a RelativeLayout passes every lookup and then fails the final cast with a
   * ClassCastException.
   */
  @NonNull
  public static ItemDiscussionPostBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break tells the code after the block
    // which view was absent; if tv_content is missing, id is R.id.tv_content and the three lookups
    // after it never run.
    missingId: {
      id = R.id.btn_delete_post;
      OpenSansRegularTextView btnDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePost == null) {
        break missingId;
      }

      id = R.id.iv_downvote;
      ImageView ivDownvote = ViewBindings.findChildViewById(rootView, id);
      if (ivDownvote == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ResizableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = ViewBindings.findChildViewById(rootView, id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.tv_content;
      OpenSansRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      OpenSansSemiBoldTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_downvotes;
      OpenSansLightTextView tvDownvotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDownvotes == null) {
        break missingId;
      }

      id = R.id.tv_upvotes;
      OpenSansLightTextView tvUpvotes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvotes == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which keeps the
      // constructor's NonNull contract.
      return new ItemDiscussionPostBinding((RelativeLayout) rootView, btnDeletePost, ivDownvote,
          ivExpand, ivPost, ivProfilePic, ivReport, ivUpvote, rlPost, tvContent, tvCreator,
          tvDownvotes, tvUpvotes);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ":id/tv_creator".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
