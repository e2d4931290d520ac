/*
 * Binds the views of the activity_profile_new layout to typed fields, so code can reach each one
 * without its own id lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind. bind looks up each required view under the
 * root, in a fixed order, and fails on the first one it cannot find. Only when every lookup
 * succeeds does it build the binding, through the private constructor. The resulting object just
 * holds references to the views; it keeps no other state and does no further work.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Instances are immutable holders: every field is final and assigned once in the private
 * constructor, and the only way to get one is through bind, directly or via inflate, so each
 * non-root field refers to a view that was present when bind ran.
 */
public final class ActivityProfileNewBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, because bind casts the root to that class before
   * construction; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four CardView fields are sections of the screen; bind requires each id to exist and to
   * resolve to a CardView.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView cvContactInfo;

  @NonNull
  public final CardView cvEducationInfo;

  @NonNull
  public final CardView cvUserInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * RoundedImageView comes from the app's own customview package, so the XML element at ivProfile
   * must be that class or a subclass, or bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llActiveTill;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llEditProfile;

  /**
   * The field is camelCase, but bind looks it up as R.id.ll_id_card, so renaming the XML id means
   * changing that constant too, not this field.
   */
  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The text fields use two typeface helper classes, and many come as pairs named X and XTitle;
   * each field's declared class must match the element in the layout, as with the image and card
   * views.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvActiveTill;

  @NonNull
  public final OpenSansLightTextView tvAddress;

  @NonNull
  public final OpenSansLightTextView tvAddressTitle;

  @NonNull
  public final OpenSansLightTextView tvAlternateNumber;

  @NonNull
  public final OpenSansLightTextView tvAlternateNumberTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvBatch;

  @NonNull
  public final OpenSansLightTextView tvBatchTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvContactInfoHeader;

  @NonNull
  public final OpenSansSemiBoldTextView tvContactNumber;

  @NonNull
  public final OpenSansLightTextView tvContactNumberTitle;

  @NonNull
  public final OpenSansLightTextView tvCountry;

  @NonNull
  public final OpenSansLightTextView tvCountryTitle;

  @NonNull
  public final OpenSansLightTextView tvDOB;

  @NonNull
  public final OpenSansLightTextView tvDOBTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvEducationInfoHeader;

  @NonNull
  public final OpenSansSemiBoldTextView tvEmail;

  @NonNull
  public final OpenSansLightTextView tvEmailTitle;

  @NonNull
  public final OpenSansLightTextView tvExamBatch;

  @NonNull
  public final OpenSansLightTextView tvFullName;

  @NonNull
  public final OpenSansLightTextView tvFullNameTitle;

  @NonNull
  public final OpenSansLightTextView tvGender;

  @NonNull
  public final OpenSansLightTextView tvGenderTitle;

  @NonNull
  public final OpenSansLightTextView tvGuardianContact;

  @NonNull
  public final OpenSansLightTextView tvGuardianContactTitle;

  @NonNull
  public final OpenSansLightTextView tvGuardianName;

  @NonNull
  public final OpenSansLightTextView tvGuardianNameTitle;

  /**
   * Like llIdCard, this field is filled from the snake_case id R.id.tv_id_card.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvIdCard;

  @NonNull
  public final OpenSansLightTextView tvInstituteType;

  @NonNull
  public final OpenSansLightTextView tvInstituteTypeTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansSemiBoldTextView tvPackage;

  @NonNull
  public final OpenSansSemiBoldTextView tvUserInfoHeader;

  @NonNull
  public final OpenSansLightTextView tvUserName;

  @NonNull
  public final OpenSansLightTextView tvUserNameTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvVerificationForm;

  @NonNull
  public final OpenSansSemiBoldTextView txtEditProfile;

  @NonNull
  public final OpenSansLightTextView txtInstituteName;

  /**
   * No argument is checked here; the non-null promise on every field rests entirely on the null
   * checks bind makes before calling this constructor.
   */
  private ActivityProfileNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
      @NonNull CardView cvContactInfo, @NonNull CardView cvEducationInfo,
      @NonNull CardView cvUserInfo, @NonNull AppCompatImageView ivBack,
      @NonNull RoundedImageView ivProfile, @NonNull LinearLayout llActiveTill,
      @NonNull LinearLayout llBatch, @NonNull LinearLayout llEditProfile,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llPackage, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvActiveTill, @NonNull OpenSansLightTextView tvAddress,
      @NonNull OpenSansLightTextView tvAddressTitle, @NonNull OpenSansLightTextView tvAlternateNumber,
      @NonNull OpenSansLightTextView tvAlternateNumberTitle,
      @NonNull OpenSansSemiBoldTextView tvBatch, @NonNull OpenSansLightTextView tvBatchTitle,
      @NonNull OpenSansSemiBoldTextView tvContactInfoHeader,
      @NonNull OpenSansSemiBoldTextView tvContactNumber,
      @NonNull OpenSansLightTextView tvContactNumberTitle, @NonNull OpenSansLightTextView tvCountry,
      @NonNull OpenSansLightTextView tvCountryTitle, @NonNull OpenSansLightTextView tvDOB,
      @NonNull OpenSansLightTextView tvDOBTitle,
      @NonNull OpenSansSemiBoldTextView tvEducationInfoHeader,
      @NonNull OpenSansSemiBoldTextView tvEmail, @NonNull OpenSansLightTextView tvEmailTitle,
      @NonNull OpenSansLightTextView tvExamBatch, @NonNull OpenSansLightTextView tvFullName,
      @NonNull OpenSansLightTextView tvFullNameTitle, @NonNull OpenSansLightTextView tvGender,
      @NonNull OpenSansLightTextView tvGenderTitle,
      @NonNull OpenSansLightTextView tvGuardianContact,
      @NonNull OpenSansLightTextView tvGuardianContactTitle,
      @NonNull OpenSansLightTextView tvGuardianName,
      @NonNull OpenSansLightTextView tvGuardianNameTitle, @NonNull OpenSansSemiBoldTextView tvIdCard,
      @NonNull OpenSansLightTextView tvInstituteType,
      @NonNull OpenSansLightTextView tvInstituteTypeTitle, @NonNull OpenSansSemiBoldTextView tvName,
      @NonNull OpenSansSemiBoldTextView tvPackage,
      @NonNull OpenSansSemiBoldTextView tvUserInfoHeader, @NonNull OpenSansLightTextView tvUserName,
      @NonNull OpenSansLightTextView tvUserNameTitle,
      @NonNull OpenSansSemiBoldTextView tvVerificationForm,
      @NonNull OpenSansSemiBoldTextView txtEditProfile,
      @NonNull OpenSansLightTextView txtInstituteName) {
    this.rootView = rootView;
    this.card1 = card1;
    this.cvContactInfo = cvContactInfo;
    this.cvEducationInfo = cvEducationInfo;
    this.cvUserInfo = cvUserInfo;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.llActiveTill = llActiveTill;
    this.llBatch = llBatch;
    this.llEditProfile = llEditProfile;
    this.llIdCard = llIdCard;
    this.llPackage = llPackage;
    this.toolbar = toolbar;
    this.tvActiveTill = tvActiveTill;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAlternateNumber = tvAlternateNumber;
    this.tvAlternateNumberTitle = tvAlternateNumberTitle;
    this.tvBatch = tvBatch;
    this.tvBatchTitle = tvBatchTitle;
    this.tvContactInfoHeader = tvContactInfoHeader;
    this.tvContactNumber = tvContactNumber;
    this.tvContactNumberTitle = tvContactNumberTitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDOB = tvDOB;
    this.tvDOBTitle = tvDOBTitle;
    this.tvEducationInfoHeader = tvEducationInfoHeader;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvExamBatch = tvExamBatch;
    this.tvFullName = tvFullName;
    this.tvFullNameTitle = tvFullNameTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGuardianContact = tvGuardianContact;
    this.tvGuardianContactTitle = tvGuardianContactTitle;
    this.tvGuardianName = tvGuardianName;
    this.tvGuardianNameTitle = tvGuardianNameTitle;
    this.tvIdCard = tvIdCard;
    this.tvInstituteType = tvInstituteType;
    this.tvInstituteTypeTitle = tvInstituteTypeTitle;
    this.tvName = tvName;
    this.tvPackage = tvPackage;
    this.tvUserInfoHeader = tvUserInfoHeader;
    this.tvUserName = tvUserName;
    this.tvUserNameTitle = tvUserNameTitle;
    this.tvVerificationForm = tvVerificationForm;
    this.txtEditProfile = txtEditProfile;
    this.txtInstituteName = txtInstituteName;
  }

  /**
   * Returns the same root view that bind received, already cast, so callers can pass it to a
   * window or a parent without a cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent from which to build LayoutParams, and
   * the root's layout_ attributes go unused until the view is added somewhere.
   */
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach: LayoutInflater would
    // then return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_profile_new, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as a view handed to bind directly, so both
    // entry points fail the same way on a layout without a required id.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains every required id; otherwise
   * the cast at construction throws ClassCastException, or the missing-id path throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityProfileNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any break leaves this labeled block and skips the return, so control reaches the throw below
    // only when a lookup has failed, with id still holding the failing constant.
    missingId: {
      id = R.id.card1;
      // findChildViewById searches the descendants of rootView and returns the match as the
      // declared type, so a view with the right id but the wrong class fails here with a
      // ClassCastException instead of the null path.
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        // Checks run in declaration order and stop at the first absence: if the layout lacked both
        // ivBack and tvEmail, only ivBack would be reported.
        break missingId;
      }

      id = R.id.cvContactInfo;
      CardView cvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvContactInfo == null) {
        break missingId;
      }

      id = R.id.cvEducationInfo;
      CardView cvEducationInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvEducationInfo == null) {
        break missingId;
      }

      id = R.id.cvUserInfo;
      CardView cvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvUserInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llActiveTill;
      LinearLayout llActiveTill = ViewBindings.findChildViewById(rootView, id);
      if (llActiveTill == null) {
        break missingId;
      }

      id = R.id.llBatch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.llEditProfile;
      LinearLayout llEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfile == null) {
        break missingId;
      }

      // Uses the snake_case id while the local and the field use camelCase; the error message
      // would name ll_id_card.
      id = R.id.ll_id_card;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      // Typed as the androidx.appcompat Toolbar, so the layout must use that class; a platform
      // Toolbar at this id gives a ClassCastException here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActiveTill;
      OpenSansSemiBoldTextView tvActiveTill = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTill == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      OpenSansLightTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      OpenSansLightTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAlternateNumber;
      OpenSansLightTextView tvAlternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateNumber == null) {
        break missingId;
      }

      id = R.id.tvAlternateNumberTitle;
      OpenSansLightTextView tvAlternateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      OpenSansSemiBoldTextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvBatchTitle;
      OpenSansLightTextView tvBatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchTitle == null) {
        break missingId;
      }

      id = R.id.tvContactInfoHeader;
      OpenSansSemiBoldTextView tvContactInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfoHeader == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      OpenSansSemiBoldTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvContactNumberTitle;
      OpenSansLightTextView tvContactNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      OpenSansLightTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      OpenSansLightTextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      OpenSansLightTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDOBTitle;
      OpenSansLightTextView tvDOBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDOBTitle == null) {
        break missingId;
      }

      id = R.id.tvEducationInfoHeader;
      OpenSansSemiBoldTextView tvEducationInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationInfoHeader == null) {
        break missingId;
      }

      // Worked case: if the layout has no tvEmail, every lookup from card1 to
      // tvEducationInfoHeader succeeds, id is set to R.id.tvEmail, the lookup returns null, and
      // the break sends control to the throw with that id.
      id = R.id.tvEmail;
      OpenSansSemiBoldTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      OpenSansLightTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvExamBatch;
      OpenSansLightTextView tvExamBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvExamBatch == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      OpenSansLightTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameTitle;
      OpenSansLightTextView tvFullNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameTitle == null) {
        break missingId;
      }

      id = R.id.tvGender;
      OpenSansLightTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      OpenSansLightTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tvGuardianContact;
      OpenSansLightTextView tvGuardianContact = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianContact == null) {
        break missingId;
      }

      id = R.id.tvGuardianContactTitle;
      OpenSansLightTextView tvGuardianContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianContactTitle == null) {
        break missingId;
      }

      id = R.id.tvGuardianName;
      OpenSansLightTextView tvGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tvGuardianNameTitle;
      OpenSansLightTextView tvGuardianNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianNameTitle == null) {
        break missingId;
      }

      // Like llIdCard, this lookup uses the snake_case id while the field is named tvIdCard.
      id = R.id.tv_id_card;
      OpenSansSemiBoldTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvInstituteType;
      OpenSansLightTextView tvInstituteType = ViewBindings.findChildViewById(rootView, id);
      if (tvInstituteType == null) {
        break missingId;
      }

      id = R.id.tvInstituteTypeTitle;
      OpenSansLightTextView tvInstituteTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstituteTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      OpenSansSemiBoldTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvUserInfoHeader;
      OpenSansSemiBoldTextView tvUserInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoHeader == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      OpenSansLightTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameTitle;
      OpenSansLightTextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationForm;
      OpenSansSemiBoldTextView tvVerificationForm = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationForm == null) {
        break missingId;
      }

      id = R.id.txtEditProfile;
      OpenSansSemiBoldTextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 49 required views have been found and
      // construction can proceed.
      id = R.id.txtInstituteName;
      OpenSansLightTextView txtInstituteName = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteName == null) {
        break missingId;
      }

      // Many arguments share a class, so this list must follow the constructor's parameter order
      // exactly. Swapping, for example, tvAddress and tvAddressTitle would still compile but would
      // bind each field to the other's view.
      return new ActivityProfileNewBinding((ConstraintLayout) rootView, card1, cvContactInfo,
          cvEducationInfo, cvUserInfo, ivBack, ivProfile, llActiveTill, llBatch, llEditProfile,
          llIdCard, llPackage, toolbar, tvActiveTill, tvAddress, tvAddressTitle, tvAlternateNumber,
          tvAlternateNumberTitle, tvBatch, tvBatchTitle, tvContactInfoHeader, tvContactNumber,
          tvContactNumberTitle, tvCountry, tvCountryTitle, tvDOB, tvDOBTitle, tvEducationInfoHeader,
          tvEmail, tvEmailTitle, tvExamBatch, tvFullName, tvFullNameTitle, tvGender, tvGenderTitle,
          tvGuardianContact, tvGuardianContactTitle, tvGuardianName, tvGuardianNameTitle, tvIdCard,
          tvInstituteType, tvInstituteTypeTitle, tvName, tvPackage, tvUserInfoHeader, tvUserName,
          tvUserNameTitle, tvVerificationForm, txtEditProfile, txtInstituteName);
    }
    // Reached only through a break; getResourceName turns the recorded int id into the full
    // resource name in package:type/entry form, so the message names the missing view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so that a layout without a required view fails
    // at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
