/*
 * Lists audiobooks for a subject and plays them in an embedded JcPlayerView. setList receives each
 * page of JSON items and resolves each one either to a downloaded mp3 in the app-private
 * subject+"Audiobooks" directory or, if the subscription tier allows, to a streaming URL; the
 * player playlist is built from just those items. Clicks from AudioBooksAdapter start playback,
 * player time callbacks feed progress back into the adapter, and the static BaseActivity fields
 * isAudiobookPlaying, isAudiobookPosition and isAudiobookSubject carry playback state across
 * fragment instances so that a matching list resumes the current track. Further pages are
 * requested through LoadMoreDataListener when the endless scroll listener fires.
 */
package online.sytevik.android.fragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.adapters.AudioBooksAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.EndlessScrollEventListener;

import org.jetbrains.annotations.NotNull;

public class AudioBooksListFragment extends Fragment implements AudioBooksAdapter.OnAudioBookClickListener, JcPlayerManagerListener {
    public static final String ARG_TOPIC_NAME = "topicType";
    private RecyclerView recyclerView;
    private TextView tv_no_data_found;
    private BMPrefs bmPrefs;
    private AudioBooksAdapter audioBooksAdapter;
    private EndlessScrollEventListener endlessScrollEventListener;
    /**
     * The last list given to setList; the page-0 adapter is built on it.
     */
    private JsonArray jsonElements = new JsonArray();
    LoadMoreDataListener loadMoreListener;
    String subscriptionType = "";
    File currentFile;
    public JcPlayerView player;
    /**
     * Playlist holding only the items that can be played, in list order; each such JSON item gets
     * its index here as "playPosition".
     */
    private ArrayList<JcAudio> jcAudios = new ArrayList<>();
    /**
     * Index into the playlist of the track last started or resumed; onStop sets it back to 0.
     */
    private int playerCurrentPos = 0;
    public AudioBooksListFragment() {
        // Required empty public constructor
    }
    /**
     * Attaches an empty arguments Bundle; the list itself arrives later through setList.
     */
    public static AudioBooksListFragment newInstance(String topicName) {
        AudioBooksListFragment fragment = new AudioBooksListFragment();
        try {
            Bundle args = new Bundle();
            fragment.setArguments(args);
        }catch (Exception e){
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Called from onTimeChanged and sends the played fraction to the adapter. For a 200000 ms
     * track at position 50000, the remaining time is 150000, 150000/200000 = 0.75, and 1 - 0.75 =
     * 0.25 is sent for that JcAudio.
     */
    private void updateProgress(final JcStatus jcStatus) {
        try {
            Log.d("tag", "Song duration = " + jcStatus.getDuration() + "\n song position = " + jcStatus.getCurrentPosition());
            if (getActivity() != null) {
                // Adapter updates are posted to the UI thread; nothing is posted once
                // getActivity() returns null.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        long duration = jcStatus.getDuration() - jcStatus.getCurrentPosition();
                        float progressPercentage = 1 - (float) duration / jcStatus.getDuration();
                        audioBooksAdapter.updateProgress(jcStatus.getJcAudio(), progressPercentage);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the expected local path for a downloaded item and also stores it in currentFile. The
     * name joins the id, raw filesize, formatted size, formatted duration and title with "|" and
     * ends in ".mp3". When the filesize or duration fields are absent it falls back to 0, "0" and
     * "00:00:00", so an item with id 7 and title T maps to 7|0|0|00:00:00|T.mp3. Any failure, such
     * as a missing id, returns false.
     */
    public boolean fileExist(JsonObject itemsObject, String id, String title, String subject) {
        try {
            String audiobookDownloadedPath;
            ContextWrapper cw = new ContextWrapper(getActivity());
            File directory = cw.getDir(subject + "Audiobooks", Context.MODE_PRIVATE);
            String duration = "00:00:00";
            String size = "0";
            long filesize = 0;
            if (itemsObject.has("filesize")) {
                filesize = itemsObject.get("filesize").getAsLong();
                size = CommonUtility.bytes2String(filesize);
            }
            if (itemsObject.has("duration")) {
                duration = CommonUtility.getFormattedDuration(itemsObject.get("duration").getAsInt());
            }
            // This name must match the one built in setList for a downloaded item; otherwise the
            // file that was found and the path that gets played would differ.
            audiobookDownloadedPath = itemsObject.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + itemsObject.get("title").getAsString() + ".mp3";
            currentFile = new File(directory, audiobookDownloadedPath);
            // Check whether the audio file exists in the given path.
            return currentFile.exists();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public void onAudiobookClicked(final JcAudio jcAudio, int position) {
        try {
            player.initPlaylist(jcAudios, this);
            playerCurrentPos = position;
            player.setVisibility(View.VISIBLE);
            player.playAudio(jcAudio, false,false);
            BaseActivity.isAudiobookPlaying = true;
            BaseActivity.isAudiobookPosition = position;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audiobook_list_fragment, container, false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A paused player clears the shared playing flag. A player that is still playing leaves
        // the flag set, which is what lets a new instance's setList resume the track.
        if(player.isPaused()){
            BaseActivity.isAudiobookPlaying = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // A notification is created when the fragment pauses, but only if the player is shown
            // and playing.
            if (player.getVisibility() == View.VISIBLE && player.isPlaying())
                player.createNotification();
            show_Stop_state();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPaused(@NotNull JcStatus jcStatus) {
        try {
            player.showPlayButton();
            // Clearing the flag keeps setList from auto-resuming a paused track.
            BaseActivity.isAudiobookPlaying = false;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // Only the local index is reset; setList restores it from
            // BaseActivity.isAudiobookPosition when it resumes.
            playerCurrentPos = 0;
            show_Stop_state();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void show_Stop_state() {

    }

    @Override
    public void onStopped(@NotNull JcStatus jcStatus) {
        try {
            player.showPlayButton();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onTimeChanged(@NonNull JcStatus jcStatus) {
        updateProgress(jcStatus);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            bmPrefs = new BMPrefs(getActivity());
            subscriptionType = bmPrefs.getBmSubscriptionType();
            recyclerView = view.findViewById(R.id.rv_topic_list);
            tv_no_data_found = view.findViewById(R.id.tv_no_data_found);
            player = view.findViewById(R.id.jcplayer);
            // Puts this player in a static BaseActivity field, where code outside the fragment can
            // reach it.
            BaseActivity.player2 = player;
            DividerItemDecoration itemDecor = new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.VERTICAL);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(itemDecor);
            // loadMoreListener is set only in setList, so setList must have run before a scroll
            // triggers onLoadMore.
            endlessScrollEventListener = new EndlessScrollEventListener(layoutManager) {
                @Override
                public void onLoadMore(int currentPage, RecyclerView view) {
                    loadMoreListener.loadMoreData(currentPage);
                }
            };
            recyclerView.addOnScrollListener(endlessScrollEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setList(JsonArray list, String noData, LoadMoreDataListener listener, int currentPage) {
        try {
            jsonElements = new JsonArray();
            jsonElements = list;
            loadMoreListener = listener;
            jcAudios = new ArrayList<>();
            // An empty list skips the playlist entirely and either keeps the current rows (for
            // "sort") or shows the no-data text.
            if (jsonElements.size() > 0) {
                String subjectName = "";
                int i = 0;
                // The counter i grows only when an item gets a JcAudio, so playPosition always
                // equals that item's index in jcAudios. For items A (downloaded), B (tier not
                // allowed) and C (allowed URL), A gets 0, B gets nothing and C gets 1.
                for (int j = 0; j <  list.size(); j++) {
                    JsonObject itemsObject = list.get(j).getAsJsonObject();
                    // After the loop this holds the last item's subject, which is compared with
                    // BaseActivity.isAudiobookSubject to decide whether to resume.
                    subjectName = itemsObject.get("subject").getAsString();
                    // A downloaded file is played from disk with no tier check.
                    if(fileExist(itemsObject, String.valueOf(itemsObject.get("id").getAsString()),itemsObject.get("title").getAsString(),itemsObject.get("subject").getAsString())){
                        itemsObject.addProperty("playPosition", i);
                        i++;
                        ContextWrapper cw = new ContextWrapper(getActivity());
                        File directory = cw.getDir(itemsObject.get("subject").getAsString()+"Audiobooks", Context.MODE_PRIVATE);
                        String size = "0";
                        long filesize = 0;
                        if(itemsObject.has("filesize")) {
                            filesize = itemsObject.get("filesize").getAsLong();
                            size = CommonUtility.bytes2String(filesize);
                        }
                        String duration = "00:00:00";
                        if(itemsObject.has("duration")) {
                            duration = CommonUtility.getFormattedDuration(itemsObject.get("duration").getAsInt());
                        }
                        // Builds again the same name that fileExist just checked.
                        File file = new File(directory, itemsObject.get("id").getAsString()+ "|" + filesize + "|" + size + "|" + duration + "|" + itemsObject.get("title").getAsString() + ".mp3");
                        jcAudios.add(JcAudio.createFromFilePath(itemsObject.get("title").getAsString(), file.getAbsolutePath()));
                    }else {
                        boolean isPlayable = true;
                        // An empty exclusive value marks an item that is open to every subscriber.
                        String type = itemsObject.get("exclusive").getAsString();
                        // Prime subscribers may play everything; others only their own tier (regular also covers basic).
                        if (!type.equalsIgnoreCase("") && !this.subscriptionType.equalsIgnoreCase("prime")) {
                            // Because && binds tighter than ||, the last three conditions form one
                            // clause: a basic item is blocked only when the subscriber is neither
                            // basic nor regular. A basic subscriber is therefore blocked from
                            // regular and prime items, while an exclusive value other than these
                            // three names leaves the item playable.
                            if (type.equalsIgnoreCase("prime") && !this.subscriptionType.equalsIgnoreCase("prime")
                                    || type.equalsIgnoreCase("regular") && !this.subscriptionType.equalsIgnoreCase("regular")
                                    || type.equalsIgnoreCase("basic") && !this.subscriptionType.equalsIgnoreCase("basic")
                                    && !this.subscriptionType.equalsIgnoreCase("regular")) {
                                isPlayable = false;
                            }
                        }
                        if (isPlayable) {
                            itemsObject.addProperty("playPosition", i);
                            i++;
                            // Items that are not allowed get no JcAudio and no playPosition, but
                            // they stay in jsonElements and so still appear in the adapter.
                            jcAudios.add(JcAudio.createFromURL(itemsObject.get("title").getAsString(), itemsObject.get("file_link").getAsString()));
                        }
                    }
                }
                // A failure in the resume step is caught here so that the list is still shown.
                try {
                    if(jcAudios.size() > 0){
                        player.initPlaylist(jcAudios,this);
                    }
                    // Resumes only if something was playing and this list's subject matches. The
                    // saved position indexes the new playlist, and the two flags are true when it
                    // is the first or the last entry; an out-of-range position throws and is
                    // caught below.
                    if(BaseActivity.isAudiobookPlaying && subjectName.equalsIgnoreCase(BaseActivity.isAudiobookSubject)){
                        player.setVisibility(View.VISIBLE);
                        playerCurrentPos = BaseActivity.isAudiobookPosition;
                        player.playAudio(player.getMyPlaylist().get(playerCurrentPos), playerCurrentPos == 0, playerCurrentPos == player.getMyPlaylist().size() - 1);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                recyclerView.setVisibility(View.VISIBLE);
                tv_no_data_found.setVisibility(View.GONE);
                // Page 0 creates and attaches a new adapter; later pages only notify the adapter
                // from page 0, so page 0 must have been set first.
                if (currentPage == 0) {
                    audioBooksAdapter = new AudioBooksAdapter(getActivity(), jsonElements, this);
                    recyclerView.setAdapter(audioBooksAdapter);
                } else {
                    audioBooksAdapter.notifyDataSetChanged();
                }
            } else {
                // The "sort" marker with an empty list keeps the current rows, refreshes the
                // adapter and resets the endless scroll state so paging starts over.
                if (noData.equalsIgnoreCase("sort")) {
                    try {
                        if (audioBooksAdapter != null) {
                            audioBooksAdapter.notifyDataSetChanged();
                        }
                        endlessScrollEventListener.reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tv_no_data_found.setVisibility(View.VISIBLE);
                    // An empty message falls back to the default text.
                    tv_no_data_found.setText(noData.equalsIgnoreCase("") ? "No Audiobooks in this Subject Yet." : noData);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface LoadMoreDataListener {
        void loadMoreData(int currentPage);
    }

    /**
     * Completion, continue, error, playing and prepared events are received but change nothing
     * here.
     */
    @Override
    public void onCompletedAudio() {

    }

    @Override
    public void onContinueAudio(@NotNull JcStatus jcStatus) {

    }

    @Override
    public void onJcpError(@NotNull Throwable throwable) {

    }

    @Override
    public void onPlaying(@NotNull JcStatus jcStatus) {

    }

    @Override
    public void onPreparedAudio(@NotNull JcStatus jcStatus) {

    }
}
