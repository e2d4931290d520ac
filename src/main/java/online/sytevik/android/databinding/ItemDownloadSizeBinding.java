/*
 * Binds the item_download_size layout, whose RelativeLayout root carries four required text views.
 * bind casts the root first and reuses it as lnlMain, then looks up each text view by ID before
 * building the binding. The inflate overloads only create the tree and delegate to bind.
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

public final class ItemDownloadSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root itself rather than from an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout lnlMain;

  @NonNull
  public final OpenSansSemiBoldTextView tvDimension;

  @NonNull
  public final OpenSansSemiBoldTextView tvPauseNotAvailable;

  @NonNull
  public final OpenSansSemiBoldTextView tvSize;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private ItemDownloadSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lnlMain, @NonNull OpenSansSemiBoldTextView tvDimension,
      @NonNull OpenSansSemiBoldTextView tvPauseNotAvailable,
      @NonNull OpenSansSemiBoldTextView tvSize, @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.lnlMain = lnlMain;
    this.tvDimension = tvDimension;
    this.tvPauseNotAvailable = tvPauseNotAvailable;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets proper layout parameters; attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadSizeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout fails here with
      // a ClassCastException instead of the missing-view exception.
      RelativeLayout lnlMain = (RelativeLayout) rootView;

      id = R.id.tv_dimension;
      OpenSansSemiBoldTextView tvDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvDimension == null) {
        break missingId;
      }

      // Unlike the other IDs this one is camel case, so the error message would name it as
      // tvPauseNotAvailable.
      id = R.id.tvPauseNotAvailable;
      OpenSansSemiBoldTextView tvPauseNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseNotAvailable == null) {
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

      return new ItemDownloadSizeBinding((RelativeLayout) rootView, lnlMain, tvDimension,
          tvPauseNotAvailable, tvSize, tvTitle);
    }
    // Only the ID of the first failing lookup is named; with tv_size absent the message names
    // tv_size even if tv_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
