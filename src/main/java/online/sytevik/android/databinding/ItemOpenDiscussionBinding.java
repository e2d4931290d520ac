/*
 * Binds the item_open_discussion layout, whose root is a CardView, to final typed fields for that
 * root and eleven views. The inflate overloads create the tree and delegate to bind. bind looks up
 * each child by id in a fixed order and throws an exception naming the first one that is missing.
 * mainView is not looked up at all: it is the root itself, so mainView and getRoot always return
 * the same object.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemOpenDiscussionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final LottieAnimationView lottieDoubt;

  /**
   * Holds the root CardView, not a child, and is the same object returned by getRoot.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final OpenSansBoldTextView tvCategory;

  @NonNull
  public final OpenSansRegularTextView tvDescription;

  @NonNull
  public final OpenSansSemiBoldTextView tvPostCount;

  @NonNull
  public final OpenSansRegularTextView tvPostCountTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvThreadCount;

  @NonNull
  public final OpenSansRegularTextView tvThreadCountTitle;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemOpenDiscussionBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAnnouncement, @NonNull LinearLayout llCounts,
      @NonNull LottieAnimationView lottieDoubt, @NonNull CardView mainView,
      @NonNull OpenSansBoldTextView tvCategory, @NonNull OpenSansRegularTextView tvDescription,
      @NonNull OpenSansSemiBoldTextView tvPostCount,
      @NonNull OpenSansRegularTextView tvPostCountTitle,
      @NonNull OpenSansSemiBoldTextView tvThreadCount,
      @NonNull OpenSansRegularTextView tvThreadCountTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAnnouncement = ivAnnouncement;
    this.llCounts = llCounts;
    this.lottieDoubt = lottieDoubt;
    this.mainView = mainView;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvPostCount = tvPostCount;
    this.tvPostCountTitle = tvPostCountTitle;
    this.tvThreadCount = tvThreadCount;
    this.tvThreadCountTitle = tvThreadCountTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching happens
    // through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_open_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenDiscussionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported below.
    int id;
    // The first child not found breaks out with id still set to its id, and lookups after it are
    // skipped. If lottie_doubt and view_line were both absent, only lottie_doubt would be
    // reported.
    missingId: {
      id = R.id.iv_announcement;
      ImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_counts;
      LinearLayout llCounts = ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.lottie_doubt;
      LottieAnimationView lottieDoubt = ViewBindings.findChildViewById(rootView, id);
      if (lottieDoubt == null) {
        break missingId;
      }

      // The root is cast here, between the lottie_doubt and tv_category lookups, and id is not
      // changed. A root that is not a CardView throws ClassCastException at this point, even when
      // later children such as tv_category are also missing.
      CardView mainView = (CardView) rootView;

      id = R.id.tv_category;
      OpenSansBoldTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OpenSansRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      OpenSansSemiBoldTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tv_post_count_title;
      OpenSansRegularTextView tvPostCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_thread_count;
      OpenSansSemiBoldTextView tvThreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCount == null) {
        break missingId;
      }

      id = R.id.tv_thread_count_title;
      OpenSansRegularTextView tvThreadCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCountTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one at mainView, so the root field and mainView
      // end up referring to the same CardView.
      return new ItemOpenDiscussionBinding((CardView) rootView, ivAnnouncement, llCounts,
          lottieDoubt, mainView, tvCategory, tvDescription, tvPostCount, tvPostCountTitle,
          tvThreadCount, tvThreadCountTitle, viewLine);
    }
    // Only a break reaches here, so id names the child that was missing. It can never be the root,
    // because mainView involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
