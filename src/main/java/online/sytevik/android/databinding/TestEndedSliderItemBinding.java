/*
 * Binds a slider card for a finished test: a CardView root holding a result text view named like a
 * button, plus a title text view. bind looks up btnCheckTestResult, takes the root as cardView,
 * then looks up txt_title. The first absent child ends the block, and its resource name goes into
 * the thrown NullPointerException.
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
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class TestEndedSliderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as OpenSansRegularTextView even though it is named as a button, so only text-view
   * methods are reachable without a cast.
   */
  @NonNull
  public final OpenSansRegularTextView btnCheckTestResult;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final OpenSansLightTextView txtTitle;

  private TestEndedSliderItemBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnCheckTestResult, @NonNull CardView cardView,
      @NonNull OpenSansLightTextView txtTitle) {
    this.rootView = rootView;
    this.btnCheckTestResult = btnCheckTestResult;
    this.cardView = cardView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestEndedSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestEndedSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is not attached at this point. The
    // addView below performs the attach when attachToParent is true.
    View root = inflater.inflate(R.layout.test_ended_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestEndedSliderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups stop at the first null, and the labeled break carries control to the throw with id
    // unchanged.
    missingId: {
      id = R.id.btnCheckTestResult;
      OpenSansRegularTextView btnCheckTestResult = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckTestResult == null) {
        break missingId;
      }

      // Unlike the child views, this needs no lookup. The cast throws ClassCastException for a
      // non-CardView root, but only after btnCheckTestResult was found.
      CardView cardView = (CardView) rootView;

      id = R.id.txt_title;
      OpenSansLightTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and cardView are the same view, passed under two field names.
      return new TestEndedSliderItemBinding((CardView) rootView, btnCheckTestResult, cardView,
          txtTitle);
    }
    // Example: if btnCheckTestResult is present and txt_title absent, id holds R.id.txt_title, and
    // the message ends with online.sytevik.android:id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
