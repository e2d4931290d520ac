/*
 * Wraps the list_header_calendar_night layout with the same shape as the list_header_calendar
 * binding: the RelativeLayout root, exposed as getRoot and as bgHeader, and one text view,
 * tvHeader. Either inflate method builds the tree and hands it to bind. bind throws a
 * NullPointerException naming tvHeader if that view is absent, so a built holder never has a null
 * field.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ListHeaderCalendarNightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final OpenSansSemiBoldTextView tvHeader;

  private ListHeaderCalendarNightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull OpenSansSemiBoldTextView tvHeader) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderCalendarNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderCalendarNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only supplies layout params; attaching is done below so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.list_header_calendar_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderCalendarNightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root by cast, not found by id; a root that is not a RelativeLayout throws
      // ClassCastException here, before tvHeader is looked up.
      RelativeLayout bgHeader = (RelativeLayout) rootView;

      id = R.id.tvHeader;
      OpenSansSemiBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ListHeaderCalendarNightBinding((RelativeLayout) rootView, bgHeader, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
