/*
 * Shows search results for a query passed in the starting intent, split across three tabs (videos,
 * DPS and downloads) held in a ViewPager. onCreate builds the tabs and calls getData, which posts
 * the query to the topics/search endpoint and, on success, stores the three result arrays in
 * fields and hands them to the fragments the adapter returns. The sort button opens a bottom-sheet
 * dialog. Picking an option records a key in sortKey, and applyFilterAndSorting re-sorts copies of
 * the stored arrays and passes them to the same fragments. The stored arrays keep the server's
 * order, so resetting the sort pushes them back unchanged without another request.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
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

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.fragments.DPSListFragment;
import online.sytevik.android.fragments.DownloadsListFragment;
import online.sytevik.android.fragments.VideosListFragment;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * The activity implements the load-more listener of each of the three list fragments, and it is
 * passed into every setList call it makes on them. As the click listener, it serves the header
 * sort controls.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener, DPSListFragment.LoadMoreDataListener, DownloadsListFragment.LoadMoreDataListener,
        VideosListFragment.LoadMoreDataListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    // for sorting and filter
    LinearLayout sortTitleLayout,filterTitleLayout,sortLayout,filterLayout;
    /**
     * Option views of the sort dialog currently on screen. showSortDialog reassigns them each time
     * it builds a new dialog, so they are null until the dialog is first opened.
     * resetSortSelection only has something to act on after that.
     */
    TextView nameAscView,nameDescView,mostRecentView,oldestFirstView,primeFirstView,subsFirstView;
    private BottomSheetDialog dialogSort;
    /**
     * Cleared together with sortKey when the sort is reset from the dialog.
     */
    String filterValue = "";
    /**
     * The chosen sort, empty for server order. applyFilterAndSorting and showSortDialog match it
     * case-insensitively against name_asc, name_desc, most_recent, oldest_first, prime_first and
     * subs_first. Any other value, including empty, leaves the lists as they are and highlights no
     * option.
     */
    String sortKey = "";
    /**
     * The header's add-event text view, relabelled in onCreate so it serves as the sort control.
     */
    TextView sortButton;

    /**
     * Results in the order the server returned them. All three start empty, so sorting before the
     * search response arrives passes empty lists to the tabs. applyFilterAndSorting sorts copies
     * of these arrays, which leaves them intact for the reset action in the sort dialog.
     */
    private JsonArray videoArray = new JsonArray();
    private JsonArray dpsArray = new JsonArray();
    private JsonArray downloadArray = new JsonArray();

    /**
     * Navigation drawer that can open from either edge; onBackPressed checks both.
     */
    private DrawerLayout drawer;
    private BMPrefs bmPrefs;
    CardView addEventCard;
    TextView pageTitle;
    /**
     * Supplies the tab fragments. The code casts getItem(0), getItem(1) and getItem(2) to the
     * videos, DPS and downloads fragments, so those positions must hold those types. Otherwise a
     * ClassCastException is thrown and caught, and that update is skipped.
     */
    private SelectTopicAdapter selectTopicAdapter;

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, the start edge before the end edge, and leaves the
        // screen only when neither drawer is open.
        try {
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
    public void onClick(View view) {
        try {
            // Both the card and the text view open the same sort dialog, so a tap on either works.
            if (view == addEventCard || view == sortButton) {
                showSortDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_search);
            setUpNavigation(SearchActivity.this);

            // Kept in a field; nothing else in this class reads it.
            bmPrefs = new BMPrefs(SearchActivity.this);
            drawer = findViewById(R.id.drawer_layout);

            viewPager = findViewById(R.id.viewPager);
            tabLayout = findViewById(R.id.tab_layout);
            pageTitle = findViewById(R.id.tv_page_title);
            sortButton = findViewById(R.id.tv_add_event);
            // Turns the header's add-event control into a sort button: new label, a sort icon as
            // the left compound drawable, and 10 pixels between icon and text.
            sortButton.setText(R.string.sort);
            sortButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_amount_down_solid, 0, 0, 0);
            sortButton.setCompoundDrawablePadding(10);
            addEventCard = findViewById(R.id.card_add_event);
            // The card is made visible and shares this activity as click listener with the text
            // view.
            addEventCard.setVisibility(View.VISIBLE);
            addEventCard.setOnClickListener(this);
            sortButton.setOnClickListener(this);
            selectTopicAdapter = new SelectTopicAdapter(getSupportFragmentManager(),4);

            // setupWithViewPager creates one tab per adapter page, so the custom tab views below
            // can only be attached after this call. An offscreen limit of 2 keeps up to two pages
            // on each side of the current one alive, so the first three tabs stay created while
            // the user switches between them.
            viewPager.setAdapter(selectTopicAdapter);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setOffscreenPageLimit(2);

            // Each of the first three tabs gets its own inflated view with an icon and a label. If
            // getTabAt returns null for any position, the exception is caught here, so the
            // remaining tabs keep the default look while the search still runs.
            try {
                View view1 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view1.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_videos_play);
                ((CustomTextView) view1.findViewById(R.id.txtTab)).setText(R.string.videos);
                tabLayout.getTabAt(0).setCustomView(view1);

                View view2 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_dps_pencil);
                ((CustomTextView) view2.findViewById(R.id.txtTab)).setText(R.string.dps);
                tabLayout.getTabAt(1).setCustomView(view2);


                View view3 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view3.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_download_search);
                ((CustomTextView) view3.findViewById(R.id.txtTab)).setText(R.string.downloads);
                tabLayout.getTabAt(2).setCustomView(view3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The title first uses the raw query from the search_key extra. getData later replaces
            // it with the search string the server sends back. If the intent has no extras, this
            // line throws, the outer catch takes over and the search is never sent.
            pageTitle.setText(getResources().getString(R.string.search_results_for)+" "+getIntent().getExtras().getString("search_key"));
            getData(getIntent().getExtras().getString("search_key"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Posts the query as the search parameter to topics/search and fills the three tabs from the
     * reply. A progress dialog covers the request, and the callback dismisses it before anything
     * else, on success and on error alike.
     */
    private void getData(String query) {
        try {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> param = new HashMap<>();
            param.put("search", query);
            NetworkClientVolley.post(this, "topics/search", param, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        progressDialog.dismiss();
                        // On a network or server error only a toast is shown, and every tab keeps
                        // whatever it held before.
                        if (error) {
                            Toast.makeText(SearchActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            // The response text is wrapped as {"data": response} so Gson can map
                            // it into BaseModel, whose data field then holds the whole reply as a
                            // Gson tree. For example {"search":"cat","content":{}} becomes
                            // {"data":{"search":"cat","content":{}}}. If the response is not a
                            // JSON object, parsing throws and the catch leaves the tabs untouched.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("data", new JSONObject(response.toString()));
                            BaseModel baseModel = gson.fromJson(jsonObject.toString(), BaseModel.class);
                            JsonObject dataObject = baseModel.data.getAsJsonObject();
                            // The reply must carry a search member. If it is missing, get returns
                            // null, the call throws and none of the tabs are filled.
                            String title = dataObject.get("search").getAsString();
                            pageTitle.setText(getResources().getString(R.string.search_results_for)+" "+title);

                            // content arrives in one of two shapes: an object keyed by result
                            // type, or an array. Both instanceof checks are false when the member
                            // is missing, and then nothing is updated.
                            if (dataObject.get("content") instanceof JsonObject) {
                                JsonObject contentObject = dataObject.getAsJsonObject("content");
                                // Each result type is optional. A missing key gives that tab an
                                // empty list, while the matching field keeps its earlier value,
                                // which is empty on the first search. For DPS and downloads the
                                // second argument is empty when results exist and the not-found
                                // string when they do not.
                                if (contentObject.has("video")) {
                                    videoArray = contentObject.getAsJsonArray("video");
                                    ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(videoArray, "", "", SearchActivity.this, 0);
                                }  else {
                                    ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", "", SearchActivity.this, 0);
                                }

                                if (contentObject.has("dps")) {
                                    dpsArray = contentObject.getAsJsonArray("dps");
                                    ((DPSListFragment)selectTopicAdapter.getItem(1)).setList(dpsArray,"",SearchActivity.this,0);
                                } else {
                                    ((DPSListFragment)selectTopicAdapter.getItem(1)).setList(new JsonArray(),getString(R.string.no_dps_found_in_search),SearchActivity.this,0);
                                }

                                if (contentObject.has("download")) {
                                    downloadArray = contentObject.getAsJsonArray("download");
                                    ((DownloadsListFragment)selectTopicAdapter.getItem(2)).setList(downloadArray, "", SearchActivity.this,0);
                                } else {
                                    ((DownloadsListFragment)selectTopicAdapter.getItem(2)).setList(new JsonArray(),getString(R.string.no_download_found_in_search),SearchActivity.this,0);
                                }
                            } else if (dataObject.get("content") instanceof JsonArray) {
                                // An empty array counts as no results in every tab. A non-empty
                                // array leaves the tabs and the stored fields as they were.
                                if (dataObject.getAsJsonArray("content").size() == 0) {
                                    ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "", "", SearchActivity.this, 0);
                                    ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(),getString(R.string.no_dps_found_in_search),SearchActivity.this,0);
                                    ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), getString(R.string.no_download_found_in_search),SearchActivity.this, 0);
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

    //for sorting and filter set up
    private void resetSortSelection() {
        // Clears the highlight on all six sort options by giving each the normal background and
        // tab-colour text. The option views belong to the latest dialog, so a call before
        // showSortDialog has run hits a null view and the catch swallows the exception.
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

    private void showSortDialog() {
        // Builds a fresh bottom-sheet dialog on each call and rebinds all option fields to its
        // views, so listeners and highlights always belong to the dialog being shown. The layout
        // is shared with a filter section, which is hidden here so only sorting is offered.
        try {
            dialogSort = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialogSort.setContentView(R.layout.dialog_filter_and_sort);
            // Applies the DialogAnimation style to this dialog's window for its enter and exit
            // animations.
            dialogSort.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            sortTitleLayout = dialogSort.findViewById(R.id.ll_sort_title);
            sortLayout = dialogSort.findViewById(R.id.ll_sort);
            filterLayout = dialogSort.findViewById(R.id.ll_filter);
            filterTitleLayout = dialogSort.findViewById(R.id.ll_filter_title);
            filterTitleLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            nameAscView = dialogSort.findViewById(R.id.tv_sort_name_asc);
            nameDescView = dialogSort.findViewById(R.id.tv_sort_name_desc);
            mostRecentView = dialogSort.findViewById(R.id.tv_sort_most_recent);
            oldestFirstView = dialogSort.findViewById(R.id.tv_sort_oldest_first);
            primeFirstView = dialogSort.findViewById(R.id.tv_sort_prime_exc_first);
            subsFirstView = dialogSort.findViewById(R.id.tv_sort_sub_exc_first);
            TextView resetView = dialogSort.findViewById(R.id.tv_reset);
            resetView.setText(R.string.reset_sort);
            // Reset clears the key and the filter value, then passes the stored server-order
            // arrays back to all three tabs, which undoes any sort without a new request. Unlike
            // getData, it sends an empty message to every tab.
            resetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        resetSortSelection();
                        sortKey = "";
                        filterValue = "";

                        ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(videoArray, "", "", SearchActivity.this, 0);
                        ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(dpsArray,"",SearchActivity.this,0);
                        ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(downloadArray, "", SearchActivity.this,0);
                        dialogSort.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Before showing, every option is cleared and the one matching the current sortKey
            // gets the selected background and white text, so reopening the dialog shows the
            // active choice.
            resetSortSelection();
            // for selected sort set-up
            if (sortKey.equalsIgnoreCase("name_asc")) {
                nameAscView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                nameAscView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortKey.equalsIgnoreCase("name_desc")) {
                nameDescView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                nameDescView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortKey.equalsIgnoreCase("most_recent")) {
                mostRecentView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                mostRecentView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortKey.equalsIgnoreCase("oldest_first")) {
                oldestFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                oldestFirstView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortKey.equalsIgnoreCase("prime_first")) {
                primeFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                primeFirstView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortKey.equalsIgnoreCase("subs_first")) {
                subsFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                subsFirstView.setTextColor(getResources().getColor(R.color.white));
            }

            // Tapping the sort title shows the sort section and hides the filter one; the filter
            // section is already hidden above, so this only keeps the sort list visible.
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

            // Every option follows the same order. The key is stored first because
            // applyFilterAndSorting reads sortKey, then the highlight moves, the lists are
            // re-sorted and the dialog closes. Choosing the active option again sorts from server
            // order once more and gives the same result.
            nameAscView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortKey = "name_asc";
                    resetSortSelection();
                    nameAscView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialogSort.dismiss();
                }
            });

            // Same steps as name ascending, with the key name_desc.
            nameDescView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortKey = "name_desc";
                    resetSortSelection();
                    nameDescView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialogSort.dismiss();
                }
            });

            // Same steps, with the key most_recent.
            mostRecentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortKey = "most_recent";
                    resetSortSelection();
                    mostRecentView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialogSort.dismiss();
                }
            });

            // Same steps, with the key oldest_first.
            oldestFirstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortKey = "oldest_first";
                    resetSortSelection();
                    oldestFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialogSort.dismiss();
                }
            });

            // Same steps, with the key prime_first.
            primeFirstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortKey = "prime_first";
                    resetSortSelection();
                    primeFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialogSort.dismiss();
                }
            });

            // Same steps, with the key subs_first.
            subsFirstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortKey = "subs_first";
                    resetSortSelection();
                    subsFirstView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialogSort.dismiss();
                }
            });

            // Shown only after every listener is attached and the current choice is highlighted.
            dialogSort.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyFilterAndSorting() {
        // Copies each stored array into a fresh list, sorts the copy by the rule sortKey selects,
        // and sends the result to its tab in the order videos, DPS, downloads. Every call starts
        // from the server-order fields, so sorts never build on each other. If an item lacks the
        // sort member or its value cannot be converted, the exception ends the method: tabs
        // already updated show the new order and later ones keep their old lists.
        try {
            tabLayout.getSelectedTabPosition();
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> dpsList = new ArrayList<>();
            List<JsonObject> downloadList = new ArrayList<>();
            // getAsJsonObject throws if an element is not an object, and then no tab is re-sorted.
            for (int i = 0; i < videoArray.size(); i++) {
                list.add(videoArray.get(i).getAsJsonObject());
            }
            for (int i = 0; i < dpsArray.size(); i++) {
                dpsList.add(dpsArray.get(i).getAsJsonObject());
            }

            for (int i = 0; i < downloadArray.size(); i++) {
                downloadList.add(downloadArray.get(i).getAsJsonObject());
            }
            //sorting
            if (sortKey.equalsIgnoreCase("name_asc")) {
                // String.compareTo orders by UTF-16 code unit, so it is case-sensitive: "Zebra"
                // sorts before "apple" because uppercase letters have lower codes than lowercase
                // ones.
                JsonArray sortedArray = new JsonArray();
                Collections.sort(list, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("title").getAsString();
                        String s2 = rhs.get("title").getAsString();
                        return s1.compareTo(s2);
                    }
                });

                // The sorted list is copied into a new JsonArray because setList takes a
                // JsonArray.
                for (int i = 0; i < list.size(); i++) {
                    sortedArray.add(list.get(i));
                }

                ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(sortedArray, "", "", SearchActivity.this, 0);
                // for DPS
                JsonArray dpSortedArray = new JsonArray();
                // The DPS and downloads copies are sorted with the same title comparator, each on
                // its own list.
                Collections.sort(dpsList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("title").getAsString();
                        String s2 = rhs.get("title").getAsString();
                        return s1.compareTo(s2);
                    }
                });

                for (int i = 0; i < dpsList.size(); i++) {
                    dpSortedArray.add(dpsList.get(i));
                }
                ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(dpSortedArray, "",SearchActivity.this,0);
                // for downloads
                JsonArray downloadSortedArray = new JsonArray();
                Collections.sort(downloadList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("title").getAsString();
                        String s2 = rhs.get("title").getAsString();
                        return s1.compareTo(s2);
                    }
                });

                for (int i = 0; i < downloadList.size(); i++) {
                    downloadSortedArray.add(downloadList.get(i));
                }
                ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(downloadSortedArray, "",SearchActivity.this,0);
            } else if (sortKey.equalsIgnoreCase("name_desc")) {
                // Descending order comes from sorting ascending and then reversing.
                // Collections.sort is stable, so items with equal titles keep server order after
                // the sort and appear in reverse server order after the reversal.
                JsonArray sortedArray = new JsonArray();
                Collections.sort(list, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("title").getAsString();
                        String s2 = rhs.get("title").getAsString();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(list);
                for (int i = 0; i < list.size(); i++) {
                    sortedArray.add(list.get(i));
                }

                ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(sortedArray, "", "", SearchActivity.this, 0);
                // for DPS
                JsonArray dpSortedArray = new JsonArray();
                Collections.sort(dpsList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("title").getAsString();
                        String s2 = rhs.get("title").getAsString();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(dpsList);
                for (int i = 0; i < dpsList.size(); i++) {
                    dpSortedArray.add(dpsList.get(i));
                }
                ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(dpSortedArray, "",SearchActivity.this,0);
                // for downloads
                JsonArray downloadSortedArray = new JsonArray();
                Collections.sort(downloadList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("title").getAsString();
                        String s2 = rhs.get("title").getAsString();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(downloadList);
                for (int i = 0; i < downloadList.size(); i++) {
                    downloadSortedArray.add(downloadList.get(i));
                }
                ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(downloadSortedArray, "",SearchActivity.this,0);
            } else if (sortKey.equalsIgnoreCase("most_recent")) {
                JsonArray sortedArray = new JsonArray();
                Collections.sort(list, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        // getAsBigInteger reads a number or a numeric string of any size without
                        // the overflow of a long. A value with a fraction, such as "1.5", throws
                        // NumberFormatException.
                        BigInteger s1 = lhs.get("created_at").getAsBigInteger();
                        BigInteger s2 = rhs.get("created_at").getAsBigInteger();
                        return s1.compareTo(s2);
                    }
                });

                // Reversing the ascending order puts the largest value first. For example,
                // created_at values 100, 300, 200 sort to 100, 200, 300 and reverse to 300, 200,
                // 100.
                Collections.reverse(list);
                for (int i = 0; i < list.size(); i++) {
                    sortedArray.add(list.get(i));
                }
                ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(sortedArray, "", "", SearchActivity.this, 0);
                // for DPS
                JsonArray dpSortedArray = new JsonArray();
                Collections.sort(dpsList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        BigInteger s1 = lhs.get("created_at").getAsBigInteger();
                        BigInteger s2 = rhs.get("created_at").getAsBigInteger();
                        return s1.compareTo(s2);
                    }
                });

                // Same newest-first step for the DPS copy; the downloads copy below is handled the
                // same way.
                Collections.reverse(dpsList);
                for (int i = 0; i < dpsList.size(); i++) {
                    dpSortedArray.add(dpsList.get(i));
                }
                ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(dpSortedArray, "",SearchActivity.this,0);
                // for downloads
                JsonArray downloadSortedArray = new JsonArray();
                Collections.sort(downloadList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        BigInteger s1 = lhs.get("created_at").getAsBigInteger();
                        BigInteger s2 = rhs.get("created_at").getAsBigInteger();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(downloadList);
                for (int i = 0; i < downloadList.size(); i++) {
                    downloadSortedArray.add(downloadList.get(i));
                }
                ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(downloadSortedArray, "",SearchActivity.this,0);
            } else if (sortKey.equalsIgnoreCase("oldest_first")) {
                JsonArray sortedArray = new JsonArray();
                // Ascending created_at with no reversal, so the smallest value comes first and
                // equal values keep server order.
                Collections.sort(list, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        BigInteger s1 = lhs.get("created_at").getAsBigInteger();
                        BigInteger s2 = rhs.get("created_at").getAsBigInteger();
                        // ascending order
                        return s1.compareTo(s2);
                    }
                });

                for (int i = 0; i < list.size(); i++) {
                    sortedArray.add(list.get(i));
                }

                ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(sortedArray, "", "", SearchActivity.this, 0);
                // for DPS
                JsonArray dpSortedArray = new JsonArray();
                Collections.sort(dpsList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        BigInteger s1 = lhs.get("created_at").getAsBigInteger();
                        BigInteger s2 = rhs.get("created_at").getAsBigInteger();
                        // ascending order
                        return s1.compareTo(s2);
                    }
                });

                for (int i = 0; i < dpsList.size(); i++) {
                    dpSortedArray.add(dpsList.get(i));
                }
                ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(dpSortedArray, "",SearchActivity.this,0);
                // for downloads
                JsonArray downloadSortedArray = new JsonArray();
                Collections.sort(downloadList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        BigInteger s1 = lhs.get("created_at").getAsBigInteger();
                        BigInteger s2 = rhs.get("created_at").getAsBigInteger();
                        // ascending order
                        return s1.compareTo(s2);
                    }
                });

                for (int i = 0; i < downloadList.size(); i++) {
                    downloadSortedArray.add(downloadList.get(i));
                }
                ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(downloadSortedArray, "",SearchActivity.this,0);
            } else if (sortKey.equalsIgnoreCase("prime_first")) {
                JsonArray sortedArray = new JsonArray();
                Collections.sort(list, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        // The member is compared as text and the list is then reversed, so the
                        // greatest string comes first. With values "1" and "0", sorting gives 0
                        // then 1, and the reversal puts the "1" items first. Numbers read through
                        // getAsString also compare as text, so "10" sorts below "9".
                        String s1 = lhs.get("prime_exclusive").getAsString();
                        String s2 = rhs.get("prime_exclusive").getAsString();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(list);
                for (int i = 0; i < list.size(); i++) {
                    sortedArray.add(list.get(i));
                }

                ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(sortedArray, "", "", SearchActivity.this, 0);
                // for DPS
                JsonArray dpSortedArray = new JsonArray();
                // The same descending text order is applied to the DPS copy, and then to the
                // downloads copy.
                Collections.sort(dpsList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("prime_exclusive").getAsString();
                        String s2 = rhs.get("prime_exclusive").getAsString();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(dpsList);
                for (int i = 0; i < dpsList.size(); i++) {
                    dpSortedArray.add(dpsList.get(i));
                }
                ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(dpSortedArray, "",SearchActivity.this,0);
                // for downloads
                JsonArray downloadSortedArray = new JsonArray();
                Collections.sort(downloadList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("prime_exclusive").getAsString();
                        String s2 = rhs.get("prime_exclusive").getAsString();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(downloadList);
                for (int i = 0; i < downloadList.size(); i++) {
                    downloadSortedArray.add(downloadList.get(i));
                }
                ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(downloadSortedArray, "",SearchActivity.this, 0);
            } else if (sortKey.equalsIgnoreCase("subs_first")) {
                JsonArray sortedArray = new JsonArray();
                Collections.sort(list, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        // Same descending text order as prime_first, keyed on
                        // subscription_exclusive.
                        String s1 = lhs.get("subscription_exclusive").getAsString();
                        String s2 = rhs.get("subscription_exclusive").getAsString();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(list);
                for (int i = 0; i < list.size(); i++) {
                    sortedArray.add(list.get(i));
                }

                ((VideosListFragment) selectTopicAdapter.getItem(0)).setList(sortedArray, "", "", SearchActivity.this, 0);
                // for DPS
                JsonArray dpSortedArray = new JsonArray();
                // Repeated for the DPS copy, and after it for the downloads copy, each reversed
                // after sorting.
                Collections.sort(dpsList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("subscription_exclusive").getAsString();
                        String s2 = rhs.get("subscription_exclusive").getAsString();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(dpsList);
                for (int i = 0; i < dpsList.size(); i++) {
                    dpSortedArray.add(dpsList.get(i));
                }
                ((DPSListFragment) selectTopicAdapter.getItem(1)).setList(dpSortedArray, "",SearchActivity.this,0);
                // for downloads
                JsonArray downloadSortedArray = new JsonArray();
                Collections.sort(downloadList, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject lhs, JsonObject rhs) {
                        String s1 = lhs.get("subscription_exclusive").getAsString();
                        String s2 = rhs.get("subscription_exclusive").getAsString();
                        return s1.compareTo(s2);
                    }
                });
                Collections.reverse(downloadList);
                for (int i = 0; i < downloadList.size(); i++) {
                    downloadSortedArray.add(downloadList.get(i));
                }
                ((DownloadsListFragment) selectTopicAdapter.getItem(2)).setList(downloadSortedArray, "",SearchActivity.this, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Required by the three listener interfaces. The body takes no action, so this activity
     * fetches nothing further when it is called.
     */
    @Override
    public void loadMoreData(int i) {

    }
}
