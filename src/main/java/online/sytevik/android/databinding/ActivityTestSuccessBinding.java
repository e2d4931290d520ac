/*
 * Binds the activity_test_success layout, a RelativeLayout root with two ImageViews and a
 * CustomTextView. Both inflate overloads end in bind, which looks up img, imgClose and txt1 in
 * turn. It either returns a binding holding all three or throws a NullPointerException naming the
 * first ID it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.CustomTextView;

public final class ActivityTestSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomTextView txt1;

  private ActivityTestSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgClose, @NonNull CustomTextView txt1) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_success, parent, false);
    // attachToParent true with a null parent is invalid: parent.addView would throw before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Reached only after img and imgClose have resolved. If txt1 is absent, the message names
      // txt1 alone and ends in id/txt1.
      id = R.id.txt1;
      CustomTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Casting rather than looking up the root means rootView itself must be the RelativeLayout,
      // not a parent of it.
      return new ActivityTestSuccessBinding((RelativeLayout) rootView, img, imgClose, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
