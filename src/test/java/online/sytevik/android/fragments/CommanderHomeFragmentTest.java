/*
 * Tests the commander version of HomeActivity's home screen against a StubServer. setUp signs in
 * and sets "is_commander", so the home requests "battalion/home". openHome waits for that request
 * and drains the activities started at launch, so that later clicks are read in isolation.
 * clickTile presses the rl_main view of one tile in ll_task_list and returns the activity it
 * started, if any. The test checks tiles and calls from the default data, then replaces the reply
 * with an unavailable commander and checks that the single tile only toasts.
 */
package online.sytevik.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.activities.BattalionCallListActivity;
import online.sytevik.android.activities.HomeActivity;
import online.sytevik.android.activities.NewProblemsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 7: a commander's home - task tiles and today's calls; on leave the tiles only toast. */
@RunWith(RobolectricTestRunner.class)
public class CommanderHomeFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        // This is set before any HomeActivity is built, so the commander screen is the one
        // created.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_commander", true).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "battalion/home");
        // getNextStartedActivity pops one intent per call, so the empty-bodied loop leaves the
        // queue empty.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drop what opening the home started
        }
        return home;
    }

    private static Intent clickTile(HomeActivity home, int index) {
        LinearLayout tiles = home.findViewById(R.id.ll_task_list);
        // The click goes to rl_main inside the tile, not to the tile row itself.
        tiles.getChildAt(index).findViewById(R.id.rl_main).performClick();
        AppTestSupport.idleUntil(() -> true);
        // The result is null when the click started nothing, which the leave case relies on.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tilesCallsAndLeave() {
        HomeActivity home = openHome();
        assertEquals(View.GONE, home.findViewById(R.id.ll_refer_earn).getVisibility());
        // The default data gives six tiles; indexes 2 and 5 below are positions in that list.
        assertEquals(6, ((LinearLayout) home.findViewById(R.id.ll_task_list)).getChildCount());
        String texts = AppTestSupport.visibleTexts(home.findViewById(R.id.fragment_frame));
        assertTrue(texts, texts.contains("Schedule calls"));
        assertTrue(texts, texts.contains("Rohan Mehta"));
        assertEquals(BattalionCallListActivity.class.getName(), clickTile(home, 2).getComponent().getClassName());
        assertEquals(NewProblemsActivity.class.getName(), clickTile(home, 5).getComponent().getClassName());

        // is_available 0 marks the commander as on leave, and the empty scheduled_call_list should
        // bring up tv_no_data_found.
        server.put("battalion/home", "{\"status\":true,\"data\":{\"commander_contact\":\"9000000000\",\"is_available\":0,"
                + "\"task_list\":[{\"title\":\"Schedule calls\",\"type\":\"schedule_calls\",\"complete\":false}],\"scheduled_call_list\":[]}}");
        HomeActivity onLeave = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The test waits until the new reply has been drawn as exactly one tile on the new
        // activity.
        AppTestSupport.idleUntil(() -> ((LinearLayout) onLeave.findViewById(R.id.ll_task_list)).getChildCount() == 1);
        // On leave the tile starts no activity; it only shows the leave toast.
        assertNull(clickTile(onLeave, 0));
        assertEquals("You are currently on Leave. Contact Acme Learning Team to resume working.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, onLeave.findViewById(R.id.tv_no_data_found).getVisibility());
    }
}
