/*
 * Binds the content_main_ask_a_doubt layout to typed, final references. inflate builds the view
 * tree from the layout and passes its root to bind. bind looks up five required child views and
 * returns a binding that holds them along with the LinearLayout root. A missing child stops bind
 * with a NullPointerException naming the first absent id, so a caller gets either a binding whose
 * every field is non-null or no binding at all. The fields are set once in the private constructor
 * and always refer to the one tree they were found in.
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

public final class ContentMainAskADoubtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmitDoubt;

  @NonNull
  public final EditText inputDoubt;

  @NonNull
  public final AppCompatSpinner spinnerSubject;

  @NonNull
  public final OpenSansRegularTextView tvReplyTime;

  @NonNull
  public final OpenSansLightTextView txtUploadPhoto;

  private ContentMainAskADoubtBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmitDoubt, @NonNull EditText inputDoubt,
      @NonNull AppCompatSpinner spinnerSubject, @NonNull OpenSansRegularTextView tvReplyTime,
      @NonNull OpenSansLightTextView txtUploadPhoto) {
    this.rootView = rootView;
    this.btnSubmitDoubt = btnSubmitDoubt;
    this.inputDoubt = inputDoubt;
    this.spinnerSubject = spinnerSubject;
    this.tvReplyTime = tvReplyTime;
    this.txtUploadPhoto = txtUploadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainAskADoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainAskADoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout parameters for the root. Attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.content_main_ask_a_doubt, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainAskADoubtBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btnSubmitDoubt;
      OpenSansRegularTextView btnSubmitDoubt = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDoubt == null) {
        break missingId;
      }

      id = R.id.input_doubt;
      EditText inputDoubt = ViewBindings.findChildViewById(rootView, id);
      if (inputDoubt == null) {
        break missingId;
      }

      id = R.id.spinnerSubject;
      AppCompatSpinner spinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      OpenSansRegularTextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      OpenSansLightTextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root view throws
      // ClassCastException.
      return new ContentMainAskADoubtBinding((LinearLayout) rootView, btnSubmitDoubt, inputDoubt,
          spinnerSubject, tvReplyTime, txtUploadPhoto);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName turns it
    // into a full name such as online.sytevik.android:id/input_doubt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
