/*
 * Binds fragment_commander_home, giving typed fields for a notice card and its text, a task-list
 * container, a call-list RecyclerView and a no-data text view under a LinearLayout root. Either
 * inflate overload ends in bind, which tries the five ids in field order. bind throws a
 * NullPointerException naming the first absent id, and otherwise builds the binding through its
 * private constructor.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class FragmentCommanderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNotice;

  @NonNull
  public final LinearLayout llTaskList;

  @NonNull
  public final RecyclerView rvCallList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvNotice;

  private FragmentCommanderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardNotice, @NonNull LinearLayout llTaskList,
      @NonNull RecyclerView rvCallList, @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansSemiBoldTextView tvNotice) {
    this.rootView = rootView;
    this.cardNotice = cardNotice;
    this.llTaskList = llTaskList;
    this.rvCallList = rvCallList;
    this.tvNoDataFound = tvNoDataFound;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommanderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommanderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params are built from it. Attaching is a separate explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commander_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommanderHomeBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; on failure id names the missing one.
    int id;
    missingId: {
      id = R.id.card_notice;
      CardView cardNotice = ViewBindings.findChildViewById(rootView, id);
      if (cardNotice == null) {
        break missingId;
      }

      id = R.id.ll_task_list;
      LinearLayout llTaskList = ViewBindings.findChildViewById(rootView, id);
      if (llTaskList == null) {
        break missingId;
      }

      id = R.id.rv_call_list;
      RecyclerView rvCallList = ViewBindings.findChildViewById(rootView, id);
      if (rvCallList == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      // The lookup result is cast to the declared type at this assignment. A view with this id but
      // another class fails with a ClassCastException rather than the missing-view error.
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Fifth and last check: reaching it means the four earlier ids all resolved, so a failure
      // here reports tv_notice.
      id = R.id.tv_notice;
      OpenSansSemiBoldTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Arguments follow constructor order, which matches the lookup order above; all five were
      // checked for null before this point.
      return new FragmentCommanderHomeBinding((LinearLayout) rootView, cardNotice, llTaskList,
          rvCallList, tvNoDataFound, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
