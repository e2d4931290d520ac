/*
 * Binds the item_video_quality layout, whose RelativeLayout root is itself exposed as the lnlMain
 * field, together with three text views beneath it. inflate and bind follow the same path as the
 * other holders: inflate, optionally attach, then look up the children and construct the holder
 * only when all are present.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemVideoQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; since it is public, callers can reach the root either through this
   * field or through getRoot.
   */
  @NonNull
  public final RelativeLayout lnlMain;

  @NonNull
  public final OpenSansSemiBoldTextView tvDimension;

  @NonNull
  public final OpenSansSemiBoldTextView tvSize;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private ItemVideoQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lnlMain, @NonNull OpenSansSemiBoldTextView tvDimension,
      @NonNull OpenSansSemiBoldTextView tvSize, @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.lnlMain = lnlMain;
    this.tvDimension = tvDimension;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoQualityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root serves as lnlMain, so it needs no lookup or null check; this cast throws
      // ClassCastException if the root is not a RelativeLayout, before any child is searched.
      RelativeLayout lnlMain = (RelativeLayout) rootView;

      // id is first assigned here, which is why no break can occur before this point; a missing
      // tv_dimension, for example, is reported before tv_size or tv_title are tried.
      id = R.id.tv_dimension;
      OpenSansSemiBoldTextView tvDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvDimension == null) {
        break missingId;
      }

      id = R.id.tv_size;
      OpenSansSemiBoldTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoQualityBinding((RelativeLayout) rootView, lnlMain, tvDimension, tvSize,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
