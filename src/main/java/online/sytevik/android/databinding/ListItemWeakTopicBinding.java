/*
 * Wraps the list_item_weak_topic layout, a LinearLayout root, in an object with typed fields for
 * its card, thumbnail, content container and four text views. Callers get one through inflate,
 * which builds the tree from the layout and forwards it to bind, or by calling bind on a tree they
 * already have. bind looks up all seven children by id in declaration order and throws a
 * NullPointerException naming the first one missing. The root is never null-checked, only cast.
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

public final class ListItemWeakTopicBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot(), typed as LinearLayout.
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

  private ListItemWeakTopicBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeakTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeakTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. When attachToParent is
    // true, the caller must pass a non-null parent for addView below.
    View root = inflater.inflate(R.layout.list_item_weak_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeakTopicBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.card;
      // Returns a descendant with this id or null; a null jumps straight to the error and skips
      // the remaining lookups.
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

      // The cast to LinearLayout is the only type check on the root, so a root of another type
      // throws ClassCastException only after all seven children were found.
      return new ListItemWeakTopicBinding((LinearLayout) rootView, card, imgTopicThumbnail,
          rlContent, tvHeader, tvStandard, tvStarttest, tvTopicName);
    }
    // Builds the message from the id left by the last lookup; for example, when rl_content is
    // absent the message ends in "id/rl_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
