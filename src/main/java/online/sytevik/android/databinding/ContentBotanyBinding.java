/*
 * Binds the required views of the content_botany layout to final typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up each required child in a fixed order. It
 * stops at the first absent one and throws with its resource name; otherwise it hands all of them
 * to the private constructor. The root must be a LinearLayout, and it fills both the private root
 * field and the public cBotany field.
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
 * Instances come only from bind, because the constructor is private, so every public field holds a
 * view found under the root and none is null.
 */
public final class ContentBotanyBinding implements ViewBinding {
  /**
   * bind stores the same object here and in cBotany, so getRoot and cBotany name one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it has no missing-view check
   * of its own.
   */
  @NonNull
  public final LinearLayout cBotany;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final AnimatedPieView pieBotany;

  /**
   * This text view and the eight after it are all required; bind throws rather than leave any of
   * them null.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvBotanySaCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvBotanySaIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvBotanySaUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvBotanySbCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvBotanySbIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvBotanySbUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView tvBotanymarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrectBotany;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrectBotany;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarkedBotany;

  /**
   * Stores views that bind has already checked and does no checks of its own.
   */
  private ContentBotanyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cBotany,
      @NonNull ImageView ivSubject, @NonNull AnimatedPieView pieBotany,
      @NonNull OpenSansSemiBoldTextView tvBotanySaCorrect,
      @NonNull OpenSansSemiBoldTextView tvBotanySaIncorrect,
      @NonNull OpenSansSemiBoldTextView tvBotanySaUnmarked,
      @NonNull OpenSansSemiBoldTextView tvBotanySbCorrect,
      @NonNull OpenSansSemiBoldTextView tvBotanySbIncorrect,
      @NonNull OpenSansSemiBoldTextView tvBotanySbUnmarked,
      @NonNull OpenSansSemiBoldTextView tvBotanymarks,
      @NonNull OpenSansSemiBoldTextView tvCorrectBotany,
      @NonNull OpenSansSemiBoldTextView tvIncorrectBotany,
      @NonNull OpenSansSemiBoldTextView tvUnmarkedBotany) {
    this.rootView = rootView;
    this.cBotany = cBotany;
    this.ivSubject = ivSubject;
    this.pieBotany = pieBotany;
    this.tvBotanySaCorrect = tvBotanySaCorrect;
    this.tvBotanySaIncorrect = tvBotanySaIncorrect;
    this.tvBotanySaUnmarked = tvBotanySaUnmarked;
    this.tvBotanySbCorrect = tvBotanySbCorrect;
    this.tvBotanySbIncorrect = tvBotanySbIncorrect;
    this.tvBotanySbUnmarked = tvBotanySbUnmarked;
    this.tvBotanymarks = tvBotanymarks;
    this.tvCorrectBotany = tvCorrectBotany;
    this.tvIncorrectBotany = tvIncorrectBotany;
    this.tvUnmarkedBotany = tvUnmarkedBotany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout parameters from a container, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ContentBotanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand. This way bind
   * receives the layout's own root, not the parent that the inflater returns when it attaches.
   * Passing parent still lets the inflater build layout parameters that suit that parent. When
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ContentBotanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_botany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBotanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout cBotany = (LinearLayout) rootView;

      // Each lookup searches only rootView's subtree, so iv_subject, an id the chemistry binding
      // also uses, can only match a view in this layout. A view with the right id but another
      // class fails with ClassCastException at the assignment, not with the missing-view error.
      id = R.id.iv_subject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.pie_botany;
      AnimatedPieView pieBotany = ViewBindings.findChildViewById(rootView, id);
      if (pieBotany == null) {
        break missingId;
      }

      id = R.id.tv_botany_sa_correct;
      OpenSansSemiBoldTextView tvBotanySaCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvBotanySaCorrect == null) {
        break missingId;
      }

      id = R.id.tv_botany_sa_incorrect;
      OpenSansSemiBoldTextView tvBotanySaIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvBotanySaIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_botany_sa_unmarked;
      OpenSansSemiBoldTextView tvBotanySaUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvBotanySaUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_botany_sb_correct;
      OpenSansSemiBoldTextView tvBotanySbCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvBotanySbCorrect == null) {
        break missingId;
      }

      id = R.id.tv_botany_sb_incorrect;
      OpenSansSemiBoldTextView tvBotanySbIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvBotanySbIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_botany_sb_unmarked;
      OpenSansSemiBoldTextView tvBotanySbUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvBotanySbUnmarked == null) {
        break missingId;
      }

      id = R.id.tv_botanymarks;
      OpenSansSemiBoldTextView tvBotanymarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBotanymarks == null) {
        break missingId;
      }

      id = R.id.tv_correct_botany;
      OpenSansSemiBoldTextView tvCorrectBotany = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectBotany == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_botany;
      OpenSansSemiBoldTextView tvIncorrectBotany = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectBotany == null) {
        break missingId;
      }

      id = R.id.tv_unmarked_botany;
      OpenSansSemiBoldTextView tvUnmarkedBotany = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarkedBotany == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as cBotany.
      return new ContentBotanyBinding((LinearLayout) rootView, cBotany, ivSubject, pieBotany,
          tvBotanySaCorrect, tvBotanySaIncorrect, tvBotanySaUnmarked, tvBotanySbCorrect,
          tvBotanySbIncorrect, tvBotanySbUnmarked, tvBotanymarks, tvCorrectBotany,
          tvIncorrectBotany, tvUnmarkedBotany);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, if only tv_botany_sa_correct and the views after it are absent,
    // iv_subject and pie_botany pass, id becomes R.id.tv_botany_sa_correct, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of a layout that lacks a required view get this exception, with the view's name,
    // rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
