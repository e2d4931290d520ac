/*
 * Drives the commander slot screen against a stub server loaded from the stubs data folder, with a
 * signed-in user flagged as an available commander before any activity is built. Each test waits
 * for the my-slots load, taps hour cells in the rvSlots list, and checks the cell's text colour
 * and the form posted to schedule-slot. The request count on that path tells which post is the
 * latest. The slot id returned by one post is reused by later change and delete posts, so the taps
 * must run in the order written. The calendar test finds day cells by their text and reads their
 * stroke width.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Job 39: a commander adds a call slot for the day shown and then manages it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class CommanderAddTimeSlotActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so every test gets its own server and request log.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        // commit writes synchronously, so both flags are in place before the activity reads them
        // during setup.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("is_commander", true).putInt("is_commander_available", 1).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSlotIsAddedForTodayAndThenOffersItsActions() {
        Activity activity = Robolectric.buildActivity(CommanderAddTimeSlotActivity.class).setup().get();
        // Waiting for the list request makes the screen texts below reflect the loaded slots
        // rather than an empty list.
        AppTestSupport.awaitRequest(server, "battalion/calls/my-slots");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        // The whole visible text is the failure message, so a failing run shows what was actually
        // on screen.
        assertTrue(texts, texts.contains("Schedule for " + today) && texts.contains("09:00 AM to 10:00 AM") && texts.contains("08:00 PM to 09:00 PM"));

        RecyclerView slots = activity.findViewById(R.id.rvSlots);
        TextView nine = slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        // Position 0 is the 9 AM cell, and it starts not white; white is the colour it must have
        // once it holds a slot (see the check after the add).
        assertFalse(nine.getCurrentTextColor() == Color.WHITE);
        slots.findViewHolderForAdapterPosition(0).itemView.performClick();
        Map<String, String> form = AppTestSupport.awaitRequest(server, "battalion/calls/schedule-slot").form;
        assertEquals(today, form.get("date"));
        // An add posts the hour as "9" with no timeslot_id; the delete later in this test carries
        // one, which is how the two posts differ.
        assertEquals("9", form.get("slot"));
        assertFalse(form.containsKey("timeslot_id"));
        // The view is fetched again rather than reused, so the colour read is the one bound after
        // the reply.
        nine = slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        assertEquals(Color.WHITE, nine.getCurrentTextColor());

        // The added slot (id 64 from the reply) now opens its change/delete sheet.
        slots.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Choose action", ((TextView) sheet.findViewById(R.id.tv_message)).getText().toString());
        sheet.findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // The add was the first schedule-slot post, so waiting for a total of two makes the form
        // read next the delete's.
        AppTestSupport.idleUntil(() -> server.requests("battalion/calls/schedule-slot").size() == 2);
        assertEquals("64", AppTestSupport.awaitRequest(server, "battalion/calls/schedule-slot").form.get("timeslot_id"));
    }

    @Test
    public void aSlotMovedToAnotherHourIsDeletedThere() {
        // An empty slot list leaves every hour free, so position 0 is a free 9 AM cell that the
        // next tap adds.
        server.put("battalion/calls/my-slots", "{\"status\":true,\"data\":{\"slots\":[]}}");
        Activity activity = Robolectric.buildActivity(CommanderAddTimeSlotActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "battalion/calls/my-slots");
        RecyclerView slots = activity.findViewById(R.id.rvSlots);
        slots.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.awaitRequest(server, "battalion/calls/schedule-slot");

        // Move the 9 AM slot (id 64) to 10 AM.
        slots.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnChange).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        RecyclerView hours = change.findViewById(R.id.rvSlotsChange);
        // The dialog's list is laid out by hand so that its view holders exist before they are
        // looked up by position.
        ListRows.layOut(hours);
        // Position 0 of the change list is 10 AM, as the posted slot "10" below shows.
        hours.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Count 2 because the add above was the first schedule-slot post.
        Map<String, String> form = send(change.findViewById(R.id.btnChange), 2);
        assertEquals("10", form.get("slot"));
        assertEquals("64", form.get("timeslot_id"));

        // The 10 AM cell now holds the slot, so its delete names the slot.
        slots.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        assertEquals("64", send(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes), 3).get("timeslot_id"));
    }

    /**
     * count is the running total of schedule-slot posts in the test, not the number this click
     * adds; the form returned is read once that total is reached.
     */
    private Map<String, String> send(View button, int count) {
        button.performClick();
        AppTestSupport.idleUntil(() -> server.requests("battalion/calls/schedule-slot").size() == count);
        return AppTestSupport.awaitRequest(server, "battalion/calls/schedule-slot").form;
    }

    /**
     * Depth-first search for a TextView whose text equals day exactly; the first match in child
     * order wins, and null comes back when none matches.
     */
    private static TextView dayCell(View view, String day) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(day)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = dayCell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void daysWithSlotsAreMarkedAndATapShowsTheirSlots() {
        Calendar cal = Calendar.getInstance();
        // Uses day 1, or day 2 when today is the 1st, so the seeded date is in this month but
        // never today; for example, on the 1st the seed goes on the 2nd.
        int day = cal.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        cal.set(Calendar.DAY_OF_MONTH, day);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        // Seeds one date holding a single 10 AM slot with id 61.
        server.put("battalion/calls/my-slots", "{\"status\":true,\"data\":{\"slots\":[{\"date\":\"" + date
                + "\",\"slots\":[{\"timeslot_id\":61,\"slot_hour\":10,\"title\":\"10:00 AM\",\"available\":1,\"calls\":[]}]}]}}");
        Activity activity = Robolectric.buildActivity(CommanderAddTimeSlotActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "battalion/calls/my-slots");
        View calendar = activity.findViewById(R.id.calendar);
        TextView marked = dayCell(calendar, String.valueOf(day));
        assertTrue(shadowOf((GradientDrawable) marked.getBackground()).getStrokeWidth() > 0);
        // Day 28 exists in every month and is never the seeded day 1 or 2, so its zero stroke
        // shows that days without slots stay unmarked.
        assertEquals(0, shadowOf((GradientDrawable) dayCell(calendar, "28").getBackground()).getStrokeWidth());

        marked.performClick();
        // The condition holds at once; it only lets idleUntil run the work queued by the click
        // before the screen is read.
        AppTestSupport.idleUntil(() -> true);
        assertTrue(AppTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("Schedule for " + date));
        RecyclerView slots = activity.findViewById(R.id.rvSlots);
        // Position 0 is 9 AM, so position 1 is the seeded 10 AM slot, which must show white.
        TextView ten = slots.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_time);
        assertEquals(Color.WHITE, ten.getCurrentTextColor());
    }
}
