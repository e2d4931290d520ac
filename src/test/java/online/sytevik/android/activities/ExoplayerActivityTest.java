package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Job 20: the ExoPlayer screen plays the link it is given, a downloaded file, and the quality chosen. */
@RunWith(RobolectricTestRunner.class)
public class ExoplayerActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String playing(ExoplayerActivity screen) {
        return screen.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void playsTheGivenLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoplayerActivity.class)
                .putExtra("video_link", "cmd-7").putExtra("isExplanationVideo", true);
        ExoplayerActivity screen = Robolectric.buildActivity(ExoplayerActivity.class, intent).setup().get();
        assertEquals("https://www.learnsite.example/explanations/cmd-7/master.m3u8", playing(screen));
    }

    @Test
    public void playsADownloadedFile() throws Exception {
        File file = File.createTempFile("video", ".MP4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoplayerActivity.class)
                .putExtra("isLocalVideo", true).putExtra("videoFile", file);
        ExoplayerActivity screen = Robolectric.buildActivity(ExoplayerActivity.class, intent).setup().get();
        assertEquals(android.net.Uri.fromFile(file).toString(), playing(screen));
    }

    @Test
    public void qualityChoiceSwitchesTheStream() {
        new online.sytevik.android.helper.BMPrefs(RuntimeEnvironment.getApplication()).setSettings("{\"data\":{\"video_download_settings\":"
                + "\"[{\\\"title\\\":\\\"360p\\\",\\\"folder\\\":\\\"360\\\",\\\"suffix\\\":\\\"_360.m3u8\\\",\\\"enabled\\\":true},"
                + "{\\\"title\\\":\\\"720p\\\",\\\"folder\\\":\\\"720\\\",\\\"suffix\\\":\\\"_720.m3u8\\\",\\\"enabled\\\":true,\\\"default\\\":true}]\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoplayerActivity.class).putExtra("video_link", "lec-1");
        ExoplayerActivity screen = Robolectric.buildActivity(ExoplayerActivity.class, intent).setup().get();
        assertEquals("https://www.learnsite.example/lectures/lec-1/720/lec-1_720.m3u8", playing(screen));
        screen.findViewById(R.id.video_quality).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView sizes = dialog.findViewById(R.id.rv_sizes);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        sizes.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY));
        sizes.layout(0, 0, 1000, 1000);
        sizes.getChildAt(1).performClick();
        assertEquals("https://www.learnsite.example/lectures/lec-1/360/lec-1_360.m3u8", playing(screen));
    }
}
