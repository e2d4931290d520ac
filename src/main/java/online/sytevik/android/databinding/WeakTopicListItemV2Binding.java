/*
 * Holds typed references to the views of the weak_topic_list_item_v2 layout: a LinearLayout root
 * with a card, a thumbnail, a content area and four text views. Callers either inflate the layout
 * through inflate, which then hands the new view to bind, or pass a view they already inflated
 * straight to bind. bind looks up each child by id and builds the holder only when all seven are
 * found; otherwise it throws, naming the first id it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class WeakTopicListItemV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the child views, it is kept private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ResizableImageView imgTopicThumbnail;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final OpenSansSemiBoldTextView tvHeader;

  @NonNull
  public final OpenSansLightTextView tvStandard;

  @NonNull
  public final OpenSansSemiBoldTextView tvStarttest;

  @NonNull
  public final OpenSansRegularTextView tvTopicName;

  private WeakTopicListItemV2Binding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ResizableImageView imgTopicThumbnail, @NonNull RelativeLayout rlContent,
      @NonNull OpenSansSemiBoldTextView tvHeader, @NonNull OpenSansLightTextView tvStandard,
      @NonNull OpenSansSemiBoldTextView tvStarttest, @NonNull OpenSansRegularTextView tvTopicName) {
    this.rootView = rootView;
    this.card = card;
    this.imgTopicThumbnail = imgTopicThumbnail;
    this.rlContent = rlContent;
    this.tvHeader = tvHeader;
    this.tvStandard = tvStandard;
    this.tvStarttest = tvStarttest;
    this.tvTopicName = tvTopicName;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View, so callers can attach it or set
   * it as content directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static WeakTopicListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView.
   */
  @NonNull
  public static WeakTopicListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.weak_topic_list_item_v2, parent, false);
    // Attaching after inflation keeps root pointing at the item view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeakTopicListItemV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and falls through to the exception below, with id
    // holding the id that failed.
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

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      OpenSansSemiBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      OpenSansLightTextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_starttest;
      OpenSansSemiBoldTextView tvStarttest = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttest == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      OpenSansRegularTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's LinearLayout root; any other view type
      // raises ClassCastException.
      return new WeakTopicListItemV2Binding((LinearLayout) rootView, card, imgTopicThumbnail,
          rlContent, tvHeader, tvStandard, tvStarttest, tvTopicName);
    }
    // getResourceName turns the numeric id into its full name, e.g.
    // online.sytevik.android:id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
