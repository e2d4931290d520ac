/*
 * Binds a notes dialog layout, rooted in a LinearLayout, to seven typed child views, among them an
 * AppCompatEditText, an AppCompatImageView and a RecyclerView. Both inflate overloads inflate the
 * layout and end in bind, and bind may also be called on a tree built elsewhere. bind finds the
 * children in a fixed order and either returns one immutable binding with all of them set or
 * throws a NullPointerException naming the first absent id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ShowMyNotesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDeleteNotes;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the reference is held; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OpenSansSemiBoldTextView titleAttachNotes;

  @NonNull
  public final OpenSansSemiBoldTextView titleMyNotes;

  /**
   * Private: bind is the only caller, after confirming none of these are null.
   */
  private ShowMyNotesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnDeleteNotes, @NonNull OpenSansRegularTextView btnSubmit,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull OpenSansSemiBoldTextView titleAttachNotes,
      @NonNull OpenSansSemiBoldTextView titleMyNotes) {
    this.rootView = rootView;
    this.btnDeleteNotes = btnDeleteNotes;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.titleAttachNotes = titleAttachNotes;
    this.titleMyNotes = titleMyNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMyNotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMyNotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, even
    // though attaching is always left false here and done by hand below.
    View root = inflater.inflate(R.layout.show_my_notes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMyNotesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before it runs, so at a break id identifies the failing child.
    missingId: {
      id = R.id.btnDeleteNotes;
      OpenSansRegularTextView btnDeleteNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNotes == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_description;
      // A view under this id that is not an AppCompatEditText throws ClassCastException here
      // rather than being reported as missing.
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleAttachNotes;
      OpenSansSemiBoldTextView titleAttachNotes = ViewBindings.findChildViewById(rootView, id);
      if (titleAttachNotes == null) {
        break missingId;
      }

      id = R.id.titleMyNotes;
      OpenSansSemiBoldTextView titleMyNotes = ViewBindings.findChildViewById(rootView, id);
      if (titleMyNotes == null) {
        break missingId;
      }

      // All seven children exist at this point; the root cast to LinearLayout is the last check
      // that can fail.
      return new ShowMyNotesDialogBinding((LinearLayout) rootView, btnDeleteNotes, btnSubmit,
          etDescription, ivClose, recyclerView, titleAttachNotes, titleMyNotes);
    }
    // For example, with every child present except titleMyNotes, the last lookup breaks with id
    // equal to R.id.titleMyNotes, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
