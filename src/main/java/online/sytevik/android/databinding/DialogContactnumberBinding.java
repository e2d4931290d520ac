/*
 * Wraps the dialog_contactnumber layout, rooted in a LinearLayout. It exposes five required
 * children as final fields: a text-view button, an EditText, an ImageView, a nested LinearLayout
 * and a message text view. Every path to an instance goes through bind, which either finds all
 * five children or throws a NullPointerException naming the first one missing.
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
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogContactnumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnVerify;

  @NonNull
  public final EditText inputContact;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final LinearLayout llContactNumber;

  @NonNull
  public final OpenSansRegularTextView tvMessage;

  private DialogContactnumberBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnVerify, @NonNull EditText inputContact,
      @NonNull ImageView ivCoins, @NonNull LinearLayout llContactNumber,
      @NonNull OpenSansRegularTextView tvMessage) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.inputContact = inputContact;
    this.ivCoins = ivCoins;
    this.llContactNumber = llContactNumber;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root for bind, rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_contactnumber, parent, false);
    // With attachToParent true, parent must be non-null; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactnumberBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw while id names the failed lookup. Order matters:
    // with input_contact and tv_message both absent, the message reports input_contact.
    missingId: {
      id = R.id.btnVerify;
      OpenSansRegularTextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.input_contact;
      // Typed as plain EditText, so a view under this id of another EditText subclass still binds.
      EditText inputContact = ViewBindings.findChildViewById(rootView, id);
      if (inputContact == null) {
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

      id = R.id.tv_message;
      OpenSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView runs only after all five children are found.
      return new DialogContactnumberBinding((LinearLayout) rootView, btnVerify, inputContact,
          ivCoins, llContactNumber, tvMessage);
    }
    // The numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
