/*
 * Binds the dialog_add_calendar_event layout: a LinearLayout root holding one
 * OpenSansRegularTextView, two EditText fields and two OpenSansLightTextView labels. inflate
 * creates the view tree and passes it to bind. bind looks up the five children in a fixed order
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first ID it did not find. Fields are final, and getRoot returns the view to display.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class DialogAddCalendarEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnAddEvent;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEventTitle;

  @NonNull
  public final OpenSansLightTextView tvEndTime;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  /**
   * Private, so every instance comes from bind and holds five non-null children.
   */
  private DialogAddCalendarEventBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnAddEvent, @NonNull EditText etDescription,
      @NonNull EditText etEventTitle, @NonNull OpenSansLightTextView tvEndTime,
      @NonNull OpenSansLightTextView tvStartTime) {
    this.rootView = rootView;
    this.btnAddEvent = btnAddEvent;
    this.etDescription = etDescription;
    this.etEventTitle = etEventTitle;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root returned by getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater so that parent only contributes layout params;
    // the addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCalendarEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is btn_add_event, et_description, et_event_title, tv_end_time and tv_start_time,
    // and only the first gap is reported. If both time labels were missing, the message would name
    // tv_end_time, since tv_start_time is never reached.
    missingId: {
      id = R.id.btn_add_event;
      OpenSansRegularTextView btnAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEvent == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_event_title;
      EditText etEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (etEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      OpenSansLightTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      OpenSansLightTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new DialogAddCalendarEventBinding((LinearLayout) rootView, btnAddEvent, etDescription,
          etEventTitle, tvEndTime, tvStartTime);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
