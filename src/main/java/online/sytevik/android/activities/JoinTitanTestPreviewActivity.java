/*
 * Previews one test before the user joins it. onCreate reads the test id from the intent, binds
 * the views, sets up the topic list and calls getTestDetails, which posts that id and fills the
 * page from the returned object. The test count it receives is kept in the testCount field and in
 * BMPrefs, and showConfirmationDialog reads it to either start the test or send the user to buy
 * more. The start button opens TitanTestActivity with the same id and a fromJoinTest flag.
 * testCount, titanTestId and prefs are the shared state between these steps.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.adapters.TitanTestTopicListAdapter;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

public class JoinTitanTestPreviewActivity extends BaseActivity implements View.OnClickListener {
    TextView pageTitle;
    private DrawerLayout drawer;

    CardView addEventCard;
    LinearLayout reviewLayout,timePublicLayout,privateTestLayout;
    RecyclerView reviewList;
    TextView questionsText, timeText,timePublicText, titleText, usernameText, testTypeText, validityText,
            invitesText, startTestButton,instructionText;
    JsonArray emptyArray = new JsonArray();
    private JsonArray jsonArray;
    private final String topic_ids = "", student_ids = "";
    ArrayList<String> selectedIds = new ArrayList<>();
    RoundedImageView profilePic;
    RadioButton openRadio, closeRadio;
    /**
     * titanTestId is set once in onCreate from the intent and read by the detail request and by
     * both start paths.
     */
    String titanTestId = "",studentPicUrl="",studentName="";
    private TitanTestTopicListAdapter topicListAdapterReview;
    /**
     * testCount starts from the value saved in prefs and is replaced by the server's value once
     * details arrive.
     */
    int testCount = 0,costCoins=0;
    BMPrefs prefs;

    /**
     * Posts titan_test_id and, on success, writes the returned fields into the page views and
     * rebuilds the topic list.
     */
    private void getTestDetails() {
        try {

            final ProgressDialog a = new ProgressDialog(this);
            a.setMessage("Loading...");
            a.show();


            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("titan_test_id", titanTestId);
            NetworkClientVolley.post(JoinTitanTestPreviewActivity.this, "titan-tests/gettestdetails/", hashMap,
                    new NetworkClientVolley.ClientResponseHandler() {
                        @Override
                        public void onResponse(boolean error, Object result) {
                            try {
                                a.dismiss();
                                if (error) {
                                    Toast.makeText(JoinTitanTestPreviewActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                                } else {
                                    Gson gson = new Gson();
                                    BaseModel baseModel = gson.fromJson(result.toString(), BaseModel.class);
                                    JsonElement jsonElementData = baseModel.data;

                                    // Only an object in data is handled; an array or JSON null
                                    // leaves every view as the layout defined it.
                                    if (jsonElementData instanceof JsonObject) {
                                        JsonObject jsonObjectData = jsonElementData.getAsJsonObject();
                                        // get(...).getAsInt fails when a key is missing, and the
                                        // catch then skips every later field.
                                        testCount = jsonObjectData.get("test_count").getAsInt();
                                        costCoins = jsonObjectData.get("cost_coins").getAsInt();


                                        // Saving the count lets the next onCreate start from the
                                        // latest known value before the request returns.
                                        prefs.setTestCount(testCount);

                                        // A JSON null test_type leaves both layouts as inflated.
                                        // For "Open" or "Open Test" in any case, the public time
                                        // layout shows and the private one hides; any other value
                                        // such as "Private" does the reverse.
                                        if(!jsonObjectData.get("test_type").isJsonNull()) {
                                            testTypeText.setText(jsonObjectData.get("test_type").getAsString());
                                            if (testTypeText.getText().toString().equalsIgnoreCase("Open") || testTypeText.getText().toString().equalsIgnoreCase("Open Test")) {
                                                timePublicLayout.setVisibility(View.VISIBLE);
                                                privateTestLayout.setVisibility(View.GONE);
                                            } else {
                                                timePublicLayout.setVisibility(View.GONE);
                                                privateTestLayout.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        studentName = jsonObjectData.get("student_name").getAsString();
                                        studentPicUrl = jsonObjectData.get("student_pic").getAsString();

                                        usernameText.setText(studentName);
                                        // The same drawable is used as placeholder while loading
                                        // and as fallback when the load fails.
                                        Picasso.with(JoinTitanTestPreviewActivity.this).
                                                load(studentPicUrl).
                                                error(R.drawable.user_circle_solid).
                                                placeholder(R.drawable.user_circle_solid).
                                                into(profilePic);

                                        questionsText.setText(jsonObjectData.get("no_of_questions").getAsString());

                                        // test_length fills both time fields because only one of
                                        // the two layouts is visible for a given test type.
                                        timeText.setText(jsonObjectData.get("test_length").getAsString());
                                        timePublicText.setText(jsonObjectData.get("test_length").getAsString());
                                        validityText.setText(jsonObjectData.get("test_duration").getAsString());
                                        invitesText.setText(jsonObjectData.get("joined_students").getAsString());
                                        JsonArray jsonArrayTopics = jsonObjectData.getAsJsonArray("topics");

                                        // A new adapter replaces the old one on each successful
                                        // response, so the list always matches the latest topics.
                                        topicListAdapterReview = new TitanTestTopicListAdapter(JoinTitanTestPreviewActivity.this,jsonArrayTopics,true);
                                        reviewList.setAdapter(topicListAdapterReview);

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
     * Asks the user to confirm before starting. With testCount 3 it reads "You have 3 Tests
     * available. Do you want to proceed?" and the button starts the test. With 0 it asks whether
     * to buy Tests and turns the button gold, and a tap opens an external checkout page in a
     * browser, with the stored token added to the address.
     */
    private void showConfirmationDialog() {
        try {
            final BottomSheetDialog a = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            a.setContentView(R.layout.dialog_give_test_using_bm_coins_confirmation);
            a.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // Both buttons are cast to OpenSansRegularTextView; a different view type in the
            // layout throws and the dialog is never shown.
            TextView cancelBtn = (OpenSansRegularTextView) a.findViewById(R.id.btn_cancel);
            TextView startTestBtn = (OpenSansRegularTextView) a.findViewById(R.id.btn_start_test);

            ImageView coinImage = a.findViewById(R.id.iv_coins);
            TextView coinText = a.findViewById(R.id.tv_coins_count);


            // Both branches set the same coin image, so only the text, the label and the button
            // background differ with the count.
            if(testCount>0) {
                coinImage.setImageResource(R.drawable.ic_coins_solid_big);
                coinText.setText("You have " + testCount + " Tests available. Do you want to proceed?");
                startTestBtn.setText("Start Test");
                startTestBtn.setBackground(getResources().getDrawable(R.drawable.button_gradient));
            }
            else{
                coinImage.setImageResource(R.drawable.ic_coins_solid_big);
                coinText.setText("You have " + testCount + " Tests available. Do you want to buy Tests?");
                startTestBtn.setText("Buy Tests");
                startTestBtn.setBackground(getResources().getDrawable(R.drawable.button_gradient_gold));
            }

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        a.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            startTestBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The sheet is dismissed before any navigation so it does not stay
                        // attached over the next screen.
                        a.dismiss();

                        // testCount is read at tap time, so it reflects any server value that
                        // arrived after the dialog was built.
                        if (testCount > 0){
                            Intent i = new Intent(JoinTitanTestPreviewActivity.this, TitanTestActivity.class);
                            i.putExtra("titan_test_id", titanTestId);
                            i.putExtra("fromJoinTest", true);
                            startActivity(i);
                        }else{
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.testshop.example/checkout-tests?token="
                                            + prefs.getBmToken()
                                    )));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            a.show();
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
     * Only startTestButton is handled; it opens the test directly with the same extras as the
     * confirmation path, without checking testCount.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v == startTestButton) {
                Intent i = new Intent(this, TitanTestActivity.class);
                i.putExtra("titan_test_id", titanTestId);
                i.putExtra("fromJoinTest", true);
                startActivity(i);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_join_titan_test_preview);
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText("Join Test Challenge");

            prefs = new BMPrefs(this);
            // Seeds the count from prefs so it has a value before getTestDetails replaces it.
            testCount = prefs.getTestCount();

            addEventCard =findViewById(R.id.card_add_event);
            addEventCard.setVisibility(View.GONE);

            setUpNavigation(JoinTitanTestPreviewActivity.this);
            drawer = findViewById(R.id.drawer_layout);

            titleText = findViewById(R.id.tv_title);
            openRadio = findViewById(R.id.rd_open);
            closeRadio = findViewById(R.id.rd_close);

            // Both radio buttons are disabled, so they only display the test type and the user
            // cannot change them.
            closeRadio.setEnabled(false);
            openRadio.setEnabled(false);

            usernameText = findViewById(R.id.tv_username);
            testTypeText = findViewById(R.id.tv_test_type);
            profilePic = findViewById(R.id.iv_profile_pic);
            questionsText = findViewById(R.id.tv_questions);
            timeText = findViewById(R.id.tv_time);

            timePublicText = findViewById(R.id.tv_time_public);
            privateTestLayout = findViewById(R.id.ll_private_test);
            timePublicLayout = findViewById(R.id.ll_time_public);

            validityText = findViewById(R.id.tv_validity);
            invitesText = findViewById(R.id.tv_invites);
            reviewList = findViewById(R.id.rv_review);
            instructionText = findViewById(R.id.txt_instruction);

            startTestButton = findViewById(R.id.btn_start_test);
            startTestButton.setOnClickListener(this);
            reviewLayout = findViewById(R.id.ll_review);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL);


            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            reviewList.setLayoutManager(mLayoutManager);
            reviewList.setHasFixedSize(false);
            reviewList.setNestedScrollingEnabled(false);
            reviewList.addItemDecoration(dividerItemDecoration);


            // The id has to be read before getTestDetails, which posts it. Missing extras throw
            // here, and the request is never sent.
            titanTestId = getIntent().getExtras().getString("titan_test_id");
            getTestDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
