/*
 * Binds the dialog_mark_attendance layout: a LinearLayout root with one action text view, an image
 * view and two light text views. inflate creates the tree and hands the root to bind. bind
 * requires all four children to exist before it calls the private constructor; callers then read
 * the public fields and show getRoot.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogMarkAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnMarkAttendance;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final OpenSansLightTextView tvMessage;

  @NonNull
  public final OpenSansLightTextView tvSkip;

  /**
   * Private; bind is the only caller, and it passes only views that have already passed their null
   * checks.
   */
  private DialogMarkAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnMarkAttendance, @NonNull ImageView ivCoins,
      @NonNull OpenSansLightTextView tvMessage, @NonNull OpenSansLightTextView tvSkip) {
    this.rootView = rootView;
    this.btnMarkAttendance = btnMarkAttendance;
    this.ivCoins = ivCoins;
    this.tvMessage = tvMessage;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, so the caller must attach it to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView is called separately so the View returned is the
    // layout root. This needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mark_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code. Because id is
    // set before each search, it names the missing view when the block is left.
    missingId: {
      id = R.id.btn_mark_attendance;
      OpenSansRegularTextView btnMarkAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAttendance == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansLightTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      OpenSansLightTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMarkAttendanceBinding((LinearLayout) rootView, btnMarkAttendance, ivCoins,
          tvMessage, tvSkip);
    }
    // Turns the numeric ID into a readable resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
