/*
 * Binds the item_scheduled_calllist layout, rooted at a LinearLayout, to typed references for a
 * card, a call-now text, a name text and a time text. Both inflate overloads hand the inflated
 * root to bind, which checks the four ids in order and throws a NullPointerException naming the
 * first one it cannot find. Instances only hold these references and set no text or listeners
 * themselves.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class ItemScheduledCalllistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvCallNow;

  @NonNull
  public final TextView tvCommandoName;

  @NonNull
  public final TextView tvTime;

  private ItemScheduledCalllistBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvCallNow, @NonNull TextView tvCommandoName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvCallNow = tvCallNow;
    this.tvCommandoName = tvCommandoName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledCalllistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledCalllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the item root rather than parent, which is the
    // view bind has to search.
    View root = inflater.inflate(R.layout.item_scheduled_calllist, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledCalllistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // card_view is checked first, so it is the id reported whenever it and any later view are
      // both missing.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_call_now;
      TextView tvCallNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNow == null) {
        break missingId;
      }

      id = R.id.tv_commando_name;
      TextView tvCommandoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandoName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemScheduledCalllistBinding((LinearLayout) rootView, cardView, tvCallNow,
          tvCommandoName, tvTime);
    }
    // Each check assigns id before its lookup, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
