/*
 * Holds direct references to the image and two text views of one topic item, so callers can fill
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each child by ID, casts the root to LinearLayout, and throws with the missing
 * view's resource name if a child is absent.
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
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.helper.OpenSansLightTextView;

public final class SingleTopicItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView imgDrawable;

  @NonNull
  public final OpenSansLightTextView txtFree;

  @NonNull
  public final CustomTextView txtName;

  private SingleTopicItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView imgDrawable, @NonNull OpenSansLightTextView txtFree,
      @NonNull CustomTextView txtName) {
    this.rootView = rootView;
    this.imgDrawable = imgDrawable;
    this.txtFree = txtFree;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTopicItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached, and root-level layout attributes that
    // need a parent to resolve are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTopicItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to
    // addView below, so bind receives the same root either way. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.single_topic_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTopicItem2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Reaching the return means
    // all three children were found.
    missingId: {
      id = R.id.img_drawable;
      ResizableImageView imgDrawable = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawable == null) {
        break missingId;
      }

      id = R.id.txt_free;
      OpenSansLightTextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException
      // after the lookups have passed.
      return new SingleTopicItem2Binding((LinearLayout) rootView, imgDrawable, txtFree, txtName);
    }
    // Example: if txt_free is absent, id still holds R.id.txt_free, and the message names it as
    // online.sytevik.android:id/txt_free.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
