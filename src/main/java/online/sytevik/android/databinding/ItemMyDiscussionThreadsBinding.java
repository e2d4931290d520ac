/*
 * Binds the item_my_discussion_threads layout to typed fields: a CardView root whose descendants
 * are a subject image, a created-at line, a post count with its caption, and a title. Both inflate
 * overloads build the view tree and pass it to bind. Callers that already hold an inflated view
 * can call bind directly. The fields are final and set once by the private constructor, so a
 * binding keeps the views that bind found and never looks them up again.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemMyDiscussionThreadsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSubjectLogo;

  /**
   * Same object as the root. bind casts rootView instead of searching for it, so mainView and
   * getRoot() return one CardView.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final OpenSansLightTextView tvCreatedAt;

  @NonNull
  public final OpenSansSemiBoldTextView tvPostCount;

  @NonNull
  public final OpenSansLightTextView tvPostCountTitle;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  private ItemMyDiscussionThreadsBinding(@NonNull CardView rootView,
      @NonNull ImageView ivSubjectLogo, @NonNull CardView mainView,
      @NonNull OpenSansLightTextView tvCreatedAt, @NonNull OpenSansSemiBoldTextView tvPostCount,
      @NonNull OpenSansLightTextView tvPostCountTitle, @NonNull OpenSansLightTextView tvTitle) {
    this.rootView = rootView;
    this.ivSubjectLogo = ivSubjectLogo;
    this.mainView = mainView;
    this.tvCreatedAt = tvCreatedAt;
    this.tvPostCount = tvPostCount;
    this.tvPostCountTitle = tvPostCountTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDiscussionThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDiscussionThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params for the root
    // here, and the attach is done by addView below. As a result, bind receives the item's own
    // root rather than the parent it was added to.
    View root = inflater.inflate(R.layout.item_my_discussion_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDiscussionThreadsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_subject_logo;
      ImageView ivSubjectLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectLogo == null) {
        break missingId;
      }

      // The root itself must be a CardView. Any other root type fails here with a
      // ClassCastException, not with the missing-view message.
      CardView mainView = (CardView) rootView;

      id = R.id.tv_created_at;
      OpenSansLightTextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      OpenSansSemiBoldTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tv_post_count_title;
      OpenSansLightTextView tvPostCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyDiscussionThreadsBinding((CardView) rootView, ivSubjectLogo, mainView,
          tvCreatedAt, tvPostCount, tvPostCountTitle, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // layout lacking tv_post_count gives a message ending in id/tv_post_count, and
    // tv_post_count_title and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
