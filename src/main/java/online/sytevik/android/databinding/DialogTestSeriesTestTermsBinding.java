/*
 * Wraps the test-series terms dialog, whose root is a CardView holding a terms text view and
 * cancel and yes buttons. The inflate overloads inflate R.layout.dialog_test_series_test_terms and
 * pass the result to bind, which resolves the three children in order and fails on the first one
 * that is absent.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogTestSeriesTestTermsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnCancel;

  @NonNull
  public final OpenSansRegularTextView btnYes;

  /**
   * The field keeps the all-lowercase form of its id, tvterms, unchanged.
   */
  @NonNull
  public final OpenSansRegularTextView tvterms;

  private DialogTestSeriesTestTermsBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnCancel, @NonNull OpenSansRegularTextView btnYes,
      @NonNull OpenSansRegularTextView tvterms) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.tvterms = tvterms;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestSeriesTestTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestSeriesTestTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the binding is built before any attach; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_test_series_test_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestSeriesTestTermsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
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

      id = R.id.tvterms;
      OpenSansRegularTextView tvterms = ViewBindings.findChildViewById(rootView, id);
      if (tvterms == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a CardView, even if all
      // three children were found.
      return new DialogTestSeriesTestTermsBinding((CardView) rootView, btnCancel, btnYes, tvterms);
    }
    // id holds the failed lookup at this point; if btn_yes is missing, the message names btn_yes
    // and tvterms is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
