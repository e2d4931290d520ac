/*
 * Gives typed access to the main linear layout, the declined-problems RecyclerView and the no-data
 * text view of app_bar_main_declined_problems. Either inflate method builds the view tree and
 * hands it to bind. bind looks up the three children in a fixed order and builds the instance only
 * when all three exist, throwing on the first one that is absent. The fields are final, so a
 * binding keeps the same view references for its whole lifetime.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class AppBarMainDeclinedProblemsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvDeclinedProblems;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainDeclinedProblemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvDeclinedProblems,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvDeclinedProblems = rvDeclinedProblems;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainDeclinedProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainDeclinedProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives both cases a single path
    // to bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_bar_main_declined_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainDeclinedProblemsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, R.id.ll_main);
      if (llMain == null) {
        id = R.id.ll_main;
        break missingId;
      }

      RecyclerView rvDeclinedProblems = ViewBindings.findChildViewById(rootView, R.id.rv_declined_problems);
      if (rvDeclinedProblems == null) {
        id = R.id.rv_declined_problems;
        break missingId;
      }

      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, R.id.tv_no_data_found);
      if (tvNoDataFound == null) {
        id = R.id.tv_no_data_found;
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root must be a
      // CoordinatorLayout, or the cast throws.
      return new AppBarMainDeclinedProblemsBinding((CoordinatorLayout) rootView, llMain,
          rvDeclinedProblems, tvNoDataFound);
    }
    // Example: if rv_declined_problems is absent, tv_no_data_found is never looked up, and the
    // exception names rv_declined_problems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
