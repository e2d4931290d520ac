/*
 * Checks the home screen filled from statics/gethomepage, with products/list also requested.
 * openHome signs in, builds HomeActivity, waits for both requests and drains the activities
 * started while opening, so later reads see only what a click starts. Every test first sets
 * server, which tearDown stops. The tests cover section texts and card destinations, and how the
 * subscription type and doubts flag in bm_prefs change those destinations. They also cover
 * recycled reward and live-class cards, DPS progress read from the local database, and an empty
 * reply.
 */
package online.sytevik.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.activities.BuySubscriptionActivity;
import online.sytevik.android.activities.DoubtsActivity;
import online.sytevik.android.activities.HomeActivity;
import online.sytevik.android.activities.MyBattalionActivity;
import online.sytevik.android.activities.SingleCommandsOftheDayActivity;
import online.sytevik.android.activities.TestPapersActivity;
import online.sytevik.android.activities.VideosListActivity;
import online.sytevik.android.helper.DBHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Job 6: the student home filled from the stand-in's home page, and where its cards lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Assigned at the start of each test, because the tests choose between the data directory and
     * an empty server with their own replies.
     */
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private HomeActivity openHome() {
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both requests are awaited before returning, so the sections and products are loaded when
        // the test reads them.
        AppTestSupport.awaitRequest(server, "statics/gethomepage");
        AppTestSupport.awaitRequest(server, "products/list");
        // getNextStartedActivity takes one Intent per call, so looping until it returns null
        // empties the queue.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drop what opening the home started
        }
        return home;
    }

    /**
     * Returns null when the click starts nothing, which the doubts check below relies on.
     */
    private static Intent click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        // An always-true condition is used so that work posted by the click gets a pass before the
        // Intent is read.
        AppTestSupport.idleUntil(() -> true);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void fillsSectionsAndOpensCards() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        HomeActivity home = openHome();
        String texts = AppTestSupport.visibleTexts(home.findViewById(R.id.fragment_frame));
        assertTrue(texts, texts.contains("Your battalion call is scheduled for today at 05:00 PM"));
        assertTrue(texts, texts.contains("Toppers of Full Syllabus Test 1"));
        assertTrue(texts, texts.contains("Full Syllabus Test 3"));

        // The new command of the day pops up once; "view more" opens it.
        Dialog command = null;
        // Several dialogs may have been shown; the command dialog is the showing one with a
        // view-more button, and the last match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_view_more) != null) {
                command = dialog;
            }
        }
        assertEquals("Finish one chapter of revision before lunch.", ((TextView) command.findViewById(R.id.tv_content)).getText().toString());
        command.findViewById(R.id.tv_view_more).performClick();
        Intent single = shadowOf(home).getNextStartedActivity();
        assertEquals(SingleCommandsOftheDayActivity.class.getName(), single.getComponent().getClassName());
        // The command id is passed as an int extra whose absent default is 0, so reading 1 shows
        // it was set.
        assertEquals(1, single.getIntExtra("command_id", 0));

        assertEquals(TestPapersActivity.class.getName(), click(home, R.id.cardAllTest).getComponent().getClassName());
        assertEquals(VideosListActivity.class.getName(), click(home, R.id.txtViewAll).getComponent().getClassName());
        // Battalion is for prime subscribers only; others are offered Prime.
        Intent buy = click(home, R.id.cardBattalion);
        assertEquals(BuySubscriptionActivity.class.getName(), buy.getComponent().getClassName());
        // The for extra names the plan offered: Prime for the battalion card, Regular for the
        // doubts card.
        assertEquals("Prime", buy.getStringExtra("for"));
        assertEquals("Regular", click(home, R.id.cardDoubts).getStringExtra("for"));
        // commit() writes synchronously, so the next click already reads the prime subscription
        // type.
        home.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putString("bm_subscription_type", "prime").commit();
        assertEquals(MyBattalionActivity.class.getName(), click(home, R.id.cardBattalion).getComponent().getClassName());
        // Doubts open only once the server opened them; until then they are "coming soon".
        assertNull(click(home, R.id.cardDoubts));
        // Setting the flag directly lets the test reach the doubts screen without a server reply
        // that opens doubts.
        home.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_doubts_open", true).commit();
        assertEquals(DoubtsActivity.class.getName(), click(home, R.id.cardDoubts).getComponent().getClassName());
    }

    @Test
    public void aRewardCardWithTwoToppersOpensItsOwnToppers() throws Exception {
        server = AppTestSupport.startServer(null);
        String topper = "{\"real_name\":\"Asha Verma\",\"username\":\"asha\",\"profile_picture\":\"\"}";
        // Two reward entries: Test A (id 11) with three toppers and three amounts, and Test B (id
        // 12) with two of each.
        server.put("statics/gethomepage", "{\"status\":true,\"data\":{\"test_series_toppers\":["
                + "{\"id\":11,\"title\":\"Test A\",\"toppers\":[" + topper + "," + topper + "," + topper + "],\"amount\":[5000,3000,1000]},"
                + "{\"id\":12,\"title\":\"Test B\",\"toppers\":[" + topper + "," + topper + "],\"amount\":[2000,1000]}]}}");
        HomeActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.rvRewardAchivers);
        RecyclerView.Adapter cards = list.getAdapter();
        // One card bound to the first entry, then recycled for the second.
        RecyclerView.ViewHolder card = cards.createViewHolder(list, 0);
        cards.bindViewHolder(card, 0);
        cards.bindViewHolder(card, 1);
        // After rebinding, the details button has to open the toppers of Test B (id 12), not of
        // the entry bound first.
        card.itemView.findViewById(R.id.ivDetailToppers).performClick();
        assertEquals("12", shadowOf(home).getNextStartedActivity().getStringExtra("test_id"));
        // With only two toppers the third slot is hidden, even though the first binding had three.
        assertEquals(View.GONE, card.itemView.findViewById(R.id.llThird).getVisibility());
    }

    @Test
    public void aStartedDpsShowsItsProgress() throws Exception {
        server = AppTestSupport.startServer(null);
        server.put("statics/gethomepage", "{\"status\":true,\"data\":{\"dps\":[{\"id\":\"301\",\"dps_no\":\"1\",\"title\":\"Biology Daily Practice 1\","
                + "\"subject\":\"Biology\",\"exclusive\":\"\",\"date_to_display\":\"03 Jan 2026\",\"questions_count\":3}]}}");
        Context app = RuntimeEnvironment.getApplication();
        // The settings preference is written before the home opens, so the screen reads it when it
        // is created.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putString("settings", "{\"data\":{\"features\":{\"\":{\"dps\":{}}}}}").commit();
        // What DpsTestActivity stores for user 1 after one of the three questions is answered.
        new DBHelper(app).insertDpsData("1", "301", 1, 1, 1, 3, "{\"questions\":[{},{},{}]}", 0, 0);
        HomeActivity home = openHome();
        String texts = AppTestSupport.visibleTexts(home.findViewById(R.id.rv_dps));
        // The row shows answered over total as 1/3, taken from the stored database row; the server
        // reply carries no progress.
        assertTrue(texts, texts.contains("Biology Daily Practice 1") && texts.contains("1/3"));
    }

    @Test
    public void featuresWithoutTheBatchStillSetUpTheCards() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        // The features hold only an other-batch key; the test still expects the on-demand card to
        // be visible and the all-tests card to open its screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("settings", "{\"data\":{\"features\":{\"other-batch\":{}}}}").commit();
        HomeActivity home = openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardOnDemand).getVisibility());
        assertEquals(TestPapersActivity.class.getName(), click(home, R.id.cardAllTest).getComponent().getClassName());
    }

    @Test
    public void emptyHomeReplyShowsEmptySections() throws Exception {
        server = AppTestSupport.startServer(null);
        // A successful reply whose data object has no sections at all.
        server.put("statics/gethomepage", "{\"status\":true,\"data\":{}}");
        HomeActivity home = openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoDPS).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_no_data_found_downloads).getVisibility());
        // Sections backed by lists show their empty text, while these cards are hidden entirely.
        assertEquals(View.GONE, home.findViewById(R.id.cardOfflineMockTest).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.card_call).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cv_topper_list).getVisibility());
        // The products request is still sent after an empty home reply.
        assertNotNull(server.last("products/list"));
    }

    @Test
    public void aLiveClassCountdownStopsWhenItsCardIsReboundAndWhenTheHomeCloses() throws Exception {
        server = AppTestSupport.startServer(null);
        // Live-class template with the title and a long scheduled_on.
        String live = "{\"title\":\"%s\",\"scheduled_on\":%d,\"thumbnail\":null,\"exclusive\":\"\"}";
        // The first entry is expected to show a countdown, and the second, with scheduled_on 1, to
        // read Ongoing.
        server.put("statics/gethomepage", "{\"status\":true,\"data\":{\"live_videos\":[" + String.format(live, "Live Physics Revision", 1893456000L)
                + "," + String.format(live, "Live Biology Doubt Session", 1L) + "]}}");
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        AppTestSupport.awaitRequest(server, "statics/gethomepage");
        RecyclerView list = controller.get().findViewById(R.id.recyclerview_liveclass);
        // A card bound to the coming class, then, as scrolling rebinds it, to the one that already started.
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(card, 0);
        list.getAdapter().bindViewHolder(card, 1);
        // Two seconds of looper time let any countdown ticks run; a tick left over from the first
        // binding would overwrite the Ongoing text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Ongoing", ((TextView) card.itemView.findViewById(R.id.tv_live_classdate)).getText().toString());

        // The list's own first child is bound to the upcoming class and keeps counting down.
        TextView date = list.getChildAt(0).findViewById(R.id.tv_live_classdate);
        assertTrue(date.getText().toString(), date.getText().toString().startsWith("Starts in : "));
        // After the activity is destroyed the text is cleared by hand; a tick that still ran would
        // write a new countdown over it.
        controller.pause().stop().destroy();
        date.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", date.getText().toString());
    }
}
