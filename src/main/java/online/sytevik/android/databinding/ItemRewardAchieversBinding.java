/*
 * Binds the item_reward_achievers layout. Its CardView root holds a test-name view, an
 * ivDetailToppers image and three numbered sets of views, each set made of a LinearLayout, a
 * RoundedImageView, an image, a name view and a rank view. inflate builds the tree and hands it to
 * bind, which resolves seventeen children by id in field order and constructs the binding only
 * after all are found. cardRewardAchievers is never searched for: it is the root itself, so it and
 * getRoot return the same CardView.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemRewardAchieversBinding implements ViewBinding {
  /**
   * Same object as cardRewardAchievers, because bind fills both from the one view it receives.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A public handle to the root, not a separate child. Changing the root's type would change this
   * field's type too.
   */
  @NonNull
  public final CardView cardRewardAchievers;

  @NonNull
  public final AppCompatImageView ivDetailToppers;

  @NonNull
  public final ImageView ivRupee1;

  @NonNull
  public final ImageView ivRupee2;

  @NonNull
  public final ImageView ivRupee3;

  @NonNull
  public final RoundedImageView ivTopperPic1;

  @NonNull
  public final RoundedImageView ivTopperPic2;

  @NonNull
  public final RoundedImageView ivTopperPic3;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final OpenSansBoldTextView tvTestName;

  @NonNull
  public final OpenSansRegularTextView tvTopperName1;

  @NonNull
  public final OpenSansRegularTextView tvTopperName2;

  @NonNull
  public final OpenSansRegularTextView tvTopperName3;

  @NonNull
  public final OpenSansSemiBoldTextView tvTopperRank1;

  @NonNull
  public final OpenSansSemiBoldTextView tvTopperRank2;

  @NonNull
  public final OpenSansSemiBoldTextView tvTopperRank3;

  private ItemRewardAchieversBinding(@NonNull CardView rootView,
      @NonNull CardView cardRewardAchievers, @NonNull AppCompatImageView ivDetailToppers,
      @NonNull ImageView ivRupee1, @NonNull ImageView ivRupee2, @NonNull ImageView ivRupee3,
      @NonNull RoundedImageView ivTopperPic1, @NonNull RoundedImageView ivTopperPic2,
      @NonNull RoundedImageView ivTopperPic3, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull OpenSansBoldTextView tvTestName, @NonNull OpenSansRegularTextView tvTopperName1,
      @NonNull OpenSansRegularTextView tvTopperName2,
      @NonNull OpenSansRegularTextView tvTopperName3,
      @NonNull OpenSansSemiBoldTextView tvTopperRank1,
      @NonNull OpenSansSemiBoldTextView tvTopperRank2,
      @NonNull OpenSansSemiBoldTextView tvTopperRank3) {
    this.rootView = rootView;
    this.cardRewardAchievers = cardRewardAchievers;
    this.ivDetailToppers = ivDetailToppers;
    this.ivRupee1 = ivRupee1;
    this.ivRupee2 = ivRupee2;
    this.ivRupee3 = ivRupee3;
    this.ivTopperPic1 = ivTopperPic1;
    this.ivTopperPic2 = ivTopperPic2;
    this.ivTopperPic3 = ivTopperPic3;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvTestName = tvTestName;
    this.tvTopperName1 = tvTopperName1;
    this.tvTopperName2 = tvTopperName2;
    this.tvTopperName3 = tvTopperName3;
    this.tvTopperRank1 = tvTopperRank1;
    this.tvTopperRank2 = tvTopperRank2;
    this.tvTopperRank3 = tvTopperRank3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardAchieversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardAchieversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but not attached by the inflater, so parent still shapes
    // the root's layout params. parent must be non-null when attachToParent is true, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.item_reward_achievers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardAchieversBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView fails with a
    // ClassCastException before any missing id can be reported.
    CardView cardRewardAchievers = (CardView) rootView;

    int id;
    // The labelled block lets each failed lookup break straight to the error code, with id left
    // holding the id that failed.
    missingId: {
      id = R.id.ivDetailToppers;
      AppCompatImageView ivDetailToppers = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailToppers == null) {
        break missingId;
      }

      // The numbered views are checked kind by kind, all three of one kind before the next, not
      // set by set. If ivTopperPic3 and llFirst were both absent, the error would name
      // ivTopperPic3, because it comes first.
      id = R.id.ivRupee1;
      ImageView ivRupee1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRupee1 == null) {
        break missingId;
      }

      id = R.id.ivRupee2;
      ImageView ivRupee2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRupee2 == null) {
        break missingId;
      }

      id = R.id.ivRupee3;
      ImageView ivRupee3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRupee3 == null) {
        break missingId;
      }

      id = R.id.ivTopperPic1;
      RoundedImageView ivTopperPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopperPic1 == null) {
        break missingId;
      }

      id = R.id.ivTopperPic2;
      RoundedImageView ivTopperPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopperPic2 == null) {
        break missingId;
      }

      id = R.id.ivTopperPic3;
      RoundedImageView ivTopperPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopperPic3 == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      // tvTestName sits between the three layouts and the three names in the lookup order, so its
      // absence is reported ahead of any missing name or rank view.
      id = R.id.tvTestName;
      OpenSansBoldTextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tvTopperName1;
      OpenSansRegularTextView tvTopperName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperName1 == null) {
        break missingId;
      }

      id = R.id.tvTopperName2;
      OpenSansRegularTextView tvTopperName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperName2 == null) {
        break missingId;
      }

      id = R.id.tvTopperName3;
      OpenSansRegularTextView tvTopperName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperName3 == null) {
        break missingId;
      }

      id = R.id.tvTopperRank1;
      OpenSansSemiBoldTextView tvTopperRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperRank1 == null) {
        break missingId;
      }

      id = R.id.tvTopperRank2;
      OpenSansSemiBoldTextView tvTopperRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperRank2 == null) {
        break missingId;
      }

      id = R.id.tvTopperRank3;
      OpenSansSemiBoldTextView tvTopperRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperRank3 == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as cardRewardAchievers, so both fields
      // hold the same CardView. This cast cannot fail, since the cast at the top has already
      // succeeded.
      return new ItemRewardAchieversBinding((CardView) rootView, cardRewardAchievers,
          ivDetailToppers, ivRupee1, ivRupee2, ivRupee3, ivTopperPic1, ivTopperPic2, ivTopperPic3,
          llFirst, llSecond, llThird, tvTestName, tvTopperName1, tvTopperName2, tvTopperName3,
          tvTopperRank1, tvTopperRank2, tvTopperRank3);
    }
    // Reached only by a break. id is the first missing view's id, and getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
