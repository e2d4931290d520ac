/*
 * Drives the timed test screen from a JSON TestData extra that holds the student test id, a time
 * value and a testpaper map of questions keyed by page index. The first test marks option b on the
 * first page and idles the main looper past the time limit. It then checks the Time Up dialog, the
 * submitted form, the success screen and the cleared test-on preference. The second test checks
 * that a question with missing fields still gets a page.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.Map;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Job 28: the old timed test page submits the marked answers when its time is up. */
@RunWith(RobolectricTestRunner.class)
public class TestPageTest {

    /**
     * Filled by String.format with the question id (%d) and its English text (%s); the id becomes
     * the submitted form key, so id 41 is sent as question41.
     */
    private static final String QUESTION = "{\"id\":%d,\"question_media\":null,\"question_english\":\"%s\",\"question_hindi\":\"-\",\"option_a\":\"A\",\"option_b\":\"B\",\"option_c\":\"C\",\"option_d\":\"D\"}";

    @Test
    public void submitsTheMarkedAnswersWhenTimeIsUp() throws Exception {
        // Started without the data directory used by other tests; the submittest reply is put on
        // it explicitly below.
        StubServer server = AppTestSupport.startServer(null);
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        server.put("submittest", "{\"message\":\"Submitted\"}");
        // The looper is later idled for two minutes, and the test expects a time of "1" to run out
        // within that.
        String data = "{\"studenttest\":{\"studenttest_id\":\"701\"},\"test\":{\"time\":\"1\"},\"testpaper\":{\"0\":"
                + String.format(QUESTION, 41, "What is a cell?") + ",\"1\":" + String.format(QUESTION, 42, "What is a gene?") + "}}";
        TestPage page = Robolectric.buildActivity(TestPage.class, new Intent(app, TestPage.class).putExtra("TestData", data)).setup().get();
        ViewPager pager = page.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(AppTestSupport.visibleTexts(pager).contains("What is a cell?"));
        // Only option b on the first page is marked, which leaves question 42 unanswered.
        pager.getChildAt(0).findViewById(R.id.lnl_optionb).performClick();

        // Advancing the main looper's clock by two minutes runs the countdown to its end without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Time Up"));
        // Waits for the submission and reads its form fields as a name-to-value map.
        Map<String, String> sent = AppTestSupport.awaitRequest(server, "submittest").form;
        assertEquals("701", sent.get("studenttest_id"));
        assertEquals("1", sent.get("testdone"));
        assertEquals("b", sent.get("question41"));
        // Unanswered questions are left out of the form rather than sent empty.
        assertTrue(!sent.containsKey("question42"));
        assertEquals(TestSuccessActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The test-on preference is reset to the empty string rather than removed, so the null
        // default is not returned.
        assertEquals("", app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).getString("prefs_test_on", null));
    }

    @Test
    public void aQuestionThatFailsToBindStillGetsItsPage() throws Exception {
        AppTestSupport.startServer(null);
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        // Without "question_media" the page stops binding after its number.
        String data = "{\"studenttest\":{\"studenttest_id\":\"702\"},\"test\":{\"time\":\"1\"},\"testpaper\":{\"0\":{\"id\":43}}}";
        TestPage page = Robolectric.buildActivity(TestPage.class, new Intent(app, TestPage.class).putExtra("TestData", data)).setup().get();
        ViewPager pager = page.findViewById(R.id.viewPager);
        // One child in the pager shows the page was still created even though binding stopped
        // early; with a single question the pager holds only that page.
        assertEquals(1, pager.getChildCount());
    }
}
