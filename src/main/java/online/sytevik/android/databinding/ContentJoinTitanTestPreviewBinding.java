/*
 * Wraps the content_join_titan_test_preview layout in an object holding its root LinearLayout and
 * twenty-two required child views. Either inflate overload builds the tree and passes it to bind.
 * bind looks up every child by id in a fixed order and calls the private constructor only after
 * all are found, so a returned binding never has a null field. The fields are final and set once,
 * so a binding stays tied to the tree it was built from.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentJoinTitanTestPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnStartTest;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final OpenSansSemiBoldTextView lblMinutes;

  @NonNull
  public final LinearLayout llPrivateTest;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llTimePublic;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final RadioButton rdClose;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RadioButton rdOpen;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final OpenSansRegularTextView text;

  @NonNull
  public final OpenSansSemiBoldTextView tvInvites;

  @NonNull
  public final OpenSansSemiBoldTextView tvQuestions;

  @NonNull
  public final OpenSansSemiBoldTextView tvTestType;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvTimePublic;

  @NonNull
  public final OpenSansSemiBoldTextView tvUsername;

  @NonNull
  public final OpenSansSemiBoldTextView tvValidity;

  @NonNull
  public final OpenSansLightTextView txtInstruction;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The argument order must match
   * the call at the end of bind, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ContentJoinTitanTestPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnStartTest, @NonNull ImageView imgClock,
      @NonNull RoundedImageView ivProfilePic, @NonNull OpenSansSemiBoldTextView lblMinutes,
      @NonNull LinearLayout llPrivateTest, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llTimePublic, @NonNull LinearLayout llUsername,
      @NonNull RadioButton rdClose, @NonNull RadioGroup rdGroup, @NonNull RadioButton rdOpen,
      @NonNull RecyclerView rvReview, @NonNull OpenSansRegularTextView text,
      @NonNull OpenSansSemiBoldTextView tvInvites, @NonNull OpenSansSemiBoldTextView tvQuestions,
      @NonNull OpenSansSemiBoldTextView tvTestType, @NonNull OpenSansSemiBoldTextView tvTime,
      @NonNull OpenSansSemiBoldTextView tvTimePublic, @NonNull OpenSansSemiBoldTextView tvUsername,
      @NonNull OpenSansSemiBoldTextView tvValidity, @NonNull OpenSansLightTextView txtInstruction,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.imgClock = imgClock;
    this.ivProfilePic = ivProfilePic;
    this.lblMinutes = lblMinutes;
    this.llPrivateTest = llPrivateTest;
    this.llReview = llReview;
    this.llTimePublic = llTimePublic;
    this.llUsername = llUsername;
    this.rdClose = rdClose;
    this.rdGroup = rdGroup;
    this.rdOpen = rdOpen;
    this.rvReview = rvReview;
    this.text = text;
    this.tvInvites = tvInvites;
    this.tvQuestions = tvQuestions;
    this.tvTestType = tvTestType;
    this.tvTime = tvTime;
    this.tvTimePublic = tvTimePublic;
    this.tvUsername = tvUsername;
    this.tvValidity = tvValidity;
    this.txtInstruction = txtInstruction;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentJoinTitanTestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentJoinTitanTestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while the
    // attach is deferred to addView below. As a result, bind always receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.content_join_titan_test_preview, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentJoinTitanTestPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // The label has the same name as the String declared after the block. Java keeps labels and
    // variables in separate namespaces, so both are legal.
    missingId: {
      id = R.id.btn_start_test;
      // findChildViewById returns a generic View type, so this assignment casts the result. A view
      // with this id but a different class throws ClassCastException instead of taking the
      // missing-id path.
      OpenSansRegularTextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.lbl_minutes;
      OpenSansSemiBoldTextView lblMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lblMinutes == null) {
        break missingId;
      }

      id = R.id.ll_private_test;
      LinearLayout llPrivateTest = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateTest == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_time_public;
      LinearLayout llTimePublic = ViewBindings.findChildViewById(rootView, id);
      if (llTimePublic == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.rd_close;
      RadioButton rdClose = ViewBindings.findChildViewById(rootView, id);
      if (rdClose == null) {
        break missingId;
      }

      id = R.id.rd_group;
      // The group and its two RadioButtons are bound as separate fields. bind only checks that
      // each id exists, not that rd_close and rd_open sit inside rd_group.
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.rd_open;
      RadioButton rdOpen = ViewBindings.findChildViewById(rootView, id);
      if (rdOpen == null) {
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.text;
      OpenSansRegularTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_invites;
      OpenSansSemiBoldTextView tvInvites = ViewBindings.findChildViewById(rootView, id);
      if (tvInvites == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      OpenSansSemiBoldTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_test_type;
      OpenSansSemiBoldTextView tvTestType = ViewBindings.findChildViewById(rootView, id);
      if (tvTestType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansSemiBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_public;
      OpenSansSemiBoldTextView tvTimePublic = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePublic == null) {
        break missingId;
      }

      id = R.id.tv_username;
      OpenSansSemiBoldTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      OpenSansSemiBoldTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.txt_instruction;
      OpenSansLightTextView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      // Checked last. When several ids are missing, the message names the earliest in this order;
      // for example, with img_clock and view both absent, it reports img_clock.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view. The LinearLayout cast comes only
      // here, so a wrong root type surfaces only if every child was found.
      return new ContentJoinTitanTestPreviewBinding((LinearLayout) rootView, btnStartTest, imgClock,
          ivProfilePic, lblMinutes, llPrivateTest, llReview, llTimePublic, llUsername, rdClose,
          rdGroup, rdOpen, rvReview, text, tvInvites, tvQuestions, tvTestType, tvTime, tvTimePublic,
          tvUsername, tvValidity, txtInstruction, view);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName renders it
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers of bind and both inflate overloads get either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
