/*
 * Shows booklets in four subject tabs (Biology, Physics, Chemistry, Others) and loads them page by
 * page from the topics/getbooklets endpoint. Each subject has its own accumulated JsonArray, a
 * zero-based page counter and a first-call flag. getData posts the page, subject and sort key, and
 * its callback appends whatever subject arrays the answer carries, then hands each one to the
 * matching fragment. Fetches start from onCreate for Biology, from a tab's first selection, and
 * from the fragments through loadMoreData when they need the next page. The sort bottom sheet
 * stores a sort key and then wipes all per-subject state and reloads page zero of the current
 * subject.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import online.sytevik.android.fragments.BookletsListFragment;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

/**
 * Serves as the click listener for the Sort card and its label, and as the fragments'
 * LoadMoreDataListener, so every paging request from a tab comes back here.
 */
public class BookletsListActivity extends BaseActivity implements View.OnClickListener, BookletsListFragment.LoadMoreDataListener
{

    /**
     * Views of the sort bottom sheet; they are looked up again each time showSortDialog builds a
     * new dialog, so they always point to the latest sheet.
     */
    LinearLayout sortTitleLayout, sortLayout, filterLayout;
    private SelectTopicAdapter selectTopicAdapter;
    private DrawerLayout drawer;
    /**
     * Subject of the tab on screen, spelled the same as the response keys; reset and reload use it
     * to choose which counter, flag and fragment they act on.
     */
    private String subject;
    TextView addEventText, pageTitle;
    CardView addEventCard;
    BMPrefs prefs;
    private BottomSheetDialog dialog_sort;
    /**
     * sort is sent as the request's sort parameter, so the empty string asks for no chosen order;
     * otherwise it holds one of the six keys set by the sheet's buttons.
     */
    String filter = "", sort = "";
    LinearLayout filterTitleLayout;
    TextView sortNameAsc, sortNameDesc, sortMostRecent, sortOldestFirst, sortPrimeExcFirst, sortSubExcFirst;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Booklets loaded so far for each subject; each response appends to these, so they grow page
     * after page until a sort change or reset replaces them with empty arrays.
     */
    private JsonArray jsonArrayBiology = new JsonArray();
    private JsonArray jsonArrayPhysics = new JsonArray();
    private JsonArray jsonArrayChemistry = new JsonArray();
    private JsonArray jsonArrayOthers = new JsonArray();
    /**
     * True once page zero of that subject has been requested since the last reset, so selecting
     * its tab again does not fetch a duplicate first page.
     */
    private Boolean biology_firstcall = false, chemistry_firstcall = false, physics_firstcall = false, other_firstcall = false;
    /**
     * Zero-based index of the last page requested for each subject; getData sends this value plus
     * one.
     */
    private int pagecount_biology = 0, pagecount_physics = 0, pagecount_chemistry = 0, pagecount_others = 0;


