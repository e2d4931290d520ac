/*
 * Checks the toppers lists for a test, for the test series and for an offline mock test, plus the
 * reward card and a failed request, all against stub replies. TOPPER formats one entry keyed by
 * its rank, and TOPPERS joins three entries into the data object. shown() opens a screen for test
 * 11, optionally with "from", waits for the given request and returns the list's visible text.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 29: the toppers of a test, of the test series and of an offline mock test. */
@RunWith(RobolectricTestRunner.class)
public class TestToppersListActivityTest {

    /**
     * Seven placeholders in order: key, real name, username suffix, the student's real name, the
     * student's username suffix, score and rank. Each name sits both at the top level and under
     * "student".
     */
    private static final String TOPPER = "\"%d\":{\"real_name\":\"%s\",\"username\":\"u%d\",\"profile_picture\":\"user.svg\",\"student\":{\"real_name\":\"%s\",\"username\":\"u%d\",\"profile_picture\":\"user.svg\"},"
            + "\"score\":\"%d\",\"max_marks\":\"720\",\"total_marks\":\"720\",\"time_taken\":\"150 mins\",\"reset_count\":0,\"rank\":%d}";
    /**
     * Three toppers with scores 700, 680 and 650 and ranks 1 to 3, all with reset_count 0.
     */
    private static final String TOPPERS = "{\"reset_count\":0,\"data\":{" + String.format(TOPPER, 1, "Asha Verma", 1, "Asha Verma", 1, 700, 1) + ","
            + String.format(TOPPER, 2, "Rohan Mehta", 2, "Rohan Mehta", 2, 680, 2) + "," + String.format(TOPPER, 3, "Kavya Iyer", 3, "Kavya Iyer", 3, 650, 3) + "}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    /**
     * A null "from" leaves the extra out altogether rather than storing a null.
     */
    private String shown(Class<? extends android.app.Activity> screen, String from, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("test_id", "11");
        if (from != null) {
            intent.putExtra("from", from);
        }
        // Typed as Activity so any of the toppers screens can be passed in.
        android.app.Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.awaitRequest(server, path);
        return AppTestSupport.visibleTexts(activity.findViewById(R.id.rv_toppers_list));
    }

    @Test
    public void showsTheToppersOfATestTheSeriesAndAnOfflineMockTest() {
        // Both endpoints are queued at the start, because the offline mock case calls a different
        // path with the same reply.
        server.put("tests/topperslist", TOPPERS);
        server.put("topics/getofflinemocktest_topperlist", TOPPERS);
        String shown = shown(TestToppersListActivity.class, null, "tests/topperslist");
        assertTrue(shown, shown.contains("Asha Verma") && shown.contains("Rohan Mehta") && shown.contains("Kavya Iyer"));
        assertEquals("11", server.last("tests/topperslist").form.get("test_id"));

        // The series screen calls the same tests/topperslist endpoint.
        shown = shown(TestSeriesToppersListActivity.class, null, "tests/topperslist");
        assertTrue(shown, shown.contains("Rohan Mehta"));

        shown = shown(TestToppersListActivity.class, "offlinemock_test", "topics/getofflinemocktest_topperlist");
        assertTrue(shown, shown.contains("Kavya Iyer"));
        // For an offline mock test the id goes out as "download_id" instead of "test_id".
        assertEquals("11", server.last("topics/getofflinemocktest_topperlist").form.get("download_id"));
    }

    @Test
    public void theRewardCardNamesTwoToppersWhoNeverReset() {
        // Only two toppers, both with reset_count 0 and no top-level reset_count, and the card
        // must name both.
        server.put("tests/topperslist", "{\"data\":{" + String.format(TOPPER, 1, "Asha Verma", 1, "Asha Verma", 1, 700, 1) + ","
                + String.format(TOPPER, 2, "Rohan Mehta", 2, "Rohan Mehta", 2, 680, 2) + "}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSeriesToppersListActivity.class).putExtra("test_id", "11");
        android.app.Activity activity = Robolectric.buildActivity(TestSeriesToppersListActivity.class, intent).setup().get();
        AppTestSupport.awaitRequest(server, "tests/topperslist");
        String card = AppTestSupport.visibleTexts(activity.findViewById(R.id.cardRewardAchievers));
        assertTrue(card, card.contains("Asha Verma") && card.contains("Rohan Mehta"));
    }

    @Test
    public void aFailedRequestShowsNoList() {
        server.put("tests/topperslist", 422, "{\"message\":\"no\"}");
        // A 422 status leaves the list with no visible text at all, and a toast is shown instead.
        assertEquals("", shown(TestToppersListActivity.class, null, "tests/topperslist"));
        assertEquals("Please try again later!", ShadowToast.getTextOfLatestToast());
    }
}
