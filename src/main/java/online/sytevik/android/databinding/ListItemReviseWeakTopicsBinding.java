/*
 * Binds the list_item_revise_weak_topics layout, whose root is a CardView, to typed fields for two
 * text-view buttons, an image and two headings. inflate builds the tree from the layout,
 * optionally adds it to a parent, and hands it to bind. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null field.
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

public final class ListItemReviseWeakTopicsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnLearnAgain;

  @NonNull
  public final OpenSansRegularTextView btnPractice;

  /**
   * Set from the root itself rather than from a child, so cardTopic and getRoot() are the same
   * CardView.
   */
  @NonNull
  public final CardView cardTopic;

  @NonNull
  public final AppCompatImageView ivTraget;

  @NonNull
  public final OpenSansSemiBoldTextView titleTopic;

  @NonNull
  public final OpenSansSemiBoldTextView tvHeader;

  private ListItemReviseWeakTopicsBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnLearnAgain,
      @NonNull OpenSansRegularTextView btnPractice, @NonNull CardView cardTopic,
      @NonNull AppCompatImageView ivTraget, @NonNull OpenSansSemiBoldTextView titleTopic,
      @NonNull OpenSansSemiBoldTextView tvHeader) {
    this.rootView = rootView;
    this.btnLearnAgain = btnLearnAgain;
    this.btnPractice = btnPractice;
    this.cardTopic = cardTopic;
    this.ivTraget = ivTraget;
    this.titleTopic = titleTopic;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviseWeakTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviseWeakTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than the
    // parent. Attaching then happens only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_revise_weak_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviseWeakTopicsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.btnLearnAgain;
      OpenSansRegularTextView btnLearnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnAgain == null) {
        break missingId;
      }

      id = R.id.btnPractice;
      OpenSansRegularTextView btnPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnPractice == null) {
        break missingId;
      }

      // An unchecked cast: a root of any other type throws ClassCastException, which happens after
      // btnLearnAgain and btnPractice have already been found.
      CardView cardTopic = (CardView) rootView;

      id = R.id.ivTraget;
      AppCompatImageView ivTraget = ViewBindings.findChildViewById(rootView, id);
      if (ivTraget == null) {
        break missingId;
      }

      id = R.id.titleTopic;
      OpenSansSemiBoldTextView titleTopic = ViewBindings.findChildViewById(rootView, id);
      if (titleTopic == null) {
        break missingId;
      }

      id = R.id.tv_header;
      OpenSansSemiBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ListItemReviseWeakTopicsBinding((CardView) rootView, btnLearnAgain, btnPractice,
          cardTopic, ivTraget, titleTopic, tvHeader);
    }
    // getResourceName turns the last id checked into its full name; for example, if only the
    // header is absent, the message ends in "id/tv_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
