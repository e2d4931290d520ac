/*
 * Wraps the item_titan_test_student layout so callers reach its profile picture, remove icon and
 * student name views through fields instead of id lookups. Both inflate overloads end in bind,
 * which resolves the three children in order and fails fast on the first one absent, so a returned
 * holder never carries a null field.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ItemTitanTestStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final OpenSansRegularTextView tvStudentName;

  private ItemTitanTestStudentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProfilePic, @NonNull ImageView ivRemove,
      @NonNull OpenSansRegularTextView tvStudentName) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.ivRemove = ivRemove;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitanTestStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitanTestStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets its layout params size the root without
    // attaching it; attaching is done next and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_titan_test_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitanTestStudentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first absent one; for example, a
      // layout that has iv_profile_pic but lacks iv_remove stops with id set to R.id.iv_remove.
      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      OpenSansRegularTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemTitanTestStudentBinding((LinearLayout) rootView, ivProfilePic, ivRemove,
          tvStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
