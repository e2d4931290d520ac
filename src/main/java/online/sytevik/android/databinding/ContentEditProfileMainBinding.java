/*
 * Wraps the inflated content_edit_profile_main layout, whose root must be a LinearLayout, and
 * exposes each required child view as a typed public final field, so callers can work with the
 * edit-profile form without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every child by resource id in a fixed order and
 * stops at the first absent one with a NullPointerException naming that id. Only bind calls the
 * private constructor, and only after every lookup has succeeded, so a constructed binding never
 * holds a null view. The binding keeps no state beyond these references, which stay fixed for its
 * lifetime.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; instances come
 * only from the static inflate and bind factories.
 */
public final class ContentEditProfileMainBinding implements ViewBinding {
    /**
     * Root of the bound layout, typed as LinearLayout because bind casts the view it is given to
     * that type; it is private and read through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each child field is assigned once in the constructor and never reassigned, so it keeps
     * pointing at the view found when bind ran.
     */
    @NonNull
    public final OpenSansRegularTextView btnChangeImg;

    @NonNull
    public final OpenSansRegularTextView btnSubmit;

    @NonNull
    public final OpenSansRegularTextView btnVerify;

    @NonNull
    public final OpenSansRegularTextView btnVerifyAltercontact;

    @NonNull
    public final OpenSansRegularTextView btnVerifyEmail;

    @NonNull
    public final RoundedImageView imgUserCircle;

    @NonNull
    public final EditText inputAltercontact;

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
    public final EditText inputPincode;

    @NonNull
    public final EditText inputUsername;

    @NonNull
    public final ImageView ivSelectLocation;

    @NonNull
    public final LinearLayout linearContact;

    @NonNull
    public final LinearLayout linearEmail;

    @NonNull
    public final LinearLayout linearalterContact;

    @NonNull
    public final LinearLayout llBattalionCallingNumber;

    @NonNull
    public final LinearLayout llStandard;

    @NonNull
    public final AppCompatRadioButton radioCollege;

    @NonNull
    public final AppCompatRadioButton radioFemale;

    @NonNull
    public final AppCompatRadioButton radioMale;

    @NonNull
    public final AppCompatRadioButton radioOther;

    @NonNull
    public final AppCompatRadioButton radioOthers;

    @NonNull
    public final AppCompatRadioButton radioRepeater;

    @NonNull
    public final AppCompatRadioButton radioSchool;

    /**
     * rd11 and rd12 are bound from R.id.rd_11 and R.id.rd_12; the field names drop the underscore.
     */
    @NonNull
    public final AppCompatRadioButton rd11;

    @NonNull
    public final AppCompatRadioButton rd12;

    /**
     * SwitchCompat is a CompoundButton, so its on or off state is read with isChecked like the
     * radio buttons above.
     */
    @NonNull
    public final SwitchCompat switchCalls;

    @NonNull
    public final OpenSansSemiBoldTextView tvBattalionCallingNumber;

    @NonNull
    public final OpenSansSemiBoldTextView tvSelectLocation;

    @NonNull
    public final OpenSansLightTextView txtEnterBdate;

    /**
     * The txtError views are bound like every other field; nothing in this class sets their text
     * or visibility.
     */
    @NonNull
    public final OpenSansLightTextView txtErrorContact;

    @NonNull
    public final OpenSansLightTextView txtErrorEmail;

    @NonNull
    public final OpenSansLightTextView txtErroralterContact;

