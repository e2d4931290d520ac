/*
 * Fetches the battalion ranking from "battalion/best" once, when the activity is created. The
 * first entry of the returned array fills the header views with name, points, member count and
 * image, and the remaining entries go to a BestBattalionAdapter list. An empty array shows a
 * no-battalion message instead. Back closes an open navigation drawer before leaving.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BestBattalionAdapter;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class BestBattalionActivity extends BaseActivity {

    private RecyclerView rv_best_battalion_list;
    private DrawerLayout drawer;
    TextView pageTitle,noDataText, nameText, memberCountText, pointsText;
    LinearLayout mainLayout;
    ImageView profileImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_best_battailon);

            setUpNavigation(this);

            drawer = findViewById(R.id.drawer_layout);

            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText(R.string.best_battalion);
            mainLayout = findViewById(R.id.ll_main);

            rv_best_battalion_list = findViewById(R.id.rv_best_battalion_list);
            noDataText = findViewById(R.id.tv_no_data_found);

            profileImage = findViewById(R.id.iv_profile);
            nameText = findViewById(R.id.tv_name);
            memberCountText = findViewById(R.id.tv_member_count);
            pointsText = findViewById(R.id.tv_points);

            rv_best_battalion_list.setLayoutManager(new LinearLayoutManager(BestBattalionActivity.this, RecyclerView.VERTICAL, false));
            rv_best_battalion_list.setHasFixedSize(false);

            // The ranking is loaded only here, so it is not refreshed when the activity resumes.
            getData();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void getData()
    {
        try{
            final ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.show();
            Map<String, String> params = new HashMap<>();

            NetworkClientVolley.get(this, "battalion/best", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try{
                        // Dismissed before parsing, so the dialog closes even when the response
                        // handling below throws.
                        progress.dismiss();
                        if (error) {
                            if(response != null){
                                JSONObject resObj = new JSONObject(response.toString());
                                if(resObj.has("message") && !resObj.isNull("message"))
                                    Toast.makeText(BestBattalionActivity.this, resObj.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            BaseModel rankers = new Gson().fromJson(response.toString(), BaseModel.class);
                            // "data" must be a JSON array; any other shape throws into the catch
                            // below and leaves the header and list empty.
                            JsonArray rankersData = rankers.data.getAsJsonArray();

                            // For example, a 5-entry array puts entry 0 in the header and the
                            // other 4 in the list.
                            if (rankersData.size() > 0) {
                                JsonObject topRanker = rankersData.get(0).getAsJsonObject();
                                // getAsString also turns numeric JSON values into text, so
                                // "points" and "members" may arrive as numbers; a missing key
                                // throws and leaves the header partly filled.
                                nameText.setText(topRanker.get("name").getAsString());
                                pointsText.setText(topRanker.get("points").getAsString());
                                memberCountText.setText(topRanker.get("members").getAsString());

                                // A JSON-null thumbnail loads a null path, so Picasso shows the
                                // placeholder; a missing "thumbnail" key
                                // instead throws and skips the list setup.
                                Picasso.with(BestBattalionActivity.this)
                                        .load(topRanker.get("thumbnail").isJsonNull() ? null : "https://storage.googleapis.com/media_bucket_v3/"+topRanker.get("thumbnail").getAsString())
                                        .fit()
                                        .placeholder(R.drawable.user_circle_solid)
                                        .error(R.drawable.user_circle_solid)
                                        .into(profileImage);

                                // The removal happens after the header has read entry 0, so the
                                // list starts at the second-ranked battalion; a 1-entry array
                                // leaves the list visible but with no rows.
                                rankersData.remove(0);
                                noDataText.setVisibility(View.GONE);
                                rv_best_battalion_list.setVisibility(View.VISIBLE);

                                DividerItemDecoration vertical_dividerItemDecoration = new DividerItemDecoration(BestBattalionActivity.this, DividerItemDecoration.HORIZONTAL);
                                vertical_dividerItemDecoration.setDrawable(ContextCompat.getDrawable(BestBattalionActivity.this, R.drawable.recycler_divider));
                                // The VERTICAL orientation draws the default divider between rows
                                // that are stacked vertically.
                                DividerItemDecoration horizontal_dividerItemDecoration = new DividerItemDecoration(BestBattalionActivity.this, DividerItemDecoration.VERTICAL);

                                // Receives the array after the top entry has been removed.
                                BestBattalionAdapter bestBattalionAdapter = new BestBattalionAdapter(BestBattalionActivity.this, rankersData);

                                // Replaces the layout manager set in onCreate, and the next line
                                // changes the fixed-size setting from false to true.
                                LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(BestBattalionActivity.this, RecyclerView.VERTICAL, false);
                                rv_best_battalion_list.setLayoutManager(recyclerLayoutManager);
                                rv_best_battalion_list.setHasFixedSize(true);
                                rv_best_battalion_list.setNestedScrollingEnabled(true);
                                // Added once per successful load, and the load runs only once per
                                // activity instance.
                                rv_best_battalion_list.addItemDecoration(horizontal_dividerItemDecoration);
                                rv_best_battalion_list.setAdapter(bestBattalionAdapter);
                            } else {
                                rv_best_battalion_list.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                                noDataText.setText(R.string.no_battalion);
                                // The rounded border background marks the empty state around the
                                // message.
                                mainLayout.setBackground(getResources().getDrawable(R.drawable.round_border));
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Back closes an open start drawer first, then an open end drawer, and otherwise falls through
     * to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        try{
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            }else{
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
