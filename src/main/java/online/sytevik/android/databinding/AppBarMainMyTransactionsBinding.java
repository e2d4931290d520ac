/*
 * Holds the CoordinatorLayout root of the app_bar_main_my_transactions layout together with its
 * RecyclerView and an OpenSansRegularTextView. Creation always passes through bind, which resolves
 * both children and throws instead of returning a partial holder, so readers of the fields need no
 * null checks.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class AppBarMainMyTransactionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvMyTransactions;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainMyTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvMyTransactions, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvMyTransactions = rvMyTransactions;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_my_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMyTransactionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_my_transactions;
      // Searched among the descendants of rootView, so the id must belong to a view inside the
      // inflated root, not to the root itself.
      RecyclerView rvMyTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTransactions == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new AppBarMainMyTransactionsBinding((CoordinatorLayout) rootView, rvMyTransactions,
          tvNoDataFound);
    }
    // Only reached via break, so id holds the missing one, for example tv_no_data_found when the
    // list was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
