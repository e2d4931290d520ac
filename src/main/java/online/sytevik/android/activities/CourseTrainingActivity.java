/*
 * Shows a training schedule as a two-column grid of course days, plus a row of feature menus and a
 * drawer. Plain users get one schedule list from a GET request in getData. Commanders instead pick
 * an active batch in a spinner built from stored settings, and each pick calls setBottomTabs and
 * then getDataCommander for that batch. Both loaders flatten every course's days into one list.
 * They tag each day with its course year and code, hand the list to CourseTrainingAdapter and
 * scroll to a chosen day. Taps on a day come back through onCourseDayClicked, which opens either
 * the day detail or a test depending on the day's type.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.adapters.CourseTrainingAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for the six menu layouts and as the adapter's day-click listener, so
 * both onClick and onCourseDayClicked must stay in step with the views and data wired up in
 * onCreate.
 */
public class CourseTrainingActivity extends BaseActivity implements View.OnClickListener, CourseTrainingAdapter.CourseTrainingListener {
    TextView pageTitle;
    /**
     * Each of these layouts is shown or hidden per batch by setBottomTabs and routed to its own
     * list screen by onClick, which matches them by identity.
     */
    LinearLayout topicsMenu, dpsMenu, videosMenu, downloadsMenu, bookletsMenu, audiobooksMenu;
    NestedScrollView scrollView;
    private DrawerLayout drawer;
    private RecyclerView rv_course_training;
    private BMPrefs bmPrefs;
    CardView batchCard;
    TextView noDataText;
    /**
     * Filled from the stored settings JSON by setBottomTabs; batchFeaturesObject holds the
     * features entry of the batch last passed to it.
     */
    private JSONObject featuresObject, batchFeaturesObject, settingsJson;
    private AppCompatSpinner spBatches;
    /**
     * Parallel lists with one entry per active batch: index i holds the display name and the
     * settings key of the same batch, so a spinner position maps straight to a key.
     */
    ArrayList<String> featureNames = new ArrayList<>();
    ArrayList<String> featureKeys = new ArrayList<>();
    /**
     * Settings key of the batch chosen in the spinner, sent as the "batch" parameter by
     * getDataCommander.
     */
    private String selectedBatch = "";


