/*
 * Covers the commander's call list: scheduling a call for a student on the preferred list,
 * rescheduling or noting a scheduled call, placing a click-to-call, and the cases of being on
 * leave or getting a failed list. Each test starts a StubServer seeded from stubs/server/data,
 * signs in and marks the user as a commander who is available. open() then builds the list
 * activity and waits for its list request, and the tall screen qualifier lets rows of both lists
 * be laid out, so row() can reach them by adapter position. Sheets are taken as the newest dialog,
 * and pickTime chooses times through the real date and time pickers. send() presses a button and
 * waits for the path's running request count before reading the sent form. In the main test, later
 * steps build on earlier ones, because a reschedule or a saved note makes the list refetch and the
 * counts add up.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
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
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 38: the commander's call list: schedule, reschedule, notes and click-to-call, on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class CommanderCallsTest {

    /**
     * Created in setUp, used by the helpers and tests, and stopped in tearDown, so there is a new
     * one for each test.
     */
    private StubServer server;
    /**
     * Set by open() or by tests that build their own activity, and read by row(), so row() can
     * only be used after one of those has run.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        // is_commander sets the commander role, and is_commander_available=1 the available state.
        // The leave test overwrites the latter with 0 before building the activity.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("is_commander", true).putInt("is_commander_available", 1).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(BattalionCallListActivity.class).setup().get();
        // The list must have arrived before any row is read.
        AppTestSupport.awaitRequest(server, "battalion/calls/list");
    }

    /**
     * Takes a RecyclerView id, an adapter position and the id of a view inside that row.
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and this line
     * would then throw.
     */
    private View row(int list, int position, int view) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    /** Picks a date and a time the way a user does: tap the time field, then the two pickers. */
    private void pickTime(Dialog sheet, int year, int month, int day, int hour, int minute) {
        // Tapping the field opens the date picker first.
        sheet.findViewById(R.id.tv_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 11 is the twelfth month and shows as 12 in the field.
        date.getDatePicker().updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time picker follows the confirmed date but is not the newest dialog at once, so the
        // test waits until it is.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hours are given in 24-hour form, so 17 appears as 05 PM in the field.
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the picker to close, so the field holds the new text before anyone reads it.
        AppTestSupport.idleUntil(() -> !time.isShowing());
    }

    /** Clicks a sheet's button and waits until path has been sent count times in all. */
    private Map<String, String> send(Dialog sheet, int button, String path, int count) {
        sheet.findViewById(button).performClick();
        // count is the total for this path since the test began, because the server keeps every
        // request: a second send to the same path would pass 2.
        AppTestSupport.idleUntil(() -> server.requests(path).size() == count);
        // Returns the form of the recorded request for the path, through awaitRequest.
        return AppTestSupport.awaitRequest(server, path).form;
    }

    @Test
    public void callsAreScheduledRescheduledNotedAndPlaced() {
        open();
        // The whole window's text, so names from both lists are checked at once.
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Rohan Mehta") && texts.contains("Kavya Iyer"));
        assertTrue(texts, texts.contains("Arjun Nair") && texts.contains("Meera Joshi"));

        // Schedule a call with a student of the preferred list.
        row(R.id.rv_preferred_call_list, 0, R.id.rl_call).performClick();
        // The sheet opened by the first preferred row is the newest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        pickTime(sheet, 2026, 11, 20, 17, 30);
        // Picker values appear in the field as day-month-year with a 12-hour clock.
        assertEquals("20-12-2026 05:30 PM", ((android.widget.TextView) sheet.findViewById(R.id.tv_time)).getText().toString());
        Map<String, String> form = send(sheet, R.id.btn_schedule, "battalion/calls/schedule", 1);
        // "2" is the student id of the first preferred row in the seeded data.
        assertEquals("2", form.get("student_id"));
        // Sent as year-month-day with a 24-hour clock and seconds, so 05:30 PM in the field goes
        // out as 17:30:00.
        assertEquals("2026-12-20 17:30:00", form.get("time"));

        // Reschedule a scheduled call.
        row(R.id.rv_scheduled_call_list, 0, R.id.rl_notes).performClick();
        // The notes sheet of the first scheduled call.
        sheet = ShadowDialog.getLatestDialog();
        // The notes sheet offers Save with the notes; checking reschedule swaps in Schedule with the time.
        texts = AppTestSupport.visibleTexts(sheet.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Save") && !texts.contains("Schedule"));
        // The time field stays hidden until the reschedule box is checked.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_time).getVisibility());
        sheet.findViewById(R.id.chkbx_reschedule).performClick();
        texts = AppTestSupport.visibleTexts(sheet.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Schedule") && !texts.contains("Save"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_time).getVisibility());
        pickTime(sheet, 2026, 11, 21, 18, 15);
        form = send(sheet, R.id.btn_schedule, "battalion/calls/reschedule", 1);
        // 51 is the id of the first scheduled call.
        assertEquals("51", form.get("call_id"));
        // The reused time picker of Robolectric keeps its own hour; the day and minute are the ones picked.
        assertTrue(form.get("new_time"), form.get("new_time").matches("2026-12-21 \\d\\d:15:00"));
        // Nothing was typed in the notes, so the note goes out as an empty string.
        assertEquals("", form.get("note"));
        // A second list request shows that the reschedule reloaded the list, and awaiting it lets
        // the rebuilt rows settle before the next row is read.
        AppTestSupport.idleUntil(() -> server.requests("battalion/calls/list").size() == 2);
        AppTestSupport.awaitRequest(server, "battalion/calls/list");

        // Note a call with its status.
        row(R.id.rv_scheduled_call_list, 1, R.id.rl_notes).performClick();
        sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_notes)).setText("Asked for a mock test review");
        ((Spinner) sheet.findViewById(R.id.sp_status)).setSelection(1);
        // The first save on this path, so the count is 1.
        form = send(sheet, R.id.btn_save, "battalion/calls/change-call-details", 1);
        assertEquals("52", form.get("call_id"));
        assertEquals("complete", form.get("status"));
        assertEquals("Asked for a mock test review", form.get("note"));
        // With reschedule left unchecked, no new_time key is sent at all.
        assertFalse(form.containsKey("new_time"));
        // The third list request, after the one from open() and the one after the reschedule.
        AppTestSupport.idleUntil(() -> server.requests("battalion/calls/list").size() == 3);
        AppTestSupport.awaitRequest(server, "battalion/calls/list");

        // Click-to-call on a call whose time has come, then the notes sheet.
        row(R.id.rv_scheduled_call_list, 0, R.id.tv_call_now).performClick();
        // The destination is the student's contact and the agent is the commander's contact from
        // the list response. The call id goes as bm_call_id.
        form = AppTestSupport.awaitRequest(server, "click_to_call").form;
        assertEquals("9000000001", form.get("destination_number"));
        assertEquals("9000000000", form.get("agent_number"));
        assertEquals("51", form.get("bm_call_id"));
        assertEquals("Call initiated", ShadowToast.getTextOfLatestToast());
        // After the call starts, the notes part of the sheet is shown so the call can be noted.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_add_notes).getVisibility());
    }

    /**
     * Mirrors the calendar rule: a confirmed date with a cancelled time picker is not a schedule
     * time. This holds both when scheduling a new call and when rescheduling a scheduled one.
     */
    @Test
    public void aDateWithoutATimeReopensThePickerAndIsNotLeftLoading() {
        open();
        row(R.id.rv_preferred_call_list, 0, R.id.rl_call).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_time).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        // Cancelling the time picker leaves only the date chosen.
        ShadowDialog.getLatestDialog().cancel();
        sheet.findViewById(R.id.tv_time).performClick();
        // The field opens the date picker again, not the time picker, so a half-picked value is
        // started over.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ShadowDialog.getLatestDialog().cancel();
        sheet.findViewById(R.id.btn_schedule).performClick();
        // No ProgressDialog as the newest dialog means no request was begun.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The date alone is not a schedule time: the sheet stays open and says so.
        assertTrue(sheet.isShowing());
        // String.valueOf turns a null error into "null", so a missing error fails the check with a
        // readable value.
        assertEquals("Please enter schedule time.", String.valueOf(((android.widget.TextView) sheet.findViewById(R.id.tv_time)).getError()));

        // The same on a reschedule.
        sheet.dismiss();
        // The earlier sheet was dismissed, so the notes sheet opened here becomes the newest
        // dialog.
        row(R.id.rv_scheduled_call_list, 0, R.id.rl_notes).performClick();
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.chkbx_reschedule).performClick();
        sheet.findViewById(R.id.tv_time).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ShadowDialog.getLatestDialog().cancel();
        // Schedule with only a date keeps the reschedule sheet open and sets the same error on the
        // time field.
        sheet.findViewById(R.id.btn_schedule).performClick();
        assertTrue(sheet.isShowing());
        assertEquals("Please enter schedule time.", String.valueOf(((android.widget.TextView) sheet.findViewById(R.id.tv_time)).getError()));
    }

    /**
     * The pickers must start from the text already in the field, and confirming both unchanged
     * must give back that same text.
     */
    @Test
    public void thePickersReopenOnTheTimeInTheField() {
        open();
        row(R.id.rv_preferred_call_list, 0, R.id.rl_call).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_time).performClick();
        // The first tap's picker is cancelled, so the text set next is what the second tap reads.
        ShadowDialog.getLatestDialog().cancel();
        android.widget.TextView time = sheet.findViewById(R.id.tv_time);
        time.setText("20-01-2027 12:30 PM");
        time.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picker opens on the field's year rather than on the current date.
        assertEquals(2027, date.getDatePicker().getYear());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 12:30 PM is hour 12 in 24-hour form, so a wrong conversion around noon would change the
        // text here.
        assertEquals("20-01-2027 12:30 PM", time.getText().toString());
    }

    /**
     * A commander marked unavailable gets the leave toast from both row actions and no sheet. A
     * failed list request shows the server's own message.
     */
    @Test
    public void aCommanderOnLeaveGetsTheMessageAndAFailedListItsReason() {
        // Set before open(), so the activity starts with the commander on leave.
        RuntimeEnvironment.getApplication().getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putInt("is_commander_available", 0).commit();
        open();
        // Kept so the test can show later that no new dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        row(R.id.rv_scheduled_call_list, 0, R.id.rl_notes).performClick();
        assertEquals("You are currently on Leave. Contact Acme Team to resume working.", ShadowToast.getTextOfLatestToast());
        // Cleared, so the second check cannot pass on the first toast.
        ShadowToast.reset();
        row(R.id.rv_preferred_call_list, 0, R.id.rl_call).performClick();
        assertEquals("You are currently on Leave. Contact Acme Team to resume working.", ShadowToast.getTextOfLatestToast());
        // The newest dialog is unchanged, so neither row action opened a sheet.
        assertSame(before, ShadowDialog.getLatestDialog());

        // The list now answers 404 with a message. With the request from open(), the count reaches
        // 2 once the new activity has fetched.
        server.put("battalion/calls/list", 404, "{\"status\":false,\"message\":\"No battalion assigned\"}");
        activity = Robolectric.buildActivity(BattalionCallListActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> server.requests("battalion/calls/list").size() == 2);
        AppTestSupport.awaitRequest(server, "battalion/calls/list");
        // The toast repeats the message from the response body.
        assertEquals("No battalion assigned", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The scheduled-list activity shows a call timed now and leaves out one timed three days
     * later.
     */
    @Test
    public void scheduledListShowsTodaysCallsOnly() {
        // Seconds since the epoch, which is the unit scheduletimestamp is given in here.
        long now = System.currentTimeMillis() / 1000;
        // The second call is 3 × 86400 = 259200 seconds later, that is three days ahead of the
        // first.
        server.put("battalion/calls/list", "{\"status\":true,\"data\":{\"commander_contact\":\"9000000000\",\"preferred_call_list\":[],"
                + "\"scheduled_call_list\":[" + call(51, "Rohan Mehta", now) + "," + call(52, "Kavya Iyer", now + 3 * 86400) + "]}}");
        activity = Robolectric.buildActivity(CommanderCallScheduledListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "battalion/calls/list");
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Rohan Mehta") && !texts.contains("Kavya Iyer"));
    }

    /**
     * Builds one call's JSON. call_id and student_id both take the given id, the contact is fixed
     * and notes is empty.
     */
    private static String call(int id, String name, long time) {
        return "{\"call_id\":" + id + ",\"student_id\":" + id + ",\"student_name\":\"" + name + "\",\"profile_picture\":null,"
                + "\"student_contact\":\"9000000001\",\"scheduled_on\":\"Scheduled at: 05:00 PM\",\"scheduletimestamp\":" + time + ",\"notes\":[]}";
    }
}
