/*
 * Shows one test challenge's result screen: the test details, the student's own score and rank,
 * pictures of the top three and the full results list, all filled from one network response.
 * onCreate binds the views, starts a confetti stream and calls getData. The getData callback fills
 * the views, keeps the topics array for the topic sheet, and stores the student's result id that
 * the analytics and review buttons send on. Until that response is parsed, the topic sheet is
 * empty and both buttons send 0. Confetti stays visible only for ranks 1 to 3 and is stopped in
 * onDestroy.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.emitters.StreamEmitter;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SingleTitanTestResultsAdapter;
import online.sytevik.android.adapters.TitanTestTopicListAdapter;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.activity.TestAnalyticsActivity;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import pl.droidsonroids.gif.GifImageView;

/**
 * Handles clicks for the topic text and both buttons itself, so onClick tells them apart by
 * comparing view references.
 */
public class SingleTitanTestActivity extends BaseActivity implements View.OnClickListener{

    //Toolbar
    TextView pageTitleText;

    BMPrefs prefs;
    private KonfettiView konfettiView;

    /**
     * Read from the launching intent and appended to the result-list request path.
     */
    private String titan_test_id ;
    /**
     * Id of the student's own result row, taken from the response's student_result.id; stays 0
     * until the response is parsed.
     */
    private int student_test_id ;

    CardView toppersCard;
    RoundedImageView firstImage, secondImage, thirdImage;
    TextView testNameText;
    RoundedImageView profileImage;
    TextView nameText, scoreText, timeText, rankText;
    TextView analyticsButton, reviewButton;
    TextView topicListText, createdByText, startTimeText, testLengthText, participantCountText;

    RecyclerView resultsRecyclerView;

    /**
     * Starts as an empty array, so the topic sheet opened before the response arrives lists
     * nothing; getData replaces it with the response's topics.
     */
    private JsonArray jsonTopics = new JsonArray();