    /**
     * Loads the schedule for a non-commander: a progress dialog covers the request and is
     * dismissed first in the callback, so it closes even when parsing later throws.
     */
    private void getData() {
        try {
            final ProgressDialog pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading...");
            pDialog.show();
            Map<String, String> params = new HashMap<>();
            // A true first callback argument is treated as failure: a toast is shown and the
            // current list is left as it was.
            NetworkClientVolley.get(this, "courses", (b, data) -> {
                try {
                    pDialog.dismiss();
                    if (b) {
                        Toast.makeText(this, "Please try again later!", Toast.LENGTH_SHORT).show();
                    } else {
                        JSONArray arrDateTime = new JSONArray();
                        JSONArray arrDays = new JSONArray();
                        JSONObject jsonResponseObj = new JSONObject(data.toString());
                        // The response is expected to hold a "data" array of courses, each with
                        // its own "days" array; getJSONArray throws if either is absent, and the
                        // catch below then only logs.
                        arrDays = jsonResponseObj.getJSONArray("data");
                        for (int i = 0; i < arrDays.length(); i++) {
                            JSONObject obj = arrDays.getJSONObject(i);
                            String courseYear = obj.optString("year");
                            String courseCode = obj.optString("course_code");
                            String courseName = obj.optString("course_name");
                            JSONArray arrDateTimeTmp = obj.getJSONArray("days");
                            for (int dt = 0; dt < arrDateTimeTmp.length(); dt++) {
                                // JSONObject.put returns the same object, so the day itself gains
                                // course_year and course_code before being appended;
                                // onCourseDayClicked later reads these keys back as intent extras.
                                arrDateTime.put(arrDateTimeTmp.getJSONObject(dt).put("course_year", courseYear).put("course_code", courseCode));
                            }
                        }

                        // Scroll to the first day in progress, else to today's day
                        int autoScrollTo = 0;
                        // Zero doubles as the "not found yet" marker, so each day is tested in
                        // list order and the first one that is either in progress or today wins.
                        // For example, if index 2 is today and index 5 is at 40%, the scroll goes
                        // to 2.
                        for (int j = 0; j < arrDateTime.length(); j++) {
                            int percentage = arrDateTime.getJSONObject(j).optInt("percentage", 0);

                            // In progress means strictly between 0 and 100, so 0% and 100% days
                            // never qualify; a missing percentage counts as 0.
                            if (percentage > 0 && percentage < 100 && autoScrollTo == 0) {
                                autoScrollTo = j;
                            }

                            if (autoScrollTo == 0) {
                                // The timestamp is taken as seconds and scaled to milliseconds for
                                // DateUtils.isToday; a missing value gives 0, which is not today.
                                long timestamp = arrDateTime.getJSONObject(j).optLong("timestamp");
                                if (DateUtils.isToday(timestamp * 1000)) {
                                    autoScrollTo = j;
                                }
                            }
                        }
                        // An empty list hides the grid and shows the no-data text instead of an
                        // empty adapter.
                        if (arrDateTime.length() > 0) {
                            rv_course_training.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                            CourseTrainingAdapter adapter = new CourseTrainingAdapter(this, arrDateTime, this);
                            rv_course_training.setAdapter(adapter);
                            // Relies on the GridLayoutManager set in onCreate, since
                            // getLayoutManager would otherwise return null.
                            rv_course_training.getLayoutManager().scrollToPosition(autoScrollTo);
                        } else {
                            rv_course_training.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the schedule of selectedBatch for a commander; it is driven from the spinner listener,
     * so it runs again on each batch change and replaces the adapter each time.
     */
    private void getDataCommander() {
        try {
            final ProgressDialog pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading...");
            pDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("batch", selectedBatch);
            // Unlike getData, this posts the batch key and works out the scroll position while
            // flattening rather than in a second pass.
            NetworkClientVolley.post(this, "battalion/commander/battalioncourses", params, (b, data) -> {
                try {
                    pDialog.dismiss();
                    if (b) {
                        Toast.makeText(this, "Please try again later!", Toast.LENGTH_SHORT).show();
                    } else {
                        JSONArray arrDays = new JSONArray();
                        JSONArray arrDateTime = new JSONArray();
                        JSONObject jsonResponseObj = new JSONObject(data.toString());
                        JSONArray arrCourses = jsonResponseObj.getJSONArray("data");
                        // As in getData, zero means "not chosen yet", so the first day that is in
                        // progress or today fixes the position.
                        int autoScrollTo = 0;
                        for (int i = 0; i < arrCourses.length(); i++) {
                            JSONObject obj = arrCourses.getJSONObject(i);
                            String courseYear = obj.optString("year");
                            String courseCode = obj.optString("course_code");
                            String courseName = obj.optString("course_name");
                            arrDays = obj.getJSONArray("days");
                            for (int dt = 0; dt < arrDays.length(); dt++) {
                                int percentage = arrDays.getJSONObject(dt).optInt("percentage", 0);

                                // The day is not yet added, so the current length of arrDateTime
                                // is its position in the combined list that the scroll is
                                // applied to.
                                if (percentage > 0 && percentage < 100 && autoScrollTo == 0)
                                    autoScrollTo = arrDateTime.length();

                                // The tagged day is appended here, which is why the today check
                                // below uses length - 1 as its index.
                                arrDateTime.put(arrDays.getJSONObject(dt).put("course_year", courseYear).put("course_code", courseCode));

                                //Auto Scroll to Current Date
                                if (autoScrollTo == 0) {
                                    // Same seconds-to-milliseconds conversion as in getData; e.g.
                                    // a day at index 3 of the combined list is appended first,
                                    // then length is 4 and the position stored is 3.
                                    long timestamp = arrDays.getJSONObject(dt).optLong("timestamp");
                                    if (DateUtils.isToday(timestamp * 1000)) {
                                        autoScrollTo = arrDateTime.length() - 1;
                                    }
                                }
                            }
                        }
                        // Same visibility switch as getData: grid with data, no-data text when the
                        // batch has no days.
                        if (arrDateTime.length() > 0) {
                            rv_course_training.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                            CourseTrainingAdapter adapter = new CourseTrainingAdapter(this, arrDateTime, this);
                            rv_course_training.setAdapter(adapter);
                            rv_course_training.getLayoutManager().scrollToPosition(autoScrollTo);
                        } else {
                            rv_course_training.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the stored settings on every call and shows or hides the feature menus for the
     * given batch key.
     */
    private void setBottomTabs(String selectedBatch) {
        try {
            if (bmPrefs.getSettings() != null) {
                JSONObject arrParams = new JSONObject(bmPrefs.getSettings());
                if (!arrParams.isNull("data")) {
                    settingsJson = arrParams.getJSONObject("data");
                    if (!settingsJson.isNull("features")) {
                        featuresObject = settingsJson.getJSONObject("features");
                        // optJSONObject gives null when the batch key is absent, and then every
                        // menu keeps its current visibility. If settings, data or features are
                        // missing, the earlier batchFeaturesObject is kept and applied again.
                        batchFeaturesObject = featuresObject.optJSONObject(selectedBatch);
                    }
                }
            }
            if (batchFeaturesObject != null) {
                JSONObject topicsObj = batchFeaturesObject.optJSONObject("topics");
                // A menu is visible only when its feature object exists and show_menu is not
                // false. For example {"topics":{}} shows it, {"topics":{"show_menu":false}} hides
                // it, and no "topics" key hides it.
                if (topicsObj != null && topicsObj.optBoolean("show_menu", true)) {
                    topicsMenu.setVisibility(View.VISIBLE);
                } else
                    topicsMenu.setVisibility(View.GONE);

                JSONObject videosObj = batchFeaturesObject.optJSONObject("videos");
                if (videosObj != null && videosObj.optBoolean("show_menu", true)) {
                    videosMenu.setVisibility(View.VISIBLE);
                } else
                    videosMenu.setVisibility(View.GONE);

                JSONObject dpsObj = batchFeaturesObject.optJSONObject("dps");
                if (dpsObj != null && dpsObj.optBoolean("show_menu", true)) {
                    dpsMenu.setVisibility(View.VISIBLE);
                } else
                    dpsMenu.setVisibility(View.GONE);

                JSONObject audioBooksObj = batchFeaturesObject.optJSONObject("audiobooks");
                if (audioBooksObj != null && audioBooksObj.optBoolean("show_menu", true)) {
                    audiobooksMenu.setVisibility(View.VISIBLE);
                } else
                    audiobooksMenu.setVisibility(View.GONE);

                JSONObject bookletsObj = batchFeaturesObject.optJSONObject("booklets");
                if (bookletsObj != null && bookletsObj.optBoolean("show_menu", true)) {
                    bookletsMenu.setVisibility(View.VISIBLE);
                } else
                    bookletsMenu.setVisibility(View.GONE);

                JSONObject downloadObj = batchFeaturesObject.optJSONObject("downloads");
                if (downloadObj != null && downloadObj.optBoolean("show_menu", true)) {
                    downloadsMenu.setVisibility(View.VISIBLE);
                } else
                    downloadsMenu.setVisibility(View.GONE);

                // The calendar entry is only ever switched on, never off; it reuses the
                // download-video card, relabels it and sends both the card and its text to the
                // monthly calendar.
                JSONObject calendarObj = batchFeaturesObject.optJSONObject("calendar");
                if (calendarObj != null && calendarObj.optBoolean("show_menu", true)) {
                    CardView card_download_video = findViewById(R.id.card_download_video);
                    TextView tv_download_video = findViewById(R.id.tv_download_video);
                    card_download_video.setVisibility(View.VISIBLE);
                    tv_download_video.setText("Calendar");
                    card_download_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(CourseTrainingActivity.this, MonthlyCalendarActivity.class));
                        }
                    });
                    tv_download_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(CourseTrainingActivity.this, MonthlyCalendarActivity.class));
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first closes an open start drawer, then an open end drawer, and only leaves the screen
     * when neither is open.
     */
    @Override
    public void onBackPressed() {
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

    /**
     * Opens the list screen for whichever menu layout was tapped, with no extras; any other view
     * is ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view == topicsMenu) {
                Intent topicList = new Intent(getApplicationContext(), TopicListActivity.class);
                startActivity(topicList);
            } else if (view == dpsMenu) {
                Intent dpsList = new Intent(getApplicationContext(), DPSListActivity.class);
                startActivity(dpsList);
            } else if (view == videosMenu) {
                Intent videoList = new Intent(getApplicationContext(), VideosListActivity.class);
                startActivity(videoList);
            } else if (view == downloadsMenu) {
                Intent downloads = new Intent(getApplicationContext(), DownloadsListActivity.class);
                startActivity(downloads);
            } else if (view == bookletsMenu) {
                Intent booklets = new Intent(getApplicationContext(), BookletsListActivity.class);
                startActivity(booklets);
            } else if (view == audiobooksMenu) {
                Intent audioBooks = new Intent(getApplicationContext(), AudioBookListActivity.class);
                startActivity(audioBooks);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a tapped day by its case-insensitive "type"; days of any other type do nothing.
     */
    @Override
    public void onCourseDayClicked(JSONObject dayInfo) {
        try {
            String type = dayInfo.optString("type", "");
            if (type.equalsIgnoreCase("regular")) {
                // The course_year and course_code extras come from the tags added while
                // flattening, and "day" and "id" come from the server's day object.
                Intent colonelDetails = new Intent(this, SingleDayTrainingActivity.class);
                colonelDetails.putExtra("course_year", dayInfo.optString("course_year"));
                colonelDetails.putExtra("course_code", dayInfo.optString("course_code"));
                colonelDetails.putExtra("course_day", dayInfo.optString("day"));
                colonelDetails.putExtra("course_id", dayInfo.optString("id"));
                startActivity(colonelDetails);
            } else if (type.equalsIgnoreCase("test")) {
                // getString throws when test_id is absent, so such a day only logs through the
                // catch below.
                String p_id = dayInfo.getString("test_id");
                // A test_id of "0" means no test is set for the day, so the user gets a message
                // instead of the instructions screen.
                if (!p_id.equalsIgnoreCase("0")) {
                    Intent intent_PId = new Intent(this, InstructionsActivity.class);
                    intent_PId.putExtra("test_id", dayInfo.getString("test_id"));
                    startActivity(intent_PId);
                } else {
                    Toast.makeText(this, "The syllabus for this test is not decided yet.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup order matters: the layout must be inflated before the lookups, and bmPrefs must exist
     * before setBottomTabs reads the settings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_course_training);
            setUpNavigation(this);
            bmPrefs = new BMPrefs(this);
            drawer = findViewById(R.id.drawer_layout);
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText("Training Schedule");
            batchCard = findViewById(R.id.card_batch);
            scrollView = findViewById(R.id.nestedScroll);
            topicsMenu = findViewById(R.id.ll_topics);
            dpsMenu = findViewById(R.id.ll_dps);
            videosMenu = findViewById(R.id.ll_videos);
            downloadsMenu = findViewById(R.id.ll_downloads);
            bookletsMenu = findViewById(R.id.ll_booklets);
            audiobooksMenu = findViewById(R.id.ll_audiobooks);
            topicsMenu.setOnClickListener(this);
            dpsMenu.setOnClickListener(this);
            videosMenu.setOnClickListener(this);
            downloadsMenu.setOnClickListener(this);
            bookletsMenu.setOnClickListener(this);
            audiobooksMenu.setOnClickListener(this);
            rv_course_training = findViewById(R.id.rv_course_training);
            noDataText = findViewById(R.id.tv_no_data_found);
            // Two columns; the loaders' scrollToPosition calls depend on this layout manager being
            // set here.
            rv_course_training.setLayoutManager(new GridLayoutManager(this, 2));
            rv_course_training.setHasFixedSize(false);

            spBatches = findViewById(R.id.spBatches);
            // The first call uses the base batch code, so menus reflect the default batch before
            // any spinner choice.
            setBottomTabs(bmPrefs.getBaseBatchCode());
            if (bmPrefs.getSettings() != null) {
                JSONObject arrParams = new JSONObject(bmPrefs.getSettings());
                if (!arrParams.isNull("data")) {
                    JSONObject data = arrParams.getJSONObject("data");
                    if (!data.isNull("features")) {
                        JSONObject featuresObject = data.getJSONObject("features");
                        // Builds the parallel name and key lists in the settings' key order. A
                        // batch lacking "name" or "is_active" throws, and the outer catch then
                        // skips all remaining setup, including the data load and the listener.
                        Iterator<String> keys = featuresObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            JSONObject batchObject = featuresObject.getJSONObject(key);
                            String batchName = batchObject.getString("name");
                            String is_active = batchObject.getString("is_active");
                            // Only batches with is_active equal to "1" become spinner choices.
                            if (is_active.equalsIgnoreCase("1")) {
                                featureNames.add(batchName);
                                featureKeys.add(key);
                            }
                        }
                    }
                }
            }

            // Commanders see the batch card only when at least one batch is active, and load no
            // schedule here.
            if (bmPrefs.getIsCommander()) {
                batchCard.setVisibility(featureNames.size() > 0 ? View.VISIBLE : View.GONE);

                // The spinner lists featureNames, so a selected position i indexes featureKeys
                // with the same i.
                ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, featureNames);
                spBatches.setAdapter(adapter);
                spBatches.setSelection(0);
            } else {
                batchCard.setVisibility(View.GONE);
                // Non-commanders get no spinner items, so their schedule comes only from this
                // call.
                getData();
            }
            // Each spinner selection maps the position to its batch key, updates the menus and
            // reloads the schedule for that batch.
            spBatches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        selectedBatch = featureKeys.get(i);
                        setBottomTabs(selectedBatch);
                        getDataCommander();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
