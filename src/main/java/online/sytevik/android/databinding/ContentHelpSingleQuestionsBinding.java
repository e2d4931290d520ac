/*
 * Wraps the content_help_single_questions layout in an object holding its root CardView and four
 * required child views. inflate builds the view tree and hands it to bind, which finds each child
 * by id and only then calls the private constructor. Callers read the views through the public
 * final fields and reach the top view through getRoot.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;

public final class ContentHelpSingleQuestionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final OpenSansLightTextView tvAnswer;

  @NonNull
  public final OpenSansLightTextView tvQuestion;

  @NonNull
  public final WebView webViewVideo;

  private ContentHelpSingleQuestionsBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlVideo, @NonNull OpenSansLightTextView tvAnswer,
      @NonNull OpenSansLightTextView tvQuestion, @NonNull WebView webViewVideo) {
    this.rootView = rootView;
    this.rlVideo = rlVideo;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.webViewVideo = webViewVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHelpSingleQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHelpSingleQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while the
    // attach is left to addView below, so bind gets the inflated root and not the parent. With
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_help_single_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHelpSingleQuestionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      OpenSansLightTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      OpenSansLightTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.webViewVideo;
      WebView webViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideo == null) {
        break missingId;
      }

      // Reached only once all four lookups returned a view. The CardView cast happens here, after
      // the children are found.
      return new ContentHelpSingleQuestionsBinding((CardView) rootView, rlVideo, tvAnswer,
          tvQuestion, webViewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
