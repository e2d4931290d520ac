/*
 * Inflates or binds the content_sytevik_near_you layout and keeps its ConstraintLayout root and
 * named descendants in final fields. Both inflate overloads funnel into bind, which resolves the
 * views one at a time in a fixed order and throws at the first absent ID; otherwise it hands all
 * of them to the private constructor in parameter order. Because every field is final and set
 * once, a binding always refers to the hierarchy it was built from, and another copy needs a new
 * inflate or bind call.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Binds the twenty-seven child views of content_sytevik_near_you under a ConstraintLayout root;
 * construction fails unless every one of them is present.
 */
public final class ContentSytevikNearYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAddEvent;

  @NonNull
  public final CardView cardFellowCommandos;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final CardView cardPermission;

  @NonNull
  public final CheckBox cbCurrentLocation;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * ivBio, ivLocation and ivPrime use the project's ResizableImageView; bind casts the found views
   * to that class, so the layout must declare them with it.
   */
  @NonNull
  public final ResizableImageView ivBio;

  @NonNull
  public final ResizableImageView ivLocation;

  @NonNull
  public final ResizableImageView ivPrime;

  @NonNull
  public final LinearLayout llLocationPermission;

  @NonNull
  public final LottieAnimationView lottieLocation;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStudents;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvAddEvent is the only OpenSansLightTextView. The three OpenSansRegularTextView fields and the
   * seven OpenSansSemiBoldTextView fields must each be instances of their declared class in the
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final OpenSansLightTextView tvAddEvent;

  @NonNull
  public final OpenSansSemiBoldTextView tvBio;

  @NonNull
  public final OpenSansSemiBoldTextView tvError;

  @NonNull
  public final OpenSansSemiBoldTextView tvFellow;

  @NonNull
  public final OpenSansSemiBoldTextView tvLocation;

  @NonNull
  public final OpenSansRegularTextView tvMessage;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrime;

  /**
   * tvSelectCrntLocation and tvSelectCurrentLocation are distinct IDs of different classes;
   * changes to the layout must keep each on the view type declared here.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvSelectCrntLocation;

  @NonNull
  public final OpenSansRegularTextView tvSelectCurrentLocation;

  @NonNull
  public final OpenSansRegularTextView tvSelectLocationMap;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  /**
   * Private and called only from bind, which supplies all twenty-eight views non-null in this
   * parameter order. Several neighbouring parameters share a type, so a swapped argument would
   * compile unnoticed.
   */
  private ContentSytevikNearYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAddEvent, @NonNull CardView cardFellowCommandos,
      @NonNull CardView cardMap, @NonNull CardView cardPermission,
      @NonNull CheckBox cbCurrentLocation, @NonNull HorizontalScrollView hsv,
      @NonNull AppCompatImageView ivBack, @NonNull ResizableImageView ivBio,
      @NonNull ResizableImageView ivLocation, @NonNull ResizableImageView ivPrime,
      @NonNull LinearLayout llLocationPermission, @NonNull LottieAnimationView lottieLocation,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvStudents, @NonNull Toolbar toolbar,
      @NonNull OpenSansLightTextView tvAddEvent, @NonNull OpenSansSemiBoldTextView tvBio,
      @NonNull OpenSansSemiBoldTextView tvError, @NonNull OpenSansSemiBoldTextView tvFellow,
      @NonNull OpenSansSemiBoldTextView tvLocation, @NonNull OpenSansRegularTextView tvMessage,
      @NonNull OpenSansSemiBoldTextView tvPrime,
      @NonNull OpenSansSemiBoldTextView tvSelectCrntLocation,
      @NonNull OpenSansRegularTextView tvSelectCurrentLocation,
      @NonNull OpenSansRegularTextView tvSelectLocationMap,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    // Each assignment stores a reference only, so changes made through a field act on the inflated
    // hierarchy itself.
    this.rootView = rootView;
    this.cardAddEvent = cardAddEvent;
    this.cardFellowCommandos = cardFellowCommandos;
    this.cardMap = cardMap;
    this.cardPermission = cardPermission;
    this.cbCurrentLocation = cbCurrentLocation;
    this.hsv = hsv;
    this.ivBack = ivBack;
    this.ivBio = ivBio;
    this.ivLocation = ivLocation;
    this.ivPrime = ivPrime;
    this.llLocationPermission = llLocationPermission;
    this.lottieLocation = lottieLocation;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvStudents = rvStudents;
    this.toolbar = toolbar;
    this.tvAddEvent = tvAddEvent;
    this.tvBio = tvBio;
    this.tvError = tvError;
    this.tvFellow = tvFellow;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvPrime = tvPrime;
    this.tvSelectCrntLocation = tvSelectCrntLocation;
    this.tvSelectCurrentLocation = tvSelectCurrentLocation;
    this.tvSelectLocationMap = tvSelectLocationMap;
    this.tvTitle = tvTitle;
  }

  /**
   * Returned as ConstraintLayout, narrowing ViewBinding's View return type, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static ContentSytevikNearYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSytevikNearYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call. With a non-null parent the inflater still builds
    // layout params from it, and the attach happens separately below.
    View root = inflater.inflate(R.layout.content_sytevik_near_you, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSytevikNearYouBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break leaves the labelled block it names the
    // view that failed and the message below can report it.
    int id;
    missingId: {
      // Lookups search below rootView in a fixed order from card_add_event to tv_title. The first
      // absent ID stops the search, so later missing views go unreported until this one is
      // restored.
      id = R.id.card_add_event;
      CardView cardAddEvent = ViewBindings.findChildViewById(rootView, R.id.card_add_event);
      if (cardAddEvent == null) {
        break missingId;
      }

      id = R.id.cardFellowCommandos;
      CardView cardFellowCommandos = ViewBindings.findChildViewById(rootView, R.id.cardFellowCommandos);
      if (cardFellowCommandos == null) {
        break missingId;
      }

      id = R.id.card_map;
      CardView cardMap = ViewBindings.findChildViewById(rootView, R.id.card_map);
      if (cardMap == null) {
        break missingId;
      }

      // ID names mix underscore and camel case, as in card_map and cardPermission; each R.id
      // constant must match the layout's spelling exactly.
      id = R.id.cardPermission;
      CardView cardPermission = ViewBindings.findChildViewById(rootView, R.id.cardPermission);
      if (cardPermission == null) {
        break missingId;
      }

      id = R.id.cbCurrentLocation;
      CheckBox cbCurrentLocation = ViewBindings.findChildViewById(rootView, R.id.cbCurrentLocation);
      if (cbCurrentLocation == null) {
        break missingId;
      }

      // A view found under this ID but not of the variable's type fails with ClassCastException
      // here, since the generic lookup casts to the declared type.
      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, R.id.hsv);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bio;
      ResizableImageView ivBio = ViewBindings.findChildViewById(rootView, R.id.iv_bio);
      if (ivBio == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ResizableImageView ivLocation = ViewBindings.findChildViewById(rootView, R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_prime;
      ResizableImageView ivPrime = ViewBindings.findChildViewById(rootView, R.id.iv_prime);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.ll_location_permission;
      LinearLayout llLocationPermission = ViewBindings.findChildViewById(rootView, R.id.ll_location_permission);
      if (llLocationPermission == null) {
        break missingId;
      }

      // LottieAnimationView comes from the Lottie library; the layout must declare this class or a
      // subclass for the assignment to succeed.
      id = R.id.lottie_location;
      LottieAnimationView lottieLocation = ViewBindings.findChildViewById(rootView, R.id.lottie_location);
      if (lottieLocation == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.id.nestedScroll);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // rv_students only needs to exist for bind to succeed; no adapter or layout manager is
      // attached here, so that setup is left to the code using the binding.
      id = R.id.rv_students;
      RecyclerView rvStudents = ViewBindings.findChildViewById(rootView, R.id.rv_students);
      if (rvStudents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_event;
      OpenSansLightTextView tvAddEvent = ViewBindings.findChildViewById(rootView, R.id.tv_add_event);
      if (tvAddEvent == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      OpenSansSemiBoldTextView tvBio = ViewBindings.findChildViewById(rootView, R.id.tv_bio);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_error;
      OpenSansSemiBoldTextView tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fellow;
      OpenSansSemiBoldTextView tvFellow = ViewBindings.findChildViewById(rootView, R.id.tv_fellow);
      if (tvFellow == null) {
        break missingId;
      }

      id = R.id.tv_location;
      OpenSansSemiBoldTextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      // Example: a layout without tv_message passes the first twenty-one lookups, stops here with
      // id set to R.id.tv_message and throws instead of returning.
      id = R.id.tv_message;
      OpenSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_prime;
      OpenSansSemiBoldTextView tvPrime = ViewBindings.findChildViewById(rootView, R.id.tv_prime);
      if (tvPrime == null) {
        break missingId;
      }

      id = R.id.tvSelectCrntLocation;
      OpenSansSemiBoldTextView tvSelectCrntLocation = ViewBindings.findChildViewById(rootView, R.id.tvSelectCrntLocation);
      if (tvSelectCrntLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectCurrentLocation;
      OpenSansRegularTextView tvSelectCurrentLocation = ViewBindings.findChildViewById(rootView, R.id.tvSelectCurrentLocation);
      if (tvSelectCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectLocationMap;
      OpenSansRegularTextView tvSelectLocationMap = ViewBindings.findChildViewById(rootView, R.id.tvSelectLocationMap);
      if (tvSelectLocationMap == null) {
        break missingId;
      }

      // tv_title is the last lookup; reaching the return below means all twenty-seven children
      // were found.
      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup, so a root of
      // another type is reported by ClassCastException rather than the missing-view message.
      return new ContentSytevikNearYouBinding((ConstraintLayout) rootView, cardAddEvent,
          cardFellowCommandos, cardMap, cardPermission, cbCurrentLocation, hsv, ivBack, ivBio,
          ivLocation, ivPrime, llLocationPermission, lottieLocation, nestedScroll, progressBar,
          rvStudents, toolbar, tvAddEvent, tvBio, tvError, tvFellow, tvLocation, tvMessage,
          tvPrime, tvSelectCrntLocation, tvSelectCurrentLocation, tvSelectLocationMap, tvTitle);
    }
    // getResourceName yields a package:type/entry string, giving a message such as Missing
    // required view with ID: followed by package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
