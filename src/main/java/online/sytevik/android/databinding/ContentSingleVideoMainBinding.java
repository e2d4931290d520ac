/*
 * Resolves and holds typed references to the views of the content_single_video_main layout, so
 * callers reach them as fields instead of repeated id lookups. Either inflate overload builds the
 * view tree from R.layout.content_single_video_main and hands its root to bind. bind looks up each
 * required child id in a fixed order and builds the binding only after every lookup succeeds. If
 * any id is absent, bind throws before an instance exists, so every public field of a returned
 * binding is set. The object keeps no state beyond these final references and does no work after
 * construction.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hendraanggrian.appcompat.widget.SocialEditText;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Implements ViewBinding so generic code can call getRoot on it. Instances come only from bind
 * because the constructor is private. Nothing here replaces or clears the references, so a binding
 * stays tied to the one view tree it was bound to.
 */
public final class ContentSingleVideoMainBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is the view passed to bind, cast to
   * LinearLayout, and is a different object from the public rootView field further down.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final OpenSansLightTextView addComments;

  @NonNull
  public final ImageView btnBookmarked;

  @NonNull
  public final ImageView btnDeletePost;

  @NonNull
  public final ImageView btnEditPost;

  @NonNull
  public final ImageView btnSolveDps;

  /**
   * A CardView from androidx rather than a plain layout, so CardView's API is available on it
   * without a cast.
   */
  @NonNull
  public final CardView cvSortComments;

  /**
   * Typed as SocialEditText from the hendraanggrian appcompat library rather than a framework
   * EditText, so callers get that class's API directly.
   */
  @NonNull
  public final SocialEditText etComments;

  @NonNull
  public final ImageView ivDownvote;

  @NonNull
  public final ImageView ivLandscape;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as the app's own RoundedImageView, and looked up under that type in bind, so the XML
   * element under this id must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final ImageView ivResize;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final ImageView ivcancel;

  @NonNull
  public final LinearLayout llBottomViews;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llTopComment;

  /**
   * ExoPlayer's PlayerView. The binding only holds the reference; attaching a player to it and
   * releasing that player are left to whoever uses the binding.
   */
  @NonNull
  public final PlayerView mPlayerView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ProgressBar progressBarChat;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentActions;

  @NonNull
  public final RelativeLayout rlCommentHeader;

  @NonNull
  public final RelativeLayout rlCommentlayout;

  @NonNull
  public final RelativeLayout rlLiveComment;

  /**
   * A nested LinearLayout found by the id R.id.rootView inside the tree, not the tree's root; use
   * getRoot for the outermost view. bind calls its local rootView2 because its parameter already
   * uses the name rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only holds the
   * reference, so both must be supplied by the caller before anything is shown.
   */
  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvRelatedVideos;

  @NonNull
  public final OpenSansSemiBoldTextView tvAddComment;

  @NonNull
  public final OpenSansLightTextView tvClickComment;

  @NonNull
  public final OpenSansLightTextView tvContent;

  @NonNull
  public final OpenSansSemiBoldTextView tvCreator;

  @NonNull
  public final OpenSansSemiBoldTextView tvDescriptionTitle;

  @NonNull
  public final OpenSansLightTextView tvDownvotes;

  /**
   * A plain TextView, unlike the OpenSans text views around it, so only TextView's own API is
   * available on this field.
   */
  @NonNull
  public final TextView tvFormatError;

  @NonNull
  public final OpenSansLightTextView tvLikeCount;

  /**
   * Declared as ImageView despite its tv prefix, matching the type bind looks it up as, so
   * TextView methods such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvMarkViewedTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvNocomments;

  @NonNull
  public final OpenSansSemiBoldTextView tvReply;

  @NonNull
  public final OpenSansLightTextView tvSortLatestFirst;

  @NonNull
  public final OpenSansLightTextView tvSortOldestFirst;

  @NonNull
  public final OpenSansLightTextView tvSortTopComment;

  @NonNull
  public final OpenSansLightTextView tvUpvotes;

  @NonNull
  public final OpenSansSemiBoldTextView tvViewReply;

  @NonNull
  public final OpenSansSemiBoldTextView txtRelatedVideos;

  @NonNull
  public final OpenSansLightTextView txtVideoDesc;

  @NonNull
  public final OpenSansLightTextView videoQuality;

  @NonNull
  public final OpenSansLightTextView videoSpeed;

  @NonNull
  public final OpenSansLightTextView videoSpeed2;

  @NonNull
  public final LinearLayout videoView;

  /**
   * Typed only as View, like viewDash and viewDivider below, so just the base View API such as
   * visibility and layout params is available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDash;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RelativeLayout writeLayout;

  @NonNull
  public final FrameLayout youtubeLayout;

  /**
   * Private and reached only from bind, which passes arguments in declaration order. Many
   * parameters share a type, so a swapped argument still compiles yet puts a view under the wrong
   * field. Keep this list, the assignments and the call in bind in the same order when adding a
   * view.
   */
  private ContentSingleVideoMainBinding(@NonNull LinearLayout rootView_,
      @NonNull OpenSansLightTextView addComments, @NonNull ImageView btnBookmarked,
      @NonNull ImageView btnDeletePost, @NonNull ImageView btnEditPost,
      @NonNull ImageView btnSolveDps, @NonNull CardView cvSortComments,
      @NonNull SocialEditText etComments, @NonNull ImageView ivDownvote,
      @NonNull ImageView ivLandscape, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull RoundedImageView ivProfilePic, @NonNull ImageView ivResize,
      @NonNull ImageView ivSend, @NonNull ImageView ivSort, @NonNull ImageView ivThumb,
      @NonNull ImageView ivUpvote, @NonNull ImageView ivcancel,
      @NonNull LinearLayout llBottomViews, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llTopComment, @NonNull PlayerView mPlayerView,
      @NonNull RelativeLayout mainView, @NonNull ProgressBar progressBarChat,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlCommentActions,
      @NonNull RelativeLayout rlCommentHeader, @NonNull RelativeLayout rlCommentlayout,
      @NonNull RelativeLayout rlLiveComment, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvRelatedVideos,
      @NonNull OpenSansSemiBoldTextView tvAddComment,
      @NonNull OpenSansLightTextView tvClickComment, @NonNull OpenSansLightTextView tvContent,
      @NonNull OpenSansSemiBoldTextView tvCreator,
      @NonNull OpenSansSemiBoldTextView tvDescriptionTitle,
      @NonNull OpenSansLightTextView tvDownvotes, @NonNull TextView tvFormatError,
      @NonNull OpenSansLightTextView tvLikeCount, @NonNull ImageView tvMarkViewedTag,
      @NonNull OpenSansSemiBoldTextView tvNocomments,
      @NonNull OpenSansSemiBoldTextView tvReply,
      @NonNull OpenSansLightTextView tvSortLatestFirst,
      @NonNull OpenSansLightTextView tvSortOldestFirst,
      @NonNull OpenSansLightTextView tvSortTopComment, @NonNull OpenSansLightTextView tvUpvotes,
      @NonNull OpenSansSemiBoldTextView tvViewReply,
      @NonNull OpenSansSemiBoldTextView txtRelatedVideos,
      @NonNull OpenSansLightTextView txtVideoDesc, @NonNull OpenSansLightTextView videoQuality,
      @NonNull OpenSansLightTextView videoSpeed, @NonNull OpenSansLightTextView videoSpeed2,
      @NonNull LinearLayout videoView, @NonNull View view, @NonNull View viewDash,
      @NonNull View viewDivider, @NonNull RelativeLayout writeLayout,
      @NonNull FrameLayout youtubeLayout) {
    // rootView_ stores the whole tree's root, while the parameter rootView assigned further down
    // is the nested view whose id is rootView.
    this.rootView_ = rootView_;
    this.addComments = addComments;
    this.btnBookmarked = btnBookmarked;
    this.btnDeletePost = btnDeletePost;
    this.btnEditPost = btnEditPost;
    this.btnSolveDps = btnSolveDps;
    this.cvSortComments = cvSortComments;
    this.etComments = etComments;
    this.ivDownvote = ivDownvote;
    this.ivLandscape = ivLandscape;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivProfilePic = ivProfilePic;
    this.ivResize = ivResize;
    this.ivSend = ivSend;
    this.ivSort = ivSort;
    this.ivThumb = ivThumb;
    this.ivUpvote = ivUpvote;
    this.ivcancel = ivcancel;
    this.llBottomViews = llBottomViews;
    this.llOptions = llOptions;
    this.llTopComment = llTopComment;
    this.mPlayerView = mPlayerView;
    this.mainView = mainView;
    this.progressBarChat = progressBarChat;
    this.rlComment = rlComment;
    this.rlCommentActions = rlCommentActions;
    this.rlCommentHeader = rlCommentHeader;
    this.rlCommentlayout = rlCommentlayout;
    this.rlLiveComment = rlLiveComment;
    this.rootView = rootView;
    this.rvComments = rvComments;
    this.rvRelatedVideos = rvRelatedVideos;
    this.tvAddComment = tvAddComment;
    this.tvClickComment = tvClickComment;
    this.tvContent = tvContent;
    this.tvCreator = tvCreator;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDownvotes = tvDownvotes;
    this.tvFormatError = tvFormatError;
    this.tvLikeCount = tvLikeCount;
    this.tvMarkViewedTag = tvMarkViewedTag;
    this.tvNocomments = tvNocomments;
    this.tvReply = tvReply;
    this.tvSortLatestFirst = tvSortLatestFirst;
    this.tvSortOldestFirst = tvSortOldestFirst;
    this.tvSortTopComment = tvSortTopComment;
    this.tvUpvotes = tvUpvotes;
    this.tvViewReply = tvViewReply;
    this.txtRelatedVideos = txtRelatedVideos;
    this.txtVideoDesc = txtVideoDesc;
    this.videoQuality = videoQuality;
    this.videoSpeed = videoSpeed;
    this.videoSpeed2 = videoSpeed2;
    this.videoView = videoView;
    this.view = view;
    this.viewDash = viewDash;
    this.viewDivider = viewDivider;
    this.writeLayout = writeLayout;
    this.youtubeLayout = youtubeLayout;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, the outermost view of the inflated tree, not the nested
    // rootView field.
    return rootView_;
  }

  @NonNull
  public static ContentSingleVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes from the XML
    // are not resolved against any container. The caller then places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSingleVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. Passing
    // parent still lets the inflater build layout params for the root from the parent's type. The
    // manual addView below does the attaching, so the returned root is always the inflated view
    // itself, never the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.content_single_video_main, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    // With false, parent may be null and serves only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required id is missing the exception is
    // thrown after root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView and builds the binding. rootView must be this
   * layout's root, a LinearLayout, or the cast before the constructor fails with
   * ClassCastException. Throws NullPointerException naming the first id, in lookup order, that is
   * not found.
   */
  @NonNull
  public static ContentSingleVideoMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before every lookup so that, when a
    // break leaves the block, it still names the view that was not found.
    int id;
    // Labeled block: each failed lookup runs break missingId, skipping the remaining lookups and
    // the constructor and falling through to the throw after the block. The block is left normally
    // only through the return at its end.
    missingId: {
      id = R.id.add_comments;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // carries the id. The result is cast to the declared local type, so a view of another class
      // under this id fails with ClassCastException rather than producing null.
      OpenSansLightTextView addComments = ViewBindings.findChildViewById(rootView, id);
      if (addComments == null) {
        break missingId;
      }

      id = R.id.btnBookmarked;
      ImageView btnBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmarked == null) {
        break missingId;
      }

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

      id = R.id.btnSolveDps;
      ImageView btnSolveDps = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveDps == null) {
        break missingId;
      }

      id = R.id.cv_sort_comments;
      CardView cvSortComments = ViewBindings.findChildViewById(rootView, id);
      if (cvSortComments == null) {
        break missingId;
      }

      id = R.id.et_comments;
      SocialEditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.iv_downvote;
      ImageView ivDownvote = ViewBindings.findChildViewById(rootView, id);
      if (ivDownvote == null) {
        break missingId;
      }

      id = R.id.iv_landscape;
      ImageView ivLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_resize;
      ImageView ivResize = ViewBindings.findChildViewById(rootView, id);
      if (ivResize == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.ivcancel;
      ImageView ivcancel = ViewBindings.findChildViewById(rootView, id);
      if (ivcancel == null) {
        break missingId;
      }

      id = R.id.ll_bottom_views;
      LinearLayout llBottomViews = ViewBindings.findChildViewById(rootView, id);
      if (llBottomViews == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_top_comment;
      LinearLayout llTopComment = ViewBindings.findChildViewById(rootView, id);
      if (llTopComment == null) {
        break missingId;
      }

      id = R.id.mPlayerView;
      PlayerView mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.progress_bar_chat;
      ProgressBar progressBarChat = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChat == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_actions;
      RelativeLayout rlCommentActions = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentActions == null) {
        break missingId;
      }

      id = R.id.rl_comment_header;
      RelativeLayout rlCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentHeader == null) {
        break missingId;
      }

      id = R.id.rl_commentlayout;
      RelativeLayout rlCommentlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentlayout == null) {
        break missingId;
      }

      id = R.id.rl_live_comment;
      RelativeLayout rlLiveComment = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveComment == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the parameter rootView already names the tree's root. This is the
      // nested view with id R.id.rootView that becomes the public rootView field.
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_related_videos;
      RecyclerView rvRelatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedVideos == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      OpenSansSemiBoldTextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_click_comment;
      OpenSansLightTextView tvClickComment = ViewBindings.findChildViewById(rootView, id);
      if (tvClickComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      OpenSansLightTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      OpenSansSemiBoldTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      OpenSansSemiBoldTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_downvotes;
      OpenSansLightTextView tvDownvotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDownvotes == null) {
        break missingId;
      }

      id = R.id.tv_format_error;
      TextView tvFormatError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatError == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      OpenSansLightTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_mark_viewed_tag;
      // Looked up as ImageView, matching the field's type. If the XML element under this id were a
      // TextView, this assignment would fail with ClassCastException.
      ImageView tvMarkViewedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewedTag == null) {
        break missingId;
      }

      id = R.id.tv_nocomments;
      OpenSansSemiBoldTextView tvNocomments = ViewBindings.findChildViewById(rootView, id);
      if (tvNocomments == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      OpenSansSemiBoldTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_sort_latest_first;
      OpenSansLightTextView tvSortLatestFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLatestFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_oldest_first;
      OpenSansLightTextView tvSortOldestFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortOldestFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_top_comment;
      OpenSansLightTextView tvSortTopComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTopComment == null) {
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

      id = R.id.txtRelatedVideos;
      OpenSansSemiBoldTextView txtRelatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtRelatedVideos == null) {
        break missingId;
      }

      id = R.id.txtVideoDesc;
      OpenSansLightTextView txtVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDesc == null) {
        break missingId;
      }

      id = R.id.video_quality;
      OpenSansLightTextView videoQuality = ViewBindings.findChildViewById(rootView, id);
      if (videoQuality == null) {
        break missingId;
      }

      id = R.id.video_speed;
      OpenSansLightTextView videoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed == null) {
        break missingId;
      }

      id = R.id.video_speed2;
      OpenSansLightTextView videoSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      LinearLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      // Lookups typed as View accept any view class under these ids, so for view, viewDash and
      // viewDivider only a missing id can make them fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.write_layout;
      RelativeLayout writeLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeLayout == null) {
        break missingId;
      }

      id = R.id.youtube_layout;
      // Last required lookup. A new view given a field in this binding needs its own lookup in
      // this block before the return, or the constructor call cannot supply it.
      FrameLayout youtubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout's root
      // element is a LinearLayout, and rootView2, not the parameter rootView, fills the public
      // rootView field.
      return new ContentSingleVideoMainBinding((LinearLayout) rootView, addComments, btnBookmarked,
          btnDeletePost, btnEditPost, btnSolveDps, cvSortComments, etComments, ivDownvote,
          ivLandscape, ivLike, ivPlay, ivProfilePic, ivResize, ivSend, ivSort, ivThumb, ivUpvote,
          ivcancel, llBottomViews, llOptions, llTopComment, mPlayerView, mainView, progressBarChat,
          rlComment, rlCommentActions, rlCommentHeader, rlCommentlayout, rlLiveComment, rootView2,
          rvComments, rvRelatedVideos, tvAddComment, tvClickComment, tvContent, tvCreator,
          tvDescriptionTitle, tvDownvotes, tvFormatError, tvLikeCount, tvMarkViewedTag,
          tvNocomments, tvReply, tvSortLatestFirst, tvSortOldestFirst, tvSortTopComment, tvUpvotes,
          tvViewReply, txtRelatedVideos, txtVideoDesc, videoQuality, videoSpeed, videoSpeed2,
          videoView, view, viewDash, viewDivider, writeLayout, youtubeLayout);
    }
    // Runs only after a break, with id still set to the failed lookup. getResourceName turns that
    // id into its full name, in the form package:id/iv_send if that lookup failed, so the message
    // says which view the layout lacks. getResourceName throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and no partial binding is returned, so a caller gets either
    // every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
