/*
 * Lists daily practice papers of a subject page by page and opens DpsTestActivity to solve one,
 * offering a resume or restart when saved progress exists. The owner feeds pages through setList,
 * which also hands over the LoadMoreDataListener that the scroll listener built in onViewCreated
 * calls when more rows are needed. Progress is read from and deleted through DBHelper, keyed by
 * the BMPrefs ID and the paper's id. The adapter is redrawn when the solving screen returns
 * RESULT_OK for request 200 and whenever event "5" arrives on LiveDataEventBus, which onDestroy
 * unregisters.
 */
package online.sytevik.android.fragments;

import android.app.Activity;
import android.app.Dialog;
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
import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.adapters.DPSListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.helper.EndlessScrollEventListener;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;
import online.sytevik.android.kotlin.interfaces.OnDpsClickListener;

public class DPSListFragment extends Fragment implements OnDpsClickListener {

    public static final String ARG_TOPIC_NAME = "topicType";
    private RecyclerView recyclerView;
    private DPSListAdapter dpsListAdapter;
    private TextView tv_no_data_found;
    private String mParamTopicName;
    private JsonArray jsonElements = new JsonArray();
    /**
     * Built in onViewCreated; setList resets it when a sort produces an empty array.
     */
    public EndlessScrollEventListener endlessScrollEventListener;

    /**
     * Created in onViewCreated, so onDpsClick needs the view to exist before a row can be handled.
     */
    private BMPrefs bmPrefs;

