/*
 * Holds typed references to four child views of the item_task_list_commander_home layout, whose
 * root is a CardView. Either inflate overload loads the layout and passes the root to bind. bind
 * can also be called on a view inflated elsewhere. bind looks up each child by id in a fixed order
 * and returns a binding only when all four are found. All fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;

public final class ItemTaskListCommanderHomeBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to CardView; getRoot returns this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final OpenSansBoldTextView tvTitle;

  private ItemTaskListCommanderHomeBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCompleted, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlMain,
      @NonNull OpenSansBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivCompleted = ivCompleted;
    this.ivIcon = ivIcon;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListCommanderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListCommanderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build the root's layout params from parent, while
    // attaching is left to the check below; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_task_list_commander_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListCommanderHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_completed;
      // findChildViewById searches below rootView and infers its return type from this variable,
      // so a view found under this id but of another class throws ClassCastException here instead
      // of yielding null.
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout's root is not a CardView, this cast throws ClassCastException even after all
      // four children were found.
      return new ItemTaskListCommanderHomeBinding((CardView) rootView, ivCompleted, ivIcon, rlMain,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
