/*
 * Lists a subject's downloaded content (videos, audiobook MP3s, booklets and other files),
 * gathered from app-private directories, a public Downloads folder and queued entries in the local
 * database, and shown newest first. The host calls setList with a file list, subject and type.
 * That call stores the subject that getFilesList and swipe-refresh later reuse, builds a JcPlayer
 * playlist from the MP3s and hands both to the adapter. Adapter clicks come back through the
 * listener methods: videos open a player or fetch server details, PDFs go to an external viewer,
 * and audio plays in the embedded player. Playback state is shared with other screens through
 * static fields on BaseActivity.
 */
package online.sytevik.android.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.activities.ExoplayerActivity;
import online.sytevik.android.activities.LiveVideoDetailActivity;
import online.sytevik.android.activities.MyAllDownloadedActivity;
import online.sytevik.android.activities.VideoDetailActivity;
import online.sytevik.android.adapters.MyAllDownloadAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.network.NetworkClientVolley;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the single listener for the adapter's file, video and audio clicks, for JcPlayer status
 * events and for video-download callbacks, so every row action and player event lands in this
 * fragment.
 */
public class MyAllDownloadedListFragment extends Fragment implements MyAllDownloadAdapter.OnMyDownloadClickListener, MyAllDownloadAdapter.OnMyDownloadVideoClickListener, MyAllDownloadAdapter.OnMyDownloadAudioClickListener, JcPlayerManagerListener, CommonUtility.DownloadVideoListener {


    /**
     * Last list passed to setList; it is replaced wholesale on each call rather than merged.
     */
    ArrayList<File> filesList = new ArrayList<>();
    private RecyclerView recyclerView;
    private MyAllDownloadAdapter myDownloadAdapter;
    private TextView tv_no_data_found;
    private BMPrefs bmPrefs;
    public static final int MULTIPLE_PERMISSIONS = 10;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Content type last given to setList; refreshes pass it back unchanged so the adapter keeps
     * the same mode.
     */
    int downloadType;
    public static final String ARG_TOPIC_NAME = "topicType";
    private DBHelper dbHelper;
    private JcPlayerView player;
    /**
     * Subject last given to setList. getFilesList builds every directory name from it, so it must
     * be set before a refresh or a delete callback rebuilds the list.
     */
    String subject;
    /**
     * Index into the player's playlist of the track being played; onStop resets it to 0.
     */
    private int playerCurrentPos;

    public MyAllDownloadedListFragment() {
        // Required empty public constructor
    }

