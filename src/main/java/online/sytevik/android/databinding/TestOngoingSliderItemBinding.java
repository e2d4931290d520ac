/*
 * Binds a slider card for a running test: a CardView root holding a start-button text view, a date
 * row, a Lottie animation, a time container, and three text views for the test name and date
 * range. inflate creates the layout and passes it to bind. bind checks seven children in a fixed
 * order and throws at the first absent one, giving its resource name. cardView is the root itself
 * rather than a looked-up child.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class TestOngoingSliderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnStartTest;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearTestDates;

  /**
   * The type comes from the Lottie library. This class only stores the reference and sets no
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieTest;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final OpenSansRegularTextView txtTestFrom;

  @NonNull
  public final OpenSansSemiBoldTextView txtTestName;

  @NonNull
  public final OpenSansRegularTextView txtTestTo;

  /**
   * Receives the same view for rootView and cardView. It only stores references and performs no
   * checks, which is why bind validates every child before calling it.
   */
  private TestOngoingSliderItemBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnStartTest, @NonNull CardView cardView,
      @NonNull LinearLayout linearTestDates, @NonNull LottieAnimationView lottieTest,
      @NonNull RelativeLayout rlTime, @NonNull OpenSansRegularTextView txtTestFrom,
      @NonNull OpenSansSemiBoldTextView txtTestName, @NonNull OpenSansRegularTextView txtTestTo) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.cardView = cardView;
    this.linearTestDates = linearTestDates;
    this.lottieTest = lottieTest;
    this.rlTime = rlTime;
    this.txtTestFrom = txtTestFrom;
    this.txtTestName = txtTestName;
    this.txtTestTo = txtTestTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestOngoingSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestOngoingSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false gives the root matching layout params. Any
    // attach is done separately so bind always works on a detached-or-added root it already holds.
    View root = inflater.inflate(R.layout.test_ongoing_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the card is already added to parent here, so a failure inside bind
    // leaves it in the parent.
    return bind(root);
  }

  @NonNull
  public static TestOngoingSliderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Order is btnStartTest, linearTestDates, lottie_test, rlTime, txtTestFrom, txtTestName,
    // txtTestTo. If, say, rlTime and txtTestTo are both missing, the message names only rlTime.
    missingId: {
      id = R.id.btnStartTest;
      OpenSansRegularTextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      // No lookup is made for cardView. The cast runs only after btnStartTest was found, and a
      // non-CardView root throws ClassCastException here rather than a missing-ID error.
      CardView cardView = (CardView) rootView;

      id = R.id.linearTestDates;
      LinearLayout linearTestDates = ViewBindings.findChildViewById(rootView, id);
      if (linearTestDates == null) {
        break missingId;
      }

      id = R.id.lottie_test;
      LottieAnimationView lottieTest = ViewBindings.findChildViewById(rootView, id);
      if (lottieTest == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.txtTestFrom;
      OpenSansRegularTextView txtTestFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtTestFrom == null) {
        break missingId;
      }

      id = R.id.txtTestName;
      OpenSansSemiBoldTextView txtTestName = ViewBindings.findChildViewById(rootView, id);
      if (txtTestName == null) {
        break missingId;
      }

      id = R.id.txtTestTo;
      OpenSansRegularTextView txtTestTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTestTo == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups returned non-null views, so every public
      // field is filled.
      return new TestOngoingSliderItemBinding((CardView) rootView, btnStartTest, cardView,
          linearTestDates, lottieTest, rlTime, txtTestFrom, txtTestName, txtTestTo);
    }
    // Example: with lottie_test missing, id was last set to R.id.lottie_test, so the message reads
    // "Missing required view with ID: online.sytevik.android:id/lottie_test".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
