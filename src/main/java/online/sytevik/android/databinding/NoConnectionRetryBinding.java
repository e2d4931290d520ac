/*
 * Binds the no_connection_retry layout, a RelativeLayout root that holds an alert image and a
 * retry row with two text views. inflate creates the tree and defers to bind. bind resolves each
 * required child by id and throws on the first missing one; otherwise it builds the object with
 * final references.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.CustomTextView;

public final class NoConnectionRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAlert;

  /**
   * Same RelativeLayout as rootView, taken by casting the root rather than by a child search.
   */
  @NonNull
  public final RelativeLayout noConnectionRetryLayout;

  @NonNull
  public final RelativeLayout relRetry;

  @NonNull
  public final CustomTextView txtNoConnection;

  @NonNull
  public final CustomTextView txtRetry;

  private NoConnectionRetryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAlert,
      @NonNull RelativeLayout noConnectionRetryLayout, @NonNull RelativeLayout relRetry,
      @NonNull CustomTextView txtNoConnection, @NonNull CustomTextView txtRetry) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.noConnectionRetryLayout = noConnectionRetryLayout;
    this.relRetry = relRetry;
    this.txtNoConnection = txtNoConnection;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view. The branch below does the
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.no_connection_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionRetryBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in the order image, retry row, then the two texts. id always holds the one
    // being searched, so the error below names the first absent view.
    missingId: {
      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      // No id is assigned here, so a root that is not a RelativeLayout fails with
      // ClassCastException, not the missing-view message.
      RelativeLayout noConnectionRetryLayout = (RelativeLayout) rootView;

      id = R.id.rel_retry;
      RelativeLayout relRetry = ViewBindings.findChildViewById(rootView, id);
      if (relRetry == null) {
        break missingId;
      }

      id = R.id.txtNoConnection;
      CustomTextView txtNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtNoConnection == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      CustomTextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      return new NoConnectionRetryBinding((RelativeLayout) rootView, imgAlert,
          noConnectionRetryLayout, relRetry, txtNoConnection, txtRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate can rely on every field
    // being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
