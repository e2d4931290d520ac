/*
 * Binds an option dialog layout with a LinearLayout root to three text views, two regular-weight
 * ones and one semi-bold. inflate builds the tree without attaching it, adds it to the parent when
 * asked, and calls bind, which checks the three children in order and throws a
 * NullPointerException for the first absent.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ShowOptiondialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView tvCancel;

  @NonNull
  public final OpenSansRegularTextView tvPauseorresume;

  @NonNull
  public final OpenSansSemiBoldTextView tvVideoname;

  private ShowOptiondialogBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView tvCancel, @NonNull OpenSansRegularTextView tvPauseorresume,
      @NonNull OpenSansSemiBoldTextView tvVideoname) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPauseorresume = tvPauseorresume;
    this.tvVideoname = tvVideoname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowOptiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowOptiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_optiondialog, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowOptiondialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id naming the failed lookup; only full success reaches the
    // return.
    missingId: {
      id = R.id.tv_cancel;
      OpenSansRegularTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pauseorresume;
      OpenSansRegularTextView tvPauseorresume = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseorresume == null) {
        break missingId;
      }

      id = R.id.tv_videoname;
      OpenSansSemiBoldTextView tvVideoname = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoname == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ShowOptiondialogBinding((LinearLayout) rootView, tvCancel, tvPauseorresume,
          tvVideoname);
    }
    // Example: tv_cancel found but tv_pauseorresume missing, so id is R.id.tv_pauseorresume and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
