/*
 * Turns the content_next_rewards layout into an object holding its root CardView and two
 * LinearLayout children. inflate builds the tree and passes it to bind. bind looks up
 * ll_earn_points and then ll_rewards, and either returns a complete binding or throws a
 * NullPointerException naming the first id not found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class ContentNextRewardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llEarnPoints;

  @NonNull
  public final LinearLayout llRewards;

  private ContentNextRewardsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llEarnPoints, @NonNull LinearLayout llRewards) {
    this.rootView = rootView;
    this.llEarnPoints = llEarnPoints;
    this.llRewards = llRewards;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNextRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNextRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here, and the flag below decides attachment, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.content_next_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNextRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ll_earn_points;
      LinearLayout llEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (llEarnPoints == null) {
        break missingId;
      }

      id = R.id.ll_rewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a CardView fails with
      // ClassCastException only once both children are found.
      return new ContentNextRewardsBinding((CardView) rootView, llEarnPoints, llRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
