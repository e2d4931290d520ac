/*
 * Binds the app_bar_counsellor_appointment layout: a FrameLayout root with one required
 * OpenSansSemiBoldTextView, tv_request. Both inflate overloads lead to bind, which looks up that
 * child. bind reports the child's resource name if it is absent and otherwise stores the root and
 * the child in final fields.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class AppBarCounsellorAppointmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OpenSansSemiBoldTextView tvRequest;

  private AppBarCounsellorAppointmentBinding(@NonNull FrameLayout rootView,
      @NonNull OpenSansSemiBoldTextView tvRequest) {
    this.rootView = rootView;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarCounsellorAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent there are no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCounsellorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_counsellor_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCounsellorAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The found view is assigned to the declared type, so a view of another class under this ID
      // throws ClassCastException.
      OpenSansSemiBoldTextView tvRequest = ViewBindings.findChildViewById(rootView, id = R.id.tv_request);
      if (tvRequest == null) {
        break missingId;
      }

      return new AppBarCounsellorAppointmentBinding((FrameLayout) rootView, tvRequest);
    }
    // Reachable only by the break, where id is still R.id.tv_request.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
