/*
 * Shows audio books in four subject tabs (Biology, Physics, Chemistry, Others), fetching them page
 * by page from the "audiobooks" endpoint. Each successful response is appended to a per-subject
 * JsonArray, and the whole array is pushed into the matching AudioBooksListFragment page of the
 * pager. onCreate builds the tabs and loads the first Biology page. Selecting a tab loads that
 * subject's first page once, guarded by the firstcall flags, and the fragments ask for later pages
 * through loadMoreData. The sort dialog sets sortOrder; choosing an option or resetting clears all
 * four arrays, flags and page counters, then reloads only the current subject from page one.
 */
package online.sytevik.android.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.fragments.AudioBooksListFragment;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

public class AudioBookListActivity extends BaseActivity implements View.OnClickListener, AudioBooksListFragment.LoadMoreDataListener {
    TextView titleView;
    BMPrefs prefs;

    CardView addEventCard;
    TextView sortButton;

    ImageView helpIcon;
    private DrawerLayout drawer;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SelectTopicAdapter selectTopicAdapter;

    String filter = "";
    /**
     * Sort key sent as the sort query parameter on every request. It holds one of the six keys
     * assigned by the sort option handlers, or empty for no sort, which still sends "&sort=" with
     * no value.
     */
    String sortOrder = "";
    LinearLayout sortTitleLayout, filterTitleLayout, sortLayout, filterLayout;
    /**
     * Rebuilt on each showSortDialog call; the option handlers dismiss this field's current
     * instance.
     */
    private BottomSheetDialog dialog_sort;
    /**
     * Bound again from the newly built sort dialog each time it opens, so they always point at the
     * latest dialog's views.
     */
    TextView nameAscView, nameDescView, mostRecentView, oldestFirstView, primeFirstView, subsFirstView;


    /**
     * Subject of the tab whose data was last requested. Tab selection and loadMoreData write it,
     * and the sort and reset handlers read it to decide which single subject to reload.
     */
    private String subject;

    /**
     * Accumulated items per subject across pages. Each response appends with addAll, and the
     * fragment always receives the whole array. Only the sort and reset paths replace them with
     * empty arrays.
     */
    private JsonArray jsonArrayBiology = new JsonArray();
    private JsonArray jsonArrayPhysics = new JsonArray();
    private JsonArray jsonArrayChemistry = new JsonArray();
    private JsonArray jsonArrayOthers = new JsonArray();


    /**
     * Set to true as soon as the subject's first page is requested, before any response, so
     * selecting the same tab again does not fetch page one again until the sort or reset paths
     * clear the flags.
     */
    private Boolean biology_firstcall = false;

    private Boolean chemistry_firstcall = false;
    private Boolean physics_firstcall = false;
    private Boolean other_firstcall = false;

