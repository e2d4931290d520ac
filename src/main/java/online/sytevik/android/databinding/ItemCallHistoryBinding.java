/*
 * Gives typed access to the item_call_history layout: a LinearLayout root holding a rounded
 * profile image, a notes container and six text views. Each inflate overload creates the hierarchy
 * and passes it to bind. bind searches for all eight children in a fixed order and either returns
 * a holder with every field set or throws naming the first id it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemCallHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final OpenSansLightTextView tvDuration;

  @NonNull
  public final OpenSansLightTextView tvFeedback;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansLightTextView tvStar;

  @NonNull
  public final OpenSansLightTextView tvStatus;

  @NonNull
  public final OpenSansLightTextView tvTime;

  private ItemCallHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull RelativeLayout rlNotes,
      @NonNull OpenSansLightTextView tvDuration, @NonNull OpenSansLightTextView tvFeedback,
      @NonNull OpenSansSemiBoldTextView tvName, @NonNull OpenSansLightTextView tvStar,
      @NonNull OpenSansLightTextView tvStatus, @NonNull OpenSansLightTextView tvTime) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.rlNotes = rlNotes;
    this.tvDuration = tvDuration;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds the row and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView call below does, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: iv_profile, rl_notes, tv_duration, tvFeedback, tv_name, tvStar,
    // tv_status, tv_time. Each sets id first, so the first null breaks out with id naming that
    // view and skips the rest.
    missingId: {
      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rl_notes;
      RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      OpenSansLightTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // This id and tvStar are written in camelCase while the others use underscores; the R.id
      // names must match the layout exactly or the lookup returns null and bind throws.
      id = R.id.tvFeedback;
      OpenSansLightTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      OpenSansLightTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      OpenSansLightTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansLightTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new ItemCallHistoryBinding((LinearLayout) rootView, ivProfile, rlNotes, tvDuration,
          tvFeedback, tvName, tvStar, tvStatus, tvTime);
    }
    // For a row missing tv_status, the five earlier lookups succeed, id holds R.id.tv_status, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
