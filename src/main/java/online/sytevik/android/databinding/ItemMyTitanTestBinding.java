/*
 * Holds typed references to the fourteen child views of item_my_titan_test under a CardView root.
 * These include two ConstraintLayout sections and paired label and value text views for rank,
 * score and time. inflate builds the tree and always ends in bind. bind searches for the fourteen
 * ids in the same order as the fields are declared and builds the binding only when all fourteen
 * are found. The class only holds references; it sets no text, visibility or listeners, so all of
 * that falls to the code that owns the binding.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemMyTitanTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnContact;

  @NonNull
  public final OpenSansRegularTextView btnReset;

  /**
   * clResetLayout and clResultLayout are distinct containers, and both are always present. This
   * binding does not choose which one is visible.
   */
  @NonNull
  public final ConstraintLayout clResetLayout;

  @NonNull
  public final ConstraintLayout clResultLayout;

  /**
   * The lbl* and txt* fields pair up for rank, score and time. The lbl* views use the light text
   * view type and the txt* views the semi-bold one. lblReset is semi-bold and has no txt* partner.
   */
  @NonNull
  public final OpenSansLightTextView lblRank;

  @NonNull
  public final OpenSansSemiBoldTextView lblReset;

  @NonNull
  public final OpenSansLightTextView lblScore;

  @NonNull
  public final OpenSansLightTextView lblTime;

  @NonNull
  public final OpenSansLightTextView tvCreatedBy;

  @NonNull
  public final OpenSansSemiBoldTextView tvDate;

  @NonNull
  public final OpenSansRegularTextView tvParticipantCount;

  @NonNull
  public final OpenSansSemiBoldTextView txtRank;

  @NonNull
  public final OpenSansSemiBoldTextView txtScore;

  @NonNull
  public final OpenSansSemiBoldTextView txtTime;

  /**
   * Private, so an instance comes only from bind, after every one of the fourteen views has been
   * found non-null.
   */
  private ItemMyTitanTestBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnContact, @NonNull OpenSansRegularTextView btnReset,
      @NonNull ConstraintLayout clResetLayout, @NonNull ConstraintLayout clResultLayout,
      @NonNull OpenSansLightTextView lblRank, @NonNull OpenSansSemiBoldTextView lblReset,
      @NonNull OpenSansLightTextView lblScore, @NonNull OpenSansLightTextView lblTime,
      @NonNull OpenSansLightTextView tvCreatedBy, @NonNull OpenSansSemiBoldTextView tvDate,
      @NonNull OpenSansRegularTextView tvParticipantCount,
      @NonNull OpenSansSemiBoldTextView txtRank, @NonNull OpenSansSemiBoldTextView txtScore,
      @NonNull OpenSansSemiBoldTextView txtTime) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnReset = btnReset;
    this.clResetLayout = clResetLayout;
    this.clResultLayout = clResultLayout;
    this.lblRank = lblRank;
    this.lblReset = lblReset;
    this.lblScore = lblScore;
    this.lblTime = lblTime;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDate = tvDate;
    this.tvParticipantCount = tvParticipantCount;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach. The caller must add getRoot() to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTitanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, addView below does the attach, so
    // bind receives this CardView and not the parent, which is what a true attach on the inflater
    // would return.
    View root = inflater.inflate(R.layout.item_my_titan_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTitanTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The first null ends the block, so later views are never searched. If btn_reset and
      // txt_time were both absent, only btn_reset would be named, and fixing it would then reveal
      // txt_time on the next run.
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

      // The same cl_reset_layout id is also looked up by ItemMyTitanTestOngoingBinding. The search
      // is limited to this rootView, so each binding gets the view inside its own item.
      id = R.id.cl_reset_layout;
      ConstraintLayout clResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResetLayout == null) {
        break missingId;
      }

      id = R.id.cl_result_layout;
      ConstraintLayout clResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResultLayout == null) {
        break missingId;
      }

      id = R.id.lbl_rank;
      OpenSansLightTextView lblRank = ViewBindings.findChildViewById(rootView, id);
      if (lblRank == null) {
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

      id = R.id.lbl_time;
      OpenSansLightTextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.tv_created_by;
      OpenSansLightTextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      OpenSansSemiBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_participant_count;
      OpenSansRegularTextView tvParticipantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantCount == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      OpenSansSemiBoldTextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_score;
      OpenSansSemiBoldTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_time;
      OpenSansSemiBoldTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a CardView. Since this cast runs last, a wrong root type is reported only
      // after all fourteen children are found.
      return new ItemMyTitanTestBinding((CardView) rootView, btnContact, btnReset, clResetLayout,
          clResultLayout, lblRank, lblReset, lblScore, lblTime, tvCreatedBy, tvDate,
          tvParticipantCount, txtRank, txtScore, txtTime);
    }
    // Only reached by a break, so id holds the failing lookup. getResourceName gives its
    // package:type/entry form, for example ending in id/tv_participant_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
