/*
 * Binds the priority MCQ home slider item layout, whose root is a RelativeLayout, into fields for
 * a CardView, a GifImageView and three text views. Both inflate methods build the tree and pass
 * its root to bind. bind finds each required child by id in a fixed order and fails on the first
 * absent one.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemPriorityMcqHomeSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final OpenSansSemiBoldTextView tvStart;

  @NonNull
  public final OpenSansSemiBoldTextView tvSubject;

  @NonNull
  public final OpenSansRegularTextView tvSubtext;

  private ItemPriorityMcqHomeSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull GifImageView gif,
      @NonNull OpenSansSemiBoldTextView tvStart, @NonNull OpenSansSemiBoldTextView tvSubject,
      @NonNull OpenSansRegularTextView tvSubtext) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.gif = gif;
    this.tvStart = tvStart;
    this.tvSubject = tvSubject;
    this.tvSubtext = tvSubtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriorityMcqHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriorityMcqHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_priority_mcq_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriorityMcqHomeSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the view being searched for. If tv_subject is missing, cardview, gif and tv_start
    // are found and the message names tv_subject.
    missingId: {
      id = R.id.cardview;
      // Only children of the root are searched. The root itself is not a field here, apart from
      // rootView, which is filled by the cast below.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.gif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.tv_start;
      OpenSansSemiBoldTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      OpenSansSemiBoldTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      OpenSansRegularTextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new ItemPriorityMcqHomeSliderBinding((RelativeLayout) rootView, cardview, gif, tvStart,
          tvSubject, tvSubtext);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
