/*
 * Binds the product store item layout, whose root is a CardView, into fields for two button-like
 * text views, a product image, an inner ConstraintLayout and four text views. Either inflate
 * method builds the tree and passes the root to bind. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first missing one. Unlike the other item
 * bindings, its main layout is a child found by id, not the root.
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

public final class ItemProductStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the outer CardView, distinct from lnlMain.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnBuyNow;

  @NonNull
  public final OpenSansRegularTextView btnOutOfStock;

  @NonNull
  public final AppCompatImageView imgProduct;

  /**
   * Found by id under the root, so it is a separate view from rootView.
   */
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

  private ItemProductStoreBinding(@NonNull CardView rootView,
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
  public static ItemProductStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup. If tvMRP is absent, the six views before it are found and the
    // message names tvMRP.
    missingId: {
      id = R.id.btnBuyNow;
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

      // Searched among descendants like the others; a root carrying lnl_main itself would not
      // satisfy this lookup.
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

      // A root that is not a CardView throws ClassCastException here, only after all eight lookups
      // succeed.
      return new ItemProductStoreBinding((CardView) rootView, btnBuyNow, btnOutOfStock, imgProduct,
          lnlMain, tvAmount, tvDescription, tvMRP, tvName);
    }
    // Reached only via a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
