/*
 * The layout is inflated in onCreateView, and the list and empty-text views are bound in
 * onViewCreated. setList must come after that; otherwise its calls on the null views throw and are
 * only logged. setList keeps the array so onStartTestClick can find a row by id, and hands the
 * same array to a new adapter that calls back here for reset, start and download.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.json.JSONObject;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.activities.SuccessActivity;
import online.sytevik.android.adapters.OnDemandTestResultListAdapter;
import online.sytevik.android.network.NetworkClientVolley;

/**
 * One subject's page of on-demand test results (SelectTopicAdapter type 6). OnDemandTestResultFragment
 * pushes the results in through setList. Review, analytics and contact are opened by the adapter
 * itself; reset and start are done here as InstructionsActivity does them for an on-demand test.
 */
public class OnDemandTestResultsListFragment extends Fragment implements OnDemandTestResultListAdapter.OnDemandTestResultItemClickListener {

    private RecyclerView recyclerView;
    private TextView tv_no_data_found;
    /**
     * The last array passed to setList; onStartTestClick reads it to find a row's topic_id.
     */
    private JsonArray list;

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
            // Stored before any view call, so the array is kept even if the views are not bound
            // yet; a null list throws on size() and is only logged.
            this.list = list;
            recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            tv_no_data_found.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            tv_no_data_found.setText("No Results in this Subject Yet.");
            // The adapter is replaced on every call rather than updated.
            recyclerView.setAdapter(new OnDemandTestResultListAdapter(getActivity(), list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the reset request as InstructionsActivity.getResetData does for an on-demand test: an
     * error reply shows its message, a reply opens SuccessActivity ("From" = 3) and closes the
     * results, which no longer hold for that test.
     */
    @Override
    public void onResetClick(String id) {
        try {
            // Shown before the request, and dismissed first in the handler on both error and
            // success.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> requestData = new HashMap<>();
            requestData.put("ondemand_test_id", id);

            NetworkClientVolley.post(getActivity(), "ondemand/resettestrequest", requestData, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {
                    try {
                        progressDialog.dismiss();
                        if (isError) {
                            // The error reply is parsed as a JSON object. A message is shown only
                            // when the key exists and is not null; otherwise the error passes
                            // without any notice.
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (!jsonObject.isNull("message")) {
                                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Intent i = new Intent(getActivity(), SuccessActivity.class);
                            i.putExtra("From", 3);
                            startActivity(i);
                            // Closes the hosting activity, not just this fragment. If the fragment
                            // is detached, getActivity is null and the exception is caught.
                            getActivity().finish();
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
     * Starts the on-demand test as InstructionsActivity does: DpsTestActivity in t_type 4 for the
     * row's topic, with its ondemand_test_id.
     */
    @Override
    public void onStartTestClick(String id) {
        try {
            // Every row whose id matches starts the test, so a repeated id would open it more than
            // once. A row without ondemand_test_id throws and ends the loop.
            for (JsonElement row : list) {
                if (row.getAsJsonObject().get("ondemand_test_id").getAsString().equals(id)) {
                    Intent i = new Intent(getActivity(), DpsTestActivity.class);
                    i.putExtra("id", row.getAsJsonObject().get("topic_id").getAsString());
                    // t_type 4 and pattern "NEET" are the same for every start from this list.
                    i.putExtra("t_type", 4);
                    i.putExtra("pattern", "NEET");
                    i.putExtra("on_demand_test_id", id);
                    startActivity(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tree holds no call that downloads an on-demand result, so this does nothing.
     */
    @Override
    public void onDownloadClick(String id) {
    }
}
