/*
 * Binds the learning-analysis card layout to typed references for its image and two text views;
 * its ConstraintLayout root also serves as the card background. Both inflate overloads inflate
 * without attaching and then defer to bind. bind casts the root first and then looks up image,
 * txtCount and txtName in that order. It throws a NullPointerException naming the first missing
 * id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemLearningAnalysisCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here, so changing cardBg's
   * background changes the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OpenSansBoldTextView txtCount;

  @NonNull
  public final OpenSansSemiBoldTextView txtName;

  private ItemLearningAnalysisCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBg, @NonNull ImageView image,
      @NonNull OpenSansBoldTextView txtCount, @NonNull OpenSansSemiBoldTextView txtName) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.image = image;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningAnalysisCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningAnalysisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the card itself, not parent, comes back for binding; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_learning_analysis_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningAnalysisCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all three children exist. No id is recorded because the root
      // needs no lookup.
      ConstraintLayout cardBg = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtCount;
      OpenSansBoldTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtName;
      OpenSansSemiBoldTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemLearningAnalysisCardBinding((ConstraintLayout) rootView, cardBg, image,
          txtCount, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
