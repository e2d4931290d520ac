/*
 * Binds the activity_test layout, a ConstraintLayout root with eleven required children: two
 * OpenSansRegularTextViews, two LightTextViews, two OpenSansLightTextViews, three ImageViews, a
 * SwitchCompat and a plain View. inflate produces the tree and passes it to bind, which resolves
 * the children one by one in the order their fields are declared. Construction succeeds only if
 * all eleven are found. The first missing one ends the search and raises a NullPointerException
 * carrying its resource name, so later IDs are never checked.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ActivityTestBinding implements ViewBinding {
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
  public final SwitchCompat switchDPSSound;

  @NonNull
  public final OpenSansRegularTextView tvBookmark;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  @NonNull
  public final OpenSansLightTextView txtTimer;

  /**
   * Typed only as View, so any widget with the ID view satisfies the lookup, and callers get no
   * widget-specific methods from this field.
   */
  @NonNull
  public final View view;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenSansRegularTextView btnAnsLater, @NonNull LightTextView btnNext,
      @NonNull LightTextView btnPrev, @NonNull ImageView imgQuestionListMenu,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull SwitchCompat switchDPSSound, @NonNull OpenSansRegularTextView tvBookmark,
      @NonNull OpenSansLightTextView tvTitle, @NonNull OpenSansLightTextView txtTimer,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAnsLater = btnAnsLater;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.imgQuestionListMenu = imgQuestionListMenu;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.switchDPSSound = switchDPSSound;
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
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the inflated root, not the parent,
    // as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block replaces eleven separate throw sites. Every failed lookup breaks to the
    // single error path after it, with id still holding the failing ID.
    missingId: {
      id = R.id.btn_ans_later;
      OpenSansRegularTextView btnAnsLater = ViewBindings.findChildViewById(rootView, id);
      if (btnAnsLater == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LightTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Worked case: if btn_ans_later and btn_next resolve but btn_prev does not, the block exits
      // here with id equal to R.id.btn_prev, and the message ends in id/btn_prev.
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

      id = R.id.switchDPSSound;
      // findChildViewById is generic and takes its type from this assignment. A view with this ID
      // but of another class fails with ClassCastException, not the missing-view error.
      SwitchCompat switchDPSSound = ViewBindings.findChildViewById(rootView, id);
      if (switchDPSSound == null) {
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
      // This is the last lookup. Only after it succeeds are all locals known to be non-null, which
      // is what the @NonNull fields promise.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so the layout's outer element must be a
      // ConstraintLayout.
      return new ActivityTestBinding((ConstraintLayout) rootView, btnAnsLater, btnNext, btnPrev,
          imgQuestionListMenu, ivLeftArrow, ivRightArrow, switchDPSSound, tvBookmark, tvTitle,
          txtTimer, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
