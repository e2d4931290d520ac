/*
 * Loads the bookmarked videos from a stub server, opens one and removes one. A tap first fetches
 * the video's details, and a live video opens the live detail screen. Deleting asks for
 * confirmation, posts the toggle and then fetches the list again, which the test stubs empty.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 19: bookmarked videos open their screen; removing the last bookmark empties the list. */
@RunWith(RobolectricTestRunner.class)
public class MyBookmarkedVideosActivityTest {

    @Test
    public void opensAndRemovesBookmarks() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        server.put("topics/bookmarkedvideos", "{\"data\":[{\"id\":1,\"slug\":\"cell-basics\",\"title\":\"Cell Basics\",\"topic_name\":\"Cell\"},"
                + "{\"id\":2,\"slug\":\"live-doubts\",\"title\":\"Live Doubts\",\"topic_name\":\"Doubts\"}]}");
        MyBookmarkedVideosActivity activity = Robolectric.buildActivity(MyBookmarkedVideosActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "topics/bookmarkedvideos");
        RecyclerView list = activity.findViewById(R.id.rv_my_bookmarked_videos);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 1)).contains("Live Doubts"));

        // The details reply marks this video as live, and the tap must lead to the live screen.
        server.put("videos/details/live-doubts", "{\"data\":{\"id\":2,\"title\":\"Live Doubts\",\"is_live\":true}}");
        VideosListActivityTest.item(list, 1).performClick();
        AppTestSupport.awaitRequest(server, "videos/details/live-doubts");
        assertEquals(LiveVideoDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Both replies are stubbed before the tap, so the refetch after the toggle already gets
        // the empty list.
        server.put("topics/togglebookmark", "{\"message\":\"Bookmark removed\"}");
        server.put("topics/bookmarkedvideos", "{\"data\":[]}");
        VideosListActivityTest.item(list, 1).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // video_id is the id of the row at position 1, sent as a form field.
        assertEquals("2", AppTestSupport.awaitRequest(server, "topics/togglebookmark").form.get("video_id"));
        // Waits for the second list fetch, the one that follows the toggle, before checking the
        // empty state.
        AppTestSupport.idleUntil(() -> server.requests("topics/bookmarkedvideos").size() == 2);
        AppTestSupport.awaitRequest(server, "topics/bookmarkedvideos");
        // The toast shows the toggle reply's message.
        assertEquals("Bookmark removed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(AppTestSupport.visibleTexts(activity.findViewById(R.id.tv_no_data_found)).contains("No videos have been bookmarked."));
    }
}
