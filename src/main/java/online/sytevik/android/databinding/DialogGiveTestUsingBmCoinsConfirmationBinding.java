/*
 * Wraps the dialog_give_test_using_bm_coins_confirmation layout, a LinearLayout root with four
 * children: btnCancel and btnStartTest, which are OpenSansRegularTextView rather than Button, the
 * ImageView ivCoins, and the text view tvCoinsCount. Callers use either inflate overload or call
 * bind on an existing root. bind checks the four ids in field order and throws on the first one
 * absent, so a returned binding has every field set.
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

public final class DialogGiveTestUsingBmCoinsConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two btn fields are text views; this class attaches no click handling to them, so the code
   * holding the binding must do that.
   */
  @NonNull
  public final OpenSansRegularTextView btnCancel;

  @NonNull
  public final OpenSansRegularTextView btnStartTest;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final OpenSansRegularTextView tvCoinsCount;

  private DialogGiveTestUsingBmCoinsConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnCancel, @NonNull OpenSansRegularTextView btnStartTest,
      @NonNull ImageView ivCoins, @NonNull OpenSansRegularTextView tvCoinsCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnStartTest = btnStartTest;
    this.ivCoins = ivCoins;
    this.tvCoinsCount = tvCoinsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveTestUsingBmCoinsConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveTestUsingBmCoinsConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params. The view is added
    // separately below when attachToParent is true, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_give_test_using_bm_coins_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveTestUsingBmCoinsConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      OpenSansRegularTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_start_test;
      OpenSansRegularTextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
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

      // Example: if iv_coins were absent, the block would be left right after btn_start_test
      // succeeded, and the message would name iv_coins while tv_coins_count went unchecked.
      return new DialogGiveTestUsingBmCoinsConfirmationBinding((LinearLayout) rootView, btnCancel,
          btnStartTest, ivCoins, tvCoinsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
