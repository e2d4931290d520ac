/*
 * Holds typed references to the views of the activity_video_detail layout, so callers reach each
 * child through a final field instead of a lookup. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds all 79 child views by id in a fixed order and only then calls
 * the private constructor, so every field of a returned instance is non-null. If any lookup comes
 * back null, bind stops at that id and throws a NullPointerException naming it. The object keeps
 * no state beyond these references and the root returned by getRoot.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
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
 * Every field is final and set once by the private constructor, and only bind calls it, so a
 * binding exists only after all lookups succeed. The views belong to the hierarchy under rootView,
 * and the fields keep pointing at those same objects for the life of the instance.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {

  /**
   * Private and exposed through getRoot. It is the same view passed to bind, cast to LinearLayout,
   * so when created through inflate it is the top of the freshly inflated hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Each public field below matches one R.id lookup in bind. The field type is the type that
   * lookup is assigned to, so a layout element of an incompatible class causes a
   * ClassCastException inside bind rather than a null.
   */
  @NonNull public final OpenSansLightTextView addComments;

  @NonNull public final ImageView btnBookmarked;

  @NonNull public final ImageView btnDeletePost;

  @NonNull public final ImageView btnEditPost;

  @NonNull public final ImageView btnSolveDps;

  @NonNull public final CardView cardDownloadVideo;

  @NonNull public final CardView cardPlayOffline;

  @NonNull public final ProgressBar circularProgressbar;

  @NonNull public final CardView cvSortComments;

  /**
   * Typed as SocialEditText from the com.hendraanggrian appcompat library, so callers can use that
   * class's own methods without casting.
   */
  @NonNull public final SocialEditText etComments;

  @NonNull public final AppCompatImageView ivBack;

  @NonNull public final ImageView ivCancelDownload;

  @NonNull public final AppCompatImageView ivCancelQueue;

  @NonNull public final AppCompatImageView ivDeleteVideo;

  @NonNull public final ImageView ivDownvote;

  @NonNull public final ImageView ivLandscape;

  @NonNull public final ImageView ivLike;

  @NonNull public final ImageView ivPlay;

  @NonNull public final RoundedImageView ivProfilePic;

  @NonNull public final ImageView ivResize;

  @NonNull public final ImageView ivSend;

  @NonNull public final ImageView ivShare;

  @NonNull public final ImageView ivSort;

  @NonNull public final ImageView ivThumb;

  @NonNull public final ImageView ivUpvote;

  @NonNull public final ImageView ivcancel;

  @NonNull public final LinearLayout llBottomViews;

  @NonNull public final LinearLayout llDownload;

  @NonNull public final LinearLayout llOptions;

  @NonNull public final LinearLayout llTopComment;

  @NonNull public final LinearLayout llVideoWithComment;

  /**
   * An ExoPlayer PlayerView. The binding only holds the reference, and attaching a player to it is
   * left to the caller.
   */
  @NonNull public final PlayerView mPlayerView;

  @NonNull public final RelativeLayout mainView;

  @NonNull public final ProgressBar progressBarChat;

  @NonNull public final RelativeLayout rlBar;

  @NonNull public final RelativeLayout rlComment;

  @NonNull public final RelativeLayout rlCommentActions;

  @NonNull public final RelativeLayout rlCommentHeader;

  @NonNull public final RelativeLayout rlCommentlayout;

  @NonNull public final RelativeLayout rlDownloadVideoProgress;

  @NonNull public final RelativeLayout rlLiveComment;

  @NonNull public final RelativeLayout rlQueue;

  @NonNull public final RelativeLayout rlQueueSub;

  /**
   * Stored as found, with no layout manager or adapter set here; any such setup happens in the
   * caller.
   */
  @NonNull public final RecyclerView rvComments;

  @NonNull public final RecyclerView rvRelatedVideos;

  @NonNull public final OpenSansSemiBoldTextView titleVideo;

  @NonNull public final Toolbar toolbar;

  @NonNull public final OpenSansSemiBoldTextView tvAddComment;

  @NonNull public final OpenSansLightTextView tvClickComment;

  @NonNull public final OpenSansLightTextView tvContent;

  @NonNull public final OpenSansSemiBoldTextView tvCreator;

  @NonNull public final OpenSansSemiBoldTextView tvDescriptionTitle;

  @NonNull public final OpenSansSemiBoldTextView tvDownloadProgress;

  @NonNull public final OpenSansSemiBoldTextView tvDownloadVideo;

  @NonNull public final OpenSansLightTextView tvDownvotes;

  /**
   * Declared as a plain TextView, unlike the neighbouring text fields that use the OpenSans
   * subclasses, so only TextView methods are reachable without a cast.
   */
  @NonNull public final TextView tvFormatError;

  @NonNull public final OpenSansLightTextView tvLikeCount;

  /**
   * Despite its tv prefix this field is an ImageView, and bind assigns the lookup of
   * R.id.tv_mark_viewed_tag to that type; treat it as an image, not as text.
   */
  @NonNull public final ImageView tvMarkViewedTag;

  @NonNull public final OpenSansSemiBoldTextView tvMyNotes;

  @NonNull public final OpenSansSemiBoldTextView tvNocomments;

  @NonNull public final OpenSansSemiBoldTextView tvPlayOffline;

  @NonNull public final OpenSansSemiBoldTextView tvQueue;

  @NonNull public final OpenSansSemiBoldTextView tvReply;

  @NonNull public final OpenSansLightTextView tvSortLatestFirst;

  @NonNull public final OpenSansLightTextView tvSortOldestFirst;

  @NonNull public final OpenSansLightTextView tvSortTopComment;

  @NonNull public final OpenSansLightTextView tvUpvotes;

  @NonNull public final OpenSansSemiBoldTextView tvViewReply;

  @NonNull public final OpenSansSemiBoldTextView txtRelatedVideos;

  @NonNull public final OpenSansLightTextView txtVideoDesc;

  @NonNull public final OpenSansLightTextView videoQuality;

  @NonNull public final OpenSansLightTextView videoSpeed;

  @NonNull public final OpenSansLightTextView videoSpeed2;

  @NonNull public final LinearLayout videoView;

  /**
   * Typed as plain View, so the element behind R.id.view may be any View class and only View
   * methods are reachable from this field.
   */
  @NonNull public final View view;

  @NonNull public final View viewDash;

  @NonNull public final View viewDivider;

  /**
   * A WebView held alongside mPlayerView; the binding configures neither of them.
   */
  @NonNull public final WebView webViewVideo;

  @NonNull public final RelativeLayout writeLayout;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations. That
   * order must match the call at the end of bind exactly: many adjacent parameters share a type,
   * so a swap would still compile and would silently wire the wrong view to a field.
   */
  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView addComments, @NonNull ImageView btnBookmarked,
      @NonNull ImageView btnDeletePost, @NonNull ImageView btnEditPost,
      @NonNull ImageView btnSolveDps, @NonNull CardView cardDownloadVideo,
      @NonNull CardView cardPlayOffline, @NonNull ProgressBar circularProgressbar,
      @NonNull CardView cvSortComments, @NonNull SocialEditText etComments,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCancelDownload,
      @NonNull AppCompatImageView ivCancelQueue, @NonNull AppCompatImageView ivDeleteVideo,
      @NonNull ImageView ivDownvote, @NonNull ImageView ivLandscape, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlay, @NonNull RoundedImageView ivProfilePic,
      @NonNull ImageView ivResize, @NonNull ImageView ivSend, @NonNull ImageView ivShare,
      @NonNull ImageView ivSort, @NonNull ImageView ivThumb, @NonNull ImageView ivUpvote,
      @NonNull ImageView ivcancel, @NonNull LinearLayout llBottomViews,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llTopComment, @NonNull LinearLayout llVideoWithComment,
      @NonNull PlayerView mPlayerView, @NonNull RelativeLayout mainView,
      @NonNull ProgressBar progressBarChat, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlCommentActions,
      @NonNull RelativeLayout rlCommentHeader, @NonNull RelativeLayout rlCommentlayout,
      @NonNull RelativeLayout rlDownloadVideoProgress, @NonNull RelativeLayout rlLiveComment,
      @NonNull RelativeLayout rlQueue, @NonNull RelativeLayout rlQueueSub,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvRelatedVideos,
      @NonNull OpenSansSemiBoldTextView titleVideo, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvAddComment, @NonNull OpenSansLightTextView tvClickComment,
      @NonNull OpenSansLightTextView tvContent, @NonNull OpenSansSemiBoldTextView tvCreator,
      @NonNull OpenSansSemiBoldTextView tvDescriptionTitle,
      @NonNull OpenSansSemiBoldTextView tvDownloadProgress,
      @NonNull OpenSansSemiBoldTextView tvDownloadVideo, @NonNull OpenSansLightTextView tvDownvotes,
      @NonNull TextView tvFormatError, @NonNull OpenSansLightTextView tvLikeCount,
      @NonNull ImageView tvMarkViewedTag, @NonNull OpenSansSemiBoldTextView tvMyNotes,
      @NonNull OpenSansSemiBoldTextView tvNocomments, @NonNull OpenSansSemiBoldTextView tvPlayOffline,
      @NonNull OpenSansSemiBoldTextView tvQueue, @NonNull OpenSansSemiBoldTextView tvReply,
      @NonNull OpenSansLightTextView tvSortLatestFirst,
      @NonNull OpenSansLightTextView tvSortOldestFirst,
      @NonNull OpenSansLightTextView tvSortTopComment, @NonNull OpenSansLightTextView tvUpvotes,
      @NonNull OpenSansSemiBoldTextView tvViewReply,
      @NonNull OpenSansSemiBoldTextView txtRelatedVideos, @NonNull OpenSansLightTextView txtVideoDesc,
      @NonNull OpenSansLightTextView videoQuality, @NonNull OpenSansLightTextView videoSpeed,
      @NonNull OpenSansLightTextView videoSpeed2, @NonNull LinearLayout videoView,
      @NonNull View view, @NonNull View viewDash, @NonNull View viewDivider,
      @NonNull WebView webViewVideo, @NonNull RelativeLayout writeLayout) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which checks each
    // value before calling here.
    this.rootView = rootView;
    this.addComments = addComments;
    this.btnBookmarked = btnBookmarked;
    this.btnDeletePost = btnDeletePost;
    this.btnEditPost = btnEditPost;
    this.btnSolveDps = btnSolveDps;
    this.cardDownloadVideo = cardDownloadVideo;
    this.cardPlayOffline = cardPlayOffline;
    this.circularProgressbar = circularProgressbar;
    this.cvSortComments = cvSortComments;
    this.etComments = etComments;
    this.ivBack = ivBack;
    this.ivCancelDownload = ivCancelDownload;
    this.ivCancelQueue = ivCancelQueue;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivDownvote = ivDownvote;
    this.ivLandscape = ivLandscape;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivProfilePic = ivProfilePic;
    this.ivResize = ivResize;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.ivSort = ivSort;
    this.ivThumb = ivThumb;
    this.ivUpvote = ivUpvote;
    this.ivcancel = ivcancel;
    this.llBottomViews = llBottomViews;
    this.llDownload = llDownload;
    this.llOptions = llOptions;
    this.llTopComment = llTopComment;
    this.llVideoWithComment = llVideoWithComment;
    this.mPlayerView = mPlayerView;
    this.mainView = mainView;
    this.progressBarChat = progressBarChat;
    this.rlBar = rlBar;
    this.rlComment = rlComment;
    this.rlCommentActions = rlCommentActions;
    this.rlCommentHeader = rlCommentHeader;
    this.rlCommentlayout = rlCommentlayout;
    this.rlDownloadVideoProgress = rlDownloadVideoProgress;
    this.rlLiveComment = rlLiveComment;
    this.rlQueue = rlQueue;
    this.rlQueueSub = rlQueueSub;
    this.rvComments = rvComments;
    this.rvRelatedVideos = rvRelatedVideos;
    this.titleVideo = titleVideo;
    this.toolbar = toolbar;
    this.tvAddComment = tvAddComment;
    this.tvClickComment = tvClickComment;
    this.tvContent = tvContent;
    this.tvCreator = tvCreator;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadVideo = tvDownloadVideo;
    this.tvDownvotes = tvDownvotes;
    this.tvFormatError = tvFormatError;
    this.tvLikeCount = tvLikeCount;
    this.tvMarkViewedTag = tvMarkViewedTag;
    this.tvMyNotes = tvMyNotes;
    this.tvNocomments = tvNocomments;
    this.tvPlayOffline = tvPlayOffline;
    this.tvQueue = tvQueue;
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
    this.webViewVideo = webViewVideo;
    // Last assignment. The constructor stores references only and does not touch view properties
    // such as visibility or text.
    this.writeLayout = writeLayout;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower return type LinearLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root to a
   * hierarchy itself, for example by passing getRoot() to an activity's setContentView. Because no
   * parent is given, LayoutInflater does not build LayoutParams from the root element's layout_
   * attributes.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent never reaches
    // parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent. When a parent is given, LayoutInflater can create layout
   * params for the root from its layout_ attributes. The inflater is always told not to attach, so
   * attaching happens in one place below.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters. With true, LayoutInflater would attach the root and return the
    // parent instead, and bind would then search the wrong view and cast the parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // If attachToParent is true and parent is null, the call fails at parent.addView with a
    // NullPointerException, so callers that pass true must supply a parent.
    if (attachToParent) {
      // The root is attached after inflation and before bind. bind searches only under root, so
      // the result is the same whether or not the root is attached.
      parent.addView(root);
    }
    // Every inflate path ends here, so the missing-view check in bind also guards freshly inflated
    // layouts.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated view. The argument must be a LinearLayout and must
   * contain every one of the 79 required ids below it; otherwise this method throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path; the only normal exit is the return at its end. Because id
    // is assigned as the block's first statement, the compiler accepts its use after the block.
    missingId: {
      // Lookups run in field order, and that order only decides which id is reported when several
      // are missing. For example, if both add_comments and write_layout are absent, the message
      // names add_comments because the block exits at the first null.
      id = R.id.add_comments;
      // The generic result type is inferred from the local's declared type, so a type check
      // happens on assignment. A null result means no view with this id was found under rootView.
      OpenSansLightTextView addComments = ViewBindings.findChildViewById(rootView, id);
      if (addComments == null) {
        // Leaving here keeps id equal to R.id.add_comments, which is the value the error path
        // resolves into a name.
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

      id = R.id.card_download_video;
      CardView cardDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadVideo == null) {
        break missingId;
      }

      id = R.id.card_play_offline;
      CardView cardPlayOffline = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayOffline == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel_download;
      ImageView ivCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDownload == null) {
        break missingId;
      }

      id = R.id.ivCancelQueue;
      AppCompatImageView ivCancelQueue = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelQueue == null) {
        break missingId;
      }

      id = R.id.ivDeleteVideo;
      AppCompatImageView ivDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVideo == null) {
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

      // Worked case: if R.id.iv_send is absent, the 20 lookups above it succeed and this one
      // returns null. The break leaves id at R.id.iv_send, and the thrown message ends with its
      // resource name, of the form package:id/iv_send.
      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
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

      id = R.id.ll_video_with_comment;
      LinearLayout llVideoWithComment = ViewBindings.findChildViewById(rootView, id);
      if (llVideoWithComment == null) {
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

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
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

      id = R.id.rl_download_video_progress;
      RelativeLayout rlDownloadVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadVideoProgress == null) {
        break missingId;
      }

      id = R.id.rl_live_comment;
      RelativeLayout rlLiveComment = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveComment == null) {
        break missingId;
      }

      id = R.id.rlQueue;
      RelativeLayout rlQueue = ViewBindings.findChildViewById(rootView, id);
      if (rlQueue == null) {
        break missingId;
      }

      id = R.id.rlQueueSub;
      RelativeLayout rlQueueSub = ViewBindings.findChildViewById(rootView, id);
      if (rlQueueSub == null) {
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

      id = R.id.title_video;
      OpenSansSemiBoldTextView titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_download_progress;
      OpenSansSemiBoldTextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_video;
      OpenSansSemiBoldTextView tvDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideo == null) {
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

      // Assigned to ImageView to match the field type. If the element with this id were a
      // TextView, this assignment would throw ClassCastException rather than break to the error
      // path.
      id = R.id.tv_mark_viewed_tag;
      ImageView tvMarkViewedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewedTag == null) {
        break missingId;
      }

      id = R.id.tvMyNotes;
      OpenSansSemiBoldTextView tvMyNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNotes == null) {
        break missingId;
      }

      id = R.id.tv_nocomments;
      OpenSansSemiBoldTextView tvNocomments = ViewBindings.findChildViewById(rootView, id);
      if (tvNocomments == null) {
        break missingId;
      }

      id = R.id.tv_play_offline;
      OpenSansSemiBoldTextView tvPlayOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOffline == null) {
        break missingId;
      }

      id = R.id.tvQueue;
      OpenSansSemiBoldTextView tvQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueue == null) {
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

      // R.id.view is matched as a plain View, so any element class passes this lookup and the type
      // check on assignment cannot fail.
      id = R.id.view;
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

      id = R.id.webViewVideo;
      WebView webViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideo == null) {
        break missingId;
      }

      // Last required id. Reaching the return below means all 79 locals are non-null.
      id = R.id.write_layout;
      RelativeLayout writeLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups, so a root of another type fails
      // here with ClassCastException even when every child id was found.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, addComments, btnBookmarked,
          btnDeletePost, btnEditPost, btnSolveDps, cardDownloadVideo, cardPlayOffline,
          circularProgressbar, cvSortComments, etComments, ivBack, ivCancelDownload, ivCancelQueue,
          ivDeleteVideo, ivDownvote, ivLandscape, ivLike, ivPlay, ivProfilePic, ivResize, ivSend,
          ivShare, ivSort, ivThumb, ivUpvote, ivcancel, llBottomViews, llDownload, llOptions,
          llTopComment, llVideoWithComment, mPlayerView, mainView, progressBarChat, rlBar,
          rlComment, rlCommentActions, rlCommentHeader, rlCommentlayout, rlDownloadVideoProgress,
          rlLiveComment, rlQueue, rlQueueSub, rvComments, rvRelatedVideos, titleVideo, toolbar,
          tvAddComment, tvClickComment, tvContent, tvCreator, tvDescriptionTitle,
          tvDownloadProgress, tvDownloadVideo, tvDownvotes, tvFormatError, tvLikeCount,
          tvMarkViewedTag, tvMyNotes, tvNocomments, tvPlayOffline, tvQueue, tvReply,
          tvSortLatestFirst, tvSortOldestFirst, tvSortTopComment, tvUpvotes, tvViewReply,
          txtRelatedVideos, txtVideoDesc, videoQuality, videoSpeed, videoSpeed2, videoView, view,
          viewDash, viewDivider, webViewVideo, writeLayout);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing layout view surfaces as the same exception type
    // a null dereference would give; nothing is partially built or returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
