/*
 * Gives typed access to the item_my_alldownload layout, rooted at a RelativeLayout, through 32
 * child views held in final fields, so callers need no lookups of their own. Either inflate
 * overload inflates that layout and passes the root to bind. bind looks up every child by id in a
 * fixed order, stops at the first absent one and throws with its resource name. Only when all 32
 * are found does bind call the private constructor, so each instance holds a complete set of
 * references that are never reassigned. Many fields share a type and differ only by a suffix such
 * as audio or files, so ids and argument positions must line up exactly.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Final and implementing ViewBinding, so generic code can hold it as a ViewBinding and still reach
 * the root through getRoot.
 */
public final class ItemMyAlldownloadBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the narrower RelativeLayout type instead of the View declared
   * by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * circularProgressbar, progressBar and progressBaraudio are all ProgressBar, so nothing in the
   * types stops one id from being wired to another of these fields.
   */
  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ImageView ivAudiobook;

  @NonNull
  public final ImageView ivCancelDownload;

  /**
   * The three delete images are ResizableImageView, while the four other images are plain
   * ImageView. A layout that swaps these kinds still passes the null check but fails the cast in
   * bind.
   */
  @NonNull
  public final ResizableImageView ivDelete;

  @NonNull
  public final ResizableImageView ivDeleteaudio;

  @NonNull
  public final ResizableImageView ivDeletefiles;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The three LinearLayout fields share one type and differ only in their ids, so a mixed-up id
   * compiles and binds the wrong view without any error.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDeleteaudio;

  @NonNull
  public final LinearLayout llDeletefiles;

  /**
   * lnlMain is declared RelativeLayout, one of seven RelativeLayout fields besides the root. The
   * layout element with id lnl_main must therefore be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lnlMain;

  /**
   * A LottieAnimationView from the Lottie library. bind only requires that a view of this type
   * with id lottieDownloading exists; it sets no animation.
   */
  @NonNull
  public final LottieAnimationView lottieDownloading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBaraudio;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMainaudio;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final RelativeLayout rlProgressBaraudio;

  @NonNull
  public final RelativeLayout rlResumeVideo;

  @NonNull
  public final OpenSansRegularTextView tvDate;

  @NonNull
  public final OpenSansRegularTextView tvDateaudio;

  /**
   * The only OpenSansLightTextView here; its siblings tvDate and tvDateaudio are
   * OpenSansRegularTextView. Swapping ids among these three therefore fails with
   * ClassCastException in bind instead of showing text in the wrong place.
   */
  @NonNull
  public final OpenSansLightTextView tvDatefile;

  @NonNull
  public final OpenSansSemiBoldTextView tvDownloadProgress;

  @NonNull
  public final OpenSansSemiBoldTextView tvDownloadText;

  @NonNull
  public final OpenSansSemiBoldTextView tvDownloadTextaudio;

  @NonNull
  public final OpenSansRegularTextView tvFailed;

  @NonNull
  public final OpenSansRegularTextView tvFailedaudio;

  @NonNull
  public final OpenSansSemiBoldTextView txtTitle;

  @NonNull
  public final OpenSansSemiBoldTextView txtTitleaudio;

  @NonNull
  public final OpenSansSemiBoldTextView txtTitlefile;

  /**
   * Private and positional, with 33 parameters, most of which repeat a type. Reordering either
   * this list or the call in bind still compiles but stores views in the wrong fields, so both
   * must change together.
   */
  private ItemMyAlldownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull ImageView ivAudiobook,
      @NonNull ImageView ivCancelDownload, @NonNull ResizableImageView ivDelete,
      @NonNull ResizableImageView ivDeleteaudio, @NonNull ResizableImageView ivDeletefiles,
      @NonNull ImageView ivIcon, @NonNull ImageView ivVideo, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llDeleteaudio, @NonNull LinearLayout llDeletefiles,
      @NonNull RelativeLayout lnlMain, @NonNull LottieAnimationView lottieDownloading,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBaraudio,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMainaudio, @NonNull RelativeLayout rlProgressBar,
      @NonNull RelativeLayout rlProgressBaraudio, @NonNull RelativeLayout rlResumeVideo,
      @NonNull OpenSansRegularTextView tvDate, @NonNull OpenSansRegularTextView tvDateaudio,
      @NonNull OpenSansLightTextView tvDatefile,
      @NonNull OpenSansSemiBoldTextView tvDownloadProgress,
      @NonNull OpenSansSemiBoldTextView tvDownloadText,
      @NonNull OpenSansSemiBoldTextView tvDownloadTextaudio,
      @NonNull OpenSansRegularTextView tvFailed, @NonNull OpenSansRegularTextView tvFailedaudio,
      @NonNull OpenSansSemiBoldTextView txtTitle, @NonNull OpenSansSemiBoldTextView txtTitleaudio,
      @NonNull OpenSansSemiBoldTextView txtTitlefile) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.ivAudiobook = ivAudiobook;
    this.ivCancelDownload = ivCancelDownload;
    this.ivDelete = ivDelete;
    this.ivDeleteaudio = ivDeleteaudio;
    this.ivDeletefiles = ivDeletefiles;
    this.ivIcon = ivIcon;
    this.ivVideo = ivVideo;
    this.llDelete = llDelete;
    this.llDeleteaudio = llDeleteaudio;
    this.llDeletefiles = llDeletefiles;
    this.lnlMain = lnlMain;
    this.lottieDownloading = lottieDownloading;
    this.progressBar = progressBar;
    this.progressBaraudio = progressBaraudio;
    this.rlBar = rlBar;
    this.rlMain = rlMain;
    this.rlMainaudio = rlMainaudio;
    this.rlProgressBar = rlProgressBar;
    this.rlProgressBaraudio = rlProgressBaraudio;
    this.rlResumeVideo = rlResumeVideo;
    this.tvDate = tvDate;
    this.tvDateaudio = tvDateaudio;
    this.tvDatefile = tvDatefile;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadText = tvDownloadText;
    this.tvDownloadTextaudio = tvDownloadTextaudio;
    this.tvFailed = tvFailed;
    this.tvFailedaudio = tvFailedaudio;
    this.txtTitle = txtTitle;
    this.txtTitleaudio = txtTitleaudio;
    this.txtTitlefile = txtTitlefile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, cast once to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemMyAlldownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container. Because
    // attachToParent is false, it is not added anywhere, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAlldownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater.inflate returning the layout's own root rather than
    // parent, which bind needs. Attaching is then done by addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_alldownload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAlldownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Lookups run in the same order as the fields, and id is reassigned before each one, so every
    // break leaves id naming the view just found missing.
    missingId: {
      id = R.id.circularProgressbar;
      // findChildViewById is generic. A view that exists under this id but has another type
      // therefore throws ClassCastException at this assignment, before the null check and the
      // missing-view message are reached.
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_audiobook;
      ImageView ivAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (ivAudiobook == null) {
        break missingId;
      }

      id = R.id.iv_cancel_download;
      ImageView ivCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDownload == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ResizableImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_deleteaudio;
      ResizableImageView ivDeleteaudio = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteaudio == null) {
        break missingId;
      }

      id = R.id.iv_deletefiles;
      ResizableImageView ivDeletefiles = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletefiles == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_deleteaudio;
      LinearLayout llDeleteaudio = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteaudio == null) {
        break missingId;
      }

      id = R.id.ll_deletefiles;
      LinearLayout llDeletefiles = ViewBindings.findChildViewById(rootView, id);
      if (llDeletefiles == null) {
        break missingId;
      }

      id = R.id.lnl_main;
      RelativeLayout lnlMain = ViewBindings.findChildViewById(rootView, id);
      if (lnlMain == null) {
        break missingId;
      }

      id = R.id.lottieDownloading;
      LottieAnimationView lottieDownloading = ViewBindings.findChildViewById(rootView, id);
      if (lottieDownloading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBaraudio;
      ProgressBar progressBaraudio = ViewBindings.findChildViewById(rootView, id);
      if (progressBaraudio == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_mainaudio;
      RelativeLayout rlMainaudio = ViewBindings.findChildViewById(rootView, id);
      if (rlMainaudio == null) {
        break missingId;
      }

      id = R.id.rl_progress_bar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_progress_baraudio;
      RelativeLayout rlProgressBaraudio = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBaraudio == null) {
        break missingId;
      }

      // Like circularProgressbar, lottieDownloading and progressBar, this id is camelCase rather
      // than snake_case, so each R.id constant must follow the layout's own spelling.
      id = R.id.rlResumeVideo;
      RelativeLayout rlResumeVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlResumeVideo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      OpenSansRegularTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateaudio;
      OpenSansRegularTextView tvDateaudio = ViewBindings.findChildViewById(rootView, id);
      if (tvDateaudio == null) {
        break missingId;
      }

      id = R.id.tv_datefile;
      OpenSansLightTextView tvDatefile = ViewBindings.findChildViewById(rootView, id);
      if (tvDatefile == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      OpenSansSemiBoldTextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_text;
      OpenSansSemiBoldTextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_download_textaudio;
      OpenSansSemiBoldTextView tvDownloadTextaudio = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTextaudio == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      OpenSansRegularTextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_failedaudio;
      OpenSansRegularTextView tvFailedaudio = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedaudio == null) {
        break missingId;
      }

      id = R.id.txt_title;
      OpenSansSemiBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_titleaudio;
      OpenSansSemiBoldTextView txtTitleaudio = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleaudio == null) {
        break missingId;
      }

      id = R.id.txt_titlefile;
      OpenSansSemiBoldTextView txtTitlefile = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlefile == null) {
        break missingId;
      }

      // Reached only when all 32 lookups return non-null. The root cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout, and the arguments must keep the
      // constructor's order.
      return new ItemMyAlldownloadBinding((RelativeLayout) rootView, circularProgressbar,
          ivAudiobook, ivCancelDownload, ivDelete, ivDeleteaudio, ivDeletefiles, ivIcon, ivVideo,
          llDelete, llDeleteaudio, llDeletefiles, lnlMain, lottieDownloading, progressBar,
          progressBaraudio, rlBar, rlMain, rlMainaudio, rlProgressBar, rlProgressBaraudio,
          rlResumeVideo, tvDate, tvDateaudio, tvDatefile, tvDownloadProgress, tvDownloadText,
          tvDownloadTextaudio, tvFailed, tvFailedaudio, txtTitle, txtTitleaudio, txtTitlefile);
    }
    // For example, if tv_failed and txt_title are both absent, the block breaks at tv_failed with
    // id equal to R.id.tv_failed. The exception names only that resource, and txt_title is
    // reported on the next attempt once tv_failed is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
