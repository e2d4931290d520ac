/*
 * Wraps the switch-batch confirmation dialog, which has yes and no buttons, a coins image and a
 * coins-count label under a LinearLayout root. The inflate overloads inflate
 * R.layout.dialog_switch_batch_confirm and delegate to bind. bind finds the four children in a
 * fixed order and throws on the first one that is missing, so a built instance always has all of
 * them.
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

public final class DialogSwitchBatchConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnNo;

  @NonNull
  public final OpenSansRegularTextView btnYes;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final OpenSansRegularTextView tvCoinsCount;

  private DialogSwitchBatchConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnNo, @NonNull OpenSansRegularTextView btnYes,
      @NonNull ImageView ivCoins, @NonNull OpenSansRegularTextView tvCoinsCount) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivCoins = ivCoins;
    this.tvCoinsCount = tvCoinsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchBatchConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchBatchConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below attaches it, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_batch_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchBatchConfirmBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id names mix camelCase (btnNo) and snake_case (iv_coins); each field takes the
      // camelCase form either way.
      id = R.id.btnNo;
      OpenSansRegularTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      OpenSansRegularTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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

      // ClassCastException results if the root view is not a LinearLayout.
      return new DialogSwitchBatchConfirmBinding((LinearLayout) rootView, btnNo, btnYes, ivCoins,
          tvCoinsCount);
    }
    // For example, a layout that lacks tv_coins_count but has the other three reaches here with id
    // set to tv_coins_count, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
