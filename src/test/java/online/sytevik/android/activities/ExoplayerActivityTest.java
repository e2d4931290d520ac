/*
 * Checks which URI the ExoPlayer screen hands to its player for each way it is opened. These are a
 * command-of-the-day post, a full link with the birthday flag, a local file, and a lecture link
 * resolved through the quality settings in BMPrefs. open retargets any intent at
 * ExoplayerActivity, so intents recorded from other screens or built bare can be replayed. playing
 * reads the current media item's URI straight from the activity's player field.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Job 20: the ExoPlayer screen plays the link it is given, a downloaded file, and the quality chosen. */
@RunWith(RobolectricTestRunner.class)
public class ExoplayerActivityTest {

    private static ExoplayerActivity open(Intent intent) {
        return Robolectric.buildActivity(ExoplayerActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), ExoplayerActivity.class)).setup().get();
    }

    private static String playing(ExoplayerActivity screen) {
        return screen.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void playsTheGivenLink() throws Exception {
        StubServer server = AppTestSupport.startServer(new File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        server.put("statics/getcommunityposts/1", "{\"status\":true,\"data\":{\"id\":1,\"title\":\"Command of the Day\",\"content\":\"Watch this.\","
                + "\"image\":null,\"type\":\"video\",\"scheduled_timestamp\":1767225600,\"released_on\":\"14 Dec 2026\",\"url\":\"cmd-7\",\"youtube_id\":\"\"}}");
        // The post's url value, cmd-7, becomes a path segment of the played address, which ends in
        // master.m3u8. The server is stopped once the post has loaded, before the play tap.
        Activity command = Robolectric.buildActivity(SingleCommandsOftheDayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleCommandsOftheDayActivity.class).putExtra("command_id", 1)).setup().get();
        AppTestSupport.awaitRequest(server, "statics/getcommunityposts/1");
        server.stop();
        command.findViewById(R.id.iv_play).performClick();
        ExoplayerActivity screen = open(shadowOf(command).getNextStartedActivity());
        assertEquals("https://www.learnsite.example/explanations/cmd-7/master.m3u8", playing(screen));

        // A birthday or commander video link is a whole URL, played as given, without the options row.
        screen = open(new Intent().putExtra("video_link", "https://media.example/birthday/asha.mp4").putExtra("isBirthdayVideo", true));
        assertEquals("https://media.example/birthday/asha.mp4", playing(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_options).getVisibility());
    }

    @Test
    public void playsADownloadedFile() throws Exception {
        // The temp file has an upper-case .MP4 extension. The player must get its file URI
        // unchanged, and the quality button stays hidden for local files.
        File file = File.createTempFile("video", ".MP4");
        ExoplayerActivity screen = open(new Intent().putExtra("isLocalVideo", true).putExtra("videoFile", file));
        assertEquals(Uri.fromFile(file).toString(), playing(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.video_quality).getVisibility());
    }

    private static void chooseQuality(ExoplayerActivity screen, int row) {
        screen.findViewById(R.id.video_quality).performClick();
        RecyclerView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_sizes);
        // Idling lets the dialog's list lay out its rows, so getChildAt finds them.
        shadowOf(Looper.getMainLooper()).idle();
        sizes.getChildAt(row).performClick();
    }

    @Test
    public void qualityChoiceSwitchesTheStream() {
        // There are two enabled qualities, with 720p marked default. Each setting gives a folder
        // and a suffix.
        new BMPrefs(RuntimeEnvironment.getApplication()).setSettings("{\"data\":{\"video_download_settings\":"
                + "\"[{\\\"title\\\":\\\"360p\\\",\\\"folder\\\":\\\"360\\\",\\\"suffix\\\":\\\"_360.m3u8\\\",\\\"enabled\\\":true},"
                + "{\\\"title\\\":\\\"720p\\\",\\\"folder\\\":\\\"720\\\",\\\"suffix\\\":\\\"_720.m3u8\\\",\\\"enabled\\\":true,\\\"default\\\":true}]\"}}");
        ExoplayerActivity screen = open(new Intent().putExtra("video_link", "lec-1"));
        // The default builds lectures/lec-1/720/lec-1_720.m3u8: the link, then the folder, then
        // the link joined to the suffix.
        assertEquals("https://www.learnsite.example/lectures/lec-1/720/lec-1_720.m3u8", playing(screen));

        // Dialog rows are offset by one: row 1 is the first setting, 360p, and row 0 plays the
        // link's master.m3u8.
        chooseQuality(screen, 1);
        assertEquals("https://www.learnsite.example/lectures/lec-1/360/lec-1_360.m3u8", playing(screen));
        // The button's label follows the chosen quality.
        assertEquals("360p", ((TextView) screen.findViewById(R.id.video_quality)).getText().toString());
        chooseQuality(screen, 0);
        assertEquals("https://www.learnsite.example/lectures/lec-1/master.m3u8", playing(screen));
    }
}
