/*
 * Binds the faq_item_layout LinearLayout to typed fields. These are two RelativeLayouts, card_que
 * and card_ans, the quetion and answer text views, and the iv_downarrow image. An inflate overload
 * builds the tree and hands it to bind, which finds all five children once. If any child is
 * missing, bind throws with the resource name of the first one absent, so users of the fields need
 * no null checks.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class FaqItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView answer;

  @NonNull
  public final RelativeLayout cardAns;

  @NonNull
  public final RelativeLayout cardQue;

  @NonNull
  public final AppCompatImageView ivDownarrow;

  @NonNull
  public final OpenSansSemiBoldTextView quetion;

  /**
   * The constructor is private so instances come only from bind, after every lookup has succeeded.
   */
  private FaqItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView answer, @NonNull RelativeLayout cardAns,
      @NonNull RelativeLayout cardQue, @NonNull AppCompatImageView ivDownarrow,
      @NonNull OpenSansSemiBoldTextView quetion) {
    this.rootView = rootView;
    this.answer = answer;
    this.cardAns = cardAns;
    this.cardQue = cardQue;
    this.ivDownarrow = ivDownarrow;
    this.quetion = quetion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FaqItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout params and never lets the inflater attach, so bind always
   * gets the LinearLayout root. Attaching by hand requires a non-null parent.
   */
  @NonNull
  public static FaqItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in a fixed order, and the first null ends the search. For example, with
   * card_que and quetion both missing, the error names card_que.
   */
  @NonNull
  public static FaqItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves the missing id
    // ready for the message.
    missingId: {
      id = R.id.answer;
      OpenSansLightTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.card_ans;
      RelativeLayout cardAns = ViewBindings.findChildViewById(rootView, id);
      if (cardAns == null) {
        break missingId;
      }

      id = R.id.card_que;
      RelativeLayout cardQue = ViewBindings.findChildViewById(rootView, id);
      if (cardQue == null) {
        break missingId;
      }

      id = R.id.iv_downarrow;
      AppCompatImageView ivDownarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownarrow == null) {
        break missingId;
      }

      id = R.id.quetion;
      OpenSansSemiBoldTextView quetion = ViewBindings.findChildViewById(rootView, id);
      if (quetion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new FaqItemLayoutBinding((LinearLayout) rootView, answer, cardAns, cardQue, ivDownarrow,
          quetion);
    }
    // Reached only via a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
