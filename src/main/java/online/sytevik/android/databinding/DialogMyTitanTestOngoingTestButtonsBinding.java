/*
 * Binds a small two-button layout, rooted at a LinearLayout, to its btnNo and btnYes text views
 * and a light-weight title text view. Either inflate method builds the tree and calls bind. bind
 * finds the three children by ID and fails with a NullPointerException naming the first one
 * missing.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogMyTitanTestOngoingTestButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnNo;

  @NonNull
  public final OpenSansRegularTextView btnYes;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  private DialogMyTitanTestOngoingTestButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnNo, @NonNull OpenSansRegularTextView btnYes,
      @NonNull OpenSansLightTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyTitanTestOngoingTestButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyTitanTestOngoingTestButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below does it, so passing
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_my_titan_test_ongoing_test_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyTitanTestOngoingTestButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, on break, it names the missing child. Lookups run
    // btn_no, btn_yes, tv_title, so with btn_yes and tv_title both gone the error reports btn_yes.
    missingId: {
      id = R.id.btn_no;
      OpenSansRegularTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      OpenSansRegularTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMyTitanTestOngoingTestButtonsBinding((LinearLayout) rootView, btnNo, btnYes,
          tvTitle);
    }
    // Resolves the numeric ID to a name such as package:id/btn_no for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
