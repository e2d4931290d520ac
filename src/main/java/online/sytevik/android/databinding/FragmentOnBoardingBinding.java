/*
 * Holds typed references to the on-boarding layout's root LinearLayout, one ImageView and three
 * custom-font text views, so callers need no repeated view lookups. Both inflate overloads inflate
 * R.layout.fragment_on_boarding and pass the view to bind. bind resolves each child by ID and
 * builds the instance through the private constructor. bind can also be called directly on a view
 * that was already inflated. The fields are final and point at views inside the same tree that
 * getRoot returns.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnBoard;

  @NonNull
  public final OpenSansSemiBoldTextView textHead;

  @NonNull
  public final OpenSansSemiBoldTextView textHeadSub;

  @NonNull
  public final OpenSansLightTextView textSub;

  private FragmentOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOnBoard,
      @NonNull OpenSansSemiBoldTextView textHead, @NonNull OpenSansSemiBoldTextView textHeadSub,
      @NonNull OpenSansLightTextView textSub) {
    this.rootView = rootView;
    this.imgOnBoard = imgOnBoard;
    this.textHead = textHead;
    this.textHeadSub = textHeadSub;
    this.textSub = textSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params suited to it, but attaching is left
    // false here. addView below attaches only when asked, so the returned value is always the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order imgOnBoard, textHead, textHeadSub, textSub, and the first null
    // breaks out with id still set to that view's ID. For example, if textHead and textSub are
    // both absent, the message names textHead.
    missingId: {
      id = R.id.imgOnBoard;
      ImageView imgOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoard == null) {
        break missingId;
      }

      id = R.id.textHead;
      OpenSansSemiBoldTextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.textHeadSub;
      OpenSansSemiBoldTextView textHeadSub = ViewBindings.findChildViewById(rootView, id);
      if (textHeadSub == null) {
        break missingId;
      }

      id = R.id.textSub;
      OpenSansLightTextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new FragmentOnBoardingBinding((LinearLayout) rootView, imgOnBoard, textHead,
          textHeadSub, textSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
