/*
 * Binds the app_bar_main_my_test_v2 layout, whose root is a LinearLayout rather than a
 * CoordinatorLayout, so getRoot and the constructor use that type. The holder exposes a Toolbar,
 * an AppCompatImageView, two RecyclerViews and three text views, all resolved once by bind in a
 * fixed order. Both inflate overloads delegate to bind, and the constructor is private, so the
 * seven checks run however a holder is made.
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

public final class AppBarMainMyTestV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * rvMyTest and rvTest are separate lists with their own ids, rv_my_test and rv_test; code
   * filling one leaves the other untouched.
   */
  @NonNull
  public final RecyclerView rvMyTest;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvAllTest;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private AppBarMainMyTestV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvMyTest,
      @NonNull RecyclerView rvTest, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvAllTest,
      @NonNull OpenSansRegularTextView tvNoDataFound, @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvMyTest = rvMyTest;
    this.rvTest = rvTest;
    this.toolbar = toolbar;
    this.tvAllTest = tvAllTest;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMyTestV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMyTestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_my_test_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMyTestV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so each assignment casts to the declared type; a view of
      // another class under this id throws ClassCastException rather than the missing-view
      // exception.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_my_test;
      RecyclerView rvMyTest = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTest == null) {
        break missingId;
      }

      id = R.id.rv_test;
      RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar under this id
      // would fail the implicit cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllTest;
      OpenSansSemiBoldTextView tvAllTest = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTest == null) {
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

      // Reached only when all seven lookups returned non-null; the LinearLayout cast then fixes
      // the root type.
      return new AppBarMainMyTestV2Binding((LinearLayout) rootView, ivBack, rvMyTest, rvTest,
          toolbar, tvAllTest, tvNoDataFound, tvTitle);
    }
    // If rv_test were the first absent id, the message would name it even when toolbar and later
    // ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
