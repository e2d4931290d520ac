/*
 * Drives the audiobook list through a failed download, a retry and playback. The stub server first
 * serves a two-row Biology page while the file path has no registered body. After the download
 * fails, the test registers the body and taps again. It then checks the saved file's name, and
 * that tapping the row shows the player and sets the static playing flag.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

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

/** Job 17: an audio book is downloaded into app storage (a failed download can be retried) and played. */
@RunWith(RobolectricTestRunner.class)
public class AudioBookListActivityTest {

    @Test
    public void downloadsAndPlays() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        // The key includes the query string, so the Biology page request gets this body. The bare
        // audiobooks key below answers any other audiobooks request with an empty list.
        server.put("audiobooks?subject=Biology&page=1&sort=", "{\"data\":{\"Biology\":["
                + "{\"id\":61,\"title\":\"Cell Audio\",\"subject\":\"Biology\",\"exclusive\":\"\",\"file_link\":\"" + server.baseUrl() + "media/cell.mp3\",\"filesize\":9,\"duration\":60,\"date_to_display\":\"05 Jan 2026\"},"
                + "{\"id\":62,\"title\":\"Gene Audio\",\"subject\":\"Biology\",\"exclusive\":\"\",\"file_link\":\"" + server.baseUrl() + "media/gene.mp3\",\"filesize\":9,\"duration\":60,\"date_to_display\":\"06 Jan 2026\"}]}}");
        server.put("audiobooks", "{\"data\":[]}");
        AudioBookListActivity activity = Robolectric.buildActivity(AudioBookListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "audiobooks");
        RecyclerView list = activity.findViewById(R.id.rv_topic_list);
        // Row views are taken through VideosListActivityTest's helper, and the second row's title
        // confirms both entries were bound.
        View row = VideosListActivityTest.item(list, 0);
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 1)).contains("Gene Audio"));

        // Downloads are expected in the app-private directory named after the subject, so the
        // checks below count .mp3 files there.
        File dir = RuntimeEnvironment.getApplication().getDir("BiologyAudiobooks", Context.MODE_PRIVATE);
        row.findViewById(R.id.rl_download_drawable).performClick();
        // At this point media/cell.mp3 has no registered body, so this first download fails.
        AppTestSupport.awaitRequest(server, "media/cell.mp3");
        // After the failure the download button becomes visible again, and no .mp3 file has been
        // written.
        AppTestSupport.idleUntil(() -> row.findViewById(R.id.rl_download_drawable).getVisibility() == View.VISIBLE);
        assertEquals(0, dir.list((d, name) -> name.endsWith(".mp3")).length);

        server.put("media/cell.mp3", "ID3-audio");
        row.findViewById(R.id.rl_download_drawable).performClick();
        // Once the body is registered, a successful retry replaces the download button with the
        // play-offline card.
        AppTestSupport.idleUntil(() -> row.findViewById(R.id.card_play_offline).getVisibility() == View.VISIBLE);
        String[] saved = dir.list((d, name) -> name.endsWith(".mp3"));
        // The saved name begins with the row's id and filesize, 61 and 9 from the JSON, joined by
        // pipes, and ends with the title.
        assertTrue(saved[0], saved[0].startsWith("61|9|") && saved[0].endsWith("|Cell Audio.mp3"));

        row.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.jcplayer).getVisibility());
        assertTrue(BaseActivity.isAudiobookPlaying);
        assertFalse(row.findViewById(R.id.rl_download_drawable).getVisibility() == View.VISIBLE);
        // isAudiobookPlaying is static, so it is reset here to keep it from carrying into later
        // tests in the same JVM.
        BaseActivity.isAudiobookPlaying = false;
    }
}
