/*
 * Holds typed references to the views of the content_profile_main layout, so callers reach each
 * profile field, image and the verification card through a field instead of repeated id lookups.
 * The inflate overloads turn the layout into a view tree and hand its root to bind, which is the
 * single place that resolves every id. The private constructor only stores what bind found. bind
 * looks up the views in a fixed order and either returns a fully populated binding or throws, so a
 * caller never holds an instance with a null field. getRoot returns the top LinearLayout, which
 * must be placed in a window or parent to be shown.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Each public field is final and is set once in the constructor, so a binding stays tied to the
 * one view tree it was built from; a different tree needs a new instance from bind or inflate.
 */
public final class ContentProfileMainBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached through getRoot; bind casts the view it is
   * given to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields mirror the layout ids one to one, each typed as the widget class expected
   * for that id; if the layout uses an incompatible class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cardVerificationForm;

  @NonNull
  public final LinearLayout horiztonalOuterLayoutId;

  @NonNull
  public final HorizontalScrollView horiztonalScrollviewId;

  @NonNull
  public final ImageView imgBadgeBack;

  @NonNull
  public final RoundedImageView imgUserCircle;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final OpenSansSemiBoldTextView subscriptionType;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnverified;

  @NonNull
  public final OpenSansLightTextView tvVerificationForm;

  @NonNull
  public final OpenSansLightTextView txtAddress;

  @NonNull
  public final OpenSansLightTextView txtAge;

  @NonNull
  public final OpenSansLightTextView txtBatch;

  @NonNull
  public final OpenSansLightTextView txtContactNumber;

  @NonNull
  public final OpenSansLightTextView txtCountry;

  @NonNull
  public final OpenSansLightTextView txtDOB;

  @NonNull
  public final OpenSansLightTextView txtEmail;

  @NonNull
  public final OpenSansLightTextView txtFullName;

  @NonNull
  public final OpenSansLightTextView txtGender;

  @NonNull
  public final OpenSansLightTextView txtGuardianContact;

  @NonNull
  public final OpenSansLightTextView txtGuardianName;

  @NonNull
  public final OpenSansLightTextView txtInstituteName;

  @NonNull
  public final OpenSansLightTextView txtInstituteType;

  @NonNull
  public final OpenSansSemiBoldTextView txtName;

  @NonNull
  public final OpenSansSemiBoldTextView txtStandard;

  @NonNull
  public final OpenSansSemiBoldTextView txtSubscribeEndDate;

  @NonNull
  public final OpenSansLightTextView txtUserEmail;

  @NonNull
  public final OpenSansLightTextView txtUserName;

  @NonNull
  public final OpenSansSemiBoldTextView txtrealName;

  /**
   * Private so that only bind can create an instance, which means every argument has already
   * passed a null check; the constructor itself checks nothing.
   */
  private ContentProfileMainBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardVerificationForm, @NonNull LinearLayout horiztonalOuterLayoutId,
      @NonNull HorizontalScrollView horiztonalScrollviewId, @NonNull ImageView imgBadgeBack,
      @NonNull RoundedImageView imgUserCircle, @NonNull LinearLayout linearName,
      @NonNull OpenSansSemiBoldTextView subscriptionType,
      @NonNull OpenSansSemiBoldTextView tvUnverified,
      @NonNull OpenSansLightTextView tvVerificationForm, @NonNull OpenSansLightTextView txtAddress,
      @NonNull OpenSansLightTextView txtAge, @NonNull OpenSansLightTextView txtBatch,
      @NonNull OpenSansLightTextView txtContactNumber, @NonNull OpenSansLightTextView txtCountry,
      @NonNull OpenSansLightTextView txtDOB, @NonNull OpenSansLightTextView txtEmail,
      @NonNull OpenSansLightTextView txtFullName, @NonNull OpenSansLightTextView txtGender,
      @NonNull OpenSansLightTextView txtGuardianContact,
      @NonNull OpenSansLightTextView txtGuardianName,
      @NonNull OpenSansLightTextView txtInstituteName,
      @NonNull OpenSansLightTextView txtInstituteType,
      @NonNull OpenSansSemiBoldTextView txtName, @NonNull OpenSansSemiBoldTextView txtStandard,
      @NonNull OpenSansSemiBoldTextView txtSubscribeEndDate,
      @NonNull OpenSansLightTextView txtUserEmail, @NonNull OpenSansLightTextView txtUserName,
      @NonNull OpenSansSemiBoldTextView txtrealName) {
    // Argument order must match the call at the end of bind, because many parameters share the
    // type OpenSansLightTextView and a swapped pair would still compile.
    this.rootView = rootView;
    this.cardVerificationForm = cardVerificationForm;
    this.horiztonalOuterLayoutId = horiztonalOuterLayoutId;
    this.horiztonalScrollviewId = horiztonalScrollviewId;
    this.imgBadgeBack = imgBadgeBack;
    this.imgUserCircle = imgUserCircle;
    this.linearName = linearName;
    this.subscriptionType = subscriptionType;
    this.tvUnverified = tvUnverified;
    this.tvVerificationForm = tvVerificationForm;
    this.txtAddress = txtAddress;
    this.txtAge = txtAge;
    this.txtBatch = txtBatch;
    this.txtContactNumber = txtContactNumber;
    this.txtCountry = txtCountry;
    this.txtDOB = txtDOB;
    this.txtEmail = txtEmail;
    this.txtFullName = txtFullName;
    this.txtGender = txtGender;
    this.txtGuardianContact = txtGuardianContact;
    this.txtGuardianName = txtGuardianName;
    this.txtInstituteName = txtInstituteName;
    this.txtInstituteType = txtInstituteType;
    this.txtName = txtName;
    this.txtStandard = txtStandard;
    this.txtSubscribeEndDate = txtSubscribeEndDate;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.txtrealName = txtrealName;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view a caller attaches, or sets as
   * content, to show the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left detached
   * for the caller to place.
   */
  @NonNull
  public static ContentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent;
    // parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.content_profile_main, parent, false);
    // Attaching by hand keeps root pointing at the layout's root, which bind needs; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads and direct callers share this one bind path, so lookup and failure
    // rules are the same for every entry point.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout with all twenty-eight ids beneath it,
   * including one inflated elsewhere, and returns a fully populated binding or throws.
   */
  @NonNull
  public static ContentProfileMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives failure one exit: a break skips the constructor call and falls
    // through to the exception after the block, while success returns from inside it.
    missingId: {
      // id is reassigned before each lookup so it still holds the failing id at a break; if
      // imgUserCircle is absent, the first four checks pass, id becomes R.id.imgUserCircle, and
      // the message names that resource.
      id = R.id.card_verification_form;
      CardView cardVerificationForm = ViewBindings.findChildViewById(rootView, id);
      if (cardVerificationForm == null) {
        break missingId;
      }

      id = R.id.horiztonal_outer_layout_id;
      LinearLayout horiztonalOuterLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (horiztonalOuterLayoutId == null) {
        break missingId;
      }

      id = R.id.horiztonal_scrollview_id;
      HorizontalScrollView horiztonalScrollviewId = ViewBindings.findChildViewById(rootView, id);
      if (horiztonalScrollviewId == null) {
        break missingId;
      }

      id = R.id.imgBadgeBack;
      ImageView imgBadgeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeBack == null) {
        break missingId;
      }

      id = R.id.imgUserCircle;
      RoundedImageView imgUserCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCircle == null) {
        break missingId;
      }

      id = R.id.linearName;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.subscriptionType;
      OpenSansSemiBoldTextView subscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.tv_unverified;
      OpenSansSemiBoldTextView tvUnverified = ViewBindings.findChildViewById(rootView, id);
      if (tvUnverified == null) {
        break missingId;
      }

      id = R.id.tv_verification_form;
      OpenSansLightTextView tvVerificationForm = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationForm == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      OpenSansLightTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Check order decides which id is reported when several are missing: with both txtAge and
      // txtName absent, the message names txtAge because its check runs first.
      id = R.id.txtAge;
      OpenSansLightTextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtBatch;
      OpenSansLightTextView txtBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtBatch == null) {
        break missingId;
      }

      id = R.id.txtContactNumber;
      OpenSansLightTextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      OpenSansLightTextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      OpenSansLightTextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      OpenSansLightTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      OpenSansLightTextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtGender;
      OpenSansLightTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtGuardianContact;
      OpenSansLightTextView txtGuardianContact = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardianContact == null) {
        break missingId;
      }

      id = R.id.txtGuardianName;
      OpenSansLightTextView txtGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardianName == null) {
        break missingId;
      }

      id = R.id.txtInstituteName;
      OpenSansLightTextView txtInstituteName = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteName == null) {
        break missingId;
      }

      id = R.id.txtInstituteType;
      OpenSansLightTextView txtInstituteType = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteType == null) {
        break missingId;
      }

      id = R.id.txtName;
      OpenSansSemiBoldTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStandard;
      OpenSansSemiBoldTextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      id = R.id.txtSubscribeEndDate;
      OpenSansSemiBoldTextView txtSubscribeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeEndDate == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      OpenSansLightTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      OpenSansLightTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtrealName;
      OpenSansSemiBoldTextView txtrealName = ViewBindings.findChildViewById(rootView, id);
      if (txtrealName == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ContentProfileMainBinding((LinearLayout) rootView, cardVerificationForm,
          horiztonalOuterLayoutId, horiztonalScrollviewId, imgBadgeBack, imgUserCircle, linearName,
          subscriptionType, tvUnverified, tvVerificationForm, txtAddress, txtAge, txtBatch,
          txtContactNumber, txtCountry, txtDOB, txtEmail, txtFullName, txtGender, txtGuardianContact,
          txtGuardianName, txtInstituteName, txtInstituteType, txtName, txtStandard,
          txtSubscribeEndDate, txtUserEmail, txtUserName, txtrealName);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads that end in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
