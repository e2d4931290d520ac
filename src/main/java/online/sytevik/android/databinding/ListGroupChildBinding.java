/*
 * Binds a grouped-list child row, whose root is a RelativeLayout, to its single label, and throws
 * a NullPointerException naming the label id if that view is missing.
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
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ListGroupChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView lblListItem;

  private ListGroupChildBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView lblListItem) {
    this.rootView = rootView;
    this.lblListItem = lblListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind gets the row's own root. A null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupChildBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after the break the message below can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.lblListItem;
      OpenSansRegularTextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the label is found, so a root of another
      // type throws a ClassCastException here.
      return new ListGroupChildBinding((RelativeLayout) rootView, lblListItem);
    }
    // Converts the missing id into its resource name, so the exception names the view and not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
