/*
 * Gives typed access to the views of the dialog_version_update layout. inflate builds the view
 * tree and passes its root to bind. bind finds two OpenSansRegularTextView views, an ImageView and
 * an OpenSansLightTextView by id and wraps them with the LinearLayout root. All references are
 * final and set once, so a binding belongs to one view tree, and bind either finds every view or
 * throws.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSkip;

  @NonNull
  public final OpenSansRegularTextView btnUpdate;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final OpenSansLightTextView tvMessage;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSkip, @NonNull OpenSansRegularTextView btnUpdate,
      @NonNull ImageView ivCoins, @NonNull OpenSansLightTextView tvMessage) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
    this.ivCoins = ivCoins;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id. For
    // example, with btn_skip found and btn_update absent, the error names btn_update.
    missingId: {
      id = R.id.btn_skip;
      OpenSansRegularTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_update;
      OpenSansRegularTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansLightTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, btnSkip, btnUpdate, ivCoins,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
