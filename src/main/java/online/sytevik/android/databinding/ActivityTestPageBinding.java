/*
 * Binds the activity_test_page layout: a LinearLayout root holding two ImageViews under the
 * txt_next and txt_prev IDs, a third ImageView, two CustomTextViews and a ViewPager. inflate
 * creates the tree, and bind resolves the six children in field order, returning the binding only
 * when all are present. Any absent child makes bind throw a NullPointerException whose message
 * carries that child's resource name.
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
import androidx.viewpager.widget.ViewPager;

import online.sytevik.android.R;
import online.sytevik.android.helper.CustomTextView;

public final class ActivityTestPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQuestionList;

  @NonNull
  public final CustomTextView txtLater;

  /**
   * This field is an ImageView despite its txt prefix, and the layout entry with ID txt_next must
   * be one too.
   */
  @NonNull
  public final ImageView txtNext;

  @NonNull
  public final ImageView txtPrev;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTestPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQuestionList, @NonNull CustomTextView txtLater,
      @NonNull ImageView txtNext, @NonNull ImageView txtPrev, @NonNull CustomTextView txtTime,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgQuestionList = imgQuestionList;
    this.txtLater = txtLater;
    this.txtNext = txtNext;
    this.txtPrev = txtPrev;
    this.txtTime = txtTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is unattached because no parent was supplied, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out with id still set, so the shared code after this block
    // reports exactly that ID.
    missingId: {
      id = R.id.img_question_list;
      ImageView imgQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionList == null) {
        break missingId;
      }

      id = R.id.txt_later;
      CustomTextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      id = R.id.txt_next;
      ImageView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_prev;
      ImageView txtPrev = ViewBindings.findChildViewById(rootView, id);
      if (txtPrev == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The ViewPager is checked last. If only it is missing, the five earlier lookups have
      // already run and their results are discarded by the throw.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTestPageBinding((LinearLayout) rootView, imgQuestionList, txtLater,
          txtNext, txtPrev, txtTime, viewPager);
    }
    // getResourceName maps the int ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
