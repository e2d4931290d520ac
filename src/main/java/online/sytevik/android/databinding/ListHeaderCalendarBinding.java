/*
 * Wraps the list_header_calendar layout, whose RelativeLayout root is exposed both through getRoot
 * and as bgHeader, plus one text view found by id. The inflate methods create the view tree and
 * pass it to bind. bind throws when tvHeader is absent, so an instance always holds both views.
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

public final class ListHeaderCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final OpenSansSemiBoldTextView tvHeader;

  private ListHeaderCalendarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull OpenSansSemiBoldTextView tvHeader) {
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
  public static ListHeaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the returned root the new view, not the
    // parent.
    View root = inflater.inflate(R.layout.list_header_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // bgHeader is the root view itself, so it is taken by casting rather than by an id lookup,
      // and it can never be missing.
      RelativeLayout bgHeader = (RelativeLayout) rootView;

      id = R.id.tvHeader;
      OpenSansSemiBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as bgHeader.
      return new ListHeaderCalendarBinding((RelativeLayout) rootView, bgHeader, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
