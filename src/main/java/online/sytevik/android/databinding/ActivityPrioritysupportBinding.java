/*
 * Holds typed references to the views of the activity_prioritysupport layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from that layout, optionally adds it
 * to a parent, and always ends in bind. bind looks up each required child by id, wraps the
 * included cardSlot view in its own ListItemSupportHistoryBinding, and only then calls the private
 * constructor. A binding is therefore either complete or not created at all, because a missing
 * child makes bind throw.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import online.sytevik.android.R;
import online.sytevik.android.customview.FlexibleCalendar;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Every field is final and set once, so the binding keeps pointing at the views found when bind
 * ran, even if those views are later removed or replaced in the hierarchy.
 */
public final class ActivityPrioritysupportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final OpenSansRegularTextView btnVerify;

  @NonNull
  public final FlexibleCalendar calendar;

  @NonNull
  public final CardView cardMobile;

  /**
   * Unlike the other fields this is a nested binding, not a View. Its root is found under
   * R.id.cardSlot, and the views of the included item are reached through it.
   */
  @NonNull
  public final ListItemSupportHistoryBinding cardSlot;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText inputContact;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearContact;

  @NonNull
  public final LinearLayout llSlots;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvHistory;

  @NonNull
  public final OpenSansRegularTextView tvMessageNumber;

  @NonNull
  public final OpenSansRegularTextView tvNotAvailable;

  @NonNull
  public final OpenSansSemiBoldTextView tvTimeSlot;

  @NonNull
  public final OpenSansLightTextView txtErrorContact;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these fields
   * is ever null.
   */
  private ActivityPrioritysupportBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull OpenSansRegularTextView btnVerify,
      @NonNull FlexibleCalendar calendar, @NonNull CardView cardMobile,
      @NonNull ListItemSupportHistoryBinding cardSlot, @NonNull ChipGroup chipGroup,
      @NonNull CardView cvCalendar, @NonNull EditText etMessage, @NonNull EditText inputContact,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout linearContact,
      @NonNull LinearLayout llSlots, @NonNull AppCompatSpinner spType, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvHistory, @NonNull OpenSansRegularTextView tvMessageNumber,
      @NonNull OpenSansRegularTextView tvNotAvailable,
      @NonNull OpenSansSemiBoldTextView tvTimeSlot, @NonNull OpenSansLightTextView txtErrorContact) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnVerify = btnVerify;
    this.calendar = calendar;
    this.cardMobile = cardMobile;
    this.cardSlot = cardSlot;
    this.chipGroup = chipGroup;
    this.cvCalendar = cvCalendar;
    this.etMessage = etMessage;
    this.inputContact = inputContact;
    this.ivBack = ivBack;
    this.linearContact = linearContact;
    this.llSlots = llSlots;
    this.spType = spType;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
    this.tvMessageNumber = tvMessageNumber;
    this.tvNotAvailable = tvNotAvailable;
    this.tvTimeSlot = tvTimeSlot;
    this.txtErrorContact = txtErrorContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrioritysupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes from XML have no parent to be
    // resolved against when the view is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrioritysupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. That way it returns
    // the layout's own root rather than the parent, which is what bind must search. The parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_prioritysupport, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrioritysupportBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // Lookups run in this fixed order, so if both btnVerify and toolbar were missing, the error
      // would name btnVerify.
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

      id = R.id.calendar;
      FlexibleCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.card_mobile;
      CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.cardSlot;
      // Looked up as a plain View because it is the root of an included layout. It is handed to
      // the nested binding's bind before the remaining lookups continue.
      View cardSlot = ViewBindings.findChildViewById(rootView, id);
      if (cardSlot == null) {
        break missingId;
      }
      ListItemSupportHistoryBinding binding_cardSlot = ListItemSupportHistoryBinding.bind(cardSlot);

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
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

      id = R.id.llSlots;
      LinearLayout llSlots = ViewBindings.findChildViewById(rootView, id);
      if (llSlots == null) {
        break missingId;
      }

      id = R.id.spType;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      OpenSansSemiBoldTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_message_number;
      OpenSansRegularTextView tvMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNumber == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      OpenSansRegularTextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvTimeSlot;
      OpenSansSemiBoldTextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.txtErrorContact;
      OpenSansLightTextView txtErrorContact = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorContact == null) {
        break missingId;
      }

      // The cast is needed because bind accepts any View while the root field is a LinearLayout.
      return new ActivityPrioritysupportBinding((LinearLayout) rootView, btnSubmit, btnVerify,
          calendar, cardMobile, binding_cardSlot, chipGroup, cvCalendar, etMessage, inputContact,
          ivBack, linearContact, llSlots, spType, toolbar, tvHistory, tvMessageNumber,
          tvNotAvailable, tvTimeSlot, txtErrorContact);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partial binding and need no null checks on the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
