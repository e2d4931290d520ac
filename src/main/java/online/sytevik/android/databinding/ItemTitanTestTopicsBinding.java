/*
 * Holds typed references to the five child views of the item_titan_test_topics layout and to its
 * LinearLayout root. Callers either inflate a fresh copy, which delegates to bind after optional
 * attachment, or call bind directly on a view already inflated from that layout. bind returns only
 * once all five children are found, so every public field is non-null afterwards.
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
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ItemTitanTestTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ResizableImageView imgTopicThumbnail;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final OpenSansRegularTextView tvTopicName;

  private ItemTitanTestTopicsBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ResizableImageView imgTopicThumbnail, @NonNull ImageView ivRemove,
      @NonNull ImageView ivTick, @NonNull OpenSansRegularTextView tvTopicName) {
    this.rootView = rootView;
    this.card = card;
    this.imgTopicThumbnail = imgTopicThumbnail;
    this.ivRemove = ivRemove;
    this.ivTick = ivTick;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitanTestTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container at inflation time and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitanTestTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens afterwards through addView, so attachToParent
    // true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_titan_test_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitanTestTopicsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Each step first stores the id it is about to look up, so when a lookup returns null the
      // labelled break leaves id naming exactly that view for the message below.
      id = R.id.img_topic_thumbnail;
      ResizableImageView imgTopicThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      OpenSansRegularTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new ItemTitanTestTopicsBinding((LinearLayout) rootView, card, imgTopicThumbnail,
          ivRemove, ivTick, tvTopicName);
    }
    // getResourceName gives the full package:type/entry form, so a missing tick icon is reported
    // as the message followed by the app package, id/ and iv_tick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
