/*
 * Runs the rewards screen against a stub server that serves canned replies from a data directory,
 * with one reply overridden per test where needed. Each test builds the screen, waits for the
 * rewards fetch and lays it out so the nested badge lists have rows. A badge tap opens a dialog
 * whose claim posts to a path built from the badge. Success and refusal are told apart by the
 * toast and the claim button's text, and a failed load by a generic toast.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 47: the reward counts and badges, a completed badge claimed; the rewards page. */
@RunWith(RobolectricTestRunner.class)
public class MyRewardsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started over the stubs/server/data directory; the rewards and badges asserted below are
        // served from there, not from put calls.
        server = AppTestSupport.startServer(new java.io.File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity start() {
        Activity activity = Robolectric.buildActivity(MyRewardsActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "account/getrewards");
        // Lays out the whole drawer, not only the list, so the outer list and each reward's badge
        // list bind their rows.
        ListRows.layOut(activity.findViewById(R.id.drawer_layout));
        return activity;
    }

    /** Opens the badge at position badge of the reward at position reward; returns its dialog. */
    private static Dialog openBadge(Activity activity, int reward, int badge) {
        RecyclerView rewards = activity.findViewById(R.id.rv_my_rewards);
        // The inner list sits inside the reward row, so the reward must already have a view
        // holder; positions count from 0.
        RecyclerView badges = rewards.findViewHolderForAdapterPosition(reward).itemView.findViewById(R.id.rv_badges);
        badges.findViewHolderForAdapterPosition(badge).itemView.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsRewardsAndClaimsACompletedBadge() {
        Activity activity = start();
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Coins") && texts.contains("250")
                && texts.contains("DPS Champion") && texts.contains("Silver") && texts.contains("Test Star"));

        Dialog dialog = openBadge(activity, 1, 0);
        assertEquals("Achieving 5 tests taken", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        TextView claim = dialog.findViewById(R.id.tv_claim);
        assertEquals("Claim Reward", claim.getText().toString());
        claim.performClick();
        // Badge 0 of reward 1 claims through a path ending in tests/bronze.
        AppTestSupport.awaitRequest(server, "account/claimreward/tests/bronze");
        assertEquals("Reward claimed", ShadowToast.getTextOfLatestToast());
        assertEquals("Claimed", claim.getText().toString());

        Activity next = Robolectric.buildActivity(NextRewardsActivity.class).setup().get();
        assertEquals("Rewards", ((TextView) next.findViewById(R.id.tv_page_title)).getText().toString());
    }

    @Test
    public void refusedClaimKeepsTheBadgeLocked() {
        // The 400 reply overrides the one served from files; its message is toasted and the button
        // keeps its claim text.
        server.put("account/claimreward/tests/bronze", 400, "{\"status\":false,\"message\":\"Reward not available\"}");
        Dialog dialog = openBadge(start(), 1, 0);
        TextView claim = dialog.findViewById(R.id.tv_claim);
        claim.performClick();
        AppTestSupport.awaitRequest(server, "account/claimreward/tests/bronze");
        assertEquals("Reward not available", ShadowToast.getTextOfLatestToast());
        assertEquals("Claim Reward", claim.getText().toString());
    }

    @Test
    public void unfinishedBadgeHasNoClaimAndFailedLoadIsReported() {
        Dialog dialog = openBadge(start(), 0, 1);
        assertEquals("Achieving 50 DPS solved", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_claim).getVisibility());

        // After the failure stub a second screen is built; the test waits for the second fetch so
        // it checks that one, whose toast is a fixed text and not the server's message.
        server.put("account/getrewards", 400, "{\"message\":\"bad\"}");
        Robolectric.buildActivity(MyRewardsActivity.class).setup();
        AppTestSupport.idleUntil(() -> server.requests("account/getrewards").size() == 2);
        AppTestSupport.awaitRequest(server, "account/getrewards");
        assertEquals("Please try again later!", ShadowToast.getTextOfLatestToast());
    }
}
