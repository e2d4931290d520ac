/*
 * Binds the payment-history item layout, whose root is a LinearLayout, into typed fields for its
 * type image, its five text views and the root. inflate builds the view tree and hands its root to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Not looked up by id; bind fills it with the root itself, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final OpenSansSemiBoldTextView tvAmount;

  @NonNull
  public final OpenSansLightTextView tvDescription;

  @NonNull
  public final OpenSansSemiBoldTextView tvGateway;

  @NonNull
  public final OpenSansSemiBoldTextView tvPaymentId;

  @NonNull
  public final OpenSansSemiBoldTextView tvStatus;

  private ItemPaymentHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout mainView, @NonNull OpenSansSemiBoldTextView tvAmount,
      @NonNull OpenSansLightTextView tvDescription, @NonNull OpenSansSemiBoldTextView tvGateway,
      @NonNull OpenSansSemiBoldTextView tvPaymentId, @NonNull OpenSansSemiBoldTextView tvStatus) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.mainView = mainView;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvGateway = tvGateway;
    this.tvPaymentId = tvPaymentId;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout_ attributes without LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root, not the parent; attaching happens
    // by the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is reassigned before each one. If tv_gateway is absent,
    // iv_type, tv_amount and tv_description are found and the exception names tv_gateway.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The child lookups search below the root and never match the root itself, so the root is
      // cast instead. A root that is not a LinearLayout throws ClassCastException here, after
      // iv_type was found.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tv_amount;
      OpenSansSemiBoldTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OpenSansLightTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gateway;
      OpenSansSemiBoldTextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tv_payment_id;
      OpenSansSemiBoldTextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      OpenSansSemiBoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView and mainView both receive the same cast root.
      return new ItemPaymentHistoryBinding((LinearLayout) rootView, ivType, mainView, tvAmount,
          tvDescription, tvGateway, tvPaymentId, tvStatus);
    }
    // Only reached by a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
