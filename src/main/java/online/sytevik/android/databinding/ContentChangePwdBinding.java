/*
 * Binds the nine required child views of the content_change_pwd layout to final typed fields:
 * three EditTexts, three ImageViews, a CheckBox, a CardView and a text view. Both inflate
 * overloads end in bind. bind checks each child in order, throws with the name of the first absent
 * one, and otherwise builds the binding. Unlike the subject layouts, the root is bound to no
 * public field, and its LinearLayout cast comes only after every child has been found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentChangePwdBinding implements ViewBinding {
  /**
   * Set only by the constructor and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnChangePwd;

  @NonNull
  public final CardView cardSingleDoubt;

  @NonNull
  public final CheckBox cbLogoutAlldevice;

  @NonNull
  public final EditText inputOldPassword;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputRePassword;

  @NonNull
  public final ImageView showOldPassBtn;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final ImageView showRepassBtn;

  /**
   * Only stores views that bind has already checked.
   */
  private ContentChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnChangePwd, @NonNull CardView cardSingleDoubt,
      @NonNull CheckBox cbLogoutAlldevice, @NonNull EditText inputOldPassword,
      @NonNull EditText inputPassword, @NonNull EditText inputRePassword,
      @NonNull ImageView showOldPassBtn, @NonNull ImageView showPassBtn,
      @NonNull ImageView showRepassBtn) {
    this.rootView = rootView;
    this.btnChangePwd = btnChangePwd;
    this.cardSingleDoubt = cardSingleDoubt;
    this.cbLogoutAlldevice = cbLogoutAlldevice;
    this.inputOldPassword = inputOldPassword;
    this.inputPassword = inputPassword;
    this.inputRePassword = inputRePassword;
    this.showOldPassBtn = showOldPassBtn;
    this.showPassBtn = showPassBtn;
    this.showRepassBtn = showRepassBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout parameters and stays
   * unattached.
   */
  @NonNull
  public static ContentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so bind receives the layout's own root. It is then
   * added by hand when asked. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ContentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // No cast happens before the lookups. A root that is not a LinearLayout passes all nine checks
    // and then fails with ClassCastException at the constructor call.
    missingId: {
      id = R.id.btnChangePwd;
      // The result is cast to the local variable's class at the assignment. A view with this id
      // but another class therefore fails with ClassCastException, not with the missing-view
      // error.
      OpenSansRegularTextView btnChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.cardSingleDoubt;
      CardView cardSingleDoubt = ViewBindings.findChildViewById(rootView, id);
      if (cardSingleDoubt == null) {
        break missingId;
      }

      id = R.id.cb_logout_alldevice;
      CheckBox cbLogoutAlldevice = ViewBindings.findChildViewById(rootView, id);
      if (cbLogoutAlldevice == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      EditText inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_re_password;
      EditText inputRePassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRePassword == null) {
        break missingId;
      }

      id = R.id.show_old_pass_btn;
      ImageView showOldPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showOldPassBtn == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.show_repass_btn;
      ImageView showRepassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showRepassBtn == null) {
        break missingId;
      }

      // This is the only place the root is cast to LinearLayout.
      return new ContentChangePwdBinding((LinearLayout) rootView, btnChangePwd, cardSingleDoubt,
          cbLogoutAlldevice, inputOldPassword, inputPassword, inputRePassword, showOldPassBtn,
          showPassBtn, showRepassBtn);
    }
    // id holds the last id assigned before the break. If only show_pass_btn is absent, the six
    // earlier lookups pass and show_pass_btn's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
