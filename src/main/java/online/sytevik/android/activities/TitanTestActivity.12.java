package online.sytevik.android.activities;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.ReportModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Test-taking and review screen. Three panes rotate so that one shows the current question and its
 * neighbours are filled ahead of time. It also acts as the listener for the test-paper and
 * report-list adapters.
 */
public class TitanTestActivity extends AppCompatActivity implements
        DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener {

    TextView headerText;
    TextView timerText;
    TextView answerLaterButton;
    TextView bookmarkButton;
    TextView nextButton;
    TextView prevButton;
    TextView infoText;

    // The three question panes shown in turn while paging
    LinearLayout paneOneLayout;
    LinearLayout paneTwoLayout;
    LinearLayout paneThreeLayout;
    NestedScrollView scrollView;
    ImageView questionListButton;
    ImageView leftArrow;
    ImageView nextArrow;

    // Views of the first set
    RelativeLayout englishLayout;
    RelativeLayout hindiLayout;
    RelativeLayout optionALayout;
    RelativeLayout optionBLayout;
    RelativeLayout optionCLayout;
    RelativeLayout optionDLayout;
    RelativeLayout explanationLayout;
    ProgressBar englishProgress;
    ProgressBar hindiProgress;
    ProgressBar optionAProgress;
    ProgressBar optionBProgress;
    ProgressBar optionCProgress;
    ProgressBar optionDProgress;
    ProgressBar explanationProgress;
    TextView videoExplanation;

    // Views of the second set
    RelativeLayout englishLayout2;
    RelativeLayout hindiLayout2;
    RelativeLayout optionALayout2;
    RelativeLayout optionBLayout2;
    RelativeLayout optionCLayout2;
    RelativeLayout optionDLayout2;
    RelativeLayout explanationLayout2;
    ProgressBar englishProgress2;
    ProgressBar hindiProgress2;
    ProgressBar optionAProgress2;
    ProgressBar optionBProgress2;
    ProgressBar optionCProgress2;
    ProgressBar optionDProgress2;
    ProgressBar explanationProgress2;
    TextView videoExplanation2;

    // Views of the third set
    RelativeLayout englishLayout3;
    RelativeLayout hindiLayout3;
    RelativeLayout optionALayout3;
    RelativeLayout optionBLayout3;
    RelativeLayout optionCLayout3;
    RelativeLayout optionDLayout3;
    RelativeLayout explanationLayout3;
    ProgressBar englishProgress3;
    ProgressBar hindiProgress3;
    ProgressBar optionAProgress3;
    ProgressBar optionBProgress3;
    ProgressBar optionCProgress3;
    ProgressBar optionDProgress3;
    ProgressBar explanationProgress3;
    TextView videoExplanation3;

    BMPrefs prefs;


    JsonArray questions;
    JsonObject testJson;
    String testId = "";
    /**
     * Zero-based index into questions. It is always changed before panes are swapped, so the
     * preload targets computed from it already refer to the new page.
     */
    private int current_page = 0;
    private boolean fromJoinTest;
    private boolean fromReview;
    private String topic_ids;
    private String student_ids;
    private int open_test;
    private Database db;

    /**
     * Filled once in onCreate from the stored settings. Every entry starts unselected (FALSE).
     */
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure during setup is only printed. The screen can then stay partly bound, with
        // some listeners never attached.
        try {
            setContentView(R.layout.activity_titan_test);

            scrollView = findViewById(R.id.scrollView);
            englishLayout = findViewById(R.id.rl_english);
            hindiLayout = findViewById(R.id.rl_hindi);
            optionALayout = findViewById(R.id.rl_optiona);
            optionBLayout = findViewById(R.id.rl_optionb);
            optionCLayout = findViewById(R.id.rl_optionc);
            optionDLayout = findViewById(R.id.rl_optiond);
            explanationLayout = findViewById(R.id.rl_explanation);
            englishProgress = findViewById(R.id.pb_english);
            hindiProgress = findViewById(R.id.pb_hindi);
            optionAProgress = findViewById(R.id.pb_optiona);
            optionBProgress = findViewById(R.id.pb_optionb);
            optionCProgress = findViewById(R.id.pb_optionc);
            optionDProgress = findViewById(R.id.pb_optiond);
            explanationProgress = findViewById(R.id.pb_explanation);

            englishLayout2 = findViewById(R.id.rl_english2);
            hindiLayout2 = findViewById(R.id.rl_hindi2);
            optionALayout2 = findViewById(R.id.rl_optiona2);
            optionBLayout2 = findViewById(R.id.rl_optionb2);
            optionCLayout2 = findViewById(R.id.rl_optionc2);
            optionDLayout2 = findViewById(R.id.rl_optiond2);
            explanationLayout2 = findViewById(R.id.rl_explanation2);
            englishProgress2 = findViewById(R.id.pb_english2);
            hindiProgress2 = findViewById(R.id.pb_hindi2);
            optionAProgress2 = findViewById(R.id.pb_optiona2);
            optionBProgress2 = findViewById(R.id.pb_optionb2);
            optionCProgress2 = findViewById(R.id.pb_optionc2);
            optionDProgress2 = findViewById(R.id.pb_optiond2);
            explanationProgress2 = findViewById(R.id.pb_explanation2);

            englishLayout3 = findViewById(R.id.rl_english3);
            hindiLayout3 = findViewById(R.id.rl_hindi3);
            optionALayout3 = findViewById(R.id.rl_optiona3);
            optionBLayout3 = findViewById(R.id.rl_optionb3);
            optionCLayout3 = findViewById(R.id.rl_optionc3);
            optionDLayout3 = findViewById(R.id.rl_optiond3);
            explanationLayout3 = findViewById(R.id.rl_explanation3);
            englishProgress3 = findViewById(R.id.pb_english3);
            hindiProgress3 = findViewById(R.id.pb_hindi3);
            optionAProgress3 = findViewById(R.id.pb_optiona3);
            optionBProgress3 = findViewById(R.id.pb_optionb3);
            optionCProgress3 = findViewById(R.id.pb_optionc3);
            optionDProgress3 = findViewById(R.id.pb_optiond3);
            explanationProgress3 = findViewById(R.id.pb_explanation3);

            videoExplanation = findViewById(R.id.video_explanation);
            videoExplanation2 = findViewById(R.id.video_explanation2);
            videoExplanation3 = findViewById(R.id.video_explanation3);

            prefs = new BMPrefs(this);
            db = new Database(this);

            // The report-issue list is optional. Missing settings, a missing "data" or
            // "question_report_issues" key, or malformed JSON leave the list empty or partially
            // filled without stopping setup.
            try {
                if (prefs.getSettings() != null) {
                    JSONObject j = new JSONObject(prefs.getSettings());
                    if (!j.isNull("data")) {
                        JSONObject data = j.getJSONObject("data");

                        if (!data.isNull("question_report_issues")) {
                            // The issues are stored as a JSON string, not a nested array, so they
                            // are read with getString and parsed again.
                            JSONArray array = new JSONArray(data.getString("question_report_issues"));
                            for (int i = 0; i < array.length(); i++) {
                                question_report_list.add(new ReportModel(array.get(i).toString(),
                                        Boolean.FALSE));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Pane and option views must be bound before the navigation handlers below read pane
            // visibility.
            bindViews1();
            bindViews2();
            bindViews3();

            headerText = findViewById(R.id.tv_title);
            timerText = findViewById(R.id.txt_timer);
            answerLaterButton = findViewById(R.id.btn_ans_later);
            bookmarkButton = findViewById(R.id.tv_bookmark);
            nextButton = findViewById(R.id.btn_next);
            prevButton = findViewById(R.id.btn_prev);
            questionListButton = findViewById(R.id.img_question_list_menu);
            leftArrow = findViewById(R.id.iv_left_arrow);
            nextArrow = findViewById(R.id.iv_right_arrow);

            // Three modes come from the extras. "fromReview" loads the review paper and bookmarks.
            // "fromJoinTest" resumes by test id. Otherwise a new paper is built from topic_ids,
            // student_ids and open_test, with open_test defaulting to 1. With no extras at all,
            // nothing is loaded.
            if (getIntent().getExtras() != null) {
                // The presence of the key selects the mode, whatever its value.
                if (getIntent().getExtras().containsKey("fromReview")) {
                    fromReview = true;

                    testId = getIntent().getExtras().getString("titan_test_id");
                    callGetDPSBookmarkQuestionsMethod();
                    getQuestionPaperReview();

                }
                else {
                    if (getIntent().getExtras().containsKey("fromJoinTest")) {
                        fromJoinTest = true;
                        testId = getIntent().getExtras().getString("titan_test_id");

                    }
                    else {
                        topic_ids = getIntent().getExtras().getString("topic_ids", "");
                        student_ids = getIntent().getExtras().getString("student_ids", "");
                        open_test = getIntent().getExtras().getInt("open_test", 1);
                    }
                    getQuestionPaper();

                    // Bookmarking is offered only in review mode.
                    bookmarkButton.setVisibility(View.GONE);
                }
            }

            // The screen starts on page 0, so both backward controls begin hidden. checkForButtons
            // updates them after every move.
            prevButton.setVisibility(View.GONE);

            leftArrow.setVisibility(View.GONE);

            questionListButton.setOnClickListener(v -> {

                try {
                    // The current answer is saved first, so the list screen sees up-to-date state
                    // through the questions copy stored in prefs.
                    saveTest(current_page);

                    prefs.setQuestionsList(questions.toString());

                    Intent intent = new Intent(TitanTestActivity.this, QuestionListActivity.class);

                    // Type 7 opens the list in review mode and 6 in test mode. Only test mode
                    // passes the student test id. The result arrives under request code 2001.
                    intent.putExtra("Type", fromReview ? 7 : 6);
                    intent.putExtra("time", timerText.getText().toString());
                    if (!fromReview) {
                        intent.putExtra("student_test_id", testId);
                    }
                    startActivityForResult(intent, 2001);


                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // prevButton and leftArrow run identical logic. Keep the two handlers in step when
            // changing either.
            prevButton.setOnClickListener(view -> {
                try {
                    // The page is decremented before the pane swap, so current_page - 1 below is
                    // the page before the one now shown.
                    current_page -= 1;

                    // Going back from pane one wraps to pane three, and pane two is refilled as
                    // the new previous pane.
                    if (paneOneLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.VISIBLE);

                        // On page 0 there is no earlier question, so no preload happens.
                        if (current_page > 0) {
                            if (fromReview) {
                                setTestReviewPaper2(current_page - 1);
                                // The second argument is the number of the pane now visible, so
                                // review answers are drawn on that pane.
                                showReviewAnswers(current_page, 3);
                            }
                            else {
                                setQuestionPaper2(current_page - 1);
                            }
                        }
                    }
                    else if (paneTwoLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.VISIBLE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page > 0) {
                            if (fromReview) {
                                setTestReviewPaper3(current_page - 1);
                                showReviewAnswers(current_page, 1);
                            }
                            else {
                                setQuestionPaper3(current_page - 1);
                            }
                        }
                    }
                    else if (paneThreeLayout.getVisibility() == View.VISIBLE) {
                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.VISIBLE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page > 0) {
                            if (fromReview) {
                                setTestReviewPaper(current_page - 1);
                                showReviewAnswers(current_page, 2);
                            }
                            else {
                                setQuestionPaper(current_page - 1);
                            }
                        }
                    }

                    // The answer is saved for the new current page after every move, then the
                    // navigation buttons are updated for its position.
                    saveTest(current_page);
                    checkForButtons(current_page);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });

            leftArrow.setOnClickListener(view -> {
                try {
                    current_page -= 1;

                    if (paneOneLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.VISIBLE);

                        if (current_page > 0) {

                            if (fromReview) {
                                setTestReviewPaper2(current_page - 1);
                                showReviewAnswers(current_page, 3);
                            }
                            else {
                                setQuestionPaper2(current_page - 1);
                            }
                        }
                    }
                    else if (paneTwoLayout.getVisibility() == View.VISIBLE) {
                        paneOneLayout.setVisibility(View.VISIBLE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page > 0) {

                            if (fromReview) {
                                setTestReviewPaper3(current_page - 1);
                                showReviewAnswers(current_page, 1);
                            }
                            else {
                                setQuestionPaper3(current_page - 1);
                            }
                        }
                    }
                    else if (paneThreeLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.VISIBLE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page > 0) {

                            if (fromReview) {
                                setTestReviewPaper(current_page - 1);
                                showReviewAnswers(current_page, 2);
                            }
                            else {
                                setQuestionPaper(current_page - 1);
                            }
                        }
                    }

                    saveTest(current_page);
                    checkForButtons(current_page);

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });


            // nextButton and nextArrow run identical logic. Keep the two handlers in step when
            // changing either.
            nextButton.setOnClickListener(view -> {

                try {
                    // The page is incremented before the swap, so current_page + 1 below is the
                    // page after the one now shown.
                    current_page += 1;

                    // Going forward from pane one shows pane two, which was preloaded earlier, and
                    // pane three is refilled with the following page.
                    if (paneOneLayout.getVisibility() == View.VISIBLE) {
                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.VISIBLE);
                        paneThreeLayout.setVisibility(View.GONE);

                        // The preload is skipped when current_page + 1 is greater than
                        // questions.size(). For example, with 10 questions, moving to page 9 makes
                        // the check 10 <= 10, which still passes.
                        if (current_page + 1 <= questions.size()) {

                            if (fromReview) {
                                setTestReviewPaper3(current_page + 1);
                                showReviewAnswers(current_page, 2);
                            }
                            else {
                                setQuestionPaper3(current_page + 1);
                            }
                        }
                    }
                    else if (paneTwoLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.VISIBLE);


                        if (current_page + 1 <= questions.size()) {
                            if (fromReview) {
                                setTestReviewPaper(current_page + 1);
                                showReviewAnswers(current_page, 3);
                            }
                            else {
                                setQuestionPaper(current_page + 1);
                            }
                        }
                    }
                    else if (paneThreeLayout.getVisibility() == View.VISIBLE) {

                        // Going forward from pane three wraps to pane one, and pane two is
                        // refilled.
                        paneOneLayout.setVisibility(View.VISIBLE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page + 1 <= questions.size()) {
                            if (fromReview) {
                                setTestReviewPaper2(current_page + 1);
                                showReviewAnswers(current_page, 1);
                            }
                            else {
                                setQuestionPaper2(current_page + 1);
                            }
                        }
                    }

                    saveTest(current_page);
                    checkForButtons(current_page);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });


            nextArrow.setOnClickListener(view -> {
                try {
                    current_page += 1;

                    if (paneOneLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.VISIBLE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page + 1 <= questions.size()) {

                            if (fromReview) {
                                setTestReviewPaper3(current_page + 1);
                                showReviewAnswers(current_page, 2);
                            }
                            else {
                                setQuestionPaper3(current_page + 1);
                            }
                        }
                    }
                    else if (paneTwoLayout.getVisibility() == View.VISIBLE) {

                        paneOneLayout.setVisibility(View.GONE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.VISIBLE);

                        if (current_page + 1 <= questions.size()) {

                            if (fromReview) {
                                setTestReviewPaper(current_page + 1);
                                showReviewAnswers(current_page, 3);
                            }
                            else {
                                setQuestionPaper(current_page + 1);
                            }
                        }
                    }
                    else if (paneThreeLayout.getVisibility() == View.VISIBLE) {
                        paneOneLayout.setVisibility(View.VISIBLE);
                        paneTwoLayout.setVisibility(View.GONE);
                        paneThreeLayout.setVisibility(View.GONE);

                        if (current_page + 1 <= questions.size()) {

                            if (fromReview) {
                                setTestReviewPaper2(current_page + 1);
                                showReviewAnswers(current_page, 1);
                            }
                            else {
                                setQuestionPaper2(current_page + 1);
                            }
                        }
                    }

                    saveTest(current_page);
                    checkForButtons(current_page);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });


            // Answer-later flags the question in testJson with "marklater" = "1" and saves it
            // before any navigation. It then moves forward like Next, except that no review
            // answers are drawn and saveTest is not repeated for the new page.
            answerLaterButton.setOnClickListener(v -> {
                try {
                    testJson.get("questions").getAsJsonArray().get(current_page).getAsJsonObject().addProperty("marklater", "1");
                    saveTest(current_page);

                    // On the last question there is nowhere to move, so the question list opens
                    // instead, with the paper and student test id, under request code 2001.
                    if (current_page == questions.size() - 1) {
                        Intent intent1 = new Intent(TitanTestActivity.this, QuestionListActivity.class);
                        intent1.putExtra("TestPaper", questions.toString());
                        intent1.putExtra("student_test_id", testJson.get("student_test_id").getAsString());
                        startActivityForResult(intent1, 2001);
                    }
                    else {
                        current_page += 1;

                        if (paneOneLayout.getVisibility() == View.VISIBLE) {
                            paneOneLayout.setVisibility(View.GONE);
                            paneTwoLayout.setVisibility(View.VISIBLE);
                            paneThreeLayout.setVisibility(View.GONE);

                            // This uses the same forward rotation and preload bounds as the Next
                            // handlers.
                            if (current_page + 1 <= questions.size()) {
                                if (fromReview) {
                                    setTestReviewPaper3(current_page + 1);
                                }
                                else {
                                    setQuestionPaper3(current_page + 1);
                                }
                            }
                        }
                        else if (paneTwoLayout.getVisibility() == View.VISIBLE) {

                            paneOneLayout.setVisibility(View.GONE);
                            paneTwoLayout.setVisibility(View.GONE);
                            paneThreeLayout.setVisibility(View.VISIBLE);

                            if (current_page + 1 <= questions.size()) {
                                if (fromReview) {
                                    setTestReviewPaper(current_page + 1);
                                }
                                else {
                                    setQuestionPaper(current_page + 1);
                                }
                            }
                        }

                        else if (paneThreeLayout.getVisibility() == View.VISIBLE) {

                            paneOneLayout.setVisibility(View.VISIBLE);
                            paneTwoLayout.setVisibility(View.GONE);
                            paneThreeLayout.setVisibility(View.GONE);

                            if (current_page + 1 <= questions.size()) {
                                if (fromReview) {
                                    setTestReviewPaper2(current_page + 1);
                                }
                                else {
                                    setQuestionPaper2(current_page + 1);
                                }
                            }
                        }
                        checkForButtons(current_page);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });


            bookmarkButton.setOnClickListener(view -> {
                try {
                    // An empty subscription type sends the user to the purchase screen with "for"
                    // = "Regular" instead of toggling the bookmark.
                    if (!prefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                        // The bookmark toggle is sent by the id of the question on the current
                        // page.
                        JsonObject question = questions.get(current_page).getAsJsonObject();
                        callToggleBookmarkQuestionMethod(question.get("id").getAsString());
                    }
                    else {
                        Intent intent1 = new Intent(TitanTestActivity.this, BuySubscriptionActivity.class);
                        intent1.putExtra("for", "Regular");
                        startActivity(intent1);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            });

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
