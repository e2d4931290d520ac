/*
 * Gives typed access to the item_sytevik_near_you layout: a user image, an llPrime container and a
 * name text. The inflate overloads create the tree and hand it to bind. bind checks the three ids
 * in order and throws on the first one missing, so each binding it returns refers to one complete
 * tree.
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
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;

/**
 * Typed view holder for layout item_sytevik_near_you, whose root is a LinearLayout.
 */
public final class ItemSytevikNearYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final LinearLayout llPrime;

  @NonNull
  public final OpenSansLightTextView tvName;

  /**
   * Only bind calls this, after each of the three lookups has found a view, so the fields are
   * never null.
   */
  private ItemSytevikNearYouBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUser, @NonNull LinearLayout llPrime,
      @NonNull OpenSansLightTextView tvName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.llPrime = llPrime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSytevikNearYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSytevikNearYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the LinearLayout root comes back rather than the parent.
    // Attaching is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sytevik_near_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSytevikNearYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_user, llPrime, tv_name; a break at any one leaves id set to that
    // view's id for the message below.
    missingId: {
      id = R.id.iv_user;
      RoundedImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llPrime;
      LinearLayout llPrime = ViewBindings.findChildViewById(rootView, id);
      if (llPrime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansLightTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new ItemSytevikNearYouBinding((LinearLayout) rootView, ivUser, llPrime, tvName);
    }
    // For example, if llPrime is missing, the lookup stops there and the message names llPrime,
    // even if tv_name is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
