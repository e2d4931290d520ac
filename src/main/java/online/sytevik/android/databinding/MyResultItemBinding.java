/*
 * Binds the my_result_item layout to typed references so callers reach its views through fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up every required child by id, stops at the first one that is absent, and otherwise
 * hands all the views to the private constructor. The resulting object holds only final references
 * fixed at construction, and getRoot returns the CardView at the top of the tree. Callers may also
 * call bind directly on a view they inflated themselves, provided its root is a CardView and every
 * listed id is present below it.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class MyResultItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind fills it by casting the passed view, so a root of any other
   * type fails with ClassCastException before an object exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnAnalytics;

  @NonNull
  public final OpenSansRegularTextView btnContact;

  @NonNull
  public final OpenSansRegularTextView btnPracticeAgain;

  @NonNull
  public final OpenSansRegularTextView btnReset;

  @NonNull
  public final OpenSansRegularTextView btnReview;

  @NonNull
  public final OpenSansRegularTextView btnTopper;

  /**
   * Same object as rootView: bind takes the root itself for this field rather than searching its
   * children, so styling through either name affects the one card.
   */
  @NonNull
  public final CardView cardScheduledSlot;

  @NonNull
  public final ConstraintLayout clResetLayout;

  @NonNull
  public final ConstraintLayout clResultLayout;

  @NonNull
  public final AppCompatImageView ivAnalytics;

  @NonNull
  public final AppCompatImageView ivReAttempt;

  @NonNull
  public final AppCompatImageView ivReview;

  @NonNull
  public final AppCompatImageView ivToppers;

  @NonNull
  public final OpenSansLightTextView lblPer;

  @NonNull
  public final OpenSansLightTextView lblRank;

  @NonNull
  public final OpenSansRegularTextView lblReset;

  @NonNull
  public final OpenSansLightTextView lblScore;

  @NonNull
  public final RelativeLayout rlAnalytics;

  @NonNull
  public final RelativeLayout rlPracticeAgain;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlToppers;

  @NonNull
  public final OpenSansSemiBoldTextView txtPercentage;

  @NonNull
  public final OpenSansSemiBoldTextView txtRank;

  @NonNull
  public final OpenSansSemiBoldTextView txtScore;

  @NonNull
  public final OpenSansBoldTextView txtTopicName;

  /**
   * Only stores the references. Every null check and type cast happens in bind, which is the only
   * caller, so the checks there are what keep these fields non-null.
   */
  private MyResultItemBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnAnalytics, @NonNull OpenSansRegularTextView btnContact,
      @NonNull OpenSansRegularTextView btnPracticeAgain,
      @NonNull OpenSansRegularTextView btnReset, @NonNull OpenSansRegularTextView btnReview,
      @NonNull OpenSansRegularTextView btnTopper, @NonNull CardView cardScheduledSlot,
      @NonNull ConstraintLayout clResetLayout, @NonNull ConstraintLayout clResultLayout,
      @NonNull AppCompatImageView ivAnalytics, @NonNull AppCompatImageView ivReAttempt,
      @NonNull AppCompatImageView ivReview, @NonNull AppCompatImageView ivToppers,
      @NonNull OpenSansLightTextView lblPer, @NonNull OpenSansLightTextView lblRank,
      @NonNull OpenSansRegularTextView lblReset, @NonNull OpenSansLightTextView lblScore,
      @NonNull RelativeLayout rlAnalytics, @NonNull RelativeLayout rlPracticeAgain,
      @NonNull RelativeLayout rlReview, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlToppers, @NonNull OpenSansSemiBoldTextView txtPercentage,
      @NonNull OpenSansSemiBoldTextView txtRank, @NonNull OpenSansSemiBoldTextView txtScore,
      @NonNull OpenSansBoldTextView txtTopicName) {
    this.rootView = rootView;
    this.btnAnalytics = btnAnalytics;
    this.btnContact = btnContact;
    this.btnPracticeAgain = btnPracticeAgain;
    this.btnReset = btnReset;
    this.btnReview = btnReview;
    this.btnTopper = btnTopper;
    this.cardScheduledSlot = cardScheduledSlot;
    this.clResetLayout = clResetLayout;
    this.clResultLayout = clResultLayout;
    this.ivAnalytics = ivAnalytics;
    this.ivReAttempt = ivReAttempt;
    this.ivReview = ivReview;
    this.ivToppers = ivToppers;
    this.lblPer = lblPer;
    this.lblRank = lblRank;
    this.lblReset = lblReset;
    this.lblScore = lblScore;
    this.rlAnalytics = rlAnalytics;
    this.rlPracticeAgain = rlPracticeAgain;
    this.rlReview = rlReview;
    this.rlTitle = rlTitle;
    this.rlToppers = rlToppers;
    this.txtPercentage = txtPercentage;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
    this.txtTopicName = txtTopicName;
  }

  /**
   * Returns the CardView passed to bind, the same instance held in cardScheduledSlot.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root are not applied and the view is
   * left unattached.
   */
  @NonNull
  public static MyResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so parent only supplies layout params and the
    // call returns the layout root itself rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.my_result_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MyResultItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is written before each search so that after a
    // break it names the view that was not found.
    int id;
    // Every lookup sits inside this labeled block. The first null breaks out to the error path
    // below, and only a full pass reaches the return. Lookups run in field order, so when several
    // views are missing only the first is reported, e.g. btnAnalytics ahead of btn_contact.
    missingId: {
      id = R.id.btnAnalytics;
      // The generic lookup returns whatever view carries the id, and assigning it to a typed local
      // inserts a cast, so a layout view of a different class fails here with ClassCastException
      // rather than the missing-id error.
      OpenSansRegularTextView btnAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalytics == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      OpenSansRegularTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnPracticeAgain;
      OpenSansRegularTextView btnPracticeAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPracticeAgain == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      OpenSansRegularTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnReview;
      OpenSansRegularTextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btnTopper;
      OpenSansRegularTextView btnTopper = ViewBindings.findChildViewById(rootView, id);
      if (btnTopper == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is taken by cast instead of a search. No id is
      // set here, so a wrong root type surfaces as ClassCastException rather than the missing-view
      // message.
      CardView cardScheduledSlot = (CardView) rootView;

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

      id = R.id.ivAnalytics;
      AppCompatImageView ivAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalytics == null) {
        break missingId;
      }

      id = R.id.ivReAttempt;
      AppCompatImageView ivReAttempt = ViewBindings.findChildViewById(rootView, id);
      if (ivReAttempt == null) {
        break missingId;
      }

      id = R.id.ivReview;
      AppCompatImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.ivToppers;
      AppCompatImageView ivToppers = ViewBindings.findChildViewById(rootView, id);
      if (ivToppers == null) {
        break missingId;
      }

      id = R.id.lbl_per;
      OpenSansLightTextView lblPer = ViewBindings.findChildViewById(rootView, id);
      if (lblPer == null) {
        break missingId;
      }

      id = R.id.lbl_rank;
      OpenSansLightTextView lblRank = ViewBindings.findChildViewById(rootView, id);
      if (lblRank == null) {
        break missingId;
      }

      id = R.id.lbl_reset;
      OpenSansRegularTextView lblReset = ViewBindings.findChildViewById(rootView, id);
      if (lblReset == null) {
        break missingId;
      }

      id = R.id.lbl_score;
      OpenSansLightTextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.id.rlAnalytics;
      RelativeLayout rlAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (rlAnalytics == null) {
        break missingId;
      }

      id = R.id.rlPracticeAgain;
      RelativeLayout rlPracticeAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlPracticeAgain == null) {
        break missingId;
      }

      id = R.id.rlReview;
      RelativeLayout rlReview = ViewBindings.findChildViewById(rootView, id);
      if (rlReview == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlToppers;
      RelativeLayout rlToppers = ViewBindings.findChildViewById(rootView, id);
      if (rlToppers == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      OpenSansSemiBoldTextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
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

      id = R.id.txt_topic_name;
      OpenSansBoldTextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same instance as cardScheduledSlot.
      return new MyResultItemBinding((CardView) rootView, btnAnalytics, btnContact,
          btnPracticeAgain, btnReset, btnReview, btnTopper, cardScheduledSlot, clResetLayout,
          clResultLayout, ivAnalytics, ivReAttempt, ivReview, ivToppers, lblPer, lblRank, lblReset,
          lblScore, rlAnalytics, rlPracticeAgain, rlReview, rlTitle, rlToppers, txtPercentage,
          txtRank, txtScore, txtTopicName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // online.sytevik.android:id/txt_score when the score text is absent, so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
