/*
 * Holds typed references to the views of the activity_bm_coins_transactions layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads lead into bind.
 * bind searches the inflated tree for sixteen child ids in a fixed order and, once all are
 * present, passes them with the LinearLayout root to the private constructor. Every field is
 * final, so the references stay tied to the tree they were found in. The first absent id stops
 * binding with an exception that names that id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityBmCoinsTransactionsBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot; it is the same object bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivEarn;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llcoin;

  @NonNull
  public final LinearLayout llmoney;

  @NonNull
  public final RecyclerView rvBmCoinsTransactions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvBMCoins;

  @NonNull
  public final OpenSansSemiBoldTextView tvEarn;

  @NonNull
  public final OpenSansRegularTextView tvMinAmount;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvRupees;

  @NonNull
  public final OpenSansRegularTextView tvValidity;

  @NonNull
  public final OpenSansSemiBoldTextView withdrawAmount;

  private ActivityBmCoinsTransactionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView coin,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCoin,
      @NonNull AppCompatImageView ivEarn, @NonNull ImageView ivMoney,
      @NonNull LinearLayout llcoin, @NonNull LinearLayout llmoney,
      @NonNull RecyclerView rvBmCoinsTransactions, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvBMCoins, @NonNull OpenSansSemiBoldTextView tvEarn,
      @NonNull OpenSansRegularTextView tvMinAmount, @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansSemiBoldTextView tvRupees, @NonNull OpenSansRegularTextView tvValidity,
      @NonNull OpenSansSemiBoldTextView withdrawAmount) {
    this.rootView = rootView;
    this.coin = coin;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.ivEarn = ivEarn;
    this.ivMoney = ivMoney;
    this.llcoin = llcoin;
    this.llmoney = llmoney;
    this.rvBmCoinsTransactions = rvBmCoinsTransactions;
    this.toolbar = toolbar;
    this.tvBMCoins = tvBMCoins;
    this.tvEarn = tvEarn;
    this.tvMinAmount = tvMinAmount;
    this.tvNoDataFound = tvNoDataFound;
    this.tvRupees = tvRupees;
    this.tvValidity = tvValidity;
    this.withdrawAmount = withdrawAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmCoinsTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmCoinsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // kept false because the inflater would otherwise return the parent, and bind needs the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_bm_coins_transactions, parent, false);
    // Attachment is done by hand after inflation, so with attachToParent true the parent must be
    // non-null or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is reported here, after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBmCoinsTransactionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first absent id. If both iv_back and toolbar were absent, id would
      // still hold R.id.iv_back when the block is left, so the message names only iv_back.
      id = R.id.coin;
      // The result type comes from the assignment, so a view with this id but another class fails
      // with ClassCastException rather than returning null.
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivEarn;
      AppCompatImageView ivEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivEarn == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.llcoin;
      LinearLayout llcoin = ViewBindings.findChildViewById(rootView, id);
      if (llcoin == null) {
        break missingId;
      }

      id = R.id.llmoney;
      LinearLayout llmoney = ViewBindings.findChildViewById(rootView, id);
      if (llmoney == null) {
        break missingId;
      }

      id = R.id.rv_bm_coins_transactions;
      RecyclerView rvBmCoinsTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvBmCoinsTransactions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBMCoins;
      OpenSansSemiBoldTextView tvBMCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvBMCoins == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      OpenSansSemiBoldTextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvMinAmount;
      OpenSansRegularTextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvRupees;
      OpenSansSemiBoldTextView tvRupees = ViewBindings.findChildViewById(rootView, id);
      if (tvRupees == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      OpenSansRegularTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.withdrawAmount;
      OpenSansSemiBoldTextView withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new ActivityBmCoinsTransactionsBinding((LinearLayout) rootView, coin, ivBack, ivCoin,
          ivEarn, ivMoney, llcoin, llmoney, rvBmCoinsTransactions, toolbar, tvBMCoins, tvEarn,
          tvMinAmount, tvNoDataFound, tvRupees, tvValidity, withdrawAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
