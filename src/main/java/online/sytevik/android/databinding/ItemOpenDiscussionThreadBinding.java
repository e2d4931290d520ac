/*
 * Binds the open-discussion thread item layout, whose root is a CardView, into one object with a
 * typed field for each view. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required view by id and builds the instance through the private constructor. The lookups run in
 * a fixed order and stop at the first absent id, which is reported by resource name in a
 * NullPointerException.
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

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemOpenDiscussionThreadBinding implements ViewBinding {
  /**
   * Holds the same object as mainView, because bind takes both from the root it is given; getRoot
   * returns this one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final LinearLayout llMainView;

  /**
   * Not found by id: bind casts the root itself into this field, so it always refers to the same
   * CardView as getRoot.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final OpenSansSemiBoldTextView tvCategory;

  @NonNull
  public final OpenSansLightTextView tvDescription;

  @NonNull
  public final OpenSansSemiBoldTextView tvPostCount;

  @NonNull
  public final OpenSansLightTextView tvPostCountTitle;

  @NonNull
  public final OpenSansLightTextView tvThreadCount;

  @NonNull
  public final OpenSansSemiBoldTextView tvThreadCountTitle;

  @NonNull
  public final View viewLine;

  private ItemOpenDiscussionThreadBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAnnouncement, @NonNull RoundedImageView ivProfilePic,
      @NonNull LinearLayout llCounts, @NonNull LinearLayout llMainView, @NonNull CardView mainView,
      @NonNull OpenSansSemiBoldTextView tvCategory, @NonNull OpenSansLightTextView tvDescription,
      @NonNull OpenSansSemiBoldTextView tvPostCount,
      @NonNull OpenSansLightTextView tvPostCountTitle,
      @NonNull OpenSansLightTextView tvThreadCount,
      @NonNull OpenSansSemiBoldTextView tvThreadCountTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAnnouncement = ivAnnouncement;
    this.ivProfilePic = ivProfilePic;
    this.llCounts = llCounts;
    this.llMainView = llMainView;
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
  public static ItemOpenDiscussionThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root get no matching LayoutParams. Use
    // the three-argument form when the item will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenDiscussionThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams and the returned view is the item root rather than the parent. The addView
    // below does the attaching. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_open_discussion_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenDiscussionThreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that failed. For example, if tv_category is absent, the first four lookups succeed and the
    // message names tv_category.
    missingId: {
      id = R.id.iv_announcement;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // That is why mainView below is taken by casting instead of by lookup.
      ImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ll_counts;
      LinearLayout llCounts = ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, but only after the four
      // lookups above have succeeded. Before that point a missing id is reported first.
      CardView mainView = (CardView) rootView;

      id = R.id.tv_category;
      OpenSansSemiBoldTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OpenSansLightTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tv_thread_count;
      OpenSansLightTextView tvThreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCount == null) {
        break missingId;
      }

      id = R.id.tv_thread_count_title;
      OpenSansSemiBoldTextView tvThreadCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCountTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and mainView end up as the same
      // object.
      return new ItemOpenDiscussionThreadBinding((CardView) rootView, ivAnnouncement, ivProfilePic,
          llCounts, llMainView, mainView, tvCategory, tvDescription, tvPostCount, tvPostCountTitle,
          tvThreadCount, tvThreadCountTitle, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
