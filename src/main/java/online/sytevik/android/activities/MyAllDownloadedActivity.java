/*
 * Lists the user's downloaded content in four subject tabs (Biology, Physics, Chemistry, Others)
 * and lets the user filter and sort it from a bottom sheet. onCreate builds the pager and tabs,
 * loads Biology after a 50 ms delay and subscribes to download events; each other tab loads the
 * first time it is selected. Each fetch method merges four private app folders, a public
 * Downloads/Sytevik/<Subject> folder and queued videos from DBHelper into one list per subject,
 * then pushes it to that tab's MyAllDownloadedListFragment. The dialog stores its choice in
 * filterType and sortOrder, and applyFilterAndSorting reorders the per-type field lists in place
 * before pushing new lists to all four tabs. A download event either refetches the visible subject
 * or clears that subject's loaded flag so it reloads on its next selection.
 */
package online.sytevik.android.activities;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.fragments.MyAllDownloadedListFragment;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles its own clicks through onClick, which reacts only to the filter-and-sort card and its
 * label; every other listener in the class is an anonymous object.
 */
public class MyAllDownloadedActivity extends BaseActivity implements View.OnClickListener {

    public static String needUpdate = "n";
    /**
     * Static so that the static hidePlayer can reach the tab fragments without an activity
     * reference. Each onCreate replaces it, so it always refers to the adapter of the most
     * recently created instance.
     */
    private static SelectTopicAdapter selectTopicAdapter;
    /**
     * This and the other filter and sort TextViews, dividers and layouts below are looked up in
     * the bottom sheet by showSortDialog. They stay null until the first dialog opens and are
     * rebound to each new dialog, so the reset helpers only work after that.
     */
    TextView sizeDescSortView;
    /**
     * Source of queued videos; each fetch method queries it by subject and turns every row into a
     * placeholder File.
     */
    DBHelper dbHelper;
    /**
     * Used only to call getDir for the private subject folders. It must be set before the delayed
     * first fetch in onCreate runs, because every fetch reads it.
     */
    ContextWrapper contextWrapper;
    /**
     * Checked by onBackPressed so that Back closes an open side panel on either edge before
     * leaving the screen.
     */
    private DrawerLayout drawer;
    TextView pageTitleView;
    CardView filterSortCard;
    TextView filterSortView;
    View filterDivider;
    View sortDivider;
    LinearLayout sortTitleLayout;
    LinearLayout filterTitleLayout;
    LinearLayout sortLayout;
    LinearLayout filterLayout;
    TextView allFilterView;
    TextView videosFilterView;
    private TabLayout tabLayout;
    /**
     * Holds the most recently built filter and sort sheet; every option listener dismisses it
     * after applying its choice.
     */
    private BottomSheetDialog dialog_sort;
    TextView bookletsFilterView;
    TextView nameAscSortView;
    private ViewPager viewPager;
    TextView nameDescSortView;
    TextView mostRecentSortView;
    TextView oldestFirstSortView;
    TextView sizeAscSortView;
    TextView filesFilterView;
    TextView audiobooksFilterView;
    /**
     * One of "all", "videos", "files", "audiobooks" or "booklets". Reset sets it back to "all".
     */
    String filterType = "all";
    /**
     * Empty means no sort has been chosen; otherwise one of name_asc, name_desc, most_recent,
     * oldest_first, size_asc or size_desc, compared ignoring case. A non-empty value makes
     * applyFilterAndSorting re-sort after filtering and makes the dialog open on its sort section.
     */
    String sortOrder = "";
    /**
     * Its getID value is passed with the subject name to the queued-video query in each fetch
     * method.
     */
    private BMPrefs bmPrefs;
    /**
     * Merged per-subject lists. Each fetch clears and refills its list and may hand the field
     * itself to the tab fragment, and the all filter later sorts it in place. Being final, the
     * object passed to a fragment is the same one that later fetches refill.
     */
    private final ArrayList<File> list_biology = new ArrayList<>();
    private final ArrayList<File> list_physics = new ArrayList<>();
    private final ArrayList<File> list_chemistry = new ArrayList<>();
    private final ArrayList<File> list_others = new ArrayList<>();
    /**
     * Per-type lists, one per subject and type. Each fetch replaces a list with a new one when its
     * folder listing succeeds and keeps the previous list when listFiles returns null;
     * applyFilterAndSorting sorts them in place when their type is the active filter.
     */
    private ArrayList<File> list_biologyvideo = new ArrayList<>();
    private ArrayList<File> list_physicsvideo = new ArrayList<>();
    private ArrayList<File> list_chemistryvideo = new ArrayList<>();
    private ArrayList<File> list_othersvideo = new ArrayList<>();
    private ArrayList<File> list_biologyaudiobooks = new ArrayList<>();
    private ArrayList<File> list_physicsaudiobooks = new ArrayList<>();
    private ArrayList<File> list_chemistryaudiobooks = new ArrayList<>();
    private ArrayList<File> list_othersaudiobooks = new ArrayList<>();
    private ArrayList<File> list_biologyfiles = new ArrayList<>();
    private ArrayList<File> list_physicsfiles = new ArrayList<>();
    private ArrayList<File> list_chemistryfiles = new ArrayList<>();
    private ArrayList<File> list_othersfiles = new ArrayList<>();
    private ArrayList<File> list_biologybooklets = new ArrayList<>();
    private ArrayList<File> list_physicsbooklets = new ArrayList<>();
    private ArrayList<File> list_chemistrybooklets = new ArrayList<>();
    private ArrayList<File> list_othersbooklets = new ArrayList<>();
    /**
     * Contents of the public Downloads/Sytevik/<Subject> folders, cleared before every refill.
     */
    private final ArrayList<File> list_biologyTemp = new ArrayList<>();
    private final ArrayList<File> list_physicsTemp = new ArrayList<>();
    private final ArrayList<File> list_chemistryTemp = new ArrayList<>();
    private final ArrayList<File> list_othersTemp = new ArrayList<>();
    public boolean firstCall = true;
    /**
     * Passed to every setList call. The delayed first load in onCreate is its only increment, so
     * calls made before that runnable runs pass 0 and all later calls in this instance pass 1.
     */
    int reloadCount = 0;
    /**
     * Per-tab loaded flags. True means the subject has been fetched and selecting its tab will not
     * fetch again; the download-event handler sets a flag back to false when its subject changes
     * while another tab is on screen.
     */
    private boolean biology_firstcall = false;
    private boolean physics_firstcall = false;
    private boolean chemistry_firstcall = false;
    private boolean other_firstcall = false;

