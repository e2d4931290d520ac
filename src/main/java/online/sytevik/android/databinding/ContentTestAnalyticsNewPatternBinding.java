/*
 * Binds the widgets of the layout content_test_analytics_new_pattern to typed final fields, so
 * callers reach each view without their own id lookups. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated view to bind. Each path ends in bind,
 * which looks up every required id under the root and then calls the private constructor. Four
 * included sub-layouts and one detail layout are wrapped in their own binding classes during that
 * same pass. Fields are assigned once, and getRoot returns the root as a RelativeLayout.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.ntt.customgaugeview.library.GaugeView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.skyfishjy.library.RippleBackground;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference per bound view. An instance exists only after bind has found every listed
 * id, so no field is ever null.
 */
public final class ContentTestAnalyticsNewPatternBinding implements ViewBinding {
    /**
     * Root view handed to bind, cast to RelativeLayout there; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field and the next two are found under the ids circularProgressBar,
     * circularProgressBar1 and circularProgressBar2, and bind checks them in that order.
     */
    @NonNull
    public final CircularProgressBar circularProgressBar;

    @NonNull
    public final CircularProgressBar circularProgressBar1;

    @NonNull
    public final CircularProgressBar circularProgressBar2;

    /**
     * Holds a nested binding, not a raw view: bind finds the view with id cntBotany and passes it
     * to ContentBotanyBinding.bind, so its children are reached through this object's own fields.
     */
    @NonNull
    public final ContentBotanyBinding cntBotany;

    /**
     * Nested binding for the view with id cntChemistry, built the same way as cntBotany.
     */
    @NonNull
    public final ContentChemistryBinding cntChemistry;

    @NonNull
    public final ContentPhysicsBinding cntPhysics;

    /**
     * Last of the four nested subject bindings; like the others it is built before any later
     * top-level id is checked.
     */
    @NonNull
    public final ContentZoologyBinding cntZoology;

    /**
     * The three RippleBackground fields come from the ids content1, content2 and content3.
     */
    @NonNull
    public final RippleBackground content1;

    @NonNull
    public final RippleBackground content2;

    @NonNull
    public final RippleBackground content3;

    /**
     * Field names are camel-case forms of the layout ids, so this one comes from gauge_view.
     */
    @NonNull
    public final GaugeView gaugeView;

    /**
     * Typed as AppCompatImageView, so the view with id iv_back must be that class or a subclass.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivBiology;

    @NonNull
    public final ImageView ivChemistry;

    /**
     * Comes from iv_gif and is typed GifImageView.
     */
    @NonNull
    public final GifImageView ivGif;

    @NonNull
    public final ImageView ivPhysics;

    /**
     * Second kind of nested binding: the view with id layout_common_test_analytics_detail is
     * wrapped by CommonTestAnalyticsDetailBinding.bind.
     */
    @NonNull
    public final CommonTestAnalyticsDetailBinding layoutCommonTestAnalyticsDetail;

    /**
     * This field and the next are LinearLayouts found under ll_allsubjectchart and
     * ll_subjectwisescore.
     */
    @NonNull
    public final LinearLayout llAllsubjectchart;

    @NonNull
    public final LinearLayout llSubjectwisescore;

    /**
     * The three ProgressBar fields come from pbCorrect, pbIncorrect and pbUnmarked, which already
     * match their field names.
     */
    @NonNull
    public final ProgressBar pbCorrect;

    @NonNull
    public final ProgressBar pbIncorrect;

    @NonNull
    public final ProgressBar pbUnmarked;

    /**
     * This field and pieSubject are AnimatedPieView instances from the ids pie and pie_subject.
     */
    @NonNull
    public final AnimatedPieView pie;

    @NonNull
    public final AnimatedPieView pieSubject;

    @NonNull
    public final OpenSansRegularTextView titlePercentage;

    /**
     * Typed as the androidx.appcompat Toolbar, not the platform one, so the layout must declare
     * that class or a subclass.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The text fields use two custom text view classes, and each field's type must match the class
     * declared in the layout for its id.
     */
    @NonNull
    public final OpenSansSemiBoldTextView tvBiologymarks;

