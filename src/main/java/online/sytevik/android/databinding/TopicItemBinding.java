/*
 * Gives typed access to the image and two text views of the topic_item layout, whose root is a
 * LinearLayout. inflate creates the layout and forwards the root to bind, which finds each child
 * by ID and builds the instance through the private constructor. bind throws a
 * NullPointerException naming the first ID it cannot find, so every field is non-null.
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
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class TopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView imgDrawable;

  @NonNull
  public final OpenSansSemiBoldTextView txtSubject;

  @NonNull
  public final OpenSansLightTextView txtTopicName;

  private TopicItemBinding(@NonNull LinearLayout rootView, @NonNull ResizableImageView imgDrawable,
      @NonNull OpenSansSemiBoldTextView txtSubject, @NonNull OpenSansLightTextView txtTopicName) {
    this.rootView = rootView;
    this.imgDrawable = imgDrawable;
    this.txtSubject = txtSubject;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so layout params still come from parent; with attachToParent true,
    // parent must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    // Lookups run image, subject, topic name; id always holds the ID of the current lookup, so the
    // thrown message names the first that failed.
    int id;
    missingId: {
      id = R.id.img_drawable;
      ResizableImageView imgDrawable = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawable == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      OpenSansSemiBoldTextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_topic_name;
      OpenSansLightTextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new TopicItemBinding((LinearLayout) rootView, imgDrawable, txtSubject, txtTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
