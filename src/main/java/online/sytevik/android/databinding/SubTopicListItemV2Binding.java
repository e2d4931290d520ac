/*
 * Binds a sub-topic list card: a LinearLayout root holding a CardView, a thumbnail image, and
 * three text views for name, standard and progress. inflate creates the layout and hands it to
 * bind. bind looks up five children by ID in a fixed order, stops at the first one not found, and
 * throws with its resource name. mainView is not looked up; it is the root itself, so mainView and
 * getRoot return the same object.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class SubTopicListItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ResizableImageView imgTopicThumbnail;

  /**
   * Holds the same object as rootView, so changes made through either name affect the one root
   * view.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final OpenSansLightTextView tvStandard;

  @NonNull
  public final OpenSansRegularTextView tvTopicName;

  @NonNull
  public final OpenSansLightTextView tvTopicProgress;

  private SubTopicListItemV2Binding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ResizableImageView imgTopicThumbnail, @NonNull LinearLayout mainView,
      @NonNull OpenSansLightTextView tvStandard, @NonNull OpenSansRegularTextView tvTopicName,
      @NonNull OpenSansLightTextView tvTopicProgress) {
    this.rootView = rootView;
    this.card = card;
    this.imgTopicThumbnail = imgTopicThumbnail;
    this.mainView = mainView;
    this.tvStandard = tvStandard;
    this.tvTopicName = tvTopicName;
    this.tvTopicProgress = tvTopicProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTopicListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTopicListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if asked for, is done by
    // addView afterwards.
    View root = inflater.inflate(R.layout.sub_topic_list_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTopicListItemV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups run card, thumbnail, standard, name, progress. When several are missing, only the
    // first in that order is reported.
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

      // mainView is the root itself, taken without a lookup. This cast runs before the remaining
      // checks, so a root that is not a LinearLayout throws ClassCastException even if later IDs
      // are missing.
      LinearLayout mainView = (LinearLayout) rootView;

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

      // rootView and mainView are passed as two arguments, but both refer to one view.
      return new SubTopicListItemV2Binding((LinearLayout) rootView, card, imgTopicThumbnail,
          mainView, tvStandard, tvTopicName, tvTopicProgress);
    }
    // Example: if tv_standard is absent, id was last set to R.id.tv_standard, so the message reads
    // "Missing required view with ID: online.sytevik.android:id/tv_standard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
