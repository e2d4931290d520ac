/*
 * Wraps the views of layout item_my_transactions so callers reach them through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. The root LinearLayout serves twice, as getRoot() and
 * as mainView. Fields are set once and never reassigned, so a binding stays tied to the one tree
 * it was built from.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemMyTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivType;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout rlDownloadDrawable;

  @NonNull
  public final OpenSansSemiBoldTextView tvAmount;

  @NonNull
  public final OpenSansLightTextView tvDescription;

  @NonNull
  public final OpenSansSemiBoldTextView tvGateway;

  @NonNull
  public final OpenSansSemiBoldTextView tvStatus;

  @NonNull
  public final OpenSansRegularTextView tvTrackingID;

  @NonNull
  public final OpenSansSemiBoldTextView tvTransactionId;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ItemMyTransactionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivType, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout rlDownloadDrawable, @NonNull OpenSansSemiBoldTextView tvAmount,
      @NonNull OpenSansLightTextView tvDescription, @NonNull OpenSansSemiBoldTextView tvGateway,
      @NonNull OpenSansSemiBoldTextView tvStatus, @NonNull OpenSansRegularTextView tvTrackingID,
      @NonNull OpenSansSemiBoldTextView tvTransactionId) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivType = ivType;
    this.mainView = mainView;
    this.rlDownloadDrawable = rlDownloadDrawable;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvGateway = tvGateway;
    this.tvStatus = tvStatus;
    this.tvTrackingID = tvTrackingID;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ItemMyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so parent only supplies layout params. Attaching
    // is done separately below, which lets bind receive the layout's own root instead of the
    // parent that inflate returns when it attaches. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_my_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // For example, if tv_amount is absent, the three earlier lookups succeed, id equals
    // R.id.tv_amount, and the exception names that resource.
    missingId: {
      id = R.id.ivCopy;
      // findChildViewById returns null when no view with this id exists under the root, and that
      // null is what triggers the break.
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is reached by a cast. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.rl_download_drawable;
      RelativeLayout rlDownloadDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadDrawable == null) {
        break missingId;
      }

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

      id = R.id.tv_status;
      OpenSansSemiBoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTrackingID;
      OpenSansRegularTextView tvTrackingID = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingID == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      OpenSansSemiBoldTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      return new ItemMyTransactionsBinding((LinearLayout) rootView, ivCopy, ivType, mainView,
          rlDownloadDrawable, tvAmount, tvDescription, tvGateway, tvStatus, tvTrackingID,
          tvTransactionId);
    }
    // Only reached after a break. The resource name turns the numeric id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
