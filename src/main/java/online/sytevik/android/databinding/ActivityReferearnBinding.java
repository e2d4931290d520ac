/*
 * Binds the activity_referearn layout's required views to typed fields so callers need no lookups
 * of their own. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required id in a fixed order, then either builds the binding or throws an exception
 * naming the first id it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityReferearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built by AppBarReferEarnBinding.bind over the view found at R.id.bar,
   * not the raw view.
   */
  @NonNull
  public final AppBarReferEarnBinding bar;

  @NonNull
  public final ImageView coin;

  /**
   * Refers to the same LinearLayout object as rootView, because bind casts the root instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvTerms;

  private ActivityReferearnBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarReferEarnBinding bar, @NonNull ImageView coin,
      @NonNull LinearLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull Toolbar toolbar, @NonNull OpenSansSemiBoldTextView tvTerms) {
    this.rootView = rootView;
    this.bar = bar;
    this.coin = coin;
    this.container = container;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_referearn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferearnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before its null check, so when control leaves the block, id holds the
    // first missing view in this order. If coin and toolbar are both absent, the message names
    // coin.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      AppBarReferEarnBinding binding_bar = AppBarReferEarnBinding.bind(bar);

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // The cast works only when the layout's root is a LinearLayout; otherwise bind fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      OpenSansSemiBoldTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ActivityReferearnBinding((LinearLayout) rootView, binding_bar, coin, container,
          ivBack, toolbar, tvTerms);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
