/*
 * Shows a vertical list of videos handed in by a host through setList, and opens a detail screen
 * for a tapped video. The host owns paging: setList stores the host's LoadMoreDataListener, and
 * the scroll listener attached in onViewCreated calls it with a page number when the list nears
 * its end, after which the host fetches and calls setList again. A tap goes from onVideoClick to
 * getVideoData, which requests the video's details by slug and starts the live or the regular
 * detail activity depending on the is_live flag. setList needs onViewCreated to have run first,
 * because it uses the views found there.
 */
package online.sytevik.android.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import online.sytevik.android.R;
import online.sytevik.android.activities.LiveVideoDetailActivity;
import online.sytevik.android.activities.VideoDetailActivity;
import online.sytevik.android.adapters.RecentVideosAdapter;
import online.sytevik.android.helper.EndlessScrollEventListener;
import online.sytevik.android.kotlin.interfaces.FileDownloadListener;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class VideosListFragment extends Fragment implements RecentVideosAdapter.OnRecentVideoClickListener, FileDownloadListener {

    public static final String ARG_TOPIC_NAME = "topicType";
    private RecyclerView recyclerView;
    private RecentVideosAdapter recentVideosAdapter;
    private TextView tv_no_data_found;
    /**
     * Stays null until the first setList call and is replaced by every later one; the scroll
     * listener always forwards to whichever instance was stored last.
     */
    LoadMoreDataListener loadMoreDataListener;

    private EndlessScrollEventListener endlessScrollEventListener;
    /**
     * Holds the array from the latest setList call. The adapter only receives an array on a page-0
     * call, and later pages just call notifyDataSetChanged.
     */
    private JsonArray jsonElements = new JsonArray();
    JsonArray videoElements = new JsonArray();

    /**
     * Fetches one video's details and routes to a detail screen. The progress dialog is shown
     * before the request and dismissed first thing in the callback, on success and on error alike.
     */
    private void getVideoData(String slug){
        try {
            ProgressDialog dialog = new ProgressDialog(getContext());
            dialog.setMessage("Loading...");
            dialog.show();
            Map<String,String> stringMap = new HashMap<>();
            stringMap.put("slug",slug);

            // The slug is appended to the path, so slug "intro-1" requests
            // "videos/details/intro-1".
            NetworkClientVolley.get(getActivity(), "videos/details/" + slug, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean networkError, Object objResponse){
                    try{
                        dialog.dismiss();
                        // On a network error the response body is parsed as JSON, and its
                        // "message" field, when present, is shown as a long toast. A body that is
                        // not JSON is only logged.
                        if(networkError) {
                            try {
                                JSONObject jsonObject = new JSONObject(objResponse.toString());
                                if(!jsonObject.isNull("message")) Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            JSONObject jsonObject = new JSONObject(objResponse.toString());
                            // If the response has no "data" object, nothing is opened.
                            if(!jsonObject.isNull("data")){
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                // is_live picks the screen. true opens LiveVideoDetailActivity,
                                // while false or a missing or null flag opens VideoDetailActivity.
                                // In every case the whole data object goes along as a JSON string
                                // under the "data" extra.
                                if(!jsonObject1.isNull("is_live")){
                                    if(jsonObject1.getBoolean("is_live")){
                                        Intent intent = new Intent(getActivity(), LiveVideoDetailActivity.class);
                                        intent.putExtra("data",jsonObject1.toString());
                                        // requireNonNull throws if the fragment has been detached
                                        // by the time the response arrives. The outer catch logs
                                        // it, and no screen opens.
                                        Objects.requireNonNull(getActivity()).startActivity(intent);
                                    }else {
                                        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                                        intent.putExtra("data", jsonObject1.toString());
                                        Objects.requireNonNull(getActivity()).startActivity(intent);
                                    }
                                }else {
                                    Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                                    intent.putExtra("data", jsonObject1.toString());
                                    Objects.requireNonNull(getActivity()).startActivity(intent);
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, false);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Implemented by the host to fetch and deliver a given page; the page numbers come from
     * EndlessScrollEventListener.
     */
    public interface LoadMoreDataListener {
        void loadMoreData(int page);
    }

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static VideosListFragment newInstance(String data) {
        VideosListFragment fragment = new VideosListFragment();
        try {
            Bundle args = new Bundle();
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        rootView = inflater.inflate(R.layout.fragment_recent_videos, container, false);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Redraws every row once a download completes. If no adapter has been built yet, the resulting
     * exception is caught and logged.
     */
    @Override
    public void onFileDownloadSuccess() {
        try{
            recentVideosAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoClick(JsonObject data) {
        try {
            // The item must carry a string "slug". If it is missing or not a string, the exception
            // is logged and nothing opens.
            String videoSlug = data.get("slug").getAsString();
            getVideoData(videoSlug);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            recyclerView = (RecyclerView) view.findViewById(R.id.rv_topic_list);
            tv_no_data_found = (TextView) view.findViewById(R.id.tv_no_data_found);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(dividerItemDecoration);

            // Shares the layout manager so it can track scroll position, and passes the page it
            // computes straight to the host's listener.
            endlessScrollEventListener = new EndlessScrollEventListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, RecyclerView view) {
                    loadMoreDataListener.loadMoreData(page);
                }
            };

            recyclerView.addOnScrollListener(endlessScrollEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a page of videos or an empty state. orderBy is not read, and page and action decide
     * how the adapter and views change.
     */
    public void setList(JsonArray data, String orderBy, String action, LoadMoreDataListener loadMoreDataListener, int page) {
        try {

            jsonElements = new JsonArray();
            jsonElements = data;
            this.loadMoreDataListener = loadMoreDataListener;

            if (jsonElements.size() > 0){

                recyclerView.setVisibility(View.VISIBLE);
                tv_no_data_found.setVisibility(View.GONE);

                // Page 0 builds a new adapter over data and replaces any earlier one. Any other
                // page only refreshes the existing adapter, which an earlier page-0 call must have
                // created.
                if(page == 0) {
                    recentVideosAdapter = new RecentVideosAdapter(getActivity(), data, this);
                    recyclerView.setAdapter(recentVideosAdapter);
                }else {
                    recentVideosAdapter.notifyDataSetChanged();
                }
            } else {
                // Empty data with action "sort" (case is ignored) keeps the list visible and
                // resets the scroll listener so paging starts over for the new order. Empty data
                // with any other action, such as a first load of a subject with no videos, hides
                // the list and shows the message.
                if (action.equalsIgnoreCase("sort")){
                    try{
                        if(recentVideosAdapter != null)recentVideosAdapter.notifyDataSetChanged();
                        endlessScrollEventListener.reset();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    recyclerView.setVisibility(View.GONE);
                    tv_no_data_found.setVisibility(View.VISIBLE);
                    tv_no_data_found.setText("No Videos in this Subject Yet.");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
