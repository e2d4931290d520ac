package online.sytevik.android.activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.models.ReportModel;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.receiver.AlarmReceiver;
import org.json.JSONException;
import org.json.JSONObject;

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {
    int testType, answeredCount;
    ImageView optionsIcon, askDoubtButton3;
    RecyclerView questionPager;
    long card1Time, card2Time, card3Time;
    TextView bookmarkLabel;
    LinearLayout doubtPanel;
    TextInputEditText doubtInput;
    private DBHelper dbHelper;
    RelativeLayout audioBar1;

    RelativeLayout audioBar2;

    RelativeLayout audioBar3;

    LinearLayout card2OptionsLayout;

    String audioUrl;
    BMPrefs prefs;
    ImageView explanationImage2;
    RelativeLayout card1NavLayout;
    RelativeLayout card2HeaderLayout;
    RelativeLayout answerPanel1;
    RelativeLayout answerPanel2;
    RelativeLayout answerPanel3;
    LinearLayout audioContainer1;
    LinearLayout card3Container;
    LinearLayout audioContainer2;
    LinearLayout audioContainer3;
    private String subject_name;
    private int current_page;
    TextView counterText;

    private int lastVisibleQue;

    JsonArray questions;
    Handler handler;
    ArrayList<Integer> questionIndexes;
    /**
     * Shows card2OptionsLayout only after the first question, and doubtPanel only before the last
     * one. With an empty question list, max - 1 is -1, so every position hides doubtPanel.
     * Negative positions are treated like position 0.
     */
    private void checkForButtons(int adapterPosition) {
        try {
            int max = questions.size();

            if (adapterPosition == 0 || adapterPosition < 0) {
                card2OptionsLayout.setVisibility(View.INVISIBLE);
            }
            else {
                card2OptionsLayout.setVisibility(View.VISIBLE);
            }
            if (adapterPosition >= max - 1) {
                doubtPanel.setVisibility(View.INVISIBLE);
            }
            else {
                doubtPanel.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a question with the chosen report type. The description is taken from doubtInput
     * when that field exists, and is empty otherwise.
     */
    private void callReportQuestionMethod(String id, ReportModel reportModel, String description, Dialog dialog) {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("question_id", id);
            params.put("type", reportModel.getReport_name());
            if (doubtInput != null) {
                params.put("description", doubtInput.getText().toString());
            }
            else {
                params.put("description", "");
            }


            NetworkClientVolley.post(DpsTestActivity.this, "questions/reportquestion", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try {
                        // Both the progress dialog and the report dialog close before the reply is
                        // examined, whatever the outcome.
                        m.dismiss();
                        dialog.dismiss();
                        if (success) {
                            if (response != null) {
                                JSONObject object = new JSONObject(response.toString());
                                // A message is shown only when the key exists and is not JSON
                                // null. Replies without one close silently.
                                if (object.has("message") && !object.isNull("message")) {
                                    Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        else {
                            if (response != null) {
                                JSONObject object = new JSONObject(response.toString());
                                if (object.has("message") && !object.isNull("message")) {
                                    Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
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
     * Resumes from the local database when this user has attempted at least one question of this
     * DPS. In that case the saved paper JSON and the attempted count are reused. Otherwise a fresh
     * paper is fetched from the server.
     */
    private void checkDPSDataComeFrom() {
        try {
            if (dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), dpsId) > 0) {
                try {
                    Gson gson = new Gson();
                    String json = dbHelper.getDPSJSON(String.valueOf(prefs.getID()), dpsId);
                    BaseModel baseModel = gson.fromJson(json, BaseModel.class);
                    JsonObject object = baseModel.data.getAsJsonObject();

                    // answeredCount keeps the attempted count, so progress shown after a resume
                    // starts from where the user stopped.
                    answeredCount = dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), dpsId);

                    setPagerAdapter(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                getDPSPaper(dpsId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String dpsId;
    private void getDPSPaper(String dpsId) {
        try
        {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            // Not cancelable, so the user cannot leave the loading state before the paper arrives.
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            HashMap<String, String> params = new HashMap<>();
            params.put("dpp_id", dpsId);


            NetworkClientVolley.post(DpsTestActivity.this, "topics/solvedpp", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        // Only the branch where success is false reads data into a BaseModel and
                        // builds the pager. The true branch shows a toast only. The other loaders
                        // below follow the same split.
                        if (success) {
                            Toast.makeText(DpsTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setPagerAdapter(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getOnDemandTestPaper(String testId, String pattern) {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            HashMap<String, String> params = new HashMap<>();
            params.put("topic_id", testId);
            params.put("pattern", pattern);
            // Assumes the launching Intent carries extras. getExtras() returning null would throw
            // here and be caught below, and the request would not be sent.
            if (getIntent().getExtras().containsKey("on_demand_test_id")) {
                params.put("ondemand_test_id", getIntent().getExtras().getString("on_demand_test_id"));
            }


            NetworkClientVolley.post(DpsTestActivity.this, "ondemand/starttest", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        // For on-demand tests, the true branch shows the raw response text and
                        // closes the screen.
                        if (success) {
                            Toast.makeText(DpsTestActivity.this, response.toString(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setTestPage(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches priority MCQs for subject_name and builds the pager from the branch where success is
     * false.
     */
    private void getPriorityMcqPaper() {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            NetworkClientVolley.get(DpsTestActivity.this, String.format("priority-mcqs/get?subject=%s", subject_name), new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        if (success) {
                            Toast.makeText(DpsTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setPagerAdapter(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a playback position into a whole percentage of the total. Both durations are in
     * milliseconds and are cut to whole seconds first, so 1999 ms counts as 1 s. For example,
     * 45000 ms of 180000 ms gives 45 / 180 * 100 = 25. Double division never throws here: 0 of 0
     * gives NaN, which intValue turns into 0, and a total under 1000 ms with a nonzero current
     * gives Infinity, which becomes Integer.MAX_VALUE.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage = 0.0;
        try {
            long currentSeconds = (int) (currentDuration / 1000);
            long totalSeconds = (int) (totalDuration / 1000);


            // calculating percentage
            percentage = (((double) currentSeconds) / totalSeconds) * 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return percentage.intValue();
    }
    @RequiresApi(api = 31)
    public static void closeService(Context context) {

        // Cancel the persistent awake event.
        try {
            AlarmManager alarms =(AlarmManager)context.getSystemService(ALARM_SERVICE);
            Intent i = new Intent(context, AlarmReceiver.class);
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 5505, i, PendingIntent.FLAG_IMMUTABLE);
            alarms.cancel(pIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getQuestionPaper(String testId) {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            HashMap<String, String> params = new HashMap<>();
            params.put("test_id", testId);


            NetworkClientVolley.post(DpsTestActivity.this, "tests/starttest", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        // When success is true, the server's message is shown if present, and the
                        // screen always closes, even if the JSON fails to parse.
                        if (success) {
                            try {
                                JSONObject object = new JSONObject(response.toString());
                                if (!object.isNull("message")) {
                                    Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setTestPage(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The testType parameter goes into the request, but the endpoint is chosen by the field
     * this.testType. Value 5 means on-demand papers keyed by ondemand_test_id. Anything else uses
     * student_test_id plus the given type.
     */
    private void getSinglePaper(String testId, String testType) {
        try
        {
            // The bookmark label is hidden because this loader opens a review paper.
            bookmarkLabel.setVisibility(View.GONE);
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            m.show();
            m.setCancelable(false);
            m.setCanceledOnTouchOutside(false);

            String url;
            HashMap<String, String> params = new HashMap<>();
            if (this.testType == 5) {
                params.put("ondemand_test_id", testId);
                url = "ondemand/gettestpaper";
            }
            else {
                params.put("student_test_id", testId);
                params.put("test_type", testType);
                url = "account/gettestpaper";
            }

            NetworkClientVolley.post(DpsTestActivity.this, url, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try{
                        m.dismiss();

                        if (success) {
                            Toast.makeText(DpsTestActivity.this, response.toString(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject object = baseModel.data.getAsJsonObject();

                            setPagerAdapterReview(object);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a bookmark toggle for one question. In the branch where success is false, it resets
     * the bookmarked flag of every loaded question from the server's question_ids list.
     */
    private void callToggleBookmarkQuestionMethod(String id, ImageView bookmarkImage) {
        try {
            ProgressDialog m = new ProgressDialog(this);
            m.setMessage("Loading...");
            // Unlike the paper loaders, this dialog can be cancelled by the user. The request
            // still completes and dismisses it.
            m.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("question_id", id);


            NetworkClientVolley.post(DpsTestActivity.this, "questions/togglebookmark", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try {
                        m.dismiss();
                        if (success) {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);

                            JSONObject object = new JSONObject(response.toString());
                            if (!object.isNull("message")) {
                                Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);

                            JSONObject object = new JSONObject(response.toString());
                            if (!object.isNull("message")) {
                                Toast.makeText(DpsTestActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            }

                            JsonObject questionObject = baseModel.data.getAsJsonObject();

                            // Replaced rather than added to, so ids missing from the latest reply
                            // become unbookmarked.
                            questionIndexes = new ArrayList<>();

                            try {
                                if (questionObject.has("question_ids") && questionObject.get("question_ids") != null) {
                                    // A question_ids value that is not an array leaves the list
                                    // empty, so every question is marked "n" below.
                                    if (questionObject.get("question_ids") instanceof JsonArray) {
                                        JsonArray array = questionObject.get("question_ids").getAsJsonArray();
                                        for (int i1 = 0; i1 < array.size(); i1++) {
                                            questionIndexes.add(array.get(i1).getAsInt());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            int bookMarkIndex = -1;

                            try {
                                // Compares the tapped id as a string, ignoring case, but tests
                                // membership with the id as an int. Both readings must work for
                                // each question's id. If several questions share the id, the last
                                // match sets bookMarkIndex.
                                for (int finalIndex = 0; finalIndex < questions.size(); finalIndex++) {
                                    if (questions.get(finalIndex).getAsJsonObject().get("id").getAsString().equalsIgnoreCase(id)) {
                                        bookMarkIndex = finalIndex;
                                    }
                                    if (questionIndexes.contains(questions.get(finalIndex).getAsJsonObject().get("id").getAsInt())) {
                                        // Stores "y" or "n" as a string property. setBookmarkImage
                                        // reads this updated object.
                                        questions.get(finalIndex).getAsJsonObject().addProperty("bookmarked", "y");
                                    }
                                    else {
                                        questions.get(finalIndex).getAsJsonObject().addProperty("bookmarked", "n");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The icon is left as it was when the tapped id is not among the
                            // loaded questions.
                            if (bookMarkIndex != -1) {
                                setBookmarkImage(bookmarkImage, questions.get(bookMarkIndex).getAsJsonObject());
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
     * Moves to the next question using three cards that take turns: card 1 goes to 2, 2 goes to 3,
     * and 3 goes back to 1. The card being shown already holds current_page. The card after it is
     * filled with question current_page + 1, so the following swipe has content ready. testType
     * picks the filler: 3 and 10 fill DPS papers with per-question timers, 1, 4 and 8 fill
     * answerable tests, and 2, 5 and 9 fill review papers with video explanations.
     */
    private void handleNextButtonClick() {
        try {
            // Records the id of the question being left before current_page moves. The timer saved
            // below is stored under this id, not under the new question.
            lastVisibleQue =
                    questions.get(current_page).getAsJsonObject().get("id").getAsInt();
            // Pre-increment, so current_page and position both point at the question now coming
            // into view.
            int position = ++current_page;
            questionPager.smoothScrollToPosition(position);

            // Stops audio from the card being left before the visible container changes.
            resetMediaPlayer();

            if (audioContainer1.getVisibility() == View.VISIBLE) {
                audioContainer1.setVisibility(View.GONE);
                audioContainer2.setVisibility(View.VISIBLE);
                audioContainer3.setVisibility(View.GONE);
                answerPanel1.setVisibility(View.GONE);
                answerPanel2.setVisibility(View.VISIBLE);
                answerPanel3.setVisibility(View.GONE);
                // Holds whenever current_page < questions.size(). On the last page,
                // questions.get(current_page + 1) inside the setters can throw, and the outer
                // catch ends the method there.
                if (current_page + 1 <= questions.size()) {
                    if (testType == 3 || testType == 10) {
                        // Restores the time already spent on the incoming question from the local
                        // database, so that card's timer continues instead of restarting.
                        card2Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText2();

                        // The time of the card being left is saved only when the incoming question
                        // has no user_answer, or its answer equals "e" ignoring case. Any other
                        // answer skips the save.
                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card1Time, 0);
                            }
                        }
                        else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card1Time, 0);
                        }
                        setDPSPaper3(current_page + 1);
                        // Arguments are the incoming card, the outgoing card, the previous index
                        // and the new index. The same order is used for every card rotation below.
                        handleQuestionTimerHandler("card2", "card1", current_page - 1, current_page);
                        setupVideoExplanation(current_page, 2);
                    }
                    else if (testType == 1 || testType == 4 || testType == 8) {
                        setQuestionPaper3(current_page + 1);
                    }
                    else if (testType == 2 || testType == 5 || testType == 9) {
                        setTestReviewPaper3(current_page + 1);
                        setupVideoExplanation(current_page, 2);
                    }
                }
            }
            else if (audioContainer2.getVisibility() == View.VISIBLE) {
                audioContainer1.setVisibility(View.GONE);
                audioContainer2.setVisibility(View.GONE);
                audioContainer3.setVisibility(View.VISIBLE);
                answerPanel1.setVisibility(View.GONE);
                answerPanel2.setVisibility(View.GONE);
                answerPanel3.setVisibility(View.VISIBLE);
                if (current_page + 1 <= questions.size()) {
                    if (testType == 3 || testType == 10) {
                        card3Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText3();

                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                            }
                        }
                        else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card2Time, 0);
                        }
                        setDPSPaper(current_page + 1);
                        handleQuestionTimerHandler("card3", "card2", current_page - 1, current_page);
                        setupVideoExplanation(current_page, 3);
                    }
                    else if (testType == 1 || testType == 4 || testType == 8) {
                        setQuestionPaper(current_page + 1);
                    }
                    else if (testType == 2 || testType == 5 || testType == 9) {
                        setTestReviewPaper(current_page + 1);
                        setupVideoExplanation(current_page, 3);
                    }
                }
            }
            else if (audioContainer3.getVisibility() == View.VISIBLE) {
                audioContainer1.setVisibility(View.VISIBLE);
                audioContainer2.setVisibility(View.GONE);
                audioContainer3.setVisibility(View.GONE);
                answerPanel1.setVisibility(View.VISIBLE);
                answerPanel2.setVisibility(View.GONE);
                answerPanel3.setVisibility(View.GONE);
                if (current_page + 1 <= questions.size()) {
                    if (testType == 3 || testType == 10) {
                        card1Time = dbHelper.getDPSQuestionTimer(String.valueOf(prefs.getID()), dpsId, questions.get(current_page).getAsJsonObject().get("id").getAsString());
                        setQuestionTimerText();

                        if (questions.get(current_page).getAsJsonObject().has("user_answer")) {
                            if (questions.get(current_page).getAsJsonObject().get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card3Time, 0);
                            }
                        }
                        else {
                            updateQuestionTimerToDatabase(String.valueOf(lastVisibleQue), card3Time, 0);
                        }
                        setDPSPaper2(current_page + 1);
                        handleQuestionTimerHandler("card1", "card3", current_page - 1, current_page);
                        setupVideoExplanation(current_page, 1);
                    }
                    else if (testType == 1 || testType == 4 || testType == 8) {
                        setQuestionPaper2(current_page + 1);
                    }
                    else if (testType == 2 || testType == 5 || testType == 9) {
                        setTestReviewPaper2(current_page + 1);
                        setupVideoExplanation(current_page, 1);
                    }
                }
            }
            // Only types 1 and 4 save progress after each move. Types 8, 3 and other types do not
            // save here.
            if (testType == 1 || testType == 4) {
                saveTest(current_page);
            }

            // Updates the options and doubt panels for the new position. Type 3 runs the same
            // check a second time below, with the same result.
            checkForButtons(current_page);

            if (testType == 3) {
                checkForButtons(current_page);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