    GifImageView rocketView1 ;
    GifImageView rocketView2 ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.activity_single_titan_test);
            setUpNavigation(SingleTitanTestActivity.this);
            konfettiView = findViewById(R.id.viewKonfetti);
            pageTitleText = findViewById(R.id.tv_page_title);
            pageTitleText.setText("Test Challenge");

            prefs = new BMPrefs(this);

            // Falls back to an empty string when the key is absent, which makes the request path
            // end in "result-list/".
            titan_test_id = getIntent().getExtras().getString("titan_test_id","");

            toppersCard = findViewById(R.id.cv_toppers);
            firstImage = findViewById(R.id.iv_first);
            secondImage = findViewById(R.id.iv_second);
            thirdImage = findViewById(R.id.iv_third);

            testNameText = findViewById(R.id.tv_test_name);
            profileImage = findViewById(R.id.iv_profile);
            nameText = findViewById(R.id.tv_name);
            scoreText = findViewById(R.id.tv_score);
            timeText = findViewById(R.id.tv_time);
            rankText = findViewById(R.id.tv_rank);

            analyticsButton = findViewById(R.id.btn_analytics);
            analyticsButton.setOnClickListener(this);
            reviewButton = findViewById(R.id.btn_review);
            reviewButton.setOnClickListener(this);
            topicListText = findViewById(R.id.tv_topic_list);
            createdByText = findViewById(R.id.tv_created_by);
            startTimeText = findViewById(R.id.tv_start_time);
            testLengthText = findViewById(R.id.tv_test_length);
            participantCountText = findViewById(R.id.tv_participant_count);

            resultsRecyclerView = findViewById(R.id.rv_single_titan_test);
            // Vertical, not reversed, so the results appear top to bottom in response order.
            resultsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            resultsRecyclerView.setHasFixedSize(false);
            //Set divider
            DividerItemDecoration verticalDecoration1 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            resultsRecyclerView.addItemDecoration(verticalDecoration1);

            topicListText.setOnClickListener(this);

            rocketView1 = findViewById(R.id.iv_rocket1);
            rocketView2 = findViewById(R.id.iv_rocket2);




            // Confetti is started here before any result is known; getData later restarts it
            // faster for ranks 1 to 3 or hides it.
            konfettiView.setVisibility(View.VISIBLE);

            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_heart);
            Shape.DrawableShape drawableShape = new Shape.DrawableShape(drawable, true);

            // In onCreate the view has not been laid out yet, so getWidth() returns 0 and
            // particles spawn between x 200 and 650, just above the top edge. They go in all
            // directions, live 2 seconds and stream at 80 per second with no end.
            konfettiView.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 1f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, drawableShape)
                    .addSizes(new Size(12, 5f))
                    .setPosition(200f, konfettiView.getWidth() + 650f, -50f, -50f)
                    .streamFor(80, StreamEmitter.INDEFINITE);

            // Called last so every view field used by the callback is already bound.
            getData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog and GETs "titan-tests/result-list/" plus the test id. The callback
     * expects data to hold "test", "student_result", "topics" and "results", and fills the views
     * in that order. A missing field or wrong type throws inside the callback's try, so views
     * after that point keep their layout defaults.
     */
    private void getData(){
        try{
            ProgressDialog progressDialog = new ProgressDialog(SingleTitanTestActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            NetworkClientVolley.get(SingleTitanTestActivity.this, "titan-tests/result-list/" + titan_test_id,
                    new NetworkClientVolley.ClientResponseHandler() {
                        @Override
                        public void onResponse(boolean error, Object obj)  {
                            // Dismissed first, so the dialog closes on error and also when parsing
                            // later throws.
                            progressDialog.dismiss();
                            try{
                                if(error){
                                    Toast.makeText(SingleTitanTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                                }else{
                                    Gson gson = new Gson();
                                    // The response object is turned back into JSON text and parsed
                                    // into BaseModel, whose data element holds the payload.
                                    BaseModel response2 = gson.fromJson(obj.toString(), BaseModel.class);
                                    JsonObject responseData = response2.data.getAsJsonObject();

                                    JsonObject testData = responseData.getAsJsonObject("test");
                                    testNameText.setText(testData.get("test_name").getAsString());
                                    // The test name replaces the "Test Challenge" title set in
                                    // onCreate.
                                    pageTitleText.setText(testData.get("test_name").getAsString());
                                    createdByText.setText(testData.get("created_by").getAsString());
                                    startTimeText.setText(testData.get("start_time").getAsString());
                                    testLengthText.setText(testData.get("duration").getAsString() + " Mins");
                                    participantCountText.setText("Total Participant: " + testData.get("total_participants").getAsString());

                                    JsonObject resultData = responseData.getAsJsonObject("student_result");
                                    // Saved for onClick, which passes it to the analytics and
                                    // review screens.
                                    student_test_id = resultData.get("id").getAsInt();
                                    nameText.setText(resultData.get("student_name").getAsString());
                                    scoreText.setText(resultData.get("score").getAsString() + "/" + resultData.get("max_marks").getAsString());
                                    timeText.setText(resultData.get("time_taken").getAsString());
                                    // For example, rank 2 is shown as "2nd" and rank 12 as "12th".
                                    rankText.setText(ordinal(resultData.get("rank").getAsInt()));

                                    // A top-three rank restarts the stream with speeds from 1 to 3
                                    // instead of the fixed 1 used at creation. Any other rank
                                    // hides the confetti view.
                                    if(resultData.get("rank").getAsInt() < 4){

                                        konfettiView.setVisibility(View.VISIBLE);

                                        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_heart);
                                        Shape.DrawableShape drawableShape = new Shape.DrawableShape(drawable, true);

                                        konfettiView.build()
                                                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                                                .setDirection(0.0, 359.0)
                                                .setSpeed(1f, 3f)
                                                .setFadeOutEnabled(true)
                                                .setTimeToLive(2000L)
                                                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, drawableShape)
                                                .addSizes(new Size(12, 5f))
                                                .setPosition(200f, konfettiView.getWidth() + 650f, -50f, -50f)
                                                .streamFor(80, StreamEmitter.INDEFINITE);
                                    }else{
                                        konfettiView.setVisibility(View.GONE);
                                    }

                                    // The picture loads only when the key exists and is not JSON
                                    // null; otherwise the layout's default image stays. The solid
                                    // user icon shows while loading and if loading fails.
                                    if(resultData.has("student_pic") && !resultData.get("student_pic").isJsonNull()){
                                        Picasso.with(SingleTitanTestActivity.this)
                                                .load(resultData.get("student_pic").getAsString())
                                                .fit()
                                                .error(R.drawable.user_circle_solid)
                                                .placeholder(R.drawable.user_circle_solid)
                                                .into(profileImage);

                                    }

                                    // Titles are joined with a bare comma, for example
                                    // "Algebra,Geometry", and an empty array leaves the text
                                    // empty.
                                    jsonTopics = responseData.getAsJsonArray("topics");
                                    String topics = "";
                                    for(int i = 0; i < jsonTopics.size(); i++){
                                        JsonObject topicObject = jsonTopics.get(i).getAsJsonObject();
                                        if(topics.isEmpty()) topics = topicObject.get("title").getAsString();
                                        else topics = topics + "," + topicObject.get("title").getAsString();
                                    }
                                    topicListText.setText(topics);

                                    JsonArray resultsData = responseData.getAsJsonArray("results");

                                    // The toppers card needs at least five results even though it
                                    // uses only the first three. With fewer results it is hidden.
                                    if(resultsData.size() >= 5) {
                                        toppersCard.setVisibility(View.VISIBLE);
                                        // A nested try means a bad topper entry leaves the
                                        // remaining pictures unset but still lets the results list
                                        // below be filled.
                                        try{

                                            JsonObject firstResult = resultsData.get(0).getAsJsonObject();
                                            if(firstResult.has("student_pic") && !firstResult.get("student_pic").isJsonNull()){
                                                Picasso.with(SingleTitanTestActivity.this)
                                                        .load(firstResult.get("student_pic").getAsString())
                                                        .fit()
                                                        .error(R.drawable.user_circle_solid)
                                                        .placeholder(R.drawable.user_circle_solid)
                                                        .into(firstImage);

                                            }

                                            JsonObject secondResult = resultsData.get(1).getAsJsonObject();
                                            if(secondResult.has("student_pic") && !secondResult.get("student_pic").isJsonNull()){
                                                Picasso.with(SingleTitanTestActivity.this)
                                                        .load(secondResult.get("student_pic").getAsString())
                                                        .fit()
                                                        .error(R.drawable.user_circle_solid)
                                                        .placeholder(R.drawable.user_circle_solid)
                                                        .into(secondImage);
                                            }

                                            JsonObject thirdResult = resultsData.get(2).getAsJsonObject();
                                            if(thirdResult.has("student_pic") && !thirdResult.get("student_pic").isJsonNull()){
                                                Picasso.with(SingleTitanTestActivity.this)
                                                        .load(thirdResult.get("student_pic").getAsString())
                                                        .fit()
                                                        .error(R.drawable.user_circle_solid)
                                                        .placeholder(R.drawable.user_circle_solid)
                                                        .into(thirdImage);
                                            }


                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }else{
                                        toppersCard.setVisibility(View.GONE);
                                    }

                                    // With no results, no adapter is set and the list stays empty.
                                    if(resultsData.size() > 0){
                                        SingleTitanTestResultsAdapter resultsAdapter = new SingleTitanTestResultsAdapter(SingleTitanTestActivity.this, resultsData);
                                        resultsRecyclerView.setAdapter(resultsAdapter);
                                    }




                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }, false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Lists jsonTopics in a bottom sheet through the topic adapter, with true as its third
     * argument. The list is whatever the last response held, or empty before one arrives.
     */
    private void showTopicsDialog(){
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(SingleTitanTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_join_titan_test_topics);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // The animation style is set on the attributes object taken from the dialog window,
            // before the dialog is shown.
            wlp.windowAnimations = R.style.DialogAnimation;

            RecyclerView rvTopicTestList = dialog.findViewById(R.id.rv_review);

            rvTopicTestList.setLayoutManager(new LinearLayoutManager(SingleTitanTestActivity.this));
            rvTopicTestList.setHasFixedSize(false);
            // Nested scrolling is off, so the list does not pass scroll gestures on to the bottom
            // sheet.
            rvTopicTestList.setNestedScrollingEnabled(false);

            rvTopicTestList.addItemDecoration(new DividerItemDecoration(SingleTitanTestActivity.this, DividerItemDecoration.VERTICAL));

            TitanTestTopicListAdapter titanTestTopicListAdapter=new TitanTestTopicListAdapter(SingleTitanTestActivity.this,jsonTopics,true);
            rvTopicTestList.setAdapter(titanTestTopicListAdapter);

            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            // Ends the indefinite confetti stream; the try keeps a failure here from crashing
            // teardown.
            konfettiView.stopGracefully();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Numbers ending in 11, 12 or 13 after taking the remainder by 100 always get "th", so 112
     * gives "112th". Others take the suffix for their last digit: 21 gives "21st", 23 gives "23rd"
     * and 40 gives "40th".
     */
    public String ordinal(int i) {
        String[] sufixes = new String[] { "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th" };
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + sufixes[i % 10];

        }
    }

    @Override
    public void onClick(View v) {
        try{
            if(v == topicListText){
                showTopicsDialog();
            }else if(v == analyticsButton){
                try{
                    Intent analyticsIntent = new Intent(SingleTitanTestActivity.this, TestAnalyticsActivity.class);
                    // The type extra names this source, and the result id is sent under the key
                    // "titan_test_id".
                    analyticsIntent.putExtra("type", "titantest");
                    analyticsIntent.putExtra("titan_test_id", String.valueOf(student_test_id));
                    startActivity(analyticsIntent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(v == reviewButton){
                // Opens the test screen in review mode, with "y" under "fromReview" and the
                // student's result id as "titan_test_id".
                Intent testIntent = new Intent(SingleTitanTestActivity.this, TitanTestActivity.class);
                testIntent.putExtra("titan_test_id", String.valueOf(student_test_id));
                testIntent.putExtra("fromReview", "y");
                startActivity(testIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
