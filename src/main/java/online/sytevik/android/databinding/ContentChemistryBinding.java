/*
 * Binds the required views of the content_chemistry layout to final typed fields: an ImageView, an
 * AnimatedPieView and ten text views, plus the root itself. A caller either inflates through one
 * of the inflate overloads, both of which delegate to bind, or passes an existing root to bind.
 * bind casts the root, then looks up each child in a fixed order. It stops at the first missing
 * one and throws a NullPointerException naming it; otherwise it passes everything to the private
 * constructor.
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

import com.razerdp.widget.animatedpieview.AnimatedPieView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Built only by bind, so each public field refers to a non-null view inside the root's subtree.
 */
public final class ContentChemistryBinding implements ViewBinding {
  /**
   * Holds the same object as cChemistry, because bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from casting the root, not from an id lookup, so it has no missing-view check.
   */
  @NonNull
  public final LinearLayout cChemistry;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final AnimatedPieView pieChemistry;

  /**
   * Each of the nine text views from here down is required; a layout lacking any one of them
   * cannot be bound.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvChemistrySaCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistrySaIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistrySaUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistrySbCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistrySbIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistrySbUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistrymarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrectChemistry;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrectChemistry;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarkedChemistry;

  /**
   * Assigns the already-checked views and does no validation itself.
   */
  private ContentChemistryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cChemistry,
      @NonNull ImageView ivSubject, @NonNull AnimatedPieView pieChemistry,
      @NonNull OpenSansSemiBoldTextView tvChemistrySaCorrect,
      @NonNull OpenSansSemiBoldTextView tvChemistrySaIncorrect,
      @NonNull OpenSansSemiBoldTextView tvChemistrySaUnmarked,
      @NonNull OpenSansSemiBoldTextView tvChemistrySbCorrect,
      @NonNull OpenSansSemiBoldTextView tvChemistrySbIncorrect,
      @NonNull OpenSansSemiBoldTextView tvChemistrySbUnmarked,
      @NonNull OpenSansSemiBoldTextView tvChemistrymarks,
      @NonNull OpenSansSemiBoldTextView tvCorrectChemistry,
      @NonNull OpenSansSemiBoldTextView tvIncorrectChemistry,
      @NonNull OpenSansSemiBoldTextView tvUnmarkedChemistry) {
    this.rootView = rootView;
    this.cChemistry = cChemistry;
    this.ivSubject = ivSubject;
    this.pieChemistry = pieChemistry;
    this.tvChemistrySaCorrect = tvChemistrySaCorrect;
    this.tvChemistrySaIncorrect = tvChemistrySaIncorrect;
    this.tvChemistrySaUnmarked = tvChemistrySaUnmarked;
    this.tvChemistrySbCorrect = tvChemistrySbCorrect;
    this.tvChemistrySbIncorrect = tvChemistrySbIncorrect;
    this.tvChemistrySbUnmarked = tvChemistrySbUnmarked;
    this.tvChemistrymarks = tvChemistrymarks;
    this.tvCorrectChemistry = tvCorrectChemistry;
    this.tvIncorrectChemistry = tvIncorrectChemistry;
    this.tvUnmarkedChemistry = tvUnmarkedChemistry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent: the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ContentChemistryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so bind receives the layout root instead of the
   * parent that an attaching inflate would return. The parent is passed only so the inflater can
   * build matching layout parameters. When attachToParent is true, addView is called on parent,
   * which therefore must not be null.
   */
  @NonNull
  public static ContentChemistryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_chemistry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChemistryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException here.
      LinearLayout cChemistry = (LinearLayout) rootView;

      // The search covers only rootView's descendants, so iv_subject, also used in the botany
      // layout, resolves to this layout's view.
      id = R.id.iv_subject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.pie_chemistry;
      // The generic result is cast to AnimatedPieView at the assignment. A view with this id but
      // another class fails with ClassCastException, not the missing-view error.
      AnimatedPieView pieChemistry = ViewBindings.findChildViewById(rootView, id);
      if (pieChemistry == null) {
        break missingId;
      }

      id = R.id.tv_chemistry_sa_correct;
      OpenSansSemiBoldTextView tvChemistrySaCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistrySaCorrect == null) {
        break missingId;
      }

      id = R.id.tv_chemistry_sa_incorrect;
      OpenSansSemiBoldTextView tvChemistrySaIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistrySaIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_chemistry_sa_unmarked;
      OpenSansSemiBoldTextView tvChemistrySaUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistrySaUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_chemistry_sb_correct;
      OpenSansSemiBoldTextView tvChemistrySbCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistrySbCorrect == null) {
        break missingId;
      }

      id = R.id.tv_chemistry_sb_incorrect;
      OpenSansSemiBoldTextView tvChemistrySbIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistrySbIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_chemistry_sb_unmarked;
      OpenSansSemiBoldTextView tvChemistrySbUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistrySbUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_chemistrymarks;
      OpenSansSemiBoldTextView tvChemistrymarks = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistrymarks == null) {
        break missingId;
      }

      id = R.id.tv_correct_chemistry;
      OpenSansSemiBoldTextView tvCorrectChemistry = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectChemistry == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_chemistry;
      OpenSansSemiBoldTextView tvIncorrectChemistry = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectChemistry == null) {
        break missingId;
      }

      id = R.id.tv_unmarked_chemistry;
      OpenSansSemiBoldTextView tvUnmarkedChemistry = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarkedChemistry == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cChemistry.
      return new ContentChemistryBinding((LinearLayout) rootView, cChemistry, ivSubject, pieChemistry,
          tvChemistrySaCorrect, tvChemistrySaIncorrect, tvChemistrySaUnmarked, tvChemistrySbCorrect,
          tvChemistrySbIncorrect, tvChemistrySbUnmarked, tvChemistrymarks, tvCorrectChemistry,
          tvIncorrectChemistry, tvUnmarkedChemistry);
    }
    // Only a break reaches this line, so id names the first failed lookup. For example, if
    // tv_chemistrymarks is the only absent view, the eight lookups before it succeed, id is
    // R.id.tv_chemistrymarks, and its resource name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view ends in this exception rather than a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
