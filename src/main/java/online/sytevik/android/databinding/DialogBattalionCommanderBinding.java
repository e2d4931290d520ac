/*
 * Binds the dialog_battalion_commander layout, whose root must be a LinearLayout, to six typed
 * fields: one rounded profile image and five semi-bold text views. Either inflate overload ends in
 * bind. bind resolves each id once in a fixed order and either builds the binding or throws at the
 * first view it cannot find.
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
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogBattalionCommanderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final OpenSansSemiBoldTextView tvCollege;

  @NonNull
  public final OpenSansSemiBoldTextView tvDegree;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansSemiBoldTextView tvPassout;

  @NonNull
  public final OpenSansSemiBoldTextView tvVideo;

  /**
   * Private, so a binding exists only after bind has found every view; the parameter order must
   * match the call in bind.
   */
  private DialogBattalionCommanderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull OpenSansSemiBoldTextView tvCollege,
      @NonNull OpenSansSemiBoldTextView tvDegree, @NonNull OpenSansSemiBoldTextView tvName,
      @NonNull OpenSansSemiBoldTextView tvPassout, @NonNull OpenSansSemiBoldTextView tvVideo) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvCollege = tvCollege;
    this.tvDegree = tvDegree;
    this.tvName = tvName;
    this.tvPassout = tvPassout;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBattalionCommanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters to the inflater, which is always told not to
   * attach. Attaching happens through addView when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static DialogBattalionCommanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_battalion_commander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from iv_profile to tv_video. If tv_degree and tv_name are both missing, the
   * message names tv_degree, and no later view is searched.
   */
  @NonNull
  public static DialogBattalionCommanderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_college;
      OpenSansSemiBoldTextView tvCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvCollege == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      OpenSansSemiBoldTextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passout;
      OpenSansSemiBoldTextView tvPassout = ViewBindings.findChildViewById(rootView, id);
      if (tvPassout == null) {
        break missingId;
      }

      id = R.id.tv_video;
      OpenSansSemiBoldTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogBattalionCommanderBinding((LinearLayout) rootView, ivProfile, tvCollege,
          tvDegree, tvName, tvPassout, tvVideo);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
