/*
 * Binds the dialog_birthday layout, whose root is a CardView, to four typed fields: a message
 * button, two image views and a title. inflate always routes through bind. bind looks each view up
 * once in a fixed order and throws NullPointerException naming the first one absent, so a layout
 * that lacks any of the four views cannot produce a binding.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogBirthdayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnShowMessage;

  @NonNull
  public final ImageView ivBirthdayGif;

  @NonNull
  public final ImageView ivSearchGif;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  /**
   * Private, so instances come only from bind; arguments arrive in the order bind passes them.
   */
  private DialogBirthdayBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnShowMessage, @NonNull ImageView ivBirthdayGif,
      @NonNull ImageView ivSearchGif, @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnShowMessage = btnShowMessage;
    this.ivBirthdayGif = ivBirthdayGif;
    this.ivSearchGif = ivSearchGif;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; parent, when given, only shapes the root's layout
   * parameters. If attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches btn_show_message, iv_birthday_gif, iv_search_gif, then tv_title. With both image
   * views missing, the error names iv_birthday_gif.
   */
  @NonNull
  public static DialogBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_show_message;
      OpenSansRegularTextView btnShowMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMessage == null) {
        break missingId;
      }

      id = R.id.iv_birthday_gif;
      ImageView ivBirthdayGif = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayGif == null) {
        break missingId;
      }

      id = R.id.iv_search_gif;
      ImageView ivSearchGif = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGif == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the layout's root to be a
      // CardView.
      return new DialogBirthdayBinding((CardView) rootView, btnShowMessage, ivBirthdayGif,
          ivSearchGif, tvTitle);
    }
    // getResourceName gives the readable name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
