/*
 * Covers the topic flow. The topic list loads from topics/gettopics, the single-topic screen loads
 * its content from the same path with a slug, and its video and DPS rows open their own screens.
 * Each test starts its own StubServer, signs in, puts the reply it needs, builds the screen and
 * waits for the request before reading the lists. Further tests cover an empty topic, recreating
 * the list screen, and the loading dialog after a 500 reply and with no active network. Rows are
 * looked up through VideosListActivityTest.item.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Job 13: a subject's topics open the single topic; its videos and DPS open their screens. */
@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {

    /**
     * Topic list reply: a data object keyed by subject name holding two topics; the second has no
     * video or DPS counts, and the tests still expect its row to show.
     */
    private static final String TOPICS = "{\"data\":{\"Biology\":["
            + "{\"id\":501,\"title\":\"Cell\",\"slug\":\"cell\",\"standard\":\"11\",\"status\":\"In Progress\",\"thumbnail\":\"t.jpg\",\"videos_count\":\"2\",\"dps_count\":\"1\"},"
            + "{\"id\":502,\"title\":\"Genetics\",\"slug\":\"genetics\",\"standard\":\"12\",\"status\":\"Completed\",\"thumbnail\":\"t.jpg\"}]}}";
    /**
     * Single-topic reply with no sub-topics and two content rows told apart by usable_type: a
     * video at position 0 and a DPS at position 1 with id 31.
     */
    private static final String CELL = "{\"data\":{\"sub_topics\":[],\"content\":["
            + "{\"usable_type\":\"video\",\"id\":1,\"slug\":\"cell-basics\",\"title\":\"Cell Basics\",\"subject\":\"Biology\",\"thumbnail\":\"t.jpg\",\"video_length\":\"12:30\",\"exclusive\":\"\",\"date_to_display\":\"05 Jan 2026\"},"
            + "{\"usable_type\":\"dps\",\"id\":31,\"dps_no\":\"3\",\"title\":\"Cell DPS\",\"subject\":\"Biology\",\"exclusive\":\"\",\"date_to_display\":\"05 Jan 2026\"}]}}";

    @Test
    public void topicOpensItsContent() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        server.put("topics/gettopics", TOPICS);
        TopicListActivity activity = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "topics/gettopics");
        RecyclerView topics = activity.findViewById(R.id.rv_topic_list);
        assertEquals(2, topics.getAdapter().getItemCount());
        // Row 1 is the second topic; its title and slug travel as the topicName and slug extras.
        VideosListActivityTest.item(topics, 1).performClick();
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleTopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("Genetics", topic.getStringExtra("topicName"));
        assertEquals("genetics", topic.getStringExtra("slug"));

        // The single-topic screen requests the same path with its slug in the form, so the path
        // now answers with the content reply.
        server.put("topics/gettopics", CELL);
        // The extras are set to cell so the request that is sent can be checked against that slug.
        topic.putExtra("topicName", "Cell").putExtra("slug", "cell");
        SingleTopicActivity single = Robolectric.buildActivity(SingleTopicActivity.class, topic).setup().get();
        assertEquals("cell", AppTestSupport.awaitRequest(server, "topics/gettopics").form.get("slug"));
        RecyclerView content = single.findViewById(R.id.rv_single_topics_list);
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(content, 1)).contains("Cell DPS"));

        // The video row fetches details from videos/details/ plus its slug first, so the test
        // waits for that request before checking the started activity.
        server.put("videos/details/cell-basics", "{\"data\":{\"id\":1,\"title\":\"Cell Basics\",\"is_live\":false}}");
        VideosListActivityTest.item(content, 0).performClick();
        AppTestSupport.awaitRequest(server, "videos/details/cell-basics");
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(single).getNextStartedActivity().getComponent().getClassName());

        // Unlike the video row, no request is awaited here; the Intent is read right after the
        // click.
        VideosListActivityTest.item(content, 1).performClick();
        Intent dps = shadowOf(single).getNextStartedActivity();
        assertEquals(DpsTestActivity.class.getName(), dps.getComponent().getClassName());
        assertEquals(3, dps.getIntExtra("t_type", 0));
        assertEquals("31", dps.getStringExtra("id"));
    }

    @Test
    public void emptyTopicSaysSo() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        // An empty content array with no sub-topics is the case under test.
        server.put("topics/gettopics", "{\"data\":{\"sub_topics\":[],\"content\":[]}}");
        SingleTopicActivity single = Robolectric.buildActivity(SingleTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleTopicActivity.class).putExtra("slug", "empty")).setup().get();
        AppTestSupport.awaitRequest(server, "topics/gettopics");
        // The empty state is checked both as the no-data view's visibility and as the text shown
        // inside the fragment frame.
        assertEquals(View.VISIBLE, single.findViewById(R.id.tv_no_data_found).getVisibility());
        assertTrue(AppTestSupport.visibleTexts(single.findViewById(R.id.fragment_frame)).contains("No Content In This Topic Yet."));
    }

    @Test
    public void topicsStillShowAfterRotation() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        server.put("topics/gettopics", TOPICS);
        ActivityController<TopicListActivity> screen = Robolectric.buildActivity(TopicListActivity.class).setup();
        AppTestSupport.awaitRequest(server, "topics/gettopics");
        // recreate() destroys and rebuilds the activity as a configuration change would, and the
        // new instance sends the request again.
        screen.recreate();
        // Idling until more than one request is recorded ties the wait to the rebuilt screen's own
        // load.
        AppTestSupport.idleUntil(() -> server.requests("topics/gettopics").size() > 1);
        AppTestSupport.awaitRequest(server, "topics/gettopics");
        // Exactly one fragment after recreation; a restored fragment plus a newly added one would
        // make two.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        RecyclerView topics = screen.get().findViewById(R.id.rv_topic_list);
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(topics, 1)).contains("Genetics"));
    }

    @Test
    public void failedLoadClosesTheSpinner() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        server.put("topics/gettopics", 500, "{\"message\":\"Server Error\"}");
        Robolectric.buildActivity(TopicListActivity.class).setup();
        AppTestSupport.awaitRequest(server, "topics/gettopics");
        // The loading dialog has to be dismissed on an error reply, not only on success.
        assertFalse("spinner still shown after a 500", ShadowDialog.getLatestDialog().isShowing());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the screen take its offline path; no request is
        // awaited there, so idling the looper is enough.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(TopicListActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("spinner still shown with no network", ShadowDialog.getLatestDialog().isShowing());
    }
}
