/*
 * Binds the dialog_select_video_quality layout, rooted in a LinearLayout, to nine typed fields,
 * mostly RelativeLayout and OpenSansSemiBoldTextView instances plus one RecyclerView. The inflate
 * overloads create the view tree and delegate to bind, which can also be used on an already
 * inflated tree. bind looks up each id in a fixed sequence and builds the binding through the
 * private constructor only when all nine exist; otherwise it throws a NullPointerException that
 * names the first missing id. Every field is final and set once, so a binding keeps the same view
 * references for its lifetime.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogSelectVideoQualityBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlMedium;

  @NonNull
  public final RelativeLayout rlMemory;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final OpenSansSemiBoldTextView tvAvailable;

  @NonNull
  public final OpenSansSemiBoldTextView tvHigh;

  @NonNull
  public final OpenSansSemiBoldTextView tvMedium;

  @NonNull
  public final OpenSansSemiBoldTextView tvMessage;

  @NonNull
  public final OpenSansSemiBoldTextView tvNotEnoughMemory;

  /**
   * Private; every argument has passed a null check in bind before it arrives here.
   */
  private DialogSelectVideoQualityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlMedium,
      @NonNull RelativeLayout rlMemory, @NonNull RecyclerView rvSizes,
      @NonNull OpenSansSemiBoldTextView tvAvailable, @NonNull OpenSansSemiBoldTextView tvHigh,
      @NonNull OpenSansSemiBoldTextView tvMedium, @NonNull OpenSansSemiBoldTextView tvMessage,
      @NonNull OpenSansSemiBoldTextView tvNotEnoughMemory) {
    this.rootView = rootView;
    this.rlHigh = rlHigh;
    this.rlMedium = rlMedium;
    this.rlMemory = rlMemory;
    this.rvSizes = rvSizes;
    this.tvAvailable = tvAvailable;
    this.tvHigh = tvHigh;
    this.tvMedium = tvMedium;
    this.tvMessage = tvMessage;
    this.tvNotEnoughMemory = tvNotEnoughMemory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root. The parent, if given, only
    // shapes its layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.dialog_select_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning a partial binding, so callers can use every field without null
   * checks.
   */
  @NonNull
  public static DialogSelectVideoQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The order is rl_high, rl_medium, rl_memory, rv_sizes, then the five text views. If only
    // tv_message is missing, eight lookups run with the eighth failing, the message names
    // tv_message, and tv_not_enough_memory is never searched.
    missingId: {
      id = R.id.rl_high;
      RelativeLayout rlHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rl_medium;
      RelativeLayout rlMedium = ViewBindings.findChildViewById(rootView, id);
      if (rlMedium == null) {
        break missingId;
      }

      id = R.id.rl_memory;
      RelativeLayout rlMemory = ViewBindings.findChildViewById(rootView, id);
      if (rlMemory == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.tv_available;
      OpenSansSemiBoldTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_high;
      OpenSansSemiBoldTextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      OpenSansSemiBoldTextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansSemiBoldTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_not_enough_memory;
      OpenSansSemiBoldTextView tvNotEnoughMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnoughMemory == null) {
        break missingId;
      }

      return new DialogSelectVideoQualityBinding((LinearLayout) rootView, rlHigh, rlMedium,
          rlMemory, rvSizes, tvAvailable, tvHigh, tvMedium, tvMessage, tvNotEnoughMemory);
    }
    // Runs only after a break and converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
