/*
 * Checks the course training schedule against a stub server that has no data folder and is fed
 * only through put. open signs in, builds the activity and waits for the courses request. COURSES
 * holds one course with three days: a regular day, a test with id "12", and a test with id "0". A
 * tap on each is checked by the next started intent or by a toast. An empty list and a failing
 * reply check the no-data view and the error toast.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 8: the training schedule lists the course days; a past day opens it, a test day its instructions. */
@RunWith(RobolectricTestRunner.class)
public class CourseTrainingActivityTest {

    /**
     * The days map in order to list positions 0, 1 and 2.
     */
    private static final String COURSES = "{\"data\":[{\"year\":\"2026\",\"course_code\":\"NEET-A\",\"days\":["
            + "{\"id\":700,\"day\":\"Day 1\",\"timestamp\":1700000000,\"percentage\":100,\"type\":\"regular\"},"
            + "{\"id\":701,\"day\":\"Day 2\",\"timestamp\":1767312000,\"percentage\":0,\"type\":\"test\",\"test_id\":\"12\"},"
            + "{\"id\":702,\"day\":\"Day 3\",\"timestamp\":1767398400,\"percentage\":0,\"type\":\"test\",\"test_id\":\"0\"}]}]}";

    private CourseTrainingActivity open(StubServer server) {
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        CourseTrainingActivity activity = Robolectric.buildActivity(CourseTrainingActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "courses");
        return activity;
    }

    @Test
    public void daysOpenTheirScreens() throws Exception {
        // A null data folder means only the paths put below are answered.
        StubServer server = AppTestSupport.startServer(null);
        server.put("courses", COURSES);
        CourseTrainingActivity activity = open(server);
        RecyclerView list = activity.findViewById(R.id.rv_course_training);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 0)).contains("Day 1"));

        VideosListActivityTest.item(list, 0).performClick();
        Intent day = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleDayTrainingActivity.class.getName(), day.getComponent().getClassName());
        // course_code comes from the course and course_id is the day's id 700 as a string.
        assertEquals("NEET-A", day.getStringExtra("course_code"));
        assertEquals("700", day.getStringExtra("course_id"));
        // Building the day screen from the intent checks that it starts from these extras without
        // throwing.
        Robolectric.buildActivity(SingleDayTrainingActivity.class, day).setup();

        VideosListActivityTest.item(list, 1).performClick();
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstructionsActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("12", test.getStringExtra("test_id"));

        // A test id of "0" starts nothing and shows a toast instead.
        VideosListActivityTest.item(list, 2).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("The syllabus for this test is not decided yet.", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_videos).performClick();
        assertEquals(VideosListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrFailedScheduleShowsNoList() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        server.put("courses", "{\"data\":[]}");
        CourseTrainingActivity activity = open(server);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data_found).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_course_training).getVisibility());

        // The second build gets a 400 reply; it is the second courses request in this test, hence
        // the count of 2.
        server.put("courses", 400, "{\"message\":\"bad\"}");
        Robolectric.buildActivity(CourseTrainingActivity.class).setup();
        idleForRequests(server, 2);
        assertEquals("Please try again later!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits until at least count courses requests were made, then idles about 300 ms of wall time
     * more so the reply can be handled and its toast shown before the assertion.
     */
    private static void idleForRequests(StubServer server, int count) {
        AppTestSupport.idleUntil(() -> server.requests("courses").size() >= count);
        long settle = System.currentTimeMillis() + 300;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > settle);
    }
}
