package online.sytevik.android.activities;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.ReportModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    private boolean showAskDoubt;
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();
    private String download_test_id = "", subject_name = "" , test_type = "";

    BMPrefs prefs;
    private final int REQUEST_CODE = 2001;
    private int current_page = 0;

    String dpsId;
    int testType;

    private DBHelper dbHelper;
    JsonArray questions;
    JsonObject testData;
    private int last_opened_que_no;

    private Database db;

    // User Interface Variables
    NestedScrollView scrollView;
    LinearLayout questionCard1, questionCard2, questionCard3;
    RelativeLayout answerPanel1, answerPanel2, answerPanel3;
    LinearLayout nextButtonLayout, previousButtonLayout;

    RelativeLayout englishLayout, hindiLayout, optionALayout, optionBLayout, optionCLayout, optionDLayout, explanationLayout;
    ProgressBar questionEnglishProgress, questionHindiProgress, optionAProgress, optionBProgress, optionCProgress, optionDProgress, explanationProgress;
    RelativeLayout englishLayout2, hindiLayout2, optionALayout2, optionBLayout2, optionCLayout2, optionDLayout2, explanationLayout2;
    ProgressBar questionEnglishProgress2, questionHindiProgress2, optionAProgress2, optionBProgress2, optionCProgress2, optionDProgress2, explanationProgress2;
    RelativeLayout englishLayout3, hindiLayout3, optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, explanationLayout3;
    ProgressBar englishLoadingBar, hindiLoadingBar, loadProgressOptionA, loadProgressOptionB, loadProgressOptionC, loadProgressOptionD, explanationLoadingBar;

    TextView videoExplanationText1, videoExplanationText2, videoExplanationText3;

    RelativeLayout audioContainer1, audioContainer2, audioContainer3;
    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;
    private SeekBar play_audio_progressbar;
    private SeekBar play_audio_progressbar2;
    private SeekBar play_audio_progressbar3;
    TextView playStartTime, playStartTime2, playStartTime3, playEndTime, playEndTime2, playEndTime3;

    TextView questionDifficultyText, questionTypeText;
    LinearLayout difficultyTypeBar;
    TextView difficultyText2, typeText2;
    LinearLayout difficultyTypeBar2;
    TextView difficultyText3, typeText3;
    LinearLayout difficultyTypeBar3;

    private SwitchCompat switchDPSSound;

    TextView testTitleText, timerText, answerLaterButton, nextButton, previousButton;
    ImageView questionListImageVw, backEffectIcon, forwardEffectIcon, backButtonIcon;

    TextView headerText;
    TextView labelText;
    ImageView iconImage;

    // Played on a wrong and on a correct answer
    MediaPlayer audioPlayer2;
    MediaPlayer audioPlayer3;

    Animation shakeAnimation;

    // =====================================
    // Override Functions
    // =====================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any failure during setup is only printed. The activity may then stay on screen with some
        // views or listeners left unset.
        try {
            setContentView(R.layout.activity_dps_test);
            this.dbHelper = new DBHelper(DpsTestActivity.this);
            prefs = new BMPrefs(DpsTestActivity.this);
            db = new Database(this);

            try {
                if (prefs.getSettings() != null) {
                    JSONObject settingsObject = new JSONObject(prefs.getSettings());
                    if (!settingsObject.isNull("data")) {
                        JSONObject data = settingsObject.getJSONObject("data");
                        if (!data.isNull("features")) {
                            JSONObject featuresObject = data.getJSONObject("features");
                            // optJSONObject returns null when the features object has no entry for
                            // the base batch code. Chaining the second optJSONObject onto that
                            // null throws. The outer catch then skips the ask-doubt setting and
                            // also the report issues that follow.
                            JSONObject askDoubtsInfo = featuresObject.optJSONObject(prefs.getBaseBatchCode()).optJSONObject("ask_doubts");
                            // show_menu defaults to true, so the menu shows whenever an ask_doubts
                            // object exists and does not turn it off.
                            if (askDoubtsInfo != null && askDoubtsInfo.optBoolean("show_menu", true)) {
                                showAskDoubt = true;
                            }
                        }
                        if (!data.isNull("question_report_issues")) {
                            // question_report_issues is read as a string and parsed again as a
                            // JSON array. Each entry becomes an unselected ReportModel.
                            JSONArray report_list = new JSONArray(data.getString("question_report_issues"));
                            for (int i = 0; i < report_list.length(); i++) {
                                question_report_list.add(new ReportModel(report_list.get(i).toString(), false));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // USER INTERFACE INITIALIZATION
            this.backButtonIcon = findViewById(R.id.iv_back);
            shakeAnimation = AnimationUtils.loadAnimation(DpsTestActivity.this, R.anim.shake);
            // Both sound players are created once here. They are played on a wrong and on a
            // correct answer.
            audioPlayer2 = MediaPlayer.create(DpsTestActivity.this, R.raw.wrong_dps);
            audioPlayer3 = MediaPlayer.create(DpsTestActivity.this, R.raw.correct_ans);

            this.scrollView = findViewById(R.id.scrollView);

            this.nextButtonLayout = findViewById(R.id.ll_next);
            this.previousButtonLayout = findViewById(R.id.ll_previous);
            this.englishLayout = findViewById(R.id.rl_english);
            this.hindiLayout = findViewById(R.id.rl_hindi);
            this.optionALayout = findViewById(R.id.rl_optiona);
            this.optionBLayout = findViewById(R.id.rl_optionb);
            this.optionCLayout = findViewById(R.id.rl_optionc);
            this.optionDLayout = findViewById(R.id.rl_optiond);
            this.explanationLayout = findViewById(R.id.rl_explanation);

            this.questionEnglishProgress = findViewById(R.id.pb_english);
            this.questionHindiProgress = findViewById(R.id.pb_hindi);
            this.optionAProgress = findViewById(R.id.pb_optiona);
            this.optionBProgress = findViewById(R.id.pb_optionb);
            this.optionCProgress = findViewById(R.id.pb_optionc);
            this.optionDProgress = findViewById(R.id.pb_optiond);
            this.explanationProgress = findViewById(R.id.pb_explanation);
            this.englishLayout2 = findViewById(R.id.rl_english2);
            this.hindiLayout2 = findViewById(R.id.rl_hindi2);
            this.optionALayout2 = findViewById(R.id.rl_optiona2);
            this.optionBLayout2 = findViewById(R.id.rl_optionb2);
            this.optionCLayout2 = findViewById(R.id.rl_optionc2);
            this.optionDLayout2 = findViewById(R.id.rl_optiond2);
            this.explanationLayout2 = findViewById(R.id.rl_explanation2);

            this.questionEnglishProgress2 = findViewById(R.id.pb_english2);
            this.questionHindiProgress2 = findViewById(R.id.pb_hindi2);
            this.optionAProgress2 = findViewById(R.id.pb_optiona2);
            this.optionBProgress2 = findViewById(R.id.pb_optionb2);
            this.optionCProgress2 = findViewById(R.id.pb_optionc2);
            this.optionDProgress2 = findViewById(R.id.pb_optiond2);
            this.explanationProgress2 = findViewById(R.id.pb_explanation2);
            this.englishLayout3 = findViewById(R.id.rl_english3);
            this.hindiLayout3 = findViewById(R.id.rl_hindi3);
            this.optionALayout3 = findViewById(R.id.rl_optiona3);
            this.optionBLayout3 = findViewById(R.id.rl_optionb3);
            this.optionCLayout3 = findViewById(R.id.rl_optionc3);
            this.optionDLayout3 = findViewById(R.id.rl_optiond3);
            this.explanationLayout3 = findViewById(R.id.rl_explanation3);

            this.englishLoadingBar = findViewById(R.id.pb_english3);
            this.hindiLoadingBar = findViewById(R.id.pb_hindi3);
            this.loadProgressOptionA = findViewById(R.id.pb_optiona3);
            this.loadProgressOptionB = findViewById(R.id.pb_optionb3);
            this.loadProgressOptionC = findViewById(R.id.pb_optionc3);
            this.loadProgressOptionD = findViewById(R.id.pb_optiond3);
            this.explanationLoadingBar = findViewById(R.id.pb_explanation3);

            this.videoExplanationText1 = findViewById(R.id.video_explanation);
            this.videoExplanationText2 = findViewById(R.id.video_explanation2);
            this.videoExplanationText3 = findViewById(R.id.video_explanation3);

            this.audioContainer1 = findViewById(R.id.ll_audio);
            this.iv_play_pause = findViewById(R.id.iv_play_pause);
            this.play_audio_progressbar = findViewById(R.id.play_audio_progressbar);
            this.playStartTime = findViewById(R.id.tv_start_time);
            this.playEndTime = findViewById(R.id.tv_end_time);
            this.audioContainer2 = findViewById(R.id.ll_audio2);
            this.iv_play_pause2 = findViewById(R.id.iv_play_pause2);
            this.play_audio_progressbar2 = findViewById(R.id.play_audio_progressbar2);
            this.playStartTime2 = findViewById(R.id.tv_start_time2);
            this.playEndTime2 = findViewById(R.id.tv_end_time2);
            this.audioContainer3 = findViewById(R.id.ll_audio3);
            this.iv_play_pause3 = findViewById(R.id.iv_play_pause3);
            this.play_audio_progressbar3 = findViewById(R.id.play_audio_progressbar3);
            this.playStartTime3 = findViewById(R.id.tv_start_time3);
            this.playEndTime3 = findViewById(R.id.tv_end_time3);

            this.questionDifficultyText = findViewById(R.id.txt_difficulty);
            this.questionTypeText = findViewById(R.id.txt_type);
            this.difficultyTypeBar = findViewById(R.id.ll_difficultyandtype);

            this.difficultyText2 = findViewById(R.id.txt_difficulty2);
            this.typeText2 = findViewById(R.id.txt_type2);
            this.difficultyTypeBar2 = findViewById(R.id.ll_difficultyandtype2);

            this.difficultyText3 = findViewById(R.id.txt_difficulty3);
            this.typeText3 = findViewById(R.id.txt_type3);
            this.difficultyTypeBar3 = findViewById(R.id.ll_difficultyandtype3);

            // The three bindViews calls run after every field they may read has been assigned.
            bindViews1();
            bindViews2();
            bindViews3();

            switchDPSSound = findViewById(R.id.switchDPSSound);
            // The listener is attached before setChecked restores the saved value. Restoring the
            // value then fires the listener, which writes the same value back to prefs.
            switchDPSSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        prefs.setDPSSound(isChecked);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            switchDPSSound.setChecked(prefs.getDPSSound());

            this.testTitleText = findViewById(R.id.tv_title);
            this.timerText = findViewById(R.id.txt_timer);
            this.answerLaterButton = findViewById(R.id.btn_ans_later);
            this.nextButton = findViewById(R.id.btn_next);
            this.previousButton = findViewById(R.id.btn_prev);
            questionListImageVw = findViewById(R.id.img_question_list_menu);

            this.backEffectIcon = findViewById(R.id.iv_left_arrow);
            this.forwardEffectIcon = findViewById(R.id.iv_right_arrow);

            // Without extras, no paper is loaded and testType keeps its default of 0.
            if (getIntent().getExtras() != null){
                testType = getIntent().getIntExtra("t_type",0);
                // The id defaults to the string "0" when missing.
                dpsId = getIntent().getExtras().getString("id", "0");
                if (getIntent().getExtras().containsKey("subject")){
                    subject_name = getIntent().getExtras().getString("subject", "");
                }
                if (getIntent().getExtras().containsKey("test_type")){
                    test_type = getIntent().getExtras().getString("test_type");
                }
                if (getIntent().getExtras().containsKey("test_id")){
                    download_test_id = getIntent().getExtras().getString("test_id");
                }
                if (getIntent().getExtras().containsKey("que_no")){
                    last_opened_que_no = getIntent().getExtras().getInt("que_no");
                    // A que_no of -1 is treated as "no last question" and resumes at the first
                    // question.
                    if (last_opened_que_no == -1){
                        last_opened_que_no = 0;
                    }
                }
                // The sound switch appears only for test types 10 and 3.
                if (testType == 10 || testType == 3){
                    switchDPSSound.setVisibility(View.VISIBLE);
                } else {
                    switchDPSSound.setVisibility(View.GONE);
                }

                // The test type picks the loader. Types 3 and 8 only fetch bookmarks. Type 1 also
                // marks the window FLAG_SECURE, which blocks screenshots and recording of the
                // paper. Types 2 and 5 fetch bookmarks and the single paper. Type 9 uses the
                // question list saved in prefs. Type 4 fetches an on-demand paper by its pattern
                // extra.
                if (testType == 10){
                    getPriorityMcqPaper();
                    difficultyTypeBar.setVisibility(View.GONE);
                } else if (testType == 3 || testType == 8) {
                    callGetDPSBookmarkQuestionsMethod();
                    difficultyTypeBar.setVisibility(View.GONE);
                } else if (testType == 1){
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    getQuestionPaper(dpsId);
                    difficultyTypeBar.setVisibility(View.GONE);
                } else if (testType == 2 || testType == 5) {
                    callGetDPSBookmarkQuestionsMethod();
                    getSinglePaper(dpsId, test_type);
                } else if (testType == 9) {
                    try {
                        String title = getIntent().getExtras().getString("title","");
                        testTitleText.setText(title);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    JsonParser parser = new JsonParser();
                    // For type 9 the questions come from prefs rather than the network. Malformed
                    // JSON there throws and aborts the rest of onCreate through the outer catch.
                    questions = parser.parse(prefs.getQuestionsList()).getAsJsonArray();
                    callGetDPSBookmarkQuestionsMethod();
                } else if (testType == 4) {
                    getOnDemandTestPaper(dpsId, getIntent().getExtras().getString("pattern"));
                    difficultyTypeBar.setVisibility(View.GONE);
                }
            }

            // EVENT LISTENERS
            if (this.current_page == 0) {
                this.previousButtonLayout.setVisibility(View.INVISIBLE);
            } else {
                this.previousButtonLayout.setVisibility(View.VISIBLE);
            }


            questionListImageVw.setOnClickListener(this::onQuestionListMenuClicked);
            previousButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        handlePreviousButtonClick();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            nextButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        handleNextButtonClick();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            this.answerLaterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (testType != 3){
                            // The "marklater" flag is written into testData's question array at
                            // current_page. This assumes the card indexes in testData and in
                            // questions line up. Test type 3 never marks questions, so the whole
                            // handler does nothing for it.
                            testData.get("questions").getAsJsonArray().get(current_page).getAsJsonObject().addProperty("marklater", "1");
                            // Only test types 1 and 4 save progress on each mark-later. The other
                            // types keep the flag only in memory.
                            if (testType == 1 || testType == 4) {
                                saveTest(current_page);
                            }
                            // On the last question, mark-later does not advance. It opens the
                            // question list for the whole paper instead, and the result comes back
                            // under REQUEST_CODE.
                            if (current_page == questions.size()-1){
                                Intent intent = new Intent(DpsTestActivity.this, QuestionListActivity.class);
                                intent.putExtra("TestPaper", questions.toString());
                                if (!download_test_id.equalsIgnoreCase("")) {
                                    intent.putExtra("download_test_id", download_test_id);
                                }
                                if (testType == 1 || testType == 4){
                                    // Type 1 sends its id under "student_test_id" and type 4 under
                                    // "ondemand_test_id". Both are passed under the same extra
                                    // name, so the list screen does not need to know which kind of
                                    // test it is.
                                    intent.putExtra("student_test_id", testData.get(testType == 1 ? "student_test_id" : "ondemand_test_id").getAsString());
                                }
                                if (testType == 8){
                                    intent.putExtra("title", testTitleText.getText().toString());
                                }
                                startActivityForResult(intent, REQUEST_CODE);
                            } else {
                                current_page = current_page + 1;

                                // Three question cards rotate as a ring: the visible card gives
                                // way to the next one (1 to 2, 2 to 3, 3 to 1). While the user
                                // reads one card, the card after it is filled ahead of time. Each
                                // branch must show exactly one card and its matching answer panel.
                                // If two are left visible, the branch picked on the next press
                                // depends only on which card is tested first.
                                if (questionCard1.getVisibility() == View.VISIBLE) {
                                    questionCard1.setVisibility(View.GONE);
                                    questionCard2.setVisibility(View.VISIBLE);
                                    questionCard3.setVisibility(View.GONE);
                                    answerPanel1.setVisibility(View.GONE);
                                    answerPanel2.setVisibility(View.VISIBLE);
                                    answerPanel3.setVisibility(View.GONE);

                                    // Preload the question after the one now shown
                                    if (current_page + 1 <= questions.size()) {
                                        if (testType == 3 || testType == 10) {
                                            setDPSPaper3(current_page + 1);
                                        } else if (testType == 1 || testType == 4 || testType == 8) {
                                            setQuestionPaper3(current_page + 1);
                                        } else if (testType == 2 || testType == 5 || testType == 9) {
                                            setTestReviewPaper3(current_page + 1);
                                        }
                                    }

                                } else if (questionCard2.getVisibility() == View.VISIBLE){
                                    questionCard1.setVisibility(View.GONE);
                                    questionCard2.setVisibility(View.GONE);
                                    questionCard3.setVisibility(View.VISIBLE);
                                    answerPanel1.setVisibility(View.GONE);
                                    answerPanel2.setVisibility(View.GONE);
                                    answerPanel3.setVisibility(View.VISIBLE);

                                    // Preload the question after the one now shown
                                    if (current_page + 1 <= questions.size()) {
                                        if (testType == 3 || testType == 10) {
                                            setDPSPaper(current_page + 1);
                                        } else if (testType == 1 || testType == 4 || testType == 8) {
                                            setQuestionPaper(current_page + 1);
                                        } else if (testType == 2 || testType == 5 || testType == 9) {
                                            setTestReviewPaper(current_page + 1);
                                        }
                                    }

                                } else if (questionCard3.getVisibility() == View.VISIBLE){
                                    questionCard1.setVisibility(View.VISIBLE);
                                    questionCard2.setVisibility(View.GONE);
                                    questionCard3.setVisibility(View.GONE);
                                    answerPanel1.setVisibility(View.VISIBLE);
                                    answerPanel2.setVisibility(View.GONE);
                                    answerPanel3.setVisibility(View.GONE);

                                    // Preload the question after the one now shown
                                    if (current_page + 1 <= questions.size()) {
                                        if (testType == 3 || testType == 10) {
                                            setDPSPaper2(current_page + 1);
                                        } else if (testType == 1 || testType == 4 || testType == 8) {
                                            setQuestionPaper2(current_page + 1);
                                        } else if (testType == 2 || testType == 5 || testType == 9) {
                                            setTestReviewPaper2(current_page + 1);
                                        }
                                    }

                                }
                                // Button state is refreshed after current_page changes, so
                                // checkForButtons sees the new page.
                                checkForButtons(current_page);

                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            this.backButtonIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
