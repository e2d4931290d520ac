/*
 * Binds the list and empty-text views in onViewCreated, then shows whatever array setList
 * receives. setList therefore works only after the view exists; a call before that throws inside
 * its try and is only logged. Each call builds a new adapter with this fragment as its click
 * listener, so taps come back to onTopicClick.
 */
package online.sytevik.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import online.sytevik.android.R;
import online.sytevik.android.activities.SingleTopicActivity;
import online.sytevik.android.adapters.TopicListAdapter;

/**
 * One subject's page of topics (SelectTopicAdapter type 1). TopicsListFragment pushes the topics in
 * through setList; a tap opens SingleTopicActivity with the extras TopicAdapter gives it.
 */
public class TopicListFragment extends Fragment implements TopicListAdapter.TopicItemClickListener {

    private RecyclerView recyclerView;
    private TextView tv_no_data_found;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topic_list_fragment_v2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            recyclerView = view.findViewById(R.id.rv_topic_list);
            tv_no_data_found = view.findViewById(R.id.tv_no_data_found);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by TopicsListFragment once the topics are loaded, filtered or sorted. An empty array
     * shows the "no topics" text instead of the list.
     */
    public void setList(JsonArray list) {
        try {
            // The array itself is not kept here; only the adapter holds it.
            recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            tv_no_data_found.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            tv_no_data_found.setText("No Topics in this Subject Yet.");
            // The adapter is replaced on every call rather than updated.
            recyclerView.setAdapter(new TopicListAdapter(getActivity(), list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTopicClick(int topicId, String topicName, String slug) {
        try {
            // Only topicName and slug go to SingleTopicActivity; topicId is not passed on.
            Intent intent = new Intent(getActivity(), SingleTopicActivity.class);
            intent.putExtra("topicName", topicName);
            intent.putExtra("slug", slug);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
