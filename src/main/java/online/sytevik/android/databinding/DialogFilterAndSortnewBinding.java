/*
 * Wraps the dialog_filter_and_sortnew layout in one object whose final fields point at its thirty
 * child views, so callers reach them without repeated id lookups. Either inflate overload inflates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind can also be called
 * directly on a view inflated elsewhere. bind looks the children up one at a time in a fixed order
 * and calls the private constructor only after every one has been found, so a built instance never
 * holds a null field. A missing child stops the lookups and raises an exception that names that
 * child's id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class DialogFilterAndSortnewBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind; getRoot hands it out so callers can place it
   * in a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven LinearLayout containers follow. Each must sit below the root rather than be the root
   * itself, because ViewBindings.findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterTitle;

  @NonNull
  public final LinearLayout llFilterTopics;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSortTitle;

  @NonNull
  public final LinearLayout llStandard;

  @NonNull
  public final LinearLayout llVideoLength;

  /**
   * The twelve tvFilter fields and the eight tvSort fields are OpenSansSemiBoldTextView references
   * only. This class keeps no selection state and sets no text, listeners or visibility on them.
   */
  @NonNull
  public final OpenSansSemiBoldTextView tvFilter11;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilter12;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterAll;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterAudiobooks;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterBooklets;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterCompleted;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterDoubtAll;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterDps;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterInProgress;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterOnHold;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterUpcoming;

  @NonNull
  public final OpenSansSemiBoldTextView tvFilterVideos;

  @NonNull
  public final OpenSansSemiBoldTextView tvReset;

  @NonNull
  public final OpenSansSemiBoldTextView tvSortLongestFirst;

  @NonNull
  public final OpenSansSemiBoldTextView tvSortMostRecent;

  @NonNull
  public final OpenSansSemiBoldTextView tvSortNameAsc;

  @NonNull
  public final OpenSansSemiBoldTextView tvSortNameDesc;

  @NonNull
  public final OpenSansSemiBoldTextView tvSortOldestFirst;

  @NonNull
  public final OpenSansSemiBoldTextView tvSortPrimeExcFirst;

  @NonNull
  public final OpenSansSemiBoldTextView tvSortShortestFirst;

  @NonNull
  public final OpenSansSemiBoldTextView tvSortSubExcFirst;

  /**
   * viewFilter and viewSort are plain View fields, so bind accepts a view of any class under those
   * two ids.
   */
  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewSort;

  private DialogFilterAndSortnewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterTitle,
      @NonNull LinearLayout llFilterTopics, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llSortTitle, @NonNull LinearLayout llStandard,
      @NonNull LinearLayout llVideoLength, @NonNull OpenSansSemiBoldTextView tvFilter11,
      @NonNull OpenSansSemiBoldTextView tvFilter12, @NonNull OpenSansSemiBoldTextView tvFilterAll,
      @NonNull OpenSansSemiBoldTextView tvFilterAudiobooks,
      @NonNull OpenSansSemiBoldTextView tvFilterBooklets,
      @NonNull OpenSansSemiBoldTextView tvFilterCompleted,
      @NonNull OpenSansSemiBoldTextView tvFilterDoubtAll,
      @NonNull OpenSansSemiBoldTextView tvFilterDps,
      @NonNull OpenSansSemiBoldTextView tvFilterInProgress,
      @NonNull OpenSansSemiBoldTextView tvFilterOnHold,
      @NonNull OpenSansSemiBoldTextView tvFilterUpcoming,
      @NonNull OpenSansSemiBoldTextView tvFilterVideos, @NonNull OpenSansSemiBoldTextView tvReset,
      @NonNull OpenSansSemiBoldTextView tvSortLongestFirst,
      @NonNull OpenSansSemiBoldTextView tvSortMostRecent,
      @NonNull OpenSansSemiBoldTextView tvSortNameAsc,
      @NonNull OpenSansSemiBoldTextView tvSortNameDesc,
      @NonNull OpenSansSemiBoldTextView tvSortOldestFirst,
      @NonNull OpenSansSemiBoldTextView tvSortPrimeExcFirst,
      @NonNull OpenSansSemiBoldTextView tvSortShortestFirst,
      @NonNull OpenSansSemiBoldTextView tvSortSubExcFirst, @NonNull View viewFilter,
      @NonNull View viewSort) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.llFilterTitle = llFilterTitle;
    this.llFilterTopics = llFilterTopics;
    this.llSort = llSort;
    this.llSortTitle = llSortTitle;
    this.llStandard = llStandard;
    this.llVideoLength = llVideoLength;
    this.tvFilter11 = tvFilter11;
    this.tvFilter12 = tvFilter12;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterAudiobooks = tvFilterAudiobooks;
    this.tvFilterBooklets = tvFilterBooklets;
    this.tvFilterCompleted = tvFilterCompleted;
    this.tvFilterDoubtAll = tvFilterDoubtAll;
    this.tvFilterDps = tvFilterDps;
    this.tvFilterInProgress = tvFilterInProgress;
    this.tvFilterOnHold = tvFilterOnHold;
    this.tvFilterUpcoming = tvFilterUpcoming;
    this.tvFilterVideos = tvFilterVideos;
    this.tvReset = tvReset;
    this.tvSortLongestFirst = tvSortLongestFirst;
    this.tvSortMostRecent = tvSortMostRecent;
    this.tvSortNameAsc = tvSortNameAsc;
    this.tvSortNameDesc = tvSortNameDesc;
    this.tvSortOldestFirst = tvSortOldestFirst;
    this.tvSortPrimeExcFirst = tvSortPrimeExcFirst;
    this.tvSortShortestFirst = tvSortShortestFirst;
    this.tvSortSubExcFirst = tvSortSubExcFirst;
    this.viewFilter = viewFilter;
    this.viewSort = viewSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attaching, so root layout attributes that depend
   * on a parent are not applied; the caller adds the root to a container itself if needed.
   */
  @NonNull
  public static DialogFilterAndSortnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DialogFilterAndSortnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for that
    // parent type from the root's layout attributes without adding the view yet. With a null
    // parent those attributes are dropped.
    View root = inflater.inflate(R.layout.dialog_filter_and_sortnew, parent, false);
    // Adding the view here rather than through inflate keeps the returned root the inflated
    // LinearLayout itself; inflate with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they share its checks and its exception.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout, or the cast in the return statement
   * throws ClassCastException. A root that is not a ViewGroup has no children to search, so the
   * first lookup already fails and ll_filter is reported missing.
   */
  @NonNull
  public static DialogFilterAndSortnewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // after it. That code runs only on a miss, and id then holds the id of the lookup that failed.
    missingId: {
      // Example: if ll_sort is absent, the first three lookups succeed. id is then set to
      // R.id.ll_sort, the lookup returns null, and the break leaves the block. The message names
      // ll_sort even if later views are missing too, since those are never checked.
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_title;
      LinearLayout llFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTitle == null) {
        break missingId;
      }

      id = R.id.ll_filter_topics;
      LinearLayout llFilterTopics = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTopics == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_sort_title;
      LinearLayout llSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSortTitle == null) {
        break missingId;
      }

      id = R.id.ll_standard;
      LinearLayout llStandard = ViewBindings.findChildViewById(rootView, id);
      if (llStandard == null) {
        break missingId;
      }

      id = R.id.ll_video_length;
      LinearLayout llVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLength == null) {
        break missingId;
      }

      // From here each result is assigned to an OpenSansSemiBoldTextView variable. If a view with
      // this id exists but is of another class, the assignment throws ClassCastException instead
      // of taking the missing-id path. If two descendants share an id, the first one found in
      // child order is used.
      id = R.id.tv_filter_11;
      OpenSansSemiBoldTextView tvFilter11 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter11 == null) {
        break missingId;
      }

      id = R.id.tv_filter_12;
      OpenSansSemiBoldTextView tvFilter12 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter12 == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      OpenSansSemiBoldTextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_audiobooks;
      OpenSansSemiBoldTextView tvFilterAudiobooks = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAudiobooks == null) {
        break missingId;
      }

      id = R.id.tv_filter_booklets;
      OpenSansSemiBoldTextView tvFilterBooklets = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBooklets == null) {
        break missingId;
      }

      id = R.id.tv_filter_completed;
      OpenSansSemiBoldTextView tvFilterCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCompleted == null) {
        break missingId;
      }

      id = R.id.tv_filter_doubt_all;
      OpenSansSemiBoldTextView tvFilterDoubtAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDoubtAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_dps;
      OpenSansSemiBoldTextView tvFilterDps = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDps == null) {
        break missingId;
      }

      id = R.id.tv_filter_in_progress;
      OpenSansSemiBoldTextView tvFilterInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInProgress == null) {
        break missingId;
      }

      id = R.id.tv_filter_on_hold;
      OpenSansSemiBoldTextView tvFilterOnHold = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOnHold == null) {
        break missingId;
      }

      id = R.id.tv_filter_upcoming;
      OpenSansSemiBoldTextView tvFilterUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterUpcoming == null) {
        break missingId;
      }

      id = R.id.tv_filter_videos;
      OpenSansSemiBoldTextView tvFilterVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterVideos == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      OpenSansSemiBoldTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sort_longest_first;
      OpenSansSemiBoldTextView tvSortLongestFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLongestFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_most_recent;
      OpenSansSemiBoldTextView tvSortMostRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvSortMostRecent == null) {
        break missingId;
      }

      id = R.id.tv_sort_name_asc;
      OpenSansSemiBoldTextView tvSortNameAsc = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNameAsc == null) {
        break missingId;
      }

      id = R.id.tv_sort_name_desc;
      OpenSansSemiBoldTextView tvSortNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_sort_oldest_first;
      OpenSansSemiBoldTextView tvSortOldestFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortOldestFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_prime_exc_first;
      OpenSansSemiBoldTextView tvSortPrimeExcFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrimeExcFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_shortest_first;
      OpenSansSemiBoldTextView tvSortShortestFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortShortestFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_sub_exc_first;
      OpenSansSemiBoldTextView tvSortSubExcFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSubExcFirst == null) {
        break missingId;
      }

      id = R.id.view_filter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_sort;
      View viewSort = ViewBindings.findChildViewById(rootView, id);
      if (viewSort == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have returned non-null. The argument order must match
      // the constructor's parameter order, because many parameters share a type and a swap would
      // still compile.
      return new DialogFilterAndSortnewBinding((LinearLayout) rootView, llFilter, llFilterTitle,
          llFilterTopics, llSort, llSortTitle, llStandard, llVideoLength, tvFilter11, tvFilter12,
          tvFilterAll, tvFilterAudiobooks, tvFilterBooklets, tvFilterCompleted, tvFilterDoubtAll,
          tvFilterDps, tvFilterInProgress, tvFilterOnHold, tvFilterUpcoming, tvFilterVideos,
          tvReset, tvSortLongestFirst, tvSortMostRecent, tvSortNameAsc, tvSortNameDesc,
          tvSortOldestFirst, tvSortPrimeExcFirst, tvSortShortestFirst, tvSortSubExcFirst, viewFilter,
          viewSort);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
