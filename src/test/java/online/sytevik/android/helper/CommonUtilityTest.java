/*
 * Tests that ending the session opens LoginActivity in a cleared task and clears the user's
 * preferences while keeping device-level ones. The session ends either through the drawer's logout
 * button or through a 401 reply to the home page request. setUp signs in, stores a value for each
 * device setting through BMPrefs, and sets a prime subscription type.
 * assertSignedOutKeepingDeviceSettings then checks that the token, subscription and login details
 * are gone and that every device setting kept its value.
 */
package online.sytevik.android.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.activities.HomeActivity;
import online.sytevik.android.activities.LoginActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Job 3: logout and a 401 reply end the session; BMPrefs keeps only the device's settings. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilityTest {

    private StubServer server;
    private BMPrefs prefs;

    @Before
    public void setUp() throws Exception {
        // With a null data directory, only the replies put by each test exist.
        server = AppTestSupport.startServer(null);
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        prefs = new BMPrefs(app);
        prefs.storeRegId("reg-1");
        prefs.setNightMode(true);
        prefs.setSettings("{\"data\":{\"notice\":\"Exams on Monday\"}}");
        prefs.setfeature_video_cdn("https://cdn.example/intro.m3u8");
        prefs.setForceUpdateAddress(true);
        // This writes to the same "bm_prefs" file that BMPrefs reads, so that the subscription
        // getter has a value that sign-out must clear.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("bm_subscription_type", "prime").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void assertSignedOutKeepingDeviceSettings(Intent login) {
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The FLAG_ACTIVITY_CLEAR_TASK bit must be set, so that back cannot return to signed-in
        // screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", prefs.getBmToken());
        assertEquals("", prefs.getBmSubscriptionType());
        // The stored login details must no longer contain the signed-in user's name.
        assertFalse(prefs.getBmLoginDetails().contains("asha"));
        assertEquals("reg-1", prefs.getRegId());
        assertTrue(prefs.getNightMode());
        assertEquals("{\"data\":{\"notice\":\"Exams on Monday\"}}", prefs.getSettings());
        assertEquals("https://cdn.example/intro.m3u8", prefs.getfeature_video_cdn());
        assertTrue(prefs.getForceUpdateAddress());
        // The onboarding flag counts as device state and must not reset on sign-out.
        assertTrue(prefs.getOnBoardingShowed());
    }

    @Test
    public void logoutFromDrawer() {
        server.put("auth/logout", "{\"status\":true,\"message\":\"You have been logged out\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> true);
        // This drains the intents started at launch, so that the next one read comes from logout.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drop what opening the home started
        }
        home.findViewById(R.id.btnLogout).performClick();
        StubServer.Recorded sent = AppTestSupport.awaitRequest(server, "auth/logout");
        // The logout call carries the session token as a Bearer authorization header, looked up
        // under a lowercase key.
        assertEquals("Bearer token-1", sent.headers.get("authorization"));
        assertSignedOutKeepingDeviceSettings(shadowOf(home).getNextStartedActivity());
        // The home finishes after handing over to login.
        assertTrue(home.isFinishing());
    }

    @Test
    public void unauthorisedReplySignsOut() {
        // A 401 reply to the home page, not a logout, is what must end the session here.
        server.put("statics/gethomepage", 401, "{\"message\":\"Unauthenticated.\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "statics/gethomepage");
        Intent login = null;
        // Several activities may start; the loop keeps the last one aimed at LoginActivity, and
        // login stays null if none was.
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                login = next;
            }
        }
        assertSignedOutKeepingDeviceSettings(login);
    }
}
