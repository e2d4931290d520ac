/*
 * Wraps the views of the activity_schedule_call layout in one object of typed, final fields, so
 * callers reach each child without doing their own id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds twenty children by id in a fixed order and calls the
 * private constructor only when all of them were found. A missing child stops binding with a
 * NullPointerException naming its id, so a returned instance never holds a null field. The layout
 * root is kept apart from the child whose id is rootView, and only the root is returned by
 * getRoot.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityScheduleCallBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; a different object from the rootView
   * field, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final OpenSansRegularTextView btnVerify;

  @NonNull
  public final CardView cardMobile;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ImageView imageScheduleCall;

  @NonNull
  public final EditText inputContact;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearContact;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Child layout found by R.id.rootView inside the root, not the root itself; code that needs the
   * top-level view must call getRoot instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommanders;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvMessage;

  @NonNull
  public final OpenSansSemiBoldTextView tvMessageNumber;

  @NonNull
  public final OpenSansSemiBoldTextView tvSlots;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvcallreceive;

  @NonNull
  public final OpenSansLightTextView txtErrorContact;

  /**
   * Private, so instances come only from bind, which passes arguments already checked for null;
   * the constructor only stores them.
   */
  private ActivityScheduleCallBinding(@NonNull ConstraintLayout rootView_,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull OpenSansRegularTextView btnVerify,
      @NonNull CardView cardMobile, @NonNull ImageView coin, @NonNull ImageView imageScheduleCall,
      @NonNull EditText inputContact, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout linearContact, @NonNull NestedScrollView mainView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommanders, @NonNull RecyclerView rvSlots, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvMessage,
      @NonNull OpenSansSemiBoldTextView tvMessageNumber, @NonNull OpenSansSemiBoldTextView tvSlots,
      @NonNull OpenSansSemiBoldTextView tvTitle, @NonNull OpenSansSemiBoldTextView tvcallreceive,
      @NonNull OpenSansLightTextView txtErrorContact) {
    this.rootView_ = rootView_;
    this.btnSubmit = btnSubmit;
    this.btnVerify = btnVerify;
    this.cardMobile = cardMobile;
    this.coin = coin;
    this.imageScheduleCall = imageScheduleCall;
    this.inputContact = inputContact;
    this.ivBack = ivBack;
    this.linearContact = linearContact;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvCommanders = rvCommanders;
    this.rvSlots = rvSlots;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvMessageNumber = tvMessageNumber;
    this.tvSlots = tvSlots;
    this.tvTitle = tvTitle;
    this.tvcallreceive = tvcallreceive;
    this.txtErrorContact = txtErrorContact;
  }

  /**
   * Returns the same object bind received as its argument, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout params for the
   * root.
   */
  @NonNull
  public static ActivityScheduleCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // View is the layout root rather than the parent; attaching is then done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_schedule_call, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first null ends the labeled block; if both btnSubmit and
   * toolbar were missing, only btnSubmit's id would be reported.
   */
  @NonNull
  public static ActivityScheduleCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.btnSubmit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      OpenSansRegularTextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.card_mobile;
      CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.imageScheduleCall;
      ImageView imageScheduleCall = ViewBindings.findChildViewById(rootView, id);
      if (imageScheduleCall == null) {
        break missingId;
      }

      id = R.id.input_contact;
      EditText inputContact = ViewBindings.findChildViewById(rootView, id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearContact;
      LinearLayout linearContact = ViewBindings.findChildViewById(rootView, id);
      if (linearContact == null) {
        break missingId;
      }

      id = R.id.mainView;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Called rootView1 because the parameter already uses the name rootView; this child is what
      // ends up in the rootView field.
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.rvCommanders;
      RecyclerView rvCommanders = ViewBindings.findChildViewById(rootView, id);
      if (rvCommanders == null) {
        break missingId;
      }

      id = R.id.rvSlots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OpenSansSemiBoldTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_number;
      OpenSansSemiBoldTextView tvMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNumber == null) {
        break missingId;
      }

      id = R.id.tvSlots;
      OpenSansSemiBoldTextView tvSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvSlots == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvcallreceive;
      OpenSansSemiBoldTextView tvcallreceive = ViewBindings.findChildViewById(rootView, id);
      if (tvcallreceive == null) {
        break missingId;
      }

      id = R.id.txtErrorContact;
      OpenSansLightTextView txtErrorContact = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorContact == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type passes all lookups and then fails with ClassCastException instead of the
      // missing-id error.
      return new ActivityScheduleCallBinding((ConstraintLayout) rootView, btnSubmit, btnVerify,
          cardMobile, coin, imageScheduleCall, inputContact, ivBack, linearContact, mainView,
          progressBar, rootView1, rvCommanders, rvSlots, toolbar, tvMessage, tvMessageNumber,
          tvSlots, tvTitle, tvcallreceive, txtErrorContact);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName turns the
    // integer into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, for example
    // "online.sytevik.android:id/toolbar" when the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
