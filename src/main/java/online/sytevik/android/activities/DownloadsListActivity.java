/*
 * Shows downloadable items in four subject tabs (Biology, Physics, Chemistry, Others) and loads
 * them page by page from the "topics/getdownloads" endpoint through NetworkClientVolley. Each
 * subject keeps its own growing JsonArray, a first-call flag and a zero-based page counter.
 * getData posts the one-based page, the subject and the current sortOrder; its callback appends
 * every subject array found in the response and hands the whole array to that tab's
 * DownloadsListFragment. Choosing or resetting a sort clears all arrays, flags and counters and
 * then fetches page one of the current subject again. Fragments ask for later pages through
 * loadMoreData.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.fragments.DownloadsListFragment;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

public class DownloadsListActivity extends BaseActivity implements View.OnClickListener, DownloadsListFragment.LoadMoreDataListener {

    BMPrefs prefs;
    /**
     * sortOrder is sent as the "sort" parameter of every request. It holds one of the six keys set
     * by the sort dialog, or is empty after a reset, and it also picks which option is highlighted
     * when the dialog opens. filter is only ever set back to empty here.
     */
    String filter = "", sortOrder = "";

    private BottomSheetDialog dialog_sort;
    private DrawerLayout drawer;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SelectTopicAdapter selectTopicAdapter;
    /**
     * Per-subject buffers. Each response page is appended with addAll, and the whole buffer, not
     * just the new page, is passed to the fragment. Sort and reset replace them with new arrays so
     * rows in the old order are not mixed with the new ones.
     */
    private JsonArray jsonArrayBiology = new JsonArray();
    private JsonArray jsonArrayPhysics = new JsonArray();
    private JsonArray jsonArrayChemistry = new JsonArray();
    private JsonArray jsonArrayOthers = new JsonArray();
    /**
     * Subject of the most recently selected tab or loaded page. Sort and reset read it to choose
     * which subject to fetch again. getData's parameter of the same name hides this field, so its
     * callback compares against the value passed in, not whatever this field holds when the
     * response arrives.
     */
    private String subject;
    /**
     * Set to true just before a subject's first fetch, so selecting the tab again later does not
     * request page one a second time and duplicate rows. Sort and reset clear them so the next
     * visit to a tab loads it fresh.
     */
    private Boolean biology_firstcall = false;
    private Boolean chemistry_firstcall = false;
    private Boolean physics_firstcall = false;
    private Boolean other_firstcall = false;
    /**
     * Zero-based index of the last page requested per subject, written by loadMoreData. getData
     * sends index + 1, so 0 requests page "1". The branch that handles non-object data reads these
     * counters to decide whether to show an empty list.
     */
    private int pagecount_biology = 0;
    private int pagecount_physics = 0;
    private int pagecount_chemistry = 0;
    private int pagecount_others = 0;

    TextView pageTitle, sortButton;
    CardView sortCard;

    LinearLayout sortTitleLayout, filterTitleLayout;
    LinearLayout sortLayout, filterLayout;
    TextView sortNameAsc, sortNameDesc, sortMostRecent, sortOldestFirst, sortPrimeExcFirst, sortSubExcFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is only printed, so the activity stays open with whatever
        // views were set up before it.
        try {
            setContentView(R.layout.activity_downloads_list);

            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText(R.string.downloads);

            prefs = new BMPrefs(DownloadsListActivity.this);

            // The shared header's add-event button and card are reused as the Sort control. Both
            // are routed through onClick to showSortDialog.
            sortButton = findViewById(R.id.tv_add_event);
            sortButton.setText(R.string.sort);
            sortButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_amount_down_solid, 0, 0, 0);
            sortButton.setCompoundDrawablePadding(10);

            sortCard = findViewById(R.id.card_add_event);
            sortCard.setVisibility(View.VISIBLE);

            sortCard.setOnClickListener(this);
            sortButton.setOnClickListener(this);

            setUpNavigation(DownloadsListActivity.this);
            drawer = findViewById(R.id.drawer_layout);
            viewPager = findViewById(R.id.viewPager);
            tabLayout = findViewById(R.id.tab_layout);

            selectTopicAdapter = new SelectTopicAdapter(getSupportFragmentManager(), 2);
            viewPager.setAdapter(selectTopicAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // With four tabs, a limit of 3 on each side keeps every page alive once it has been
            // created, so switching tabs does not destroy a list the activity has already filled.
            viewPager.setOffscreenPageLimit(3);

            // Custom icon and label views for tabs 0 to 3. If getTabAt returns null because there
            // are fewer tabs, the exception is caught in this inner block, so the listener and the
            // initial load below still run.
            try {
                View tabOne = (View) getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tabOne.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_dna_structure);
                CustomTextView txtTab1 = ((CustomTextView) tabOne.findViewById(R.id.txtTab));
                txtTab1.setText(R.string.biology);
                tabLayout.getTabAt(0).setCustomView(tabOne);

                View tabTwo = (View) getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tabTwo.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_pulley);
                CustomTextView txtTab2 = ((CustomTextView) tabTwo.findViewById(R.id.txtTab));
                txtTab2.setText(R.string.physics);
                tabLayout.getTabAt(1).setCustomView(tabTwo);

                View tabThree = (View) getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tabThree.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_atom);
                CustomTextView txtTab3 = ((CustomTextView) tabThree.findViewById(R.id.txtTab));
                txtTab3.setText(R.string.chemistry);
                tabLayout.getTabAt(2).setCustomView(tabThree);

                View tabFour = (View) getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tabFour.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_knowledge);
                CustomTextView txtTab4 = ((CustomTextView) tabFour.findViewById(R.id.txtTab));
                txtTab4.setText(R.string.others);
                tabLayout.getTabAt(3).setCustomView(tabFour);

            } catch (Exception e) {
                e.printStackTrace();
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Example: on the first switch to Physics, physics_firstcall is false, so it
                    // becomes true and getData(0, "Physics", true) posts page "1". Switching back
                    // later finds the flag already set and shows the loaded list without a
                    // request.
                    if (tab.getPosition() == 0) {
                        subject = "Biology";
                        if (!biology_firstcall) {
                            biology_firstcall = true;
                            getData(0, subject, true);
                        }
                    } else if (tab.getPosition() == 1) {
                        subject = "Physics";
                        if (!physics_firstcall) {
                            physics_firstcall = true;
                            getData(0, subject, true);
                        }
                    } else if (tab.getPosition() == 2) {
                        subject = "Chemistry";
                        if (!chemistry_firstcall) {
                            chemistry_firstcall = true;
                            getData(0, subject, true);
                        }
                    } else if (tab.getPosition() == 3) {
                        subject = "Others";
                        if (!other_firstcall) {
                            other_firstcall = true;
                            getData(0, subject, true);
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Tab 0 is already selected before the listener is attached, so Biology is loaded here
            // directly and its flag is set to match. That way selecting the Biology tab later does
            // not fetch it again.
            subject = "Biology";
            biology_firstcall = true;
            getData(0, "Biology", true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back closes an open navigation drawer on either side first, and only leaves the
            // screen when neither drawer is open.
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawer(Gravity.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page for a subject. pagecount is zero-based; showloader decides whether a
     * blocking progress dialog is shown. The response is merged into the per-subject buffers and
     * pushed to the fragments.
     */
    private void getData(int pagecount, String subject, boolean showloader) {
        try {

            // The dialog is always created, even when it is not shown, because the callback
            // dismisses it unconditionally.
            final ProgressDialog pDialog = new ProgressDialog(DownloadsListActivity.this);
            pDialog.setMessage("Loading...");
            if (showloader)
                pDialog.show();

            HashMap<String, String> params = new HashMap<>();
            // The server expects one-based pages: pagecount 0 becomes "1", and 2 becomes "3".
            params.put("page", String.valueOf((pagecount + 1)));
            params.put("subject", subject);
            params.put("sort", sortOrder);

            Log.d("Download Api Call", subject + "--" + (pagecount + 1));

            NetworkClientVolley.post(this, "topics/getdownloads", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean failed, Object result) {
                    try {
                        pDialog.dismiss();
                        // A failed request only shows a toast. The first-call flag set before the
                        // request stays true, so selecting the tab again does not retry by itself.
                        if (failed) {
                            Toast.makeText(DownloadsListActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();

                        } else {
                            // Only a JSON object keyed by subject name is merged. Any other data,
                            // including a missing value (instanceof is false for null), goes to
                            // the else branch below.
                            BaseModel output = new Gson().fromJson(result.toString(), BaseModel.class);
                            if (output.data instanceof JsonObject) {
                                // Every subject key present is merged, whichever subject was
                                // requested, so one response can fill several tabs. When the key
                                // is missing, an empty list is shown only for a first-page Biology
                                // request while tab 0 is selected, so an empty later page leaves
                                // the existing rows in place.
                                if (output.data.getAsJsonObject().has("Biology")) {
                                    jsonArrayBiology.addAll(output.data.getAsJsonObject().get("Biology").getAsJsonArray());
                                    ((DownloadsListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology, "", DownloadsListActivity.this, pagecount);
                                } else if (tabLayout.getSelectedTabPosition() == 0 && pagecount == 0 && subject.equalsIgnoreCase("Biology")) {
                                    ((DownloadsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", DownloadsListActivity.this, pagecount);
                                }

                                // Same merge for Physics into tab 1: append the page, then pass
                                // the whole buffer along with the page index.
                                if (output.data.getAsJsonObject().has("Physics")) {
                                    jsonArrayPhysics.addAll(output.data.getAsJsonObject().get("Physics").getAsJsonArray());
                                    ((DownloadsListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics, "", DownloadsListActivity.this, pagecount);
                                } else if (tabLayout.getSelectedTabPosition() == 1 && pagecount == 0 && subject.equalsIgnoreCase("Physics")) {
                                    ((DownloadsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "", DownloadsListActivity.this, pagecount);
                                }

                                // Same merge for Chemistry into tab 2, with the empty list shown
                                // only on a first-page Chemistry request while that tab is
                                // selected.
                                if (output.data.getAsJsonObject().has("Chemistry")) {
                                    jsonArrayChemistry.addAll(output.data.getAsJsonObject().get("Chemistry").getAsJsonArray());
                                    ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry, "", DownloadsListActivity.this, pagecount);
                                } else if (tabLayout.getSelectedTabPosition() == 2 && pagecount == 0 && subject.equalsIgnoreCase("Chemistry")) {
                                    ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "", DownloadsListActivity.this, pagecount);
                                }

                                // Same merge for Others into tab 3.
                                if (output.data.getAsJsonObject().has("Others")) {
                                    jsonArrayOthers.addAll(output.data.getAsJsonObject().get("Others").getAsJsonArray());
                                    ((DownloadsListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers, "", DownloadsListActivity.this, pagecount);
                                } else if (tabLayout.getSelectedTabPosition() == 3 && pagecount == 0 && subject.equalsIgnoreCase("Others")) {
                                    ((DownloadsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "", DownloadsListActivity.this, pagecount);
                                }

                            } else {
                                // For non-object data, only the selected tab can be emptied, and
                                // only when its stored counter is 0 and the request was for its
                                // subject. Example: Physics page "3" arrives empty with
                                // pagecount_physics at 2, so the list is left unchanged.
                                if (tabLayout.getSelectedTabPosition() == 0) {
                                    if (pagecount_biology == 0 && subject.equalsIgnoreCase("Biology"))
                                        ((DownloadsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", DownloadsListActivity.this, pagecount);
                                }
                                if (tabLayout.getSelectedTabPosition() == 1) {
                                    if (pagecount_physics == 0 && subject.equalsIgnoreCase("Physics"))
                                        ((DownloadsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "", DownloadsListActivity.this, pagecount);

                                }
                                if (tabLayout.getSelectedTabPosition() == 2) {
                                    if (pagecount_chemistry == 0 && subject.equalsIgnoreCase("Chemistry"))
                                        ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "", DownloadsListActivity.this, pagecount);

                                }
                                if (tabLayout.getSelectedTabPosition() == 3) {
                                    if (pagecount_others == 0 && subject.equalsIgnoreCase("Others"))
                                        ((DownloadsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "", DownloadsListActivity.this, pagecount);

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after sortOrder changes. Resets every subject's buffer, flag and counter and empties
     * all four fragment lists, then fetches page one of the current subject only. The other tabs
     * load again when next selected because their flags are now false.
     */
    private void applyFilterAndSorting() {
        try {
            jsonArrayBiology = new JsonArray();
            jsonArrayPhysics = new JsonArray();
            jsonArrayChemistry = new JsonArray();
            jsonArrayOthers = new JsonArray();

            biology_firstcall = false;
            physics_firstcall = false;
            chemistry_firstcall = false;
            other_firstcall = false;

            pagecount_biology = 0;
            pagecount_physics = 0;
            pagecount_chemistry = 0;
            pagecount_others = 0;

            ((DownloadsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "sort", DownloadsListActivity.this, 0);
            ((DownloadsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "sort", DownloadsListActivity.this, 0);
            ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "sort", DownloadsListActivity.this, 0);
            ((DownloadsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "sort", DownloadsListActivity.this, 0);

            // subject decides which tab is refetched; its counter was just set to 0, so this
            // always requests page "1" with the loader shown.
            if (subject.equalsIgnoreCase("Biology")) {
                biology_firstcall = true;
                getData(pagecount_biology, subject, true);
            } else if (subject.equalsIgnoreCase("Physics")) {
                physics_firstcall = true;
                getData(pagecount_physics, subject, true);
            } else if (subject.equalsIgnoreCase("Chemistry")) {
                chemistry_firstcall = true;
                getData(pagecount_chemistry, subject, true);
            } else if (subject.equalsIgnoreCase("Others")) {
                other_firstcall = true;
                getData(pagecount_others, subject, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new bottom sheet on every open and rebinds the six option fields to its views.
     * resetSortSelection uses those fields, so before the first open they are null and its
     * exception is only printed.
     */
    private void showSortDialog() {
        try {

            dialog_sort = new BottomSheetDialog(DownloadsListActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog_sort.setContentView(R.layout.dialog_filter_and_sort);
            dialog_sort.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            sortTitleLayout = dialog_sort.findViewById(R.id.ll_sort_title);
            sortLayout = dialog_sort.findViewById(R.id.ll_sort);
            filterLayout = dialog_sort.findViewById(R.id.ll_filter);

            filterTitleLayout = dialog_sort.findViewById(R.id.ll_filter_title);
            // The shared dialog layout also has a filter section; it is hidden so that only
            // sorting is offered.
            filterTitleLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);

            sortNameAsc = dialog_sort.findViewById(R.id.tv_sort_name_asc);
            sortNameDesc = dialog_sort.findViewById(R.id.tv_sort_name_desc);
            sortMostRecent = dialog_sort.findViewById(R.id.tv_sort_most_recent);
            sortOldestFirst = dialog_sort.findViewById(R.id.tv_sort_oldest_first);
            sortPrimeExcFirst = dialog_sort.findViewById(R.id.tv_sort_prime_exc_first);
            sortSubExcFirst = dialog_sort.findViewById(R.id.tv_sort_sub_exc_first);

            TextView reset = dialog_sort.findViewById(R.id.tv_reset);
            reset.setText("Reset Sort");
            // Reset clears sortOrder and all per-subject state, then reloads page one of the
            // current subject with no sort.
            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        resetSortSelection();

                        sortOrder = "";
                        filter = "";

                        jsonArrayBiology = new JsonArray();
                        jsonArrayPhysics = new JsonArray();
                        jsonArrayChemistry = new JsonArray();
                        jsonArrayOthers = new JsonArray();

                        biology_firstcall = false;
                        physics_firstcall = false;
                        chemistry_firstcall = false;
                        other_firstcall = false;

                        pagecount_biology = 0;
                        pagecount_physics = 0;
                        pagecount_chemistry = 0;
                        pagecount_others = 0;

                        // Unlike applyFilterAndSorting, only the current subject's fragment is
                        // emptied here. The others keep their earlier rows until their tab is next
                        // selected, which triggers a fresh page-one load because their flags were
                        // cleared.
                        if (subject.equalsIgnoreCase("Biology")) {
                            ((DownloadsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "sort", DownloadsListActivity.this, 0);
                            biology_firstcall = true;
                            getData(pagecount_biology, subject, true);
                        } else if (subject.equalsIgnoreCase("Physics")) {
                            ((DownloadsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "sort", DownloadsListActivity.this, 0);
                            physics_firstcall = true;
                            getData(pagecount_physics, subject, true);
                        } else if (subject.equalsIgnoreCase("Chemistry")) {
                            ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "sort", DownloadsListActivity.this, 0);
                            chemistry_firstcall = true;
                            getData(pagecount_chemistry, subject, true);
                        } else if (subject.equalsIgnoreCase("Others")) {
                            ((DownloadsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "sort", DownloadsListActivity.this, 0);
                            other_firstcall = true;
                            getData(pagecount_others, subject, true);
                        }
                        // The dialog is dismissed after the request is queued; the response is
                        // handled later by getData's callback.
                        dialog_sort.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Clear every highlight, then mark the option matching the stored sortOrder so the
            // dialog reflects the active sort. No option is marked when sortOrder is empty.
            resetSortSelection();

            if (sortOrder.equalsIgnoreCase("name_asc")) {
                sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameAsc.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("name_desc")) {
                sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameDesc.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("most_recent")) {
                sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortMostRecent.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("oldest_first")) {
                sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortOldestFirst.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("prime_first")) {
                sortPrimeExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortPrimeExcFirst.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("subs_first")) {
                sortSubExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortSubExcFirst.setTextColor(getResources().getColor(R.color.white));
            }

            // Tapping the sort title shows the sort options and keeps the hidden filter section
            // closed.
            sortTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        sortLayout.setVisibility(View.VISIBLE);
                        filterLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Each option stores its key in sortOrder before calling applyFilterAndSorting,
            // because getData reads the field when it builds the request. Only the background is
            // switched to the selected style, since the dialog closes right away.
            sortNameAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "name_asc";
                    resetSortSelection();
                    sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sortNameDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "name_desc";
                    resetSortSelection();
                    sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sortMostRecent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "most_recent";
                    resetSortSelection();
                    sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sortOldestFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "oldest_first";
                    resetSortSelection();
                    sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sortPrimeExcFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "prime_first";
                    resetSortSelection();
                    sortPrimeExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Same pattern as the other options, using the "subs_first" key.
            sortSubExcFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "subs_first";
                    resetSortSelection();
                    sortSubExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Shown only after every view has been bound and every listener attached.
            dialog_sort.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts all six options back to the normal background and tab_color text. It needs
     * showSortDialog to have bound the fields first; any exception is printed and ignored.
     */
    private void resetSortSelection() {
        try {
            sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortPrimeExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortSubExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));

            sortNameAsc.setTextColor(getResources().getColor(R.color.tab_color));
            sortNameDesc.setTextColor(getResources().getColor(R.color.tab_color));
            sortMostRecent.setTextColor(getResources().getColor(R.color.tab_color));
            sortOldestFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortPrimeExcFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortSubExcFirst.setTextColor(getResources().getColor(R.color.tab_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The card and the label inside it both have this listener, so a tap on either one
            // opens the sort dialog.
            if (v == sortCard || v == sortButton)
                showSortDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by a fragment to request another page; page is zero-based, like getData's pagecount.
     * Example: on the Physics tab with page 2, pagecount_physics becomes 2 and page "3" is
     * requested and appended to jsonArrayPhysics. The subject is taken from the selected tab, so a
     * later sort refetches that tab.
     */
    @Override
    public void loadMoreData(int page) {
        if (tabLayout.getSelectedTabPosition() == 0) {
            subject = "Biology";
            // The counter is stored before the request because getData's empty-response branch
            // reads it.
            pagecount_biology = page;
            getData(page, subject, false);
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            subject = "Physics";
            pagecount_physics = page;
            getData(page, subject, false);
        } else if (tabLayout.getSelectedTabPosition() == 2) {
            subject = "Chemistry";
            pagecount_chemistry = page;
            getData(page, subject, false);
        } else if (tabLayout.getSelectedTabPosition() == 3) {
            subject = "Others";
            pagecount_others = page;
            // Unlike the other three subjects, an Others page passes true, so the loading dialog
            // is shown.
            getData(page, subject, true);
        }
    }
}
