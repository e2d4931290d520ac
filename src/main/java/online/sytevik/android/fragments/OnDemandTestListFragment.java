/*
 * Shows one subject's topics in a RecyclerView, or a no-data message when the list is empty, and
 * opens InstructionsActivity for a tapped topic. The parent pager fragment supplies the list and
 * the subject through setList after this page's view exists. onViewCreated only prepares the
 * RecyclerView, and setList attaches the adapter. The subject passed to setList is kept so a click
 * can pass it on.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.activities.InstructionsActivity;
import online.sytevik.android.adapters.OnDemandTestListAdapter;

public class OnDemandTestListFragment extends Fragment implements OnDemandTestListAdapter.OnDemandTestItemClickListener {

    /**
     * Bundle key under which newInstance stores the value that onCreate reads back.
     */
    public static final String ARG_SUBJECT_NAME = "subjectName";

    private String mParamTopicName;

    private RecyclerView recyclerView;
    private TextView tv_no_data_found;
    private OnDemandTestListAdapter topicListAdapterV2;

    /**
     * Starts as an empty array and is replaced on each setList call.
     */
    private JsonArray jsonElements = new JsonArray();

    /**
     * Null until setList runs; sent as the subject extra on a click.
     */
    String subject;

    public static OnDemandTestListFragment newInstance(String param1) {
        OnDemandTestListFragment fragment = new OnDemandTestListFragment();
        try {
            Bundle args = new Bundle();
            args.putString(ARG_SUBJECT_NAME, param1);
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A fragment created without newInstance has no arguments, so the field stays null.
            if (getArguments() != null) {
                mParamTopicName = getArguments().getString(ARG_SUBJECT_NAME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_demand_test_list, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * A topic without topic_id makes get return null and the call throw; the catch prints it and
     * no activity starts. A numeric id is passed on in its string form by getAsString.
     */
    @Override
    public void onTestItemClicked(JsonObject jsonObject) {
        try {
            Intent intent = new Intent(getActivity(), InstructionsActivity.class);
            intent.putExtra("topic_id", jsonObject.get("topic_id").getAsString());
            // The fixed flag y and the subject from the last setList call go with the topic id.
            intent.putExtra("onDemandTest", "y");
            intent.putExtra("subject", subject);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            recyclerView = view.findViewById(R.id.rv_topic_list);
            tv_no_data_found = view.findViewById(R.id.tv_no_data_found);
            // No adapter is set here; the list stays empty until setList supplies one.
            DividerItemDecoration verticalDecoration = new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.VERTICAL);
            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(verticalDecoration);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after onViewCreated. Before that, recyclerView is null and the call throws into the
     * catch, so the view is not updated even though subject and jsonElements are already stored,
     * and nothing applies them later. For example, an array of two topics shows the list, while an
     * empty array hides it and shows the no-topics text.
     */
    public void setList(JsonArray mList, String subject) {
        try {
            this.subject = subject;
            jsonElements = mList;
            if (jsonElements.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tv_no_data_found.setVisibility(View.GONE);
                // A fresh adapter is built on every call, replacing any earlier one.
                topicListAdapterV2 = new OnDemandTestListAdapter(getContext(), jsonElements, this);
                recyclerView.setAdapter(topicListAdapterV2);
            } else {
                recyclerView.setVisibility(View.GONE);
                tv_no_data_found.setVisibility(View.VISIBLE);
                tv_no_data_found.setText(R.string.no_topics_to_give_test_in_this_subject_yet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