    @NonNull
    public final OpenSansSemiBoldTextView tvBotany;

    @NonNull
    public final OpenSansSemiBoldTextView tvChemistry;

    @NonNull
    public final OpenSansSemiBoldTextView tvChemistrymarks;

    @NonNull
    public final OpenSansSemiBoldTextView tvCorrect;

    /**
     * Found under tvCorrectMarks and typed OpenSansRegularTextView, unlike tvCorrect, which is
     * OpenSansSemiBoldTextView.
     */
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

    /**
     * Comes from the id tv_percentilee.
     */
    @NonNull
    public final OpenSansSemiBoldTextView tvPercentilee;

    @NonNull
    public final OpenSansSemiBoldTextView tvPhysics;

    /**
     * Found under the id tv_physicsmarks_, whose trailing underscore the field name drops.
     * Renaming that id means changing the lookup in bind.
     */
    @NonNull
    public final OpenSansSemiBoldTextView tvPhysicsmarks;

    /**
     * Comes from tv_score and is typed OpenSansRegularTextView.
     */
    @NonNull
    public final OpenSansRegularTextView tvScore;

    @NonNull
    public final OpenSansSemiBoldTextView tvSuggestforsubject;

    /**
     * tvSuggestions and tvSuggestionsTitle keep their camel-case ids as is, with no underscores to
     * convert.
     */
    @NonNull
    public final OpenSansRegularTextView tvSuggestions;

    @NonNull
    public final OpenSansSemiBoldTextView tvSuggestionsTitle;

    /**
     * Comes from tv_timetaken.
     */
    @NonNull
    public final OpenSansSemiBoldTextView tvTimetaken;

    @NonNull
    public final OpenSansSemiBoldTextView tvUnmarked;

    /**
     * Comes from tvUnmarkedMarks and pairs with pbUnmarked and tvUnmarked.
     */
    @NonNull
    public final OpenSansRegularTextView tvUnmarkedMarks;

    @NonNull
    public final OpenSansSemiBoldTextView tvZoology;

    /**
     * The four view fields are typed only as View, so a caller must cast them to use anything
     * beyond the View API.
     */
    @NonNull
    public final View viewBotany;

    @NonNull
    public final View viewChemistry;

    @NonNull
    public final View viewPhysics;

    @NonNull
    public final View viewZoology;

