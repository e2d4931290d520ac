/*
 * Gives typed access to the eight views of the doubt_item layout under a LinearLayout root, among
 * them a MathView and several OpenSans text views. inflate builds the tree and calls bind, which
 * resolves every id in the order of the fields. The binding is constructed only once all eight are
 * found, and one absent id throws a NullPointerException naming it. Fields are public and final,
 * so callers read and configure the views directly but cannot swap them for other views.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.kexanie.library.MathView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DoubtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubjectLogo;

  @NonNull
  public final RelativeLayout relIcons;

  @NonNull
  public final OpenSansLightTextView txtDateToDisplay;

  @NonNull
  public final OpenSansSemiBoldTextView txtDoubtId;

  /**
   * Typed as the library MathView, so the view under id txtDoubtText must be that class or a
   * subclass. A view of another class under that id fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final MathView txtDoubtText;

  @NonNull
  public final OpenSansLightTextView txtDoubtTextText;

  @NonNull
  public final OpenSansSemiBoldTextView txtImgTag;

  @NonNull
  public final OpenSansSemiBoldTextView txtStatusTag;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private DoubtItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubjectLogo,
      @NonNull RelativeLayout relIcons, @NonNull OpenSansLightTextView txtDateToDisplay,
      @NonNull OpenSansSemiBoldTextView txtDoubtId, @NonNull MathView txtDoubtText,
      @NonNull OpenSansLightTextView txtDoubtTextText,
      @NonNull OpenSansSemiBoldTextView txtImgTag, @NonNull OpenSansSemiBoldTextView txtStatusTag) {
    this.rootView = rootView;
    this.ivSubjectLogo = ivSubjectLogo;
    this.relIcons = relIcons;
    this.txtDateToDisplay = txtDateToDisplay;
    this.txtDoubtId = txtDoubtId;
    this.txtDoubtText = txtDoubtText;
    this.txtDoubtTextText = txtDoubtTextText;
    this.txtImgTag = txtImgTag;
    this.txtStatusTag = txtStatusTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the doubt_item root itself. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.doubt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null. If txtImgTag alone is missing, the six
    // lookups before it succeed and id becomes R.id.txtImgTag. The break then skips txtStatusTag
    // and the constructor, and the throw below reports txtImgTag.
    missingId: {
      id = R.id.iv_subject_logo;
      ImageView ivSubjectLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectLogo == null) {
        break missingId;
      }

      id = R.id.relIcons;
      RelativeLayout relIcons = ViewBindings.findChildViewById(rootView, id);
      if (relIcons == null) {
        break missingId;
      }

      id = R.id.txtDateToDisplay;
      OpenSansLightTextView txtDateToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDateToDisplay == null) {
        break missingId;
      }

      id = R.id.txtDoubtId;
      OpenSansSemiBoldTextView txtDoubtId = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubtId == null) {
        break missingId;
      }

      id = R.id.txtDoubtText;
      MathView txtDoubtText = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubtText == null) {
        break missingId;
      }

      id = R.id.txtDoubtText_text;
      OpenSansLightTextView txtDoubtTextText = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubtTextText == null) {
        break missingId;
      }

      id = R.id.txtImgTag;
      OpenSansSemiBoldTextView txtImgTag = ViewBindings.findChildViewById(rootView, id);
      if (txtImgTag == null) {
        break missingId;
      }

      id = R.id.txtStatusTag;
      OpenSansSemiBoldTextView txtStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the field type that getRoot returns.
      return new DoubtItemBinding((LinearLayout) rootView, ivSubjectLogo, relIcons,
          txtDateToDisplay, txtDoubtId, txtDoubtText, txtDoubtTextText, txtImgTag, txtStatusTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
