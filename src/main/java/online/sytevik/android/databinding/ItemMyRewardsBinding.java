/*
 * Binds the item_my_rewards layout: a CardView root containing a RelativeLayout, a RecyclerView
 * for badges and a title text view. Both inflate overloads end in bind, which looks up the three
 * children by id and wraps them with the root. Nothing here gives rvBadges an adapter or layout
 * manager; that setup is left to whoever uses the binding.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemMyRewardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private ItemMyRewardsBinding(@NonNull CardView rootView, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvBadges, @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.rvBadges = rvBadges;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. Attaching is done separately below, so bind works on the
    // CardView rather than on the parent.
    View root = inflater.inflate(R.layout.item_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRewardsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // rl_main is checked first, then rv_badges, then tv_title. If more than one is missing, the
      // earliest in that order is the one named.
      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_badges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView. Other root types raise ClassCastException after the three
      // lookups succeed.
      return new ItemMyRewardsBinding((CardView) rootView, rlMain, rvBadges, tvTitle);
    }
    // id is the lookup that broke out. A layout without rv_badges, for instance, gives a message
    // ending in id/rv_badges.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
