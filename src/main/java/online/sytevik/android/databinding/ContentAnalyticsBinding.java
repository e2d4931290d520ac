/*
 * Binds one inflated analytics layout to typed fields so that callers reach its views without
 * their own id lookups. Control runs from either inflate overload into bind, which finds each
 * required child view by id and then hands them all to the private constructor. The constructor
 * stores them in final fields, and the layout root is exposed through getRoot. If any required
 * view is absent, bind throws a NullPointerException naming the missing id, so a returned binding
 * always holds every view. The root view must be a CoordinatorLayout, because bind casts it to
 * that type.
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
 * Implements ViewBinding by keeping the inflated root plus one public final reference per
 * looked-up child. All fields are set exactly once, in the constructor, so a binding never changes
 * after bind returns. A binding can only be obtained through bind or inflate, because the
 * constructor is private.
 */
public final class ContentAnalyticsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is typed as CoordinatorLayout because bind casts the
   * root to that type before construction, and getRoot narrows its return type to match.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The seven CardView fields come from ids card_graphical through card_regular. Each field name
   * is its id converted from snake_case to camelCase, so card_rank_percentile becomes
   * cardRankPercentile. Renaming an id in the layout therefore changes the field name here.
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
   * These three fields keep their ids verbatim (circularProgressBar, circularProgressBar1,
   * circularProgressBar2), because those ids contain no underscores to convert. Their names are
   * only the type name plus a digit, so the field name alone does not tell them apart.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final CircularProgressBar circularProgressBar1;

  @NonNull
  public final CircularProgressBar circularProgressBar2;

  /**
   * The three RippleBackground fields are bound from ids content1, content2 and content3. Like
   * every field here, each is non-null once the binding exists, because bind breaks out and throws
   * before construction whenever one of them is absent.
   */
  @NonNull
  public final RippleBackground content1;

  @NonNull
  public final RippleBackground content2;

  @NonNull
  public final RippleBackground content3;

  /**
   * The five CircularProgressBar fields with the cp prefix pair with the card, correct, incorrect,
   * percentage and unmarked fields that share the graphical, logical, ncert, numerical and regular
   * stems.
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
   * The fields easy, medium and hard are OpenSansBoldTextView fields bound to ids of the same
   * names. They sit apart from the tvEasy, tvMedium and tvHard fields and from the three wave
   * fields that reuse those words.
   */
  @NonNull
  public final OpenSansBoldTextView easy;

  /**
   * Bound from id gauge_view, so the underscore drops and the next letter is capitalised.
   */
  @NonNull
  public final GaugeView gaugeView;

  /**
   * Each stem (graphical, logical, ncert, numerical, regular) has four fields. Correct, incorrect
   * and unmarked are LightTextView, while the percentage field is OpenSansBoldTextView. The
   * declared type must match the view class in the layout, or bind fails with a ClassCastException
   * rather than the missing-view exception.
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
   * The three subject ImageView fields, together with the tvBiologymarks, tvChemistrymarks and
   * tvPhysicsmarks text fields, come from ids with the iv_ and tv_ prefixes.
   */
  @NonNull
  public final ImageView ivBiology;

  @NonNull
  public final ImageView ivChemistry;

  /**
   * Declared as GifImageView rather than ImageView, so the view with id iv_gif in the layout must
   * be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final ImageView ivPhysics;

  /**
   * The LinearLayout fields llLock2 and llLock3 come from ll_lock2 and ll_lock3, and they share
   * their suffix digits with rlblur2, rlblur3, tvPrimeTag2 and tvPrimeTag3.
   */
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
   * Bound from id pie, and typed as AnimatedPieView.
   */
  @NonNull
  public final AnimatedPieView pie;

  @NonNull
  public final LightTextView regularCorrect;

  @NonNull
  public final LightTextView regularIncorrect;

  @NonNull
  public final OpenSansBoldTextView regularPercentage;

  @NonNull
  public final LightTextView regularUnmarked;

  /**
   * The RealtimeBlurView fields are bound from ids rlblur2 and rlblur3, which contain no
   * underscores, so the field names equal the ids.
   */
  @NonNull
  public final RealtimeBlurView rlblur2;

  @NonNull
  public final RealtimeBlurView rlblur3;

  /**
   * Bound from title_percentile. This field is separate from tvPercentile and tvPercentilee, which
   * come from their own ids.
   */
  @NonNull
  public final OpenSansSemiBoldTextView titlePercentile;

  /**
   * Most tv-prefixed fields are OpenSansSemiBoldTextView. The exceptions are tvAccuracy,
   * tvMinutesperquestion and tvPercentage, which are OpenSansBoldTextView, and the three
   * difficulty percentage fields, which are OpenSansRegularTextView. Changing a view's class in
   * the layout requires the matching change both here and in bind.
   */
  @NonNull
  public final OpenSansBoldTextView tvAccuracy;

  @NonNull
  public final OpenSansSemiBoldTextView tvBiologymarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistrymarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvEasyCorrect;

  @NonNull
  public final OpenSansSemiBoldTextView tvEasyIncorrect;

  /**
   * This is one of the three OpenSansRegularTextView fields, the others being tvMediumPercentage
   * and tvHardPercentage. The other easy, medium and hard counters are semi-bold.
   */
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

  @NonNull
  public final OpenSansSemiBoldTextView tvPercentile;

  /**
   * Bound from id tv_percentilee, which is a different id from tv_percentile, so the two fields
   * hold different views.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvPercentilee;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsmarks;

  /**
   * Bound from tv_prime_tag2 and tv_prime_tag3. The camelCase conversion keeps the trailing digit
   * as it is.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTag2;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTag3;

  @NonNull
  public final OpenSansSemiBoldTextView tvRank;

  @NonNull
  public final OpenSansSemiBoldTextView tvScore;

  @NonNull
  public final OpenSansSemiBoldTextView tvTestTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvTimetaken;

  @NonNull
  public final OpenSansSemiBoldTextView tvUnmarked;

  /**
   * The three YPWaveView fields come from ids wave_easy, wave_hard and wave_medium, and they are
   * looked up in that alphabetical order in bind.
   */
  @NonNull
  public final YPWaveView waveEasy;

  @NonNull
  public final YPWaveView waveHard;

  @NonNull
  public final YPWaveView waveMedium;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null. Arguments are
   * positional, and many share a type such as LightTextView or OpenSansSemiBoldTextView. Swapping
   * two of them would therefore still compile but would bind a field to the wrong view, so the
   * order must match the parameter list exactly.
   */
  private ContentAnalyticsBinding(@NonNull CoordinatorLayout rootView,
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
      @NonNull LightTextView graphicalIncorrect,
      @NonNull OpenSansBoldTextView graphicalPercentage, @NonNull LightTextView graphicalUnmarked,
      @NonNull OpenSansBoldTextView hard, @NonNull ImageView ivBiology,
      @NonNull ImageView ivChemistry, @NonNull GifImageView ivGif, @NonNull ImageView ivPhysics,
      @NonNull LinearLayout llLock2, @NonNull LinearLayout llLock3,
      @NonNull LinearLayout llSubjectwisescore, @NonNull LightTextView logicalCorrect,
      @NonNull LightTextView logicalIncorrect, @NonNull OpenSansBoldTextView logicalPercentage,
      @NonNull LightTextView logicalUnmarked, @NonNull OpenSansBoldTextView medium,
      @NonNull LightTextView ncertCorrect, @NonNull LightTextView ncertIncorrect,
      @NonNull OpenSansBoldTextView ncertPercentage, @NonNull LightTextView ncertUnmarked,
      @NonNull LightTextView numericalCorrect, @NonNull LightTextView numericalIncorrect,
      @NonNull OpenSansBoldTextView numericalPercentage, @NonNull LightTextView numericalUnmarked,
      @NonNull AnimatedPieView pie, @NonNull LightTextView regularCorrect,
      @NonNull LightTextView regularIncorrect, @NonNull OpenSansBoldTextView regularPercentage,
      @NonNull LightTextView regularUnmarked, @NonNull RealtimeBlurView rlblur2,
      @NonNull RealtimeBlurView rlblur3, @NonNull OpenSansSemiBoldTextView titlePercentile,
      @NonNull OpenSansBoldTextView tvAccuracy, @NonNull OpenSansSemiBoldTextView tvBiologymarks,
      @NonNull OpenSansSemiBoldTextView tvChemistrymarks, @NonNull OpenSansSemiBoldTextView tvCorrect,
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
      @NonNull OpenSansBoldTextView tvPercentage, @NonNull OpenSansSemiBoldTextView tvPercentile,
      @NonNull OpenSansSemiBoldTextView tvPercentilee, @NonNull OpenSansSemiBoldTextView tvPhysicsmarks,
      @NonNull OpenSansSemiBoldTextView tvPrimeTag2, @NonNull OpenSansSemiBoldTextView tvPrimeTag3,
      @NonNull OpenSansSemiBoldTextView tvRank, @NonNull OpenSansSemiBoldTextView tvScore,
      @NonNull OpenSansSemiBoldTextView tvTestTitle, @NonNull OpenSansSemiBoldTextView tvTimetaken,
      @NonNull OpenSansSemiBoldTextView tvUnmarked, @NonNull YPWaveView waveEasy,
      @NonNull YPWaveView waveHard, @NonNull YPWaveView waveMedium) {
    // Each final field must be assigned exactly once here, or the class does not compile. Adding a
    // field therefore requires a matching parameter, an assignment and an argument in bind.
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
    this.regularCorrect = regularCorrect;
    this.regularIncorrect = regularIncorrect;
    this.regularPercentage = regularPercentage;
    this.regularUnmarked = regularUnmarked;
    this.rlblur2 = rlblur2;
    this.rlblur3 = rlblur3;
    this.titlePercentile = titlePercentile;
    this.tvAccuracy = tvAccuracy;
    this.tvBiologymarks = tvBiologymarks;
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
    this.tvPhysicsmarks = tvPhysicsmarks;
    this.tvPrimeTag2 = tvPrimeTag2;
    this.tvPrimeTag3 = tvPrimeTag3;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTestTitle = tvTestTitle;
    this.tvTimetaken = tvTimetaken;
    this.tvUnmarked = tvUnmarked;
    this.waveEasy = waveEasy;
    this.waveHard = waveHard;
    this.waveMedium = waveMedium;
  }

  /**
   * Satisfies ViewBinding.getRoot while narrowing the return type to CoordinatorLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that was passed to bind, which is the view whose children the other
    // fields point into.
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached and the
   * caller is left to add it to a container.
   */
  @NonNull
  public static ContentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ContentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. This makes inflate return the layout's
    // root rather than the parent, and bind needs that root so it can look up the children and
    // cast the root to CoordinatorLayout. A non-null parent still supplies layout parameters to
    // the root.
    View root = inflater.inflate(R.layout.content_analytics, parent, false);
    // Attaching is done by hand only after a successful inflate and before bind, so the root is
    // already in the parent when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw. When attachToParent was true, the root stays added to
    // parent even in that case.
    return bind(root);
  }

  /**
   * Accepts any view, but the lookups succeed only if it contains every required id, and the final
   * cast succeeds only if it is a CoordinatorLayout. It returns a new binding on each call, and
   * nothing is cached.
   */
  @NonNull
  public static ContentAnalyticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A labelled block replaces goto-style error handling. Any break skips the return and falls
    // through to the exception code below, where id still holds the id that failed.
    missingId: {
      // The shared variable id is overwritten before each lookup, so after a break it names
      // exactly the view that was not found. Moving an assignment after its lookup would make the
      // message report the previous id.
      id = R.id.card_graphical;
      // findChildViewById is generic, so the unchecked cast to CardView happens at this
      // assignment. A view of the wrong class throws ClassCastException here instead of returning
      // null.
      CardView cardGraphical = ViewBindings.findChildViewById(rootView, id);
      // If card_graphical is absent, control jumps straight to the throw with id still equal to
      // card_graphical, and none of the later lookups run.
      if (cardGraphical == null) {
        break missingId;
      }

      // If card_graphical is present but card_logical is absent, id now holds card_logical, so the
      // exception names card_logical rather than the first card.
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

      // The ids from here to circularProgressBar2 are camelCase in the layout itself, which is why
      // the local names match them exactly.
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

      id = R.id.easy;
      OpenSansBoldTextView easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      // As with every lookup, a null result ends the block early. The remaining local variables
      // are then never read, which is why they can be declared inside the block.
      id = R.id.gauge_view;
      GaugeView gaugeView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeView == null) {
        break missingId;
      }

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

      // The local's type is GifImageView, so the view with id iv_gif must be that class or a
      // subclass for this assignment to pass.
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

      // Lookups run in alphabetical order of the ids. The order affects only which id is reported
      // when several are missing, not whether bind succeeds.
      id = R.id.pie;
      AnimatedPieView pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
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

      // Declared as OpenSansRegularTextView, unlike the semi-bold easy counters checked just
      // before and after it.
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

      // tv_percentilee is checked separately from tv_percentile, so both ids must exist in the
      // layout.
      id = R.id.tv_percentilee;
      OpenSansSemiBoldTextView tvPercentilee = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentilee == null) {
        break missingId;
      }

      id = R.id.tv_physicsmarks;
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

      // This is the last required view. Reaching the return below means all the lookups above
      // found their views.
      id = R.id.wave_medium;
      YPWaveView waveMedium = ViewBindings.findChildViewById(rootView, id);
      if (waveMedium == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new ContentAnalyticsBinding((CoordinatorLayout) rootView, cardGraphical, cardLogical,
          cardNcertbased, cardNumerical, cardPrime, cardRankPercentile, cardRegular,
          circularProgressBar, circularProgressBar1, circularProgressBar2, content1, content2,
          content3, cpGraphical, cpLogical, cpNcert, cpNumerical, cpRegular, easy, gaugeView,
          graphicalCorrect, graphicalIncorrect, graphicalPercentage, graphicalUnmarked, hard,
          ivBiology, ivChemistry, ivGif, ivPhysics, llLock2, llLock3, llSubjectwisescore,
          logicalCorrect, logicalIncorrect, logicalPercentage, logicalUnmarked, medium, ncertCorrect,
          ncertIncorrect, ncertPercentage, ncertUnmarked, numericalCorrect, numericalIncorrect,
          numericalPercentage, numericalUnmarked, pie, regularCorrect, regularIncorrect,
          regularPercentage, regularUnmarked, rlblur2, rlblur3, titlePercentile, tvAccuracy,
          tvBiologymarks, tvChemistrymarks, tvCorrect, tvEasyCorrect, tvEasyIncorrect,
          tvEasyPercentage, tvEasyUnmarked, tvHardCorrect, tvHardIncorrect, tvHardPercentage,
          tvHardUnmarked, tvIncorrect, tvMediumCorrect, tvMediumIncorrect, tvMediumPercentage,
          tvMediumUnmarked, tvMinutesperquestion, tvPercentage, tvPercentile, tvPercentilee,
          tvPhysicsmarks, tvPrimeTag2, tvPrimeTag3, tvRank, tvScore, tvTestTitle, tvTimetaken,
          tvUnmarked, waveEasy, waveHard, waveMedium);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing card_logical yields a name ending in id/card_logical.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // receive a partly bound object. The message is the fixed prefix followed by the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
