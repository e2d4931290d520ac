/*
 * Checks the recent videos screen, whose tabs each ask videos/recent for one subject and page, and
 * the route from a row to the video or live screen after a details request. The Biology first page
 * is put under its full query, and the bare path is given the reply meant for every other subject
 * or page. item is shared with TopicListActivityTest to get a laid-out row from any RecyclerView.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Jobs 10 and 11: the subject tabs list recent videos; a tap fetches the video and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class VideosListActivityTest {

    /**
     * Package-private so other tests reuse it; the second video is later marked live by its
     * details reply.
     */
    static final String VIDEOS = "{\"data\":{\"Biology\":["
            + "{\"id\":1,\"slug\":\"cell-basics\",\"title\":\"Cell Basics\",\"subject\":\"Biology\",\"video_length\":\"12:30\",\"date_to_display\":\"05 Jan 2026\",\"thumbnail\":\"t1.jpg\",\"exclusive\":\"\",\"disable\":\"n\"},"
            + "{\"id\":2,\"slug\":\"live-doubts\",\"title\":\"Live Doubts\",\"subject\":\"Biology\",\"video_length\":\"30:00\",\"date_to_display\":\"06 Jan 2026\",\"thumbnail\":\"t2.jpg\",\"exclusive\":\"\",\"disable\":\"n\"}]}}";

    /** Lays the list out scrolled to position and returns that row. */
    static View item(RecyclerView list, int position) {
        // Scrolling first makes the position's holder exist; without it
        // findViewHolderForAdapterPosition returns null and this throws.
        list.scrollToPosition(position);
        // A fixed 1080 by 4000 size lets rows bind and lay out without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tapOpensVideoOrLiveScreen() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        server.put("videos/recent?subject=Biology&page=1&sort=", VIDEOS);
        server.put("videos/recent", "{\"data\":[]}");
        server.put("videos/details/cell-basics", "{\"data\":{\"id\":1,\"slug\":\"cell-basics\",\"title\":\"Cell Basics\",\"is_live\":false}}");
        server.put("videos/details/live-doubts", "{\"data\":{\"id\":2,\"slug\":\"live-doubts\",\"title\":\"Live Doubts\",\"is_live\":true}}");
        VideosListActivity activity = Robolectric.buildActivity(VideosListActivity.class).setup().get();
        // The regex keeps only the subject value, showing the first tab asks for Biology.
        assertEquals("Biology", AppTestSupport.awaitRequest(server, "videos/recent").query.replaceAll(".*subject=(\\w+).*", "$1"));
        RecyclerView list = activity.findViewById(R.id.rv_topic_list);
        assertEquals(3, list.getAdapter().getItemCount()); // two videos and the loader row
        assertTrue(AppTestSupport.visibleTexts(item(list, 1)).contains("Live Doubts"));

        item(list, 0).performClick();
        AppTestSupport.awaitRequest(server, "videos/details/cell-basics");
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        // The details reply is passed on whole as a JSON string extra.
        assertEquals("Cell Basics", new JSONObject(video.getStringExtra("data")).getString("title"));
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, video).setup().get();
        assertTrue(AppTestSupport.visibleTexts(detail.getWindow().getDecorView()).contains("Cell Basics"));

        // is_live true in the details sends the same kind of tap to LiveVideoDetailActivity
        // instead.
        item(list, 1).performClick();
        AppTestSupport.awaitRequest(server, "videos/details/live-doubts");
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveVideoDetailActivity.class.getName(), live.getComponent().getClassName());
        LiveVideoDetailActivity liveDetail = Robolectric.buildActivity(LiveVideoDetailActivity.class, live).setup().get();
        assertTrue(AppTestSupport.visibleTexts(liveDetail.getWindow().getDecorView()).contains("Live Doubts"));

        // A 404 for details toasts the server message and starts nothing; waiting for the second
        // request stops awaitRequest reading the first one.
        server.put("videos/details/cell-basics", 404, "{\"message\":\"Video removed\"}");
        item(list, 0).performClick();
        AppTestSupport.idleUntil(() -> server.requests("videos/details/cell-basics").size() == 2);
        AppTestSupport.awaitRequest(server, "videos/details/cell-basics");
        assertEquals("Video removed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void subjectWithoutVideosSaysSo() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        server.put("videos/recent", "{\"data\":[]}");
        VideosListActivity activity = Robolectric.buildActivity(VideosListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "videos/recent");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppTestSupport.idleUntil(() -> server.requests("videos/recent").size() == 2);
        assertTrue(AppTestSupport.awaitRequest(server, "videos/recent").query.contains("subject=Physics"));
        String texts = "";
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            texts += AppTestSupport.visibleTexts(page.getView());
        }
        assertTrue(texts, texts.contains("No Videos in this Subject Yet."));
    }

    @Test
    public void laterPageWithoutTheSubjectKeepsTheVideos() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        server.put("videos/recent?subject=Biology&page=1&sort=", VIDEOS);
        // Later pages get an empty object instead of an array under the subject.
        server.put("videos/recent", "{\"data\":{}}");
        VideosListActivity activity = Robolectric.buildActivity(VideosListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "videos/recent");
        RecyclerView list = activity.findViewById(R.id.rv_topic_list);
        // Laying out up to row 1 reaches the end of the list, which asks for page 2.
        item(list, 1);
        AppTestSupport.idleUntil(() -> server.requests("videos/recent").size() > 1);
        assertTrue(AppTestSupport.awaitRequest(server, "videos/recent").query.contains("page=2"));
        // The empty later page must neither hide the list nor drop the rows already shown.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(AppTestSupport.visibleTexts(item(list, 1)).contains("Live Doubts"));
    }
}
