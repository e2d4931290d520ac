/*
 * Covers the test paper list, the test schedule and the instructions screen against a stub server,
 * with sign-in before each test. details() builds the gettestdetails reply and varies
 * allowed_to_start and user_has_started_test. instructions() opens InstructionsActivity for test
 * 11 and waits for the details request, so later assertions see the loaded data. Every test queues
 * its replies before building the activity that requests them.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Job 25: all test papers, their instructions, and starting a test from them. */
@RunWith(RobolectricTestRunner.class)
public class TestPapersActivityTest {

    /**
     * Two papers with ids 11 and 12; the list test only follows the first one.
     */
    private static final String PAPERS = "{\"data\":[{\"id\":11,\"title\":\"Full Syllabus Test 1\",\"date\":\"10 Jan\",\"max_marks\":\"720\",\"test_length\":\"180\",\"exclusive\":\"\"},"
            + "{\"id\":12,\"title\":\"Biology Part Test 2\",\"date\":\"17 Jan\",\"max_marks\":\"360\",\"test_length\":\"90\",\"exclusive\":\"\"}]}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    /**
     * The tests use these cases: allowed 0 hides the start button, 2 turns it into a reattempt,
     * and 1 allows a normal start. started "true" with allowed 1 blocks the start and leads to the
     * reset path. student_test_id 901 is what the reset request must send.
     */
    private static String details(int allowed, String started) {
        return "{\"data\":{\"test\":{\"id\":11,\"title\":\"Full Syllabus Test 1\",\"questions\":\"3\",\"test_length\":\"30\",\"max_marks\":\"12\",\"new_pattern\":0},"
                + "\"test_instructions\":\"<p>Four marks each</p>\",\"user_has_started_test\":\"" + started + "\",\"student_test_id\":901,"
                + "\"test_count\":2,\"topics\":[{\"topic_id\":501,\"title\":\"Cell\",\"thumbnail\":\"t.jpg\",\"status\":\"active\"}],\"allowed_to_start\":" + allowed + "}}";
    }

    private InstructionsActivity instructions() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstructionsActivity.class).putExtra("test_id", "11");
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class, intent).setup().get();
        // Returns only after the details request is recorded, so the screen has its reply.
        AppTestSupport.awaitRequest(server, "tests/gettestdetails");
        return activity;
    }

    @Test
    public void listsPapersAndOpensInstructionsThenTheTest() {
        server.put("tests/getalltestpapers", PAPERS);
        server.put("tests/gettestdetails", details(1, "false"));
        TestPapersActivity papers = Robolectric.buildActivity(TestPapersActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "tests/getalltestpapers");
        RecyclerView list = papers.findViewById(R.id.rv_test_papers);
        String shown = AppTestSupport.visibleTexts(list);
        assertTrue(shown, shown.contains("Full Syllabus Test 1") && shown.contains("Biology Part Test 2"));
        // Row 0 is paper 11, whose id travels as the string extra "test_id".
        list.getChildAt(0).findViewById(R.id.rlPracticeAgain).performClick();
        Intent next = shadowOf(papers).getNextStartedActivity();
        assertEquals(InstructionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("test_id"));

        InstructionsActivity activity = instructions();
        // The details request sends that id as the form field "test_id".
        assertEquals("11", server.last("tests/gettestdetails").form.get("test_id"));
        shown = AppTestSupport.visibleTexts(activity.findViewById(R.id.drawer_layout));
        assertTrue(shown, shown.contains("Full Syllabus Test 1") && shown.contains("Four marks each"));
        // With allowed 1 and not started, the button opens DpsTestActivity directly, with t_type
        // 1.
        activity.findViewById(R.id.btn_start_test).performClick();
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(DpsTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("11", test.getStringExtra("id"));
        assertEquals(1, test.getIntExtra("t_type", 0));
    }

    @Test
    public void theScheduleListsTestDaysAndOpensTheirInstructions() {
        // One course whose two days map to tests 11 and 12.
        server.put("courses", "{\"data\":[{\"year\":\"2026\",\"course_code\":\"NEET-A\",\"course_name\":\"Foundation\",\"days\":["
                + "{\"day\":\"Day 1\",\"timestamp\":1767225600,\"test_id\":11},{\"day\":\"Day 2\",\"timestamp\":1767830400,\"test_id\":12}]}]}");
        TestScheduleActivity schedule = Robolectric.buildActivity(TestScheduleActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "courses");
        RecyclerView list = schedule.findViewById(R.id.rv_test_papers);
        String shown = AppTestSupport.visibleTexts(list);
        assertTrue(shown, shown.contains("Day 1") && shown.contains("Day 2"));
        // Row 1 is the second day, so the instructions screen gets test 12.
        list.getChildAt(1).findViewById(R.id.btnViewSyllabus).performClick();
        Intent next = shadowOf(schedule).getNextStartedActivity();
        assertEquals(InstructionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("test_id"));
    }

    @Test
    public void aTestNotAllowedOrStartedCannotBeStartedAFinishedOneIsReattemptedAndAStartedOneIsReset() {
        server.put("tests/gettestdetails", details(0, "false"));
        InstructionsActivity activity = instructions();
        // allowed_to_start 0 hides the start button entirely.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_start_test).getVisibility());

        server.put("tests/gettestdetails", details(2, "false"));
        InstructionsActivity again = instructions();
        TextView start = again.findViewById(R.id.btn_start_test);
        // With allowed_to_start 2 the same button reads "Reattempt Test".
        assertEquals("Reattempt Test", start.getText().toString());
        start.performClick();
        // The reattempt dialog reuses the btn_start_test id for its own button, and that button is
        // the one that launches the test.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_test).performClick();
        Intent reattempt = shadowOf(again).getNextStartedActivity();
        assertEquals(DpsTestActivity.class.getName(), reattempt.getComponent().getClassName());
        assertTrue(reattempt.getBooleanExtra("isReAttempt", false));

        server.put("tests/gettestdetails", details(1, "true"));
        server.put("tests/resettestrequest", "{\"data\":{}}");
        InstructionsActivity started = instructions();
        started.findViewById(R.id.btn_start_test).performClick();
        // A started test cannot be started again: clicking start opens nothing.
        assertNull(shadowOf(started).getNextStartedActivity());
        started.findViewById(R.id.btn_reset).performClick();
        // The reset confirmation is a dialog fragment added asynchronously, so the test idles
        // until it appears under its tag.
        AppTestSupport.idleUntil(() -> started.getSupportFragmentManager().findFragmentByTag("resetConfirmation") != null);
        View dialog = started.getSupportFragmentManager().findFragmentByTag("resetConfirmation").getView();
        dialog.findViewById(R.id.btn_yes).performClick();
        // The reset sends the student_test_id from the details reply.
        assertEquals("901", AppTestSupport.awaitRequest(server, "tests/resettestrequest").form.get("student_test_id"));
        assertEquals(SuccessActivity.class.getName(), shadowOf(started).getNextStartedActivity().getComponent().getClassName());
    }
}
