/*
 * Binds the product web view layout. bind finds the back icon and the toolbar, takes the root
 * ConstraintLayout as llContent, and wraps the child with id webView in a nested
 * ActivityWebviewBinding. inflate loads R.layout.activity_product_webview and passes the root to
 * bind. A missing id makes bind throw with that id's resource name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class ActivityProductWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a view but a nested binding, built by ActivityWebviewBinding.bind from the child found
   * under R.id.webView.
   */
  @NonNull
  public final ActivityWebviewBinding webView;

  private ActivityProductWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout llContent,
      @NonNull Toolbar toolbar, @NonNull ActivityWebviewBinding webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_webview, parent, false);
    // parent must be non-null when attachToParent is true; it is also passed to inflate so that
    // layout params match it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // No id is set for llContent, since it needs no lookup. The last id assigned is therefore
    // always the one that failed: iv_back, toolbar or webView.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // Looked up as a plain View because only its id is checked here. Its contents are resolved
      // by the nested bind call that follows.
      View webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // Runs only after the webView child is known to be non-null, and before the outer binding is
      // built, so the outer binding never holds an unbound nested one.
      ActivityWebviewBinding binding_webView = ActivityWebviewBinding.bind(webView);

      return new ActivityProductWebviewBinding((ConstraintLayout) rootView, ivBack, llContent,
          toolbar, binding_webView);
    }
    // Reached only through a break, so id names the first of the three looked-up views that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
