/*
 * Holds typed references to the views of the question_view layout, so callers don't have to look
 * each one up. inflate builds the layout and passes its top view to bind. bind can also be called
 * directly on a view built from that layout elsewhere. bind resolves each required id in a fixed
 * order and either returns an instance with every field set or throws, naming the first id it
 * could not find. The instance shares its view objects with the hierarchy and keeps no other
 * state.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.kexanie.library.MathView;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

/**
 * All fields are final and are set once by the private constructor, so an instance never changes
 * after bind returns it.
 */
public final class QuestionViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ResizableImageView imgExplanation;

  @NonNull
  public final ResizableImageView imgQuestion;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout lnlAnswer;

  @NonNull
  public final LinearLayout lnlOptionVal;

  /**
   * The option rows use lower-case a to d here (ids lnl_optiona to lnl_optiond), while the title
   * fields use A to D (ids tv_option_a_title to tv_option_d_title).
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
  public final OpenSansLightTextView tvAskADoubt;

  @NonNull
  public final CustomTextView tvOptionATitle;

  @NonNull
  public final CustomTextView tvOptionBTitle;

  @NonNull
  public final CustomTextView tvOptionCTitle;

  @NonNull
  public final CustomTextView tvOptionDTitle;

  @NonNull
  public final OpenSansLightTextView tvReport;

  /**
   * The explanation, each option and each question language come as a pair: a MathView and a plain
   * text view with the same base name, such as txtExplanation and txtExplanationText. bind
   * requires both halves of every pair.
   */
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
  public final MathView txtQuestionEnglish;

  @NonNull
  public final OpenSansLightTextView txtQuestionEnglishText;

  @NonNull
  public final MathView txtQuestionHindi;

  /**
   * This is the only companion text view typed OpenSansRegularTextView; the other Text fields are
   * OpenSansLightTextView.
   */
  @NonNull
  public final OpenSansRegularTextView txtQuestionHindiText;

  @NonNull
  public final OpenSansLightTextView txtQuestionNo;

  /**
   * Private and called only from bind after every lookup has returned a view. It stores the
   * references without checking them and relies on bind for the non-null guarantee.
   */
  private QuestionViewBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvInfo,
      @NonNull ResizableImageView imgExplanation, @NonNull ResizableImageView imgQuestion,
      @NonNull LinearLayout llCard, @NonNull LinearLayout lnlAnswer,
      @NonNull LinearLayout lnlOptionVal, @NonNull LinearLayout lnlOptiona,
      @NonNull LinearLayout lnlOptionb, @NonNull LinearLayout lnlOptionc,
      @NonNull LinearLayout lnlOptiond, @NonNull OpenSansLightTextView tvAskADoubt,
      @NonNull CustomTextView tvOptionATitle, @NonNull CustomTextView tvOptionBTitle,
      @NonNull CustomTextView tvOptionCTitle, @NonNull CustomTextView tvOptionDTitle,
      @NonNull OpenSansLightTextView tvReport, @NonNull MathView txtExplanation,
      @NonNull OpenSansLightTextView txtExplanationText, @NonNull CustomTextView txtOptionVal,
      @NonNull MathView txtOptiona, @NonNull OpenSansLightTextView txtOptionaText,
      @NonNull MathView txtOptionb, @NonNull OpenSansLightTextView txtOptionbText,
      @NonNull MathView txtOptionc, @NonNull OpenSansLightTextView txtOptioncText,
      @NonNull MathView txtOptiond, @NonNull OpenSansLightTextView txtOptiondText,
      @NonNull MathView txtQuestionEnglish,
      @NonNull OpenSansLightTextView txtQuestionEnglishText, @NonNull MathView txtQuestionHindi,
      @NonNull OpenSansRegularTextView txtQuestionHindiText,
      @NonNull OpenSansLightTextView txtQuestionNo) {
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.imgExplanation = imgExplanation;
    this.imgQuestion = imgQuestion;
    this.llCard = llCard;
    this.lnlAnswer = lnlAnswer;
    this.lnlOptionVal = lnlOptionVal;
    this.lnlOptiona = lnlOptiona;
    this.lnlOptionb = lnlOptionb;
    this.lnlOptionc = lnlOptionc;
    this.lnlOptiond = lnlOptiond;
    this.tvAskADoubt = tvAskADoubt;
    this.tvOptionATitle = tvOptionATitle;
    this.tvOptionBTitle = tvOptionBTitle;
    this.tvOptionCTitle = tvOptionCTitle;
    this.tvOptionDTitle = tvOptionDTitle;
    this.tvReport = tvReport;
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
    this.txtQuestionEnglish = txtQuestionEnglish;
    this.txtQuestionEnglishText = txtQuestionEnglishText;
    this.txtQuestionHindi = txtQuestionHindi;
    this.txtQuestionHindiText = txtQuestionHindiText;
    this.txtQuestionNo = txtQuestionNo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind. Callers add this view to a parent or window,
    // not the binding itself.
    return rootView;
  }

  @NonNull
  public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the top view and nothing is
    // attached. The caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own top view rather than
    // parent, which the cast in bind needs. parent is still passed so the top view's layout
    // attributes are resolved against it. When attachToParent is true the view is added
    // separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view built from question_view, whether it was inflated here or elsewhere, as long
   * as every id listed below exists under it.
   */
  @NonNull
  public static QuestionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call straight to the
    // throw, with id still holding the id that failed. Lookups run in the fixed order shown, so
    // only the first missing view is reported. For example, with both tv_report and
    // txt_question_no absent, the error names tv_report.
    missingId: {
      id = R.id.cv_info;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view that has this id but a different class therefore throws
      // ClassCastException here instead of the missing-id error.
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.img_explanation;
      ResizableImageView imgExplanation = ViewBindings.findChildViewById(rootView, id);
      if (imgExplanation == null) {
        break missingId;
      }

      id = R.id.img_question;
      ResizableImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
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

      id = R.id.tv_ask_a_doubt;
      OpenSansLightTextView tvAskADoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvAskADoubt == null) {
        break missingId;
      }

      id = R.id.tv_option_a_title;
      CustomTextView tvOptionATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionATitle == null) {
        break missingId;
      }

      id = R.id.tv_option_b_title;
      CustomTextView tvOptionBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_c_title;
      CustomTextView tvOptionCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_d_title;
      CustomTextView tvOptionDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDTitle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      OpenSansLightTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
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

      // Question text is looked up in English and Hindi pairs, one MathView and one text view per
      // language, and all four views are required.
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
      OpenSansRegularTextView txtQuestionHindiText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHindiText == null) {
        break missingId;
      }

      id = R.id.txt_question_no;
      OpenSansLightTextView txtQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNo == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, which is why each field of a returned
      // binding is non-null.
      return new QuestionViewBinding((NestedScrollView) rootView, cvInfo, imgExplanation,
          imgQuestion, llCard, lnlAnswer, lnlOptionVal, lnlOptiona, lnlOptionb, lnlOptionc,
          lnlOptiond, tvAskADoubt, tvOptionATitle, tvOptionBTitle, tvOptionCTitle, tvOptionDTitle,
          tvReport, txtExplanation, txtExplanationText, txtOptionVal, txtOptiona, txtOptionaText,
          txtOptionb, txtOptionbText, txtOptionc, txtOptioncText, txtOptiond, txtOptiondText,
          txtQuestionEnglish, txtQuestionEnglishText, txtQuestionHindi, txtQuestionHindiText,
          txtQuestionNo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, so the message shows, for example, id/tv_report instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to handle it, and
    // nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
