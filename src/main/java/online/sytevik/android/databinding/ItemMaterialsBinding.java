/*
 * Gives typed access to the views of the item_materials layout, whose root is a CardView, so
 * callers need no lookups of their own. Either inflate overload builds the layout and passes its
 * root to bind. bind finds five child views by id, stops at the first one that is absent, and only
 * when all five are found does it store them in one immutable instance.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemMaterialsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ResizableImageView ivBackground;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvType;

  /**
   * Private, so instances come only from bind. The arguments are positional, so swapping tvTitle
   * and tvType compiles but binds each text view to the other field.
   */
  private ItemMaterialsBinding(@NonNull CardView rootView, @NonNull ResizableImageView ivBackground,
      @NonNull ImageView ivType, @NonNull RelativeLayout rlMain,
      @NonNull OpenSansSemiBoldTextView tvTitle, @NonNull OpenSansSemiBoldTextView tvType) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivType = ivType;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which makes it return the layout root that bind
    // needs. Attaching is done afterwards with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_background;
      ResizableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      OpenSansSemiBoldTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top element is not a CardView
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new ItemMaterialsBinding((CardView) rootView, ivBackground, ivType, rlMain, tvTitle,
          tvType);
    }
    // Only the first absent view is reported. If both iv_type and tv_title are missing, the break
    // at iv_type leaves id equal to R.id.iv_type, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
