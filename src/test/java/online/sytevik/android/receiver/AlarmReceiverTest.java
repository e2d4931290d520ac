/*
 * Tests AlarmReceiver.onReceive on a running test kept in BMPrefs, which holds the test id, type,
 * paper row from Database.saveTestData, test data with its length in minutes, and start time. With
 * 65 of 60 minutes gone, the receiver must post the stored answers as a final submit and clear the
 * running test. With 30 minutes gone and a failing server, it posts a non-final save and keeps the
 * test.
 */
package online.sytevik.android.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Job 55: once a running test's time is up, the alarm submits its stored answers as final. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void submitsRunningTestWhenTimeIsUp() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        server.put("tests/savetest", "{\"status\":true,\"message\":\"Your test has been submitted\"}");
        Context context = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(context);
        // saveTestData returns the row id, which is stored as the paper so the receiver can read
        // the answers back.
        long paper = new Database(context).saveTestData(
                "[{\"id\":11,\"option_e\":\"b\"},{\"id\":12,\"option_e\":\"e\"}]");
        BMPrefs prefs = new BMPrefs(context);
        prefs.setPrefsTestOn("55");
        prefs.setPrefsTestType(1);
        prefs.setPrefsTestPaper(paper);
        prefs.setPrefsTestData("{\"test\":{\"test_length\":\"60\"}}");
        // 65 minutes since the start against a test_length of 60 means time ran out five minutes
        // ago, so final_submit is "1".
        prefs.setPrefsTestLogin(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(65));

        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));

        StubServer.Recorded submit = AppTestSupport.awaitRequest(server, "tests/savetest");
        assertEquals("55", submit.form.get("student_test_id"));
        assertEquals("1", submit.form.get("final_submit"));
        // Each answer goes in a q plus id field: question 11 sends "b", while question 12, stored
        // with "e", must send no field at all.
        assertEquals("b", submit.form.get("q11"));
        assertEquals(null, submit.form.get("q12"));
        // An empty test id means no test is running any more.
        assertEquals("", prefs.getPrefsTestOn());
    }

    @Test
    public void keepsTestWhenSubmitFails() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        // A 422 reply makes the save fail.
        server.put("tests/savetest", 422, "{\"message\":\"Server busy\"}");
        Context context = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(context);
        BMPrefs prefs = new BMPrefs(context);
        prefs.setPrefsTestOn("56");
        prefs.setPrefsTestType(1);
        prefs.setPrefsTestPaper(new Database(context).saveTestData("[{\"id\":21,\"option_e\":\"c\"}]"));
        prefs.setPrefsTestData("{\"test\":{\"test_length\":\"60\"}}");
        // Only 30 of the 60 minutes have passed, so time is not up and the save is sent as
        // non-final, "0".
        prefs.setPrefsTestLogin(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30));

        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));

        assertEquals("0", AppTestSupport.awaitRequest(server, "tests/savetest").form.get("final_submit"));
        // The failed post leaves the running test in place under its id.
        assertEquals("56", prefs.getPrefsTestOn());
        assertTrue(prefs.getPrefsTestSubmit() > 0);
    }
}
