/*
 * Gives typed access to item_best_battalion, a LinearLayout row with a profile image, a name, a
 * member count, a points label and a points value. inflate builds the tree and passes it to bind,
 * which looks up five children in order. bind throws on the first one missing, so a binding is
 * only ever created with all five present.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemBestBattalionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final OpenSansLightTextView tvMemberCount;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansLightTextView tvPointTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvPoints;

  /**
   * Private, and reached only from bind once all five lookups are non-null, so callers can use any
   * field without checking it.
   */
  private ItemBestBattalionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull OpenSansLightTextView tvMemberCount,
      @NonNull OpenSansSemiBoldTextView tvName, @NonNull OpenSansLightTextView tvPointTitle,
      @NonNull OpenSansSemiBoldTextView tvPoints) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.tvPointTitle = tvPointTitle;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestBattalionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to supply layout parameters; the caller places it
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestBattalionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the LinearLayout root rather than the parent,
    // which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.item_best_battalion, parent, false);
    // When attachToParent is true, parent has to be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestBattalionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break skips the return and reaches the throw below, with id still holding the lookup
    // that failed. Lookups stop at the first gap, so if tv_name and tv_points are both absent,
    // only tv_name is reported.
    missingId: {
      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      OpenSansLightTextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      OpenSansLightTextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_points;
      OpenSansSemiBoldTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new ItemBestBattalionBinding((LinearLayout) rootView, ivProfile, tvMemberCount, tvName,
          tvPointTitle, tvPoints);
    }
    // getResourceName gives the full resource name of the failed id, and that name becomes the
    // text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