    /**
     * Private, so only bind can create a binding; it stores the arguments as given without
     * checking them, because bind has already rejected nulls. The parameters are positional:
     * swapping two of the same type, such as two EditTexts, would still compile but would bind the
     * wrong views to the fields.
     */
    private ContentEditProfileMainBinding(@NonNull LinearLayout rootView,
            @NonNull OpenSansRegularTextView btnChangeImg, @NonNull OpenSansRegularTextView btnSubmit,
            @NonNull OpenSansRegularTextView btnVerify,
            @NonNull OpenSansRegularTextView btnVerifyAltercontact,
            @NonNull OpenSansRegularTextView btnVerifyEmail, @NonNull RoundedImageView imgUserCircle,
            @NonNull EditText inputAltercontact, @NonNull EditText inputContact,
            @NonNull EditText inputEmail, @NonNull EditText inputFulladdress,
            @NonNull EditText inputGuardian, @NonNull EditText inputGuardianContact,
            @NonNull EditText inputInstitute, @NonNull EditText inputPincode,
            @NonNull EditText inputUsername, @NonNull ImageView ivSelectLocation,
            @NonNull LinearLayout linearContact, @NonNull LinearLayout linearEmail,
            @NonNull LinearLayout linearalterContact,
            @NonNull LinearLayout llBattalionCallingNumber, @NonNull LinearLayout llStandard,
            @NonNull AppCompatRadioButton radioCollege, @NonNull AppCompatRadioButton radioFemale,
            @NonNull AppCompatRadioButton radioMale, @NonNull AppCompatRadioButton radioOther,
            @NonNull AppCompatRadioButton radioOthers, @NonNull AppCompatRadioButton radioRepeater,
            @NonNull AppCompatRadioButton radioSchool, @NonNull AppCompatRadioButton rd11,
            @NonNull AppCompatRadioButton rd12, @NonNull SwitchCompat switchCalls,
            @NonNull OpenSansSemiBoldTextView tvBattalionCallingNumber,
            @NonNull OpenSansSemiBoldTextView tvSelectLocation,
            @NonNull OpenSansLightTextView txtEnterBdate,
            @NonNull OpenSansLightTextView txtErrorContact,
            @NonNull OpenSansLightTextView txtErrorEmail,
            @NonNull OpenSansLightTextView txtErroralterContact) {
        // The assignments copy references only; no view state is read or changed here.
        this.rootView = rootView;
        this.btnChangeImg = btnChangeImg;
        this.btnSubmit = btnSubmit;
        this.btnVerify = btnVerify;
        this.btnVerifyAltercontact = btnVerifyAltercontact;
        this.btnVerifyEmail = btnVerifyEmail;
        this.imgUserCircle = imgUserCircle;
        this.inputAltercontact = inputAltercontact;
        this.inputContact = inputContact;
        this.inputEmail = inputEmail;
        this.inputFulladdress = inputFulladdress;
        this.inputGuardian = inputGuardian;
        this.inputGuardianContact = inputGuardianContact;
        this.inputInstitute = inputInstitute;
        this.inputPincode = inputPincode;
        this.inputUsername = inputUsername;
        this.ivSelectLocation = ivSelectLocation;
        this.linearContact = linearContact;
        this.linearEmail = linearEmail;
        this.linearalterContact = linearalterContact;
        this.llBattalionCallingNumber = llBattalionCallingNumber;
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
        this.switchCalls = switchCalls;
        this.tvBattalionCallingNumber = tvBattalionCallingNumber;
        this.tvSelectLocation = tvSelectLocation;
        this.txtEnterBdate = txtEnterBdate;
        this.txtErrorContact = txtErrorContact;
        this.txtErrorEmail = txtErrorEmail;
        this.txtErroralterContact = txtErroralterContact;
    }

    /**
     * Returns the LinearLayout that was passed to bind, which for the inflate overloads is the
     * inflated layout root and not any parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container, and nothing is attached.
     */
    @NonNull
    public static ContentEditProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added to parent after inflation, so parent is then
     * required; with it false, parent only supplies layout parameters for the root.
     */
    @NonNull
    public static ContentEditProfileMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the inflated layout root; passing true
        // would make it return parent instead, and bind would then cast the parent and search the
        // wrong tree. Adding the view on the next lines gives the same attachment while keeping
        // the right root.
        View root = inflater.inflate(R.layout.content_edit_profile_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Views inflated elsewhere take the same bind path, so inflate only adds creating and,
        // optionally, attaching the tree.
        return bind(root);
    }

