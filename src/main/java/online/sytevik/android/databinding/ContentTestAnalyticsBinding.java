/*
 * Holds typed references to the views with ids in the content_test_analytics layout, so callers
 * can reach each view without looking it up again. Callers either use an inflate method, which
 * inflates the layout and passes its root to bind, or call bind directly on a root that is already
 * inflated. bind searches under that root for each required id in a fixed order and wraps four of
 * the found views in their own binding classes. Only after every lookup succeeds does bind call
 * the private constructor, so a finished instance holds no null reference. If any id is absent,
 * bind throws rather than returning a partial binding.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ntt.customgaugeview.library.GaugeView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every reference is final and set exactly once by the private constructor, so an instance can
 * only come from inflate or bind and never changes which views it points to.
 */
public final class ContentTestAnalyticsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be one, or that cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAllSubjectAnalytics;

  @NonNull
  public final CardView cvSuggestions;

  @NonNull
  public final GaugeView gaugeView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final GifImageView ivGif;

  /**
   * Holds a nested binding rather than a plain view: the view found under
   * layout_common_test_analytics_detail is passed to CommonTestAnalyticsDetailBinding.bind, and
   * only the resulting binding object is kept here.
   */
  @NonNull
  public final CommonTestAnalyticsDetailBinding layoutCommonTestAnalyticsDetail;

  @NonNull
  public final LinearLayout llAllsubjectchart;

  /**
   * The ll prefix notwithstanding, this field holds a ContentBiologyOldTestpaperBinding built from
   * the view with id llBiologyOldPaper, not a LinearLayout and not the view itself.
   */
  @NonNull
  public final ContentBiologyOldTestpaperBinding llBiologyOldPaper;

  /**
   * Same shape as llBiologyOldPaper: a ContentChemistryOldTestpaperBinding built from the view
   * with id llChemistryOldPaper.
   */
  @NonNull
  public final ContentChemistryOldTestpaperBinding llChemistryOldPaper;

  /**
   * Same shape again: a ContentPhysicsOldTestpaperBinding built from the view with id
   * llPhysicsOldPaper.
   */
  @NonNull
  public final ContentPhysicsOldTestpaperBinding llPhysicsOldPaper;

  @NonNull
  public final LinearLayout llSubjectwisescore;

  @NonNull
  public final ProgressBar pbCorrect;

  @NonNull
  public final ProgressBar pbIncorrect;

  @NonNull
  public final ProgressBar pbUnmarked;

  @NonNull
  public final AnimatedPieView pie;

  @NonNull
  public final AnimatedPieView pieSubject;

  @NonNull
  public final OpenSansRegularTextView titlePercentage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansSemiBoldTextView tvBiology;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistry;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrect;

  @NonNull
  public final OpenSansRegularTextView tvCorrectMarks;

  @NonNull
  public final OpenSansRegularTextView tvInCorrectMarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvIncorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvPageTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvPercentage;

  @NonNull
  public final OpenSansSemiBoldTextView tvPercentilee;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysics;

  @NonNull
  public final OpenSansRegularTextView tvScore;

  @NonNull
  public final OpenSansSemiBoldTextView tvSuggestforsubject;

  @NonNull
  public final OpenSansRegularTextView tvSuggestions;

  @NonNull
  public final OpenSansSemiBoldTextView tvSuggestionsTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvTimetaken;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarked;

  @NonNull
  public final OpenSansRegularTextView tvUnmarkedMarks;

  /**
   * These three are typed only as View, so any widget class carrying the matching id satisfies
   * bind.
   */
  @NonNull
  public final View viewBiology;

  @NonNull
  public final View viewChemistry;

  @NonNull
  public final View viewPhysics;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores each reference.
   */
  private ContentTestAnalyticsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAllSubjectAnalytics, @NonNull CardView cvSuggestions,
      @NonNull GaugeView gaugeView, @NonNull AppCompatImageView ivBack,
      @NonNull GifImageView ivGif,
      @NonNull CommonTestAnalyticsDetailBinding layoutCommonTestAnalyticsDetail,
      @NonNull LinearLayout llAllsubjectchart,
      @NonNull ContentBiologyOldTestpaperBinding llBiologyOldPaper,
      @NonNull ContentChemistryOldTestpaperBinding llChemistryOldPaper,
      @NonNull ContentPhysicsOldTestpaperBinding llPhysicsOldPaper,
      @NonNull LinearLayout llSubjectwisescore, @NonNull ProgressBar pbCorrect,
      @NonNull ProgressBar pbIncorrect, @NonNull ProgressBar pbUnmarked,
      @NonNull AnimatedPieView pie, @NonNull AnimatedPieView pieSubject,
      @NonNull OpenSansRegularTextView titlePercentage, @NonNull Toolbar toolbar,
      @NonNull OpenSansSemiBoldTextView tvBiology, @NonNull OpenSansSemiBoldTextView tvChemistry,
      @NonNull OpenSansSemiBoldTextView tvCorrect, @NonNull OpenSansRegularTextView tvCorrectMarks,
      @NonNull OpenSansRegularTextView tvInCorrectMarks, @NonNull OpenSansSemiBoldTextView tvIncorrect,
      @NonNull OpenSansSemiBoldTextView tvPageTitle, @NonNull OpenSansSemiBoldTextView tvPercentage,
      @NonNull OpenSansSemiBoldTextView tvPercentilee, @NonNull OpenSansSemiBoldTextView tvPhysics,
      @NonNull OpenSansRegularTextView tvScore,
      @NonNull OpenSansSemiBoldTextView tvSuggestforsubject,
      @NonNull OpenSansRegularTextView tvSuggestions,
      @NonNull OpenSansSemiBoldTextView tvSuggestionsTitle,
      @NonNull OpenSansSemiBoldTextView tvTimetaken, @NonNull OpenSansSemiBoldTextView tvUnmarked,
      @NonNull OpenSansRegularTextView tvUnmarkedMarks, @NonNull View viewBiology,
      @NonNull View viewChemistry, @NonNull View viewPhysics) {
    this.rootView = rootView;
    this.cvAllSubjectAnalytics = cvAllSubjectAnalytics;
    this.cvSuggestions = cvSuggestions;
    this.gaugeView = gaugeView;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.layoutCommonTestAnalyticsDetail = layoutCommonTestAnalyticsDetail;
    this.llAllsubjectchart = llAllsubjectchart;
    this.llBiologyOldPaper = llBiologyOldPaper;
    this.llChemistryOldPaper = llChemistryOldPaper;
    this.llPhysicsOldPaper = llPhysicsOldPaper;
    this.llSubjectwisescore = llSubjectwisescore;
    this.pbCorrect = pbCorrect;
    this.pbIncorrect = pbIncorrect;
    this.pbUnmarked = pbUnmarked;
    this.pie = pie;
    this.pieSubject = pieSubject;
    this.titlePercentage = titlePercentage;
    this.toolbar = toolbar;
    this.tvBiology = tvBiology;
    this.tvChemistry = tvChemistry;
    this.tvCorrect = tvCorrect;
    this.tvCorrectMarks = tvCorrectMarks;
    this.tvInCorrectMarks = tvInCorrectMarks;
    this.tvIncorrect = tvIncorrect;
    this.tvPageTitle = tvPageTitle;
    this.tvPercentage = tvPercentage;
    this.tvPercentilee = tvPercentilee;
    this.tvPhysics = tvPhysics;
    this.tvScore = tvScore;
    this.tvSuggestforsubject = tvSuggestforsubject;
    this.tvSuggestions = tvSuggestions;
    this.tvSuggestionsTitle = tvSuggestionsTitle;
    this.tvTimetaken = tvTimetaken;
    this.tvUnmarked = tvUnmarked;
    this.tvUnmarkedMarks = tvUnmarkedMarks;
    this.viewBiology = viewBiology;
    this.viewChemistry = viewChemistry;
    this.viewPhysics = viewPhysics;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same view that was given
   * to bind, so callers get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for a standalone root: no parent and no attaching. With a null parent, the layout
   * attributes on the XML root are not turned into LayoutParams for any container.
   */
  @NonNull
  public static ContentTestAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater.inflate lets the root's layout attributes be read as
   * LayoutParams for that parent, even though the inflater itself never attaches. When
   * attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ContentTestAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root. With true it
    // would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.content_test_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing id, the root is already
    // added to parent.
    return bind(root);
  }

  /**
   * Never inflates; it works on whatever root it is handed. Lookups run in the order of the
   * fields, and the first absent id stops the rest. For example, if gauge_view is absent, the
   * first two CardView lookups succeed, id is left as R.id.gauge_view, and the exception names
   * that id even if later ids are also missing.
   */
  @NonNull
  public static ContentTestAnalyticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break missingId skips the return at the end of this block and lands on the throw below. At
    // that moment id still holds the value of the lookup that just failed, because every lookup
    // assigns id before it searches.
    missingId: {
      id = R.id.cvAllSubjectAnalytics;
      // findChildViewById is generic, so the result is cast to CardView on assignment. An id that
      // exists but belongs to a different widget class throws ClassCastException here instead of
      // reaching the null check.
      CardView cvAllSubjectAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (cvAllSubjectAnalytics == null) {
        break missingId;
      }

      id = R.id.cvSuggestions;
      CardView cvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestions == null) {
        break missingId;
      }

      id = R.id.gauge_view;
      GaugeView gaugeView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.layout_common_test_analytics_detail;
      // Fetched as a plain View because only its subtree matters. The view is handed to the nested
      // binding's bind, which runs its own lookups on it.
      View layoutCommonTestAnalyticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTestAnalyticsDetail == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a missing id inside the included subtree throws from
      // that bind, before ll_allsubjectchart and the later ids here are checked.
      CommonTestAnalyticsDetailBinding binding_layoutCommonTestAnalyticsDetail = CommonTestAnalyticsDetailBinding.bind(layoutCommonTestAnalyticsDetail);

      id = R.id.ll_allsubjectchart;
      LinearLayout llAllsubjectchart = ViewBindings.findChildViewById(rootView, id);
      if (llAllsubjectchart == null) {
        break missingId;
      }

      id = R.id.llBiologyOldPaper;
      View llBiologyOldPaper = ViewBindings.findChildViewById(rootView, id);
      if (llBiologyOldPaper == null) {
        break missingId;
      }
      // Same pattern as the detail layout: the found view is wrapped in its own binding, and only
      // the binding object is passed on to the constructor.
      ContentBiologyOldTestpaperBinding binding_llBiologyOldPaper = ContentBiologyOldTestpaperBinding.bind(llBiologyOldPaper);

      id = R.id.llChemistryOldPaper;
      View llChemistryOldPaper = ViewBindings.findChildViewById(rootView, id);
      if (llChemistryOldPaper == null) {
        break missingId;
      }
      // A failure inside the chemistry subtree surfaces here, before llPhysicsOldPaper is looked
      // up.
      ContentChemistryOldTestpaperBinding binding_llChemistryOldPaper = ContentChemistryOldTestpaperBinding.bind(llChemistryOldPaper);

      id = R.id.llPhysicsOldPaper;
      View llPhysicsOldPaper = ViewBindings.findChildViewById(rootView, id);
      if (llPhysicsOldPaper == null) {
        break missingId;
      }
      ContentPhysicsOldTestpaperBinding binding_llPhysicsOldPaper = ContentPhysicsOldTestpaperBinding.bind(llPhysicsOldPaper);

      id = R.id.ll_subjectwisescore;
      LinearLayout llSubjectwisescore = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectwisescore == null) {
        break missingId;
      }

      id = R.id.pbCorrect;
      ProgressBar pbCorrect = ViewBindings.findChildViewById(rootView, id);
      if (pbCorrect == null) {
        break missingId;
      }

      id = R.id.pbIncorrect;
      ProgressBar pbIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (pbIncorrect == null) {
        break missingId;
      }

      id = R.id.pbUnmarked;
      ProgressBar pbUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (pbUnmarked == null) {
        break missingId;
      }

      id = R.id.pie;
      AnimatedPieView pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      id = R.id.pie_subject;
      AnimatedPieView pieSubject = ViewBindings.findChildViewById(rootView, id);
      if (pieSubject == null) {
        break missingId;
      }

      id = R.id.title_percentage;
      OpenSansRegularTextView titlePercentage = ViewBindings.findChildViewById(rootView, id);
      if (titlePercentage == null) {
        break missingId;
      }

      // The declared type is the AndroidX Toolbar, so a framework android.widget.Toolbar with this
      // id would fail the cast described at the first lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_biology;
      OpenSansSemiBoldTextView tvBiology = ViewBindings.findChildViewById(rootView, id);
      if (tvBiology == null) {
        break missingId;
      }

      id = R.id.tv_chemistry;
      OpenSansSemiBoldTextView tvChemistry = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistry == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      OpenSansSemiBoldTextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvCorrectMarks;
      OpenSansRegularTextView tvCorrectMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectMarks == null) {
        break missingId;
      }

      id = R.id.tvInCorrectMarks;
      OpenSansRegularTextView tvInCorrectMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvInCorrectMarks == null) {
        break missingId;
      }

      id = R.id.tv_incorrect;
      OpenSansSemiBoldTextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      OpenSansSemiBoldTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      OpenSansSemiBoldTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_percentilee;
      OpenSansSemiBoldTextView tvPercentilee = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentilee == null) {
        break missingId;
      }

      id = R.id.tv_physics;
      OpenSansSemiBoldTextView tvPhysics = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysics == null) {
        break missingId;
      }

      id = R.id.tv_score;
      OpenSansRegularTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_suggestforsubject;
      OpenSansSemiBoldTextView tvSuggestforsubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestforsubject == null) {
        break missingId;
      }

      id = R.id.tvSuggestions;
      OpenSansRegularTextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      id = R.id.tvSuggestionsTitle;
      OpenSansSemiBoldTextView tvSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_timetaken;
      OpenSansSemiBoldTextView tvTimetaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetaken == null) {
        break missingId;
      }

      id = R.id.tv_unmarked;
      OpenSansSemiBoldTextView tvUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarked == null) {
        break missingId;
      }

      id = R.id.tvUnmarkedMarks;
      OpenSansRegularTextView tvUnmarkedMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmarkedMarks == null) {
        break missingId;
      }

      // View-typed lookups accept any widget with the id. Only absence, not class, can make these
      // three fail.
      id = R.id.view_biology;
      View viewBiology = ViewBindings.findChildViewById(rootView, id);
      if (viewBiology == null) {
        break missingId;
      }

      id = R.id.view_chemistry;
      View viewChemistry = ViewBindings.findChildViewById(rootView, id);
      if (viewChemistry == null) {
        break missingId;
      }

      id = R.id.view_physics;
      View viewPhysics = ViewBindings.findChildViewById(rootView, id);
      if (viewPhysics == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments must follow the constructor's
      // parameter order exactly: many share a type, such as the OpenSansSemiBoldTextView run, so a
      // swap would still compile but would bind fields to the wrong views.
      return new ContentTestAnalyticsBinding((RelativeLayout) rootView, cvAllSubjectAnalytics,
          cvSuggestions, gaugeView, ivBack, ivGif, binding_layoutCommonTestAnalyticsDetail,
          llAllsubjectchart, binding_llBiologyOldPaper, binding_llChemistryOldPaper,
          binding_llPhysicsOldPaper, llSubjectwisescore, pbCorrect, pbIncorrect, pbUnmarked, pie,
          pieSubject, titlePercentage, toolbar, tvBiology, tvChemistry, tvCorrect, tvCorrectMarks,
          tvInCorrectMarks, tvIncorrect, tvPageTitle, tvPercentage, tvPercentilee, tvPhysics,
          tvScore, tvSuggestforsubject, tvSuggestions, tvSuggestionsTitle, tvTimetaken, tvUnmarked,
          tvUnmarkedMarks, viewBiology, viewChemistry, viewPhysics);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
