/*
 * Holds typed references to the views of the app_bar_main_course_training layout so callers reach
 * them without repeated lookups. Both inflate methods create the view tree and end in bind, and
 * callers that already have the tree can call bind directly. bind first turns the content view
 * into a nested ContentCourseTrainingBinding, then finds the tab card and six linear layouts in a
 * fixed order. It builds the instance only when every view is present, and otherwise throws.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

public final class AppBarMainCourseTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included content layout, built inside bind from the view whose id is
   * content.
   */
  @NonNull
  public final ContentCourseTrainingBinding content;

  @NonNull
  public final CardView cvTabs;

  @NonNull
  public final LinearLayout llAudiobooks;

  @NonNull
  public final LinearLayout llBooklets;

  @NonNull
  public final LinearLayout llDownloads;

  @NonNull
  public final LinearLayout llDps;

  @NonNull
  public final LinearLayout llTopics;

  @NonNull
  public final LinearLayout llVideos;

  private AppBarMainCourseTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentCourseTrainingBinding content, @NonNull CardView cvTabs,
      @NonNull LinearLayout llAudiobooks, @NonNull LinearLayout llBooklets,
      @NonNull LinearLayout llDownloads, @NonNull LinearLayout llDps, @NonNull LinearLayout llTopics,
      @NonNull LinearLayout llVideos) {
    this.rootView = rootView;
    this.content = content;
    this.cvTabs = cvTabs;
    this.llAudiobooks = llAudiobooks;
    this.llBooklets = llBooklets;
    this.llDownloads = llDownloads;
    this.llDps = llDps;
    this.llTopics = llTopics;
    this.llVideos = llVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainCourseTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and the root's layout_
    // attributes are not applied; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainCourseTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_bar_main_course_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainCourseTrainingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      View content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      // The nested binding is created as soon as content is found, before the tab card and linear
      // layouts are looked up.
      ContentCourseTrainingBinding binding_content = ContentCourseTrainingBinding.bind(content);

      CardView cvTabs = ViewBindings.findChildViewById(rootView, R.id.cv_tabs);
      if (cvTabs == null) {
        id = R.id.cv_tabs;
        break missingId;
      }

      LinearLayout llAudiobooks = ViewBindings.findChildViewById(rootView, R.id.ll_audiobooks);
      if (llAudiobooks == null) {
        id = R.id.ll_audiobooks;
        break missingId;
      }

      LinearLayout llBooklets = ViewBindings.findChildViewById(rootView, R.id.ll_booklets);
      if (llBooklets == null) {
        id = R.id.ll_booklets;
        break missingId;
      }

      LinearLayout llDownloads = ViewBindings.findChildViewById(rootView, R.id.ll_downloads);
      if (llDownloads == null) {
        id = R.id.ll_downloads;
        break missingId;
      }

      LinearLayout llDps = ViewBindings.findChildViewById(rootView, R.id.ll_dps);
      if (llDps == null) {
        id = R.id.ll_dps;
        break missingId;
      }

      LinearLayout llTopics = ViewBindings.findChildViewById(rootView, R.id.ll_topics);
      if (llTopics == null) {
        id = R.id.ll_topics;
        break missingId;
      }

      LinearLayout llVideos = ViewBindings.findChildViewById(rootView, R.id.ll_videos);
      if (llVideos == null) {
        id = R.id.ll_videos;
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with any other root type throws
      // ClassCastException here, even when every child was found.
      return new AppBarMainCourseTrainingBinding((RelativeLayout) rootView, binding_content, cvTabs,
          llAudiobooks, llBooklets, llDownloads, llDps, llTopics, llVideos);
    }
    // Example: if ll_dps is absent, the lookups for ll_topics and ll_videos never run, and the
    // message gives ll_dps by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
