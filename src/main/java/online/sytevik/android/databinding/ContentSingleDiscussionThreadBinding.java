/*
 * Gives typed access to the thirteen child views of the content_single_discussion_thread layout
 * and its LinearLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * checks the ids one at a time and keeps the current id in a local, so that it can throw a
 * NullPointerException naming the first missing view; otherwise it hands every view to the private
 * constructor. Fields are final and set once, so a binding always reflects the single tree it was
 * built from, and inflating again yields a separate binding.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentSingleDiscussionThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn-prefixed fields are typed as text views, not Button, so the matching layout elements
   * must be of that text view class for the typed assignments in bind to succeed.
   */
  @NonNull
  public final OpenSansSemiBoldTextView btnFollowThread;

  @NonNull
  public final OpenSansSemiBoldTextView btnMarkThread;

  @NonNull
  public final OpenSansSemiBoldTextView btnMarkThreadAnswer;

  @NonNull
  public final OpenSansSemiBoldTextView btnReportThread;

  @NonNull
  public final CardView cardSingleDoubt;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Each layout element must be of its field's exact class or a subclass: ResizableImageView here,
   * RoundedImageView for the profile picture, and plain ImageView for ivExpand.
   */
  @NonNull
  public final ResizableImageView ivPost;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final OpenSansRegularTextView tvContent;

  @NonNull
  public final OpenSansLightTextView tvCreatedAt;

  @NonNull
  public final OpenSansSemiBoldTextView tvCreator;

  /**
   * Takes fourteen parameters in the order bind passes them; adding a view means adding a field, a
   * parameter here and a lookup in bind, kept in step.
   */
  private ContentSingleDiscussionThreadBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansSemiBoldTextView btnFollowThread,
      @NonNull OpenSansSemiBoldTextView btnMarkThread,
      @NonNull OpenSansSemiBoldTextView btnMarkThreadAnswer,
      @NonNull OpenSansSemiBoldTextView btnReportThread, @NonNull CardView cardSingleDoubt,
      @NonNull ImageView ivExpand, @NonNull ResizableImageView ivPost,
      @NonNull RoundedImageView ivProfilePic, @NonNull RelativeLayout rlPost,
      @NonNull RecyclerView rvPost, @NonNull OpenSansRegularTextView tvContent,
      @NonNull OpenSansLightTextView tvCreatedAt, @NonNull OpenSansSemiBoldTextView tvCreator) {
    this.rootView = rootView;
    this.btnFollowThread = btnFollowThread;
    this.btnMarkThread = btnMarkThread;
    this.btnMarkThreadAnswer = btnMarkThreadAnswer;
    this.btnReportThread = btnReportThread;
    this.cardSingleDoubt = cardSingleDoubt;
    this.ivExpand = ivExpand;
    this.ivPost = ivPost;
    this.ivProfilePic = ivProfilePic;
    this.rlPost = rlPost;
    this.rvPost = rvPost;
    this.tvContent = tvContent;
    this.tvCreatedAt = tvCreatedAt;
    this.tvCreator = tvCreator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSingleDiscussionThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing null and false: the root is not attached and its layout parameters are not
    // fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSingleDiscussionThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters; attachment is left to the explicit
    // addView so the returned view is the layout root.
    View root = inflater.inflate(R.layout.content_single_discussion_thread, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSingleDiscussionThreadBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Views are checked in alphabetical order of field name, which decides which id is reported
      // when several are missing: with both btn_follow_thread and tv_creator absent, only
      // btn_follow_thread is named.
      id = R.id.btn_follow_thread;
      OpenSansSemiBoldTextView btnFollowThread = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowThread == null) {
        break missingId;
      }

      id = R.id.btn_mark_thread;
      OpenSansSemiBoldTextView btnMarkThread = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkThread == null) {
        break missingId;
      }

      id = R.id.btn_mark_thread_answer;
      OpenSansSemiBoldTextView btnMarkThreadAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkThreadAnswer == null) {
        break missingId;
      }

      id = R.id.btn_report_thread;
      OpenSansSemiBoldTextView btnReportThread = ViewBindings.findChildViewById(rootView, id);
      if (btnReportThread == null) {
        break missingId;
      }

      id = R.id.cardSingleDoubt;
      CardView cardSingleDoubt = ViewBindings.findChildViewById(rootView, id);
      if (cardSingleDoubt == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ResizableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = ViewBindings.findChildViewById(rootView, id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rv_post;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.tv_content;
      OpenSansRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      OpenSansLightTextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      OpenSansSemiBoldTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast throws
      // ClassCastException if bind is called on a view that is not a LinearLayout.
      return new ContentSingleDiscussionThreadBinding((LinearLayout) rootView, btnFollowThread,
          btnMarkThread, btnMarkThreadAnswer, btnReportThread, cardSingleDoubt, ivExpand, ivPost,
          ivProfilePic, rlPost, rvPost, tvContent, tvCreatedAt, tvCreator);
    }
    // The message reads Missing required view with ID: followed by the package-qualified name, for
    // example ending in id/tv_creator when that view is the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
