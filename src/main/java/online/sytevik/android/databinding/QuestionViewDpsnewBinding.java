/*
 * Holds typed references to the views of the layout resource R.layout.question_view_dpsnew, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and pass the new root to
 * bind. bind looks up every required id under the root in one fixed order. It then either hands
 * all the views to the private constructor or throws a NullPointerException naming the first id it
 * could not find. Most ids come in three variants, with no suffix, 2 and 3, and each variant gets
 * its own field. A finished binding keeps no state beyond these final references, so it always
 * exposes the same view objects.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Binds one inflated copy of the layout. Every view field is public and final, so callers read
 * views straight off the binding, and none can be reassigned once bind has built it. The ids
 * cv_info, img_question_list_menu, iv_back, lnl_option_val, rv_que_number, scrollView,
 * switchDPSSound, toolbar, tv_title and txt_timer appear once. Every other id appears in three
 * variants. A field keeps pointing at its view even if that view is later removed from the
 * hierarchy, because nothing here refreshes it.
 */
public final class QuestionViewDpsnewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and handed out through getRoot. bind casts its
   * argument to LinearLayout before it reaches this field, so a tree whose top view has any other
   * type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only CardView bound here, from cv_info. It is the first id bind checks, so when it is
   * absent the error names cv_info no matter what else is missing.
   */
  @NonNull
  public final CardView cvInfo;

  /**
   * Three ResizableImageView fields, one per id: img_explanation, img_explanation2 and
   * img_explanation3. Each is looked up on its own, so finding one says nothing about the others.
   */
  @NonNull
  public final ResizableImageView imgExplanation;

  @NonNull
  public final ResizableImageView imgExplanation2;

  @NonNull
  public final ResizableImageView imgExplanation3;

  /**
   * Bound from img_question, with imgQuestion2 and imgQuestion3 from the suffixed ids. As with
   * every field here, it is non-null on any binding that bind returns. A null lookup ends bind
   * before the constructor can run.
   */
  @NonNull
  public final ResizableImageView imgQuestion;

  @NonNull
  public final ResizableImageView imgQuestion2;

  @NonNull
  public final ResizableImageView imgQuestion3;

  /**
   * A plain ImageView with no 2 or 3 variant. The whole tree has a single one rather than one per
   * suffix.
   */
  @NonNull
  public final ImageView imgQuestionListMenu;

  /**
   * Declared as AppCompatImageView, a narrower type than the ImageView fields around it. The view
   * at iv_back must be that class or a subclass, or bind fails with a ClassCastException at the
   * lookup.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * ImageView triple from iv_bookmark, iv_bookmark2 and iv_bookmark3.
   */
  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivBookmark2;

  @NonNull
  public final ImageView ivBookmark3;

  /**
   * ImageView triple from iv_play_pause and its suffixed ids. Each shares its suffix with one
   * llAudio field and one playAudioProgressbar field.
   */
  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPause2;

  @NonNull
  public final ImageView ivPlayPause3;

  /**
   * Typed as plain View, so any kind of view under line_view satisfies the lookup; only its
   * presence is checked. The same holds for lineView2 and lineView3.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  /**
   * Typed as RelativeLayout, so whatever sits at ll_audio must be a RelativeLayout or a subclass,
   * even though the LinearLayout fields nearby use the same ll prefix.
   */
  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final RelativeLayout llAudio2;

  @NonNull
  public final RelativeLayout llAudio3;

  /**
   * LinearLayout triple from ll_card, ll_card2 and ll_card3. The RelativeLayout rlCard triple is
   * bound from separate rl_card ids, and both sets are required.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCard2;

  @NonNull
  public final LinearLayout llCard3;

  /**
   * LinearLayout triple from ll_difficultyandtype and its suffixed ids.
   */
  @NonNull
  public final LinearLayout llDifficultyandtype;

  @NonNull
  public final LinearLayout llDifficultyandtype2;

  @NonNull
  public final LinearLayout llDifficultyandtype3;

  /**
   * LinearLayout triple from lnl_answer, lnl_answer2 and lnl_answer3.
   */
  @NonNull
  public final LinearLayout lnlAnswer;

  @NonNull
  public final LinearLayout lnlAnswer2;

  @NonNull
  public final LinearLayout lnlAnswer3;

  /**
   * The one lnl_option_val container. txtOptionVal has 2 and 3 variants, but this LinearLayout
   * exists only once, so no lnlOptionVal2 or lnlOptionVal3 field matches the suffixed txtOptionVal
   * fields.
   */
  @NonNull
  public final LinearLayout lnlOptionVal;

  /**
   * Option containers come as four letters, a to d, each in three suffixes. The pattern is
   * lnl_optiona, lnl_optiona2, lnl_optiona3, then the same for b, c and d. The rlOption, pbOption,
   * txtOption, txtOption Text and tvOption Title groups repeat that four-by-three shape. Each
   * letter-and-suffix pair therefore has exactly one field in every one of those groups.
   */
  @NonNull
  public final LinearLayout lnlOptiona;

  @NonNull
  public final LinearLayout lnlOptiona2;

  @NonNull
  public final LinearLayout lnlOptiona3;

  /**
   * b-letter containers from lnl_optionb, lnl_optionb2 and lnl_optionb3, each found by its own
   * lookup in bind.
   */
  @NonNull
  public final LinearLayout lnlOptionb;

  @NonNull
  public final LinearLayout lnlOptionb2;

  @NonNull
  public final LinearLayout lnlOptionb3;

  /**
   * c-letter containers from lnl_optionc and its suffixed ids.
   */
  @NonNull
  public final LinearLayout lnlOptionc;

  @NonNull
  public final LinearLayout lnlOptionc2;

  @NonNull
  public final LinearLayout lnlOptionc3;

  /**
   * d-letter containers, the last of the lnl option groups, from lnl_optiond and its suffixed ids.
   */
  @NonNull
  public final LinearLayout lnlOptiond;

  @NonNull
  public final LinearLayout lnlOptiond2;

  @NonNull
  public final LinearLayout lnlOptiond3;

  /**
   * ProgressBar triple from pb_english and its suffixed ids. The pb fields are plain ProgressBar,
   * unlike playAudioProgressbar, which requires a SeekBar.
   */
  @NonNull
  public final ProgressBar pbEnglish;

  @NonNull
  public final ProgressBar pbEnglish2;

  @NonNull
  public final ProgressBar pbEnglish3;

  /**
   * ProgressBar triple from pb_explanation, pb_explanation2 and pb_explanation3.
   */
  @NonNull
  public final ProgressBar pbExplanation;

  @NonNull
  public final ProgressBar pbExplanation2;

  @NonNull
  public final ProgressBar pbExplanation3;

  /**
   * ProgressBar triple from pb_hindi and its suffixed ids.
   */
  @NonNull
  public final ProgressBar pbHindi;

  @NonNull
  public final ProgressBar pbHindi2;

  @NonNull
  public final ProgressBar pbHindi3;

  /**
   * ProgressBar fields for the four option letters, each in three suffixes, starting with
   * pb_optiona. They follow the same letter order as the lnl option containers.
   */
  @NonNull
  public final ProgressBar pbOptiona;

  @NonNull
  public final ProgressBar pbOptiona2;

  @NonNull
  public final ProgressBar pbOptiona3;

  @NonNull
  public final ProgressBar pbOptionb;

  @NonNull
  public final ProgressBar pbOptionb2;

  @NonNull
  public final ProgressBar pbOptionb3;

  @NonNull
  public final ProgressBar pbOptionc;

  @NonNull
  public final ProgressBar pbOptionc2;

  @NonNull
  public final ProgressBar pbOptionc3;

  @NonNull
  public final ProgressBar pbOptiond;

  @NonNull
  public final ProgressBar pbOptiond2;

  @NonNull
  public final ProgressBar pbOptiond3;

  /**
   * Typed as SeekBar, a subclass of ProgressBar. A plain ProgressBar at play_audio_progressbar
   * would fail the cast in bind, and the 2 and 3 fields carry the same requirement.
   */
  @NonNull
  public final SeekBar playAudioProgressbar;

  @NonNull
  public final SeekBar playAudioProgressbar2;

  @NonNull
  public final SeekBar playAudioProgressbar3;

  /**
   * RelativeLayout triple from rl_card and its suffixed ids, bound separately from the
   * LinearLayout llCard triple.
   */
  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCard2;

  @NonNull
  public final RelativeLayout rlCard3;

  /**
   * RelativeLayout triple from rl_english, rl_english2 and rl_english3.
   */
  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlEnglish2;

  @NonNull
  public final RelativeLayout rlEnglish3;

  /**
   * RelativeLayout triple from rl_explanation and its suffixed ids.
   */
  @NonNull
  public final RelativeLayout rlExplanation;

  @NonNull
  public final RelativeLayout rlExplanation2;

  @NonNull
  public final RelativeLayout rlExplanation3;

  /**
   * RelativeLayout triple from rl_hindi and its suffixed ids.
   */
  @NonNull
  public final RelativeLayout rlHindi;

  @NonNull
  public final RelativeLayout rlHindi2;

  @NonNull
  public final RelativeLayout rlHindi3;

  /**
   * RelativeLayout fields for option letters a to d in three suffixes, beginning with rl_optiona.
   */
  @NonNull
  public final RelativeLayout rlOptiona;

  @NonNull
  public final RelativeLayout rlOptiona2;

  @NonNull
  public final RelativeLayout rlOptiona3;

  @NonNull
  public final RelativeLayout rlOptionb;

  @NonNull
  public final RelativeLayout rlOptionb2;

  @NonNull
  public final RelativeLayout rlOptionb3;

  @NonNull
  public final RelativeLayout rlOptionc;

  @NonNull
  public final RelativeLayout rlOptionc2;

  @NonNull
  public final RelativeLayout rlOptionc3;

  @NonNull
  public final RelativeLayout rlOptiond;

  @NonNull
  public final RelativeLayout rlOptiond2;

  @NonNull
  public final RelativeLayout rlOptiond3;

  /**
   * These ids differ from the rest. They are rlQuestionHeader1, rlQuestionHeader2 and
   * rlQuestionHeader3, so the first variant carries a 1 where other triples have no suffix. The
   * ids are also camelCase rather than snake_case.
   */
  @NonNull
  public final RelativeLayout rlQuestionHeader1;

  @NonNull
  public final RelativeLayout rlQuestionHeader2;

  @NonNull
  public final RelativeLayout rlQuestionHeader3;

  /**
   * The single RecyclerView, from rv_que_number. Nothing in this class sets an adapter or a layout
   * manager on it; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvQueNumber;

  /**
   * The single NestedScrollView, from the camelCase id scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The single SwitchCompat, from switchDPSSound. bind neither reads nor changes its checked
   * state.
   */
  @NonNull
  public final SwitchCompat switchDPSSound;

  /**
   * Typed as the appcompat Toolbar imported above, not android.widget.Toolbar, so the view at the
   * toolbar id must be the appcompat class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * An ImageView despite the tv prefix. The lookups for tv_ask_a_doubt and its suffixed ids cast
   * to ImageView, so a TextView at any of them would fail.
   */
  @NonNull
  public final ImageView tvAskADoubt;

  @NonNull
  public final ImageView tvAskADoubt2;

  @NonNull
  public final ImageView tvAskADoubt3;

  /**
   * OpenSansLightTextView triple from tv_end_time and its suffixed ids.
   */
  @NonNull
  public final OpenSansLightTextView tvEndTime;

  @NonNull
  public final OpenSansLightTextView tvEndTime2;

  @NonNull
  public final OpenSansLightTextView tvEndTime3;

  /**
   * OpenSansLightTextView triple from tv_marked_count, tv_marked_count2 and tv_marked_count3.
   */
  @NonNull
  public final OpenSansLightTextView tvMarkedCount;

  @NonNull
  public final OpenSansLightTextView tvMarkedCount2;

  @NonNull
  public final OpenSansLightTextView tvMarkedCount3;

  /**
   * CustomTextView fields for option titles A to D, each in three suffixes, starting with
   * tv_option_a_title. The ids use a lowercase letter between underscores, while the fields use an
   * uppercase one.
   */
  @NonNull
  public final CustomTextView tvOptionATitle;

  @NonNull
  public final CustomTextView tvOptionATitle2;

  @NonNull
  public final CustomTextView tvOptionATitle3;

  @NonNull
  public final CustomTextView tvOptionBTitle;

  @NonNull
  public final CustomTextView tvOptionBTitle2;

  @NonNull
  public final CustomTextView tvOptionBTitle3;

  @NonNull
  public final CustomTextView tvOptionCTitle;

  @NonNull
  public final CustomTextView tvOptionCTitle2;

  @NonNull
  public final CustomTextView tvOptionCTitle3;

  @NonNull
  public final CustomTextView tvOptionDTitle;

  @NonNull
  public final CustomTextView tvOptionDTitle2;

  @NonNull
  public final CustomTextView tvOptionDTitle3;

  /**
   * ImageView triple from tv_report and its suffixed ids, typed as ImageView like the tvAskADoubt
   * fields.
   */
  @NonNull
  public final ImageView tvReport;

  @NonNull
  public final ImageView tvReport2;

  @NonNull
  public final ImageView tvReport3;

  /**
   * OpenSansSemiBoldTextView triple from tv_section. tvTitle is the only other field of that type.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvSection;

  @NonNull
  public final OpenSansSemiBoldTextView tvSection2;

  @NonNull
  public final OpenSansSemiBoldTextView tvSection3;

  /**
   * OpenSansLightTextView triple from tv_start_time and its suffixed ids.
   */
  @NonNull
  public final OpenSansLightTextView tvStartTime;

  @NonNull
  public final OpenSansLightTextView tvStartTime2;

  @NonNull
  public final OpenSansLightTextView tvStartTime3;

  /**
   * OpenSansLightTextView triple from tv_subject and its suffixed ids.
   */
  @NonNull
  public final OpenSansLightTextView tvSubject;

  @NonNull
  public final OpenSansLightTextView tvSubject2;

  @NonNull
  public final OpenSansLightTextView tvSubject3;

  /**
   * The single tv_title view, with no 2 or 3 variant.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  /**
   * OpenSansLightTextView triple from txt_difficulty and its suffixed ids.
   */
  @NonNull
  public final OpenSansLightTextView txtDifficulty;

  @NonNull
  public final OpenSansLightTextView txtDifficulty2;

  @NonNull
  public final OpenSansLightTextView txtDifficulty3;

  /**
   * WebView triple from txt_explanation. Every WebView field here has a text-view partner from a
   * separate id with _text added, which for this one is txtExplanationText. bind requires both to
   * exist.
   */
  @NonNull
  public final WebView txtExplanation;

  @NonNull
  public final WebView txtExplanation2;

  @NonNull
  public final WebView txtExplanation3;

  /**
   * OpenSansLightTextView triple from txt_explanation_text and its suffixed ids. These are the
   * text partners of the txtExplanation WebViews.
   */
  @NonNull
  public final OpenSansLightTextView txtExplanationText;

  @NonNull
  public final OpenSansLightTextView txtExplanationText2;

  @NonNull
  public final OpenSansLightTextView txtExplanationText3;

  /**
   * CustomTextView triple from txt_option_val. Only the unsuffixed one has a matching lnlOptionVal
   * container field.
   */
  @NonNull
  public final CustomTextView txtOptionVal;

  @NonNull
  public final CustomTextView txtOptionVal2;

  @NonNull
  public final CustomTextView txtOptionVal3;

  /**
   * WebView fields for option letters a to d in three suffixes, starting with txt_optiona.
   */
  @NonNull
  public final WebView txtOptiona;

  @NonNull
  public final WebView txtOptiona2;

  @NonNull
  public final WebView txtOptiona3;

  /**
   * OpenSansLightTextView partners of the txtOptiona WebViews, from txt_optiona_text and its
   * suffixed ids. Letters b to d follow the same shape.
   */
  @NonNull
  public final OpenSansLightTextView txtOptionaText;

  @NonNull
  public final OpenSansLightTextView txtOptionaText2;

  @NonNull
  public final OpenSansLightTextView txtOptionaText3;

  /**
   * WebView triple for letter b from txt_optionb, partnered with the txtOptionbText views below.
   */
  @NonNull
  public final WebView txtOptionb;

  @NonNull
  public final WebView txtOptionb2;

  @NonNull
  public final WebView txtOptionb3;

  @NonNull
  public final OpenSansLightTextView txtOptionbText;

  @NonNull
  public final OpenSansLightTextView txtOptionbText2;

  @NonNull
  public final OpenSansLightTextView txtOptionbText3;

  /**
   * WebView triple for letter c from txt_optionc, partnered with the txtOptioncText views.
   */
  @NonNull
  public final WebView txtOptionc;

  @NonNull
  public final WebView txtOptionc2;

  @NonNull
  public final WebView txtOptionc3;

  @NonNull
  public final OpenSansLightTextView txtOptioncText;

  @NonNull
  public final OpenSansLightTextView txtOptioncText2;

  @NonNull
  public final OpenSansLightTextView txtOptioncText3;

  /**
   * WebView triple for letter d from txt_optiond, partnered with the txtOptiondText views.
   */
  @NonNull
  public final WebView txtOptiond;

  @NonNull
  public final WebView txtOptiond2;

  @NonNull
  public final WebView txtOptiond3;

  @NonNull
  public final OpenSansLightTextView txtOptiondText;

  @NonNull
  public final OpenSansLightTextView txtOptiondText2;

  @NonNull
  public final OpenSansLightTextView txtOptiondText3;

  /**
   * OpenSansRegularTextView triple from txt_que_timer, separate from the single txtTimer field.
   */
  @NonNull
  public final OpenSansRegularTextView txtQueTimer;

  @NonNull
  public final OpenSansRegularTextView txtQueTimer2;

  @NonNull
  public final OpenSansRegularTextView txtQueTimer3;

  /**
   * WebView triple from txt_question_english, partnered with the txtQuestionEnglishText views.
   */
  @NonNull
  public final WebView txtQuestionEnglish;

  @NonNull
  public final WebView txtQuestionEnglish2;

  @NonNull
  public final WebView txtQuestionEnglish3;

  /**
   * OpenSansLightTextView partners of the txtQuestionEnglish WebViews, from
   * txt_question_english_text and its suffixed ids.
   */
  @NonNull
  public final OpenSansLightTextView txtQuestionEnglishText;

  @NonNull
  public final OpenSansLightTextView txtQuestionEnglishText2;

  @NonNull
  public final OpenSansLightTextView txtQuestionEnglishText3;

  /**
   * WebView triple from txt_question_hindi, partnered with the txtQuestionHindiText views.
   */
  @NonNull
  public final WebView txtQuestionHindi;

  @NonNull
  public final WebView txtQuestionHindi2;

  @NonNull
  public final WebView txtQuestionHindi3;

  /**
   * Typed as OpenSansRegularTextView, while the matching English text views are
   * OpenSansLightTextView. The cast in bind enforces each type separately.
   */
  @NonNull
  public final OpenSansRegularTextView txtQuestionHindiText;

  @NonNull
  public final OpenSansRegularTextView txtQuestionHindiText2;

  @NonNull
  public final OpenSansRegularTextView txtQuestionHindiText3;

  /**
   * OpenSansLightTextView triple from txt_question_no and its suffixed ids.
   */
  @NonNull
  public final OpenSansLightTextView txtQuestionNo;

  @NonNull
  public final OpenSansLightTextView txtQuestionNo2;

  @NonNull
  public final OpenSansLightTextView txtQuestionNo3;

  /**
   * The single txt_timer view. It is distinct from the txtQueTimer triple and has a different
   * declared type, OpenSansLightTextView rather than OpenSansRegularTextView.
   */
  @NonNull
  public final OpenSansLightTextView txtTimer;

  /**
   * OpenSansLightTextView triple from txt_type and its suffixed ids.
   */
  @NonNull
  public final OpenSansLightTextView txtType;

  @NonNull
  public final OpenSansLightTextView txtType2;

  @NonNull
  public final OpenSansLightTextView txtType3;

  /**
   * OpenSansRegularTextView triple from video_explanation, the last ids bind checks. A binding
   * exists only once all three are found.
   */
  @NonNull
  public final OpenSansRegularTextView videoExplanation;

  @NonNull
  public final OpenSansRegularTextView videoExplanation2;

  @NonNull
  public final OpenSansRegularTextView videoExplanation3;

  /**
   * Private, so bind is the only way to build a binding, and every instance has passed bind's null
   * checks. It stores the arguments as given with no checks of its own. The parameters follow the
   * field order, and many neighbouring ones share a type, so a swapped argument compiles but binds
   * the wrong view.
   */
  private QuestionViewDpsnewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvInfo,
      @NonNull ResizableImageView imgExplanation, @NonNull ResizableImageView imgExplanation2,
      @NonNull ResizableImageView imgExplanation3, @NonNull ResizableImageView imgQuestion,
      @NonNull ResizableImageView imgQuestion2, @NonNull ResizableImageView imgQuestion3,
      @NonNull ImageView imgQuestionListMenu, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivBookmark2, @NonNull ImageView ivBookmark3,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPlayPause2,
      @NonNull ImageView ivPlayPause3, @NonNull View lineView, @NonNull View lineView2,
      @NonNull View lineView3, @NonNull RelativeLayout llAudio, @NonNull RelativeLayout llAudio2,
      @NonNull RelativeLayout llAudio3, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCard2, @NonNull LinearLayout llCard3,
      @NonNull LinearLayout llDifficultyandtype, @NonNull LinearLayout llDifficultyandtype2,
      @NonNull LinearLayout llDifficultyandtype3, @NonNull LinearLayout lnlAnswer,
      @NonNull LinearLayout lnlAnswer2, @NonNull LinearLayout lnlAnswer3,
      @NonNull LinearLayout lnlOptionVal, @NonNull LinearLayout lnlOptiona,
      @NonNull LinearLayout lnlOptiona2, @NonNull LinearLayout lnlOptiona3,
      @NonNull LinearLayout lnlOptionb, @NonNull LinearLayout lnlOptionb2,
      @NonNull LinearLayout lnlOptionb3, @NonNull LinearLayout lnlOptionc,
      @NonNull LinearLayout lnlOptionc2, @NonNull LinearLayout lnlOptionc3,
      @NonNull LinearLayout lnlOptiond, @NonNull LinearLayout lnlOptiond2,
      @NonNull LinearLayout lnlOptiond3, @NonNull ProgressBar pbEnglish,
      @NonNull ProgressBar pbEnglish2, @NonNull ProgressBar pbEnglish3,
      @NonNull ProgressBar pbExplanation, @NonNull ProgressBar pbExplanation2,
      @NonNull ProgressBar pbExplanation3, @NonNull ProgressBar pbHindi,
      @NonNull ProgressBar pbHindi2, @NonNull ProgressBar pbHindi3,
      @NonNull ProgressBar pbOptiona, @NonNull ProgressBar pbOptiona2,
      @NonNull ProgressBar pbOptiona3, @NonNull ProgressBar pbOptionb,
      @NonNull ProgressBar pbOptionb2, @NonNull ProgressBar pbOptionb3,
      @NonNull ProgressBar pbOptionc, @NonNull ProgressBar pbOptionc2,
      @NonNull ProgressBar pbOptionc3, @NonNull ProgressBar pbOptiond,
      @NonNull ProgressBar pbOptiond2, @NonNull ProgressBar pbOptiond3,
      @NonNull SeekBar playAudioProgressbar, @NonNull SeekBar playAudioProgressbar2,
      @NonNull SeekBar playAudioProgressbar3, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlCard2, @NonNull RelativeLayout rlCard3,
      @NonNull RelativeLayout rlEnglish, @NonNull RelativeLayout rlEnglish2,
      @NonNull RelativeLayout rlEnglish3, @NonNull RelativeLayout rlExplanation,
      @NonNull RelativeLayout rlExplanation2, @NonNull RelativeLayout rlExplanation3,
      @NonNull RelativeLayout rlHindi, @NonNull RelativeLayout rlHindi2,
      @NonNull RelativeLayout rlHindi3, @NonNull RelativeLayout rlOptiona,
      @NonNull RelativeLayout rlOptiona2, @NonNull RelativeLayout rlOptiona3,
      @NonNull RelativeLayout rlOptionb, @NonNull RelativeLayout rlOptionb2,
      @NonNull RelativeLayout rlOptionb3, @NonNull RelativeLayout rlOptionc,
      @NonNull RelativeLayout rlOptionc2, @NonNull RelativeLayout rlOptionc3,
      @NonNull RelativeLayout rlOptiond, @NonNull RelativeLayout rlOptiond2,
      @NonNull RelativeLayout rlOptiond3, @NonNull RelativeLayout rlQuestionHeader1,
      @NonNull RelativeLayout rlQuestionHeader2, @NonNull RelativeLayout rlQuestionHeader3,
      @NonNull RecyclerView rvQueNumber, @NonNull NestedScrollView scrollView,
      @NonNull SwitchCompat switchDPSSound, @NonNull Toolbar toolbar,
      @NonNull ImageView tvAskADoubt, @NonNull ImageView tvAskADoubt2,
      @NonNull ImageView tvAskADoubt3, @NonNull OpenSansLightTextView tvEndTime,
      @NonNull OpenSansLightTextView tvEndTime2, @NonNull OpenSansLightTextView tvEndTime3,
      @NonNull OpenSansLightTextView tvMarkedCount, @NonNull OpenSansLightTextView tvMarkedCount2,
      @NonNull OpenSansLightTextView tvMarkedCount3, @NonNull CustomTextView tvOptionATitle,
      @NonNull CustomTextView tvOptionATitle2, @NonNull CustomTextView tvOptionATitle3,
      @NonNull CustomTextView tvOptionBTitle, @NonNull CustomTextView tvOptionBTitle2,
      @NonNull CustomTextView tvOptionBTitle3, @NonNull CustomTextView tvOptionCTitle,
      @NonNull CustomTextView tvOptionCTitle2, @NonNull CustomTextView tvOptionCTitle3,
      @NonNull CustomTextView tvOptionDTitle, @NonNull CustomTextView tvOptionDTitle2,
      @NonNull CustomTextView tvOptionDTitle3, @NonNull ImageView tvReport,
      @NonNull ImageView tvReport2, @NonNull ImageView tvReport3,
      @NonNull OpenSansSemiBoldTextView tvSection, @NonNull OpenSansSemiBoldTextView tvSection2,
      @NonNull OpenSansSemiBoldTextView tvSection3, @NonNull OpenSansLightTextView tvStartTime,
      @NonNull OpenSansLightTextView tvStartTime2, @NonNull OpenSansLightTextView tvStartTime3,
      @NonNull OpenSansLightTextView tvSubject, @NonNull OpenSansLightTextView tvSubject2,
      @NonNull OpenSansLightTextView tvSubject3, @NonNull OpenSansSemiBoldTextView tvTitle,
      @NonNull OpenSansLightTextView txtDifficulty, @NonNull OpenSansLightTextView txtDifficulty2,
      @NonNull OpenSansLightTextView txtDifficulty3, @NonNull WebView txtExplanation,
      @NonNull WebView txtExplanation2, @NonNull WebView txtExplanation3,
      @NonNull OpenSansLightTextView txtExplanationText,
      @NonNull OpenSansLightTextView txtExplanationText2,
      @NonNull OpenSansLightTextView txtExplanationText3, @NonNull CustomTextView txtOptionVal,
      @NonNull CustomTextView txtOptionVal2, @NonNull CustomTextView txtOptionVal3,
      @NonNull WebView txtOptiona, @NonNull WebView txtOptiona2, @NonNull WebView txtOptiona3,
      @NonNull OpenSansLightTextView txtOptionaText, @NonNull OpenSansLightTextView txtOptionaText2,
      @NonNull OpenSansLightTextView txtOptionaText3, @NonNull WebView txtOptionb,
      @NonNull WebView txtOptionb2, @NonNull WebView txtOptionb3,
      @NonNull OpenSansLightTextView txtOptionbText, @NonNull OpenSansLightTextView txtOptionbText2,
      @NonNull OpenSansLightTextView txtOptionbText3, @NonNull WebView txtOptionc,
      @NonNull WebView txtOptionc2, @NonNull WebView txtOptionc3,
      @NonNull OpenSansLightTextView txtOptioncText, @NonNull OpenSansLightTextView txtOptioncText2,
      @NonNull OpenSansLightTextView txtOptioncText3, @NonNull WebView txtOptiond,
      @NonNull WebView txtOptiond2, @NonNull WebView txtOptiond3,
      @NonNull OpenSansLightTextView txtOptiondText, @NonNull OpenSansLightTextView txtOptiondText2,
      @NonNull OpenSansLightTextView txtOptiondText3,
      @NonNull OpenSansRegularTextView txtQueTimer, @NonNull OpenSansRegularTextView txtQueTimer2,
      @NonNull OpenSansRegularTextView txtQueTimer3, @NonNull WebView txtQuestionEnglish,
      @NonNull WebView txtQuestionEnglish2, @NonNull WebView txtQuestionEnglish3,
      @NonNull OpenSansLightTextView txtQuestionEnglishText,
      @NonNull OpenSansLightTextView txtQuestionEnglishText2,
      @NonNull OpenSansLightTextView txtQuestionEnglishText3, @NonNull WebView txtQuestionHindi,
      @NonNull WebView txtQuestionHindi2, @NonNull WebView txtQuestionHindi3,
      @NonNull OpenSansRegularTextView txtQuestionHindiText,
      @NonNull OpenSansRegularTextView txtQuestionHindiText2,
      @NonNull OpenSansRegularTextView txtQuestionHindiText3,
      @NonNull OpenSansLightTextView txtQuestionNo, @NonNull OpenSansLightTextView txtQuestionNo2,
      @NonNull OpenSansLightTextView txtQuestionNo3, @NonNull OpenSansLightTextView txtTimer,
      @NonNull OpenSansLightTextView txtType, @NonNull OpenSansLightTextView txtType2,
      @NonNull OpenSansLightTextView txtType3, @NonNull OpenSansRegularTextView videoExplanation,
      @NonNull OpenSansRegularTextView videoExplanation2,
      @NonNull OpenSansRegularTextView videoExplanation3) {
    // rootView goes to the private field. Every other argument goes to the public field of the
    // same name, one assignment each.
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.imgExplanation = imgExplanation;
    this.imgExplanation2 = imgExplanation2;
    this.imgExplanation3 = imgExplanation3;
    this.imgQuestion = imgQuestion;
    this.imgQuestion2 = imgQuestion2;
    this.imgQuestion3 = imgQuestion3;
    this.imgQuestionListMenu = imgQuestionListMenu;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivBookmark2 = ivBookmark2;
    this.ivBookmark3 = ivBookmark3;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPause2 = ivPlayPause2;
    this.ivPlayPause3 = ivPlayPause3;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.llAudio = llAudio;
    this.llAudio2 = llAudio2;
    this.llAudio3 = llAudio3;
    this.llCard = llCard;
    this.llCard2 = llCard2;
    this.llCard3 = llCard3;
    this.llDifficultyandtype = llDifficultyandtype;
    this.llDifficultyandtype2 = llDifficultyandtype2;
    this.llDifficultyandtype3 = llDifficultyandtype3;
    this.lnlAnswer = lnlAnswer;
    this.lnlAnswer2 = lnlAnswer2;
    this.lnlAnswer3 = lnlAnswer3;
    this.lnlOptionVal = lnlOptionVal;
    this.lnlOptiona = lnlOptiona;
    this.lnlOptiona2 = lnlOptiona2;
    this.lnlOptiona3 = lnlOptiona3;
    this.lnlOptionb = lnlOptionb;
    this.lnlOptionb2 = lnlOptionb2;
    this.lnlOptionb3 = lnlOptionb3;
    this.lnlOptionc = lnlOptionc;
    this.lnlOptionc2 = lnlOptionc2;
    this.lnlOptionc3 = lnlOptionc3;
    this.lnlOptiond = lnlOptiond;
    this.lnlOptiond2 = lnlOptiond2;
    this.lnlOptiond3 = lnlOptiond3;
    this.pbEnglish = pbEnglish;
    this.pbEnglish2 = pbEnglish2;
    this.pbEnglish3 = pbEnglish3;
    this.pbExplanation = pbExplanation;
    this.pbExplanation2 = pbExplanation2;
    this.pbExplanation3 = pbExplanation3;
    this.pbHindi = pbHindi;
    this.pbHindi2 = pbHindi2;
    this.pbHindi3 = pbHindi3;
    this.pbOptiona = pbOptiona;
    this.pbOptiona2 = pbOptiona2;
    this.pbOptiona3 = pbOptiona3;
    this.pbOptionb = pbOptionb;
    this.pbOptionb2 = pbOptionb2;
    this.pbOptionb3 = pbOptionb3;
    this.pbOptionc = pbOptionc;
    this.pbOptionc2 = pbOptionc2;
    this.pbOptionc3 = pbOptionc3;
    this.pbOptiond = pbOptiond;
    this.pbOptiond2 = pbOptiond2;
    this.pbOptiond3 = pbOptiond3;
    this.playAudioProgressbar = playAudioProgressbar;
    this.playAudioProgressbar2 = playAudioProgressbar2;
    this.playAudioProgressbar3 = playAudioProgressbar3;
    this.rlCard = rlCard;
    this.rlCard2 = rlCard2;
    this.rlCard3 = rlCard3;
    this.rlEnglish = rlEnglish;
    this.rlEnglish2 = rlEnglish2;
    this.rlEnglish3 = rlEnglish3;
    this.rlExplanation = rlExplanation;
    this.rlExplanation2 = rlExplanation2;
    this.rlExplanation3 = rlExplanation3;
    this.rlHindi = rlHindi;
    this.rlHindi2 = rlHindi2;
    this.rlHindi3 = rlHindi3;
    this.rlOptiona = rlOptiona;
    this.rlOptiona2 = rlOptiona2;
    this.rlOptiona3 = rlOptiona3;
    this.rlOptionb = rlOptionb;
    this.rlOptionb2 = rlOptionb2;
    this.rlOptionb3 = rlOptionb3;
    this.rlOptionc = rlOptionc;
    this.rlOptionc2 = rlOptionc2;
    this.rlOptionc3 = rlOptionc3;
    this.rlOptiond = rlOptiond;
    this.rlOptiond2 = rlOptiond2;
    this.rlOptiond3 = rlOptiond3;
    this.rlQuestionHeader1 = rlQuestionHeader1;
    this.rlQuestionHeader2 = rlQuestionHeader2;
    this.rlQuestionHeader3 = rlQuestionHeader3;
    this.rvQueNumber = rvQueNumber;
    this.scrollView = scrollView;
    this.switchDPSSound = switchDPSSound;
    this.toolbar = toolbar;
    this.tvAskADoubt = tvAskADoubt;
    this.tvAskADoubt2 = tvAskADoubt2;
    this.tvAskADoubt3 = tvAskADoubt3;
    this.tvEndTime = tvEndTime;
    this.tvEndTime2 = tvEndTime2;
    this.tvEndTime3 = tvEndTime3;
    this.tvMarkedCount = tvMarkedCount;
    this.tvMarkedCount2 = tvMarkedCount2;
    this.tvMarkedCount3 = tvMarkedCount3;
    this.tvOptionATitle = tvOptionATitle;
    this.tvOptionATitle2 = tvOptionATitle2;
    this.tvOptionATitle3 = tvOptionATitle3;
    this.tvOptionBTitle = tvOptionBTitle;
    this.tvOptionBTitle2 = tvOptionBTitle2;
    this.tvOptionBTitle3 = tvOptionBTitle3;
    this.tvOptionCTitle = tvOptionCTitle;
    this.tvOptionCTitle2 = tvOptionCTitle2;
    this.tvOptionCTitle3 = tvOptionCTitle3;
    this.tvOptionDTitle = tvOptionDTitle;
    this.tvOptionDTitle2 = tvOptionDTitle2;
    this.tvOptionDTitle3 = tvOptionDTitle3;
    this.tvReport = tvReport;
    this.tvReport2 = tvReport2;
    this.tvReport3 = tvReport3;
    this.tvSection = tvSection;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
    this.tvStartTime = tvStartTime;
    this.tvStartTime2 = tvStartTime2;
    this.tvStartTime3 = tvStartTime3;
    this.tvSubject = tvSubject;
    this.tvSubject2 = tvSubject2;
    this.tvSubject3 = tvSubject3;
    this.tvTitle = tvTitle;
    this.txtDifficulty = txtDifficulty;
    this.txtDifficulty2 = txtDifficulty2;
    this.txtDifficulty3 = txtDifficulty3;
    this.txtExplanation = txtExplanation;
    this.txtExplanation2 = txtExplanation2;
    this.txtExplanation3 = txtExplanation3;
    this.txtExplanationText = txtExplanationText;
    this.txtExplanationText2 = txtExplanationText2;
    this.txtExplanationText3 = txtExplanationText3;
    this.txtOptionVal = txtOptionVal;
    this.txtOptionVal2 = txtOptionVal2;
    this.txtOptionVal3 = txtOptionVal3;
    this.txtOptiona = txtOptiona;
    this.txtOptiona2 = txtOptiona2;
    this.txtOptiona3 = txtOptiona3;
    this.txtOptionaText = txtOptionaText;
    this.txtOptionaText2 = txtOptionaText2;
    this.txtOptionaText3 = txtOptionaText3;
    this.txtOptionb = txtOptionb;
    this.txtOptionb2 = txtOptionb2;
    this.txtOptionb3 = txtOptionb3;
    this.txtOptionbText = txtOptionbText;
    this.txtOptionbText2 = txtOptionbText2;
    this.txtOptionbText3 = txtOptionbText3;
    this.txtOptionc = txtOptionc;
    this.txtOptionc2 = txtOptionc2;
    this.txtOptionc3 = txtOptionc3;
    this.txtOptioncText = txtOptioncText;
    this.txtOptioncText2 = txtOptioncText2;
    this.txtOptioncText3 = txtOptioncText3;
    this.txtOptiond = txtOptiond;
    this.txtOptiond2 = txtOptiond2;
    this.txtOptiond3 = txtOptiond3;
    this.txtOptiondText = txtOptiondText;
    this.txtOptiondText2 = txtOptiondText2;
    this.txtOptiondText3 = txtOptiondText3;
    this.txtQueTimer = txtQueTimer;
    this.txtQueTimer2 = txtQueTimer2;
    this.txtQueTimer3 = txtQueTimer3;
    this.txtQuestionEnglish = txtQuestionEnglish;
    this.txtQuestionEnglish2 = txtQuestionEnglish2;
    this.txtQuestionEnglish3 = txtQuestionEnglish3;
    this.txtQuestionEnglishText = txtQuestionEnglishText;
    this.txtQuestionEnglishText2 = txtQuestionEnglishText2;
    this.txtQuestionEnglishText3 = txtQuestionEnglishText3;
    this.txtQuestionHindi = txtQuestionHindi;
    this.txtQuestionHindi2 = txtQuestionHindi2;
    this.txtQuestionHindi3 = txtQuestionHindi3;
    this.txtQuestionHindiText = txtQuestionHindiText;
    this.txtQuestionHindiText2 = txtQuestionHindiText2;
    this.txtQuestionHindiText3 = txtQuestionHindiText3;
    this.txtQuestionNo = txtQuestionNo;
    this.txtQuestionNo2 = txtQuestionNo2;
    this.txtQuestionNo3 = txtQuestionNo3;
    this.txtTimer = txtTimer;
    this.txtType = txtType;
    this.txtType2 = txtType2;
    this.txtType3 = txtType3;
    this.videoExplanation = videoExplanation;
    this.videoExplanation2 = videoExplanation2;
    this.videoExplanation3 = videoExplanation3;
  }

  /**
   * Overrides ViewBinding.getRoot with a LinearLayout return type, so callers get the root without
   * a cast. It returns the same object each time. This is the view a caller shows or adds to a
   * parent, since every bound field lives under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, equal to passing null and false. With a null parent the inflater has
   * nothing to build layout parameters from, so the root's own layout attributes are dropped, and
   * parameters come from whoever later adds the root somewhere.
   */
  @NonNull
  public static QuestionViewDpsnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.question_view_dpsnew, optionally attaches it, then binds. parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static QuestionViewDpsnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than parent, which
    // is the view bind needs. A non-null parent is still used to build layout parameters for the
    // root from its attributes.
    View root = inflater.inflate(R.layout.question_view_dpsnew, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws a
    // NullPointerException on this call. Because this runs before bind, a missing-id failure in
    // bind is thrown with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path that returns a binding goes through bind, so inflate also throws when the layout
    // lacks a required id.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. rootView must be a LinearLayout and must
   * contain a view for every id below, each of its declared type. A missing id gives a
   * NullPointerException, and a wrong type gives a ClassCastException. Each lookup is a separate
   * search under rootView with no caching, so every call to bind repeats all of them and returns a
   * new binding over the same views.
   */
  @NonNull
  public static QuestionViewDpsnewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one breaks out with its id for the error below.
    int id;
    // The labeled block lets one break jump straight to the throw after the block. The success
    // path returns from inside it, so the code after the block runs only when a lookup found
    // nothing. id is declared outside the block so that it is still in scope there.
    missingId: {
      // Each step writes id before its lookup, so at any break id holds exactly the id whose view
      // was null.
      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      // The local's type fixes the generic return type of findChildViewById, so the cast happens
      // at this assignment. A view of another class under img_explanation throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.img_explanation;
      ResizableImageView imgExplanation = ViewBindings.findChildViewById(rootView, id);
      if (imgExplanation == null) {
        break missingId;
      }

      id = R.id.img_explanation2;
      ResizableImageView imgExplanation2 = ViewBindings.findChildViewById(rootView, id);
      if (imgExplanation2 == null) {
        break missingId;
      }

      id = R.id.img_explanation3;
      ResizableImageView imgExplanation3 = ViewBindings.findChildViewById(rootView, id);
      if (imgExplanation3 == null) {
        break missingId;
      }

      // img_question and its suffixes are checked after the img_explanation triple, so a missing
      // explanation image id is reported before a missing question image id.
      id = R.id.img_question;
      ResizableImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.img_question2;
      ResizableImageView imgQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion2 == null) {
        break missingId;
      }

      id = R.id.img_question3;
      ResizableImageView imgQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion3 == null) {
        break missingId;
      }

      id = R.id.img_question_list_menu;
      ImageView imgQuestionListMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionListMenu == null) {
        break missingId;
      }

      // The assignment casts to AppCompatImageView, the narrowest image type in this method, so a
      // plain ImageView at iv_back fails here.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      // Worked case: iv_bookmark2 is absent but every earlier id is present. id becomes
      // R.id.iv_bookmark2, the lookup returns null and the break fires. The message then ends in
      // the resource name for iv_bookmark2, a string of the form package:id/iv_bookmark2.
      // iv_bookmark3 and every later id are never checked, so a second missing id only shows up
      // after this one is restored.
      id = R.id.iv_bookmark2;
      ImageView ivBookmark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark2 == null) {
        break missingId;
      }

      id = R.id.iv_bookmark3;
      ImageView ivBookmark3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark3 == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_play_pause2;
      ImageView ivPlayPause2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause2 == null) {
        break missingId;
      }

      id = R.id.iv_play_pause3;
      ImageView ivPlayPause3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause3 == null) {
        break missingId;
      }

      // View is the widest possible type, so this lookup can fail only when the view is absent,
      // never on a cast.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      // ll_audio must resolve to a RelativeLayout, as its field declares.
      id = R.id.ll_audio;
      RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_audio2;
      RelativeLayout llAudio2 = ViewBindings.findChildViewById(rootView, id);
      if (llAudio2 == null) {
        break missingId;
      }

      id = R.id.ll_audio3;
      RelativeLayout llAudio3 = ViewBindings.findChildViewById(rootView, id);
      if (llAudio3 == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card2;
      LinearLayout llCard2 = ViewBindings.findChildViewById(rootView, id);
      if (llCard2 == null) {
        break missingId;
      }

      id = R.id.ll_card3;
      LinearLayout llCard3 = ViewBindings.findChildViewById(rootView, id);
      if (llCard3 == null) {
        break missingId;
      }

      id = R.id.ll_difficultyandtype;
      LinearLayout llDifficultyandtype = ViewBindings.findChildViewById(rootView, id);
      if (llDifficultyandtype == null) {
        break missingId;
      }

      id = R.id.ll_difficultyandtype2;
      LinearLayout llDifficultyandtype2 = ViewBindings.findChildViewById(rootView, id);
      if (llDifficultyandtype2 == null) {
        break missingId;
      }

      id = R.id.ll_difficultyandtype3;
      LinearLayout llDifficultyandtype3 = ViewBindings.findChildViewById(rootView, id);
      if (llDifficultyandtype3 == null) {
        break missingId;
      }

      id = R.id.lnl_answer;
      LinearLayout lnlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnlAnswer == null) {
        break missingId;
      }

      id = R.id.lnl_answer2;
      LinearLayout lnlAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (lnlAnswer2 == null) {
        break missingId;
      }

      id = R.id.lnl_answer3;
      LinearLayout lnlAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (lnlAnswer3 == null) {
        break missingId;
      }

      // lnl_option_val is looked up once; there is no lookup for lnl_option_val2 or
      // lnl_option_val3.
      id = R.id.lnl_option_val;
      LinearLayout lnlOptionVal = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptionVal == null) {
        break missingId;
      }

      id = R.id.lnl_optiona;
      LinearLayout lnlOptiona = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptiona == null) {
        break missingId;
      }

      id = R.id.lnl_optiona2;
      LinearLayout lnlOptiona2 = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptiona2 == null) {
        break missingId;
      }

      id = R.id.lnl_optiona3;
      LinearLayout lnlOptiona3 = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptiona3 == null) {
        break missingId;
      }

      id = R.id.lnl_optionb;
      LinearLayout lnlOptionb = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptionb == null) {
        break missingId;
      }

      id = R.id.lnl_optionb2;
      LinearLayout lnlOptionb2 = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptionb2 == null) {
        break missingId;
      }

      id = R.id.lnl_optionb3;
      LinearLayout lnlOptionb3 = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptionb3 == null) {
        break missingId;
      }

      id = R.id.lnl_optionc;
      LinearLayout lnlOptionc = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptionc == null) {
        break missingId;
      }

      id = R.id.lnl_optionc2;
      LinearLayout lnlOptionc2 = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptionc2 == null) {
        break missingId;
      }

      id = R.id.lnl_optionc3;
      LinearLayout lnlOptionc3 = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptionc3 == null) {
        break missingId;
      }

      id = R.id.lnl_optiond;
      LinearLayout lnlOptiond = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptiond == null) {
        break missingId;
      }

      id = R.id.lnl_optiond2;
      LinearLayout lnlOptiond2 = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptiond2 == null) {
        break missingId;
      }

      id = R.id.lnl_optiond3;
      LinearLayout lnlOptiond3 = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptiond3 == null) {
        break missingId;
      }

      // The ProgressBar lookups start here. Lookup order in bind follows the field order, so the
      // reported id is always the earliest missing one in that order.
      id = R.id.pb_english;
      ProgressBar pbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (pbEnglish == null) {
        break missingId;
      }

      id = R.id.pb_english2;
      ProgressBar pbEnglish2 = ViewBindings.findChildViewById(rootView, id);
      if (pbEnglish2 == null) {
        break missingId;
      }

      id = R.id.pb_english3;
      ProgressBar pbEnglish3 = ViewBindings.findChildViewById(rootView, id);
      if (pbEnglish3 == null) {
        break missingId;
      }

      id = R.id.pb_explanation;
      ProgressBar pbExplanation = ViewBindings.findChildViewById(rootView, id);
      if (pbExplanation == null) {
        break missingId;
      }

      id = R.id.pb_explanation2;
      ProgressBar pbExplanation2 = ViewBindings.findChildViewById(rootView, id);
      if (pbExplanation2 == null) {
        break missingId;
      }

      id = R.id.pb_explanation3;
      ProgressBar pbExplanation3 = ViewBindings.findChildViewById(rootView, id);
      if (pbExplanation3 == null) {
        break missingId;
      }

      id = R.id.pb_hindi;
      ProgressBar pbHindi = ViewBindings.findChildViewById(rootView, id);
      if (pbHindi == null) {
        break missingId;
      }

      id = R.id.pb_hindi2;
      ProgressBar pbHindi2 = ViewBindings.findChildViewById(rootView, id);
      if (pbHindi2 == null) {
        break missingId;
      }

      id = R.id.pb_hindi3;
      ProgressBar pbHindi3 = ViewBindings.findChildViewById(rootView, id);
      if (pbHindi3 == null) {
        break missingId;
      }

      id = R.id.pb_optiona;
      ProgressBar pbOptiona = ViewBindings.findChildViewById(rootView, id);
      if (pbOptiona == null) {
        break missingId;
      }

      id = R.id.pb_optiona2;
      ProgressBar pbOptiona2 = ViewBindings.findChildViewById(rootView, id);
      if (pbOptiona2 == null) {
        break missingId;
      }

      id = R.id.pb_optiona3;
      ProgressBar pbOptiona3 = ViewBindings.findChildViewById(rootView, id);
      if (pbOptiona3 == null) {
        break missingId;
      }

      id = R.id.pb_optionb;
      ProgressBar pbOptionb = ViewBindings.findChildViewById(rootView, id);
      if (pbOptionb == null) {
        break missingId;
      }

      id = R.id.pb_optionb2;
      ProgressBar pbOptionb2 = ViewBindings.findChildViewById(rootView, id);
      if (pbOptionb2 == null) {
        break missingId;
      }

      id = R.id.pb_optionb3;
      ProgressBar pbOptionb3 = ViewBindings.findChildViewById(rootView, id);
      if (pbOptionb3 == null) {
        break missingId;
      }

      id = R.id.pb_optionc;
      ProgressBar pbOptionc = ViewBindings.findChildViewById(rootView, id);
      if (pbOptionc == null) {
        break missingId;
      }

      id = R.id.pb_optionc2;
      ProgressBar pbOptionc2 = ViewBindings.findChildViewById(rootView, id);
      if (pbOptionc2 == null) {
        break missingId;
      }

      id = R.id.pb_optionc3;
      ProgressBar pbOptionc3 = ViewBindings.findChildViewById(rootView, id);
      if (pbOptionc3 == null) {
        break missingId;
      }

      id = R.id.pb_optiond;
      ProgressBar pbOptiond = ViewBindings.findChildViewById(rootView, id);
      if (pbOptiond == null) {
        break missingId;
      }

      id = R.id.pb_optiond2;
      ProgressBar pbOptiond2 = ViewBindings.findChildViewById(rootView, id);
      if (pbOptiond2 == null) {
        break missingId;
      }

      id = R.id.pb_optiond3;
      ProgressBar pbOptiond3 = ViewBindings.findChildViewById(rootView, id);
      if (pbOptiond3 == null) {
        break missingId;
      }

      // The cast here needs a SeekBar at play_audio_progressbar. A ProgressBar that is not a
      // SeekBar fails at this assignment.
      id = R.id.play_audio_progressbar;
      SeekBar playAudioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (playAudioProgressbar == null) {
        break missingId;
      }

      id = R.id.play_audio_progressbar2;
      SeekBar playAudioProgressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (playAudioProgressbar2 == null) {
        break missingId;
      }

      id = R.id.play_audio_progressbar3;
      SeekBar playAudioProgressbar3 = ViewBindings.findChildViewById(rootView, id);
      if (playAudioProgressbar3 == null) {
        break missingId;
      }

      // The rl_card ids are separate from the ll_card ids checked earlier, and both sets must
      // exist.
      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_card2;
      RelativeLayout rlCard2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCard2 == null) {
        break missingId;
      }

      id = R.id.rl_card3;
      RelativeLayout rlCard3 = ViewBindings.findChildViewById(rootView, id);
      if (rlCard3 == null) {
        break missingId;
      }

      id = R.id.rl_english;
      RelativeLayout rlEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = R.id.rl_english2;
      RelativeLayout rlEnglish2 = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish2 == null) {
        break missingId;
      }

      id = R.id.rl_english3;
      RelativeLayout rlEnglish3 = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish3 == null) {
        break missingId;
      }

      id = R.id.rl_explanation;
      RelativeLayout rlExplanation = ViewBindings.findChildViewById(rootView, id);
      if (rlExplanation == null) {
        break missingId;
      }

      id = R.id.rl_explanation2;
      RelativeLayout rlExplanation2 = ViewBindings.findChildViewById(rootView, id);
      if (rlExplanation2 == null) {
        break missingId;
      }

      id = R.id.rl_explanation3;
      RelativeLayout rlExplanation3 = ViewBindings.findChildViewById(rootView, id);
      if (rlExplanation3 == null) {
        break missingId;
      }

      id = R.id.rl_hindi;
      RelativeLayout rlHindi = ViewBindings.findChildViewById(rootView, id);
      if (rlHindi == null) {
        break missingId;
      }

      id = R.id.rl_hindi2;
      RelativeLayout rlHindi2 = ViewBindings.findChildViewById(rootView, id);
      if (rlHindi2 == null) {
        break missingId;
      }

      id = R.id.rl_hindi3;
      RelativeLayout rlHindi3 = ViewBindings.findChildViewById(rootView, id);
      if (rlHindi3 == null) {
        break missingId;
      }

      id = R.id.rl_optiona;
      RelativeLayout rlOptiona = ViewBindings.findChildViewById(rootView, id);
      if (rlOptiona == null) {
        break missingId;
      }

      id = R.id.rl_optiona2;
      RelativeLayout rlOptiona2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptiona2 == null) {
        break missingId;
      }

      id = R.id.rl_optiona3;
      RelativeLayout rlOptiona3 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptiona3 == null) {
        break missingId;
      }

      id = R.id.rl_optionb;
      RelativeLayout rlOptionb = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionb == null) {
        break missingId;
      }

      id = R.id.rl_optionb2;
      RelativeLayout rlOptionb2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionb2 == null) {
        break missingId;
      }

      id = R.id.rl_optionb3;
      RelativeLayout rlOptionb3 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionb3 == null) {
        break missingId;
      }

      id = R.id.rl_optionc;
      RelativeLayout rlOptionc = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionc == null) {
        break missingId;
      }

      id = R.id.rl_optionc2;
      RelativeLayout rlOptionc2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionc2 == null) {
        break missingId;
      }

      id = R.id.rl_optionc3;
      RelativeLayout rlOptionc3 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionc3 == null) {
        break missingId;
      }

      id = R.id.rl_optiond;
      RelativeLayout rlOptiond = ViewBindings.findChildViewById(rootView, id);
      if (rlOptiond == null) {
        break missingId;
      }

      id = R.id.rl_optiond2;
      RelativeLayout rlOptiond2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptiond2 == null) {
        break missingId;
      }

      id = R.id.rl_optiond3;
      RelativeLayout rlOptiond3 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptiond3 == null) {
        break missingId;
      }

      // These three ids are camelCase and numbered from 1, unlike the snake_case ids around them.
      // The R.id constants follow the layout ids, so renaming one in the layout breaks this
      // reference at compile time.
      id = R.id.rlQuestionHeader1;
      RelativeLayout rlQuestionHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionHeader1 == null) {
        break missingId;
      }

      id = R.id.rlQuestionHeader2;
      RelativeLayout rlQuestionHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionHeader2 == null) {
        break missingId;
      }

      id = R.id.rlQuestionHeader3;
      RelativeLayout rlQuestionHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionHeader3 == null) {
        break missingId;
      }

      // rv_que_number is cast to the androidx RecyclerView class imported above.
      id = R.id.rv_que_number;
      RecyclerView rvQueNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvQueNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // switchDPSSound is another camelCase id, like scrollView and the header ids.
      id = R.id.switchDPSSound;
      SwitchCompat switchDPSSound = ViewBindings.findChildViewById(rootView, id);
      if (switchDPSSound == null) {
        break missingId;
      }

      // The cast targets the appcompat Toolbar class, so the view at the toolbar id must be that
      // class or extend it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Despite the tv prefix, this lookup and the two after it cast to ImageView.
      id = R.id.tv_ask_a_doubt;
      ImageView tvAskADoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvAskADoubt == null) {
        break missingId;
      }

      id = R.id.tv_ask_a_doubt2;
      ImageView tvAskADoubt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAskADoubt2 == null) {
        break missingId;
      }

      id = R.id.tv_ask_a_doubt3;
      ImageView tvAskADoubt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAskADoubt3 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      OpenSansLightTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time2;
      OpenSansLightTextView tvEndTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime2 == null) {
        break missingId;
      }

      id = R.id.tv_end_time3;
      OpenSansLightTextView tvEndTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime3 == null) {
        break missingId;
      }

      id = R.id.tv_marked_count;
      OpenSansLightTextView tvMarkedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedCount == null) {
        break missingId;
      }

      id = R.id.tv_marked_count2;
      OpenSansLightTextView tvMarkedCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedCount2 == null) {
        break missingId;
      }

      id = R.id.tv_marked_count3;
      OpenSansLightTextView tvMarkedCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedCount3 == null) {
        break missingId;
      }

      // The option title ids use a lowercase letter, as in tv_option_a_title, though the field is
      // tvOptionATitle.
      id = R.id.tv_option_a_title;
      CustomTextView tvOptionATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionATitle == null) {
        break missingId;
      }

      id = R.id.tv_option_a_title2;
      CustomTextView tvOptionATitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionATitle2 == null) {
        break missingId;
      }

      id = R.id.tv_option_a_title3;
      CustomTextView tvOptionATitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionATitle3 == null) {
        break missingId;
      }

      id = R.id.tv_option_b_title;
      CustomTextView tvOptionBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_b_title2;
      CustomTextView tvOptionBTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_option_b_title3;
      CustomTextView tvOptionBTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_option_c_title;
      CustomTextView tvOptionCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_c_title2;
      CustomTextView tvOptionCTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_option_c_title3;
      CustomTextView tvOptionCTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_option_d_title;
      CustomTextView tvOptionDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_d_title2;
      CustomTextView tvOptionDTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_option_d_title3;
      CustomTextView tvOptionDTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_report;
      ImageView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report2;
      ImageView tvReport2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport2 == null) {
        break missingId;
      }

      id = R.id.tv_report3;
      ImageView tvReport3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport3 == null) {
        break missingId;
      }

      id = R.id.tv_section;
      OpenSansSemiBoldTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_section2;
      OpenSansSemiBoldTextView tvSection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection2 == null) {
        break missingId;
      }

      id = R.id.tv_section3;
      OpenSansSemiBoldTextView tvSection3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection3 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      OpenSansLightTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time2;
      OpenSansLightTextView tvStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime2 == null) {
        break missingId;
      }

      id = R.id.tv_start_time3;
      OpenSansLightTextView tvStartTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime3 == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      OpenSansLightTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject2;
      OpenSansLightTextView tvSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject2 == null) {
        break missingId;
      }

      id = R.id.tv_subject3;
      OpenSansLightTextView tvSubject3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject3 == null) {
        break missingId;
      }

      // tv_title has no suffixed variants, so this is a single lookup.
      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_difficulty;
      OpenSansLightTextView txtDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (txtDifficulty == null) {
        break missingId;
      }

      id = R.id.txt_difficulty2;
      OpenSansLightTextView txtDifficulty2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDifficulty2 == null) {
        break missingId;
      }

      id = R.id.txt_difficulty3;
      OpenSansLightTextView txtDifficulty3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDifficulty3 == null) {
        break missingId;
      }

      // First WebView lookup. The WebView fields are checked like all the others, and bind neither
      // loads content into them nor configures them.
      id = R.id.txt_explanation;
      WebView txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      id = R.id.txt_explanation2;
      WebView txtExplanation2 = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation2 == null) {
        break missingId;
      }

      id = R.id.txt_explanation3;
      WebView txtExplanation3 = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation3 == null) {
        break missingId;
      }

      id = R.id.txt_explanation_text;
      OpenSansLightTextView txtExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanationText == null) {
        break missingId;
      }

      id = R.id.txt_explanation_text2;
      OpenSansLightTextView txtExplanationText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanationText2 == null) {
        break missingId;
      }

      id = R.id.txt_explanation_text3;
      OpenSansLightTextView txtExplanationText3 = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanationText3 == null) {
        break missingId;
      }

      // txt_option_val and both of its suffixed ids are required, even though only one
      // lnl_option_val container is.
      id = R.id.txt_option_val;
      CustomTextView txtOptionVal = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionVal == null) {
        break missingId;
      }

      id = R.id.txt_option_val2;
      CustomTextView txtOptionVal2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionVal2 == null) {
        break missingId;
      }

      id = R.id.txt_option_val3;
      CustomTextView txtOptionVal3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionVal3 == null) {
        break missingId;
      }

      id = R.id.txt_optiona;
      WebView txtOptiona = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiona == null) {
        break missingId;
      }

      id = R.id.txt_optiona2;
      WebView txtOptiona2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiona2 == null) {
        break missingId;
      }

      id = R.id.txt_optiona3;
      WebView txtOptiona3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiona3 == null) {
        break missingId;
      }

      id = R.id.txt_optiona_text;
      OpenSansLightTextView txtOptionaText = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionaText == null) {
        break missingId;
      }

      id = R.id.txt_optiona_text2;
      OpenSansLightTextView txtOptionaText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionaText2 == null) {
        break missingId;
      }

      id = R.id.txt_optiona_text3;
      OpenSansLightTextView txtOptionaText3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionaText3 == null) {
        break missingId;
      }

      id = R.id.txt_optionb;
      WebView txtOptionb = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionb == null) {
        break missingId;
      }

      id = R.id.txt_optionb2;
      WebView txtOptionb2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionb2 == null) {
        break missingId;
      }

      id = R.id.txt_optionb3;
      WebView txtOptionb3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionb3 == null) {
        break missingId;
      }

      id = R.id.txt_optionb_text;
      OpenSansLightTextView txtOptionbText = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionbText == null) {
        break missingId;
      }

      id = R.id.txt_optionb_text2;
      OpenSansLightTextView txtOptionbText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionbText2 == null) {
        break missingId;
      }

      id = R.id.txt_optionb_text3;
      OpenSansLightTextView txtOptionbText3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionbText3 == null) {
        break missingId;
      }

      id = R.id.txt_optionc;
      WebView txtOptionc = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionc == null) {
        break missingId;
      }

      id = R.id.txt_optionc2;
      WebView txtOptionc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionc2 == null) {
        break missingId;
      }

      id = R.id.txt_optionc3;
      WebView txtOptionc3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionc3 == null) {
        break missingId;
      }

      id = R.id.txt_optionc_text;
      OpenSansLightTextView txtOptioncText = ViewBindings.findChildViewById(rootView, id);
      if (txtOptioncText == null) {
        break missingId;
      }

      id = R.id.txt_optionc_text2;
      OpenSansLightTextView txtOptioncText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptioncText2 == null) {
        break missingId;
      }

      id = R.id.txt_optionc_text3;
      OpenSansLightTextView txtOptioncText3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptioncText3 == null) {
        break missingId;
      }

      id = R.id.txt_optiond;
      WebView txtOptiond = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiond == null) {
        break missingId;
      }

      id = R.id.txt_optiond2;
      WebView txtOptiond2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiond2 == null) {
        break missingId;
      }

      id = R.id.txt_optiond3;
      WebView txtOptiond3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiond3 == null) {
        break missingId;
      }

      id = R.id.txt_optiond_text;
      OpenSansLightTextView txtOptiondText = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiondText == null) {
        break missingId;
      }

      id = R.id.txt_optiond_text2;
      OpenSansLightTextView txtOptiondText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiondText2 == null) {
        break missingId;
      }

      id = R.id.txt_optiond_text3;
      OpenSansLightTextView txtOptiondText3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiondText3 == null) {
        break missingId;
      }

      // The txt_que_timer lookups cast to OpenSansRegularTextView, not the light variant used by
      // txt_timer.
      id = R.id.txt_que_timer;
      OpenSansRegularTextView txtQueTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtQueTimer == null) {
        break missingId;
      }

      id = R.id.txt_que_timer2;
      OpenSansRegularTextView txtQueTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQueTimer2 == null) {
        break missingId;
      }

      id = R.id.txt_que_timer3;
      OpenSansRegularTextView txtQueTimer3 = ViewBindings.findChildViewById(rootView, id);
      if (txtQueTimer3 == null) {
        break missingId;
      }

      id = R.id.txt_question_english;
      WebView txtQuestionEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionEnglish == null) {
        break missingId;
      }

      id = R.id.txt_question_english2;
      WebView txtQuestionEnglish2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionEnglish2 == null) {
        break missingId;
      }

      id = R.id.txt_question_english3;
      WebView txtQuestionEnglish3 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionEnglish3 == null) {
        break missingId;
      }

      id = R.id.txt_question_english_text;
      OpenSansLightTextView txtQuestionEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionEnglishText == null) {
        break missingId;
      }

      id = R.id.txt_question_english_text2;
      OpenSansLightTextView txtQuestionEnglishText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionEnglishText2 == null) {
        break missingId;
      }

      id = R.id.txt_question_english_text3;
      OpenSansLightTextView txtQuestionEnglishText3 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionEnglishText3 == null) {
        break missingId;
      }

      id = R.id.txt_question_hindi;
      WebView txtQuestionHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHindi == null) {
        break missingId;
      }

      id = R.id.txt_question_hindi2;
      WebView txtQuestionHindi2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHindi2 == null) {
        break missingId;
      }

      id = R.id.txt_question_hindi3;
      WebView txtQuestionHindi3 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHindi3 == null) {
        break missingId;
      }

      // The Hindi text lookups cast to OpenSansRegularTextView, while the English text ones above
      // cast to OpenSansLightTextView.
      id = R.id.txt_question_hindi_text;
      OpenSansRegularTextView txtQuestionHindiText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHindiText == null) {
        break missingId;
      }

      id = R.id.txt_question_hindi_text2;
      OpenSansRegularTextView txtQuestionHindiText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHindiText2 == null) {
        break missingId;
      }

      id = R.id.txt_question_hindi_text3;
      OpenSansRegularTextView txtQuestionHindiText3 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHindiText3 == null) {
        break missingId;
      }

      id = R.id.txt_question_no;
      OpenSansLightTextView txtQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNo == null) {
        break missingId;
      }

      id = R.id.txt_question_no2;
      OpenSansLightTextView txtQuestionNo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNo2 == null) {
        break missingId;
      }

      id = R.id.txt_question_no3;
      OpenSansLightTextView txtQuestionNo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNo3 == null) {
        break missingId;
      }

      // txt_timer is checked once, between the txt_question_no and txt_type triples.
      id = R.id.txt_timer;
      OpenSansLightTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txt_type;
      OpenSansLightTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_type2;
      OpenSansLightTextView txtType2 = ViewBindings.findChildViewById(rootView, id);
      if (txtType2 == null) {
        break missingId;
      }

      id = R.id.txt_type3;
      OpenSansLightTextView txtType3 = ViewBindings.findChildViewById(rootView, id);
      if (txtType3 == null) {
        break missingId;
      }

      id = R.id.video_explanation;
      OpenSansRegularTextView videoExplanation = ViewBindings.findChildViewById(rootView, id);
      if (videoExplanation == null) {
        break missingId;
      }

      id = R.id.video_explanation2;
      OpenSansRegularTextView videoExplanation2 = ViewBindings.findChildViewById(rootView, id);
      if (videoExplanation2 == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every id above resolved to a non-null view of its
      // declared type.
      id = R.id.video_explanation3;
      OpenSansRegularTextView videoExplanation3 = ViewBindings.findChildViewById(rootView, id);
      if (videoExplanation3 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups. A tree with
      // every id but a different root type therefore fails with ClassCastException at this point,
      // while a missing id fails earlier with the NullPointerException. The arguments must stay in
      // the constructor's parameter order.
      return new QuestionViewDpsnewBinding((LinearLayout) rootView, cvInfo, imgExplanation,
          imgExplanation2, imgExplanation3, imgQuestion, imgQuestion2, imgQuestion3,
          imgQuestionListMenu, ivBack, ivBookmark, ivBookmark2, ivBookmark3, ivPlayPause,
          ivPlayPause2, ivPlayPause3, lineView, lineView2, lineView3, llAudio, llAudio2, llAudio3,
          llCard, llCard2, llCard3, llDifficultyandtype, llDifficultyandtype2,
          llDifficultyandtype3, lnlAnswer, lnlAnswer2, lnlAnswer3, lnlOptionVal, lnlOptiona,
          lnlOptiona2, lnlOptiona3, lnlOptionb, lnlOptionb2, lnlOptionb3, lnlOptionc, lnlOptionc2,
          lnlOptionc3, lnlOptiond, lnlOptiond2, lnlOptiond3, pbEnglish, pbEnglish2, pbEnglish3,
          pbExplanation, pbExplanation2, pbExplanation3, pbHindi, pbHindi2, pbHindi3, pbOptiona,
          pbOptiona2, pbOptiona3, pbOptionb, pbOptionb2, pbOptionb3, pbOptionc, pbOptionc2,
          pbOptionc3, pbOptiond, pbOptiond2, pbOptiond3, playAudioProgressbar, playAudioProgressbar2,
          playAudioProgressbar3, rlCard, rlCard2, rlCard3, rlEnglish, rlEnglish2, rlEnglish3,
          rlExplanation, rlExplanation2, rlExplanation3, rlHindi, rlHindi2, rlHindi3, rlOptiona,
          rlOptiona2, rlOptiona3, rlOptionb, rlOptionb2, rlOptionb3, rlOptionc, rlOptionc2,
          rlOptionc3, rlOptiond, rlOptiond2, rlOptiond3, rlQuestionHeader1, rlQuestionHeader2,
          rlQuestionHeader3, rvQueNumber, scrollView, switchDPSSound, toolbar, tvAskADoubt,
          tvAskADoubt2, tvAskADoubt3, tvEndTime, tvEndTime2, tvEndTime3, tvMarkedCount,
          tvMarkedCount2, tvMarkedCount3, tvOptionATitle, tvOptionATitle2, tvOptionATitle3,
          tvOptionBTitle, tvOptionBTitle2, tvOptionBTitle3, tvOptionCTitle, tvOptionCTitle2,
          tvOptionCTitle3, tvOptionDTitle, tvOptionDTitle2, tvOptionDTitle3, tvReport, tvReport2,
          tvReport3, tvSection, tvSection2, tvSection3, tvStartTime, tvStartTime2, tvStartTime3,
          tvSubject, tvSubject2, tvSubject3, tvTitle, txtDifficulty, txtDifficulty2,
          txtDifficulty3, txtExplanation, txtExplanation2, txtExplanation3, txtExplanationText,
          txtExplanationText2, txtExplanationText3, txtOptionVal, txtOptionVal2, txtOptionVal3,
          txtOptiona, txtOptiona2, txtOptiona3, txtOptionaText, txtOptionaText2, txtOptionaText3,
          txtOptionb, txtOptionb2, txtOptionb3, txtOptionbText, txtOptionbText2, txtOptionbText3,
          txtOptionc, txtOptionc2, txtOptionc3, txtOptioncText, txtOptioncText2, txtOptioncText3,
          txtOptiond, txtOptiond2, txtOptiond3, txtOptiondText, txtOptiondText2, txtOptiondText3,
          txtQueTimer, txtQueTimer2, txtQueTimer3, txtQuestionEnglish, txtQuestionEnglish2,
          txtQuestionEnglish3, txtQuestionEnglishText, txtQuestionEnglishText2,
          txtQuestionEnglishText3, txtQuestionHindi, txtQuestionHindi2, txtQuestionHindi3,
          txtQuestionHindiText, txtQuestionHindiText2, txtQuestionHindiText3, txtQuestionNo,
          txtQuestionNo2, txtQuestionNo3, txtTimer, txtType, txtType2, txtType3, videoExplanation,
          videoExplanation2, videoExplanation3);
    }
    // Reached only through a break, with id set by the failing step. The Resources of rootView
    // turn the int id into a readable name. The String named missingId does not clash with the
    // label of the same name, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws a NullPointerException rather than returning null, so neither bind nor either
    // inflate overload ever returns null. The message carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
