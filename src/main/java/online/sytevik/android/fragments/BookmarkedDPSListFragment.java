/*
 * Shows the bookmarked daily-practice items of one subject as a vertical list and opens
 * BookmarkDPSTestActivity for them. onViewCreated must run before setList, because setList writes
 * to the list, the empty-state text and the view-all link that onViewCreated finds. setList stores
 * the subject name as the link's tag, and the link's click handler reads that tag back to open
 * every item of the subject. A tap on a row reaches onDpsClick through the adapter and opens the
 * activity for that single topic.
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
import online.sytevik.android.activities.BookmarkDPSTestActivity;
import online.sytevik.android.adapters.BookmarkedDPSListAdapter;

/**
 * Acts as the adapter's click listener; setList passes this fragment to every
 * BookmarkedDPSListAdapter it builds.
 */
public class BookmarkedDPSListFragment extends Fragment implements BookmarkedDPSListAdapter.OnBookmarkDpsClickListener {

    public static final String ARG_TOPIC_NAME = "topicType";
    private RecyclerView recyclerView;
    private BookmarkedDPSListAdapter bookmarkedDPSListAdapter;
    private TextView tv_no_data_found;
    TextView viewAll;

    /**
     * Holds the array last given to setList; it starts empty so size() works before the first
     * call.
     */
    private JsonArray jsonElements = new JsonArray();

    /**
     * Opens the activity for all items of a subject: id is "0", the extra "all" is "y", and the
     * subject name fills both subject and title. A failure while building or starting the intent
     * is only logged.
     */
    private void callViewAllQuestions(String sub){
        try{
            Intent questionIntent = new Intent(getContext(), BookmarkDPSTestActivity.class);
            questionIntent.putExtra("t_type", 6);
            questionIntent.putExtra("id", "0");
            questionIntent.putExtra("subject", sub);
            questionIntent.putExtra("title", sub);
            questionIntent.putExtra("all","y");
            startActivity(questionIntent);
        }catch (Exception e){
            try{
                e.printStackTrace();
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    public BookmarkedDPSListFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments Bundle; this fragment never reads its arguments.
     */
    public static BookmarkedDPSListFragment newInstance() {
        BookmarkedDPSListFragment fragment = new BookmarkedDPSListFragment();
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
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bookmark_dps_list_fragment, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Opens the activity for one row using its topic_id, subject and title fields; if any of them
     * is missing, get(...) returns null, getAsString throws, the exception is only logged and
     * nothing opens.
     */
    @Override
    public void onDpsClick(final JsonObject jsonObject) {
        try {
            final Intent questionIntent = new Intent(getContext(), BookmarkDPSTestActivity.class);
            questionIntent.putExtra("t_type", 6);
            questionIntent.putExtra("id", jsonObject.get("topic_id").getAsString());
            questionIntent.putExtra("subject", jsonObject.get("subject").getAsString());
            questionIntent.putExtra("title", jsonObject.get("title").getAsString());
            startActivity(questionIntent);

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
            viewAll = view.findViewById(R.id.tv_view_all);
            // The subject comes from the tag that setList puts on this view; before any setList
            // call the tag is null, toString throws and the click only logs.
            viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        callViewAllQuestions(view.getTag().toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            //Which Layout orientation  You need
            //We can make it horizontal or vertical
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL
            );
            // Rows stack vertically with a divider between them; setHasFixedSize(false) lets the
            // list's size follow its contents as setList replaces them.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the shown rows and relabels the link, e.g. subjectName "Physics" gives the text
     * "View all questions of Physics" and the tag "Physics". A non-empty array gets a fresh
     * adapter on every call; an empty one hides the list and the link and shows the fixed empty
     * message. A null array throws at size() and is only logged, with the label and tag already
     * changed.
     */
    public void setList(JsonArray jsonElements, String subjectName) {
        try {
            this.jsonElements = new JsonArray();
            this.jsonElements = jsonElements;
            viewAll.setText("View all questions of "+subjectName);
            viewAll.setTag(subjectName);

            if (this.jsonElements.size() > 0) {
                viewAll.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                tv_no_data_found.setVisibility(View.GONE);
                bookmarkedDPSListAdapter =
                        new BookmarkedDPSListAdapter(getActivity(), jsonElements, new JsonObject(), BookmarkedDPSListFragment.this);
                recyclerView.setAdapter(bookmarkedDPSListAdapter);

            } else {
                viewAll.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_no_data_found.setText("No questions has been bookmarked in this subject yet.");
                tv_no_data_found.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
