/*
 * Gives typed access to the views of the item_bm_coins_transactions layout: its LinearLayout root
 * and two custom text views. Both inflate overloads hand the new hierarchy to bind. bind looks up
 * each required child once and either returns a holder with every field set or throws, so a
 * returned instance never holds a null view.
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

public final class ItemBmCoinsTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final OpenSansRegularTextView tvCoinsCount;

  @NonNull
  public final OpenSansLightTextView tvReason;

  private ItemBmCoinsTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainView, @NonNull OpenSansRegularTextView tvCoinsCount,
      @NonNull OpenSansLightTextView tvReason) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.tvCoinsCount = tvCoinsCount;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmCoinsTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root's layout_ attributes have no container
    // to build layout params from, so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmCoinsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only supplies layout params; attaching happens on the
    // next lines, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bm_coins_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmCoinsTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainView is the root itself, so it is taken by a cast rather than an id lookup; a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tv_coins_count;
      OpenSansRegularTextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      OpenSansLightTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemBmCoinsTransactionsBinding((LinearLayout) rootView, mainView, tvCoinsCount,
          tvReason);
    }
    // id still holds the value set just before the failing lookup; if tv_reason is absent, the
    // message ends with its resource name, of the form package:id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
