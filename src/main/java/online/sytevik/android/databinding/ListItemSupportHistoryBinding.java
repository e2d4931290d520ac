/*
 * Gives typed access to the list_item_support_history layout: a CardView root carrying three image
 * views and five text views. The inflate overloads create the tree and pass its root to bind. bind
 * first takes the root itself as cardScheduledSlot and then looks up the remaining eight children
 * by id, one after another. Any absent child stops the lookup and raises a NullPointerException
 * with that child's resource name, so callers get either a binding with every field filled or an
 * exception.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ListItemSupportHistoryBinding implements ViewBinding {
  /**
   * The same object as cardScheduledSlot, returned by getRoot().
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the root view, not found by id, so there is no missing-view check for it.
   */
  @NonNull
  public final CardView cardScheduledSlot;

  @NonNull
  public final ImageView ivCancelSlot;

  @NonNull
  public final ImageView ivEditSlot;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final OpenSansSemiBoldTextView tvDate;

  @NonNull
  public final OpenSansRegularTextView tvStatus;

  @NonNull
  public final OpenSansRegularTextView tvSupportNote;

  @NonNull
  public final OpenSansRegularTextView tvSupportQuery;

  @NonNull
  public final OpenSansSemiBoldTextView tvSupportType;

  private ListItemSupportHistoryBinding(@NonNull CardView rootView,
      @NonNull CardView cardScheduledSlot, @NonNull ImageView ivCancelSlot,
      @NonNull ImageView ivEditSlot, @NonNull ImageView ivFeedback,
      @NonNull OpenSansSemiBoldTextView tvDate, @NonNull OpenSansRegularTextView tvStatus,
      @NonNull OpenSansRegularTextView tvSupportNote,
      @NonNull OpenSansRegularTextView tvSupportQuery,
      @NonNull OpenSansSemiBoldTextView tvSupportType) {
    this.rootView = rootView;
    this.cardScheduledSlot = cardScheduledSlot;
    this.ivCancelSlot = ivCancelSlot;
    this.ivEditSlot = ivEditSlot;
    this.ivFeedback = ivFeedback;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvSupportNote = tvSupportNote;
    this.tvSupportQuery = tvSupportQuery;
    this.tvSupportType = tvSupportType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSupportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card comes back standalone and the layout
    // params set on its root in the layout file are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSupportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attaching is always left to the addView call
    // below, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.list_item_support_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSupportHistoryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // An unchecked cast done before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with a missing-view error.
      CardView cardScheduledSlot = (CardView) rootView;

      // The lookups run in this order, and the first null decides which id the error reports: if
      // both ivEditSlot and tvDate are absent, only ivEditSlot is named.
      id = R.id.ivCancelSlot;
      ImageView ivCancelSlot = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSlot == null) {
        break missingId;
      }

      id = R.id.ivEditSlot;
      ImageView ivEditSlot = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSlot == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tvDate;
      OpenSansSemiBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      OpenSansRegularTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSupportNote;
      OpenSansRegularTextView tvSupportNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportNote == null) {
        break missingId;
      }

      id = R.id.tvSupportQuery;
      OpenSansRegularTextView tvSupportQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportQuery == null) {
        break missingId;
      }

      id = R.id.tvSupportType;
      OpenSansSemiBoldTextView tvSupportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportType == null) {
        break missingId;
      }

      return new ListItemSupportHistoryBinding((CardView) rootView, cardScheduledSlot,
          ivCancelSlot, ivEditSlot, ivFeedback, tvDate, tvStatus, tvSupportNote, tvSupportQuery,
          tvSupportType);
    }
    // id is set before each lookup, so here it is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