    /**
     * Starts the solving screen with request code 200, which onActivityResult matches;
     * questionNumber goes out as que_no, 0 for a fresh start or the stored number for a continue.
     */
    private void redirectToSolveDPSPage(String dpsId, String subject, int questionNumber) {
        try {
            Intent questionIntent = new Intent(getActivity(), DpsTestActivity.class);
            questionIntent.putExtra("t_type", 3);
            questionIntent.putExtra("id", dpsId);
            questionIntent.putExtra("subject", subject);
            questionIntent.putExtra("que_no", questionNumber);
            startActivityForResult(questionIntent, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the list on every event "5". It is called from onViewCreated, so an event that
     * arrives before setList has installed an adapter throws on the null adapter and is only
     * logged.
     */
    private void subscribeDPSContinue() {
        try {

            LiveDataEventBus.subscribe("5", this, event -> {
                try {
                    dpsListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a RESULT_OK return for request 200 refreshes the rows; a cancelled return or another
     * request code leaves them unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            try {
                dpsListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public DPSListFragment() {
        // Required empty public constructor
    }

    /**
     * The topic name is stored under ARG_TOPIC_NAME and read back into mParamTopicName in
     * onCreate.
     */
    public static DPSListFragment newInstance(String paramTopicName) {
        DPSListFragment fragment = new DPSListFragment();
        try {
            Bundle args = new Bundle();
            args.putString(ARG_TOPIC_NAME, paramTopicName);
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
            if (getArguments() != null) {
                mParamTopicName = getArguments().getString(ARG_TOPIC_NAME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_topic_list_fragment_v2, container, false);
    }

    /**
     * Removes the event "5" subscription made by subscribeDPSContinue, so posts after destruction
     * no longer reach this adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveDataEventBus.unregister("5");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Decides where solving starts. With the continue setting off, every paper opens at question
     * 0. With it on, a stored question number of -1 means no saved progress and also opens at 0;
     * any other number shows a dialog with Restart and, unless status is "y", Continue at that
     * number. A row without id or subject throws and is only logged.
     */
    @Override
    public void onDpsClick(final JsonObject jsonObject, String status) {

        try {
            DBHelper dbHelper = new DBHelper(getActivity());

            final String dpsId = jsonObject.get("id").getAsString();
            final String subject = jsonObject.get("subject").getAsString();

            if (bmPrefs.getIsDPSContinueON()) {
                final int questionNumber = dbHelper.getDPSQueNumber(String.valueOf(bmPrefs.getID()), jsonObject.get("id").getAsString());

                if (dbHelper.getDPSQueNumber(String.valueOf(bmPrefs.getID()), dpsId) == -1) {
                    redirectToSolveDPSPage(dpsId, subject, 0);
                } else {
                    final Dialog dialog = new Dialog(getContext(), R.style.CustomBottomSheetDialogTheme);
                    dialog.setContentView(R.layout.show_deletedialog);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView tvMessage = dialog.findViewById(R.id.tv_message);
                    TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
                    TextView tvYes = dialog.findViewById(R.id.tv_yes);

                    // Status "y", in any case, marks a finished paper, so the Continue button is
                    // hidden and only Restart stays visible.
                    if (status.equalsIgnoreCase("y")) {
                        tvMessage.setText("You have completed your DPS!\nDo you want to practice again?");
                        tvYes.setVisibility(View.GONE);
                    } else {
                        tvMessage.setText("Do you want to continue this dps or restart?");
                        tvYes.setVisibility(View.VISIBLE);
                    }

                    // The dialog's cancel view is reused as the Restart button.
                    tvCancel.setText("Restart");
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stored progress and the question timer are deleted before the new
                            // session opens, so it finds nothing to resume; the deletes run only
                            // when CheckIsDpsIDExist finds a record for this user and paper.
                            try {
                                //restart pressed
                                //remove questions from db of particular dps test
                                if (dbHelper.CheckIsDpsIDExist(String.valueOf(bmPrefs.getID()), dpsId)) {
                                    dbHelper.deleteDPS(String.valueOf(bmPrefs.getID()), dpsId);
                                    dbHelper.deleteDPSQuestionTimer(String.valueOf(bmPrefs.getID()), dpsId);
                                }
                                redirectToSolveDPSPage(dpsId, subject, 0);
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    tvYes.setText("Continue");
                    tvYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                //Continue pressed
                                redirectToSolveDPSPage(dpsId, subject, questionNumber);
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    dialog.show();
                }

            } else {
                redirectToSolveDPSPage(dpsId, subject, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            bmPrefs = new BMPrefs(getActivity());
            recyclerView = view.findViewById(R.id.rv_topic_list);
            tv_no_data_found = view.findViewById(R.id.tv_no_data_found);

            //Which Layout orientation  You need
            //We can make it horizontal or vertical
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(dividerItemDecoration);
            // Paging needs setList to have stored loadMoreListener before the user scrolls far
            // enough for onLoadMore; the page number comes from EndlessScrollEventListener.
            endlessScrollEventListener = new EndlessScrollEventListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, RecyclerView view) {
                    loadMoreListener.loadMoreData(page);
                }
            };
            recyclerView.addOnScrollListener(endlessScrollEventListener);
            // Subscribes only after the list is configured; the handler redraws whichever adapter
            // setList has installed by then.
            subscribeDPSContinue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one page of papers. currentPage 0 installs a new adapter over jsonElements, and later
     * pages keep the current adapter and only call notifyDataSetChanged. An empty array with
     * message "sort" keeps the list, redraws any existing adapter and resets paging; any other
     * message hides the list and shows it. Example: setList(empty, "", l, 0) shows "No Daily
     * Practice Papers in this Subject Yet."
     */
    public void setList(JsonArray jsonElements, String message, LoadMoreDataListener loadMoreListener, int currentPage) {
        try {
            this.jsonElements = jsonElements;
            this.loadMoreListener = loadMoreListener;
            if (this.jsonElements.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tv_no_data_found.setVisibility(View.GONE);
                if (currentPage == 0) {
                    dpsListAdapter = new DPSListAdapter(getActivity(), jsonElements, new JsonObject(), DPSListFragment.this);
                    recyclerView.setAdapter(dpsListAdapter);
                } else {
                    // Needs a page-0 call to have created the adapter; without one the null
                    // adapter throws and the exception is only logged.
                    dpsListAdapter.notifyDataSetChanged();
                }

            } else {
                if (message.equalsIgnoreCase("sort")) {
                    try {
                        if (dpsListAdapter != null) {
                            dpsListAdapter.notifyDataSetChanged();
                        }
                        endlessScrollEventListener.reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tv_no_data_found.setText(message.equalsIgnoreCase("") ? "No Daily Practice Papers in this Subject Yet." : message);
                    tv_no_data_found.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaced on every setList call and read by the scroll listener's onLoadMore.
     */
    LoadMoreDataListener loadMoreListener;

    /**
     * Implemented by the owner to fetch the given page of papers.
     */
    public interface LoadMoreDataListener {
        void loadMoreData(int page);
    }
}
