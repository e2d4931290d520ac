/*
 * Binds one inflated join-test card layout to typed references for its twenty-two child views and
 * its CardView root. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind. Both routes end in bind, which looks up every child by id
 * in a fixed order and only then calls the private constructor. A view that lacks any of those ids
 * never yields a binding: bind throws a NullPointerException naming the first id it could not
 * find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Holds view references only and sets no text or listeners, so whoever holds the binding fills the
 * card with data.
 */
public final class ItemJoinTitanTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands it back typed as a
   * CardView rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is assigned once and is non-null in any binding bind returns, because a null
   * lookup aborts before the constructor runs.
   */
  @NonNull
  public final OpenSansRegularTextView btnJoinTest;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final OpenSansSemiBoldTextView lblMinutes;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final OpenSansSemiBoldTextView tvInvited;

  @NonNull
  public final OpenSansSemiBoldTextView tvJoinedCount;

  @NonNull
  public final OpenSansLightTextView tvLastEntry;

  @NonNull
  public final OpenSansSemiBoldTextView tvQuestions;

  @NonNull
  public final OpenSansSemiBoldTextView tvResult;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvTestLength;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitleLastEntry;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitleStartTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitleTopicList;

  @NonNull
  public final OpenSansLightTextView tvTopicList;

  @NonNull
  public final OpenSansSemiBoldTextView tvUsername;

  @NonNull
  public final OpenSansSemiBoldTextView tvValidity;

  @NonNull
  public final OpenSansSemiBoldTextView tvValidityText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; it just stores the references it is given.
   */
  private ItemJoinTitanTestBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnJoinTest, @NonNull ImageView imgClock,
      @NonNull RoundedImageView ivProfilePic, @NonNull OpenSansSemiBoldTextView lblMinutes,
      @NonNull View line, @NonNull LinearLayout llTimeline, @NonNull LinearLayout llUsername,
      @NonNull OpenSansSemiBoldTextView tvInvited, @NonNull OpenSansSemiBoldTextView tvJoinedCount,
      @NonNull OpenSansLightTextView tvLastEntry, @NonNull OpenSansSemiBoldTextView tvQuestions,
      @NonNull OpenSansSemiBoldTextView tvResult, @NonNull OpenSansLightTextView tvStartTime,
      @NonNull OpenSansSemiBoldTextView tvTestLength, @NonNull OpenSansSemiBoldTextView tvTime,
      @NonNull OpenSansSemiBoldTextView tvTitleLastEntry,
      @NonNull OpenSansSemiBoldTextView tvTitleStartTime,
      @NonNull OpenSansSemiBoldTextView tvTitleTopicList, @NonNull OpenSansLightTextView tvTopicList,
      @NonNull OpenSansSemiBoldTextView tvUsername, @NonNull OpenSansSemiBoldTextView tvValidity,
      @NonNull OpenSansSemiBoldTextView tvValidityText) {
    this.rootView = rootView;
    this.btnJoinTest = btnJoinTest;
    this.imgClock = imgClock;
    this.ivProfilePic = ivProfilePic;
    this.lblMinutes = lblMinutes;
    this.line = line;
    this.llTimeline = llTimeline;
    this.llUsername = llUsername;
    this.tvInvited = tvInvited;
    this.tvJoinedCount = tvJoinedCount;
    this.tvLastEntry = tvLastEntry;
    this.tvQuestions = tvQuestions;
    this.tvResult = tvResult;
    this.tvStartTime = tvStartTime;
    this.tvTestLength = tvTestLength;
    this.tvTime = tvTime;
    this.tvTitleLastEntry = tvTitleLastEntry;
    this.tvTitleStartTime = tvTitleStartTime;
    this.tvTitleTopicList = tvTitleTopicList;
    this.tvTopicList = tvTopicList;
    this.tvUsername = tvUsername;
    this.tvValidity = tvValidity;
    this.tvValidityText = tvValidityText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with no parent, the layout's root
   * attributes are not turned into LayoutParams, and the caller must add the root somewhere
   * itself.
   */
  @NonNull
  public static ItemJoinTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinTitanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false because LayoutInflater returns the parent, not the new
    // view, when asked to attach, and that would hand bind the wrong tree.
    View root = inflater.inflate(R.layout.item_join_titan_test, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the root is added
    // before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinTitanTestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it equals the failing id: if
      // btn_join_test is found but img_clock is not, the block exits with id set to
      // R.id.img_clock, and no later lookup is tried.
      id = R.id.btn_join_test;
      OpenSansRegularTextView btnJoinTest = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinTest == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.lbl_minutes;
      OpenSansSemiBoldTextView lblMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lblMinutes == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_timeline;
      LinearLayout llTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.tv_invited;
      OpenSansSemiBoldTextView tvInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvInvited == null) {
        break missingId;
      }

      id = R.id.tv_joined_count;
      OpenSansSemiBoldTextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      id = R.id.tv_last_entry;
      OpenSansLightTextView tvLastEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEntry == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      OpenSansSemiBoldTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_result;
      OpenSansSemiBoldTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      OpenSansLightTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_test_length;
      OpenSansSemiBoldTextView tvTestLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTestLength == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansSemiBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_last_entry;
      OpenSansSemiBoldTextView tvTitleLastEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastEntry == null) {
        break missingId;
      }

      id = R.id.tv_title_start_time;
      OpenSansSemiBoldTextView tvTitleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_topic_list;
      OpenSansSemiBoldTextView tvTitleTopicList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopicList == null) {
        break missingId;
      }

      id = R.id.tv_topic_list;
      OpenSansLightTextView tvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicList == null) {
        break missingId;
      }

      id = R.id.tv_username;
      OpenSansSemiBoldTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      OpenSansSemiBoldTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity_text;
      OpenSansSemiBoldTextView tvValidityText = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityText == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The CardView cast comes after the
      // lookups, so a root of another type that also lacks a child reports the missing id rather
      // than a ClassCastException.
      return new ItemJoinTitanTestBinding((CardView) rootView, btnJoinTest, imgClock, ivProfilePic,
          lblMinutes, line, llTimeline, llUsername, tvInvited, tvJoinedCount, tvLastEntry,
          tvQuestions, tvResult, tvStartTime, tvTestLength, tvTime, tvTitleLastEntry,
          tvTitleStartTime, tvTitleTopicList, tvTopicList, tvUsername, tvValidity, tvValidityText);
    }
    // Turns the numeric id back into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: <package>:id/img_clock".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
