/*
 * Shows one battalion's details: its name, image, member count, two commanders, and a list of
 * students that can be searched, sorted and narrowed to the signed-in commander's own students.
 * onCreate binds the views and listeners, then getData fetches the battalion once and fills the
 * header and list from the response. Search, the checkbox, the sort dialog and the reset button
 * each build a new SingleBattalionAdapter over one of the JSON arrays and swap it into the list.
 * The sort key lives in a field that the sort dialog reads to highlight the active choice, and the
 * list entries are handed back through onCommandosClick.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SingleBattalionAdapter;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Activity behind the battalion screen; it handles header clicks itself and receives list taps
 * from the adapter.
 */
public class MyBattalionActivity extends BaseActivity implements View.OnClickListener, SingleBattalionAdapter.SingleBattalionClickListener {


    TextView sortPrimeFirst, sortSubsFirst, sortOldestFirst;
    TextView noDataText, pageTitle, memberCount, commander1Name, commander2Name;
    RoundedImageView profileImage, commander1Image, commander2Image;
    RelativeLayout commander1Layout, commander2Layout;
    TextView sortNameAsc, sortNameDesc, sortMostRecent,sortButton;
    CardView sortCard;
    LinearLayout sortTitleLayout, sortLayout, filterLayout, filterTitleLayout;
    /**
     * Holds one of name_asc, name_desc, most_recent, oldest_first, prime_first or subs_first once
     * the user picks a sort, and is empty when no sort is active; showSortDialog and
     * applyFilterAndSorting both branch on it.
     */
    String sortKey = "", filterKey = "";
    private BottomSheetDialog dialog_sort;  //Bottom sheet dialog which will be opened on click of filter and sort
    /**
     * studentsArray and temp_studentsArray are both set from the same "students" member in
     * getData; searched_battalions is rebuilt on every non-empty search.
     */
    private JsonArray studentsArray, temp_studentsArray, searched_battalions;
    private SingleBattalionAdapter singleBattalionAdapter;
    private RecyclerView rv_commandos_list;
    private JsonObject commander1, commander2;
    private AppCompatCheckBox chkbx_my_commandos;
    /**
     * Filled in getData with the students whose commander_id matches the signed-in user's ID;
     * shown when the checkbox is ticked.
     */
    private final JsonArray myCommandosArray = new JsonArray();
    private BMPrefs bmPrefs;
    private DrawerLayout drawer;
    private EditText iv_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Every view lookup below needs this layout inflated first, or findViewById returns
            // null.
            setContentView(R.layout.activity_single_battalion);
            setUpNavigation(this);

            bmPrefs = new BMPrefs(this);
            drawer = findViewById(R.id.drawer_layout);

            pageTitle = findViewById(R.id.tv_page_title);
            // Placeholder title that getData replaces with the battalion's real name once the
            // response arrives.
            pageTitle.setText("Battalion Name");

            profileImage = findViewById(R.id.iv_profile);
            commander1Layout = findViewById(R.id.rl_commander1);
            commander2Layout = findViewById(R.id.rl_commander2);
            // Both commander rows use the activity's onClick, which tells them apart by comparing
            // view references.
            commander1Layout.setOnClickListener(this);
            commander2Layout.setOnClickListener(this);

            commander1Image = findViewById(R.id.iv_profile1);
            commander2Image = findViewById(R.id.iv_profile2);
            memberCount = findViewById(R.id.tv_member_count);
            commander1Name = findViewById(R.id.tv_name1);
            commander2Name = findViewById(R.id.tv_name2);

            chkbx_my_commandos = findViewById(R.id.chkbx_my_commandos);
            // The "my commandos" checkbox only appears for users flagged as commanders in BMPrefs,
            // since only they have students assigned to them.
            if (bmPrefs.getIsCommander())
                chkbx_my_commandos.setVisibility(View.VISIBLE);
            else
                chkbx_my_commandos.setVisibility(View.GONE);

