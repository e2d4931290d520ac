/*
 * Wraps the dialog_city_state layout, whose root is a LinearLayout, and exposes its seven required
 * child views as typed final fields. Both inflate overloads end in bind. Callers can also call
 * bind directly on a view tree they already hold. Only bind calls the private constructor, and
 * only after every lookup succeeds, so a returned instance never holds a null view. A missing id
 * ends in a NullPointerException that names it.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogCityStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etPinCode;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final LinearLayout llContactNumber;

  @NonNull
  public final AppCompatSpinner spCity;

  @NonNull
  public final AppCompatSpinner spState;

  @NonNull
  public final OpenSansRegularTextView tvMessage;

  private DialogCityStateBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull AppCompatEditText etPinCode,
      @NonNull ImageView ivCoins, @NonNull LinearLayout llContactNumber,
      @NonNull AppCompatSpinner spCity, @NonNull AppCompatSpinner spState,
      @NonNull OpenSansRegularTextView tvMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPinCode = etPinCode;
    this.ivCoins = ivCoins;
    this.llContactNumber = llContactNumber;
    this.spCity = spCity;
    this.spState = spState;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied and the caller must supply parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the inflated root, and bind needs the root. Passing parent still lets the inflater create
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_city_state, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityStateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out past the return to the throw below, and id still holds the id
    // that failed. Lookups run in a fixed order, so only the first missing view is reported: if
    // etPinCode and spCity are both absent, the message names etPinCode.
    missingId: {
      id = R.id.btnSubmit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      AppCompatEditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.llContactNumber;
      LinearLayout llContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (llContactNumber == null) {
        break missingId;
      }

      id = R.id.spCity;
      AppCompatSpinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spState;
      AppCompatSpinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; the cast runs only after all seven children are
      // found.
      return new DialogCityStateBinding((LinearLayout) rootView, btnSubmit, etPinCode, ivCoins,
          llContactNumber, spCity, spState, tvMessage);
    }
    // Converts the failing numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
