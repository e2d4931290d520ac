/*
 * Gives typed access to the views of the test_schedule layout. inflate builds the layout and
 * passes its root to bind, which looks up each required child by ID and hands all of them to the
 * private constructor; bind also works on a root inflated elsewhere. A missing child makes bind
 * throw a NullPointerException naming its ID, so no instance holds a null view.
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

public final class TestScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvTestPapers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  /**
   * Private, so each instance comes from bind after every argument has been checked.
   */
  private TestScheduleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvTestPapers, @NonNull Toolbar toolbar,
      @NonNull OpenSansRegularTextView tvNoDataFound, @NonNull OpenSansSemiBoldTextView tvTitle) {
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
  public static TestScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it, and
    // attachment happens below instead; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.test_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScheduleBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup, so after a break id holds the first one missing in this
    // order.
    int id;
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

      // The cast means a root that is not a LinearLayout throws ClassCastException once all
      // children are found.
      return new TestScheduleBinding((LinearLayout) rootView, ivBack, rvTestPapers, toolbar,
          tvNoDataFound, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