    /**
     * Private, so bind is the only way to build an instance. Its null checks are what make the
     * NonNull marks on every field hold.
     */
    private ContentTestAnalyticsNewPatternBinding(@NonNull RelativeLayout rootView,
            @NonNull CircularProgressBar circularProgressBar,
            @NonNull CircularProgressBar circularProgressBar1,
            @NonNull CircularProgressBar circularProgressBar2, @NonNull ContentBotanyBinding cntBotany,
            @NonNull ContentChemistryBinding cntChemistry, @NonNull ContentPhysicsBinding cntPhysics,
            @NonNull ContentZoologyBinding cntZoology, @NonNull RippleBackground content1,
            @NonNull RippleBackground content2, @NonNull RippleBackground content3,
            @NonNull GaugeView gaugeView, @NonNull AppCompatImageView ivBack,
            @NonNull ImageView ivBiology, @NonNull ImageView ivChemistry, @NonNull GifImageView ivGif,
            @NonNull ImageView ivPhysics,
            @NonNull CommonTestAnalyticsDetailBinding layoutCommonTestAnalyticsDetail,
            @NonNull LinearLayout llAllsubjectchart, @NonNull LinearLayout llSubjectwisescore,
            @NonNull ProgressBar pbCorrect, @NonNull ProgressBar pbIncorrect,
            @NonNull ProgressBar pbUnmarked, @NonNull AnimatedPieView pie,
            @NonNull AnimatedPieView pieSubject, @NonNull OpenSansRegularTextView titlePercentage,
            @NonNull Toolbar toolbar, @NonNull OpenSansSemiBoldTextView tvBiologymarks,
            @NonNull OpenSansSemiBoldTextView tvBotany, @NonNull OpenSansSemiBoldTextView tvChemistry,
            @NonNull OpenSansSemiBoldTextView tvChemistrymarks,
            @NonNull OpenSansSemiBoldTextView tvCorrect,
            @NonNull OpenSansRegularTextView tvCorrectMarks,
            @NonNull OpenSansRegularTextView tvInCorrectMarks,
            @NonNull OpenSansSemiBoldTextView tvIncorrect,
            @NonNull OpenSansSemiBoldTextView tvPageTitle,
            @NonNull OpenSansSemiBoldTextView tvPercentage,
            @NonNull OpenSansSemiBoldTextView tvPercentilee,
            @NonNull OpenSansSemiBoldTextView tvPhysics,
            @NonNull OpenSansSemiBoldTextView tvPhysicsmarks, @NonNull OpenSansRegularTextView tvScore,
            @NonNull OpenSansSemiBoldTextView tvSuggestforsubject,
            @NonNull OpenSansRegularTextView tvSuggestions,
            @NonNull OpenSansSemiBoldTextView tvSuggestionsTitle,
            @NonNull OpenSansSemiBoldTextView tvTimetaken,
            @NonNull OpenSansSemiBoldTextView tvUnmarked,
            @NonNull OpenSansRegularTextView tvUnmarkedMarks,
            @NonNull OpenSansSemiBoldTextView tvZoology, @NonNull View viewBotany,
            @NonNull View viewChemistry, @NonNull View viewPhysics, @NonNull View viewZoology) {
        // Only stores each argument. No check runs here, because bind has already rejected every
        // missing view.
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.circularProgressBar1 = circularProgressBar1;
        this.circularProgressBar2 = circularProgressBar2;
        this.cntBotany = cntBotany;
        this.cntChemistry = cntChemistry;
        this.cntPhysics = cntPhysics;
        this.cntZoology = cntZoology;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.gaugeView = gaugeView;
        this.ivBack = ivBack;
        this.ivBiology = ivBiology;
        this.ivChemistry = ivChemistry;
        this.ivGif = ivGif;
        this.ivPhysics = ivPhysics;
        this.layoutCommonTestAnalyticsDetail = layoutCommonTestAnalyticsDetail;
        this.llAllsubjectchart = llAllsubjectchart;
        this.llSubjectwisescore = llSubjectwisescore;
        this.pbCorrect = pbCorrect;
        this.pbIncorrect = pbIncorrect;
        this.pbUnmarked = pbUnmarked;
        this.pie = pie;
        this.pieSubject = pieSubject;
        this.titlePercentage = titlePercentage;
        this.toolbar = toolbar;
        this.tvBiologymarks = tvBiologymarks;
        this.tvBotany = tvBotany;
        this.tvChemistry = tvChemistry;
        this.tvChemistrymarks = tvChemistrymarks;
        this.tvCorrect = tvCorrect;
        this.tvCorrectMarks = tvCorrectMarks;
        this.tvInCorrectMarks = tvInCorrectMarks;
        this.tvIncorrect = tvIncorrect;
        this.tvPageTitle = tvPageTitle;
        this.tvPercentage = tvPercentage;
        this.tvPercentilee = tvPercentilee;
        this.tvPhysics = tvPhysics;
        this.tvPhysicsmarks = tvPhysicsmarks;
        this.tvScore = tvScore;
        this.tvSuggestforsubject = tvSuggestforsubject;
        this.tvSuggestions = tvSuggestions;
        this.tvSuggestionsTitle = tvSuggestionsTitle;
        this.tvTimetaken = tvTimetaken;
        this.tvUnmarked = tvUnmarked;
        this.tvUnmarkedMarks = tvUnmarkedMarks;
        this.tvZoology = tvZoology;
        this.viewBotany = viewBotany;
        this.viewChemistry = viewChemistry;
        this.viewPhysics = viewPhysics;
        this.viewZoology = viewZoology;
    }

