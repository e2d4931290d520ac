/*
 * Binds a live-schedule list row, whose root is a LinearLayout, to typed references for a video
 * card, its thumbnail and three text views. The inflate overloads inflate the row layout and defer
 * to bind. bind looks up card_video and imgv_video_thumbnail, takes the root itself as mainView,
 * then looks up tv_date, tv_subject and tv_title. Any absent id makes bind throw a
 * NullPointerException naming it, so every returned binding has all fields set.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemLiveschedulelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final ImageView imgvVideoThumbnail;

  /**
   * Refers to the same LinearLayout as rootView, since bind fills it from the root rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final OpenSansRegularTextView tvDate;

  @NonNull
  public final OpenSansLightTextView tvSubject;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private ItemLiveschedulelistBinding(@NonNull LinearLayout rootView, @NonNull CardView cardVideo,
      @NonNull ImageView imgvVideoThumbnail, @NonNull LinearLayout mainView,
      @NonNull OpenSansRegularTextView tvDate, @NonNull OpenSansLightTextView tvSubject,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cardVideo = cardVideo;
    this.imgvVideoThumbnail = imgvVideoThumbnail;
    this.mainView = mainView;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveschedulelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveschedulelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the row itself, not parent, comes back for binding; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_liveschedulelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveschedulelistBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.card_video;
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.imgv_video_thumbnail;
      ImageView imgvVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgvVideoThumbnail == null) {
        break missingId;
      }

      // This cast sits between lookups. A wrong-type root that lacks card_video or the thumbnail
      // reports the missing id, while one with both present fails here with ClassCastException.
      // The cast in the constructor call below then always succeeds.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tv_date;
      OpenSansRegularTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      OpenSansLightTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveschedulelistBinding((LinearLayout) rootView, cardVideo, imgvVideoThumbnail,
          mainView, tvDate, tvSubject, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
