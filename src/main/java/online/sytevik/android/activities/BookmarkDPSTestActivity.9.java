package online.sytevik.android.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.ReportModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows bookmarked DPS questions one at a time. Three page layouts take turns on screen so the
 * hidden one can be filled with the next question before the user gets to it.
 */
public class BookmarkDPSTestActivity extends AppCompatActivity implements BookmarkDPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();
    String topicId = "";
    /**
     * Stays empty until getBookmarkedDPSPaper fills it. With no intent extras it is never fetched
     * here.
     */
    JsonArray questions = new JsonArray();
    LinearLayout audioContainer2;
    /**
     * Default mode. It is replaced only when the launching intent carries an "all" extra, and it
     * is forwarded unchanged to the question list.
     */
    String bookmarkMode = "n";
    LinearLayout audioContainer3;
    private SeekBar play_audio_progressbar, play_audio_progressbar2, play_audio_progressbar3;
    private ImageView iv_play_pause, iv_play_pause2, iv_play_pause3;
    private TextView btn_load_more;
    BMPrefs prefs;
    TextView titleText;
    TextView bookmarkText;
    TextView timerText;
    TextView nextButton;
    TextView prevButton;
    TextView audioStartText1, audioEndText1;
    TextView audioStartText3;
    TextView durationText3;
    TextView videoExplanation2;
    TextView videoExplanation3;
    TextView videoExplanation1;
    ViewPager questionPager;
    RelativeLayout rlExplanation2;
    RelativeLayout rlEnglish3;
    RelativeLayout rlHindi3;
    RelativeLayout rlOptionA3;
    RelativeLayout rlOptionB3;
    RelativeLayout rlOptionC3;
    RelativeLayout rlOptionD3;
    RelativeLayout rlExplanation3;
    ImageView questionListButton;
    ImageView leftArrow;
    ImageView rightArrow;
    RelativeLayout audioContainer;
    ProgressBar pbEnglish2;
    ProgressBar pbHindi2;
    ProgressBar pbOptionA2;
    ProgressBar pbOptionB2;
    ProgressBar pbOptionC2;
    ProgressBar pbOptionD2;
    ProgressBar pbExplanation2;
    ProgressBar pbEnglish3;
    ProgressBar pbHindi3;
    ProgressBar pbOptionA3;
    ProgressBar pbOptionB3;
    ProgressBar pbOptionC3;
    ProgressBar pbOptionD3;
    ProgressBar pbExplanation3;
    ProgressBar pbEnglish;
    ProgressBar pbHindi;
    ProgressBar pbOptionA;
    ProgressBar pbOptionB;
    ProgressBar pbOptionC;
    ProgressBar pbOptionD;
    ProgressBar pbExplanation;
    RelativeLayout rlEnglish;
    RelativeLayout rlHindi;
    RelativeLayout rlOptionA;
    RelativeLayout rlOptionB;
    RelativeLayout rlOptionC;
    RelativeLayout rlOptionD;
    RelativeLayout rlExplanation;
    RelativeLayout rlEnglish2;
    RelativeLayout rlHindi2;
    RelativeLayout rlOptionA2;
    RelativeLayout rlOptionB2;
    RelativeLayout rlOptionC2;
    RelativeLayout rlOptionD2;
    RelativeLayout audioPanel3;
    NestedScrollView scrollView;
    TextView answerText;
    CardView infoCard;
    LinearLayout answerLayout2;
    /**
     * Zero-based index into questions for the page on screen. Every navigation handler changes it
     * first and then reads it.
     */
    private int current_page = 0;
    String subject = "";
    private String topic_name = "";
    private int load_more = 0;

    /**
     * Stays false unless the settings have an "ask_doubts" object for the current base batch.
     */
    private boolean showAskDoubt = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_bookmark_dps_test);
            prefs = new BMPrefs(this);

            // Settings are parsed in their own try block, so missing or malformed settings JSON
            // only skips these flags. View binding below still runs.
            try {
                if (prefs.getSettings() != null) {
                    JSONObject jObject = new JSONObject(prefs.getSettings());
                    if (!jObject.isNull("data")) {
                        JSONObject data = jObject.getJSONObject("data");

                        if (!data.isNull("features")) {
                            // optJSONObject returns null when the batch code has no entry. The
                            // next line then throws, the inner catch swallows it, and showAskDoubt
                            // stays false.
                            JSONObject features = data.getJSONObject("features").optJSONObject(prefs.getBaseBatchCode());

                            JSONObject askDoubt = features.optJSONObject("ask_doubts");

                            // A missing "show_menu" key counts as true, but only when the
                            // "ask_doubts" object itself is present.
                            if (askDoubt != null && askDoubt.optBoolean("show_menu", true)) {
                                showAskDoubt = true;
                            }
                        }

                        if (!data.isNull("question_report_issues")) {
                            // The issues value is read as a string and parsed again, so it can be
                            // stored either as a JSON array or as text holding one.
                            JSONArray jsonArray = new JSONArray(data.getString("question_report_issues"));

                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each issue starts unselected, and duplicate entries are kept as
                                // separate rows.
                                question_report_list.add(new ReportModel(jsonArray.get(i).toString(), false));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            scrollView = findViewById(R.id.scrollView);
            rlEnglish = findViewById(R.id.rl_english);
            rlHindi = findViewById(R.id.rl_hindi);
            rlOptionA = findViewById(R.id.rl_optiona);
            rlOptionB = findViewById(R.id.rl_optionb);
            rlOptionC = findViewById(R.id.rl_optionc);
            rlOptionD = findViewById(R.id.rl_optiond);
            rlExplanation = findViewById(R.id.rl_explanation);
            pbEnglish = findViewById(R.id.pb_english);
            pbHindi = findViewById(R.id.pb_hindi);
            pbOptionA = findViewById(R.id.pb_optiona);
            pbOptionB = findViewById(R.id.pb_optionb);
            pbOptionC = findViewById(R.id.pb_optionc);
            pbOptionD = findViewById(R.id.pb_optiond);
            pbExplanation = findViewById(R.id.pb_explanation);

            rlEnglish2 = findViewById(R.id.rl_english2);
            rlHindi2 = findViewById(R.id.rl_hindi2);
            rlOptionA2 = findViewById(R.id.rl_optiona2);
            rlOptionB2 = findViewById(R.id.rl_optionb2);
            rlOptionC2 = findViewById(R.id.rl_optionc2);
            rlOptionD2 = findViewById(R.id.rl_optiond2);
            rlExplanation2 = findViewById(R.id.rl_explanation2);

            pbEnglish2 = findViewById(R.id.pb_english2);
            pbHindi2 = findViewById(R.id.pb_hindi2);
            pbOptionA2 = findViewById(R.id.pb_optiona2);
            pbOptionB2 = findViewById(R.id.pb_optionb2);
            pbOptionC2 = findViewById(R.id.pb_optionc2);
            pbOptionD2 = findViewById(R.id.pb_optiond2);
            pbExplanation2 = findViewById(R.id.pb_explanation2);

            rlEnglish3 = findViewById(R.id.rl_english3);
            rlHindi3 = findViewById(R.id.rl_hindi3);
            rlOptionA3 = findViewById(R.id.rl_optiona3);
            rlOptionB3 = findViewById(R.id.rl_optionb3);
            rlOptionC3 = findViewById(R.id.rl_optionc3);
            rlOptionD3 = findViewById(R.id.rl_optiond3);
            rlExplanation3 = findViewById(R.id.rl_explanation3);
            pbEnglish3 = findViewById(R.id.pb_english3);
            pbHindi3 = findViewById(R.id.pb_hindi3);
            pbOptionA3 = findViewById(R.id.pb_optiona3);
            pbOptionB3 = findViewById(R.id.pb_optionb3);
            pbOptionC3 = findViewById(R.id.pb_optionc3);
            pbOptionD3 = findViewById(R.id.pb_optiond3);
            pbExplanation3 = findViewById(R.id.pb_explanation3);
            videoExplanation1 = findViewById(R.id.video_explanation);
            videoExplanation2 = findViewById(R.id.video_explanation2);
            videoExplanation3 = findViewById(R.id.video_explanation3);
            audioContainer = findViewById(R.id.ll_audio);
            iv_play_pause = findViewById(R.id.iv_play_pause);
            play_audio_progressbar = findViewById(R.id.play_audio_progressbar);
            audioStartText1 = findViewById(R.id.tv_start_time);
            audioEndText1 = findViewById(R.id.tv_end_time);

            audioContainer = findViewById(R.id.ll_audio2);
            iv_play_pause = findViewById(R.id.iv_play_pause2);
            play_audio_progressbar = findViewById(R.id.play_audio_progressbar2);
            audioStartText1 = findViewById(R.id.tv_start_time2);
            audioEndText1 = findViewById(R.id.tv_end_time2);

            audioPanel3 = findViewById(R.id.ll_audio3);
            iv_play_pause3 = findViewById(R.id.iv_play_pause3);
            play_audio_progressbar3 = findViewById(R.id.play_audio_progressbar3);
            audioStartText3 = findViewById(R.id.tv_start_time3);
            durationText3 = findViewById(R.id.tv_end_time3);

            // Runs after the shared audio and explanation views are found above, and before the
            // pager and navigation controls are wired.
            bindViews1();
            bindViews2();
            bindViews3();

            infoCard = (CardView) findViewById(R.id.cv_info);

            questionPager = findViewById(R.id.viewPager);
            titleText = findViewById(R.id.tv_title);
            timerText = findViewById(R.id.txt_timer);


            bookmarkText = findViewById(R.id.tv_bookmark);
            nextButton = findViewById(R.id.btn_next);
            prevButton = findViewById(R.id.btn_prev);
            btn_load_more = findViewById(R.id.btn_load_more);

            // Loads the same topic again through getBookmarkedDPSPaper. No index is passed here.
            btn_load_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBookmarkedDPSPaper(topicId);
                }
            });

            questionListButton = findViewById(R.id.img_question_list_menu);

            leftArrow = findViewById(R.id.iv_left_arrow);
            rightArrow = findViewById(R.id.iv_right_arrow);

            // Without extras, topicId stays "" and no paper is requested. The title text is then
            // set to the empty topic_name.
            if (getIntent().getExtras() != null) {
                topicId = getIntent().getStringExtra("id");
                topic_name = getIntent().getExtras().getString("title");
                subject = getIntent().getExtras().getString("subject");

                if (getIntent().getExtras().containsKey("all")) {
                    bookmarkMode = getIntent().getExtras().getString("all");
                }
                // Requested only after bookmarkMode is set, so the fetch runs with the mode from
                // the intent.
                getBookmarkedDPSPaper(topicId);
            }

            // Falls back to "" when the intent has no "title" extra.
            titleText.setText(topic_name);

            // The first page is index 0, so there is nothing to go back to yet.
            prevButton.setVisibility(View.GONE);
            leftArrow.setVisibility(View.GONE);

            questionListButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(BookmarkDPSTestActivity.this, BookmarkDPSQuestionList.class);
                        intent.putExtra("TestPaper", questions.toString());
                        intent.putExtra("topic_id", topicId);
                        intent.putExtra("current_page", current_page);
                        intent.putExtra("subject", subject);
                        intent.putExtra("load_more", load_more);
                        intent.putExtra("all", bookmarkMode);
                        // Request code 2001 identifies this result when the question list returns.
                        // The list gets the whole questions array plus current_page and load_more
                        // so it can show where the user is.
                        startActivityForResult(intent, 2001);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The three page layouts rotate; the hidden neighbour is filled with the adjacent question
            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Decrement before anything else, so checkForButtons and the preload below
                        // both use the new page index.
                        current_page--;
                        // Audio from the page being left is reset before the layouts switch.
                        resetMediaPlayer();

                        checkForButtons(current_page);

                        // Which layout is visible acts as the rotation state. Going back runs the
                        // cycle in reverse: answerLayout2 to audioContainer3, audioContainer2 to
                        // answerLayout2, and audioContainer3 to audioContainer2.
                        if (answerLayout2.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.GONE);
                            audioContainer2.setVisibility(View.GONE);
                            audioContainer3.setVisibility(View.VISIBLE);
                            // Each branch then fills a layout with the page before the new one.
                            // For example, moving back to page 2 preloads page 1. On page 0 there
                            // is no earlier question, so nothing is loaded.
                            if (current_page > 0) {
                                setDPSPaper2(current_page - 1);
                            }
                        } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.VISIBLE);
                            audioContainer2.setVisibility(View.GONE);
                            audioContainer3.setVisibility(View.GONE);
                            if (current_page > 0) {
                                setDPSPaper3(current_page - 1);
                            }
                        } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.GONE);
                            audioContainer2.setVisibility(View.VISIBLE);
                            audioContainer3.setVisibility(View.GONE);
                            if (current_page > 0) {
                                setDPSPaper(current_page - 1);
                            }
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Same steps as prevButton: the arrow and the button must move through the
                        // rotation in the same way, or the layout order stops matching
                        // current_page.
                        current_page--;
                        resetMediaPlayer();

                        checkForButtons(current_page);

                        if (answerLayout2.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.GONE);
                            audioContainer2.setVisibility(View.GONE);
                            audioContainer3.setVisibility(View.VISIBLE);
                            // The preload is skipped at page 0 so the index never goes below zero.
                            if (current_page > 0) {
                                setDPSPaper2(current_page - 1);
                            }
                        } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.VISIBLE);
                            audioContainer2.setVisibility(View.GONE);
                            audioContainer3.setVisibility(View.GONE);
                            if (current_page > 0) {
                                setDPSPaper3(current_page - 1);
                            }
                        } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.GONE);
                            audioContainer2.setVisibility(View.VISIBLE);
                            audioContainer3.setVisibility(View.GONE);
                            if (current_page > 0) {
                                setDPSPaper(current_page - 1);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Increment first, so the button state and the preloaded index both use
                        // the new page.
                        current_page++;
                        resetMediaPlayer();

                        checkForButtons(current_page);

                        // Going forward, the cycle is answerLayout2 to audioContainer2,
                        // audioContainer2 to audioContainer3, and audioContainer3 to
                        // answerLayout2. Each branch fills a layout with the page after the new
                        // one, so moving to page 4 preloads page 5.
                        if (answerLayout2.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.GONE);
                            audioContainer2.setVisibility(View.VISIBLE);
                            audioContainer3.setVisibility(View.GONE);
                            // The look-ahead index current_page + 1 is compared against
                            // questions.size() before the layout is filled.
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper3(current_page + 1);
                            }
                        } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.GONE);
                            audioContainer2.setVisibility(View.GONE);
                            audioContainer3.setVisibility(View.VISIBLE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper(current_page + 1);
                            }
                        } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.VISIBLE);
                            audioContainer2.setVisibility(View.GONE);
                            audioContainer3.setVisibility(View.GONE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper2(current_page + 1);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Same steps as nextButton. Keep the two identical so the arrow and the
                        // button agree on which layout comes next.
                        current_page++;
                        resetMediaPlayer();
                        checkForButtons(current_page);
                        // Uses the same visibility state machine as nextButton, with the same
                        // preload for current_page + 1.
                        if (answerLayout2.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.GONE);
                            audioContainer2.setVisibility(View.VISIBLE);
                            audioContainer3.setVisibility(View.GONE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper3(current_page + 1);
                            }
                        } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.GONE);
                            audioContainer2.setVisibility(View.GONE);
                            audioContainer3.setVisibility(View.VISIBLE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper(current_page + 1);
                            }
                        } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                            answerLayout2.setVisibility(View.VISIBLE);
                            audioContainer2.setVisibility(View.GONE);
                            audioContainer3.setVisibility(View.GONE);
                            if ((current_page + 1) <= questions.size()) {
                                setDPSPaper2(current_page + 1);
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            bookmarkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // An empty subscription type sends the user to the subscription screen
                        // with "Regular" instead of toggling the bookmark.
                        if (!prefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                            // Toggles the question on screen, looked up by current_page. That
                            // index must match the visible layout, which the navigation handlers
                            // keep in step.
                            JsonObject question = questions.get(current_page).getAsJsonObject();

                            callToggleBookmarkQuestionMethod(question.get("id").getAsString());
                        } else {
                            Intent homeIntent = new Intent(BookmarkDPSTestActivity.this, BuySubscriptionActivity.class);
                            homeIntent.putExtra("for", "Regular");
                            startActivity(homeIntent);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }
    }
}
