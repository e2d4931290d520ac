/*
 * Binds an item_single_titan_test_result row, whose RelativeLayout root holds a rounded profile
 * image and six text views that use two OpenSans text view types. The inflate overloads build the
 * view tree and pass its root to bind, and bind resolves each id in order before it calls the
 * private constructor. A failed lookup ends binding at once with a NullPointerException that names
 * the missing id, so no instance with absent views is built.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemSingleTitanTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final OpenSansLightTextView lblScore;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansSemiBoldTextView tvRank;

  @NonNull
  public final OpenSansSemiBoldTextView tvScore;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansLightTextView tvTimeTitle;

  /**
   * Keeps references only; it does no checks of its own because bind has already null-checked
   * every argument.
   */
  private ItemSingleTitanTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull OpenSansLightTextView lblScore,
      @NonNull OpenSansSemiBoldTextView tvName, @NonNull OpenSansSemiBoldTextView tvRank,
      @NonNull OpenSansSemiBoldTextView tvScore, @NonNull OpenSansSemiBoldTextView tvTime,
      @NonNull OpenSansLightTextView tvTimeTitle) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.lblScore = lblScore;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root handed to bind, returned unchanged so the holder can add it to a list or container.
    return rootView;
  }

  @NonNull
  public static ItemSingleTitanTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTitanTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies layout params from parent while returning
    // the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_single_titan_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTitanTestResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id first and then looks it up, so the shared id variable always names
      // the view currently being sought when a break happens.
      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lbl_score;
      // lblScore and tvTimeTitle are OpenSansLightTextView while the other text views are
      // OpenSansSemiBoldTextView; a layout whose types differ from these fails with
      // ClassCastException at assignment.
      OpenSansLightTextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      OpenSansSemiBoldTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      OpenSansSemiBoldTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansSemiBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      // Last of seven required lookups; once it passes, every argument to the constructor is
      // non-null.
      OpenSansLightTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new ItemSingleTitanTestResultBinding((RelativeLayout) rootView, ivProfile, lblScore,
          tvName, tvRank, tvScore, tvTime, tvTimeTitle);
    }
    // For example, if lbl_score is absent the block breaks after the second lookup, and the
    // message gives that resource name; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
