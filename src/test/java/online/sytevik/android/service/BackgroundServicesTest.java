/*
 * Runs AttendanceService and LiveStudentsCountService under Robolectric against a StubServer that
 * is started, with a user signed in, before each test and stopped after it. The attendance test
 * writes bm_subscription_type into bm_prefs before it builds each service. It then sets the
 * service's counter and destroys the service, so the report is expected after destroy, carrying
 * counter as session_time. The live count test observes LiveDataEventBus channel "3" and waits for
 * the JSON the service publishes there.
 */
package online.sytevik.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import stubserver.StubServer;

/** Jobs 53 and 54: the attendance timer reports a prime user's session; the live count reaches channel "3". */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void subscribe(String type) {
        RuntimeEnvironment.getApplication().getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("bm_subscription_type", type).commit();
    }

    @Test
    public void attendanceIsMarkedOnlyForPrime() throws Exception {
        // The stub reply is set up before either service runs, so the regular case would be
        // recorded if it sent anything.
        server.put("prime/markattendance", "{\"data\":{\"last_entry\":\"2026-12-14 10:00\"}}");
        subscribe("regular");
        ServiceController<AttendanceService> regular = Robolectric.buildService(AttendanceService.class).create().startCommand(0, 1);
        // counter is written directly rather than by letting the timer run; the prime case below
        // expects the value it sets, 42, to come back as the string "42".
        regular.get().counter = 30;
        regular.destroy();
        // No request can be awaited in the regular case, so the test sleeps and then idles the
        // looper before asserting that nothing was sent.
        Thread.sleep(300);
        AppTestSupport.idleUntil(() -> true);
        assertNull(server.last("prime/markattendance"));

        subscribe("prime");
        ServiceController<AttendanceService> prime = Robolectric.buildService(AttendanceService.class).create().startCommand(0, 1);
        prime.get().counter = 42;
        prime.destroy();
        assertEquals("42", AppTestSupport.awaitRequest(server, "prime/markattendance").form.get("session_time"));
    }

    @Test
    public void liveCountIsPublishedOnChannel3() {
        server.put("features/live-count", "{\"data\":{\"live_count\":\"128\"}}");
        AtomicReference<Object> event = new AtomicReference<>();
        // subscribeForever observes without a lifecycle, so event.set runs on every publish, and
        // the AtomicReference keeps the latest value for the waiting main thread.
        LiveDataEventBus.INSTANCE.subscribeForever("3", event::set);

        Robolectric.buildService(LiveStudentsCountService.class).create().startCommand(0, 1);
        AppTestSupport.idleUntil(() -> event.get() != null);
        // The published payload is a JSONObject whose LiveStudentsCount holds the server's
        // live_count as a string, 128 here.
        assertEquals("128", ((JSONObject) event.get()).optString("LiveStudentsCount"));
    }
}
