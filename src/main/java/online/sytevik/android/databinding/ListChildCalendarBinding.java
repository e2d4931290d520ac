/*
 * Binds one calendar list child, whose root is a LinearLayout, to its events RecyclerView, date
 * text and day text. inflate builds the view tree and passes its root to bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first one missing.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ListChildCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final OpenSansSemiBoldTextView tvDate;

  @NonNull
  public final OpenSansLightTextView tvDay;

  private ListChildCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEvents,
      @NonNull OpenSansSemiBoldTextView tvDate, @NonNull OpenSansLightTextView tvDay) {
    this.rootView = rootView;
    this.rvEvents = rvEvents;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChildCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChildCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind gets the row's own root. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_child_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChildCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // If both rv_events and tv_day are absent, the message names rv_events, because the checks
      // run in this order and the first failure ends the block.
      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tv_date;
      OpenSansSemiBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      OpenSansLightTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of the
      // wrong type fails here with a ClassCastException.
      return new ListChildCalendarBinding((LinearLayout) rootView, rvEvents, tvDate, tvDay);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