    /**
     * Returns the same RelativeLayout passed to bind. When inflate ran with attachToParent true,
     * it is already a child of that parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root has no parent and no parent-built layout
     * params until a caller adds it.
     */
    @NonNull
    public static ContentTestAnalyticsNewPatternBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent, then returns the binding from bind.
     */
    @NonNull
    public static ContentTestAnalyticsNewPatternBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off, so the returned view is the layout's own root
        // rather than parent. Adding it by hand afterwards keeps bind working on the right view.
        View root = inflater.inflate(R.layout.content_test_analytics_new_pattern, parent, false);
        // With attachToParent true, parent must be non-null; otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the add means the root is already in parent when any missing-view
        // exception is thrown.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView and builds the binding in one pass. It returns
     * only if every id is found, and otherwise throws.
     */
    @NonNull
    public static ContentTestAnalyticsNewPatternBinding bind(@NonNull View rootView) {
        // The first view that cannot be found stops binding and is reported by its id.
        int id;
        // Any break leaves this block early, skips the return at its end and falls through to the
        // throw below.
        missingId: {
            // Lookups run in field order. For example, if circularProgressBar exists but
            // circularProgressBar1 does not, id keeps R.id.circularProgressBar1 and no later id is
            // searched.
            id = R.id.circularProgressBar;
            // findChildViewById searches the descendants of rootView, and the returned view is
            // assigned straight to the declared type.
            CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }

            id = R.id.circularProgressBar1;
            CircularProgressBar circularProgressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar1 == null) {
                break missingId;
            }

