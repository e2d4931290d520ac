/*
 * Binds the dialog_continue_watching layout. It either inflates that layout or takes a root that
 * is already inflated, then finds six required child views by id and keeps them as final fields
 * beside the CardView root. Both inflate overloads end in bind, so every instance has passed the
 * same id checks. bind stops at the first id it cannot find and throws a NullPointerException
 * naming that resource.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogContinueWatchingBinding implements ViewBinding {
  /**
   * The root is private and typed as CardView because bind casts the given root to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OpenSansRegularTextView tvResumeVideo;

  @NonNull
  public final OpenSansRegularTextView txtRemoveVideo;

  @NonNull
  public final OpenSansSemiBoldTextView txtVideoTitle;

  @NonNull
  public final OpenSansRegularTextView txtVideoTopicName;

  @NonNull
  public final View view;

  private DialogContinueWatchingBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull OpenSansRegularTextView tvResumeVideo,
      @NonNull OpenSansRegularTextView txtRemoveVideo,
      @NonNull OpenSansSemiBoldTextView txtVideoTitle,
      @NonNull OpenSansRegularTextView txtVideoTopicName, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvResumeVideo = tvResumeVideo;
    this.txtRemoveVideo = txtRemoveVideo;
    this.txtVideoTitle = txtVideoTitle;
    this.txtVideoTopicName = txtVideoTopicName;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params for
    // the root, and addView below does the attaching. When attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinueWatchingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the view that was not found. Checks run in field order, so if both ivClose and view are
    // absent, only ivClose is reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvResumeVideo;
      OpenSansRegularTextView tvResumeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeVideo == null) {
        break missingId;
      }

      id = R.id.txtRemoveVideo;
      OpenSansRegularTextView txtRemoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveVideo == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      OpenSansSemiBoldTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoTopicName;
      OpenSansRegularTextView txtVideoTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTopicName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new DialogContinueWatchingBinding((CardView) rootView, ivClose, tvResumeVideo,
          txtRemoveVideo, txtVideoTitle, txtVideoTopicName, view);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
