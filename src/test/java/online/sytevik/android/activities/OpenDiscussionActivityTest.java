/*
 * Exercises the discussion screens under Robolectric against a StubServer that is started from the
 * data directory before each test and stopped after it, with the user signed in. Each list test
 * waits for its screen's request and checks that the list holds two rows. It then lays the rows
 * out, clicks one and reads the Intent the click started, and builds the target activity from that
 * Intent to see that it renders. Other tests bind one post adapter row twice to check recycling,
 * and make the server answer 400 to check that failed loads leave no list.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.adapters.DiscussionPostAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 42: the discussion categories, the user's own threads and the unanswered threads. */
@RunWith(RobolectricTestRunner.class)
public class OpenDiscussionActivityTest {

    /**
     * Recreated for each test by setUp and stopped by tearDown, so every test starts from the
     * on-disk stub data and no server outlives its test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new java.io.File("stubs/server/data"));
        // Signs the application in after the server starts, so the screens built below run as a
        // signed-in user.
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the server has seen a request for path, so the list is filled before it is read,
     * then requires exactly two rows. RecyclerView only returns view holders for rows it has laid
     * out, so without ListRows.layOut the lookup would give null and the click would fail. Returns
     * the next started Intent, or null if the click started nothing.
     */
    private Intent clickRow(Activity activity, int listId, String path, int row) {
        AppTestSupport.awaitRequest(server, path);
        RecyclerView list = activity.findViewById(listId);
        assertEquals(2, list.getAdapter().getItemCount());
        ListRows.layOut(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoriesOpenTheirSubCategory() {
        Activity activity = Robolectric.buildActivity(OpenDiscussionActivity.class).setup().get();
        // Row 1 is the second category; the assertions below expect it to carry the slug physics.
        Intent next = clickRow(activity, R.id.rv_open_discussion, "discussions/getcategories", 1);
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Biology") && texts.contains("Physics"));
        // The top-level screen sends the slug form field empty rather than leaving it out.
        assertEquals("", server.last("discussions/getcategories").form.get("slug"));
        assertEquals(OpenDiscussionSubCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("physics", next.getStringExtra("slug"));
        // Building the sub-category screen from the captured Intent shows that the slug extra is
        // enough for it to load and show the category.
        Activity category = Robolectric.buildActivity(OpenDiscussionSubCategoryActivity.class, next).setup().get();
        assertTrue(AppTestSupport.visibleTexts(category.getWindow().getDecorView()).contains("Physics"));
    }

    @Test
    public void myAndUnansweredThreadsOpenTheThread() {
        Activity mine = Robolectric.buildActivity(MyDiscussionThreadsActivity.class).setup().get();
        // Row 0 of my threads and row 1 of the top unanswered list lead to different slugs, but
        // the same single-thread screen handles both.
        Intent next = clickRow(mine, R.id.rv_my_discussion, "discussions/mythreads", 0);
        assertTrue(AppTestSupport.visibleTexts(mine.getWindow().getDecorView()).contains("Doubt in projectile motion"));
        assertEquals(OpenDiscussionSingleThreadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("how-to-memorise-the-periodic-table", next.getStringExtra("slug"));

        Activity top = Robolectric.buildActivity(TopUnansweredDiscussionActivity.class).setup().get();
        next = clickRow(top, R.id.rv_top_unanswered_discussion, "discussions/topUnansweredThreads", 1);
        assertTrue(AppTestSupport.visibleTexts(top.getWindow().getDecorView()).contains("Arjun Nair"));
        assertEquals("doubt-in-projectile-motion", next.getStringExtra("slug"));

        // The thread screen is opened with the Intent from the unanswered list and shows that
        // thread's title, so it loads by the slug extra.
        Activity thread = Robolectric.buildActivity(OpenDiscussionSingleThreadActivity.class, next).setup().get();
        assertTrue(AppTestSupport.visibleTexts(thread.getWindow().getDecorView()).contains("Doubt in projectile motion"));
    }

    @Test
    public void aPostWithNullPicturesReplacesTheRecycledRow() {
        Activity activity = Robolectric.buildActivity(OpenDiscussionActivity.class).setup().get();
        // Two posts: the first has empty-string pictures and 3 upvotes, the second has JSON null
        // pictures and 7 upvotes.
        JsonArray posts = JsonParser.parseString("[{\"id\":\"1\",\"creator\":\"Asha\",\"post\":\"First\",\"post_image\":\"\",\"creator_profile_pic\":\"\","
                + "\"upvote_count\":3,\"creator_id\":5,\"user_vote\":null},{\"id\":\"2\",\"creator\":\"Rohan\",\"post\":\"Second\",\"post_image\":null,"
                + "\"creator_profile_pic\":null,\"upvote_count\":7,\"creator_id\":6,\"user_vote\":null}]").getAsJsonArray();
        // The adapter is built directly, outside any list, so one view holder can be bound by hand
        // to two positions the way a RecyclerView recycles rows.
        RecyclerView.Adapter adapter = new DiscussionPostAdapter(activity, posts, 0, null);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(row, 0);
        // Binding position 1 into the holder already showing position 0 mimics recycling; if
        // binding the null pictures stopped early, the row would still show 3 from the first post.
        adapter.bindViewHolder(row, 1);
        // The row shows the second post's count, not the first one's.
        assertEquals("7", ((TextView) row.itemView.findViewById(R.id.tv_upvotes)).getText().toString());
    }

    @Test
    public void failedRequestsShowNoList() {
        // Both endpoints answer 400 with a message body before any screen is built, so the first
        // request each screen sends fails.
        server.put("discussions/getcategories", 400, "{\"message\":\"down\"}");
        server.put("discussions/mythreads", 400, "{\"message\":\"down\"}");
        Activity activity = Robolectric.buildActivity(OpenDiscussionActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "discussions/getcategories");
        // The categories screen reports the failure with a generic toast and never sets an
        // adapter, so getAdapter returns null rather than an empty list.
        assertEquals("Please try again later!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.rv_open_discussion)).getAdapter());

        Activity mine = Robolectric.buildActivity(MyDiscussionThreadsActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "discussions/mythreads");
        // The my-threads screen hides its list and shows its empty-state text instead.
        assertEquals(View.GONE, mine.findViewById(R.id.rv_my_discussion).getVisibility());
        assertTrue(AppTestSupport.visibleTexts(mine.getWindow().getDecorView()).contains("You have not created any Discussions yet"));
    }
}
