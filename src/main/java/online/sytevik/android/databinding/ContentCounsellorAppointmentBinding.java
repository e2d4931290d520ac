/*
 * Binds the four child views of the content_counsellor_appointment layout to typed final fields
 * over a LinearLayout root. Both inflate overloads inflate that layout and pass it to bind, and
 * callers can also call bind directly on an existing tree. bind looks up each id in order and
 * returns a binding only when all four are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentCounsellorAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppointments;

  /**
   * Found by id among the root's descendants, so it is always a view distinct from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView rvAppointments;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private ContentCounsellorAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppointments, @NonNull LinearLayout mainView,
      @NonNull RecyclerView rvAppointments, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.llAppointments = llAppointments;
    this.mainView = mainView;
    this.rvAppointments = rvAppointments;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCounsellorAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCounsellorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.content_counsellor_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCounsellorAppointmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in field order. If ll_appointments is missing, the error names it even when
      // rv_appointments is missing too.
      id = R.id.ll_appointments;
      LinearLayout llAppointments = ViewBindings.findChildViewById(rootView, id);
      if (llAppointments == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rv_appointments;
      RecyclerView rvAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointments == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. A root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new ContentCounsellorAppointmentBinding((LinearLayout) rootView, llAppointments,
          mainView, rvAppointments, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
