/*
 * Binds the video-comments layout, whose root is a ScrollView. It exposes thirteen child views: a
 * toolbar with title and close icon, a comment list, an input row with send icon, and a sort card
 * with three options. Both inflate overloads inflate R.layout.activity_video_comments and pass the
 * tree to bind. bind casts the root and then resolves each child id in field order. It builds the
 * binding only when all thirteen are found, and otherwise throws naming the first missing one.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hendraanggrian.appcompat.widget.SocialEditText;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityVideoCommentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same ScrollView as the root, because bind assigns the cast root to both.
   */
  @NonNull
  public final ScrollView MainMenuFragment;

  @NonNull
  public final CardView cvSortComments;

  /**
   * Typed as the library's SocialEditText, so a view with this id of any other EditText class
   * fails the lookup with ClassCastException.
   */
  @NonNull
  public final SocialEditText etComments;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * Typed as the androidx Toolbar, so a framework android.widget.Toolbar with this id throws
   * ClassCastException rather than binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * These three text views and cvSortComments are separate fields; the binding does not group them
   * or track which sort option is chosen.
   */
  @NonNull
  public final OpenSansLightTextView tvSortLatestFirst;

  @NonNull
  public final OpenSansLightTextView tvSortOldestFirst;

  @NonNull
  public final OpenSansLightTextView tvSortTopComment;

  /**
   * This binding expects OpenSansSemiBoldTextView for tv_title. The test screen binding expects
   * OpenSansLightTextView under the same id. Each resolves it only within its own root.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final RelativeLayout writeLayout;

  private ActivityVideoCommentsBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView MainMenuFragment, @NonNull CardView cvSortComments,
      @NonNull SocialEditText etComments, @NonNull FrameLayout flBar, @NonNull ImageView ivClose,
      @NonNull ImageView ivSend, @NonNull ImageView ivSort, @NonNull RecyclerView rvComments,
      @NonNull Toolbar toolbar, @NonNull OpenSansLightTextView tvSortLatestFirst,
      @NonNull OpenSansLightTextView tvSortOldestFirst,
      @NonNull OpenSansLightTextView tvSortTopComment, @NonNull OpenSansSemiBoldTextView tvTitle,
      @NonNull RelativeLayout writeLayout) {
    this.rootView = rootView;
    this.MainMenuFragment = MainMenuFragment;
    this.cvSortComments = cvSortComments;
    this.etComments = etComments;
    this.flBar = flBar;
    this.ivClose = ivClose;
    this.ivSend = ivSend;
    this.ivSort = ivSort;
    this.rvComments = rvComments;
    this.toolbar = toolbar;
    this.tvSortLatestFirst = tvSortLatestFirst;
    this.tvSortOldestFirst = tvSortOldestFirst;
    this.tvSortTopComment = tvSortTopComment;
    this.tvTitle = tvTitle;
    this.writeLayout = writeLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a non-ScrollView root throws ClassCastException before any child
      // lookup.
      ScrollView MainMenuFragment = (ScrollView) rootView;

      // Each step records its id before searching, so the break leaves id naming the first absent
      // view. For example, if all views up to rv_comments are found and toolbar is not, id holds
      // R.id.toolbar.
      id = R.id.cv_sort_comments;
      CardView cvSortComments = ViewBindings.findChildViewById(rootView, id);
      if (cvSortComments == null) {
        break missingId;
      }

      id = R.id.et_comments;
      SocialEditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.fl_bar;
      FrameLayout flBar = ViewBindings.findChildViewById(rootView, id);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sort_latest_first;
      OpenSansLightTextView tvSortLatestFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLatestFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_oldest_first;
      OpenSansLightTextView tvSortOldestFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortOldestFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_top_comment;
      OpenSansLightTextView tvSortTopComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTopComment == null) {
        break missingId;
      }

      // Looked up only within this root, so a tv_title elsewhere in the app has no effect here.
      id = R.id.tv_title;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.write_layout;
      RelativeLayout writeLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is passed both as rootView and
      // as MainMenuFragment.
      return new ActivityVideoCommentsBinding((ScrollView) rootView, MainMenuFragment,
          cvSortComments, etComments, flBar, ivClose, ivSend, ivSort, rvComments, toolbar,
          tvSortLatestFirst, tvSortOldestFirst, tvSortTopComment, tvTitle, writeLayout);
    }
    // The message carries the resource name of the id held at the break, such as id/toolbar, so a
    // caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
