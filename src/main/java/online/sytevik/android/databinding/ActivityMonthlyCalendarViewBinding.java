/*
 * Binds the activity_monthly_calendar_view layout to public final fields: a drawer, toolbar,
 * search view, image views, a FlexibleCalendar, two cards, a spinner, a list view and two text
 * views. inflate creates the tree and passes its root to bind, which resolves seventeen children
 * by ID in a fixed order and throws on the first one missing. The CoordinatorLayout root is stored
 * twice, as the private rootView returned by getRoot and as the public container field. Callers
 * get either a fully populated binding or an exception.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.FlexibleCalendar;
import online.sytevik.android.customview.RoundedImageView;

public final class ActivityMonthlyCalendarViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FlexibleCalendar calendar;

  @NonNull
  public final CardView cardBatch;

  /**
   * Same object as rootView. bind obtains it by casting the root rather than by a lookup, so it is
   * always present once the cast succeeds.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flToolBar;

  @NonNull
  public final RoundedImageView imgMyAcc;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivNotification;

  /**
   * The view with ID iv_search must be an androidx SearchView, not an ImageView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final ListView lvAppt;

  @NonNull
  public final AppCompatSpinner spBatches;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvSelectedDate;

  private ActivityMonthlyCalendarViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FlexibleCalendar calendar, @NonNull CardView cardBatch,
      @NonNull CoordinatorLayout container, @NonNull CardView cvCalendar,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flToolBar,
      @NonNull RoundedImageView imgMyAcc, @NonNull ImageView ivArrow, @NonNull ImageView ivAttendance,
      @NonNull ImageView ivNotification, @NonNull SearchView ivSearch,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llImage, @NonNull ListView lvAppt,
      @NonNull AppCompatSpinner spBatches, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cardBatch = cardBatch;
    this.container = container;
    this.cvCalendar = cvCalendar;
    this.drawerLayout = drawerLayout;
    this.flToolBar = flToolBar;
    this.imgMyAcc = imgMyAcc;
    this.ivArrow = ivArrow;
    this.ivAttendance = ivAttendance;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.llImage = llImage;
    this.lvAppt = lvAppt;
    this.spBatches = spBatches;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added to parent below only when
    // attachToParent is true, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_monthly_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out reports the ID that failed. If
    // tv_selected_date is the only one absent, all sixteen earlier lookups run and succeed, and
    // the error then names tv_selected_date.
    missingId: {
      id = R.id.calendar;
      FlexibleCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.card_batch;
      CardView cardBatch = ViewBindings.findChildViewById(rootView, id);
      if (cardBatch == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only below the root.
      // The cast runs after the calendar and card_batch lookups, so a root of another type throws
      // ClassCastException unless one of those two was already missing.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.cv_calendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flToolBar;
      FrameLayout flToolBar = ViewBindings.findChildViewById(rootView, id);
      if (flToolBar == null) {
        break missingId;
      }

      id = R.id.imgMyAcc;
      RoundedImageView imgMyAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgMyAcc == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_attendance;
      ImageView ivAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendance == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search;
      SearchView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.lv_appt;
      ListView lvAppt = ViewBindings.findChildViewById(rootView, id);
      if (lvAppt == null) {
        break missingId;
      }

      id = R.id.spBatches;
      AppCompatSpinner spBatches = ViewBindings.findChildViewById(rootView, id);
      if (spBatches == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      // rootView and container receive the same CoordinatorLayout; the seventeen looked-up
      // children follow in the constructor's parameter order.
      return new ActivityMonthlyCalendarViewBinding((CoordinatorLayout) rootView, calendar,
          cardBatch, container, cvCalendar, drawerLayout, flToolBar, imgMyAcc, ivArrow,
          ivAttendance, ivNotification, ivSearch, llContent, llImage, lvAppt, spBatches, toolbar,
          tvNoDataFound, tvSelectedDate);
    }
    // The ID left in id is resolved to its resource name for the message; a NullPointerException
    // here means the inflated layout lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
