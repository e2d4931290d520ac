/*
 * Binds the myaccount_menu_item layout. The inflate overloads build the tree and pass it to bind,
 * which finds the icon, the header label and the badge container by id, then builds an object
 * whose final fields callers use. A missing child raises NullPointerException naming its id, and
 * the root must be a RelativeLayout.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class MyaccountMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResizableImageView ivMenuIcon;

  @NonNull
  public final OpenSansSemiBoldTextView lblListHeader;

  @NonNull
  public final LinearLayout linearPrimeBadge;

  /**
   * Same instance as the root. bind assigns it by casting the root rather than by searching among
   * the children.
   */
  @NonNull
  public final RelativeLayout relItem;

  private MyaccountMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ResizableImageView ivMenuIcon, @NonNull OpenSansSemiBoldTextView lblListHeader,
      @NonNull LinearLayout linearPrimeBadge, @NonNull RelativeLayout relItem) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.lblListHeader = lblListHeader;
    this.linearPrimeBadge = linearPrimeBadge;
    this.relItem = relItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyaccountMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyaccountMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never lets the inflater attach, so root
    // is always the layout's own top view. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.myaccount_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyaccountMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, header, badge. The first absent one breaks out with id still
    // set to it, so the thrown message names that view.
    missingId: {
      id = R.id.iv_menu_icon;
      ResizableImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      OpenSansSemiBoldTextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      id = R.id.linearPrimeBadge;
      LinearLayout linearPrimeBadge = ViewBindings.findChildViewById(rootView, id);
      if (linearPrimeBadge == null) {
        break missingId;
      }

      RelativeLayout relItem = (RelativeLayout) rootView;

      return new MyaccountMenuItemBinding((RelativeLayout) rootView, ivMenuIcon, lblListHeader,
          linearPrimeBadge, relItem);
    }
    // Converts the failed id to its resource name, so the NullPointerException message identifies
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
