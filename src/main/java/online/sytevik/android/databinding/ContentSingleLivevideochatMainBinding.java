/*
 * Binds the content_single_livevideochat_main layout to fourteen public fields covering its image
 * views, text views, the llLiveChat LinearLayout and the youtubeLayout FrameLayout. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves each id in a fixed order
 * and either builds an instance with every field set or throws, naming the first id it could not
 * find. The constructor is private and only stores references, so bind is the one place where null
 * checks happen.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentSingleLivevideochatMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBookmarked;

  @NonNull
  public final ImageView btnSolveDps;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llLiveChat;

  @NonNull
  public final OpenSansSemiBoldTextView tvDescriptionTitle;

  @NonNull
  public final TextView tvFormatError;

  @NonNull
  public final OpenSansLightTextView tvLikeCount;

  /**
   * Declared as ImageView despite its prefix, so the layout must use an ImageView or subclass for
   * this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvMarkViewedTag;

  @NonNull
  public final OpenSansSemiBoldTextView tvPageTitle;

  @NonNull
  public final OpenSansLightTextView txtVideoDesc;

  @NonNull
  public final FrameLayout youtubeLayout;

  /**
   * Parameter order must line up with the call in bind; several adjacent parameters are ImageView,
   * so a swap compiles but binds the wrong view.
   */
  private ContentSingleLivevideochatMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBookmarked, @NonNull ImageView btnSolveDps, @NonNull ImageView ivChat,
      @NonNull ImageView ivLike, @NonNull ImageView ivPlay, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llLiveChat, @NonNull OpenSansSemiBoldTextView tvDescriptionTitle,
      @NonNull TextView tvFormatError, @NonNull OpenSansLightTextView tvLikeCount,
      @NonNull ImageView tvMarkViewedTag, @NonNull OpenSansSemiBoldTextView tvPageTitle,
      @NonNull OpenSansLightTextView txtVideoDesc, @NonNull FrameLayout youtubeLayout) {
    this.rootView = rootView;
    this.btnBookmarked = btnBookmarked;
    this.btnSolveDps = btnSolveDps;
    this.ivChat = ivChat;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.llLiveChat = llLiveChat;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFormatError = tvFormatError;
    this.tvLikeCount = tvLikeCount;
    this.tvMarkViewedTag = tvMarkViewedTag;
    this.tvPageTitle = tvPageTitle;
    this.txtVideoDesc = txtVideoDesc;
    this.youtubeLayout = youtubeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSingleLivevideochatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSingleLivevideochatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as attachToRoot so the returned view is the layout's root, which bind needs;
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.content_single_livevideochat_main, parent, false);
    if (attachToParent) {
      // Adding the view afterwards has the same effect as attaching during inflation, but keeps
      // root pointing at the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all fourteen ids beneath it.
   */
  @NonNull
  public static ContentSingleLivevideochatMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break jumps past the return to the code after the block, the only path that throws.
    missingId: {
      // With btnBookmarked and btnSolveDps present but ivChat absent, id is R.id.ivChat at the
      // break and the message names that resource.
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

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_liveChat;
      LinearLayout llLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (llLiveChat == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      OpenSansSemiBoldTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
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
      ImageView tvMarkViewedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewedTag == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      OpenSansSemiBoldTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoDesc;
      OpenSansLightTextView txtVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDesc == null) {
        break missingId;
      }

      id = R.id.youtube_layout;
      FrameLayout youtubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the layout root has another class.
      return new ContentSingleLivevideochatMainBinding((LinearLayout) rootView, btnBookmarked,
          btnSolveDps, ivChat, ivLike, ivPlay, ivThumb, llLiveChat, tvDescriptionTitle,
          tvFormatError, tvLikeCount, tvMarkViewedTag, tvPageTitle, txtVideoDesc, youtubeLayout);
    }
    // getResourceName gives the full resource name for the failing id, so the exception points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
