/*
 * Shows an offline mock test as a scrollable answer sheet, either for filling in or for reviewing
 * a saved attempt. onCreate reads the test id and review flag from the intent. In fill mode it
 * fetches the questions; in review mode it first fetches the saved result (sheet image link and
 * per-question answers), then the questions. prepareQuestionsToDisplay flattens eight
 * subject/section groups into allQuestions in a fixed order, and setQuestionDataList puts a header
 * before each group in items, which one of the two adapters renders. Question objects are shared
 * by reference, so an answer an adapter writes is seen by the section limit check, the submit
 * tally and submitOMRSheet, which posts answers and counts.
 */
package online.sytevik.android.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Objects;

import online.sytevik.android.R;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * All sheet state lives in fields of the activity; the network callbacks, the click listeners and
 * the two inner adapters read and write these same fields rather than passing data between them.
 */
public class OMRSheetActivity extends AppCompatActivity {

    //RecyclerView
    private RecyclerView recyclerview;
    /**
     * Only one of the two adapters is ever built, chosen by isReview in setQuestionDataList.
     */
    private OMRQuestionsAdapter omrQuestionsAdapter;
    private OMRReviewQuestionsAdapter omrReviewQuestionsAdapter;

    TextView btnSubmit, tvTitle;

    /**
     * Flat list of every question in subject/section order. It stays null until the questions
     * response is parsed, so pressing submit earlier makes the tally loop throw, and that
     * exception is caught.
     */
    JsonArray allQuestions;
    /**
     * Per-section question arrays. prepareQuestionsToDisplay replaces each one the response
     * contains; a section absent from the response stays an empty array, which gives it a
     * zero-length range in setQuestionDataList.
     */
    JsonArray botanyASection = new JsonArray();
    JsonArray zoologyASection = new JsonArray();
    JsonArray physicsASection = new JsonArray();
    JsonArray chemistryASection = new JsonArray();
    JsonArray botanyBSection = new JsonArray();
    JsonArray zoologyBSection = new JsonArray();
    JsonArray physicsBSection = new JsonArray();
    JsonArray chemistryBSection = new JsonArray();

    /**
     * Per-section limits on how many questions may be answered, A and B for each subject. These
     * starting values stay in effect only for sections the response omits; otherwise the
     * response's compulsory value replaces them.
     */
    int botanyACompulsory = 35;
    int zoologyACompulsory = 10;
    int physicsACompulsory = 35;
    int chemistryACompulsory = 10;

    int botanyBCompulsory = 35;
    int zoologyBCompulsory = 10;
    int physicsBCompulsory = 35;
    int chemistryBCompulsory = 10;

    private int unmarked_que;
    /**
     * Tallies filled by the submit button and then sent and shown by submitOMRSheet; all are reset
     * to zero on each press.
     */
    int correctCount = 0;
    int incorrectCount = 0;
    int unmarkedCount = 0;

    /**
     * Sent to the server as download_id by every request; stays 0 when the intent has no
     * mocktest_id extra.
     */
    private int mocktest_id = 0;
    JsonArray sections = new JsonArray();
    int score = 0;

    /**
     * Set once from the intent. It selects the request chain, which adapter is built, and whether
     * saved answers are copied into the questions.
     */
    private boolean isReview = false;
    private AppCompatImageView ivOMR;
    /**
     * Image address of the filled sheet, set from the review result. The view-sheet link opens the
     * dialog only when this is non-empty.
     */
    private String omrLink = "";
    ImageView ivBack;

    TextView tvViewOmrSheet;

    /**
     * Rows for the RecyclerView: one header object followed by that section's question objects,
     * for all eight sections in order. Header and question rows are told apart by their type
     * property.
     */
    JsonArray items = new JsonArray();

    /**
     * Saved answers from the review result, keyed by question number (q_no) with the chosen option
     * as value. It stays empty in fill mode, so every question starts unmarked there.
     */
    JsonObject answers = new JsonObject();

