/*
 * Wraps the dialog_filter_and_sort layout so callers reach its filter and sort views through typed
 * fields instead of repeated ID lookups. Callers either use one of the two inflate methods, which
 * create the layout and hand its root to bind, or call bind directly on a view tree they already
 * have. bind looks up every required child by ID, stops at the first one it cannot find and
 * throws, and otherwise passes them all to the private constructor, which stores them in final
 * fields. Once built, an instance holds no other state and only returns the views it was given.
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

public final class DialogFilterAndSortBinding implements ViewBinding {
  /**
   * The top view of the layout is kept private and handed out only through getRoot; bind casts the
   * view it receives to LinearLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child views are final and assigned once by the constructor; because bind only
   * constructs an instance after every lookup has succeeded, none of them is null on a returned
   * binding.
   */
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterAudiobook;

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
   * The text items use the app's OpenSansSemiBoldTextView type; the lookup in bind returns an
   * unchecked generic result, so a layout that puts another view class under one of these IDs
   * fails with ClassCastException at the assignment, not with the missing-view error.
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
  public final OpenSansSemiBoldTextView tvFilterDownloads;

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
   * Declared as plain View, so callers get only View methods on it without a cast; bind still
   * requires it like every other child.
   */
  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewSort;

  /**
   * Private, so bind is the only way to build an instance; arguments must arrive in the same order
   * as the fields, and swapping two of the same type would wire the wrong views to fields without
   * any error.
   */
  private DialogFilterAndSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterAudiobook, @NonNull LinearLayout llFilterTitle,
      @NonNull LinearLayout llFilterTopics, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llSortTitle, @NonNull LinearLayout llStandard,
      @NonNull LinearLayout llVideoLength, @NonNull OpenSansSemiBoldTextView tvFilter11,
      @NonNull OpenSansSemiBoldTextView tvFilter12, @NonNull OpenSansSemiBoldTextView tvFilterAll,
      @NonNull OpenSansSemiBoldTextView tvFilterAudiobooks,
      @NonNull OpenSansSemiBoldTextView tvFilterBooklets,
      @NonNull OpenSansSemiBoldTextView tvFilterCompleted,
      @NonNull OpenSansSemiBoldTextView tvFilterDoubtAll,
      @NonNull OpenSansSemiBoldTextView tvFilterDownloads,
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
    this.llFilterAudiobook = llFilterAudiobook;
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
    this.tvFilterDownloads = tvFilterDownloads;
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

  /**
   * Meets the ViewBinding contract by returning the exact view passed to bind, which after inflate
   * is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterAndSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters generated for a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterAndSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view; the parent
    // is still passed so the root's layout parameters suit that parent.
    View root = inflater.inflate(R.layout.dialog_filter_and_sort, parent, false);
    // Attaching is done by hand instead; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing the exception is thrown
    // while the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, not only one made by inflate;
   * rootView itself must also be a LinearLayout because of the cast at construction.
   */
  @NonNull
  public static DialogFilterAndSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup a single exit: each break skips the return and
    // jumps to the error code, and id still holds the ID just tried because it is assigned before
    // each lookup.
    missingId: {
      // Lookups run in field order starting with ll_filter; if, for example, both ll_filter and
      // tv_reset are absent, only ll_filter is named in the exception.
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_audiobook;
      LinearLayout llFilterAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (llFilterAudiobook == null) {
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

      id = R.id.tv_filter_downloads;
      OpenSansSemiBoldTextView tvFilterDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDownloads == null) {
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

      // The last two lookups are typed as plain View, so any view class found under view_filter or
      // view_sort is accepted.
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

      // Reached only when all 32 lookups returned non-null; the cast of rootView happens here,
      // after every child was found, so a non-LinearLayout root with all children present fails
      // with ClassCastException rather than NullPointerException.
      return new DialogFilterAndSortBinding((LinearLayout) rootView, llFilter, llFilterAudiobook,
          llFilterTitle, llFilterTopics, llSort, llSortTitle, llStandard, llVideoLength, tvFilter11,
          tvFilter12, tvFilterAll, tvFilterAudiobooks, tvFilterBooklets, tvFilterCompleted,
          tvFilterDoubtAll, tvFilterDownloads, tvFilterDps, tvFilterInProgress, tvFilterOnHold,
          tvFilterUpcoming, tvFilterVideos, tvReset, tvSortLongestFirst, tvSortMostRecent,
          tvSortNameAsc, tvSortNameDesc, tvSortOldestFirst, tvSortPrimeExcFirst,
          tvSortShortestFirst, tvSortSubExcFirst, viewFilter, viewSort);
    }
    // Turns the numeric ID into its resource name, so a missing tv_reset gives a message whose
    // name ends in id/tv_reset; getResourceName throws Resources.NotFoundException if the ID
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding; callers get either every view or an exception naming the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
