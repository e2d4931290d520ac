/*
 * Inflates or wraps the content_zoology layout and keeps typed references to its LinearLayout
 * root, an ImageView, an AnimatedPieView and ten OpenSansSemiBoldTextView children, so callers use
 * fields instead of repeated view lookups. Both inflate overloads end in bind, and bind is the
 * only place an instance is built, since the constructor is private. bind resolves the twelve
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 * Any instance that exists therefore has every field set, and none of them change afterwards.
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

public final class ContentZoologyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself to fill it, rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout cZoology;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final AnimatedPieView pieZoology;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrectZoology;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrectZoology;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarkedZoology;

  @NonNull
  public final OpenSansSemiBoldTextView tvZoologySaCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvZoologySaIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvZoologySaUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvZoologySbCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvZoologySbIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvZoologySbUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvZoologymarks;

  private ContentZoologyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cZoology,
      @NonNull ImageView ivSubject, @NonNull AnimatedPieView pieZoology,
      @NonNull OpenSansSemiBoldTextView tvCorrectZoology,
      @NonNull OpenSansSemiBoldTextView tvIncorrectZoology,
      @NonNull OpenSansSemiBoldTextView tvUnmarkedZoology,
      @NonNull OpenSansSemiBoldTextView tvZoologySaCorrect,
      @NonNull OpenSansSemiBoldTextView tvZoologySaIncorrect,
      @NonNull OpenSansSemiBoldTextView tvZoologySaUnmarked,
      @NonNull OpenSansSemiBoldTextView tvZoologySbCorrect,
      @NonNull OpenSansSemiBoldTextView tvZoologySbIncorrect,
      @NonNull OpenSansSemiBoldTextView tvZoologySbUnmarked,
      @NonNull OpenSansSemiBoldTextView tvZoologymarks) {
    this.rootView = rootView;
    this.cZoology = cZoology;
    this.ivSubject = ivSubject;
    this.pieZoology = pieZoology;
    this.tvCorrectZoology = tvCorrectZoology;
    this.tvIncorrectZoology = tvIncorrectZoology;
    this.tvUnmarkedZoology = tvUnmarkedZoology;
    this.tvZoologySaCorrect = tvZoologySaCorrect;
    this.tvZoologySaIncorrect = tvZoologySaIncorrect;
    this.tvZoologySaUnmarked = tvZoologySaUnmarked;
    this.tvZoologySbCorrect = tvZoologySbCorrect;
    this.tvZoologySbIncorrect = tvZoologySbIncorrect;
    this.tvZoologySbUnmarked = tvZoologySbUnmarked;
    this.tvZoologymarks = tvZoologymarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentZoologyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentZoologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when the caller asks to attach, because parent only
    // supplies layout params during inflation. The addView below does the attaching, so the root
    // is added to the parent at most once.
    View root = inflater.inflate(R.layout.content_zoology, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the newly inflated tree at once, so a layout that lacks any required ID fails
    // here rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ContentZoologyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block leaves it on the
    // view that was missing, and the code after the block turns it into the error message.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check can run.
      LinearLayout cZoology = (LinearLayout) rootView;

      id = R.id.iv_subject;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the null check below depends on that.
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.pie_zoology;
      AnimatedPieView pieZoology = ViewBindings.findChildViewById(rootView, id);
      if (pieZoology == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If tv_incorrect_zoology were absent, id would equal
      // R.id.tv_incorrect_zoology at the break, and the seven text views after it would never be
      // searched.
      id = R.id.tv_correct_zoology;
      OpenSansSemiBoldTextView tvCorrectZoology = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectZoology == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_zoology;
      OpenSansSemiBoldTextView tvIncorrectZoology = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectZoology == null) {
        break missingId;
      }

      id = R.id.tv_unmarked_zoology;
      OpenSansSemiBoldTextView tvUnmarkedZoology = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarkedZoology == null) {
        break missingId;
      }

      id = R.id.tv_zoology_sa_correct;
      OpenSansSemiBoldTextView tvZoologySaCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvZoologySaCorrect == null) {
        break missingId;
      }

      id = R.id.tv_zoology_sa_incorrect;
      OpenSansSemiBoldTextView tvZoologySaIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvZoologySaIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_zoology_sa_unmarked;
      OpenSansSemiBoldTextView tvZoologySaUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvZoologySaUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_zoology_sb_correct;
      OpenSansSemiBoldTextView tvZoologySbCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvZoologySbCorrect == null) {
        break missingId;
      }

      id = R.id.tv_zoology_sb_incorrect;
      OpenSansSemiBoldTextView tvZoologySbIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvZoologySbIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_zoology_sb_unmarked;
      OpenSansSemiBoldTextView tvZoologySbUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvZoologySbUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_zoologymarks;
      OpenSansSemiBoldTextView tvZoologymarks = ViewBindings.findChildViewById(rootView, id);
      if (tvZoologymarks == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups found a view; the root is passed twice, once
      // as rootView and once as cZoology.
      return new ContentZoologyBinding((LinearLayout) rootView, cZoology, ivSubject, pieZoology,
          tvCorrectZoology, tvIncorrectZoology, tvUnmarkedZoology, tvZoologySaCorrect,
          tvZoologySaIncorrect, tvZoologySaUnmarked, tvZoologySbCorrect, tvZoologySbIncorrect,
          tvZoologySbUnmarked, tvZoologymarks);
    }
    // getResourceName turns the integer ID into its full resource name, so the exception names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
