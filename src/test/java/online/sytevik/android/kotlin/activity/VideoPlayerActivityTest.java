/*
 * Tests that tapping a testimonial on the home screen starts VideoPlayerActivity with that video.
 * The home is built, the testimonials request is awaited, the second item of rv_videotestimonials
 * is clicked, and the started intents are scanned until the player's appears. That intent then
 * builds the player, whose current media item URI is compared with the tapped entry's stream.
 */
package online.sytevik.android.kotlin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.activities.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Job 21: a tap on the home page's testimonial strip plays that testimonial video. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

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

    @Test
    public void homeStripPlaysTappedTestimonial() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "statics/gettestimonials");
        RecyclerView strip = home.findViewById(R.id.rv_videotestimonials);
        // Idling lets the RecyclerView lay out its items; before that, findViewByPosition would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second item, so the URI checked below belongs to that entry and not to
        // the first.
        strip.getLayoutManager().findViewByPosition(1).performClick();
        Intent next;
        // Intents started during launch come first in the queue; the loop skips them until the
        // player's intent turns up.
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (!VideoPlayerActivity.class.getName().equals(next.getComponent().getClassName()));
        // The player is built from the very intent the tap produced, so it sees the same extras.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
        // Idling lets the player's setup finish, so that a current media item exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://media.example/explanations/testimonial-rohan/master.m3u8",
                player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }
}
