/*
 * Binds the app_bar_main_single_video layout, whose root is a CoordinatorLayout. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind resolves eighteen descendant
 * views by id in a fixed order. It either returns an immutable holder with all of them, or throws
 * naming the first id it could not find. A view added to the layout only becomes reachable here
 * once it has a field, a constructor parameter and a lookup step in bind, kept in matching order.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hendraanggrian.appcompat.widget.SocialEditText;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class AppBarMainSingleVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvSortComments;

  /**
   * Declared as the library's SocialEditText. The element with the et_comments id must be that
   * class or a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SocialEditText etComments;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivcancel;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarChat;

  @NonNull
  public final RelativeLayout rlCommentlayout;

  @NonNull
  public final RelativeLayout rlLiveComment;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final OpenSansSemiBoldTextView tvNocomments;

  @NonNull
  public final OpenSansLightTextView tvSortLatestFirst;

  @NonNull
  public final OpenSansLightTextView tvSortOldestFirst;

  @NonNull
  public final OpenSansLightTextView tvSortTopComment;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; only its absence is
   * an error.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDash;

  @NonNull
  public final RelativeLayout writeLayout;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null. The parameter order must match the argument order at the call in bind.
   */
  private AppBarMainSingleVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cvSortComments, @NonNull SocialEditText etComments,
      @NonNull ImageView ivSend, @NonNull ImageView ivSort, @NonNull ImageView ivcancel,
      @NonNull RelativeLayout ll, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBarChat, @NonNull RelativeLayout rlCommentlayout,
      @NonNull RelativeLayout rlLiveComment, @NonNull RecyclerView rvComments,
      @NonNull OpenSansSemiBoldTextView tvNocomments,
      @NonNull OpenSansLightTextView tvSortLatestFirst,
      @NonNull OpenSansLightTextView tvSortOldestFirst,
      @NonNull OpenSansLightTextView tvSortTopComment, @NonNull View view,
      @NonNull View viewDash, @NonNull RelativeLayout writeLayout) {
    this.rootView = rootView;
    this.cvSortComments = cvSortComments;
    this.etComments = etComments;
    this.ivSend = ivSend;
    this.ivSort = ivSort;
    this.ivcancel = ivcancel;
    this.ll = ll;
    this.nestedScroll = nestedScroll;
    this.progressBarChat = progressBarChat;
    this.rlCommentlayout = rlCommentlayout;
    this.rlLiveComment = rlLiveComment;
    this.rvComments = rvComments;
    this.tvNocomments = tvNocomments;
    this.tvSortLatestFirst = tvSortLatestFirst;
    this.tvSortOldestFirst = tvSortOldestFirst;
    this.tvSortTopComment = tvSortTopComment;
    this.view = view;
    this.viewDash = viewDash;
    this.writeLayout = writeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays false. When attachToParent is true
    // the root is added below instead, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.app_bar_main_single_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainSingleVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field declaration order, and each one first reassigns id. On a break, id
      // therefore names exactly the view that was missing.
      id = R.id.cv_sort_comments;
      CardView cvSortComments = ViewBindings.findChildViewById(rootView, id);
      if (cvSortComments == null) {
        break missingId;
      }

      id = R.id.et_comments;
      SocialEditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ivcancel;
      ImageView ivcancel = ViewBindings.findChildViewById(rootView, id);
      if (ivcancel == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // nestedScroll uses a camel-case id, unlike its neighbours. Renaming the id in the layout
      // requires changing this reference to match.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar_chat;
      ProgressBar progressBarChat = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChat == null) {
        break missingId;
      }

      id = R.id.rl_commentlayout;
      RelativeLayout rlCommentlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentlayout == null) {
        break missingId;
      }

      id = R.id.rl_live_comment;
      RelativeLayout rlLiveComment = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveComment == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_nocomments;
      OpenSansSemiBoldTextView tvNocomments = ViewBindings.findChildViewById(rootView, id);
      if (tvNocomments == null) {
        break missingId;
      }

      id = R.id.tv_sort_latest_first;
      OpenSansLightTextView tvSortLatestFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLatestFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_oldest_first;
      OpenSansLightTextView tvSortOldestFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortOldestFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_top_comment;
      OpenSansLightTextView tvSortTopComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTopComment == null) {
        break missingId;
      }

      // The result is only null-checked; no narrower type limits which element may carry this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      id = R.id.write_layout;
      RelativeLayout writeLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout: a root of any other type throws a ClassCastException
      // here, after all eighteen lookups have succeeded.
      return new AppBarMainSingleVideoBinding((CoordinatorLayout) rootView, cvSortComments,
          etComments, ivSend, ivSort, ivcancel, ll, nestedScroll, progressBarChat,
          rlCommentlayout, rlLiveComment, rvComments, tvNocomments, tvSortLatestFirst,
          tvSortOldestFirst, tvSortTopComment, view, viewDash, writeLayout);
    }
    // Example: if iv_send and rv_comments are both absent, the block breaks at iv_send, the third
    // lookup. The message names only that id, and rv_comments is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
