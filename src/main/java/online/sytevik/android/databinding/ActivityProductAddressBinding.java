/*
 * Binds the activity_product_address layout, whose LinearLayout root holds eight AppCompatEditText
 * fields, two Spinners, a back icon, a toolbar and the proceedToCheckout text view. inflate
 * creates the tree and passes it to bind. bind resolves each of the thirteen children by id in
 * declaration order and constructs the binding only when every one is found. Otherwise it throws,
 * naming the first id it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

/**
 * The fields are final references captured at bind time, and they are not re-queried afterwards.
 */
public final class ActivityProductAddressBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its LinearLayout type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etAddress1;

  @NonNull
  public final AppCompatEditText etAddress2;

  @NonNull
  public final AppCompatEditText etAltPhoneNumber;

  @NonNull
  public final AppCompatEditText etFlatNo;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etOtherCity;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etPinCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final OpenSansRegularTextView proceedToCheckout;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after all thirteen lookups succeeded, so every field is non-null.
   */
  private ActivityProductAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etAddress1, @NonNull AppCompatEditText etAddress2,
      @NonNull AppCompatEditText etAltPhoneNumber, @NonNull AppCompatEditText etFlatNo,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etOtherCity,
      @NonNull AppCompatEditText etPhoneNumber, @NonNull AppCompatEditText etPinCode,
      @NonNull AppCompatImageView ivBack, @NonNull OpenSansRegularTextView proceedToCheckout,
      @NonNull Spinner spCity, @NonNull Spinner spState, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etAltPhoneNumber = etAltPhoneNumber;
    this.etFlatNo = etFlatNo;
    this.etName = etName;
    this.etOtherCity = etOtherCity;
    this.etPhoneNumber = etPhoneNumber;
    this.etPinCode = etPinCode;
    this.ivBack = ivBack;
    this.proceedToCheckout = proceedToCheckout;
    this.spCity = spCity;
    this.spState = spState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. This keeps the returned view the layout root,
    // which bind needs, and the parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_product_address, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAddressBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Updating id before each lookup keeps the failing id available after a break. Checks stop
      // at the first null, so an absent etAddress1 is reported even if later views are also
      // absent.
      id = R.id.etAddress1;
      AppCompatEditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      AppCompatEditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etAltPhoneNumber;
      AppCompatEditText etAltPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAltPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etFlatNo;
      AppCompatEditText etFlatNo = ViewBindings.findChildViewById(rootView, id);
      if (etFlatNo == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOtherCity;
      AppCompatEditText etOtherCity = ViewBindings.findChildViewById(rootView, id);
      if (etOtherCity == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      AppCompatEditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.proceedToCheckout;
      OpenSansRegularTextView proceedToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCheckout == null) {
        break missingId;
      }

      id = R.id.spCity;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spState;
      Spinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts because bind takes a generic View; a layout whose root is not a LinearLayout fails
      // here.
      return new ActivityProductAddressBinding((LinearLayout) rootView, etAddress1, etAddress2,
          etAltPhoneNumber, etFlatNo, etName, etOtherCity, etPhoneNumber, etPinCode, ivBack,
          proceedToCheckout, spCity, spState, toolbar);
    }
    // Reached only through a break, and at that point id names the missing view. getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The view is reported as missing by throwing, rather than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
