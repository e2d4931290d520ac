/*
 * Wraps the subscription-end dialog layout and exposes its root and four required child views as
 * final fields. Callers use an inflate overload, which inflates R.layout.dialog_subscription_end
 * and hands the root to bind, or call bind on a view tree that is already inflated. bind finds
 * every child before it calls the private constructor, so an instance exists only when all four
 * views were found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogSubscriptionEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnBuy;

  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final OpenSansSemiBoldTextView tvInfo;

  @NonNull
  public final OpenSansLightTextView tvSkip;

  private DialogSubscriptionEndBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnBuy, @NonNull GifImageView ivGif,
      @NonNull OpenSansSemiBoldTextView tvInfo, @NonNull OpenSansLightTextView tvSkip) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivGif = ivGif;
    this.tvInfo = tvInfo;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionEndBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand still gives the view the
    // parent's layout params, and this method can still return the binding; when attachToParent is
    // true the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_subscription_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionEndBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_buy;
      OpenSansRegularTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tv_info;
      OpenSansSemiBoldTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      OpenSansLightTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all four
      // children were found.
      return new DialogSubscriptionEndBinding((RelativeLayout) rootView, btnBuy, ivGif, tvInfo,
          tvSkip);
    }
    // This line is reached only through a break, so id holds the first lookup that failed: if
    // btn_buy exists but iv_gif does not, the message names iv_gif's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
