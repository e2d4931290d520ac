/*
 * Gives typed access to the views of the widget_flexible_calendar layout: four image buttons, two
 * button group layouts, a LockScrollView, head and body tables and a title text, plus the
 * LinearLayout root. inflate creates the layout and forwards the root to bind, which resolves ten
 * children by ID and passes them with the root to the private constructor. The root is stored
 * twice, as rootView and as layoutRoot. Any missing child makes bind throw a NullPointerException
 * naming its ID, so no field is ever null.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.LockScrollView;

public final class WidgetFlexibleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNextMonth;

  @NonNull
  public final ImageView btnNextWeek;

  @NonNull
  public final ImageView btnPrevMonth;

  @NonNull
  public final ImageView btnPrevWeek;

  @NonNull
  public final RelativeLayout layoutBtnGroupMonth;

  @NonNull
  public final RelativeLayout layoutBtnGroupWeek;

  /**
   * Same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LockScrollView scrollViewBody;

  @NonNull
  public final TableLayout tableBody;

  @NonNull
  public final TableLayout tableHead;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind once all ten lookups have succeeded.
   */
  private WidgetFlexibleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNextMonth, @NonNull ImageView btnNextWeek,
      @NonNull ImageView btnPrevMonth, @NonNull ImageView btnPrevWeek,
      @NonNull RelativeLayout layoutBtnGroupMonth, @NonNull RelativeLayout layoutBtnGroupWeek,
      @NonNull LinearLayout layoutRoot, @NonNull LockScrollView scrollViewBody,
      @NonNull TableLayout tableBody, @NonNull TableLayout tableHead, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNextMonth = btnNextMonth;
    this.btnNextWeek = btnNextWeek;
    this.btnPrevMonth = btnPrevMonth;
    this.btnPrevWeek = btnPrevWeek;
    this.layoutBtnGroupMonth = layoutBtnGroupMonth;
    this.layoutBtnGroupWeek = layoutBtnGroupWeek;
    this.layoutRoot = layoutRoot;
    this.scrollViewBody = scrollViewBody;
    this.tableBody = tableBody;
    this.tableHead = tableHead;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlexibleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlexibleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_flexible_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlexibleCalendarBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so a break leaves it holding the ID that was not
    // found.
    int id;
    missingId: {
      // Lookups run through the four buttons, the two button groups, then the scroll view, body
      // and head tables and title; when several are missing, only the first in this order is
      // reported.
      id = R.id.btn_next_month;
      ImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_next_week;
      ImageView btnNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnNextWeek == null) {
        break missingId;
      }

      id = R.id.btn_prev_month;
      ImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.btn_prev_week;
      ImageView btnPrevWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevWeek == null) {
        break missingId;
      }

      id = R.id.layout_btn_group_month;
      RelativeLayout layoutBtnGroupMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnGroupMonth == null) {
        break missingId;
      }

      id = R.id.layout_btn_group_week;
      RelativeLayout layoutBtnGroupWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnGroupWeek == null) {
        break missingId;
      }

      // The root layout itself is the layout_root view
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // The root cast above is reached only after the six earlier lookups succeed, so a
      // non-LinearLayout root with those children throws ClassCastException there.
      id = R.id.scroll_view_body;
      LockScrollView scrollViewBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBody == null) {
        break missingId;
      }

      id = R.id.table_body;
      TableLayout tableBody = ViewBindings.findChildViewById(rootView, id);
      if (tableBody == null) {
        break missingId;
      }

      id = R.id.table_head;
      TableLayout tableHead = ViewBindings.findChildViewById(rootView, id);
      if (tableHead == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new WidgetFlexibleCalendarBinding((LinearLayout) rootView, btnNextMonth, btnNextWeek,
          btnPrevMonth, btnPrevWeek, layoutBtnGroupMonth, layoutBtnGroupWeek, layoutRoot,
          scrollViewBody, tableBody, tableHead, txtTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message, since the
    // number alone does not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
