/*
 * Tests the my-tests screen: listing a student's tests and opening review, analytics and toppers
 * from them, showing the messages of tests being checked or ended, and asking for a reset through
 * a confirmation fragment, including after the activity is recreated. The server starts with no
 * data. start() puts an account/getusertests response with one ended test plus the student-test
 * rows it is given, builds the activity and waits for that request. ROW is a format string filled
 * in order with row id, test id, title, type and status, while rank, score and percentile are
 * fixed.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.kotlin.activity.TestAnalyticsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 26: my tests, their review, analytics and reset. */
@RunWith(RobolectricTestRunner.class)
public class MyTestListActivityTest {

    private static final String ROW = "{\"id\":%d,\"test_id\":%d,\"title\":\"%s\",\"type\":\"%s\",\"test_status\":\"%s\",\"rank\":\"3\",\"score\":\"610\",\"max_marks\":\"720\",\"percentile\":\"97.254\",\"new_pattern\":0}";

    /**
     * Created fresh in setUp for each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    private MyTestListActivity start(String studentTests) {
        // The tests array always holds the ended test with id 11, which the toppers checks use.
        server.put("account/getusertests", "{\"data\":{\"tests\":[{\"id\":11,\"title\":\"Full Syllabus Test 1\",\"status\":\"Ended\",\"message\":\"Result declared for Full Syllabus Test 1\",\"start_time\":\"10 Jan\",\"end_time\":\"10 Jan\"}],"
                + "\"student_tests\":[" + studentTests + "]}}");
        MyTestListActivity activity = Robolectric.buildActivity(MyTestListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "account/getusertests");
        return activity;
    }

    @Test
    public void listsMyTestsAndOpensReviewAndAnalytics() {
        MyTestListActivity activity = start(String.format(ROW, 901, 11, "Full Syllabus Test 1", "student_test", "Ended") + ","
                + String.format(ROW, 902, 12, "Biology Part Test 2", "student_test", "Ended"));
        RecyclerView list = activity.findViewById(R.id.rv_my_test);
        String shown = AppTestSupport.visibleTexts(list);
        // The percentile 97.254 is shown with two decimals, as 97.25%.
        assertTrue(shown, shown.contains("Full Syllabus Test 1") && shown.contains("Biology Part Test 2") && shown.contains("97.25%"));

        // getChildAt works because both rows are on screen after setup.
        list.getChildAt(0).findViewById(R.id.rlReview).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(DpsTestActivity.class.getName(), review.getComponent().getClassName());
        // Review gets the row's own id, 901, as id and its test_id, 11; t_type is 2 for this row
        // of type student_test.
        assertEquals("901", review.getStringExtra("id"));
        assertEquals("11", review.getStringExtra("test_id"));
        assertEquals(2, review.getIntExtra("t_type", 0));

        list.getChildAt(1).findViewById(R.id.rlAnalytics).performClick();
        Intent analytics = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestAnalyticsActivity.class.getName(), analytics.getComponent().getClassName());
        // Analytics gets the row's own id, 902, under the test_id key, not the row's test_id 12.
        assertEquals("902", analytics.getStringExtra("test_id"));
        // Building the analytics activity from this Intent shows it can start from these extras.
        Robolectric.buildActivity(TestAnalyticsActivity.class, analytics).setup();

        RecyclerView ended = activity.findViewById(R.id.rv_test);
        assertTrue(AppTestSupport.visibleTexts(ended).contains("Result declared for Full Syllabus Test 1"));
        ended.getChildAt(0).findViewById(R.id.btnCheckTestResult).performClick();
        Intent toppers = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestToppersListActivity.class.getName(), toppers.getComponent().getClassName());
        // Toppers are opened with the test's id, 11.
        assertEquals("11", toppers.getStringExtra("test_id"));
    }

    @Test
    public void showsTheMessagesOfATestBeingCheckedAndOfAnEndedOne() {
        server.put("account/getusertests", "{\"data\":{\"tests\":[{\"id\":14,\"title\":\"Chemistry Part Test\",\"status\":\"Checking\",\"message\":\"Answers are being checked\"},"
                + "{\"id\":11,\"title\":\"Full Syllabus Test 1\",\"status\":\"Ended\",\"message\":\"Result out\"}],\"student_tests\":[]}}");
        MyTestListActivity activity = Robolectric.buildActivity(MyTestListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "account/getusertests");
        RecyclerView tests = activity.findViewById(R.id.rv_test);
        String shown = AppTestSupport.visibleTexts(tests.getChildAt(0));
        // The message comes first, followed by a line break, so the checking test's card leads
        // with it.
        assertTrue(shown, shown.startsWith("Answers are being checked\n"));
        // The ended card lies past the screen's edge; it is bound as the list binds it on scrolling.
        RecyclerView.ViewHolder ended = tests.getAdapter().createViewHolder(tests, tests.getAdapter().getItemViewType(1));
        // Binding by hand runs the same binding the list runs on scrolling, which fills the text
        // and hooks up the button.
        tests.getAdapter().bindViewHolder(ended, 1);
        assertTrue(AppTestSupport.visibleTexts(ended.itemView).contains("Result out"));
        // The button of the hand-bound holder starts the toppers screen from the activity, just as
        // a laid-out row does.
        ended.itemView.findViewById(R.id.btnCheckTestResult).performClick();
        Intent toppers = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestToppersListActivity.class.getName(), toppers.getComponent().getClassName());
        assertEquals("11", toppers.getStringExtra("test_id"));
    }

    @Test
    public void anOngoingTestIsResetAndAFailedRequestShowsItsMessage() {
        // Put before start(), so the reset request fails with 422 and this message.
        server.put("tests/resettestrequest", 422, "{\"message\":\"Reset already requested\"}");
        MyTestListActivity activity = start(String.format(ROW, 903, 13, "Physics Part Test", "current_student_test", "Ongoing"));
        View row = ((RecyclerView) activity.findViewById(R.id.rv_my_test)).getChildAt(0);
        // An ongoing test shows the result-pending text with its title.
        assertTrue(AppTestSupport.visibleTexts(row).contains("Result of Physics Part Test will be declared"));
        row.findViewById(R.id.btn_reset).performClick();
        // The confirmation is a fragment tagged resetConfirmation that is not there at once after
        // the click, so the test waits for it.
        AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("resetConfirmation") != null);
        activity.getSupportFragmentManager().findFragmentByTag("resetConfirmation").getView().findViewById(R.id.btn_yes).performClick();
        // The reset sends the student-test row id 903, not the test id 13.
        assertEquals("903", AppTestSupport.awaitRequest(server, "tests/resettestrequest").form.get("student_test_id"));
        assertEquals("Reset already requested", ShadowToast.getTextOfLatestToast());
        // A failed reset starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theResetQuestionShownAgainAfterRotationIsClosedByNo() {
        server.put("account/getusertests", "{\"data\":{\"tests\":[],\"student_tests\":[" + String.format(ROW, 903, 13, "Physics Part Test", "current_student_test", "Ongoing") + "]}}");
        ActivityController<MyTestListActivity> controller = Robolectric.buildActivity(MyTestListActivity.class).setup();
        AppTestSupport.awaitRequest(server, "account/getusertests");
        ((RecyclerView) controller.get().findViewById(R.id.rv_my_test)).getChildAt(0).findViewById(R.id.btn_reset).performClick();
        // Waits for the confirmation fragment, so it exists before the activity is recreated.
        AppTestSupport.idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("resetConfirmation") != null);
        // Recreate tears down and rebuilds the activity, and the fragment manager restores the
        // confirmation under the same tag.
        controller.recreate();
        MyTestListActivity again = controller.get();
        // The restored fragment must have a view with a working No button in the rebuilt activity.
        again.getSupportFragmentManager().findFragmentByTag("resetConfirmation").getView().findViewById(R.id.btn_no).performClick();
        // No removes the fragment from the manager.
        AppTestSupport.idleUntil(() -> again.getSupportFragmentManager().findFragmentByTag("resetConfirmation") == null);
        // Closing with No sent no reset request.
        assertNull(server.last("tests/resettestrequest"));
    }
}
