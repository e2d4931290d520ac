/*
 * Binds the layout_alertinstallment views. inflate builds the tree and passes its root to bind,
 * which finds three required children by ID and reuses the root itself as layoutInstallment.
 * getRoot and layoutInstallment therefore refer to the same ConstraintLayout. A missing child
 * makes bind throw with that child's resource name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class LayoutAlertinstallmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpenSansSemiBoldTextView alertInstallment;

  @NonNull
  public final LottieAnimationView alertLottie;

  @NonNull
  public final OpenSansSemiBoldTextView btnPayNow;

  @NonNull
  public final ConstraintLayout layoutInstallment;

  private LayoutAlertinstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenSansSemiBoldTextView alertInstallment,
      @NonNull LottieAnimationView alertLottie, @NonNull OpenSansSemiBoldTextView btnPayNow,
      @NonNull ConstraintLayout layoutInstallment) {
    this.rootView = rootView;
    this.alertInstallment = alertInstallment;
    this.alertLottie = alertLottie;
    this.btnPayNow = btnPayNow;
    this.layoutInstallment = layoutInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertinstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertinstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params. addView below runs
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_alertinstallment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertinstallmentBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // id tracks the lookup in progress. Breaking out therefore reports the first of
    // alertInstallment, alertLottie and btnPayNow that is absent, checked in that order.
    missingId: {
      id = R.id.alertInstallment;
      OpenSansSemiBoldTextView alertInstallment = ViewBindings.findChildViewById(rootView, id);
      if (alertInstallment == null) {
        break missingId;
      }

      id = R.id.alertLottie;
      LottieAnimationView alertLottie = ViewBindings.findChildViewById(rootView, id);
      if (alertLottie == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      OpenSansSemiBoldTextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      // No lookup for this one: it is the root view cast, so it needs no ID check and can never be
      // reported missing.
      ConstraintLayout layoutInstallment = (ConstraintLayout) rootView;

      // The first argument and layoutInstallment are the same object. A root that is not a
      // ConstraintLayout has already failed with ClassCastException at the earlier cast.
      return new LayoutAlertinstallmentBinding((ConstraintLayout) rootView, alertInstallment,
          alertLottie, btnPayNow, layoutInstallment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
