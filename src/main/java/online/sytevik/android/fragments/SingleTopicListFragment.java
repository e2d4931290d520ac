/*
 * Shows one topic's screen: the sub-topics and a paged content list fetched from
 * "topics/gettopics", an audiobook playlist for the embedded JcPlayerView, and a bottom-sheet
 * dialog for filtering and sorting. onCreate reads the topic slug and origin from the arguments.
 * onViewCreated wires both RecyclerViews and an endless-scroll listener, then loads page 0. Each
 * response appends to contentArray, rebuilds the audiobook playlist and replaces both adapters.
 * The shared fields sortOrder and contentFilter travel with every request; changing either clears
 * contentArray, resets paging and loads again. Playback state is mirrored into static BaseActivity
 * fields so a later load can resume the same audiobook.
 */
package online.sytevik.android.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.activities.LiveVideoDetailActivity;
import online.sytevik.android.activities.SingleTopicActivity;
import online.sytevik.android.activities.VideoDetailActivity;
import online.sytevik.android.adapters.SingleTopicListFragmentAdapter;
import online.sytevik.android.adapters.SpinnerAdapter;
import online.sytevik.android.adapters.SubTopicListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.helper.EndlessScrollEventListener;
import online.sytevik.android.kotlin.interfaces.FileDownloadListener;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Acts as the click listener for both list adapters, the player's event listener and the download
 * callback, so every user action on this screen routes back into this fragment's methods.
 */
