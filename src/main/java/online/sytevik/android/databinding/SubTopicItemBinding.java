/*
 * Gives typed access to the single semibold text view inside a sub-topic row whose root is a
 * LinearLayout. inflate builds the layout and passes the root to bind. bind finds the child by ID
 * and, when it is absent, throws with the ID's name before the root is ever cast.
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
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class SubTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansSemiBoldTextView txtSubTopic;

  private SubTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansSemiBoldTextView txtSubTopic) {
    this.rootView = rootView;
    this.txtSubTopic = txtSubTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params suited to parent, while the
    // optional attach happens separately below.
    View root = inflater.inflate(R.layout.sub_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTopicItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // With only one lookup, leaving this block can only mean txt_sub_topic is missing, so the
    // message names that ID.
    missingId: {
      id = R.id.txt_sub_topic;
      OpenSansSemiBoldTextView txtSubTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTopic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child was
      // found.
      return new SubTopicItemBinding((LinearLayout) rootView, txtSubTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
