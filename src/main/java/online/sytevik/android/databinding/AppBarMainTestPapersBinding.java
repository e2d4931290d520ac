/*
 * Wraps the app_bar_main_test_papers layout, a LinearLayout root with a toolbar, a back icon, a
 * title, a list and a no-data text. inflate always inflates without attaching, adds the view to
 * the parent only on request, and then calls bind. bind finds the five child views by id in order
 * and builds the binding only if all are present. Otherwise it throws, naming the first id it
 * could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Final with a private constructor, so every instance comes from bind with all five fields
 * non-null.
 */
public final class AppBarMainTestPapersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This list and tvNoDataFound are separate views; nothing here switches between them, so the
   * caller decides which one is visible.
   */
  @NonNull
  public final RecyclerView rvTestPapers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private AppBarMainTestPapersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvTestPapers,
      @NonNull Toolbar toolbar, @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTestPapers = rvTestPapers;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainTestPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainTestPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned view is the new root
    // that bind expects; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.app_bar_main_test_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainTestPapersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that could not be found.
    int id;
    // Same early-exit pattern as the other bindings. For example, if iv_back and rv_test_papers
    // are found but toolbar is not, id holds R.id.toolbar and the lookups for tv_no_data_found and
    // tvTitle are skipped.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_test_papers;
      RecyclerView rvTestPapers = ViewBindings.findChildViewById(rootView, id);
      if (rvTestPapers == null) {
        break missingId;
      }

      // Typed as the androidx Toolbar, so the layout must use that class for this id or the
      // assignment throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Argument order must follow the
      // constructor's parameter order.
      return new AppBarMainTestPapersBinding((LinearLayout) rootView, ivBack, rvTestPapers, toolbar,
          tvNoDataFound, tvTitle);
    }
    // Reached only through a break, so id is the first missing view and never a view that was
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
