/*
 * Exercises the calendar screen against a StubServer started fresh before each test and stopped
 * after it. The subscription type in the bm_prefs preferences decides whether events can be added,
 * edited and deleted. Every test goes through start(), which waits for the calendar fetch and lays
 * out the list before returning the activity. Event sheets are found as the newest shown dialog.
 * fillEvent types the start and end text straight into their fields, so the activity's parsing of
 * that text is checked without the pickers, while the pickers get tests of their own. Requests are
 * checked through the form fields the server recorded.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 45: the student calendar by month, and a prime student's own events added, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    /**
     * A new server per test, so recorded requests, and counts such as the two calendar fetches,
     * start from zero in every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new java.io.File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The subscription is written before the activity is built, so it is in place when the
     * activity starts. "prime" allows editing, while other values such as "Regular" do not, as the
     * tests below show.
     */
    private Activity start(String subscription) {
        RuntimeEnvironment.getApplication().getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("bm_subscription_type", subscription).commit();
        Activity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // Waits for the month data, and the layOut after it turns the rows into views that
        // clickText and visibleTexts can reach.
        AppTestSupport.awaitRequest(server, "statics/getcalendar");
        ListRows.layOut(activity.findViewById(R.id.rv_calendar));
        return activity;
    }

    /**
     * Works on the newest dialog, so it must run right after the sheet opens and before any other
     * dialog is shown. The description is always the same fixed text.
     */
    private static void fillEvent(String title, String start, String end) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_event_title)).setText(title);
        ((TextView) sheet.findViewById(R.id.et_description)).setText("Chapters 1 to 3");
        ((TextView) sheet.findViewById(R.id.tv_start_time)).setText(start);
        ((TextView) sheet.findViewById(R.id.tv_end_time)).setText(end);
        sheet.findViewById(R.id.btn_add_event).performClick();
    }

    @Test
    public void primeStudentAddsEditsAndDeletesEvents() {
        Activity activity = start("prime");
        RecyclerView list = activity.findViewById(R.id.rv_calendar);
        assertEquals(5, list.getAdapter().getItemCount()); // two months, three days
        String texts = AppTestSupport.visibleTexts(list);
        assertTrue(texts, texts.contains("December 2026") && texts.contains("Revise genetics")
                && texts.contains("January 2027") && texts.contains("Make chemistry notes"));

        // The add sheet becomes the newest dialog, which fillEvent relies on.
        activity.findViewById(R.id.tv_add_event).performClick();
        fillEvent("Revise optics", "20-01-2027 10:00 AM", "20-01-2027 11:30 AM");
        StubServer.Recorded added = AppTestSupport.awaitRequest(server, "prime/addstudentcalendar");
        assertEquals("Revise optics", added.form.get("title"));
        assertEquals("Chapters 1 to 3", added.form.get("content"));
        // Field text in day-month-year form with a 12-hour clock is sent as year-month-day with a
        // 24-hour clock and seconds, so 11:30 AM becomes 11:30:00, and a PM time would gain twelve
        // hours.
        assertEquals("2027-01-20 10:00:00", added.form.get("start_time"));
        assertEquals("2027-01-20 11:30:00", added.form.get("end_time"));
        // A second calendar fetch shows that the list is reloaded after a successful add.
        assertEquals(2, server.requests("statics/getcalendar").size());

        // Laid out again because the reload rebuilt the rows.
        ListRows.layOut(list);
        ListRows.clickText(list, "Revise genetics");
        // Tapping an event opens its detail dialog, and edit then opens the sheet filled with that
        // event, which the title check confirms before the title is overwritten.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_edit_event).performClick();
        assertEquals("Revise genetics", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_event_title)).getText().toString());
        // The end time is left empty here, and the edit is still sent.
        fillEvent("Revise genetics again", "21-01-2027 09:00 AM", "");
        StubServer.Recorded edited = AppTestSupport.awaitRequest(server, "prime/editstudentcalendar");
        // The edit carries the event's server id, 1, so it changes the existing event rather than
        // adding one.
        assertEquals("1", edited.form.get("id"));
        assertEquals("Revise genetics again", edited.form.get("title"));

        ListRows.layOut(list);
        ListRows.clickText(list, "Make chemistry notes");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_event).performClick();
        // Delete sends only the event's id, here 4.
        assertEquals("4", AppTestSupport.awaitRequest(server, "prime/deletestudentcalendar").form.get("id"));
    }

    /**
     * Confirming a date and then cancelling the time picker leaves no start time. The field then
     * opens the date picker again, and adding without a start time neither shows a progress dialog
     * nor sends the add request.
     */
    @Test
    public void aStartDateWithoutATimeReopensThePickerAndIsNotLeftLoading() {
        Activity activity = start("prime");
        activity.findViewById(R.id.tv_add_event).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_start_time).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time picker is not the newest dialog at once after the date is confirmed, so the
        // test waits until it is.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ShadowDialog.getLatestDialog().cancel();
        sheet.findViewById(R.id.tv_start_time).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ShadowDialog.getLatestDialog().cancel();
        ((TextView) sheet.findViewById(R.id.et_event_title)).setText("Revise optics");
        ((TextView) sheet.findViewById(R.id.et_description)).setText("Chapters 1 to 3");
        sheet.findViewById(R.id.btn_add_event).performClick();
        // The newest dialog is not a ProgressDialog, so no loading state was started for a request
        // that is never made.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNull(server.last("prime/addstudentcalendar"));
    }

    /**
     * Each field's picker must open on that field's own text, so confirming both pickers unchanged
     * leaves both texts as typed. This would fail if the end picker started from the start value,
     * or the other way round.
     */
    @Test
    public void eachPickerOpensOnItsOwnFieldsValue() {
        Activity activity = start("prime");
        activity.findViewById(R.id.tv_add_event).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView startField = sheet.findViewById(R.id.tv_start_time);
        TextView endField = sheet.findViewById(R.id.tv_end_time);
        startField.setText("20-01-2027 10:00 AM");
        endField.setText("21-02-2027 03:30 PM");
        // The same date-then-time sequence is run for each field in turn.
        for (TextView field : new TextView[]{startField, endField}) {
            field.performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertEquals("20-01-2027 10:00 AM", startField.getText().toString());
        assertEquals("21-02-2027 03:30 PM", endField.getText().toString());
    }

    /**
     * "Regular" is not prime: the month list still loads, but the add card is hidden and an
     * event's dialog shows no edit or delete buttons.
     */
    @Test
    public void othersSeeTheCalendarButAddNothing() {
        Activity activity = start("Regular");
        assertEquals(View.GONE, activity.findViewById(R.id.card_add_event).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_calendar);
        ListRows.clickText(list, "Live Physics Revision");
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_event_buttons).getVisibility());
    }

    @Test
    public void endBeforeStartAndFailedRequestsAreReported() {
        Activity activity = start("prime");
        activity.findViewById(R.id.tv_add_event).performClick();
        fillEvent("Revise optics", "20-01-2027 10:00 AM", "20-01-2027 09:00 AM");
        // The toast must match the activity's message character for character.
        assertEquals("The end time must be a after start time.", ShadowToast.getTextOfLatestToast());
        // The sheet stays open, so the user can correct the times.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.last("prime/addstudentcalendar"));

        // From here the calendar fetch answers 400, and a second activity is built to make that
        // fetch.
        server.put("statics/getcalendar", 400, "{\"message\":\"bad\"}");
        Robolectric.buildActivity(CalendarActivity.class).setup();
        // start() made the first fetch, so a count of two means the new activity's fetch has
        // happened.
        AppTestSupport.idleUntil(() -> server.requests("statics/getcalendar").size() == 2);
        AppTestSupport.awaitRequest(server, "statics/getcalendar");
        // The toast is a fixed message, not the server's "bad".
        assertEquals("Please try again later!", ShadowToast.getTextOfLatestToast());
    }
}
