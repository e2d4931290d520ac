/*
 * Wraps one item_std card, with a CardView root, lock and status images, selection overlays and a
 * message text view. Callers get an instance through inflate, which inflates the layout and hands
 * its root to bind, or by calling bind on a root inflated elsewhere. bind resolves the lookups in
 * a fixed order, takes mainView straight from the root, and builds the binding only when none is
 * missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;

public final class ItemStdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ResizableImageView ivCategory;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final CardView mainView;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlSelectLock;

  @NonNull
  public final OpenSansLightTextView tvMsg;

  /**
   * Private so that a binding always holds views bind has already checked; mainView and rootView
   * receive the same CardView.
   */
  private ItemStdBinding(@NonNull CardView rootView, @NonNull ImageView icLock,
      @NonNull ResizableImageView ivCategory, @NonNull ImageView ivDone, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llLock, @NonNull CardView mainView, @NonNull RelativeLayout rlSelect,
      @NonNull RelativeLayout rlSelectLock, @NonNull OpenSansLightTextView tvMsg) {
    this.rootView = rootView;
    this.icLock = icLock;
    this.ivCategory = ivCategory;
    this.ivDone = ivDone;
    this.ivInfo = ivInfo;
    this.llLock = llLock;
    this.mainView = mainView;
    this.rlSelect = rlSelect;
    this.rlSelectLock = rlSelectLock;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the same object as mainView.
    return rootView;
  }

  @NonNull
  public static ItemStdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so nothing supplies layout params for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate with attach false returns the card itself; the optional addView afterwards gives the
    // same result as attaching, but needs a non-null parent.
    View root = inflater.inflate(R.layout.item_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A null result breaks out of the labeled block with id still set to the failed lookup,
      // which the code after the block turns into a readable name.
      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.iv_category;
      // ivCategory is typed as ResizableImageView; a view of another type under this id fails with
      // ClassCastException on assignment.
      ResizableImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      // mainView refers to the root, so it is cast rather than looked up and never triggers the
      // missing-view error; a root that is not a CardView throws ClassCastException here, after
      // five lookups have already passed.
      CardView mainView = (CardView) rootView;

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_select_lock;
      // rlSelect and rlSelectLock are separate required lookups, so both overlays must exist in
      // the layout even if only one is shown.
      RelativeLayout rlSelectLock = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectLock == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      OpenSansLightTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here for the rootView field, giving the same
      // object as mainView.
      return new ItemStdBinding((CardView) rootView, icLock, ivCategory, ivDone, ivInfo, llLock,
          mainView, rlSelect, rlSelectLock, tvMsg);
    }
    // For example, a layout without tv_msg passes the first seven lookups and breaks at the last,
    // so id is R.id.tv_msg and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
