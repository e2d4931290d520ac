/*
 * Wraps the views of the item_homepage_liveclass layout, whose root is a CardView, in one object
 * with typed fields. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up the seven child views by id in a fixed order, then either builds the binding or
 * throws with the name of the first id it could not find. The root card is stored twice, once as
 * rootView for getRoot and once as the public cardLiveclass, so both refer to one object.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * A view binding for {@link CardView} target layouts.
 */
public final class ItemHomepageLiveclassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLiveclass;

  @NonNull
  public final CardView cardLivevideothumb;

  @NonNull
  public final ImageView ivLivevideo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlLiveclass;

  @NonNull
  public final OpenSansSemiBoldTextView tvLiveClassTitle;

  @NonNull
  public final OpenSansRegularTextView tvLiveClassdate;

  @NonNull
  public final OpenSansLightTextView tvLiveclassSubject;

  private ItemHomepageLiveclassBinding(@NonNull CardView rootView,
      @NonNull CardView cardLiveclass, @NonNull CardView cardLivevideothumb,
      @NonNull ImageView ivLivevideo, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rlLiveclass, @NonNull OpenSansSemiBoldTextView tvLiveClassTitle,
      @NonNull OpenSansRegularTextView tvLiveClassdate,
      @NonNull OpenSansLightTextView tvLiveclassSubject) {
    this.rootView = rootView;
    this.cardLiveclass = cardLiveclass;
    this.cardLivevideothumb = cardLivevideothumb;
    this.ivLivevideo = ivLivevideo;
    this.ivNext = ivNext;
    this.rlLiveclass = rlLiveclass;
    this.tvLiveClassTitle = tvLiveClassTitle;
    this.tvLiveClassdate = tvLiveClassdate;
    this.tvLiveclassSubject = tvLiveclassSubject;
  }

  /**
   * Returns the same CardView instance that is exposed as cardLiveclass.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageLiveclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, LayoutInflater has no parent from which to build layout params,
    // so the root's layout_* attributes are not applied until a parent later sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageLiveclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. When
    // attachToParent is true, the root is added to the parent by hand afterwards, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homepage_liveclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageLiveclassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labelled block
    // leaves id holding the view that was missing. When several views are missing, the first one
    // in this order is reported.
    missingId: {
      // The root itself is the live-class card and is cast with no lookup, so a root that is not a
      // CardView throws ClassCastException before any id check.
      CardView cardLiveclass = (CardView) rootView;

      id = R.id.card_livevideothumb;
      // Searches beneath rootView for the id, and a null result means the inflated layout has no
      // view with it.
      CardView cardLivevideothumb = ViewBindings.findChildViewById(rootView, id);
      if (cardLivevideothumb == null) {
        break missingId;
      }

      id = R.id.iv_livevideo;
      ImageView ivLivevideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLivevideo == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rl_liveclass;
      RelativeLayout rlLiveclass = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveclass == null) {
        break missingId;
      }

      id = R.id.tv_live_class_title;
      OpenSansSemiBoldTextView tvLiveClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_classdate;
      OpenSansRegularTextView tvLiveClassdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClassdate == null) {
        break missingId;
      }

      id = R.id.tv_liveclass_subject;
      OpenSansLightTextView tvLiveclassSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveclassSubject == null) {
        break missingId;
      }

      // The one rootView object is passed both as the binding root and as cardLiveclass.
      return new ItemHomepageLiveclassBinding((CardView) rootView, cardLiveclass,
          cardLivevideothumb, ivLivevideo, ivNext, rlLiveclass, tvLiveClassTitle, tvLiveClassdate,
          tvLiveclassSubject);
    }
    // getResourceName turns the numeric id into its full name, such as
    // online.sytevik.android:id/iv_next, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
