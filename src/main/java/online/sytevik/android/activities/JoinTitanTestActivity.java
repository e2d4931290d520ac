/*
 * Lists the tests the user can join. onCreate builds the layout and a vertical list, then getData
 * fetches the list from the server behind a progress dialog. On success the returned array feeds a
 * JoinTitanTestAdapter that reports clicks back to this activity; an empty array shows a no-data
 * message on a bordered background instead. A click on a test opens the preview screen with its
 * id, and a click on its extra topics opens a bottom sheet listing them.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.adapters.JoinTitanTestAdapter;
import online.sytevik.android.adapters.TitanTestTopicListAdapter;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

public class JoinTitanTestActivity extends BaseActivity implements
        JoinTitanTestAdapter.JoinTitanTestListener{
    private DrawerLayout drawer;
    private RecyclerView rv_join_titan_test;
    TextView pageTitle,noDataText;
    LinearLayout mainLayout;


    /**
     * Sends a GET for the test list and switches between the list and the no-data message based on
     * the response; the whole update runs inside the response callback.
     */
    private void getData() {
        try {

            // The dialog is dismissed at the top of the callback, so it closes on both error and
            // success.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            Map<String, String> hashMap = new HashMap<>();

            NetworkClientVolley.get(JoinTitanTestActivity.this, "titan-tests/testlist/", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        progressDialog.dismiss();
                        // On a failed request only a toast appears; the list and message keep
                        // whatever visibility they already had.
                        if(error){
                            Toast.makeText(JoinTitanTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Gson gson = new Gson();
                            // The data field must be a JSON array; getAsJsonArray throws
                            // otherwise, and the catch below leaves the screen unchanged.
                            BaseModel baseModel = gson.fromJson(result.toString(), BaseModel.class);

                            JsonArray jsonArray = baseModel.data.getAsJsonArray();

                            // With at least one test, the message is hidden, a fresh adapter is
                            // attached with this activity as its listener, and the container
                            // background is removed.
                            if(jsonArray.size()>0){
                                noDataText.setVisibility(View.GONE);
                                if(jsonArray.size() > 0){
                                    rv_join_titan_test.setVisibility(View.VISIBLE);
                                    JoinTitanTestAdapter joinTitanTestAdapter = new JoinTitanTestAdapter(JoinTitanTestActivity.this,jsonArray,JoinTitanTestActivity.this);
                                    rv_join_titan_test.setAdapter(joinTitanTestAdapter);
                                    mainLayout.setBackground(null);


                                }else{
                                    rv_join_titan_test.setVisibility(View.GONE);
                                }
                            }else{
                                // With an empty array, the list is hidden and the message plus a
                                // rounded border take its place.
                                rv_join_titan_test.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                                noDataText.setText(R.string.no_test_available_to_join);
                                mainLayout.setBackground(getResources().getDrawable(R.drawable.round_border));
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            },false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_join_titan_test);
            setUpNavigation(JoinTitanTestActivity.this);
            drawer = findViewById(R.id.drawer_layout);

            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText(R.string.join_test);

            mainLayout = findViewById(R.id.ll_main);
            rv_join_titan_test = findViewById(R.id.rv_join_titan_test);
            noDataText = findViewById(R.id.tv_no_data_found);
            // Vertical and not reversed, so tests appear top to bottom in the order the server
            // returns them.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false);
            rv_join_titan_test.setLayoutManager(mLayoutManager);
            rv_join_titan_test.setHasFixedSize(false);
            // Called last, after every view the callback touches has been found, so the response
            // can update them.
            getData();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Opens the preview screen for the clicked test. The "id" field is passed as a string; if it
     * is missing, the exception is caught and no screen opens.
     */
    @Override
    public void onJoinTitanItemClicked(JsonObject jsonObject) {
        try {
            Intent intent = new Intent(JoinTitanTestActivity.this, JoinTitanTestPreviewActivity.class);
            intent.putExtra("titan_test_id",jsonObject.get("id").getAsString());
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a bottom sheet whose list shows every topic in the clicked item's "topics" array,
     * each row separated by a vertical divider.
     */
    @Override
    public void onMoreTopicNameClicked(JsonObject jsonObject) {
        try {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,R.style.CustomBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.dialog_join_titan_test_topics);
            bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            RecyclerView rv_review = bottomSheetDialog.findViewById(R.id.rv_review);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            rv_review.setLayoutManager(mLayoutManager);
            rv_review.setHasFixedSize(false);
            rv_review.setNestedScrollingEnabled(false);
            rv_review.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


            // If the item has no "topics" array this is null, which fails inside the catch and no
            // sheet is shown.
            JsonArray jsonArrayTopics = jsonObject.getAsJsonArray("topics");

            TitanTestTopicListAdapter topicListAdapterReview = new TitanTestTopicListAdapter(this,jsonArrayTopics,true);
            rv_review.setAdapter(topicListAdapterReview);
            bottomSheetDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
