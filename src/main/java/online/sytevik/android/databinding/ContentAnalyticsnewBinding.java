/*
 * Collects typed references to the child views of the content_analyticsnew layout so callers can
 * read them as final fields instead of looking up ids themselves. The two inflate methods build
 * the view tree from the layout resource and pass its root to bind. bind looks up each required
 * child by id and stops at the first one that is absent. When every lookup succeeds, bind hands
 * all the views and the root to the private constructor. Each field is final and set once, and
 * getRoot returns the CoordinatorLayout that bind received, so instances share no mutable state. A
 * missing child, or a root or child of the wrong class, makes bind throw, so a returned binding
 * never holds a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.ntt.customgaugeview.library.GaugeView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.skyfishjy.library.RippleBackground;
import com.yangp.ypwaveview.YPWaveView;

import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class. The class is final and its only constructor is private, so an instance can come
 * only from bind or from the inflate methods that call it.
 */
public final class ContentAnalyticsnewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It holds the same object bind received, after
     * the cast in bind succeeded.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The seven CardView fields, cardGraphical through cardRegular, are the first lookups in bind,
     * in this declaration order. A layout that lacks several of them is therefore reported by the
     * earliest missing one in this list.
     */
    @NonNull
    public final CardView cardGraphical;

    @NonNull
    public final CardView cardLogical;

    @NonNull
    public final CardView cardNcertbased;

    @NonNull
    public final CardView cardNumerical;

    @NonNull
    public final CardView cardPrime;

    @NonNull
    public final CardView cardRankPercentile;

    @NonNull
    public final CardView cardRegular;

    /**
     * circularProgressBar, circularProgressBar1 and circularProgressBar2 are three separate views
     * with distinct ids. The numeric suffix is part of each resource id, so bind fails if the
     * layout renames or drops any one of them.
     */
    @NonNull
    public final CircularProgressBar circularProgressBar;

    @NonNull
    public final CircularProgressBar circularProgressBar1;

    @NonNull
    public final CircularProgressBar circularProgressBar2;

    /**
     * Three RippleBackground views stored exactly as found. Nothing in this class starts, stops or
     * configures them, so any animation is left to whoever holds the binding.
     */
    @NonNull
    public final RippleBackground content1;

    @NonNull
    public final RippleBackground content2;

    @NonNull
    public final RippleBackground content3;

    /**
     * Five CircularProgressBar fields whose ids use the cp_ prefix. Each matches by name one of
     * the five groups of correct, incorrect, percentage and unmarked fields declared below:
     * graphical, logical, ncert, numerical and regular.
     */
    @NonNull
    public final CircularProgressBar cpGraphical;

    @NonNull
    public final CircularProgressBar cpLogical;

    @NonNull
    public final CircularProgressBar cpNcert;

    @NonNull
    public final CircularProgressBar cpNumerical;

    @NonNull
    public final CircularProgressBar cpRegular;

    /**
     * easy, medium and hard are OpenSansBoldTextView fields whose ids carry no prefix, so bind
     * finds them as R.id.easy, R.id.medium and R.id.hard.
     */
    @NonNull
    public final OpenSansBoldTextView easy;

    /**
     * Found under the id gauge_view. As with the other fields, the name turns the snake_case id
     * into camelCase, which is how a field can be traced back to its id in bind.
     */
    @NonNull
    public final GaugeView gaugeView;

    /**
     * Each of the graphical, logical, ncert, numerical and regular groups mixes two view types.
     * The correct, incorrect and unmarked fields are LightTextView, while the percentage field is
     * OpenSansBoldTextView. If the layout changes either class, the type here must change too, or
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final LightTextView graphicalCorrect;

    @NonNull
    public final LightTextView graphicalIncorrect;

    @NonNull
    public final OpenSansBoldTextView graphicalPercentage;

    @NonNull
    public final LightTextView graphicalUnmarked;

    @NonNull
    public final OpenSansBoldTextView hard;

    /**
     * ivBiology, ivChemistry and ivPhysics are plain ImageView fields, while ivGif is a
     * GifImageView. The layout must declare iv_gif as that class or a subclass, or the assignment
     * in bind fails.
     */
    @NonNull
    public final ImageView ivBiology;

    @NonNull
    public final ImageView ivChemistry;

    @NonNull
    public final GifImageView ivGif;

    @NonNull
    public final ImageView ivPhysics;

    /**
     * The four LinearLayout fields are checked only for existence and class. bind does not inspect
     * what children they hold.
     */
    @NonNull
    public final LinearLayout llAllsubjectchart;

    @NonNull
    public final LinearLayout llLock2;

    @NonNull
    public final LinearLayout llLock3;

    @NonNull
    public final LinearLayout llSubjectwisescore;

    @NonNull
    public final LightTextView logicalCorrect;

    @NonNull
    public final LightTextView logicalIncorrect;

    @NonNull
    public final OpenSansBoldTextView logicalPercentage;

    @NonNull
    public final LightTextView logicalUnmarked;

    @NonNull
    public final OpenSansBoldTextView medium;

    @NonNull
    public final LightTextView ncertCorrect;

    @NonNull
    public final LightTextView ncertIncorrect;

    @NonNull
    public final OpenSansBoldTextView ncertPercentage;

    @NonNull
    public final LightTextView ncertUnmarked;

    @NonNull
    public final LightTextView numericalCorrect;

    @NonNull
    public final LightTextView numericalIncorrect;

    @NonNull
    public final OpenSansBoldTextView numericalPercentage;

    @NonNull
    public final LightTextView numericalUnmarked;

    /**
     * Two AnimatedPieView fields, bound to the ids pie and pie_subject. The binding passes them no
     * data, so they show only what the layout or later callers give them.
     */
    @NonNull
    public final AnimatedPieView pie;

    @NonNull
    public final AnimatedPieView pieSubject;

    @NonNull
    public final LightTextView regularCorrect;

    @NonNull
    public final LightTextView regularIncorrect;

    @NonNull
    public final OpenSansBoldTextView regularPercentage;

    @NonNull
    public final LightTextView regularUnmarked;

    /**
     * rlblur2 and rlblur3 carry the same numbers as llLock2, llLock3, tvPrimeTag2 and tvPrimeTag3.
     * The binding keeps them all as independent fields and adds no link between them.
     */
    @NonNull
    public final RealtimeBlurView rlblur2;

    @NonNull
    public final RealtimeBlurView rlblur3;

    /**
     * Bound to title_percentile, so unlike the tv_ fields its name has no tv prefix.
     */
    @NonNull
    public final OpenSansSemiBoldTextView titlePercentile;

    /**
     * tvAccuracy, tvMinutesperquestion and tvPercentage are the only tv fields typed
     * OpenSansBoldTextView. The others are OpenSansSemiBoldTextView, except the three difficulty
     * percentages, which are OpenSansRegularTextView.
     */
    @NonNull
    public final OpenSansBoldTextView tvAccuracy;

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
     * The easy, medium and hard groups share one pattern. Correct, incorrect and unmarked are
     * OpenSansSemiBoldTextView, and percentage is OpenSansRegularTextView, which is the reverse of
     * the per-card groups above, where only the percentage is bold.
     */
    @NonNull
    public final OpenSansSemiBoldTextView tvEasyCorrect;

    @NonNull
    public final OpenSansSemiBoldTextView tvEasyIncorrect;

    @NonNull
    public final OpenSansRegularTextView tvEasyPercentage;

    @NonNull
    public final OpenSansSemiBoldTextView tvEasyUnmarked;

    @NonNull
    public final OpenSansSemiBoldTextView tvHardCorrect;

    @NonNull
    public final OpenSansSemiBoldTextView tvHardIncorrect;

    @NonNull
    public final OpenSansRegularTextView tvHardPercentage;

    @NonNull
    public final OpenSansSemiBoldTextView tvHardUnmarked;

    @NonNull
    public final OpenSansSemiBoldTextView tvIncorrect;

    @NonNull
    public final OpenSansSemiBoldTextView tvMediumCorrect;

    @NonNull
    public final OpenSansSemiBoldTextView tvMediumIncorrect;

    @NonNull
    public final OpenSansRegularTextView tvMediumPercentage;

    @NonNull
    public final OpenSansSemiBoldTextView tvMediumUnmarked;

    @NonNull
    public final OpenSansBoldTextView tvMinutesperquestion;

    @NonNull
    public final OpenSansBoldTextView tvPercentage;

    /**
     * tvPercentile and tvPercentilee differ only by the doubled e. Each is bound to its own id,
     * tv_percentile and tv_percentilee, so edits to one must not be applied to the other by
     * mistake.
     */
    @NonNull
    public final OpenSansSemiBoldTextView tvPercentile;

    @NonNull
    public final OpenSansSemiBoldTextView tvPercentilee;

    @NonNull
    public final OpenSansSemiBoldTextView tvPhysics;

    /**
     * Bound to the id tv_physicsmarks_, whose trailing underscore the field name drops. Renaming
     * that id in the layout needs the matching change to the lookup in bind.
     */
    @NonNull
    public final OpenSansSemiBoldTextView tvPhysicsmarks;

    @NonNull
    public final OpenSansSemiBoldTextView tvPrimeTag2;

    @NonNull
    public final OpenSansSemiBoldTextView tvPrimeTag3;

    @NonNull
    public final OpenSansSemiBoldTextView tvRank;

    @NonNull
    public final OpenSansSemiBoldTextView tvScore;

    @NonNull
    public final OpenSansSemiBoldTextView tvSuggestforsubject;

    @NonNull
    public final OpenSansSemiBoldTextView tvTestTitle;

    @NonNull
    public final OpenSansSemiBoldTextView tvTimetaken;

    @NonNull
    public final OpenSansSemiBoldTextView tvUnmarked;

    @NonNull
    public final OpenSansSemiBoldTextView tvZoology;

    /**
     * Typed as plain View, so bind accepts any view class under these four ids. Callers get no
     * class-specific methods without a cast.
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
     * waveEasy, waveHard and waveMedium are YPWaveView fields and the last three lookups in bind.
     * They are looked up in easy, hard, medium order, following the field list rather than
     * difficulty.
     */
    @NonNull
    public final YPWaveView waveEasy;

    @NonNull
    public final YPWaveView waveHard;

    @NonNull
    public final YPWaveView waveMedium;

    private ContentAnalyticsnewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CardView cardGraphical, @NonNull CardView cardLogical,
            @NonNull CardView cardNcertbased, @NonNull CardView cardNumerical,
            @NonNull CardView cardPrime, @NonNull CardView cardRankPercentile,
            @NonNull CardView cardRegular, @NonNull CircularProgressBar circularProgressBar,
            @NonNull CircularProgressBar circularProgressBar1,
            @NonNull CircularProgressBar circularProgressBar2, @NonNull RippleBackground content1,
            @NonNull RippleBackground content2, @NonNull RippleBackground content3,
            @NonNull CircularProgressBar cpGraphical, @NonNull CircularProgressBar cpLogical,
            @NonNull CircularProgressBar cpNcert, @NonNull CircularProgressBar cpNumerical,
            @NonNull CircularProgressBar cpRegular, @NonNull OpenSansBoldTextView easy,
            @NonNull GaugeView gaugeView, @NonNull LightTextView graphicalCorrect,
            @NonNull LightTextView graphicalIncorrect, @NonNull OpenSansBoldTextView graphicalPercentage,
            @NonNull LightTextView graphicalUnmarked, @NonNull OpenSansBoldTextView hard,
            @NonNull ImageView ivBiology, @NonNull ImageView ivChemistry, @NonNull GifImageView ivGif,
            @NonNull ImageView ivPhysics, @NonNull LinearLayout llAllsubjectchart,
            @NonNull LinearLayout llLock2, @NonNull LinearLayout llLock3,
            @NonNull LinearLayout llSubjectwisescore, @NonNull LightTextView logicalCorrect,
            @NonNull LightTextView logicalIncorrect, @NonNull OpenSansBoldTextView logicalPercentage,
            @NonNull LightTextView logicalUnmarked, @NonNull OpenSansBoldTextView medium,
            @NonNull LightTextView ncertCorrect, @NonNull LightTextView ncertIncorrect,
            @NonNull OpenSansBoldTextView ncertPercentage, @NonNull LightTextView ncertUnmarked,
            @NonNull LightTextView numericalCorrect, @NonNull LightTextView numericalIncorrect,
            @NonNull OpenSansBoldTextView numericalPercentage,
            @NonNull LightTextView numericalUnmarked, @NonNull AnimatedPieView pie,
            @NonNull AnimatedPieView pieSubject, @NonNull LightTextView regularCorrect,
            @NonNull LightTextView regularIncorrect, @NonNull OpenSansBoldTextView regularPercentage,
            @NonNull LightTextView regularUnmarked, @NonNull RealtimeBlurView rlblur2,
            @NonNull RealtimeBlurView rlblur3, @NonNull OpenSansSemiBoldTextView titlePercentile,
            @NonNull OpenSansBoldTextView tvAccuracy,
            @NonNull OpenSansSemiBoldTextView tvBiologymarks,
            @NonNull OpenSansSemiBoldTextView tvBotany, @NonNull OpenSansSemiBoldTextView tvChemistry,
            @NonNull OpenSansSemiBoldTextView tvChemistrymarks,
            @NonNull OpenSansSemiBoldTextView tvCorrect,
            @NonNull OpenSansSemiBoldTextView tvEasyCorrect,
            @NonNull OpenSansSemiBoldTextView tvEasyIncorrect,
            @NonNull OpenSansRegularTextView tvEasyPercentage,
            @NonNull OpenSansSemiBoldTextView tvEasyUnmarked,
            @NonNull OpenSansSemiBoldTextView tvHardCorrect,
            @NonNull OpenSansSemiBoldTextView tvHardIncorrect,
            @NonNull OpenSansRegularTextView tvHardPercentage,
            @NonNull OpenSansSemiBoldTextView tvHardUnmarked,
            @NonNull OpenSansSemiBoldTextView tvIncorrect,
            @NonNull OpenSansSemiBoldTextView tvMediumCorrect,
            @NonNull OpenSansSemiBoldTextView tvMediumIncorrect,
            @NonNull OpenSansRegularTextView tvMediumPercentage,
            @NonNull OpenSansSemiBoldTextView tvMediumUnmarked,
            @NonNull OpenSansBoldTextView tvMinutesperquestion,
            @NonNull OpenSansBoldTextView tvPercentage,
            @NonNull OpenSansSemiBoldTextView tvPercentile,
            @NonNull OpenSansSemiBoldTextView tvPercentilee, @NonNull OpenSansSemiBoldTextView tvPhysics,
            @NonNull OpenSansSemiBoldTextView tvPhysicsmarks,
            @NonNull OpenSansSemiBoldTextView tvPrimeTag2,
            @NonNull OpenSansSemiBoldTextView tvPrimeTag3, @NonNull OpenSansSemiBoldTextView tvRank,
            @NonNull OpenSansSemiBoldTextView tvScore,
            @NonNull OpenSansSemiBoldTextView tvSuggestforsubject,
            @NonNull OpenSansSemiBoldTextView tvTestTitle,
            @NonNull OpenSansSemiBoldTextView tvTimetaken,
            @NonNull OpenSansSemiBoldTextView tvUnmarked, @NonNull OpenSansSemiBoldTextView tvZoology,
            @NonNull View viewBotany, @NonNull View viewChemistry, @NonNull View viewPhysics,
            @NonNull View viewZoology, @NonNull YPWaveView waveEasy, @NonNull YPWaveView waveHard,
            @NonNull YPWaveView waveMedium) {
        // Plain one-to-one assignments. Because every field is final, this is the only place each
        // one is set.
        this.rootView = rootView;
        this.cardGraphical = cardGraphical;
        this.cardLogical = cardLogical;
        this.cardNcertbased = cardNcertbased;
        this.cardNumerical = cardNumerical;
        this.cardPrime = cardPrime;
        this.cardRankPercentile = cardRankPercentile;
        this.cardRegular = cardRegular;
        this.circularProgressBar = circularProgressBar;
        this.circularProgressBar1 = circularProgressBar1;
        this.circularProgressBar2 = circularProgressBar2;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.cpGraphical = cpGraphical;
        this.cpLogical = cpLogical;
        this.cpNcert = cpNcert;
        this.cpNumerical = cpNumerical;
        this.cpRegular = cpRegular;
        this.easy = easy;
        this.gaugeView = gaugeView;
        this.graphicalCorrect = graphicalCorrect;
        this.graphicalIncorrect = graphicalIncorrect;
        this.graphicalPercentage = graphicalPercentage;
        this.graphicalUnmarked = graphicalUnmarked;
        this.hard = hard;
        this.ivBiology = ivBiology;
        this.ivChemistry = ivChemistry;
        this.ivGif = ivGif;
        this.ivPhysics = ivPhysics;
        this.llAllsubjectchart = llAllsubjectchart;
        this.llLock2 = llLock2;
        this.llLock3 = llLock3;
        this.llSubjectwisescore = llSubjectwisescore;
        this.logicalCorrect = logicalCorrect;
        this.logicalIncorrect = logicalIncorrect;
        this.logicalPercentage = logicalPercentage;
        this.logicalUnmarked = logicalUnmarked;
        this.medium = medium;
        this.ncertCorrect = ncertCorrect;
        this.ncertIncorrect = ncertIncorrect;
        this.ncertPercentage = ncertPercentage;
        this.ncertUnmarked = ncertUnmarked;
        this.numericalCorrect = numericalCorrect;
        this.numericalIncorrect = numericalIncorrect;
        this.numericalPercentage = numericalPercentage;
        this.numericalUnmarked = numericalUnmarked;
        this.pie = pie;
        this.pieSubject = pieSubject;
        this.regularCorrect = regularCorrect;
        this.regularIncorrect = regularIncorrect;
        this.regularPercentage = regularPercentage;
        this.regularUnmarked = regularUnmarked;
        this.rlblur2 = rlblur2;
        this.rlblur3 = rlblur3;
        this.titlePercentile = titlePercentile;
        this.tvAccuracy = tvAccuracy;
        // From tvBiologymarks on, long runs of parameters share the type OpenSansSemiBoldTextView.
        // They are assigned by name here but matched by position in the call in bind, so two
        // swapped arguments of the same type would still compile and bind the wrong views.
        this.tvBiologymarks = tvBiologymarks;
        this.tvBotany = tvBotany;
        this.tvChemistry = tvChemistry;
        this.tvChemistrymarks = tvChemistrymarks;
        this.tvCorrect = tvCorrect;
        this.tvEasyCorrect = tvEasyCorrect;
        this.tvEasyIncorrect = tvEasyIncorrect;
        this.tvEasyPercentage = tvEasyPercentage;
        this.tvEasyUnmarked = tvEasyUnmarked;
        this.tvHardCorrect = tvHardCorrect;
        this.tvHardIncorrect = tvHardIncorrect;
        this.tvHardPercentage = tvHardPercentage;
        this.tvHardUnmarked = tvHardUnmarked;
        this.tvIncorrect = tvIncorrect;
        this.tvMediumCorrect = tvMediumCorrect;
        this.tvMediumIncorrect = tvMediumIncorrect;
        this.tvMediumPercentage = tvMediumPercentage;
        this.tvMediumUnmarked = tvMediumUnmarked;
        this.tvMinutesperquestion = tvMinutesperquestion;
        this.tvPercentage = tvPercentage;
        this.tvPercentile = tvPercentile;
        this.tvPercentilee = tvPercentilee;
        this.tvPhysics = tvPhysics;
        this.tvPhysicsmarks = tvPhysicsmarks;
        this.tvPrimeTag2 = tvPrimeTag2;
        this.tvPrimeTag3 = tvPrimeTag3;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvSuggestforsubject = tvSuggestforsubject;
        this.tvTestTitle = tvTestTitle;
        this.tvTimetaken = tvTimetaken;
        this.tvUnmarked = tvUnmarked;
        this.tvZoology = tvZoology;
        this.viewBotany = viewBotany;
        this.viewChemistry = viewChemistry;
        this.viewPhysics = viewPhysics;
        this.viewZoology = viewZoology;
        this.waveEasy = waveEasy;
        this.waveHard = waveHard;
        this.waveMedium = waveMedium;
    }

    /**
     * The override narrows ViewBinding's View return type to CoordinatorLayout, so callers get the
     * layout root without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     * The caller must place getRoot into a hierarchy itself.
     */
    @NonNull
    public static ContentAnalyticsnewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets a parent supply layout params for the root. When attachToRoot is true, parent must be
     * non-null, because it is dereferenced below to add the root.
     */
    @NonNull
    public static ContentAnalyticsnewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is passed even when attachToRoot is true, so LayoutInflater returns the layout's
        // own root rather than the parent. The parent only shapes the root's layout params, and
        // attaching happens on the next lines. Passing attachToRoot through would make inflate
        // return the parent, and bind would then cast and search from the wrong view.
        View root = inflater.inflate(R.layout.content_analyticsnew, parent, false);
        if (attachToRoot) {
            // The root is added as the parent's child before bind runs. If bind then throws, the
            // view stays attached to the parent even though no binding is returned.
            parent.addView(root);
        }
        // Lookups start from the layout root, not the parent, so views elsewhere in the parent
        // cannot satisfy a required id.
        return bind(root);
    }

    /**
     * Also usable on its own for a root inflated elsewhere. The root must be a CoordinatorLayout
     * that holds every id looked up below, or this throws instead of returning.
     */
    @NonNull
    public static ContentAnalyticsnewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block
        // and its id is reported below.
        int id;
        // The labelled block lets any failed check skip the constructor call with a single break.
        // id still holds the failing lookup, because each step assigns it before searching. For
        // example, if card_graphical and card_logical are found but card_ncertbased is not, id
        // equals R.id.card_ncertbased when the break runs and that id is reported below.
        missingId: {
            // id must be set before the lookup, not after, so that the error path reports this id.
            // The local then carries the found view forward to the constructor call.
            id = R.id.card_graphical;
            // findChildViewById returns null when the root holds no view with this id. Its generic
            // result takes the local's declared type, so a view of another class fails with
            // ClassCastException here instead of reaching the null check.
            CardView cardGraphical = ViewBindings.findChildViewById(rootView, id);
            if (cardGraphical == null) {
                break missingId;
            }

            id = R.id.card_logical;
            CardView cardLogical = ViewBindings.findChildViewById(rootView, id);
            if (cardLogical == null) {
                break missingId;
            }

            id = R.id.card_ncertbased;
            CardView cardNcertbased = ViewBindings.findChildViewById(rootView, id);
            if (cardNcertbased == null) {
                break missingId;
            }

            id = R.id.card_numerical;
            CardView cardNumerical = ViewBindings.findChildViewById(rootView, id);
            if (cardNumerical == null) {
                break missingId;
            }

            id = R.id.card_prime;
            CardView cardPrime = ViewBindings.findChildViewById(rootView, id);
            if (cardPrime == null) {
                break missingId;
            }

            id = R.id.card_rank_percentile;
            CardView cardRankPercentile = ViewBindings.findChildViewById(rootView, id);
            if (cardRankPercentile == null) {
                break missingId;
            }

            id = R.id.card_regular;
            CardView cardRegular = ViewBindings.findChildViewById(rootView, id);
            if (cardRegular == null) {
                break missingId;
            }

            // These three ids keep the layout's camelCase spelling, R.id.circularProgressBar,
            // R.id.circularProgressBar1 and R.id.circularProgressBar2, unlike the snake_case ids
            // around them.
            id = R.id.circularProgressBar;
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

            // content1, content2 and content3 must each be a RippleBackground. A plain layout
            // under any of these ids fails the typed assignment.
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

            // The cp_ lookups come after the ripple views and before the text fields, matching the
            // field order. When several are missing, the first absent one in this sequence is the
            // one reported.
            id = R.id.cp_graphical;
            CircularProgressBar cpGraphical = ViewBindings.findChildViewById(rootView, id);
            if (cpGraphical == null) {
                break missingId;
            }

            id = R.id.cp_logical;
            CircularProgressBar cpLogical = ViewBindings.findChildViewById(rootView, id);
            if (cpLogical == null) {
                break missingId;
            }

            id = R.id.cp_ncert;
            CircularProgressBar cpNcert = ViewBindings.findChildViewById(rootView, id);
            if (cpNcert == null) {
                break missingId;
            }

            id = R.id.cp_numerical;
            CircularProgressBar cpNumerical = ViewBindings.findChildViewById(rootView, id);
            if (cpNumerical == null) {
                break missingId;
            }

            id = R.id.cp_regular;
            CircularProgressBar cpRegular = ViewBindings.findChildViewById(rootView, id);
            if (cpRegular == null) {
                break missingId;
            }

            // Only one view is returned per id, so if the layout used easy, medium or hard more
            // than once, the binding would hold just one of the duplicates.
            id = R.id.easy;
            OpenSansBoldTextView easy = ViewBindings.findChildViewById(rootView, id);
            if (easy == null) {
                break missingId;
            }

            id = R.id.gauge_view;
            GaugeView gaugeView = ViewBindings.findChildViewById(rootView, id);
            if (gaugeView == null) {
                break missingId;
            }

            // For each per-card group the three LightTextView lookups surround the bold percentage
            // lookup. The order is by id name, and it does not affect the result unless a view is
            // missing.
            id = R.id.graphical_correct;
            LightTextView graphicalCorrect = ViewBindings.findChildViewById(rootView, id);
            if (graphicalCorrect == null) {
                break missingId;
            }

            id = R.id.graphical_incorrect;
            LightTextView graphicalIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (graphicalIncorrect == null) {
                break missingId;
            }

            id = R.id.graphical_percentage;
            OpenSansBoldTextView graphicalPercentage = ViewBindings.findChildViewById(rootView, id);
            if (graphicalPercentage == null) {
                break missingId;
            }

            id = R.id.graphical_unmarked;
            LightTextView graphicalUnmarked = ViewBindings.findChildViewById(rootView, id);
            if (graphicalUnmarked == null) {
                break missingId;
            }

            id = R.id.hard;
            OpenSansBoldTextView hard = ViewBindings.findChildViewById(rootView, id);
            if (hard == null) {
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

            // Requires iv_gif to be a GifImageView. An ordinary ImageView under that id does not
            // satisfy the declared type.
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

            // Each container is only located here. Its children, if any, are reachable through the
            // LinearLayout field, not as separate fields, unless they appear in this list
            // themselves.
            id = R.id.ll_allsubjectchart;
            LinearLayout llAllsubjectchart = ViewBindings.findChildViewById(rootView, id);
            if (llAllsubjectchart == null) {
                break missingId;
            }

            id = R.id.ll_lock2;
            LinearLayout llLock2 = ViewBindings.findChildViewById(rootView, id);
            if (llLock2 == null) {
                break missingId;
            }

            id = R.id.ll_lock3;
            LinearLayout llLock3 = ViewBindings.findChildViewById(rootView, id);
            if (llLock3 == null) {
                break missingId;
            }

            id = R.id.ll_subjectwisescore;
            LinearLayout llSubjectwisescore = ViewBindings.findChildViewById(rootView, id);
            if (llSubjectwisescore == null) {
                break missingId;
            }

            id = R.id.logical_correct;
            LightTextView logicalCorrect = ViewBindings.findChildViewById(rootView, id);
            if (logicalCorrect == null) {
                break missingId;
            }

            id = R.id.logical_incorrect;
            LightTextView logicalIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (logicalIncorrect == null) {
                break missingId;
            }

            id = R.id.logical_percentage;
            OpenSansBoldTextView logicalPercentage = ViewBindings.findChildViewById(rootView, id);
            if (logicalPercentage == null) {
                break missingId;
            }

            id = R.id.logical_unmarked;
            LightTextView logicalUnmarked = ViewBindings.findChildViewById(rootView, id);
            if (logicalUnmarked == null) {
                break missingId;
            }

            id = R.id.medium;
            OpenSansBoldTextView medium = ViewBindings.findChildViewById(rootView, id);
            if (medium == null) {
                break missingId;
            }

            id = R.id.ncert_correct;
            LightTextView ncertCorrect = ViewBindings.findChildViewById(rootView, id);
            if (ncertCorrect == null) {
                break missingId;
            }

            id = R.id.ncert_incorrect;
            LightTextView ncertIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (ncertIncorrect == null) {
                break missingId;
            }

            id = R.id.ncert_percentage;
            OpenSansBoldTextView ncertPercentage = ViewBindings.findChildViewById(rootView, id);
            if (ncertPercentage == null) {
                break missingId;
            }

            id = R.id.ncert_unmarked;
            LightTextView ncertUnmarked = ViewBindings.findChildViewById(rootView, id);
            if (ncertUnmarked == null) {
                break missingId;
            }

            id = R.id.numerical_correct;
            LightTextView numericalCorrect = ViewBindings.findChildViewById(rootView, id);
            if (numericalCorrect == null) {
                break missingId;
            }

            id = R.id.numerical_incorrect;
            LightTextView numericalIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (numericalIncorrect == null) {
                break missingId;
            }

            id = R.id.numerical_percentage;
            OpenSansBoldTextView numericalPercentage = ViewBindings.findChildViewById(rootView, id);
            if (numericalPercentage == null) {
                break missingId;
            }

            id = R.id.numerical_unmarked;
            LightTextView numericalUnmarked = ViewBindings.findChildViewById(rootView, id);
            if (numericalUnmarked == null) {
                break missingId;
            }

            // Both pie views are required. A layout variant without pie_subject would make every
            // bind call on it throw, even for callers that use only pie.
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

            id = R.id.regular_correct;
            LightTextView regularCorrect = ViewBindings.findChildViewById(rootView, id);
            if (regularCorrect == null) {
                break missingId;
            }

            id = R.id.regular_incorrect;
            LightTextView regularIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (regularIncorrect == null) {
                break missingId;
            }

            id = R.id.regular_percentage;
            OpenSansBoldTextView regularPercentage = ViewBindings.findChildViewById(rootView, id);
            if (regularPercentage == null) {
                break missingId;
            }

            id = R.id.regular_unmarked;
            LightTextView regularUnmarked = ViewBindings.findChildViewById(rootView, id);
            if (regularUnmarked == null) {
                break missingId;
            }

            // rlblur2 and rlblur3 are found by id like any other child. Their blur target and
            // settings come from the layout, not from this method.
            id = R.id.rlblur2;
            RealtimeBlurView rlblur2 = ViewBindings.findChildViewById(rootView, id);
            if (rlblur2 == null) {
                break missingId;
            }

            id = R.id.rlblur3;
            RealtimeBlurView rlblur3 = ViewBindings.findChildViewById(rootView, id);
            if (rlblur3 == null) {
                break missingId;
            }

            // title_percentile is looked up before the tv_ ids because the lookups follow
            // alphabetical field order, and title sorts before tv.
            id = R.id.title_percentile;
            OpenSansSemiBoldTextView titlePercentile = ViewBindings.findChildViewById(rootView, id);
            if (titlePercentile == null) {
                break missingId;
            }

            id = R.id.tv_accuracy;
            OpenSansBoldTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracy == null) {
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

            // The difficulty lookups run as correct, incorrect, percentage, unmarked for easy,
            // then hard, then medium. The percentage lookup in each expects
            // OpenSansRegularTextView, unlike its neighbours.
            id = R.id.tv_easy_correct;
            OpenSansSemiBoldTextView tvEasyCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvEasyCorrect == null) {
                break missingId;
            }

            id = R.id.tv_easy_incorrect;
            OpenSansSemiBoldTextView tvEasyIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvEasyIncorrect == null) {
                break missingId;
            }

            // A mismatch between the layout class and OpenSansRegularTextView here surfaces as a
            // ClassCastException, not as the missing-view error below.
            id = R.id.tv_easy_percentage;
            OpenSansRegularTextView tvEasyPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvEasyPercentage == null) {
                break missingId;
            }

            id = R.id.tv_easy_unmarked;
            OpenSansSemiBoldTextView tvEasyUnmarked = ViewBindings.findChildViewById(rootView, id);
            if (tvEasyUnmarked == null) {
                break missingId;
            }

            id = R.id.tv_hard_correct;
            OpenSansSemiBoldTextView tvHardCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvHardCorrect == null) {
                break missingId;
            }

            id = R.id.tv_hard_incorrect;
            OpenSansSemiBoldTextView tvHardIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvHardIncorrect == null) {
                break missingId;
            }

            id = R.id.tv_hard_percentage;
            OpenSansRegularTextView tvHardPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvHardPercentage == null) {
                break missingId;
            }

            id = R.id.tv_hard_unmarked;
            OpenSansSemiBoldTextView tvHardUnmarked = ViewBindings.findChildViewById(rootView, id);
            if (tvHardUnmarked == null) {
                break missingId;
            }

            id = R.id.tv_incorrect;
            OpenSansSemiBoldTextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvIncorrect == null) {
                break missingId;
            }

            id = R.id.tv_medium_correct;
            OpenSansSemiBoldTextView tvMediumCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvMediumCorrect == null) {
                break missingId;
            }

            id = R.id.tv_medium_incorrect;
            OpenSansSemiBoldTextView tvMediumIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvMediumIncorrect == null) {
                break missingId;
            }

            id = R.id.tv_medium_percentage;
            OpenSansRegularTextView tvMediumPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvMediumPercentage == null) {
                break missingId;
            }

            id = R.id.tv_medium_unmarked;
            OpenSansSemiBoldTextView tvMediumUnmarked = ViewBindings.findChildViewById(rootView, id);
            if (tvMediumUnmarked == null) {
                break missingId;
            }

            id = R.id.tv_minutesperquestion;
            OpenSansBoldTextView tvMinutesperquestion = ViewBindings.findChildViewById(rootView, id);
            if (tvMinutesperquestion == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            OpenSansBoldTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }

            id = R.id.tv_percentile;
            OpenSansSemiBoldTextView tvPercentile = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentile == null) {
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

            // The trailing underscore in tv_physicsmarks_ is part of the resource id. Writing
            // R.id.tv_physicsmarks here would fail to compile unless such an id also existed.
            id = R.id.tv_physicsmarks_;
            OpenSansSemiBoldTextView tvPhysicsmarks = ViewBindings.findChildViewById(rootView, id);
            if (tvPhysicsmarks == null) {
                break missingId;
            }

            id = R.id.tv_prime_tag2;
            OpenSansSemiBoldTextView tvPrimeTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeTag2 == null) {
                break missingId;
            }

            id = R.id.tv_prime_tag3;
            OpenSansSemiBoldTextView tvPrimeTag3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeTag3 == null) {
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

            id = R.id.tv_suggestforsubject;
            OpenSansSemiBoldTextView tvSuggestforsubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestforsubject == null) {
                break missingId;
            }

            id = R.id.tv_test_title;
            OpenSansSemiBoldTextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTestTitle == null) {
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

            id = R.id.tv_zoology;
            OpenSansSemiBoldTextView tvZoology = ViewBindings.findChildViewById(rootView, id);
            if (tvZoology == null) {
                break missingId;
            }

            // These four lookups accept any View subclass, so they can fail only when the id is
            // absent.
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

            id = R.id.view_zoology;
            View viewZoology = ViewBindings.findChildViewById(rootView, id);
            if (viewZoology == null) {
                break missingId;
            }

            // waveEasy, waveHard and waveMedium are the last required lookups. If only one of them
            // is missing, every earlier view has already been found before the break.
            id = R.id.wave_easy;
            YPWaveView waveEasy = ViewBindings.findChildViewById(rootView, id);
            if (waveEasy == null) {
                break missingId;
            }

            id = R.id.wave_hard;
            YPWaveView waveHard = ViewBindings.findChildViewById(rootView, id);
            if (waveHard == null) {
                break missingId;
            }

            // This is the last check. Reaching the return below means every required view was
            // found, so the constructor receives only non-null children.
            id = R.id.wave_medium;
            YPWaveView waveMedium = ViewBindings.findChildViewById(rootView, id);
            if (waveMedium == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a
            // CoordinatorLayout throws ClassCastException at this point even when every child was
            // found, and rootView is stored as that cast value.
            return new ContentAnalyticsnewBinding((CoordinatorLayout) rootView, cardGraphical,
                    cardLogical, cardNcertbased, cardNumerical, cardPrime, cardRankPercentile,
                    cardRegular, circularProgressBar, circularProgressBar1, circularProgressBar2,
                    content1, content2, content3, cpGraphical, cpLogical, cpNcert, cpNumerical,
                    cpRegular, easy, gaugeView, graphicalCorrect, graphicalIncorrect,
                    graphicalPercentage, graphicalUnmarked, hard, ivBiology, ivChemistry, ivGif,
                    ivPhysics, llAllsubjectchart, llLock2, llLock3, llSubjectwisescore,
                    logicalCorrect, logicalIncorrect, logicalPercentage, logicalUnmarked, medium,
                    ncertCorrect, ncertIncorrect, ncertPercentage, ncertUnmarked, numericalCorrect,
                    numericalIncorrect, numericalPercentage, numericalUnmarked, pie, pieSubject,
                    regularCorrect, regularIncorrect, regularPercentage, regularUnmarked, rlblur2,
                    rlblur3, titlePercentile, tvAccuracy, tvBiologymarks, tvBotany, tvChemistry,
                    tvChemistrymarks, tvCorrect, tvEasyCorrect, tvEasyIncorrect, tvEasyPercentage,
                    tvEasyUnmarked, tvHardCorrect, tvHardIncorrect, tvHardPercentage, tvHardUnmarked,
                    tvIncorrect, tvMediumCorrect, tvMediumIncorrect, tvMediumPercentage,
                    tvMediumUnmarked, tvMinutesperquestion, tvPercentage, tvPercentile, tvPercentilee,
                    tvPhysics, tvPhysicsmarks, tvPrimeTag2, tvPrimeTag3, tvRank, tvScore,
                    tvSuggestforsubject, tvTestTitle, tvTimetaken, tvUnmarked, tvZoology, viewBotany,
                    viewChemistry, viewPhysics, viewZoology, waveEasy, waveHard, waveMedium);
        }
        // Reached only through a break, with id set to the absent view's resource id.
        // getResourceName turns that integer into its qualified resource name so the message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example "Missing required view with ID:
        // online.sytevik.android:id/card_graphical". Callers get an unchecked exception rather
        // than a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
