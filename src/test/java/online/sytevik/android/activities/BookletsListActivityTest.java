package online.sytevik.android.activities;

import static org.junit.Assert.assertTrue;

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
        StubServer server = AppTestSupport.startServer(null);
        RecyclerView list = DownloadsListActivityTest.open(BookletsListActivity.class, server, "topics/getbooklets");
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 0)).contains("Cell Notes"));
        DownloadsListActivityTest.downloadAndOpen(server, list);
    }
}
