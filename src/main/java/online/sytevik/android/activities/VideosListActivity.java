/*
 * Shows videos in four subject tabs, Biology, Physics, Chemistry and Others, each a
 * VideosListFragment in a ViewPager, and loads them page by page from the "videos/recent" endpoint
 * with the chosen sort order. A tab fetches its first page the first time it is selected, guarded
 * by a per-subject flag. Later pages are asked for by the fragment through loadMoreData, which
 * records the page counter for that subject. Each response is parsed with Gson and its rows are
 * appended to that subject's accumulated array, and the whole array is handed back to the
 * fragment. Choosing or resetting a sort in the bottom sheet clears the arrays, flags and counters
 * and reloads the current subject; other subjects reload when next selected.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.fragments.VideosListFragment;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

/**
 * Tab positions map fixed to subjects throughout: 0 Biology, 1 Physics, 2 Chemistry, 3 Others,
 * matching adapter items 0 to 3.
 */
public class VideosListActivity extends BaseActivity implements View.OnClickListener,
        VideosListFragment.LoadMoreDataListener {

    /**
     * Its selected position decides which subject loadMoreData pages and which tab the response
     * handler may show as empty.
     */
    private TabLayout tabLayout;
    BMPrefs prefs;
    TextView pageTitle;
    TextView sortButton;
    CardView sortCard;

    private DrawerLayout drawer;
    /**
     * Rebuilt on every showSortDialog call, so the handlers below always dismiss the latest sheet.
     */
    private BottomSheetDialog dialog_sort;
    private ViewPager viewPager;
    /**
     * Supplies the four subject fragments by index; getItem results are cast to VideosListFragment
     * without a check.
     */
    private SelectTopicAdapter selectTopicAdapter;

    String searchQuery = "";
    /**
     * Sort key sent verbatim as the sort query parameter; empty means the URL ends in "&sort="
     * with no value.
     */
    String sortOrder = "";
    /**
     * Subject of the most recently selected or paged tab; it decides which subject a sort change
     * reloads.
     */
    private String subject;


    /**
     * Rows of every page fetched so far for each subject; a response is appended, never replaced,
     * until a sort change or reset swaps in new empty arrays.
     */
    private JsonArray jsonArrayBiology = new JsonArray();
    private JsonArray jsonArrayPhysics = new JsonArray();
    private JsonArray jsonArrayChemistry = new JsonArray();
    private JsonArray jsonArrayOthers = new JsonArray();

    /**
     * True once a subject's first page has been requested, so reselecting the tab does not fetch
     * page one again; cleared by sort changes so the next selection refetches.
     */
    private Boolean biology_firstcall = false;
    private Boolean chemistry_firstcall = false;
    private Boolean physics_firstcall = false;
    private Boolean other_firstcall = false;

    /**
     * Zero-based page index last requested per subject; getData adds one to it for the server's
     * page number.
     */
    private int pagecount_biology = 0;
    private int pagecount_physics = 0;
    private int pagecount_chemistry = 0;
    private int pagecount_others = 0;



    /**
     * Option views of the current sort sheet, rebound each time showSortDialog builds a new
     * dialog.
     */
    TextView sortNameAsc;
    TextView sortNameDesc;
    TextView sortMostRecent;
    TextView sortOldestFirst;
    TextView sortLongestFirst;
    TextView sortShortestFirst;
    TextView sortPrimeFirst;
    TextView sortSubsFirst;


    LinearLayout sortTitleLayout;
    LinearLayout filterTitleLayout;
    LinearLayout sortLayout;
    LinearLayout filterLayout;

    /**
     * Starts a fresh listing under the new sortOrder: every cached row, first-load flag and page
     * counter is cleared, all four fragments get an empty list, and only the current subject is
     * refetched from page zero. The other subjects have their flags back at false, so selecting
     * their tab triggers the page-one request under the new order.
     */
    private void applyFilterAndSorting(){
        try{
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

            // Each fragment is emptied with the "sort" mode and page 0 before any data arrives, so
            // old rows in the previous order are not left visible.
            VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(0));
            videosListFragment.setList(new JsonArray(), "0", "sort", this, 0);

            VideosListFragment videosListFragment1 = ((VideosListFragment) selectTopicAdapter.getItem(1));
            videosListFragment1.setList(new JsonArray(), "1", "sort", this, 0);

            VideosListFragment videosListFragment3 = ((VideosListFragment) selectTopicAdapter.getItem(2));
            videosListFragment3.setList(new JsonArray(), "3", "sort", this, 0);

            VideosListFragment videosListFragment4 = ((VideosListFragment) selectTopicAdapter.getItem(3));
            videosListFragment4.setList(new JsonArray(), "4", "sort", this, 0);


            // Exactly one branch runs, picked by the current subject; the flag is set before the
            // request so a tab selection during loading does not start a second page-one request.
            if (subject.equalsIgnoreCase("Biology")){
                biology_firstcall = true;
                getData(pagecount_biology, subject,true);

            }else if (subject.equalsIgnoreCase("Physics")){
                physics_firstcall = true;
                getData(pagecount_physics, subject,true);
            }
            else if (subject.equalsIgnoreCase("Chemistry")){
                chemistry_firstcall = true;
                getData(pagecount_chemistry, subject,true);
            }
            else if (subject.equalsIgnoreCase("Others")){
                other_firstcall = true;
                getData(pagecount_others, subject,true);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Requests one page for a subject and routes the result into the fragments. pagecount is
     * zero-based, isprogressive_show decides whether a blocking "Loading..." dialog is shown, and
     * the parameter subject shadows the field, so the callback uses the value given at call time
     * even if the field changes before the response.
     */
    private void getData(int pagecount, String subject, boolean isprogressive_show) {
        try {

            // A new dialog per call, captured by the callback; first loads and sort changes pass
            // true, while paging from loadMoreData passes false so scrolling is not blocked.
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");

            if (isprogressive_show)
                progressDialog.show();

            // For subject "Physics", pagecount 0 and sortOrder "name_asc" this builds
            // "videos/recent?subject=Physics&page=1&sort=name_asc".
            String url = "videos/recent?subject="+subject+"&page="+(pagecount+1)+"&sort="+sortOrder;

            Log.d("Video Api Call",subject+"--"+(pagecount+1));

            // The handler gets an error flag and the raw response; every branch of it runs inside
            // a try so a malformed body only prints a stack trace.
            NetworkClientVolley.get(this,  url, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {

                        // Dismissed before the outcome is checked, so the dialog closes on both
                        // the error and the success paths.
                        progressDialog.dismiss();
                        if (error) {
                            Toast.makeText(VideosListActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
//                            set to fragments

                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);

                            // Rows are expected as an object keyed by subject name; each of the
                            // four keys is handled independently, so a response carrying several
                            // keys updates several tabs at once.
                            if (baseModel.data instanceof JsonObject){
                                if (baseModel.data.getAsJsonObject().has("Biology")){
                                    // Appending keeps earlier pages: if page index 0 brought 10
                                    // Biology rows and index 1 brings 10 more, the array holds 20
                                    // and the fragment receives all 20 with pagecount 1.
                                    jsonArrayBiology.addAll(baseModel.data.getAsJsonObject().get("Biology").getAsJsonArray());

                                    VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(0));
                                    videosListFragment.setList(jsonArrayBiology, "0","",  VideosListActivity.this, pagecount);

                                }
                                else{                                    
                                    // A missing key shows an empty list only when it is the first
                                    // page of the subject that was requested and its tab is still
                                    // selected, so a later page without the key leaves existing
                                    // rows alone.
                                    if (tabLayout.getSelectedTabPosition()==0 && pagecount==0 && subject.equalsIgnoreCase("Biology")) {
                                        VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(0));
                                        videosListFragment.setList(new JsonArray(), "", "", VideosListActivity.this, pagecount);
                                    }
                                }

                                // Same append-and-push step as Biology, for tab 1.
                                if (baseModel.data.getAsJsonObject().has("Physics")){
                                    jsonArrayPhysics.addAll(baseModel.data.getAsJsonObject().get("Physics").getAsJsonArray());

                                    VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(1));
                                    videosListFragment.setList(jsonArrayPhysics, "1","",  VideosListActivity.this, pagecount);
                                }
                                else{
                                    if (tabLayout.getSelectedTabPosition()==1 && pagecount==0 && subject.equalsIgnoreCase("Physics")) {
                                        VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(1));
                                        videosListFragment.setList(new JsonArray(), "", "", VideosListActivity.this, pagecount);
                                    }
                                }

                                // Same append-and-push step for tab 2.
                                if (baseModel.data.getAsJsonObject().has("Chemistry")){
                                    jsonArrayChemistry.addAll(baseModel.data.getAsJsonObject().get("Chemistry").getAsJsonArray());

                                    VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(2));
                                    videosListFragment.setList(jsonArrayChemistry, "2","",  VideosListActivity.this, pagecount);
                                }

                                else{
                                    if (tabLayout.getSelectedTabPosition()==2 && pagecount==0 && subject.equalsIgnoreCase("Chemistry")) {
                                        VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(2));
                                        videosListFragment.setList(new JsonArray(), "", "", VideosListActivity.this, pagecount);
                                    }
                                }

                                // Same append-and-push step for tab 3.
                                if (baseModel.data.getAsJsonObject().has("Others")){
                                    jsonArrayOthers.addAll(baseModel.data.getAsJsonObject().get("Others").getAsJsonArray());

                                    VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(3));
                                    videosListFragment.setList(jsonArrayOthers, "3","",  VideosListActivity.this, pagecount);
                                }
                                else{
                                    if (tabLayout.getSelectedTabPosition()==3 && pagecount==0 && subject.equalsIgnoreCase("Others")) {
                                        VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(3));
                                        videosListFragment.setList(new JsonArray(), "", "", VideosListActivity.this, pagecount);
                                    }
                                }
                            }
                            else{

                                // When data is not an object no rows are added; the selected tab
                                // is shown empty only if its subject's page counter field, rather
                                // than the pagecount argument, is still zero.
                                if (tabLayout.getSelectedTabPosition()==0 && pagecount_biology==0 && subject.equalsIgnoreCase("Biology")) {
                                    VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(0));
                                    videosListFragment.setList(new JsonArray(), "", "", VideosListActivity.this, pagecount);
                                }
                        
                                if (tabLayout.getSelectedTabPosition()==1 && pagecount_physics==0 && subject.equalsIgnoreCase("Physics")) {
                                    VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(1));
                                    videosListFragment.setList(new JsonArray(), "", "", VideosListActivity.this, pagecount);
                                }
                        
                                if (tabLayout.getSelectedTabPosition()==2 && pagecount_chemistry==0 && subject.equalsIgnoreCase("Chemistry")) {
                                    VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(2));
                                    videosListFragment.setList(new JsonArray(), "", "", VideosListActivity.this, pagecount);
                                }
                           
                                if (tabLayout.getSelectedTabPosition()==3 && pagecount_others==0 && subject.equalsIgnoreCase("Others")) {
                                    VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(3));
                                    videosListFragment.setList(new JsonArray(), "", "", VideosListActivity.this, pagecount);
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
     * Paints all eight sort options as unselected, normal background and tab_color text, so a
     * caller can then highlight a single one.
     */
    private void resetSortSelection(){
        try {

            sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortLongestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortShortestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortSubsFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));

            sortNameAsc.setTextColor(getResources().getColor(R.color.tab_color));
            sortNameDesc.setTextColor(getResources().getColor(R.color.tab_color));
            sortMostRecent.setTextColor(getResources().getColor(R.color.tab_color));
            sortOldestFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortLongestFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortShortestFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortPrimeFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortSubsFirst.setTextColor(getResources().getColor(R.color.tab_color));

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Builds the sort bottom sheet, marks the option matching sortOrder, and wires each option so
     * that one tap sets the order, reloads through applyFilterAndSorting and closes the sheet.
     */
    private void showSortDialog() {
        try {

            dialog_sort = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog_sort.setContentView(R.layout.dialog_filter_and_sort);

            // Uses the DialogAnimation style for this window's open and close animations.
            dialog_sort.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            // These lookups rebind the shared fields to the new dialog's views, which
            // resetSortSelection and the highlight code below rely on.
            sortTitleLayout = (LinearLayout) dialog_sort.findViewById(R.id.ll_sort_title);
            sortLayout = (LinearLayout) dialog_sort.findViewById(R.id.ll_sort);
            filterLayout = (LinearLayout) dialog_sort.findViewById(R.id.ll_filter);
            filterTitleLayout = (LinearLayout) dialog_sort.findViewById(R.id.ll_filter_title);

            // The video length block is shown while the filter title and body are hidden, leaving
            // only sorting usable in this sheet.
            LinearLayout videoLengthLayout = (LinearLayout) dialog_sort.findViewById(R.id.ll_video_length);
            videoLengthLayout.setVisibility(View.VISIBLE);

            filterTitleLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);

            sortNameAsc = (TextView) dialog_sort.findViewById(R.id.tv_sort_name_asc);
            sortNameDesc = (TextView) dialog_sort.findViewById(R.id.tv_sort_name_desc);
            sortMostRecent = (TextView) dialog_sort.findViewById(R.id.tv_sort_most_recent);
            sortOldestFirst = (TextView) dialog_sort.findViewById(R.id.tv_sort_oldest_first);
            sortLongestFirst = (TextView) dialog_sort.findViewById(R.id.tv_sort_longest_first);
            sortShortestFirst = (TextView) dialog_sort.findViewById(R.id.tv_sort_shortest_first);
            sortPrimeFirst = (TextView) dialog_sort.findViewById(R.id.tv_sort_prime_exc_first);
            sortSubsFirst = (TextView) dialog_sort.findViewById(R.id.tv_sort_sub_exc_first);

            TextView clear = (TextView) dialog_sort.findViewById(R.id.tv_reset);
            // The shared layout's reset button is relabelled for sorting.
            clear.setText("Reset Sort");

            // Clears the sort and reloads like applyFilterAndSorting, but only the current
            // subject's fragment is emptied here; other fragments keep their rows until their tab
            // is selected and refetched.
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        sortOrder="";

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


                        // Emptying the fragment and setting the flag both happen before getData so
                        // the list is blank and guarded while page one loads.
                        if (subject.equalsIgnoreCase("Biology")){

                            VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(0));
                            videosListFragment.setList(new JsonArray(), "0", "sort", VideosListActivity.this, 0);
                            biology_firstcall = true;
                            getData(pagecount_biology, subject,true);

                        }else if (subject.equalsIgnoreCase("Physics")){

                            VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(1));
                            videosListFragment.setList(new JsonArray(), "1", "sort", VideosListActivity.this, 0);

                            physics_firstcall = true;
                            getData(pagecount_physics, subject,true);
                        }
                        else if (subject.equalsIgnoreCase("Chemistry")){

                            VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(2));
                            videosListFragment.setList(new JsonArray(), "2", "sort", VideosListActivity.this, 0);

                            chemistry_firstcall = true;
                            getData(pagecount_chemistry, subject,true);
                        }
                        else if (subject.equalsIgnoreCase("Others")){

                            VideosListFragment videosListFragment = ((VideosListFragment) selectTopicAdapter.getItem(3));
                            videosListFragment.setList(new JsonArray(), "3", "sort", VideosListActivity.this, 0);

                            other_firstcall = true;
                            getData(pagecount_others, subject,true);
                        }

                        // Closes the sheet right after the request starts; the response arrives
                        // later through getData's callback.
                        dialog_sort.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Reset first so that, at most, one option ends up highlighted.
            resetSortSelection();

            // These keys are the same strings the option handlers store and getData sends, so an
            // unknown or empty sortOrder leaves every option plain.
            if (sortOrder.equalsIgnoreCase("name_asc")){
                sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameAsc.setTextColor(getResources().getColor(R.color.white));
            }
            else if (sortOrder.equalsIgnoreCase("name_desc")){
                sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameDesc.setTextColor(getResources().getColor(R.color.white));
            }
            else if (sortOrder.equalsIgnoreCase("most_recent")){
                sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortMostRecent.setTextColor(getResources().getColor(R.color.white));
            }
            else if (sortOrder.equalsIgnoreCase("oldest_first")){
                sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortOldestFirst.setTextColor(getResources().getColor(R.color.white));
            }
            else if (sortOrder.equalsIgnoreCase("longest_first")){
                sortLongestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortLongestFirst.setTextColor(getResources().getColor(R.color.white));
            }
            else if (sortOrder.equalsIgnoreCase("shortest_first")){
                sortShortestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortShortestFirst.setTextColor(getResources().getColor(R.color.white));
            }
            else if (sortOrder.equalsIgnoreCase("prime_first")){
                sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortPrimeFirst.setTextColor(getResources().getColor(R.color.white));
            }
            else if (sortOrder.equalsIgnoreCase("subs_first")){
                sortSubsFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortSubsFirst.setTextColor(getResources().getColor(R.color.white));
            }

            // Tapping the sort title shows the sort options and hides the filter section.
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

            // The order must be stored before applyFilterAndSorting runs, because getData reads
            // sortOrder when it builds the URL; each option below repeats this sequence with its
            // own key.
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

            sortLongestFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    sortOrder = "longest_first";
                    resetSortSelection();

                    sortLongestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();

                    dialog_sort.dismiss();
                }
            });

            sortShortestFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    sortOrder = "shortest_first";
                    resetSortSelection();

                    sortShortestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();

                    dialog_sort.dismiss();
                }
            });

            sortPrimeFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    sortOrder = "prime_first";
                    resetSortSelection();

                    sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();

                    dialog_sort.dismiss();
                }
            });

            sortSubsFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    sortOrder = "subs_first";
                    resetSortSelection();

                    sortSubsFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();

                    dialog_sort.dismiss();
                }
            });

            dialog_sort.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by a fragment asking for more rows; the selected tab picks the subject, and the given
     * zero-based page index is saved in that subject's counter and requested without a progress
     * dialog. Example: on tab 1 with pagecount 2 it sets subject to "Physics", pagecount_physics
     * to 2 and requests page 3.
     */
    @Override
    public void loadMoreData(int pagecount) {

        if (tabLayout.getSelectedTabPosition()==0) {
            // Also updates the subject field so a sort change after paging reloads this tab's
            // subject.
            subject = "Biology";
            pagecount_biology=pagecount;
            getData(pagecount_biology,"Biology",false);
        }

        if (tabLayout.getSelectedTabPosition()==1) {
            subject = "Physics";
            pagecount_physics=pagecount;
            getData(pagecount_physics,"Physics",false);
        }
        if (tabLayout.getSelectedTabPosition()==2) {
            subject = "Chemistry";
            pagecount_chemistry=pagecount;
            getData(pagecount_chemistry,"Chemistry",false);
        }
        if (tabLayout.getSelectedTabPosition()==3) {
            subject = "Others";
            pagecount_others=pagecount;
            getData(pagecount_others,"Others",false);
        }
    }

    /**
     * Closes an open drawer on either side before letting Back leave the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else
                super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sort card and its text label both open the sort sheet.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v == sortCard || v == sortButton) {
                showSortDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the screen, turns the toolbar action into a Sort button, builds the four custom
     * tabs, registers lazy loading on tab selection and starts the first Biology request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            setContentView(R.layout.activity_videos_list);

            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText("Videos");

            prefs = new BMPrefs(this);
            // The layout's event button is reused as the Sort button, with an icon at its start
            // and 10 pixels of padding.
            sortButton = findViewById(R.id.tv_add_event);
            sortButton.setText("Sort");
            sortButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_amount_down_solid, 0, 0, 0);
            sortButton.setCompoundDrawablePadding(10);

            sortCard = findViewById(R.id.card_add_event);
            sortCard.setVisibility(View.VISIBLE);

            sortCard.setOnClickListener(this);
            sortButton.setOnClickListener(this);

            setUpNavigation(this);

            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            tabLayout = (TabLayout) findViewById(R.id.tab_layout);


            selectTopicAdapter = new SelectTopicAdapter(getSupportFragmentManager(), 9);
            
            viewPager.setAdapter(selectTopicAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // Keeps up to three pages either side attached, which covers tabs 0 to 3 from any of
            // them, so the fragments that getItem returns stay alive while other tabs load.
            viewPager.setOffscreenPageLimit(3);
            
            try {
                // Each tab gets the same custom layout with its own icon and label; getTabAt(0) to
                // getTabAt(3) are only valid after setupWithViewPager has created the tabs.
                View tab0 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tab0.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_dna_structure);
                ((CustomTextView) tab0.findViewById(R.id.txtTab)).setText(R.string.biology);
                tabLayout.getTabAt(0).setCustomView(tab0);

                View tab1 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tab1.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_pulley);
                ((CustomTextView) tab1.findViewById(R.id.txtTab)).setText("Physics");
                tabLayout.getTabAt(1).setCustomView(tab1);

                View tab2 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tab2.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_atom);
                ((CustomTextView) tab2.findViewById(R.id.txtTab)).setText("Chemistry");
                tabLayout.getTabAt(2).setCustomView(tab2);


                View tab3 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tab3.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_knowledge);
                ((CustomTextView) tab3.findViewById(R.id.txtTab)).setText("Others");
                tabLayout.getTabAt(3).setCustomView(tab3);
                

                // Selecting a tab updates the subject and loads its first page only once per flag
                // cycle, so switching back and forth reuses rows already loaded.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getPosition() == 0) {
                            subject = "Biology";
                            if (!biology_firstcall){
                                biology_firstcall=true;
                                // Always index 0 here, since this path only runs for a subject
                                // whose first page has not been requested yet.
                                getData(0, subject,true);
                            }
                        } else if (tab.getPosition() == 1) {
                            subject = "Physics";
                            if (!physics_firstcall){
                                physics_firstcall=true;
                                getData(0, subject,true);
                            }
                        } else if (tab.getPosition() == 2) {
                            subject = "Chemistry";

                            if (!chemistry_firstcall){
                                chemistry_firstcall=true;
                                getData(0, subject,true);
                            }
                        } else if (tab.getPosition() == 3) {
                            subject = "Others";

                            if (!other_firstcall){
                                other_firstcall=true;
                                getData(0, subject,true);
                            }
                        }
                    }

                    // Leaving a tab keeps its rows and counters so returning to it needs no
                    // request.
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                // The listener was registered after tab 0 was already selected, so no selection
                // event arrives for it; Biology is loaded directly here with its flag set first so
                // a later selection of tab 0 does not repeat the request.
                subject="Biology";
                biology_firstcall = true;
                getData(0, "Biology",true);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
