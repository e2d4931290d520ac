/*
 * Binds the dialog_ask_doubt_confirmation layout, holding its root and four child views. Both
 * inflate overloads produce the view tree and call bind, which verifies each required child in
 * turn and then builds the instance. If any child is absent, bind throws a NullPointerException
 * naming the first missing ID, so a returned binding always has every field filled.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogAskDoubtConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnAskDoubt;

  @NonNull
  public final OpenSansRegularTextView btnCancel;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final OpenSansRegularTextView tvCoinsCount;

  private DialogAskDoubtConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnAskDoubt, @NonNull OpenSansRegularTextView btnCancel,
      @NonNull ImageView ivCoins, @NonNull OpenSansRegularTextView tvCoinsCount) {
    this.rootView = rootView;
    this.btnAskDoubt = btnAskDoubt;
    this.btnCancel = btnCancel;
    this.ivCoins = ivCoins;
    this.tvCoinsCount = tvCoinsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view bind was given, which after inflate is the layout root.
    return rootView;
  }

  @NonNull
  public static DialogAskDoubtConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskDoubtConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach, so root is always the
    // layout itself. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_ask_doubt_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskDoubtConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ask_doubt;
      OpenSansRegularTextView btnAskDoubt = ViewBindings.findChildViewById(rootView, id);
      if (btnAskDoubt == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      OpenSansRegularTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins_count;
      OpenSansRegularTextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      return new DialogAskDoubtConfirmationBinding((LinearLayout) rootView, btnAskDoubt, btnCancel,
          ivCoins, tvCoinsCount);
    }
    // getResourceName returns the package:type/entry name of the first ID that failed, and that
    // name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
