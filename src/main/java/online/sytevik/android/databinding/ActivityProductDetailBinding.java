/*
 * Connects the product detail layout to typed view fields. inflate loads
 * R.layout.activity_product_detail and passes its root to bind. bind looks up each child by id and
 * hands them all to the private constructor. The binding then exposes the root RelativeLayout
 * through getRoot and twenty-one public final view fields that never change after construction. If
 * any of those ids is absent, bind throws and no partly filled binding is returned.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's root
   * must be one, or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final OpenSansRegularTextView btnBuyNow;

  @NonNull
  public final AppCompatButton btnMinus;

  @NonNull
  public final OpenSansRegularTextView btnOutOfStock;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvAmount;

  @NonNull
  public final OpenSansSemiBoldTextView tvColorHeading;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final OpenSansSemiBoldTextView tvFindSize;

  @NonNull
  public final OpenSansSemiBoldTextView tvMRP;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansSemiBoldTextView tvQty;

  @NonNull
  public final OpenSansSemiBoldTextView tvSizeHeading;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has returned
   * a non-null view; each argument is stored as given.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull OpenSansRegularTextView btnBuyNow,
      @NonNull AppCompatButton btnMinus, @NonNull OpenSansRegularTextView btnOutOfStock,
      @NonNull AppCompatButton btnPlus, @NonNull AppCompatImageView imgProduct,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llColor,
      @NonNull ConstraintLayout llPrice, @NonNull LinearLayout llSize,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvSize, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvAmount, @NonNull OpenSansSemiBoldTextView tvColorHeading,
      @NonNull AppCompatTextView tvDescription, @NonNull OpenSansSemiBoldTextView tvFindSize,
      @NonNull OpenSansSemiBoldTextView tvMRP, @NonNull OpenSansSemiBoldTextView tvName,
      @NonNull OpenSansSemiBoldTextView tvQty, @NonNull OpenSansSemiBoldTextView tvSizeHeading) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.btnBuyNow = btnBuyNow;
    this.btnMinus = btnMinus;
    this.btnOutOfStock = btnOutOfStock;
    this.btnPlus = btnPlus;
    this.imgProduct = imgProduct;
    this.ivBack = ivBack;
    this.llColor = llColor;
    this.llPrice = llPrice;
    this.llSize = llSize;
    this.rvColor = rvColor;
    this.rvSize = rvSize;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvColorHeading = tvColorHeading;
    this.tvDescription = tvDescription;
    this.tvFindSize = tvFindSize;
    this.tvMRP = tvMRP;
    this.tvName = tvName;
    this.tvQty = tvQty;
    this.tvSizeHeading = tvSizeHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout root gets no layout params from a container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the layout's own root; with attach set to true, inflate would
    // return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The block's only normal exit is the return at its end, so reaching the lines after it always
    // means a lookup failed.
    missingId: {
      // id is set before each lookup so that it always names the view being searched for when a
      // break happens. For example, if add_layout is found but btnBuyNow is not, id still holds
      // R.id.btnBuyNow at the throw. Lookups stop at the first missing view, so only that one is
      // reported.
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      OpenSansRegularTextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      AppCompatButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnOutOfStock;
      OpenSansRegularTextView btnOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfStock == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      AppCompatButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llPrice;
      ConstraintLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvSize;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      OpenSansSemiBoldTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvColorHeading;
      OpenSansSemiBoldTextView tvColorHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvColorHeading == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFindSize;
      OpenSansSemiBoldTextView tvFindSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSize == null) {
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

      id = R.id.tvQty;
      OpenSansSemiBoldTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvSizeHeading;
      OpenSansSemiBoldTextView tvSizeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeHeading == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast is the last check, and it applies even to a
      // view passed straight to bind.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, addLayout, btnBuyNow,
          btnMinus, btnOutOfStock, btnPlus, imgProduct, ivBack, llColor, llPrice, llSize, rvColor,
          rvSize, toolbar, tvAmount, tvColorHeading, tvDescription, tvFindSize, tvMRP, tvName,
          tvQty, tvSizeHeading);
    }
    // getResourceName gives the full package:type/entry form of the id. For example, the message
    // ends in id/btnBuyNow for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
