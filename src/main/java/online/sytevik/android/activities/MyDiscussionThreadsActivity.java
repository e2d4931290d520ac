/*
 * Shows the discussion threads returned by discussions/mythreads as a vertical list and opens a
 * tapped thread in OpenDiscussionSingleThreadActivity. onCreate binds the views and calls getData
 * once. getData parses the reply's data array through Gson and either attaches an adapter that
 * reports taps back to this activity, or shows an empty-state message with a bordered background.
 * Back presses close an open drawer before leaving.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import online.sytevik.android.adapters.MyDiscussionThreadsAdapter;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

public class MyDiscussionThreadsActivity extends BaseActivity implements MyDiscussionThreadsAdapter.MyDiscussionThreadListener{

    private RecyclerView rv_my_discussion;
    TextView pageTitle, noDataText;
    private DrawerLayout drawer;
    /**
     * Its background is switched by getData: cleared when threads exist, and set to a rounded
     * border when the list is empty.
     */
    LinearLayout mainLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_my_discussion_threads);
            setUpNavigation(this);
            drawer = findViewById(R.id.drawer_layout);
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText("My Discussions");
            rv_my_discussion = findViewById(R.id.rv_my_discussion);
            noDataText= findViewById(R.id.tv_no_data_found);
            mainLayout = findViewById(R.id.ll_main);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
            DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            rv_my_discussion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rv_my_discussion.setHasFixedSize(false);
            // This is the only call to getData in this class, so the list loads once per creation
            // of the activity.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getData(){
        try{
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String,String> params = new HashMap<>();

            NetworkClientVolley.post(this, "discussions/mythreads", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try{
                        progressDialog.dismiss();
                        // An error reply shows the same text as an empty list but leaves the
                        // background unchanged, so the two cases differ only by the border.
                        if(error){
                            rv_my_discussion.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                            noDataText.setText("You have not created any Discussions yet");
                        }else{
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(result.toString(), BaseModel.class);
                            // If data is missing or is not an array, this throws, and the catch
                            // leaves the loading state's views as they were.
                            JsonArray data = baseModel.data.getAsJsonArray();
                            if(data.size() >0){
                                // Clearing the background removes any border that an earlier empty
                                // response set.
                                mainLayout.setBackground(null);
                                rv_my_discussion.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                MyDiscussionThreadsAdapter adapter = new MyDiscussionThreadsAdapter(MyDiscussionThreadsActivity.this,data,MyDiscussionThreadsActivity.this);
                                rv_my_discussion.setAdapter(adapter);
                            }else{
                                // Resources.getDrawable without a theme argument loads the rounded
                                // border used as the empty-state frame.
                                mainLayout.setBackground(getResources().getDrawable(R.drawable.round_border));

                                rv_my_discussion.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                                noDataText.setText("You have not created any Discussions yet");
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
    public void onMyDiscussionThreadItemClicked(JsonObject object) {
        try{
            Intent intent = new Intent(MyDiscussionThreadsActivity.this, OpenDiscussionSingleThreadActivity.class);
            intent.putExtra("title", object.get("title").getAsString());
            intent.putExtra("subject", object.get("subject").getAsString());
            intent.putExtra("slug",object.get("slug").getAsString());
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try{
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
}
