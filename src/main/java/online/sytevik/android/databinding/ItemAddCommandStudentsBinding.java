/*
 * Binds the item_add_command_students layout, a LinearLayout root with a CheckBox, a
 * RoundedImageView and an OpenSansLightTextView beneath it, to three public final fields. inflate
 * builds the tree and calls bind, which looks up the three ids in order and throws at the first
 * one that is absent. A returned binding therefore has all three references set.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;

public final class ItemAddCommandStudentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cvStudent;

  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final OpenSansLightTextView tvName;

  private ItemAddCommandStudentsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cvStudent,
      @NonNull RoundedImageView ivUser, @NonNull OpenSansLightTextView tvName) {
    this.rootView = rootView;
    this.cvStudent = cvStudent;
    this.ivUser = ivUser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCommandStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCommandStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_command_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCommandStudentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the tree has cv_student and iv_user but no tv_name, the third lookup returns
    // null, id is R.id.tv_name at the break, and the exception message names tv_name.
    missingId: {
      id = R.id.cv_student;
      CheckBox cvStudent = ViewBindings.findChildViewById(rootView, id);
      if (cvStudent == null) {
        break missingId;
      }

      id = R.id.iv_user;
      RoundedImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansLightTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemAddCommandStudentsBinding((LinearLayout) rootView, cvStudent, ivUser, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
