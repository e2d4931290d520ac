/*
 * Inflates the common_test_analytics_detail layout, or wraps a view tree that is already inflated,
 * then looks up each required child view by its resource id and exposes it as a typed public final
 * field. Both inflate overloads end in bind. bind walks the ids in a fixed order, stops at the
 * first one it cannot find, and otherwise passes every found view to the private constructor,
 * which stores them. The object holds nothing beyond these references, so it can be used as soon
 * as a factory method returns, and callers reach the top of the tree through getRoot. A missing id
 * is reported as a NullPointerException that names that resource.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.yangp.ypwaveview.YPWaveView;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * The class is final and its constructor is private, so the static methods inflate and bind are
 * the only way to get an instance. Each field is assigned once in the constructor and never
 * reassigned, so one instance stays tied to the single tree it was bound from. Binding another
 * tree needs another call to bind. Implementing ViewBinding is what obliges the class to provide
 * getRoot.
 */
public final class CommonTestAnalyticsDetailBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and typed LinearLayout because bind casts the view it
   * receives to that class. That cast runs only after every child lookup has succeeded, so a root
   * of another class shows up as a ClassCastException rather than as the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansSemiBoldTextView accuracy;

  /**
   * The fields ending in you, the fields starting with avg and the fields starting with topper
   * form parallel families with the same stems: accuracy, correct, incorrect, marks, timeperque
   * and unmarked. The binding keeps them as independent references and links none of them, so code
   * that fills one family must set the others itself.
   */
  @NonNull
  public final OpenSansRegularTextView accuracyyou;

  /**
   * The avg fields are all OpenSansRegularTextView, the same class as the you fields, while the
   * topper fields are OpenSansSemiBoldTextView. Code that passes a whole row of these views to one
   * helper must therefore accept both classes.
   */
  @NonNull
  public final OpenSansRegularTextView avgaccuracy;

  @NonNull
  public final OpenSansRegularTextView avgcorrect;

  @NonNull
  public final OpenSansRegularTextView avgincorrect;

  @NonNull
  public final OpenSansRegularTextView avgmarks;

  @NonNull
  public final OpenSansRegularTextView avgtimeperque;

  @NonNull
  public final OpenSansRegularTextView avgunmarked;

  /**
   * The card containers are CardView. Their field names are camel-case forms of their ids:
   * card_diagram becomes cardDiagram, while cardCompare and cardLeaderBoard come from ids already
   * written in camel case. Renaming an id in the XML therefore renames the Java field, and every
   * caller that uses it must change too.
   */
  @NonNull
  public final CardView cardCompare;

  @NonNull
  public final CardView cardDiagram;

  @NonNull
  public final CardView cardFillintheblanks;

  @NonNull
  public final CardView cardGraphical;

  @NonNull
  public final CardView cardLeaderBoard;

  @NonNull
  public final CardView cardLogical;

  @NonNull
  public final CardView cardMatchthecolumns;

  @NonNull
  public final CardView cardMultistatement;

  @NonNull
  public final CardView cardNcertbased;

  @NonNull
  public final CardView cardNumerical;

  /**
   * cardPrime and cardCompare have no progress, count or percentage fields with the same stem;
   * cardLeaderBoard is paired only with leaderboardRank, recyclerViewLeader and the leaderboard
   * lock views. The binding finds them all the same way, but any per-card loop over the fields
   * must skip them.
   */
  @NonNull
  public final CardView cardPrime;

  @NonNull
  public final CardView cardRegular;

  /**
   * correct, incorrect, marks, unmarked, timeperque and accuracy are OpenSansSemiBoldTextView,
   * like the topper family. The matching you fields are OpenSansRegularTextView, so a value copied
   * between the two rows must not rely on the two sharing a class.
   */
  @NonNull
  public final OpenSansSemiBoldTextView correct;

  @NonNull
  public final OpenSansRegularTextView correctyou;

  /**
   * The CircularProgressBar fields come from a third-party library and are separate from pBar, a
   * platform ProgressBar. Each cp field shares its stem with one card field and with Correct,
   * Incorrect, Percentage and Unmarked text fields; cpNcert, for example, goes with cardNcertbased
   * and ncertCorrect. The binding itself makes no link between them.
   */
  @NonNull
  public final CircularProgressBar cpDiagram;

  @NonNull
  public final CircularProgressBar cpFillintheblanks;

  @NonNull
  public final CircularProgressBar cpGraphical;

  @NonNull
  public final CircularProgressBar cpLogical;

  @NonNull
  public final CircularProgressBar cpMatchthecolumns;

  @NonNull
  public final CircularProgressBar cpMultistatement;

  @NonNull
  public final CircularProgressBar cpNcert;

  @NonNull
  public final CircularProgressBar cpNumerical;

  @NonNull
  public final CircularProgressBar cpRegular;

  /**
   * The diagram, fillintheblanks, logical, matchthecolumns, multistatement and numerical families
   * declare their count fields as OpenSansLightTextView. The graphical, ncert and regular families
   * use LightTextView instead. Every family's percentage field is OpenSansBoldTextView. Code that
   * handles all families together must not assume their count fields share one declared class.
   */
  @NonNull
  public final OpenSansLightTextView diagramCorrect;

  @NonNull
  public final OpenSansLightTextView diagramIncorrect;

  @NonNull
  public final OpenSansBoldTextView diagramPercentage;

  @NonNull
  public final OpenSansLightTextView diagramUnmarked;

  /**
   * easy, medium and hard are OpenSansBoldTextView fields that go with the tvEasy, tvMedium and
   * tvHard text fields and with the waveEasy, waveMedium and waveHard wave views. The percentage
   * field at each of these three levels is OpenSansRegularTextView, not bold like the percentage
   * fields of the card families.
   */
  @NonNull
  public final OpenSansBoldTextView easy;

  @NonNull
  public final OpenSansLightTextView fillintheblanksCorrect;

  @NonNull
  public final OpenSansLightTextView fillintheblanksIncorrect;

  @NonNull
  public final OpenSansBoldTextView fillintheblanksPercentage;

  @NonNull
  public final OpenSansLightTextView fillintheblanksUnmarked;

  /**
   * Declared as LightTextView, so the view under graphical_correct in the layout must be that
   * class or a subclass of it. Changing the XML to OpenSansLightTextView without changing this
   * type compiles, but makes bind throw ClassCastException at run time.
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

  @NonNull
  public final OpenSansSemiBoldTextView incorrect;

  @NonNull
  public final OpenSansRegularTextView incorrectyou;

  /**
   * An OpenSansSemiBoldTextView found by the camel-case id leaderboardRank. It sits outside
   * recyclerViewLeader, so changing the list's content does not change this text; it has to be set
   * on its own.
   */
  @NonNull
  public final OpenSansSemiBoldTextView leaderboardRank;

  /**
   * The five lock containers are plain LinearLayouts. Each has a RealtimeBlurView and an
   * OpenSansSemiBoldTextView prime tag with the same suffix: 2, 3, CompareWithToppers, Leaderboard
   * or WeakTopic. The binding keeps the three of each set as separate references, so showing or
   * hiding a set means changing each view.
   */
  @NonNull
  public final LinearLayout llLock2;

  @NonNull
  public final LinearLayout llLock3;

  @NonNull
  public final LinearLayout llLockCompareWithToppers;

  @NonNull
  public final LinearLayout llLockLeaderboard;

  @NonNull
  public final LinearLayout llLockWeakTopic;

  @NonNull
  public final OpenSansLightTextView logicalCorrect;

  @NonNull
  public final OpenSansLightTextView logicalIncorrect;

  @NonNull
  public final OpenSansBoldTextView logicalPercentage;

  @NonNull
  public final OpenSansLightTextView logicalUnmarked;

  @NonNull
  public final OpenSansSemiBoldTextView marks;

  @NonNull
  public final OpenSansRegularTextView marksyou;

  @NonNull
  public final OpenSansLightTextView matchthecolumnsCorrect;

  @NonNull
  public final OpenSansLightTextView matchthecolumnsIncorrect;

  @NonNull
  public final OpenSansBoldTextView matchthecolumnsPercentage;

  @NonNull
  public final OpenSansLightTextView matchthecolumnsUnmarked;

  @NonNull
  public final OpenSansBoldTextView medium;

  @NonNull
  public final OpenSansLightTextView multistatementCorrect;

  @NonNull
  public final OpenSansLightTextView multistatementIncorrect;

  @NonNull
  public final OpenSansBoldTextView multistatementPercentage;

  @NonNull
  public final OpenSansLightTextView multistatementUnmarked;

  @NonNull
  public final LightTextView ncertCorrect;

  @NonNull
  public final LightTextView ncertIncorrect;

  @NonNull
  public final OpenSansBoldTextView ncertPercentage;

  @NonNull
  public final LightTextView ncertUnmarked;

  @NonNull
  public final OpenSansLightTextView numericalCorrect;

  @NonNull
  public final OpenSansLightTextView numericalIncorrect;

  @NonNull
  public final OpenSansBoldTextView numericalPercentage;

  @NonNull
  public final OpenSansLightTextView numericalUnmarked;

  /**
   * A platform ProgressBar, separate from the CircularProgressBar fields and from the tvProgress
   * text. rlBar is the RelativeLayout found under its own id, and the binding keeps no record of
   * whether pBar is laid out inside it.
   */
  @NonNull
  public final ProgressBar pBar;

  /**
   * RoundedImageView is the project's own class from its customview package. The lookup succeeds
   * only if the layout declares that class, or a subclass, under profileImage. A plain ImageView
   * there would fail the implicit cast in bind.
   */
  @NonNull
  public final RoundedImageView profileImage;

  /**
   * bind only finds the two RecyclerViews; it attaches no adapter and no layout manager. A
   * RecyclerView needs both before it shows items, so whatever code uses this binding must supply
   * them for recyclerViewLeader and for recyclerViewWeakTopic.
   */
  @NonNull
  public final RecyclerView recyclerViewLeader;

  @NonNull
  public final RecyclerView recyclerViewWeakTopic;

  @NonNull
  public final LightTextView regularCorrect;

  @NonNull
  public final LightTextView regularIncorrect;

  @NonNull
  public final OpenSansBoldTextView regularPercentage;

  @NonNull
  public final LightTextView regularUnmarked;

  @NonNull
  public final RelativeLayout rlBar;

  /**
   * Spelled rlBlurWeakTopic with a capital B, unlike rlblur2, rlblur3, rlblurCompareWithToppers
   * and rlblurLeaderboard, because the field mirrors its id exactly. Resource names are
   * case-sensitive, so any reference must keep this spelling.
   */
  @NonNull
  public final RealtimeBlurView rlBlurWeakTopic;

  @NonNull
  public final RealtimeBlurView rlblur2;

  @NonNull
  public final RealtimeBlurView rlblur3;

  @NonNull
  public final RealtimeBlurView rlblurCompareWithToppers;

  @NonNull
  public final RealtimeBlurView rlblurLeaderboard;

  @NonNull
  public final OpenSansSemiBoldTextView timeperque;

  @NonNull
  public final OpenSansRegularTextView timeperqueyou;

  /**
   * The title fields are plain OpenSansSemiBoldTextView references. The binding sets no text on
   * them, so whatever they show comes from the layout XML or from code that uses this class.
   */
  @NonNull
  public final OpenSansSemiBoldTextView titleAvg;

  @NonNull
  public final OpenSansSemiBoldTextView titleCompareWithTopper;

  @NonNull
  public final OpenSansSemiBoldTextView titleComparison;

  @NonNull
  public final OpenSansSemiBoldTextView titleTopper;

  @NonNull
  public final OpenSansSemiBoldTextView titleWeakTopic;

  @NonNull
  public final OpenSansSemiBoldTextView titleYou;

  @NonNull
  public final OpenSansSemiBoldTextView topperaccuracy;

  @NonNull
  public final OpenSansSemiBoldTextView toppercorrect;

  @NonNull
  public final OpenSansSemiBoldTextView topperincorrect;

  @NonNull
  public final OpenSansSemiBoldTextView toppermarks;

  /**
   * Ends in you even though its stem matches the topper family, and it is typed
   * OpenSansSemiBoldTextView like the topper fields, not OpenSansRegularTextView like
   * timeperqueyou. It mirrors the id toppertimeperqueyou and must be used with that spelling.
   */
  @NonNull
  public final OpenSansSemiBoldTextView toppertimeperqueyou;

  @NonNull
  public final OpenSansSemiBoldTextView topperunmarked;

  /**
   * tvAccuracy, tvMinutesperquestion and tvPercentage are OpenSansBoldTextView fields, separate
   * from the semibold accuracy and timeperque fields above. They come from snake_case ids such as
   * tv_accuracy and tv_minutesperquestion.
   */
  @NonNull
  public final OpenSansBoldTextView tvAccuracy;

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
   * tvPrimeTag2 and tvPrimeTag3 come from the snake_case ids tv_prime_tag2 and tv_prime_tag3. The
   * other three prime tags come from camel-case ids, which is why bind refers to ids in both
   * styles for views of the same kind.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTag2;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTag3;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTagCompareWithToppers;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTagLeaderboard;

  @NonNull
  public final OpenSansSemiBoldTextView tvPrimeTagWeakTopic;

  @NonNull
  public final OpenSansRegularTextView tvProgress;

  @NonNull
  public final OpenSansSemiBoldTextView tvWhereUStand;

  @NonNull
  public final OpenSansSemiBoldTextView unmarked;

  @NonNull
  public final OpenSansRegularTextView unmarkedyou;

  /**
   * YPWaveView comes from a third-party library. The three wave fields are found under wave_easy,
   * wave_medium and wave_hard and are stored without any setup, so any level or colour they show
   * is set by the layout or by the code that uses them.
   */
  @NonNull
  public final YPWaveView waveEasy;

  @NonNull
  public final YPWaveView waveHard;

  @NonNull
  public final YPWaveView waveMedium;

  /**
   * Private, and called only from bind after every view has been found, so no instance can exist
   * with a null field. Many parameters share a type, such as the many OpenSansSemiBoldTextView
   * ones, so the compiler cannot catch two same-typed arguments swapped in the call from bind.
   * That argument list must follow this parameter order exactly.
   */
  private CommonTestAnalyticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansSemiBoldTextView accuracy, @NonNull OpenSansRegularTextView accuracyyou,
      @NonNull OpenSansRegularTextView avgaccuracy, @NonNull OpenSansRegularTextView avgcorrect,
      @NonNull OpenSansRegularTextView avgincorrect, @NonNull OpenSansRegularTextView avgmarks,
      @NonNull OpenSansRegularTextView avgtimeperque, @NonNull OpenSansRegularTextView avgunmarked,
      @NonNull CardView cardCompare, @NonNull CardView cardDiagram,
      @NonNull CardView cardFillintheblanks, @NonNull CardView cardGraphical,
      @NonNull CardView cardLeaderBoard, @NonNull CardView cardLogical,
      @NonNull CardView cardMatchthecolumns, @NonNull CardView cardMultistatement,
      @NonNull CardView cardNcertbased, @NonNull CardView cardNumerical,
      @NonNull CardView cardPrime, @NonNull CardView cardRegular,
      @NonNull OpenSansSemiBoldTextView correct, @NonNull OpenSansRegularTextView correctyou,
      @NonNull CircularProgressBar cpDiagram, @NonNull CircularProgressBar cpFillintheblanks,
      @NonNull CircularProgressBar cpGraphical, @NonNull CircularProgressBar cpLogical,
      @NonNull CircularProgressBar cpMatchthecolumns,
      @NonNull CircularProgressBar cpMultistatement, @NonNull CircularProgressBar cpNcert,
      @NonNull CircularProgressBar cpNumerical, @NonNull CircularProgressBar cpRegular,
      @NonNull OpenSansLightTextView diagramCorrect,
      @NonNull OpenSansLightTextView diagramIncorrect,
      @NonNull OpenSansBoldTextView diagramPercentage,
      @NonNull OpenSansLightTextView diagramUnmarked, @NonNull OpenSansBoldTextView easy,
      @NonNull OpenSansLightTextView fillintheblanksCorrect,
      @NonNull OpenSansLightTextView fillintheblanksIncorrect,
      @NonNull OpenSansBoldTextView fillintheblanksPercentage,
      @NonNull OpenSansLightTextView fillintheblanksUnmarked,
      @NonNull LightTextView graphicalCorrect, @NonNull LightTextView graphicalIncorrect,
      @NonNull OpenSansBoldTextView graphicalPercentage,
      @NonNull LightTextView graphicalUnmarked, @NonNull OpenSansBoldTextView hard,
      @NonNull OpenSansSemiBoldTextView incorrect, @NonNull OpenSansRegularTextView incorrectyou,
      @NonNull OpenSansSemiBoldTextView leaderboardRank, @NonNull LinearLayout llLock2,
      @NonNull LinearLayout llLock3, @NonNull LinearLayout llLockCompareWithToppers,
      @NonNull LinearLayout llLockLeaderboard, @NonNull LinearLayout llLockWeakTopic,
      @NonNull OpenSansLightTextView logicalCorrect,
      @NonNull OpenSansLightTextView logicalIncorrect,
      @NonNull OpenSansBoldTextView logicalPercentage,
      @NonNull OpenSansLightTextView logicalUnmarked, @NonNull OpenSansSemiBoldTextView marks,
      @NonNull OpenSansRegularTextView marksyou,
      @NonNull OpenSansLightTextView matchthecolumnsCorrect,
      @NonNull OpenSansLightTextView matchthecolumnsIncorrect,
      @NonNull OpenSansBoldTextView matchthecolumnsPercentage,
      @NonNull OpenSansLightTextView matchthecolumnsUnmarked, @NonNull OpenSansBoldTextView medium,
      @NonNull OpenSansLightTextView multistatementCorrect,
      @NonNull OpenSansLightTextView multistatementIncorrect,
      @NonNull OpenSansBoldTextView multistatementPercentage,
      @NonNull OpenSansLightTextView multistatementUnmarked,
      @NonNull LightTextView ncertCorrect, @NonNull LightTextView ncertIncorrect,
      @NonNull OpenSansBoldTextView ncertPercentage, @NonNull LightTextView ncertUnmarked,
      @NonNull OpenSansLightTextView numericalCorrect,
      @NonNull OpenSansLightTextView numericalIncorrect,
      @NonNull OpenSansBoldTextView numericalPercentage,
      @NonNull OpenSansLightTextView numericalUnmarked, @NonNull ProgressBar pBar,
      @NonNull RoundedImageView profileImage, @NonNull RecyclerView recyclerViewLeader,
      @NonNull RecyclerView recyclerViewWeakTopic, @NonNull LightTextView regularCorrect,
      @NonNull LightTextView regularIncorrect, @NonNull OpenSansBoldTextView regularPercentage,
      @NonNull LightTextView regularUnmarked, @NonNull RelativeLayout rlBar,
      @NonNull RealtimeBlurView rlBlurWeakTopic, @NonNull RealtimeBlurView rlblur2,
      @NonNull RealtimeBlurView rlblur3, @NonNull RealtimeBlurView rlblurCompareWithToppers,
      @NonNull RealtimeBlurView rlblurLeaderboard, @NonNull OpenSansSemiBoldTextView timeperque,
      @NonNull OpenSansRegularTextView timeperqueyou, @NonNull OpenSansSemiBoldTextView titleAvg,
      @NonNull OpenSansSemiBoldTextView titleCompareWithTopper,
      @NonNull OpenSansSemiBoldTextView titleComparison,
      @NonNull OpenSansSemiBoldTextView titleTopper,
      @NonNull OpenSansSemiBoldTextView titleWeakTopic, @NonNull OpenSansSemiBoldTextView titleYou,
      @NonNull OpenSansSemiBoldTextView topperaccuracy,
      @NonNull OpenSansSemiBoldTextView toppercorrect,
      @NonNull OpenSansSemiBoldTextView topperincorrect,
      @NonNull OpenSansSemiBoldTextView toppermarks,
      @NonNull OpenSansSemiBoldTextView toppertimeperqueyou,
      @NonNull OpenSansSemiBoldTextView topperunmarked, @NonNull OpenSansBoldTextView tvAccuracy,
      @NonNull OpenSansSemiBoldTextView tvEasyCorrect,
      @NonNull OpenSansSemiBoldTextView tvEasyIncorrect,
      @NonNull OpenSansRegularTextView tvEasyPercentage,
      @NonNull OpenSansSemiBoldTextView tvEasyUnmarked,
      @NonNull OpenSansSemiBoldTextView tvHardCorrect,
      @NonNull OpenSansSemiBoldTextView tvHardIncorrect,
      @NonNull OpenSansRegularTextView tvHardPercentage,
      @NonNull OpenSansSemiBoldTextView tvHardUnmarked,
      @NonNull OpenSansSemiBoldTextView tvMediumCorrect,
      @NonNull OpenSansSemiBoldTextView tvMediumIncorrect,
      @NonNull OpenSansRegularTextView tvMediumPercentage,
      @NonNull OpenSansSemiBoldTextView tvMediumUnmarked,
      @NonNull OpenSansBoldTextView tvMinutesperquestion,
      @NonNull OpenSansBoldTextView tvPercentage, @NonNull OpenSansSemiBoldTextView tvPrimeTag2,
      @NonNull OpenSansSemiBoldTextView tvPrimeTag3,
      @NonNull OpenSansSemiBoldTextView tvPrimeTagCompareWithToppers,
      @NonNull OpenSansSemiBoldTextView tvPrimeTagLeaderboard,
      @NonNull OpenSansSemiBoldTextView tvPrimeTagWeakTopic,
      @NonNull OpenSansRegularTextView tvProgress,
      @NonNull OpenSansSemiBoldTextView tvWhereUStand, @NonNull OpenSansSemiBoldTextView unmarked,
      @NonNull OpenSansRegularTextView unmarkedyou, @NonNull YPWaveView waveEasy,
      @NonNull YPWaveView waveHard, @NonNull YPWaveView waveMedium) {
    // Plain assignments with no null checks and no copying. The non-null guarantee comes only from
    // bind, the one caller.
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.accuracyyou = accuracyyou;
    this.avgaccuracy = avgaccuracy;
    this.avgcorrect = avgcorrect;
    this.avgincorrect = avgincorrect;
    this.avgmarks = avgmarks;
    this.avgtimeperque = avgtimeperque;
    this.avgunmarked = avgunmarked;
    this.cardCompare = cardCompare;
    this.cardDiagram = cardDiagram;
    this.cardFillintheblanks = cardFillintheblanks;
    this.cardGraphical = cardGraphical;
    this.cardLeaderBoard = cardLeaderBoard;
    this.cardLogical = cardLogical;
    this.cardMatchthecolumns = cardMatchthecolumns;
    this.cardMultistatement = cardMultistatement;
    this.cardNcertbased = cardNcertbased;
    this.cardNumerical = cardNumerical;
    this.cardPrime = cardPrime;
    this.cardRegular = cardRegular;
    this.correct = correct;
    this.correctyou = correctyou;
    this.cpDiagram = cpDiagram;
    this.cpFillintheblanks = cpFillintheblanks;
    this.cpGraphical = cpGraphical;
    this.cpLogical = cpLogical;
    this.cpMatchthecolumns = cpMatchthecolumns;
    this.cpMultistatement = cpMultistatement;
    this.cpNcert = cpNcert;
    this.cpNumerical = cpNumerical;
    this.cpRegular = cpRegular;
    this.diagramCorrect = diagramCorrect;
    this.diagramIncorrect = diagramIncorrect;
    this.diagramPercentage = diagramPercentage;
    this.diagramUnmarked = diagramUnmarked;
    this.easy = easy;
    this.fillintheblanksCorrect = fillintheblanksCorrect;
    this.fillintheblanksIncorrect = fillintheblanksIncorrect;
    this.fillintheblanksPercentage = fillintheblanksPercentage;
    this.fillintheblanksUnmarked = fillintheblanksUnmarked;
    this.graphicalCorrect = graphicalCorrect;
    this.graphicalIncorrect = graphicalIncorrect;
    this.graphicalPercentage = graphicalPercentage;
    this.graphicalUnmarked = graphicalUnmarked;
    this.hard = hard;
    this.incorrect = incorrect;
    this.incorrectyou = incorrectyou;
    this.leaderboardRank = leaderboardRank;
    this.llLock2 = llLock2;
    this.llLock3 = llLock3;
    this.llLockCompareWithToppers = llLockCompareWithToppers;
    this.llLockLeaderboard = llLockLeaderboard;
    this.llLockWeakTopic = llLockWeakTopic;
    this.logicalCorrect = logicalCorrect;
    this.logicalIncorrect = logicalIncorrect;
    this.logicalPercentage = logicalPercentage;
    this.logicalUnmarked = logicalUnmarked;
    this.marks = marks;
    this.marksyou = marksyou;
    this.matchthecolumnsCorrect = matchthecolumnsCorrect;
    this.matchthecolumnsIncorrect = matchthecolumnsIncorrect;
    this.matchthecolumnsPercentage = matchthecolumnsPercentage;
    this.matchthecolumnsUnmarked = matchthecolumnsUnmarked;
    this.medium = medium;
    this.multistatementCorrect = multistatementCorrect;
    this.multistatementIncorrect = multistatementIncorrect;
    this.multistatementPercentage = multistatementPercentage;
    this.multistatementUnmarked = multistatementUnmarked;
    this.ncertCorrect = ncertCorrect;
    this.ncertIncorrect = ncertIncorrect;
    this.ncertPercentage = ncertPercentage;
    this.ncertUnmarked = ncertUnmarked;
    this.numericalCorrect = numericalCorrect;
    this.numericalIncorrect = numericalIncorrect;
    this.numericalPercentage = numericalPercentage;
    this.numericalUnmarked = numericalUnmarked;
    // pBar is stored like every other view. Its visibility and progress are left exactly as the
    // layout XML defines them until calling code changes them.
    this.pBar = pBar;
    this.profileImage = profileImage;
    this.recyclerViewLeader = recyclerViewLeader;
    this.recyclerViewWeakTopic = recyclerViewWeakTopic;
    this.regularCorrect = regularCorrect;
    this.regularIncorrect = regularIncorrect;
    this.regularPercentage = regularPercentage;
    this.regularUnmarked = regularUnmarked;
    this.rlBar = rlBar;
    this.rlBlurWeakTopic = rlBlurWeakTopic;
    this.rlblur2 = rlblur2;
    this.rlblur3 = rlblur3;
    this.rlblurCompareWithToppers = rlblurCompareWithToppers;
    this.rlblurLeaderboard = rlblurLeaderboard;
    this.timeperque = timeperque;
    this.timeperqueyou = timeperqueyou;
    this.titleAvg = titleAvg;
    this.titleCompareWithTopper = titleCompareWithTopper;
    this.titleComparison = titleComparison;
    this.titleTopper = titleTopper;
    this.titleWeakTopic = titleWeakTopic;
    this.titleYou = titleYou;
    this.topperaccuracy = topperaccuracy;
    this.toppercorrect = toppercorrect;
    this.topperincorrect = topperincorrect;
    this.toppermarks = toppermarks;
    this.toppertimeperqueyou = toppertimeperqueyou;
    this.topperunmarked = topperunmarked;
    this.tvAccuracy = tvAccuracy;
    this.tvEasyCorrect = tvEasyCorrect;
    this.tvEasyIncorrect = tvEasyIncorrect;
    this.tvEasyPercentage = tvEasyPercentage;
    this.tvEasyUnmarked = tvEasyUnmarked;
    this.tvHardCorrect = tvHardCorrect;
    this.tvHardIncorrect = tvHardIncorrect;
    this.tvHardPercentage = tvHardPercentage;
    this.tvHardUnmarked = tvHardUnmarked;
    this.tvMediumCorrect = tvMediumCorrect;
    this.tvMediumIncorrect = tvMediumIncorrect;
    this.tvMediumPercentage = tvMediumPercentage;
    this.tvMediumUnmarked = tvMediumUnmarked;
    this.tvMinutesperquestion = tvMinutesperquestion;
    this.tvPercentage = tvPercentage;
    this.tvPrimeTag2 = tvPrimeTag2;
    this.tvPrimeTag3 = tvPrimeTag3;
    this.tvPrimeTagCompareWithToppers = tvPrimeTagCompareWithToppers;
    this.tvPrimeTagLeaderboard = tvPrimeTagLeaderboard;
    this.tvPrimeTagWeakTopic = tvPrimeTagWeakTopic;
    this.tvProgress = tvProgress;
    this.tvWhereUStand = tvWhereUStand;
    this.unmarked = unmarked;
    this.unmarkedyou = unmarkedyou;
    this.waveEasy = waveEasy;
    this.waveHard = waveHard;
    // The assignments follow the field declaration order. Adding a view therefore means adding a
    // field, a constructor parameter, an assignment, a lookup in bind and an argument in the
    // constructor call, each at the same relative position.
    this.waveMedium = waveMedium;
  }

  /**
   * Satisfies ViewBinding's contract, and is the only way to reach the stored root since that
   * field is private.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received. After either inflate overload this is the
    // layout's top view, and if attachToParent was true it is already a child of parent.
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent, LayoutInflater ignores layout_width,
   * layout_height and the other layout_ attributes on the layout's root. The caller must then
   * attach the returned root with its own LayoutParams, or accept the defaults of the container it
   * is added to.
   */
  @NonNull
  public static CommonTestAnalyticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are always passed together here, which avoids the parent.addView
    // call in the other overload.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added with parent.addView. With attachToParent false, parent may be null; when it is given, it
   * only supplies LayoutParams for the root.
   */
  @NonNull
  public static CommonTestAnalyticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When
    // LayoutInflater.inflate attaches, it returns the parent rather than the inflated view, and
    // bind needs the layout's own root. Passing parent still turns the root's layout_ attributes
    // into LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.common_test_analytics_detail, parent, false);
    if (attachToParent) {
      // addView uses the LayoutParams built during inflation. It runs before bind, so if bind then
      // throws, the inflated view stays attached to parent even though no binding is returned.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout without a required id fails the same way whether it
    // was inflated here or handed to bind directly.
    return bind(root);
  }

  /**
   * Takes a tree the caller has already inflated and must be given the layout's top view itself.
   * The lookups search beneath rootView, and the final cast requires rootView to be a
   * LinearLayout.
   */
  @NonNull
  public static CommonTestAnalyticsDetailBinding bind(@NonNull View rootView) {
    // id is written before each lookup and read only after the labeled block. When a break leaves
    // the block, id still holds the resource id whose view was null, and that id is what the error
    // message reports.
    int id;
    // A labeled block used as a single exit: each failed lookup breaks out of it, skipping the
    // constructor call, and control falls through to the exception at the end. The label has the
    // same name as the String declared after the block, but labels and variables live in separate
    // namespaces in Java, so they do not clash.
    missingId: {
      // Lookups run in the same order as the fields, and only the first missing id is reported. If
      // several ids are missing, fixing one reveals the next on the following run.
      id = R.id.accuracy;
      // findChildViewById is generic in its return type, so assigning its result to an
      // OpenSansSemiBoldTextView local casts it implicitly. A view of an unrelated class under
      // this id therefore throws ClassCastException here rather than giving the missing-view
      // error.
      OpenSansSemiBoldTextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.accuracyyou;
      OpenSansRegularTextView accuracyyou = ViewBindings.findChildViewById(rootView, id);
      if (accuracyyou == null) {
        break missingId;
      }

      id = R.id.avgaccuracy;
      OpenSansRegularTextView avgaccuracy = ViewBindings.findChildViewById(rootView, id);
      if (avgaccuracy == null) {
        break missingId;
      }

      id = R.id.avgcorrect;
      OpenSansRegularTextView avgcorrect = ViewBindings.findChildViewById(rootView, id);
      if (avgcorrect == null) {
        break missingId;
      }

      id = R.id.avgincorrect;
      OpenSansRegularTextView avgincorrect = ViewBindings.findChildViewById(rootView, id);
      if (avgincorrect == null) {
        break missingId;
      }

      id = R.id.avgmarks;
      OpenSansRegularTextView avgmarks = ViewBindings.findChildViewById(rootView, id);
      if (avgmarks == null) {
        break missingId;
      }

      id = R.id.avgtimeperque;
      OpenSansRegularTextView avgtimeperque = ViewBindings.findChildViewById(rootView, id);
      if (avgtimeperque == null) {
        break missingId;
      }

      id = R.id.avgunmarked;
      OpenSansRegularTextView avgunmarked = ViewBindings.findChildViewById(rootView, id);
      if (avgunmarked == null) {
        break missingId;
      }

      // R.id mixes naming styles: cardCompare and cardLeaderBoard are camel case, while
      // card_diagram and the other cards use underscores. The local names are all camel case, so
      // the R.id reference, not the variable name, is what has to match the XML.
      id = R.id.cardCompare;
      CardView cardCompare = ViewBindings.findChildViewById(rootView, id);
      if (cardCompare == null) {
        break missingId;
      }

      id = R.id.card_diagram;
      CardView cardDiagram = ViewBindings.findChildViewById(rootView, id);
      if (cardDiagram == null) {
        break missingId;
      }

      id = R.id.card_fillintheblanks;
      CardView cardFillintheblanks = ViewBindings.findChildViewById(rootView, id);
      if (cardFillintheblanks == null) {
        break missingId;
      }

      id = R.id.card_graphical;
      CardView cardGraphical = ViewBindings.findChildViewById(rootView, id);
      if (cardGraphical == null) {
        break missingId;
      }

      id = R.id.cardLeaderBoard;
      CardView cardLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (cardLeaderBoard == null) {
        break missingId;
      }

      id = R.id.card_logical;
      CardView cardLogical = ViewBindings.findChildViewById(rootView, id);
      if (cardLogical == null) {
        break missingId;
      }

      id = R.id.card_matchthecolumns;
      CardView cardMatchthecolumns = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchthecolumns == null) {
        break missingId;
      }

      id = R.id.card_multistatement;
      CardView cardMultistatement = ViewBindings.findChildViewById(rootView, id);
      if (cardMultistatement == null) {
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

      // Example: if the layout had no view with id card_prime, every lookup from accuracy through
      // card_numerical would succeed, this one would return null, and the break would leave id
      // equal to R.id.card_prime. The thrown message would then end with a resource name of the
      // form package:id/card_prime.
      id = R.id.card_prime;
      CardView cardPrime = ViewBindings.findChildViewById(rootView, id);
      if (cardPrime == null) {
        break missingId;
      }

      id = R.id.card_regular;
      CardView cardRegular = ViewBindings.findChildViewById(rootView, id);
      if (cardRegular == null) {
        break missingId;
      }

      id = R.id.correct;
      OpenSansSemiBoldTextView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correctyou;
      OpenSansRegularTextView correctyou = ViewBindings.findChildViewById(rootView, id);
      if (correctyou == null) {
        break missingId;
      }

      // The cp_ ids are searched after the cards. If both a card and its progress view were
      // missing, the error would name the card, because its lookup comes first.
      id = R.id.cp_diagram;
      CircularProgressBar cpDiagram = ViewBindings.findChildViewById(rootView, id);
      if (cpDiagram == null) {
        break missingId;
      }

      id = R.id.cp_fillintheblanks;
      CircularProgressBar cpFillintheblanks = ViewBindings.findChildViewById(rootView, id);
      if (cpFillintheblanks == null) {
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

      id = R.id.cp_matchthecolumns;
      CircularProgressBar cpMatchthecolumns = ViewBindings.findChildViewById(rootView, id);
      if (cpMatchthecolumns == null) {
        break missingId;
      }

      id = R.id.cp_multistatement;
      CircularProgressBar cpMultistatement = ViewBindings.findChildViewById(rootView, id);
      if (cpMultistatement == null) {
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

      id = R.id.diagram_correct;
      OpenSansLightTextView diagramCorrect = ViewBindings.findChildViewById(rootView, id);
      if (diagramCorrect == null) {
        break missingId;
      }

      id = R.id.diagram_incorrect;
      OpenSansLightTextView diagramIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (diagramIncorrect == null) {
        break missingId;
      }

      id = R.id.diagram_percentage;
      OpenSansBoldTextView diagramPercentage = ViewBindings.findChildViewById(rootView, id);
      if (diagramPercentage == null) {
        break missingId;
      }

      id = R.id.diagram_unmarked;
      OpenSansLightTextView diagramUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (diagramUnmarked == null) {
        break missingId;
      }

      id = R.id.easy;
      OpenSansBoldTextView easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.fillintheblanks_correct;
      OpenSansLightTextView fillintheblanksCorrect = ViewBindings.findChildViewById(rootView, id);
      if (fillintheblanksCorrect == null) {
        break missingId;
      }

      id = R.id.fillintheblanks_incorrect;
      OpenSansLightTextView fillintheblanksIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (fillintheblanksIncorrect == null) {
        break missingId;
      }

      id = R.id.fillintheblanks_percentage;
      OpenSansBoldTextView fillintheblanksPercentage = ViewBindings.findChildViewById(rootView, id);
      if (fillintheblanksPercentage == null) {
        break missingId;
      }

      id = R.id.fillintheblanks_unmarked;
      OpenSansLightTextView fillintheblanksUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (fillintheblanksUnmarked == null) {
        break missingId;
      }

      // The local is typed LightTextView to match the field. Changing one without the other makes
      // the constructor call fail to compile, which is the one type mismatch caught before run
      // time.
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

      id = R.id.incorrect;
      OpenSansSemiBoldTextView incorrect = ViewBindings.findChildViewById(rootView, id);
      if (incorrect == null) {
        break missingId;
      }

      id = R.id.incorrectyou;
      OpenSansRegularTextView incorrectyou = ViewBindings.findChildViewById(rootView, id);
      if (incorrectyou == null) {
        break missingId;
      }

      id = R.id.leaderboardRank;
      OpenSansSemiBoldTextView leaderboardRank = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRank == null) {
        break missingId;
      }

      // ll_lock2 and ll_lock3 are snake case, while llLockCompareWithToppers, llLockLeaderboard
      // and llLockWeakTopic are camel case. Both map to camel-case locals, so searching the Java
      // code for one spelling will not find views written in the other.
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

      id = R.id.llLockCompareWithToppers;
      LinearLayout llLockCompareWithToppers = ViewBindings.findChildViewById(rootView, id);
      if (llLockCompareWithToppers == null) {
        break missingId;
      }

      id = R.id.llLockLeaderboard;
      LinearLayout llLockLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llLockLeaderboard == null) {
        break missingId;
      }

      id = R.id.llLockWeakTopic;
      LinearLayout llLockWeakTopic = ViewBindings.findChildViewById(rootView, id);
      if (llLockWeakTopic == null) {
        break missingId;
      }

      id = R.id.logical_correct;
      OpenSansLightTextView logicalCorrect = ViewBindings.findChildViewById(rootView, id);
      if (logicalCorrect == null) {
        break missingId;
      }

      id = R.id.logical_incorrect;
      OpenSansLightTextView logicalIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (logicalIncorrect == null) {
        break missingId;
      }

      id = R.id.logical_percentage;
      OpenSansBoldTextView logicalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (logicalPercentage == null) {
        break missingId;
      }

      id = R.id.logical_unmarked;
      OpenSansLightTextView logicalUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (logicalUnmarked == null) {
        break missingId;
      }

      id = R.id.marks;
      OpenSansSemiBoldTextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.marksyou;
      OpenSansRegularTextView marksyou = ViewBindings.findChildViewById(rootView, id);
      if (marksyou == null) {
        break missingId;
      }

      id = R.id.matchthecolumns_correct;
      OpenSansLightTextView matchthecolumnsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (matchthecolumnsCorrect == null) {
        break missingId;
      }

      id = R.id.matchthecolumns_incorrect;
      OpenSansLightTextView matchthecolumnsIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (matchthecolumnsIncorrect == null) {
        break missingId;
      }

      id = R.id.matchthecolumns_percentage;
      OpenSansBoldTextView matchthecolumnsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (matchthecolumnsPercentage == null) {
        break missingId;
      }

      id = R.id.matchthecolumns_unmarked;
      OpenSansLightTextView matchthecolumnsUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (matchthecolumnsUnmarked == null) {
        break missingId;
      }

      id = R.id.medium;
      OpenSansBoldTextView medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.multistatement_correct;
      OpenSansLightTextView multistatementCorrect = ViewBindings.findChildViewById(rootView, id);
      if (multistatementCorrect == null) {
        break missingId;
      }

      id = R.id.multistatement_incorrect;
      OpenSansLightTextView multistatementIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (multistatementIncorrect == null) {
        break missingId;
      }

      id = R.id.multistatement_percentage;
      OpenSansBoldTextView multistatementPercentage = ViewBindings.findChildViewById(rootView, id);
      if (multistatementPercentage == null) {
        break missingId;
      }

      id = R.id.multistatement_unmarked;
      OpenSansLightTextView multistatementUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (multistatementUnmarked == null) {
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
      OpenSansLightTextView numericalCorrect = ViewBindings.findChildViewById(rootView, id);
      if (numericalCorrect == null) {
        break missingId;
      }

      id = R.id.numerical_incorrect;
      OpenSansLightTextView numericalIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (numericalIncorrect == null) {
        break missingId;
      }

      id = R.id.numerical_percentage;
      OpenSansBoldTextView numericalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (numericalPercentage == null) {
        break missingId;
      }

      id = R.id.numerical_unmarked;
      OpenSansLightTextView numericalUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (numericalUnmarked == null) {
        break missingId;
      }

      // Found under the plain id pBar. Because lookups search beneath rootView, a pBar placed
      // inside rlBar is still found; nesting inside the root does not matter.
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.profileImage;
      RoundedImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Only the RecyclerView widgets are resolved here. Their item views are created later by an
      // adapter and are never part of this binding, so ids inside item layouts cannot be reached
      // through it.
      id = R.id.recyclerViewLeader;
      RecyclerView recyclerViewLeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewWeakTopic;
      RecyclerView recyclerViewWeakTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWeakTopic == null) {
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

      id = R.id.rlBar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      // The id is rlBlurWeakTopic with a capital B. A lookup for rlblurWeakTopic would not
      // compile, since no such id exists.
      id = R.id.rlBlurWeakTopic;
      RealtimeBlurView rlBlurWeakTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlBlurWeakTopic == null) {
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

      id = R.id.rlblurCompareWithToppers;
      RealtimeBlurView rlblurCompareWithToppers = ViewBindings.findChildViewById(rootView, id);
      if (rlblurCompareWithToppers == null) {
        break missingId;
      }

      id = R.id.rlblurLeaderboard;
      RealtimeBlurView rlblurLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rlblurLeaderboard == null) {
        break missingId;
      }

      id = R.id.timeperque;
      OpenSansSemiBoldTextView timeperque = ViewBindings.findChildViewById(rootView, id);
      if (timeperque == null) {
        break missingId;
      }

      id = R.id.timeperqueyou;
      OpenSansRegularTextView timeperqueyou = ViewBindings.findChildViewById(rootView, id);
      if (timeperqueyou == null) {
        break missingId;
      }

      id = R.id.titleAvg;
      OpenSansSemiBoldTextView titleAvg = ViewBindings.findChildViewById(rootView, id);
      if (titleAvg == null) {
        break missingId;
      }

      id = R.id.titleCompareWithTopper;
      OpenSansSemiBoldTextView titleCompareWithTopper = ViewBindings.findChildViewById(rootView, id);
      if (titleCompareWithTopper == null) {
        break missingId;
      }

      id = R.id.titleComparison;
      OpenSansSemiBoldTextView titleComparison = ViewBindings.findChildViewById(rootView, id);
      if (titleComparison == null) {
        break missingId;
      }

      id = R.id.titleTopper;
      OpenSansSemiBoldTextView titleTopper = ViewBindings.findChildViewById(rootView, id);
      if (titleTopper == null) {
        break missingId;
      }

      id = R.id.titleWeakTopic;
      OpenSansSemiBoldTextView titleWeakTopic = ViewBindings.findChildViewById(rootView, id);
      if (titleWeakTopic == null) {
        break missingId;
      }

      id = R.id.titleYou;
      OpenSansSemiBoldTextView titleYou = ViewBindings.findChildViewById(rootView, id);
      if (titleYou == null) {
        break missingId;
      }

      id = R.id.topperaccuracy;
      OpenSansSemiBoldTextView topperaccuracy = ViewBindings.findChildViewById(rootView, id);
      if (topperaccuracy == null) {
        break missingId;
      }

      id = R.id.toppercorrect;
      OpenSansSemiBoldTextView toppercorrect = ViewBindings.findChildViewById(rootView, id);
      if (toppercorrect == null) {
        break missingId;
      }

      id = R.id.topperincorrect;
      OpenSansSemiBoldTextView topperincorrect = ViewBindings.findChildViewById(rootView, id);
      if (topperincorrect == null) {
        break missingId;
      }

      id = R.id.toppermarks;
      OpenSansSemiBoldTextView toppermarks = ViewBindings.findChildViewById(rootView, id);
      if (toppermarks == null) {
        break missingId;
      }

      // The id keeps the you suffix even though the view is declared with the topper fields, and
      // the local and field both keep that exact spelling.
      id = R.id.toppertimeperqueyou;
      OpenSansSemiBoldTextView toppertimeperqueyou = ViewBindings.findChildViewById(rootView, id);
      if (toppertimeperqueyou == null) {
        break missingId;
      }

      id = R.id.topperunmarked;
      OpenSansSemiBoldTextView topperunmarked = ViewBindings.findChildViewById(rootView, id);
      if (topperunmarked == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      OpenSansBoldTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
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

      // Snake case here, camel case for the three prime-tag lookups that follow, each matching its
      // own id in R.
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

      id = R.id.tvPrimeTagCompareWithToppers;
      OpenSansSemiBoldTextView tvPrimeTagCompareWithToppers = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTagCompareWithToppers == null) {
        break missingId;
      }

      id = R.id.tvPrimeTagLeaderboard;
      OpenSansSemiBoldTextView tvPrimeTagLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTagLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvPrimeTagWeakTopic;
      OpenSansSemiBoldTextView tvPrimeTagWeakTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTagWeakTopic == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      OpenSansRegularTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvWhereUStand;
      OpenSansSemiBoldTextView tvWhereUStand = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereUStand == null) {
        break missingId;
      }

      id = R.id.unmarked;
      OpenSansSemiBoldTextView unmarked = ViewBindings.findChildViewById(rootView, id);
      if (unmarked == null) {
        break missingId;
      }

      id = R.id.unmarkedyou;
      OpenSansRegularTextView unmarkedyou = ViewBindings.findChildViewById(rootView, id);
      if (unmarkedyou == null) {
        break missingId;
      }

      // The final group of lookups. Reaching the constructor call below means every id from
      // accuracy through wave_medium was found.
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

      id = R.id.wave_medium;
      YPWaveView waveMedium = ViewBindings.findChildViewById(rootView, id);
      if (waveMedium == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView to LinearLayout is the one check
      // not handled by the label: a root of another class throws ClassCastException here.
      // Arguments follow the constructor's parameter order, so many same-typed views depend on
      // their position alone.
      return new CommonTestAnalyticsDetailBinding((LinearLayout) rootView, accuracy, accuracyyou,
          avgaccuracy, avgcorrect, avgincorrect, avgmarks, avgtimeperque, avgunmarked, cardCompare,
          cardDiagram, cardFillintheblanks, cardGraphical, cardLeaderBoard, cardLogical,
          cardMatchthecolumns, cardMultistatement, cardNcertbased, cardNumerical, cardPrime,
          cardRegular, correct, correctyou, cpDiagram, cpFillintheblanks, cpGraphical, cpLogical,
          cpMatchthecolumns, cpMultistatement, cpNcert, cpNumerical, cpRegular, diagramCorrect,
          diagramIncorrect, diagramPercentage, diagramUnmarked, easy, fillintheblanksCorrect,
          fillintheblanksIncorrect, fillintheblanksPercentage, fillintheblanksUnmarked,
          graphicalCorrect, graphicalIncorrect, graphicalPercentage, graphicalUnmarked, hard,
          incorrect, incorrectyou, leaderboardRank, llLock2, llLock3, llLockCompareWithToppers,
          llLockLeaderboard, llLockWeakTopic, logicalCorrect, logicalIncorrect, logicalPercentage,
          logicalUnmarked, marks, marksyou, matchthecolumnsCorrect, matchthecolumnsIncorrect,
          matchthecolumnsPercentage, matchthecolumnsUnmarked, medium, multistatementCorrect,
          multistatementIncorrect, multistatementPercentage, multistatementUnmarked, ncertCorrect,
          ncertIncorrect, ncertPercentage, ncertUnmarked, numericalCorrect, numericalIncorrect,
          numericalPercentage, numericalUnmarked, pBar, profileImage, recyclerViewLeader,
          recyclerViewWeakTopic, regularCorrect, regularIncorrect, regularPercentage,
          regularUnmarked, rlBar, rlBlurWeakTopic, rlblur2, rlblur3, rlblurCompareWithToppers,
          rlblurLeaderboard, timeperque, timeperqueyou, titleAvg, titleCompareWithTopper,
          titleComparison, titleTopper, titleWeakTopic, titleYou, topperaccuracy, toppercorrect,
          topperincorrect, toppermarks, toppertimeperqueyou, topperunmarked, tvAccuracy,
          tvEasyCorrect, tvEasyIncorrect, tvEasyPercentage, tvEasyUnmarked, tvHardCorrect,
          tvHardIncorrect, tvHardPercentage, tvHardUnmarked, tvMediumCorrect, tvMediumIncorrect,
          tvMediumPercentage, tvMediumUnmarked, tvMinutesperquestion, tvPercentage, tvPrimeTag2,
          tvPrimeTag3, tvPrimeTagCompareWithToppers, tvPrimeTagLeaderboard, tvPrimeTagWeakTopic,
          tvProgress, tvWhereUStand, unmarked, unmarkedyou, waveEasy, waveHard, waveMedium);
    }
    // Runs only after a break, with id holding the resource id of the failed lookup.
    // getResourceName turns that integer into a readable name of the form package:type/entry, so
    // the error names the XML id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. Nothing catches the exception here,
    // so it propagates out of bind and out of whichever inflate overload called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