    /**
     * Restarts every subject under the current sort with new empty arrays, cleared flags and
     * zeroed counters, empties all four fragments with the sort tag, then fetches page zero for
     * the current subject only. Other subjects load again when their tab is next selected, because
     * their flags are now false.
     */
    private void applyFilterAndSorting()
    {
        try
        {
            // New arrays are needed because getData appends with addAll; keeping the old ones
            // would mix pages loaded under the previous order with the new ones.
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

            ((BookletsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "sort", BookletsListActivity.this, 0);
            ((BookletsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "sort", BookletsListActivity.this, 0);
            ((BookletsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "sort", BookletsListActivity.this, 0);
            ((BookletsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "sort", BookletsListActivity.this, 0);

            // Only the subject on screen is marked and fetched; a subject string matching no
            // branch leaves every tab empty with nothing requested.
            if (subject.equalsIgnoreCase("Biology"))
            {
                biology_firstcall = true;
                getData(pagecount_biology, subject, true);
            } else if (subject.equalsIgnoreCase("Physics"))
            {
                physics_firstcall = true;
                getData(pagecount_physics, subject, true);
            } else if (subject.equalsIgnoreCase("Chemistry"))
            {
                chemistry_firstcall = true;
                getData(pagecount_chemistry, subject, true);
            } else if (subject.equalsIgnoreCase("Others"))
            {
                other_firstcall = true;
                getData(pagecount_others, subject, true);
            }


        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Posts one page request and routes the answer to the fragments. pagecount is zero-based, so
     * pagecount 0 sends page=1 and pagecount 2 sends page=3. Each fragment receives this request's
     * pagecount, not the per-subject field.
     */
    private void getData(final int pagecount, String subject, boolean showProgress)
    {
        try
        {
            // The dialog is built on every call but is shown only when showProgress is true; the
            // callback dismisses it either way.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            if (showProgress)
                progressDialog.show();

            final HashMap<String, String> params = new HashMap<>();
            int pg_id = pagecount + 1;
            params.put("page", String.valueOf(pg_id));
            params.put("subject", subject);
            // The current sort key travels with every page, so follow-up pages keep the order the
            // first page was fetched with.
            params.put("sort", sort);

            Log.d("Booklets Api Call", subject + "--" + pg_id);
            NetworkClientVolley.post(this, "topics/getbooklets", params, new NetworkClientVolley.ClientResponseHandler()
            {

                @Override
                public void onResponse(boolean isError, Object data)
                {
                    try
                    {
                        // Dismissed before any branching, so the spinner closes on both the error
                        // and the success paths.
                        progressDialog.dismiss();
                        if (isError)
                        {

                            // On error the arrays and fragments stay unchanged, while the page
                            // counter that loadMoreData already stored keeps its new value.
                            Toast.makeText(BookletsListActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();

                        } else
                        {
                            // The raw answer is parsed into BaseModel; its data member is checked
                            // below for an object keyed by subject name.
                            BaseModel bmResponse = new Gson().fromJson(data.toString(), BaseModel.class);

                            // An object answer may carry several subject keys at once; each key
                            // present is appended to its own array, whichever subject was
                            // requested.
                            if (bmResponse.data instanceof JsonObject)
                            {

                                if (bmResponse.data.getAsJsonObject().has("Biology"))
                                {
                                    // addAll appends, so with 10 items from page 0 and 10 from
                                    // page 1 the Biology fragment receives all 20 on the second
                                    // call.
                                    jsonArrayBiology.addAll(bmResponse.data.getAsJsonObject().get("Biology").getAsJsonArray());
                                    ((BookletsListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology, "", BookletsListActivity.this, pagecount);
                                } else
                                {
                                    // A missing subject key only clears the list on the first
                                    // page of that subject while its tab is on screen, so a later
                                    // page or an answer for another subject keeps the loaded list.
                                    if (tabLayout.getSelectedTabPosition() == 0 && pagecount == 0 && subject.equalsIgnoreCase("Biology"))
                                        ((BookletsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", BookletsListActivity.this, pagecount);
                                }

                                // Same handling for Physics on tab 1: append and refresh if the
                                // key is present, otherwise clear only on its first page while its
                                // tab is shown.
                                if (bmResponse.data.getAsJsonObject().has("Physics"))
                                {
                                    jsonArrayPhysics.addAll(bmResponse.data.getAsJsonObject().get("Physics").getAsJsonArray());
                                    ((BookletsListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics, "", BookletsListActivity.this, pagecount);
                                } else
                                {
                                    if (tabLayout.getSelectedTabPosition() == 1 && pagecount == 0 && subject.equalsIgnoreCase("Physics"))
                                        ((BookletsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "", BookletsListActivity.this, pagecount);

                                }

                                // Same handling for Chemistry on tab 2.
                                if (bmResponse.data.getAsJsonObject().has("Chemistry"))
                                {
                                    jsonArrayChemistry.addAll(bmResponse.data.getAsJsonObject().get("Chemistry").getAsJsonArray());
                                    ((BookletsListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry, "", BookletsListActivity.this, pagecount);
                                } else
                                {
                                    if (tabLayout.getSelectedTabPosition() == 2 && pagecount == 0 && subject.equalsIgnoreCase("Chemistry"))
                                        ((BookletsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "", BookletsListActivity.this, pagecount);
                                }

                                // Same handling for Others on tab 3.
                                if (bmResponse.data.getAsJsonObject().has("Others"))
                                {
                                    jsonArrayOthers.addAll(bmResponse.data.getAsJsonObject().get("Others").getAsJsonArray());
                                    ((BookletsListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers, "", BookletsListActivity.this, pagecount);

                                } else
                                {
                                    if (tabLayout.getSelectedTabPosition() == 3 && pagecount == 0 && subject.equalsIgnoreCase("Others"))
                                        ((BookletsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "", BookletsListActivity.this, pagecount);
                                }
                            } else
                            {

                                // A data value that is not an object (or is absent) carries no
                                // subject keys. The tab on screen is emptied only while its stored
                                // counter is still zero, so pages already shown stay put.
                                if (tabLayout.getSelectedTabPosition() == 0 && pagecount_biology == 0 && subject.equalsIgnoreCase("Biology"))
                                {
                                    ((BookletsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", BookletsListActivity.this, pagecount);
                                }

                                if (tabLayout.getSelectedTabPosition() == 1 && pagecount_physics == 0 && subject.equalsIgnoreCase("Physics"))
                                {
                                    ((BookletsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "", BookletsListActivity.this, pagecount);
                                }

                                if (tabLayout.getSelectedTabPosition() == 2 && pagecount_chemistry == 0 && subject.equalsIgnoreCase("Chemistry"))
                                    ((BookletsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "", BookletsListActivity.this, pagecount);

                                if (tabLayout.getSelectedTabPosition() == 3 && pagecount_others == 0 && subject.equalsIgnoreCase("Others"))
                                    ((BookletsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "", BookletsListActivity.this, pagecount);

                            }

                        }
                    } catch (Exception ex)
                    {
                        // Parse or cast failures are printed and dropped, which leaves the lists
                        // as they were.
                        ex.printStackTrace();
                    }

                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Paints all six sort options as unselected. It needs showSortDialog to have bound the option
     * views first; before that, the resulting exception is caught and printed.
     */
    private void resetSortSelection()
    {
        try
        {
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
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Builds a fresh bottom sheet on every call, re-binds the option fields to it, marks the
     * current sort key and wires each option. The filter section is hidden, so only sorting is
     * offered.
     */
    private void showSortDialog()
    {

        try
        {
            dialog_sort = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog_sort.setContentView(R.layout.dialog_filter_and_sort);

            WindowManager.LayoutParams lWindowParams = dialog_sort.getWindow().getAttributes();
            lWindowParams.windowAnimations = R.style.DialogAnimation;

            sortTitleLayout = dialog_sort.findViewById(R.id.ll_sort_title);
            sortLayout = dialog_sort.findViewById(R.id.ll_sort);
            filterLayout = dialog_sort.findViewById(R.id.ll_filter);

            filterTitleLayout = dialog_sort.findViewById(R.id.ll_filter_title);
            // Both the filter title and its section are hidden, so the sheet opens directly on the
            // sort list.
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
            // Reset clears the sort key and all per-subject data but empties only the current
            // subject's fragment before fetching its page zero; the other tabs reload when next
            // selected, since their flags are false.
            reset.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    try
                    {
                        resetSortSelection();
                        sort = "";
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
                        // As in applyFilterAndSorting, a subject matching no branch fetches
                        // nothing, but the dialog still closes below.
                        if (subject.equalsIgnoreCase("Biology"))
                        {
                            ((BookletsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "sort", BookletsListActivity.this, 0);
                            biology_firstcall = true;
                            getData(pagecount_biology, subject, true);
                        } else if (subject.equalsIgnoreCase("Physics"))
                        {
                            ((BookletsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "sort", BookletsListActivity.this, 0);
                            physics_firstcall = true;
                            getData(pagecount_physics, subject, true);
                        } else if (subject.equalsIgnoreCase("Chemistry"))
                        {
                            chemistry_firstcall = true;
                            ((BookletsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "sort", BookletsListActivity.this, 0);
                            getData(pagecount_chemistry, subject, true);
                        } else if (subject.equalsIgnoreCase("Others"))
                        {
                            ((BookletsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "sort", BookletsListActivity.this, 0);
                            other_firstcall = true;
                            getData(pagecount_others, subject, true);
                        }

                        // The sheet closes after the request is posted; the response arrives later
                        // through getData's callback.
                        dialog_sort.dismiss();
                    } catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }

                }
            });

            // The stored sort key gets the selected background and white text; an empty or unknown
            // key leaves all six options unselected.
            resetSortSelection();

            if (sort.equalsIgnoreCase("name_asc"))
            {
                sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameAsc.setTextColor(getResources().getColor(R.color.white));
            } else if (sort.equalsIgnoreCase("name_desc"))
            {
                sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameDesc.setTextColor(getResources().getColor(R.color.white));
            } else if (sort.equalsIgnoreCase("most_recent"))
            {
                sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortMostRecent.setTextColor(getResources().getColor(R.color.white));
            } else if (sort.equalsIgnoreCase("oldest_first"))
            {
                sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortOldestFirst.setTextColor(getResources().getColor(R.color.white));
            } else if (sort.equalsIgnoreCase("prime_first"))
            {
                sortPrimeExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortPrimeExcFirst.setTextColor(getResources().getColor(R.color.white));
            } else if (sort.equalsIgnoreCase("subs_first"))
            {
                sortSubExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortSubExcFirst.setTextColor(getResources().getColor(R.color.white));
            }

            // Tapping the sort title shows the sort list and hides the filter list again.
            sortTitleLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    try
                    {
                        sortLayout.setVisibility(View.VISIBLE);
                        filterLayout.setVisibility(View.GONE);
                    } catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            });


            // Each option stores its key, highlights itself, reloads from page zero through
            // applyFilterAndSorting and closes the sheet. The key is also sent with every later
            // page request.
            sortNameAsc.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    sort = "name_asc";
                    resetSortSelection();
                    sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sortNameDesc.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    sort = "name_desc";
                    resetSortSelection();
                    sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sortMostRecent.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    sort = "most_recent";
                    resetSortSelection();
                    sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sortOldestFirst.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    sort = "oldest_first";
                    resetSortSelection();
                    sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sortPrimeExcFirst.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    sort = "prime_first";
                    resetSortSelection();
                    sortPrimeExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sortSubExcFirst.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    sort = "subs_first";
                    resetSortSelection();
                    sortSubExcFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });


            dialog_sort.show();

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Called by a fragment with the zero-based page it wants next. The subject comes from the
     * selected tab, not from the fragment. Its counter is stored before the request, so getData's
     * non-object branch sees the new value. No progress dialog is shown for these follow-up pages.
     */
    @Override
    public void loadMoreData(int page_count)
    {
        if (tabLayout.getSelectedTabPosition() == 0)
        {
            subject = "Biology";
            // A page_count of 2 here stores 2 and requests page=3 for Biology.
            pagecount_biology = page_count;
            getData(page_count, subject, false);
        } else if (tabLayout.getSelectedTabPosition() == 1)
        {
            subject = "Physics";
            pagecount_physics = page_count;
            getData(page_count, subject, false);
        } else if (tabLayout.getSelectedTabPosition() == 2)
        {
            subject = "Chemistry";
            pagecount_chemistry = page_count;
            getData(page_count, subject, false);
        } else if (tabLayout.getSelectedTabPosition() == 3)
        {
            subject = "Others";
            pagecount_others = page_count;
            getData(page_count, subject, false);
        }
    }

    @Override
    public void onBackPressed()
    {
        try
        {
            // Open drawers are closed first, the start side before the end side; only with both
            // closed does back leave the activity.
            if (drawer.isDrawerOpen(Gravity.START))
            {
                drawer.closeDrawer(Gravity.START);
            } else if (drawer.isDrawerOpen(Gravity.END))
            {
                drawer.closeDrawer(Gravity.END);
            } else
            {
                super.onBackPressed();
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }


    @Override
    public void onClick(View view)
    {
        try
        {
            // The Sort card and its label both open the sort sheet; clicks from other views are
            // ignored.
            if (view == addEventCard || view == addEventText)
            {
                showSortDialog();
            }

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Turns the header action into a Sort button, sets up the navigation drawer and the four-tab
     * pager, then loads Biology's first page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {

            setContentView(R.layout.activity_booklets_list);

            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText("Booklets");

            prefs = new BMPrefs(BookletsListActivity.this);

            addEventText = findViewById(R.id.tv_add_event);
            // The header action is reused as a Sort button with a sort icon on its left.
            addEventText.setText("Sort");
            addEventText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_amount_down_solid, 0, 0, 0);
            addEventText.setCompoundDrawablePadding(10);
            addEventCard = findViewById(R.id.card_add_event);
            addEventCard.setVisibility(View.VISIBLE);
            addEventCard.setOnClickListener(this);
            addEventText.setOnClickListener(this);

            setUpNavigation(this);

            drawer = findViewById(R.id.drawer_layout);

            viewPager = (ViewPager) findViewById(R.id.viewPager);
            tabLayout = (TabLayout) findViewById(R.id.tab_layout);

            selectTopicAdapter = new SelectTopicAdapter(getSupportFragmentManager(), 8);


            viewPager.setAdapter(selectTopicAdapter);
            // Tabs are created from the adapter here, so the getTabAt calls below find them only
            // after this line.
            tabLayout.setupWithViewPager(viewPager);
            // ViewPager keeps up to three pages on each side of the current one, which covers all
            // four tabs, so getItem positions 0 to 3 stay attached after creation.
            viewPager.setOffscreenPageLimit(3);

            try
            {
                // Each tab gets the same custom layout with its own icon and label; tabs 0 to 3
                // must line up with the Biology, Physics, Chemistry and Others branches used
                // throughout.
                View view_biology = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view_biology.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_dna_structure);
                CustomTextView textBiology = (CustomTextView) view_biology.findViewById(R.id.txtTab);
                textBiology.setText(R.string.biology);
                tabLayout.getTabAt(0).setCustomView(view_biology);

                View view_physics = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view_physics.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_pulley);
                CustomTextView textPhysics = (CustomTextView) view_physics.findViewById(R.id.txtTab);
                textPhysics.setText("Physics");
                tabLayout.getTabAt(1).setCustomView(view_physics);

                View view_chemistry = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view_chemistry.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_atom);
                CustomTextView textChemistry = (CustomTextView) view_chemistry.findViewById(R.id.txtTab);
                textChemistry.setText("Chemistry");
                tabLayout.getTabAt(2).setCustomView(view_chemistry);

                View view_others = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view_others.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_knowledge);
                CustomTextView textOthers = (CustomTextView) view_others.findViewById(R.id.txtTab);
                textOthers.setText("Others");
                tabLayout.getTabAt(3).setCustomView(view_others);

                // Selecting a tab sets subject and fetches that subject's page zero only the first
                // time since the last reset; unselecting or reselecting a tab does nothing.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
                {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab)
                    {

                        if (tab.getPosition() == 0)
                        {
                            subject = "Biology";
                            if (!biology_firstcall)
                            {
                                biology_firstcall = true;
                                getData(0, subject, true);
                            }

                        } else if (tab.getPosition() == 1)
                        {
                            subject = "Physics";
                            if (!physics_firstcall)
                            {
                                physics_firstcall = true;
                                getData(0, subject, true);
                            }
                        } else if (tab.getPosition() == 2)
                        {
                            subject = "Chemistry";
                            if (!chemistry_firstcall)
                            {
                                chemistry_firstcall = true;
                                getData(0, subject, true);
                            }
                        } else if (tab.getPosition() == 3)
                        {
                            subject = "Others";
                            if (!other_firstcall)
                            {
                                other_firstcall = true;
                                getData(0, subject, true);
                            }
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab)
                    {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab)
                    {

                    }
                });

                // Tab 0 is already selected, so the listener above does not fire for it; this call
                // loads Biology directly and sets its flag, so returning to the tab later does not
                // request page zero again.
                subject = "Biology";
                biology_firstcall = true;
                getData(0, subject, true);

            } catch (Exception ex)
            {
                ex.printStackTrace();
            }


        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }
}