    /**
     * Binds an already inflated tree whose root is a LinearLayout. A different root type fails
     * with ClassCastException at the constructor call, after all the lookups have passed, while a
     * missing child fails earlier with NullPointerException. Each call repeats every lookup, so
     * keep the returned binding rather than binding the same tree again.
     */
    @NonNull
    public static ContentEditProfileMainBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block gives failures one exit: a break skips the return and falls through to
        // the error code after the block, so the check-and-break pattern can repeat without
        // nesting.
        missingId: {
            // id is set before the lookup, so a break leaves it holding exactly this resource id
            // for the message.
            id = R.id.btnChangeImg;
            // ViewBindings.findChildViewById searches the root's descendants but not the root
            // itself, and returns null rather than throwing when no view has the id. The result is
            // assigned to the declared type without a check, so a view of another class under this
            // id fails with ClassCastException here.
            OpenSansRegularTextView btnChangeImg = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeImg == null) {
                break missingId;
            }

            // Lookups follow field order, so the reported id is deterministic. If btnChangeImg is
            // found but btn_submit is not, the break leaves id at R.id.btn_submit, the remaining
            // lookups never run, and the error names btn_submit even if later views are missing
            // too.
            id = R.id.btn_submit;
            OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnVerify;
            OpenSansRegularTextView btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.btnVerify_altercontact;
            OpenSansRegularTextView btnVerifyAltercontact = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyAltercontact == null) {
                break missingId;
            }

            id = R.id.btnVerifyEmail;
            OpenSansRegularTextView btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyEmail == null) {
                break missingId;
            }

            id = R.id.imgUserCircle;
            RoundedImageView imgUserCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgUserCircle == null) {
                break missingId;
            }

            id = R.id.input_altercontact;
            EditText inputAltercontact = ViewBindings.findChildViewById(rootView, id);
            if (inputAltercontact == null) {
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

            id = R.id.input_pincode;
            EditText inputPincode = ViewBindings.findChildViewById(rootView, id);
            if (inputPincode == null) {
                break missingId;
            }

            id = R.id.input_username;
            EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputUsername == null) {
                break missingId;
            }

            id = R.id.iv_select_location;
            ImageView ivSelectLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectLocation == null) {
                break missingId;
            }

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

            id = R.id.linearalterContact;
            LinearLayout linearalterContact = ViewBindings.findChildViewById(rootView, id);
            if (linearalterContact == null) {
                break missingId;
            }

            id = R.id.llBattalionCallingNumber;
            LinearLayout llBattalionCallingNumber = ViewBindings.findChildViewById(rootView, id);
            if (llBattalionCallingNumber == null) {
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

            // radioOthers uses its own id, distinct from radioOther above; removing either one
            // from the layout makes bind fail at that step.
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

            id = R.id.switch_calls;
            SwitchCompat switchCalls = ViewBindings.findChildViewById(rootView, id);
            if (switchCalls == null) {
                break missingId;
            }

            id = R.id.tvBattalionCallingNumber;
            OpenSansSemiBoldTextView tvBattalionCallingNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBattalionCallingNumber == null) {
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

            id = R.id.txtErrorContact;
            OpenSansLightTextView txtErrorContact = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorContact == null) {
                break missingId;
            }

            id = R.id.txtErrorEmail;
            OpenSansLightTextView txtErrorEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorEmail == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means every required view was
            // found and none of the locals is null.
            id = R.id.txtErroralterContact;
            OpenSansLightTextView txtErroralterContact = ViewBindings.findChildViewById(rootView, id);
            if (txtErroralterContact == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout, and the arguments are passed in
            // the same positional order as the constructor parameters.
            return new ContentEditProfileMainBinding((LinearLayout) rootView, btnChangeImg,
                    btnSubmit, btnVerify, btnVerifyAltercontact, btnVerifyEmail, imgUserCircle,
                    inputAltercontact, inputContact, inputEmail, inputFulladdress, inputGuardian,
                    inputGuardianContact, inputInstitute, inputPincode, inputUsername,
                    ivSelectLocation, linearContact, linearEmail, linearalterContact,
                    llBattalionCallingNumber, llStandard, radioCollege, radioFemale, radioMale,
                    radioOther, radioOthers, radioRepeater, radioSchool, rd11, rd12, switchCalls,
                    tvBattalionCallingNumber, tvSelectLocation, txtEnterBdate, txtErrorContact,
                    txtErrorEmail, txtErroralterContact);
        }
        // This is reached only through a break. getResourceName turns the raw integer id into its
        // package:type/entry name, for example one ending in id/btn_submit, so the message points
        // at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers of bind and inflate never
        // have to null-check the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
