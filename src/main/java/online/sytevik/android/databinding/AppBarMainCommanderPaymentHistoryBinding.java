/*
 * Binds the app_bar_main_commander_payment_history layout: a CoordinatorLayout root with seven
 * required children, including a RecyclerView, an icon, a RelativeLayout and several text views.
 * inflate always goes through bind, and bind is also public for views that were already inflated.
 * bind resolves each id in a fixed order and builds the object only if every one is found;
 * otherwise it reports the first missing id by name. After that, callers read the children from
 * the public final fields and the root from getRoot.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * The fields match the seven ids that bind requires. Adding or removing one means changing the
 * constructor and bind together.
 */
public final class AppBarMainCommanderPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final OpenSansSemiBoldTextView tvEarned;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvPending;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private AppBarMainCommanderPaymentHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvPaymentHistory, @NonNull OpenSansSemiBoldTextView tvEarned,
      @NonNull OpenSansRegularTextView tvNoDataFound, @NonNull OpenSansSemiBoldTextView tvPending,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlMain = rlMain;
    this.rvPaymentHistory = rvPaymentHistory;
    this.tvEarned = tvEarned;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPending = tvPending;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainCommanderPaymentHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainCommanderPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. If attachToParent is true, the view is added to the parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.app_bar_main_commander_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainCommanderPaymentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from iv_icon to tv_title, and the first null one leaves the block with id
    // pointing at it; the views after it are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_payment_history;
      RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.tv_earned;
      OpenSansSemiBoldTextView tvEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvEarned == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      OpenSansSemiBoldTextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven views are found. The cast fixes the accepted root type to
      // CoordinatorLayout.
      return new AppBarMainCommanderPaymentHistoryBinding((CoordinatorLayout) rootView, ivIcon,
          rlMain, rvPaymentHistory, tvEarned, tvNoDataFound, tvPending, tvTitle);
    }
    // getResourceName turns the stored id into a readable name, so a missing tv_pending shows its
    // resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