    @Override
    public void onBackPressed() {
        // Any exception from the default back handling is printed and swallowed, so it does not
        // propagate out of the back press.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Both modes share one layout; the mode only changes which controls are hidden and
            // which adapter fills the list.
            setContentView(R.layout.activity_offlinetest);
            recyclerview = (RecyclerView) findViewById(R.id.recyclerview_que);
            ivBack = (ImageView) findViewById(R.id.iv_back);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));

            recyclerview.setHasFixedSize(false);

            btnSubmit = findViewById(R.id.btn_submit);
            tvViewOmrSheet = findViewById(R.id.tv_viewomrsheet);
            tvTitle = findViewById(R.id.tvTitle);

            tvViewOmrSheet.setOnClickListener(view -> {
                try {
                    // Keeps the image dialog from opening before the review response has supplied
                    // a link; in fill mode the link stays empty and this control is hidden as
                    // well.
                    if (!omrLink.isEmpty()) {
                        showOMRDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The on-screen back arrow goes through the same guarded back handling as the system
            // back button.
            ivBack.setOnClickListener(view -> onBackPressed());

            btnSubmit.setOnClickListener(view -> {

                try {
                    // Resetting first keeps a second press from adding to the first press's
                    // counts.
                    correctCount = 0;
                    unmarkedCount = 0;
                    incorrectCount = 0;
                    score = 0;

                    // Each question is classified by comparing user_answer with ans, ignoring
                    // case. A match is correct, the marker e is unmarked, and anything else is
                    // incorrect. The match is tested first, before the unmarked check.
                    for (int i = 0; i < allQuestions.size(); i++) {
                        JsonObject question = allQuestions.get(i).getAsJsonObject();
                        // setQuestionDataList gives every question a user_answer, so after loading
                        // this check is true for all of them.
                        if (question.has("user_answer")) {
                            if (question.get("user_answer").getAsString().equalsIgnoreCase(question.get("ans").getAsString())) {
                                correctCount = correctCount + 1;
                            } else if (question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                unmarkedCount = unmarkedCount + 1;
                            } else {
                                incorrectCount = incorrectCount + 1;
                            }
                        }
                    }

                    // Four marks per correct answer minus one per incorrect; unmarked answers
                    // count nothing. Example: 120 correct and 30 incorrect give 480 - 30 = 450.
                    score = (correctCount * 4) - (incorrectCount);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This call sits outside the try block, so it runs even if the tally threw;
                // submitOMRSheet then sends whatever counts had been reached.
                submitOMRSheet();
            });


            // With no extras at all, the test id stays 0, review mode stays off and the title is
            // left unchanged.
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("mocktest_id")) {
                    mocktest_id = getIntent().getExtras().getInt("mocktest_id");
                }
                // The review flag defaults to false. The title defaults to empty and has two fixed
                // substrings rewritten before it is shown.
                isReview = getIntent().getBooleanExtra("isReview", false);
                tvTitle.setText(getIntent().getExtras().getString("title", "")
                        .replace("Acmeprep offline", "Offline")
                        .replace("for NEET", ""));
            }

            // Review mode hides submit and fetches the saved result first. Fill mode hides the
            // sheet-image link and fetches the questions directly.
            if (isReview) {
                btnSubmit.setVisibility(View.GONE);
                getOMRReview();
            } else {
                tvViewOmrSheet.setVisibility(View.GONE);
                getOMRAnswerApi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the test id to the answers endpoint and passes the questions object from the response
     * data to prepareQuestionsToDisplay. In review mode it is called from getOMRReview's callback,
     * after answers and omrLink are set.
     */
    private void getOMRAnswerApi() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be cancelled by touch or back, so the user waits until it is
            // dismissed.
            progressDialog.setCancelable(false);
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("download_id", String.valueOf(mocktest_id));
            NetworkClientVolley.post(this,
                    "topics/getofflinemocktestans",
                    params,
                    new NetworkClientVolley.ClientResponseHandler() {
                        @Override
                        public void onResponse(boolean b, Object response) {
                            try {
                                // The dialog is dismissed 3000 ms after the response arrives,
                                // whatever the outcome, so it stays up briefly while the list is
                                // built.
                                new Handler().postDelayed(progressDialog::dismiss, 3000);
                                // A false flag is treated as the data path, with data parsed as an
                                // object that holds a questions object. A true flag with a body
                                // shows the server's message if one is present.
                                if (!b) {
                                    BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                                    // If data is not an object or has no questions entry, the
                                    // exception is printed and the list stays empty.
                                    JsonObject apiData = baseModel.data.getAsJsonObject();
                                    JsonObject questions = apiData.getAsJsonObject("questions");
                                    prepareQuestionsToDisplay(questions);
                                } else if (response != null) {
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                        Toast.makeText(OMRSheetActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
     * Fetches the saved attempt for this test id and stores its sheet image link and answers map.
     * It then chains to getOMRAnswerApi, so the answers exist before setQuestionDataList reads
     * them.
     */
    private void getOMRReview() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("download_id", String.valueOf(mocktest_id));
            NetworkClientVolley.post(this,
                    "topics/getofflinemocktestresult",
                    params,
                    new NetworkClientVolley.ClientResponseHandler() {
                        @Override
                        public void onResponse(boolean b, Object response) {
                            try {
                                new Handler().postDelayed(progressDialog::dismiss, 3000);
                                if (!b) {
                                    BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                                    JsonArray apiData = baseModel.data.getAsJsonArray();
                                    // Only the first element of the data array is used. An empty
                                    // array throws here and is caught, and the questions are then
                                    // never requested.
                                    JsonObject data = apiData.get(0).getAsJsonObject();
                                    omrLink = data.get("omr_sheet").getAsString();
                                    answers = data.get("answers").getAsJsonObject();
                                    // Called only after answers is assigned. If the two steps were
                                    // swapped, the questions could load before the saved answers
                                    // and show every question as unmarked.
                                    getOMRAnswerApi();
                                } else if (response != null) {
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                        Toast.makeText(OMRSheetActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
     * Flattens the response into allQuestions in the fixed order Botany A, Botany B, Zoology A,
     * Zoology B, Physics A, Physics B, Chemistry A, Chemistry B. setQuestionDataList slices
     * allQuestions by cumulative section sizes, so this order must match its slices.
     */
    private void prepareQuestionsToDisplay(JsonObject questions) {
        try {
            // A new array is made on each call, so questions are not appended to an earlier list.
            allQuestions = new JsonArray();
            if (questions.has("botany")) {
                JsonObject botanyObject = questions.getAsJsonObject("botany");
                if (botanyObject.has("a")) {
                    JsonObject botanyA = botanyObject.getAsJsonObject("a");
                    // The section field now refers to the response's own array, and the objects
                    // added to allQuestions are the same instances, so tags added here show
                    // through both.
                    botanyASection = botanyA.getAsJsonArray("questions");
                    // A section present without compulsory throws here; the catch then skips
                    // everything after it, including setQuestionDataList.
                    botanyACompulsory = botanyA.get("compulsory").getAsInt();

                    for (int i = 0; i < botanyASection.size(); i++) {
                        JsonObject question = botanyASection.get(i).getAsJsonObject();
                        // subject and section let checkForAllowQuestionSelect find the question's
                        // group. selected starts at 0, which the fill adapter treats as no choice,
                        // so the options stay enabled.
                        question.addProperty("subject", "Botany");
                        question.addProperty("section", "A");
                        question.addProperty("selected", "0");
                        allQuestions.add(question);
                    }
                }
                if (botanyObject.has("b")) {
                    JsonObject botanyB = botanyObject.getAsJsonObject("b");
                    botanyBSection = botanyB.getAsJsonArray("questions");
                    botanyBCompulsory = botanyB.get("compulsory").getAsInt();

                    for (int i = 0; i < botanyBSection.size(); i++) {
                        JsonObject question = botanyBSection.get(i).getAsJsonObject();
                        question.addProperty("subject", "Botany");
                        question.addProperty("section", "B");
                        question.addProperty("selected", "0");
                        allQuestions.add(question);
                    }
                }
            }
            // Same pattern as Botany. The subject strings tagged here must match the names
            // checkForAllowQuestionSelect compares against, ignoring case.
            if (questions.has("zoology")) {
                JsonObject zoologyObject = questions.getAsJsonObject("zoology");
                if (zoologyObject.has("a")) {
                    JsonObject zoologyA = zoologyObject.getAsJsonObject("a");
                    zoologyASection = zoologyA.getAsJsonArray("questions");
                    zoologyACompulsory = zoologyA.get("compulsory").getAsInt();

                    for (int i = 0; i < zoologyASection.size(); i++) {
                        JsonObject question = zoologyASection.get(i).getAsJsonObject();
                        question.addProperty("subject", "Zoology");
                        question.addProperty("section", "A");
                        question.addProperty("selected", "0");
                        allQuestions.add(question);
                    }
                }
                if (zoologyObject.has("b")) {
                    JsonObject zoologyB = zoologyObject.getAsJsonObject("b");
                    zoologyBSection = zoologyB.getAsJsonArray("questions");
                    zoologyBCompulsory = zoologyB.get("compulsory").getAsInt();

                    for (int i = 0; i < zoologyBSection.size(); i++) {
                        JsonObject question = zoologyBSection.get(i).getAsJsonObject();
                        question.addProperty("subject", "Zoology");
                        question.addProperty("section", "B");
                        question.addProperty("selected", "0");
                        allQuestions.add(question);
                    }
                }
            }
            // Same pattern again; a Physics block without a or b adds no questions for that
            // section, and its array stays empty.
            if (questions.has("physics")) {
                JsonObject physicsObject = questions.getAsJsonObject("physics");
                if (physicsObject.has("a")) {
                    JsonObject physicsA = physicsObject.getAsJsonObject("a");
                    physicsASection = physicsA.getAsJsonArray("questions");
                    physicsACompulsory = physicsA.get("compulsory").getAsInt();
                    for (int i = 0; i < physicsASection.size(); i++) {
                        JsonObject question = physicsASection.get(i).getAsJsonObject();
                        question.addProperty("subject", "Physics");
                        question.addProperty("section", "A");
                        question.addProperty("selected", "0");
                        allQuestions.add(question);
                    }
                }
                if (physicsObject.has("b")) {
                    JsonObject physicsB = physicsObject.getAsJsonObject("b");
                    physicsBSection = physicsB.getAsJsonArray("questions");
                    physicsBCompulsory = physicsB.get("compulsory").getAsInt();

                    for (int i = 0; i < physicsBSection.size(); i++) {
                        JsonObject question = physicsBSection.get(i).getAsJsonObject();
                        question.addProperty("subject", "Physics");
                        question.addProperty("section", "B");
                        question.addProperty("selected", "0");
                        allQuestions.add(question);
                    }
                }
            }
            // Chemistry is flattened last, so its B questions end allQuestions, and the final
            // slice in setQuestionDataList reaches them by running to the end.
            if (questions.has("chemistry")) {
                JsonObject chemistryObject = questions.getAsJsonObject("chemistry");
                if (chemistryObject.has("a")) {
                    JsonObject chemistryA = chemistryObject.getAsJsonObject("a");
                    chemistryASection = chemistryA.getAsJsonArray("questions");
                    chemistryACompulsory = chemistryA.get("compulsory").getAsInt();

                    for (int i = 0; i < chemistryASection.size(); i++) {
                        JsonObject question = chemistryASection.get(i).getAsJsonObject();
                        question.addProperty("subject", "Chemistry");
                        question.addProperty("section", "A");
                        question.addProperty("selected", "0");
                        allQuestions.add(question);
                    }
                }
                if (chemistryObject.has("b")) {
                    JsonObject chemistryB = chemistryObject.getAsJsonObject("b");
                    chemistryBSection = chemistryB.getAsJsonArray("questions");
                    chemistryBCompulsory = chemistryB.get("compulsory").getAsInt();

                    for (int i = 0; i < chemistryBSection.size(); i++) {
                        JsonObject question = chemistryBSection.get(i).getAsJsonObject();
                        question.addProperty("subject", "Chemistry");
                        question.addProperty("section", "B");
                        question.addProperty("selected", "0");
                        allQuestions.add(question);
                    }
                }
            }

            // Reached only if every present section parsed; any exception above skips building the
            // list, and the screen stays empty.
            setQuestionDataList(allQuestions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the flat list into RecyclerView rows. It marks each question with a type and a
     * user_answer. For each of the eight sections it appends a header row and that section's
     * questions to items and records the section in sections. Finally it attaches the adapter for
     * the current mode.
     */
    private void setQuestionDataList(JsonArray allQuestions) {

        // MARK: - for the sections
        JsonObject bA = new JsonObject();
        JsonObject bB = new JsonObject();
        JsonObject zoA = new JsonObject();
        JsonObject zoB = new JsonObject();
        JsonObject PA = new JsonObject();
        JsonObject PB = new JsonObject();
        JsonObject CA = new JsonObject();
        JsonObject CB = new JsonObject();

        JsonArray botanyASectionQuestions = new JsonArray();
        JsonArray botanyBSectionQuestions = new JsonArray();
        JsonArray zoologyASectionQuestions = new JsonArray();
        JsonArray zoologyBSectionQuestions = new JsonArray();
        JsonArray physicsASectionQuestions = new JsonArray();
        JsonArray physicsBSectionQuestions = new JsonArray();
        JsonArray chemistryASectionQuestions = new JsonArray();
        JsonArray chemistryBSectionQuestions = new JsonArray();
        // MARK: - for the sections

        int firstItem = 0;
        // Cumulative end indexes into allQuestions. Example: Botany A with 35 and Botany B with 15
        // give botanyAMax 35 and botanyBMax 50, so indexes 35 to 49 are Botany B. An absent
        // section adds 0, and its loop runs no times.
        int botanyAMax = botanyASection.size();
        int botanyBMax = botanyAMax + botanyBSection.size();
        int zoologyAMax = botanyBMax + zoologyASection.size();
        int zoologyBMax = zoologyAMax + zoologyBSection.size();
        int physicsAMax = zoologyBMax + physicsASection.size();
        int physicsBMax = physicsAMax + physicsBSection.size();
        int chemistryAMax = physicsBMax + chemistryASection.size();
        int chemistryBMax = chemistryAMax + chemistryBSection.size();

        // Starts at 0, the index the first header takes when items is empty.
        int headerPosition = firstItem;


        // Every question gets type question, which the adapters use to pick the row type and
        // submitOMRSheet uses to skip headers.
        for (int i = 0; i < allQuestions.size(); i++) {
            JsonObject question = allQuestions.get(i).getAsJsonObject();
            question.addProperty("type", "question");
            if (isReview) {
                // Review mode copies the saved option for this q_no. Questions without a saved
                // answer, and all questions in fill mode, get e, the unmarked marker used by the
                // tally, the limit check and submit.
                if (answers.has(question.get("q_no").getAsString())) {
                    question.addProperty("user_answer", answers.get(question.get("q_no").getAsString()).getAsString());
                } else {
                    question.addProperty("user_answer", "e");
                }
            } else {
                question.addProperty("user_answer", "e");
            }
        }

        // MARK: - Header 1

        JsonObject header1 = new JsonObject();
        header1.addProperty("type", "header");
        header1.addProperty("title", "Botany Section A");
        // markedCount begins at 0, and the header row shows it as Marked 0/compulsoryCount.
        header1.addProperty("markedCount", 0);
        header1.addProperty("compulsoryCount", botanyACompulsory);
        items.add(header1);

        // Each question goes into items and into the section array as the same object, so answers
        // written later show up in both.
        for (int i = firstItem; i < botanyAMax; i++) {
            JsonObject question = allQuestions.get(i).getAsJsonObject();
            question.addProperty("headerPosition", headerPosition);
            items.add(question);
            botanyASectionQuestions.add(allQuestions.get(i).getAsJsonObject());
        }

        bA.addProperty("header", "Botany Section A");
        bA.addProperty("markedCount", 0);
        bA.addProperty("compulsoryCount", botanyACompulsory);
        bA.add("questions", botanyASectionQuestions);

        sections.add(bA);

        // MARK: - Header 2

        JsonObject header2 = new JsonObject();
        header2.addProperty("type", "header");
        header2.addProperty("title", "Botany Section B");
        header2.addProperty("markedCount", 0);
        header2.addProperty("compulsoryCount", botanyBCompulsory);
        items.add(header2);
        // After the header is added, items.size() is the index of the row right after it, the
        // section's first question. Example: with 35 Botany A questions, header2 sits at 36 and
        // headerPosition becomes 37.
        headerPosition = items.size();

        for (int i = botanyAMax; i < botanyBMax; i++) {
            JsonObject question = allQuestions.get(i).getAsJsonObject();
            question.addProperty("headerPosition", headerPosition);
            items.add(question);
            botanyBSectionQuestions.add(allQuestions.get(i).getAsJsonObject());
        }

        bB.addProperty("header", "Botany Section B");
        bB.addProperty("markedCount", 0);
        bB.addProperty("compulsoryCount", botanyBCompulsory);
        bB.add("questions", botanyBSectionQuestions);

        sections.add(bB);

        // MARK: - Header 3

        JsonObject header3 = new JsonObject();
        header3.addProperty("type", "header");
        header3.addProperty("title", "Zoology Section A");
        header3.addProperty("markedCount", 0);
        header3.addProperty("compulsoryCount", zoologyACompulsory);
        items.add(header3);
        // Same rule for every later section: headerPosition is one past that section's header row.
        headerPosition = items.size();

        for (int i = botanyBMax; i < zoologyAMax; i++) {
            JsonObject question = allQuestions.get(i).getAsJsonObject();
            question.addProperty("headerPosition", headerPosition);
            items.add(question);
            zoologyASectionQuestions.add(allQuestions.get(i).getAsJsonObject());
        }

        zoA.addProperty("header", "Zoology Section A");
        zoA.addProperty("markedCount", 0);
        zoA.addProperty("compulsoryCount", zoologyACompulsory);
        zoA.add("questions", zoologyASectionQuestions);

        sections.add(zoA);

        // MARK: - Header 4

        JsonObject header4 = new JsonObject();
        header4.addProperty("type", "header");
        header4.addProperty("title", "Zoology Section B");
        header4.addProperty("markedCount", 0);
        header4.addProperty("compulsoryCount", zoologyBCompulsory);
        items.add(header4);
        headerPosition = items.size();

        for (int i = zoologyAMax; i < zoologyBMax; i++) {
            JsonObject question = allQuestions.get(i).getAsJsonObject();
            question.addProperty("headerPosition", headerPosition);
            items.add(question);
            zoologyBSectionQuestions.add(allQuestions.get(i).getAsJsonObject());
        }

        zoB.addProperty("header", "Zoology Section B");
        zoB.addProperty("markedCount", 0);
        zoB.addProperty("compulsoryCount", zoologyBCompulsory);
        zoB.add("questions", zoologyBSectionQuestions);

        sections.add(zoB);

        // MARK: - Header 5

        JsonObject header5 = new JsonObject();
        header5.addProperty("type", "header");
        header5.addProperty("title", "Physics Section A");
        header5.addProperty("markedCount", 0);
        header5.addProperty("compulsoryCount", physicsACompulsory);
        items.add(header5);
        headerPosition = items.size();

        for (int i = zoologyBMax; i < physicsAMax; i++) {
            JsonObject question = allQuestions.get(i).getAsJsonObject();
            question.addProperty("headerPosition", headerPosition);
            items.add(question);
            physicsASectionQuestions.add(allQuestions.get(i).getAsJsonObject());
        }

        PA.addProperty("header", "Physics Section A");
        PA.addProperty("markedCount", 0);
        PA.addProperty("compulsoryCount", physicsACompulsory);
        PA.add("questions", physicsASectionQuestions);

        sections.add(PA);

        // MARK: - Header 6

        JsonObject header6 = new JsonObject();
        header6.addProperty("type", "header");
        header6.addProperty("title", "Physics Section B");
        header6.addProperty("markedCount", 0);
        header6.addProperty("compulsoryCount", physicsBCompulsory);
        items.add(header6);
        headerPosition = items.size();

        for (int i = physicsAMax; i < physicsBMax; i++) {
            JsonObject question = allQuestions.get(i).getAsJsonObject();
            question.addProperty("headerPosition", headerPosition);
            items.add(question);
            physicsBSectionQuestions.add(allQuestions.get(i).getAsJsonObject());
        }

        PB.addProperty("header", "Physics Section B");
        PB.addProperty("markedCount", 0);
        PB.addProperty("compulsoryCount", physicsBCompulsory);
        PB.add("questions", physicsBSectionQuestions);

        sections.add(PB);

        // MARK: - Header 7

        JsonObject header7 = new JsonObject();
        header7.addProperty("type", "header");
        header7.addProperty("title", "Chemistry Section A");
        header7.addProperty("markedCount", 0);
        header7.addProperty("compulsoryCount", chemistryACompulsory);
        items.add(header7);
        headerPosition = items.size();

        for (int i = physicsBMax; i < chemistryAMax; i++) {
            JsonObject question = allQuestions.get(i).getAsJsonObject();
            question.addProperty("headerPosition", headerPosition);
            items.add(question);
            chemistryASectionQuestions.add(allQuestions.get(i).getAsJsonObject());
        }

        CA.addProperty("header", "Chemistry Section A");
        CA.addProperty("markedCount", 0);
        CA.addProperty("compulsoryCount", chemistryACompulsory);
        CA.add("questions", chemistryASectionQuestions);

        sections.add(CA);

        // MARK: - Header 8

        JsonObject header8 = new JsonObject();
        header8.addProperty("type", "header");
        header8.addProperty("title", "Chemistry Section B");
        header8.addProperty("markedCount", 0);
        header8.addProperty("compulsoryCount", chemistryBCompulsory);
        items.add(header8);
        headerPosition = items.size();

        // The last slice runs to the end of allQuestions rather than to chemistryBMax; the two are
        // equal when allQuestions was built by prepareQuestionsToDisplay.
        for (int i = chemistryAMax; i < allQuestions.size(); i++) {
            JsonObject question = allQuestions.get(i).getAsJsonObject();
            question.addProperty("headerPosition", headerPosition);
            items.add(question);
            chemistryBSectionQuestions.add(allQuestions.get(i).getAsJsonObject());
        }

        CB.addProperty("header", "Chemistry Section B");
        CB.addProperty("markedCount", 0);
        CB.addProperty("compulsoryCount", chemistryBCompulsory);
        CB.add("questions", chemistryBSectionQuestions);

        sections.add(CB);

        // The review adapter shows saved answers with every option disabled; the fill adapter lets
        // the user pick options.
        if (isReview) {
            omrReviewQuestionsAdapter = new OMRReviewQuestionsAdapter(this, items);
            recyclerview.setAdapter(omrReviewQuestionsAdapter);
        } else {
            omrQuestionsAdapter = new OMRQuestionsAdapter(this, items);
            recyclerview.setAdapter(omrQuestionsAdapter);
        }
    }

    /**
     * Decides whether a click may record an answer on currentQuestion. It counts the questions of
     * the same subject and section whose user_answer is 1 to 4 and compares that count with the
     * section's compulsory limit. Example: Physics B with limit 35 and 35 already answered blocks
     * an unanswered question.
     */
    private boolean checkForAllowQuestionSelect(JsonObject currentQuestion) {
        boolean allowOperation = true;
        JsonArray questionsFilter = new JsonArray();
        JsonArray filterSectionQuestions = new JsonArray();
        String currentSubject = "";
        // Without a subject tag, questionsFilter stays empty, the count is 0, no subject branch
        // matches, and the click is allowed.
        if (currentQuestion.has("subject")) {
            currentSubject = currentQuestion.get("subject").getAsString();
            for (int i = 0; i < allQuestions.size(); i++) {
                JsonObject question = allQuestions.get(i).getAsJsonObject();
                if (question.get("subject").getAsString().equalsIgnoreCase(currentSubject)) {
                    questionsFilter.add(allQuestions.get(i).getAsJsonObject());
                }
            }
        }

        if (currentQuestion.has("section")) {
            String currentSection = currentQuestion.get("section").getAsString();
            for (int i = 0; i < questionsFilter.size(); i++) {
                JsonObject question = questionsFilter.get(i).getAsJsonObject();
                if (question.get("section").getAsString().equalsIgnoreCase(currentSection)) {
                    // Only options 1 to 4 count as marked; e and any other value do not.
                    if (question.has("user_answer") &&
                            (question.get("user_answer").getAsString().equalsIgnoreCase("1") ||
                                    question.get("user_answer").getAsString().equalsIgnoreCase("2") ||
                                    question.get("user_answer").getAsString().equalsIgnoreCase("3") ||
                                    question.get("user_answer").getAsString().equalsIgnoreCase("4"))) {
                        filterSectionQuestions.add(questionsFilter.get(i).getAsJsonObject());
                    }
                }
            }
            // Section A blocks only when the count equals the limit exactly; section B blocks once
            // the count reaches or passes its limit.
            if (currentSubject.equalsIgnoreCase("botany")) {
                if (currentSection.equalsIgnoreCase("a")) {
                    if (filterSectionQuestions.size() == botanyACompulsory) {
                        allowOperation = false;
                    }
                } else if (currentSection.equalsIgnoreCase("b")) {
                    if (filterSectionQuestions.size() >= botanyBCompulsory) {
                        allowOperation = false;
                    }
                }
            } else if (currentSubject.equalsIgnoreCase("zoology")) {
                if (currentSection.equalsIgnoreCase("a")) {
                    if (filterSectionQuestions.size() == zoologyACompulsory) {
                        allowOperation = false;
                    }
                } else if (currentSection.equalsIgnoreCase("b")) {
                    if (filterSectionQuestions.size() >= zoologyBCompulsory) {
                        allowOperation = false;
                    }
                }
            } else if (currentSubject.equalsIgnoreCase("physics")) {
                if (currentSection.equalsIgnoreCase("a")) {
                    if (filterSectionQuestions.size() == physicsACompulsory) {
                        allowOperation = false;
                    }
                } else if (currentSection.equalsIgnoreCase("b")) {
                    if (filterSectionQuestions.size() >= physicsBCompulsory) {
                        allowOperation = false;
                    }
                }
            } else if (currentSubject.equalsIgnoreCase("chemistry")) {
                if (currentSection.equalsIgnoreCase("a")) {
                    if (filterSectionQuestions.size() == chemistryACompulsory) {
                        allowOperation = false;
                    }
                } else if (currentSection.equalsIgnoreCase("b")) {
                    if (filterSectionQuestions.size() >= chemistryBCompulsory) {
                        allowOperation = false;
                    }
                }
            }
        }
        // A question that already holds an answer is always allowed, since changing it would not
        // raise the section count. Example: limit reached with user_answer 3 gives true; limit
        // reached with e gives false.
        return allowOperation || !currentQuestion.get("user_answer").getAsString().equalsIgnoreCase("e");
    }

    /**
     * Adapter for review mode. Header rows show subject, section and marked count. Question rows
     * show the saved answer against the key, with every option disabled.
     */
    public class OMRReviewQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder.
         */
        private final int VIEW_TYPE_HEADER = 1, VIEW_TYPE_QUESTION = 2;
        private final Activity activity;
        private final JsonArray questions;

        /**
         * Both state entries use the same color, so the tint looks the same whether the button is
         * enabled or checked.
         */
        ColorStateList redTint = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}, //enabled
                        new int[]{android.R.attr.state_checked} //checked
                },
                new int[]{
                        getResources().getColor(R.color.red), //Enabled
                        getResources().getColor(R.color.red) //Selected
                }
        );
        ColorStateList purpleTint = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}, //enabled
                        new int[]{android.R.attr.state_checked} //checked
                },
                new int[]{
                        getResources().getColor(R.color.black_purple), //Enabled
                        getResources().getColor(R.color.black_purple) //Selected
                }
        );

        ColorStateList greenTint = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}, //enabled
                        new int[]{android.R.attr.state_checked} //checked
                },
                new int[]{
                        getResources().getColor(R.color.green_grad1), //Enabled
                        getResources().getColor(R.color.green_grad1) //Selected
                }
        );

        /**
         * questions is the activity's items array passed in by reference, so the activity and the
         * adapter work on the same row objects.
         */
        public OMRReviewQuestionsAdapter(Activity activity, JsonArray questions) {
            this.activity = activity;
            this.questions = questions;
        }

        private void radioButtonClicked(QuestionsViewHolder h, boolean selected, int position, String selectedOption) {
            setRadioButtonStates(h, false);
            if (selected) {
                JsonObject question = questions.get(position).getAsJsonObject();
                question.addProperty("selected", selectedOption);
                question.addProperty("user_answer", selectedOption);
            }
        }

        /**
         * Enables or disables all four options together.
         */
        private void setRadioButtonStates(QuestionsViewHolder h, boolean enabled) {
            h.rbOption1.setEnabled(enabled);
            h.rbOption2.setEnabled(enabled);
            h.rbOption3.setEnabled(enabled);
            h.rbOption4.setEnabled(enabled);
        }

        /**
         * Checks or unchecks all four options together.
         */
        private void updateRadioButtonCheck(QuestionsViewHolder h, boolean enabled) {
            h.rbOption1.setChecked(enabled);
            h.rbOption2.setChecked(enabled);
            h.rbOption3.setChecked(enabled);
            h.rbOption4.setChecked(enabled);
        }

        @Override
        public int getItemCount() {
            // A null array gives an empty list instead of a crash.
            return questions == null ? 0 : questions.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Rows whose type is header, ignoring case, use the header layout; every other row is
            // a question row. A row without a type throws here.
            return questions.get(position)
                    .getAsJsonObject()
                    .get("type")
                    .getAsString()
                    .equalsIgnoreCase("header") ?
                    VIEW_TYPE_HEADER :
                    VIEW_TYPE_QUESTION;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                if (holder instanceof HeaderViewHolder) {
                    JsonObject header = questions.get(position).getAsJsonObject();
                    // Split at the first space only. Example: Zoology Section B gives Zoology and
                    // Section B. A title without a space throws at title[1], which the catch below
                    // prints.
                    String title[] = header.get("title").getAsString().split(" ", 2);
                    ((HeaderViewHolder) holder).tvSubject.setText(title[0]);
                    ((HeaderViewHolder) holder).tv_section.setText(title[1]);

                    // The subject word picks the header background; a subject outside these four
                    // keeps whatever background the row already had.
                    if (title[0].equalsIgnoreCase("botany")) {
                        ((HeaderViewHolder) holder).cardLayout.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_botany));
                    } else if (title[0].equalsIgnoreCase("zoology")) {
                        ((HeaderViewHolder) holder).cardLayout.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_zoology));
                    } else if (title[0].equalsIgnoreCase("physics")) {
                        ((HeaderViewHolder) holder).cardLayout.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_physics));
                    } else if (title[0].equalsIgnoreCase("chemistry")) {
                        ((HeaderViewHolder) holder).cardLayout.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_chemistry));
                    }
                    ((HeaderViewHolder) holder).tv_marked_count.setText("Marked " + header.get("markedCount").getAsInt() + "/" + header.get("compulsoryCount").getAsInt());
                } else if (holder instanceof QuestionsViewHolder) {
                    final JsonObject question = questions.get(position).getAsJsonObject();
                    ((QuestionsViewHolder) holder).que_num.setText("Q-" + question.get("q_no").getAsString() + ".");

                    // Views are recycled, so disabling, unchecking and clearing tints first
                    // removes state left by whatever row was bound here before.
                    setRadioButtonStates((QuestionsViewHolder) holder, false);
                    updateRadioButtonCheck((QuestionsViewHolder) holder, false);
                    ((QuestionsViewHolder) holder).rbOption1.setButtonTintList(null);
                    ((QuestionsViewHolder) holder).rbOption2.setButtonTintList(null);
                    ((QuestionsViewHolder) holder).rbOption3.setButtonTintList(null);
                    ((QuestionsViewHolder) holder).rbOption4.setButtonTintList(null);
                    if (question.has("user_answer")) {
                        if (!question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                            // For a wrong answer, the user's option is checked in red and the
                            // key's option in green. Example: ans 2 and user_answer 4 give option
                            // 4 red and option 2 green. A correct answer checks only that option,
                            // in green; e leaves all four unchecked.
                            if (!question.get("user_answer").getAsString().equalsIgnoreCase(question.get("ans").getAsString())) {
                                switch (question.get("user_answer").getAsString()) {
                                    case "1":
                                        ((QuestionsViewHolder) holder).rbOption1.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption1.setButtonTintList(redTint);
                                        break;
                                    case "2":
                                        ((QuestionsViewHolder) holder).rbOption2.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption2.setButtonTintList(redTint);
                                        break;
                                    case "3":
                                        ((QuestionsViewHolder) holder).rbOption3.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption3.setButtonTintList(redTint);
                                        break;
                                    case "4":
                                        ((QuestionsViewHolder) holder).rbOption4.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption4.setButtonTintList(redTint);
                                        break;
                                }
                                // Values other than 1 to 4 match no case and leave the buttons as
                                // reset above.
                                switch (question.get("ans").getAsString()) {
                                    case "1":
                                        ((QuestionsViewHolder) holder).rbOption1.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption1.setButtonTintList(greenTint);
                                        break;
                                    case "2":
                                        ((QuestionsViewHolder) holder).rbOption2.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption2.setButtonTintList(greenTint);
                                        break;
                                    case "3":
                                        ((QuestionsViewHolder) holder).rbOption3.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption3.setButtonTintList(greenTint);
                                        break;
                                    case "4":
                                        ((QuestionsViewHolder) holder).rbOption4.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption4.setButtonTintList(greenTint);
                                        break;
                                }
                            } else {
                                switch (question.get("user_answer").getAsString()) {
                                    case "1":
                                        ((QuestionsViewHolder) holder).rbOption1.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption1.setButtonTintList(greenTint);
                                        break;
                                    case "2":
                                        ((QuestionsViewHolder) holder).rbOption2.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption2.setButtonTintList(greenTint);
                                        break;
                                    case "3":
                                        ((QuestionsViewHolder) holder).rbOption3.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption3.setButtonTintList(greenTint);
                                        break;
                                    case "4":
                                        ((QuestionsViewHolder) holder).rbOption4.setChecked(true);
                                        ((QuestionsViewHolder) holder).rbOption4.setButtonTintList(greenTint);
                                        break;
                                }
                            }
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Header and question rows use separate layouts; every view type other than the header
            // code gets the question layout.
            if (viewType == VIEW_TYPE_HEADER) {
                View view = LayoutInflater.from(activity).inflate(R.layout.offline_question_list_item_header, parent, false);
                return new HeaderViewHolder(view);
            } else {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_offline_test, parent, false);
                return new QuestionsViewHolder(view);
            }
        }

        /**
         * Holds the header row's views. A view missing from the layout leaves its field null, and
         * binding that header then throws and is caught.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {

            private TextView tvSubject, tv_section, tv_marked_count;
            private RecyclerView rvQuestionList;
            RelativeLayout cardLayout;

            public HeaderViewHolder(@NonNull View itemView) {
                super(itemView);
                try {
                    tvSubject = itemView.findViewById(R.id.tv_subject);
                    tv_section = itemView.findViewById(R.id.tv_section);
                    tv_marked_count = itemView.findViewById(R.id.tv_marked_count);
                    rvQuestionList = itemView.findViewById(R.id.rv_question_list);
                    cardLayout = itemView.findViewById(R.id.rl_card);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Holds a question row's number label and its four option buttons.
         */
        class QuestionsViewHolder extends RecyclerView.ViewHolder {
            private TextView que_num;
            RadioButton rbOption1, rbOption2, rbOption3, rbOption4;
            RelativeLayout cardLayout;


            public QuestionsViewHolder(@NonNull View itemView) {
                super(itemView);
                try {
                    que_num = itemView.findViewById(R.id.que_num);
                    rbOption1 = itemView.findViewById(R.id.rb_1);
                    rbOption2 = itemView.findViewById(R.id.rb_2);
                    rbOption3 = itemView.findViewById(R.id.rb_3);
                    rbOption4 = itemView.findViewById(R.id.rb_4);
                    cardLayout = itemView.findViewById(R.id.rl_card);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adapter for fill mode. Rows are built as in the review adapter, but question rows let the
     * user pick one option per question, subject to the section limit.
     */
    public class OMRQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int VIEW_TYPE_HEADER = 1, VIEW_TYPE_QUESTION = 2;
        private final Activity activity;
        private final JsonArray questions;

        ColorStateList redTint = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}, //enabled
                        new int[]{android.R.attr.state_checked} //checked
                },
                new int[]{
                        getResources().getColor(R.color.red), //Enabled
                        getResources().getColor(R.color.red) //Selected
                }
        );
        ColorStateList purpleTint = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}, //enabled
                        new int[]{android.R.attr.state_checked} //checked
                },
                new int[]{
                        getResources().getColor(R.color.black_purple), //Enabled
                        getResources().getColor(R.color.black_purple) //Selected
                }
        );

        ColorStateList greenTint = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}, //enabled
                        new int[]{android.R.attr.state_checked} //checked
                },
                new int[]{
                        getResources().getColor(R.color.green_grad1), //Enabled
                        getResources().getColor(R.color.green_grad1) //Selected
                }
        );

        /**
         * As with the review adapter, questions is the activity's items array, so answers written
         * here reach allQuestions through the shared objects.
         */
        public OMRQuestionsAdapter(Activity activity, JsonArray questions) {
            this.activity = activity;
            this.questions = questions;
        }

        /**
         * Locks the row by disabling all four options. If the button is checked, it writes the
         * option into selected, which drives rebinding, and into user_answer, which the tally, the
         * limit check and submit read.
         */
        private void radioButtonClicked(QuestionsViewHolder h, boolean selected, int position, String selectedOption) {
            setRadioButtonStates(h, false);
            if (selected) {
                JsonObject question = questions.get(position).getAsJsonObject();
                question.addProperty("selected", selectedOption);
                question.addProperty("user_answer", selectedOption);
            }
        }

        private void setRadioButtonStates(QuestionsViewHolder h, boolean enabled) {
            h.rbOption1.setEnabled(enabled);
            h.rbOption2.setEnabled(enabled);
            h.rbOption3.setEnabled(enabled);
            h.rbOption4.setEnabled(enabled);
        }

        private void updateRadioButtonCheck(QuestionsViewHolder h, boolean enabled) {
            h.rbOption1.setChecked(enabled);
            h.rbOption2.setChecked(enabled);
            h.rbOption3.setChecked(enabled);
            h.rbOption4.setChecked(enabled);
        }


        @Override
        public int getItemCount() {
            return questions == null ? 0 : questions.size();
        }

        @Override
        public int getItemViewType(int position) {
            return questions.get(position)
                    .getAsJsonObject()
                    .get("type")
                    .getAsString()
                    .equalsIgnoreCase("header") ?
                    VIEW_TYPE_HEADER :
                    VIEW_TYPE_QUESTION;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                if (holder instanceof HeaderViewHolder) {
                    JsonObject header = questions.get(position).getAsJsonObject();
                    String title[] = header.get("title").getAsString().split(" ", 2);
                    ((HeaderViewHolder) holder).tvSubject.setText(title[0]);
                    ((HeaderViewHolder) holder).tv_section.setText(title[1]);

                    if (title[0].equalsIgnoreCase("botany")) {
                        ((HeaderViewHolder) holder).cardLayout.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_botany));
                    } else if (title[0].equalsIgnoreCase("zoology")) {
                        ((HeaderViewHolder) holder).cardLayout.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_zoology));
                    } else if (title[0].equalsIgnoreCase("physics")) {
                        ((HeaderViewHolder) holder).cardLayout.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_physics));
                    } else if (title[0].equalsIgnoreCase("chemistry")) {
                        ((HeaderViewHolder) holder).cardLayout.setBackground(getResources().getDrawable(R.drawable.header_after_scroll_chemistry));
                    }
                    ((HeaderViewHolder) holder).tv_marked_count.setText("Marked " + header.get("markedCount").getAsInt() + "/" + header.get("compulsoryCount").getAsInt());
                } else if (holder instanceof QuestionsViewHolder) {
                    final JsonObject question = questions.get(position).getAsJsonObject();
                    ((QuestionsViewHolder) holder).que_num.setText("Q-" + question.get("q_no").getAsString() + ".");

                    // Recycled rows are unchecked and untinted first; the switch below sets the
                    // enabled state in every case.
                    updateRadioButtonCheck((QuestionsViewHolder) holder, false);
                    ((QuestionsViewHolder) holder).rbOption1.setButtonTintList(null);
                    ((QuestionsViewHolder) holder).rbOption2.setButtonTintList(null);
                    ((QuestionsViewHolder) holder).rbOption3.setButtonTintList(null);
                    ((QuestionsViewHolder) holder).rbOption4.setButtonTintList(null);
                    // Once answered, selected is 1 to 4: that option is checked in purple and the
                    // row is locked. Any other value, such as the starting 0, enables all options
                    // for a first choice.
                    switch (question.get("selected").getAsString()) {
                        case "1":
                            setRadioButtonStates((QuestionsViewHolder) holder, false);
                            ((QuestionsViewHolder) holder).rbOption1.setChecked(true);
                            ((QuestionsViewHolder) holder).rbOption1.setButtonTintList(purpleTint);
                            break;
                        case "2":
                            setRadioButtonStates((QuestionsViewHolder) holder, false);
                            ((QuestionsViewHolder) holder).rbOption2.setChecked(true);
                            ((QuestionsViewHolder) holder).rbOption2.setButtonTintList(purpleTint);
                            break;
                        case "3":
                            setRadioButtonStates((QuestionsViewHolder) holder, false);
                            ((QuestionsViewHolder) holder).rbOption3.setChecked(true);
                            ((QuestionsViewHolder) holder).rbOption3.setButtonTintList(purpleTint);
                            break;
                        case "4":
                            setRadioButtonStates((QuestionsViewHolder) holder, false);
                            ((QuestionsViewHolder) holder).rbOption4.setChecked(true);
                            ((QuestionsViewHolder) holder).rbOption4.setButtonTintList(purpleTint);
                            break;
                        default:
                            setRadioButtonStates((QuestionsViewHolder) holder, true);
                            break;
                    }


                    // The listeners are replaced on every bind, so each one refers to the question
                    // and position of the row currently bound.
                    if (!isReview) {
                        ((QuestionsViewHolder) holder).rbOption1.setOnClickListener(v -> {
                            // Asked before the answer is stored, so the count does not include
                            // this click. Example: Chemistry A with limit 10 and 10 answered
                            // refuses; with 9 answered it allows, and the count becomes 10.
                            boolean allow = checkForAllowQuestionSelect(question);
                            if (allow) {
                                QuestionsViewHolder h = ((QuestionsViewHolder) holder);
                                h.rbOption1.setChecked(true);
                                // isChecked() is true right after setChecked(true), so the answer
                                // is always written on this path.
                                radioButtonClicked(h, h.rbOption1.isChecked(), position, "1");
                                h.rbOption1.setButtonTintList(purpleTint);
                            } else {
                                ((QuestionsViewHolder) holder).rbOption1.setChecked(false);
                                // A click on a radio button has already checked it by the time the
                                // listener runs, so it is unchecked before the toast to keep the
                                // view in line with the data.
                                Toast.makeText(activity, "You have marked maximum question for this Section.", Toast.LENGTH_SHORT).show();
                            }
                        });

                        ((QuestionsViewHolder) holder).rbOption2.setOnClickListener(v -> {
                            // Same flow as option 1, storing 2.
                            boolean allow = checkForAllowQuestionSelect(question);
                            if (allow) {
                                QuestionsViewHolder h = ((QuestionsViewHolder) holder);
                                h.rbOption2.setChecked(true);
                                radioButtonClicked(h, h.rbOption2.isChecked(), position, "2");
                                h.rbOption2.setButtonTintList(purpleTint);
                            } else {
                                ((QuestionsViewHolder) holder).rbOption2.setChecked(false);
                                Toast.makeText(activity, "You have marked maximum question for this Section.", Toast.LENGTH_SHORT).show();
                            }
                        });

                        ((QuestionsViewHolder) holder).rbOption3.setOnClickListener(v -> {
                            // Same flow as option 1, storing 3.
                            boolean allow = checkForAllowQuestionSelect(question);
                            if (allow) {
                                QuestionsViewHolder h = ((QuestionsViewHolder) holder);
                                h.rbOption3.setChecked(true);
                                radioButtonClicked(h, h.rbOption3.isChecked(), position, "3");
                                h.rbOption3.setButtonTintList(purpleTint);
                            } else {
                                ((QuestionsViewHolder) holder).rbOption3.setChecked(false);
                                Toast.makeText(activity, "You have marked maximum question for this Section.", Toast.LENGTH_SHORT).show();
                            }
                        });

                        ((QuestionsViewHolder) holder).rbOption4.setOnClickListener(v -> {
                            // Same flow as option 1, storing 4.
                            boolean allow = checkForAllowQuestionSelect(question);
                            if (allow) {
                                QuestionsViewHolder h = ((QuestionsViewHolder) holder);
                                h.rbOption4.setChecked(true);
                                radioButtonClicked(h, h.rbOption4.isChecked(), position, "4");
                                h.rbOption4.setButtonTintList(purpleTint);
                            } else {
                                ((QuestionsViewHolder) holder).rbOption4.setChecked(false);
                                Toast.makeText(activity, "You have marked maximum question for this Section.", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        setRadioButtonStates((QuestionsViewHolder) holder, false);
                        if (question.has("user_answer")) {
                            if (!question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                                if (!question.get("user_answer").getAsString().equalsIgnoreCase(question.get("ans").getAsString())) {
                                    switch (question.get("user_answer").getAsString()) {
                                        case "1":
                                            ((QuestionsViewHolder) holder).rbOption1.setButtonTintList(redTint);
                                            break;
                                        case "2":
                                            ((QuestionsViewHolder) holder).rbOption2.setButtonTintList(redTint);
                                            break;
                                        case "3":
                                            ((QuestionsViewHolder) holder).rbOption3.setButtonTintList(redTint);
                                            break;
                                        case "4":
                                            ((QuestionsViewHolder) holder).rbOption4.setButtonTintList(redTint);
                                            break;
                                    }
                                    switch (question.get("ans").getAsString()) {
                                        case "1":
                                            ((QuestionsViewHolder) holder).rbOption1.setChecked(true);
                                            ((QuestionsViewHolder) holder).rbOption1.setButtonTintList(greenTint);
                                            break;
                                        case "2":
                                            ((QuestionsViewHolder) holder).rbOption2.setChecked(true);
                                            ((QuestionsViewHolder) holder).rbOption2.setButtonTintList(greenTint);
                                            break;
                                        case "3":
                                            ((QuestionsViewHolder) holder).rbOption3.setChecked(true);
                                            ((QuestionsViewHolder) holder).rbOption3.setButtonTintList(greenTint);
                                            break;
                                        case "4":
                                            ((QuestionsViewHolder) holder).rbOption4.setChecked(true);
                                            ((QuestionsViewHolder) holder).rbOption4.setButtonTintList(greenTint);
                                            break;
                                    }
                                } else {
                                    switch (question.get("user_answer").getAsString()) {
                                        case "1":
                                            ((QuestionsViewHolder) holder).rbOption1.setButtonTintList(greenTint);
                                            break;
                                        case "2":
                                            ((QuestionsViewHolder) holder).rbOption2.setButtonTintList(greenTint);
                                            break;
                                        case "3":
                                            ((QuestionsViewHolder) holder).rbOption3.setButtonTintList(greenTint);
                                            break;
                                        case "4":
                                            ((QuestionsViewHolder) holder).rbOption4.setButtonTintList(greenTint);
                                            break;
                                    }
                                }
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Header and question rows use separate layouts; every view type other than the header
            // code gets the question layout.
            if (viewType == VIEW_TYPE_HEADER) {
                View view = LayoutInflater.from(activity).inflate(R.layout.offline_question_list_item_header, parent, false);
                return new HeaderViewHolder(view);
            } else {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_offline_test, parent, false);
                return new QuestionsViewHolder(view);
            }
        }

        /**
         * Same header holder as in the review adapter; a view missing from the layout leaves its
         * field null.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {

            private TextView tvSubject, tv_section, tv_marked_count;
            private RecyclerView rvQuestionList;
            RelativeLayout cardLayout;

            public HeaderViewHolder(@NonNull View itemView) {
                super(itemView);
                try {
                    tvSubject = itemView.findViewById(R.id.tv_subject);
                    tv_section = itemView.findViewById(R.id.tv_section);
                    tv_marked_count = itemView.findViewById(R.id.tv_marked_count);
                    rvQuestionList = itemView.findViewById(R.id.rv_question_list);
                    cardLayout = itemView.findViewById(R.id.rl_card);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Same question holder as in the review adapter, giving the number label and the four
         * option buttons the listeners are attached to.
         */
        class QuestionsViewHolder extends RecyclerView.ViewHolder {
            private TextView que_num;
            RadioButton rbOption1, rbOption2, rbOption3, rbOption4;
            RelativeLayout cardLayout;


            public QuestionsViewHolder(@NonNull View itemView) {
                super(itemView);
                try {
                    que_num = itemView.findViewById(R.id.que_num);
                    rbOption1 = itemView.findViewById(R.id.rb_1);
                    rbOption2 = itemView.findViewById(R.id.rb_2);
                    rbOption3 = itemView.findViewById(R.id.rb_3);
                    rbOption4 = itemView.findViewById(R.id.rb_4);
                    cardLayout = itemView.findViewById(R.id.rl_card);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens a full-screen dialog showing the filled sheet image loaded from omrLink with Picasso.
     * The app logo shows while the image loads and if loading fails; the close button dismisses
     * the dialog.
     */
    private void showOMRDialog() {
        try {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_omr_image);
            // requireNonNull makes a missing window throw here, where the catch below prints it.
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // ivOMR is a field, so it always refers to the image view of the most recently opened
            // dialog.
            ivOMR = dialog.findViewById(R.id.ivOMR);
            AppCompatTextView btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialog.dismiss());
            // Loading is asynchronous; the dialog is shown right away with the placeholder, and
            // the image replaces it when it arrives.
            Picasso.with(this)
                    .load(omrLink)
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .into(ivOMR);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the chosen options and, if there is at least one, posts them with the tallies from
     * the submit button. On success it shows the result screen and any server message.
     */
    private void submitOMRSheet() {
        try {
            // This local map hides the answers field. It maps q_no to option for every question
            // row not marked e; answers on questions 3 and 7 give an object such as
            // {"3":"2","7":"4"}.
            JsonObject answers = new JsonObject();
            for (int i = 0; i < items.size(); i++) {
                JsonObject question = items.get(i).getAsJsonObject();
                // Header rows are skipped by their type.
                if (question.get("type").getAsString().equalsIgnoreCase("question")) {
                    if (!question.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                        answers.addProperty(question.get("q_no").getAsString(),
                                question.get("user_answer").getAsString());
                    }
                }
            }

            // An empty sheet is refused with a toast, and no request is made.
            if (answers.size() > 0) {
                final ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Loading...");
                progressDialog.show();

                HashMap<String, String> params = new HashMap<>();
                params.put("download_id", String.valueOf(mocktest_id));
                params.put("correct", String.valueOf(correctCount));
                params.put("incorrect", String.valueOf(incorrectCount));
                // Unmarked is sent as 180 minus correct minus incorrect, not as the unmarkedCount
                // tally. Example: 120 correct and 30 incorrect give 30 unmarked.
                params.put("unmarked", String.valueOf(180 - correctCount - incorrectCount));
                // The answers map is sent as its JSON text.
                params.put("answers", String.valueOf(answers));
                params.put("score", String.valueOf(score));

                NetworkClientVolley.post(this, "topics/saveofflinemocktestresult", params,
                        new NetworkClientVolley.ClientResponseHandler() {
                            @Override
                            public void onResponse(boolean b, Object response) {
                                try {
                                    // Dismissed at once here, unlike the 3000 ms delay used by the
                                    // loading requests.
                                    progressDialog.dismiss();
                                    // A false flag with a body is the success path. The result
                                    // screen gets the same three numbers that were sent, unmarked
                                    // again derived from 180.
                                    if (!b && response != null) {
                                        // show the result screen
                                        JsonObject jsonObject = new JsonObject();
                                        JsonObject mocktest_result = new JsonObject();
                                        mocktest_result.addProperty("correct", correctCount);
                                        mocktest_result.addProperty("incorrect", incorrectCount);
                                        mocktest_result.addProperty("unmarked", (180 - correctCount - incorrectCount));
                                        jsonObject.add("mocktest_result", mocktest_result);
                                        CommonUtility.showOfflineMockTestResult(OMRSheetActivity.this, jsonObject, false);

                                        JSONObject object = new JSONObject(response.toString());
                                        // isNull is true for a missing key as well as a null one,
                                        // so the toast appears only when a message is present.
                                        if (!object.isNull("message")) {
                                            Toast.makeText(OMRSheetActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (response != null) {
                                        JSONObject object = new JSONObject(response.toString());
                                        if (!object.isNull("message")) {
                                            Toast.makeText(OMRSheetActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } else {
                // Shown when every question row is still e.
                Toast.makeText(this, "You didn't fill any answer bubble. Please fill it to submit.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
