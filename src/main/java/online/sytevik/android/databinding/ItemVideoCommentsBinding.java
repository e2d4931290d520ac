/*
 * Gives typed access to the seventeen child views of the item_video_comments layout, among them
 * vote, edit, delete, report and send icons, a text input, a nested RecyclerView and a reply
 * container. The path runs from inflate to bind to the private constructor: bind looks each id up
 * in a fixed order and throws on the first one missing, so a successful result has every field
 * set. Fields are final and the holder never queries the view tree again, so views later removed
 * or replaced are not reflected in it.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hendraanggrian.appcompat.widget.SocialTextView;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemVideoCommentsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDeletePost;

  @NonNull
  public final ImageView btnEditPost;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final ImageView ivDownvote;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llDummy;

  @NonNull
  public final RelativeLayout replyLayout;

  /**
   * A nested list inside the item; this class only finds it, leaving adapter and layout manager to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvComments;

  /**
   * Typed as the library's SocialTextView, so the layout must declare that class or a subclass at
   * id textView, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SocialTextView textView;

  @NonNull
  public final OpenSansSemiBoldTextView tvCreator;

  @NonNull
  public final OpenSansLightTextView tvDownvotes;

  @NonNull
  public final OpenSansSemiBoldTextView tvReply;

  @NonNull
  public final OpenSansLightTextView tvUpvotes;

  @NonNull
  public final OpenSansSemiBoldTextView tvViewReply;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes the NonNull
   * annotations hold for all eighteen arguments.
   */
  private ItemVideoCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDeletePost, @NonNull ImageView btnEditPost, @NonNull EditText etComments,
      @NonNull ImageView ivDownvote, @NonNull RoundedImageView ivProfilePic,
      @NonNull ImageView ivReport, @NonNull ImageView ivSend, @NonNull ImageView ivUpvote,
      @NonNull LinearLayout llDummy, @NonNull RelativeLayout replyLayout,
      @NonNull RecyclerView rvComments, @NonNull SocialTextView textView,
      @NonNull OpenSansSemiBoldTextView tvCreator, @NonNull OpenSansLightTextView tvDownvotes,
      @NonNull OpenSansSemiBoldTextView tvReply, @NonNull OpenSansLightTextView tvUpvotes,
      @NonNull OpenSansSemiBoldTextView tvViewReply) {
    this.rootView = rootView;
    this.btnDeletePost = btnDeletePost;
    this.btnEditPost = btnEditPost;
    this.etComments = etComments;
    this.ivDownvote = ivDownvote;
    this.ivProfilePic = ivProfilePic;
    this.ivReport = ivReport;
    this.ivSend = ivSend;
    this.ivUpvote = ivUpvote;
    this.llDummy = llDummy;
    this.replyLayout = replyLayout;
    this.rvComments = rvComments;
    this.textView = textView;
    this.tvCreator = tvCreator;
    this.tvDownvotes = tvDownvotes;
    this.tvReply = tvReply;
    this.tvUpvotes = tvUpvotes;
    this.tvViewReply = tvViewReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent triggers addView afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow the field order, seventeen in all, and the first null stops the chain; for
      // example, if only tv_view_reply were absent, sixteen lookups succeed and id holds
      // R.id.tv_view_reply when the break is taken.
      id = R.id.btn_delete_post;
      ImageView btnDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePost == null) {
        break missingId;
      }

      id = R.id.btn_edit_post;
      ImageView btnEditPost = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPost == null) {
        break missingId;
      }

      id = R.id.et_comments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.iv_downvote;
      ImageView ivDownvote = ViewBindings.findChildViewById(rootView, id);
      if (ivDownvote == null) {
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

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      // This plain LinearLayout is still required: it is checked and reported like every other
      // child, so deleting it from the layout makes bind throw.
      id = R.id.ll_dummy;
      LinearLayout llDummy = ViewBindings.findChildViewById(rootView, id);
      if (llDummy == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      RelativeLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      // The id is textView exactly as written, so its R constant keeps that casing, unlike the
      // underscored ids around it.
      id = R.id.textView;
      SocialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_reply;
      OpenSansSemiBoldTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_upvotes;
      OpenSansLightTextView tvUpvotes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvotes == null) {
        break missingId;
      }

      id = R.id.tv_view_reply;
      OpenSansSemiBoldTextView tvViewReply = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReply == null) {
        break missingId;
      }

      // The root view is cast rather than looked up; a root of any other class throws
      // ClassCastException here even after all children are found.
      return new ItemVideoCommentsBinding((RelativeLayout) rootView, btnDeletePost, btnEditPost,
          etComments, ivDownvote, ivProfilePic, ivReport, ivSend, ivUpvote, llDummy, replyLayout,
          rvComments, textView, tvCreator, tvDownvotes, tvReply, tvUpvotes, tvViewReply);
    }
    // Turns the numeric id into its package:type/entry name so the message names the missing view,
    // then throws NullPointerException rather than returning a partial holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
