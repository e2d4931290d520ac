/*
 * Holds typed references to the views of the activity_single_livevideochat_detail layout, so
 * callers read fields instead of looking views up by id. Either inflate overload builds the view
 * tree and hands it to bind, while bind alone can wrap a tree that already exists. bind looks up
 * thirty-three child views in a fixed order and builds the object only after every lookup has
 * succeeded. The first absent id ends the search and is reported in a NullPointerException. The
 * object keeps no other state, and getRoot returns the LinearLayout at the top of the tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hendraanggrian.appcompat.widget.SocialEditText;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivitySingleLivevideochatDetailBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts the passed root to LinearLayout only when it builds the
   * object, and getRoot is the one way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is public and final, so a reference is fixed once bind has found it; every one
   * is non-null because the private constructor is reached only from bind, after all its null
   * checks pass.
   */
  @NonNull
  public final ImageView btnBookmarked;

  @NonNull
  public final ImageView btnSolveDps;

  @NonNull
  public final CircularProgressBar cpWait;

  /**
   * Looked up under R.id.et_comments; several fields have camel-case names for ids written with
   * underscores, so search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final SocialEditText etComments;

  @NonNull
  public final AppCompatImageView ivCancelChat;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivcancel;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llChatLandscape;

  /**
   * Typed as RelativeLayout although neighbouring fields with the same prefix are LinearLayouts,
   * so calls on it must use the RelativeLayout API.
   */
  @NonNull
  public final RelativeLayout llChatTitle;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llFullScreen;

  @NonNull
  public final LinearLayout llLiveChat;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RecyclerView messagesView;

  @NonNull
  public final ProgressBar progressBarChat;

  @NonNull
  public final RelativeLayout rlChatlayput;

  @NonNull
  public final RelativeLayout rlLiveComment;

  @NonNull
  public final OpenSansSemiBoldTextView tvAddComment;

  @NonNull
  public final OpenSansSemiBoldTextView tvDescriptionTitle;

  @NonNull
  public final OpenSansLightTextView tvLikeCount;

  /**
   * Typed as ImageView rather than a text view, so it takes images, not text.
   */
  @NonNull
  public final ImageView tvMarkViewedTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvNocomments;

  @NonNull
  public final OpenSansSemiBoldTextView tvPageTitle;

  @NonNull
  public final OpenSansLightTextView tvTextCount;

  @NonNull
  public final OpenSansLightTextView txtVideoDesc;

  /**
   * Bound as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View viewChatLine;

  @NonNull
  public final View viewDash;

  @NonNull
  public final WebView webViewVideo;

  @NonNull
  public final RelativeLayout writeLayout;

  /**
   * Private and called only from bind, which passes views already checked for null; the argument
   * order must match the order of the call in bind.
   */
  private ActivitySingleLivevideochatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBookmarked, @NonNull ImageView btnSolveDps,
      @NonNull CircularProgressBar cpWait, @NonNull SocialEditText etComments,
      @NonNull AppCompatImageView ivCancelChat, @NonNull ImageView ivChat, @NonNull ImageView ivLike,
      @NonNull ImageView ivSend, @NonNull ImageView ivcancel, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llChatLandscape, @NonNull RelativeLayout llChatTitle,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llFullScreen,
      @NonNull LinearLayout llLiveChat, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout mainView, @NonNull RecyclerView messagesView,
      @NonNull ProgressBar progressBarChat, @NonNull RelativeLayout rlChatlayput,
      @NonNull RelativeLayout rlLiveComment, @NonNull OpenSansSemiBoldTextView tvAddComment,
      @NonNull OpenSansSemiBoldTextView tvDescriptionTitle, @NonNull OpenSansLightTextView tvLikeCount,
      @NonNull ImageView tvMarkViewedTag, @NonNull OpenSansSemiBoldTextView tvNocomments,
      @NonNull OpenSansSemiBoldTextView tvPageTitle, @NonNull OpenSansLightTextView tvTextCount,
      @NonNull OpenSansLightTextView txtVideoDesc, @NonNull View viewChatLine,
      @NonNull View viewDash, @NonNull WebView webViewVideo,
      @NonNull RelativeLayout writeLayout) {
    this.rootView = rootView;
    this.btnBookmarked = btnBookmarked;
    this.btnSolveDps = btnSolveDps;
    this.cpWait = cpWait;
    this.etComments = etComments;
    this.ivCancelChat = ivCancelChat;
    this.ivChat = ivChat;
    this.ivLike = ivLike;
    this.ivSend = ivSend;
    this.ivcancel = ivcancel;
    this.llButton = llButton;
    this.llChatLandscape = llChatLandscape;
    this.llChatTitle = llChatTitle;
    this.llDetails = llDetails;
    this.llFullScreen = llFullScreen;
    this.llLiveChat = llLiveChat;
    this.llMain = llMain;
    this.mainView = mainView;
    this.messagesView = messagesView;
    this.progressBarChat = progressBarChat;
    this.rlChatlayput = rlChatlayput;
    this.rlLiveComment = rlLiveComment;
    this.tvAddComment = tvAddComment;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvMarkViewedTag = tvMarkViewedTag;
    this.tvNocomments = tvNocomments;
    this.tvPageTitle = tvPageTitle;
    this.tvTextCount = tvTextCount;
    this.txtVideoDesc = txtVideoDesc;
    this.viewChatLine = viewChatLine;
    this.viewDash = viewDash;
    this.webViewVideo = webViewVideo;
    this.writeLayout = writeLayout;
  }

  /**
   * Returns the narrowed LinearLayout type instead of View, so callers can use the root as a
   * layout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the root receives no layout params
   * from a parent.
   */
  @NonNull
  public static ActivitySingleLivevideochatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivitySingleLivevideochatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never lets it
    // attach; the returned View is therefore always the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_single_livevideochat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout; each lookup searches below
   * rootView by id and yields null when no view carries it.
   */
  @NonNull
  public static ActivitySingleLivevideochatDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, while
    // success leaves through the return inside.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found; Java accepts its later use because every break follows an assignment.
      id = R.id.btnBookmarked;
      ImageView btnBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmarked == null) {
        break missingId;
      }

      id = R.id.btnSolveDps;
      ImageView btnSolveDps = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveDps == null) {
        break missingId;
      }

      // Example: if btnBookmarked and btnSolveDps are found but cpWait is not, the break leaves id
      // at R.id.cpWait and the lookups after it are never tried.
      id = R.id.cpWait;
      CircularProgressBar cpWait = ViewBindings.findChildViewById(rootView, id);
      if (cpWait == null) {
        break missingId;
      }

      id = R.id.et_comments;
      SocialEditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.ivCancelChat;
      AppCompatImageView ivCancelChat = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelChat == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivcancel;
      ImageView ivcancel = ViewBindings.findChildViewById(rootView, id);
      if (ivcancel == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llChatLandscape;
      LinearLayout llChatLandscape = ViewBindings.findChildViewById(rootView, id);
      if (llChatLandscape == null) {
        break missingId;
      }

      id = R.id.llChatTitle;
      RelativeLayout llChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (llChatTitle == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llFullScreen;
      LinearLayout llFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (llFullScreen == null) {
        break missingId;
      }

      id = R.id.ll_liveChat;
      LinearLayout llLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (llLiveChat == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // A view with this id but another type would fail here with ClassCastException on
      // assignment, not through the missing-id path.
      id = R.id.messages_view;
      RecyclerView messagesView = ViewBindings.findChildViewById(rootView, id);
      if (messagesView == null) {
        break missingId;
      }

      id = R.id.progress_bar_chat;
      ProgressBar progressBarChat = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChat == null) {
        break missingId;
      }

      id = R.id.rl_chatlayput;
      RelativeLayout rlChatlayput = ViewBindings.findChildViewById(rootView, id);
      if (rlChatlayput == null) {
        break missingId;
      }

      id = R.id.rl_live_comment;
      RelativeLayout rlLiveComment = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveComment == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      OpenSansSemiBoldTextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      OpenSansSemiBoldTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      OpenSansLightTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_mark_viewed_tag;
      ImageView tvMarkViewedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewedTag == null) {
        break missingId;
      }

      id = R.id.tv_nocomments;
      OpenSansSemiBoldTextView tvNocomments = ViewBindings.findChildViewById(rootView, id);
      if (tvNocomments == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      OpenSansSemiBoldTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      OpenSansLightTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.txtVideoDesc;
      OpenSansLightTextView txtVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDesc == null) {
        break missingId;
      }

      id = R.id.viewChatLine;
      View viewChatLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChatLine == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // The WebView is only fetched here; no settings or content are applied to it.
      id = R.id.webViewVideo;
      WebView webViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideo == null) {
        break missingId;
      }

      // Last check; only when writeLayout is also found does control reach the constructor.
      id = R.id.write_layout;
      RelativeLayout writeLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all thirty-three lookups, so a root of
      // another type with every id present fails with ClassCastException at this point.
      return new ActivitySingleLivevideochatDetailBinding((LinearLayout) rootView, btnBookmarked,
          btnSolveDps, cpWait, etComments, ivCancelChat, ivChat, ivLike, ivSend, ivcancel, llButton,
          llChatLandscape, llChatTitle, llDetails, llFullScreen, llLiveChat, llMain, mainView,
          messagesView, progressBarChat, rlChatlayput, rlLiveComment, tvAddComment,
          tvDescriptionTitle, tvLikeCount, tvMarkViewedTag, tvNocomments, tvPageTitle, tvTextCount,
          txtVideoDesc, viewChatLine, viewDash, webViewVideo, writeLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, ending in id/cpWait for the example above, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so handlers for other exception types
    // will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
