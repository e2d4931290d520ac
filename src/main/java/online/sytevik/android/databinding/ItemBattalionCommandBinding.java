/*
 * Gives typed access to the item_battalion_command layout, a CardView root containing an image, a
 * lock area and a title. inflate builds the tree and calls bind, which checks the three children
 * in order and either builds the binding or throws, naming the first missing id.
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
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ItemBattalionCommandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAudiobook;

  @NonNull
  public final RelativeLayout rlLockDrawable;

  @NonNull
  public final OpenSansRegularTextView txtTitle;

  /**
   * Private. bind calls it only when all three children were found, so none of the fields is null.
   */
  private ItemBattalionCommandBinding(@NonNull CardView rootView, @NonNull ImageView ivAudiobook,
      @NonNull RelativeLayout rlLockDrawable, @NonNull OpenSansRegularTextView txtTitle) {
    this.rootView = rootView;
    this.ivAudiobook = ivAudiobook;
    this.rlLockDrawable = rlLockDrawable;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattalionCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBattalionCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the CardView root itself; attaching,
    // when requested, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_battalion_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBattalionCommandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_audiobook, rl_lock_drawable, txt_title; a break at any of them
    // leaves id set to that view's id.
    missingId: {
      id = R.id.iv_audiobook;
      ImageView ivAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (ivAudiobook == null) {
        break missingId;
      }

      id = R.id.rl_lock_drawable;
      RelativeLayout rlLockDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDrawable == null) {
        break missingId;
      }

      id = R.id.txt_title;
      OpenSansRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to CardView runs only after the three lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ItemBattalionCommandBinding((CardView) rootView, ivAudiobook, rlLockDrawable,
          txtTitle);
    }
    // The failed id is turned into its resource name, so the message shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
