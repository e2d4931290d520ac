/*
 * Binds item_help, whose root is a CardView holding a resizable image and a text view. bind looks
 * up the image, takes the root itself as mainView, then looks up the text. A missing child ends in
 * a NullPointerException naming its ID.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ResizableImageView ivCategory;

  /**
   * The same CardView as rootView, exposed publicly under its layout name while rootView stays
   * private.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  private ItemHelpBinding(@NonNull CardView rootView, @NonNull ResizableImageView ivCategory,
      @NonNull CardView mainView, @NonNull OpenSansSemiBoldTextView tvName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.mainView = mainView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of the inflater so bind gets the CardView root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_category;
      ResizableImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a wrong root type is reported only once
      // iv_category was found; if iv_category is missing, the NullPointerException comes first.
      CardView mainView = (CardView) rootView;

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHelpBinding((CardView) rootView, ivCategory, mainView, tvName);
    }
    // id still holds the last assigned ID, because the root cast does not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
