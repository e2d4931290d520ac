/*
 * Binds a marked-discussion row, whose root is a RelativeLayout, to typed references for a subject
 * logo, a CardView and three text views. Callers inflate through either overload or pass an
 * inflated view to bind. bind looks up iv_subject_logo, main_view, tv_created_at, tv_creator and
 * tv_title in that order. It stops at the first absent id with a NullPointerException carrying
 * that id's resource name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ItemMarkedDiscussionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSubjectLogo;

  /**
   * A child found by the main_view id, so it is a different view from the RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final OpenSansRegularTextView tvCreatedAt;

  @NonNull
  public final OpenSansBoldTextView tvCreator;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  private ItemMarkedDiscussionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSubjectLogo, @NonNull CardView mainView,
      @NonNull OpenSansRegularTextView tvCreatedAt, @NonNull OpenSansBoldTextView tvCreator,
      @NonNull OpenSansLightTextView tvTitle) {
    this.rootView = rootView;
    this.ivSubjectLogo = ivSubjectLogo;
    this.mainView = mainView;
    this.tvCreatedAt = tvCreatedAt;
    this.tvCreator = tvCreator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkedDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkedDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the row, not parent, is what bind receives; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_marked_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkedDiscussionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.iv_subject_logo;
      ImageView ivSubjectLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectLogo == null) {
        break missingId;
      }

      id = R.id.main_view;
      CardView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      OpenSansRegularTextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      OpenSansBoldTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed, so a root of another
      // type with every child present throws ClassCastException here.
      return new ItemMarkedDiscussionBinding((RelativeLayout) rootView, ivSubjectLogo, mainView,
          tvCreatedAt, tvCreator, tvTitle);
    }
    // For example, if tv_creator is absent, id still holds R.id.tv_creator, tv_title is never
    // looked up, and the message names tv_creator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