    /**
     * Returns true when the package manager knows the given package name; a NameNotFoundException
     * from getPackageInfo is the only signal for "not installed".
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getContext().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri , PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed ;
    }

    /**
     * Counts a PDF viewer as available only if one of two known packages is both installed and
     * enabled; the first package is tried first and the second only if the first fails. Any
     * exception during the lookup leaves the result false, so the caller falls back to the dialog
     * or toast path.
     */
    private boolean checkForPDFAppInstalled() {
        boolean isPDFAppInstalled = false;
        try {
            boolean adobeInstalled = appInstalledOrNot("com.adobe.reader");
            boolean googleInstalled = appInstalledOrNot("com.google.android.apps.docs");
            if(googleInstalled) {
                ApplicationInfo applicationInfo = getContext().getPackageManager().getApplicationInfo("com.google.android.apps.docs", 0);
                if(applicationInfo.enabled) {
                    isPDFAppInstalled = true;
                }
            }
            if(!isPDFAppInstalled && adobeInstalled) {
                ApplicationInfo applicationInfo = getContext().getPackageManager().getApplicationInfo("com.adobe.reader", 0);
                if(applicationInfo.enabled) {
                    isPDFAppInstalled = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPDFAppInstalled;
    }
    /**
     * Fetches a video's details by slug and opens the matching detail screen. The spinner is
     * dismissed at the start of the response callback on both outcomes. An error response shows
     * its "message" field as a toast if present. On success the "data" object is checked: if
     * is_live is present and true it goes to the live screen, and if it is absent or false it goes
     * to the regular screen, with the object passed as a JSON string extra.
     */
    private void getVideoData(String slug){
        try {
            final ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            Map<String, Object> postMap = new HashMap<>();
            postMap.put("slug", slug);

            // The request path is built directly from the slug, for example slug "intro-1" gives
            // "videos/details/intro-1".
            NetworkClientVolley.get(getActivity(), "videos/details/" + slug, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        progressDialog.dismiss();
                        if (error) {

                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (!jsonObject.isNull("message")) {
                                    Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (!jsonObject.isNull("data")) {
                                JSONObject jsonArray = jsonObject.getJSONObject("data");
                                Intent i = null;
                                if (!jsonArray.isNull("is_live")) {
                                    if (jsonArray.getBoolean("is_live")){
                                        i = new Intent(getContext(), LiveVideoDetailActivity.class);
                                    }else{
                                        i = new Intent(getContext(), VideoDetailActivity.class);
                                    }
                                }else{
                                    i = new Intent(getContext(), VideoDetailActivity.class);
                                }
                                i.putExtra("data", jsonArray.toString());
                                requireContext().startActivity(i);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },false);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Factory that stores the given value in the fragment's arguments under ARG_TOPIC_NAME; the
     * framework restores arguments when it recreates the fragment, unlike constructor parameters.
     */
    public static MyAllDownloadedListFragment newInstance(String param1) {
        MyAllDownloadedListFragment fragment = new MyAllDownloadedListFragment();
        try {
            Bundle args = new Bundle();
            args.putString(ARG_TOPIC_NAME, param1);
            fragment.setArguments(args);
        }catch (Exception e){
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Warns that a video file is incomplete and offers to play it anyway. The retry and skip
     * controls are hidden, so the only actions are playing the partial file or dismissing the
     * sheet.
     */
    private void showDownloadedDialog(File file) {
        try {

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.dialog_downloaded_video);
            bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            ImageView iv_icon = bottomSheetDialog.findViewById(R.id.iv_icon);
            TextView tv_message = bottomSheetDialog.findViewById(R.id.tv_message);
            TextView tv_skip = bottomSheetDialog.findViewById(R.id.tv_skip);
            OpenSansRegularTextView btn_play = bottomSheetDialog.findViewById(R.id.btn_play);
            OpenSansRegularTextView btn_retry = bottomSheetDialog.findViewById(R.id.btn_retry);

            btn_retry.setVisibility(View.GONE);
            tv_skip.setVisibility(View.GONE);
            String message = "Video was not downloaded properly due to internet issues. You can delete and re-download the video or play the incomplete video (whole video won't be playable)";
            tv_message.setText(message);
            btn_retry.setVisibility(View.GONE);
            iv_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_times_circle_regular));


            btn_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        bottomSheetDialog.dismiss();

                        Intent i = new Intent(getActivity(), ExoplayerActivity.class);
                        i.putExtra("isLocalVideo", true);
                        // The File object travels as a Serializable extra, so the player screen
                        // receives the same path rather than a content URI.
                        i.putExtra("videoFile", file);
                        startActivity(i);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            bottomSheetDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bottom sheet asking the user to get a PDF viewer. Mode 1 offers an install from the store
     * page; any other mode relabels the button "Enable" and opens the system app-details settings
     * screen for the same package. Only mode 1 is used in this class.
     */
    private void showPDFdialog(int mode) {
        try {

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.dialog_app_needed);
            bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // Back presses and outside taps are blocked, so the sheet closes only through one of
            // its two buttons.
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            TextView tv_title = bottomSheetDialog.findViewById(R.id.tv_title);
            TextView tv_cancel = bottomSheetDialog.findViewById(R.id.tv_cancel);
            tv_cancel.setText("Don't show again");
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores "n" so that onDownloadFileClick, which shows this sheet only while
                    // the preference is "y", falls through to a toast from then on.
                    bmPrefs.setPDFDialog("n");
                    bottomSheetDialog.dismiss();
                }
            });
            TextView tv_download = bottomSheetDialog.findViewById(R.id.tv_download);
            if (mode == 1) {
                String message = "Google Drive / PDF reader is necessary to View files in the App. Please download Google Drive or a PDF reader, to view files without any issues.";
                tv_title.setText(message);
            } else {
                tv_download.setText("Enable");
                String message = "Google Drive / PDF reader is necessary to View files in the App. Please enable Google Drive or a PDF reader, to view files without any issues.";
                tv_title.setText(message);
            }

            tv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        bottomSheetDialog.dismiss();
                        if (mode == 1) {
                            Uri uri = Uri.parse("market://details?id=com.google.android.apps.docs");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(goToMarket);
                        } else {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", "com.google.android.apps.docs", null));
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            bottomSheetDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_downloaded_audiobooks, container, false);
    }

    /**
     * Empty hook invoked from onViewCreated.
     */
    public void subscribeToDownloadUpdate(){
    }

    /**
     * Sets up the helpers, the refresh gesture, the embedded player and the list layout. No data
     * is loaded here; the list stays empty until setList is called.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            bmPrefs = new BMPrefs(requireContext());
            dbHelper = new DBHelper(getActivity());

            subscribeToDownloadUpdate();
            swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        // A pull-to-refresh re-reads disk and the queue using the stored subject
                        // and type. setList then turns the spinner off.
                        setList(getFilesList(), subject, downloadType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            player = view.findViewById(R.id.jcplayer);
            // Publishes this fragment's player view through a static field, so the playback checks
            // in setList and onDeleteFileClick act on the same view that other screens see.
            BaseActivity.player2 = player;
            recyclerView = view.findViewById(R.id.rv_topic_list);
            tv_no_data_found = view.findViewById(R.id.tv_no_data_found);

            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(mDividerItemDecoration);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs after the adapter deletes a row. It checks only the first playlist entry. If that
     * entry's file is gone, the player is hidden and the audio removed and killed through both the
     * local and the shared reference, and then the list is redrawn. With an empty playlist, get(0)
     * throws and the catch skips the redraw.
     */
    @Override
    public void onDeleteFileClick(int position) {
        try {
            JcAudio jcAudio = player.getMyPlaylist().get(0);
            String file_path = jcAudio.getPath();
            File file = new File(file_path);
            if (!file.exists()) {
                MyAllDownloadedActivity.hidePlayer();
                player.setVisibility(View.GONE);
                player.removeAudio(jcAudio);
                player.kill();
                BaseActivity.player2.removeAudio(jcAudio);
                BaseActivity.player2.kill();
            }
            myDownloadAdapter.notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDownloadVideoFileClick(File file, boolean isIncomplete, String slug) {
        try {
            if(slug.isEmpty()) {
                if (isIncomplete) {
                    showDownloadedDialog(file);
                } else {
                    Intent i = new Intent(getActivity(), ExoplayerActivity.class);
                    i.putExtra("isLocalVideo", true);
                    i.putExtra("videoFile", file);
                    startActivity(i);
                }
            }else{
                getVideoData(slug);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the list context and rebuilds both the audio playlist and the adapter. A non-empty
     * list hides the empty-state text. An empty list shows a message chosen from the part of
     * subject after "&".
     */
    public void setList(ArrayList<File> fileList, String subject, int downloadType) {
        try {
            this.downloadType = downloadType;
            this.filesList = fileList;
            this.subject = subject;
            ArrayList<JcAudio> jcAudios = new ArrayList<>();
            if (fileList.size() > 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    // Any name containing ".mp3" becomes a playlist entry. The title is the fifth
                    // "|"-separated field after "temp" is removed from the name. A name with fewer
                    // than five fields throws, and the outer catch then skips the adapter update
                    // for the whole call.
                    if (fileList.get(i).getName().contains(".mp3")){
                        jcAudios.add(JcAudio.createFromFilePath(fileList.get(i).getName().replace("temp", "").split("\\|")[4], fileList.get(i).getAbsolutePath()));
                    }
                }
                try {
                    if (player != null) {
                        if (jcAudios.size() > 0) {
                            // The playlist is replaced only when there is at least one MP3, so a
                            // list with none keeps whatever playlist the player already had.
                            player.initPlaylist(jcAudios, this);
                        }
                        // Restores playback after the screen is rebuilt: the hidden player is
                        // shown and restarted at the stored position, but only while the shared
                        // player is still playing and the stored audiobook subject matches this
                        // one. The two booleans flag the first and last track; for example,
                        // position 0 in a playlist of 3 gives true and false.
                        if (player.getVisibility() == View.GONE && BaseActivity.player2.isPlaying()) {
                            if(subject.equalsIgnoreCase(BaseActivity.isAudiobookSubject)) {
                                player.setVisibility(View.VISIBLE);
                                playerCurrentPos = BaseActivity.isAudiobookPosition;
                                player.playAudio(player.getMyPlaylist().get(playerCurrentPos), playerCurrentPos == 0, playerCurrentPos == player.getMyPlaylist().size() - 1);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_no_data_found.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The adapter gets the player's current playlist alongside the raw file list, so
                // audio rows and player entries stay tied to the same objects.
                myDownloadAdapter = new MyAllDownloadAdapter(getActivity(), player.getMyPlaylist(), fileList, downloadType, subject, this, this, this);
                recyclerView.setAdapter(myDownloadAdapter);
            } else {
                tv_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // For example "math&videos" selects the videos message; "math" or "math&" has no
                // usable second part and gets the generic text.
                String[] myString = subject.split("&");
                if (myString.length > 1) {
                    if (!myString[1].isEmpty()) {
                        if (myString[1].equalsIgnoreCase("videos")) {
                            tv_no_data_found.setText("No videos downloaded in this subject yet.");
                        } else if (myString[1].equalsIgnoreCase("audiobooks")) {
                            tv_no_data_found.setText("No audiobooks downloaded in this subject yet.");
                        } else if (myString[1].equalsIgnoreCase("booklets")) {
                            tv_no_data_found.setText("No booklets downloaded in this subject yet.");
                        } else if (myString[1].equalsIgnoreCase("files")) {
                            tv_no_data_found.setText("No files downloaded in this subject yet.");
                        } else {
                            tv_no_data_found.setText("No content downloaded in this subject yet.");
                        }
                    } else {
                        tv_no_data_found.setText("No content downloaded in this subject yet.");
                    }
                } else {
                    tv_no_data_found.setText("No content downloaded in this subject yet.");
                }
            }
            // Always reached after the branches, which ends any spinner started by
            // pull-to-refresh.
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Collects files from four app-private directories named from the subject (plain, +"Files",
     * +"Audiobooks", +"Booklets") and from Downloads/Sytevik/<subject>, sorts them newest first,
     * and then appends queued downloads. A directory that cannot be listed contributes nothing.
     * Any exception returns whatever was gathered so far.
     */
    public ArrayList<File> getFilesList() {
        ArrayList<File> myFiles = new ArrayList<>();
        ArrayList<File> inFiles = new ArrayList<>();
        ArrayList<File> booklets = new ArrayList<>();
        ArrayList<File> files = new ArrayList<>();
        ArrayList<File> audiobooks = new ArrayList<>();
        ArrayList<File> filesNew = new ArrayList<>();
        try {

            ContextWrapper cw = new ContextWrapper(getActivity());
            File directory = cw.getDir(subject, Context.MODE_PRIVATE);
            File directoryFiles = cw.getDir(subject + "Files", Context.MODE_PRIVATE);
            File directoryAudiobooks = cw.getDir(subject + "Audiobooks", Context.MODE_PRIVATE);
            File directoryBooklets = cw.getDir(subject + "Booklets", Context.MODE_PRIVATE);

            File DownloadsDirectory = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + subject);


            // Creates the public subject folder on first use, so later listings find an existing
            // directory.
            if (!DownloadsDirectory.exists()) {
                DownloadsDirectory.mkdirs();
            }
            File[] myFilesCheck = directory.listFiles();
            File[] myFilesCheck2 = directoryFiles.listFiles();
            File[] myFilesCheck3 = directoryAudiobooks.listFiles();
            File[] myFilesBooklets = directoryBooklets.listFiles();
            File[] myFilesCheckPublicDownloads = DownloadsDirectory.listFiles();

            if (myFilesCheck != null) {
                inFiles = new ArrayList<>(Arrays.asList(myFilesCheck));
                ArrayList<File> filesIcons = new ArrayList<>();
                for (int i = 0; i < inFiles.size(); i++) {
                    if (inFiles.get(i).getName().endsWith(".MP4.temp")) {
                        filesIcons.add(inFiles.get(i));
                    }
                    if (inFiles.get(i).isDirectory()) {
                        filesIcons.add(inFiles.get(i));
                    }
                }
            }

            if (myFilesCheck2 != null) {
                files = new ArrayList<>(Arrays.asList(myFilesCheck2));
            }
            if (myFilesCheck3 != null) {
                audiobooks = new ArrayList<>(Arrays.asList(myFilesCheck3));
            }
            if (myFilesBooklets != null) {
                booklets = new ArrayList<>(Arrays.asList(myFilesBooklets));
            }
            if (myFilesCheckPublicDownloads != null) {
                // Public-download files are merged into the same group as the private "Files"
                // directory.
                files.addAll(Arrays.asList(myFilesCheckPublicDownloads));
            }
            myFiles.clear();
            myFiles.addAll(inFiles);
            myFiles.addAll(files);
            myFiles.addAll(audiobooks);
            myFiles.addAll(booklets);
            myFiles.addAll(filesNew);
            // Sorts by modification time, descending. For example, times 2000 and 1000 give a diff
            // of 1000, which returns -1 and puts 2000 first. The result is compared by sign only,
            // so a long difference is never narrowed to an int.
            Collections.sort(myFiles, new Comparator<File>() {
                @Override
                public int compare(File object1, File object2) {
                    long diff = object1.lastModified() - object2.lastModified();
                    if (diff > 0) {
                        return -1;
                    } else if (diff == 0) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });

            // Queued downloads are appended as placeholder files encoding video id and name
            JSONArray jsQueue = dbHelper.getALlQueueVideoBySubject(bmPrefs.getID(), subject);
            // The queue entries are added after the sort, so they always sit at the end regardless
            // of time. Each one is a path that is not created on disk, named
            // "path/<video_id>-><name>queue.MP4", which the adapter can recognise by its suffix.
            for (int i = 0; i < jsQueue.length(); i++) {
                JSONObject jo = jsQueue.getJSONObject(i);
                File file = new File("path/" + jo.getString("video_id") + "->" + jo.getString("name") + "" + "queue.MP4");
                myFiles.add(file);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return myFiles;
    }


    @Override
    public void onDownloadAudioFileClick(int currentPos, JcAudio jcAudio) {
        try {
            ArrayList<JcAudio> list = new ArrayList<>();
            jcAudio.setPosition(currentPos);
            list.add(jcAudio);
            player.initPlaylist(list, this);
            playerCurrentPos = currentPos;
            player.setVisibility(View.VISIBLE);
            player.playAudio(jcAudio, playerCurrentPos == 0, playerCurrentPos == player.getMyPlaylist().size() - 1);
            BaseActivity.isAudiobookPlaying = true;
            BaseActivity.isAudiobookPosition = currentPos;
        } catch (Exception e) {
            try{e.printStackTrace();}
            catch (Exception ex){
                ex.printStackTrace();
            }
        }


    }

    @Override
    public void onCompletedAudio() {
    }

    @Override
    public void onContinueAudio(@NotNull JcStatus jcStatus) {

    }

    /**
     * A pause only redraws the play button and clears the global playing flag; the stored position
     * is kept for a later resume.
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
    public void onPlaying(@NotNull JcStatus jcStatus) {
    }

    @Override
    public void onPreparedAudio(@NotNull JcStatus jcStatus) {

    }

    @Override
    public void onStopped(@NotNull JcStatus jcStatus) {

    }

    /**
     * Forwards every tick of the player's clock to the list so the row's progress bar follows
     * playback.
     */
    @Override
    public void onTimeChanged(@NonNull JcStatus jcStatus) {
        updateProgress(jcStatus);
    }

    @Override
    public void onJcpError(@NotNull Throwable throwable) {
    }

    private void updateProgress(JcStatus jcStatus) {
        // Time updates can arrive off the main thread, so the adapter is touched only on the UI
        // thread. Updates are skipped once the fragment is detached.
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            try {
                if (myDownloadAdapter != null) {
                    // This equals currentPosition / duration. For example, duration 200000 and
                    // position 50000 give 1 - 150000/200000 = 0.25.
                    float progress = 1 - ((float) (jcStatus.getDuration() - jcStatus.getCurrentPosition()) / (float) jcStatus.getDuration());
                    myDownloadAdapter.updateProgress(jcStatus.getJcAudio(), progress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * When the player is visible and still playing as the fragment leaves the foreground, a
     * notification is created so playback stays controllable outside this screen.
     */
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
    public void onDownloadFileClick(File file) {
        if (checkForPDFAppInstalled()) {
            Intent target = new Intent(Intent.ACTION_VIEW);
            // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
            // provider's configured paths; this method has no catch, so that would propagate to
            // the caller.
            target.setDataAndType(FileProvider.getUriForFile(getContext(), "android.support.v4.content.FileProvider", file), "application/pdf");
            target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(target);
        }else if(bmPrefs.getPDFDialog().equalsIgnoreCase("y")) {
            showPDFdialog(1);
        }else{
            Toast.makeText(getContext(),"Please contact Studyline Support Team",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // Clears the playlist index when the fragment is no longer visible; a later resume in
            // setList reads the position from BaseActivity instead.
            playerCurrentPos = 0;
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Hides the embedded player without stopping playback; a null player, before the view exists,
     * is ignored.
     */
    public void hidePlayer(){
        try {
            if(player!=null){
                player.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAllFileDeleted(String subject) {
        try {
            setList(getFilesList(),subject, downloadType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoProgressUpdate(int percent, int endTimeValue, String videoId, String videoName) {

    }

    @Override
    public void onVideoError(int percent) {

    }

    @Override
    public void onVideoCancelled(int percent) {

    }

    @Override
    public void onStartDownload(int percent) {

    }

    @Override
    public void onVideoPaused(int percent) {

    }

    @Override
    public void onVideoResumed(int percent) {

    }

    @Override
    public void onVideoDownloaded(final int code, final String filePath, final File file) {

    }
}
