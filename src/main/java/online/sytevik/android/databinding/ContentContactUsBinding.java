/*
 * Binds the ten child views of the content_contact_us layout to typed final fields and keeps its
 * LinearLayout root privately. Both inflate overloads inflate the layout and pass it to bind, and
 * bind can also take an existing tree. bind checks each child id in turn and constructs the
 * binding only after all ten are found. Otherwise it throws a NullPointerException that names the
 * first id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentContactUsBinding implements ViewBinding {
  /**
   * Unlike the children, the root has no public field and is reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final OpenSansLightTextView txtAddress;

  @NonNull
  public final OpenSansLightTextView txtEmail;

  @NonNull
  public final OpenSansLightTextView txtPhone;

  @NonNull
  public final OpenSansRegularTextView txtSupportDetails;

  @NonNull
  public final OpenSansSemiBoldTextView txtSupportNotAvail;

  @NonNull
  public final OpenSansLightTextView txtUploadPhoto;

  /**
   * Typed as plain View, so whatever view carries the viewDivider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, always with ten non-null children.
   */
  private ContentContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull ImageView imgMarker,
      @NonNull EditText inputMessage, @NonNull OpenSansLightTextView txtAddress,
      @NonNull OpenSansLightTextView txtEmail, @NonNull OpenSansLightTextView txtPhone,
      @NonNull OpenSansRegularTextView txtSupportDetails,
      @NonNull OpenSansSemiBoldTextView txtSupportNotAvail,
      @NonNull OpenSansLightTextView txtUploadPhoto, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgMarker = imgMarker;
    this.inputMessage = inputMessage;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtSupportDetails = txtSupportDetails;
    this.txtSupportNotAvail = txtSupportNotAvail;
    this.txtUploadPhoto = txtUploadPhoto;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so layout params from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView below, never twice.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactUsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Each failed lookup leaves id holding the failing resource id and jumps past the return to
    // the throw.
    missingId: {
      // findChildViewById searches below the root, not the root itself, and returns null if the
      // root is not a ViewGroup. In that case the first lookup already breaks here.
      id = R.id.btnSubmit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgMarker;
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      // Example: if input_message is absent, btnSubmit and imgMarker have already been found, the
      // block breaks here, and txtAddress onward are never looked up.
      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      OpenSansLightTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      OpenSansLightTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      OpenSansLightTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtSupportDetails;
      OpenSansRegularTextView txtSupportDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportDetails == null) {
        break missingId;
      }

      id = R.id.txtSupportNotAvail;
      OpenSansSemiBoldTextView txtSupportNotAvail = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportNotAvail == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      OpenSansLightTextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that has every child but is not
      // a LinearLayout fails here with ClassCastException rather than the missing-view error.
      return new ContentContactUsBinding((LinearLayout) rootView, btnSubmit, imgMarker,
          inputMessage, txtAddress, txtEmail, txtPhone, txtSupportDetails, txtSupportNotAvail,
          txtUploadPhoto, viewDivider);
    }
    // Resolves the numeric id to its resource name, so the message reads like "Missing required
    // view with ID: online.sytevik.android:id/input_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
