/*
 * Binds item_my_titan_test_ongoing, a CardView item with two text views named as buttons, a
 * ConstraintLayout, a result-time text and a title. inflate produces the tree and forwards it to
 * bind. bind resolves the five children by id in a fixed order and either returns a binding over
 * them or throws, naming the first one absent. The fields are final, so a binding keeps the views
 * that bind found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemMyTitanTestOngoingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnLeave;

  @NonNull
  public final OpenSansRegularTextView btnWait;

  @NonNull
  public final ConstraintLayout clResetLayout;

  @NonNull
  public final OpenSansSemiBoldTextView tvResultTime;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  private ItemMyTitanTestOngoingBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnLeave, @NonNull OpenSansRegularTextView btnWait,
      @NonNull ConstraintLayout clResetLayout, @NonNull OpenSansSemiBoldTextView tvResultTime,
      @NonNull OpenSansLightTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnWait = btnWait;
    this.clResetLayout = clResetLayout;
    this.tvResultTime = tvResultTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTitanTestOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTitanTestOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would return the parent. A true
    // attachToParent is handled by addView below instead.
    View root = inflater.inflate(R.layout.item_my_titan_test_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTitanTestOngoingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error. With both btn_wait and tv_title missing, the message names
      // btn_wait and tv_title is never looked up.
      id = R.id.btn_leave;
      OpenSansRegularTextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      OpenSansRegularTextView btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      // Same id as in ItemMyTitanTestBinding. The lookup is confined to this rootView, so it finds
      // this item's own view.
      id = R.id.cl_reset_layout;
      ConstraintLayout clResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResetLayout == null) {
        break missingId;
      }

      id = R.id.tv_result_time;
      OpenSansSemiBoldTextView tvResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView runs after all five lookups. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ItemMyTitanTestOngoingBinding((CardView) rootView, btnLeave, btnWait,
          clResetLayout, tvResultTime, tvTitle);
    }
    // id still holds the lookup that broke out. It is resolved to its full resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
