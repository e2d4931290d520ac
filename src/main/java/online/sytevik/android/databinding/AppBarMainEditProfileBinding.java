/*
 * Collects typed references to eleven views of app_bar_main_edit_profile, among them four EditText
 * fields, a NestedScrollView and a SlidingUpPanelLayout. inflate produces the tree, adds it to the
 * parent if asked, and passes it to bind. bind resolves the ids in declaration order and
 * constructs the binding only after every lookup succeeds. The first absent id stops the search
 * and is reported in a NullPointerException.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class AppBarMainEditProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each of et1 to et4 is looked up in bind by the id with the same name.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout linearMobile;

  @NonNull
  public final LinearLayout linearResendOtp;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as SlidingUpPanelLayout, so the view with id sliding_layout must be that class or a
   * subclass, or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final OpenSansSemiBoldTextView txtMobileNo;

  @NonNull
  public final OpenSansSemiBoldTextView txtResendOtp;

  private AppBarMainEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull ImageView imgPhone, @NonNull LinearLayout linearMobile,
      @NonNull LinearLayout linearResendOtp, @NonNull NestedScrollView scrollView,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull OpenSansSemiBoldTextView txtMobileNo,
      @NonNull OpenSansSemiBoldTextView txtResendOtp) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.imgPhone = imgPhone;
    this.linearMobile = linearMobile;
    this.linearResendOtp = linearResendOtp;
    this.scrollView = scrollView;
    this.slidingLayout = slidingLayout;
    this.txtMobileNo = txtMobileNo;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout params and
    // leaves attaching to addView below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.app_bar_main_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      EditText et1 = ViewBindings.findChildViewById(rootView, R.id.et1);
      if (et1 == null) {
        id = R.id.et1;
        break missingId;
      }

      EditText et2 = ViewBindings.findChildViewById(rootView, R.id.et2);
      if (et2 == null) {
        id = R.id.et2;
        break missingId;
      }

      EditText et3 = ViewBindings.findChildViewById(rootView, R.id.et3);
      if (et3 == null) {
        id = R.id.et3;
        break missingId;
      }

      EditText et4 = ViewBindings.findChildViewById(rootView, R.id.et4);
      if (et4 == null) {
        id = R.id.et4;
        break missingId;
      }

      ImageView imgPhone = ViewBindings.findChildViewById(rootView, R.id.imgPhone);
      if (imgPhone == null) {
        id = R.id.imgPhone;
        break missingId;
      }

      LinearLayout linearMobile = ViewBindings.findChildViewById(rootView, R.id.linearMobile);
      if (linearMobile == null) {
        id = R.id.linearMobile;
        break missingId;
      }

      LinearLayout linearResendOtp = ViewBindings.findChildViewById(rootView, R.id.linearResendOtp);
      if (linearResendOtp == null) {
        id = R.id.linearResendOtp;
        break missingId;
      }

      // The field is named scrollView but the id looked up is scroll_view. Likewise, slidingLayout
      // uses sliding_layout, so the ids in the layout must keep these exact spellings.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }

      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, R.id.sliding_layout);
      if (slidingLayout == null) {
        id = R.id.sliding_layout;
        break missingId;
      }

      OpenSansSemiBoldTextView txtMobileNo = ViewBindings.findChildViewById(rootView, R.id.txtMobileNo);
      if (txtMobileNo == null) {
        id = R.id.txtMobileNo;
        break missingId;
      }

      OpenSansSemiBoldTextView txtResendOtp = ViewBindings.findChildViewById(rootView, R.id.txtResendOtp);
      if (txtResendOtp == null) {
        id = R.id.txtResendOtp;
        break missingId;
      }

      // All eleven views were found by this point. The cast still requires the root to be a
      // CoordinatorLayout.
      return new AppBarMainEditProfileBinding((CoordinatorLayout) rootView, et1, et2, et3, et4,
          imgPhone, linearMobile, linearResendOtp, scrollView, slidingLayout, txtMobileNo,
          txtResendOtp);
    }
    // Example: if et3 is absent, et1 and et2 were found but nothing from et4 onward is searched,
    // and the message names et3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
