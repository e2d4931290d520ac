/*
 * Binds the content_prioritysupport layout, whose root is a LinearLayout. inflate builds the view
 * tree from the resource and passes its root to bind. bind resolves a submit button, a message
 * field and two selection text views in a fixed order. It returns an immutable holder with all
 * four as public final fields, or throws naming the first id it could not find.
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
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentPrioritysupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  /**
   * Declared as EditText, so the element with the input_message id must be an EditText or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final OpenSansRegularTextView tvSelectDate;

  @NonNull
  public final OpenSansRegularTextView tvSelectTime;

  private ContentPrioritysupportBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull EditText inputMessage,
      @NonNull OpenSansRegularTextView tvSelectDate, @NonNull OpenSansRegularTextView tvSelectTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputMessage = inputMessage;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPrioritysupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrioritysupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching. Attaching is done below by
    // addView, so bind is handed the layout root itself.
    View root = inflater.inflate(R.layout.content_prioritysupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPrioritysupportBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The id resource here is btnSubmit, while the other ids use underscores. The lookup must
      // use the exact name declared in the layout.
      id = R.id.btnSubmit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      OpenSansRegularTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      OpenSansRegularTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws a
      // ClassCastException after all four lookups succeed.
      return new ContentPrioritysupportBinding((LinearLayout) rootView, btnSubmit, inputMessage,
          tvSelectDate, tvSelectTime);
    }
    // Example: if tv_select_date and tv_select_time are both missing, the block breaks at
    // tv_select_date, the third lookup, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
