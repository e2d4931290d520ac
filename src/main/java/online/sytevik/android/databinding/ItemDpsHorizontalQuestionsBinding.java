/*
 * Binds the item_dps_horizontal_questions layout, a LinearLayout root with one text view and one
 * image view, both required. inflate creates the tree and bind looks up both children by ID. It
 * fails with a NullPointerException naming the first child it cannot find.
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

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ItemDpsHorizontalQuestionsBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts it only after both lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnQuestion;

  @NonNull
  public final ImageView ivSelected;

  private ItemDpsHorizontalQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnQuestion, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.btnQuestion = btnQuestion;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDpsHorizontalQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDpsHorizontalQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root, which bind needs;
    // adding it to parent happens separately.
    View root = inflater.inflate(R.layout.item_dps_horizontal_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDpsHorizontalQuestionsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // btn_question is checked before iv_selected, so if both are absent the exception names
    // btn_question.
    missingId: {
      id = R.id.btn_question;
      OpenSansRegularTextView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets past both lookups and then throws a
      // ClassCastException here.
      return new ItemDpsHorizontalQuestionsBinding((LinearLayout) rootView, btnQuestion,
          ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
