/*
 * Gives typed access to the item_calendar_events layout, whose root is a CardView, and to three
 * text views inside it. Each inflate overload passes the new hierarchy to bind. bind casts the
 * root first, then looks up tv_timings, tv_title and tv_type in turn, and either returns a holder
 * with all fields set or throws naming the first absent id. The private rootView and the public
 * mainView refer to the same card.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemCalendarEventsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mainView;

  @NonNull
  public final OpenSansSemiBoldTextView tvTimings;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final OpenSansLightTextView tvType;

  private ItemCalendarEventsBinding(@NonNull CardView rootView, @NonNull CardView mainView,
      @NonNull OpenSansSemiBoldTextView tvTimings, @NonNull OpenSansSemiBoldTextView tvTitle,
      @NonNull OpenSansLightTextView tvType) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.tvTimings = tvTimings;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the CardView's layout_ sizes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventsBinding bind(@NonNull View rootView) {
    // The cast is outside the labelled block, so a root that is not a CardView throws
    // ClassCastException before any child lookup runs.
    CardView mainView = (CardView) rootView;

    int id;
    // Breaking out of this block jumps to the shared throw, with id left at the last view searched
    // for.
    missingId: {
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

      // rootView and mainView receive the same object, once for getRoot and once as a public
      // field.
      return new ItemCalendarEventsBinding((CardView) rootView, mainView, tvTimings, tvTitle,
          tvType);
    }
    // If only tv_type is absent, id equals R.id.tv_type here and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
