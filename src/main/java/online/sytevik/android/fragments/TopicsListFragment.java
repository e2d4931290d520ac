/*
 * Shows topics in four subject pages (Biology, Physics, Chemistry, Others) under a tab strip,
 * loads them from the server, and lets the user narrow and reorder them in a bottom-sheet dialog.
 * onViewCreated wires the ViewPager and tabs, opens the page named by the static subject_pos, then
 * calls getData. getData posts to topics/gettopics, stores each subject's array in a field after
 * adding a percentage property, and gives it to the matching child page. showSortDialog keeps the
 * chosen standard, status and sort key in string fields, and every choice calls
 * applyFilterAndSorting, which rebuilds all four page lists from the stored arrays. Filtering and
 * sorting only read those stored arrays, so the reset button can hand them back unchanged.
 */
package online.sytevik.android.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Holds the unfiltered server data and the current filter and sort choices between dialog
 * openings. Child pages are reached by index through selectTopicAdapter: 0 Biology, 1 Physics, 2
 * Chemistry, 3 Others. Every list update, whether from the network, a filter, a sort or a reset,
 * goes through setList on those four pages.
 */
public class TopicsListFragment extends Fragment {
    /**
     * Hosts the four subject pages and is linked to tabLayout by setupWithViewPager, so swiping
     * and tab taps move together.
     */
    private ViewPager viewPager;
    /**
     * Built in onViewCreated before any data arrives. getData, applyFilterAndSorting and the reset
     * button all cast its items to TopicListFragment, so every page it returns must be of that
     * type.
     */
    private SelectTopicAdapter selectTopicAdapter;
    /**
     * Bound anew each time showSortDialog builds its dialog. Before the first dialog they are
     * null, which is why both reset methods check one of them before touching the rest.
     */
    LinearLayout sortTitleLayout, filterTitleLayout, sortLayout, filterLayout, filterTopicsLayout;
    /**
     * Chips inside the bottom sheet, one per standard, status and sort option. Their highlighted
     * look is rebuilt from the selected* strings each time the dialog opens, so the strings, not
     * the views, hold the real selection.
     */
    TextView sortNameAscView, sortNameDescView, sortMostRecentView, sortOldestFirstView, sortCompleteAscView, sortCompleteDescView, filter11View, filter12View, filterInProgressView, filterCompletedView, filterOnHoldView, filterUpcomingView;
    /**
     * Replaced by a new BottomSheetDialog on every showSortDialog call. The click listeners
     * dismiss whichever instance is current when they run.
     */
    private BottomSheetDialog dialog_sort;
    View filterDivider, sortDivider;
    /**
     * Current choices read by applyFilterAndSorting: an empty standard means no standard filter,
     * "all" means no status filter, and an empty sort keeps server order. The reset button writes
     * these same three defaults back.
     */
    String selectedStandard = "", selectedStatus = "all", selectedSort = "";
    /**
     * Created in onViewCreated and read only in showSortDialog, where the stored standard decides
     * whether the standard chips show and the subscription type decides whether the completion
     * sorts show.
     */
    BMPrefs prefs;
    private TabLayout tabLayout;
    /**
     * Last arrays received from the server for each subject, after
     * updateJsonArrayForCompletionProcess has added a percentage to each entry. They start empty,
     * so a filter applied before any response arrives produces empty lists.
     */
    private JsonArray jsonArrayBiology = new JsonArray();
    private JsonArray jsonArrayPhysics = new JsonArray();
    private JsonArray jsonArrayChemistry = new JsonArray();
    private JsonArray jsonArrayOthers = new JsonArray();
    private JSONObject settingsJson;
    /**
     * Remembers which half of the dialog, filter or sort, was last open. The title click listeners
     * set it, and the next showSortDialog call opens on that same half.
     */
    private boolean is_filter = true;

    /**
     * Index of the tab to open, as text. It is static, so it is shared by every instance and
     * survives fragment recreation; getInstance overwrites it and onViewCreated parses it.
     */
    public static String subject_pos = "0";

