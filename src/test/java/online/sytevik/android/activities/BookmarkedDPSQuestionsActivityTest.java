package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.fragments.BookmarkedDPSListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Job 24: a bookmarked topic opens its questions, and the bookmark of the shown one is toggled. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkedDPSQuestionsActivityTest {

    @Test
    public void opensBookmarkedTopicAndTogglesBookmark() throws Exception {
        StubServer server = AppTestSupport.startServer(new File("stubs/server/data"));
        Context context = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(context);
        context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("bm_subscription_type", "regular").commit();
        BookmarkedDPSQuestionsActivity host = Robolectric.buildActivity(BookmarkedDPSQuestionsActivity.class).setup().get();

        // No request of the tree lists the bookmarked topics; the tab gets them as its caller would.
        ViewPager pager = host.findViewById(R.id.viewPager);
        BookmarkedDPSListFragment biology = (BookmarkedDPSListFragment) ((SelectTopicAdapter) pager.getAdapter()).getItem(0);
        JsonArray topics = JsonParser.parseString("[{\"topic_id\":41,\"subject\":\"Biology\",\"title\":\"Cell: The Unit of Life\","
                + "\"question_count\":2,\"standard\":\"11\"}]").getAsJsonArray();
        biology.setList(topics, "Biology");
        RecyclerView list = biology.getView().findViewById(R.id.rv_topic_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(BookmarkDPSTestActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("41", open.getStringExtra("id"));

        BookmarkDPSTestActivity test = Robolectric.buildActivity(BookmarkDPSTestActivity.class, open).setup().get();
        assertEquals("41", AppTestSupport.awaitRequest(server, "questions/bookmarkedtopic").form.get("topic_id"));
        assertTrue(AppTestSupport.visibleTexts(test.getWindow().getDecorView()).contains("Which organelle makes most of the cell's ATP?"));
        test.findViewById(R.id.tv_bookmark).performClick();
        assertEquals("1001", AppTestSupport.awaitRequest(server, "questions/togglebookmark").form.get("question_id"));
    }
}
