/*
 * Binds the nav_header_main layout, whose root is a CardView, to eight typed child references: a
 * rounded badge image, three icons and four text views. inflate builds the tree and calls bind.
 * bind searches for each child by id in declaration order, breaks out on the first one not found,
 * and otherwise constructs the object. The failure path turns the remembered id into a resource
 * name and throws, so a partly bound object is never returned. No field aliases the root, and
 * getRoot is the only way to reach it.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * bind supplies this by casting the passed view, which throws ClassCastException if the header
   * root is not a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imgStudentBadge;

  @NonNull
  public final ImageView ivShareapp;

  @NonNull
  public final ImageView ivSubscriptionLevel;

  @NonNull
  public final ImageView ivSwitchBatch;

  @NonNull
  public final OpenSansSemiBoldTextView tvBatch;

  @NonNull
  public final OpenSansSemiBoldTextView tvSwitchBatch;

  @NonNull
  public final OpenSansSemiBoldTextView txtLevel;

  @NonNull
  public final OpenSansSemiBoldTextView txtName;

  /**
   * Stores references only. bind is the only caller and has already rejected every null lookup.
   */
  private NavHeaderMainBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imgStudentBadge, @NonNull ImageView ivShareapp,
      @NonNull ImageView ivSubscriptionLevel, @NonNull ImageView ivSwitchBatch,
      @NonNull OpenSansSemiBoldTextView tvBatch, @NonNull OpenSansSemiBoldTextView tvSwitchBatch,
      @NonNull OpenSansSemiBoldTextView txtLevel, @NonNull OpenSansSemiBoldTextView txtName) {
    this.rootView = rootView;
    this.imgStudentBadge = imgStudentBadge;
    this.ivShareapp = ivShareapp;
    this.ivSubscriptionLevel = ivSubscriptionLevel;
    this.ivSwitchBatch = ivSwitchBatch;
    this.tvBatch = tvBatch;
    this.tvSwitchBatch = tvSwitchBatch;
    this.txtLevel = txtLevel;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params on the header root are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so the call returns the header root rather than parent;
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a null result leaves it naming that view. For example,
    // if tvBatch and txt_name are both absent, tvBatch is reported because it is searched first.
    missingId: {
      id = R.id.imgStudentBadge;
      RoundedImageView imgStudentBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentBadge == null) {
        break missingId;
      }

      id = R.id.iv_shareapp;
      ImageView ivShareapp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareapp == null) {
        break missingId;
      }

      id = R.id.iv_subscription_level;
      ImageView ivSubscriptionLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionLevel == null) {
        break missingId;
      }

      id = R.id.ivSwitchBatch;
      ImageView ivSwitchBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBatch == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      OpenSansSemiBoldTextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvSwitchBatch;
      OpenSansSemiBoldTextView tvSwitchBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBatch == null) {
        break missingId;
      }

      id = R.id.txt_level;
      OpenSansSemiBoldTextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_name;
      OpenSansSemiBoldTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((CardView) rootView, imgStudentBadge, ivShareapp,
          ivSubscriptionLevel, ivSwitchBatch, tvBatch, tvSwitchBatch, txtLevel, txtName);
    }
    // The resource name is looked up only on failure, so the successful path never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
