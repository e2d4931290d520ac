/*
 * Binds the dialog_ask_doubt_confirmation_new layout, whose root holds three required child views.
 * inflate builds the tree and passes it to bind, which looks up each ID and returns the binding
 * only when all three are found. If one is missing, bind throws with that view's resource name
 * instead of returning.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogAskDoubtConfirmationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnCancel;

  @NonNull
  public final OpenSansRegularTextView btnYes;

  @NonNull
  public final OpenSansRegularTextView tvCoinsCount;

  private DialogAskDoubtConfirmationNewBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnCancel, @NonNull OpenSansRegularTextView btnYes,
      @NonNull OpenSansRegularTextView tvCoinsCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.tvCoinsCount = tvCoinsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, which on the inflate paths is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static DialogAskDoubtConfirmationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskDoubtConfirmationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root. attachToParent then
    // adds it, and a null parent fails at that point.
    View root = inflater.inflate(R.layout.dialog_ask_doubt_confirmation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskDoubtConfirmationNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      OpenSansRegularTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      OpenSansRegularTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_coins_count;
      OpenSansRegularTextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      return new DialogAskDoubtConfirmationNewBinding((LinearLayout) rootView, btnCancel, btnYes,
          tvCoinsCount);
    }
    // Names only the first missing ID, in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
