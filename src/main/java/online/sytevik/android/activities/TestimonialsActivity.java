/*
 * Shows text testimonials in a vertical list and video testimonials in a horizontal strip, both
 * filled from a single statics/gettestimonials request. onCreate sets up the navigation drawer and
 * header, then adds an "add testimonial" entry that is hidden once prefs record that the user has
 * already generated a testimonial. It builds both lists before calling getData, whose callback
 * attaches the adapters or shows empty states. Back presses close whichever drawer side is open
 * before leaving the screen.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.TestimonialsAdapter;
import online.sytevik.android.adapters.VideoTestimonialAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestimonialsActivity extends BaseActivity {

    private BMPrefs bmPrefs;
    private DrawerLayout drawer;
    TextView titleText;
    TextView noDataText;
    CardView addEventCard;
    TextView viewMoreText;
    private final String test_id = "";
    private JSONArray jsonArrayMedals;
    RecyclerView videoTestimonialsList;
    private RecyclerView rv_testimonials;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_testimonials);
            // Called right after the layout is inflated and before the drawer is looked up.
            setUpNavigation(this);
            bmPrefs = new BMPrefs(this);
            drawer = findViewById(R.id.drawer_layout);

            titleText = findViewById(R.id.tv_page_title);
            titleText.setText(R.string.testimonials);

            // The card is always shown; only the text inside it is toggled by the preference
            // below.
            addEventCard = findViewById(R.id.card_add_event);
            addEventCard.setVisibility(View.VISIBLE);
            TextView addEventText = findViewById(R.id.tv_add_event);
            addEventText.setText(R.string.add_testimonial);
            // The preference decides only visibility; once hidden, the click listener set below
            // cannot be reached.
            if (bmPrefs.getTestimonialGenerated()) {
                // Hide add testimonial button
                addEventText.setVisibility(View.GONE);
            } else {
                addEventText.setVisibility(View.VISIBLE);
            }
            addEventText.setOnClickListener(view -> {
                try {
                    Intent courseDetails = new Intent(this, AddTestimonialActivity.class);
                    startActivity(courseDetails);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            rv_testimonials = (RecyclerView) findViewById(R.id.rv_testimonials);
            videoTestimonialsList = findViewById(R.id.rv_videotestimonials);
            viewMoreText = findViewById(R.id.txtViewMore);
            // The full video list lives in MoreVideoTestimonialsActivity; this screen shows only
            // what the response returns in its strip.
            viewMoreText.setOnClickListener(view -> {
                Intent courseDetails = new Intent(this, MoreVideoTestimonialsActivity.class);
                startActivity(courseDetails);
            });
            noDataText = (TextView) findViewById(R.id.tv_no_data_found);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
            Drawable dividerCustomDrawable = ContextCompat.getDrawable(this, R.drawable.recycler_divider);
            itemDecoration.setDrawable(dividerCustomDrawable);
            // This plain vertical divider is the decoration attached to the testimonials list.
            DividerItemDecoration itemDecoration1 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            rv_testimonials.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv_testimonials.setHasFixedSize(false);
            rv_testimonials.addItemDecoration(itemDecoration1);

            // Video testimonials scroll sideways, unlike the vertical text list.
            videoTestimonialsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            videoTestimonialsList.setHasFixedSize(false);

            // Runs last so every view the callback touches has already been found.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            //Creating POST body
            HashMap<String, String> postParams = new HashMap<>();

            //Getting client and API response
            NetworkClientVolley.post(this, "statics/gettestimonials", postParams, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        progressDialog.dismiss();
                        // On error, the server's "message" is shown only when the response exists
                        // and carries a non-null message; otherwise the failure shows nothing. A
                        // non-JSON body throws and is only printed.
                        if (error) {
                            if (response != null) {
                                // Get the JSONObject
                                JSONObject jsonResObj = new JSONObject(response.toString());
                                if (jsonResObj.has("message") && !jsonResObj.isNull("message")) {
                                    Toast.makeText(TestimonialsActivity.this, jsonResObj.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Get the JSON response
                            Gson gson = new Gson();
                            String responseString = response.toString();
                            // Gson maps the response onto BaseModel; if "data" or
                            // "video_testimonials" is absent, the field stays null and the call on
                            // it throws, so neither list is updated.
                            BaseModel baseModel = gson.fromJson(responseString, BaseModel.class);
                            JsonArray jsonArray = baseModel.data.getAsJsonArray();
                            JsonArray videoTestimonialsArray = baseModel.video_testimonials.getAsJsonArray();

                            // An empty text array shows the no-data text; the video strip is
                            // decided separately below.
                            if (jsonArray.size() > 0) {
                                // Set recycler view visibility.
                                rv_testimonials.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                // Set adapter
                                TestimonialsAdapter adapter = new TestimonialsAdapter(TestimonialsActivity.this, jsonArray);
                                rv_testimonials.setAdapter(adapter);
                            } else {
                                rv_testimonials.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                            }

                            // With no videos, both the strip and its "view more" link are hidden
                            // together.
                            if (videoTestimonialsArray != null && videoTestimonialsArray.size() > 0) {
                                viewMoreText.setVisibility(View.VISIBLE);
                                videoTestimonialsList.setVisibility(View.VISIBLE);
                                VideoTestimonialAdapter adapter = new VideoTestimonialAdapter(TestimonialsActivity.this, videoTestimonialsArray);
                                videoTestimonialsList.setAdapter(adapter);
                            } else {
                                videoTestimonialsList.setVisibility(View.GONE);
                                viewMoreText.setVisibility(View.GONE);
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

    /**
     * Override for onBackPressed
     */
    @Override
    public void onBackPressed() {
        try {
            // The start drawer is checked before the end drawer; the activity finishes only when
            // neither is open.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)){
                drawer.closeDrawer(GravityCompat.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
