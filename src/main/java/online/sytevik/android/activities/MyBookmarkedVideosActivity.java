/*
 * Shows the signed-in user's bookmarked videos as a vertical list fetched from the server, and
 * lets the user open a video or remove its bookmark. onCreate binds the views and calls getData,
 * which posts to topics/bookmarkedvideos, reads the reply's data array through Gson and hands it
 * to an adapter that uses this activity as its listener. A row tap fetches that video's details by
 * slug and opens the live or the regular detail screen. A delete tap asks for confirmation, then
 * markVideo posts the video id and reloads the list with getData. Every step catches and prints
 * its own exceptions, so a failure leaves the screen as it was.
 */
package online.sytevik.android.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import online.sytevik.android.adapters.MyBookmarkedVideosAdapter;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * The adapter calls back into this activity for row taps and delete taps, which is why the
 * activity is passed to it as the listener.
 */
public class MyBookmarkedVideosActivity extends BaseActivity implements MyBookmarkedVideosAdapter.MyBookmarkedVideosListener {

    private RecyclerView rv_my_bookmarked_videos;
    TextView pageTitle, noDataText;
    /**
     * Used only by onBackPressed to close an open side drawer before leaving the screen.
     */
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_my_bookmarked_videos);
            setUpNavigation(this);
            drawer = findViewById(R.id.drawer_layout);
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText("My Bookmarked Videos");
            rv_my_bookmarked_videos = findViewById(R.id.rv_my_bookmarked_videos);
            noDataText= findViewById(R.id.tv_no_data_found);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
            DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            rv_my_bookmarked_videos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rv_my_bookmarked_videos.setHasFixedSize(false);
            rv_my_bookmarked_videos.addItemDecoration(dividerItemDecoration1);
            // This class calls getData only here and after a bookmark is removed, so the list is
            // not refreshed when the user returns to the screen.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an empty parameter map. On an error reply it shows a generic retry toast and leaves
     * the views untouched. On success it toggles between the list and the empty-state text. Each
     * call builds a new adapter rather than updating the existing one.
     */
    private void getData(){
        try{
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String,String> params = new HashMap<>();

            NetworkClientVolley.post(this, "topics/bookmarkedvideos", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try{
                        // The dialog is dismissed before anything else, so it closes on both the
                        // error and the success path, even if parsing later throws.
                        progressDialog.dismiss();
                        if(error){
                            Toast.makeText(MyBookmarkedVideosActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        }else{
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(result.toString(), BaseModel.class);
                            // If data is missing or is not a JSON array, this throws, and the
                            // catch below leaves the previous views in place.
                            JsonArray data = baseModel.data.getAsJsonArray();
                            // For example, three bookmarks show the list and hide the text, while
                            // zero hide the list and show the "No videos have been bookmarked."
                            // message.
                            if(data.size() >0){
                                rv_my_bookmarked_videos.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                MyBookmarkedVideosAdapter adapter = new MyBookmarkedVideosAdapter(MyBookmarkedVideosActivity.this,data,MyBookmarkedVideosActivity.this);
                                rv_my_bookmarked_videos.setAdapter(adapter);
                            }else{
                                rv_my_bookmarked_videos.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                                noDataText.setText("No videos have been bookmarked.");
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
    public void onMyBookmarkedVideosItemClicked(JsonObject object) {
        try{
            String slug = object.get("slug").getAsString();
            getVideoDetails(slug);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sends a GET to videos/details/ followed by the slug while a loading dialog is shown, and
     * then routes the reply's data object to a detail screen.
     */
    public void getVideoDetails(String slug){
        HashMap<String,String> params = new HashMap<>();

        try{
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            params.put("slug",slug);
            NetworkClientVolley.get(this, "videos/details/" + slug, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try{
                        progressDialog.dismiss();
                        // On an error, the reply is shown only if it parses as JSON with a
                        // non-null message; otherwise the user sees nothing once the dialog
                        // closes.
                        if(error){
                            try{
                                JSONObject object = new JSONObject(result.toString());
                                if(!object.isNull("message")){
                                    Toast.makeText(MyBookmarkedVideosActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            JSONObject object = new JSONObject(result.toString());
                            // A reply without data closes the dialog and opens nothing.
                            if(!object.isNull("data")){
                                JSONObject data = object.getJSONObject("data");
                                // Routing rule: is_live true opens LiveVideoDetailActivity, while
                                // false, null or absent opens VideoDetailActivity. For example,
                                // {"is_live":false} and {} both go to the regular screen. Either
                                // screen receives the whole data object as a JSON string under
                                // "data".
                                if(!data.isNull("is_live")){
                                    boolean isLive = data.getBoolean("is_live");
                                    if(isLive){
                                        Intent intent = new Intent(MyBookmarkedVideosActivity.this,LiveVideoDetailActivity.class);
                                        intent.putExtra("data",data.toString());
                                        startActivity(intent);
                                    }else{
                                        Intent intent = new Intent(MyBookmarkedVideosActivity.this,VideoDetailActivity.class);
                                        intent.putExtra("data",data.toString());
                                        startActivity(intent);
                                    }
                                }else{
                                    Intent intent = new Intent(MyBookmarkedVideosActivity.this,VideoDetailActivity.class);
                                    intent.putExtra("data",data.toString());
                                    startActivity(intent);
                                }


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
    public void onDeletVideoClicked(JsonObject object) {
        try{
            Dialog dialog = new Dialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.show_deletedialog);
            // getWindow is called after setContentView so the dialog spans the full width, with
            // height fitted to its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView msgtv, cancel, confirm;
            msgtv = dialog.findViewById(R.id.tv_message);
            cancel = dialog.findViewById(R.id.tv_cancel);
            confirm = dialog.findViewById(R.id.tv_yes);
            msgtv.setText("Are you sure you want to delete this bookmarked video?");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // The inner try makes sure the dialog is still dismissed when the row has
                        // no usable integer id.
                        try{
                            markVideo(object.get("id").getAsInt());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sends the id as a string under video_id without a loading dialog. On an error or a null
     * result nothing is shown and the list is not reloaded.
     */
    private void markVideo(int id){
        HashMap<String,String> params = new HashMap<>();

        try{
            params.put("video_id", String.valueOf(id));
            NetworkClientVolley.post(this, "topics/togglebookmark", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try{
                        if(!error && result!=null) {
                            JSONObject data = new JSONObject(result.toString());
                            // getString throws if the reply has no message, which also skips the
                            // reload below.
                            Toast.makeText(MyBookmarkedVideosActivity.this, data.getString("message"), Toast.LENGTH_SHORT).show();
                            // Reloads the whole list so the removed video disappears.
                            getData();
                        }
                    }catch (Exception e){
                        try{
                            e.printStackTrace();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }
            });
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
