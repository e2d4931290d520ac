/*
 * Typed view binding for the activity_commander_scheduled_calllist layout. It inflates or accepts
 * the layout root, looks up each required child once by ID, and exposes each one as a final field.
 * bind() is the only path that builds an instance, and both inflate overloads end in it. If any
 * child is absent, bind() throws instead of returning a partial binding.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.FlexibleCalendar;

public final class ActivityCommanderScheduledCalllistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexibleCalendar calendar;

  @NonNull
  public final ImageView coin;

  /**
   * Not looked up by ID: bind() casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RecyclerView rvScheduledCallList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvSelectedDate;

  /**
   * Private so that instances come only from bind(), after every view has been checked for null.
   */
  private ActivityCommanderScheduledCalllistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexibleCalendar calendar, @NonNull ImageView coin,
      @NonNull ConstraintLayout container, @NonNull CardView cvCalendar,
      @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llImage, @NonNull RecyclerView rvScheduledCallList,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoDataFound, @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.coin = coin;
    this.container = container;
    this.cvCalendar = cvCalendar;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llImage = llImage;
    this.rvScheduledCallList = rvScheduledCallList;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommanderScheduledCalllistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommanderScheduledCalllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterward, so bind() receives the layout root
    // itself rather than the parent. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_commander_scheduled_calllist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommanderScheduledCalllistBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the first view found
    // missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.calendar;
      FlexibleCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here
      // rather than the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cv_calendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rv_scheduled_call_list;
      RecyclerView rvScheduledCallList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduledCallList == null) {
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

      return new ActivityCommanderScheduledCalllistBinding((ConstraintLayout) rootView, calendar,
          coin, container, cvCalendar, ivArrow, ivBack, llImage, rvScheduledCallList, toolbar,
          tvNoDataFound, tvSelectedDate);
    }
    // Example: if calendar is found but coin is not, id still holds R.id.coin, so the message ends
    // with coin's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view, matching the @NonNull contract on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
