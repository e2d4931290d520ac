/*
 * Shows daily practice papers in four subject tabs of a ViewPager: Biology, Physics, Chemistry and
 * Others. Pages are fetched from the "topics/getdailypracticepapers" endpoint through
 * NetworkClientVolley, and each reply is appended to a per-subject JsonArray that is handed to the
 * matching DPSListFragment. onCreate builds the tabs and requests the first Biology page;
 * selecting another tab requests that subject's first page only once, guarded by its firstcall
 * flag, and fragments ask for later pages through loadMoreData. The sort bottom sheet changes
 * sortOrder, wipes the shared arrays, flags and page counters, and then reloads the current
 * subject. Because replies append rather than replace, state must always be reset before a fresh
 * getData.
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
import online.sytevik.android.fragments.DPSListFragment;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Serves as the click listener for the sort card and its text, and as the LoadMoreDataListener
 * that the DPSListFragment pages call back into when they need another page.
 */
public class DPSListActivity extends BaseActivity implements View.OnClickListener, DPSListFragment.LoadMoreDataListener {

    TextView pageTitle, addEventText;
    CardView addEventCard;
    /**
     * These are the layouts of the sort bottom sheet, assigned again each time showSortDialog
     * builds a new dialog.
     */
    LinearLayout sortTitleLayout, filterTitleLayout,sortLayout, filterLayout;
    /**
     * The six sort option views are assigned only in showSortDialog. Until then they are null, so
     * resetSortSelection would throw into its own catch if it were called before the dialog had
     * been built once.
     */
    TextView sortNameAsc, sortNameDesc, sortMostRecent, sortOldestFirst, sortPrimeFirst, sortSubFirst;
    private BottomSheetDialog dialog_sort;
    /**
     * Sent as the "sort" parameter on every request. An empty string means no sort is chosen; the
     * dialog sets it to name_asc, name_desc, most_recent, oldest_first, prime_first or subs_first.
     */
    String sortOrder = "";
    private DrawerLayout drawer;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SelectTopicAdapter selectTopicAdapter;
    /**
     * Name of the subject being shown, which decides the tab that sorting and reset reload. It is
     * set in onCreate, onTabSelected and loadMoreData, and the names must match the keys read from
     * the reply in getData.
     */
    private String subject;
    /**
     * Rows collected so far for each subject. Every successful reply appends to them, so they grow
     * page by page until a sort change or reset swaps in new empty arrays.
     */
    private JsonArray jsonArrayBiology = new JsonArray(), jsonArrayPhysics = new JsonArray(), jsonArrayChemistry = new JsonArray()
            , jsonArrayOthers = new JsonArray();
    /**
     * Each flag becomes true once the first page of its subject has been requested, so returning
     * to a tab does not fetch page 1 again. Sorting and reset clear the flags, so the other tabs
     * load again when they are next shown.
     */
    private Boolean biology_firstcall = false, chemistry_firstcall =false, physics_firstcall = false, other_firstcall = false;
    /**
     * Zero-based index of the last page requested through loadMoreData for each subject; getData
     * sends it plus one.
     */
    private int pagecount_biology = 0, pagecount_physics = 0, pagecount_chemistry = 0, pagecount_others = 0;
    private BMPrefs bmPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while building the screen is only printed, and the activity keeps whatever
        // parts were set up before the failure.
        try{
        setContentView(R.layout.activity_dps_list);
        bmPrefs = new BMPrefs(this);
        // Setting leftside drawer
        setUpNavigation(DPSListActivity.this);
        // Getting reference to TextView tv_page_title
        pageTitle = (TextView) findViewById(R.id.tv_page_title);
        pageTitle.setText(R.string.title_activity_dps);

        // The header's add-event text is reused as the sort button: it gets the sort label, a sort
        // icon on its left and 10 pixels of padding.
        addEventText = (TextView) findViewById(R.id.tv_add_event);
        addEventText.setText(R.string.sort);
        addEventText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_amount_down_solid, 0, 0, 0);
        addEventText.setCompoundDrawablePadding(10);

        addEventCard = (CardView) findViewById(R.id.card_add_event);
        addEventCard.setVisibility(View.VISIBLE);
        // Both the card and its text register this activity as listener, so a tap on either one
        // reaches onClick and opens the sort sheet.
        addEventCard.setOnClickListener(this);
        addEventText.setOnClickListener(this);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // create the adapter for the subject tabs
        selectTopicAdapter = new SelectTopicAdapter(getSupportFragmentManager(), 3);

