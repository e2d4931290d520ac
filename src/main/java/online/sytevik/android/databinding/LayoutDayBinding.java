/*
 * Binds the layout_day views, whose root is a LinearLayout holding an image and two text views.
 * inflate creates the tree and hands it to bind. bind resolves the three children by ID in order
 * and builds the binding, or throws naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class LayoutDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEventTag;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDayEvent;

  private LayoutDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventTag,
      @NonNull TextView txtDay, @NonNull TextView txtDayEvent) {
    this.rootView = rootView;
    this.imgEventTag = imgEventTag;
    this.txtDay = txtDay;
    this.txtDayEvent = txtDayEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the view free for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_day, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // On a break, id still holds the ID being searched. For example, if txt_day is absent, id
    // equals R.id.txt_day and the message names it; txt_day_event is never looked up then.
    missingId: {
      id = R.id.img_event_tag;
      ImageView imgEventTag = ViewBindings.findChildViewById(rootView, id);
      if (imgEventTag == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_day_event;
      TextView txtDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtDayEvent == null) {
        break missingId;
      }

      return new LayoutDayBinding((LinearLayout) rootView, imgEventTag, txtDay, txtDayEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
