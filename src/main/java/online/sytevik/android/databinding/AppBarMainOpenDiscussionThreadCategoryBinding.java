/*
 * Binds seven required descendants of the app_bar_main_open_discussion_thread_category layout,
 * under a RelativeLayout root, to typed final fields. The inflate overloads inflate that layout
 * and pass the root to bind. bind looks up btn_create_thread, iv_back, ll_main,
 * rv_open_discussion_thread, toolbar, tv_no_data_found and tv_page_title in that order. It
 * constructs the binding only after all seven are found. Otherwise it throws an exception that
 * names the first id whose lookup returned null.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class AppBarMainOpenDiscussionThreadCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field's type is OpenSansRegularTextView, not a button class, so any click handling relies
   * on the ordinary View click support.
   */
  @NonNull
  public final OpenSansRegularTextView btnCreateThread;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvOpenDiscussionThread;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvPageTitle;

  /**
   * The arguments are positional and btnCreateThread and tvNoDataFound share a type, so swapping
   * them at a call site would compile but bind the wrong views.
   */
  private AppBarMainOpenDiscussionThreadCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnCreateThread, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvOpenDiscussionThread,
      @NonNull Toolbar toolbar, @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansSemiBoldTextView tvPageTitle) {
    this.rootView = rootView;
    this.btnCreateThread = btnCreateThread;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.rvOpenDiscussionThread = rvOpenDiscussionThread;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainOpenDiscussionThreadCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainOpenDiscussionThreadCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only informs layout params; attachment happens in
    // the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main_open_discussion_thread_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainOpenDiscussionThreadCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_create_thread;
      // Lookups search only beneath rootView, so none of these ids can match the root itself.
      OpenSansRegularTextView btnCreateThread = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateThread == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_open_discussion_thread;
      RecyclerView rvOpenDiscussionThread = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenDiscussionThread == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar must be the androidx.appcompat class; a view with this id of an unrelated type
      // would fail at the assignment with a ClassCastException rather than report a missing view.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      OpenSansSemiBoldTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The order of arguments must match the
      // constructor's order, especially for the two OpenSansRegularTextView parameters.
      return new AppBarMainOpenDiscussionThreadCategoryBinding((RelativeLayout) rootView,
          btnCreateThread, ivBack, llMain, rvOpenDiscussionThread, toolbar, tvNoDataFound,
          tvPageTitle);
    }
    // id still names whichever lookup broke out. For example, if iv_back and toolbar are both
    // missing, iv_back is reported, because it is checked second and toolbar fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
