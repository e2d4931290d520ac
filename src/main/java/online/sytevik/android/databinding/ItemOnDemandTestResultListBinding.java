/*
 * Binds the item_on_demand_test_result_list layout: a root LinearLayout plus seventeen child views
 * (text views, an image view and nested LinearLayouts), each exposed as a final typed field. The
 * inflate overloads create the view tree and pass it to bind. bind fetches every child by id in a
 * fixed order, and a single missing child stops construction with an exception naming it. A
 * binding that is returned therefore has every field set. Because the fields are final, they keep
 * pointing at the views found at bind time even if the tree is changed later.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemOnDemandTestResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnAnalytics;

  @NonNull
  public final OpenSansRegularTextView btnContact;

  @NonNull
  public final OpenSansRegularTextView btnReset;

  /**
   * Bound to its own id btn_reset2, separate from btn_reset, so the two fields always refer to two
   * distinct lookups.
   */
  @NonNull
  public final OpenSansRegularTextView btnReset2;

  @NonNull
  public final OpenSansRegularTextView btnReview;

  @NonNull
  public final OpenSansRegularTextView btnStartTest;

  @NonNull
  public final LinearLayout clResetLayout;

  @NonNull
  public final LinearLayout clResultLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final OpenSansLightTextView lblPer;

  @NonNull
  public final OpenSansSemiBoldTextView lblReset;

  @NonNull
  public final OpenSansLightTextView lblScore;

  @NonNull
  public final LinearLayout llPercentage;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final OpenSansSemiBoldTextView txtPercentage;

  @NonNull
  public final OpenSansSemiBoldTextView txtScore;

  @NonNull
  public final OpenSansSemiBoldTextView txtTopicName;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private ItemOnDemandTestResultListBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnAnalytics, @NonNull OpenSansRegularTextView btnContact,
      @NonNull OpenSansRegularTextView btnReset, @NonNull OpenSansRegularTextView btnReset2,
      @NonNull OpenSansRegularTextView btnReview, @NonNull OpenSansRegularTextView btnStartTest,
      @NonNull LinearLayout clResetLayout, @NonNull LinearLayout clResultLayout,
      @NonNull ImageView ivDownload, @NonNull OpenSansLightTextView lblPer,
      @NonNull OpenSansSemiBoldTextView lblReset, @NonNull OpenSansLightTextView lblScore,
      @NonNull LinearLayout llPercentage, @NonNull LinearLayout llScore,
      @NonNull OpenSansSemiBoldTextView txtPercentage, @NonNull OpenSansSemiBoldTextView txtScore,
      @NonNull OpenSansSemiBoldTextView txtTopicName) {
    this.rootView = rootView;
    this.btnAnalytics = btnAnalytics;
    this.btnContact = btnContact;
    this.btnReset = btnReset;
    this.btnReset2 = btnReset2;
    this.btnReview = btnReview;
    this.btnStartTest = btnStartTest;
    this.clResetLayout = clResetLayout;
    this.clResultLayout = clResultLayout;
    this.ivDownload = ivDownload;
    this.lblPer = lblPer;
    this.lblReset = lblReset;
    this.lblScore = lblScore;
    this.llPercentage = llPercentage;
    this.llScore = llScore;
    this.txtPercentage = txtPercentage;
    this.txtScore = txtScore;
    this.txtTopicName = txtTopicName;
  }

  /**
   * Returns the view that bind received, cast to LinearLayout, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnDemandTestResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnDemandTestResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params.
    // The explicit addView below does the attaching when asked, and bind runs in both cases.
    View root = inflater.inflate(R.layout.item_on_demand_test_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnDemandTestResultListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported below.
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the child that
    // was not found. Later children are never searched. If btn_reset and txt_score were both
    // missing, only btn_reset would be reported.
    missingId: {
      id = R.id.btnAnalytics;
      OpenSansRegularTextView btnAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalytics == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      OpenSansRegularTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      OpenSansRegularTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_reset2;
      OpenSansRegularTextView btnReset2 = ViewBindings.findChildViewById(rootView, id);
      if (btnReset2 == null) {
        break missingId;
      }

      id = R.id.btnReview;
      OpenSansRegularTextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btn_start_test;
      OpenSansRegularTextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.cl_reset_layout;
      // The result is assigned to a LinearLayout local. A view of another type under
      // cl_reset_layout makes bind fail with ClassCastException instead of the missing-view
      // exception.
      LinearLayout clResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResetLayout == null) {
        break missingId;
      }

      id = R.id.cl_result_layout;
      LinearLayout clResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResultLayout == null) {
        break missingId;
      }

      id = R.id.iv_download;
      // Only ivDownload is typed as a plain ImageView; the other non-layout children use the font
      // text view classes, so a replacement view under each id must match its field type.
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.lbl_per;
      OpenSansLightTextView lblPer = ViewBindings.findChildViewById(rootView, id);
      if (lblPer == null) {
        break missingId;
      }

      id = R.id.lbl_reset;
      OpenSansSemiBoldTextView lblReset = ViewBindings.findChildViewById(rootView, id);
      if (lblReset == null) {
        break missingId;
      }

      id = R.id.lbl_score;
      OpenSansLightTextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.id.ll_percentage;
      LinearLayout llPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      OpenSansSemiBoldTextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_score;
      OpenSansSemiBoldTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_topic_name;
      OpenSansSemiBoldTextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups succeed. A non-LinearLayout root
      // with complete children fails here with ClassCastException.
      return new ItemOnDemandTestResultListBinding((LinearLayout) rootView, btnAnalytics,
          btnContact, btnReset, btnReset2, btnReview, btnStartTest, clResetLayout, clResultLayout,
          ivDownload, lblPer, lblReset, lblScore, llPercentage, llScore, txtPercentage, txtScore,
          txtTopicName);
    }
    // Reached only through a break, so id holds the first child in lookup order that was not
    // found. getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
