/*
 * Drives the new-pattern question palette under Robolectric against a stub server, with a running
 * test seeded before each case into the local database and the "bm_prefs" preferences. start()
 * opens the palette with its section sizes passed as intent extras. The tests then check the
 * grouped question buttons, that a pick finishes with the chosen index, the palette reached from a
 * DPS paper, and the final submit on a success and on a rejected status. submit() queues the
 * server's reply before launching, so the savetest request gets the chosen status.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Map;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.helper.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Job 27: the new-pattern question palette by section, jumping to a question, and the final submit. */
@RunWith(RobolectricTestRunner.class)
public class QuestionListActivityNewPatternTest {

    /**
     * Started fresh in setUp; submit() queues replies on it, and the tests read the recorded form
     * fields back from it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        // What the running test stores: its questions, its student test id and its answers.
        long paper = new Database(app).saveTestData("[{\"id\":31,\"option_e\":\"2\"},{\"id\":32,\"option_e\":\"e\"},{\"id\":33,\"option_e\":\"4\"}]");
        // The same three questions are stored as "questions_list", and each "option_e" holds its
        // marked answer. The submit test expects q31 and q33 to be sent with their values "2" and
        // "4", and q32, whose value is "e", to be left out. "prefs_test_on" set to 901 marks the
        // test as running: a good submit clears it to "" and a failed one keeps it.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("questions_list", "[{\"id\":31,\"option_e\":\"2\"},{\"id\":32,\"option_e\":\"e\"},{\"id\":33,\"option_e\":\"4\"}]")
                .putString("prefs_test_on", "901").putInt("prefs_test_type", 1).putLong("prefs_test_paper", paper).commit();
    }

    private QuestionListActivityNewPattern start() {
        // student_test_id carries literal quote characters around 901, yet the submitted form is
        // expected to hold plain 901. Botany section A has 2 questions and section B has 1, which
        // is the 3 the first test looks for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionListActivityNewPattern.class)
                .putExtra("student_test_id", "\"901\"").putExtra("Type", 1).putExtra("botany_sectionA", 2).putExtra("botany_sectionB", 1);
        return Robolectric.buildActivity(QuestionListActivityNewPattern.class, intent).setup().get();
    }

    @Test
    public void showsTheSectionsAndJumpsToAQuestion() {
        QuestionListActivityNewPattern activity = start();
        RecyclerView sections = activity.findViewById(R.id.rv_question_list);
        String shown = AppTestSupport.visibleTexts(sections);
        // The rendered text is passed as the assertion message, so a failure shows what the
        // palette actually displayed.
        assertTrue(shown, shown.contains("Botany") && shown.contains("Section A") && shown.contains("Section B") && shown.contains("3"));
        // Each section row holds its own nested list under the same id, so looking the id up on
        // row 1 finds section B's inner list rather than the outer one.
        RecyclerView sectionB = sections.getChildAt(1).findViewById(R.id.rv_question_list);
        sectionB.getChildAt(0).findViewById(R.id.btn_question).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Section A takes indices 0 and 1, so the first button of section B returns the zero-based
        // index 2.
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("QuestionNumber", 0));
    }

    @Test
    public void aDpsPaperListsItsQuestionsInOneGroupAndAPickReturnsToIt() {
        Context app = RuntimeEnvironment.getApplication();
        // Turns the DPS sound preference off before the paper starts.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putBoolean("dps_sound", false).commit();
        Intent intent = new Intent(app, DpsTestActivity.class).putExtra("t_type", 3).putExtra("id", "301").putExtra("subject", "Biology");
        DpsTestActivity paper = Robolectric.buildActivity(DpsTestActivity.class, intent).setup().get();
        AppTestSupport.awaitRequest(server, "topics/solvedpp");
        // The paper opens on its first question, so the third question's text is not shown yet.
        assertFalse(AppTestSupport.visibleTexts(paper.getWindow().getDecorView()).contains("What is the atomic number of carbon?"));
        paper.findViewById(R.id.img_question_list_menu).performClick();
        // Robolectric only records the palette intent, so the palette is built by hand from that
        // same intent.
        Intent list = shadowOf(paper).getNextStartedActivity();
        QuestionListActivityNewPattern palette = Robolectric.buildActivity(QuestionListActivityNewPattern.class, list).setup().get();
        RecyclerView groups = palette.findViewById(R.id.rv_question_list);
        assertEquals(1, groups.getAdapter().getItemCount());
        // A DPS paper yields a single group whose buttons are labelled from 1, one per question.
        assertEquals("1\n2\n3\n", AppTestSupport.visibleTexts(groups));
        RecyclerView questions = groups.getChildAt(0).findViewById(R.id.rv_question_list);
        questions.getChildAt(2).findViewById(R.id.btn_question).performClick();
        // Results are not routed automatically, so the palette's result is fed back to the paper
        // against the original request intent.
        shadowOf(paper).receiveResult(list, shadowOf(palette).getResultCode(), shadowOf(palette).getResultIntent());
        // Picking the third button (index 2) makes the paper show the third question.
        assertTrue(AppTestSupport.visibleTexts(paper.getWindow().getDecorView()).contains("What is the atomic number of carbon?"));
    }

    private Intent submit(int status) {
        // Queued before the activity starts, so the savetest call after the confirmation gets this
        // status and message.
        server.put("tests/savetest", status, "{\"message\":\"Test submitted\"}");
        QuestionListActivityNewPattern activity = start();
        activity.findViewById(R.id.btn_submit).performClick();
        // The submit button only opens a confirmation dialog; its yes button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppTestSupport.awaitRequest(server, "tests/savetest");
        // Read after the request has arrived, so the screen started by the response is already
        // recorded.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String testOn() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).getString("prefs_test_on", null);
    }

    @Test
    public void submitsTheMarkedAnswersAndEndsTheTest() {
        Intent next = submit(200);
        Map<String, String> sent = server.last("tests/savetest").form;
        assertEquals("901", sent.get("student_test_id"));
        assertEquals("1", sent.get("final_submit"));
        assertEquals("2", sent.get("q31"));
        assertEquals("4", sent.get("q33"));
        assertTrue(!sent.containsKey("q32"));
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        // From 2 marks a successful submit; the failure case below expects 4.
        assertEquals(2, next.getIntExtra("From", 0));
        assertEquals("Test submitted", next.getStringExtra("MSG"));
        // An empty "prefs_test_on" means no test is running any more.
        assertEquals("", testOn());
    }

    @Test
    public void aFailedSubmitKeepsTheTestAndOpensTheFailureScreen() {
        Intent next = submit(422);
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("From", 0));
        assertEquals("901", next.getStringExtra("student_test_id"));
        // On failure the running-test marker is still 901.
        assertEquals("901", testOn());
    }
}
