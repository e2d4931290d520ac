/*
 * Binds a slider card whose root is a CardView containing a title and a subtitle text view. bind
 * casts the root first, then finds the subtitle and title by ID, throwing with the resource name
 * of the first one absent. cardView is not looked up; it is the root itself, so cardView and
 * getRoot return the same object.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class TestCheckingSliderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final OpenSansLightTextView txtSubTitle;

  @NonNull
  public final OpenSansSemiBoldTextView txtTitle;

  private TestCheckingSliderItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull OpenSansLightTextView txtSubTitle, @NonNull OpenSansSemiBoldTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCheckingSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCheckingSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card parent-appropriate layout params.
    // addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.test_checking_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCheckingSliderItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when the text views exist. A missing-ID error can only follow a successful cast.
    CardView cardView = (CardView) rootView;

    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // The subtitle is checked before the title, so if both are missing, only txt_sub_title is
    // reported.
    missingId: {
      id = R.id.txt_sub_title;
      OpenSansLightTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      OpenSansSemiBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed beside cardView, so the two fields refer to one view.
      return new TestCheckingSliderItemBinding((CardView) rootView, cardView, txtSubTitle, txtTitle);
    }
    // Example: with only txt_title missing, id was last assigned R.id.txt_title, giving "Missing
    // required view with ID: online.sytevik.android:id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
