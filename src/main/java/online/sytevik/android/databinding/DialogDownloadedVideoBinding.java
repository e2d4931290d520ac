/*
 * Binds the dialog_downloaded_video layout: a LinearLayout root, two custom text views with ids
 * btn_play and btn_retry, an ImageView, and two more text views in the semi-bold and light types.
 * inflate builds the layout and hands its root to bind, which finds all five children by id before
 * calling the private constructor. A missing child stops binding at that point with a
 * NullPointerException naming its resource, so no partly filled instance is ever returned.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogDownloadedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnPlay;

  @NonNull
  public final OpenSansRegularTextView btnRetry;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OpenSansSemiBoldTextView tvMessage;

  @NonNull
  public final OpenSansLightTextView tvSkip;

  /**
   * Reached only from bind, so each public field holds the non-null view found for its id.
   */
  private DialogDownloadedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnPlay, @NonNull OpenSansRegularTextView btnRetry,
      @NonNull ImageView ivIcon, @NonNull OpenSansSemiBoldTextView tvMessage,
      @NonNull OpenSansLightTextView tvSkip) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnRetry = btnRetry;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so bind always receives the layout's
    // own root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_downloaded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadedVideoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_play, btn_retry, iv_icon, tv_message, tv_skip. For example, if only tv_skip
    // is absent, the first four lookups pass, id becomes R.id.tv_skip, and the thrown message
    // names it.
    missingId: {
      id = R.id.btn_play;
      OpenSansRegularTextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      OpenSansRegularTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansSemiBoldTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      OpenSansLightTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new DialogDownloadedVideoBinding((LinearLayout) rootView, btnPlay, btnRetry, ivIcon,
          tvMessage, tvSkip);
    }
    // The name is looked up only on failure, so a successful bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