    /**
     * Only inflates the layout; all wiring waits for onViewCreated, where the ViewPager and
     * TabLayout can be found in the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_topics_fragment_v2, container, false);
    }

    /**
     * Order matters here: pages are cleared, the adapter is attached, tabs are created from it,
     * custom tab views are set, the start page is chosen, and only then is getData called. The
     * outer try means any failure before getData skips the network load entirely.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Must exist before showSortDialog runs, since the dialog reads the stored standard
            // and subscription type from it.
            prefs = new BMPrefs(getActivity());

            viewPager = view.findViewById(R.id.viewPager);
            tabLayout = view.findViewById(R.id.tab_layout);

            // Pages restored with this fragment would be shown but never get the lists that
            // getData hands to the adapter's own pages, so they are removed first.
            for (Fragment page : getChildFragmentManager().getFragments()) {
                // commitNow runs each removal at once, so the manager holds no old pages when the
                // new adapter is attached on the following lines.
                getChildFragmentManager().beginTransaction().remove(page).commitNow();
            }
            // The adapter uses the child fragment manager, so getItem(0..3) refers to the pages
            // this fragment later casts to TopicListFragment and feeds with setList.
            selectTopicAdapter = new SelectTopicAdapter(getChildFragmentManager(), 1);
            viewPager.setAdapter(selectTopicAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // With four pages, a limit of three on each side keeps every page alive. A page that
            // has been destroyed cannot receive the list that getData or applyFilterAndSorting
            // passes to it.
            viewPager.setOffscreenPageLimit(3);

            try {
                // Each tab gets its own inflated customtab_v2 view with an icon and a label. These
                // steps rely on setupWithViewPager having already created one tab per adapter
                // page; with fewer pages, getTabAt returns null for the missing index.
                View tab = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                View img = tab.findViewById(R.id.icon);
                img.setBackgroundResource(R.drawable.ic_dna_structure);
                CustomTextView txtTab = (CustomTextView) tab.findViewById(R.id.txtTab);
                txtTab.setText(R.string.biology);
                // Replaces the default title view that setupWithViewPager created for the first
                // page.
                tabLayout.getTabAt(0).setCustomView(tab);

                tab = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                img = tab.findViewById(R.id.icon);
                img.setBackgroundResource(R.drawable.ic_pulley);
                txtTab = (CustomTextView) tab.findViewById(R.id.txtTab);
                txtTab.setText("Physics");
                tabLayout.getTabAt(1).setCustomView(tab);

                tab = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                img = tab.findViewById(R.id.icon);
                img.setBackgroundResource(R.drawable.ic_atom);
                txtTab = (CustomTextView) tab.findViewById(R.id.txtTab);
                txtTab.setText("Chemistry");
                tabLayout.getTabAt(2).setCustomView(tab);

                tab = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                img = tab.findViewById(R.id.icon);
                img.setBackgroundResource(R.drawable.ic_knowledge);
                txtTab = (CustomTextView) tab.findViewById(R.id.txtTab);
                txtTab.setText("Others");
                tabLayout.getTabAt(3).setCustomView(tab);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // subject_pos defaults to "0". An empty value keeps the ViewPager's default page. A
            // non-numeric value makes parseInt throw, and an index outside 0..3 makes getTabAt
            // return null. In both cases the outer catch is reached and getData is never called.
            if (!subject_pos.isEmpty()) {
                // Selecting the tab and setting the current item are both done, so the strip and
                // the pager agree even before the first scroll event.
                tabLayout.getTabAt(Integer.parseInt(subject_pos)).select();
                viewPager.setCurrentItem(Integer.parseInt(subject_pos));
            }

            // The request runs asynchronously, so the pages first show whatever state they start
            // in and receive their lists only when the response handler runs.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts every standard and status chip back to the normal background and tab_color text.
     * Checking only filter11View is enough because showSortDialog assigns all the chip fields
     * together. Before the first dialog they are all null and nothing happens.
     */
    public void resetFilterSelection() {
        try {
            if (filter11View != null) {
                filter11View.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                filter12View.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                filter11View.setTextColor(getResources().getColor(R.color.tab_color));
                filter12View.setTextColor(getResources().getColor(R.color.tab_color));

                filterInProgressView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                filterCompletedView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                filterOnHoldView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                filterUpcomingView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                filterInProgressView.setTextColor(getResources().getColor(R.color.tab_color));
                filterCompletedView.setTextColor(getResources().getColor(R.color.tab_color));
                filterOnHoldView.setTextColor(getResources().getColor(R.color.tab_color));
                filterUpcomingView.setTextColor(getResources().getColor(R.color.tab_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as resetFilterSelection but for the six sort chips, guarded by sortNameAscView for the
     * same reason.
     */
    public void resetSortSelection() {
        try {
            if (sortNameAscView != null) {
                sortNameAscView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                sortNameDescView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                sortMostRecentView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                sortOldestFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                sortCompleteAscView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                sortCompleteDescView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
                sortNameAscView.setTextColor(getResources().getColor(R.color.tab_color));
                sortNameDescView.setTextColor(getResources().getColor(R.color.tab_color));
                sortMostRecentView.setTextColor(getResources().getColor(R.color.tab_color));
                sortOldestFirstView.setTextColor(getResources().getColor(R.color.tab_color));
                sortCompleteAscView.setTextColor(getResources().getColor(R.color.tab_color));
                sortCompleteDescView.setTextColor(getResources().getColor(R.color.tab_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh bottom sheet on each call, rebinds all view fields to it, restores the
     * highlighted chips from the selected* strings, and attaches listeners. Each chip click stores
     * its value, calls applyFilterAndSorting, and closes the sheet, so filters and sorts combine
     * across openings rather than replacing one another.
     */
    public void showSortDialog() {
        try {
            dialog_sort = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            dialog_sort.setContentView(R.layout.dialog_filter_and_sort);
            // Changes the window's animation style before the dialog is shown, which is why this
            // happens before show at the end of the method.
            dialog_sort.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            sortTitleLayout = dialog_sort.findViewById(R.id.ll_sort_title);
            sortLayout = dialog_sort.findViewById(R.id.ll_sort);
            filterLayout = dialog_sort.findViewById(R.id.ll_filter);
            filterTitleLayout = dialog_sort.findViewById(R.id.ll_filter_title);
            filterTopicsLayout = dialog_sort.findViewById(R.id.ll_filter_topics);
            // Hides the ll_filter section. The filter and sort switching below toggles
            // filterTopicsLayout and sortLayout instead.
            filterLayout.setVisibility(View.GONE);

            filterDivider = dialog_sort.findViewById(R.id.view_filter);
            sortDivider = dialog_sort.findViewById(R.id.view_sort);

            sortNameAscView = dialog_sort.findViewById(R.id.tv_sort_name_asc);
            sortNameDescView = dialog_sort.findViewById(R.id.tv_sort_name_desc);
            sortMostRecentView = dialog_sort.findViewById(R.id.tv_sort_most_recent);
            sortOldestFirstView = dialog_sort.findViewById(R.id.tv_sort_oldest_first);
            sortCompleteAscView = dialog_sort.findViewById(R.id.tv_sort_prime_exc_first);
            // The completion sort chips reuse the layout's tv_sort_prime_exc_first and
            // tv_sort_sub_exc_first views, so their labels are overwritten here.
            sortCompleteAscView.setText("Completion % Asc.");
            sortCompleteDescView = dialog_sort.findViewById(R.id.tv_sort_sub_exc_first);
            sortCompleteDescView.setText("Completion % Desc.");
            filter11View = dialog_sort.findViewById(R.id.tv_filter_11);
            filter12View = dialog_sort.findViewById(R.id.tv_filter_12);
            filterInProgressView = dialog_sort.findViewById(R.id.tv_filter_in_progress);
            filterCompletedView = dialog_sort.findViewById(R.id.tv_filter_completed);
            filterOnHoldView = dialog_sort.findViewById(R.id.tv_filter_on_hold);
            filterUpcomingView = dialog_sort.findViewById(R.id.tv_filter_upcoming);

            LinearLayout llStandard = dialog_sort.findViewById(R.id.ll_standard);
            // The standard 11/12 chips appear only when the stored standard equals "12", ignoring
            // case. For any other stored value the standard filter cannot be chosen in the dialog,
            // though a value already held in selectedStandard still applies.
            if (prefs.getBmStandard().equalsIgnoreCase("12")) {
                llStandard.setVisibility(View.VISIBLE);
            } else {
                llStandard.setVisibility(View.GONE);
            }

            // The two completion sort chips appear only for a "prime" subscription type, ignoring
            // case. A sort chosen earlier remains in selectedSort even if the chips are later
            // hidden.
            if (prefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                sortCompleteAscView.setVisibility(View.VISIBLE);
                sortCompleteDescView.setVisibility(View.VISIBLE);
            } else {
                sortCompleteAscView.setVisibility(View.GONE);
                sortCompleteDescView.setVisibility(View.GONE);
            }

            // Clears all three choices and the chip highlights, then gives each page its stored
            // unfiltered array directly, without calling applyFilterAndSorting.
            TextView txtReset = dialog_sort.findViewById(R.id.tv_reset);
            txtReset.setText("Reset Filter & Sort");
            txtReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        resetSortSelection();
                        resetFilterSelection();
                        selectedSort = "";
                        selectedStatus = "all";
                        // These are the same defaults the fields start with, so after a reset the
                        // next filter choice begins from a clean state.
                        selectedStandard = "";

                        ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology);
                        ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics);
                        ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry);
                        ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers);

                        // The dialog closes after the pages are updated. If a cast or setList
                        // throws, the catch skips this dismiss and the sheet stays open.
                        dialog_sort.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // All chips are cleared first so that only the ones matching the stored strings are
            // highlighted below. The view fields now point at this new dialog's views.
            resetFilterSelection();
            resetSortSelection();

            // Highlight restore: at most one standard, one status and one sort chip turn
            // white-on-selected. The status default "all" and empty strings match no chip, so
            // nothing is highlighted for them.
            if (selectedStandard.equalsIgnoreCase("11")) {
                filter11View.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filter11View.setTextColor(getResources().getColor(R.color.white));
            } else if (selectedStandard.equalsIgnoreCase("12")) {
                filter12View.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filter12View.setTextColor(getResources().getColor(R.color.white));
            }

            if (selectedStatus.equalsIgnoreCase("in_progress")) {
                filterInProgressView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterInProgressView.setTextColor(getResources().getColor(R.color.white));
            } else if (selectedStatus.equalsIgnoreCase("completed")) {
                filterCompletedView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterCompletedView.setTextColor(getResources().getColor(R.color.white));
            } else if (selectedStatus.equalsIgnoreCase("on_hold")) {
                filterOnHoldView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterOnHoldView.setTextColor(getResources().getColor(R.color.white));
            } else if (selectedStatus.equalsIgnoreCase("upcoming")) {
                filterUpcomingView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterUpcomingView.setTextColor(getResources().getColor(R.color.white));
            }

            if (selectedSort.equalsIgnoreCase("name_asc")) {
                sortNameAscView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameAscView.setTextColor(getResources().getColor(R.color.white));
            } else if (selectedSort.equalsIgnoreCase("name_desc")) {
                sortNameDescView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameDescView.setTextColor(getResources().getColor(R.color.white));
            } else if (selectedSort.equalsIgnoreCase("most_recent")) {
                sortMostRecentView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortMostRecentView.setTextColor(getResources().getColor(R.color.white));
            } else if (selectedSort.equalsIgnoreCase("oldest_first")) {
                sortOldestFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortOldestFirstView.setTextColor(getResources().getColor(R.color.white));
            } else if (selectedSort.equalsIgnoreCase("complete_asc")) {
                sortCompleteAscView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortCompleteAscView.setTextColor(getResources().getColor(R.color.white));
            } else if (selectedSort.equalsIgnoreCase("complete_desc")) {
                sortCompleteDescView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortCompleteDescView.setTextColor(getResources().getColor(R.color.white));
            }

            // Opens the sheet on the half last shown, using is_filter, and pairs each half with
            // its divider.
            if (is_filter) {
                sortLayout.setVisibility(View.GONE);
                filterTopicsLayout.setVisibility(View.VISIBLE);

                filterDivider.setVisibility(View.VISIBLE);
                sortDivider.setVisibility(View.GONE);
            } else {
                sortLayout.setVisibility(View.VISIBLE);
                filterTopicsLayout.setVisibility(View.GONE);

                filterDivider.setVisibility(View.GONE);
                sortDivider.setVisibility(View.VISIBLE);
            }

            // Switches to the sort half and records that in is_filter for the next opening. No
            // list is changed here.
            sortTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        sortDivider.setVisibility(View.VISIBLE);
                        filterDivider.setVisibility(View.GONE);
                        sortLayout.setVisibility(View.VISIBLE);
                        filterTopicsLayout.setVisibility(View.GONE);
                        is_filter = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Mirror of the sort title listener, switching back to the filter half.
            filterTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        sortDivider.setVisibility(View.GONE);
                        filterDivider.setVisibility(View.VISIBLE);
                        sortLayout.setVisibility(View.GONE);
                        filterTopicsLayout.setVisibility(View.VISIBLE);
                        is_filter = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // A standard choice resets only the filter chips' look, not selectedStatus, so a
            // previously chosen status still applies in applyFilterAndSorting. For example,
            // standard 11 with status completed yields only completed entries for 11 or both.
            filter11View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedStandard = "11";
                    resetFilterSelection();
                    filter11View.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Same flow as the standard-11 chip, with "12" stored as the standard.
            filter12View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedStandard = "12";
                    resetFilterSelection();
                    filter12View.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Status chips share one group with the standard chips for highlighting, but they set
            // a separate field, so the standard filter stays in force.
            filterInProgressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedStatus = "in_progress";
                    resetFilterSelection();
                    filterInProgressView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Stores "completed"; applyFilterAndSorting matches it against the entry status
            // ignoring case.
            filterCompletedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedStatus = "completed";
                    resetFilterSelection();
                    filterCompletedView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Stores "on_hold", which applyFilterAndSorting maps to the entry status "On Hold".
            filterOnHoldView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedStatus = "on_hold";
                    resetFilterSelection();
                    filterOnHoldView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Stores "upcoming", which applyFilterAndSorting maps to the entry status "Upcoming".
            filterUpcomingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedStatus = "upcoming";
                    resetFilterSelection();
                    filterUpcomingView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Each sort chip stores one key and reruns the whole pipeline, so the chosen sort is
            // applied on top of the current standard and status filters.
            sortNameAscView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedSort = "name_asc";
                    resetSortSelection();
                    sortNameAscView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Stores "name_desc"; applyFilterAndSorting sorts titles ascending and then reverses
            // the list.
            sortNameDescView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedSort = "name_desc";
                    resetSortSelection();
                    sortNameDescView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Stores "most_recent"; entries whose updated_at is 0 are placed after all the others.
            sortMostRecentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedSort = "most_recent";
                    resetSortSelection();
                    sortMostRecentView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Stores "oldest_first"; this is ascending updated_at, with zero values still placed
            // last.
            sortOldestFirstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedSort = "oldest_first";
                    resetSortSelection();
                    sortOldestFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Stores "complete_asc"; this orders by percentage, with entries whose percentage is
            // 1000 moved to the end.
            sortCompleteAscView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedSort = "complete_asc";
                    resetSortSelection();
                    sortCompleteAscView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Stores "complete_desc"; this is the descending counterpart of complete_asc, with the
            // same held-out entries at the end.
            sortCompleteDescView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedSort = "complete_desc";
                    resetSortSelection();
                    sortCompleteDescView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Shown only after every listener is attached, so no chip can be tapped while its
            // handler is still missing.
            dialog_sort.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three stages per subject: keep entries whose "standard" matches, then keep entries whose
     * "status" matches, then order by the chosen key, and finally call setList on pages 0..3 in
     * subject order. The stored arrays are only read, and each page gets a new array or the stored
     * one itself when no stage applies.
     */
    private void applyFilterAndSorting() {
        try {
            tabLayout.getSelectedTabPosition();
            // ArrayList copies are needed because Collections.sort works on a List, not on a
            // JsonArray. The sorted lists are copied back into new JsonArrays for setList.
            List<JsonObject> biologyList = new ArrayList<JsonObject>();
            List<JsonObject> physicsList = new ArrayList<JsonObject>();
            List<JsonObject> chemistryList = new ArrayList<JsonObject>();
            List<JsonObject> othersList = new ArrayList<JsonObject>();

            // Stage-one results. They are replaced by the stored arrays themselves when no
            // standard is chosen.
            JsonArray jsonArrayBiology1 = new JsonArray();
            JsonArray jsonArrayPhysic1 = new JsonArray();
            JsonArray jsonArrayChemistry1 = new JsonArray();
            JsonArray jsonArrayOthers1 = new JsonArray();

            // An entry passes if its "standard" equals the chosen value or "both", ignoring case.
            // For example, with "11" chosen, entries marked 11, BOTH and both pass, while 12 does
            // not. An entry without a "standard" key throws, which ends the whole method in the
            // final catch.
            if (selectedStandard.equalsIgnoreCase("11")) {
                for (int i = 0; i < jsonArrayBiology.size(); i++) {
                    if (jsonArrayBiology.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("11") || jsonArrayBiology.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("both")) {
                        jsonArrayBiology1.add(jsonArrayBiology.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayPhysics.size(); i++) {
                    if (jsonArrayPhysics.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("11") || jsonArrayPhysics.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("both")) {
                        jsonArrayPhysic1.add(jsonArrayPhysics.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayChemistry.size(); i++) {
                    if (jsonArrayChemistry.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("11") || jsonArrayChemistry.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("both")) {
                        jsonArrayChemistry1.add(jsonArrayChemistry.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayOthers.size(); i++) {
                    if (jsonArrayOthers.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("11") || jsonArrayOthers.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("both")) {
                        jsonArrayOthers1.add(jsonArrayOthers.get(i).getAsJsonObject());
                    }
                }
            } else if (selectedStandard.equalsIgnoreCase("12")) {
                // The same test as the 11 branch, with "12" in place of "11".
                for (int i = 0; i < jsonArrayBiology.size(); i++) {
                    if (jsonArrayBiology.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("12") || jsonArrayBiology.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("both")) {
                        jsonArrayBiology1.add(jsonArrayBiology.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayPhysics.size(); i++) {
                    if (jsonArrayPhysics.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("12") || jsonArrayPhysics.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("both")) {
                        jsonArrayPhysic1.add(jsonArrayPhysics.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayChemistry.size(); i++) {
                    if (jsonArrayChemistry.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("12") || jsonArrayChemistry.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("both")) {
                        jsonArrayChemistry1.add(jsonArrayChemistry.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayOthers.size(); i++) {
                    if (jsonArrayOthers.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("12") || jsonArrayOthers.get(i).getAsJsonObject().get("standard").getAsString().equalsIgnoreCase("both")) {
                        jsonArrayOthers1.add(jsonArrayOthers.get(i).getAsJsonObject());
                    }
                }
            } else {
                // With no standard chosen, stage one passes everything through by reference. This
                // is safe here because the later stages only read these arrays.
                jsonArrayBiology1 = jsonArrayBiology;
                jsonArrayPhysic1 = jsonArrayPhysics;
                jsonArrayChemistry1 = jsonArrayChemistry;
                jsonArrayOthers1 = jsonArrayOthers;
            }

            // An unrecognised status leaves these arrays empty
            JsonArray jsonArrayBiology2 = new JsonArray();
            JsonArray jsonArrayPhysic2 = new JsonArray();
            JsonArray jsonArrayChemistry2 = new JsonArray();
            JsonArray jsonArrayOthers2 = new JsonArray();
            // Status keys map to entry values as follows: in_progress to "In Progress", completed
            // to "Completed", on_hold to "On Hold", and upcoming to "Upcoming", all compared
            // ignoring case. An entry without "status" throws and ends the method.
            if (selectedStatus.equalsIgnoreCase("in_progress")) {
                for (int i = 0; i < jsonArrayBiology1.size(); i++) {
                    if (jsonArrayBiology1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("In Progress")) {
                        jsonArrayBiology2.add(jsonArrayBiology1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayPhysic1.size(); i++) {
                    if (jsonArrayPhysic1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("In Progress")) {
                        jsonArrayPhysic2.add(jsonArrayPhysic1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayChemistry1.size(); i++) {
                    if (jsonArrayChemistry1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("In Progress")) {
                        jsonArrayChemistry2.add(jsonArrayChemistry1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayOthers1.size(); i++) {
                    if (jsonArrayOthers1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("In Progress")) {
                        jsonArrayOthers2.add(jsonArrayOthers1.get(i).getAsJsonObject());
                    }
                }
            } else if (selectedStatus.equalsIgnoreCase("completed")) {
                for (int i = 0; i < jsonArrayBiology1.size(); i++) {
                    if (jsonArrayBiology1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("Completed")) {
                        jsonArrayBiology2.add(jsonArrayBiology1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayPhysic1.size(); i++) {
                    if (jsonArrayPhysic1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("completed")) {
                        jsonArrayPhysic2.add(jsonArrayPhysic1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayChemistry1.size(); i++) {
                    if (jsonArrayChemistry1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("completed")) {
                        jsonArrayChemistry2.add(jsonArrayChemistry1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayOthers1.size(); i++) {
                    if (jsonArrayOthers1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("completed")) {
                        jsonArrayOthers2.add(jsonArrayOthers1.get(i).getAsJsonObject());
                    }
                }
            } else if (selectedStatus.equalsIgnoreCase("on_hold")) {
                for (int i = 0; i < jsonArrayBiology1.size(); i++) {
                    if (jsonArrayBiology1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("On Hold")) {
                        jsonArrayBiology2.add(jsonArrayBiology1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayPhysic1.size(); i++) {
                    if (jsonArrayPhysic1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("On Hold")) {
                        jsonArrayPhysic2.add(jsonArrayPhysic1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayChemistry1.size(); i++) {
                    if (jsonArrayChemistry1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("On Hold")) {
                        jsonArrayChemistry2.add(jsonArrayChemistry1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayOthers1.size(); i++) {
                    if (jsonArrayOthers1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("On Hold")) {
                        jsonArrayOthers2.add(jsonArrayOthers1.get(i).getAsJsonObject());
                    }
                }
            } else if (selectedStatus.equalsIgnoreCase("upcoming")) {
                for (int i = 0; i < jsonArrayBiology1.size(); i++) {
                    if (jsonArrayBiology1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("Upcoming")) {
                        jsonArrayBiology2.add(jsonArrayBiology1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayPhysic1.size(); i++) {
                    if (jsonArrayPhysic1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("Upcoming")) {
                        jsonArrayPhysic2.add(jsonArrayPhysic1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayChemistry1.size(); i++) {
                    if (jsonArrayChemistry1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("Upcoming")) {
                        jsonArrayChemistry2.add(jsonArrayChemistry1.get(i).getAsJsonObject());
                    }
                }
                for (int i = 0; i < jsonArrayOthers1.size(); i++) {
                    if (jsonArrayOthers1.get(i).getAsJsonObject().get("status").getAsString().equalsIgnoreCase("Upcoming")) {
                        jsonArrayOthers2.add(jsonArrayOthers1.get(i).getAsJsonObject());
                    }
                }
            } else if (selectedStatus.equalsIgnoreCase("all")) {
                jsonArrayBiology2 = jsonArrayBiology1;
                jsonArrayPhysic2 = jsonArrayPhysic1;
                jsonArrayChemistry2 = jsonArrayChemistry1;
                jsonArrayOthers2 = jsonArrayOthers1;
            }

            // Flattens stage-two results into the lists that the sort branches reorder. With no
            // sort chosen, these lists are built but the final else passes the stage-two arrays
            // instead.
            for (int i = 0; i < jsonArrayBiology2.size(); i++) {
                biologyList.add(jsonArrayBiology2.get(i).getAsJsonObject());
            }
            for (int i = 0; i < jsonArrayPhysic2.size(); i++) {
                physicsList.add(jsonArrayPhysic2.get(i).getAsJsonObject());
            }
            for (int i = 0; i < jsonArrayChemistry2.size(); i++) {
                chemistryList.add(jsonArrayChemistry2.get(i).getAsJsonObject());
            }
            for (int i = 0; i < jsonArrayOthers2.size(); i++) {
                othersList.add(jsonArrayOthers2.get(i).getAsJsonObject());
            }

            // Title order uses String.compareTo, which is case-sensitive, so every uppercase
            // initial comes before any lowercase one. For example, "Zinc" sorts before "atoms".
            // Any sort key not matched below, including empty, falls to the final else, which
            // passes the filtered arrays on in server order.
            if (selectedSort.equalsIgnoreCase("name_asc")) {
                JsonArray jsonArrayBiology3 = new JsonArray();
                Collections.sort(biologyList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("title").getAsString().compareTo(T2.get("title").getAsString());
                    }
                });
                for (int i = 0; i < biologyList.size(); i++) {
                    jsonArrayBiology3.add(biologyList.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology3);

                JsonArray jsonArrayPhysics3 = new JsonArray();
                Collections.sort(physicsList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("title").getAsString().compareTo(T2.get("title").getAsString());
                    }
                });
                for (int i = 0; i < physicsList.size(); i++) {
                    jsonArrayPhysics3.add(physicsList.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics3);

                JsonArray jsonArrayChemistry3 = new JsonArray();
                Collections.sort(chemistryList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("title").getAsString().compareTo(T2.get("title").getAsString());
                    }
                });
                for (int i = 0; i < chemistryList.size(); i++) {
                    jsonArrayChemistry3.add(chemistryList.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry3);

                JsonArray jsonArrayOthers3 = new JsonArray();
                Collections.sort(othersList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("title").getAsString().compareTo(T2.get("title").getAsString());
                    }
                });
                for (int i = 0; i < othersList.size(); i++) {
                    jsonArrayOthers3.add(othersList.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers3);
            } else if (selectedSort.equalsIgnoreCase("name_desc")) {
                // Ascending title sort followed by Collections.reverse. Titles "b", "A", "c"
                // become A, b, c and then c, b, A.
                JsonArray jsonArrayBiology3 = new JsonArray();
                Collections.sort(biologyList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("title").getAsString().compareTo(T2.get("title").getAsString());
                    }
                });
                Collections.reverse(biologyList);
                for (int i = 0; i < biologyList.size(); i++) {
                    jsonArrayBiology3.add(biologyList.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology3);

                JsonArray jsonArrayPhysics3 = new JsonArray();
                Collections.sort(physicsList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("title").getAsString().compareTo(T2.get("title").getAsString());
                    }
                });
                Collections.reverse(physicsList);
                for (int i = 0; i < physicsList.size(); i++) {
                    jsonArrayPhysics3.add(physicsList.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics3);

                JsonArray jsonArrayChemistry3 = new JsonArray();
                Collections.sort(chemistryList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("title").getAsString().compareTo(T2.get("title").getAsString());
                    }
                });
                Collections.reverse(chemistryList);
                for (int i = 0; i < chemistryList.size(); i++) {
                    jsonArrayChemistry3.add(chemistryList.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry3);

                JsonArray jsonArrayOthers3 = new JsonArray();
                Collections.sort(othersList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("title").getAsString().compareTo(T2.get("title").getAsString());
                    }
                });
                Collections.reverse(othersList);
                for (int i = 0; i < othersList.size(); i++) {
                    jsonArrayOthers3.add(othersList.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers3);
            } else if (selectedSort.equalsIgnoreCase("most_recent")) {
                // Entries with updated_at equal to 0 are set aside. The rest are sorted ascending
                // as BigIntegers and then reversed, and the zero entries are appended in their
                // filtered order. For example, 300, 0, 100 becomes 300, 100, 0.
                JsonArray jsonArrayBiology3 = new JsonArray();
                List<JsonObject> biologyNonZero = new ArrayList<>();
                List<JsonObject> biologyZero = new ArrayList<>();
                for (int i = 0; i < biologyList.size(); i++) {
                    // The zero test reads updated_at with getAsInt while the comparator reads it
                    // with getAsBigInteger. Any failure to read either form ends the method in the
                    // catch below.
                    if (biologyList.get(i).get("updated_at").getAsInt() != 0) {
                        biologyNonZero.add(biologyList.get(i));
                    } else {
                        biologyZero.add(biologyList.get(i));
                    }
                }
                Collections.sort(biologyNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("updated_at").getAsBigInteger().compareTo(T2.get("updated_at").getAsBigInteger());
                    }
                });
                Collections.reverse(biologyNonZero);
                biologyNonZero.addAll(biologyZero);
                for (int i = 0; i < biologyNonZero.size(); i++) {
                    jsonArrayBiology3.add(biologyNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology3);

                JsonArray jsonArrayPhysics3 = new JsonArray();
                List<JsonObject> physicsNonZero = new ArrayList<>();
                List<JsonObject> physicsZero = new ArrayList<>();
                for (int i = 0; i < physicsList.size(); i++) {
                    if (physicsList.get(i).get("updated_at").getAsInt() != 0) {
                        physicsNonZero.add(physicsList.get(i));
                    } else {
                        physicsZero.add(physicsList.get(i));
                    }
                }
                Collections.sort(physicsNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("updated_at").getAsBigInteger().compareTo(T2.get("updated_at").getAsBigInteger());
                    }
                });
                Collections.reverse(physicsNonZero);
                physicsNonZero.addAll(physicsZero);
                for (int i = 0; i < physicsNonZero.size(); i++) {
                    jsonArrayPhysics3.add(physicsNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics3);

                JsonArray jsonArrayChemistry3 = new JsonArray();
                List<JsonObject> chemistryNonZero = new ArrayList<>();
                List<JsonObject> chemistryZero = new ArrayList<>();
                for (int i = 0; i < chemistryList.size(); i++) {
                    if (chemistryList.get(i).get("updated_at").getAsInt() != 0) {
                        chemistryNonZero.add(chemistryList.get(i));
                    } else {
                        chemistryZero.add(chemistryList.get(i));
                    }
                }
                Collections.sort(chemistryNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("updated_at").getAsBigInteger().compareTo(T2.get("updated_at").getAsBigInteger());
                    }
                });
                Collections.reverse(chemistryNonZero);
                chemistryNonZero.addAll(chemistryZero);
                for (int i = 0; i < chemistryNonZero.size(); i++) {
                    jsonArrayChemistry3.add(chemistryNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry3);

                JsonArray jsonArrayOthers3 = new JsonArray();
                List<JsonObject> othersNonZero = new ArrayList<>();
                List<JsonObject> othersZero = new ArrayList<>();
                for (int i = 0; i < othersList.size(); i++) {
                    if (othersList.get(i).get("updated_at").getAsInt() != 0) {
                        othersNonZero.add(othersList.get(i));
                    } else {
                        othersZero.add(othersList.get(i));
                    }
                }
                Collections.sort(othersNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("updated_at").getAsBigInteger().compareTo(T2.get("updated_at").getAsBigInteger());
                    }
                });
                Collections.reverse(othersNonZero);
                othersNonZero.addAll(othersZero);
                for (int i = 0; i < othersNonZero.size(); i++) {
                    jsonArrayOthers3.add(othersNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers3);
            } else if (selectedSort.equalsIgnoreCase("oldest_first")) {
                // Same split as most_recent, but without the reverse, so the order is ascending
                // and the zero entries still come last. For example, 300, 0, 100 becomes 100, 300,
                // 0.
                JsonArray jsonArrayBiology3 = new JsonArray();
                List<JsonObject> biologyNonZero = new ArrayList<>();
                List<JsonObject> biologyZero = new ArrayList<>();
                for (int i = 0; i < biologyList.size(); i++) {
                    if (biologyList.get(i).get("updated_at").getAsInt() != 0) {
                        biologyNonZero.add(biologyList.get(i));
                    } else {
                        biologyZero.add(biologyList.get(i));
                    }
                }
                Collections.sort(biologyNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("updated_at").getAsBigInteger().compareTo(T2.get("updated_at").getAsBigInteger());
                    }
                });
                biologyNonZero.addAll(biologyZero);
                for (int i = 0; i < biologyNonZero.size(); i++) {
                    jsonArrayBiology3.add(biologyNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology3);

                JsonArray jsonArrayPhysics3 = new JsonArray();
                List<JsonObject> physicsNonZero = new ArrayList<>();
                List<JsonObject> physicsZero = new ArrayList<>();
                for (int i = 0; i < physicsList.size(); i++) {
                    if (physicsList.get(i).get("updated_at").getAsInt() != 0) {
                        physicsNonZero.add(physicsList.get(i));
                    } else {
                        physicsZero.add(physicsList.get(i));
                    }
                }
                Collections.sort(physicsNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("updated_at").getAsBigInteger().compareTo(T2.get("updated_at").getAsBigInteger());
                    }
                });
                physicsNonZero.addAll(physicsZero);
                for (int i = 0; i < physicsNonZero.size(); i++) {
                    jsonArrayPhysics3.add(physicsNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics3);

                JsonArray jsonArrayChemistry3 = new JsonArray();
                List<JsonObject> chemistryNonZero = new ArrayList<>();
                List<JsonObject> chemistryZero = new ArrayList<>();
                for (int i = 0; i < chemistryList.size(); i++) {
                    if (chemistryList.get(i).get("updated_at").getAsInt() != 0) {
                        chemistryNonZero.add(chemistryList.get(i));
                    } else {
                        chemistryZero.add(chemistryList.get(i));
                    }
                }
                Collections.sort(chemistryNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("updated_at").getAsBigInteger().compareTo(T2.get("updated_at").getAsBigInteger());
                    }
                });
                chemistryNonZero.addAll(chemistryZero);
                for (int i = 0; i < chemistryNonZero.size(); i++) {
                    jsonArrayChemistry3.add(chemistryNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry3);

                JsonArray jsonArrayOthers3 = new JsonArray();
                List<JsonObject> othersNonZero = new ArrayList<>();
                List<JsonObject> othersZero = new ArrayList<>();
                for (int i = 0; i < othersList.size(); i++) {
                    if (othersList.get(i).get("updated_at").getAsInt() != 0) {
                        othersNonZero.add(othersList.get(i));
                    } else {
                        othersZero.add(othersList.get(i));
                    }
                }
                Collections.sort(othersNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("updated_at").getAsBigInteger().compareTo(T2.get("updated_at").getAsBigInteger());
                    }
                });
                othersNonZero.addAll(othersZero);
                for (int i = 0; i < othersNonZero.size(); i++) {
                    jsonArrayOthers3.add(othersNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers3);
            } else if (selectedSort.equalsIgnoreCase("complete_asc")) {
                // Entries whose percentage equals 1000 are held out, the rest are sorted
                // ascending, and the held-out ones are appended in filtered order. For example,
                // 40, 1000, 10 becomes 10, 40, 1000. The percentage property is the one written by
                // updateJsonArrayForCompletionProcess.
                JsonArray jsonArrayBiology3 = new JsonArray();
                List<JsonObject> biologyNonZero = new ArrayList<>();
                List<JsonObject> biologyZero = new ArrayList<>();
                for (int i = 0; i < biologyList.size(); i++) {
                    if (biologyList.get(i).get("percentage").getAsInt() != 1000) {
                        biologyNonZero.add(biologyList.get(i));
                    } else {
                        biologyZero.add(biologyList.get(i));
                    }
                }
                Collections.sort(biologyNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("percentage").getAsBigInteger().compareTo(T2.get("percentage").getAsBigInteger());
                    }
                });
                biologyNonZero.addAll(biologyZero);
                for (int i = 0; i < biologyNonZero.size(); i++) {
                    jsonArrayBiology3.add(biologyNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology3);

                JsonArray jsonArrayPhysics3 = new JsonArray();
                List<JsonObject> physicsNonZero = new ArrayList<>();
                List<JsonObject> physicsZero = new ArrayList<>();
                for (int i = 0; i < physicsList.size(); i++) {
                    if (physicsList.get(i).get("percentage").getAsInt() != 1000) {
                        physicsNonZero.add(physicsList.get(i));
                    } else {
                        physicsZero.add(physicsList.get(i));
                    }
                }
                Collections.sort(physicsNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("percentage").getAsBigInteger().compareTo(T2.get("percentage").getAsBigInteger());
                    }
                });
                physicsNonZero.addAll(physicsZero);
                for (int i = 0; i < physicsNonZero.size(); i++) {
                    jsonArrayPhysics3.add(physicsNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics3);

                JsonArray jsonArrayChemistry3 = new JsonArray();
                List<JsonObject> chemistryNonZero = new ArrayList<>();
                List<JsonObject> chemistryZero = new ArrayList<>();
                for (int i = 0; i < chemistryList.size(); i++) {
                    if (chemistryList.get(i).get("percentage").getAsInt() != 1000) {
                        chemistryNonZero.add(chemistryList.get(i));
                    } else {
                        chemistryZero.add(chemistryList.get(i));
                    }
                }
                Collections.sort(chemistryNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("percentage").getAsBigInteger().compareTo(T2.get("percentage").getAsBigInteger());
                    }
                });
                chemistryNonZero.addAll(chemistryZero);
                for (int i = 0; i < chemistryNonZero.size(); i++) {
                    jsonArrayChemistry3.add(chemistryNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry3);

                JsonArray jsonArrayOthers3 = new JsonArray();
                List<JsonObject> othersNonZero = new ArrayList<>();
                List<JsonObject> othersZero = new ArrayList<>();
                for (int i = 0; i < othersList.size(); i++) {
                    if (othersList.get(i).get("percentage").getAsInt() != 1000) {
                        othersNonZero.add(othersList.get(i));
                    } else {
                        othersZero.add(othersList.get(i));
                    }
                }
                Collections.sort(othersNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("percentage").getAsBigInteger().compareTo(T2.get("percentage").getAsBigInteger());
                    }
                });
                othersNonZero.addAll(othersZero);
                for (int i = 0; i < othersNonZero.size(); i++) {
                    jsonArrayOthers3.add(othersNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers3);
            } else if (selectedSort.equalsIgnoreCase("complete_desc")) {
                // Like complete_asc with a reverse before the held-out entries are appended. For
                // example, 40, 1000, 10 becomes 40, 10, 1000. Equal percentages come out in the
                // opposite of their filtered order because of the reverse.
                JsonArray jsonArrayBiology3 = new JsonArray();
                List<JsonObject> biologyNonZero = new ArrayList<>();
                List<JsonObject> biologyZero = new ArrayList<>();
                for (int i = 0; i < biologyList.size(); i++) {
                    if (biologyList.get(i).get("percentage").getAsInt() != 1000) {
                        biologyNonZero.add(biologyList.get(i));
                    } else {
                        biologyZero.add(biologyList.get(i));
                    }
                }
                Collections.sort(biologyNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("percentage").getAsBigInteger().compareTo(T2.get("percentage").getAsBigInteger());
                    }
                });
                Collections.reverse(biologyNonZero);
                biologyNonZero.addAll(biologyZero);
                for (int i = 0; i < biologyNonZero.size(); i++) {
                    jsonArrayBiology3.add(biologyNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology3);

                JsonArray jsonArrayPhysics3 = new JsonArray();
                List<JsonObject> physicsNonZero = new ArrayList<>();
                List<JsonObject> physicsZero = new ArrayList<>();
                for (int i = 0; i < physicsList.size(); i++) {
                    if (physicsList.get(i).get("percentage").getAsInt() != 1000) {
                        physicsNonZero.add(physicsList.get(i));
                    } else {
                        physicsZero.add(physicsList.get(i));
                    }
                }
                Collections.sort(physicsNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("percentage").getAsBigInteger().compareTo(T2.get("percentage").getAsBigInteger());
                    }
                });
                Collections.reverse(physicsNonZero);
                physicsNonZero.addAll(physicsZero);
                for (int i = 0; i < physicsNonZero.size(); i++) {
                    jsonArrayPhysics3.add(physicsNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics3);

                JsonArray jsonArrayChemistry3 = new JsonArray();
                List<JsonObject> chemistryNonZero = new ArrayList<>();
                List<JsonObject> chemistryZero = new ArrayList<>();
                for (int i = 0; i < chemistryList.size(); i++) {
                    if (chemistryList.get(i).get("percentage").getAsInt() != 1000) {
                        chemistryNonZero.add(chemistryList.get(i));
                    } else {
                        chemistryZero.add(chemistryList.get(i));
                    }
                }
                Collections.sort(chemistryNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("percentage").getAsBigInteger().compareTo(T2.get("percentage").getAsBigInteger());
                    }
                });
                Collections.reverse(chemistryNonZero);
                chemistryNonZero.addAll(chemistryZero);
                for (int i = 0; i < chemistryNonZero.size(); i++) {
                    jsonArrayChemistry3.add(chemistryNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry3);

                JsonArray jsonArrayOthers3 = new JsonArray();
                List<JsonObject> othersNonZero = new ArrayList<>();
                List<JsonObject> othersZero = new ArrayList<>();
                for (int i = 0; i < othersList.size(); i++) {
                    if (othersList.get(i).get("percentage").getAsInt() != 1000) {
                        othersNonZero.add(othersList.get(i));
                    } else {
                        othersZero.add(othersList.get(i));
                    }
                }
                Collections.sort(othersNonZero, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject T1, JsonObject T2) {
                        return T1.get("percentage").getAsBigInteger().compareTo(T2.get("percentage").getAsBigInteger());
                    }
                });
                Collections.reverse(othersNonZero);
                othersNonZero.addAll(othersZero);
                for (int i = 0; i < othersNonZero.size(); i++) {
                    jsonArrayOthers3.add(othersNonZero.get(i));
                }
                ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers3);
            } else {
                ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology2);
                ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysic2);
                ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry2);
                ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers2);
            }
        } catch (Exception e) {
            // A failure part way through leaves the pages already given new lists updated and the
            // rest showing their previous lists, since setList is called subject by subject.
            e.printStackTrace();
        }
    }

    /**
     * Shows a blocking progress dialog, posts an empty parameter map, and on reply fills the four
     * stored arrays and pages. It is called only from onViewCreated, so the data is not reloaded
     * while this view exists.
     */
    private void getData() {
        try {
            // Dismissed first thing in the response handler, on both the error and the success
            // path.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();

            // The handler runs later. By then the adapter and its pages exist, because
            // onViewCreated attached them before calling this method.
            NetworkClientVolley.post(getActivity(), "topics/gettopics", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isErrors, Object responseObj) {
                    try {
                        progressDialog.dismiss();
                        // On a failed request the pages and stored arrays are left as they were,
                        // and only a toast is shown.
                        if (isErrors) {
                            Toast.makeText(getActivity(), "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // The raw response is parsed into BaseModel through its string form,
                            // and only the data member is used. If data is not a JSON object,
                            // every page gets an empty array and the stored arrays keep their
                            // previous contents.
                            BaseModel responseModel = new Gson().fromJson(responseObj.toString(), BaseModel.class);
                            if (responseModel.data instanceof JsonObject) {
                                if (responseModel.data.getAsJsonObject().has("Biology")) {
                                    // The stored array is the one the later filters and the reset
                                    // button read. It receives the percentage property before any
                                    // page sees it, so completion sorts can rely on that property.
                                    jsonArrayBiology = responseModel.data.getAsJsonObject().get("Biology").getAsJsonArray();
                                    jsonArrayBiology = updateJsonArrayForCompletionProcess(jsonArrayBiology);
                                    ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology);
                                } else {
                                    ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray());
                                }
                                // When a subject key is absent, its page shows an empty list while
                                // its stored array is left untouched. The same pattern is used for
                                // Chemistry and Others.
                                if (responseModel.data.getAsJsonObject().has("Physics")) {
                                    jsonArrayPhysics = responseModel.data.getAsJsonObject().get("Physics").getAsJsonArray();
                                    jsonArrayPhysics = updateJsonArrayForCompletionProcess(jsonArrayPhysics);
                                    ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics);
                                } else {
                                    ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray());
                                }
                                if (responseModel.data.getAsJsonObject().has("Chemistry")) {
                                    jsonArrayChemistry = responseModel.data.getAsJsonObject().get("Chemistry").getAsJsonArray();
                                    jsonArrayChemistry = updateJsonArrayForCompletionProcess(jsonArrayChemistry);
                                    ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry);
                                } else {
                                    ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray());
                                }
                                if (responseModel.data.getAsJsonObject().has("Others")) {
                                    jsonArrayOthers = responseModel.data.getAsJsonObject().get("Others").getAsJsonArray();
                                    jsonArrayOthers = updateJsonArrayForCompletionProcess(jsonArrayOthers);
                                    ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers);
                                } else {
                                    ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray());
                                }
                            } else {
                                ((TopicListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray());
                                ((TopicListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray());
                                ((TopicListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray());
                                ((TopicListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception here, including a cast failure on a page, stops the
                        // remaining subjects from being filled. The progress dialog has already
                        // been dismissed at this point.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the shared static start index and returns a new instance. Because the field is static,
     * the most recent call decides the start tab for every instance created afterwards, including
     * ones the system recreates.
     */
    public static TopicsListFragment getInstance(String position) {
        TopicsListFragment pp = new TopicsListFragment();
        subject_pos = position;
        return pp;
    }

    /**
     * Adds an integer "percentage" to each entry in place and returns the same array. The
     * parameter shadows the field of the same name, so only the array passed in is touched. The
     * total is videos_count plus dps_count, each read as text and parsed. For example, "6" and "4"
     * give 10. If neither count is present, or their sum is 0, the percentage is set to 0.
     */
    private JsonArray updateJsonArrayForCompletionProcess(JsonArray jsonArrayBiology) {
        try {
            for (int i = 0; i < jsonArrayBiology.size(); i++) {
                JsonObject jsonObject = jsonArrayBiology.get(i).getAsJsonObject();
                double complete_percentage = 0, total_items = 0, complete_items = 0;
                if (jsonObject.has("videos_count")) {
                    // parseInt on the text form throws for non-integer values. The catch outside
                    // the loop then stops processing, so later entries in the array get no
                    // percentage property.
                    total_items = Integer.parseInt(jsonObject.get("videos_count").getAsString());
                }

                if (jsonObject.has("dps_count")) {
                    total_items = total_items + Integer.parseInt(jsonObject.get("dps_count").getAsString());
                }

                if (total_items > 0) {
                    complete_percentage = (complete_items / total_items) * 100;
                    // The ratio is rounded to the nearest whole number and stored as an int, and
                    // the sort comparators later read it back with getAsBigInteger.
                    jsonObject.addProperty("percentage", (int) Math.round(complete_percentage));
                } else {
                    jsonObject.addProperty("percentage", 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The array is returned even after an exception, with entries before the failing one
        // already carrying a percentage.
        return jsonArrayBiology;
    }
}
