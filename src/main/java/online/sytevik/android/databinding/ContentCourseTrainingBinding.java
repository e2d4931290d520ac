/*
 * Binds the two list views and the text view of the content_course_training layout to typed final
 * fields over a LinearLayout root. Both inflate overloads inflate that layout and delegate to
 * bind, which finds each child by id in order. bind builds the binding only when all three
 * children exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentCourseTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourseTraining;

  /**
   * A second, separately bound RecyclerView. bind requires it just as strictly as
   * rvCourseTraining.
   */
  @NonNull
  public final RecyclerView rvCourseTraining2;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private ContentCourseTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseTraining, @NonNull RecyclerView rvCourseTraining2,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvCourseTraining = rvCourseTraining;
    this.rvCourseTraining2 = rvCourseTraining2;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.content_course_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseTrainingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // If rv_course_training is absent, the other two ids are never checked and the error names
      // this one.
      id = R.id.rv_course_training;
      RecyclerView rvCourseTraining = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseTraining == null) {
        break missingId;
      }

      id = R.id.rv_course_training2;
      RecyclerView rvCourseTraining2 = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseTraining2 == null) {
        break missingId;
      }

      // The same R.id constant is used by other layouts, but the search is limited to this root's
      // descendants, so only this tree's view can match.
      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ContentCourseTrainingBinding((LinearLayout) rootView, rvCourseTraining,
          rvCourseTraining2, tvNoDataFound);
    }
    // Turns the numeric id into a readable resource name of the form package:id/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
