/*
 * Exposes the views of one item_test_topper_list item through typed final fields. The root is a
 * CardView, which is also published as cardview, and nine further views are found by id beneath
 * it. inflate loads the layout without attaching it and then calls bind. bind fills the fields in
 * declaration order and throws on the first id it cannot find. The binding is built only after
 * every lookup succeeds, so callers never see a partly filled instance.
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
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemTestTopperListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView and getRoot; bind assigns it by cast and no child lookup is
   * involved.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final RoundedImageView imgProfilePic;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout rlResetCount;

  /**
   * tvMarks is an OpenSansRegularTextView in this layout, while ItemTestPapersBinding's tvMarks is
   * an OpenSansSemiBoldTextView, so helpers that fill both must accept the common text view type.
   */
  @NonNull
  public final OpenSansRegularTextView tvMarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansBoldTextView tvRank;

  @NonNull
  public final OpenSansSemiBoldTextView tvResetCount;

  @NonNull
  public final OpenSansSemiBoldTextView tvRewardExcludeText;

  @NonNull
  public final OpenSansRegularTextView tvTimeTaken;

  private ItemTestTopperListBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull RoundedImageView imgProfilePic, @NonNull ImageView ivLevel,
      @NonNull RelativeLayout rlResetCount, @NonNull OpenSansRegularTextView tvMarks,
      @NonNull OpenSansSemiBoldTextView tvName, @NonNull OpenSansBoldTextView tvRank,
      @NonNull OpenSansSemiBoldTextView tvResetCount,
      @NonNull OpenSansSemiBoldTextView tvRewardExcludeText,
      @NonNull OpenSansRegularTextView tvTimeTaken) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgProfilePic = imgProfilePic;
    this.ivLevel = ivLevel;
    this.rlResetCount = rlResetCount;
    this.tvMarks = tvMarks;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvResetCount = tvResetCount;
    this.tvRewardExcludeText = tvRewardExcludeText;
    this.tvTimeTaken = tvTimeTaken;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestTopperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestTopperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_topper_list, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestTopperListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Cast before any id is assigned: a non-CardView root throws ClassCastException at once, and
      // no break can occur before id gets its first value, so the error path always has an id to
      // report.
      CardView cardview = (CardView) rootView;

      id = R.id.img_profile_pic;
      RoundedImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // From this point the ids use camelCase resource names, such as rlResetCount, while the
      // earlier ones use snake_case, such as iv_level; the field names are camelCase either way,
      // so look up the R.id spelling before renaming a view in the layout.
      id = R.id.rlResetCount;
      RelativeLayout rlResetCount = ViewBindings.findChildViewById(rootView, id);
      if (rlResetCount == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      OpenSansRegularTextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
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

      id = R.id.tvResetCount;
      OpenSansSemiBoldTextView tvResetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResetCount == null) {
        break missingId;
      }

      id = R.id.tvRewardExcludeText;
      OpenSansSemiBoldTextView tvRewardExcludeText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardExcludeText == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      // The last check; reaching the return means all nine lookups found a view of the expected
      // class.
      OpenSansRegularTextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and cardview end up as the same
      // reference.
      return new ItemTestTopperListBinding((CardView) rootView, cardview, imgProfilePic, ivLevel,
          rlResetCount, tvMarks, tvName, tvRank, tvResetCount, tvRewardExcludeText, tvTimeTaken);
    }
    // For example, a missing tv_rank leaves id equal to R.id.tv_rank, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
