package online.sytevik.android.activities;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        ReportListAdapter.ReportsListener,
        DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    public static JsonObject dpsJsonObject = new JsonObject();
    BMPrefs prefs;
    private DBHelper dbHelper;
    JsonArray questions;
    private int current_page;
    private int last_opened_que_no = 0;
    RelativeLayout answerPanel1;
    RelativeLayout answerPanel2;
    RelativeLayout answerPanel3;
    LinearLayout audioContainer1;
    LinearLayout audioContainer2;
    LinearLayout audioContainer3;
    boolean answered;
    boolean dpsComplete;
    TextView titleText;
    int testType;
    String pageTitle;
    private String subject_name;
    TextView counterText;
    String dpsId;
    RecyclerView questionPager;
    ArrayList<Integer> questionIndexes;
    private LinearLayoutManager layoutManager;
    DPSHorizonalQuestionListAdapter questionListAdapter;
    long card1Time, card2Time;

    /**
     * Builds the question screen from a server response and positions the three rotating cards.
     * Any exception along the way is only printed, so a missing "dpp" or "questions" key leaves
     * the screen partly set up with no error shown.
     */
    private void setPagerAdapter(JsonObject jsonObject) {
        try {
            initializeRunners();

            dpsJsonObject.add("data", jsonObject);
            // Type 10 responses are not read for subject, solved flag or completion state. Their
            // title is built from subject_name instead of the "dpp" object.
            if (testType != 10) {
                if (jsonObject.get("dpp").getAsJsonObject().has("subject"))
                    pageTitle = jsonObject.get("dpp").getAsJsonObject().get("subject").getAsString();
                if (jsonObject.get("dpp").getAsJsonObject().has("show_mark_dps_solved"))
                    answered = jsonObject.get("dpp").getAsJsonObject().get("show_mark_dps_solved").getAsBoolean();
                if (jsonObject.get("dpp").getAsJsonObject().has("complete"))
                    dpsComplete = jsonObject.get("dpp").getAsJsonObject().get("complete").getAsBoolean();
            }
            questions = jsonObject.get("questions").getAsJsonArray();


            // Every question gets a "bookmarked" flag of "y" or "n", set by whether its numeric id
            // is in questionIndexes. The flag is written into the shared JSON before the adapters
            // read it.
            for (int i = 0; i < questions.size(); i++) {
                if (questionIndexes.contains(questions.get(i).getAsJsonObject().get("id").getAsInt())) {
                    questions.get(i).getAsJsonObject().addProperty("bookmarked", "y");
                } else {
                    questions.get(i).getAsJsonObject().addProperty("bookmarked", "n");
                }
            }

            questionPager = findViewById(R.id.rv_que_number);
            questionPager.setNestedScrollingEnabled(true);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            questionPager.setLayoutManager(layoutManager);
            // The last argument is true for type 8, or when the activity was opened with a
            // "student_test_id" extra.
            questionListAdapter = new DPSHorizonalQuestionListAdapter(this, questions, this, testType == 8 || getIntent().hasExtra("student_test_id"));
            questionPager.setAdapter(questionListAdapter);
            String title = "";
            // Type 8 always opens at question 0 and ignores last_opened_que_no. No question timer
            // is started for it here.
            if (testType == 8) {
                title = jsonObject.get("dpp").getAsJsonObject().get("title").getAsString();
                setQuestionPaper(0);
                setQuestionPaper2(1);
                setQuestionPaper3(2);
            } else if (testType == 10) {
                title = "Priority MCQ - " + subject_name;

                // resume from the last opened question
                checkForButtons(current_page = last_opened_que_no);
                // A non-zero resume point puts the current question on the middle card, with its
                // neighbours on cards one and three. Only the middle card's audio and answer panel
                // are left visible.
                if (current_page != 0) {
                    if (current_page - 1 >= 0) {
                        setDPSPaper(current_page - 1);
                    }
                    // The bound allows current_page + 1 to equal questions.size(). That happens
                    // when resuming on the final question, so setDPSPaper3 is then called with an
                    // index one past the end of the array.
                    if (current_page + 1 <= questions.size()) {
                        setDPSPaper3(current_page + 1);
                    }
                    setDPSPaper2(current_page);
                    audioContainer1.setVisibility(View.GONE);
                    audioContainer2.setVisibility(View.VISIBLE);
                    audioContainer3.setVisibility(View.GONE);
                    answerPanel1.setVisibility(View.GONE);
                    answerPanel2.setVisibility(View.VISIBLE);
                    answerPanel3.setVisibility(View.GONE);

                    // An answer of "e" (any case) restarts the running timer for the question. Any
                    // other stored answer reloads the saved time from the database and shows it
                    // without starting the timer.
                    if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                        if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                            startDpsQuestionTimer2();
                        } else {
                            card2Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                            setQuestionTimerText2();
                        }
                    } else {
                        startDpsQuestionTimer2();
                    }
                } else {
                    // Starting at the first question lays out questions 0, 1 and 2 on the three
                    // cards, and timing runs on card one. With fewer than three questions, these
                    // calls receive indexes past the end of the array.
                    setDPSPaper(0);
                    setDPSPaper2(1);
                    setDPSPaper3(2);
                    // A failed timer lookup is only printed, so card1Time keeps its previous
                    // value. The timer is then shown and started from that value.
                    try {
                        card1Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setQuestionTimerText();
                    startQuestionTimer();
                }
            } else {
                title = "DPS " + jsonObject.get("dpp").getAsJsonObject().get("dps_number").getAsString() + " - " +
                        jsonObject.get("dpp").getAsJsonObject().get("title").getAsString();

                // resume from the last opened question
                checkForButtons(current_page = last_opened_que_no);
                // Same resume layout as the type 10 branch above. Only the title differs: it
                // combines "dps_number" and "title" from "dpp".
                if (current_page != 0) {
                    if (current_page - 1 >= 0) {
                        setDPSPaper(current_page - 1);
                    }
                    if (current_page + 1 <= questions.size()) {
                        setDPSPaper3(current_page + 1);
                    }
                    setDPSPaper2(current_page);
                    audioContainer1.setVisibility(View.GONE);
                    audioContainer2.setVisibility(View.VISIBLE);
                    audioContainer3.setVisibility(View.GONE);
                    answerPanel1.setVisibility(View.GONE);
                    answerPanel2.setVisibility(View.VISIBLE);
                    answerPanel3.setVisibility(View.GONE);

                    if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                        if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                            startDpsQuestionTimer2();
                        } else {
                            card2Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                            setQuestionTimerText2();
                        }
                    } else {
                        startDpsQuestionTimer2();
                    }
                } else {
                    setDPSPaper(0);
                    setDPSPaper2(1);
                    setDPSPaper3(2);
                    try {
                        card1Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setQuestionTimerText();
                    startQuestionTimer();
                }
            }

            titleText.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Review mode always opens on questions 0, 1 and 2. Type 2 reads its title from "test", and
     * every other type reads it from "topic".
     */
    private void setPagerAdapterReview(JsonObject jsonObject) {
        try {
            String title = "";
            if (testType == 2) {
                title = jsonObject.get("test").getAsJsonObject().get("title").getAsString();
            } else {
                title = jsonObject.get("topic").getAsJsonObject().get("title").getAsString();
            }
            // The title is set before the questions are parsed. A missing "questions" key
            // therefore still leaves the title showing.
            titleText.setText(title);
            questions = jsonObject.get("questions").getAsJsonArray();


            for (int i = 0; i < questions.size(); i++) {
                if (questionIndexes.contains(questions.get(i).getAsJsonObject().get("id").getAsInt())) {
                    questions.get(i).getAsJsonObject().addProperty("bookmarked", "y");
                } else {
                    questions.get(i).getAsJsonObject().addProperty("bookmarked", "n");
                }
            }
            setTestReviewPaper(0);
            setTestReviewPaper2(1);
            setTestReviewPaper3(2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
