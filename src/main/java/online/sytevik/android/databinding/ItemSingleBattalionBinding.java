/*
 * Holds the views of one inflated item_single_battalion layout as final fields, so callers skip
 * repeated findViewById calls. Both inflate overloads end in bind, and bind can also take a root
 * that was inflated elsewhere. The constructor runs only after bind has found every required view,
 * so each field of a built instance is non-null and never changes.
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
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemSingleBattalionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgProfilePic;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final OpenSansRegularTextView tvBatch;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansBoldTextView tvRank;

  @NonNull
  public final OpenSansRegularTextView tvSince;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ItemSingleBattalionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgProfilePic, @NonNull LinearLayout mainView,
      @NonNull OpenSansRegularTextView tvBatch, @NonNull OpenSansSemiBoldTextView tvName,
      @NonNull OpenSansBoldTextView tvRank, @NonNull OpenSansRegularTextView tvSince) {
    this.rootView = rootView;
    this.imgProfilePic = imgProfilePic;
    this.mainView = mainView;
    this.tvBatch = tvBatch;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSince = tvSince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBattalionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBattalionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from parent while still
    // returning the layout's own root, which bind needs; passing true would return parent instead.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_single_battalion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleBattalionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed, and the
      // code after the block reports that id.
      id = R.id.img_profile_pic;
      RoundedImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      // mainView is the root itself, so it needs no lookup and no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tv_batch;
      OpenSansRegularTextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      OpenSansBoldTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_since;
      OpenSansRegularTextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      return new ItemSingleBattalionBinding((LinearLayout) rootView, imgProfilePic, mainView,
          tvBatch, tvName, tvRank, tvSince);
    }
    // getResourceName gives the full name, so a missing tv_since yields a message that ends in the
    // app package followed by ":id/tv_since".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
