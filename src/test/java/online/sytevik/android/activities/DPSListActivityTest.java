/*
 * Drives the daily practice list screen against a local server that serves the data directory. It
 * waits for the first page request and checks its page and subject fields. It then lays out the
 * list so its end comes into view, which makes the screen ask for a second page. A row tap is
 * checked through the intent Robolectric records, which must carry the mode, paper id, subject and
 * starting card that the paper screen reads.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Job 22: the DPS list loads the Biology papers, each once, and a tap opens the paper in DPS mode. */
@RunWith(RobolectricTestRunner.class)
public class DPSListActivityTest {

    @Test
    public void listsPapersAndOpensOne() throws Exception {
        StubServer server = AppTestSupport.startServer(new File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, which is what sends the
        // first page request awaited below.
        DPSListActivity activity = Robolectric.buildActivity(DPSListActivity.class).setup().get();

        AppTestSupport.awaitRequest(server, "topics/getdailypracticepapers");
        StubServer.Recorded request = server.requests("topics/getdailypracticepapers").get(0);
        assertEquals("1", request.form.get("page"));
        assertEquals("Biology", request.form.get("subject"));
        AppTestSupport.idleUntil(() -> AppTestSupport.visibleTexts(activity.getWindow().getDecorView())
                .contains("Biology Daily Practice 2"));

        RecyclerView list = activity.findViewById(R.id.rv_topic_list);
        // Under Robolectric the list has no size and no row views until it is measured and laid
        // out. A 1000 by 4000 box fits every row, so the list's end is in view and
        // findViewHolderForAdapterPosition can return the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The list's end is in view, so page 2 is asked for; the stand-in's is empty: each paper shows once.
        AppTestSupport.idleUntil(() -> server.requests("topics/getdailypracticepapers").size() > 1);
        assertEquals("2", AppTestSupport.awaitRequest(server, "topics/getdailypracticepapers").form.get("page"));
        assertEquals(3, list.getAdapter().getItemCount()); // the two papers and the footer
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DpsTestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("t_type", 0));
        assertEquals("301", next.getStringExtra("id"));
        assertEquals("Biology", next.getStringExtra("subject"));
        assertEquals(0, next.getIntExtra("que_no", -1));
    }
}
