/*
 * Inflates and binds the dialog_item_calendar_details layout. inflate builds the view tree and
 * passes its root to bind, which looks up the seven required child views by ID and stores them,
 * with the root, in one holder whose fields are final. Callers read the public fields and show
 * getRoot. A missing child stops construction with an exception, so every holder that exists has
 * all its fields set.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogItemCalendarDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDeleteEvent;

  @NonNull
  public final OpenSansRegularTextView btnEditEvent;

  @NonNull
  public final LinearLayout llEventButtons;

  @NonNull
  public final OpenSansLightTextView tvContent;

  @NonNull
  public final OpenSansSemiBoldTextView tvTimings;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final OpenSansLightTextView tvType;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private DialogItemCalendarDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnDeleteEvent, @NonNull OpenSansRegularTextView btnEditEvent,
      @NonNull LinearLayout llEventButtons, @NonNull OpenSansLightTextView tvContent,
      @NonNull OpenSansSemiBoldTextView tvTimings, @NonNull OpenSansSemiBoldTextView tvTitle,
      @NonNull OpenSansLightTextView tvType) {
    this.rootView = rootView;
    this.btnDeleteEvent = btnDeleteEvent;
    this.btnEditEvent = btnEditEvent;
    this.llEventButtons = llEventButtons;
    this.tvContent = tvContent;
    this.tvTimings = tvTimings;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root.
    // Attaching is done separately so the returned View is the layout's own root rather than
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_item_calendar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemCalendarDetailsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. If several are missing, the first in this order is the one reported.
    int id;
    missingId: {
      id = R.id.btn_delete_event;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. The assignment casts the result, so a view of another type under this ID
      // throws ClassCastException.
      OpenSansRegularTextView btnDeleteEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteEvent == null) {
        break missingId;
      }

      id = R.id.btn_edit_event;
      OpenSansRegularTextView btnEditEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEvent == null) {
        break missingId;
      }

      id = R.id.ll_event_buttons;
      LinearLayout llEventButtons = ViewBindings.findChildViewById(rootView, id);
      if (llEventButtons == null) {
        break missingId;
      }

      id = R.id.tv_content;
      OpenSansLightTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_timings;
      OpenSansSemiBoldTextView tvTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvTimings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      OpenSansLightTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogItemCalendarDetailsBinding((LinearLayout) rootView, btnDeleteEvent,
          btnEditEvent, llEventButtons, tvContent, tvTimings, tvTitle, tvType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
