/*
 * Holds typed references to the views of the list_group_header layout so callers read public final
 * fields instead of calling findViewById again and again. A caller either inflates the layout
 * through one of the two inflate methods or wraps an existing view with bind, and both inflate
 * paths end in bind. bind looks up seven child views by id, casts the root to RelativeLayout and
 * passes them all to the private constructor. If any id is missing, bind throws instead of
 * returning, so a holder never carries a null field.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ListGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGrpArrow;

  @NonNull
  public final ResizableImageView ivMenuIcon;

  @NonNull
  public final OpenSansSemiBoldTextView lblListHeader;

  @NonNull
  public final LinearLayout linearCoins;

  @NonNull
  public final LinearLayout linearPrimeBadge;

  @NonNull
  public final LinearLayout linearPrimePlusBadge;

  @NonNull
  public final OpenSansSemiBoldTextView txtCoins;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ListGroupHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGrpArrow,
      @NonNull ResizableImageView ivMenuIcon, @NonNull OpenSansSemiBoldTextView lblListHeader,
      @NonNull LinearLayout linearCoins, @NonNull LinearLayout linearPrimeBadge,
      @NonNull LinearLayout linearPrimePlusBadge, @NonNull OpenSansSemiBoldTextView txtCoins) {
    this.rootView = rootView;
    this.imgGrpArrow = imgGrpArrow;
    this.ivMenuIcon = ivMenuIcon;
    this.lblListHeader = lblListHeader;
    this.linearCoins = linearCoins;
    this.linearPrimeBadge = linearPrimeBadge;
    this.linearPrimePlusBadge = linearPrimePlusBadge;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot build layout params for the root from a parent, so
    // the root's own layout_ attributes are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true, inflate would return the parent rather than
    // the new root, and bind would then search the wrong view. The parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.list_group_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first id
    // that was not found; for example, if imgGrpArrow is found but iv_menu_icon is not, the
    // message names iv_menu_icon and the later five ids are never checked.
    missingId: {
      id = R.id.imgGrpArrow;
      ImageView imgGrpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgGrpArrow == null) {
        break missingId;
      }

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

      id = R.id.linearCoins;
      LinearLayout linearCoins = ViewBindings.findChildViewById(rootView, id);
      if (linearCoins == null) {
        break missingId;
      }

      id = R.id.linearPrimeBadge;
      LinearLayout linearPrimeBadge = ViewBindings.findChildViewById(rootView, id);
      if (linearPrimeBadge == null) {
        break missingId;
      }

      id = R.id.linearPrimePlusBadge;
      LinearLayout linearPrimePlusBadge = ViewBindings.findChildViewById(rootView, id);
      if (linearPrimePlusBadge == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      OpenSansSemiBoldTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of
      // returning a binding.
      return new ListGroupHeaderBinding((RelativeLayout) rootView, imgGrpArrow, ivMenuIcon,
          lblListHeader, linearCoins, linearPrimeBadge, linearPrimePlusBadge, txtCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
