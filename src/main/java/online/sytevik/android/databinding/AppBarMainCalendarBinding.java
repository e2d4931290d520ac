/*
 * Binds the app_bar_main_calendar layout, whose root is a FrameLayout holding a RecyclerView and a
 * no-data label. inflate creates the tree; bind finds both children and builds the binding only if
 * both exist, otherwise it throws with the missing id's name.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

/**
 * Both child fields and the root are final and non-null once bind returns.
 */
public final class AppBarMainCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private AppBarMainCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCalendar, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvCalendar = rvCalendar;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to addView
    // below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_calendar is looked up first, so if both views are missing the message names rv_calendar.
    missingId: {
      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast means this binding only accepts a root that is a FrameLayout.
      return new AppBarMainCalendarBinding((FrameLayout) rootView, rvCalendar, tvNoDataFound);
    }
    // The same tv_no_data_found id appears in other layouts, but lookups search only below this
    // root, so the ids do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
