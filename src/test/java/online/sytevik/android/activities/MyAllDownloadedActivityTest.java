/*
 * Places a video in the app's private Biology directory and a PDF in the public downloads folder,
 * then opens My Downloads and checks that the Biology tab lists both. Taps are traced to the local
 * player and to the reader dialog, and another tab shows its empty message. A second test checks
 * that a reset and then a sort from the filter dialog keep the list. The main looper is idled for
 * a short time after creation so the tabs' fragments have views.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Job 18: My Downloads lists a subject's saved video and PDF; the video plays locally, the PDF is offered to a viewer. */
@RunWith(RobolectricTestRunner.class)
public class MyAllDownloadedActivityTest {

    @Test
    public void listsAndOpensDownloads() throws Exception {
        AppTestSupport.startServer(null);
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        // getDir creates the subject directory if needed; the list must show "cell-basics" from
        // this file name.
        File video = new File(app.getDir("Biology", Context.MODE_PRIVATE), "7->cell-basics.MP4");
        Files.write(video.toPath(), "mp4".getBytes());
        File pdfDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Sytevik/Biology");
        // mkdirs has to run before the write, which otherwise fails on the missing folders; the
        // bytes only need to exist, not form a valid PDF.
        pdfDir.mkdirs();
        Files.write(new File(pdfDir, "Cell Notes.pdf").toPath(), "%PDF-1".getBytes());
        video.setLastModified(System.currentTimeMillis());

        MyAllDownloadedActivity activity = Robolectric.buildActivity(MyAllDownloadedActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Fragment 0 is the Biology tab; its list must hold the video at position 0 and the PDF at
        // 1.
        Fragment biology = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = biology.getView().findViewById(R.id.rv_topic_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 0)).contains("cell-basics"));
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 1)).contains("Cell Notes.pdf"));

        VideosListActivityTest.item(list, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoplayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("isLocalVideo", false));
        // The intent carries the File itself as a serializable extra, which equals the written one
        // when their paths match.
        assertEquals(video, play.getSerializableExtra("videoFile"));

        VideosListActivityTest.item(list, 1).performClick();
        assertTrue(AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).contains("PDF reader is necessary"));

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting the second tab needs an idle before its fragment has a view; that tab is
        // Physics, which has no files.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String physics = AppTestSupport.visibleTexts(activity.getSupportFragmentManager().getFragments().get(1).getView());
        assertTrue(physics, physics.contains("No content downloaded in this subject yet."));
    }

    @Test
    public void resetThenSortKeepsTheDownloads() throws Exception {
        AppTestSupport.startServer(null);
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        Files.write(new File(app.getDir("Biology", Context.MODE_PRIVATE), "7->cell-basics.MP4").toPath(), "mp4".getBytes());

        MyAllDownloadedActivity activity = Robolectric.buildActivity(MyAllDownloadedActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // card_add_event opens the filter dialog; it is opened again for the second choice, and
        // getLatestDialog picks the newest one each time.
        activity.findViewById(R.id.card_add_event).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset).performClick();
        activity.findViewById(R.id.card_add_event).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sort_name_asc).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_topic_list);
        // Only the video exists here, so after the reset and the sort it must still be visible at
        // position 0.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 0)).contains("cell-basics"));
    }
}
