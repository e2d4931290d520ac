/*
 * Holds typed references to the child views of the content_single_doubt layout, whose root is a
 * CardView, so callers reach the question, option, answer, explanation, image and audio widgets
 * without calling findViewById themselves. The constructor is private, so both inflate overloads
 * inflate R.layout.content_single_doubt and pass the root to bind, and bind is the only place that
 * builds an instance. bind looks up each child id in a fixed order and throws on the first one it
 * cannot find. A binding therefore exists only when every field could be filled, and it keeps no
 * state beyond these final references.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.kexanie.library.MathView;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

/**
 * Every public field is final and set once in the constructor, so the references stay tied to the
 * view tree bind was given; binding a second tree needs a new instance.
 */
public final class ContentSingleDoubtBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view as this and as cardSingleDoubt, so the two
   * are one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OpenSansRegularTextView btnReask;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final CardView cardSingleDoubt;

  @NonNull
  public final ResizableImageView imgAs;

  @NonNull
  public final ResizableImageView imgExplanation;

  @NonNull
  public final ResizableImageView imgQs;

  @NonNull
  public final ResizableImageView imgQuestion;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout linearAnswer;

  @NonNull
  public final LinearLayout linearReAsk;

  /**
   * The only RelativeLayout here; bind assigns it by inferred generic type, so a differently typed
   * view under ll_audio fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout lnlAnswer;

  @NonNull
  public final LinearLayout lnlOptionVal;

  /**
   * Each of the options a to d has a LinearLayout container, a MathView and an
   * OpenSansLightTextView with the Text suffix; nothing in this class decides which of the pair is
   * shown.
   */
  @NonNull
  public final LinearLayout lnlOptiona;

  @NonNull
  public final LinearLayout lnlOptionb;

  @NonNull
  public final LinearLayout lnlOptionc;

  @NonNull
  public final LinearLayout lnlOptiond;

  @NonNull
  public final SeekBar playAudioProgressbar;

  @NonNull
  public final OpenSansLightTextView tvEndTime;

  @NonNull
  public final OpenSansLightTextView tvStartTime;

  @NonNull
  public final MathView txtAnswer;

  @NonNull
  public final OpenSansLightTextView txtAnswerText;

  @NonNull
  public final MathView txtExplanation;

  @NonNull
  public final OpenSansLightTextView txtExplanationText;

  @NonNull
  public final CustomTextView txtOptionVal;

  @NonNull
  public final MathView txtOptiona;

  @NonNull
  public final OpenSansLightTextView txtOptionaText;

  @NonNull
  public final MathView txtOptionb;

  @NonNull
  public final OpenSansLightTextView txtOptionbText;

  @NonNull
  public final MathView txtOptionc;

  @NonNull
  public final OpenSansLightTextView txtOptioncText;

  @NonNull
  public final MathView txtOptiond;

  @NonNull
  public final OpenSansLightTextView txtOptiondText;

  @NonNull
  public final MathView txtQuestion;

  @NonNull
  public final MathView txtQuestionEnglish;

  @NonNull
  public final OpenSansLightTextView txtQuestionEnglishText;

  @NonNull
  public final MathView txtQuestionHindi;

  @NonNull
  public final OpenSansRegularTextView txtQuestionHindiText;

  @NonNull
  public final OpenSansLightTextView txtQuestionText;

  /**
   * Reached only from bind, which has already checked every argument against null, so the
   * constructor just stores the references with no checks of its own.
   */
  private ContentSingleDoubtBinding(@NonNull CardView rootView,
      @NonNull OpenSansRegularTextView btnReask, @NonNull CardView cardSingleDoubt,
      @NonNull ResizableImageView imgAs, @NonNull ResizableImageView imgExplanation,
      @NonNull ResizableImageView imgQs, @NonNull ResizableImageView imgQuestion,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout linearAnswer,
      @NonNull LinearLayout linearReAsk, @NonNull RelativeLayout llAudio,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout lnlAnswer,
      @NonNull LinearLayout lnlOptionVal, @NonNull LinearLayout lnlOptiona,
      @NonNull LinearLayout lnlOptionb, @NonNull LinearLayout lnlOptionc,
      @NonNull LinearLayout lnlOptiond, @NonNull SeekBar playAudioProgressbar,
      @NonNull OpenSansLightTextView tvEndTime, @NonNull OpenSansLightTextView tvStartTime,
      @NonNull MathView txtAnswer, @NonNull OpenSansLightTextView txtAnswerText,
      @NonNull MathView txtExplanation, @NonNull OpenSansLightTextView txtExplanationText,
      @NonNull CustomTextView txtOptionVal, @NonNull MathView txtOptiona,
      @NonNull OpenSansLightTextView txtOptionaText, @NonNull MathView txtOptionb,
      @NonNull OpenSansLightTextView txtOptionbText, @NonNull MathView txtOptionc,
      @NonNull OpenSansLightTextView txtOptioncText, @NonNull MathView txtOptiond,
      @NonNull OpenSansLightTextView txtOptiondText, @NonNull MathView txtQuestion,
      @NonNull MathView txtQuestionEnglish, @NonNull OpenSansLightTextView txtQuestionEnglishText,
      @NonNull MathView txtQuestionHindi, @NonNull OpenSansRegularTextView txtQuestionHindiText,
      @NonNull OpenSansLightTextView txtQuestionText) {
    this.rootView = rootView;
    this.btnReask = btnReask;
    this.cardSingleDoubt = cardSingleDoubt;
    this.imgAs = imgAs;
    this.imgExplanation = imgExplanation;
    this.imgQs = imgQs;
    this.imgQuestion = imgQuestion;
    this.ivPlayPause = ivPlayPause;
    this.linearAnswer = linearAnswer;
    this.linearReAsk = linearReAsk;
    this.llAudio = llAudio;
    this.llQuestion = llQuestion;
    this.lnlAnswer = lnlAnswer;
    this.lnlOptionVal = lnlOptionVal;
    this.lnlOptiona = lnlOptiona;
    this.lnlOptionb = lnlOptionb;
    this.lnlOptionc = lnlOptionc;
    this.lnlOptiond = lnlOptiond;
    this.playAudioProgressbar = playAudioProgressbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.txtAnswer = txtAnswer;
    this.txtAnswerText = txtAnswerText;
    this.txtExplanation = txtExplanation;
    this.txtExplanationText = txtExplanationText;
    this.txtOptionVal = txtOptionVal;
    this.txtOptiona = txtOptiona;
    this.txtOptionaText = txtOptionaText;
    this.txtOptionb = txtOptionb;
    this.txtOptionbText = txtOptionbText;
    this.txtOptionc = txtOptionc;
    this.txtOptioncText = txtOptioncText;
    this.txtOptiond = txtOptiond;
    this.txtOptiondText = txtOptiondText;
    this.txtQuestion = txtQuestion;
    this.txtQuestionEnglish = txtQuestionEnglish;
    this.txtQuestionEnglishText = txtQuestionEnglishText;
    this.txtQuestionHindi = txtQuestionHindi;
    this.txtQuestionHindiText = txtQuestionHindiText;
    this.txtQuestionText = txtQuestionText;
  }

  /**
   * Satisfies ViewBinding by returning the CardView root that bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the inflated root gets no layout params from a
   * container; callers add it to a hierarchy themselves.
   */
  @NonNull
  public static ContentSingleDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ContentSingleDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the new root rather than the parent;
    // attaching is done separately below so the value handed to bind is the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.content_single_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups, so a layout missing a required view fails here with the
    // missing-view error, whether or not it was just added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated content_single_doubt tree, for example one built by an adapter,
   * and needs that tree's root to be a CardView.
   */
  @NonNull
  public static ContentSingleDoubtBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block
    // and is reported by its resource name below.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the id that was just looked up.
    missingId: {
      id = R.id.btnReask;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // the type is inferred from the variable, so a wrong view type throws ClassCastException
      // instead of reaching the break.
      OpenSansRegularTextView btnReask = ViewBindings.findChildViewById(rootView, id);
      if (btnReask == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, before any later lookup
      // runs.
      CardView cardSingleDoubt = (CardView) rootView;

      id = R.id.imgAs;
      ResizableImageView imgAs = ViewBindings.findChildViewById(rootView, id);
      if (imgAs == null) {
        break missingId;
      }

      // Ids mix naming styles, such as img_explanation next to imgAs; each R.id constant must
      // match the id written in the layout exactly.
      id = R.id.img_explanation;
      ResizableImageView imgExplanation = ViewBindings.findChildViewById(rootView, id);
      if (imgExplanation == null) {
        break missingId;
      }

      id = R.id.imgQs;
      ResizableImageView imgQs = ViewBindings.findChildViewById(rootView, id);
      if (imgQs == null) {
        break missingId;
      }

      id = R.id.img_question;
      ResizableImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.linearAnswer;
      LinearLayout linearAnswer = ViewBindings.findChildViewById(rootView, id);
      if (linearAnswer == null) {
        break missingId;
      }

      id = R.id.linearReAsk;
      LinearLayout linearReAsk = ViewBindings.findChildViewById(rootView, id);
      if (linearReAsk == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      // id is reassigned before each lookup; if a step forgot to, a failure would report the
      // previous view's id.
      RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.lnl_answer;
      LinearLayout lnlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnlAnswer == null) {
        break missingId;
      }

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

      id = R.id.lnl_optionb;
      LinearLayout lnlOptionb = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptionb == null) {
        break missingId;
      }

      id = R.id.lnl_optionc;
      LinearLayout lnlOptionc = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptionc == null) {
        break missingId;
      }

      id = R.id.lnl_optiond;
      LinearLayout lnlOptiond = ViewBindings.findChildViewById(rootView, id);
      if (lnlOptiond == null) {
        break missingId;
      }

      id = R.id.play_audio_progressbar;
      // If the layout lacks tv_end_time, the lookups up to play_audio_progressbar succeed, then id
      // becomes R.id.tv_end_time, the lookup returns null, and the error names that id.
      SeekBar playAudioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (playAudioProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      OpenSansLightTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      OpenSansLightTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      // This and the other MathView lookups go through the same null check as plain views.
      MathView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtAnswer_text;
      OpenSansLightTextView txtAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerText == null) {
        break missingId;
      }

      id = R.id.txt_explanation;
      MathView txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      id = R.id.txt_explanation_text;
      OpenSansLightTextView txtExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanationText == null) {
        break missingId;
      }

      id = R.id.txt_option_val;
      // The only CustomTextView in the layout; a view of another class under txt_option_val fails
      // the cast instead of being reported as missing.
      CustomTextView txtOptionVal = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionVal == null) {
        break missingId;
      }

      id = R.id.txt_optiona;
      MathView txtOptiona = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiona == null) {
        break missingId;
      }

      id = R.id.txt_optiona_text;
      OpenSansLightTextView txtOptionaText = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionaText == null) {
        break missingId;
      }

      id = R.id.txt_optionb;
      MathView txtOptionb = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionb == null) {
        break missingId;
      }

      id = R.id.txt_optionb_text;
      OpenSansLightTextView txtOptionbText = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionbText == null) {
        break missingId;
      }

      id = R.id.txt_optionc;
      MathView txtOptionc = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionc == null) {
        break missingId;
      }

      id = R.id.txt_optionc_text;
      OpenSansLightTextView txtOptioncText = ViewBindings.findChildViewById(rootView, id);
      if (txtOptioncText == null) {
        break missingId;
      }

      id = R.id.txt_optiond;
      MathView txtOptiond = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiond == null) {
        break missingId;
      }

      id = R.id.txt_optiond_text;
      OpenSansLightTextView txtOptiondText = ViewBindings.findChildViewById(rootView, id);
      if (txtOptiondText == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      MathView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_question_english;
      MathView txtQuestionEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionEnglish == null) {
        break missingId;
      }

      id = R.id.txt_question_english_text;
      OpenSansLightTextView txtQuestionEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionEnglishText == null) {
        break missingId;
      }

      id = R.id.txt_question_hindi;
      MathView txtQuestionHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHindi == null) {
        break missingId;
      }

      id = R.id.txt_question_hindi_text;
      // Unlike the other Text-suffixed views, this one is an OpenSansRegularTextView, and the
      // layout must declare that class for the assignment to succeed.
      OpenSansRegularTextView txtQuestionHindiText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHindiText == null) {
        break missingId;
      }

      // Last lookup; reaching the return means every lookup above found its view.
      id = R.id.txtQuestion_text;
      OpenSansLightTextView txtQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed twice: once as
      // rootView and again as cardSingleDoubt.
      return new ContentSingleDoubtBinding((CardView) rootView, btnReask, cardSingleDoubt, imgAs,
          imgExplanation, imgQs, imgQuestion, ivPlayPause, linearAnswer, linearReAsk, llAudio,
          llQuestion, lnlAnswer, lnlOptionVal, lnlOptiona, lnlOptionb, lnlOptionc, lnlOptiond,
          playAudioProgressbar, tvEndTime, tvStartTime, txtAnswer, txtAnswerText, txtExplanation,
          txtExplanationText, txtOptionVal, txtOptiona, txtOptionaText, txtOptionb, txtOptionbText,
          txtOptionc, txtOptioncText, txtOptiond, txtOptiondText, txtQuestion, txtQuestionEnglish,
          txtQuestionEnglishText, txtQuestionHindi, txtQuestionHindiText, txtQuestionText);
    }
    // getResourceName returns the full package:type/entry name for the id, so the message names
    // the view the layout lacks rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a missing view fails right away at binding time, never
    // as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
