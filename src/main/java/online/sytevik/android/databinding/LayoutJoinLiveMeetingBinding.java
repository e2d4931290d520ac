/*
 * Binds the layout_join_live_meeting card, whose CardView root is also exposed as cardLiveMeeting,
 * to four typed child views. inflate creates the tree and hands the root to bind. bind checks the
 * four children by ID in turn, then builds the binding; otherwise it throws naming the first
 * absent ID.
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

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class LayoutJoinLiveMeetingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansSemiBoldTextView btnJoin;

  @NonNull
  public final CardView cardLiveMeeting;

  @NonNull
  public final OpenSansBoldTextView joinLiveMeeting;

  @NonNull
  public final LottieAnimationView lottieMeeting;

  @NonNull
  public final OpenSansRegularTextView tvLiveMeetingTime;

  private LayoutJoinLiveMeetingBinding(@NonNull CardView rootView,
      @NonNull OpenSansSemiBoldTextView btnJoin, @NonNull CardView cardLiveMeeting,
      @NonNull OpenSansBoldTextView joinLiveMeeting, @NonNull LottieAnimationView lottieMeeting,
      @NonNull OpenSansRegularTextView tvLiveMeetingTime) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.cardLiveMeeting = cardLiveMeeting;
    this.joinLiveMeeting = joinLiveMeeting;
    this.lottieMeeting = lottieMeeting;
    this.tvLiveMeetingTime = tvLiveMeetingTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinLiveMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinLiveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, if given, only informs layout params.
    // addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_join_live_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinLiveMeetingBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // id is updated before each search, so the exception names the first missing view. For
    // example, if both lottieMeeting and tvLiveMeetingTime are absent, only lottieMeeting is
    // reported.
    missingId: {
      id = R.id.btnJoin;
      OpenSansSemiBoldTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it sets no id. A non-CardView root
      // throws ClassCastException here.
      CardView cardLiveMeeting = (CardView) rootView;

      id = R.id.joinLiveMeeting;
      OpenSansBoldTextView joinLiveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (joinLiveMeeting == null) {
        break missingId;
      }

      id = R.id.lottieMeeting;
      LottieAnimationView lottieMeeting = ViewBindings.findChildViewById(rootView, id);
      if (lottieMeeting == null) {
        break missingId;
      }

      id = R.id.tvLiveMeetingTime;
      OpenSansRegularTextView tvLiveMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMeetingTime == null) {
        break missingId;
      }

      // getRoot and cardLiveMeeting return the same object because rootView fills both slots.
      return new LayoutJoinLiveMeetingBinding((CardView) rootView, btnJoin, cardLiveMeeting,
          joinLiveMeeting, lottieMeeting, tvLiveMeetingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
