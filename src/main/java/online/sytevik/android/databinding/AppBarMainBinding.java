/*
 * Binds the app_bar_main layout to typed fields for nine child views, among them a Toolbar, a
 * SearchView and a LottieAnimationView, all under a CoordinatorLayout root. inflate creates the
 * tree and always goes through bind. bind checks each view in turn and builds the object only when
 * all are present. getRoot returns the root for use as activity or fragment content, while the
 * fields give direct access to the children without repeated findViewById calls.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansBoldTextView;

/**
 * Immutable after construction: every field is final, and the only constructor is private and
 * called from bind.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final RoundedImageView imgMyAcc;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Typed as SearchView, not an image class. bind assigns the lookup result to this type, so if a
   * different view class carries iv_search, binding fails with a ClassCastException.
   */
  @NonNull
  public final SearchView ivSearch;

  @NonNull
  public final LinearLayout llReferEarn;

  @NonNull
  public final LottieAnimationView lottieRefer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansBoldTextView txtUsername;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView headerImg,
      @NonNull RoundedImageView imgMyAcc, @NonNull ImageView ivAttendance,
      @NonNull ImageView ivNotification, @NonNull SearchView ivSearch,
      @NonNull LinearLayout llReferEarn, @NonNull LottieAnimationView lottieRefer,
      @NonNull Toolbar toolbar, @NonNull OpenSansBoldTextView txtUsername) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.imgMyAcc = imgMyAcc;
    this.ivAttendance = ivAttendance;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.llReferEarn = llReferEarn;
    this.lottieRefer = lottieRefer;
    this.toolbar = toolbar;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the return value as the inflated
    // root whether or not a parent is given.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor and falls through to the error path, with id
    // holding the failing view's id.
    missingId: {
      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      // Ids here mix camelCase (imgMyAcc, txtUsername) and underscore style. Each must match the
      // layout exactly as written, or its lookup returns null.
      id = R.id.imgMyAcc;
      RoundedImageView imgMyAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgMyAcc == null) {
        break missingId;
      }

      id = R.id.iv_attendance;
      ImageView ivAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendance == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search;
      SearchView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_refer_earn;
      LinearLayout llReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (llReferEarn == null) {
        break missingId;
      }

      id = R.id.lottie_refer;
      LottieAnimationView lottieRefer = ViewBindings.findChildViewById(rootView, id);
      if (lottieRefer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      OpenSansBoldTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The root must really be a CoordinatorLayout
      // for this cast to pass.
      return new AppBarMainBinding((CoordinatorLayout) rootView, headerImg, imgMyAcc, ivAttendance,
          ivNotification, ivSearch, llReferEarn, lottieRefer, toolbar, txtUsername);
    }
    // Builds the message from the resource name of the first missing view, for example the name
    // for toolbar if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