public class SingleTopicListFragment extends Fragment implements SingleTopicListFragmentAdapter.SingleTopicItemClickListener,
        SubTopicListAdapter.SubTopicItemClickListener, JcPlayerManagerListener, FileDownloadListener {
    /**
     * Content items from every page loaded since the last reset; getData appends each page to it,
     * and the filter, sort and reset handlers replace it with a fresh array before loading page 0
     * again.
     */
    JsonArray contentArray = new JsonArray();
    /**
     * Argument key under which newInstance stores the topic slug that onCreate reads back into
     * mParamTopicName.
     */
    public static final String ARG_TOPIC_NAME = "topicName";
    /**
     * Argument key for the origin string that onCreate reads into comefrom and later compares
     * against "weaktopics".
     */
    public static final String COMEFROM = "comefrom";
    /**
     * Topic identifier sent as the "slug" field of every gettopics request, including paged and
     * filtered reloads.
     */
    private String mParamTopicName;
    /**
     * Sub-topics from the most recent response only; each response replaces it rather than
     * appending, unlike contentArray.
     */
    private JsonArray jsonArraySubTopics = new JsonArray();
    private LinearLayoutManager linearLayoutManager2;
    private RecyclerView rv_single_topics_list;
    private RecyclerView rv_sub_topics_list;
    LinearLayout sortTitleLayout;
    LinearLayout filterTitleLayout;
    LinearLayout sortLayout;
    LinearLayout filterLayout;
    LinearLayout filterTopicsLayout;
    private NestedScrollView nestedScroll;

    View filterTabIndicator;
    View sortTabIndicator;
    TextView sortMostRecent, sortOldestFirst, sortPrimeFirst, sortSubFirst, sortNameAsc, sortNameDesc;
    TextView filterClass11, filterClass12, filterInProgress, filterCompleted, filterOnHold, filterUpcoming, filterAll, filterVideos, filterDps, filterDownloads, filterAudiobooks, filterBooklets;
    /**
     * True only when the latest response had sub-topics but no content, because a non-empty
     * content list sets it back to false; the dialog uses it to pick the filter group and the
     * meaning of two sort buttons.
     */
    public boolean isSubTopic = false;
    /**
     * Holds "11", "12" or empty; showSortDialog reads it only to highlight the matching class
     * button, and getData does not send it.
     */
    String standardFilter = "";
    /**
     * Sent as "filters" on each request; "all" is the starting and reset value, and the dialog's
     * content-type and status buttons overwrite it with their own keys.
     */
    String contentFilter = "all";
    /**
     * Sent as "sort" on each request; an empty string means no sort button is selected, and the
     * reset button restores it to empty.
     */
    String sortOrder = "";
    /**
     * Remembers which dialog tab was shown last, so reopening the dialog starts on the filter tab
     * when true and on the sort tab when false.
     */
    private boolean is_filter = true;
    private BottomSheetDialog dialog_sort;
    private LinearLayoutManager linearLayoutManager;
    SingleTopicListFragmentAdapter singleTopicAdapter;
    /**
     * Scroll listener bound to the content list's layout manager; it asks for the next page
     * through loadMoreData and is reset whenever the list restarts from page 0.
     */
    private EndlessScrollEventListener endlessScrollEventListener;
    /**
     * sub ends up holding the subject of the last audiobook seen in a response, and is compared
     * with and stored into BaseActivity's playing-subject field; comefrom is "" until onCreate
     * reads the arguments.
     */
    private String sub = "", comefrom = "";
    /**
     * Set to true by every filter, sort or reset reload.
     */
    private Boolean firstcall = false;
    /**
     * Page index handed to getData on reloads; the filter, sort and reset paths always set it back
     * to 0 before loading.
     */
    private int pagecount = 0;
    BMPrefs prefs;
    /**
     * Read once in onViewCreated and used by getData to decide which streamed audiobooks join the
     * playlist.
     */
    private String subscription_type;
    /**
     * Playlist handed to the player; getData builds a new list from the whole of contentArray on
     * each response, so entries from earlier pages keep their indices.
     */
    ArrayList<JcAudio> audioPlaylist = new ArrayList<>();
    private final boolean isFirst = true;
    /**
     * Public and also published to BaseActivity.player2, so code outside this fragment can reach
     * the same player instance.
     */
    public JcPlayerView player;
    private TextView tv_no_data_found;
    /**
     * Playlist index last played, taken either from a click or from BaseActivity's stored position
     * when a load resumes playback.
     */
    private int playerCurrentPos;
    private JSONObject settingsJson;
    private SpinnerAdapter spinnerAdapter;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Storage permissions asked for on API levels below 33.
     */
    String[] legacyStoragePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Media permissions that replace the storage pair from API 33 on, as chosen in
     * checkPermissions.
     */
    String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments go through newInstance instead.
     */
    public SingleTopicListFragment() {
    }

    /**
     * Stores the topic slug and origin in the arguments bundle so they survive recreation and are
     * read back in onCreate.
     */
    public static SingleTopicListFragment newInstance(String topicName, String comeFrom) {
        SingleTopicListFragment fragment = new SingleTopicListFragment();
        try {
            Bundle args = new Bundle();
            args.putString(ARG_TOPIC_NAME, topicName);
            args.putString(COMEFROM, comeFrom);
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Without arguments mParamTopicName stays null and comefrom keeps its "" default, so
            // the later equalsIgnoreCase calls on comefrom still work.
            if (getArguments() != null) {
                mParamTopicName = getArguments().getString(ARG_TOPIC_NAME);
                comefrom = getArguments().getString(COMEFROM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout only; all view lookups and the first load happen in onViewCreated
        // once the view exists.
        return inflater.inflate(R.layout.fragment_single_topic_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Preferences are read here, before the first request, because getData needs
            // subscription_type when it builds the playlist.
            prefs = new BMPrefs(getActivity());
            subscription_type = prefs.getBmSubscriptionType();
            player = (JcPlayerView) view.findViewById(R.id.jcplayer);
            // Publishes this fragment's player through a static field on BaseActivity.
            BaseActivity.player2 = player;
            // Looked up in the host activity rather than in this fragment's view; it can be null,
            // which onAudiobookClicked checks before scrolling.
            nestedScroll = getActivity().findViewById(R.id.nestedScroll);
            rv_single_topics_list = (RecyclerView) view.findViewById(R.id.rv_single_topics_list);
            rv_sub_topics_list = (RecyclerView) view.findViewById(R.id.rv_sub_topics_list);
            tv_no_data_found = (TextView) view.findViewById(R.id.tv_no_data_found);
            // A single divider decoration instance is added to both lists.
            DividerItemDecoration itemDecor = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            rv_sub_topics_list.setLayoutManager(linearLayoutManager);
            rv_sub_topics_list.setHasFixedSize(false);
            // Nested scrolling is turned off on both lists so the enclosing scroll container does
            // the scrolling instead of each list.
            rv_sub_topics_list.setNestedScrollingEnabled(false);
            rv_sub_topics_list.addItemDecoration(itemDecor);
            linearLayoutManager2 = new LinearLayoutManager(getActivity());
            rv_single_topics_list.setLayoutManager(linearLayoutManager2);
            // The content list is marked fixed-size while the sub-topic list above is not.
            rv_single_topics_list.setHasFixedSize(true);
            rv_single_topics_list.setNestedScrollingEnabled(false);
            rv_single_topics_list.addItemDecoration(itemDecor);
            // The listener watches linearLayoutManager2, the content list's manager, and reports
            // the next page index to loadMoreData when the user nears the end.
            endlessScrollEventListener = new EndlessScrollEventListener(linearLayoutManager2) {
                @Override
                public void onLoadMore(int current_page, RecyclerView view) {
                    loadMoreData(current_page);
                }
            };
            rv_single_topics_list.addOnScrollListener(endlessScrollEventListener);
            if (comefrom.equalsIgnoreCase("weaktopics")) {
                if (firstcall) {
                } else {
                }
            }
            // Loads the first page with the progress dialog; later pages arrive from the scroll
            // listener without it.
            getData(0, mParamTopicName, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the scroll listener with its page index; loads quietly, without a progress dialog,
     * and appends to the current list.
     */
    public void loadMoreData(int currenet_page) {
        getData(currenet_page, mParamTopicName, false);
    }

    /**
     * Requests one page of the topic and rebuilds both lists from the reply; the server page
     * number is starting_point + 1, so index 0 asks for "page" "1" and index 2 for "page" "3".
     */
    private void getData(int starting_point, String slug, boolean callProgress) {
        try {
            // A dialog is built on every call but shown only when callProgress is true; the
            // delayed dismiss below checks isShowing so the hidden one is left alone.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            if (callProgress)
                progressDialog.show();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("slug", slug);
            hashMap.put("page", String.valueOf(starting_point + 1));
            hashMap.put("sort", sortOrder);
            hashMap.put("filters", contentFilter);
            Log.d("Single Topic Api Call", String.valueOf(starting_point + 1));
            // The current sortOrder and contentFilter are captured into the request here, so a
            // filter change has to happen before this call to take effect.
            NetworkClientVolley.post(getActivity(), "topics/gettopics", hashMap, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        // The progress dialog is closed 3000 ms after any response, success or
                        // error, rather than as soon as the data arrives.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 3000);
                        // On error only a toast appears; contentArray and both lists keep what
                        // they already showed.
                        if (error) {
                            Toast.makeText(getActivity(), "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // Expects data to be an object holding "sub_topics" and "content"
                            // arrays; if either is missing, the exception is caught at the end and
                            // the rest of this response is skipped.
                            BaseModel model = new Gson().fromJson(response.toString(), BaseModel.class);
                            jsonArraySubTopics = model.data.getAsJsonObject().get("sub_topics").getAsJsonArray();
                            // Adds a "percentage" property to each sub-topic object in place
                            // before the adapter receives the array.
                            updateJsonArrayForCompletionProcess(jsonArraySubTopics);
                            // The sub-topic adapter is rebuilt from scratch with each response,
                            // and the list is hidden when the reply has no sub-topics.
                            if (jsonArraySubTopics.size() > 0) {
                                isSubTopic = true;
                                rv_sub_topics_list.setVisibility(View.VISIBLE);
                                SubTopicListAdapter adapter = new SubTopicListAdapter(getActivity(), jsonArraySubTopics, SingleTopicListFragment.this);
                                rv_sub_topics_list.setAdapter(adapter);
                            } else {
                                rv_sub_topics_list.setVisibility(View.GONE);
                            }

                            // Appends this page to the items already loaded, so after pages 1 and
                            // 2 the array holds both pages in order; a reset elsewhere is the only
                            // way it shrinks.
                            contentArray.addAll(model.data.getAsJsonObject().get("content").getAsJsonArray());
                            if (contentArray.size() > 0) {
                                // The playlist is rebuilt from the whole accumulated array, not
                                // only the new page, so playback indices stay consistent as pages
                                // are added.
                                audioPlaylist = new ArrayList<>();
                                // listPos counts only audiobooks that join the playlist and is
                                // written to each as "playPosition". For content [video, audiobook
                                // A saved locally, audiobook B not allowed, audiobook C allowed],
                                // A gets 0, C gets 1, and B gets none.
                                int listPos = 0;
                                boolean isAudiobookAdded = false;
                                for (int i = 0; i < contentArray.size(); i++) {
                                    JsonObject object = contentArray.get(i).getAsJsonObject();
                                    String usableType = object.get("usable_type").getAsString();
                                    if (usableType.equalsIgnoreCase("audiobook")) {
                                        // Overwritten for every audiobook, so after the loop sub
                                        // holds the subject of the last audiobook in the list.
                                        sub = object.get("subject").getAsString();
                                        // A copy already saved on the device takes priority: it
                                        // plays from the local file and skips the subscription
                                        // check that applies to streamed items.
                                        if (fileExist(object, String.valueOf(object.get("id").getAsString()),
                                                object.get("title").getAsString(), object.get("subject").getAsString())) {
                                            object.addProperty("playPosition", listPos);
                                            ++listPos;
                                            ContextWrapper cw = new ContextWrapper(getActivity());
                                            // Rebuilds the same directory and file name that
                                            // fileExist tests,
                                            // "id|filesize|bytes2String(filesize)|formatted
                                            // duration|title.mp3" under the private dir subject +
                                            // "Audiobooks", so the path handed to the player is
                                            // the file that was found.
                                            File mypath = cw.getDir(sub + "Audiobooks", Context.MODE_PRIVATE);
                                            String duration = "00:00:00";
                                            String sizeString = "0";
                                            long bytes = 0;
                                            if (object.has("filesize")) {
                                                bytes = object.get("filesize").getAsLong();
                                                sizeString = CommonUtility.bytes2String(bytes);
                                            }
                                            if (object.has("duration")) {
                                                duration = CommonUtility.getFormattedDuration(object.get("duration").getAsInt());
                                            }
                                            File fileAudiobooksFolder = new File(mypath,
                                                    object.get("id").getAsString() + "|" + bytes + "|" + sizeString + "|" + duration + "|" + object.get("title").getAsString() + ".mp3");
                                            JcAudio jcAudio = JcAudio.createFromFilePath(object.get("title").getAsString(),
                                                    fileAudiobooksFolder.getAbsolutePath());
                                            audioPlaylist.add(jcAudio);
                                            isAudiobookAdded = true;
                                        } else {
                                            // The checks run in order, and the first match
                                            // decides. Empty "exclusive" allows the item, and a
                                            // prime user is always allowed. A non-prime user is
                                            // refused "prime" items, a non-regular user is refused
                                            // "regular" items, and a user who is neither basic nor
                                            // regular is refused "basic" items. Everything else is
                                            // allowed. A "basic" user and a "regular" item give
                                            // false; a "regular" user and a "basic" item reach the
                                            // final else and give true.
                                            boolean isWithAdsAccessApplied = false;
                                            if (object.get("exclusive").getAsString().equalsIgnoreCase(""))
                                                isWithAdsAccessApplied = true;
                                            else if (subscription_type.equalsIgnoreCase("prime"))
                                                isWithAdsAccessApplied = true;
                                            else if (!subscription_type.equalsIgnoreCase("prime") && object.get("exclusive").getAsString().equalsIgnoreCase("prime"))
                                                isWithAdsAccessApplied = false;
                                            else if (!subscription_type.equalsIgnoreCase("regular") && object.get("exclusive").getAsString().equalsIgnoreCase("regular"))
                                                isWithAdsAccessApplied = false;
                                            else if (!subscription_type.equalsIgnoreCase("basic") && !subscription_type.equalsIgnoreCase("regular") && object.get("exclusive").getAsString().equalsIgnoreCase("basic"))
                                                isWithAdsAccessApplied = false;
                                            else
                                                isWithAdsAccessApplied = true;
                                            // Only allowed streamed items get a playPosition and a
                                            // playlist entry; refused ones stay in the list
                                            // without a position.
                                            if (isWithAdsAccessApplied) {
                                                object.addProperty("playPosition", listPos);
                                                ++listPos;
                                                // Streamed entries play from the item's "file_link"
                                                // URL, unlike saved ones, which use the local path.
                                                JcAudio jcAudio = JcAudio.createFromURL(object.get("title").getAsString(), object.get("file_link").getAsString());
                                                audioPlaylist.add(jcAudio);
                                                isAudiobookAdded = true;
                                            }
                                        }
                                    }
                                }
                                // The player gets a playlist only when at least one audiobook was
                                // added, with this fragment as its listener for pause and other
                                // events.
                                if (isAudiobookAdded) {
                                    try {
                                        player.initPlaylist(audioPlaylist, SingleTopicListFragment.this);
                                        // If BaseActivity records a playing audiobook of the same
                                        // subject as sub, playback resumes at the stored index.
                                        // The two booleans flag whether that index is the first or
                                        // the last entry, so index 0 in a 3-item list passes true
                                        // and false. An index past the new playlist throws and is
                                        // only logged.
                                        if (BaseActivity.isAudiobookPlaying && sub.equalsIgnoreCase(BaseActivity.isAudiobookSubject)) {
                                            player.setVisibility(View.VISIBLE);
                                            playerCurrentPos = BaseActivity.isAudiobookPosition;
                                            player.playAudio(player.getMyPlaylist().get(playerCurrentPos), playerCurrentPos == 0, playerCurrentPos == player.getMyPlaylist().size() - 1);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Any content at all switches the dialog to content filters, even
                                // when sub-topics were found in this same response.
                                isSubTopic = false;
                                rv_single_topics_list.setBackground(getActivity().getResources().getDrawable(R.drawable.white_background_corner));
                                rv_single_topics_list.setVisibility(View.VISIBLE);
                                // A new adapter over the full accumulated array replaces the old
                                // one on every page, rather than notifying the existing adapter.
                                singleTopicAdapter = new SingleTopicListFragmentAdapter(getContext(), contentArray, SingleTopicListFragment.this, true);
                                rv_single_topics_list.setAdapter(singleTopicAdapter);
                                if (comefrom.equalsIgnoreCase("weaktopics")) {
                                    if (firstcall) {
                                    } else {
                                    }
                                }
                            } else {
                                rv_single_topics_list.setVisibility(View.GONE);
                            }
                            // The "No Content" message appears only when both the sub-topic list
                            // and the accumulated content are empty.
                            if (jsonArraySubTopics.size() == 0 && contentArray.size() == 0) {
                                isSubTopic = false;
                                tv_no_data_found.setVisibility(View.VISIBLE);
                                tv_no_data_found.setText("No Content In This Topic Yet.");
                            } else {
                                tv_no_data_found.setVisibility(View.GONE);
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
     * Writes a rounded "percentage" into each sub-topic from the completed count over total, where
     * total is videos_count plus dps_count parsed from strings (for example "5" and "3" give 8). A
     * non-numeric count throws, and the catch then ends the loop, so later items get no
     * percentage. The same array, changed in place, is returned.
     */
    private JsonArray updateJsonArrayForCompletionProcess(JsonArray subTopicArray) {
        try {
            for (int i = 0; i < subTopicArray.size(); i++) {
                JsonObject object = subTopicArray.get(i).getAsJsonObject();
                double total = 0;
                double completed = 0;
                if (object.has("videos_count")) {
                    total = Integer.parseInt(object.get("videos_count").getAsString());
                }
                if (object.has("dps_count")) {
                    total = total + Integer.parseInt(object.get("dps_count").getAsString());
                }
                // A zero total, from missing or zero counts, stores 0 and avoids dividing by zero.
                if (total > 0) {
                    int per = (int) Math.round((double) ((completed / total) * 100));

                    object.addProperty("percentage", per);
                } else {
                    object.addProperty("percentage", 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subTopicArray;
    }

    @Override
    public void onSubTopicClick(String tabPosition, String title, String slug) {
        try {
            Intent intent = new Intent(getActivity(), SingleTopicActivity.class);
            intent.putExtra("topicName", title);
            intent.putExtra("slug", slug);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSingleTopicClick(JsonObject object, String isDpsComplete) {
        try {
            int showScreen = -1;
            String usableType = object.get("usable_type").getAsString();
            switch (usableType) {
                case "booklet":
                    showScreen = 2;
                    break;
                case "download":
                    showScreen = 1;
                    break;
                case "video":
                    showScreen = 0;
                    break;
                case "dps":
                    showScreen = 3;
                    break;
            }
            if (showScreen == 0) {
                getVideoData(object.get("slug").getAsString());
            } else if (showScreen == 1 || showScreen == 2) {
                // From API 23 the download goes through checkPermissions, which may first ask for
                // permissions; older versions write straight to the public Downloads directory.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermissions(object);
                } else {
                    // Files land in Downloads/Sytevik/<subject>, and the folder is created if it
                    // is missing.
                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + "/Sytevik/" + object.get("subject").getAsString());
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    String fileName = object.get("file").getAsString();
                    // Keeps only the part after the last '/': "a/b/notes.pdf" gives "notes.pdf",
                    // and a name without '/' yields index -1 + 1 = 0, so the whole name is kept.
                    String modifiedName = fileName.substring(fileName.lastIndexOf('/') + 1);
                    // The file is saved as the item title plus ".pdf", and this fragment is passed
                    // as the FileDownloadListener that refreshes the list on success.
                    new CommonUtility().getDownloadPdfFileData(getContext(), object.get("title").getAsString() + ".pdf", modifiedName, rv_single_topics_list, folder, this, false);
                }
            } else if (showScreen == 3) {
                try {
                    // que_no is the saved question number for this user and DPS; the check below
                    // treats -1 as no saved progress.
                    int que_no = 0;
                    DBHelper db = new DBHelper(getActivity());
                    que_no = db.getDPSQueNumber(String.valueOf(prefs.getID()), object.get("id").getAsString());
                    db.getDPSAttemptedQue(String.valueOf(prefs.getID()), object.get("id").getAsString());
                    // With the continue option off, every DPS tap starts at question 0 and saved
                    // progress is ignored.
                    if (prefs.getIsDPSContinueON()) {
                        if (db.getDPSQueNumber(String.valueOf(prefs.getID()), object.get("id").getAsString()) == -1) {
                            redirectToSolveDPSPage(object.get("id").getAsString(), object.get("subject").getAsString(), 0);
                        } else {
                            // que_no is reassigned after its declaration, so it cannot be captured
                            // by the click listeners; this effectively final copy carries the
                            // saved question into the Continue handler.
                            int finalQue = que_no;
                            Dialog dialog = new Dialog(getContext(), R.style.CustomBottomSheetDialogTheme);
                            dialog.setContentView(R.layout.show_deletedialog);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView tv_msg = dialog.findViewById(R.id.tv_message);
                            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                            TextView tv_yes = dialog.findViewById(R.id.tv_yes);
                            // For a completed DPS, Continue is hidden, so the dialog offers only
                            // the Restart button, which reuses the cancel view.
                            if (isDpsComplete.equalsIgnoreCase("y")) {
                                tv_msg.setText("You have completed your DPS!\nDo you want to practice again?");
                                tv_yes.setVisibility(View.GONE);
                            } else {
                                tv_msg.setText("Do you want to continue this dps or restart?");
                                tv_yes.setVisibility(View.VISIBLE);
                            }
                            tv_cancel.setText("Restart");
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // Restart deletes the stored answers and question timer
                                        // only when an entry exists, then opens the test at
                                        // question 0.
                                        if (db.CheckIsDpsIDExist(String.valueOf(prefs.getID()), object.get("id").getAsString())) {
                                            db.deleteDPS(String.valueOf(prefs.getID()), object.get("id").getAsString());
                                            db.deleteDPSQuestionTimer(String.valueOf(prefs.getID()), object.get("id").getAsString());
                                        }
                                        redirectToSolveDPSPage(object.get("id").getAsString(), object.get("subject").getAsString(), 0);
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            tv_yes.setText("Continue");
                            tv_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // Continue reopens the test at the saved question number
                                        // captured in finalQue.
                                        redirectToSolveDPSPage(object.get("id").getAsString(), object.get("subject").getAsString(), finalQue);
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        redirectToSolveDPSPage(object.get("id").getAsString(), object.get("subject").getAsString(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the details of one video with a GET on "videos/details/<slug>" and opens the
     * matching detail screen, passing the "data" object as a JSON string extra.
     */
    private void getVideoData(String slug) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("slug", slug);
            NetworkClientVolley.get(getActivity(), "videos/details/" +
                    slug, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        // Here the dialog closes as soon as the response arrives, unlike the 3000
                        // ms delay in getData.
                        progressDialog.dismiss();
                        if (error) {
                            // On error the server's "message" is shown when the body parses as
                            // JSON and carries one; a non-JSON body lands in the inner catch, and
                            // no toast appears.
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (!jsonObject.isNull("message")) {
                                    Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception et) {
                                et.printStackTrace();
                            }
                        } else {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (!jsonObject.isNull("data")) {
                                JSONObject videoDataObject = jsonObject.getJSONObject("data");
                                // A missing or null "is_live" is treated like false and opens the
                                // ordinary video screen.
                                if (!videoDataObject.isNull("is_live")) {
                                    if (videoDataObject.getBoolean("is_live")) {
                                        Intent detail_intent = new Intent(getContext(), LiveVideoDetailActivity.class);
                                        detail_intent.putExtra("data", videoDataObject.toString());
                                        getContext().startActivity(detail_intent);
                                    } else {
                                        Intent detail_intent = new Intent(getContext(), VideoDetailActivity.class);
                                        detail_intent.putExtra("data", videoDataObject.toString());
                                        getContext().startActivity(detail_intent);
                                    }
                                } else {
                                    Intent detail_intent = new Intent(getContext(), VideoDetailActivity.class);
                                    detail_intent.putExtra("data", videoDataObject.toString());
                                    getContext().startActivity(detail_intent);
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
     * Starts the DPS test for the given id and subject at que_no (0 means the beginning) with
     * t_type 3, using request code 200 so onActivityResult can refresh the list when it returns.
     */
    private void redirectToSolveDPSPage(String dpsId, String subject, int que_no) {
        try {
            Intent intent = new Intent(getActivity(), DpsTestActivity.class);
            intent.putExtra("t_type", 3);
            intent.putExtra("id", dpsId);
            intent.putExtra("subject", subject);
            intent.putExtra("que_no", que_no);
            startActivityForResult(intent, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAudiobookClicked(JcAudio jcAudio, int position) {
        try {
            if (nestedScroll != null) {
                nestedScroll.scrollTo(0, 0); // Bring to top
            }
            playerCurrentPos = position;
            player.setVisibility(View.VISIBLE);
            // The last-entry flag is always false here, unlike the resume path in getData, which
            // computes it from the playlist size.
            player.playAudio(player.getMyPlaylist().get(playerCurrentPos), playerCurrentPos == 0, false);
            // These static fields let a later getData, even in another instance, resume this
            // subject at this index; onPaused clears only the playing flag.
            BaseActivity.isAudiobookPlaying = true;
            BaseActivity.isAudiobookPosition = position;
            BaseActivity.isAudiobookSubject = sub;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns every filter button to the unselected look. The buttons are bound only inside
     * showSortDialog, so a call before the dialog first opens hits null fields, and the exception
     * is only logged.
     */
    public void resetFilterSelection() {
        try {
            filterClass11.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterClass12.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterClass11.setTextColor(getResources().getColor(R.color.tab_color));
            filterClass12.setTextColor(getResources().getColor(R.color.tab_color));
            filterAll.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterVideos.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterDps.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterDownloads.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterAudiobooks.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterBooklets.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterAll.setTextColor(getResources().getColor(R.color.tab_color));
            filterVideos.setTextColor(getResources().getColor(R.color.tab_color));
            filterDps.setTextColor(getResources().getColor(R.color.tab_color));
            filterDownloads.setTextColor(getResources().getColor(R.color.tab_color));
            filterAudiobooks.setTextColor(getResources().getColor(R.color.tab_color));
            filterBooklets.setTextColor(getResources().getColor(R.color.tab_color));
            filterInProgress.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterCompleted.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterOnHold.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterUpcoming.setBackground(getResources().getDrawable(R.drawable.sorting_normal));
            filterInProgress.setTextColor(getResources().getColor(R.color.tab_color));
            filterCompleted.setTextColor(getResources().getColor(R.color.tab_color));
            filterOnHold.setTextColor(getResources().getColor(R.color.tab_color));
            filterUpcoming.setTextColor(getResources().getColor(R.color.tab_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every sort button to the unselected look; like resetFilterSelection, it relies on
     * the views bound by the latest showSortDialog call.
     */
    public void resetSortSelection() {
        try {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new bottom sheet each time it is called and rebinds all dialog view fields to it.
     * It highlights the current filter, sort and class selection and attaches handlers that update
     * the state fields and reload from page 0.
     */
    public void showSortDialog() {
        try {
            dialog_sort = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            dialog_sort.setContentView(R.layout.dialog_filter_and_sort);
            dialog_sort.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            sortTitleLayout = dialog_sort.findViewById(R.id.ll_sort_title);
            sortLayout = dialog_sort.findViewById(R.id.ll_sort);
            filterLayout = dialog_sort.findViewById(R.id.ll_filter);
            filterTitleLayout = dialog_sort.findViewById(R.id.ll_filter_title);
            filterTopicsLayout = dialog_sort.findViewById(R.id.ll_filter_topics);

            // Sub-topic screens show the status filters (in progress, completed, on hold,
            // upcoming); content screens show the content-type filters.
            if (isSubTopic) {
                filterLayout.setVisibility(View.GONE);
                filterTopicsLayout.setVisibility(View.VISIBLE);
            } else {
                filterLayout.setVisibility(View.VISIBLE);
                filterTopicsLayout.setVisibility(View.GONE);
            }

            filterTabIndicator = dialog_sort.findViewById(R.id.view_filter);
            sortTabIndicator = dialog_sort.findViewById(R.id.view_sort);

            sortNameAsc = dialog_sort.findViewById(R.id.tv_sort_name_asc);
            sortNameDesc = dialog_sort.findViewById(R.id.tv_sort_name_desc);
            sortMostRecent = dialog_sort.findViewById(R.id.tv_sort_most_recent);
            sortOldestFirst = dialog_sort.findViewById(R.id.tv_sort_oldest_first);
            sortPrimeFirst = dialog_sort.findViewById(R.id.tv_sort_prime_exc_first);
            sortSubFirst = dialog_sort.findViewById(R.id.tv_sort_sub_exc_first);

            // On sub-topic screens the two prime sort buttons are relabelled for completion order,
            // and their handlers send "complete_asc" and "complete_desc" instead.
            if (isSubTopic) {
                sortPrimeFirst.setText("Completion % Asc.");
                sortSubFirst.setText("Completion % Desc.");
            }

            filterClass11 = dialog_sort.findViewById(R.id.tv_filter_11);
            filterClass12 = dialog_sort.findViewById(R.id.tv_filter_12);

            filterInProgress = dialog_sort.findViewById(R.id.tv_filter_in_progress);
            filterCompleted = dialog_sort.findViewById(R.id.tv_filter_completed);
            filterOnHold = dialog_sort.findViewById(R.id.tv_filter_on_hold);
            filterUpcoming = dialog_sort.findViewById(R.id.tv_filter_upcoming);

            filterAll = dialog_sort.findViewById(R.id.tv_filter_all);
            filterVideos = dialog_sort.findViewById(R.id.tv_filter_videos);
            filterDps = dialog_sort.findViewById(R.id.tv_filter_dps);
            filterDownloads = dialog_sort.findViewById(R.id.tv_filter_downloads);
            filterAudiobooks = dialog_sort.findViewById(R.id.tv_filter_audiobooks);
            filterBooklets = dialog_sort.findViewById(R.id.tv_filter_booklets);
            filterBooklets.setVisibility(View.VISIBLE);

            LinearLayout standard_ll = dialog_sort.findViewById(R.id.ll_standard);
            // The class 11/12 row appears only when the stored standard is "12".
            if (prefs.getBmStandard().equalsIgnoreCase("12")) {
                standard_ll.setVisibility(View.VISIBLE);
            } else {
                standard_ll.setVisibility(View.GONE);
            }

            // Both extra sort buttons, whatever their label, are shown only to prime subscribers.
            if (prefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                sortPrimeFirst.setVisibility(View.VISIBLE);
                sortSubFirst.setVisibility(View.VISIBLE);
            } else {
                sortPrimeFirst.setVisibility(View.GONE);
                sortSubFirst.setVisibility(View.GONE);
            }


            TextView cancel = (TextView) dialog_sort.findViewById(R.id.tv_reset);
            cancel.setText("Reset Filter & Sort");
            // Clears sort and content filter, then repeats the reload sequence of
            // applyFilterAndSorting; standardFilter is left as it was.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        resetSortSelection();
                        resetFilterSelection();
                        sortOrder = "";
                        contentFilter = "all";
                        contentArray = new JsonArray();
                        pagecount = 0;
                        if (singleTopicAdapter != null) {
                            singleTopicAdapter.notifyDataSetChanged();
                        }
                        if (endlessScrollEventListener != null) {
                            endlessScrollEventListener.reset();
                        }
                        firstcall = true;
                        getData(pagecount, mParamTopicName, true);
                        dialog_sort.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // All buttons are cleared first so that exactly the current selections are highlighted
            // below.
            resetFilterSelection();
            resetSortSelection();

            if (standardFilter.equalsIgnoreCase("11")) {
                filterClass11.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterClass11.setTextColor(getResources().getColor(R.color.white));
            } else if (standardFilter.equalsIgnoreCase("12")) {
                filterClass12.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterClass12.setTextColor(getResources().getColor(R.color.white));
            }

            // Content-type and status keys share contentFilter, so at most one button across both
            // groups is highlighted; the class buttons are highlighted independently from
            // standardFilter.
            if (contentFilter.equalsIgnoreCase("all")) {
                filterAll.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterAll.setTextColor(getResources().getColor(R.color.white));
            } else if (contentFilter.equalsIgnoreCase("video")) {
                filterVideos.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterVideos.setTextColor(getResources().getColor(R.color.white));
            } else if (contentFilter.equalsIgnoreCase("dps")) {
                filterDps.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterDps.setTextColor(getResources().getColor(R.color.white));
            } else if (contentFilter.equalsIgnoreCase("download")) {
                filterDownloads.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterDownloads.setTextColor(getResources().getColor(R.color.white));
            } else if (contentFilter.equalsIgnoreCase("audiobook")) {
                filterAudiobooks.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterAudiobooks.setTextColor(getResources().getColor(R.color.white));
            } else if (contentFilter.equalsIgnoreCase("booklet")) {
                filterBooklets.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterBooklets.setTextColor(getResources().getColor(R.color.white));
            }
            //for completed, ongoing, upcoming
            else if (contentFilter.equalsIgnoreCase("in_progress")) {
                filterInProgress.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterInProgress.setTextColor(getResources().getColor(R.color.white));
            } else if (contentFilter.equalsIgnoreCase("completed")) {
                filterCompleted.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterCompleted.setTextColor(getResources().getColor(R.color.white));
            } else if (contentFilter.equalsIgnoreCase("on_hold")) {
                filterOnHold.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterOnHold.setTextColor(getResources().getColor(R.color.white));
            } else if (contentFilter.equalsIgnoreCase("upcoming")) {
                filterUpcoming.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                filterUpcoming.setTextColor(getResources().getColor(R.color.white));
            }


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
            } else if (sortOrder.equalsIgnoreCase("complete_asc") || sortOrder.equalsIgnoreCase("prime_first")) {
                sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortPrimeFirst.setTextColor(getResources().getColor(R.color.white));
            } else if (sortOrder.equalsIgnoreCase("complete_desc") || sortOrder.equalsIgnoreCase("subs_first")) {
                sortSubFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                sortSubFirst.setTextColor(getResources().getColor(R.color.white));
            }


            // Opens on the tab used last; the filter tab again picks its group from isSubTopic.
            if (is_filter) {
                sortLayout.setVisibility(View.GONE);
                if (isSubTopic) {
                    filterTopicsLayout.setVisibility(View.VISIBLE);
                    filterLayout.setVisibility(View.GONE);
                } else {
                    filterTopicsLayout.setVisibility(View.GONE);
                    filterLayout.setVisibility(View.VISIBLE);
                }
                filterTabIndicator.setVisibility(View.VISIBLE);
                sortTabIndicator.setVisibility(View.GONE);
            } else {
                sortLayout.setVisibility(View.VISIBLE);
                filterTopicsLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                filterTabIndicator.setVisibility(View.GONE);
                sortTabIndicator.setVisibility(View.VISIBLE);
            }

            // Switching to the sort tab records is_filter = false so the next dialog opens on
            // sort.
            sortTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        sortTabIndicator.setVisibility(View.VISIBLE);
                        filterTabIndicator.setVisibility(View.GONE);
                        sortLayout.setVisibility(View.VISIBLE);
                        filterTopicsLayout.setVisibility(View.GONE);
                        filterLayout.setVisibility(View.GONE);
                        is_filter = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Switching to the filter tab records is_filter = true and shows the group that
            // matches isSubTopic.
            filterTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        sortTabIndicator.setVisibility(View.GONE);
                        filterTabIndicator.setVisibility(View.VISIBLE);
                        sortLayout.setVisibility(View.GONE);
                        if (isSubTopic) {
                            filterTopicsLayout.setVisibility(View.VISIBLE);
                            filterLayout.setVisibility(View.GONE);
                        } else {
                            filterTopicsLayout.setVisibility(View.GONE);
                            filterLayout.setVisibility(View.VISIBLE);
                        }
                        is_filter = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Each filter button follows the same order: store the key, clear the highlights, mark
            // itself, reload from page 0, and close the dialog.
            filterAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "all";
                    resetFilterSelection();
                    filterAll.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });

            filterVideos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "video";
                    resetFilterSelection();
                    filterVideos.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });


            filterDps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "dps";
                    resetFilterSelection();
                    filterDps.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });

            filterDownloads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "download";
                    resetFilterSelection();
                    filterDownloads.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });

            filterAudiobooks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "audiobook";
                    resetFilterSelection();
                    filterAudiobooks.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });

            filterBooklets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "booklet";
                    resetFilterSelection();
                    filterBooklets.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });

            // The class buttons change only standardFilter, which getData doesn't send, yet they
            // trigger the same full reload as the other filters.
            filterClass11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    standardFilter = "11";
                    resetFilterSelection();
                    filterClass11.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });
            filterClass12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    standardFilter = "12";
                    resetFilterSelection();
                    filterClass12.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });


            //for completed, ongoing, upcoming
            filterInProgress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "in_progress";
                    resetFilterSelection();
                    filterInProgress.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });

            filterCompleted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "completed";
                    resetFilterSelection();
                    filterCompleted.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });

            filterOnHold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "on_hold";
                    resetFilterSelection();
                    filterOnHold.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });

            filterUpcoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentFilter = "upcoming";
                    resetFilterSelection();
                    filterUpcoming.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });


            // The sort buttons follow the filter pattern but clear only the sort highlights, so
            // the selected filter keeps its look.
            sortNameAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "name_asc";
                    resetSortSelection();
                    sortNameAsc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });
            sortNameDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "name_desc";
                    resetSortSelection();
                    sortNameDesc.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });
            sortMostRecent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "most_recent";
                    resetSortSelection();
                    sortMostRecent.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });
            sortOldestFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "oldest_first";
                    resetSortSelection();
                    sortOldestFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });


            // The stored sort key depends on the screen type, matching the relabelling done when
            // the dialog opened.
            sortPrimeFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSubTopic) {
                        sortOrder = "complete_asc";
                    } else {
                        sortOrder = "prime_first";
                    }
                    resetSortSelection();
                    sortPrimeFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });
            sortSubFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSubTopic) {
                        sortOrder = "complete_desc";
                    } else {
                        sortOrder = "subs_first";
                    }
                    resetSortSelection();
                    sortSubFirst.setBackground(getResources().getDrawable(R.drawable.sorting_selected));
                    if (isSubTopic) {
                        applyFilterAndSortingForSubTopics();
                    } else {
                        applyFilterAndSorting();
                    }
                    dialog_sort.dismiss();
                }
            });

            dialog_sort.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the list under the current filter and sort. It swaps in an empty array, sets the
     * page back to 0 and resets the scroll listener so paging counts from the start, then loads
     * page 0 with the progress dialog.
     */
    private void applyFilterAndSorting() {
        try {
            contentArray = new JsonArray();
            pagecount = 0;
            if (singleTopicAdapter != null) {
                singleTopicAdapter.notifyDataSetChanged();
            }
            if (endlessScrollEventListener != null) {
                endlessScrollEventListener.reset();
            }
            firstcall = true;
            getData(pagecount, mParamTopicName, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same steps as applyFilterAndSorting; the sub-topic case differs only in the sort
     * and filter values the dialog stored beforehand.
     */
    private void applyFilterAndSortingForSubTopics() {
        try {
            contentArray = new JsonArray();
            pagecount = 0;
            if (singleTopicAdapter != null) {
                singleTopicAdapter.notifyDataSetChanged();
            }
            if (endlessScrollEventListener != null) {
                endlessScrollEventListener.reset();
            }
            firstcall = true;
            getData(pagecount, mParamTopicName, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether this audiobook was saved under the private dir subName + "Audiobooks", using
     * the same "id|bytes|size|duration|title.mp3" name getData builds. A missing "filesize" gives
     * "0|0", a missing "duration" gives "00:00:00", and any exception, such as a missing "id" or
     * "title", returns false.
     */
    public boolean fileExist(JsonObject object, String id, String fname, String subName) {
        try {
            ContextWrapper cw = new ContextWrapper(getActivity());
            File mypath = cw.getDir(subName + "Audiobooks", Context.MODE_PRIVATE);
            String duration = "00:00:00";
            String sizeString = "0";
            long bytes = 0;
            if (object.has("filesize")) {
                bytes = object.get("filesize").getAsLong();
                sizeString = CommonUtility.bytes2String(bytes);
            }
            if (object.has("duration")) {
                duration = CommonUtility.getFormattedDuration(object.get("duration").getAsInt());
            }
            File fileAudiobooksFolder = new File(mypath,
                    object.get("id").getAsString() + "|" + bytes + "|" + sizeString + "|" + duration + "|" + object.get("title").getAsString() + ".mp3");
            if (fileAudiobooksFolder.exists()) {
                return true;
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*Audiobook Player*/
    @Override
    public void onContinueAudio(@NotNull JcStatus status) {
    }

    @Override
    public void onPlaying(@NotNull JcStatus jcStatus) {
    }

    /**
     * A pause brings back the play button and clears BaseActivity's playing flag, so a later load
     * will not auto-resume this audiobook.
     */
    @Override
    public void onPaused(@NotNull JcStatus jcStatus) {
        try {
            player.showPlayButton();
            BaseActivity.isAudiobookPlaying = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStopped(@NotNull JcStatus jcStatus) {
    }

    @Override
    public void onCompletedAudio() {
    }

    @Override
    public void onTimeChanged(@NotNull JcStatus jcStatus) {
    }

    @Override
    public void onJcpError(@NotNull Throwable throwable) {
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            if (player.getVisibility() == View.VISIBLE) {
                if (player.isPlaying()) {
                    player.createNotification();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreparedAudio(@NotNull JcStatus jcStatus) {
    }

    /**
     * Checks the media permissions on API 33+ and the legacy storage pair below it. If any is
     * missing, it requests them with MULTIPLE_PERMISSIONS, returns false and starts no download;
     * the result callback does not restart it, so the user has to tap again. With everything
     * granted, it downloads into Downloads/Sytevik/<subject> as in the pre-23 branch of
     * onSingleTopicClick.
     */
    private boolean checkPermissions(JsonObject jsonObject) {
        try {
            List<String> permissionsList = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= 33) {
                for (String permission : mediaPermissions) {
                    if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsList.add(permission);
                    }
                }
            } else {
                for (String permission : legacyStoragePermissions) {
                    if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsList.add(permission);
                    }
                }
            }
            if (!permissionsList.isEmpty()) {
                ActivityCompat.requestPermissions(getActivity(), permissionsList.toArray(new String[permissionsList.size()]), MULTIPLE_PERMISSIONS);
                return false;
            } else {
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + "/Sytevik/" + jsonObject.get("subject").getAsString());
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                String fileName = jsonObject.get("file").getAsString();
                String modifiedName = fileName.substring(fileName.lastIndexOf('/') + 1);
                new CommonUtility().getDownloadPdfFileData(getContext(), jsonObject.get("title").getAsString() + ".pdf", modifiedName, rv_single_topics_list, folder, this, false);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when an exception is caught, so true does not guarantee that a download
        // started.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MULTIPLE_PERMISSIONS) {
            try {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    StringBuilder permissionsList = new StringBuilder();
                    for (String per : permissions) {
                        permissionsList.append("\n").append(per);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFileDownloadSuccess() {
        try {
            singleTopicAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            try {
                singleTopicAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
