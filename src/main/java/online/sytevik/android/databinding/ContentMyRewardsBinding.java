/*
 * Turns the content_my_rewards layout into an object holding typed references to its root
 * LinearLayout and seven child views. Both inflate methods build the view tree and hand it to
 * bind, which looks up every child by id and fails fast with a NullPointerException naming the
 * first id it cannot find. Each inflate or bind call yields a new instance whose fields are set
 * once in the constructor and never reassigned.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentMyRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final RecyclerView rvMyRewards;

  @NonNull
  public final RecyclerView rvRewardsStatusData;

  @NonNull
  public final OpenSansLightTextView tvEmail;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvSubscription;

  private ContentMyRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull RecyclerView rvMyRewards,
      @NonNull RecyclerView rvRewardsStatusData, @NonNull OpenSansLightTextView tvEmail,
      @NonNull OpenSansSemiBoldTextView tvName, @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansSemiBoldTextView tvSubscription) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.rvMyRewards = rvMyRewards;
    this.rvRewardsStatusData = rvRewardsStatusData;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSubscription = tvSubscription;
  }

  /**
   * Returns the stored root typed as LinearLayout, narrowing the View declared by ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root element produce no LayoutParams,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from parent without adding
    // the view, so the add below happens only once. A true flag with a null parent throws a
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.content_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups run in alphabetical order of id names, not in layout order. If rv_my_rewards and
    // tv_email are both absent, the message names rv_my_rewards and tv_email is never searched.
    missingId: {
      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rv_my_rewards;
      RecyclerView rvMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvMyRewards == null) {
        break missingId;
      }

      id = R.id.rv_rewards_status_data;
      RecyclerView rvRewardsStatusData = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardsStatusData == null) {
        break missingId;
      }

      id = R.id.tv_email;
      OpenSansLightTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tv_subscription;
      OpenSansSemiBoldTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong type fails here with ClassCastException.
      return new ContentMyRewardsBinding((LinearLayout) rootView, ivProfile, rvMyRewards,
          rvRewardsStatusData, tvEmail, tvName, tvNoDataFound, tvSubscription);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
