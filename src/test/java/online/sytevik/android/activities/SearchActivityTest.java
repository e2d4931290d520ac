/*
 * Exercises search from the calendar toolbar's SearchView through SearchActivity's result pages,
 * and each test signs in against its own stub server. search() submits "cell", checks that the
 * started intent carries it, queues the reply and then builds SearchActivity from that intent. It
 * returns once the search request has arrived, so the pages are already filled. page() picks a
 * result fragment by type so its view can be inspected.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.fragments.DPSListFragment;
import online.sytevik.android.fragments.VideosListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Job 14: the toolbar search opens the results; a found video opens its screen, an empty search says so. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Returns the view of the first fragment of the given type; the AssertionError names the type,
     * so a missing page fails clearly.
     */
    private static View page(SearchActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static SearchActivity search(StubServer server, String reply) {
        MonthlyCalendarActivity from = Robolectric.buildActivity(MonthlyCalendarActivity.class).setup().get();
        ((SearchView) from.findViewById(R.id.iv_search)).setQuery("cell", true);
        Intent results = shadowOf(from).getNextStartedActivity();
        assertEquals("cell", results.getStringExtra("search_key"));
        // Queued before the results activity is built, because it sends the request during setup.
        server.put("topics/search", reply);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, results).setup().get();
        // The query reaches the server as the "search" form field.
        assertEquals("cell", AppTestSupport.awaitRequest(server, "topics/search").form.get("search"));
        return activity;
    }

    @Test
    public void foundVideoOpensItsScreen() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        // Takes the video list fixture from its first '[' and drops its last two characters,
        // splicing the rest in as content.video.
        SearchActivity activity = search(server, "{\"search\":\"cell\",\"content\":{\"video\":"
                + VideosListActivityTest.VIDEOS.substring(VideosListActivityTest.VIDEOS.indexOf('['), VideosListActivityTest.VIDEOS.length() - 2) + "}}");
        RecyclerView videos = page(activity, VideosListFragment.class).findViewById(R.id.rv_topic_list);
        // Row 1 is the second result.
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(videos, 1)).contains("Live Doubts"));
        // The details reply must be queued before the click, because the click sends the request
        // and the next screen opens only after it.
        server.put("videos/details/cell-basics", "{\"data\":{\"id\":1,\"title\":\"Cell Basics\"}}");
        VideosListActivityTest.item(videos, 0).performClick();
        AppTestSupport.awaitRequest(server, "videos/details/cell-basics");
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nothingFoundSaysSo() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        // An empty content array gives every page nothing to show, so each shows its own empty
        // message.
        SearchActivity activity = search(server, "{\"search\":\"cell\",\"content\":[]}");
        // visibleTexts ends each text with a newline, so a title ending in the query ends with
        // "cell\n".
        assertTrue(AppTestSupport.visibleTexts(activity.findViewById(R.id.tv_page_title)).endsWith("cell\n"));
        assertTrue(AppTestSupport.visibleTexts(page(activity, VideosListFragment.class)).contains("No Videos in this Subject Yet."));
        assertTrue(AppTestSupport.visibleTexts(page(activity, DPSListFragment.class))
                .contains(activity.getString(R.string.no_dps_found_in_search)));
    }
}
