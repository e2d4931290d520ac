/*
 * Holds the views of the dialog_loction layout: a CardView root containing an address edit field,
 * an animation view and six text views. inflate produces the tree, and bind checks and stores the
 * eight children in a fixed order before the private constructor runs. Callers then read the
 * fields directly and show getRoot. Nothing is looked up again after bind, so if a child is later
 * replaced in the tree, its final field still points to the old view.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogLoctionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final LottieAnimationView lottieLocation;

  @NonNull
  public final OpenSansRegularTextView tvAddress;

  @NonNull
  public final OpenSansRegularTextView tvAllow;

  @NonNull
  public final OpenSansRegularTextView tvCancel;

  @NonNull
  public final OpenSansRegularTextView tvChangeAddress;

  @NonNull
  public final OpenSansRegularTextView tvMessage;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  private DialogLoctionBinding(@NonNull CardView rootView, @NonNull AppCompatEditText edtAddress,
      @NonNull LottieAnimationView lottieLocation, @NonNull OpenSansRegularTextView tvAddress,
      @NonNull OpenSansRegularTextView tvAllow, @NonNull OpenSansRegularTextView tvCancel,
      @NonNull OpenSansRegularTextView tvChangeAddress, @NonNull OpenSansRegularTextView tvMessage,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.lottieLocation = lottieLocation;
    this.tvAddress = tvAddress;
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
    this.tvChangeAddress = tvChangeAddress;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, parent must be non-null
    // or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoctionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves the ID of the first
    // missing view in id for the message below.
    missingId: {
      // edtAddress and tvChangeAddress are camel-case IDs, unlike the snake-case ones around them;
      // both styles map to the same camel-case field names.
      id = R.id.edtAddress;
      // The result is cast on assignment, so a view of another type under this ID throws
      // ClassCastException instead of breaking out.
      AppCompatEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.lottie_location;
      LottieAnimationView lottieLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      OpenSansRegularTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      OpenSansRegularTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      OpenSansRegularTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      OpenSansRegularTextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast then fails with ClassCastException if
      // the layout root is not a CardView.
      return new DialogLoctionBinding((CardView) rootView, edtAddress, lottieLocation, tvAddress,
          tvAllow, tvCancel, tvChangeAddress, tvMessage, tvTitle);
    }
    // The label and this local share the name missingId; Java keeps labels and variables apart, so
    // they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
