/*
 * Wraps the test-screen layout, whose root is a ConstraintLayout, and exposes ten of its child
 * views as final fields so callers need no repeated id lookups. Both inflate overloads build the
 * view tree from R.layout.activity_titan_test and pass it to bind. bind resolves every child id
 * and calls the private constructor only once all ten are found. bind can also be called on a tree
 * inflated elsewhere. The binding keeps no state beyond these references.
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

import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ActivityTitanTestBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnAnsLater;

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
   * Declared as plain View, so any widget class carrying R.id.view satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View view;

  private ActivityTitanTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenSansRegularTextView btnAnsLater, @NonNull LightTextView btnNext,
      @NonNull LightTextView btnPrev, @NonNull ImageView imgQuestionListMenu,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull OpenSansRegularTextView tvBookmark, @NonNull OpenSansLightTextView tvTitle,
      @NonNull OpenSansLightTextView txtTimer, @NonNull View view) {
    this.rootView = rootView;
    this.btnAnsLater = btnAnsLater;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.imgQuestionListMenu = imgQuestionListMenu;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tvBookmark = tvBookmark;
    this.tvTitle = tvTitle;
    this.txtTimer = txtTimer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against the parent with attaching turned off, so the parent can still
    // supply layout params, and it is added only on request. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_titan_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitanTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. Lookups run in field order, so only the first absent view is reported. For example,
    // if everything through img_question_list_menu is found but iv_left_arrow is not, id equals
    // R.id.iv_left_arrow at the break.
    missingId: {
      id = R.id.btn_ans_later;
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here instead of yielding null.
      OpenSansRegularTextView btnAnsLater = ViewBindings.findChildViewById(rootView, id);
      if (btnAnsLater == null) {
        break missingId;
      }

      id = R.id.btn_next;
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityTitanTestBinding((ConstraintLayout) rootView, btnAnsLater, btnNext,
          btnPrev, imgQuestionListMenu, ivLeftArrow, ivRightArrow, tvBookmark, tvTitle, txtTimer,
          view);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message ends
    // with, for example, id/iv_left_arrow. Throwing means a caller never receives a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
