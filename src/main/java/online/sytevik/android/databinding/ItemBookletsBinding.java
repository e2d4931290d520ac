/*
 * Gives typed access to the ten views of the item_booklets layout: a LinearLayout root, an open
 * card, a download image with an overlaid text view, two RelativeLayout containers and four text
 * views. Each inflate overload creates the hierarchy and passes it to bind. bind resolves every
 * required child in a fixed order and either returns a holder with all fields set or throws naming
 * the first absent id. The private rootView and the public lnlMain refer to the same object.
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
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemBookletsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOpen;

  @NonNull
  public final RoundedImageView imgDownload;

  @NonNull
  public final OpenSansBoldTextView imgText;

  @NonNull
  public final LinearLayout lnlMain;

  @NonNull
  public final RelativeLayout rlDownloadDrawable;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final OpenSansSemiBoldTextView tvOpen;

  @NonNull
  public final OpenSansSemiBoldTextView tvTag;

  @NonNull
  public final OpenSansRegularTextView txtTitle;

  @NonNull
  public final OpenSansLightTextView txtType;

  private ItemBookletsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOpen,
      @NonNull RoundedImageView imgDownload, @NonNull OpenSansBoldTextView imgText,
      @NonNull LinearLayout lnlMain, @NonNull RelativeLayout rlDownloadDrawable,
      @NonNull RelativeLayout rlLockDrawable, @NonNull OpenSansSemiBoldTextView tvOpen,
      @NonNull OpenSansSemiBoldTextView tvTag, @NonNull OpenSansRegularTextView txtTitle,
      @NonNull OpenSansLightTextView txtType) {
    this.rootView = rootView;
    this.cardOpen = cardOpen;
    this.imgDownload = imgDownload;
    this.imgText = imgText;
    this.lnlMain = lnlMain;
    this.rlDownloadDrawable = rlDownloadDrawable;
    this.rlLockDrawable = rlLockDrawable;
    this.tvOpen = tvOpen;
    this.tvTag = tvTag;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookletsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item detached and without parent layout params; use the three-argument form when
    // the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only shapes layout params, and the
    // addView call below does the attaching, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_booklets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookletsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card_open, imgDownload, imgText, rl_download_drawable,
    // rl_lock_drawable, tv_open, tv_tag, txt_title, txt_type. Each sets id before searching, so a
    // break leaves id pointing at the first child that was not found, and later lookups are
    // skipped.
    missingId: {
      id = R.id.card_open;
      CardView cardOpen = ViewBindings.findChildViewById(rootView, id);
      if (cardOpen == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      RoundedImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgText;
      OpenSansBoldTextView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      // lnlMain is the root view itself, cast rather than looked up by id; it fails with
      // ClassCastException if the layout root is not a LinearLayout, but only after the first
      // three lookups have succeeded.
      LinearLayout lnlMain = (LinearLayout) rootView;

      id = R.id.rl_download_drawable;
      RelativeLayout rlDownloadDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadDrawable == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.tv_open;
      OpenSansSemiBoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      OpenSansSemiBoldTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      OpenSansRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      OpenSansLightTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root returned by getRoot and once as
      // lnlMain.
      return new ItemBookletsBinding((LinearLayout) rootView, cardOpen, imgDownload, imgText,
          lnlMain, rlDownloadDrawable, rlLockDrawable, tvOpen, tvTag, txtTitle, txtType);
    }
    // With txt_type absent, for example, every earlier lookup passes, id holds R.id.txt_type, and
    // the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
