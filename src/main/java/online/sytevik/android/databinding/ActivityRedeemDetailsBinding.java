/*
 * Inflates or wraps the activity_redeem_details layout, whose root is a LinearLayout, and exposes
 * fourteen views as final fields, among them buttons, text inputs, images, a toolbar and two inner
 * LinearLayouts. inflate produces the view tree and hands it to bind, which looks up each child
 * and either builds the binding or throws, naming the first missing id. The container field is the
 * root itself rather than a looked-up child.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityRedeemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansSemiBoldTextView btnRequest;

  @NonNull
  public final ImageView coin;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMobileno;

  @NonNull
  public final AppCompatEditText edtRedeemAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvBMCoins;

  @NonNull
  public final OpenSansSemiBoldTextView tvMessage;

  @NonNull
  public final OpenSansRegularTextView tvNotes;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityRedeemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansSemiBoldTextView btnRequest, @NonNull ImageView coin,
      @NonNull LinearLayout container, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtMobileno, @NonNull AppCompatEditText edtRedeemAmount,
      @NonNull AppCompatImageView ivBack, @NonNull GifImageView ivGif,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSuccess, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvBMCoins, @NonNull OpenSansSemiBoldTextView tvMessage,
      @NonNull OpenSansRegularTextView tvNotes) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.coin = coin;
    this.container = container;
    this.edtEmail = edtEmail;
    this.edtMobileno = edtMobileno;
    this.edtRedeemAmount = edtRedeemAmount;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.llMain = llMain;
    this.llSuccess = llSuccess;
    this.toolbar = toolbar;
    this.tvBMCoins = tvBMCoins;
    this.tvMessage = tvMessage;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and the view is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the returned view is the layout root that bind
    // requires; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_redeem_details, parent, false);
    // attachToParent true with a null parent makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, and the exception names whichever required id is found
   * missing first, so reordering the lookups changes which id is reported when several are absent.
   */
  @NonNull
  public static ActivityRedeemDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break from this block skips the return and leads to the throw below, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.btnRequest;
      OpenSansSemiBoldTextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // The root cast sits between lookups: if btnRequest or coin is missing, the missing-view
      // error is raised first, while a root that is not a LinearLayout fails here with
      // ClassCastException only after those two were found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.edt_email;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_mobileno;
      AppCompatEditText edtMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileno == null) {
        break missingId;
      }

      id = R.id.edt_redeem_amount;
      AppCompatEditText edtRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtRedeemAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBMCoins;
      OpenSansSemiBoldTextView tvBMCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvBMCoins == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OpenSansSemiBoldTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      OpenSansRegularTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so container and rootView end up as the
      // same reference.
      return new ActivityRedeemDetailsBinding((LinearLayout) rootView, btnRequest, coin, container,
          edtEmail, edtMobileno, edtRedeemAmount, ivBack, ivGif, llMain, llSuccess, toolbar,
          tvBMCoins, tvMessage, tvNotes);
    }
    // id still holds the lookup that failed, so getResourceName yields its package:type/name form,
    // for example the entry for R.id.tvNotes when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
