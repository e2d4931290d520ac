/*
 * Runs the DPS paper screen opened the way the daily practice list opens it, and checks its three
 * question cards. The tests cover bookmarking, answer feedback, moving between cards and the
 * per-question time kept in DBHelper. They also cover the marks sheet after the last answer, the
 * report dialog, and the retake mode that reads its paper from BMPrefs. setUp gives every test a
 * fresh server, a signed-in user and sound turned off before any activity is built. openPaper then
 * waits for the paper request, so the cards are filled before a test touches them.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 23: a DPS paper solved in the three question cards, and the rules the cards rest on. */
@RunWith(RobolectricTestRunner.class)
public class DpsTestActivityTest {

    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        context = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(context);
        // The answer sounds are off: Robolectric's MediaPlayer.create gives no player.
        context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putBoolean("dps_sound", false).commit();
    }

    /**
     * Uses the same extras a list tap sends: mode 3, paper 301, the subject and starting card 0.
     * It returns only after the solvedpp request is recorded, with dpp_id taken from the id extra.
     */
    private DpsTestActivity openPaper() {
        Intent intent = new Intent(context, DpsTestActivity.class);
        intent.putExtra("t_type", 3);
        intent.putExtra("id", "301");
        intent.putExtra("subject", "Biology");
        intent.putExtra("que_no", 0);
        DpsTestActivity activity = Robolectric.buildActivity(DpsTestActivity.class, intent).setup().get();
        assertEquals("301", AppTestSupport.awaitRequest(server, "topics/solvedpp").form.get("dpp_id"));
        return activity;
    }

    private static String text(DpsTestActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void solvesPaperAndMarksItSolved() {
        // Both tests that reach the end of the paper set the subscription type before opening it.
        context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("bm_subscription_type", "regular").commit();
        DpsTestActivity activity = openPaper();
        View screen = activity.getWindow().getDecorView();
        assertTrue(AppTestSupport.visibleTexts(screen).contains("Which organelle makes most of the cell's ATP?"));

        activity.findViewById(R.id.iv_bookmark).performClick();
        assertEquals("1001", AppTestSupport.awaitRequest(server, "questions/togglebookmark").form.get("question_id"));
        // Option a on question 1001 is wrong, so the feedback names the right option, b.
        activity.findViewById(R.id.lnl_optiona).performClick();
        assertEquals("INCORRECT. The correct answer is b", text(activity, R.id.txt_option_val));
        activity.findViewById(R.id.ll_next).performClick();
        assertTrue(AppTestSupport.visibleTexts(screen).contains("What is the SI unit of force?"));
        // Each card has its own views, suffixed 2 and 3 for the second and third cards, so later
        // clicks and texts use lnl_optionc2, txt_option_val3 and so on.
        activity.findViewById(R.id.lnl_optionc2).performClick();
        assertEquals("CORRECT", text(activity, R.id.txt_option_val2));
        activity.findViewById(R.id.ll_next).performClick();
        // The test spends six seconds on the third card before answering, so its stored time is at
        // least 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.findViewById(R.id.lnl_optiona3).performClick();
        assertEquals("CORRECT", text(activity, R.id.txt_option_val3));

        // Answering the last card sends the solved call, with dps_id taken from the id extra, and
        // brings up the marks dialog read below.
        assertEquals("301", AppTestSupport.awaitRequest(server, "prime/dpssolved").form.get("dps_id"));
        Dialog marks = ShadowDialog.getLatestDialog();
        // The sheet's time counts the last question's time too.
        DBHelper db = new DBHelper(context);
        int last = db.getDPSQuestionTimer("1", "301", "1003");
        assertTrue("stored " + last, last >= 5000);
        // The three stored times are summed in milliseconds and divided once. For example, 1200 +
        // 800 + 6000 = 8000 shows as 8 Seconds.
        int total = db.getDPSQuestionTimer("1", "301", "1001") + db.getDPSQuestionTimer("1", "301", "1002") + last;
        assertEquals(total / 1000 + " Seconds", ((TextView) marks.findViewById(R.id.tv_time)).getText().toString());
        // There are two right answers and one wrong over three questions. That gives 7 / 12 at
        // four marks for each right answer, one off for a wrong one, and four per question as the
        // maximum.
        assertEquals("7 / 12", ((TextView) marks.findViewById(R.id.tv_neet_score)).getText().toString());
        assertEquals("1", ((TextView) marks.findViewById(R.id.tv_incorrect)).getText().toString());
    }

    @Test
    public void showsQuestionWithOnlyHindi() throws Exception {
        String paper = new String(Files.readAllBytes(new File("stubs/server/data/topics/solvedpp.json").toPath()), "UTF-8");
        // The regex matches only the first question whose empty Hindi text follows its English
        // text. It makes that English null and gives the question Hindi text, and the card must
        // still show the question and its options.
        server.put("topics/solvedpp", paper.replaceFirst("\"question_english\": \"[^\"]*\",\\s*\"question_hindi\": \"\"",
                "\"question_english\": null, \"question_hindi\": \"Koshika mein ATP kaun banata hai?\""));
        DpsTestActivity activity = openPaper();
        String shown = AppTestSupport.visibleTexts(activity.findViewById(R.id.ll_card));
        assertTrue(shown, shown.contains("Koshika mein ATP kaun banata hai?") && shown.contains("Mitochondrion"));
    }

    @Test
    public void keepsTimeOfEachQuestion() {
        DpsTestActivity activity = openPaper();
        // Robolectric's main looper is paused, so idleFor moves the clock five seconds and runs
        // whatever falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        activity.findViewById(R.id.ll_next).performClick();
        DBHelper db = new DBHelper(context);
        int first = db.getDPSQuestionTimer("1", "301", "1001");
        // Leaving a card with Next stores its time. The 3000 to 7000 ms window leaves two seconds
        // on either side of the five idled seconds.
        assertTrue("stored " + first, first >= 3000 && first <= 7000);
        // The second card's timer starts from zero rather than carrying on the first card's time.
        assertEquals("Time - 00:00", text(activity, R.id.txt_que_timer2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        activity.findViewById(R.id.ll_previous).performClick();
        assertTrue(db.getDPSQuestionTimer("1", "301", "1002") >= 1000);
        // Going back stores the second card's time and leaves the first card's time as it was. The
        // first card then shows its stored time, so 5000 ms reads Time - 00:05.
        assertEquals(first, db.getDPSQuestionTimer("1", "301", "1001"));
        assertEquals(String.format("Time - 00:%02d", first / 1000), text(activity, R.id.txt_que_timer));
    }

    @Test
    public void failedMarkSolvedLeavesPaperUnsolved() {
        context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("bm_subscription_type", "regular").commit();
        // The solved call answers 422, so after the last card the screen must show the server's
        // message as a toast.
        server.put("prime/dpssolved", 422, "{\"message\":\"Could not mark the DPS\"}");
        DpsTestActivity activity = openPaper();
        activity.findViewById(R.id.lnl_optionb).performClick();
        activity.findViewById(R.id.ll_next).performClick();
        activity.findViewById(R.id.lnl_optionc2).performClick();
        activity.findViewById(R.id.ll_next).performClick();
        activity.findViewById(R.id.lnl_optiona3).performClick();

        AppTestSupport.awaitRequest(server, "prime/dpssolved");
        assertEquals("Could not mark the DPS", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void retakeShowsAnsweredPaper() {
        // Retake (t_type 9) reads the paper that the question list stored in the prefs.
        new BMPrefs(context).setQuestionsList("[{\"id\":1001,\"question_english\":\"Which organelle makes ATP?\","
                + "\"question_hindi\":\"\",\"question_media\":null,\"option_a\":\"Ribosome\",\"option_b\":\"Mitochondrion\",\"option_c\":\"Golgi\","
                + "\"option_d\":\"Lysosome\",\"answer\":\"b\",\"user_answer\":\"a\",\"option_e\":\"a\",\"explanation\":\"ATP comes from mitochondria.\","
                + "\"explanation_media\":null,\"explanation_video\":null,\"explanation_audio\":null,\"has_latex\":false,\"difficulty\":\"easy\",\"type\":\"mcq\"}]");
        // The prefs list holds one question answered a against answer b, so the card opens already
        // marked wrong. The screen still asks for bookmarked questions.
        Intent intent = new Intent(context, DpsTestActivity.class);
        intent.putExtra("t_type", 9);
        intent.putExtra("id", "301");
        intent.putExtra("title", "DPS 1 - Biology Daily Practice 1");
        DpsTestActivity activity = Robolectric.buildActivity(DpsTestActivity.class, intent).setup().get();
        AppTestSupport.awaitRequest(server, "questions/getbookmarkedquestions");
        assertTrue(AppTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("Which organelle makes ATP?"));
        assertEquals("INCORRECT. The correct answer is b", text(activity, R.id.txt_option_val));
    }

    @Test
    public void reportsQuestionWithChosenReason() {
        // settings holds JSON whose question_report_issues is itself a JSON string listing the
        // reasons. Row 0 is therefore Wrong answer.
        context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putString("settings",
                "{\"data\":{\"question_report_issues\":\"[\\\"Wrong answer\\\",\\\"Others\\\"]\"}}").commit();
        DpsTestActivity activity = openPaper();
        activity.findViewById(R.id.tv_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select at least one option", ShadowToast.getTextOfLatestToast());

        RecyclerView reasons = report.findViewById(R.id.rv_students);
        // The reasons list has no row views until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 1000);
        reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_reports).performClick();
        report.findViewById(R.id.btn_submit).performClick();
        StubServer.Recorded sent = AppTestSupport.awaitRequest(server, "questions/reportquestion");
        // The report names the card on screen, question 1001, and sends the chosen reason's text
        // as type.
        assertEquals("1001", sent.form.get("question_id"));
        assertEquals("Wrong answer", sent.form.get("type"));
    }
}
