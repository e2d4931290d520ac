/*
 * Shows the questions of one test paper as a list of subject section cards, each holding a
 * five-column grid of question tiles, and returns the tapped question to the caller. The question
 * array is read from BMPrefs, and the caller passes per-section counts as extras; onCreate cuts
 * the flat array into Botany, Zoology, Physics and Chemistry sections A and B by those counts.
 * When a student_test_id extra is present, a submit button opens a bottom-sheet confirmation that
 * either relaunches the test for re-attempt review or calls the static submitTest. Otherwise a
 * download button checks storage or media permissions, then posts for the paper and saves the
 * returned file.
 */
package online.sytevik.android.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.QuestionAdapterNewPattern;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.Database;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Implements the question click listener so the grid adapters built per section in QuestionAdapter
 * report taps back to this activity, which closes with the chosen position.
 */
public class QuestionListActivityNewPattern extends AppCompatActivity implements QuestionAdapterNewPattern.OnQuestionClickListener {
    LinearLayout scoresLayout;
    TextView neetScore,aiimsScore;
    /**
     * Shared between showDialog, which creates and shows it, and onBackPressed, which cancels it
     * first if it is still showing.
     */
    private BottomSheetDialog dialog;
    private TextView btn_no;
    private BMPrefs bmPrefs;
    private TextView btn_yes;
    private TextView message;
    private TextView progress;
    private TextView btn_submit;
    private TextView btn_download;
    private RecyclerView recyclerView;
    private LinearLayout relativeLayoutDps;
    private LinearLayout relativeLayoutTest;
    /**
     * Taken from the "Type" extra and 0 when absent; getData picks an endpoint only when it is 2.
     */
    private int testType;
    /**
     * Parsed from the JSON string held in BMPrefs; onCreate adds a 1-based "number" to each
     * element before splitting them into sections.
     */
    private JsonArray questionsList = null;
    /**
     * Filled from JSON-encoded extras in onCreate; each stays empty when its extra is missing or
     * empty.
     */
    private String dpp_id = "";
    private String student_test_id = "";
    private String download_test_id = "";
    /**
     * Question counts per subject section, read from extras with getInt, so a missing key gives 0;
     * they decide where each section starts and ends in questionsList.
     */
    int botanySectionACount;
    int botanySectionBCount;
    int zoologySectionACount;
    int zoologySectionBCount;
    int physicsSectionACount;
    int physicsSectionBCount;
    int chemistrySectionACount;
    int chemistrySectionBCount;
    int unusedCountA = 0;
    int unusedCountB = 0;
    int unusedCountC = 0;
    /**
     * reAttempt makes the confirm button relaunch the test for review instead of submitting it.
     */
    boolean reAttempt = false;
    boolean reAttemptReview = false;
    /**
     * Requested on devices below API 33; from API 33 on, the three READ_MEDIA permissions are
     * requested instead.
     */
    String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] mediaPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};

    /**
     * Collects every permission from the set that fits the API level and is not yet granted. If
     * any are missing, it requests them under MULTIPLE_PERMISSIONS and returns false, and the
     * download continues from onRequestPermissionsResult; if none are missing, it calls getData
     * directly. An exception is printed and the current result is returned.
     */
    private boolean checkPermissions(String s_id) {
        boolean result = true;
        try {
            List<String> permissionsList = new ArrayList<>();
            // TIRAMISU is API 33, where the media read permissions replace the external storage
            // ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                for (String p : mediaPermissions) {
                    result = ContextCompat.checkSelfPermission(QuestionListActivityNewPattern.this, p) == PackageManager.PERMISSION_GRANTED;
                    if (!result)
                        permissionsList.add(p);
                }
            } else {
                for (String p : storagePermissions) {
                    result = ContextCompat.checkSelfPermission(QuestionListActivityNewPattern.this, p) == PackageManager.PERMISSION_GRANTED;
                    if (!result)
                        permissionsList.add(p);
                }
            }
            // The array handed to requestPermissions holds only the missing permissions, so the
            // system prompts just for those.
            if (!permissionsList.isEmpty()) {
                ActivityCompat.requestPermissions(QuestionListActivityNewPattern.this, permissionsList.toArray(new String[permissionsList.size()]), MULTIPLE_PERMISSIONS);
                // Returning false marks that the download did not start here and waits for the
                // permission result.
                result = false;
            } else
                getData(s_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Request code matched in onRequestPermissionsResult to resume the download after the user
     * answers the prompt.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;

    /**
     * Shows a blocking progress dialog and posts to the server, dismissing the dialog when the
     * response arrives. The request body uses the download_test_id field, not the argument. With
     * status true, any non-null "message" in the response is shown as a toast; otherwise the
     * response is parsed for a filename and base64 content, which CommonUtility turns into a file,
     * with recyclerView passed along.
     */
    private void getData(String dpp_id) {
        try {

            final ProgressDialog progressDialog = new ProgressDialog(QuestionListActivityNewPattern.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            // Not cancelable by back or outside touch, so it stays until the response handler
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            String path = "";
            // Only type 2 sets the download endpoint and the test_id parameter; other types post
            // with an empty path and no parameters.
            if (testType == 2) {
                path = "account/downloadtestpaper";
                params.put("test_id", download_test_id);
            }

            NetworkClientVolley.post(QuestionListActivityNewPattern.this, path, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object json) {
                    try {
                        progressDialog.dismiss();
                        // The status flag chooses the branch: true only reports a message, while
                        // the other branch expects the filename and file fields.
                        if (status) {
                            if (json != null) {
                                JSONObject jsonObject = new JSONObject(json.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(QuestionListActivityNewPattern.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            JsonObject jsonObject = (JsonObject) new JsonParser().parse(json.toString());
                            // A missing "filename" or "file" key makes get return null and the
                            // following call throw; the catch prints it, and the progress dialog
                            // has already been dismissed above.
                            CommonUtility.convertBase64ToFile(QuestionListActivityNewPattern.this, jsonObject.get("filename").getAsString(), jsonObject.get("file").getAsString(), recyclerView);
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
     * Builds a new bottom-sheet confirmation on each call and stores it in the dialog field for
     * onBackPressed. "No" only dismisses it; "Yes" dismisses it and then either restarts the test
     * in re-attempt review mode or submits the test as final.
     */
    private void showDialog() {
        try {
            dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.bottom_sheet_test_submit_progress);
            // The window animation is set through the dialog window attributes before show, so it
            // applies to this sheet.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            message = dialog.findViewById(R.id.lbl_submit_msg);

            btn_no = dialog.findViewById(R.id.btn_no);
            btn_yes = dialog.findViewById(R.id.btn_yes);
            progress = dialog.findViewById(R.id.lbl_submit_progress_msg);
            // The progress label starts hidden; no code here makes it visible again.
            progress.setVisibility(View.GONE);

            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        // In re-attempt mode nothing is sent to the server; the test screen is
                        // opened again as a review of paper dpp_id.
                        if (reAttempt) {
                            Intent intent = new Intent(QuestionListActivityNewPattern.this, TestActivityNewPattern.class);
                            intent.putExtra("t_type", 0);
                            intent.putExtra("id", dpp_id);
                            // Review on and re-attempt off, with t_type 0, so the relaunched
                            // screen comes back in review rather than in another attempt.
                            intent.putExtra("isReAttemptReview", true);
                            intent.putExtra("isReAttempt", false);
                            intent.putExtra("title", getIntent().getExtras().getString("title", ""));
                            startActivity(intent);
                            // Finishing removes this list from the back stack, so back from the
                            // relaunched test does not return here.
                            finish();
                        } else {
                            // isNew true shows the submitting dialog and submitted true sends
                            // final_submit=1.
                            submitTest(QuestionListActivityNewPattern.this, true, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it works from any Context with only BMPrefs and the local Database; it does
     * nothing unless the test-on preference is non-empty. It builds the parameters from the test
     * type and the saved answers, then posts to the Titan or normal save endpoint. With status
     * true it records the submit time and opens SuccessActivity in a cleared task. Otherwise, if
     * submitted is true, it clears the stored test state. Every path through the handler,
     * including its catch, ends by storing the current time as the submit time.
     */
    public static void submitTest(Context context, boolean isNew, boolean submitted) {

        try {
            final BMPrefs prefs = new BMPrefs(context);
            final Database database = new Database(context);

            // An empty test-on value means no test is running, so the call returns without a
            // request.
            if (!TextUtils.isEmpty(prefs.getPrefsTestOn())) {

                final ProgressDialog submitDialog;
                // isNew decides whether the user sees a blocking dialog; with false the submit
                // runs with no visible progress and submitDialog stays null.
                if (isNew) {
                    submitDialog = new ProgressDialog(context);
                    submitDialog.setMessage("Submitting test...\nYour test submission is in progress, kindly do not close the app and stay connected to the internet.");
                    submitDialog.show();
                } else {
                    submitDialog = null;
                }

                HashMap<String, String> params = new HashMap<>();
                // student_test_id is only sent for test type 1 and titan_test_id for a Titan test
                // (type 6, as TitanTestActivity stores it), which goes to titan-tests/savetest. For
                // other types the server gets answers and final_submit alone.
                if (prefs.getPrefsTestType() == 1) {
                    params.put("student_test_id", prefs.getPrefsTestOn());
                }
                if (prefs.getPrefsTestType() == 6) {
                    params.put("titan_test_id", prefs.getPrefsTestOn());
                }
                if (submitted)
                    params.put("final_submit", "1");
                else
                    params.put("final_submit", "0");

                // The stored answers for the current paper are read back from the local database:
                // the questions array, or the whole paper (a Titan test) with them under "questions".
                // Only questions whose option_e differs from "e" (case-insensitive) are sent, each
                // under key "q" + id. A question without option_e is skipped.
                JsonElement stored = new JsonParser().parse(database.getTestData("" + prefs.getPrefsTestPaper()));
                JsonArray question = stored.isJsonObject() ? stored.getAsJsonObject().getAsJsonArray("questions") : stored.getAsJsonArray();
                Iterator<JsonElement> iterator = question.iterator();
                while (iterator.hasNext()) {
                    JsonObject json = iterator.next().getAsJsonObject();
                    if (json.has("option_e") && !json.get("option_e").getAsString().equalsIgnoreCase("e")) {
                        params.put("q" + json.get("id").getAsString(), json.get("option_e").getAsString());
                    }
                }

                // Type 6 posts to the Titan endpoint, all other types to tests/savetest, matching
                // the titan_test_id parameter set above.
                NetworkClientVolley.post(context, prefs.getPrefsTestType() == 6 ? "titan-tests/savetest" : "tests/savetest", params, new NetworkClientVolley.ClientResponseHandler() {
                    @Override
                    public void onResponse(boolean status, Object json) {
                        try {
                            // Dismissed in its own try so a failure here cannot stop the response
                            // handling below.
                            if (submitDialog != null)
                                submitDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (status) {
                                // The submit time is stored before the toast and navigation, so it
                                // is set even if parsing the message fails in the inner catch.
                                prefs.setPrefsTestSubmit(new Date().getTime());
                                try {
                                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(json.toString());
                                    Toast.makeText(context, jsonObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent(context, SuccessActivity.class);
                                intent.putExtra("From", 4);
                                if (prefs.getPrefsTestType() == 1) {
                                    intent.putExtra("student_test_id", prefs.getPrefsTestOn());
                                }
                                // NEW_TASK lets the start work from a non-activity Context, and
                                // CLEAR_TASK removes the test screens so back cannot return to the
                                // finished test.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            } else {
                                // Local state is reset only when this was the final submit; a
                                // non-final save keeps the answers and only updates the submit
                                // time below.
                                if (submitted) {
                                    prefs.setPrefsTestOn("");
                                    // The paper id is read before setPrefsTestPaper(0) below;
                                    // reversing these two steps would delete the data stored under
                                    // paper 0 instead.
                                    database.deleteTestData(prefs.getPrefsTestPaper());
                                    prefs.setPrefsTestLogin(0);
                                    prefs.setPrefsTestSubmit(0);
                                    prefs.setPrefsTestPaper(0);
                                    prefs.setPrefsTestData("");
                                    prefs.setPrefsLastQuestion(0);
                                    // Stops the running test service once its local data is gone.
                                    TestPage.closeService(context);

                                    // Only an interactive submit (isNew) opens the result screen
                                    // with the server message; a background submit just clears
                                    // state silently.
                                    if (isNew) {
                                        JsonObject jsonObject = (JsonObject) new JsonParser().parse(json.toString());
                                        Intent intent = new Intent(context, SuccessActivity.class);
                                        intent.putExtra("From", 2);
                                        intent.putExtra("MSG", jsonObject.get("message").getAsString());
                                        context.startActivity(intent);
                                    }
                                }
                                // Runs on the non-status path whether or not the local state was
                                // cleared.
                                prefs.setPrefsTestSubmit(new Date().getTime());
                            }
                        } catch (Exception e) {
                            // Even when handling throws, for example on a response without
                            // "message", the submit time is still recorded.
                            prefs.setPrefsTestSubmit(new Date().getTime());
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Back first closes an open confirmation sheet and keeps the activity; only when no sheet is
     * showing does it leave with RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            } else {
                super.onBackPressed();
                setResult(RESULT_CANCELED);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the question array from BMPrefs and the mode, ids, flags and section counts from the
     * intent extras, then builds one header object per section and hands them to QuestionAdapter.
     * The extras must be present: getExtras() returning null, a non-array question string or
     * counts larger than the list throw, and the outer catch then skips the rest of the setup,
     * including the button listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_question_list_new_patterm);

            bmPrefs = new BMPrefs(this);
            scoresLayout = findViewById(R.id.ll_scores);
            neetScore = findViewById(R.id.tv_neet_score);
            aiimsScore = findViewById(R.id.tv_aiims_score);

            recyclerView = findViewById(R.id.rv_question_list);
            btn_download = findViewById(R.id.btn_download);
            btn_submit = findViewById(R.id.btn_submit);
            relativeLayoutTest = findViewById(R.id.lnl_test);
            relativeLayoutDps = findViewById(R.id.lnl_dps);

            // The cast requires a JSON array; any other JSON value throws ClassCastException,
            // which the outer catch takes.
            questionsList = (JsonArray) (new JsonParser().parse(bmPrefs.getQuestionsList()));

            if (getIntent().hasExtra("Type")) {
                testType = getIntent().getIntExtra("Type", 0);
            }

            if (getIntent().hasExtra("dpp_id") && !TextUtils.isEmpty(getIntent().getStringExtra("dpp_id"))) {
                // The extra holds a JSON value, so it is parsed and read back as a string; a
                // quoted value such as "\"42\"" becomes 42.
                dpp_id = (new JsonParser().parse(getIntent().getStringExtra("dpp_id")).getAsString());
            }
            if (getIntent().hasExtra("download_test_id") && !TextUtils.isEmpty(getIntent().getStringExtra("download_test_id"))) {
                download_test_id = (new JsonParser().parse(getIntent().getStringExtra("download_test_id")).getAsString());
            }
            // The presence of student_test_id alone picks the layout: submit button and test panel
            // when present, download button and the other panel when absent.
            if (getIntent().hasExtra("student_test_id")) {
                student_test_id = (new JsonParser().parse(getIntent().getStringExtra("student_test_id")).getAsString());
                btn_submit.setVisibility(View.VISIBLE);
                btn_download.setVisibility(View.GONE);
                relativeLayoutDps.setVisibility(View.GONE);
                relativeLayoutTest.setVisibility(View.VISIBLE);
            } else {
                btn_submit.setVisibility(View.GONE);
                btn_download.setVisibility(View.VISIBLE);
                relativeLayoutDps.setVisibility(View.VISIBLE);
                relativeLayoutTest.setVisibility(View.GONE);
            }

            // containsKey keeps the false default when the flag is not passed.
            if (getIntent().getExtras().containsKey("isReAttempt")) {
                reAttempt = getIntent().getBooleanExtra("isReAttempt", false);
            }
            if (getIntent().getExtras().containsKey("isReAttemptReview")) {
                reAttemptReview = getIntent().getBooleanExtra("isReAttemptReview", false);
            }

            Bundle bundle = getIntent().getExtras();
            // getInt returns 0 for a missing key, so a caller that passes no counts gets all zeros
            // and reaches the endG == 0 case below.
            botanySectionACount = bundle.getInt("botany_sectionA");
            botanySectionBCount = bundle.getInt("botany_sectionB");
            zoologySectionACount = bundle.getInt("zoology_sectionA");
            zoologySectionBCount = bundle.getInt("zoology_sectionB");
            physicsSectionACount = bundle.getInt("physics_sectionA");
            physicsSectionBCount = bundle.getInt("physics_sectionB");
            chemistrySectionACount = bundle.getInt("chemistry_sectionA");
            chemistrySectionBCount = bundle.getInt("chemistry_sectionB");

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            JsonArray questionsSectionList = new JsonArray();

            JsonObject botanyHeaderA = new JsonObject();
            JsonObject botanyHeaderB = new JsonObject();
            JsonObject zoologyHeaderA = new JsonObject();
            JsonObject zoologyHeaderB = new JsonObject();
            JsonObject physicsHeaderA = new JsonObject();
            JsonObject physicsHeaderB = new JsonObject();
            JsonObject chemistryHeaderA = new JsonObject();
            JsonObject chemistryHeaderB = new JsonObject();
            JsonArray botanyQA = new JsonArray();
            JsonArray botanyQB = new JsonArray();
            JsonArray zoologyQA = new JsonArray();
            JsonArray zoologyQB = new JsonArray();
            JsonArray physicsQA = new JsonArray();
            JsonArray physicsQB = new JsonArray();
            JsonArray chemistryQA = new JsonArray();
            JsonArray chemistryQB = new JsonArray();

            // End index (exclusive) of each section in the flat question list
            int start = 0;
            // Example with counts 35 and 15 for both sections of every subject and 200 questions:
            // end=35, endB=50, endC=85, endD=100, endE=135, endF=150, endG=185. Botany A is 0 to
            // 34, Botany B 35 to 49, Zoology A 50 to 84, and so on, and Chemistry B takes 185 to
            // 199. The chemistry B count never sets a bound.
            int end = start + botanySectionACount;

            int endB = start + (botanySectionACount) + (botanySectionBCount);

            int endC = start + (botanySectionACount) + (botanySectionBCount) + (zoologySectionACount);

            int endD = start + (botanySectionACount) + (botanySectionBCount) + (zoologySectionACount) + (zoologySectionBCount);

            int endE = start + (botanySectionACount) + (botanySectionBCount) + (zoologySectionACount) + (zoologySectionBCount) + (physicsSectionACount);

            int endF = start + (botanySectionACount) + (botanySectionBCount) + (zoologySectionACount) + (zoologySectionBCount) + (physicsSectionACount) + (physicsSectionBCount);

            int endG = start + (botanySectionACount) + (botanySectionBCount) + (zoologySectionACount) + (zoologySectionBCount) + (physicsSectionACount) + (physicsSectionBCount) + (chemistrySectionACount);

            // The 1-based number is added to the shared objects before slicing, so each section's
            // copy of a question already carries its position in the whole paper, for example 36
            // for the first Botany B question above.
            for (int i = 0; i < questionsList.size(); i++) {
                questionsList.get(i).getAsJsonObject().addProperty("number", i + 1);
            }

            for (int i = start; i < end; i++) {
                JsonObject question = questionsList.get(i).getAsJsonObject();
                botanyQA.add(question);
            }

            botanyHeaderA.addProperty("header", "Botany Section A");
            botanyHeaderA.add("questions", botanyQA);
            questionsSectionList.add(botanyHeaderA);

            // The start endB - botanySectionBCount equals end, so Botany B begins right after
            // Botany A.
            for (int i = endB - (botanySectionBCount); i < endB; i++) {
                JsonObject question = questionsList.get(i).getAsJsonObject();
                botanyQB.add(question);
            }
            botanyHeaderB.addProperty("header", "Botany Section B");
            botanyHeaderB.add("questions", botanyQB);
            questionsSectionList.add(botanyHeaderB);

            for (int i = endB; i < endC; i++) {
                JsonObject question = questionsList.get(i).getAsJsonObject();
                zoologyQA.add(question);
            }
            zoologyHeaderA.addProperty("header", "Zoology Section A");
            zoologyHeaderA.add("questions", zoologyQA);
            questionsSectionList.add(zoologyHeaderA);

            for (int i = endC; i < endD; i++) {
                JsonObject question = questionsList.get(i).getAsJsonObject();
                zoologyQB.add(question);
            }
            zoologyHeaderB.addProperty("header", "Zoology Section B");
            zoologyHeaderB.add("questions", zoologyQB);
            questionsSectionList.add(zoologyHeaderB);

            for (int i = endD; i < endE; i++) {
                JsonObject question = questionsList.get(i).getAsJsonObject();
                physicsQA.add(question);
            }
            physicsHeaderA.addProperty("header", "Physics Section A");
            physicsHeaderA.add("questions", physicsQA);
            questionsSectionList.add(physicsHeaderA);

            for (int i = endE; i < endF; i++) {
                JsonObject question = questionsList.get(i).getAsJsonObject();
                physicsQB.add(question);
            }
            physicsHeaderB.addProperty("header", "Physics Section B");
            physicsHeaderB.add("questions", physicsQB);
            questionsSectionList.add(physicsHeaderB);

            for (int i = endF; i < endG; i++) {
                JsonObject question = questionsList.get(i).getAsJsonObject();
                chemistryQA.add(question);
            }
            chemistryHeaderA.addProperty("header", "Chemistry Section A");
            chemistryHeaderA.add("questions", chemistryQA);
            questionsSectionList.add(chemistryHeaderA);

            // Chemistry B runs to the end of the list rather than to a count, so any questions
            // beyond the seven counted sections land here.
            for (int i = endG; i < questionsList.size(); i++) {
                JsonObject question = questionsList.get(i).getAsJsonObject();
                chemistryQB.add(question);
            }
            chemistryHeaderB.addProperty("header", "Chemistry Section B");
            chemistryHeaderB.add("questions", chemistryQB);
            questionsSectionList.add(chemistryHeaderB);
            // Without section counts from the caller every question is in this last group, which is
            // then listed alone under a blank header (a space, so the adapter's split still binds it).
            if (endG == 0) {
                chemistryHeaderB.addProperty("header", " ");
                questionsSectionList = new JsonArray();
                questionsSectionList.add(chemistryHeaderB);
            }

            // Each item is one section header object holding its own question array. With section
            // counts that gives eight rows, always in the fixed subject order built above.
            QuestionAdapter questionAdapter = new QuestionAdapter(this, questionsSectionList, getIntent().hasExtra("student_test_id"));
            recyclerView.setAdapter(questionAdapter);

            // Closing sends RESULT_CANCELED, the same result as back, so the caller can tell it
            // apart from a question pick.
            findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        setResult(RESULT_CANCELED);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Submit only opens the confirmation sheet; the request itself starts from its yes
            // button.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Runtime permissions exist from API 23 (M) on; older devices go straight
                        // to the download.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermissions(dpp_id);
                        } else {
                            getData(dpp_id);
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
     * Called by a section's grid adapter when a tile is tapped; the position it passes is returned
     * under "QuestionNumber" with RESULT_OK, and this screen closes.
     */
    @Override
    public void onQuestionClick(int position) {
        try {
            Intent intent = new Intent();
            intent.putExtra("QuestionNumber", position);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Outer list adapter: each item is one section header object with its own "questions" array,
     * shown as a card with the subject and section labels and a nested grid of question tiles.
     */
    public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
        private final Activity activity;
        private final JsonArray questions;

        public QuestionAdapter(Activity activity, JsonArray questions, boolean fullPermission) {
            this.activity = activity;
            this.questions = questions;
        }

        @Override
        public int getItemCount() {
            // A null array is treated as empty, so the list shows no rows instead of failing.
            return questions == null ? 0 : questions.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                JsonObject headerObject = questions.get(position).getAsJsonObject();
                String header = headerObject.get("header").getAsString();
                // Splits at the first space only, so "Botany Section A" gives "Botany" and
                // "Section A"; the blank header " " gives two empty strings, so both labels bind
                // empty and no subject background matches.
                String[] spilted = header.split(" ", 2);
                holder.tvSubject.setText(spilted[0]);
                holder.tvSection.setText(spilted[1]);
                if (spilted[0].equalsIgnoreCase("botany")) {
                    holder.rlCard.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_botany));
                } else if (spilted[0].equalsIgnoreCase("zoology")) {
                    holder.rlCard.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_zoology));
                } else if (spilted[0].equalsIgnoreCase("physics")) {
                    holder.rlCard.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_physics));
                } else if (spilted[0].equalsIgnoreCase("chemistry")) {
                    holder.rlCard.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_chemistry));
                }

                JsonArray question = headerObject.getAsJsonArray("questions");
                // Each bind creates a fresh five-column grid and child adapter for that section,
                // passing this activity as the listener so taps reach onQuestionClick.
                GridLayoutManager layoutManager = new GridLayoutManager(QuestionListActivityNewPattern.this, 5);
                holder.rvQuestionList.setLayoutManager(layoutManager);
                QuestionAdapterNewPattern questionAdapter = new QuestionAdapterNewPattern(QuestionListActivityNewPattern.this, question, QuestionListActivityNewPattern.this, getIntent().hasExtra("student_test_id"));
                holder.rvQuestionList.setAdapter(questionAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(activity).inflate(R.layout.question_list_item_header, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView tvSubject;
            private AppCompatTextView tvSection;
            private RecyclerView rvQuestionList;
            private RelativeLayout rlCard;

            public ViewHolder(View itemView) {
                super(itemView);
                try {
                    rlCard = itemView.findViewById(R.id.rl_card);
                    tvSubject = itemView.findViewById(R.id.tv_subject);
                    tvSection = itemView.findViewById(R.id.tv_section);
                    rvQuestionList = itemView.findViewById(R.id.rv_question_list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles only MULTIPLE_PERMISSIONS; other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                try {
                    // Only the first grant result is checked, so the download runs when the first
                    // requested permission was granted, whatever the user chose for the rest.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        getData(dpp_id);
                    } else {
                        String perStr = "";
                        for (String per : permissions) {
                            perStr += "\n" + per;
                        }
                        // perStr lists the requested permissions
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
