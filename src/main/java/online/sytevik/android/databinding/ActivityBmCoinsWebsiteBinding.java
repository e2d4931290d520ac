/*
 * Wraps the activity_bm_coins_website layout in final fields for its five child views under a
 * RelativeLayout root. inflate builds the tree and defers to bind, which checks each id in turn
 * and builds the instance only when no id is missing.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityBmCoinsWebsiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnOne;

  @NonNull
  public final OpenSansRegularTextView btnTwo;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final OpenSansRegularTextView message;

  @NonNull
  public final OpenSansSemiBoldTextView txtSucess;

  /**
   * Reached only from bind, so every argument has already been found non-null.
   */
  private ActivityBmCoinsWebsiteBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnOne, @NonNull OpenSansRegularTextView btnTwo,
      @NonNull ImageView imgSuccess, @NonNull OpenSansRegularTextView message,
      @NonNull OpenSansSemiBoldTextView txtSucess) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.imgSuccess = imgSuccess;
    this.message = message;
    this.txtSucess = txtSucess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmCoinsWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmCoinsWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root rather than the
    // parent, which bind needs; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_bm_coins_website, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmCoinsWebsiteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order here decides which id is reported: if btn_two and txtSucess were both absent, id
      // would hold R.id.btn_two when the block is left.
      id = R.id.btn_one;
      OpenSansRegularTextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      OpenSansRegularTextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.message;
      OpenSansRegularTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.txtSucess;
      OpenSansSemiBoldTextView txtSucess = ViewBindings.findChildViewById(rootView, id);
      if (txtSucess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a RelativeLayout.
      return new ActivityBmCoinsWebsiteBinding((RelativeLayout) rootView, btnOne, btnTwo,
          imgSuccess, message, txtSucess);
    }
    // The id kept at the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