            id = R.id.circularProgressBar2;
            CircularProgressBar circularProgressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar2 == null) {
                break missingId;
            }

            id = R.id.cntBotany;
            // A sub-layout is first looked up as a plain View; only a non-null result is handed to
            // the nested bind.
            View cntBotany = ViewBindings.findChildViewById(rootView, id);
            if (cntBotany == null) {
                break missingId;
            }
            // Runs in the middle of the outer pass, so an exception from the nested bind leaves
            // this method at once. Any missing top-level ids after this point are then never
            // checked.
            ContentBotanyBinding binding_cntBotany = ContentBotanyBinding.bind(cntBotany);

            id = R.id.cntChemistry;
            View cntChemistry = ViewBindings.findChildViewById(rootView, id);
            if (cntChemistry == null) {
                break missingId;
            }
            ContentChemistryBinding binding_cntChemistry = ContentChemistryBinding.bind(cntChemistry);

            id = R.id.cntPhysics;
            View cntPhysics = ViewBindings.findChildViewById(rootView, id);
            if (cntPhysics == null) {
                break missingId;
            }
            ContentPhysicsBinding binding_cntPhysics = ContentPhysicsBinding.bind(cntPhysics);

            id = R.id.cntZoology;
            View cntZoology = ViewBindings.findChildViewById(rootView, id);
            if (cntZoology == null) {
                break missingId;
            }
            ContentZoologyBinding binding_cntZoology = ContentZoologyBinding.bind(cntZoology);

            id = R.id.content1;
            RippleBackground content1 = ViewBindings.findChildViewById(rootView, id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.content2;
            RippleBackground content2 = ViewBindings.findChildViewById(rootView, id);
            if (content2 == null) {
                break missingId;
            }

            id = R.id.content3;
            RippleBackground content3 = ViewBindings.findChildViewById(rootView, id);
            if (content3 == null) {
                break missingId;
            }

            // Here the snake-case id gauge_view maps to the field gaugeView; the later ids follow
            // the same pattern.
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

            id = R.id.iv_biology;
            ImageView ivBiology = ViewBindings.findChildViewById(rootView, id);
            if (ivBiology == null) {
                break missingId;
            }

            id = R.id.iv_chemistry;
            ImageView ivChemistry = ViewBindings.findChildViewById(rootView, id);
            if (ivChemistry == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.iv_physics;
            ImageView ivPhysics = ViewBindings.findChildViewById(rootView, id);
            if (ivPhysics == null) {
                break missingId;
            }

            // The view for the common detail layout is looked up like the subject sub-layouts,
            // then wrapped at the next step.
            id = R.id.layout_common_test_analytics_detail;
            View layoutCommonTestAnalyticsDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommonTestAnalyticsDetail == null) {
                break missingId;
            }
            // Same nested pattern as the subject sub-layouts: the binding object, not the view, is
            // what reaches the constructor.
            CommonTestAnalyticsDetailBinding binding_layoutCommonTestAnalyticsDetail = CommonTestAnalyticsDetailBinding.bind(layoutCommonTestAnalyticsDetail);

            id = R.id.ll_allsubjectchart;
            LinearLayout llAllsubjectchart = ViewBindings.findChildViewById(rootView, id);
            if (llAllsubjectchart == null) {
                break missingId;
            }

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

            // pie and pie_subject are looked up as two separate views, each with its own null
            // check.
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

            // Bound as the androidx Toolbar class, matching the field type.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_biologymarks;
            OpenSansSemiBoldTextView tvBiologymarks = ViewBindings.findChildViewById(rootView, id);
            if (tvBiologymarks == null) {
                break missingId;
            }

            id = R.id.tv_botany;
            OpenSansSemiBoldTextView tvBotany = ViewBindings.findChildViewById(rootView, id);
            if (tvBotany == null) {
                break missingId;
            }

            id = R.id.tv_chemistry;
            OpenSansSemiBoldTextView tvChemistry = ViewBindings.findChildViewById(rootView, id);
            if (tvChemistry == null) {
                break missingId;
            }

            id = R.id.tv_chemistrymarks;
            OpenSansSemiBoldTextView tvChemistrymarks = ViewBindings.findChildViewById(rootView, id);
            if (tvChemistrymarks == null) {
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

            // The id ends in an underscore, unlike the field name.
            id = R.id.tv_physicsmarks_;
            OpenSansSemiBoldTextView tvPhysicsmarks = ViewBindings.findChildViewById(rootView, id);
            if (tvPhysicsmarks == null) {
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

            // The ids from here to tvSuggestionsTitle are camel case in the layout, so they appear
            // unchanged.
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

            id = R.id.tv_zoology;
            OpenSansSemiBoldTextView tvZoology = ViewBindings.findChildViewById(rootView, id);
            if (tvZoology == null) {
                break missingId;
            }

            // The last four lookups need only a View, so any widget class under these ids is
            // accepted.
            id = R.id.view_botany;
            View viewBotany = ViewBindings.findChildViewById(rootView, id);
            if (viewBotany == null) {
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

            // Last required lookup; passing it means every field can be filled.
            id = R.id.view_zoology;
            View viewZoology = ViewBindings.findChildViewById(rootView, id);
            if (viewZoology == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups succeed. A root of another
            // type passes the checks above and then throws ClassCastException here.
            return new ContentTestAnalyticsNewPatternBinding((RelativeLayout) rootView,
                    circularProgressBar, circularProgressBar1, circularProgressBar2,
                    binding_cntBotany, binding_cntChemistry, binding_cntPhysics, binding_cntZoology,
                    content1, content2, content3, gaugeView, ivBack, ivBiology, ivChemistry, ivGif,
                    ivPhysics, binding_layoutCommonTestAnalyticsDetail, llAllsubjectchart,
                    llSubjectwisescore, pbCorrect, pbIncorrect, pbUnmarked, pie, pieSubject,
                    titlePercentage, toolbar, tvBiologymarks, tvBotany, tvChemistry,
                    tvChemistrymarks, tvCorrect, tvCorrectMarks, tvInCorrectMarks, tvIncorrect,
                    tvPageTitle, tvPercentage, tvPercentilee, tvPhysics, tvPhysicsmarks, tvScore,
                    tvSuggestforsubject, tvSuggestions, tvSuggestionsTitle, tvTimetaken,
                    tvUnmarked, tvUnmarkedMarks, tvZoology, viewBotany, viewChemistry, viewPhysics,
                    viewZoology);
        }
        // Runs only after a break, and turns the numeric id into its resource name so the message
        // shows a readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying that name, not as a null
        // return, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
