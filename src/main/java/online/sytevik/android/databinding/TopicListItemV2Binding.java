/*
 * Gives typed access to the card, thumbnail and three text views of the topic_list_item_v2 layout,
 * whose root is a ConstraintLayout. inflate creates the layout and forwards the root to bind; bind
 * resolves the five children by ID and passes them with the root to the private constructor. Since
 * bind throws before construction when a child is missing, every public field is non-null for the
 * life of the instance.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class TopicListItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * card is a child found by ID, not the root; the root is only reachable through getRoot.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ResizableImageView imgTopicThumbnail;

  @NonNull
  public final OpenSansLightTextView tvStandard;

  @NonNull
  public final OpenSansRegularTextView tvTopicName;

  @NonNull
  public final OpenSansLightTextView tvTopicProgress;

  private TopicListItemV2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ResizableImageView imgTopicThumbnail, @NonNull OpenSansLightTextView tvStandard,
      @NonNull OpenSansRegularTextView tvTopicName,
      @NonNull OpenSansLightTextView tvTopicProgress) {
    this.rootView = rootView;
    this.card = card;
    this.imgTopicThumbnail = imgTopicThumbnail;
    this.tvStandard = tvStandard;
    this.tvTopicName = tvTopicName;
    this.tvTopicProgress = tvTopicProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps parent-derived layout params
    // while making attachment optional; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_list_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListItemV2Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when one returns null and the block is left by
    // break, id names that view; the order card, thumbnail, standard, name, progress decides which
    // is reported when several are absent.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_topic_thumbnail;
      ResizableImageView imgTopicThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      OpenSansLightTextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      OpenSansRegularTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_progress;
      OpenSansLightTextView tvTopicProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicProgress == null) {
        break missingId;
      }

      return new TopicListItemV2Binding((ConstraintLayout) rootView, card, imgTopicThumbnail,
          tvStandard, tvTopicName, tvTopicProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
