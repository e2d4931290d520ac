/*
 * Holds typed references to the views of the app_bar_main_instructions_v2 layout, so callers need
 * no findViewById calls of their own. Either inflate overload inflates the layout and hands the
 * new tree to bind. bind looks up twenty-eight child views by id in a fixed order and passes them,
 * with the CoordinatorLayout root, to the private constructor. A binding is built only after every
 * lookup has succeeded, so all public fields are non-null and fixed for the object's lifetime. If
 * any lookup fails, bind throws instead of returning a partial binding, naming the first id it
 * could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class AppBarMainInstructionsV2Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable only through getRoot. It is typed as
   * CoordinatorLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The button-like text views share the OpenSansRegularTextView class. This binding only stores
   * them and sets no listeners, so every click behaviour must be attached by the code holding the
   * binding.
   */
  @NonNull
  public final OpenSansRegularTextView btnBuySubscription;

  @NonNull
  public final OpenSansRegularTextView btnContact;

  @NonNull
  public final OpenSansRegularTextView btnDownloadTest;

  @NonNull
  public final OpenSansRegularTextView btnReset;

  @NonNull
  public final OpenSansRegularTextView btnStartTest;

  @NonNull
  public final OpenSansRegularTextView btnTestUsingBmCoins;

  @NonNull
  public final ConstraintLayout cardStudent;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvInstruction;

  @NonNull
  public final CardView cvReset;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgMaxMarks;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final OpenSansSemiBoldTextView lblMinutes;

  @NonNull
  public final OpenSansSemiBoldTextView lblQuestions;

  @NonNull
  public final OpenSansSemiBoldTextView lblReset;

  @NonNull
  public final OpenSansSemiBoldTextView lblTest;

  /**
   * lineTitleInstruction and viewTopics are typed as plain View, so only View methods can be
   * called on them without a cast.
   */
  @NonNull
  public final View lineTitleInstruction;

  @NonNull
  public final LinearLayout llForUnsubscriber;

  /**
   * rvReview comes out of bind with whatever the layout gave it. The caller must set a layout
   * manager and adapter before it can show any items.
   */
  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitleInstruction;

  @NonNull
  public final OpenSansRegularTextView tvTopicsTitle;

  @NonNull
  public final OpenSansLightTextView txtInstruction;

  @NonNull
  public final OpenSansSemiBoldTextView txtMaxMarks;

  @NonNull
  public final OpenSansSemiBoldTextView txtNoOfQuestions;

  @NonNull
  public final OpenSansSemiBoldTextView txtTestName;

  @NonNull
  public final OpenSansSemiBoldTextView txtTimeInMin;

  @NonNull
  public final View viewTopics;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and checks none
   * for null, relying on bind having verified every view first.
   */
  private AppBarMainInstructionsV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull OpenSansRegularTextView btnBuySubscription,
      @NonNull OpenSansRegularTextView btnContact,
      @NonNull OpenSansRegularTextView btnDownloadTest,
      @NonNull OpenSansRegularTextView btnReset,
      @NonNull OpenSansRegularTextView btnStartTest,
      @NonNull OpenSansRegularTextView btnTestUsingBmCoins,
      @NonNull ConstraintLayout cardStudent,
      @NonNull CardView cvInfo,
      @NonNull CardView cvInstruction,
      @NonNull CardView cvReset,
      @NonNull ImageView imgClock,
      @NonNull ImageView imgMaxMarks,
      @NonNull ImageView imgQuestion,
      @NonNull OpenSansSemiBoldTextView lblMinutes,
      @NonNull OpenSansSemiBoldTextView lblQuestions,
      @NonNull OpenSansSemiBoldTextView lblReset,
      @NonNull OpenSansSemiBoldTextView lblTest,
      @NonNull View lineTitleInstruction,
      @NonNull LinearLayout llForUnsubscriber,
      @NonNull RecyclerView rvReview,
      @NonNull OpenSansSemiBoldTextView tvTitleInstruction,
      @NonNull OpenSansRegularTextView tvTopicsTitle,
      @NonNull OpenSansLightTextView txtInstruction,
      @NonNull OpenSansSemiBoldTextView txtMaxMarks,
      @NonNull OpenSansSemiBoldTextView txtNoOfQuestions,
      @NonNull OpenSansSemiBoldTextView txtTestName,
      @NonNull OpenSansSemiBoldTextView txtTimeInMin,
      @NonNull View viewTopics) {
    this.rootView = rootView;
    this.btnBuySubscription = btnBuySubscription;
    this.btnContact = btnContact;
    this.btnDownloadTest = btnDownloadTest;
    this.btnReset = btnReset;
    this.btnStartTest = btnStartTest;
    this.btnTestUsingBmCoins = btnTestUsingBmCoins;
    this.cardStudent = cardStudent;
    this.cvInfo = cvInfo;
    this.cvInstruction = cvInstruction;
    this.cvReset = cvReset;
    this.imgClock = imgClock;
    this.imgMaxMarks = imgMaxMarks;
    this.imgQuestion = imgQuestion;
    this.lblMinutes = lblMinutes;
    this.lblQuestions = lblQuestions;
    this.lblReset = lblReset;
    this.lblTest = lblTest;
    this.lineTitleInstruction = lineTitleInstruction;
    this.llForUnsubscriber = llForUnsubscriber;
    this.rvReview = rvReview;
    this.tvTitleInstruction = tvTitleInstruction;
    this.tvTopicsTitle = tvTopicsTitle;
    this.txtInstruction = txtInstruction;
    this.txtMaxMarks = txtMaxMarks;
    this.txtNoOfQuestions = txtNoOfQuestions;
    this.txtTestName = txtTestName;
    this.txtTimeInMin = txtTimeInMin;
    this.viewTopics = viewTopics;
  }

  /**
   * Returns the same root view that bind received. Callers attach this to the screen, for example
   * with setContentView(binding.getRoot()), rather than any child field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_* attributes into LayoutParams.
   * Those attributes take no effect until the root is added to a parent that supplies its own.
   */
  @NonNull
  public static AppBarMainInstructionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainInstructionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs. Passing parent still lets the root's layout attributes become
    // LayoutParams. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.app_bar_main_instructions_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere from this layout. rootView must be a
   * CoordinatorLayout, or the cast at the end fails even when every child is found.
   */
  @NonNull
  public static AppBarMainInstructionsV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and tells the error
    // path which lookup failed.
    int id;
    // The labeled block is an early exit. Any null lookup breaks to the throw below, while full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Each step sets id before searching, so id always names the view being sought when a break
      // happens. The order decides which id is reported when several are missing: if btn_contact
      // and cv_reset are both absent, only btn_contact is named.
      id = R.id.btn_buy_subscription;
      OpenSansRegularTextView btnBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySubscription == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      OpenSansRegularTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_download_test;
      OpenSansRegularTextView btnDownloadTest = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadTest == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      OpenSansRegularTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_start_test;
      OpenSansRegularTextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.btn_test_using_bm_coins;
      OpenSansRegularTextView btnTestUsingBmCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnTestUsingBmCoins == null) {
        break missingId;
      }

      // cardStudent is fetched as a ConstraintLayout. If the layout gives that id a different view
      // class, the assignment fails with a ClassCastException instead of the missing-view error.
      id = R.id.cardStudent;
      ConstraintLayout cardStudent = ViewBindings.findChildViewById(rootView, id);
      if (cardStudent == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cv_instruction;
      CardView cvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (cvInstruction == null) {
        break missingId;
      }

      id = R.id.cv_reset;
      CardView cvReset = ViewBindings.findChildViewById(rootView, id);
      if (cvReset == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_max_marks;
      ImageView imgMaxMarks = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxMarks == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.lbl_minutes;
      OpenSansSemiBoldTextView lblMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lblMinutes == null) {
        break missingId;
      }

      id = R.id.lbl_questions;
      OpenSansSemiBoldTextView lblQuestions = ViewBindings.findChildViewById(rootView, id);
      if (lblQuestions == null) {
        break missingId;
      }

      id = R.id.lbl_reset;
      OpenSansSemiBoldTextView lblReset = ViewBindings.findChildViewById(rootView, id);
      if (lblReset == null) {
        break missingId;
      }

      id = R.id.lbl_test;
      OpenSansSemiBoldTextView lblTest = ViewBindings.findChildViewById(rootView, id);
      if (lblTest == null) {
        break missingId;
      }

      id = R.id.line_title_instruction;
      View lineTitleInstruction = ViewBindings.findChildViewById(rootView, id);
      if (lineTitleInstruction == null) {
        break missingId;
      }

      // llForUnsubscriber is a LinearLayout, so its children can be shown or hidden as one group
      // through this single reference.
      id = R.id.ll_for_unsubscriber;
      LinearLayout llForUnsubscriber = ViewBindings.findChildViewById(rootView, id);
      if (llForUnsubscriber == null) {
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.tv_title_instruction;
      OpenSansSemiBoldTextView tvTitleInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInstruction == null) {
        break missingId;
      }

      id = R.id.tv_topics_title;
      OpenSansRegularTextView tvTopicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicsTitle == null) {
        break missingId;
      }

      id = R.id.txt_instruction;
      OpenSansLightTextView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.txt_max_marks;
      OpenSansSemiBoldTextView txtMaxMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxMarks == null) {
        break missingId;
      }

      id = R.id.txt_no_of_questions;
      OpenSansSemiBoldTextView txtNoOfQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfQuestions == null) {
        break missingId;
      }

      id = R.id.txt_test_name;
      OpenSansSemiBoldTextView txtTestName = ViewBindings.findChildViewById(rootView, id);
      if (txtTestName == null) {
        break missingId;
      }

      id = R.id.txt_time_in_min;
      OpenSansSemiBoldTextView txtTimeInMin = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeInMin == null) {
        break missingId;
      }

      id = R.id.view_topics;
      View viewTopics = ViewBindings.findChildViewById(rootView, id);
      if (viewTopics == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups are non-null. The root cast is checked here, so
      // a root of another class throws ClassCastException after all the work above.
      return new AppBarMainInstructionsV2Binding((CoordinatorLayout) rootView, btnBuySubscription,
          btnContact, btnDownloadTest, btnReset, btnStartTest, btnTestUsingBmCoins, cardStudent,
          cvInfo, cvInstruction, cvReset, imgClock, imgMaxMarks, imgQuestion, lblMinutes,
          lblQuestions, lblReset, lblTest, lineTitleInstruction, llForUnsubscriber, rvReview,
          tvTitleInstruction, tvTopicsTitle, txtInstruction, txtMaxMarks, txtNoOfQuestions,
          txtTestName, txtTimeInMin, viewTopics);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // cv_reset yields "Missing required view with ID: <package>:id/cv_reset". If the id cannot be
    // resolved at all, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at bind time, with a NullPointerException that
    // carries this message. It does not fail later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
