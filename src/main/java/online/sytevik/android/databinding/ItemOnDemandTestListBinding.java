/*
 * Wraps one inflated item_on_demand_test_list view tree, holding typed references to its root
 * LinearLayout and six child views so callers never repeat id lookups. Both inflate overloads
 * build the tree and hand it to bind, which finds each child by id and only then calls the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every reference is
 * final and fixed at construction, so a binding stays tied to the single tree it was built from.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ItemOnDemandTestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView imgTopicThumbnail;

  @NonNull
  public final OpenSansLightTextView tvFeeType;

  @NonNull
  public final OpenSansLightTextView tvQuestions;

  @NonNull
  public final OpenSansLightTextView tvTestCount;

  @NonNull
  public final OpenSansLightTextView tvTime;

  @NonNull
  public final OpenSansRegularTextView tvTopicName;

  private ItemOnDemandTestListBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView imgTopicThumbnail, @NonNull OpenSansLightTextView tvFeeType,
      @NonNull OpenSansLightTextView tvQuestions, @NonNull OpenSansLightTextView tvTestCount,
      @NonNull OpenSansLightTextView tvTime, @NonNull OpenSansRegularTextView tvTopicName) {
    this.rootView = rootView;
    this.imgTopicThumbnail = imgTopicThumbnail;
    this.tvFeeType = tvFeeType;
    this.tvQuestions = tvQuestions;
    this.tvTestCount = tvTestCount;
    this.tvTime = tvTime;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnDemandTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnDemandTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // never left to the inflater, so attachToParent alone decides whether addView runs below.
    View root = inflater.inflate(R.layout.item_on_demand_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnDemandTestListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in a fixed order, and the first missing child ends the block with id still
    // holding that child's id. If tv_questions and tv_time were both absent, the exception would
    // name tv_questions, because it is checked first.
    missingId: {
      id = R.id.img_topic_thumbnail;
      ResizableImageView imgTopicThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_fee_type;
      OpenSansLightTextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      OpenSansLightTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvTestCount;
      OpenSansLightTextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansLightTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      OpenSansRegularTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout
      // therefore fails here with ClassCastException rather than with the missing-view error.
      return new ItemOnDemandTestListBinding((LinearLayout) rootView, imgTopicThumbnail, tvFeeType,
          tvQuestions, tvTestCount, tvTime, tvTopicName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
