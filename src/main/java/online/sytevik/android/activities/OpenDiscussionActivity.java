/*
 * Shows the top-level discussion categories and opens a category's sub-category screen when a row
 * is tapped. onCreate sets up the drawer, the header and the list, then calls getData once.
 * getData posts to "discussions/getcategories" and fills an OpenDiscussionAdapter with the
 * returned array. The adapter gets this activity as its OpenDiscussionListener, whose
 * onDiscussionItemClicked starts OpenDiscussionSubCategoryActivity. Since loading happens only in
 * onCreate, coming back from a sub-category screen does not refetch the list.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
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
import online.sytevik.android.adapters.OpenDiscussionAdapter;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

/**
 * This activity show the Open Discussion page
 */
public class OpenDiscussionActivity extends BaseActivity implements OpenDiscussionAdapter.OpenDiscussionListener {
    TextView pageTitle;
    private RecyclerView rv_open_discussion;
    private CollapsingToolbarLayout header_img;
    TextView noDataView;
    /**
     * Found in onCreate; onBackPressed uses it to close whichever side drawer is open before
     * leaving.
     */
    private DrawerLayout drawer;
    LinearLayout mainLayout;

    /**
     * The start drawer is checked before the end one, so one press closes at most one drawer. The
     * default back runs only when both are closed.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_open_discussion);
            setUpNavigation(OpenDiscussionActivity.this);

            drawer = findViewById(R.id.drawer_layout);
            header_img = (CollapsingToolbarLayout) findViewById(R.id.header_image);
            header_img.setBackground(getResources().getDrawable(R.drawable.df_header12));

            pageTitle = (TextView) findViewById(R.id.tv_page_title);
            pageTitle.setText(R.string.discussions);
            rv_open_discussion = (RecyclerView) findViewById(R.id.rv_open_discussion);
            noDataView = (TextView) findViewById(R.id.tv_no_data_found);

            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(OpenDiscussionActivity.this, LinearLayoutManager.HORIZONTAL);
            mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(OpenDiscussionActivity.this, R.drawable.recycler_divider));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(OpenDiscussionActivity.this, DividerItemDecoration.VERTICAL);
            // use a linear layout manger
            RecyclerView.LayoutManager mLayoutManagerHaemogram = new LinearLayoutManager(OpenDiscussionActivity.this, RecyclerView.VERTICAL, false);
            rv_open_discussion.setLayoutManager(mLayoutManagerHaemogram);
            rv_open_discussion.setHasFixedSize(false);

            mainLayout = (LinearLayout) findViewById(R.id.ll_main);
            mainLayout.setBackground(null);

            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call API to fetch the parent categories list
     */
    private void getData() {
        try {
            // The dialog is dismissed first in the callback, so it closes on error and success
            // alike.
            final ProgressDialog progressDialog = new ProgressDialog(OpenDiscussionActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> mapparam = new HashMap<>();
            mapparam.put("slug", "");

            NetworkClientVolley.post(OpenDiscussionActivity.this, "discussions/getcategories", mapparam, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {
                    try {
                        progressDialog.dismiss();

                        // Every error gets the same toast; the response body is not read, unlike a
                        // server message, which could otherwise be shown.
                        if (isError) {
                            Toast.makeText(OpenDiscussionActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();

                        } else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonArray jsonArray = baseModel.data.getAsJsonArray();
                            // An empty array hides the list and shows tv_no_data_found, and a
                            // non-empty one does the reverse.
                            if (jsonArray.size() > 0) {
                                rv_open_discussion.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                                // This activity serves both as the context and as the
                                // OpenDiscussionListener. The "n" and "y" arguments are forwarded
                                // to the adapter as given.
                                OpenDiscussionAdapter adapter = new OpenDiscussionAdapter(OpenDiscussionActivity.this, jsonArray, OpenDiscussionActivity.this, "n", "y");
                                rv_open_discussion.setAdapter(adapter);
                                // The animation is attached after the adapter within the same
                                // callback, before the list's next layout pass, so the rows
                                // animate in as they are first laid out.
                                LayoutAnimationController animController = AnimationUtils.loadLayoutAnimation(OpenDiscussionActivity.this, R.anim.layout_animation_fall_down);
                                rv_open_discussion.setLayoutAnimation(animController);

                            } else {
                                rv_open_discussion.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                            }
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

    @Override
    public void onDiscussionItemClicked(JsonObject jsonobject, String is_thread) {
        try {
            Intent in = new Intent(OpenDiscussionActivity.this, OpenDiscussionSubCategoryActivity.class);
            in.putExtra("slug", jsonobject.get("slug").getAsString());
            in.putExtra("category", jsonobject.get("category").getAsString());
            in.putExtra("is_thread", "n");
            startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
