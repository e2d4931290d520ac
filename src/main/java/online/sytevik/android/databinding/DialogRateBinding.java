/*
 * Binds the views of the dialog_rate layout, whose root is a CardView, to typed final fields so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up fourteen child ids in a fixed order and calls the private
 * constructor only when every one is found. A missing id stops the lookup at that point and ends
 * in a NullPointerException naming the resource, so a partly bound object is never returned. The
 * fields are set once and never reassigned.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogRateBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the given view to CardView, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat btCancel;

  @NonNull
  public final LinearLayoutCompat btNo;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatTextView giveFiveStar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llThankyou;

  @NonNull
  public final RatingBar rbStars;

  @NonNull
  public final AppCompatTextView txtPlaystore;

  /**
   * Private so that instances come only from bind, after each view has been checked to be
   * non-null; the arguments are stored as given.
   */
  private DialogRateBinding(@NonNull CardView rootView, @NonNull LinearLayoutCompat btCancel,
      @NonNull LinearLayoutCompat btNo, @NonNull AppCompatButton btSend,
      @NonNull AppCompatButton btSubmit, @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatEditText etFeedback, @NonNull AppCompatTextView giveFiveStar,
      @NonNull ImageView icon, @NonNull AppCompatImageView ivClose, @NonNull GifImageView ivGif,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llThankyou, @NonNull RatingBar rbStars,
      @NonNull AppCompatTextView txtPlaystore) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btNo = btNo;
    this.btSend = btSend;
    this.btSubmit = btSubmit;
    this.dialogTitle = dialogTitle;
    this.etFeedback = etFeedback;
    this.giveFiveStar = giveFiveStar;
    this.icon = icon;
    this.ivClose = ivClose;
    this.ivGif = ivGif;
    this.llRate = llRate;
    this.llThankyou = llThankyou;
    this.rbStars = rbStars;
    this.txtPlaystore = txtPlaystore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Inflating with attachToRoot true would return parent instead,
    // and bind would then search and cast the wrong view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the one that failed. If
      // bt_send is absent, bt_cancel and bt_no have already been found, the message names bt_send,
      // and the later ids are never checked.
      id = R.id.bt_cancel;
      LinearLayoutCompat btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_no;
      LinearLayoutCompat btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.give_five_star;
      AppCompatTextView giveFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (giveFiveStar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_thankyou;
      LinearLayout llThankyou = ViewBindings.findChildViewById(rootView, id);
      if (llThankyou == null) {
        break missingId;
      }

      id = R.id.rb_stars;
      RatingBar rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      id = R.id.txt_playstore;
      AppCompatTextView txtPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaystore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast assumes the layout root is
      // a CardView.
      return new DialogRateBinding((CardView) rootView, btCancel, btNo, btSend, btSubmit,
          dialogTitle, etFeedback, giveFiveStar, icon, ivClose, ivGif, llRate, llThankyou, rbStars,
          txtPlaystore);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
