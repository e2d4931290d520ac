/*
 * Shows new problems fetched from battalion/problems/new and lets the user open one or reply to
 * it. The fetch runs in onResume instead of onCreate, so the list is reloaded each time the screen
 * returns to the foreground, for example after RespondProblemActivity closes. The data element of
 * the response is read as a JSON array. An error or an empty array shows the no-data text.
 * Replying is allowed only when a commander-availability value in BMPrefs equals 1.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.NewProblemsAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

public class NewProblemsActivity extends BaseActivity implements NewProblemsAdapter.NewProblemsListener {


    private DrawerLayout drawer;
    private RecyclerView rv_new_problems;

    TextView pageTitle, noDataText;
    LinearLayout mainLayout;
    BMPrefs bmPrefs;

    /**
     * On error, the list is hidden and a message is shown, but unlike the empty case the
     * background is left unchanged. Worked case: zero items puts the round_border background on
     * mainLayout; a later fetch with three items clears it and shows the list.
     */
    private void getData() {

        try {
            final ProgressDialog progressDialog = new ProgressDialog(NewProblemsActivity.this);
            progressDialog.setMessage("Loading...");

            progressDialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            String url = "battalion/problems/new";

            NetworkClientVolley.get(NewProblemsActivity.this, url, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        progressDialog.dismiss();
                        if (error) {
                            rv_new_problems.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                            noDataText.setText("No new problems found.");
                        } else {
                            Gson gson = new Gson();
                            BaseModel dataModel = gson.fromJson(response.toString(), BaseModel.class);
                            // Here data must be an array; an object makes getAsJsonArray throw,
                            // and the catch prints it with the dialog already dismissed.
                            JsonArray newQuestions = dataModel.data.getAsJsonArray();
                            if (newQuestions.size() > 0) {
                                mainLayout.setBackground(null);
                                rv_new_problems.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                NewProblemsAdapter newContentsAdapter = new NewProblemsAdapter(NewProblemsActivity.this, newQuestions, NewProblemsActivity.this);
                                rv_new_problems.setAdapter(newContentsAdapter);
                            } else {
                                mainLayout.setBackground(getResources().getDrawable(R.drawable.round_border));
                                rv_new_problems.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                                noDataText.setText("You have not any new problems yet");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception e) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only binds views and sets up the list. The first load comes from onResume, which the
     * lifecycle always runs after onCreate, so these fields are set by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_new_problems);
            setUpNavigation(this);
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            bmPrefs = new BMPrefs(this);
            pageTitle = (TextView) findViewById(R.id.tv_page_title);
            pageTitle.setText("New Problems");
            rv_new_problems = (RecyclerView) findViewById(R.id.rv_new_problems);
            noDataText = (TextView) findViewById(R.id.tv_no_data_found);
            mainLayout = (LinearLayout) findViewById(R.id.ll_main);
            DividerItemDecoration horizontalDecoration = new DividerItemDecoration(NewProblemsActivity.this, DividerItemDecoration.HORIZONTAL);
            horizontalDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
            rv_new_problems.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv_new_problems.setHasFixedSize(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewProblemsItemClicked(JsonObject quesDetails) {
        try {
            Intent intent = new Intent(this, SingleProblemDetailsActivity.class);
            intent.putExtra("problem_id", quesDetails.get("problem_id").getAsInt());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReplyProblemsItemClicked(JsonObject quesDetails) {
        try {
            // Any value other than 1 blocks the reply and shows a toast. Allowed replies open
            // RespondProblemActivity with fromEdit set to false.
            if (bmPrefs.getIsCommanderAvailable()==1) {
                Intent intent = new Intent(this, RespondProblemActivity.class);
                intent.putExtra("problem_id", quesDetails.get("problem_id").getAsInt());
                intent.putExtra("fromEdit", false);
                startActivity(intent);
            } else {
                Toast.makeText(this,"You are currently on Leave. Contact Acme Team to resume working.",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each resume shows a new progress dialog and replaces the adapter with a fresh one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
