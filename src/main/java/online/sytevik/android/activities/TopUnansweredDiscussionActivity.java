/*
 * Shows the discussion threads that have no answers yet. On creation the screen sets up
 * navigation, the header, the title and a vertical list. getData then posts an empty parameter map
 * to the discussions/topUnansweredThreads endpoint behind a progress dialog. The response's data
 * field is read as a JSON array and handed to TopUnansweredDiscussionAdapter, which calls
 * onTopUnansweredDiscussionItemClicked when a row is tapped. That call opens the single-thread
 * screen with the row's title, subject and slug; an empty array swaps the list for a text view,
 * and a failed request only shows a toast.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.TopUnansweredDiscussionAdapter;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

public class TopUnansweredDiscussionActivity extends BaseActivity implements TopUnansweredDiscussionAdapter.TopUnasweredDiscussionListener{
    private DrawerLayout drawer;
    private RecyclerView rv_top_unanswered_discussion;
    private CollapsingToolbarLayout header_img;
    TextView pageTitle;
    TextView noDataView;

    /**
     * Must run after onCreate has looked up rv_top_unanswered_discussion and noDataView, because
     * the response handler writes to both; each call creates its own dialog, which its own
     * response dismisses.
     */
    private void getData(){
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            NetworkClientVolley.post(TopUnansweredDiscussionActivity.this, "discussions/topUnansweredThreads", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        // Dismissed before anything else, so neither an error response nor a parse
                        // failure caught below leaves the dialog on screen.
                        progressDialog.dismiss();
                        if(error){
                            Toast.makeText(TopUnansweredDiscussionActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        }else {
                            // Gson maps the whole body onto BaseModel and only its data element is
                            // used; if data is not a JSON array, getAsJsonArray throws and the
                            // catch below leaves the views as they were.
                            BaseModel tempModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            JsonArray res = tempModel.data.getAsJsonArray();
                            // A non-empty array shows the list and installs a new adapter,
                            // replacing any earlier one; for example three threads give three
                            // rows, animated with the fall-down layout animation.
                            if(res.size() > 0) {
                                rv_top_unanswered_discussion.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                                TopUnansweredDiscussionAdapter tAdp = new TopUnansweredDiscussionAdapter(TopUnansweredDiscussionActivity.this, res,TopUnansweredDiscussionActivity.this);
                                rv_top_unanswered_discussion.setAdapter(tAdp);
                                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(TopUnansweredDiscussionActivity.this, R.anim.layout_animation_fall_down);
                                rv_top_unanswered_discussion.setLayoutAnimation(controller);
                                tAdp.notifyDataSetChanged();
                            }else {
                                rv_top_unanswered_discussion.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                noDataView.setText("All threads have been answered");
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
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
            setContentView(R.layout.activity_top_unanswered_discussion);
            setUpNavigation(this);
            drawer = findViewById(R.id.drawer_layout);
            header_img = findViewById(R.id.header_image);
            header_img.setBackground(getResources().getDrawable(R.drawable.df_header12));
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText("Top Unanswered Threads");
            rv_top_unanswered_discussion = findViewById(R.id.rv_top_unanswered_discussion);
            noDataView = findViewById(R.id.tv_no_data_found);
            DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(this,R.drawable.recycler_divider));
            DividerItemDecoration divider1 = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
            // Rows stack vertically in normal order, and setHasFixedSize(false) lets the list's
            // size follow its content.
            rv_top_unanswered_discussion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rv_top_unanswered_discussion.setHasFixedSize(false);
            getData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTopUnansweredDiscussionItemClicked(JsonObject res) {
        try{
            Intent intent = new Intent(this, OpenDiscussionSingleThreadActivity.class);
            intent.putExtra("title",res.get("title").getAsString());
            intent.putExtra("subject",res.get("subject").getAsString());
            intent.putExtra("slug",res.get("slug").getAsString());
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