            // Ticked swaps the list to myCommandosArray, unticked to the full studentsArray. Each
            // switch builds a fresh adapter, so any active search or sort order is dropped.
            // rv_commandos_list is found further down, but the listener only runs on a user toggle
            // after onCreate has finished.
            chkbx_my_commandos.setOnCheckedChangeListener((compoundButton, check) -> {
                try {
                    if (check){
                        singleBattalionAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, myCommandosArray, MyBattalionActivity.this, false);
                    }else {
                        singleBattalionAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, studentsArray, MyBattalionActivity.this, false);
                    }
                    rv_commandos_list.setAdapter(singleBattalionAdapter);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });

            rv_commandos_list = findViewById(R.id.rv_commandos_list);
            noDataText = findViewById(R.id.tv_no_data_found);

            // Built with its drawable but never added to the list; only the vertical decoration
            // below is attached.
            DividerItemDecoration horizontalDecoration = new DividerItemDecoration(MyBattalionActivity.this, DividerItemDecoration.HORIZONTAL);
            Drawable horizontalDivider = ContextCompat.getDrawable(MyBattalionActivity.this, R.drawable.recycler_divider);
            horizontalDecoration.setDrawable(horizontalDivider);

            DividerItemDecoration verticalDecoration = new DividerItemDecoration(MyBattalionActivity.this, DividerItemDecoration.VERTICAL);
            LinearLayoutManager layoutManager = new LinearLayoutManager(MyBattalionActivity.this, LinearLayoutManager.VERTICAL, false);
            rv_commandos_list.setLayoutManager(layoutManager);
            rv_commandos_list.setHasFixedSize(false);
            // Draws a divider between rows of the vertically scrolling list.
            rv_commandos_list.addItemDecoration(verticalDecoration);

            // Called after the list and the empty-state text are found, because the response
            // callback writes to both. The request is asynchronous, so the arrays stay unset until
            // it returns.
            getData();

            try {

                // The null check lets the layout omit the search box without a crash.
                iv_search = findViewById(R.id.edt_search);
                if (iv_search != null) {
                    iv_search.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                            try {
                                // Clearing the box restores the full list in server order with the
                                // non-search flag.
                                if (sequence.length() == 0) {
                                    singleBattalionAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, studentsArray, MyBattalionActivity.this, false);
                                }else {
                                    searched_battalions = new JsonArray();
                                        // Case-insensitive substring match on each student's name:
                                        // typing "an" keeps "Anita" and "Ryan" but drops "Mohit".
                                        // The result goes to a new adapter with the last argument
                                        // set to true.
                                        for (int j = 0; j < studentsArray.size(); j++) {
                                            if (studentsArray.get(j).getAsJsonObject().get("name").getAsString().toLowerCase().contains(sequence.toString().toLowerCase())) {
                                                searched_battalions.add(studentsArray.get(j).getAsJsonObject());
                                            }
                                        }
                                    singleBattalionAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, searched_battalions, MyBattalionActivity.this, true);
                                }
                                rv_commandos_list.setAdapter(singleBattalionAdapter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the battalion's details for the ID stored in BMPrefs, shows a blocking progress
     * dialog while it waits, then fills the header, builds the student list and the commander's
     * own subset in the callback.
     */
    private void getData() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(MyBattalionActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap hashMap = new HashMap();
            // The path is built as battalion/<id>/details from the battalion ID saved in
            // preferences.
            NetworkClientVolley.get(MyBattalionActivity.this, "battalion/" + bmPrefs.getBattalionId() + "/details", new NetworkClientVolley.ClientResponseHandler() {

                @Override
                public void onResponse(boolean bError, Object response) {
                    {
                        try {
                            // Dismissed first so the dialog closes on both the error and success
                            // paths.
                            progressDialog.dismiss();
                            // On error, the body is parsed as JSON and its "message" is toasted
                            // only when the key exists and is not null; an error with no body
                            // shows nothing.
                            if (bError) {
                                if (response != null) {
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                        Toast.makeText(MyBattalionActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // The payload sits under the "data" field of the common BaseModel
                                // wrapper.
                                BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                                JsonObject data = baseModel.data.getAsJsonObject();

                                pageTitle.setText(data.get("name").getAsString());

                                // The thumbnail value is a relative name appended to a fixed
                                // storage base path; the placeholder shows while loading and the
                                // same image on a failed load.
                                Picasso.with(MyBattalionActivity.this).load("https://storage.googleapis.com/app-media/" + data.get("thumbnail").getAsString()).placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).fit().into(profileImage);

                                memberCount.setText(data.get("members").getAsString());

                                // Both commander objects are kept in fields so onClick can open
                                // their detail dialogs later.
                                commander1 = data.getAsJsonObject("commander_1");
                                commander2 = data.getAsJsonObject("commander_2");

                                commander1Name.setText(commander1.get("username").getAsString());
                                commander2Name.setText(commander2.get("username").getAsString());

                                // A JSON null picture is skipped, leaving whatever image the
                                // layout defines.
                                if (!commander1.get("profile_picture").isJsonNull())
                                    Picasso.with(MyBattalionActivity.this).load(commander1.get("profile_picture").getAsString()).placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).fit().into(commander1Image);
                                if (!commander2.get("profile_picture").isJsonNull())
                                    Picasso.with(MyBattalionActivity.this).load(commander2.get("profile_picture").getAsString()).placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).fit().into(commander2Image);

                                // Both fields refer to the same array object taken from the
                                // response, so changes made to its entries, such as the rank added
                                // below, appear through both.
                                studentsArray = data.getAsJsonArray("students");

                                temp_studentsArray = data.getAsJsonArray("students");


                                // An empty list hides the RecyclerView and shows "No commandos."
                                // in its place.
                                if (studentsArray.size() > 0) {

                                    rv_commandos_list.setVisibility(View.VISIBLE);
                                    noDataText.setVisibility(View.GONE);


                                    // Each student gets a rank from its position in the server's
                                    // order: the third entry gets rank 3. The property is written
                                    // onto the shared object, so it survives any later search or
                                    // sort.
                                    for (int i = 0; i < studentsArray.size(); i++) {
                                        JsonObject object = studentsArray.get(i).getAsJsonObject();
                                        object.addProperty("rank", i + 1);

                                        // Students whose commander_id equals the signed-in user's
                                        // ID are added to myCommandosArray. These are the same
                                        // objects as in studentsArray, not copies.
                                        if (object.get("commander_id").getAsInt() == bmPrefs.getID()){
                                            myCommandosArray.add(object);
                                        }
                                    }

                                    singleBattalionAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, studentsArray, MyBattalionActivity.this, false);
                                    rv_commandos_list.setAdapter(singleBattalionAdapter);

                                } else {
                                    rv_commandos_list.setVisibility(View.GONE);
                                    noDataText.setVisibility(View.VISIBLE);
                                    noDataText.setText("No commandos.");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies temp_studentsArray into a list, sorts it by the active sortKey, and puts a new
     * adapter on the list. An empty or unknown key matches no branch, so the current adapter
     * stays. Every branch starts from the full student list, so a sort discards any search or
     * checkbox filter.
     */
    private void applyFilterAndSorting() {
        try {
            List<JsonObject> jsonValues = new ArrayList<JsonObject>();
            for (int i = 0; i < temp_studentsArray.size(); i++) {
                jsonValues.add(temp_studentsArray.get(i).getAsJsonObject());
            }

            JsonArray sortedJsonArray;
            if (sortKey.equalsIgnoreCase("name_asc")) {  //sorting a to z

                sortedJsonArray = new JsonArray();
                Collections.sort(jsonValues, new Comparator<JsonObject>() {
                    @Override
                    public int compare(final JsonObject a, final JsonObject b) {
                        // String.compareTo is case-sensitive and compares character codes, so
                        // "Zed" sorts before "amy".
                        return a.get("name").getAsString().compareTo(b.get("name").getAsString());
                    }
                });
                for (int i = 0; i < jsonValues.size(); i++) {
                    sortedJsonArray.add(jsonValues.get(i));
                }

                SingleBattalionAdapter sortedAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, sortedJsonArray, MyBattalionActivity.this, false);
                rv_commandos_list.setAdapter(sortedAdapter);

            } else if (sortKey.equalsIgnoreCase("name_desc")) {  //sorting z to a

                sortedJsonArray = new JsonArray();
                Collections.sort(jsonValues, new Comparator<JsonObject>() {
                    @Override
                    public int compare(final JsonObject a, final JsonObject b) {
                        return a.get("name").getAsString().compareTo(b.get("name").getAsString());
                    }
                });
                // Sorting ascending and then reversing gives Z to A; names that compare equal also
                // come out in the reverse of their server order.
                Collections.reverse(jsonValues);
                for (int i = 0; i < jsonValues.size(); i++) {
                    sortedJsonArray.add(jsonValues.get(i));
                }

                SingleBattalionAdapter sortedAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, sortedJsonArray, MyBattalionActivity.this, false);
                rv_commandos_list.setAdapter(sortedAdapter);

            }  else if (sortKey.equalsIgnoreCase("most_recent")) {  //most recent

                sortedJsonArray = new JsonArray();
                Collections.sort(jsonValues, new Comparator<JsonObject>() {
                    @Override
                    public int compare(final JsonObject a, final JsonObject b) {
                        // created_at is read as a BigInteger, so it must be numeric in every entry
                        // or getAsBigInteger throws and the catch leaves the list unchanged.
                        return a.get("created_at").getAsBigInteger().compareTo(b.get("created_at").getAsBigInteger());
                    }
                });
                // Reversing the ascending order puts the largest created_at first: values 100,
                // 300, 200 end up as 300, 200, 100.
                Collections.reverse(jsonValues);
                for (int i = 0; i < jsonValues.size(); i++) {
                    sortedJsonArray.add(jsonValues.get(i));
                }

                SingleBattalionAdapter sortedAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, sortedJsonArray, MyBattalionActivity.this, false);
                rv_commandos_list.setAdapter(sortedAdapter);

            } else if (sortKey.equalsIgnoreCase("oldest_first")) {  //oldest first

                sortedJsonArray = new JsonArray();
                Collections.sort(jsonValues, new Comparator<JsonObject>() {
                    @Override
                    public int compare(final JsonObject a, final JsonObject b) {
                        // Same comparison as most recent but without the reverse, so the smallest
                        // created_at comes first.
                        return a.get("created_at").getAsBigInteger().compareTo(b.get("created_at").getAsBigInteger());
                    }
                });
                for (int i = 0; i < jsonValues.size(); i++) {
                    sortedJsonArray.add(jsonValues.get(i));
                }

                SingleBattalionAdapter sortedAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, sortedJsonArray, MyBattalionActivity.this, false);
                rv_commandos_list.setAdapter(sortedAdapter);

            } else if (sortKey.equalsIgnoreCase("prime_first")) {  //prime commandos first

                sortedJsonArray = new JsonArray();
                Collections.sort(jsonValues, new Comparator<JsonObject>() {
                    @Override
                    public int compare(final JsonObject a, final JsonObject b) {
                        // prime_exclusive is compared as a string. After the reverse, the greater
                        // string leads: with values "1" and "0", the "1" entries come first. Ties
                        // appear in the reverse of their server order.
                        return a.get("prime_exclusive").getAsString().compareTo(b.get("prime_exclusive").getAsString());
                    }
                });
                Collections.reverse(jsonValues);
                for (int i = 0; i < jsonValues.size(); i++) {
                    sortedJsonArray.add(jsonValues.get(i));
                }

                SingleBattalionAdapter sortedAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, sortedJsonArray, MyBattalionActivity.this, false);
                rv_commandos_list.setAdapter(sortedAdapter);

            } else if (sortKey.equalsIgnoreCase("subs_first")) {  //subscription commandos first

                sortedJsonArray = new JsonArray();
                Collections.sort(jsonValues, new Comparator<JsonObject>() {
                    @Override
                    public int compare(final JsonObject a, final JsonObject b) {
                        // Same pattern as prime first, keyed on subscription_exclusive.
                        return a.get("subscription_exclusive").getAsString().compareTo(b.get("subscription_exclusive").getAsString());
                    }
                });
                Collections.reverse(jsonValues);
                for (int i = 0; i < jsonValues.size(); i++) {
                    sortedJsonArray.add(jsonValues.get(i));
                }

                SingleBattalionAdapter sortedAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, sortedJsonArray, MyBattalionActivity.this, false);
                rv_commandos_list.setAdapter(sortedAdapter);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The back press closes an open start drawer first, then an open end drawer, and only
            // leaves the screen when neither is open.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showSortDialog() {  //opens the bottom sheet dialog for sorting battalion data
        try {
            // A new dialog is built on every call, so its view fields are rebound each time and
            // its highlight always reflects the current sortKey.
            dialog_sort = new BottomSheetDialog(MyBattalionActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog_sort.setContentView(R.layout.dialog_filter_and_sort);
            dialog_sort.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            sortTitleLayout = dialog_sort.findViewById(R.id.ll_sort_title);
            sortLayout = dialog_sort.findViewById(R.id.ll_sort);
            filterLayout = dialog_sort.findViewById(R.id.ll_filter);
            filterTitleLayout = (LinearLayout) dialog_sort.findViewById(R.id.ll_filter_title);

            // The shared sort-and-filter layout is reused with its filter section hidden, so this
            // screen offers sorting only.
            filterTitleLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);

            sortNameAsc = dialog_sort.findViewById(R.id.tv_sort_name_asc);
            sortNameDesc = dialog_sort.findViewById(R.id.tv_sort_name_desc);
            sortMostRecent = dialog_sort.findViewById(R.id.tv_sort_most_recent);
            sortOldestFirst = dialog_sort.findViewById(R.id.tv_sort_oldest_first);
            sortPrimeFirst = dialog_sort.findViewById(R.id.tv_sort_prime_exc_first);
            sortSubsFirst = dialog_sort.findViewById(R.id.tv_sort_sub_exc_first);


            TextView reset = dialog_sort.findViewById(R.id.tv_reset);
            reset.setText("Reset Sort");
            // Reset clears both keys and restores the full studentsArray in server order, dropping
            // any sort, search or checkbox subset shown.
            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        resetSortSelection();
                        sortKey = "";
                        filterKey = "";
                        SingleBattalionAdapter resetAdapter = new SingleBattalionAdapter(MyBattalionActivity.this, studentsArray, MyBattalionActivity.this, false);
                        rv_commandos_list.setAdapter(resetAdapter);
                        dialog_sort.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // All options are cleared to the normal style before the active one is highlighted, so
            // at most one option looks selected.
            resetSortSelection();
            if (sortKey.equalsIgnoreCase("name_asc")) {
                sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameAsc.setTextColor(getResources().getColor(R.color.white));
            } else if (sortKey.equalsIgnoreCase("name_desc")) {
                sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortNameDesc.setTextColor(getResources().getColor(R.color.white));
            }else if (sortKey.equalsIgnoreCase("most_recent")) {
                sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortMostRecent.setTextColor(getResources().getColor(R.color.white));
            }else if (sortKey.equalsIgnoreCase("oldest_first")) {
                sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortOldestFirst.setTextColor(getResources().getColor(R.color.white));
            } else if (sortKey.equalsIgnoreCase("prime_first")) {
                sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortPrimeFirst.setTextColor(getResources().getColor(R.color.white));
            } else if (sortKey.equalsIgnoreCase("subs_first")) {
                sortSubsFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortSubsFirst.setTextColor(getResources().getColor(R.color.white));
            }

            // Tapping the sort title shows the sort options and hides the filter options.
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

            sortNameAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each option sets its key first because applyFilterAndSorting reads sortKey;
                    // the dialog closes after the list has been re-sorted.
                    sortKey = "name_asc";
                    resetSortSelection();
                    sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            sortNameDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortKey = "name_desc";
                    resetSortSelection();
                    sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            sortMostRecent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortKey = "most_recent";
                    resetSortSelection();
                    sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            sortOldestFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortKey = "oldest_first";
                    resetSortSelection();
                    sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            sortPrimeFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortKey = "prime_first";
                    resetSortSelection();
                    sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });
            sortSubsFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortKey = "subs_first";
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
     * Sets all six sort options back to the normal background and tab colour; it is called before
     * marking a choice and on reset.
     */
    private void resetSortSelection() {  //resetting the background color and text color of filters
        try {
            sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortSubsFirst.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sortNameAsc.setTextColor(getResources().getColor(R.color.tab_color));
            sortNameDesc.setTextColor(getResources().getColor(R.color.tab_color));
            sortMostRecent.setTextColor(getResources().getColor(R.color.tab_color));
            sortOldestFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortPrimeFirst.setTextColor(getResources().getColor(R.color.tab_color));
            sortSubsFirst.setTextColor(getResources().getColor(R.color.tab_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCommanderDetailDialog(JsonObject dialogCommander) {  //open bottom sheet dialog with commander's (commander1 or commander2) detail
        try {

            // Shows one commander's detail sheet; the video button is revealed only when a
            // non-empty video link exists.
            BottomSheetDialog dialog = new BottomSheetDialog(MyBattalionActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_battalion_commander);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            TextView name = dialog.findViewById(R.id.tv_name);
            TextView passout = dialog.findViewById(R.id.tv_passout);
            TextView college = dialog.findViewById(R.id.tv_college);
            TextView domain = dialog.findViewById(R.id.tv_degree);
            ImageView profile = dialog.findViewById(R.id.iv_profile);
            TextView video = dialog.findViewById(R.id.tv_video);

            String videoLink = "";
            // Gson's get returns null for a missing key, but JsonNull for a key that is present
            // with a null value. A JsonNull here is skipped, so the video button stays hidden.
            if (dialogCommander.has("video") && dialogCommander.get("video") != null && !dialogCommander.get("video").isJsonNull()) {
                videoLink = dialogCommander.get("video").getAsString();
                if (!videoLink.isEmpty())
                    video.setVisibility(View.VISIBLE);
            }
            // A lambda can only capture an effectively final local, so the link is copied into
            // one.
            String finalVideoLink = videoLink;
            video.setOnClickListener(view -> {
                try {
                    // Opens the player with the commander's video link; the isBirthdayVideo extra
                    // is passed as true.
                    Intent volumePlayer = new Intent(this, ExoplayerActivity.class);
                    volumePlayer.putExtra("video_link", finalVideoLink);
                    volumePlayer.putExtra("isBirthdayVideo", true);
                    startActivity(volumePlayer);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
            // A null profile picture leaves the layout's default image in place. Commander
            // pictures in the header are loaded with the same check.
            if (!dialogCommander.get("profile_picture").isJsonNull()) {
                Picasso.with(MyBattalionActivity.this).load(dialogCommander.get("profile_picture").getAsString()).placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).fit().into(profile);
            }
            // username, passout, college and degree are each read as strings; a missing key throws
            // before show() and the catch means the sheet never appears.
            name.setText(dialogCommander.get("username").getAsString());
            passout.setText(dialogCommander.get("passout").getAsString());
            college.setText(dialogCommander.get("college").getAsString());
            domain.setText(dialogCommander.get("degree").getAsString());

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Views are matched by reference, so a click from any other registered view falls
            // through both commander checks.
            if (view == commander1Layout) {
                showCommanderDetailDialog(commander1);  //opens commander1 dialog
            } else if (view == commander2Layout) {
                showCommanderDetailDialog(commander2);  //opens commander2 dialog
            }

            // Checked separately from the commander branch; a click on the sort card or the sort
            // button opens the sort dialog.
            if (view == sortCard  || view == sortButton){
                showSortDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCommandosClick(JsonObject jsonObject) {  //onClick method of adapter
        try {
            // Only commanders get an action: a web view of the tapped student's performance page,
            // built from its student_id. Other users' taps do nothing.
            if (bmPrefs.getIsCommander()){  //for students side, no functionality on click of commandos
                Intent webViewActivity = new Intent(getApplicationContext(), WebViewActivity.class);
                webViewActivity.putExtra("pageURL", "https://www.learning-portal.example/battalion/"+jsonObject.get("student_id").getAsString()+"/performance");
                startActivity(webViewActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
