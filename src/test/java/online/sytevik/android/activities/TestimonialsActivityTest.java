/*
 * Covers the testimonials list, writing and sending a testimonial, and the video testimonial
 * player, against a stub server that serves a data directory and is stopped after each test. The
 * add test goes through four steps: an empty submit refused locally, a filled one sent and shown
 * as success, the page then hiding its add option, and a 422 on a later send leading to the
 * failure screen. The video tests build VideoTestimonialActivity from a JSON playlist and read the
 * URI its player is loading.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 21: the testimonials page lists the written and video testimonials; a testimonial is written and sent. */
@RunWith(RobolectricTestRunner.class)
public class TestimonialsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // No reply is queued for the list or the first add, so their replies come from this
        // directory.
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTestimonials() {
        TestimonialsActivity screen = Robolectric.buildActivity(TestimonialsActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "statics/gettestimonials");
        String shown = AppTestSupport.visibleTexts(screen.findViewById(R.id.rv_testimonials));
        assertTrue(shown, shown.contains("The daily practice papers kept me on track.") && shown.contains("The mock tests felt just like the real exam."));
        // The served data holds two video testimonials.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_videotestimonials)).getAdapter().getItemCount());
    }

    @Test
    public void emptyTestimonialIsRefusedAndWrittenOneIsSent() {
        AddTestimonialActivity add = Robolectric.buildActivity(AddTestimonialActivity.class).setup().get();
        EditText text = add.findViewById(R.id.et_testimonial);
        // An empty field is refused before any request: the field gets an error and nothing
        // reaches the server.
        add.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.idleUntil(() -> true);
        assertTrue(text.getError() != null);
        // last() returns null here because no addtestimonial request was recorded.
        assertNull(server.last("statics/addtestimonial"));

        text.setText("The revision plan helped me a lot.");
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("The revision plan helped me a lot.", AppTestSupport.awaitRequest(server, "statics/addtestimonial").form.get("testimonial"));
        Intent success = shadowOf(add).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        // From 7 marks a sent testimonial, and From 8 below marks a refused one.
        assertEquals(7, success.getIntExtra("From", 0));

        // Once sent, the testimonials page no longer offers to add one.
        TestimonialsActivity page = Robolectric.buildActivity(TestimonialsActivity.class).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.tv_add_event).getVisibility());

        // Replaces the directory reply, so only the second send is refused.
        server.put("statics/addtestimonial", 422, "{\"message\":\"Already submitted\"}");
        add.findViewById(R.id.btnSubmit).performClick();
        // Waits for the second request to be recorded, so the screen opened by its 422 reply is
        // the next started activity.
        AppTestSupport.idleUntil(() -> server.requests("statics/addtestimonial").size() == 2);
        AppTestSupport.awaitRequest(server, "statics/addtestimonial");
        assertEquals(8, shadowOf(add).getNextStartedActivity().getIntExtra("From", 0));
    }

    @Test
    public void videoTestimonialsStepThroughThePlaylist() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTestimonialActivity.class)
                .putExtra("data", "[{\"video_link\":\"testimonial-asha\"},{\"video_link\":\"testimonial-rohan\"}]").putExtra("position", 0);
        VideoTestimonialActivity screen = Robolectric.buildActivity(VideoTestimonialActivity.class, intent).setup().get();
        // At position 0 there is nothing earlier, so the previous button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.btnPrev).getVisibility());
        // The playlist entry's video_link becomes a path segment of the stream URI the player
        // loads.
        assertEquals("https://media.example/explanations/testimonial-asha/master.m3u8", playing(screen));
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals("https://media.example/explanations/testimonial-rohan/master.m3u8", playing(screen));
        screen.findViewById(R.id.btnNext).performClick();
        // Next on the last entry does not move; it only shows a toast.
        assertEquals("this is a last video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previousButtonShowsAfterMovingOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTestimonialActivity.class)
                .putExtra("data", "[{\"video_link\":\"testimonial-asha\"},{\"video_link\":\"testimonial-rohan\"}]").putExtra("position", 0);
        VideoTestimonialActivity screen = Robolectric.buildActivity(VideoTestimonialActivity.class, intent).setup().get();
        screen.findViewById(R.id.btnNext).performClick();
        // Once past the first entry, the previous button is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPrev).getVisibility());
        screen.findViewById(R.id.btnPrev).performClick();
        assertEquals("https://media.example/explanations/testimonial-asha/master.m3u8", playing(screen));
    }

    /**
     * Reads the URI of the player's current media item straight from the activity's player field.
     */
    private static String playing(VideoTestimonialActivity screen) {
        return screen.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }
}
