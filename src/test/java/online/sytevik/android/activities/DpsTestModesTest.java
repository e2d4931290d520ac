/*
 * Opens DpsTestActivity with t_type 2, 4 and 10 and through the new-pattern test path, and checks
 * what each mode sends back. Each test runs against the data directory, with some replies
 * replaced. open builds the intent every mode here reads, waits for the mode's first request and
 * returns the activity. onDemandTestRunOut is shared by the two on-demand tests, so they differ
 * only in how the save call answers. Answers go out as form fields named q followed by the
 * question id, with the chosen letter as value.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** DpsTestActivity in the modes that tests, reviews, on-demand tests and priority MCQs open it in. */
@RunWith(RobolectricTestRunner.class)
public class DpsTestModesTest {

    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        context = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(context);
        context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putBoolean("dps_sound", false).commit();
    }

    /**
     * id 11 is the test id for the starting modes and the student_test_id in review. pattern neet
     * is what the on-demand start request carries.
     */
    private DpsTestActivity open(int type, String path) {
        Intent intent = new Intent(context, DpsTestActivity.class).putExtra("t_type", type).putExtra("id", "11")
                .putExtra("subject", "Biology").putExtra("pattern", "neet").putExtra("test_type", "1");
        DpsTestActivity activity = Robolectric.buildActivity(DpsTestActivity.class, intent).setup().get();
        AppTestSupport.awaitRequest(server, path);
        return activity;
    }

    private static String text(DpsTestActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startsANewPatternTestFromItsInstructionsAndSubmitsItFromTheQuestionList() throws Exception {
        String details = new String(Files.readAllBytes(Paths.get("stubs/server/data/tests/gettestdetails.json")));
        // Flipping new_pattern to 1 in the details reply makes the start button launch
        // TestActivityNewPattern.
        server.put("tests/gettestdetails", details.replace("\"new_pattern\": 0", "\"new_pattern\": 1"));
        Intent intent = new Intent(context, InstructionsActivity.class).putExtra("test_id", "11");
        InstructionsActivity instructions = Robolectric.buildActivity(InstructionsActivity.class, intent).setup().get();
        AppTestSupport.awaitRequest(server, "tests/gettestdetails");
        instructions.findViewById(R.id.btn_start_test).performClick();
        Intent test = shadowOf(instructions).getNextStartedActivity();
        assertEquals(TestActivityNewPattern.class.getName(), test.getComponent().getClassName());
        // The recorded intent is replayed into the new activity, which is a DpsTestActivity and so
        // has the same card views.
        DpsTestActivity activity = Robolectric.buildActivity(TestActivityNewPattern.class, test).setup().get();
        AppTestSupport.awaitRequest(server, "tests/starttest");
        assertEquals("11", server.last("tests/starttest").form.get("test_id"));
        assertTrue(AppTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("Which organelle makes most of the cell's ATP?"));
        activity.findViewById(R.id.lnl_optionb).performClick();
        activity.findViewById(R.id.ll_next).performClick();
        assertTrue(AppTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("What is the SI unit of force?"));
        activity.findViewById(R.id.lnl_optiona2).performClick();

        // The question-list menu passes on student_test_id 901. Submitting from that screen and
        // confirming in its dialog sends the save.
        activity.findViewById(R.id.img_question_list_menu).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals("901", list.getStringExtra("student_test_id"));
        QuestionListActivityNewPattern questionList = Robolectric.buildActivity(QuestionListActivityNewPattern.class, list).setup().get();
        questionList.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Map<String, String> sent = AppTestSupport.awaitRequest(server, "tests/savetest").form;
        assertEquals("901", sent.get("student_test_id"));
        // Two cards were answered, b and a. The third was never answered, so its field is absent,
        // and final_submit 1 marks this as the closing save.
        assertEquals("b", sent.get("q1201"));
        assertEquals("a", sent.get("q1202"));
        assertNull(sent.get("q1203"));
        assertEquals("1", sent.get("final_submit"));
    }

    @Test
    public void reviewShowsTheCorrectAnswer() {
        DpsTestActivity activity = open(2, "account/gettestpaper");
        // In review mode the id extra is sent as student_test_id.
        assertEquals("11", server.last("account/gettestpaper").form.get("student_test_id"));
        String shown = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Full Syllabus Test 1") && shown.contains("CORRECT"));
        activity.findViewById(R.id.ll_next).performClick();
        // The second card's feedback names the right option, c.
        assertTrue(text(activity, R.id.txt_option_val2), text(activity, R.id.txt_option_val2).contains("The correct answer is c"));
    }

    private DpsTestActivity onDemandTestRunOut() {
        // The reply carries one question, 1301 with answer b, and ondemand_test_id 801, which the
        // save request must echo.
        server.put("ondemand/starttest", "{\"status\":true,\"data\":{\"ondemand_test_id\":801,\"test\":{\"test_length\":\"1\"},"
                + "\"questions\":[{\"id\":1301,\"question_english\":\"Which organelle makes ATP?\",\"question_hindi\":\"\",\"question_media\":null,"
                + "\"option_a\":\"Ribosome\",\"option_b\":\"Mitochondrion\",\"option_c\":\"Golgi\",\"option_d\":\"Lysosome\",\"answer\":\"b\","
                + "\"explanation\":null,\"has_latex\":false}]}}");
        DpsTestActivity activity = open(4, "ondemand/starttest");
        assertEquals("neet", server.last("ondemand/starttest").form.get("pattern"));
        activity.findViewById(R.id.lnl_optionb).performClick();
        // The test is one minute long: when it runs out the time-up popup closes itself and submits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppTestSupport.awaitRequest(server, "ondemand/savetest");
        return activity;
    }

    @Test
    public void onDemandTestSubmitsWhenItsTimeRunsOut() {
        DpsTestActivity activity = onDemandTestRunOut();
        Map<String, String> sent = server.last("ondemand/savetest").form;
        assertEquals("801", sent.get("ondemand_test_id"));
        assertEquals("b", sent.get("q1301"));
        // A successful save moves on to SuccessActivity.
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedOnDemandSubmitKeepsTheTest() {
        server.put("ondemand/savetest", 422, "{\"message\":\"Could not save\"}");
        DpsTestActivity activity = onDemandTestRunOut();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Could not save"));
        // A failed save starts no screen, and prefs_test_on still holds the on-demand test id 801,
        // so the test stays recorded as running.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("801", context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).getString("prefs_test_on", null));
    }

    @Test
    public void priorityMcqShowsWhetherTheAnswerIsRight() {
        DpsTestActivity activity = open(10, "priority-mcqs/get");
        // The title is built from the subject extra.
        assertEquals("Priority MCQ - Biology", text(activity, R.id.tv_title));
        activity.findViewById(R.id.lnl_optionb).performClick();
        // Tapping b shows CORRECT right away on the first card.
        assertEquals("CORRECT", text(activity, R.id.txt_option_val));
    }
}
