/*
 * Gathers the typed views of the item_homepage_product_store layout, which has a CardView root,
 * into a single binding object. The inflate overloads create the view tree and pass it to bind.
 * bind looks up eight child views by id, from btnBuyNow through tvName, and either returns the
 * binding or throws with the name of the first id that is missing. Only the root is held privately
 * and reached through getRoot. Every other field is a child that was found by lookup.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * A view binding for {@link CardView} target layouts.
 */
public final class ItemHomepageProductStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnBuyNow;

  @NonNull
  public final OpenSansRegularTextView btnOutOfStock;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final ConstraintLayout lnlMain;

  @NonNull
  public final OpenSansSemiBoldTextView tvAmount;

  @NonNull
  public final OpenSansRegularTextView tvDescription;

  @NonNull
  public final OpenSansSemiBoldTextView tvMRP;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  private ItemHomepageProductStoreBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnBuyNow, @NonNull OpenSansRegularTextView btnOutOfStock,
      @NonNull AppCompatImageView imgProduct, @NonNull ConstraintLayout lnlMain,
      @NonNull OpenSansSemiBoldTextView tvAmount, @NonNull OpenSansRegularTextView tvDescription,
      @NonNull OpenSansSemiBoldTextView tvMRP, @NonNull OpenSansSemiBoldTextView tvName) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnOutOfStock = btnOutOfStock;
    this.imgProduct = imgProduct;
    this.lnlMain = lnlMain;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvMRP = tvMRP;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageProductStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageProductStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the parent only provides layout params.
    // The later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_homepage_product_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageProductStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each search, so leaving the block by break tells the code
    // after it which view was missing.
    missingId: {
      id = R.id.btnBuyNow;
      // btnBuyNow and btnOutOfStock are found as text views, so click handling is attached to
      // TextView instances.
      OpenSansRegularTextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnOutOfStock;
      OpenSansRegularTextView btnOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfStock == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.lnl_main;
      ConstraintLayout lnlMain = ViewBindings.findChildViewById(rootView, id);
      if (lnlMain == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      OpenSansSemiBoldTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OpenSansRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMRP;
      OpenSansSemiBoldTextView tvMRP = ViewBindings.findChildViewById(rootView, id);
      if (tvMRP == null) {
        break missingId;
      }

      id = R.id.tvName;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to CardView runs only after all eight lookups succeed, so a missing child is
      // reported before a root of the wrong type would raise ClassCastException.
      return new ItemHomepageProductStoreBinding((CardView) rootView, btnBuyNow, btnOutOfStock,
          imgProduct, lnlMain, tvAmount, tvDescription, tvMRP, tvName);
    }
    // Resolves the failing id to its full resource name for the message. The exception thrown is a
    // NullPointerException, so callers that catch failures must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
