/*
 * Holds the views of the dialog_time_interval layout: a RelativeLayout root, a RecyclerView, and
 * two regular-weight text views with IDs tv_cancel and tv_ok. Construction runs from inflate
 * through bind to the private constructor. bind rejects any layout that lacks one of the three
 * children by throwing NullPointerException named after the first absent ID.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogTimeIntervalBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final OpenSansRegularTextView tvCancel;

  @NonNull
  public final OpenSansRegularTextView tvOk;

  private DialogTimeIntervalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull OpenSansRegularTextView tvCancel,
      @NonNull OpenSansRegularTextView tvOk) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters matched to
    // that container, while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.dialog_time_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeIntervalBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // Each assignment to id comes before its lookup, so after a break id holds exactly the failed
    // lookup's ID. For example, a missing tv_ok leaves id equal to R.id.tv_ok.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      OpenSansRegularTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      OpenSansRegularTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogTimeIntervalBinding((RelativeLayout) rootView, recyclerview, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