    /**
     * Builds the screen inside one try block, so any failing step is logged and every later step
     * is skipped, including the first fetch and the event subscription.
     */
    @Override
    protected void onCreate(Bundle savedINstance) {
        super.onCreate(savedINstance);
        try {
            setContentView(R.layout.activity_my_all_downloads);
            setUpNavigation(this);
            // DBHelper and BMPrefs are created here, before the delayed fetch, because each fetch
            // uses both for the queued-video query.
            dbHelper = new DBHelper(this);
            bmPrefs = new BMPrefs(this);
            drawer = findViewById(R.id.drawer_layout);
            viewPager = findViewById(R.id.viewPager);
            tabLayout = findViewById(R.id.tab_layout);
            pageTitleView = findViewById(R.id.tv_page_title);
            pageTitleView.setText(R.string.my_downloads);
            filterSortView = findViewById(R.id.tv_add_event);
            filterSortView.setText(R.string.filter_and_sort);
            // Puts the sort icon to the left of the label; the three zeros leave the top, right
            // and bottom slots empty.
            filterSortView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_amount_down_solid, 0, 0, 0);
            // Padding in pixels between the icon and the text.
            filterSortView.setCompoundDrawablePadding(10);
            filterSortCard = findViewById(R.id.card_add_event);
            filterSortCard.setVisibility(View.VISIBLE);
            // Both the card and its label are routed to onClick, so a tap on either opens the same
            // dialog.
            filterSortCard.setOnClickListener(this);
            filterSortView.setOnClickListener(this);
            // Every later getItem(0) to getItem(3) result from this adapter is cast to
            // MyAllDownloadedListFragment, so the pages at those positions must be of that type or
            // the cast throws into the nearest catch.
            selectTopicAdapter = new SelectTopicAdapter(getSupportFragmentManager(), 11);
            viewPager.setAdapter(selectTopicAdapter);
            // Creates the tabs from the adapter's pages, so the getTabAt calls below depend on
            // this line running first.
            tabLayout.setupWithViewPager(viewPager);
            // Keeps up to three pages on each side of the current one alive, which covers tabs 0
            // to 3 from any position, so a fragment that received a list keeps it when the user
            // swipes away.
            viewPager.setOffscreenPageLimit(3);
            try {
                // Each tab gets its own inflated view with an icon and a label. If the adapter has
                // fewer than four pages, getTabAt returns null, the exception skips the remaining
                // tabs and the selection listener, and only the outer flow continues.
                View view = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_dna_structure);
                CustomTextView txtTab = view.findViewById(R.id.txtTab);
                txtTab.setText(R.string.biology);
                tabLayout.getTabAt(0).setCustomView(view);
                view = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_pulley);
                txtTab = view.findViewById(R.id.txtTab);
                txtTab.setText("Physics");
                tabLayout.getTabAt(1).setCustomView(view);
                view = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_atom);
                txtTab = view.findViewById(R.id.txtTab);
                txtTab.setText("Chemistry");
                tabLayout.getTabAt(2).setCustomView(view);
                view = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                view.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_knowledge);
                txtTab = view.findViewById(R.id.txtTab);
                txtTab.setText("Others");
                tabLayout.getTabAt(3).setCustomView(view);

                // Loads each subject lazily: a tab fetches only when selected while its flag is
                // false, and sets the flag first so repeated selections do not fetch again.
                // Reselecting the tab that is already selected does nothing, since onTabReselected
                // is empty.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        try {
                            // Positions 0 to 3 map to Biology, Physics, Chemistry and Others in
                            // the same order as the custom tab views above and the getItem indexes
                            // in each fetch.
                            if (tab.getPosition() == 0) {
                                // Biology - check if biology tab selected.
                                if (biology_firstcall == false) {
                                    biology_firstcall = true;
                                    fetchBiologyDataMethod();
                                }
                            } else if (tab.getPosition() == 1) {
                                // Physics - check if physics tab selected.
                                if (physics_firstcall == false) {
                                    physics_firstcall = true;
                                    fetchPhysicsDataMethod();
                                }
                            } else if (tab.getPosition() == 2) {
                                // Chemistry - check if chemistry tab selected.
                                if (chemistry_firstcall == false) {
                                    chemistry_firstcall = true;
                                    fetchChemistryDataMethod();
                                }
                            } else if (tab.getPosition() == 3) {
                                // Others - check if others tab selected.
                                if (other_firstcall == false) {
                                    other_firstcall = true;
                                    fetchOthersDataMethod();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Both remaining callbacks are empty, so leaving a tab keeps its list and flag
                    // unchanged.
                    @Override
                    public void onTabUnselected(final TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(final TabLayout.Tab tab) {

                    }
                });

            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Needed before the delayed fetch below, since every fetch calls
            // contextWrapper.getDir.
            contextWrapper = new ContextWrapper(this);

            // The handler is bound to the main thread's looper, so the first Biology load runs on
            // the UI thread 50 ms later, after onCreate has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        reloadCount++;
                        // Marking Biology as loaded before fetching stops a later selection of tab
                        // 0 from fetching it a second time; a Biology download event is what
                        // clears the flag again.
                        biology_firstcall = true;
                        fetchBiologyDataMethod();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, 50);
            // Registered last, so a failure anywhere earlier in onCreate also leaves the activity
            // without download updates.
            subscribeDownloadStartEvent();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the Biology list from its four private folders (video, files, audiobooks, booklets)
     * plus the public Downloads/Sytevik/Biology folder. It sorts newest first, appends queued
     * DB videos, then hands the result to tab 0. Any exception leaves the tab with its previous
     * list.
     */
    private void fetchBiologyDataMethod() {
        try {
            // getDir returns a private app directory with the given name, creating it when absent.
            // The four names match the video, files, audiobooks and booklets types the filter
            // dialog offers.
            File videoFolderBiology = contextWrapper.getDir("Biology",
                    Context.MODE_PRIVATE);
            File filesFolderBiology = contextWrapper.getDir("BiologyFiles",
                    Context.MODE_PRIVATE);
            File audiobooksFolderBiology = contextWrapper.getDir("BiologyAudiobooks",
                    Context.MODE_PRIVATE);
            File bookletsFolderBiology = contextWrapper.getDir("BiologyBooklets",
                    Context.MODE_PRIVATE);
            // If the folder still does not exist after mkdirs, listFiles below returns null and
            // this folder adds nothing to the list.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/Biology");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // listFiles returns null for a folder that cannot be read, and the order of returned
            // entries is not defined; the newest-first sort below sets the order.
            File[] videoFilesBiology = videoFolderBiology.listFiles();
            File[] dpsFilesBiology = filesFolderBiology.listFiles();
            File[] audiobooksFilesBiology = audiobooksFolderBiology.listFiles();
            File[] bookletsFilesBiology = bookletsFolderBiology.listFiles();
            File[] tempDownloadsBiology = directory.listFiles();
            // Walks the video entries: names ending .MP4.temp and directories are collected into
            // the local tempBiology, and each non-directory entry is passed to
            // checkForInProgressVideos with its index. The walk leaves list_biologyvideo itself
            // unchanged.
            if (videoFilesBiology != null) {
                list_biologyvideo = new ArrayList<>(Arrays.asList(videoFilesBiology));
                final ArrayList<File> tempBiology = new ArrayList<>();
                for (int i = 0; i < list_biologyvideo.size(); i++) {
                    if (list_biologyvideo.get(i).getName().endsWith(".MP4.temp")) {
                        tempBiology.add(list_biologyvideo.get(i));
                    }
                    if (list_biologyvideo.get(i).isDirectory()) {
                        tempBiology.add(list_biologyvideo.get(i));
                    } else {
                        checkForInProgressVideos(list_biologyvideo, i);
                    }
                }
            }
            // When a listing is null the field keeps the list from the previous fetch instead of
            // being emptied, so a folder that briefly fails to list still shows its old entries.
            if (dpsFilesBiology != null) {
                list_biologyfiles = new ArrayList<>(Arrays.asList(dpsFilesBiology));
            }
            if (audiobooksFilesBiology != null) {
                list_biologyaudiobooks = new ArrayList<>(Arrays.asList(audiobooksFilesBiology));
            }
            if (bookletsFilesBiology != null) {
                list_biologybooklets = new ArrayList<>(Arrays.asList(bookletsFilesBiology));
            }
            // Without this clear, each refetch would append the public folder's entries again and
            // show them twice.
            list_biologyTemp.clear();
            if (tempDownloadsBiology != null) {
                list_biologyTemp.addAll(Arrays.asList(tempDownloadsBiology));
            }
            // Merge order is video, files, audiobooks, booklets, public folder; the sort that
            // follows replaces it, so only ties keep this order.
            list_biology.clear();
            list_biology.addAll(list_biologyvideo);
            list_biology.addAll(list_biologyfiles);
            list_biology.addAll(list_biologyaudiobooks);
            list_biology.addAll(list_biologybooklets);
            list_biology.addAll(list_biologyTemp);
            // Newest first by modification time. For file1 at 2000 and file2 at 1000, k is 1000,
            // compare returns -1 and file1 comes first; equal times keep their merge order because
            // Collections.sort is stable.
            Collections.sort(list_biology, new Comparator<File>() {
                public int compare(File file1, File file2) {
                    long k = file1.lastModified() - file2.lastModified();
                    if (k > 0) {
                        return -1;
                    } else if (k == 0) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
            // Queued videos are appended after the sort, so they sit below every real file. Each
            // row becomes a File whose path is only a text record: for video_id 42 and name Cells
            // the path is path/42->Cellsqueue.MP4 and getName gives 42->Cellsqueue.MP4. A missing
            // key makes getString throw and ends the fetch in the catch.
            JSONArray biologyVideos = dbHelper.getALlQueueVideoBySubject(bmPrefs.getID(), "Biology");
            for (int i = 0; i < biologyVideos.length(); i++) {
                JSONObject jsonObject = biologyVideos.getJSONObject(i);
                String data = "path/" + jsonObject.getString("video_id") + "->" + jsonObject.getString("name") + "queue.MP4";
                File file = new File(data);
                list_biology.add(file);
            }
            // An empty merge hands the fragment a new empty list; otherwise the field itself is
            // passed, with tag Biology and the current reloadCount.
            if (list_biology.size() > 0) {
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(list_biology, "Biology", reloadCount);
            } else {
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(new ArrayList<File>(), "Biology", reloadCount);
            }
        } catch (Exception ex) {
            // Any failure here, including a cast or JSON error, is only logged, and the tab keeps
            // whatever list it last received.
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as fetchBiologyDataMethod for the Physics folders, queue subject Physics and tab
     * 1; it is triggered by the first selection of tab 1 or a physics download event while that
     * tab is shown.
     */
    private void fetchPhysicsDataMethod() {
        try {
            File videoFolderPhysics = contextWrapper.getDir("Physics",
                    Context.MODE_PRIVATE);
            File filesFolderPhysics = contextWrapper.getDir("PhysicsFiles",
                    Context.MODE_PRIVATE);
            File audiobooksFolderPhysics = contextWrapper.getDir("PhysicsAudiobooks",
                    Context.MODE_PRIVATE);
            File bookletsFolderPhysics = contextWrapper.getDir("PhysicsBooklets",
                    Context.MODE_PRIVATE);
            // Public Downloads/Sytevik/Physics folder, created when absent; a null listing later
            // simply adds no entries.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/Physics");
            if (!directory.exists()) {
                directory.mkdirs();
            }

            File[] videoFilesPhysics = videoFolderPhysics.listFiles();
            File[] dpsFilesPhysics = filesFolderPhysics.listFiles();
            File[] audiobooksFilesPhysics = audiobooksFolderPhysics.listFiles();
            File[] bookletsFilesPhysics = bookletsFolderPhysics.listFiles();
            File[] tempDownloadsPhysics = directory.listFiles();
            // Video entries are walked as in the Biology fetch; the local tempPhysics collects
            // .MP4.temp names and directories while list_physicsvideo keeps every entry.
            if (videoFilesPhysics != null) {
                list_physicsvideo = new ArrayList<>(Arrays.asList(videoFilesPhysics));
                final ArrayList<File> tempPhysics = new ArrayList<>();
                for (int i = 0; i < list_physicsvideo.size(); i++) {
                    if (list_physicsvideo.get(i).getName().endsWith(".MP4.temp")) {
                        tempPhysics.add(list_physicsvideo.get(i));
                    }
                    if (list_physicsvideo.get(i).isDirectory()) {
                        tempPhysics.add(list_physicsvideo.get(i));
                    } else {
                        checkForInProgressVideos(list_physicsvideo, i);
                    }
                }
            }
            // Each private type list is replaced only when its listing succeeded; a null listing
            // keeps the previous fetch's entries.
            if (dpsFilesPhysics != null) {
                list_physicsfiles = new ArrayList<>(Arrays.asList(dpsFilesPhysics));
            }
            if (audiobooksFilesPhysics != null) {
                list_physicsaudiobooks = new ArrayList<>(Arrays.asList(audiobooksFilesPhysics));
            }
            if (bookletsFilesPhysics != null) {
                list_physicsbooklets = new ArrayList<>(Arrays.asList(bookletsFilesPhysics));
            }
            // Cleared before refilling so the public-folder entries appear once per fetch.
            list_physicsTemp.clear();
            if (tempDownloadsPhysics != null) {
                list_physicsTemp.addAll(Arrays.asList(tempDownloadsPhysics));
            }
            // The merged list is rebuilt from scratch in video, files, audiobooks, booklets,
            // public-folder order before sorting newest first.
            list_physics.clear();
            list_physics.addAll(list_physicsvideo);
            list_physics.addAll(list_physicsfiles);
            list_physics.addAll(list_physicsaudiobooks);
            list_physics.addAll(list_physicsbooklets);
            list_physics.addAll(list_physicsTemp);
            if (list_physics != null) {
                Collections.sort(list_physics, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
            }

            // Queued Physics rows from the database are appended after the sort as placeholder
            // Files named video_id->namequeue.MP4, so they end up last.
            JSONArray physicsVideos = dbHelper.getALlQueueVideoBySubject(bmPrefs.getID(), "Physics");
            for (int i = 0; i < physicsVideos.length(); i++) {
                JSONObject jsonObject = physicsVideos.getJSONObject(i);
                String data = "path/" + jsonObject.getString("video_id") + "->" + jsonObject.getString("name") + "queue.MP4";
                File file = new File(data);
                list_physics.add(file);
            }
            // Tab 1 receives either the field list or a fresh empty list, tagged Physics.
            if (list_physics.size() > 0) {
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(list_physics, "Physics", reloadCount);
            } else {
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(new ArrayList<File>(), "Physics", reloadCount);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as fetchBiologyDataMethod for the Chemistry folders, queue subject Chemistry and
     * tab 2.
     */
    private void fetchChemistryDataMethod() {
        try {
            File videoFolderChemistry = contextWrapper.getDir("Chemistry",
                    Context.MODE_PRIVATE);
            File filesFolderChemistry = contextWrapper.getDir("ChemistryFiles",
                    Context.MODE_PRIVATE);
            File audiobooksFolderChemistry = contextWrapper.getDir("ChemistryAudiobooks",
                    Context.MODE_PRIVATE);
            File bookletsFolderChemistry = contextWrapper.getDir("ChemistryBooklets",
                    Context.MODE_PRIVATE);
            // Public Downloads/Sytevik/Chemistry folder; it is created when missing so later
            // listings find it.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/Chemistry");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File[] videoFilesChemistry = videoFolderChemistry.listFiles();
            File[] dpsFilesChemistry = filesFolderChemistry.listFiles();
            File[] audiobooksFilesChemistry = audiobooksFolderChemistry.listFiles();
            File[] bookletsFilesChemistry = bookletsFolderChemistry.listFiles();
            File[] tempDownloadsChemistry = directory.listFiles();
            // Entries ending .MP4.temp and directories go into the local tempChemistry; every
            // entry stays in list_chemistryvideo and reaches the merged list.
            if (videoFilesChemistry != null) {
                list_chemistryvideo = new ArrayList<>(Arrays.asList(videoFilesChemistry));
                final ArrayList<File> tempChemistry = new ArrayList<>();
                for (int i = 0; i < list_chemistryvideo.size(); i++) {
                    if (list_chemistryvideo.get(i).getName().endsWith(".MP4.temp")) {
                        tempChemistry.add(list_chemistryvideo.get(i));
                    }
                    if (list_chemistryvideo.get(i).isDirectory()) {
                        tempChemistry.add(list_chemistryvideo.get(i));
                    } else {
                        checkForInProgressVideos(list_chemistryvideo, i);
                    }
                }
            }
            if (dpsFilesChemistry != null) {
                list_chemistryfiles = new ArrayList<>(Arrays.asList(dpsFilesChemistry));
            }
            if (audiobooksFilesChemistry != null) {
                list_chemistryaudiobooks = new ArrayList<>(Arrays.asList(audiobooksFilesChemistry));
            }
            if (bookletsFilesChemistry != null) {
                list_chemistrybooklets = new ArrayList<>(Arrays.asList(bookletsFilesChemistry));
            }
            // The public-folder list is cleared before each refill so repeated fetches do not
            // stack duplicates.
            list_chemistryTemp.clear();
            if (tempDownloadsChemistry != null) {
                list_chemistryTemp.addAll(Arrays.asList(tempDownloadsChemistry));
            }
            list_chemistry.clear();
            list_chemistry.addAll(list_chemistryvideo);
            list_chemistry.addAll(list_chemistryfiles);
            list_chemistry.addAll(list_chemistryaudiobooks);
            list_chemistry.addAll(list_chemistrybooklets);
            list_chemistry.addAll(list_chemistryTemp);
            // Sorts newest first using the same lastModified comparison as the Biology fetch.
            if (list_chemistry != null) {
                Collections.sort(list_chemistry, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
            }

            // Queued Chemistry videos are added after sorting, so they follow every real file in
            // the list handed to tab 2.
            JSONArray chemistryVideos = dbHelper.getALlQueueVideoBySubject(bmPrefs.getID(), "Chemistry");
            for (int i = 0; i < chemistryVideos.length(); i++) {
                JSONObject jsonObject = chemistryVideos.getJSONObject(i);
                String data = "path/" + jsonObject.getString("video_id") + "->" + jsonObject.getString("name") + "queue.MP4";
                File file = new File(data);
                list_chemistry.add(file);
            }

            // Tab 2 receives the field list, or a fresh empty list when nothing was found, tagged
            // Chemistry.
            if (list_chemistry.size() > 0) {
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(list_chemistry, "Chemistry", reloadCount);
            } else {
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(new ArrayList<File>(), "Chemistry", reloadCount);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as fetchBiologyDataMethod for the Others folders, queue subject Others and tab 3;
     * the download event that refreshes it carries the text other.
     */
    private void fetchOthersDataMethod() {
        try {
            File videoFolderOthers = contextWrapper.getDir("Others",
                    Context.MODE_PRIVATE);
            File filesFolderOthers = contextWrapper.getDir("OthersFiles",
                    Context.MODE_PRIVATE);
            File audiobooksFolderOthers = contextWrapper.getDir("OthersAudiobooks",
                    Context.MODE_PRIVATE);
            File bookletsFolderOthers = contextWrapper.getDir("OthersBooklets",
                    Context.MODE_PRIVATE);
            // Public Downloads/Sytevik/Others folder, created when missing.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/Others");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File[] videoFilesOthers = videoFolderOthers.listFiles();
            File[] dpsFilesOthers = filesFolderOthers.listFiles();
            File[] audiobooksFilesOthers = audiobooksFolderOthers.listFiles();
            File[] bookletsFilesOthers = bookletsFolderOthers.listFiles();
            File[] tempDownloadsOthers = directory.listFiles();
            // The video walk fills the local tempOthers with .MP4.temp names and directories;
            // list_othersvideo keeps all its entries.
            if (videoFilesOthers != null) {
                list_othersvideo = new ArrayList<>(Arrays.asList(videoFilesOthers));
                final ArrayList<File> tempOthers = new ArrayList<>();
                for (int i = 0; i < list_othersvideo.size(); i++) {
                    if (list_othersvideo.get(i).getName().endsWith(".MP4.temp")) {
                        tempOthers.add(list_othersvideo.get(i));
                    }
                    if (list_othersvideo.get(i).isDirectory()) {
                        tempOthers.add(list_othersvideo.get(i));
                    } else {
                        checkForInProgressVideos(list_othersvideo, i);
                    }
                }
            }
            if (dpsFilesOthers != null) {
                list_othersfiles = new ArrayList<>(Arrays.asList(dpsFilesOthers));
            }
            if (audiobooksFilesOthers != null) {
                list_othersaudiobooks = new ArrayList<>(Arrays.asList(audiobooksFilesOthers));
            }
            if (bookletsFilesOthers != null) {
                list_othersbooklets = new ArrayList<>(Arrays.asList(bookletsFilesOthers));
            }
            // Cleared before refilling so each fetch lists the public folder once.
            list_othersTemp.clear();
            if (tempDownloadsOthers != null) {
                list_othersTemp.addAll(Arrays.asList(tempDownloadsOthers));
            }
            list_others.clear();
            list_others.addAll(list_othersvideo);
            list_others.addAll(list_othersfiles);
            list_others.addAll(list_othersaudiobooks);
            list_others.addAll(list_othersbooklets);
            list_others.addAll(list_othersTemp);
            // Newest-first order by lastModified, applied before the queued rows are added.
            if (list_others != null) {
                Collections.sort(list_others, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
            }

            // Queued rows for subject Others are appended after the sort as placeholder Files, so
            // they stay at the end.
            JSONArray otherVideos = dbHelper.getALlQueueVideoBySubject(bmPrefs.getID(), "Others");
            for (int i = 0; i < otherVideos.length(); i++) {
                JSONObject jsonObject = otherVideos.getJSONObject(i);
                String data = "path/" + jsonObject.getString("video_id") + "->" + jsonObject.getString("name") + "queue.MP4";
                File file = new File(data);
                list_others.add(file);
            }
            // Tab 3 receives the field list, or a fresh empty list when nothing was found, tagged
            // Others.
            if (list_others.size() > 0) {
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(list_others, "Others", reloadCount);
            } else {
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(new ArrayList<File>(), "Others", reloadCount);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Currently performs no check.
    private void checkForInProgressVideos(ArrayList<File> listOfFiles, int i) {
    }

    /**
     * Recreates contextWrapper and reloads only Biology, marking it loaded; the other tabs keep
     * their lists and flags.
     */
    private void getDownloadedFiles() {
        try {
            contextWrapper = new ContextWrapper(this);
            biology_firstcall = true;
            fetchBiologyDataMethod();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Compares by reference, so only the card and the label registered in onCreate open
            // the dialog.
            if (view == filterSortCard || view == filterSortView) {
                showSortDialog();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds a new bottom sheet on every call, rebinds the dialog view fields to it, marks the
     * saved filterType and sortOrder as selected, and wires each option to update that state, call
     * applyFilterAndSorting and dismiss.
     */
    private void showSortDialog() {
        try {
            // A new dialog per call means listeners set on an earlier dialog never fire for this
            // one.
            dialog_sort = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog_sort.setContentView(R.layout.dialog_filter_and_sortnew);
            // Sets the window animation used when the sheet appears and disappears.
            dialog_sort.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            sortTitleLayout = dialog_sort.findViewById(R.id.ll_sort_title);
            sortLayout = dialog_sort.findViewById(R.id.ll_sort);
            filterLayout = dialog_sort.findViewById(R.id.ll_filter);
            filterTitleLayout = dialog_sort.findViewById(R.id.ll_filter_title);
            // Starts with the filter title shown and the filter options hidden; the checks further
            // down may switch to the filter or sort section.
            filterTitleLayout.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
            nameAscSortView = dialog_sort.findViewById(R.id.tv_sort_name_asc);
            nameDescSortView = dialog_sort.findViewById(R.id.tv_sort_name_desc);
            mostRecentSortView = dialog_sort.findViewById(R.id.tv_sort_most_recent);
            oldestFirstSortView = dialog_sort.findViewById(R.id.tv_sort_oldest_first);
            sizeAscSortView = dialog_sort.findViewById(R.id.tv_sort_prime_exc_first);
            sizeDescSortView = dialog_sort.findViewById(R.id.tv_sort_sub_exc_first);
            videosFilterView = dialog_sort.findViewById(R.id.tv_filter_videos);
            allFilterView = dialog_sort.findViewById(R.id.tv_filter_all);
            audiobooksFilterView = dialog_sort.findViewById(R.id.tv_filter_audiobooks);
            filesFilterView = dialog_sort.findViewById(R.id.tv_filter_dps);
            bookletsFilterView = dialog_sort.findViewById(R.id.tv_filter_booklets);
            filterDivider = dialog_sort.findViewById(R.id.view_filter);
            sortDivider = dialog_sort.findViewById(R.id.view_sort);
            // Labels for the two size options are set in code, overriding whatever text the layout
            // gives those views.
            sizeAscSortView.setText("File Size Asc.");
            sizeDescSortView.setText("File Size Desc.");
            // The reset control is relabelled to Reset Sort here; its listener clears the sort and
            // also returns the filter to all.
            TextView reset = dialog_sort.findViewById(R.id.tv_reset);
            reset.setText("Reset Sort");

            // Restores the unfiltered, unsorted state without refetching and closes the sheet.
            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only the sort highlights are cleared; the filter highlight is not
                        // repainted because the sheet is dismissed right after.
                        resetSortSelection();
                        sortOrder = "";
                        // Sets the filter back to "all", matching the merged lists pushed below.
                        filterType = "all";
                        ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(list_biology, "Biology", reloadCount);
                        ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(list_physics, "Physics", reloadCount);
                        ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(list_chemistry, "Chemistry", reloadCount);
                        ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(list_others, "Others", reloadCount);

                        // The pushed lists are the same field lists earlier name or time sorts
                        // reordered in place, so they appear in that order rather than newest
                        // first.
                        dialog_sort.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // Clears every highlight before marking the saved choices, so exactly one filter
            // option and at most one sort option appear selected.
            resetFilterSelection();
            resetSortSelection();

            // Marks the saved filter with the selected background and white text; filterType only
            // ever holds one of these five values.
            if (filterType.equalsIgnoreCase("all")) {
                allFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                allFilterView.setTextColor(getResources().getColor(R.color.white));
            } else if (filterType.equalsIgnoreCase("videos")) {
                videosFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                videosFilterView.setTextColor(getResources().getColor(R.color.white));
            } else if (filterType.equalsIgnoreCase("files")) {
                filesFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filesFilterView.setTextColor(getResources().getColor(R.color.white));
            } else if (filterType.equalsIgnoreCase("audiobooks")) {
                audiobooksFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                audiobooksFilterView.setTextColor(getResources().getColor(R.color.white));
            } else if (filterType.equalsIgnoreCase("booklets")) {
                bookletsFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                bookletsFilterView.setTextColor(getResources().getColor(R.color.white));
            }

            // An empty sortOrder matches no branch, so no sort option is highlighted.
            if (sortOrder.equalsIgnoreCase("name_asc")) {
                nameAscSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                nameAscSortView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("name_desc")) {
                nameDescSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                nameDescSortView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("most_recent")) {
                mostRecentSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                mostRecentSortView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("oldest_first")) {
                oldestFirstSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                oldestFirstSortView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("size_asc")) {
                sizeAscSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sizeAscSortView.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("size_desc")) {
                sizeDescSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sizeDescSortView.setTextColor(getResources().getColor(R.color.white));
            }

            // When a filter other than all is set, the sheet opens on the filter options.
            if (!filterType.equalsIgnoreCase("all")) {
                sortLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.VISIBLE);
                sortDivider.setVisibility(View.GONE);
                filterDivider.setVisibility(View.VISIBLE);
            }

            // Runs after the filter check, so when both a filter and a sort are set the sort
            // section wins. With filter all and no sort, the initial state from above stays.
            if (!sortOrder.equalsIgnoreCase("")) {
                sortLayout.setVisibility(View.VISIBLE);
                filterLayout.setVisibility(View.GONE);
                sortDivider.setVisibility(View.VISIBLE);
                filterDivider.setVisibility(View.GONE);
            }

            // The two title rows switch between sections; each shows one section and its divider
            // and hides the other pair.
            filterTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        sortLayout.setVisibility(View.GONE);
                        filterLayout.setVisibility(View.VISIBLE);
                        sortDivider.setVisibility(View.GONE);
                        filterDivider.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            sortTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        sortLayout.setVisibility(View.VISIBLE);
                        filterLayout.setVisibility(View.GONE);
                        sortDivider.setVisibility(View.VISIBLE);
                        filterDivider.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // Every sort option follows one pattern: store the key, clear the sort highlights,
            // give this option the selected background, apply, and close. Text colour stays at the
            // reset colour because only the background is changed.
            nameAscSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The key is stored before applyFilterAndSorting runs, which reads sortOrder
                    // to choose the second stage.
                    sortOrder = "name_asc";
                    resetSortSelection();
                    nameAscSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            nameDescSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "name_desc";
                    resetSortSelection();
                    nameDescSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            mostRecentSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "most_recent";
                    resetSortSelection();
                    mostRecentSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            oldestFirstSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "oldest_first";
                    resetSortSelection();
                    oldestFirstSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sizeAscSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "size_asc";
                    resetSortSelection();
                    sizeAscSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            sizeDescSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "size_desc";
                    resetSortSelection();
                    sizeDescSortView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Filter options follow the same pattern with filterType. sortOrder is left as it is,
            // so a saved sort is applied again on top of the new filter.
            allFilterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterType = "all";
                    resetFilterSelection();
                    allFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Videos shows only the four private video folders' entries; public-folder files and
            // queued rows are not part of these lists.
            videosFilterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterType = "videos";
                    resetFilterSelection();
                    videosFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            bookletsFilterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterType = "booklets";
                    resetFilterSelection();
                    bookletsFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            filesFilterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterType = "files";
                    resetFilterSelection();
                    filesFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            audiobooksFilterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterType = "audiobooks";
                    resetFilterSelection();
                    audiobooksFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    applyFilterAndSorting();
                    dialog_sort.dismiss();
                }
            });

            // Shown only after every listener is attached, so no option can be tapped before it is
            // wired.
            dialog_sort.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Works in two stages. First the filter stage picks each subject's source list, sorts it by
     * name ascending and pushes a copy to every tab. Then, if sortOrder is set, the sort stage
     * re-sorts those same source lists in the chosen order and pushes again, replacing the first
     * push.
     */
    private void applyFilterAndSorting() {
        try {
            // The final lists are new on each call, so fragments receive fresh list objects here
            // rather than the fields.
            ArrayList<File> finalBiologyList = new ArrayList<>();
            ArrayList<File> finalPhysicsList = new ArrayList<>();
            ArrayList<File> finalChemistryList = new ArrayList<>();
            ArrayList<File> finalOthersList = new ArrayList<>();
            // The source lists start empty. Each filter branch points them at field lists, so
            // sorting a source reorders the activity's own list. An unrecognised filterType leaves
            // them empty, and a set sort then pushes empty lists to every tab.
            ArrayList<File> sourceBiologyList = new ArrayList<>();
            ArrayList<File> sourcePhysicsList = new ArrayList<>();
            ArrayList<File> sourceChemistryList = new ArrayList<>();
            ArrayList<File> sourceOthersList = new ArrayList<>();

            // Each filter branch sorts its four field lists in place, copies them, and pushes them
            // with a tag made of the subject, an ampersand and the filter, such as Biology&videos.
            if (filterType.equalsIgnoreCase("videos")) {
                sourceBiologyList = list_biologyvideo;
                sourcePhysicsList = list_physicsvideo;
                sourceChemistryList = list_chemistryvideo;
                sourceOthersList = list_othersvideo;

                // sourceBiologyList is the same object as list_biologyvideo at this point, so
                // sorting either name has the same effect.
                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        // Case-sensitive name order by UTF-16 code: Banana sorts before apple
                        // because B is 66 and a is 97, and a queued row named 42->Cellsqueue.MP4
                        // sorts among names starting with digits.
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalBiologyList.addAll(list_biologyvideo);

                Collections.sort(list_physicsvideo, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalPhysicsList.addAll(list_physicsvideo);

                Collections.sort(list_chemistryvideo, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalChemistryList.addAll(list_chemistryvideo);

                Collections.sort(list_othersvideo, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalOthersList.addAll(list_othersvideo);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology&videos", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics&videos", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry&videos", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others&videos", reloadCount);
            }

            // The all branch sorts the merged field lists themselves, which are the same lists the
            // fetches may have handed to the fragments, and tags each push with the bare subject
            // name.
            if (filterType.equalsIgnoreCase("all")) {
                sourceBiologyList = list_biology;
                sourcePhysicsList = list_physics;
                sourceChemistryList = list_chemistry;
                sourceOthersList = list_others;

                // Name ascending again; after this call the merged lists are no longer in the
                // newest-first order the fetch left them in.
                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalBiologyList.addAll(list_biology);

                Collections.sort(list_physics, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalPhysicsList.addAll(list_physics);

                Collections.sort(list_chemistry, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalChemistryList.addAll(list_chemistry);

                Collections.sort(list_others, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalOthersList.addAll(list_others);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others", reloadCount);
            }

            // Files filter: the four private files folders only, tagged Subject&files.
            if (filterType.equalsIgnoreCase("files")) {
                sourceBiologyList = list_biologyfiles;
                sourcePhysicsList = list_physicsfiles;
                sourceChemistryList = list_chemistryfiles;
                sourceOthersList = list_othersfiles;

                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalBiologyList.addAll(list_biologyfiles);

                Collections.sort(list_physicsfiles, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalPhysicsList.addAll(list_physicsfiles);

                Collections.sort(list_chemistryfiles, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalChemistryList.addAll(list_chemistryfiles);

                Collections.sort(list_othersfiles, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalOthersList.addAll(list_othersfiles);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology&files", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics&files", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry&files", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others&files", reloadCount);
            }

            // Booklets filter: the four private booklets folders only, tagged Subject&booklets.
            if (filterType.equalsIgnoreCase("booklets")) {
                sourceBiologyList = list_biologybooklets;
                sourcePhysicsList = list_physicsbooklets;
                sourceChemistryList = list_chemistrybooklets;
                sourceOthersList = list_othersbooklets;

                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalBiologyList.addAll(list_biologybooklets);

                Collections.sort(list_physicsbooklets, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalPhysicsList.addAll(list_physicsbooklets);

                Collections.sort(list_chemistrybooklets, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalChemistryList.addAll(list_chemistrybooklets);

                Collections.sort(list_othersbooklets, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalOthersList.addAll(list_othersbooklets);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology&booklets", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics&booklets", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry&booklets", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others&booklets", reloadCount);
            }

            // Audiobooks filter: the four private audiobooks folders only, tagged
            // Subject&audiobooks.
            if (filterType.equalsIgnoreCase("audiobooks")) {
                sourceBiologyList = list_biologyaudiobooks;
                sourcePhysicsList = list_physicsaudiobooks;
                sourceChemistryList = list_chemistryaudiobooks;
                sourceOthersList = list_othersaudiobooks;

                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalBiologyList.addAll(list_biologyaudiobooks);

                Collections.sort(list_physicsaudiobooks, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalPhysicsList.addAll(list_physicsaudiobooks);

                Collections.sort(list_chemistryaudiobooks, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalChemistryList.addAll(list_chemistryaudiobooks);

                Collections.sort(list_othersaudiobooks, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalOthersList.addAll(list_othersaudiobooks);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology&audiobooks", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics&audiobooks", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry&audiobooks", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others&audiobooks", reloadCount);
            }

            // Second stage: clears the final lists, re-sorts the chosen sources in place and
            // pushes them again. These pushes use the bare subject tag for every filter, so the
            // tags from the filter stage are replaced.
            if (sortOrder.equalsIgnoreCase("name_asc")) {
                finalBiologyList.clear();
                finalPhysicsList.clear();
                finalChemistryList.clear();
                finalOthersList.clear();

                // Repeats the ascending name order already applied by the filter stage, so
                // name_asc leaves the order unchanged.
                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalBiologyList.addAll(sourceBiologyList);

                Collections.sort(sourcePhysicsList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalPhysicsList.addAll(sourcePhysicsList);

                Collections.sort(sourceChemistryList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalChemistryList.addAll(sourceChemistryList);

                Collections.sort(sourceOthersList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                finalOthersList.addAll(sourceOthersList);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others", reloadCount);
            } else if (sortOrder.equalsIgnoreCase("name_desc")) {
                finalBiologyList.clear();
                finalPhysicsList.clear();
                finalChemistryList.clear();
                finalOthersList.clear();

                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                // name_desc is ascending order reversed: Banana, apple, cell becomes cell, apple,
                // Banana.
                Collections.reverse(sourceBiologyList);
                finalBiologyList.addAll(sourceBiologyList);

                Collections.sort(sourcePhysicsList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                Collections.reverse(sourcePhysicsList);
                finalPhysicsList.addAll(sourcePhysicsList);

                Collections.sort(sourceChemistryList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                Collections.reverse(sourceChemistryList);
                finalChemistryList.addAll(sourceChemistryList);

                Collections.sort(sourceOthersList, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                Collections.reverse(sourceOthersList);
                finalOthersList.addAll(sourceOthersList);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others", reloadCount);
            } else if (sortOrder.equalsIgnoreCase("most_recent")) {
                finalBiologyList.clear();
                finalPhysicsList.clear();
                finalChemistryList.clear();
                finalOthersList.clear();

                // most_recent uses the same newest-first comparison as the fetch methods. Queued
                // rows name no real file, so their lastModified is 0 and they sort last.
                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                finalBiologyList.addAll(sourceBiologyList);

                Collections.sort(sourcePhysicsList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                finalPhysicsList.addAll(sourcePhysicsList);

                Collections.sort(sourceChemistryList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                finalChemistryList.addAll(sourceChemistryList);

                Collections.sort(sourceOthersList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                finalOthersList.addAll(sourceOthersList);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others", reloadCount);
            } else if (sortOrder.equalsIgnoreCase("oldest_first")) {
                // oldest_first sorts newest first and then reverses the list.
                finalBiologyList.clear();
                finalPhysicsList.clear();
                finalChemistryList.clear();
                finalOthersList.clear();

                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                // For times 3000, 1000, 2000 the sort gives 3000, 2000, 1000 and the reverse gives
                // 1000, 2000, 3000.
                Collections.reverse(sourceBiologyList);
                finalBiologyList.addAll(sourceBiologyList);

                Collections.sort(sourcePhysicsList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                Collections.reverse(sourcePhysicsList);
                finalPhysicsList.addAll(sourcePhysicsList);

                Collections.sort(sourceChemistryList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                Collections.reverse(sourceChemistryList);
                finalChemistryList.addAll(sourceChemistryList);

                Collections.sort(sourceOthersList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.lastModified() - file2.lastModified();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                Collections.reverse(sourceOthersList);
                finalOthersList.addAll(sourceOthersList);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others", reloadCount);
            } else if (sortOrder.equalsIgnoreCase("size_asc")) {
                finalBiologyList.clear();
                finalPhysicsList.clear();
                finalChemistryList.clear();
                finalOthersList.clear();

                // This comparator puts larger files first, and the reverse below turns that into
                // smallest first.
                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.length() - file2.length();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                // Sizes 300, 100, 200 sort to 300, 200, 100 and reverse to 100, 200, 300. Queued
                // rows name no real file, so their length is 0 and they come first.
                Collections.reverse(sourceBiologyList);
                finalBiologyList.addAll(sourceBiologyList);

                Collections.sort(sourcePhysicsList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.length() - file2.length();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                Collections.reverse(sourcePhysicsList);
                finalPhysicsList.addAll(sourcePhysicsList);

                Collections.sort(sourceChemistryList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.length() - file2.length();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                Collections.reverse(sourceChemistryList);
                finalChemistryList.addAll(sourceChemistryList);

                Collections.sort(sourceOthersList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.length() - file2.length();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                Collections.reverse(sourceOthersList);
                finalOthersList.addAll(sourceOthersList);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others", reloadCount);
            } else if (sortOrder.equalsIgnoreCase("size_desc")) {
                // size_desc keeps the larger-first order without reversing, so the queued rows
                // with length 0 end up last.
                finalBiologyList.clear();
                finalPhysicsList.clear();
                finalChemistryList.clear();
                finalOthersList.clear();

                // For sizes 100 and 300, k is -200, compare returns 1, and the 300-byte file is
                // placed before the 100-byte one.
                Collections.sort(sourceBiologyList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.length() - file2.length();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                finalBiologyList.addAll(sourceBiologyList);

                Collections.sort(sourcePhysicsList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.length() - file2.length();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                finalPhysicsList.addAll(sourcePhysicsList);

                Collections.sort(sourceChemistryList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.length() - file2.length();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                finalChemistryList.addAll(sourceChemistryList);

                Collections.sort(sourceOthersList, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        long k = file1.length() - file2.length();
                        if (k > 0) {
                            return -1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                finalOthersList.addAll(sourceOthersList);

                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).setList(finalBiologyList, "Biology", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).setList(finalPhysicsList, "Physics", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).setList(finalChemistryList, "Chemistry", reloadCount);
                ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).setList(finalOthersList, "Others", reloadCount);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Paints all five filter options as unselected; callers then highlight one. The views come
     * from the latest dialog, so this is only meaningful after showSortDialog has bound them.
     */
    private void resetFilterSelection() {
        try {
            videosFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filesFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            audiobooksFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            bookletsFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            allFilterView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));

            // Text colour is reset separately from the background, since the saved-filter
            // highlight in showSortDialog sets both.
            allFilterView.setTextColor(getResources().getColor(R.color.tab_color));
            videosFilterView.setTextColor(getResources().getColor(R.color.tab_color));
            filesFilterView.setTextColor(getResources().getColor(R.color.tab_color));
            bookletsFilterView.setTextColor(getResources().getColor(R.color.tab_color));
            audiobooksFilterView.setTextColor(getResources().getColor(R.color.tab_color));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same reset for the six sort options, called before highlighting the saved sort and by each
     * sort option and the reset control.
     */
    private void resetSortSelection() {
        try {
            nameAscSortView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            nameDescSortView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            mostRecentSortView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            oldestFirstSortView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sizeAscSortView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            sizeDescSortView.setBackground(getResources().getDrawable(R.drawable.sorting_normal));

            nameAscSortView.setTextColor(getResources().getColor(R.color.tab_color));
            nameDescSortView.setTextColor(getResources().getColor(R.color.tab_color));
            mostRecentSortView.setTextColor(getResources().getColor(R.color.tab_color));
            oldestFirstSortView.setTextColor(getResources().getColor(R.color.tab_color));
            sizeAscSortView.setTextColor(getResources().getColor(R.color.tab_color));
            sizeDescSortView.setTextColor(getResources().getColor(R.color.tab_color));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Closes an open drawer at the start edge first, then one at the end edge, and only leaves the
     * screen when neither is open.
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
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Drops the subscription made in subscribeDownloadStartEvent, using the same key 6.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveDataEventBus.unregister("6");
    }

    /**
     * Static entry point that asks each of the four tab fragments to hide its player through the
     * adapter held in the static field. If no instance has run onCreate, selectTopicAdapter is
     * null and the exception is only logged.
     */
    public static void hidePlayer() {
        try {
            ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(0)).hidePlayer();
            ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(1)).hidePlayer();
            ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(2)).hidePlayer();
            ((MyAllDownloadedListFragment) selectTopicAdapter.getItem(3)).hidePlayer();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Listens under key 6, passing this activity as the owner. Each event is handled 2000 ms later
     * on the main thread, and its text picks a subject case-insensitively: biology, physics,
     * chemistry or other. Any other text is ignored.
     */
    private void subscribeDownloadStartEvent() {
        try {
            LiveDataEventBus.subscribe("6", this, event -> {
                try {
                    // The handler is created inside the callback, so it uses the looper of the
                    // thread delivering the event.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // When the subject's tab is selected it is refetched at once;
                                // otherwise its flag is cleared so the next selection of that tab
                                // fetches fresh data.
                                if (event.toString().equalsIgnoreCase("biology")) {
                                    if (tabLayout.getSelectedTabPosition() == 0) {
                                        fetchBiologyDataMethod();
                                    } else {
                                        biology_firstcall = false;
                                    }
                                } else if (event.toString().equalsIgnoreCase("physics")) {
                                    if (tabLayout.getSelectedTabPosition() == 1) {
                                        fetchPhysicsDataMethod();
                                    } else {
                                        physics_firstcall = false;
                                    }
                                } else if (event.toString().equalsIgnoreCase("chemistry")) {
                                    if (tabLayout.getSelectedTabPosition() == 2) {
                                        fetchChemistryDataMethod();
                                    } else {
                                        chemistry_firstcall = false;
                                    }
                                } else if (event.toString().equalsIgnoreCase("other")) {
                                    if (tabLayout.getSelectedTabPosition() == 3) {
                                        fetchOthersDataMethod();
                                    } else {
                                        other_firstcall = false;
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, 2000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
