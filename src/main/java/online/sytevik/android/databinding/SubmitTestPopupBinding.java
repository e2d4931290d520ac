/*
 * Binds a popup layout with a RelativeLayout root, a footer LinearLayout and two CustomTextViews.
 * Callers inflate it, or bind an existing root, and then use the public fields directly. bind
 * checks the footer, txt1 and txt2 in that order and throws, naming the first one missing.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.CustomTextView;

public final class SubmitTestPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnlFooter;

  @NonNull
  public final CustomTextView txt1;

  @NonNull
  public final CustomTextView txt2;

  private SubmitTestPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnlFooter, @NonNull CustomTextView txt1,
      @NonNull CustomTextView txt2) {
    this.rootView = rootView;
    this.lnlFooter = lnlFooter;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitTestPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitTestPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. The third argument stays false
    // so the attach can be controlled by attachToParent.
    View root = inflater.inflate(R.layout.submit_test_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already among parent's children here, and a throw
    // from bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static SubmitTestPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each null result jumps past the return to the throw. id still holds the ID of the lookup
    // that failed.
    missingId: {
      id = R.id.lnl_footer;
      LinearLayout lnlFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnlFooter == null) {
        break missingId;
      }

      id = R.id.txt1;
      CustomTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      CustomTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new SubmitTestPopupBinding((RelativeLayout) rootView, lnlFooter, txt1, txt2);
    }
    // Example: with txt1 missing but lnl_footer present, id holds R.id.txt1, so the message ends
    // with online.sytevik.android:id/txt1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
