/*
 * Checks the on-demand test screens: topics grouped by subject, the instructions page that starts
 * a test or offers to buy more, and the results list with review and reset. Both the topic and
 * result screens show a fragment that hosts subject pages, so biologyList searches the child
 * fragments for the page class before reading its list. The tests pass each started intent into
 * the next activity, so one test follows the whole flow from topic to test screen. The last test
 * recreates the topics screen and checks that it still holds a single fragment.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Job 30: on-demand tests by topic, their instructions and start, and their results. */
@RunWith(RobolectricTestRunner.class)
public class OnDemandTestActivityTest {

    /**
     * Server started in setUp; each test supplies its replies through put.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    /** The list of the first (Biology) subject page of the given page class, a page of the screen's fragment. */
    private static RecyclerView biologyList(FragmentActivity activity, Class<?> page) {
        // Only one level of nesting is searched: top-level fragments and their child fragments.
        // The first child of the requested class wins, and the tests give only a Biology subject.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (page.isInstance(fragment)) {
                    return fragment.getView().findViewById(R.id.rv_topic_list);
                }
            }
        }
        // Failing here names the missing page class instead of surfacing later as a
        // NullPointerException.
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void picksATopicReadsItsInstructionsAndStartsTheTest() {
        // Template filled with topic id and title; both topics are free with a test_count of 0.
        String topic = "{\"topic_id\":%d,\"title\":\"%s\",\"time\":\"15\",\"question_count\":\"10\",\"status\":\"free\",\"test_count\":0,\"thumbnail\":\"t.jpg\"}";
        server.put("ondemand/gettopics", "{\"data\":{\"Biology\":[" + String.format(topic, 501, "Cell: The Unit of Life") + "," + String.format(topic, 502, "Genetics") + "]}}");
        server.put("ondemand/gettestdetails", "{\"data\":{\"topic\":{\"topic_id\":501,\"title\":\"Cell: The Unit of Life\",\"questions\":\"3\",\"test_length\":\"15\",\"free\":true,\"type\":\"Biology\"},"
                + "\"test_instructions\":\"<p>Four marks each</p>\",\"user_has_started_test\":\"false\",\"ondemand_test_id\":801,\"test_count\":1}}");
        OnDemandTestActivity activity = Robolectric.buildActivity(OnDemandTestActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "ondemand/gettopics");
        // Subject pages live inside a host fragment, so the list is reached through biologyList
        // and not through activity.findViewById.
        RecyclerView list = biologyList(activity, online.sytevik.android.fragments.OnDemandTestListFragment.class);
        String shown = AppTestSupport.visibleTexts(list);
        assertTrue(shown, shown.contains("Cell: The Unit of Life") && shown.contains("Genetics"));
        // Tapping a topic row must open InstructionsActivity; the intent it carries is then used
        // to build that activity.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstructionsActivity.class.getName(), next.getComponent().getClassName());

        InstructionsActivity instructions = Robolectric.buildActivity(InstructionsActivity.class, next).setup().get();
        assertEquals("501", AppTestSupport.awaitRequest(server, "ondemand/gettestdetails").form.get("topic_id"));
        shown = AppTestSupport.visibleTexts(instructions.findViewById(R.id.drawer_layout));
        // The instructions page shows the topic title and the remaining test count taken from
        // test_count in the details reply.
        assertTrue(shown, shown.contains("Cell: The Unit of Life") && shown.contains("12") && shown.contains("Remaining Test Count : 1"));
        instructions.findViewById(R.id.btn_start_test).performClick();
        Intent test = shadowOf(instructions).getNextStartedActivity();
        assertEquals(DpsTestActivity.class.getName(), test.getComponent().getClassName());
        // The test pins the values the start intent carries: t_type 4 for a new test, and the ids
        // from the details reply as strings.
        assertEquals(4, test.getIntExtra("t_type", 0));
        assertEquals("501", test.getStringExtra("id"));
        assertEquals("Biology", test.getStringExtra("subject"));
        // "NEET" is not in either reply, so the pattern is supplied by the app and not by the
        // server.
        assertEquals("NEET", test.getStringExtra("pattern"));
        assertEquals("801", test.getStringExtra("on_demand_test_id"));
    }

    @Test
    public void aPaidTopicWithNoTestsLeftOffersToBuyTests() {
        // A topic that is not free, with test_count 0 and a null ondemand_test_id, leaves nothing
        // to start.
        server.put("ondemand/gettestdetails", "{\"data\":{\"topic\":{\"topic_id\":502,\"title\":\"Genetics\",\"questions\":\"3\",\"test_length\":\"15\",\"free\":false},"
                + "\"test_instructions\":\"-\",\"user_has_started_test\":\"false\",\"ondemand_test_id\":null,\"test_count\":0}}");
        // Built directly with the extras InstructionsActivity reads, without going through the
        // topic list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstructionsActivity.class).putExtra("topic_id", "502").putExtra("onDemandTest", "y");
        InstructionsActivity instructions = Robolectric.buildActivity(InstructionsActivity.class, intent).setup().get();
        AppTestSupport.awaitRequest(server, "ondemand/gettestdetails");
        instructions.findViewById(R.id.btn_start_test).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Starting with no tests left opens a dialog that offers to buy tests, and it has its own
        // button with the same btn_start_test id.
        assertTrue(AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("You have 0 Tests available. Do you want to buy Tests?"));
        dialog.findViewById(R.id.btn_start_test).performClick();
        Intent next = shadowOf(instructions).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Confirming opens a browser view of the checkout page; the token in the link is not in
        // the reply, so it comes from the signed-in state.
        assertTrue(next.getDataString(), next.getDataString().endsWith("checkout-tests?token=token-1"));
    }

    @Test
    public void listsResultsAndOpensTheirReview() {
        // Template filled with the ondemand_test_id and title; both results are completed with 32
        // out of 40.
        String result = "{\"ondemand_test_id\":%d,\"topic_id\":501,\"title\":\"%s\",\"status\":\"completed\",\"allow_reset\":true,\"score\":\"32\",\"max_marks\":\"40\",\"percentage\":\"80\"}";
        server.put("ondemand/getresults", "{\"data\":{\"Biology\":[" + String.format(result, 801, "Cell: The Unit of Life") + "," + String.format(result, 802, "Genetics") + "]}}");
        OnDemandTestResultsActivity activity = Robolectric.buildActivity(OnDemandTestResultsActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "ondemand/getresults");
        RecyclerView list = biologyList(activity, online.sytevik.android.fragments.OnDemandTestResultsListFragment.class);
        String shown = AppTestSupport.visibleTexts(list);
        assertTrue(shown, shown.contains("Cell: The Unit of Life") && shown.contains("Genetics") && shown.contains("32/40"));
        // Completed results must show neither the start button nor the contact option.
        assertTrue(shown, !shown.contains("Start test") && !shown.contains("Contact"));
        list.getChildAt(1).findViewById(R.id.btnReview).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(DpsTestActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("802", review.getStringExtra("id"));
        // Reviewing row 1 opens DpsTestActivity with that row's ondemand_test_id 802 and t_type 5,
        // not the 4 used to start a test.
        assertEquals(5, review.getIntExtra("t_type", 0));
        server.put("ondemand/resettestrequest", "{\"status\":true,\"message\":\"Your reset request has been sent\"}");
        // Reset on row 0 posts that row's ondemand_test_id (801) and, once the server accepts,
        // opens SuccessActivity.
        list.getChildAt(0).findViewById(R.id.btn_reset2).performClick();
        assertEquals("801", AppTestSupport.awaitRequest(server, "ondemand/resettestrequest").form.get("ondemand_test_id"));
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topicsStillShowOnceAfterRotation() {
        String topic = "{\"topic_id\":501,\"title\":\"Cell: The Unit of Life\",\"time\":\"15\",\"question_count\":\"10\",\"status\":\"free\",\"test_count\":0,\"thumbnail\":\"t.jpg\"}";
        server.put("ondemand/gettopics", "{\"data\":{\"Biology\":[" + topic + "]}}");
        // The controller is kept so that the same screen can be recreated as on a rotation.
        ActivityController<OnDemandTestActivity> screen = Robolectric.buildActivity(OnDemandTestActivity.class).setup();
        AppTestSupport.awaitRequest(server, "ondemand/gettopics");
        // Recreation rebuilds the activity and its fragments, so the topics are requested again.
        screen.recreate();
        // Idles until a second topics request is seen, then waits for it to be handled, so the
        // list reflects the new reply.
        AppTestSupport.idleUntil(() -> server.requests("ondemand/gettopics").size() > 1);
        AppTestSupport.awaitRequest(server, "ondemand/gettopics");
        // Exactly one top-level fragment after recreation means the restored fragment and a newly
        // added one were not both kept.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        assertTrue(AppTestSupport.visibleTexts(biologyList(screen.get(), online.sytevik.android.fragments.OnDemandTestListFragment.class)).contains("Cell: The Unit of Life"));
    }
}
