/*
 * Holds typed references to the views of the recent_download_item layout, whose top view is a
 * LinearLayout. inflate builds the layout and passes its top view to bind. bind looks up each
 * required id in order and either returns a binding with every field set or throws, naming the
 * first missing id. Unlike every other field, lnlMain is not searched for: it is the passed view
 * itself, so lnlMain and getRoot() return the same object.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Fields are final and set only by the private constructor, which only bind calls, so a binding
 * never changes once returned.
 */
public final class RecentDownloadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOpen;

  @NonNull
  public final RoundedImageView imgDownload;

  @NonNull
  public final OpenSansBoldTextView imgText;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout lnlMain;

  /**
   * bind requires both of these RelativeLayouts, as well as every other view, to exist under the
   * root.
   */
  @NonNull
  public final RelativeLayout rlDownloadDrawable;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final OpenSansSemiBoldTextView tvOpen;

  @NonNull
  public final OpenSansSemiBoldTextView tvTag;

  @NonNull
  public final OpenSansRegularTextView txtTitle;

  @NonNull
  public final OpenSansRegularTextView txtType;

  private RecentDownloadItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOpen,
      @NonNull RoundedImageView imgDownload, @NonNull OpenSansBoldTextView imgText,
      @NonNull LinearLayout llTag, @NonNull LinearLayout lnlMain,
      @NonNull RelativeLayout rlDownloadDrawable, @NonNull RelativeLayout rlLockDrawable,
      @NonNull OpenSansSemiBoldTextView tvOpen, @NonNull OpenSansSemiBoldTextView tvTag,
      @NonNull OpenSansRegularTextView txtTitle, @NonNull OpenSansRegularTextView txtType) {
    this.rootView = rootView;
    this.cardOpen = cardOpen;
    this.imgDownload = imgDownload;
    this.imgText = imgText;
    this.llTag = llTag;
    this.lnlMain = lnlMain;
    this.rlDownloadDrawable = rlDownloadDrawable;
    this.rlLockDrawable = rlLockDrawable;
    this.tvOpen = tvOpen;
    this.tvTag = tvTag;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the top view and attaches
    // nothing; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own LinearLayout, which bind
    // casts. When attachToParent is true the view is then added to parent separately, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.recent_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentDownloadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run in the order of the fields, and the first missing id ends the search, so the ids
    // after it are never checked.
    missingId: {
      id = R.id.card_open;
      // The generic result is cast to the declared type here, so a view with this id but another
      // class throws ClassCastException rather than the missing-id error.
      CardView cardOpen = ViewBindings.findChildViewById(rootView, id);
      if (cardOpen == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      RoundedImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgText;
      OpenSansBoldTextView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds ll_tag's id; no break follows before id is set
      // again. If rootView is not a LinearLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout lnlMain = (LinearLayout) rootView;

      id = R.id.rl_download_drawable;
      RelativeLayout rlDownloadDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadDrawable == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.tv_open;
      OpenSansSemiBoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      OpenSansSemiBoldTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      OpenSansRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      OpenSansRegularTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The first and sixth constructor arguments are the same root view, cast twice.
      return new RecentDownloadItemBinding((LinearLayout) rootView, cardOpen, imgDownload, imgText,
          llTag, lnlMain, rlDownloadDrawable, rlLockDrawable, tvOpen, tvTag, txtTitle, txtType);
    }
    // Reached only through a break, so id is always one of the looked-up child ids and never the
    // root's. getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