    /**
     * Zero-based index of the last page requested for each subject, set by loadMoreData. getData
     * adds one for the URL, so a counter of 2 asks for page=3. The no-object branch of getData
     * also tests these for zero.
     */
    private int pagecount_biology = 0;
    private int pagecount_physics = 0;
    private int pagecount_chemistry = 0;
    private int pagecount_others = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_audiobooks_list);
            titleView = findViewById(R.id.tv_page_title);
            titleView.setText(R.string.audio_books);
            prefs = new BMPrefs(this);
            sortButton = findViewById(R.id.tv_add_event);
            sortButton.setText(R.string.sort);
            // Puts the sort icon to the left of the label with 10 pixels of padding between icon
            // and text.
            sortButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_amount_down_solid, 0, 0, 0);
            sortButton.setCompoundDrawablePadding(10);
            addEventCard = findViewById(R.id.card_add_event);
            addEventCard.setVisibility(View.VISIBLE);
            addEventCard.setOnClickListener(this);
            sortButton.setOnClickListener(this);
            helpIcon = findViewById(R.id.iv_help_audiobook);
            helpIcon.setVisibility(View.VISIBLE);
            helpIcon.setOnClickListener(this);
            setUpNavigation(AudioBookListActivity.this);
            drawer = findViewById(R.id.drawer_layout);
            viewPager = findViewById(R.id.viewPager);
            tabLayout = findViewById(R.id.tab_layout);

            selectTopicAdapter = new SelectTopicAdapter(getSupportFragmentManager(), 1 + 9);
            viewPager.setAdapter(selectTopicAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // Keeps up to three pages on each side of the current one alive. With four subject
            // tabs, every other tab stays in range from any position, so their fragments keep the
            // lists already handed to them.
            viewPager.setOffscreenPageLimit(3);

            // Tab positions 0 to 3 are assumed to exist. If getTabAt returns null, the exception
            // is caught here so the rest of onCreate still runs and the remaining tabs keep their
            // default look.
            try {

                View tabBiology = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                ((View) tabBiology.findViewById(R.id.icon)).setBackgroundResource(R.drawable.ic_dna_structure);
                ((CustomTextView) tabBiology.findViewById(R.id.txtTab)).setText(R.string.biology);
                (tabLayout.getTabAt(0)).setCustomView(tabBiology);

                View tabPhysics = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                ((View) tabPhysics.findViewById(R.id.icon)).setBackgroundResource(R.drawable.ic_pulley);
                ((CustomTextView) tabPhysics.findViewById(R.id.txtTab)).setText(R.string.physics);
                (tabLayout.getTabAt(1)).setCustomView(tabPhysics);

                View tabChemistry = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                ((View) tabChemistry.findViewById(R.id.icon)).setBackgroundResource(R.drawable.ic_atom);
                ((CustomTextView) tabChemistry.findViewById(R.id.txtTab)).setText(R.string.chemistry);
                (tabLayout.getTabAt(2)).setCustomView(tabChemistry);

                View tabOthers = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                ((View) tabOthers.findViewById(R.id.icon)).setBackgroundResource(R.drawable.ic_knowledge);
                ((CustomTextView) tabOthers.findViewById(R.id.txtTab)).setText(R.string.others);
                (tabLayout.getTabAt(3)).setCustomView(tabOthers);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Maps tab positions 0 to 3 to fixed subject strings. subject is assigned even when
            // the first page was already fetched, so later sort and paging calls act on the
            // visible tab. Any position above 3 leaves subject unchanged.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        subject = "Biology";
                        if (!biology_firstcall) {
                            biology_firstcall = true;
                            getData(0, subject, true);
                        }
                    } else if (tab.getPosition() == 1) {//physics
                        subject = "Physics";
                        if (!physics_firstcall) {
                            physics_firstcall = true;
                            getData(0, subject, true);
                        }
                    } else if (tab.getPosition() == 2) {//chemistry
                        subject = "Chemistry";
                        if (!chemistry_firstcall) {
                            chemistry_firstcall = true;
                            getData(0, subject, true);
                        }
                    } else if (tab.getPosition() == 3) {//others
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

            // Adding the listener does not report the tab that is already selected, so the first
            // Biology page is requested here directly. Its flag is set so that selecting tab 0
            // later does not request that page a second time.
            subject = "Biology";
            biology_firstcall = true;
            getData(0, subject, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Used after sortOrder changes. Because the server returns pages already sorted, every
     * subject's accumulated items and page counters are discarded. The flags are cleared so the
     * other tabs refetch with the new sort when next selected. All four fragments are handed an
     * empty list tagged "sort" with page 0 before the current subject is reloaded.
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

            ((AudioBooksListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "sort", this, 0);
            ((AudioBooksListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "sort", this, 0);
            ((AudioBooksListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "sort", this, 0);
            ((AudioBooksListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "sort", this, 0);

            // Reloads only the current subject, from counter 0, meaning page=1. Its flag is set
            // again so the tab listener will not repeat the request; a subject outside the four
            // names reloads nothing.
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
     * Requests one page for a subject; pagecount is zero-based. For example, pagecount 0, subject
     * "Physics" and sortOrder "name_asc" give "audiobooks?subject=Physics&page=1&sort=name_asc".
     * The progress flag is true for first-page loads and false for paging.
     */
    private void getData(final int pagecount, String subject, boolean progress) {
        try {

            // The dialog is created on every call but shown only when progress is true. The
            // callback dismisses it on both success and error.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            if (progress) {
                progressDialog.show();
            }
            Map<String, String> params = new HashMap<>();
            String url = "audiobooks?subject=" + subject + "&page=" + (pagecount + 1) + "&sort=" + sortOrder;

            Log.d("AudioBook Api Call", subject + "--" + (pagecount + 1));
            NetworkClientVolley.get(this, url, new NetworkClientVolley.ClientResponseHandler() {

                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        progressDialog.dismiss();
                        if (error) {
                            Toast.makeText(AudioBookListActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            // Inside this callback, subject and pagecount are the method's
                            // parameters, not the fields, so the checks refer to the request that
                            // was made. Each subject key present in the data object is appended
                            // and the full array pushed to its fragment. When a key is absent, and
                            // this was the first page of the subject on the selected tab, that
                            // fragment is handed an empty list instead.
                            if (baseModel.data instanceof JsonObject) {

                                    if(baseModel.data.getAsJsonObject().has("Biology"))
                                    {
                                        // addAll appends, so page 2 lands after page 1's items in
                                        // the same array that the fragment receives.
                                        jsonArrayBiology.addAll(baseModel.data.getAsJsonObject().get("Biology").getAsJsonArray());
                                        ((AudioBooksListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology, "", AudioBookListActivity.this, pagecount);
                                    } else if (tabLayout.getSelectedTabPosition() == 0 && pagecount == 0 && subject.equalsIgnoreCase("Biology")) {
                                        ((AudioBooksListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", AudioBookListActivity.this, pagecount);
                                    }
                                    if(baseModel.data.getAsJsonObject().has("Physics"))
                                    {
                                        jsonArrayPhysics.addAll(baseModel.data.getAsJsonObject().get("Physics").getAsJsonArray());
                                        ((AudioBooksListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics, "", AudioBookListActivity.this, pagecount);
                                    } else if (tabLayout.getSelectedTabPosition() == 1 && pagecount == 0 && subject.equalsIgnoreCase("Physics")) {
                                        ((AudioBooksListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "", AudioBookListActivity.this, pagecount);
                                    }
                                    if(baseModel.data.getAsJsonObject().has("Chemistry"))
                                    {
                                        jsonArrayChemistry.addAll(baseModel.data.getAsJsonObject().get("Chemistry").getAsJsonArray());
                                        ((AudioBooksListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry, "", AudioBookListActivity.this, pagecount);
                                    } else if (tabLayout.getSelectedTabPosition() == 2 && pagecount == 0 && subject.equalsIgnoreCase("Chemistry")) {
                                        ((AudioBooksListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "", AudioBookListActivity.this, pagecount);
                                    }
                                    if(baseModel.data.getAsJsonObject().has("Others"))
                                    {
                                        jsonArrayOthers.addAll(baseModel.data.getAsJsonObject().get("Others").getAsJsonArray());
                                        ((AudioBooksListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers, "", AudioBookListActivity.this, pagecount);

                                        } else if (tabLayout.getSelectedTabPosition() == 3 && pagecount == 0 && subject.equalsIgnoreCase("Others")) {
                                            ((AudioBooksListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "", AudioBookListActivity.this, pagecount);

                                        }


                            } else {
                               // Any data value other than a JSON object yields no items. The
                               // fragment for the selected subject is handed an empty list only
                               // when that subject's page counter field is still 0. Each check
                               // also requires a matching subject, so at most one branch runs.
                               if (tabLayout.getSelectedTabPosition() == 0 && pagecount_biology == 0 && subject.equalsIgnoreCase("Biology")) {
                                    ((AudioBooksListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", AudioBookListActivity.this, pagecount);
                                } if (tabLayout.getSelectedTabPosition() == 1 && pagecount_physics == 0&& subject.equalsIgnoreCase("Physics")) {
                                    ((AudioBooksListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "", AudioBookListActivity.this, pagecount);
                                } if (tabLayout.getSelectedTabPosition() == 2 && pagecount_chemistry == 0 && subject.equalsIgnoreCase("Chemistry")) {
                                    ((AudioBooksListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "", AudioBookListActivity.this, pagecount);
                                } if (tabLayout.getSelectedTabPosition() == 3 && pagecount_others == 0 && subject.equalsIgnoreCase("Others")) {
                                    ((AudioBooksListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "", AudioBookListActivity.this, pagecount);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns all six sort option views to the unselected background and tab_color text. Callers
     * highlight the chosen one afterwards. It relies on the views bound by showSortDialog.
     */
    private void resetSortSelection() {
        try {
            nameAscView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            nameDescView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            mostRecentView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            oldestFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            primeFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            subsFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            nameAscView.setTextColor(getResources().getColor(R.color.tab_color));
            nameDescView.setTextColor(getResources().getColor(R.color.tab_color));
            mostRecentView.setTextColor(getResources().getColor(R.color.tab_color));
            oldestFirstView.setTextColor(getResources().getColor(R.color.tab_color));
            primeFirstView.setTextColor(getResources().getColor(R.color.tab_color));
            subsFirstView.setTextColor(getResources().getColor(R.color.tab_color));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Help content comes entirely from the layout. The window is stretched to full width with
     * content height, and the dialog is not kept in a field.
     */
    private void showHelpDialog() {
        try {
            Dialog dialog = new Dialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_help_validation_form);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new bottom sheet each time it is opened. The filter section of the shared layout is
     * hidden, so only sorting is offered. The six option fields are rebound, the current sortOrder
     * is highlighted, and a click handler is attached to each option.
     */
    private void showSortDialog() {
        try {
            dialog_sort = new BottomSheetDialog(AudioBookListActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog_sort.setContentView(R.layout.dialog_filter_and_sort);
            dialog_sort.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            sortTitleLayout = dialog_sort.findViewById(R.id.ll_sort_title);
            sortLayout = dialog_sort.findViewById(R.id.ll_sort);

            filterLayout = dialog_sort.findViewById(R.id.ll_filter);
            filterTitleLayout = dialog_sort.findViewById(R.id.ll_filter_title);
            filterTitleLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);


            nameAscView = dialog_sort.findViewById(R.id.tv_sort_name_asc);
            nameDescView = dialog_sort.findViewById(R.id.tv_sort_name_desc);
            mostRecentView = dialog_sort.findViewById(R.id.tv_sort_most_recent);
            oldestFirstView = dialog_sort.findViewById(R.id.tv_sort_oldest_first);
            primeFirstView = dialog_sort.findViewById(R.id.tv_sort_prime_exc_first);
            subsFirstView = dialog_sort.findViewById(R.id.tv_sort_sub_exc_first);
            TextView resetTextView = dialog_sort.findViewById(R.id.tv_reset);
            resetTextView.setText(R.string.reset_sort);
            // Reset clears sortOrder and filter along with every subject's items, flags and
            // counters. Unlike applyFilterAndSorting, it empties only the current subject's
            // fragment before reloading its first page. The other fragments keep their old lists
            // until their tab is selected and refetches.
            resetTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        resetSortSelection();
                        sortOrder="";
                        filter="";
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

                        // Picks the fragment index and counter matching the current subject, using
                        // the same name-to-position mapping as the tab listener.
                        if (subject.equalsIgnoreCase("Biology")) {
                            ((AudioBooksListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "sort", AudioBookListActivity.this, 0);

                            biology_firstcall = true;

                            getData(pagecount_biology, subject, true);
                        } else if (subject.equalsIgnoreCase("Physics")) {
                            ((AudioBooksListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "sort", AudioBookListActivity.this, 0);

                            physics_firstcall = true;
                            getData(pagecount_physics, subject, true);
                        } else if (subject.equalsIgnoreCase("Chemistry")) {
                            ((AudioBooksListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "sort", AudioBookListActivity.this, 0);

                            chemistry_firstcall = true;
                            getData(pagecount_chemistry, subject, true);

                        } else if (subject.equalsIgnoreCase("Others")) {
                            ((AudioBooksListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "sort", AudioBookListActivity.this, 0);

                            other_firstcall = true;
                            getData(pagecount_others, subject, true);

                        }

                        // The sheet closes after the reload has been started; the response arrives
                        // asynchronously.
                        dialog_sort.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Clears all highlights first, so only the option matching the stored sortOrder is
            // shown as selected. An empty sortOrder leaves none highlighted.
            resetSortSelection();
            if (sortOrder.equalsIgnoreCase("name_asc")) {
                nameAscView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                nameAscView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("name_desc")) {
                nameDescView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                nameDescView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("most_recent")) {
                mostRecentView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                mostRecentView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("oldest_first")) {
                oldestFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                oldestFirstView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("prime_first")) {
                primeFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                primeFirstView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("subs_first")) {
                subsFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                subsFirstView.setTextColor(getResources().getColor(R.color.white));
            }


            // Tapping the sort title shows the sort section and keeps the filter section hidden.
            sortTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        sortLayout.setVisibility(View.VISIBLE);
                        filterLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Each option handler sets sortOrder before calling applyFilterAndSorting, because
            // getData reads the field when it builds the URL. The handler only recolours the
            // background because the sheet is dismissed right after; reopening applies the full
            // highlight through the branch above.
            nameAscView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortOrder = "name_asc";
                    resetSortSelection();
                    nameAscView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            nameDescView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortOrder = "name_desc";
                    resetSortSelection();
                    nameDescView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            mostRecentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortOrder = "most_recent";
                    resetSortSelection();
                    mostRecentView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            oldestFirstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortOrder = "oldest_first";
                    resetSortSelection();
                    oldestFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            primeFirstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortOrder = "prime_first";
                    resetSortSelection();
                    primeFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            subsFirstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortOrder = "subs_first";
                    resetSortSelection();
                    subsFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });


            dialog_sort.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The drawer is checked on both edges, so Back closes whichever side is open before
            // the activity itself handles Back.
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

    @Override
    public void onClick(View v) {
        try {
            // The card and the sort label both open the sort dialog; the help icon opens the help
            // dialog.
            if (v == addEventCard || v == sortButton) {
                showSortDialog();
            } else if (v == helpIcon) {
                showHelpDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadMoreData(int pagecount) {

        if (tabLayout.getSelectedTabPosition() == 0) {
            subject = "Biology";
            this.pagecount_biology = pagecount;
            getData(pagecount, subject, false);
        } else if (tabLayout.getSelectedTabPosition() == 1) {//physics
            subject = "Physics";
            this.pagecount_physics = pagecount;
            getData(pagecount, subject, false);

        } else if (tabLayout.getSelectedTabPosition() == 2) {//chemistry
            subject = "Chemistry";
            this.pagecount_chemistry = pagecount;
            getData(pagecount, subject, false);

        } else if (tabLayout.getSelectedTabPosition() == 3) {//others
            subject = "Others";
            this.pagecount_others = pagecount;
            getData(pagecount, subject, false);

        }

    }
}
