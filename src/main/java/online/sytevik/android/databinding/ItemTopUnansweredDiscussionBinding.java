/*
 * Binds the item_top_unanswered_discussion layout, whose root is a RelativeLayout, to five typed
 * fields: a subject logo, a card container and three text views of custom text view types. inflate
 * creates and optionally attaches the layout before handing it to bind, and bind checks that all
 * five children exist before constructing the holder. Callers can therefore set text and click
 * handlers without null checks; the holder keeps no other state and exposes the root through
 * getRoot.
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

public final class ItemTopUnansweredDiscussionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSubjectLogo;

  @NonNull
  public final CardView mainView;

  @NonNull
  public final OpenSansRegularTextView tvCreatedAt;

  @NonNull
  public final OpenSansBoldTextView tvCreator;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  private ItemTopUnansweredDiscussionBinding(@NonNull RelativeLayout rootView,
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
    // Returns RelativeLayout rather than View, narrowing the interface return type so callers can
    // use layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemTopUnansweredDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUnansweredDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by addView below, before bind
    // runs and only when asked.
    View root = inflater.inflate(R.layout.item_top_unanswered_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUnansweredDiscussionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // If a child is found but has a different class than its local variable, the assignment from
      // the generic lookup throws ClassCastException rather than reaching the null check.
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

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new ItemTopUnansweredDiscussionBinding((RelativeLayout) rootView, ivSubjectLogo,
          mainView, tvCreatedAt, tvCreator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
