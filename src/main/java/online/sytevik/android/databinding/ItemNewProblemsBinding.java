/*
 * Binds layout item_new_problems: a RelativeLayout root containing ivProfilePic, tvId, tvName,
 * tvProblem and tvReply. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves the children one at a time, stops at the first missing id, and builds the binding
 * from the views it found. lnlMain is not a separate child but the root itself, so it and
 * getRoot() return the same object.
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
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemNewProblemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivProfilePic;

  /**
   * Same object as rootView. bind assigns it by a cast, not by an id search.
   */
  @NonNull
  public final RelativeLayout lnlMain;

  @NonNull
  public final OpenSansLightTextView tvId;

  @NonNull
  public final OpenSansLightTextView tvName;

  @NonNull
  public final OpenSansRegularTextView tvProblem;

  @NonNull
  public final OpenSansSemiBoldTextView tvReply;

  private ItemNewProblemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivProfilePic, @NonNull RelativeLayout lnlMain,
      @NonNull OpenSansLightTextView tvId, @NonNull OpenSansLightTextView tvName,
      @NonNull OpenSansRegularTextView tvProblem, @NonNull OpenSansSemiBoldTextView tvReply) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.lnlMain = lnlMain;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvProblem = tvProblem;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through addView after inflation, and addView throws a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_new_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewProblemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup because findChildViewById searches below the root. A
      // root of another type throws ClassCastException.
      RelativeLayout lnlMain = (RelativeLayout) rootView;

      id = R.id.tv_id;
      OpenSansLightTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansLightTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      OpenSansRegularTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      OpenSansSemiBoldTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new ItemNewProblemsBinding((RelativeLayout) rootView, ivProfilePic, lnlMain, tvId,
          tvName, tvProblem, tvReply);
    }
    // id still names the lookup that failed. For example, it is R.id.tv_reply when only that view
    // is absent, giving a message with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
