package online.sytevik.android.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.network.NetworkClientVolley;

public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener {

    BMPrefs prefs;
    TextView headerText;
    JsonObject testJson;
    JsonArray questions;

    TextView spareTextViewLowerD;

    private int current_page = 0;
    private boolean fromReview;

    private void showAlert() {
        try {
            Dialog dialog = new Dialog(TitanTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.submit_test_popup);
            dialog.setCancelable(false);
            View view = dialog.findViewById(R.id.lnl_footer);
            view.setVisibility(View.INVISIBLE);
            final TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
            final TextView txt2 = (TextView) dialog.findViewById(R.id.txt2);
            txt1.setText("Time Up");
            txt2.setText("Your time is up, submitting test..");
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        submitTest();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss(); //when the task runs, close the dialog
                        t.cancel(); //also stop the timer thread
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 4000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void submitTest() {
        try {
            //submit test to server
            final ProgressDialog progressDialog = new ProgressDialog(TitanTestActivity.this);
            progressDialog.setMessage("Submitting test...");
            progressDialog.show();
            HashMap<String, String> input = new HashMap<>();
            input.put("titan_test_id", prefs.getPrefsTestOn());
            input.put("final_submit", "1");
            JsonArray questionsArray = testJson.get("questions").getAsJsonArray();
            for (JsonElement element : questionsArray) {
                JsonObject questionObject = element.getAsJsonObject();
                if (questionObject.has("option_e")) {
                    if (!questionObject.get("option_e").getAsString().equalsIgnoreCase("e")) {
                        input.put("q" + questionObject.get("id").getAsString(), questionObject.get("option_e").getAsString());
                    }
                }
            }
            NetworkClientVolley.post(TitanTestActivity.this, "titan-tests/savetest", input, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isSuccessful, Object response) {
                    try {
                        progressDialog.dismiss();


                        if (isSuccessful) {
                            Toast.makeText(TitanTestActivity.this, response.toString(), Toast.LENGTH_SHORT).show();
                        } else {
                            prefs.setPrefsTestOn("");
                            db.deleteTestData(prefs.getPrefsTestPaper());
                            prefs.setPrefsTestLogin(0);
                            prefs.setPrefsTestSubmit(0);
                            prefs.setPrefsTestPaper(0);
                            prefs.setPrefsTestData("");
                            prefs.setPrefsLastQuestion(0);
                            TitanTestActivity.closeService(TitanTestActivity.this);
                            Intent I = new Intent(TitanTestActivity.this, SuccessActivity.class);
                            startActivity(I);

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

    private Database db;

    Handler handler = new Handler();



    TextView optionBTitle;
    TextView explanationVideoButton;
    String emptyText = "";


    TextView statusText;
    TextView bookmarkButton;
    TextView titleText;
    LinearLayout paneTwoLayout;
    LinearLayout navigationBar;
    LinearLayout card;




    // j selects which of the three explanation video buttons (1..3) shows question i's video
    void updateVideoExplanationViews(int i,int j){
        TextView finalView=null;
        if (j==1) finalView=explanationVideoButton;
        if (j==2) finalView=spareTextViewLowerD;
        if (j==3) finalView=statusText;
        JsonObject questionObject = questions.get(i).getAsJsonObject();
        if (!questionObject.get("explanation_video").isJsonNull()) {
            String videoURL = questionObject.get("explanation_video").getAsString();
            finalView.setVisibility(View.VISIBLE);
            finalView.setOnClickListener(view -> onExplanationVideoClicked(videoURL, view));
        } else {
            finalView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2001:
                if (resultCode == RESULT_OK && requestCode == 2001) {
                    try {
                        Bundle bundle2 = data.getExtras();
                        if (bundle2.containsKey("finish")) {

                            onBackPressed();
                        }else{
                            current_page = data.getIntExtra("QuestionNumber", 0);

                            checkForButtons(current_page);

                            bookmarkButton.setVisibility(View.GONE);

                            if (fromReview) {
                                setTestReviewPaper2(current_page);
                            } else {
                                setQuestionPaper2(current_page);
                            }

                            if ((current_page - 1) >= 0) {

                                if (fromReview) {
                                    setTestReviewPaper(current_page - 1);
                                } else {
                                    setQuestionPaper(current_page - 1);
                                }
                            }

                            if ((current_page + 1) <= questions.size()) {

                                if (fromReview) {
                                    setTestReviewPaper3(current_page + 1);
                                } else {
                                    setQuestionPaper3(current_page + 1);
                                }
                            }
                            saveTest(current_page);


                            card.setVisibility(View.GONE);
                            paneTwoLayout.setVisibility(View.VISIBLE);
                            navigationBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onAskDoubtClicked(String drmQuestionId) {
        try {
            if (prefs.getBmSubscriptionType().equalsIgnoreCase("") || prefs.getBmSubscriptionType().equalsIgnoreCase("Basic")) {
                Intent docIntent = new Intent(TitanTestActivity.this, BuySubscriptionActivity.class);
                docIntent.putExtra("for", "Regular");

                startActivity(docIntent);
            } else {
                if (Calendar.getInstance().getTimeInMillis() > prefs.getDoubtsStartTime() && prefs.getDoubtsStartTime() > 0) {
                    if (prefs.getIsDoubtsOpen()) {
                        Intent intent = new Intent(TitanTestActivity.this, AskADoubt.class);
                        intent.putExtra("question_id", drmQuestionId);
                        startActivity(intent);
                    } else
                        Toast.makeText(TitanTestActivity.this, "Doubt resolution is not available on weekends and public holidays OR if faculty is not available.", Toast.LENGTH_SHORT).show();
                } else {
                    BaseActivity.showComingSoonDialog(TitanTestActivity.this, "doubts");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {

            if (fromReview) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
