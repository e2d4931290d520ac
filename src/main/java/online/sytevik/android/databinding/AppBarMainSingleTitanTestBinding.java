/*
 * Gives typed access to the named child views of the app_bar_main_single_titan_test layout, so
 * callers use fields instead of repeated id lookups. Both inflate overloads inflate that layout
 * and then call bind. A caller can also pass an already inflated root straight to bind. bind looks
 * up all thirty-one child views by resource id in a fixed order and hands them to the private
 * constructor. The first lookup that returns null aborts with an exception naming that id, so a
 * binding exists only when every view was found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dionsegijn.konfetti.KonfettiView;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Final, and its only constructor is private, so bind is the sole way to get an instance and each
 * public field points at a view that was present under the root at bind time.
 */
public final class AppBarMainSingleTitanTestBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. bind casts the root to this type, so a layout whose
   * root element is another class fails in bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never changed, so holding the
   * binding keeps these views, and the tree they belong to, reachable.
   */
  @NonNull
  public final OpenSansRegularTextView btnAnalytics;

  @NonNull
  public final OpenSansRegularTextView btnReview;

  @NonNull
  public final LinearLayout cardStudent;

  /**
   * Shares its type with cvToppers, so only the argument position in bind and the constructor
   * keeps the two cards apart.
   */
  @NonNull
  public final CardView clResultLayout;

  @NonNull
  public final CardView cvToppers;

  @NonNull
  public final RoundedImageView ivFirst;

  @NonNull
  public final RoundedImageView ivProfile;

  /**
   * Both rocket views are GifImageView rather than plain ImageView, so a GIF drawable set on them
   * can animate.
   */
  @NonNull
  public final GifImageView ivRocket1;

  @NonNull
  public final GifImageView ivRocket2;

  @NonNull
  public final RoundedImageView ivSecond;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RoundedImageView ivThird;

  @NonNull
  public final ImageView ivTitan;

  @NonNull
  public final OpenSansLightTextView lblScore;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the caller must supply both
   * before it can show any rows.
   */
  @NonNull
  public final RecyclerView rvSingleTitanTest;

  @NonNull
  public final OpenSansSemiBoldTextView tvCreatedBy;

  @NonNull
  public final OpenSansSemiBoldTextView tvName;

  @NonNull
  public final OpenSansRegularTextView tvParticipantCount;

  @NonNull
  public final OpenSansSemiBoldTextView tvRank;

  @NonNull
  public final OpenSansSemiBoldTextView tvScore;

  @NonNull
  public final OpenSansSemiBoldTextView tvStartTime;

  @NonNull
  public final OpenSansSemiBoldTextView tvTestLength;

  @NonNull
  public final OpenSansSemiBoldTextView tvTestName;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansLightTextView tvTimeTitle;

  @NonNull
  public final OpenSansLightTextView tvTitleCreatedBy;

  @NonNull
  public final OpenSansLightTextView tvTitleStartTime;

  @NonNull
  public final OpenSansLightTextView tvTitleTestName;

  @NonNull
  public final OpenSansLightTextView tvTitleTopicList;

  @NonNull
  public final OpenSansSemiBoldTextView tvTopicList;

  /**
   * Looked up last in bind, so its absence is reported only after all thirty other views were
   * found.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Stores each argument without checking it, relying on bind to have rejected nulls first.
   * Parameter order must match the call at the end of bind: many neighbours share a type (for
   * example tvCreatedBy and tvName are both OpenSansSemiBoldTextView), so a swapped pair would
   * still compile but wire the wrong view.
   */
  private AppBarMainSingleTitanTestBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnAnalytics, @NonNull OpenSansRegularTextView btnReview,
      @NonNull LinearLayout cardStudent, @NonNull CardView clResultLayout,
      @NonNull CardView cvToppers, @NonNull RoundedImageView ivFirst,
      @NonNull RoundedImageView ivProfile, @NonNull GifImageView ivRocket1,
      @NonNull GifImageView ivRocket2, @NonNull RoundedImageView ivSecond,
      @NonNull ImageView ivStar, @NonNull RoundedImageView ivThird, @NonNull ImageView ivTitan,
      @NonNull OpenSansLightTextView lblScore, @NonNull RecyclerView rvSingleTitanTest,
      @NonNull OpenSansSemiBoldTextView tvCreatedBy, @NonNull OpenSansSemiBoldTextView tvName,
      @NonNull OpenSansRegularTextView tvParticipantCount,
      @NonNull OpenSansSemiBoldTextView tvRank, @NonNull OpenSansSemiBoldTextView tvScore,
      @NonNull OpenSansSemiBoldTextView tvStartTime,
      @NonNull OpenSansSemiBoldTextView tvTestLength,
      @NonNull OpenSansSemiBoldTextView tvTestName, @NonNull OpenSansSemiBoldTextView tvTime,
      @NonNull OpenSansLightTextView tvTimeTitle,
      @NonNull OpenSansLightTextView tvTitleCreatedBy,
      @NonNull OpenSansLightTextView tvTitleStartTime,
      @NonNull OpenSansLightTextView tvTitleTestName,
      @NonNull OpenSansLightTextView tvTitleTopicList,
      @NonNull OpenSansSemiBoldTextView tvTopicList, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.btnAnalytics = btnAnalytics;
    this.btnReview = btnReview;
    this.cardStudent = cardStudent;
    this.clResultLayout = clResultLayout;
    this.cvToppers = cvToppers;
    this.ivFirst = ivFirst;
    this.ivProfile = ivProfile;
    this.ivRocket1 = ivRocket1;
    this.ivRocket2 = ivRocket2;
    this.ivSecond = ivSecond;
    this.ivStar = ivStar;
    this.ivThird = ivThird;
    this.ivTitan = ivTitan;
    this.lblScore = lblScore;
    this.rvSingleTitanTest = rvSingleTitanTest;
    this.tvCreatedBy = tvCreatedBy;
    this.tvName = tvName;
    this.tvParticipantCount = tvParticipantCount;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvStartTime = tvStartTime;
    this.tvTestLength = tvTestLength;
    this.tvTestName = tvTestName;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitleCreatedBy = tvTitleCreatedBy;
    this.tvTitleStartTime = tvTitleStartTime;
    this.tvTitleTestName = tvTitleTestName;
    this.tvTitleTopicList = tvTitleTopicList;
    this.tvTopicList = tvTopicList;
    this.viewKonfetti = viewKonfetti;
  }

  /**
   * Returns the exact root passed to bind, narrowed to RelativeLayout through a covariant return
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes have no container to resolve
   * against, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static AppBarMainSingleTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainSingleTitanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching was requested, then adds the view by hand.
    // The parent still supplies layout params, and bind receives the inflated root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.app_bar_main_single_titan_test, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root. Each lookup searches the views below rootView, not
   * rootView itself, so a required id placed on the root element would count as missing.
   */
  @NonNull
  public static AppBarMainSingleTitanTestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that could not be found.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if btn_review is absent, btn_analytics has already been found, id holds R.id.btn_review, and
    // the remaining twenty-nine lookups never run.
    missingId: {
      id = R.id.btn_analytics;
      OpenSansRegularTextView btnAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalytics == null) {
        break missingId;
      }

      id = R.id.btn_review;
      OpenSansRegularTextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.cardStudent;
      LinearLayout cardStudent = ViewBindings.findChildViewById(rootView, id);
      if (cardStudent == null) {
        break missingId;
      }

      id = R.id.cl_result_layout;
      CardView clResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResultLayout == null) {
        break missingId;
      }

      id = R.id.cv_toppers;
      CardView cvToppers = ViewBindings.findChildViewById(rootView, id);
      if (cvToppers == null) {
        break missingId;
      }

      id = R.id.iv_first;
      RoundedImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_rocket1;
      GifImageView ivRocket1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket1 == null) {
        break missingId;
      }

      id = R.id.iv_rocket2;
      GifImageView ivRocket2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket2 == null) {
        break missingId;
      }

      id = R.id.iv_second;
      RoundedImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_third;
      RoundedImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_titan;
      ImageView ivTitan = ViewBindings.findChildViewById(rootView, id);
      if (ivTitan == null) {
        break missingId;
      }

      id = R.id.lbl_score;
      OpenSansLightTextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.id.rv_single_titan_test;
      RecyclerView rvSingleTitanTest = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleTitanTest == null) {
        break missingId;
      }

      id = R.id.tv_created_by;
      OpenSansSemiBoldTextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_participant_count;
      OpenSansRegularTextView tvParticipantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantCount == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      OpenSansSemiBoldTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      OpenSansSemiBoldTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      OpenSansSemiBoldTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_test_length;
      OpenSansSemiBoldTextView tvTestLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTestLength == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      OpenSansSemiBoldTextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansSemiBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      OpenSansLightTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_created_by;
      OpenSansLightTextView tvTitleCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_title_start_time;
      OpenSansLightTextView tvTitleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_test_name;
      OpenSansLightTextView tvTitleTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTestName == null) {
        break missingId;
      }

      id = R.id.tv_title_topic_list;
      OpenSansLightTextView tvTitleTopicList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopicList == null) {
        break missingId;
      }

      id = R.id.tv_topic_list;
      OpenSansSemiBoldTextView tvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicList == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AppBarMainSingleTitanTestBinding((RelativeLayout) rootView, btnAnalytics,
          btnReview, cardStudent, clResultLayout, cvToppers, ivFirst, ivProfile, ivRocket1,
          ivRocket2, ivSecond, ivStar, ivThird, ivTitan, lblScore, rvSingleTitanTest, tvCreatedBy,
          tvName, tvParticipantCount, tvRank, tvScore, tvStartTime, tvTestLength, tvTestName, tvTime,
          tvTimeTitle, tvTitleCreatedBy, tvTitleStartTime, tvTitleTestName, tvTitleTopicList,
          tvTopicList, viewKonfetti);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, for example
    // online.sytevik.android:id/tv_rank, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to handle a layout that lacks a required view; the
    // failure surfaces at runtime when bind or inflate runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