        // set the adapter to the view pager
        viewPager.setAdapter(selectTopicAdapter);

        // now set the Tablayout with viewpager
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager keeps up to three pages on each side of the current one created, so every
        // tab's list stays alive across tab switches.
        viewPager.setOffscreenPageLimit(3);

        try {
            // Each tab gets its own inflated customtab_v2 view with an icon and a label. The order
            // of positions 0 to 3 here must match the position checks in onTabSelected,
            // loadMoreData and the reply handling in getData.
            View biologyTabView = getLayoutInflater().inflate(R.layout.customtab_v2, null);
            View imageView = biologyTabView.findViewById(R.id.icon);
            imageView.setBackgroundResource(R.drawable.ic_dna_structure);
            // Set tab title
            CustomTextView customTextView = (CustomTextView) biologyTabView.findViewById(R.id.txtTab);
            customTextView.setText(R.string.biology);
            tabLayout.getTabAt(0).setCustomView(biologyTabView);

            View physicsTabView = getLayoutInflater().inflate(R.layout.customtab_v2, null);
            View imageViewv1 = physicsTabView.findViewById(R.id.icon);
            imageViewv1.setBackgroundResource(R.drawable.ic_pulley);
            // Set tab title
            CustomTextView customTextView1 = (CustomTextView) physicsTabView.findViewById(R.id.txtTab);
            customTextView1.setText(R.string.physics);
            tabLayout.getTabAt(1).setCustomView(physicsTabView);

            View chemistryTabView = getLayoutInflater().inflate(R.layout.customtab_v2, null);
            View imageViewv2 = chemistryTabView.findViewById(R.id.icon);
            imageViewv2.setBackgroundResource(R.drawable.ic_atom);
            // Set tab title
            CustomTextView customTextView2 = (CustomTextView) chemistryTabView.findViewById(R.id.txtTab);
            customTextView2.setText(R.string.chemistry);
            tabLayout.getTabAt(2).setCustomView(chemistryTabView);

            View othersTabView = getLayoutInflater().inflate(R.layout.customtab_v2, null);
            View imageViewv3 = othersTabView.findViewById(R.id.icon);
            imageViewv3.setBackgroundResource(R.drawable.ic_knowledge);
            // Set tab title
            CustomTextView customTextView3 = (CustomTextView) othersTabView.findViewById(R.id.txtTab);
            customTextView3.setText(R.string.others);
            tabLayout.getTabAt(3).setCustomView(othersTabView);

            // Maps the selected position to a subject name. The first visit to a tab requests page
            // 0 with a progress dialog, and later visits only switch subject, keeping the already
            // loaded list.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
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

            subject = "Biology";
            // mark biology as loaded so that onTabSelected does not request it again
            biology_firstcall = true;
            // Page index 0 is sent as page=1, with the progress dialog shown and the default empty
            // sortOrder.
            getData(0, subject, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only defers to super, so coming back to this screen keeps the lists as they were loaded and
     * does not refresh them.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    // clear loaded data and reload the current subject with the selected sort
    private void applyFilterAndSorting() {
        // The order of steps matters: all arrays, flags and counters are reset before getData,
        // because the reply appends to the arrays. Without the reset, rows sorted the old way
        // would be mixed with the new ones. All four fragments also get an empty list marked
        // "sort".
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

            ((DPSListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "sort", this, 0);
            ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "sort", this, 0);
            ((DPSListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "sort", this, 0);
            ((DPSListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "sort", this, 0);

            // Only the current subject is requested again, with its flag set back to true. Since
            // its counter was just zeroed, getData receives 0 and asks for page 1. The other tabs
            // keep their flags false, so they load with the new sortOrder the first time they are
            // selected.
            if (subject.equalsIgnoreCase("Biology")){
                biology_firstcall = true;
                getData(pagecount_biology, subject, true);
            }else if (subject.equalsIgnoreCase("Physics")){
                physics_firstcall = true;
                getData(pagecount_physics, subject, true);
            }else if (subject.equalsIgnoreCase("Chemistry")){
                chemistry_firstcall = true;
                getData(pagecount_chemistry, subject, true);
            }else if (subject.equalsIgnoreCase("Others")){
                other_firstcall = true;
                getData(pagecount_others, subject, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // fetch a page of daily practice papers for a subject
    private void getData(int pageNum, String tabsubject, boolean showProgress) {
        // Page numbers are zero-based inside the activity and one-based on the wire: pageNum 2
        // sends page=3. The reply arrives asynchronously in onResponse, possibly after the user
        // has switched tabs, which is why the empty-list branches there check the selected tab.
        try{
            // A dialog is created on every call but shown only when showProgress is true.
            // Load-more calls pass false, so scrolling to the end does not block the screen.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            // Progress dialog on before request
            progressDialog.setMessage("Loading...");
            if (showProgress) {
                progressDialog.show();
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("page", String.valueOf(pageNum + 1));
            map.put("subject", tabsubject);
            map.put("sort", sortOrder);

            Log.d("DPS Api Call", tabsubject+"--"+(pageNum+1));

            // Posts the page, subject and sort map. Every branch of the callback is wrapped so
            // that a malformed reply is printed instead of crashing the activity.
            NetworkClientVolley.post(DPSListActivity.this, "topics/getdailypracticepapers", map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isFailure, Object result) {
                    try {
                        // dismiss the progress dialog after receiving data from API
                        if (showProgress) {
                            progressDialog.dismiss();
                        }

                        // On this path the reply text is parsed with Gson into BaseModel, and only
                        // its data field is used afterwards.
                        if (!isFailure || result == null) {
                            BaseModel baseModel = new Gson().fromJson(result.toString(), BaseModel.class);
                            // A JsonObject data is split by subject key. Any other shape,
                            // including a missing data field, goes to the else branch below.
                            if (baseModel.data instanceof JsonObject) {

                                // Each subject key present in the reply is appended to that
                                // subject's array, and the whole collected array is passed to its
                                // fragment together with pageNum. All four keys are checked, so
                                // one reply can fill several tabs. Example: page 0 brings 10
                                // Biology rows and page 1 another 10, so the fragment then
                                // receives 20 rows with pageNum 1.
                                if (baseModel.data.getAsJsonObject().has("Biology")) {
                                    jsonArrayBiology.addAll(baseModel.data.getAsJsonObject().get("Biology").getAsJsonArray());
                                    ((DPSListFragment) selectTopicAdapter.getItem(0)).setList(jsonArrayBiology, "", DPSListActivity.this, pageNum);
                                }else if (tabLayout.getSelectedTabPosition() == 0 && pageNum == 0 && tabsubject.equalsIgnoreCase("Biology")){
                                    ((DPSListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", DPSListActivity.this, pageNum);
                                }
                                // As in the Biology branch, a missing key yields an empty list
                                // only when it is the first page of the requested subject and its
                                // tab is still selected, so the fragment can show an empty state.
                                // A missing key on later pages leaves the list untouched.
                                if (baseModel.data.getAsJsonObject().has("Physics")) {
                                    jsonArrayPhysics.addAll(baseModel.data.getAsJsonObject().get("Physics").getAsJsonArray());
                                    ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(jsonArrayPhysics, "", DPSListActivity.this, pageNum);
                                }else if (tabLayout.getSelectedTabPosition() == 1 && pageNum == 0 && tabsubject.equalsIgnoreCase("Physics")){
                                    ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "", DPSListActivity.this, pageNum);
                                }
                                if (baseModel.data.getAsJsonObject().has("Chemistry")) {
                                    jsonArrayChemistry.addAll(baseModel.data.getAsJsonObject().get("Chemistry").getAsJsonArray());
                                    ((DPSListFragment) selectTopicAdapter.getItem(2)).setList(jsonArrayChemistry, "", DPSListActivity.this, pageNum);
                                }else if (tabLayout.getSelectedTabPosition() == 2 && pageNum == 0 && tabsubject.equalsIgnoreCase("Chemistry")){
                                    ((DPSListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "", DPSListActivity.this, pageNum);
                                }
                                if (baseModel.data.getAsJsonObject().has("Others")) {
                                    jsonArrayOthers.addAll(baseModel.data.getAsJsonObject().get("Others").getAsJsonArray());
                                    ((DPSListFragment) selectTopicAdapter.getItem(3)).setList(jsonArrayOthers, "", DPSListActivity.this, pageNum);
                                }else if (tabLayout.getSelectedTabPosition() == 3 && pageNum == 0 && tabsubject.equalsIgnoreCase("Others")){
                                    ((DPSListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "", DPSListActivity.this, pageNum);
                                }

                            }else{
                                // When data is not an object, the requested subject gets an empty
                                // list only if its tab is still selected and its load-more counter
                                // is still 0. A subject that already has later pages keeps its
                                // rows.
                                if (tabLayout.getSelectedTabPosition() == 0 && pagecount_biology == 0 && tabsubject.equalsIgnoreCase("Biology")){
                                    ((DPSListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", DPSListActivity.this, pageNum);
                                }
                                if (tabLayout.getSelectedTabPosition() == 1 && pagecount_physics == 0 && tabsubject.equalsIgnoreCase("Physics")){
                                    ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "", DPSListActivity.this, pageNum);
                                }
                                if (tabLayout.getSelectedTabPosition() == 2 && pagecount_chemistry == 0 && tabsubject.equalsIgnoreCase("Chemistry")){
                                    ((DPSListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "", DPSListActivity.this, pageNum);
                                }
                                if (tabLayout.getSelectedTabPosition() == 3 && pagecount_others == 0 && tabsubject.equalsIgnoreCase("Others")){
                                    ((DPSListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "", DPSListActivity.this, pageNum);
                                }
                            }

                        } else {
                            // The failure reply is read as a JSON object, and its message is shown
                            // as a long toast. If the text is not JSON, the error is only printed.
                            try {
                                JSONObject obj = new JSONObject(result.toString());
                                // isNull is true for both an absent key and a JSON null, so the
                                // toast appears only when the reply actually carries a message.
                                if (!obj.isNull("message")) {
                                    Toast.makeText(DPSListActivity.this, "" + obj.getString("message"), Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Paints all six options with the normal background and tab colour. It runs before one option
     * is highlighted, so at most one option looks selected at a time.
     */
    private void resetSortSelection() {
        try{
            sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortSubFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortNameAsc.setTextColor(getResources().getColor(R.color.tab_color));
            sortNameDesc.setTextColor(getResources().getColor(R.color.tab_color));
            sortMostRecent.setTextColor(getResources().getColor(R.color.tab_color));
            sortOldestFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortPrimeFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortSubFirst.setTextColor(getResources().getColor(R.color.tab_color));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // show sort dialog
    private void showSortDialog() {
        try{
            // A new bottom sheet is built on every open, and the view fields are reassigned to its
            // views, so the handlers below always act on the dialog that is currently showing.
            dialog_sort = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog_sort.setContentView(R.layout.dialog_filter_and_sort);
            // Setting dialogAnimation
            dialog_sort.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            sortTitleLayout = (LinearLayout) dialog_sort.findViewById(R.id.ll_sort_title);
            sortLayout = (LinearLayout) dialog_sort.findViewById(R.id.ll_sort);
            filterLayout= (LinearLayout) dialog_sort.findViewById(R.id.ll_filter);

            filterTitleLayout = (LinearLayout) dialog_sort.findViewById(R.id.ll_filter_title);
            // The filter title and section are hidden, so this sheet offers sorting only.
            filterTitleLayout.setVisibility(View.GONE);

            filterLayout.setVisibility(View.GONE);

            sortNameAsc = (TextView) dialog_sort.findViewById(R.id.tv_sort_name_asc);
            sortNameDesc = (TextView) dialog_sort.findViewById(R.id.tv_sort_name_desc);
            sortMostRecent = (TextView) dialog_sort.findViewById(R.id.tv_sort_most_recent);
            sortOldestFirst = (TextView) dialog_sort.findViewById(R.id.tv_sort_oldest_first);
            sortPrimeFirst = (TextView) dialog_sort.findViewById(R.id.tv_sort_prime_exc_first);
            sortSubFirst = (TextView) dialog_sort.findViewById(R.id.tv_sort_sub_exc_first);

            TextView tvReset = (TextView) dialog_sort.findViewById(R.id.tv_reset);

            tvReset.setText(R.string.reset_sort);

            // Reset empties sortOrder and all per-subject state, as applyFilterAndSorting does,
            // but it clears only the current subject's fragment before reloading it, and then
            // closes the sheet.
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        resetSortSelection();
                        sortOrder = "";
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

                        // The other fragments keep showing their old rows while their flags are
                        // false. When one of them is selected, it is fetched again without a sort
                        // and built from a fresh empty array.
                        if (subject.equalsIgnoreCase("Biology")){
                            ((DPSListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "sort", DPSListActivity.this, 0);
                            biology_firstcall = true;
                            getData(pagecount_biology, subject, true);
                        }else if (subject.equalsIgnoreCase("Physics")){
                            ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "sort", DPSListActivity.this, 0);
                            physics_firstcall = true;
                            getData(pagecount_physics, subject, true);
                        }else if (subject.equalsIgnoreCase("Chemistry")){
                            ((DPSListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "sort", DPSListActivity.this, 0);
                            chemistry_firstcall = true;
                            getData(pagecount_chemistry, subject, true);
                        }else if (subject.equalsIgnoreCase("Others")){
                            ((DPSListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "sort", DPSListActivity.this, 0);
                            other_firstcall = true;
                            getData(pagecount_others, subject, true);
                        }

                        dialog_sort.dismiss();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Restores the highlight of the active sortOrder when the sheet opens. The strings
            // compared here must match those set by the option handlers below, or no option will
            // appear selected.
            resetSortSelection();

            if (sortOrder.equalsIgnoreCase("name_asc")){
                sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameAsc.setTextColor(getResources().getColor(R.color.white));
            }else if (sortOrder.equalsIgnoreCase("name_desc")){
                sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameDesc.setTextColor(getResources().getColor(R.color.white));
            }else if (sortOrder.equalsIgnoreCase("most_recent")){
                sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortMostRecent.setTextColor(getResources().getColor(R.color.white));
            }else if (sortOrder.equalsIgnoreCase("oldest_first")){
                sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortOldestFirst.setTextColor(getResources().getColor(R.color.white));
            }else if (sortOrder.equalsIgnoreCase("prime_first")){
                sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortPrimeFirst.setTextColor(getResources().getColor(R.color.white));
            }else if (sortOrder.equalsIgnoreCase("subs_first")){
                sortSubFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortSubFirst.setTextColor(getResources().getColor(R.color.white));
            }

            // Tapping the sort title shows the sort section and keeps the filter section hidden.
            sortTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        sortLayout.setVisibility(View.VISIBLE);
                        filterLayout.setVisibility(View.GONE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Each option stores its sort key, highlights itself, reloads through
            // applyFilterAndSorting and closes the sheet. Choosing the option that is already
            // active still wipes and reloads everything.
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

            sortSubFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "subs_first";
                    resetSortSelection();
                    sortSubFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Shown only after all views are bound and highlighted, so the first frame already
            // reflects the current sortOrder.
            dialog_sort.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // called by DPSListFragment when its list reaches the end position
    @Override
    public void loadMoreData(int loadmorePageCount) {
        // The page index from the fragment is stored as the selected subject's counter and fetched
        // without a progress dialog. subject is also set here, so a later sort or reset reloads
        // this tab. Example: the fragment passes 2 on the Physics tab, pagecount_physics becomes 2
        // and the request sends page=3.
        if (tabLayout.getSelectedTabPosition() == 0) {
            subject = "Biology";
            pagecount_biology = loadmorePageCount;
            getData(loadmorePageCount, "Biology", false);
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            subject = "Physics";
            pagecount_physics = loadmorePageCount;
            getData(loadmorePageCount, "Physics", false);
        }else if (tabLayout.getSelectedTabPosition() == 2) {
            subject = "Chemistry";
            pagecount_chemistry = loadmorePageCount;
            getData(loadmorePageCount, "Chemistry", false);
        }else if (tabLayout.getSelectedTabPosition() == 3) {
            subject = "Others";
            pagecount_others = loadmorePageCount;
            getData(loadmorePageCount, "Others", false);
        }
    }

    // close navigation drawer
    @Override
    public void onBackPressed() {
        // An open drawer on either side is closed first. Only when both are closed does back leave
        // the activity.
        try {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            }else if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawer(Gravity.END);
            }else {
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try{
            // Only the sort card and its text open the sheet; clicks from any other view are
            // ignored.
            if (view == addEventCard || view == addEventText) {
                showSortDialog();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
