/*
 * Binds the content_main_compulsory layout to typed, final references. inflate builds the view
 * tree from the layout and passes its root to bind. bind looks up 38 required child views in a
 * fixed order and hands them, with the RelativeLayout root, to the private constructor. A missing
 * child stops bind at once with a NullPointerException naming that id, so a caller gets either a
 * binding whose every field is non-null or none at all. Text inputs, radio buttons, a country
 * spinner, image views, error text views and containers are each exposed as their own field rather
 * than as groups.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentMainCompulsoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final OpenSansRegularTextView btnVerify;

  @NonNull
  public final OpenSansRegularTextView btnVerifyEmail;

  @NonNull
  public final CardView cardStudent;

  /**
   * Seven EditText fields follow, each with a distinct id. bind checks them in this order:
   * contact, email, full address, guardian, guardian contact, institute, real name.
   */
  @NonNull
  public final EditText inputContact;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFulladdress;

  @NonNull
  public final EditText inputGuardian;

  @NonNull
  public final EditText inputGuardianContact;

  @NonNull
  public final EditText inputInstitute;

  @NonNull
  public final EditText inputRealname;

  @NonNull
  public final ImageView ivHelpMarksheet;

  @NonNull
  public final ImageView ivHelpProfile;

  @NonNull
  public final ImageView ivSelectLocation;

  /**
   * linearContact and llContact, and likewise linearEmail and llEmail, come from four separate
   * ids, and bind requires all four to be present.
   */
  @NonNull
  public final LinearLayout linearContact;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llStandard;

  /**
   * Nine radio buttons are held one by one and no RadioGroup is exposed. Reading a choice
   * therefore means checking the state of each button in the set.
   */
  @NonNull
  public final AppCompatRadioButton radioCollege;

  @NonNull
  public final AppCompatRadioButton radioFemale;

  @NonNull
  public final AppCompatRadioButton radioMale;

  @NonNull
  public final AppCompatRadioButton radioOther;

  /**
   * radioOthers has a different id from radioOther above, and both are required by bind.
   */
  @NonNull
  public final AppCompatRadioButton radioOthers;

  @NonNull
  public final AppCompatRadioButton radioRepeater;

  @NonNull
  public final AppCompatRadioButton radioSchool;

  /**
   * The field rd11 maps to the id rd_11 and rd12 maps to rd_12, so search the layout for the
   * underscored form.
   */
  @NonNull
  public final AppCompatRadioButton rd11;

  @NonNull
  public final AppCompatRadioButton rd12;

  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final OpenSansSemiBoldTextView tvSelectLocation;

  @NonNull
  public final OpenSansLightTextView txtEnterBdate;

  /**
   * The five error views use LightTextView, a different class from the OpenSans text views. If the
   * layout declares another view class at these ids, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LightTextView txtErrorBdate;

  @NonNull
  public final LightTextView txtErrorContact;

  @NonNull
  public final LightTextView txtErrorFulladdress;

  @NonNull
  public final LightTextView txtErrorPhoto;

  @NonNull
  public final LightTextView txtErrorUsername;

  @NonNull
  public final OpenSansLightTextView txtUploadPhoto;

  @NonNull
  public final OpenSansLightTextView txtXMarksheet;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The arguments in bind must match this parameter order exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private ContentMainCompulsoryBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull OpenSansRegularTextView btnVerify,
      @NonNull OpenSansRegularTextView btnVerifyEmail, @NonNull CardView cardStudent,
      @NonNull EditText inputContact, @NonNull EditText inputEmail,
      @NonNull EditText inputFulladdress, @NonNull EditText inputGuardian,
      @NonNull EditText inputGuardianContact, @NonNull EditText inputInstitute,
      @NonNull EditText inputRealname, @NonNull ImageView ivHelpMarksheet,
      @NonNull ImageView ivHelpProfile, @NonNull ImageView ivSelectLocation,
      @NonNull LinearLayout linearContact, @NonNull LinearLayout linearEmail,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llStandard, @NonNull AppCompatRadioButton radioCollege,
      @NonNull AppCompatRadioButton radioFemale, @NonNull AppCompatRadioButton radioMale,
      @NonNull AppCompatRadioButton radioOther, @NonNull AppCompatRadioButton radioOthers,
      @NonNull AppCompatRadioButton radioRepeater, @NonNull AppCompatRadioButton radioSchool,
      @NonNull AppCompatRadioButton rd11, @NonNull AppCompatRadioButton rd12,
      @NonNull AppCompatSpinner spinnerCountry, @NonNull OpenSansSemiBoldTextView tvSelectLocation,
      @NonNull OpenSansLightTextView txtEnterBdate, @NonNull LightTextView txtErrorBdate,
      @NonNull LightTextView txtErrorContact, @NonNull LightTextView txtErrorFulladdress,
      @NonNull LightTextView txtErrorPhoto, @NonNull LightTextView txtErrorUsername,
      @NonNull OpenSansLightTextView txtUploadPhoto, @NonNull OpenSansLightTextView txtXMarksheet) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnVerify = btnVerify;
    this.btnVerifyEmail = btnVerifyEmail;
    this.cardStudent = cardStudent;
    this.inputContact = inputContact;
    this.inputEmail = inputEmail;
    this.inputFulladdress = inputFulladdress;
    this.inputGuardian = inputGuardian;
    this.inputGuardianContact = inputGuardianContact;
    this.inputInstitute = inputInstitute;
    this.inputRealname = inputRealname;
    this.ivHelpMarksheet = ivHelpMarksheet;
    this.ivHelpProfile = ivHelpProfile;
    this.ivSelectLocation = ivSelectLocation;
    this.linearContact = linearContact;
    this.linearEmail = linearEmail;
    this.llContact = llContact;
    this.llEmail = llEmail;
    this.llStandard = llStandard;
    this.radioCollege = radioCollege;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.radioOthers = radioOthers;
    this.radioRepeater = radioRepeater;
    this.radioSchool = radioSchool;
    this.rd11 = rd11;
    this.rd12 = rd12;
    this.spinnerCountry = spinnerCountry;
    this.tvSelectLocation = tvSelectLocation;
    this.txtEnterBdate = txtEnterBdate;
    this.txtErrorBdate = txtErrorBdate;
    this.txtErrorContact = txtErrorContact;
    this.txtErrorFulladdress = txtErrorFulladdress;
    this.txtErrorPhoto = txtErrorPhoto;
    this.txtErrorUsername = txtErrorUsername;
    this.txtUploadPhoto = txtUploadPhoto;
    this.txtXMarksheet = txtXMarksheet;
  }

  /**
   * The root is the view passed to bind, not one of the 38 children. It is the view to add to a
   * hierarchy when inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainCompulsoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainCompulsoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here even when a parent is given, so the parent only supplies layout
    // parameters. Any attach happens in the next step, and bind still receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.content_main_compulsory, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainCompulsoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup sets id before searching, so after a break id holds the one that failed. The
    // order is fixed: if both input_email and rd_12 were absent, the error would name input_email
    // because it is checked first.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing has the id. If rootView is not a ViewGroup, every
      // lookup returns null and bind fails on btnSubmit.
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      OpenSansRegularTextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btnVerifyEmail;
      OpenSansRegularTextView btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      // CardView comes from the androidx cardview library, so the layout must declare that class
      // at cardStudent for the assignment to succeed.
      id = R.id.cardStudent;
      CardView cardStudent = ViewBindings.findChildViewById(rootView, id);
      if (cardStudent == null) {
        break missingId;
      }

      id = R.id.input_contact;
      EditText inputContact = ViewBindings.findChildViewById(rootView, id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_fulladdress;
      EditText inputFulladdress = ViewBindings.findChildViewById(rootView, id);
      if (inputFulladdress == null) {
        break missingId;
      }

      id = R.id.input_guardian;
      EditText inputGuardian = ViewBindings.findChildViewById(rootView, id);
      if (inputGuardian == null) {
        break missingId;
      }

      id = R.id.input_guardian_contact;
      EditText inputGuardianContact = ViewBindings.findChildViewById(rootView, id);
      if (inputGuardianContact == null) {
        break missingId;
      }

      id = R.id.input_institute;
      EditText inputInstitute = ViewBindings.findChildViewById(rootView, id);
      if (inputInstitute == null) {
        break missingId;
      }

      id = R.id.input_realname;
      EditText inputRealname = ViewBindings.findChildViewById(rootView, id);
      if (inputRealname == null) {
        break missingId;
      }

      id = R.id.iv_help_marksheet;
      ImageView ivHelpMarksheet = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpMarksheet == null) {
        break missingId;
      }

      id = R.id.iv_help_profile;
      ImageView ivHelpProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpProfile == null) {
        break missingId;
      }

      id = R.id.iv_select_location;
      ImageView ivSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLocation == null) {
        break missingId;
      }

      // Each container id is looked up on its own; finding linearContact says nothing about
      // whether ll_contact exists.
      id = R.id.linearContact;
      LinearLayout linearContact = ViewBindings.findChildViewById(rootView, id);
      if (linearContact == null) {
        break missingId;
      }

      id = R.id.linearEmail;
      LinearLayout linearEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearEmail == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_standard;
      LinearLayout llStandard = ViewBindings.findChildViewById(rootView, id);
      if (llStandard == null) {
        break missingId;
      }

      id = R.id.radioCollege;
      AppCompatRadioButton radioCollege = ViewBindings.findChildViewById(rootView, id);
      if (radioCollege == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      AppCompatRadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      AppCompatRadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioOther;
      AppCompatRadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radioOthers;
      AppCompatRadioButton radioOthers = ViewBindings.findChildViewById(rootView, id);
      if (radioOthers == null) {
        break missingId;
      }

      id = R.id.radioRepeater;
      AppCompatRadioButton radioRepeater = ViewBindings.findChildViewById(rootView, id);
      if (radioRepeater == null) {
        break missingId;
      }

      id = R.id.radioSchool;
      AppCompatRadioButton radioSchool = ViewBindings.findChildViewById(rootView, id);
      if (radioSchool == null) {
        break missingId;
      }

      id = R.id.rd_11;
      AppCompatRadioButton rd11 = ViewBindings.findChildViewById(rootView, id);
      if (rd11 == null) {
        break missingId;
      }

      id = R.id.rd_12;
      AppCompatRadioButton rd12 = ViewBindings.findChildViewById(rootView, id);
      if (rd12 == null) {
        break missingId;
      }

      // spinnerCountry is the only spinner here; the binding holds the view but sets no adapter,
      // so it shows no entries until a caller supplies one.
      id = R.id.spinnerCountry;
      AppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.tv_select_location;
      OpenSansSemiBoldTextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      id = R.id.txtEnterBdate;
      OpenSansLightTextView txtEnterBdate = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterBdate == null) {
        break missingId;
      }

      id = R.id.txtErrorBdate;
      LightTextView txtErrorBdate = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorBdate == null) {
        break missingId;
      }

      id = R.id.txtErrorContact;
      LightTextView txtErrorContact = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorContact == null) {
        break missingId;
      }

      id = R.id.txtErrorFulladdress;
      LightTextView txtErrorFulladdress = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorFulladdress == null) {
        break missingId;
      }

      id = R.id.txtErrorPhoto;
      LightTextView txtErrorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPhoto == null) {
        break missingId;
      }

      id = R.id.txtErrorUsername;
      LightTextView txtErrorUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorUsername == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      OpenSansLightTextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      // txtXMarksheet is the last lookup, so it is reported only when all 37 ids before it were
      // found.
      id = R.id.txtXMarksheet;
      OpenSansLightTextView txtXMarksheet = ViewBindings.findChildViewById(rootView, id);
      if (txtXMarksheet == null) {
        break missingId;
      }

      // All 38 lookups have succeeded at this point. The cast requires the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ContentMainCompulsoryBinding((RelativeLayout) rootView, btnSubmit, btnVerify,
          btnVerifyEmail, cardStudent, inputContact, inputEmail, inputFulladdress, inputGuardian,
          inputGuardianContact, inputInstitute, inputRealname, ivHelpMarksheet, ivHelpProfile,
          ivSelectLocation, linearContact, linearEmail, llContact, llEmail, llStandard,
          radioCollege, radioFemale, radioMale, radioOther, radioOthers, radioRepeater,
          radioSchool, rd11, rd12, spinnerCountry, tvSelectLocation, txtEnterBdate, txtErrorBdate,
          txtErrorContact, txtErrorFulladdress, txtErrorPhoto, txtErrorUsername, txtUploadPhoto,
          txtXMarksheet);
    }
    // getResourceName returns the package:type/entry form, for example
    // online.sytevik.android:id/txtXMarksheet when the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so a caller never receives a
    // binding with an absent view. Catching it is the only way to cope with a layout variant that
    // lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
