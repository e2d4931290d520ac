/*
 * Gives typed access to the views of the app_bar_main_best_battalion layout. inflate builds the
 * view tree from that layout and hands the root to bind. bind looks up ten child views by id and
 * passes them, with the root, to the private constructor. Callers then use the public final fields
 * and getRoot. A binding object only exists once every view has been found, so no field is ever
 * null; a missing id raises an exception instead of giving a partial binding.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Holds one reference per looked-up view. Each field is also a required constructor argument, so
 * the fields must stay in step with the ids that bind searches for.
 */
public final class AppBarMainBestBattalionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RecyclerView rvBestBattalionList;

  @NonNull
  public final OpenSansSemiBoldTextView tvMemberCount;

  @NonNull
  public final OpenSansLightTextView tvMemberTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansLightTextView tvPointTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvPoints;

  /**
   * Private, so the only way to get an instance is through bind, after it has checked that every
   * view exists.
   */
  private AppBarMainBestBattalionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llProfile, @NonNull RecyclerView rvBestBattalionList,
      @NonNull OpenSansSemiBoldTextView tvMemberCount,
      @NonNull OpenSansLightTextView tvMemberTitle, @NonNull OpenSansSemiBoldTextView tvName,
      @NonNull OpenSansRegularTextView tvNoDataFound, @NonNull OpenSansLightTextView tvPointTitle,
      @NonNull OpenSansSemiBoldTextView tvPoints) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.llMain = llMain;
    this.llProfile = llProfile;
    this.rvBestBattalionList = rvBestBattalionList;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberTitle = tvMemberTitle;
    this.tvName = tvName;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPointTitle = tvPointTitle;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBestBattalionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBestBattalionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters. This keeps
    // the returned view as the inflated root rather than the parent; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.app_bar_main_best_battalion, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBestBattalionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the first view that was not
    // found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rv_best_battalion_list;
      RecyclerView rvBestBattalionList = ViewBindings.findChildViewById(rootView, id);
      if (rvBestBattalionList == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      OpenSansSemiBoldTextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      OpenSansLightTextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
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

      // Reached only when all ten lookups succeed. The cast requires the bound root to be a
      // CoordinatorLayout, so passing a view of another type throws ClassCastException.
      return new AppBarMainBestBattalionBinding((CoordinatorLayout) rootView, ivProfile, llMain,
          llProfile, rvBestBattalionList, tvMemberCount, tvMemberTitle, tvName, tvNoDataFound,
          tvPointTitle, tvPoints);
    }
    // Turns the numeric id into its full resource name, so a missing tv_points shows that name in
    // the message rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
