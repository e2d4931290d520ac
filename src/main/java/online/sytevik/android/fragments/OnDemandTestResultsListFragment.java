package online.sytevik.android.fragments;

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
import online.sytevik.android.adapters.OnDemandTestResultListAdapter;

/**
 * One subject's page of on-demand test results (SelectTopicAdapter type 6). OnDemandTestResultFragment
 * pushes the results in through setList. Review, analytics and contact are opened by the adapter
 * itself; the tree has no handler for the listener's start, reset and download calls, so they do
 * nothing here.
 */
public class OnDemandTestResultsListFragment extends Fragment implements OnDemandTestResultListAdapter.OnDemandTestResultItemClickListener {

    private RecyclerView recyclerView;
    private TextView tv_no_data_found;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_demand_test_results_list, container, false);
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
     * An empty array shows the "no results" text instead of the list.
     */
    public void setList(JsonArray list) {
        try {
            recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            tv_no_data_found.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            tv_no_data_found.setText("No Results in this Subject Yet.");
            recyclerView.setAdapter(new OnDemandTestResultListAdapter(getActivity(), list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResetClick(String id) {
    }

    @Override
    public void onStartTestClick(String id) {
    }

    @Override
    public void onDownloadClick(String id) {
    }
}
