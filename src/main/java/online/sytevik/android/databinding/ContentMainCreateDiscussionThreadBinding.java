/*
 * Holds typed references to the widgets of the thread-creation layout: a submit text view, title
 * and message fields, a category spinner and an upload-photo label. Both inflate overloads build
 * the view tree from the layout resource and pass it to bind. bind resolves each child by id and
 * calls the private constructor only when all five are present. So any instance that exists has
 * every public field set. Callers that already hold an inflated view can call bind directly.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentMainCreateDiscussionThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final AppCompatSpinner spCategory;

  @NonNull
  public final OpenSansLightTextView txtUploadPhoto;

  private ContentMainCreateDiscussionThreadBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull EditText etMessage,
      @NonNull EditText etTitle, @NonNull AppCompatSpinner spCategory,
      @NonNull OpenSansLightTextView txtUploadPhoto) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.etTitle = etTitle;
    this.spCategory = spCategory;
    this.txtUploadPhoto = txtUploadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainCreateDiscussionThreadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root whose layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainCreateDiscussionThreadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_main_create_discussion_thread, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainCreateDiscussionThreadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break leaves this labelled block with id still holding the lookup that failed. For
    // example, if et_title is absent, id equals R.id.et_title when control reaches the error path.
    missingId: {
      id = R.id.btn_submit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.sp_category;
      AppCompatSpinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      OpenSansLightTextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ContentMainCreateDiscussionThreadBinding((LinearLayout) rootView, btnSubmit,
          etMessage, etTitle, spCategory, txtUploadPhoto);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" form, so the
    // exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
