/*
 * Holds direct references to the views of the item_audiobooks layout, a RelativeLayout tree, so
 * callers can reach them without repeated lookups. Both inflate overloads build the tree and pass
 * it to bind, which looks up each child by id in a fixed order, stops at the first one missing,
 * and only then calls the private constructor. Every field is final and set once, so each binding
 * object belongs to exactly one complete tree. lnlMain is not a child at all but the root itself.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemAudiobooksBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the same object as lnlMain, because bind casts the one root
   * view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPlayOffline;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ImageView ivAudiobook;

  /**
   * Not found by id: bind assigns the cast root here, so anything changed through lnlMain also
   * changes the view returned by getRoot().
   */
  @NonNull
  public final RelativeLayout lnlMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlDownloadDrawable;

  @NonNull
  public final RelativeLayout rlDownloadVideoProgress;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final OpenSansSemiBoldTextView tvDownloadProgress;

  @NonNull
  public final OpenSansLightTextView tvDuration;

  @NonNull
  public final OpenSansSemiBoldTextView tvPlayOffline;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTag;

  @NonNull
  public final OpenSansLightTextView tvSize;

  @NonNull
  public final OpenSansSemiBoldTextView tvTag;

  @NonNull
  public final OpenSansRegularTextView txtTitle;

  @NonNull
  public final OpenSansLightTextView txtType;

  /**
   * Private, so bind is the only caller, and it calls this only after all sixteen lookups returned
   * non-null. That is why no field is checked here.
   */
  private ItemAudiobooksBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPlayOffline,
      @NonNull ProgressBar circularProgressbar, @NonNull ImageView ivAudiobook,
      @NonNull RelativeLayout lnlMain, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlDownloadDrawable,
      @NonNull RelativeLayout rlDownloadVideoProgress, @NonNull RelativeLayout rlLockDrawable,
      @NonNull OpenSansSemiBoldTextView tvDownloadProgress,
      @NonNull OpenSansLightTextView tvDuration,
      @NonNull OpenSansSemiBoldTextView tvPlayOffline,
      @NonNull OpenSansSemiBoldTextView tvPrimeTag, @NonNull OpenSansLightTextView tvSize,
      @NonNull OpenSansSemiBoldTextView tvTag, @NonNull OpenSansRegularTextView txtTitle,
      @NonNull OpenSansLightTextView txtType) {
    this.rootView = rootView;
    this.cardPlayOffline = cardPlayOffline;
    this.circularProgressbar = circularProgressbar;
    this.ivAudiobook = ivAudiobook;
    this.lnlMain = lnlMain;
    this.progressBar = progressBar;
    this.rlBar = rlBar;
    this.rlDownloadDrawable = rlDownloadDrawable;
    this.rlDownloadVideoProgress = rlDownloadVideoProgress;
    this.rlLockDrawable = rlLockDrawable;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDuration = tvDuration;
    this.tvPlayOffline = tvPlayOffline;
    this.tvPrimeTag = tvPrimeTag;
    this.tvSize = tvSize;
    this.tvTag = tvTag;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back detached, with no parent to build its
   * layout parameters from; the caller adds it to a container itself.
   */
  @NonNull
  public static ItemAudiobooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudiobooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Its return value is then the layout's own root,
    // which is what bind expects. If it were told to attach, it would return the parent, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_audiobooks, parent, false);
    // Attaching is done here instead. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudiobooksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block before the return and drops to the error path, with id still
    // holding the id of the lookup that failed.
    missingId: {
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

      id = R.id.iv_audiobook;
      ImageView ivAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (ivAudiobook == null) {
        break missingId;
      }

      // This cast comes after three lookups. If the root is not a RelativeLayout but
      // card_play_offline is also absent, the caller sees the missing-view NullPointerException
      // rather than a ClassCastException.
      RelativeLayout lnlMain = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_download_drawable;
      RelativeLayout rlDownloadDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadDrawable == null) {
        break missingId;
      }

      id = R.id.rl_download_video_progress;
      RelativeLayout rlDownloadVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadVideoProgress == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      OpenSansSemiBoldTextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      OpenSansLightTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_play_offline;
      OpenSansSemiBoldTextView tvPlayOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOffline == null) {
        break missingId;
      }

      id = R.id.tv_prime_tag;
      OpenSansSemiBoldTextView tvPrimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTag == null) {
        break missingId;
      }

      id = R.id.tv_size;
      OpenSansLightTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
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
      OpenSansLightTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time here for the
      // private rootView field.
      return new ItemAudiobooksBinding((RelativeLayout) rootView, cardPlayOffline,
          circularProgressbar, ivAudiobook, lnlMain, progressBar, rlBar, rlDownloadDrawable,
          rlDownloadVideoProgress, rlLockDrawable, tvDownloadProgress, tvDuration, tvPlayOffline,
          tvPrimeTag, tvSize, tvTag, txtTitle, txtType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Only the first absent view is named: if tv_size and tv_tag are both missing, the message
    // names tv_size, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch that exception
    // type will also catch this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
