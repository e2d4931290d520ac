package online.sytevik.android.activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.models.ReportModel;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.receiver.AlarmReceiver;
import org.json.JSONObject;

public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener {

    // Third question card views
    TextView questionNumber;
    TextView questionEnglishText, questionHindiText;
    ImageView questionImage;
    TextView askDoubtButton;
    TextView reportButton;
    LinearLayout navigationBar;
    TextView optionALabel, optionBLabel, optionCLabel, optionDLabel;
    ImageView explanationImage2;
    LinearLayout optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2;
    LinearLayout answerContainer2;
    WebView questionEnglishWebView2, questionHindiWebView;
    WebView optionAWebView2, optionBWebView2, optionCWebView2, optionDWebView2;
    WebView explanationText2;
    TextView optionAText2, optionBText2, optionCText2, optionDText;
    TextView explanationText3;
    TextView optionValueText;

    JsonArray questions;
    TextInputEditText doubtInputField;

    Handler handler = new Handler();

    ImageView leftArrow;

    ImageView nextArrow;

    LinearLayout optionALayout;
    LinearLayout optionBLayout, optionCLayout, optionDLayout;
    RelativeLayout answerLayout;
    WebView optionAWebView, optionBWebView, optionCWebView, optionDWebView;
    TextView optionATitle, optionBTitle, optionCTitle, optionDTitle;
    TextView optionAText, optionBText, optionCText, optionDTextView;
    ProgressBar optionAProgress3;

    private String topic_ids;
    private String student_ids;
    /**
     * Sent as the test id when joining or reviewing a test.
     */
    String emptyText = "";
    private int open_test;
    private boolean fromJoinTest;

    TextView headerText;
    TextView statusText;

    TextView progressText;
    TextView nextButton;
    TextView bookmarkButton;

    /**
     * Question ids from the server's bookmark list, used to set each question's "bookmarked" flag.
     */
    ArrayList<Integer> answerIndexes = new ArrayList<>();

    private void bindViews3() {
        try {
            // bind views
            questionNumber = findViewById(R.id.txt_question_no3);
            questionEnglishText = findViewById(R.id.txt_question_english_text3);
            questionHindiText = findViewById(R.id.txt_question_hindi_text3);
            questionImage = findViewById(R.id.img_question3);
            askDoubtButton = findViewById(R.id.tv_ask_a_doubt3);
            reportButton = findViewById(R.id.tv_report3);
            navigationBar = findViewById(R.id.ll_card3);
            optionALabel = findViewById(R.id.tv_option_a_title3);
            optionBLabel = findViewById(R.id.tv_option_b_title3);
            optionCLabel = findViewById(R.id.tv_option_c_title3);
            optionDLabel = findViewById(R.id.tv_option_d_title3);
            explanationImage2 = findViewById(R.id.img_explanation3);
            optionALayout2 = findViewById(R.id.lnl_optiona3);
            optionBLayout2 = findViewById(R.id.lnl_optionb3);
            optionCLayout2 = findViewById(R.id.lnl_optionc3);
            optionDLayout2 = findViewById(R.id.lnl_optiond3);
            answerContainer2 = findViewById(R.id.lnl_answer3);
            questionEnglishWebView2 = findViewById(R.id.txt_question_english3);
            questionHindiWebView = findViewById(R.id.txt_question_hindi3);
            optionAWebView2 = findViewById(R.id.txt_optiona3);
            optionBWebView2 = findViewById(R.id.txt_optionb3);
            optionCWebView2 = findViewById(R.id.txt_optionc3);
            optionDWebView2 = findViewById(R.id.txt_optiond3);
            explanationText2 = findViewById(R.id.txt_explanation3);

            // web view setup
            questionEnglishWebView2.setBackgroundColor(0);
            questionHindiWebView.setBackgroundColor(0);
            optionAWebView2.setBackgroundColor(0);
            optionBWebView2.setBackgroundColor(0);
            optionCWebView2.setBackgroundColor(0);
            optionDWebView2.setBackgroundColor(0);
            explanationText2.setBackgroundColor(0);

            // Each WebView gets the same setup: JavaScript for the injected styling calls, DOM
            // storage, file-URL cross access off, and a bridge named "android". The bridge name
            // must match what the page scripts call.
            questionEnglishWebView2.getSettings().setJavaScriptEnabled(true);
            questionEnglishWebView2.getSettings().setDomStorageEnabled(true);
            questionEnglishWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionEnglishWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishWebView2.setWebChromeClient(new WebChromeClient());

            questionHindiWebView.getSettings().setJavaScriptEnabled(true);
            questionHindiWebView.getSettings().setDomStorageEnabled(true);
            questionHindiWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWebView.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWebView.setWebChromeClient(new WebChromeClient());

            optionAWebView2.getSettings().setJavaScriptEnabled(true);
            optionAWebView2.getSettings().setDomStorageEnabled(true);
            optionAWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionAWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWebView2.setWebChromeClient(new WebChromeClient());

            optionBWebView2.getSettings().setJavaScriptEnabled(true);
            optionBWebView2.getSettings().setDomStorageEnabled(true);
            optionBWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionBWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWebView2.setWebChromeClient(new WebChromeClient());

            optionCWebView2.getSettings().setJavaScriptEnabled(true);
            optionCWebView2.getSettings().setDomStorageEnabled(true);
            optionCWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionCWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWebView2.setWebChromeClient(new WebChromeClient());

            optionDWebView2.getSettings().setJavaScriptEnabled(true);
            optionDWebView2.getSettings().setDomStorageEnabled(true);
            optionDWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionDWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWebView2.setWebChromeClient(new WebChromeClient());

            explanationText2.getSettings().setJavaScriptEnabled(true);
            explanationText2.getSettings().setDomStorageEnabled(true);
            explanationText2.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationText2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationText2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationText2.setWebChromeClient(new WebChromeClient());

            optionAText2 = findViewById(R.id.txt_optiona_text3);
            optionBText2 = findViewById(R.id.txt_optionb_text3);
            optionCText2 = findViewById(R.id.txt_optionc_text3);
            optionDText = findViewById(R.id.txt_optiond_text3);

            explanationText3 = findViewById(R.id.txt_explanation_text3);
            optionValueText = findViewById(R.id.txt_option_val3);

            // The doubt and report actions are always shown on this card, whatever the question
            // type.
            askDoubtButton.setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Toggle the bookmark on a question
     * @param questionId
     */
    private void callToggleBookmarkQuestionMethod(String questionId) {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("question_id", questionId);
            NetworkClientVolley.post(this, "questions/togglebookmark", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override

                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();

                        // In this callback, received == true takes the branch that only shows the
                        // server message. The bookmark list and button state are refreshed only
                        // when received is false.
                        if (received) {

                                BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if(!jsonObject.isNull("message")) {

                                    Toast.makeText(TitanTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                                }
                        } else {

                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if(!jsonObject.isNull("message")) {

                                Toast.makeText(TitanTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }

                            // Assumes data is a JSON object. If it is null or not an object, the
                            // exception skips the list rebuild and the button toggle, leaving both
                            // unchanged.
                            JsonObject jsonObject1 = baseModel.data.getAsJsonObject();
                            // Replaced rather than cleared, so a missing or malformed
                            // "question_ids" leaves an empty list and every question below becomes
                            // "n".
                            answerIndexes = new ArrayList<>();
                            try {

                                // The instanceof check also rejects JsonNull. If any element is
                                // not a number, getAsInt throws and the list keeps only the ids
                                // read before it.
                                if (jsonObject1.has("question_ids") && jsonObject1.get("question_ids") != null && jsonObject1.get("question_ids") instanceof JsonArray) {
                                    JsonArray questionArray = jsonObject1.get("question_ids").getAsJsonArray();
                                    for (int i = 0; i < questionArray.size(); i++) {
                                        answerIndexes.add(questionArray.get(i).getAsInt());
                                    }
                                }
                            }
                            catch(Exception ex){

                                ex.printStackTrace();
                            }

                            try {

                                // Writes "bookmarked" as "y" or "n" into every cached question, so
                                // the flag stays consistent with the server list when questions
                                // are revisited. If any question lacks an integer "id", the loop
                                // stops there.
                                for(int i = 0; i < questions.size(); i++){

                                    if (answerIndexes.contains(questions.get(i).getAsJsonObject().get("id").getAsInt())) {

                                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "y");
                                    } else {

                                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "n");
                                    }
                                }
                            }
                            catch (Exception ex){

                                ex.printStackTrace();
                            }

                            try{

                                // The label text doubles as the bookmark state, so the two strings
                                // here must match exactly (case aside) what the layout and the
                                // rest of the screen set. The button flips locally even if the
                                // question ids were not parsed.
                                if(bookmarkButton.getText().toString().equalsIgnoreCase("Bookmark Question")){

                                    bookmarkButton.setText("Question Bookmarked");
                                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_solid_white, 0, 0, 0);
                                    bookmarkButton.setCompoundDrawablePadding(5);
                                }
                                else{

                                    bookmarkButton.setText("Bookmark Question");
                                    bookmarkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_white, 0, 0, 0);
                                    bookmarkButton.setCompoundDrawablePadding(5);

                                }
                            }
                            catch (Exception ex){

                                ex.printStackTrace();
                            }


                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Get bookmarked questions
     */
    private void callGetDPSBookmarkQuestionsMethod() {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();


            NetworkClientVolley.post(this, "questions/getbookmarkedquestions", new HashMap<>(), new NetworkClientVolley.ClientResponseHandler() {
                @Override

                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();

                        // Here too, received == true only shows the message with a longer toast.
                        // The bookmarked ids are loaded only when received is false.
                        if (received) {

                            JSONObject jsonObject = new JSONObject(response.toString());
                            if(!jsonObject.isNull("message")) {

                                Toast.makeText(TitanTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } else {

                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            JsonObject jsonObject1 = baseModel.data.getAsJsonObject();
                            // Holds question ids, not positions in the questions array, even
                            // though the name suggests indexes.
                            answerIndexes = new ArrayList<>();

                            if (jsonObject1.has("question_ids") && jsonObject1.get("question_ids") != null && jsonObject1.get("question_ids") instanceof JsonArray) {
                                JsonArray questionArray = jsonObject1.get("question_ids").getAsJsonArray();
                                for (int i = 0; i < questionArray.size(); i++) {
                                    answerIndexes.add(questionArray.get(i).getAsInt());
                                }
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Report a question with the selected report type
     */
    private void callReportQuestionMethod(String questionId, ReportModel reportModel, String openDescription, Dialog dialog) {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("question_id", questionId);
            params.put("type", reportModel.getReport_name());
            // The description comes from the doubt input field when it exists, not from the
            // openDescription argument, which is not read. An empty string is sent when there is
            // no field.
            if(doubtInputField != null) {

                params.put("description", doubtInputField.getText().toString());
            }
            else{

                params.put("description", "");
            }
            NetworkClientVolley.post(this, "questions/reportquestion", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();
                        // The report dialog is closed as soon as any response arrives, success or
                        // not, before the message is parsed.
                        dialog.dismiss();

                        if (received) {

                            // A null response or one without "message" closes the dialogs
                            // silently.
                            if(response != null) {

                                JSONObject resultObject = new JSONObject(response.toString());
                                if(resultObject.has("message") && !resultObject.isNull("message")) {
                                    Toast.makeText(TitanTestActivity.this, resultObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            }
                        } else {

                            if(response != null) {

                                JSONObject resultObject = new JSONObject(response.toString());
                                if(resultObject.has("message") && !resultObject.isNull("message")) {
                                    Toast.makeText(TitanTestActivity.this, resultObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Start the test and load its question paper
     */
    private void getQuestionPaper() {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            // Joining a test sends only "titan_test_id". Otherwise the topic, student and
            // open_test fields are sent, with open_test converted to its decimal string (e.g. 1
            // becomes "1").
            if(fromJoinTest == true){

                // Join test
                params.put("titan_test_id", emptyText);
            }
            else{

                params.put("topic_ids", topic_ids);
                params.put("student_ids", student_ids);
                params.put("open_test", String.valueOf(open_test));
            }

            NetworkClientVolley.post(this, "titan-tests/starttest", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override

                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();

                        // received == true ends the activity without showing anything. The test
                        // page is built only when received is false.
                        if (received) {

                            finish();
                        } else {

                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            // Expects "data" to be a JSON object. Otherwise the exception is
                            // logged and the screen stays empty behind a dismissed progress
                            // dialog.
                            setTestPage(baseModel.data.getAsJsonObject());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Check if the previous / next arrow are to be hidden based on question index
     * @param index
     */
    private void checkForButtons(int index) {


        try {

            // If questions is still null, this throws before any visibility is changed, and all
            // arrows keep their previous state.
            int questionSize = questions.size();
            if(index == 0){

                // The first question hides the progress text together with the back arrow.
                progressText.setVisibility(View.GONE);
                leftArrow.setVisibility(View.GONE);
            }
            else{

                progressText.setVisibility(View.VISIBLE);
                leftArrow.setVisibility(View.VISIBLE);
            }

            // With 5 questions, index 4 hides next. Index 0 with a single question hides both
            // directions. The >= also hides next for an index past the end.
            if(index >= questionSize - 1){

                nextButton.setVisibility(View.GONE);
                nextArrow.setVisibility(View.GONE);
            }
            else{

                nextButton.setVisibility(View.VISIBLE);
                nextArrow.setVisibility(View.VISIBLE);
            }
        }
        catch(Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Static so it can be called without an activity instance, from any Context. Cancelling an
     * alarm that was never set does nothing, and any failure is only logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public static void closeService(Context context) {

        try {

            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            // The request code and the intent target must match the ones used when the alarm was
            // scheduled. PendingIntent matching compares the request code and the intent's
            // component, so any other code yields a different PendingIntent and cancel() leaves
            // the alarm running.
            PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 5505, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(cancelIntent);
        }
        catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Get the test paper to review
     */
    private void getQuestionPaperReview() {

        try {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("student_test_id", emptyText);
            NetworkClientVolley.post(this, "titan-tests/gettestpaper", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override

                public void onResponse(boolean received, Object response) {

                    try {

                        progressDialog.dismiss();

                        // On this path the raw response is shown to the user before the activity
                        // closes.
                        if (received) {

                            Toast.makeText(TitanTestActivity.this, response.toString(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {

                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            setTestPage(baseModel.data.getAsJsonObject());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Touch handler for option A: toggles it as the selected answer
     * @param questionObject
     * @param open
     * @param view
     * @param motionEvent
     * @return
     */
    private boolean onOptionETouch(JsonObject questionObject, boolean open, View view, MotionEvent motionEvent) {

        // Only ACTION_UP toggles, so a single tap acts once rather than on both down and up.
        // Returning false lets the view still handle the event itself.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {

                // All four titles are reset before one is highlighted, so no earlier selection
                // stays styled.
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);

                // The "option_e" property stores the chosen option letter. "a" means option A is
                // selected, and "e" means nothing is selected. Tapping A again clears the
                // selection. A missing "option_e" throws here and nothing changes.
                if(!questionObject.get("option_e").getAsString().equalsIgnoreCase("a")) {

                    optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    questionObject.addProperty("option_e", "a");

                    // Open questions render options in WebViews and are styled through injected
                    // JavaScript on elements with ids option_a to option_d. Other questions style
                    // the plain TextViews instead.
                    if(open){

                        optionAWebView.setBackgroundColor(0);
                        // Page scripts run asynchronously. The element ids must exist in the
                        // loaded option HTML, otherwise the script fails inside the page and the
                        // native state still changes.
                        optionAWebView.evaluateJavascript("document.body.style.color=\"white\";",null);
                        optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");",null);
                        optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");",null);
                        optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");",null);
                        optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");",null);
                    }
                    else{

                        optionAText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDTextView.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText.setTextColor(getResources().getColor(R.color.white));
                        optionBText.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText.setTextColor(getResources().getColor(R.color.textColor));
                        optionDTextView.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionATitle, true);

                }
                else{

                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // Only the "unmarked" class is added here. The "correct" class added when A
                    // was selected is not removed.
                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");",null);
                    questionObject.addProperty("option_e", "e");
                    if(!open){

                        optionAText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionATitle, false);

                }

                // Any tap on option A, selecting or clearing, resets the mark-later flag to "0".
                questionObject.addProperty("marklater", "0");

            }
            catch (Exception ex){
                ex.printStackTrace();

            }
        }

        return false;
    }

}
