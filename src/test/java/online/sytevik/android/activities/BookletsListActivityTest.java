/*
 * Checks the booklet list, using the open and downloadAndOpen helpers shared with
 * DownloadsListActivityTest. One test downloads the first booklet and opens it. The other replaces
 * the booklets response with an empty data object after the first page. It then asks for a later
 * page and checks the earlier rows stay listed and the list stays visible.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Job 16: a booklet is fetched as base64, written as a PDF and then offered to a PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class BookletsListActivityTest {

    @Test
    public void downloadsThenOpensTheBooklet() throws Exception {
        // With a null folder the server starts empty, and the shared helper provides what the list
        // needs.
        StubServer server = AppTestSupport.startServer(null);
        RecyclerView list = DownloadsListActivityTest.open(BookletsListActivity.class, server, "topics/getbooklets");
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 0)).contains("Cell Notes"));
        DownloadsListActivityTest.downloadAndOpen(server, list);
    }

    @Test
    public void laterPageWithoutTheSubjectKeepsTheBooklets() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        RecyclerView list = DownloadsListActivityTest.open(BookletsListActivity.class, server, "topics/getbooklets");
        // From now on every booklets request gets a data object with no subject key.
        server.put("topics/getbooklets", "{\"data\":{}}");
        // Asking for the second row moves the list toward its end, and the test then waits for a
        // further booklets request.
        VideosListActivityTest.item(list, 1);
        // The first request was the initial page, so a second one is needed before the page value
        // can be checked.
        AppTestSupport.idleUntil(() -> server.requests("topics/getbooklets").size() > 1);
        // page is read from the form body, and it must be above 1, which shows this is a paging
        // request and not a reload.
        assertTrue(Integer.parseInt(AppTestSupport.awaitRequest(server, "topics/getbooklets").form.get("page")) > 1);
        // An empty later page must not hide the list or remove the rows already loaded.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 1)).contains("Genetics Notes"));
    }
}
