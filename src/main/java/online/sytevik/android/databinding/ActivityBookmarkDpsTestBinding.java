/*
 * Binds the activity_bookmark_dps_test layout: a ConstraintLayout root holding eleven child views,
 * among them a ViewPager, previous and next text buttons, two arrow images, title and timer text
 * views and a plain View. inflate creates the tree and passes it to bind. bind searches for each
 * id in a fixed order and constructs the binding only when every lookup returns a view. The first
 * id found missing is named in a NullPointerException, and no binding is returned.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ActivityBookmarkDpsTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnLoadMore;

  @NonNull
  public final LightTextView btnNext;

  @NonNull
  public final LightTextView btnPrev;

  @NonNull
  public final ImageView imgQuestionListMenu;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final OpenSansRegularTextView tvBookmark;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  @NonNull
  public final OpenSansLightTextView txtTimer;

  /**
   * Typed only as View, so any widget class carrying the view id satisfies the binding.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind invokes this, after all eleven lookups returned non-null views, so each field is
   * guaranteed set.
   */
  private ActivityBookmarkDpsTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenSansRegularTextView btnLoadMore, @NonNull LightTextView btnNext,
      @NonNull LightTextView btnPrev, @NonNull ImageView imgQuestionListMenu,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull OpenSansRegularTextView tvBookmark, @NonNull OpenSansLightTextView tvTitle,
      @NonNull OpenSansLightTextView txtTimer, @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.imgQuestionListMenu = imgQuestionListMenu;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tvBookmark = tvBookmark;
    this.tvTitle = tvTitle;
    this.txtTimer = txtTimer;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkDpsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkDpsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here because attaching would make the inflater return the parent,
    // while bind needs the inflated root; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_bookmark_dps_test, parent, false);
    // With attachToParent true, a null parent makes the addView call throw, and the root is added
    // before bind has checked any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkDpsTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first absent id: if both btn_next and viewPager were missing, id would
      // hold R.id.btn_next when the block is left, so only btn_next is named.
      id = R.id.btn_load_more;
      OpenSansRegularTextView btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // The result type comes from the assignment, so a view with this id that is not a
      // LightTextView throws ClassCastException instead of counting as missing.
      LightTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      LightTextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.img_question_list_menu;
      ImageView imgQuestionListMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionListMenu == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      OpenSansRegularTextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      OpenSansLightTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Being a plain View lookup, this step can fail only when the id is absent, never because of
      // the view's class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityBookmarkDpsTestBinding((ConstraintLayout) rootView, btnLoadMore, btnNext,
          btnPrev, imgQuestionListMenu, ivLeftArrow, ivRightArrow, tvBookmark, tvTitle, txtTimer,
          view, viewPager);
    }
    // The id saved at the break is converted to its package:type/entry resource name, so the
    // message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
