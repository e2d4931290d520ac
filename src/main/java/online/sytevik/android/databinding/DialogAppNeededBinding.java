/*
 * Binds the dialog_app_needed layout, exposing its four child views as final fields. inflate
 * creates the tree and defers to bind, which either finds all four views under the root or throws
 * with the name of the first one missing. The resulting object only holds references, read through
 * the fields and getRoot.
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

public final class DialogAppNeededBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView tvCancel;

  @NonNull
  public final OpenSansLightTextView tvDownload;

  @NonNull
  public final OpenSansLightTextView tvMessage;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  private DialogAppNeededBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView tvCancel, @NonNull OpenSansLightTextView tvDownload,
      @NonNull OpenSansLightTextView tvMessage, @NonNull OpenSansLightTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind; on the inflate paths this is the inflated layout root,
    // whether or not it was attached.
    return rootView;
  }

  @NonNull
  public static DialogAppNeededBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. The
    // optional attach follows, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_needed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNeededBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      OpenSansLightTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download;
      OpenSansLightTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansLightTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all four lookups have succeeded.
      return new DialogAppNeededBinding((LinearLayout) rootView, tvCancel, tvDownload, tvMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
